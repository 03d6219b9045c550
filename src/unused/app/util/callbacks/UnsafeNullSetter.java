package app.util.callbacks;

import sun.misc.Unsafe;

/**
 * Lock-free helper that fills an empty field reached by its Unsafe offset.
 */
public abstract class UnsafeNullSetter {
    // Atomically sets the field to the value if it is still null.
    public static boolean compareAndSetIfNull(Unsafe unsafe, Object target, long offset, Object value) {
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
