package app.util.callbacks;

import com.adivery.sdk.y2_2;

import sun.misc.Unsafe;

/**
 * Lock-free helper that fills an empty y2_2.a_2 field reached by its Unsafe offset.
 */
public abstract class UnsafeNullSetterTyped {
    // Atomically sets the field to the value if it is still null.
    public static boolean compareAndSetNullTyped(Unsafe unsafe, Object target, long offset, y2_2.a_2 value) {
        do {
            // Once another thread has stored a non-null value, the method returns false and never
            // overwrites it.
            if (unsafe.compareAndSwapObject(target, offset, null, value)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == null);
        return false;
    }
}
