package app.ui;

import com.alravio.toptap.R;

import checks.KotlinUtils;
import continuation.Resumable;
import databinding.GameScreenBinding;
import function.TwoArgFunction;
import scope.TaskScope;
import suspending.SuspendBlock;
import theme.ThemeColors;
import unit.UnitValue;

public final class CoinViewJob extends SuspendBlock implements TwoArgFunction {
    public final HomeFragment fragment;

    public CoinViewJob(HomeFragment fragment, Resumable continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        return new CoinViewJob(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinUtils.throwOnFailure(obj);
        HomeFragment fragment = this.fragment;
        GameScreenBinding gameScreenBinding = fragment.binding;
        KotlinUtils.checkNotNull(gameScreenBinding);
        gameScreenBinding.coinIcon.setImageResource(R.drawable.coin1);
        GameScreenBinding gameScreenBinding2 = fragment.binding;
        KotlinUtils.checkNotNull(gameScreenBinding2);
        gameScreenBinding2.readyLabel.setVisibility(0);
        GameScreenBinding gameScreenBinding3 = fragment.binding;
        KotlinUtils.checkNotNull(gameScreenBinding3);
        gameScreenBinding3.progressIndicator.setVisibility(8);
        GameScreenBinding gameScreenBinding4 = fragment.binding;
        KotlinUtils.checkNotNull(gameScreenBinding4);
        gameScreenBinding4.coinButton.setEnabled(true);
        GameScreenBinding gameScreenBinding5 = fragment.binding;
        KotlinUtils.checkNotNull(gameScreenBinding5);
        GameScreenBinding gameScreenBinding6 = fragment.binding;
        KotlinUtils.checkNotNull(gameScreenBinding6);
        int color = ThemeColors.getThemeColor(gameScreenBinding6.coinButton, R.attr.colorPrimary);
        gameScreenBinding5.coinButton.setTextColor(color);
        GameScreenBinding gameScreenBinding7 = fragment.binding;
        KotlinUtils.checkNotNull(gameScreenBinding7);
        gameScreenBinding7.coinButton.setIconResource(R.drawable.x);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoinViewJob coinViewJob = (CoinViewJob) create((TaskScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coinViewJob.invokeSuspend(unit);
        return unit;
    }
}
