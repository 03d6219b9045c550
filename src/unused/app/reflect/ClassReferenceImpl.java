/*
 * Wraps a Java Class so that equality and hashing depend only on that class. Two wrappers of the
 * same class are therefore equal and hash alike.
 */
package app.reflect;

import intrinsics.KotlinUtils;

public final class ClassReferenceImpl implements ClassContainer {
    public final Class jClass;

    public ClassReferenceImpl(Class cls) {
        // Refusing null here lets hashCode call jClass.hashCode without a null check.
        KotlinUtils.checkNotNullParameter("jClass", cls);
        this.jClass = cls;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassReferenceImpl) && KotlinUtils.areEqual(this.jClass, ((ClassReferenceImpl) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // The text adds a fixed suffix after the class name, for example "class java.lang.String
        // (Kotlin reflection is not available)".
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
