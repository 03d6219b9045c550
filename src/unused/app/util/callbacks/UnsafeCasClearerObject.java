package app.util.callbacks;

import sun.misc.Unsafe;

/**
 * Lock-free helper for clearing an object field reached by its Unsafe offset.
 */
public abstract class UnsafeCasClearerObject {
    // Atomically replaces the expected value with null, retrying while the field still holds it.
    public static boolean compareAndClearObject(Unsafe unsafe, Object target, long offset, Object expected) {
        do {
            // Compares by reference. It retries only while the field still holds expected; any
            // other value returns false.
            if (unsafe.compareAndSwapObject(target, offset, expected, null)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expected);
        return false;
    }
}
