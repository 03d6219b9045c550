/*
 * Runs a notification-delegate setup step and then always reports completion through the
 * TaskCallback with null. The step runs only when the calling UID equals the app's own UID. It
 * first records "proxy_notification_initialized" in the store's preferences and then, depending on
 * enabled, calls o or w on the system NotificationManager.
 */
package app.luckywheel;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import androidx.lifecycle.l0_2;
import prefs.PreferenceStore;
import support.NotificationHelper;
import tasks.TaskCallback;

public final class NotificationDelegateConfigurer implements Runnable {
    public final Context context;
    public final boolean enabled;
    public final TaskCallback callback;

    public NotificationDelegateConfigurer(Context context, boolean enabled, TaskCallback callback) {
        this.context = context;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        TaskCallback callback = this.callback;
        try {
            // Binder.getCallingUid returns the caller of the current binder transaction, or this
            // process's own UID when there is none. On a mismatch the step is only logged.
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
            } else {
                // The preference flag is written before the manager is touched, so it stays set
                // even if a later call throws.
                SharedPreferences.Editor edit = PreferenceStore.getPreferences(context).edit();
                edit.putBoolean("proxy_notification_initialized", true);
                edit.apply();
                NotificationManager notificationManager = (NotificationManager) NotificationHelper.getNotificationService(context);
                boolean enabled = this.enabled;
                if (enabled) {
                    l0_2.o(notificationManager);
                } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                    l0_2.w(notificationManager);
                }
            }
        } catch (Throwable th) {
            // Completion is reported before the rethrow, so anyone waiting on the callback is
            // released even on failure.
            callback.complete(null);
            throw th;
        }
        callback.complete(null);
    }
}
