/*
 * Keeps two labels in step with a seek bar. One shows the cost as progress times multiplier; the
 * other shows the coins left after paying it.
 */
package app.ui.listeners;

import android.widget.SeekBar;
import android.widget.TextView;

import app.reflect.IntHolder;

import com.alravio.toptap.GetLucky;

import app.util.KotlinUtils;

public final class PrizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Read on every change, so a new value in the holder shows at the next move.
     */
    public final IntHolder multiplier;
    public final TextView valueLabel;
    public final GetLucky activity;
    public final TextView remainingLabel;

    public PrizeSeekBarListener(IntHolder intHolder, TextView textView, GetLucky getLucky, TextView textView2) {
        this.multiplier = intHolder;
        this.valueLabel = textView;
        this.activity = getLucky;
        this.remainingLabel = textView2;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        KotlinUtils.checkParameterNotNull("seekBar", seekBar);
        IntHolder intHolder = this.multiplier;
        int i2 = intHolder.value;
        // With progress 3, multiplier 50 and 400 coins, the labels read "3 x 50 = 150" and 250
        // coins left. A cost above the balance shows as a negative number.
        int i3 = i * i2;
        this.valueLabel.setText(i + " x " + intHolder.value + " = " + i3);
        this.remainingLabel.setText("سکه بعد از دریافت شانس: " + (this.activity.coins - i3));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
