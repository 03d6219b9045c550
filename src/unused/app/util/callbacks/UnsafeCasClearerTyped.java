package app.util.callbacks;

import com.adivery.sdk.a3_2;

import sun.misc.Unsafe;

/**
 * Lock-free helper for clearing an a3_2 field reached by its Unsafe offset.
 */
public abstract class UnsafeCasClearerTyped {
    // Atomically replaces the expected value with null, retrying while the field still holds it.
    public static boolean compareAndClearTyped(Unsafe unsafe, Object target, long offset, a3_2 expected) {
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
