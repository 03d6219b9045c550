/*
 * Robolectric tests of the prize screen against the stub game server. One test reaches the screen
 * through the home menu's item, as the menu's listener would. It checks the balance and prize
 * texts, then cancels one request dialog and confirms another. Only the confirmed phone text
 * should reach the server. The other test opens the screen directly for a user short of the prize
 * and reads the shortfall from the snackbar.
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
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.preference.PreferenceManager;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.HomeCallback;
import app.ui.HomeFragment;
import stub.GameServer;

@RunWith(RobolectricTestRunner.class)
public class GetProductTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    /**
     * Builds and runs the screen, then waits until its progress bar is GONE, that is, until the
     * server's reply has arrived.
     */
    private static GetProduct open(Intent intent) {
        GetProduct screen = Robolectric.buildActivity(GetProduct.class, intent).setup().get();
        waitUntil(() -> screen.binding.progressBar.getVisibility() == View.GONE);
        return screen;
    }

    /**
     * Runs the main looper after the click so posted work, such as dismissing a dialog, is done
     * before anything is checked.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the prize dialog and types the text into it. */
    private static Dialog ask(GetProduct screen, String text) {
        click(screen.binding.submitButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The AlertDialog's custom frame holds the text input as its first child.
        FrameLayout custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(text);
        return dialog;
    }

    @Test
    public void theMenuOpensTheScreenAndAUserWithThePrizesCoinsRequestsIt() {
        GameServer.User user = logIn("prize_player");
        // Gives the user exactly the prize's price; the texts below show it as 1000.
        user.coins = GameServer.PRIZE;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).contains("a5"));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.navigation_home));
        PopupMenu popup = new PopupMenu(main, home.binding.menu);
        popup.inflate(R.menu.popup_menu);
        // Calls the menu listener directly with the item from the inflated menu, so the popup is
        // never shown.
        new HomeCallback(home, 0).onMenuItemClick(popup.getMenu().findItem(R.id.menu_product));
        GetProduct screen = open(shadowOf(main).getNextStartedActivity());
        assertEquals("You have 1000 coins", screen.binding.stateText.getText().toString());
        assertEquals("The prize: a gift card for 1000 coins", screen.binding.giftText.getText().toString());
        assertEquals(screen.getString(R.string.submit), screen.binding.submitButton.getText().toString());

        Dialog cancelled = ask(screen, "not sent");
        // The negative button sends nothing, so only the second text should reach the server.
        click(cancelled.findViewById(android.R.id.button2));
        assertFalse(cancelled.isShowing());
        click(ask(screen, "0912 345 6789").findViewById(android.R.id.button1));
        // Waits for the success snackbar, whose text is given in Persian.
        waitUntil(() -> "درخواست شما با موفقیت ثبت شد، مبارکه.".equals(snackbarText(screen)));
        assertEquals(List.of("0912 345 6789"), user.requests);
        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aUserShortOfThePrizeSeesWhy() {
        GameServer.User user = logIn("poor_player");
        user.coins = 300;
        // With no intent, the screen opens as it would without extras.
        GetProduct screen = open(null);
        screen.binding.submitButton.performClick();
        // 1000 − 300 gives the 700 coins shown. The snackbar comes right after the click, with no
        // wait, so the check needs no server reply.
        assertEquals("Collect 700 more coins to request the prize", snackbarText(screen));
    }
}
