/*
 * Checks the lucky wheel screen against the GameServer: opening it from the home's lucky icon,
 * loading the wheel items, spinning to the prize the server drew, claiming it, and showing the
 * connection error when the server is down. The first test keeps the home activity paused while
 * the wheel activity runs and resumes it afterwards, so the home's coin text is rebuilt from the
 * new total.
 */
package com.alravio.toptap;

import static com.alravio.toptap.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;

import java.text.NumberFormat;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.HomeFragment;
import stub.GameServer;

@RunWith(RobolectricTestRunner.class)
public class LuckyWheelTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    @Test
    public void theLuckyIconOpensTheWheelWhoseSpinStopsOnTheDrawnPrizeAndClaimsIt() {
        GameServer.User user = TestSupport.logIn("wheel_player");
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = started.get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.navigation_home));
        waitUntil(() -> PreferenceManager.getDefaultSharedPreferences(main).contains("a5"));
        home.binding.lucky.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(LuckyWheelActivity.class.getName(), open.getComponent().getClassName());
        started.pause();

        // The wheel is built from the very intent the home started, so it receives whatever extras
        // the home put in it.
        LuckyWheelActivity wheel = Robolectric.buildActivity(LuckyWheelActivity.class, open).setup().get();
        waitUntil(() -> wheel.binding.actionButton.isEnabled());
        assertEquals(View.VISIBLE, wheel.binding.contentView.getVisibility());
        assertEquals(GameServer.WHEEL.length, wheel.items.size());
        assertEquals(GameServer.WHEEL[1][0], wheel.items.get(1).title);
        // gift is the index of the drawn row in WHEEL; column 0 holds the title and column 4 the
        // prize, either jetN or a coin amount.
        int gift = wheel.gift;
        String prize = GameServer.WHEEL[gift][4];
        // Coins that reach the server after the home's status: the claim's total carries them.
        int coins = user.coins += 40;
        int[] jets = user.jets.clone();

        wheel.binding.actionButton.performClick();
        assertFalse(wheel.binding.actionButton.isEnabled());
        // Runs five seconds of main-thread time so the spin animation reaches its final rotation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A wheel turned by r degrees shows its angle 360 - r under the top pointer.
        float sweep = 360f / GameServer.WHEEL.length;
        // Worked case: with 8 items each sweep is 45 degrees, so a rotation of 100 leaves 260
        // under the pointer, and 260 / 45 gives index 5.
        assertEquals(gift, (int) (((360 - wheel.binding.wheelView.getRotation()) % 360) / sweep));
        waitUntil(() -> wheel.binding.actionButton.isEnabled());

        // A prize jetN adds one to slot N-1 (jet3 raises jets[2]); any other prize is parsed as
        // coins and added to the expected total.
        if (prize.startsWith("jet")) {
            jets[prize.charAt(3) - '1']++;
        } else {
            coins += Integer.parseInt(prize);
        }
        assertEquals(coins, user.coins);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(wheel);
        // Both the server and the local jet1..jet5 keys must hold the new jet counts.
        for (int i = 0; i < 5; i++) {
            assertEquals(jets[i], user.jets[i]);
            assertEquals(jets[i], preferences.getInt("jet" + (i + 1), -1));
        }
        assertTrue(wheel.binding.messageView.getText().toString().contains(GameServer.WHEEL[gift][0]));
        assertEquals(wheel.getString(R.string.exit), wheel.binding.actionButton.getText().toString());
        wheel.binding.actionButton.performClick();
        assertTrue(wheel.isFinishing());
        // Back on the home, the balance is the server's new total plus the unsent taps.
        started.resume();
        assertEquals(NumberFormat.getInstance().format(coins + home.coinCounter), home.binding.coins.getText().toString());
    }

    @Test
    public void withTheServerUnreachableTheErrorShowsAndTheButtonClosesTheScreen() throws Exception {
        TestSupport.logIn("wheel_offline");
        GameServer.stop();
        try {
            LuckyWheelActivity wheel = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get();
            waitUntil(() -> wheel.binding.actionButton.isEnabled());
            assertEquals(wheel.getString(R.string.errConnect), wheel.binding.messageView.getText().toString());
            assertEquals(wheel.getString(R.string.exit), wheel.binding.actionButton.getText().toString());
            wheel.binding.actionButton.performClick();
            assertTrue(wheel.isFinishing());
        } finally {
            GameServer.start();
        }
    }
}
