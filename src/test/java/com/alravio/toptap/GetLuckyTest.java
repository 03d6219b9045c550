/*
 * Robolectric tests of the lucky-chances screen against the stub game server. Each test logs a
 * user in and sets the server's coins for that user. It then opens the screen from the home's
 * coins button and waits until the draw has loaded. The tests buy chances on card 1 through its
 * dialog's seek bar and check the price line, the coins left, the total, the server's balance, the
 * snackbar and the home's balance after going back.
 */
package com.alravio.toptap;

import static com.alravio.toptap.TestSupport.logIn;
import static com.alravio.toptap.TestSupport.snackbarText;
import static com.alravio.toptap.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import java.text.NumberFormat;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ui.HomeFragment;
import stub.GameServer;

@RunWith(RobolectricTestRunner.class)
public class GetLuckyTest {

    /**
     * The stub server starts once for the whole class, before any activity makes a request.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    /** Opens GetLucky from the home's coins button, as the user does, and waits for the draw. */
    private static GetLucky openFromHome(ActivityController<MainActivity> started) {
        MainActivity main = started.get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.navigation_home));
        // The home's coins are clicked only once the a5 preference exists, that is, after the home
        // has stored its user data.
        waitUntil(() -> PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).contains("a5"));
        home.binding.coins.performClick();
        // Robolectric records the started intent but does not launch it, so the screen is built
        // from that intent by hand.
        Intent open = shadowOf(main).getNextStartedActivity();
        // main is paused so that resuming it later reloads the home and shows the balance after
        // the purchase.
        started.pause();
        assertEquals(GetLucky.class.getName(), open.getComponent().getClassName());
        GetLucky lucky = Robolectric.buildActivity(GetLucky.class, open).setup().get();
        // The progress view goes GONE when the screen's data has arrived; the cards are not
        // checked before then.
        waitUntil(() -> lucky.binding.progress.getVisibility() == View.GONE);
        return lucky;
    }

    /** Opens card 1's dialog, sets its seek bar to count and returns the dialog. */
    private static Dialog chooseChances(GetLucky lucky, int count) {
        // Card 1's button opens the dialog, and the newest dialog is the one it opened.
        lucky.binding.c1bView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(count);
        return dialog;
    }

    @Test
    public void theCardsShowAndAChosenNumberOfChancesIsBought() {
        GameServer.User user = logIn("lucky_buyer");
        user.coins = 1000;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        GetLucky lucky = openFromHome(main);
        // The balance GetLucky shows before buying, used for the dialog's coins left after each
        // purchase.
        int coins = lucky.coins;
        assertEquals(View.VISIBLE, lucky.binding.ltCard.getVisibility());
        assertEquals(View.VISIBLE, lucky.binding.c4Card.getVisibility());
        assertEquals(GameServer.CARDS[0][0], lucky.binding.c1tView.getText().toString());
        assertEquals("0", lucky.binding.cttlView.getText().toString());
        // The card image loads asynchronously, so the test waits for it to arrive as a bitmap.
        waitUntil(() -> lucky.binding.c1pView.getDrawable() instanceof BitmapDrawable);

        Dialog dialog = chooseChances(lucky, 3);
        // Each chance costs 100 here, so three give 3 × 100 = 300.
        assertEquals("3 x 100 = 300", ((TextView) dialog.findViewById(R.id.value)).getText().toString());
        // The coins left start from the coins that the home showed last.
        assertTrue(((TextView) dialog.findViewById(R.id.remaining)).getText().toString().endsWith(" " + (lucky.coins - 300)));
        dialog.findViewById(R.id.confirm).performClick();
        // The total changes only after the server replies, so the test waits for "3" before
        // checking the balance and the dialog.
        waitUntil(() -> "3".equals(lucky.binding.cttlView.getText().toString()));
        assertFalse(dialog.isShowing());
        assertEquals(700, user.coins);
        assertEquals("You bought 3 chances for 300 coins", snackbarText(lucky));

        // The next dialog's coins left and the home's balance, back on it, start from what is left.
        assertTrue(((TextView) chooseChances(lucky, 1).findViewById(R.id.remaining)).getText().toString().endsWith(" " + (coins - 400)));
        // Resuming main reloads the home, which should show coins − 300, the balance after the one
        // purchase.
        HomeFragment home = (HomeFragment) main.resume().get().getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.navigation_home));
        assertEquals(NumberFormat.getInstance().format(coins - 300), home.binding.coins.getText().toString());
    }

    @Test
    public void aPurchaseOverTheCoinsIsRefusedAndTheCloseButtonsClose() {
        GameServer.User user = logIn("lucky_poor");
        // Two chances cost 200, more than the user's 150, so the server refuses the purchase.
        user.coins = 150;
        GetLucky lucky = openFromHome(Robolectric.buildActivity(MainActivity.class).setup());
        chooseChances(lucky, 2).findViewById(R.id.confirm).performClick();
        waitUntil(() -> lucky.getString(R.string.errGetInfo).equals(snackbarText(lucky)));
        // The refusal leaves the server balance at 150 and the total at 0.
        assertEquals(150, user.coins);
        assertEquals("0", lucky.binding.cttlView.getText().toString());

        Dialog dialog = chooseChances(lucky, 1);
        dialog.findViewById(R.id.close).performClick();
        // Running the main looper lets the dismiss finish before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        lucky.findViewById(R.id.close).performClick();
        assertTrue(lucky.isFinishing());
    }
}
