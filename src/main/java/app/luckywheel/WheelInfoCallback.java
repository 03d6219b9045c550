/*
 * Applies one server reply to the lucky wheel screen. The reply is a JSON object with a result
 * flag, a message, a gift index, a visibility flag and six counters, and onResponse writes these
 * into fields and views of the LuckyWheelActivity that was passed to the constructor. In the
 * retention mode it also rebuilds the activity's item list from the "data" array and hands that
 * list to the wheel view. Otherwise it persists any positive counters and raises the static
 * AppConfig flag. A successful run ends by re-enabling the action button. Any exception stops
 * processing at the point where it was thrown and is only printed.
 */
package app.luckywheel;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.alravio.toptap.LuckyWheelActivity;
import com.alravio.toptap.R;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.core.view.ViewCompat;
import androidx.transition.TransitionManager;

import app.ui.listeners.LuckyWheelClickListener;
import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.transition.MaterialFadeThrough;
import config.AppConfig;
import databinding.LuckyWheelBinding;
import model.WheelItem;
import app.util.KotlinUtils;

/**
 * The retention flag chooses the mode. True fills the wheel and reveals the content. False stores
 * the counters.
 */
public final class WheelInfoCallback implements Response.Listener {
    /**
     * Holds the activity given to the constructor, so the cast in onResponse always succeeds.
     */
    public final Context context;
    public final boolean retention;

    @Override
    public final void onResponse(Object obj) {
        LuckyWheelActivity activity = (LuckyWheelActivity) this.context;
        String response = (String) obj;
        int counter = LuckyWheelActivity.counter;
        KotlinUtils.checkParameter("this$0", activity);
        // A reply of five characters or fewer is ignored without any visible change. For example,
        // "false" (5 characters) returns here, and the button keeps its current state.
        if (response == null || response.length() <= 5) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(response);
            // Every key read here is required: a missing "j5", for instance, makes getInt throw
            // into the catch below before any view is touched.
            boolean result = jSONObject.getBoolean("result");
            String message = jSONObject.getString("msg");
            int gift = jSONObject.getInt("gift");
            int visible = jSONObject.getInt("visible");
            int count = jSONObject.getInt("c");
            int jet1 = jSONObject.getInt("j1");
            int jet2 = jSONObject.getInt("j2");
            int jet3 = jSONObject.getInt("j3");
            int jet4 = jSONObject.getInt("j4");
            int jet5 = jSONObject.getInt("j5");
            if (this.retention) {
                LuckyWheelBinding luckyWheelBinding = activity.binding;
                if (luckyWheelBinding == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                // The transition is started before the visibility changes so that hiding the
                // progress view (8 is View.GONE) and showing the content (0 is View.VISIBLE) are
                // animated together.
                TransitionManager.beginDelayedTransition(luckyWheelBinding.root, new MaterialFadeThrough());
                LuckyWheelBinding luckyWheelBinding2 = activity.binding;
                if (luckyWheelBinding2 == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                luckyWheelBinding2.progressView.setVisibility(8);
                LuckyWheelBinding luckyWheelBinding3 = activity.binding;
                if (luckyWheelBinding3 == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                luckyWheelBinding3.contentView.setVisibility(0);
            }
            // When result is false in the retention mode, the content is already visible at this
            // point. The early return then skips the final setEnabled(true), so the action button
            // is not re-enabled.
            if (!result) {
                String string = activity.getString(R.string.errGetInfo);
                KotlinUtils.checkExpression("getString(...)", string);
                LuckyWheelBinding luckyWheelBinding4 = activity.binding;
                if (luckyWheelBinding4 == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                Snackbar snackbar = Snackbar.make(luckyWheelBinding4.root, string, Snackbar.LENGTH_LONG);
                // The snackbar view is forced to right-to-left layout whatever the device locale
                // is.
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.show();
                return;
            }
            // The same gift index is kept both as the awarded gift and as the spin target.
            activity.gift = gift;
            // The spin stops on the prize that the server drew.
            activity.targetPosition = gift;
            LuckyWheelBinding luckyWheelBinding5 = activity.binding;
            if (luckyWheelBinding5 == null) {
                KotlinUtils.throwUninitialized("binding");
                throw null;
            }
            luckyWheelBinding5.messageView.setText(message);
            if (this.retention) {
                // "data" is read only in the retention mode; if it is missing, getJSONArray throws
                // and the rest of the method is skipped.
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                ArrayList mList = activity.items;
                // The activity's list is cleared and refilled in place, so a repeated reply does
                // not duplicate items, and the wheel receives that same list instance.
                mList.clear();
                int length = jSONArray.length();
                for (int index = 0; index < length; index++) {
                    JSONObject itemObject = jSONArray.getJSONObject(index);
                    String title = itemObject.getString("title");
                    String text = itemObject.getString("txt");
                    String font = itemObject.getString("font");
                    String background = itemObject.getString("bg");
                    KotlinUtils.checkNotNull(title);
                    KotlinUtils.checkNotNull(text);
                    // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name and
                    // throws on anything else. In that case the list is left holding only the
                    // items parsed so far.
                    int parseColor = Color.parseColor(font);
                    int parseColor2 = Color.parseColor(background);
                    WheelItem wheelItem = new WheelItem();
                    wheelItem.title = title;
                    wheelItem.text = text;
                    wheelItem.fontColor = parseColor;
                    wheelItem.backgroundColor = parseColor2;
                    mList.add(wheelItem);
                }
                LuckyWheelBinding luckyWheelBinding6 = activity.binding;
                if (luckyWheelBinding6 == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                luckyWheelBinding6.wheelView.setData(mList);
                LuckyWheelBinding luckyWheelBinding7 = activity.binding;
                if (luckyWheelBinding7 == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                // nextInt(10) yields 0 to 9, so the round count falls between 15 and 24.
                luckyWheelBinding7.wheelView.setRound(new Random().nextInt(10) + 15);
            } else if (count > 0 || jet1 > 0 || jet2 > 0 || jet3 > 0 || jet4 > 0 || jet5 > 0) {
                AppConfig.pendingCoins = count;
                SharedPreferences sharedPreferences = activity.preferences;
                if (sharedPreferences == null) {
                    KotlinUtils.throwUninitialized("preferences");
                    throw null;
                }
                // Each counter goes through its own editor; apply() updates the in-memory
                // preferences at once and writes to disk asynchronously.
                sharedPreferences.edit().putInt("jet1", jet1).apply();
                SharedPreferences sharedPreferences2 = activity.preferences;
                if (sharedPreferences2 == null) {
                    KotlinUtils.throwUninitialized("preferences");
                    throw null;
                }
                sharedPreferences2.edit().putInt("jet2", jet2).apply();
                SharedPreferences sharedPreferences3 = activity.preferences;
                if (sharedPreferences3 == null) {
                    KotlinUtils.throwUninitialized("preferences");
                    throw null;
                }
                sharedPreferences3.edit().putInt("jet3", jet3).apply();
                SharedPreferences sharedPreferences4 = activity.preferences;
                if (sharedPreferences4 == null) {
                    KotlinUtils.throwUninitialized("preferences");
                    throw null;
                }
                sharedPreferences4.edit().putInt("jet4", jet4).apply();
                SharedPreferences sharedPreferences5 = activity.preferences;
                if (sharedPreferences5 == null) {
                    KotlinUtils.throwUninitialized("preferences");
                    throw null;
                }
                sharedPreferences5.edit().putInt("jet5", jet5).apply();
                // The flag is raised only after all five counters and the coin count have been
                // stored.
                AppConfig.hasPendingCoins = true;
            }
            // Any value other than 1, such as 0 or 2, turns the action button into an exit button
            // handled by LuckyWheelClickListener with code 2.
            if (visible != 1) {
                LuckyWheelBinding luckyWheelBinding8 = activity.binding;
                if (luckyWheelBinding8 == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                luckyWheelBinding8.actionButton.setText(activity.getString(R.string.exit));
                LuckyWheelBinding luckyWheelBinding9 = activity.binding;
                if (luckyWheelBinding9 == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                luckyWheelBinding9.actionButton.setOnClickListener(new LuckyWheelClickListener(activity, 2));
            }
            LuckyWheelBinding luckyWheelBinding10 = activity.binding;
            if (luckyWheelBinding10 == null) {
                KotlinUtils.throwUninitialized("binding");
                throw null;
            }
            // This line is reached only when result is true and nothing above has thrown.
            luckyWheelBinding10.actionButton.setEnabled(true);
        } catch (Exception e) {
            System.out.println("Error2:" + e.getMessage());
        }
    }

    /**
     * Its arguments are the mode and the activity. The activity becomes the
     * context used by onResponse.
     */
    public WheelInfoCallback(boolean retention, LuckyWheelActivity activity) {
        this.retention = retention;
        this.context = activity;
    }
}
