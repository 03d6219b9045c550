package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks that do nothing and return Unit.INSTANCE. The constructor argument is ignored,
 * so all three instances behave alike.
 */
public final class NoOpLambda extends Lambda implements Function0 {
    public static final NoOpLambda NOOP_FIRST = new NoOpLambda(0);
    public static final NoOpLambda NOOP_SECOND = new NoOpLambda(1);
    public static final NoOpLambda NOOP_THIRD = new NoOpLambda(2);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpLambda(int i) {
        super(0);
    }
}
