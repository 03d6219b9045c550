/*
 * A coroutine body that sets the game screen's views to one fixed state. It shows the coin1 image
 * and the rpb progress bar, hides rpbVip, and re-enables the boost button with the theme's primary
 * color and the x icon. Every change runs in one step without suspending, and the body returns
 * Unit. Each line reads the fragment's binding, so the job must run while the fragment's view
 * exists.
 */
package app.ui;

import android.view.View;

import com.alravio.toptap.R;

import app.util.KotlinUtils;
import com.google.android.material.color.MaterialColors;
import databinding.GameScreenBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoinViewJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public CoinViewJob(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoinViewJob(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HomeFragment fragment = this.fragment;
        GameScreenBinding gameScreenBinding = fragment.binding;
        KotlinUtils.checkNotNull(gameScreenBinding);
        gameScreenBinding.listensImage.setImageResource(R.drawable.coin1);
        GameScreenBinding gameScreenBinding2 = fragment.binding;
        KotlinUtils.checkNotNull(gameScreenBinding2);
        gameScreenBinding2.rpb.setVisibility(View.VISIBLE);
        GameScreenBinding gameScreenBinding3 = fragment.binding;
        KotlinUtils.checkNotNull(gameScreenBinding3);
        // rpb and rpbVip are set as a pair, so after this runs only rpb of the two is visible.
        gameScreenBinding3.rpbVip.setVisibility(View.GONE);
        GameScreenBinding gameScreenBinding4 = fragment.binding;
        KotlinUtils.checkNotNull(gameScreenBinding4);
        gameScreenBinding4.boost.setEnabled(true);
        GameScreenBinding gameScreenBinding5 = fragment.binding;
        KotlinUtils.checkNotNull(gameScreenBinding5);
        GameScreenBinding gameScreenBinding6 = fragment.binding;
        KotlinUtils.checkNotNull(gameScreenBinding6);
        // The color is resolved from the colorPrimary attribute as seen by the boost view itself,
        // so it follows whatever theme applies to that view.
        int color = MaterialColors.getColor(gameScreenBinding6.boost, R.attr.colorPrimary);
        gameScreenBinding5.boost.setTextColor(color);
        GameScreenBinding gameScreenBinding7 = fragment.binding;
        KotlinUtils.checkNotNull(gameScreenBinding7);
        gameScreenBinding7.boost.setIconResource(R.drawable.x);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value returned by invokeSuspend is discarded and Unit is returned directly; here
        // both are Unit.
        CoinViewJob coinViewJob = (CoinViewJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coinViewJob.invokeSuspend(unit);
        return unit;
    }
}
