/*
 * Confirms a purchase in the chance dialog. It buys using the fixed amount and the seek bar's
 * current progress, then dismisses the held dialog.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.SeekBar;

import app.reflect.ObjectHolder;

import com.alravio.toptap.GetLucky;

import android.app.Dialog;

import app.util.KotlinUtils;

public final class SeekBarConfirmClickListener implements View.OnClickListener {
    public final GetLucky activity;
    public final SeekBar seekBar;
    public final int amount;
    public final ObjectHolder dialog;

    public SeekBarConfirmClickListener(GetLucky getLucky, SeekBar seekBar, int amount, ObjectHolder dialogRef) {
        this.activity = getLucky;
        this.seekBar = seekBar;
        this.amount = amount;
        this.dialog = dialogRef;
    }

    @Override
    public final void onClick(View view) {
        int i = GetLucky.INITIAL_STATE;
        GetLucky getLucky = this.activity;
        KotlinUtils.checkParameterNotNull("this$0", getLucky);
        ObjectHolder dialogRef = this.dialog;
        KotlinUtils.checkParameterNotNull("$dialog", dialogRef);
        // Progress is read at click time, so the last thumb position counts. buyChance runs first,
        // so if it throws, the dialog stays open.
        getLucky.buyChance(this.amount, this.seekBar.getProgress(), true);
        Dialog shownDialog = (Dialog) dialogRef.value;
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
    }
}
