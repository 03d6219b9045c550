/*
 * Handles clicks on the lucky wheel screen. Action 1 starts a spin: it shows a Persian wait
 * message, disables the action button and spins the wheel view to the activity's targetPosition.
 * Actions 0, 2 and every other value close the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.alravio.toptap.LuckyWheelActivity;

import app.util.KotlinUtils;

import databinding.LuckyWheelBinding;

public final class LuckyWheelClickListener implements View.OnClickListener {
    /**
     * Fixed per listener. Only 1 spins the wheel; any other number finishes the activity.
     */
    public final int action;
    public final LuckyWheelActivity activity;

    public LuckyWheelClickListener(LuckyWheelActivity luckyWheelActivity, int i) {
        this.action = i;
        this.activity = luckyWheelActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LuckyWheelActivity luckyWheelActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = LuckyWheelActivity.INITIAL_STATE;
                KotlinUtils.checkParameterNotNull("this$0", luckyWheelActivity);
                luckyWheelActivity.finish();
                break;
            case 1:
                int i3 = LuckyWheelActivity.INITIAL_STATE;
                KotlinUtils.checkParameterNotNull("this$0", luckyWheelActivity);
                LuckyWheelBinding luckyWheelBinding = luckyWheelActivity.binding;
                if (luckyWheelBinding == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                luckyWheelBinding.messageView.setText("لطفا کمی صبر کنید...");
                LuckyWheelBinding luckyWheelBinding2 = luckyWheelActivity.binding;
                if (luckyWheelBinding2 == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                // The button is disabled before the spin starts, so later taps on it are not
                // delivered until something enables it again. One click therefore starts one spin.
                luckyWheelBinding2.actionButton.setEnabled(false);
                LuckyWheelBinding luckyWheelBinding3 = luckyWheelActivity.binding;
                if (luckyWheelBinding3 == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                // targetPosition is read at click time, so it must be set before the user taps.
                // Each binding read is checked, so a missing binding throws only after the earlier
                // steps have already run.
                luckyWheelBinding3.wheelView.spinTo(luckyWheelActivity.targetPosition);
                break;
            case 2:
                int i4 = LuckyWheelActivity.INITIAL_STATE;
                KotlinUtils.checkParameterNotNull("this$0", luckyWheelActivity);
                luckyWheelActivity.finish();
                break;
            default:
                int i5 = LuckyWheelActivity.INITIAL_STATE;
                KotlinUtils.checkParameterNotNull("this$0", luckyWheelActivity);
                luckyWheelActivity.finish();
                break;
        }
    }
}
