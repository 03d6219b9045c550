/*
 * A coroutine body that clicks the owning fragment's listensImage view through its binding and
 * reports whether the click went through. invoke makes a fresh instance with the same owner
 * through create, then runs invokeSuspend once with Unit as the resumed value.
 */
package app.ui;

import app.util.KotlinUtils;
import databinding.GameScreenBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClickSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeFragment owner;

    public ClickSuspendFunction(HomeFragment homeFragment, Continuation completion) {
        // The arity of 2 passed up matches the Function2 this lambda implements: a scope and a
        // continuation.
        super(2, completion);
        this.owner = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ClickSuspendFunction(this.owner, completion);
    }

    // Clicks the button programmatically; yields TRUE on success, the unit result on failure.
    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failure result, it is rethrown here, before any UI work is
        // tried.
        ResultKt.throwOnFailure(obj);
        Object obj2 = Unit.INSTANCE;
        // Any exception raised in this block is caught, so the result stays Unit instead of TRUE.
        try {
            GameScreenBinding gameScreenBinding = this.owner.binding;
            KotlinUtils.checkNotNull(gameScreenBinding);
            gameScreenBinding.listensImage.performClick();
            obj2 = Boolean.TRUE;
        } catch (Exception unused) {
        }
        return obj2;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClickSuspendFunction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
