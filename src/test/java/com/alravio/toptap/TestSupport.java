/*
 * Helpers shared by the Robolectric tests: polling the main looper until a condition holds,
 * signing up a new GameServer user and writing the login preferences, and reading the text of a
 * shown Snackbar.
 */
package com.alravio.toptap;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stub.GameServer;

/** Waiting for the stand-in server's replies, and reading what the screen shows. */
final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds: replies arrive on other threads. */
    static void waitUntil(BooleanSupplier condition) {
        // Polls for up to 15000 ms. Each pass idles the main looper first so replies posted from
        // other threads run, checks the condition, then sleeps 20 ms; past the deadline the test
        // fails.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** A new user on the stand-in server, logged in as the login page leaves it. */
    static GameServer.User logIn(String name) {
        GameServer.User user = GameServer.signUp(name, "secret", null);
        // userid is stored as a string, and commit writes synchronously so an activity built right
        // after sees all four keys.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("username", user.name).putString("ps", user.pass).putString("token", user.token)
                .putString("userid", String.valueOf(user.id)).commit();
        return user;
    }

    /** The text of the Snackbar that the activity shows, or null. */
    static String snackbarText(Activity activity) {
        // Lets a shown Snackbar's hide and the next one's show animations run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Null when no Snackbar text view is in the window.
        return text == null ? null : text.getText().toString();
    }
}
