package app.util.callbacks;

import com.adivery.sdk.y2_2;

import sun.misc.Unsafe;

/**
 * Lock-free helper that replaces a y2_2.h_2 field value reached by its Unsafe offset.
 */
public abstract class UnsafeFieldSwapper {
    // Atomically replaces the expected value with the new one, retrying while the field still holds it.
    public static boolean compareAndSwapField(Unsafe unsafe, Object target, long offset, y2_2.h_2 expected, Object value) {
        do {
            // Compares by reference. It retries only while the field still holds expected; any
            // other value returns false without writing.
            if (unsafe.compareAndSwapObject(target, offset, expected, value)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expected);
        return false;
    }
}
