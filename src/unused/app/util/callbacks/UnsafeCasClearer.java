package app.util.callbacks;

import com.adivery.sdk.c3_2;

import sun.misc.Unsafe;

/**
 * Lock-free helper for clearing a field reached by its Unsafe offset.
 */
public abstract class UnsafeCasClearer {
    // Atomically replaces the expected value with null, retrying while the field still holds it.
    public static boolean compareAndClear(Unsafe unsafe, Object target, long offset, c3_2 expected) {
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
