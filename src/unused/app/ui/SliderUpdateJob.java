/*
 * A coroutine body that passes the double in a shared DoubleHolder to the game screen's
 * progressIndicator through its o method, with true as the second argument. The holder is held by
 * reference and create hands the same holder to each new instance. The value used is therefore
 * whatever element holds when invokeSuspend runs, not when the job was built. The body reads the
 * fragment's binding, so it must run while the fragment's view exists.
 */
package app.ui;

import app.reflect.DoubleHolder;
import checks.KotlinUtils;
import continuation.Resumable;
import databinding.GameScreenBinding;
import function.TwoArgFunction;
import scope.TaskScope;
import suspending.SuspendBlock;
import unit.UnitValue;

public final class SliderUpdateJob extends SuspendBlock implements TwoArgFunction {
    public final HomeFragment fragment;
    public final DoubleHolder progress;

    public SliderUpdateJob(HomeFragment fragment, Resumable continuation, DoubleHolder progress) {
        super(continuation);
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        return new SliderUpdateJob(this.fragment, continuation, this.progress);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinUtils.throwOnFailure(obj);
        GameScreenBinding gameScreenBinding = this.fragment.binding;
        KotlinUtils.checkNotNull(gameScreenBinding);
        double value = this.progress.element;
        gameScreenBinding.progressIndicator.o(value, true);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance with the same fragment and holder and runs it at once, returning
        // UnitValue.INSTANCE whatever the body returns.
        SliderUpdateJob sliderUpdateJob = (SliderUpdateJob) create((TaskScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        sliderUpdateJob.invokeSuspend(unit);
        return unit;
    }
}
