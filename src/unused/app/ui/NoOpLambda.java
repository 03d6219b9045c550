/*
 * Three shared zero-argument callbacks that do nothing and return EmptyResult.INSTANCE; the
 * constructor ignores its int, so all three act the same.
 */
package app.ui;

import callback.NoArgCallback;
import core.EmptyResult;
import lambda.BaseLambda;

public final class NoOpLambda extends BaseLambda implements NoArgCallback {
    public static final NoOpLambda NOOP_FIRST = new NoOpLambda(0);
    public static final NoOpLambda NOOP_SECOND = new NoOpLambda(1);
    public static final NoOpLambda NOOP_THIRD = new NoOpLambda(2);

    @Override
    public final Object invoke() {
        return EmptyResult.INSTANCE;
    }

    public NoOpLambda(int i) {
        super(0);
    }
}
