/*
 * Exercises MainActivity's entry flow against the GameServer: which page opens at start, signing
 * up and logging in, forgot-password, form checks made before any request, optional signup fields,
 * connection errors, the notification prompt, logout and the chosen language. Each test builds a
 * fresh activity with start and drives the forms by view id through type and click, idling the
 * main looper after each click so page changes and snackbars are in place. Server replies come
 * back off the main thread, so results that depend on them are awaited with waitUntil.
 */
package com.alravio.toptap;

import static com.alravio.toptap.TestSupport.snackbarText;
import static com.alravio.toptap.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.LoginFragment;
import app.ui.SignupFragment;
import stub.GameServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after setup lets queued fragment transactions finish, so page() sees the page
        // shown at start.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment page(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    }

    private static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after the click so any page change or snackbar it posts is visible to the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean onMainScreen(MainActivity activity) {
        // The main screen counts as reached when no fragment is tagged form and the bottom
        // navigation is visible; the logout test shows the navigation is not visible on the login
        // page.
        return activity.getSupportFragmentManager().findFragmentByTag("form") == null && activity.binding.navView.getVisibility() == View.VISIBLE;
    }

    private static MainActivity signupPage() {
        // Starts on the login page and uses its create button to reach signup.
        MainActivity activity = start();
        click(activity, R.id.create);
        assertTrue(page(activity) instanceof SignupFragment);
        return activity;
    }

    private static void signUp(MainActivity activity, String name, String pass, String ref, String mail) {
        // The referral and mail fields are opened by their layout boxes only when a value is
        // given, and the terms box is ticked before enter, since without it the form stops with
        // must_accept_term.
        type(activity, R.id.edit_user, name);
        type(activity, R.id.edit_pass, pass);
        if (ref != null) {
            click(activity, R.id.layoutRef);
            type(activity, R.id.ref_code, ref);
        }
        if (mail != null) {
            click(activity, R.id.layoutEmail);
            type(activity, R.id.email, mail);
        }
        click(activity, R.id.terms);
        click(activity, R.id.enter);
    }

    @Test
    public void startsOnTheLoginPageWhenNoOneIsLoggedIn() {
        assertTrue(page(start()) instanceof LoginFragment);
        preferences().edit().putString("token", "0").apply();
        assertTrue(page(start()) instanceof LoginFragment);
        TestSupport.logIn("start_player");
        assertTrue(onMainScreen(start()));
    }

    @Test
    public void signUpThenLogInAgainFromAnEmptyStore() {
        MainActivity activity = signupPage();
        signUp(activity, "new_player", "secret1", null, null);
        waitUntil(() -> onMainScreen(activity));
        GameServer.User user = GameServer.find("new_player");
        assertEquals(user.token, preferences().getString("token", null));
        assertEquals("secret1", preferences().getString("ps", null));
        assertEquals(String.valueOf(user.id), preferences().getString("userid", null));

        preferences().edit().clear().commit();
        MainActivity again = start();
        type(again, R.id.edit_user, "new player");
        type(again, R.id.edit_pass, "secret1");
        click(again, R.id.enter);
        waitUntil(() -> onMainScreen(again));
        assertEquals("new_player", preferences().getString("username", null));
        assertEquals(user.token, preferences().getString("token", null));
        // Every request address in the server's log is checked, so the password must never appear
        // in one.
        assertTrue(GameServer.log.stream().noneMatch(address -> address.contains("secret1")));
    }

    @Test
    public void signUpWithReferralCodeAndMailThenForgotPassword() {
        MainActivity activity = signupPage();
        signUp(activity, "mail_player", "secret2", "friend", "mail@example.org");
        waitUntil(() -> onMainScreen(activity));
        assertEquals("mail@example.org", GameServer.find("mail_player").mail);

        preferences().edit().clear().commit();
        MainActivity login = start();
        type(login, R.id.edit_user, "mail@example.org");
        click(login, R.id.forget);
        waitUntil(() -> "A new password was sent to mail@example.org".equals(snackbarText(login)));
        assertEquals(View.VISIBLE, login.findViewById(R.id.mainView).getVisibility());
    }

    @Test
    public void wrongPasswordAndTakenNameShowTheServersMessage() {
        MainActivity activity = signupPage();
        signUp(activity, "taken_name", "secret3", null, null);
        waitUntil(() -> onMainScreen(activity));

        preferences().edit().clear().commit();
        MainActivity login = start();
        type(login, R.id.edit_user, "taken_name");
        type(login, R.id.edit_pass, "wrong");
        click(login, R.id.enter);
        waitUntil(() -> "Wrong username or password".equals(snackbarText(login)));
        assertTrue(page(login) instanceof LoginFragment);

        MainActivity signup = signupPage();
        signUp(signup, "taken_name", "other", null, null);
        waitUntil(() -> "This username is taken".equals(snackbarText(signup)));
        assertTrue(page(signup) instanceof SignupFragment);
    }

    @Test
    public void formsCheckTheirFieldsBeforeAnyRequest() {
        int requests = GameServer.requestCount();
        MainActivity login = start();
        type(login, R.id.edit_user, "abc");
        type(login, R.id.edit_pass, "secret");
        click(login, R.id.enter);
        assertEquals(login.getString(R.string.errUsernameOrMail), snackbarText(login));
        type(login, R.id.edit_user, "abcd");
        type(login, R.id.edit_pass, "abc");
        click(login, R.id.enter);
        assertEquals(login.getString(R.string.errPass), snackbarText(login));
        type(login, R.id.edit_user, "abc");
        click(login, R.id.forget);
        assertEquals(login.getString(R.string.errUsername), snackbarText(login));

        MainActivity signup = signupPage();
        type(signup, R.id.edit_user, "abc");
        type(signup, R.id.edit_pass, "secret");
        click(signup, R.id.enter);
        assertEquals(signup.getString(R.string.errUsername), snackbarText(signup));
        type(signup, R.id.edit_user, "abcd");
        type(signup, R.id.edit_pass, "abc");
        click(signup, R.id.enter);
        assertEquals(signup.getString(R.string.errPass), snackbarText(signup));
        type(signup, R.id.edit_pass, "secret");
        click(signup, R.id.enter);
        assertEquals(signup.getString(R.string.must_accept_term), snackbarText(signup));
        assertEquals(requests, GameServer.requestCount());
    }

    @Test
    public void optionalFieldsShowAndClearWithTheirBoxes() {
        MainActivity activity = signupPage();
        click(activity, R.id.layoutRef);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refView).getVisibility());
        type(activity, R.id.ref_code, "friend");
        click(activity, R.id.refShow);
        assertEquals(View.GONE, activity.findViewById(R.id.refView).getVisibility());
        assertEquals("", ((EditText) activity.findViewById(R.id.ref_code)).getText().toString());
        click(activity, R.id.login);
        assertTrue(page(activity) instanceof LoginFragment);
    }

    @Test
    public void anUnreachableServerShowsErrConnect() throws Exception {
        GameServer.stop();
        try {
            MainActivity login = start();
            type(login, R.id.edit_user, "nobody");
            type(login, R.id.edit_pass, "secret");
            click(login, R.id.enter);
            waitUntil(() -> login.getString(R.string.errConnect).equals(snackbarText(login)));

            MainActivity signup = signupPage();
            signUp(signup, "nobody", "secret", null, null);
            waitUntil(() -> signup.getString(R.string.errConnect).equals(snackbarText(signup)));
            assertEquals(View.VISIBLE, signup.findViewById(R.id.mainView).getVisibility());
        } finally {
            GameServer.start();
        }
    }

    @Test
    public void mainScreenAsksForNotificationsThenLogoutReturnsToLogin() {
        TestSupport.logIn("notified_player");
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Menu position 4 logs out, returning to the login page with the bottom navigation not
        // visible.
        activity.navigateTo(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity) instanceof LoginFragment);
        assertNotEquals(View.VISIBLE, activity.binding.navView.getVisibility());
    }

    @Test
    public void appliesTheChosenLanguage() {
        preferences().edit().putString("app_lan", "de").apply();
        assertEquals("de", start().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
