/*
 * Reacts to the wheel stopping by sending one claim request for the stored user. Nothing is sent
 * unless the activity's preferences are set.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.net.Uri;

import app.network.FormRequest;
import com.alravio.toptap.LuckyWheelActivity;

import app.dispatch.CallbackDispatcher;
import app.luckywheel.WheelInfoCallback;
import app.network.RequestQueueHolder;
import app.util.KotlinUtils;

import spinner.WheelSpinListener;

/**
 * Holds the lucky wheel activity for spin callbacks. When the wheel stops, it claims the prize:
 * the reply goes to WheelInfoCallback in its claim mode, a network error to CallbackDispatcher.
 */
public final class LuckyWheelCallback implements WheelSpinListener {
    public final LuckyWheelActivity activity;

    public LuckyWheelCallback(LuckyWheelActivity luckyWheelActivity) {
        this.activity = luckyWheelActivity;
    }

    @Override
    public final void onSpinStopped(int index) {
        LuckyWheelActivity luckyWheelActivity = this.activity;
        KotlinUtils.checkParameterNotNull("this$0", luckyWheelActivity);
        SharedPreferences preferences = luckyWheelActivity.preferences;
        if (preferences == null) {
            KotlinUtils.throwUninitialized("preferences");
            throw null;
        }
        // Each stored value is percent-encoded, and a missing one is sent as "0". A username "a b"
        // becomes "a%20b".
        String url = "https://api.example/v1/lucky_wheel_claim.php?p1=" + Uri.encode(preferences.getString("username", "0"))
                + "&p2=" + Uri.encode(preferences.getString("ps", "0")) + "&p3=" + Uri.encode(preferences.getString("token", "0"));
        // A new request is built for every stop, so two stops send two claims.
        RequestQueueHolder.getInstance(luckyWheelActivity).addToRequestQueue(new FormRequest(url,
                new WheelInfoCallback(false, luckyWheelActivity), new CallbackDispatcher(0, luckyWheelActivity)));
    }
}
