/*
 * Robolectric tests of the home screen's actions against the stub game server: boosters,
 * assistants, avatar, settings, language and logout. startHome builds MainActivity, takes the home
 * fragment by its tag and waits until the a5 preference is stored. The helpers click and then run
 * the main looper, and they call the popup menu's listener directly. Each test checks the view,
 * the stored preferences, the server's user record and, where it matters, that the user's token
 * does not appear in any request address the server logged.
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
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ui.HomeCallback;
import app.ui.HomeFragment;
import config.AppConfig;
import stub.GameServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    /**
     * AppConfig's fields are static and outlive each test, so a booster or vibration change is
     * undone before the next test runs.
     */
    @After
    public void resetBoost() {
        AppConfig.multiplier = 1;
        AppConfig.boostInactive = true;
        AppConfig.vibrationEnabled = true;
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Set by startHome, so the tests can reach the activity's snackbar, navigation and restart
     * intent.
     */
    private static ActivityController<MainActivity> controller;
    private static MainActivity activity;

    private static HomeFragment startHome(GameServer.User user) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(R.id.navigation_home));
        // The home is used only after it has stored a5, that is, after its user data from the
        // server is in.
        waitUntil(() -> preferences().contains("a5"));
        return home;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item of the home popup menu, as its click listener gets it. */
    private static void menu(HomeFragment home, int itemId) {
        // The popup is built only to get real MenuItem objects; the item is passed straight to
        // HomeCallback.
        PopupMenu popup = new PopupMenu(home.requireContext(), home.binding.menu);
        popup.inflate(R.menu.popup_menu);
        new HomeCallback(home, 0).onMenuItemClick(popup.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBoosterTheUserHasMultipliesTaps() {
        GameServer.User user = logIn("booster_player");
        HomeFragment home = startHome(user);
        // boost opens the sheet, and b2, the second booster, is chosen from it.
        click(home.binding.boost);
        assertEquals(View.VISIBLE, home.binding.sheet.getVisibility());
        click(home.binding.b2);
        assertFalse(home.binding.boost.isEnabled());
        // The multiplier changes after the server replies, so the test waits for 3.
        waitUntil(() -> AppConfig.multiplier == 3);
        // The server's second booster count and the stored jet2 both read 1 afterwards.
        assertEquals(1, user.jets[1]);
        assertEquals(1, preferences().getInt("jet2", 0));
        int coins = home.coinCounter;
        click(home.binding.listensImage);
        // One tap adds 3 coins while the booster runs.
        assertEquals(coins + 3, home.coinCounter);
        assertFalse(home.binding.boost.isEnabled());
        assertTrue(GameServer.log.stream().noneMatch(address -> address.contains(user.token)));
    }

    @Test
    public void aBoosterOrAssistantTheUserLacksPointsToTheStore() {
        HomeFragment home = startHome(logIn("lacking_player"));
        // Setting both counts to 0 makes the user lack the fifth booster and the fifth assistant.
        preferences().edit().putInt("jet5", 0).putInt("a5", 0).commit();
        click(home.binding.b5);
        assertTrue(snackbarText(activity).contains(home.getString(R.string.go_store_info)));
        // The snackbar's action switches the bottom navigation to the option tab.
        click(activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action));
        assertEquals(R.id.navigation_option, activity.binding.navView.getSelectedItemId());
        click(home.binding.a5);
        assertTrue(snackbarText(activity).contains(home.getString(R.string.go_store_info_assistant)));
        // A missing booster leaves the multiplier at 1.
        assertEquals(1, AppConfig.multiplier);
    }

    @Test
    public void anAssistantTheUserHasBecomesActive() {
        GameServer.User user = logIn("assistant_player");
        HomeFragment home = startHome(user);
        click(home.binding.free);
        assertEquals(View.VISIBLE, home.binding.assistant.getVisibility());
        click(home.binding.a1);
        // assistantState 2 marks an active assistant; the server then has type 1 and one first
        // assistant.
        waitUntil(() -> home.assistantState == 2);
        assertEquals(1, user.type);
        assertEquals(1, user.assistants[0]);
        assertEquals(R.drawable.ghost_active, shadowOf(home.binding.free.getIcon()).getCreatedFromResId());

        // While the assistant is active, free shows the help dialog instead of the panel.
        click(home.binding.free);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.assistant_help), ((TextView) info.findViewById(R.id.txt)).getText().toString());
    }

    @Test
    public void pickingAnAvatarChangesItHereAndOnTheServer() {
        GameServer.User user = logIn("avatar_player");
        // Starts from avatar 20, so a change to avatar 1 can be seen.
        user.avatar = 20;
        HomeFragment home = startHome(user);
        click(home.binding.avatar);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.gridView);
        // The dialog's grid is not laid out on its own, and findViewHolderForAdapterPosition
        // returns null for items without a view, so it is measured and laid out by hand.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        View first = grid.findViewHolderForAdapterPosition(1).itemView;
        // Waits for the image to load before clicking.
        waitUntil(() -> shadowOf(((com.google.android.material.imageview.ShapeableImageView) first).getDrawable()) != null);

        click(first);
        assertFalse(dialog.isShowing());
        // The home shows AppConfig.avatars[1] at once, before the server replies.
        assertEquals((int) AppConfig.avatars[1], shadowOf(home.binding.avatar.getDrawable()).getCreatedFromResId());
        waitUntil(() -> preferences().getInt("avatar", 0) == 1);
        assertEquals(1, user.avatar);
        assertTrue(GameServer.log.stream().noneMatch(address -> address.contains(user.token)));
    }

    @Test
    public void settingsSwitchTurnsVibrationOffAndOn() {
        HomeFragment home = startHome(logIn("settings_player"));
        menu(home, R.id.menu_settings);
        Dialog dialog = ShadowDialog.getLatestDialog();
        SwitchMaterial vibration = dialog.findViewById(R.id.vibration);
        TextView state = dialog.findViewById(R.id.vibration_state);
        assertTrue(vibration.isChecked());

        // Each click flips the switch, and the stored vib value, AppConfig.vibrationEnabled and
        // the state text all follow it.
        vibration.performClick();
        assertFalse(preferences().getBoolean("vib", true));
        assertFalse(AppConfig.vibrationEnabled);
        assertEquals("وضعیت لرزش : خاموش", state.getText().toString());
        vibration.performClick();
        assertTrue(preferences().getBoolean("vib", false));
        assertEquals("وضعیت لرزش : روشن", state.getText().toString());

        click(dialog.findViewById(R.id.close));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void menuOpensTheLanguageScreen() {
        HomeFragment home = startHome(logIn("language_player"));
        menu(home, R.id.menu_language);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectLanguage.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logoutClearsThePreferencesOnlyWhenConfirmed() {
        HomeFragment home = startHome(logIn("logout_player"));
        menu(home, R.id.menu_logout);
        Dialog cancel = ShadowDialog.getLatestDialog();
        // The negative button keeps the user logged in: the activity stays and the token stays.
        click(cancel.findViewById(android.R.id.button2));
        assertFalse(cancel.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(preferences().contains("token"));

        menu(home, R.id.menu_logout);
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertTrue(activity.isFinishing());
        // Pausing and stopping runs the home's pause after the logout, and the preferences must
        // still be empty afterwards.
        controller.pause().stop();
        // Nothing of the user who left stays for the next user: the home's pause saves nothing.
        assertTrue(preferences().getAll().isEmpty());
        // The logout starts MainActivity again; built from that intent without a token, it shows
        // the login fragment.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                instanceof app.ui.LoginFragment);
    }
}
