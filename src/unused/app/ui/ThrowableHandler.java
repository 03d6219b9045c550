/*
 * Serves as a callback taking a Throwable: invoke casts its argument, passes it with the label
 * "throwable" to a_2.j, and returns k_2.a; the four shared instances differ only in their variant
 * number.
 */
package app.ui;

import i7.k_2;
import k5.a_2;
import q7.l_2;
import app.reflect.i_2;

public final class ThrowableHandler extends i_2 implements l_2 {
    public static final ThrowableHandler FIRST = new ThrowableHandler(0);
    public static final ThrowableHandler SECOND = new ThrowableHandler(1);
    public static final ThrowableHandler THIRD = new ThrowableHandler(2);
    public static final ThrowableHandler FOURTH = new ThrowableHandler(3);
    public final int variant;

    public ThrowableHandler(int variant) {
        super(1);
        this.variant = variant;
    }

    public final void handleThrowable(Throwable th) {
        // Every case, including default for negative variants or those above 2, makes the same
        // call.
        switch (variant) {
            case 0:
                a_2.j("throwable", th);
                break;
            case 1:
                a_2.j("throwable", th);
                break;
            case 2:
                a_2.j("throwable", th);
                break;
            default:
                a_2.j("throwable", th);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument throws ClassCastException here; null passes the cast and
        // reaches a_2.j.
        handleThrowable((Throwable) obj);
        return k_2.a;
    }
}
