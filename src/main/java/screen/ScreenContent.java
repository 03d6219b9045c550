/*
 * Runs the snake mini-game for GameActivity as Compose content. invoke places a Board, a plain
 * Android view, inside AndroidView, and the Board handles its own touches, moves and drawing. The
 * strike count, limits, restart delay, handler, preferences and ad all live on the activity. A
 * strike therefore counts toward the same total across restarts, while moves and picks stay on the
 * board. When the game ends, a service uploads the counts and the activity shows its ad.
 */
package screen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.alravio.toptap.minigame.snake.CoinUploadService;
import com.alravio.toptap.minigame.snake.GameActivity;

import java.util.ArrayList;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The snake game's screen, GameActivity's Compose content: the board, a plain view, in an
 * AndroidView. A tap beside the snake's head steers it one cell that way; each step is a move, an
 * item eaten a pick and a coin, a wall or the snake's own body a strike. After a strike the snake
 * starts again after delayMillis; after maxStrikes strikes or pickCount picks the game ends: the
 * counts are uploaded and the interstitial ad is shown.
 */
public final class ScreenContent implements Function2<Composer, Integer, Unit> {

    public final GameActivity activity;

    public ScreenContent(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Called by Compose on each composition; the factory creates a new Board only when AndroidView
     * first needs a view.
     */
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // AndroidView(factory) as compiled Compose calls it: modifier and update at their defaults.
        Function1<Context, Board> factory = context -> new Board(activity);
        AndroidView_androidKt.AndroidView(factory, null, null, composer, 0, 6);
        return Unit.INSTANCE;
    }

    /** The board: SIZE × SIZE cells; the snake's cells as x + y * SIZE, head first. */
    public static final class Board extends View {

        /**
         * With 10, the cells are numbered 0 to 99, and a cell's column is index % 10 and its row
         * index / 10.
         */
        public static final int SIZE = 10;
        public final GameActivity activity;
        /**
         * Index 0 is the head; move puts the new head at the front and drops the tail unless an
         * item was eaten.
         */
        public final ArrayList<Integer> snake = new ArrayList<>();
        public final Random random = new Random();
        public final Paint paint = new Paint();
        /**
         * A value of -1 means no item yet, so the first start always places one.
         */
        public int item = -1;
        public int moves;
        public int picks;
        /**
         * Set after a strike and at the end so touches do nothing; start clears it.
         */
        public boolean paused;
        /**
         * Only affects the status text; once the game ends, paused stays set and no start is
         * scheduled.
         */
        public boolean over;

        /**
         * Calls start, so the board is ready with a snake and an item before it is first drawn.
         */
        public Board(GameActivity activity) {
            super(activity);
            this.activity = activity;
            start();
        }

        /** The snake, one cell long, in the middle. */
        public void start() {
            snake.clear();
            // The middle cell is 5 + 5 * 10 = 55.
            snake.add(SIZE / 2 + SIZE / 2 * SIZE);
            // A restart keeps the existing item unless the new one-cell snake sits on it.
            if (item < 0 || snake.contains(item)) {
                place();
            }
            paused = false;
            invalidate();
        }

        /** The next item, on a free cell. */
        public void place() {
            // Draws random cells until one is off the snake, so it needs at least one free cell on
            // the board.
            do {
                item = random.nextInt(SIZE * SIZE);
            } while (snake.contains(item));
        }

        /** One step of the head by (dx, dy). */
        public void move(int dx, int dy) {
            if (paused) {
                return;
            }
            // Counted before the checks, so a step that strikes is still a move.
            moves++;
            // Example: with the head at 55 and dx = 1, x = 6, y = 5 and next = 56.
            int x = snake.get(0) % SIZE + dx;
            int y = snake.get(0) / SIZE + dy;
            int next = x + y * SIZE;
            // The coordinates are checked before the index, because leaving on the left, x = -1
            // with y = 5, gives index 49, a real cell in the row above. The tail is left out of
            // the body check because it moves away on this same step. An eaten item is never on
            // the snake, so the growing case cannot land on the tail.
            if (x < 0 || y < 0 || x >= SIZE || y >= SIZE || snake.subList(0, snake.size() - 1).contains(next)) {
                // The count lives on the activity and survives start, so strikes add up across
                // restarts.
                activity.attempts++;
                paused = true;
                if (activity.attempts >= activity.maxStrikes) {
                    end();
                } else {
                    // The restart comes after the delay with a fresh one-cell snake; picks and
                    // moves are kept.
                    activity.handler.postDelayed(this::start, activity.delayMillis);
                }
            } else {
                snake.add(0, next);
                // On an item, the tail is kept, so the snake grows by one cell and a new item is
                // placed.
                if (next == item) {
                    picks++;
                    place();
                } else {
                    snake.remove(snake.size() - 1);
                }
                // Checked after every step that does not strike, so the pick that reaches
                // pickCount ends the game at once.
                if (picks >= activity.pickCount) {
                    end();
                }
            }
            // Redraws after every step, including one that strikes.
            invalidate();
        }

        /** The game's end: the counts uploaded, then the ad. */
        public void end() {
            // paused blocks any further moves, and over makes the status show the end.
            paused = true;
            over = true;
            SharedPreferences preferences = activity.preferences;
            // The user's id, ps and token come from the activity's preferences, with "0" when one
            // is absent. The coin and pick extras both carry picks, so one coin is given per pick.
            activity.startService(new Intent(activity, CoinUploadService.class)
                    .putExtra("userid", preferences.getString("userid", "0")).putExtra("ps", preferences.getString("ps", "0"))
                    .putExtra("token", preferences.getString("token", "0"))
                    .putExtra("coin", picks).putExtra("move", moves).putExtra("pick", picks));
            activity.showInterstitialAd();
        }

        /**
         * Leaves 120 px below the board for the status. Example: 1080 × 1920 gives min(1080, 1800)
         * / 10 = 108 px per cell.
         */
        public float cell() {
            return Math.min(getWidth(), getHeight() - 120) / (float) SIZE;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only the press steers, so one tap makes exactly one step.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float c = cell();
                // The offset from the centre of the head's cell. Example: head 55 with 108 px
                // cells has its centre at (594, 594); a tap at (800, 650) gives dx 206 and dy 56,
                // so the head moves right.
                float dx = event.getX() - (snake.get(0) % SIZE + 0.5f) * c;
                float dy = event.getY() - (snake.get(0) / SIZE + 0.5f) * c;
                // When both offsets are equal, the step is vertical.
                if (Math.abs(dx) > Math.abs(dy)) {
                    move(dx > 0 ? 1 : -1, 0);
                } else {
                    move(0, dy > 0 ? 1 : -1);
                }
            }
            // Returns true for every event so the view keeps getting the rest of the gesture.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float c = cell();
            paint.setColor(Color.LTGRAY);
            // Draws the grey board first so the item and the snake paint over it.
            canvas.drawRect(0, 0, c * SIZE, c * SIZE, paint);
            paint.setColor(Color.RED);
            // An item at 23 fills x from 3c to 4c and y from 2c to 3c.
            canvas.drawRect(item % SIZE * c, item / SIZE * c, (item % SIZE + 1) * c, (item / SIZE + 1) * c, paint);
            paint.setColor(Color.rgb(0, 140, 0));
            for (int cellIndex : snake) {
                // The snake's cells are drawn after the item, so a cell holding both shows green.
                canvas.drawRect(cellIndex % SIZE * c, cellIndex / SIZE * c, (cellIndex % SIZE + 1) * c, (cellIndex / SIZE + 1) * c, paint);
            }
            paint.setColor(Color.BLACK);
            // The status in two lines, at 40 px or smaller where the wider line needs it to fit.
            String[] status = {"Picks " + picks + "/" + activity.pickCount + "  Moves " + moves,
                    "Strikes " + activity.attempts + "/" + activity.maxStrikes + (over ? "  Game over" : "")};
            paint.setTextSize(40f);
            float widest = Math.max(paint.measureText(status[0]), paint.measureText(status[1]));
            // Shrinks both lines by one factor so the wider one fits between 10 px margins.
            // Example: a 1200 px wide line on a 1080 px view gives 40 × 1060 / 1200 ≈ 35.3.
            paint.setTextSize(Math.min(40f, 40f * (getWidth() - 20) / widest));
            for (int line = 0; line < status.length; line++) {
                // The baselines fall 50 and 100 px below the board, inside the 120 px that cell()
                // leaves free.
                canvas.drawText(status[line], 10, c * SIZE + 50 * (line + 1), paint);
            }
        }
    }
}
