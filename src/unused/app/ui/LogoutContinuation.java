/*
 * Suspendable block that runs the game screen's timer bar update once and completes with Unit.
 */
package app.ui;

import coroutines.SuspendBlock;
import intrinsics.KotlinUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine body that refreshes the timer bar of the game screen
public final class LogoutContinuation extends SuspendBlock implements Function2 {
    public final GameScreen screen;

    public LogoutContinuation(GameScreen gameScreen, Continuation continuation) {
        super(continuation);
        this.screen = gameScreen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored. Each run gets a fresh instance tied to the same screen
        // and the given continuation.
        return new LogoutContinuation(this.screen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Called before the update, so any failure it raises ends the body before the screen is
        // touched.
        KotlinUtils.throwOnFailure(result);
        int initialState = GameScreen.INITIAL_STATE;
        this.screen.updateTimerBar();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a CoroutineScope, or the cast throws before anything runs. The body is
        // then started with Unit as its input.
        return ((LogoutContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
