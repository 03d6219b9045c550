/*
 * When its dialog is dismissed, asks for permission to post notifications through the activity's
 * permissionLauncher.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.os.Build;

import com.alravio.toptap.MainActivity;

import app.util.KotlinUtils;

public final class NotificationPermissionListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public NotificationPermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = MainActivity.INITIAL_STATE;
        MainActivity mainActivity = this.activity;
        KotlinUtils.checkParameterNotNull("this$0", mainActivity);
        // Notifications need this runtime permission only from API level 33, so on older devices
        // dismissing the dialog does nothing further.
        if (Build.VERSION.SDK_INT >= 33) {
            mainActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }
}
