/*
 * Plays the snake minigame from the home menu to its end. The menu's game item starts
 * GameActivity, and the test steers the snake onto its item, then runs it into the wall three
 * times. Finally it starts the CoinUploadService the game launched, to check that the server
 * credited the pick and that no interstitial ad was loaded.
 */
package com.alravio.toptap;

import static com.alravio.toptap.TestSupport.logIn;
import static com.alravio.toptap.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.preference.PreferenceManager;

import com.alravio.toptap.minigame.snake.CoinUploadService;
import com.alravio.toptap.minigame.snake.GameActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import app.ui.HomeCallback;
import app.ui.HomeFragment;
import screen.ScreenContent;
import stub.GameServer;

@RunWith(RobolectricTestRunner.class)
public class SnakeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    /**
     * Depth-first search of the view tree for the first Board; null when none is found.
     */
    private static ScreenContent.Board board(View view) {
        if (view instanceof ScreenContent.Board) {
            return (ScreenContent.Board) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ScreenContent.Board board = board(((ViewGroup) view).getChildAt(i));
            if (board != null) {
                return board;
            }
        }
        return null;
    }

    @Test
    public void menuOpensTheGameWhoseEndUploadsItsCounts() {
        GameServer.User user = logIn("snake");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.navigation_home));
        // Waits until the home has stored "a5", so its loading is done before the menu is used.
        waitUntil(() -> PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).contains("a5"));
        PopupMenu popup = new PopupMenu(main, home.binding.menu);
        popup.inflate(R.menu.popup_menu);
        // The menu callback is called directly with the game item, without showing the popup.
        new HomeCallback(home, 0).onMenuItemClick(popup.getMenu().findItem(R.id.menu_game));
        GameActivity game = Robolectric.buildActivity(GameActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSoundPool sound = shadowOf(game.soundPlayer.pool);
        // Reporting the load lets the game's pending start sound play.
        sound.notifyResourceLoaded(R.raw.start, true);
        assertTrue(sound.wasResourcePlayed(R.raw.start));

        ScreenContent.Board board = board(game.getWindow().getDecorView());
        int item = board.item;
        int moves = 0;
        while (board.picks == 0) {
            int head = board.snake.get(0);
            // One step per loop: along the row toward the item's column first, and vertically only
            // once the columns match. If SIZE were 10, with head 23 and item 47, dx is 1 until the
            // head reaches column 7; then dx is 0 and dy is 1 until row 4.
            int dx = Integer.signum(item % ScreenContent.Board.SIZE - head % ScreenContent.Board.SIZE);
            board.move(dx, dx == 0 ? Integer.signum(item / ScreenContent.Board.SIZE - head / ScreenContent.Board.SIZE) : 0);
            moves++;
        }
        for (int strike = 1; strike <= 3; strike++) {
            // Moving up repeats until the attempts counter reaches this strike. idleFor then runs
            // the game's delayed step, and after the third strike the upload service has been
            // started.
            while (game.attempts < strike) {
                board.move(0, -1);
                moves++;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(game.delayMillis));
        }
        Intent upload = shadowOf(game).getNextStartedService();
        assertEquals(1, upload.getIntExtra("pick", 0));
        // Every move call counts, the ones into the wall included, and the upload must carry that
        // total.
        assertEquals(moves, upload.getIntExtra("move", 0));
        Service service = Robolectric.buildService(CoinUploadService.class, upload).create().startCommand(0, 1).get();
        // Waits for the service to stop itself before reading the credited coins.
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(1, user.coins);
        assertNull(game.interstitialAd);
    }
}
