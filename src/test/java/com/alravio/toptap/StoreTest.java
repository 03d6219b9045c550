/*
 * Exercises the store tab against GameServer. Each test logs in a new user, waits for the home
 * screen to store "a5", selects the store tab and reads its product rows. It covers how a product
 * row looks and a purchase that is not paid. It also covers a paid purchase whose counts reach the
 * screen, the preferences and the server, the browser path when AppConfig.PROXY_URL is set, and
 * the buttons that move to other tabs.
 */
package com.alravio.toptap;

import static com.alravio.toptap.TestSupport.logIn;
import static com.alravio.toptap.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.shop.ProductViewHolder;
import app.ui.OptionFragment;
import config.AppConfig;
import ir.cafebazaar.poolakey.Payment;
import stub.GameServer;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs a new user in, waits for the home's status, and selects the store tab. */
    private static OptionFragment store(String name) {
        // A fresh name per test keeps purchases from one test off another's counts on the shared
        // server.
        logIn(name);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> preferences().contains("a5"));
        activity.binding.navView.setSelectedItemId(R.id.navigation_option);
        idle();
        return (OptionFragment) tab(activity, R.id.navigation_option);
    }

    private static Fragment tab(MainActivity activity, int itemId) {
        return activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(itemId));
    }

    private static ProductViewHolder row(OptionFragment store, int position) {
        return (ProductViewHolder) store.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void showsTheProductsAndAnUnpaidPurchaseCreditsNothing() {
        OptionFragment store = store("shopper");
        assertEquals(View.GONE, store.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, store.binding.recyclerView.getVisibility());
        assertEquals(AppConfig.DEF_PRODUCTS.size(), store.adapter.getItemCount());
        ProductViewHolder x2 = row(store, 0);
        assertEquals("10 x2 boosters", x2.binding.title.getText().toString());
        // The price is followed by a line break and a currency word; the original price is shown
        // without one.
        assertEquals("20،000\n\u062a\u0648\u0645\u0640\u0640\u0627\u0646", x2.binding.priceText.getText().toString());
        assertEquals("25،000", x2.binding.originalPrice.getText().toString());
        assertEquals(R.drawable.x2, shadowOf(x2.binding.icon.getDrawable()).getCreatedFromResId());

        // Payment.consumed is shared static state, so the test compares against its size before
        // the click instead of against zero.
        int consumed = Payment.consumed.size();
        x2.itemView.performClick();
        idle();
        assertEquals(consumed, Payment.consumed.size());
        assertEquals("", store.binding.l1.title.getText().toString());
        // An unpaid purchase leaves the l1 title empty and consumes nothing, and the server holds
        // 2 for the first jet.
        assertEquals(2, GameServer.find("shopper").jets[0]);

        // Row 9 is off screen at first, so it is scrolled into view and laid out before its holder
        // is read.
        store.binding.recyclerView.scrollToPosition(9);
        idle();
        assertEquals(R.drawable.ghost_inactive4, shadowOf(row(store, 9).binding.icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPaidPurchaseIsConsumedReportedAndCounted() {
        OptionFragment store = store("payer");
        int consumed = Payment.consumed.size();
        // The paid switch is static. Resetting it in finally keeps a failed click from leaving
        // later tests paid.
        Payment.setPaid(true);
        try {
            row(store, 1).itemView.performClick();
        } finally {
            Payment.setPaid(false);
        }
        assertEquals(consumed + 1, Payment.consumed.size());
        // The new counts appear after the server reply, so the l2 title is polled before the other
        // checks.
        waitUntil(() -> store.binding.l2.title.getText().toString().equals("12 عدد"));
        assertEquals("2 عدد", store.binding.a1.title.getText().toString());
        assertEquals(12, preferences().getInt("jet2", 0));
        assertEquals(12, GameServer.find("payer").jets[1]);
    }

    @Test
    public void withAProxyUrlABuyOpensTheBrowser() {
        OptionFragment store = store("proxied");
        // PROXY_URL is a static field, restored in finally so the other tests keep the in-app
        // payment path.
        AppConfig.PROXY_URL = "https://pay.example/buy";
        try {
            row(store, 0).itemView.performClick();
        } finally {
            AppConfig.PROXY_URL = "";
        }
        Intent intent = shadowOf(store.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link is the proxy URL, then the user id as u and the product as p. Row 0 gives p=1,
        // so a user with id 7 gets the proxy URL followed by ?u=7&p=1.
        assertEquals("https://pay.example/buy?u=" + GameServer.find("proxied").id + "&p=1", intent.getDataString());
    }

    @Test
    public void theButtonsReachTheRankAndHomeTabsAndTheStoreReloadsWhenShownAgain() {
        OptionFragment store = store("navigator");
        MainActivity activity = (MainActivity) store.requireActivity();
        store.binding.assistant.performClick();
        idle();
        assertTrue(tab(activity, R.id.navigation_rank).isVisible());
        // Leaving the store tab empties its list.
        assertEquals(0, store.adapter.getItemCount());
        store.binding.rockets.performClick();
        idle();
        assertTrue(tab(activity, R.id.navigation_home).isVisible());

        activity.binding.navView.setSelectedItemId(R.id.navigation_option);
        idle();
        assertTrue(store.isVisible());
        // Selecting the store again reloads the full product list.
        assertEquals(AppConfig.DEF_PRODUCTS.size(), store.adapter.getItemCount());
    }
}
