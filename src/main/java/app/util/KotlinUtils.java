/*
 * Passes Kotlin's runtime null checks through to Intrinsics, taking the name before the value. The
 * five core methods do the forwarding, and the aliases below each call one of them, so changing a
 * core method changes every alias that leads to it.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks (kotlin.jvm.internal.Intrinsics), called with the name before the value.
 * Callers name each check in several ways; the short names below hand on to the full ones.
 */
public final class KotlinUtils {

    /**
     * Private, so the class is never instantiated and is used only through its static methods.
     */
    private KotlinUtils() {
    }

    /**
     * Null-safe equality: two nulls are equal, and otherwise the result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws on a null value with no name in the message.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Intrinsics takes the value first, so the arguments are swapped here; a null value throws
     * with the name in the message.
     */
    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws, so callers place an unreachable throw after it.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * The aliases from here down add no logic of their own, so each behaves exactly like its
     * target.
     */
    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterIsNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpression(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
