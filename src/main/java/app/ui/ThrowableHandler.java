package app.ui;

import kotlin.Unit;
import app.util.KotlinUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The four shared instances differ only in variant, and every variant makes the same call with the
 * throwable.
 */
public final class ThrowableHandler extends Lambda implements Function1 {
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
        switch (variant) {
            case 0:
                KotlinUtils.checkNotNullParameter("throwable", th);
                break;
            case 1:
                KotlinUtils.checkNotNullParameter("throwable", th);
                break;
            case 2:
                KotlinUtils.checkNotNullParameter("throwable", th);
                break;
            default:
                KotlinUtils.checkNotNullParameter("throwable", th);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument fails the cast with ClassCastException; otherwise the same
        // Unit.INSTANCE value is always returned.
        handleThrowable((Throwable) obj);
        return Unit.INSTANCE;
    }
}
