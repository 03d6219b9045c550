/*
 * Handles the vibration switch on the home screen. Each toggle saves the new state to preferences,
 * sets the in-memory AppConfig flag and updates the status label, so the choice persists and takes
 * effect at once.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.util.KotlinUtils;
import config.AppConfig;

/**
 * Keeps the "vib" preference, AppConfig.vibrationEnabled and the status label in step with the
 * switch.
 */
public final class VibrationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment owner;
    public final TextView statusLabel;

    public VibrationSwitchListener(HomeFragment owner, TextView textView) {
        this.owner = owner;
        this.statusLabel = textView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int initialState = HomeFragment.INITIAL_STATE;
        KotlinUtils.checkNotNullParameter("this$0", this.owner);
        TextView textView = this.statusLabel;
        // Both branches run the same three steps with opposite values. apply writes to disk
        // asynchronously, while AppConfig.vibrationEnabled changes immediately.
        if (z) {
            SharedPreferences sharedPreferences = this.owner.preferences;
            if (sharedPreferences != null) {
                sharedPreferences.edit().putBoolean("vib", true).apply();
                textView.setText("وضعیت لرزش : روشن");
                AppConfig.vibrationEnabled = true;
                return;
            }
            // Reached only while the owner's preferences are still null. It throws, so nothing is
            // saved and the label is not changed.
            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences sharedPreferences2 = this.owner.preferences;
        if (sharedPreferences2 != null) {
            sharedPreferences2.edit().putBoolean("vib", false).apply();
            textView.setText("وضعیت لرزش : خاموش");
            AppConfig.vibrationEnabled = false;
            return;
        }
        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
        throw null;
    }
}
