/*
 * Runs the push path under Robolectric. Building MainActivity must initialise Firebase and queue a
 * subscription to the "all" topic. Raw RECEIVE intents are then handed to
 * MyFirebaseMessagingService to see which ones post a notification and where its tap leads, and a
 * new token is checked in the log. The second test drives the subscription completion callback
 * with a failed task and then a successful one, to see when the pending flag is cleared.
 */
package com.alravio.toptap;

import static com.alravio.toptap.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.dispatch.CallbackDispatcher;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aMessageWithANotificationIsShownAndItsTapOpensTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(FirebaseApp.getApps(activity).isEmpty());
        // The library queues the subscription; with no network here it does not succeed.
        waitUntil(() -> activity.getSharedPreferences("com.google.android.gms.appid", 0)
                .getString("topic_operation_queue", "").contains("S!all"));

        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Prize");
        data.putString("gcm.n.body", "A gift is waiting");
        // The gcm.n keys make this a notification message, so a notification is expected under id
        // 0, which getNotification(0) reads back.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(data));
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("NID", notification.getChannelId());
        assertEquals("Prize", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A gift is waiting", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent recovers the intent inside the PendingIntent, so the tap target is
        // checked without sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        // Clearing first makes the size check below count only what the data-only message posts.
        manager.cancelAll();
        Bundle plain = new Bundle();
        plain.putString("coins", "10");
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(plain));
        assertEquals(0, shadowOf(manager).size());

        service.onNewToken("t0ken");
        assertEquals("Refreshed token: t0ken", ShadowLog.getLogsForTag("MyFirebaseMsgService").get(0).msg);
    }

    @Test
    public void onlyASuccessfulTopicSubscriptionClearsItsFlag() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CallbackDispatcher completion = new CallbackDispatcher(0, activity);
        completion.onComplete(Tasks.forException(new Exception("offline")));
        // Both reads default to true. True here means the flag was kept after the failure, and
        // only a stored false passes the last assert.
        assertTrue(activity.preferences.getBoolean("topic_sub_all", true));
        completion.onComplete(Tasks.forResult(null));
        assertFalse(activity.preferences.getBoolean("topic_sub_all", true));
    }
}
