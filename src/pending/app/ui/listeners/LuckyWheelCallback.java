package app.ui.listeners;

import com.alravio.toptap.LuckyWheelActivity;

import spinner.WheelSpinListener;

/**
 * Holds the lucky wheel activity for spin callbacks. No listener method is overridden in this
 * class.
 */
public final class LuckyWheelCallback implements WheelSpinListener {
    public final LuckyWheelActivity activity;

    public LuckyWheelCallback(LuckyWheelActivity luckyWheelActivity) {
        this.activity = luckyWheelActivity;
    }
}
