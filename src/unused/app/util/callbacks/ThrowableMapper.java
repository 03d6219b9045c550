/*
 * Maps an error through y0_2. a_5 casts its argument to Throwable and returns y0_2.a for kind 0 or
 * y0_2.b for any other kind, each given the stored target. A non-Throwable argument fails with
 * ClassCastException.
 */
package app.util.callbacks;

import com.adivery.sdk.i3_2;
import com.adivery.sdk.y0_2;

public final class ThrowableMapper implements i3_2 {
    public final int kind;
    public final y0_2 target;

    public ThrowableMapper(y0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a_5(Object error) {
        int kind = this.kind;
        y0_2 target = this.target;
        Throwable throwable = (Throwable) error;
        switch (kind) {
            case 0:
                return y0_2.a(target, throwable);
            default:
                return y0_2.b(target, throwable);
        }
    }
}
