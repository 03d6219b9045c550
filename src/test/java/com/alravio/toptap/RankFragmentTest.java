/*
 * Exercises the ranking tab against GameServer with four players seeded once. Each test logs in as
 * rank_b, opens the tab through the bottom navigation and waits for the list, then checks the
 * rows, the header and the user's own place. clickTab pairs each period tab with the
 * AppConfig.rankMode value it must set and the header text that shows once the reload is done. The
 * gift button is checked per mode.
 */
package com.alravio.toptap;

import static com.alravio.toptap.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.android.material.color.MaterialColors;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.RankBinding;
import app.databinding.RankItemBinding;
import app.shop.RankViewHolder;
import app.ui.RankFragment;
import config.AppConfig;
import stub.GameServer;

@RunWith(RobolectricTestRunner.class)
public class RankFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
        String[] names = {"rank_a", "rank_b", "rank_c", "rank_d"};
        for (int i = 0; i < names.length; i++) {
            GameServer.User user = GameServer.signUp(names[i], "secret", null);
            // Coins fall by one million per index: rank_a 4000000, rank_b 3000000, rank_c 2000000,
            // rank_d 1000000. The list is therefore a, b, c, d, and rank_b, the logged-in user,
            // ranks 2 with 3000000.
            user.coins = 4000000 - 1000000 * i;
            user.avatar = i;
        }
    }

    /** Logged in as rank_b, shows the rank tab through the bottom navigation and waits for the ranking. */
    private static RankFragment showRankTab() {
        // commit writes synchronously, so the activity built next already finds the credentials
        // and token and starts logged in.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("username", "rank_b").putString("ps", "secret")
                .putString("token", GameServer.find("rank_b").token).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each tab fragment is tagged with its navigation item id as a string, which is how it is
        // found here and in the other tests.
        RankFragment rank = (RankFragment) activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.navigation_rank));
        activity.binding.navView.setSelectedItemId(R.id.navigation_rank);
        // Advances the main looper's clock by 500 ms so delayed work from the tab switch runs
        // before polling for the reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // At least four rather than exactly four, so other users on the server do not break the
        // wait.
        waitUntil(() -> rank.adapter.getItemCount() >= 4);
        return rank;
    }

    private static RankItemBinding row(RankFragment rank, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only
        // on-screen positions can be read here.
        return ((RankViewHolder) rank.binding.recyclerViewRank.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void listsThePlayersByTheirCoinsWithMedalsThenNumbers() {
        RankFragment rank = showRankTab();
        RankBinding binding = rank.binding;
        assertEquals("rank_a", row(rank, 0).username.getText().toString());
        assertEquals("4،000،000", row(rank, 0).points.getText().toString());
        assertEquals(View.VISIBLE, row(rank, 0).medal.getVisibility());
        assertEquals("Prize 1", row(rank, 0).label.getText().toString());
        assertEquals("rank_d", row(rank, 3).username.getText().toString());
        // The fourth row shows its one-based rank as text and hides the medal shown on the top
        // row.
        assertEquals(View.GONE, row(rank, 3).medal.getVisibility());
        assertEquals("4", row(rank, 3).rankNumber.getText().toString());
        assertEquals("This week", binding.textView.getText().toString());
        assertEquals("2", binding.userRate.getText().toString());
        // The user's own rank and coins appear in the header, and the coins are ungrouped, unlike
        // the row points above.
        assertEquals("3000000", binding.userCoins.getText().toString());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }

    private static void clickTab(RankFragment rank, View tab, int mode, String title) {
        tab.performClick();
        // The mode must be set by the click itself, before any reply. The header and rows change
        // only after the reload, so they are polled.
        assertEquals(mode, AppConfig.rankMode);
        TextView header = rank.binding.textView;
        waitUntil(() -> title.equals(header.getText().toString()) && rank.adapter.getItemCount() >= 4);
    }

    @Test
    public void tabsSetTheModeRestyleAndReload() {
        RankFragment rank = showRankTab();
        RankBinding binding = rank.binding;
        clickTab(rank, binding.monthly, 3, "This month");
        // Mode 3 relabels the last tab, which then selects mode 4; total is mode 0 and weekly is
        // mode 1.
        assertEquals("Last month", binding.last.getText().toString());
        clickTab(rank, binding.last, 4, "Last month");
        clickTab(rank, binding.total, 0, "All time");
        assertEquals(View.GONE, binding.periodLayout.getVisibility());
        assertEquals(View.GONE, row(rank, 0).labelContainer.getVisibility());
        int selected = MaterialColors.getColor(binding.total, R.attr.colorOnPrimaryContainer);
        assertEquals(selected, binding.total.getCurrentTextColor());
        clickTab(rank, binding.weekly, 1, "This week");
        assertEquals(View.VISIBLE, binding.periodLayout.getVisibility());
        assertEquals(selected, binding.weekly.getCurrentTextColor());
        assertNotEquals(selected, binding.total.getCurrentTextColor());
    }

    @Test
    public void theGiftOpensGetLuckyInTheTotalRankingOnly() {
        RankFragment rank = showRankTab();
        rank.binding.gift.performClick();
        // Outside the total ranking the gift click starts no activity.
        assertNull(shadowOf(rank.requireActivity()).getNextStartedActivity());
        clickTab(rank, rank.binding.total, 0, "All time");
        rank.binding.gift.performClick();
        assertEquals(GetLucky.class.getName(), shadowOf(rank.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
