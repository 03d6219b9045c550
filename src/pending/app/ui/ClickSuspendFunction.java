package app.ui;

import app.coroutines.Completion;
import app.core.UnitResult;
import app.databinding.GameScreenBinding;
import app.function.BinaryFunction;
import app.scope.TaskScope;
import app.suspend.SuspendBlock;
import app.util.KotlinUtils;

public final class ClickSuspendFunction extends SuspendBlock implements BinaryFunction {

    public final HomeFragment owner;

    public ClickSuspendFunction(HomeFragment homeFragment, Completion completion) {
        super(completion);
        this.owner = homeFragment;
    }

    /**
     * Each call builds a new instance, so no state carries over between runs.
     */
    @Override
    public final Completion create(Object obj, Completion completion) {
        return new ClickSuspendFunction(this.owner, completion);
    }

    // Clicks the button programmatically; yields TRUE on success, the unit result on failure.
    @Override
    public final Object invokeBody(Object obj) {
        // A failed resume result is rethrown before the click is tried.
        KotlinUtils.throwOnFailure(obj);
        Object obj2 = UnitResult.INSTANCE;
        try {
            GameScreenBinding gameScreenBinding = this.owner.binding;
            KotlinUtils.checkNotNull(gameScreenBinding);
            gameScreenBinding.actionButton.performClick();
            obj2 = Boolean.TRUE;
        } catch (Exception unused) {
        }
        return obj2;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClickSuspendFunction) create((TaskScope) scope, (Completion) completion)).invokeBody(UnitResult.INSTANCE);
    }
}
