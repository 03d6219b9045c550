/*
 * Checks the offers page opened from the home's offer icon: claiming an offer once, opening links
 * that carry the user's id, the invite share, and a claim sent to a stopped server. openOffers
 * stores the activity in a static field so that started() can read the next intent it launched.
 * Cards are reached by position, so the tests depend on the order of the server's OFFERS.
 */
package com.alravio.toptap;

import static com.alravio.toptap.TestSupport.logIn;
import static com.alravio.toptap.TestSupport.snackbarText;
import static com.alravio.toptap.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.GetCoinFragment;
import app.ui.HomeFragment;
import stub.GameServer;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    /**
     * Set by openOffers and read by started(); each test replaces it with its own activity.
     */
    private static MainActivity activity;

    /** Logs in, taps the home's offer icon and waits for the stand-in's cards. */
    private static GetCoinFragment openOffers(GameServer.User user) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).contains("a5"));
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(R.id.navigation_home));
        home.binding.offer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GetCoinFragment offers = (GetCoinFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        // Counting children against OFFERS.length keeps the tests from clicking a card before the
        // whole list is filled.
        waitUntil(() -> offers.getBinding().main.getChildCount() == GameServer.OFFERS.length);
        return offers;
    }

    /** The button of card i, clicked. */
    private static View click(GetCoinFragment offers, int i) {
        View button = offers.getBinding().main.getChildAt(i).findViewById(R.id.btn);
        button.performClick();
        return button;
    }

    private static Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void claimsAnOfferOnceAndGoesBackHome() {
        GetCoinFragment offers = openOffers(logIn("offer_claimer"));
        // The offers page hides the bottom navigation while it is open.
        assertEquals(View.GONE, activity.binding.navView.getVisibility());
        View claim = click(offers, 2);
        View progress = offers.getBinding().main.getChildAt(2).findViewById(R.id.p);
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitUntil(() -> claim.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, progress.getVisibility());
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://game-server.example/channel", view.getDataString());

        click(offers, 2);
        waitUntil(() -> claim.getVisibility() == View.VISIBLE);
        assertEquals("You have claimed this offer already", snackbarText(activity));
        assertNull(started());

        offers.getBinding().back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.navigation_home)).isVisible());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.navigation_rank)).isHidden());
        assertEquals(View.VISIBLE, activity.binding.navView.getVisibility());
    }

    @Test
    public void opensALinkWithTheUserIdAndSharesTheInvite() {
        GameServer.User user = logIn("offer_sharer");
        GetCoinFragment offers = openOffers(user);
        click(offers, 4);
        assertEquals("https://game-server.example/profile?id=" + user.id, started().getDataString());
        click(offers, 5);
        String deepLink = Uri.parse(started().getDataString()).getQueryParameter("d");
        assertEquals("offer_sharer," + user.id, new String(java.util.Base64.getDecoder().decode(deepLink)));

        click(offers, 0);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Play with me: https://game-server.example/join?ref=offer_sharer", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aClaimToAnUnreachableServerGivesTheButtonBack() throws Exception {
        GetCoinFragment offers = openOffers(logIn("offer_offline"));
        GameServer.stop();
        try {
            View claim = click(offers, 1);
            assertEquals(View.INVISIBLE, claim.getVisibility());
            waitUntil(() -> claim.getVisibility() == View.VISIBLE);
            assertNull(started());
        } finally {
            GameServer.start();
        }
    }
}
