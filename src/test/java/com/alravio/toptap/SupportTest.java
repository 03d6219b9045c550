/*
 * Walks from the home popup's support item to the Support screen. Its FAQ rows come from
 * GameServer.FAQ, and a row tap shows its answer. The support button on row 2 opens
 * GameServer.SUPPORT_LINK in a VIEW intent, and the close button finishes the screen.
 */
package com.alravio.toptap;

import static com.alravio.toptap.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.HomeCallback;
import app.ui.HomeFragment;
import stub.GameServer;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    @Test
    public void theMenuOpensTheFaqWhoseLastRowOpensTheSupportLink() {
        TestSupport.logIn("support_player");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.navigation_home));
        PopupMenu popup = new PopupMenu(main, home.binding.menu);
        popup.inflate(R.menu.popup_menu);
        // Calls the menu callback directly with the support item instead of showing the popup. The
        // activity it starts is then built from the recorded intent.
        new HomeCallback(home, 0).onMenuItemClick(popup.getMenu().findItem(R.id.menu_support));
        Intent open = shadowOf(main).getNextStartedActivity();

        Support support = Robolectric.buildActivity(Support.class, open).setup().get();
        // Rows arrive after the server reply, so the wait is for one row per FAQ entry.
        waitUntil(() -> support.binding.mainView.getChildCount() == GameServer.FAQ.length);
        assertEquals(android.view.View.GONE, support.binding.progress.getVisibility());
        TextView answer = support.binding.mainView.getChildAt(0).findViewById(R.id.answer);
        // Row 0's answer holds the second string of the first FAQ entry.
        assertEquals(GameServer.FAQ[0][1], answer.getText().toString());
        support.binding.mainView.getChildAt(0).performClick();
        assertEquals(android.view.View.VISIBLE, answer.getVisibility());

        support.binding.mainView.getChildAt(2).findViewById(R.id.btnSupport).performClick();
        Intent link = shadowOf(support).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(GameServer.SUPPORT_LINK, link.getDataString());

        support.findViewById(R.id.close).performClick();
        assertTrue(support.isFinishing());
    }
}
