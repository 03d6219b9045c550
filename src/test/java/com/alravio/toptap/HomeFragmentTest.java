/*
 * Drives the home screen of MainActivity under Robolectric against the GameServer the class
 * starts, checking how the status reply fills the screen, how taps become coins, when unsent coins
 * are uploaded, and how offline, tips, auto-click and ad slots behave. Each test logs a user in
 * through TestSupport, builds a fresh MainActivity, finds the home fragment by its navigation tag,
 * and uses waitUntil for work that finishes off the main thread. GameServer and AppConfig settings
 * are static and shared by all tests, so resetServerSettings restores the ad and boost values
 * after each one.
 */
package com.alravio.toptap;

import static com.alravio.toptap.TestSupport.logIn;
import static com.alravio.toptap.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ui.HomeFragment;
import app.ui.LoginFragment;
import config.AppConfig;
import databinding.GameScreenBinding;
import stub.GameServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Started once before any test, since every test here sends requests to it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    /**
     * Tests change these static values, and without this reset a later test would run with another
     * test's ads, multiplier or boost.
     */
    @After
    public void resetServerSettings() {
        GameServer.displayAds = false;
        GameServer.adsType = 0;
        AppConfig.multiplier = 1;
        AppConfig.boostInactive = true;
    }

    /**
     * The app keeps its login, counters and status values in the default shared preferences, so
     * tests seed and read state through them.
     */
    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * The home fragment is added under the string form of its menu id, so it is looked up by that
     * tag.
     */
    private static HomeFragment home(MainActivity activity) {
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.navigation_home));
    }

    /** Starts logged in and waits for the status reply. */
    private static HomeFragment startHome(GameServer.User user) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(activity);
        // The key a5 is written when the status reply is stored (the first test reads a1 as the
        // first assistant count), so its presence means the screen holds the server's values.
        waitUntil(() -> preferences().contains("a5"));
        return home;
    }

    private static void tap(HomeFragment home, int times) {
        for (int i = 0; i < times; i++) {
            // Each click is one tap, and the fragment's counters change during the click itself,
            // so tests can assert right after tapping.
            home.binding.listensImage.performClick();
        }
    }

    @Test
    public void statusShowsTheUsersNameAvatarCoinsAndCounts() {
        GameServer.User user = logIn("status_player");
        user.coins = 1234;
        user.avatar = 5;
        // Distinct counts per slot (jets 5..1, assistants 1..5) show that each value lands in the
        // right key and label.
        System.arraycopy(new int[]{5, 4, 3, 2, 1}, 0, user.jets, 0, 5);
        System.arraycopy(new int[]{1, 2, 3, 4, 5}, 0, user.assistants, 0, 5);
        GameScreenBinding binding = startHome(user).binding;

        assertEquals("status_player", binding.username.getText().toString());
        assertEquals("1,234", binding.coins.getText().toString());
        assertEquals((int) AppConfig.avatars[5], shadowOf(binding.avatar.getDrawable()).getCreatedFromResId());
        assertEquals(5, preferences().getInt("jet1", 0));
        assertEquals(1, preferences().getInt("a1", 0));
        assertTrue(binding.b1.getText().toString().contains("5"));
        assertTrue(binding.a5.getText().toString().endsWith(": 5 عدد"));
    }

    @Test
    public void anUnknownTokenLogsOutWithNoUploadOfTheUnsentCoins() throws Exception {
        preferences().edit().putString("username", "ghost").putString("ps", "x").putString("token", "stale")
                .putInt("coin_counter", 30).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main) instanceof LoginFragment);
        assertEquals("0", preferences().getString("token", null));
        // An upload's "out" reply would reach the home fragment that the login page replaced.
        int requests = GameServer.requestCount();
        // Gives a late request time to arrive and then runs pending main-thread work, so an
        // unchanged count shows that no upload was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(requests, GameServer.requestCount());
    }

    @Test
    public void tapsAddTheMultiplierWhileTimeLasts() {
        HomeFragment home = startHome(logIn("tap_player"));
        assertEquals(100, home.timeCounter);
        tap(home, 3);
        assertEquals(3, home.coinCounter);
        // Three taps must use between 3 and 6 units of time, so each tap takes one or two.
        assertTrue(home.timeCounter <= 97 && home.timeCounter >= 94);

        AppConfig.multiplier = 3;
        // boostInactive false marks an active boost, so this tap adds 3 (3 to 6) and leaves
        // timeCounter unchanged.
        AppConfig.boostInactive = false;
        int time = home.timeCounter;
        tap(home, 1);
        assertEquals(6, home.coinCounter);
        assertEquals(time, home.timeCounter);

        // With no time left, a tap adds nothing even while the boost is still active.
        home.timeCounter = 0;
        tap(home, 1);
        assertEquals(6, home.coinCounter);
    }

    @Test
    public void unsentCoinsAreUploadedWhenTheHomeScreenSavesThem() {
        GameServer.User user = logIn("upload_player");
        user.coins = 100;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = home(controller.get());
        // Waits until the status reply has set baseCoins to the server's 100 before tapping.
        waitUntil(() -> home.baseCoins == 100);
        tap(home, 25);

        controller.pause();
        waitUntil(() -> user.coins == 125);
        waitUntil(() -> home.coinCounter == 0);
        assertEquals(125, home.baseCoins);
        assertEquals(0, preferences().getInt("coin_counter", -1));
    }

    @Test
    public void twentyCoinsOrFewerStayUnsent() throws Exception {
        GameServer.User user = logIn("few_player");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = home(controller.get());
        waitUntil(() -> preferences().contains("a5"));
        tap(home, 20);
        int requests = GameServer.requestCount();
        controller.pause();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(requests, GameServer.requestCount());
        assertEquals(20, preferences().getInt("coin_counter", 0));
    }

    @Test
    public void playStartsAndStopsTheAutoClick() {
        HomeFragment home = startHome(logIn("auto_player"));
        home.binding.play.performClick();
        assertEquals(View.VISIBLE, home.binding.imageCoinGray.getVisibility());
        assertFalse(home.binding.boost.isEnabled());
        waitUntil(() -> home.coinCounter >= 2);

        home.binding.play.performClick();
        assertFalse(home.disableJob.isActive());
        assertEquals(View.VISIBLE, home.binding.listensImage.getVisibility());
        assertTrue(home.binding.boost.isEnabled());

        AppConfig.multiplier = 2;
        // With multiplier 2, a press still leaves disableJob inactive.
        home.binding.play.performClick();
        assertFalse(home.disableJob.isActive());
    }

    @Test
    public void offlineShowsTheOfflineViewAndRetryBringsTheCountersBack() {
        GameServer.User user = logIn("offline_player");
        user.coins = 77;
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept before the networks are cleared so that the same one can be
        // added back for the retry.
        android.net.Network network = connectivity.getActiveNetwork();
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).clearAllNetworks();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(activity);
        // With no network at start, the offline view replaces the tap image.
        assertEquals(View.VISIBLE, home.binding.offline.getVisibility());
        assertEquals(View.GONE, home.binding.listensImage.getVisibility());

        shadowOf(connectivity).addNetwork(network, connectivity.getActiveNetworkInfo());
        shadowOf(connectivity).setDefaultNetworkActive(true);
        // tryAgain, once a network is back, restores the tap image and reloads the status.
        home.binding.tryAgain.performClick();
        assertEquals(View.GONE, home.binding.offline.getVisibility());
        assertEquals(View.VISIBLE, home.binding.listensImage.getVisibility());
        // 77 needs no grouping separator, so the formatted coin text equals the plain number.
        waitUntil(() -> "77".equals(home.binding.coins.getText().toString()));
    }

    @Test
    public void firstOpensShowTheTips() {
        HomeFragment home = startHome(logIn("tips_player"));
        String[] tips = {home.getString(R.string.h2), null, home.getString(R.string.h1)};
        for (String tip : tips) {
            int dialogs = ShadowDialog.getShownDialogs().size();
            home.getParentFragmentManager().beginTransaction().hide(home).commitNow();
            home.getParentFragmentManager().beginTransaction().show(home).commitNow();
            // A null entry marks the open that shows no tip, checked by the shown-dialog count
            // staying the same.
            if (tip == null) {
                assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
            } else {
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertEquals(tip, ((TextView) dialog.findViewById(R.id.txt)).getText().toString());
            }
        }
        assertEquals(View.VISIBLE, home.binding.sheet.getVisibility());
        assertEquals(3, preferences().getInt("open_count", 0));
    }

    @Test
    public void adSlotsFollowTheStatus() {
        GameServer.displayAds = true;
        GameServer.adsType = 2;
        GameScreenBinding both = startHome(logIn("ads_player")).binding;
        assertEquals(View.GONE, both.nativeAdView1.getVisibility());
        // The ad settings of the status apply from the next resume.
        HomeFragment home = startHome(GameServer.find("ads_player"));
        assertEquals(View.VISIBLE, home.binding.nativeAdView1.getVisibility());
        assertEquals(View.VISIBLE, home.binding.nativeAdView2.getVisibility());

        GameServer.adsType = 0;
        startHome(GameServer.find("ads_player"));
        HomeFragment first = startHome(GameServer.find("ads_player"));
        assertEquals(View.VISIBLE, first.binding.nativeAdView1.getVisibility());
        assertEquals(View.GONE, first.binding.nativeAdView2.getVisibility());
    }
}
