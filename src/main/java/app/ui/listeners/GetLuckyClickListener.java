/*
 * Handles clicks on the GetLucky screen. Action 0 closes the activity. Every other action picks an
 * option: 1 to 3 pick the option with their own number, and anything else picks option 4.
 */
package app.ui.listeners;

import android.view.View;

import com.alravio.toptap.GetLucky;

import app.util.KotlinUtils;

public final class GetLuckyClickListener implements View.OnClickListener {

    /**
     * Fixed per listener. Values above 3 or below 0 all behave like 4, so 7, for example, calls
     * selectOption(4).
     */
    public final int action;
    public final GetLucky activity;

    public GetLuckyClickListener(GetLucky activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        GetLucky activity = this.activity;
        switch (i) {
            case 0:
                int i2 = GetLucky.INITIAL_STATE;
                KotlinUtils.checkParameterNotNull("this$0", activity);
                activity.finish();
                return;
            case 1:
                int i3 = GetLucky.INITIAL_STATE;
                KotlinUtils.checkParameterNotNull("this$0", activity);
                activity.selectOption(1);
                return;
            case 2:
                int i4 = GetLucky.INITIAL_STATE;
                KotlinUtils.checkParameterNotNull("this$0", activity);
                activity.selectOption(2);
                return;
            case 3:
                int i5 = GetLucky.INITIAL_STATE;
                KotlinUtils.checkParameterNotNull("this$0", activity);
                activity.selectOption(3);
                return;
            default:
                int i6 = GetLucky.INITIAL_STATE;
                KotlinUtils.checkParameterNotNull("this$0", activity);
                activity.selectOption(4);
                return;
        }
    }
}
