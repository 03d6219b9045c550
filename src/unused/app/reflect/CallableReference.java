/*
 * Abstract base describing a reference to a callable by its receiver, owning class, name and
 * signature. getKClass turns the owner into a class container.
 */
package app.reflect;

import java.io.Serializable;

import kotlin.reflect.KCallable;

public abstract class CallableReference implements KCallable, Serializable {
    /**
     * Transient, so this cached value is not serialized; after deserialization it starts as null.
     */
    public transient KCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    // Wraps the owner class; top-level declarations use a different container type
    public final ClassContainer getKClass() {
        Class cls = this.owner;
        // When no owner is set, the result is null, so callers must handle a missing container.
        if (cls != null) {
            return this.isTopLevel ? new ClassReferenceImpl(cls) : new OwnerClassReference(cls);
        }
        return null;
    }
}
