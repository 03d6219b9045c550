/*
 * Holds a key, an f_2 target and an offset and passes them, with the incoming value, to the
 * f_2$a.a overloads. a_5 casts its argument to Throwable and returns that call's result. a casts
 * its argument to d_2.b_2 and returns nothing.
 */
package app.util.callbacks;

import com.adivery.sdk.f_2;
import com.adivery.sdk.f_2$a;
import com.adivery.sdk.h3_2;
import com.adivery.sdk.i3_2;

public final class KeyedResultHandler implements h3_2, i3_2 {
    public final long offset;
    public final Long key;
    public final f_2 target;

    public KeyedResultHandler(Long key, f_2 target, long offset) {
        this.key = key;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object a_5(Object error) throws Throwable {
        return f_2$a.a(this.key, this.target, this.offset, (Throwable) error);
    }

    @Override
    public final void a(Object result) {
        f_2$a.a(this.key, this.target, this.offset, (com.adivery.sdk.d_2.b_2) result);
    }
}
