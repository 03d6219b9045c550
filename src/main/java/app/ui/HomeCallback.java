/*
 * Implements two Volley callbacks and two PopupMenu callbacks in one class, with all state living
 * on the HomeFragment owner. onResponse handles three replies: the account refresh in mode 3, the
 * assistant request in mode 4 and the coin-send confirmation in every other mode. These write
 * owner's preferences, counters and views. onErrorResponse restores the boost or assistant
 * controls. onMenuItemClick opens the settings dialog, starts other activities or asks to confirm
 * logout.
 */
package app.ui;

import android.content.SharedPreferences;

import com.alravio.toptap.MainActivity;
import com.alravio.toptap.R;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.reflect.ObjectHolder;
import app.ui.listeners.DialogActionListener;
import app.ui.listeners.DialogButtonDismissListener;
import app.ui.listeners.DialogCloseClickListener;
import app.util.KotlinUtils;
import com.alravio.toptap.GetProduct;
import com.alravio.toptap.SelectLanguage;
import com.alravio.toptap.Support;
import com.alravio.toptap.minigame.snake.GameActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import config.AppConfig;
import databinding.GameScreenBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network callback for the home screen. The mode given to the constructor picks which request's
 * reply or failure this instance handles. Every view access goes through owner.binding and
 * checkNotNull, so a callback that arrives after the view is gone throws.
 */
public final class HomeCallback implements Response.ErrorListener, Response.Listener<String>, PopupMenu.OnMenuItemClickListener,
        PopupMenu.OnDismissListener {
    /**
     * Checked only by onResponse and onErrorResponse; onMenuItemClick and onDismiss behave the
     * same whatever its value.
     */
    public final int mode;
    /**
     * The fragment whose preferences, binding and counters every path reads and writes.
     */
    public final HomeFragment owner;

    /**
     * Only stores mode and owner; no request is sent here.
     */
    public HomeCallback(HomeFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResponse(String obj) {
        int mode = this.mode;
        HomeFragment owner = this.owner;
        // Mode 3 reads the account fields (user, jets, a1 to a5, coins). Mode 4 reads only a1 to
        // a5 and type. Every other mode handles the coin-send reply that is logged below.
        switch (mode) {
            case 3: {
                String response = (String) obj;
                int initialState = HomeFragment.INITIAL_STATE;
                // Throws if owner is null, before any parsing starts.
                KotlinUtils.checkNotNullParameter("this$0", owner);
                // Declared outside the try so the parsed values reach the second block, which
                // applies them. The first block only parses.
                boolean displayAds;
                int adsType;
                String userId;
                String username;
                String fullName;
                String avatar;
                String jet1;
                String jet2;
                String jet3;
                String jet4;
                String jet5;
                String a1;
                String a2;
                String a3;
                String a4;
                String a5;
                String coin;
                int assistantType;
                // All fields are read before anything is written. One missing or mistyped key
                // sends control to the JSONException path, which returns before any preference or
                // view is touched.
                try {
                    // A reply that passes needs result true plus da, at, userid, username, mail,
                    // fn, avatar, cw, cwx, cm, cmx, jet1 to jet5, a1 to a5, coin, money, rc, type
                    // and msg.
                    JSONObject json = new JSONObject(response);
                    boolean result = json.getBoolean("result");
                    // "da" and "at" are required even when result is false. Without them the
                    // logout check below is never reached.
                    displayAds = json.getBoolean("da");
                    adsType = json.getInt("at");
                    // With result false none of the account keys below are needed, and displayAds
                    // and adsType are read but never stored.
                    if (!result) {
                        // Only the message "out" logs the user out. Any other failure message
                        // leaves every stored value as it is.
                        if (json.getString("message").equals("out")) {
                            // The logout path needs owner.preferences to be set and a MainActivity
                            // as the host, since requireActivity's result is cast before
                            // navigateTo(4).
                            SharedPreferences preferences = owner.preferences;
                            if (preferences == null) {
                                // The helper throws; throw null only marks that this path never
                                // continues.
                                KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                                throw null;
                            }
                            // apply() updates the in-memory preferences at once, so whatever
                            // openScreen(4) shows already reads the reset token.
                            preferences.edit().putString("token", "0").apply();
                            ((MainActivity) owner.requireActivity()).navigateTo(4);
                            return;
                        }
                        return;
                    }
                    userId = json.getString("userid");
                    username = json.getString("username");
                    // These values are discarded, but the keys must still exist. getString throws
                    // on an absent key, and that aborts the whole update.
                    json.getString("mail");
                    fullName = json.getString("fn");
                    avatar = json.getString("avatar");
                    json.getString("cw");
                    json.getString("cwx");
                    json.getString("cm");
                    json.getString("cmx");
                    jet1 = json.getString("jet1");
                    jet2 = json.getString("jet2");
                    jet3 = json.getString("jet3");
                    jet4 = json.getString("jet4");
                    jet5 = json.getString("jet5");
                    a1 = json.getString("a1");
                    a2 = json.getString("a2");
                    a3 = json.getString("a3");
                    a4 = json.getString("a4");
                    a5 = json.getString("a5");
                    // coin stays a string until the second block. For coin "abc", this block
                    // succeeds, and the parse fails only after display_ads and ads_type are stored
                    // and the username is shown.
                    coin = json.getString("coin");
                    json.getString("money");
                    json.getString("rc");
                    // getInt accepts a number or a numeric string here. Anything else aborts the
                    // update.
                    assistantType = json.getInt("type");
                    // msg must be present even when everything before it parsed; without it no
                    // preference or view is updated.
                    String message = json.getString("msg");
                    KotlinUtils.checkNotNullExpressionValue("getString(...)", message);
                    // pendingText changes here, even if a later step in the second block fails.
                    owner.pendingText = message;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // From here on, any exception stops the update part-way, for example a non-numeric
                // coin, avatar, jet or a value. Earlier preference writes and view changes stay.
                // For example, a non-numeric "jet3" leaves jet1 and jet2 stored but not jet3 to a5
                // or userid.
                try {
                    // Effects run in this order: ad settings, username, full name, coins, avatar,
                    // the three stat calls, jets, assistant values and finally userid.
                    SharedPreferences preferences = owner.preferences;
                    if (preferences == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    preferences.edit().putBoolean("display_ads", displayAds).apply();
                    SharedPreferences preferences2 = owner.preferences;
                    if (preferences2 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    preferences2.edit().putInt("ads_type", adsType).apply();
                    GameScreenBinding binding = owner.binding;
                    KotlinUtils.checkNotNull(binding);
                    // The username is shown on every successful refresh, whatever its length.
                    binding.username.setText(username);
                    // The full name is shown only when it has more than 3 characters and differs
                    // from the username. Otherwise the view's visibility and the stored "fn" stay
                    // as they were.
                    if (fullName.length() > 3 && !username.equals(fullName)) {
                        // For example, fn "abc" has 3 characters and is not shown, while fn "abcd"
                        // with username "user1" is shown and saved.
                        GameScreenBinding binding2 = owner.binding;
                        KotlinUtils.checkNotNull(binding2);
                        binding2.name.setVisibility(View.VISIBLE);
                        GameScreenBinding binding3 = owner.binding;
                        KotlinUtils.checkNotNull(binding3);
                        binding3.name.setText(fullName);
                        SharedPreferences preferences3 = owner.preferences;
                        if (preferences3 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        preferences3.edit().putString("fn", fullName).apply();
                    }
                    // baseCoins comes from the server and coinCounter from local storage, which
                    // gives 0 if never stored. Both are assigned before updateCoinText is called.
                    owner.baseCoins = Integer.parseInt(coin);
                    SharedPreferences preferences4 = owner.preferences;
                    if (preferences4 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // Reading coin_counter here replaces any in-memory coinCounter with the last
                    // saved value.
                    owner.coinCounter = preferences4.getInt("coin_counter", 0);
                    owner.updateCoinText();
                    // avatar is parsed once for setAvatar and again for storage. setAvatar runs
                    // first, so if it throws, the stored avatar keeps its old value.
                    owner.setAvatar(Integer.parseInt(avatar));
                    preferences4.edit().putInt("avatar", Integer.parseInt(avatar)).apply();
                    // These three calls take the raw strings and run before this method parses any
                    // jet or assistant value.
                    owner.showJetStats(jet1, jet2, jet3, jet4, jet5);
                    owner.showAssistantStats(a1, a2, a3, a4, a5, assistantType);
                    owner.pulseBoostButton(jet1, jet2, jet3, jet4, jet5);
                    SharedPreferences preferences5 = owner.preferences;
                    if (preferences5 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // Each value gets its own edit().apply(), so every write is a separate
                    // asynchronous commit rather than one batch.
                    preferences5.edit().putInt("jet1", Integer.parseInt(jet1)).apply();
                    SharedPreferences preferences6 = owner.preferences;
                    if (preferences6 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    preferences6.edit().putInt("jet2", Integer.parseInt(jet2)).apply();
                    SharedPreferences preferences7 = owner.preferences;
                    if (preferences7 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    preferences7.edit().putInt("jet3", Integer.parseInt(jet3)).apply();
                    SharedPreferences preferences8 = owner.preferences;
                    if (preferences8 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    preferences8.edit().putInt("jet4", Integer.parseInt(jet4)).apply();
                    SharedPreferences preferences9 = owner.preferences;
                    if (preferences9 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    preferences9.edit().putInt("jet5", Integer.parseInt(jet5)).apply();
                    SharedPreferences preferences10 = owner.preferences;
                    if (preferences10 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    preferences10.edit().putInt("a1", Integer.parseInt(a1)).apply();
                    SharedPreferences preferences11 = owner.preferences;
                    if (preferences11 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    preferences11.edit().putInt("a2", Integer.parseInt(a2)).apply();
                    SharedPreferences preferences12 = owner.preferences;
                    if (preferences12 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    preferences12.edit().putInt("a3", Integer.parseInt(a3)).apply();
                    SharedPreferences preferences13 = owner.preferences;
                    if (preferences13 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    preferences13.edit().putInt("a4", Integer.parseInt(a4)).apply();
                    SharedPreferences preferences14 = owner.preferences;
                    if (preferences14 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    preferences14.edit().putInt("a5", Integer.parseInt(a5)).apply();
                    SharedPreferences preferences15 = owner.preferences;
                    if (preferences15 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // userid is written last, so it only changes when every earlier step
                    // succeeded.
                    preferences15.edit().putString("userid", userId).apply();
                    // Success path: every key has been written and nothing is logged.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // getMessage can be null, which gives the text "JOB SS Error:null".
                    String errorLine = "JOB SS Error:" + e.getMessage();
                    System.out.println((Object) errorLine);
                    return;
                }
            }
            case 4: {
                String response = (String) obj;
                int initialState = HomeFragment.INITIAL_STATE;
                KotlinUtils.checkNotNullParameter("this$0", owner);
                // assistantState becomes 2 after a1 to a5 are stored. It becomes 1 when result is
                // false or the JSON cannot be read. The assistant label is reset in both cases.
                try {
                    JSONObject json = new JSONObject(response);
                    // Keys other than result are read only when result is true; a false reply
                    // needs nothing else.
                    if (json.getBoolean("result")) {
                        String a1 = json.getString("a1");
                        String a2 = json.getString("a2");
                        String a3 = json.getString("a3");
                        String a4 = json.getString("a4");
                        String a5 = json.getString("a5");
                        // Must be an int or a numeric string. It is passed to showAssistantStats
                        // but not stored in this branch.
                        int assistantType = json.getInt("type");
                        SharedPreferences preferences = owner.preferences;
                        if (preferences == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        // NumberFormatException from these parses is not caught by the
                        // JSONException handler, so the label reset below is then skipped.
                        preferences.edit().putInt("a1", Integer.parseInt(a1)).apply();
                        SharedPreferences preferences2 = owner.preferences;
                        if (preferences2 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        preferences2.edit().putInt("a2", Integer.parseInt(a2)).apply();
                        SharedPreferences preferences3 = owner.preferences;
                        if (preferences3 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        preferences3.edit().putInt("a3", Integer.parseInt(a3)).apply();
                        SharedPreferences preferences4 = owner.preferences;
                        if (preferences4 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        preferences4.edit().putInt("a4", Integer.parseInt(a4)).apply();
                        SharedPreferences preferences5 = owner.preferences;
                        if (preferences5 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        preferences5.edit().putInt("a5", Integer.parseInt(a5)).apply();
                        // Set before showAssistantStats, so assistantState is already 2 when that
                        // call runs.
                        owner.assistantState = 2;
                        owner.showAssistantStats(a1, a2, a3, a4, a5, assistantType);
                    } else {
                        owner.assistantState = 1;
                    }
                    GameScreenBinding binding = owner.binding;
                    KotlinUtils.checkNotNull(binding);
                    // Shared by both result outcomes; the catch below repeats it for unreadable
                    // JSON.
                    binding.free.setText(owner.requireContext().getString(R.string.click_assistant));
                } catch (JSONException e) {
                    e.printStackTrace();
                    owner.assistantState = 1;
                    GameScreenBinding binding2 = owner.binding;
                    KotlinUtils.checkNotNull(binding2);
                    String label = owner.requireContext().getString(R.string.click_assistant);
                    binding2.free.setText(label);
                }
                return;
            }
            default: {
                String response = (String) obj;
                try {
                    // The raw reply is printed before parsing, even when it is not valid JSON.
                    String logLine = "JOB SS:send coin response:" + response;
                    System.out.println((Object) logLine);
                    JSONObject json = new JSONObject(response);
                    // A reply missing result throws JSONException and changes nothing.
                    if (json.getBoolean("result")) {
                        String coin = json.getString("coin");
                        // The confirmed amount moves from coinCounter to baseCoins, keeping their
                        // sum the same. For example, coinCounter 50, baseCoins 100 and coin "30"
                        // give 20 and 130.
                        int coinCounter = owner.coinCounter;
                        owner.coinCounter = coinCounter - Integer.parseInt(coin);
                        owner.baseCoins += Integer.parseInt(coin);
                        // coin_counter is saved after the subtraction, but baseCoins is only
                        // updated in memory on this path.
                        owner.preferences.edit().putInt("coin_counter", owner.coinCounter).apply();
                        // pendingCoins is cleared only on a successful reply.
                        AppConfig.pendingCoins = 0;
                    } else if (json.has("action") && KotlinUtils.areEqual(json.getString("action"), "out")) {
                        // Reached only for result false with action "out"; result false with no
                        // action or another action changes nothing.
                        SharedPreferences preferences = owner.preferences;
                        if (preferences == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        // Same two steps, in the same order, as the mode 3 logout.
                        preferences.edit().putString("token", "0").apply();
                        ((MainActivity) owner.requireActivity()).navigateTo(4);
                    }
                } catch (JSONException e) {
                    // Only printed; coinCounter, baseCoins, coin_counter and pendingCoins keep
                    // their values.
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        int mode = this.mode;
        HomeFragment owner = this.owner;
        // Mode 2 re-enables and relabels the boost button. Every other mode sets assistantState
        // back to 1 and restores the assistant label.
        switch (mode) {
            // The VolleyError is never inspected, so timeouts, HTTP errors and lost connections
            // all take the same path.
            case 2: {
                int initialState = HomeFragment.INITIAL_STATE;
                KotlinUtils.checkNotNullParameter("this$0", owner);
                GameScreenBinding binding = owner.binding;
                KotlinUtils.checkNotNull(binding);
                binding.boost.setEnabled(true);
                GameScreenBinding binding2 = owner.binding;
                KotlinUtils.checkNotNull(binding2);
                String label = owner.requireContext().getString(R.string.boost);
                binding2.boost.setText(label);
                return;
            }
            default: {
                int initialState = HomeFragment.INITIAL_STATE;
                KotlinUtils.checkNotNullParameter("this$0", owner);
                // Setting 1 matches what mode 4's onResponse does on a false result or unreadable
                // JSON.
                owner.assistantState = 1;
                GameScreenBinding binding = owner.binding;
                KotlinUtils.checkNotNull(binding);
                String label = owner.requireContext().getString(R.string.click_assistant);
                binding.free.setText(label);
                return;
            }
        }
    }

    /** Mode 0: the home popup menu's items. */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        HomeFragment owner = this.owner;
        int itemId = item.getItemId();
        // Created before any dialog exists and handed to the listeners; its value is set only
        // after show() returns.
        ObjectHolder dialogRef = new ObjectHolder();
        if (itemId == R.id.menu_settings) {
            // Inflated with a null parent, so layout params on the root of dialog_settings are not
            // applied.
            View view = owner.getLayoutInflater().inflate(R.layout.dialog_settings, null);
            SwitchMaterial vibration = view.findViewById(R.id.vibration);
            VibrationSwitchListener listener = new VibrationSwitchListener(owner, view.findViewById(R.id.vibration_state));
            // The switch is set before the listener is attached, so this setChecked does not
            // trigger it.
            vibration.setChecked(AppConfig.vibrationEnabled);
            // Called once by hand with the current state, so the listener's handling of that state
            // runs before any user toggle.
            listener.onCheckedChanged(vibration, vibration.isChecked());
            vibration.setOnCheckedChangeListener(listener);
            view.findViewById(R.id.close).setOnClickListener(new DialogCloseClickListener(1, dialogRef));
            // dialogRef.value holds the AlertDialog that show() returns, with the dialog already
            // on screen.
            dialogRef.value = new MaterialAlertDialogBuilder(owner.requireContext()).setView(view).show();
        } else if (itemId == R.id.menu_product) {
            // startActivity puts the new screen on top; this fragment and its activity are not
            // finished.
            owner.startActivity(new Intent(owner.requireContext(), GetProduct.class));
        } else if (itemId == R.id.menu_support) {
            owner.startActivity(new Intent(owner.requireContext(), Support.class));
        } else if (itemId == R.id.menu_language) {
            owner.startActivity(new Intent(owner.requireContext(), SelectLanguage.class));
        } else if (itemId == R.id.menu_game) {
            owner.startActivity(new Intent(owner.requireContext(), GameActivity.class));
        } else if (itemId == R.id.menu_logout) {
            // No logout happens here. The positive button's listener gets the holder and owner,
            // and the negative one gets only the holder.
            dialogRef.value = new MaterialAlertDialogBuilder(owner.requireContext())
                    .setMessage(R.string.logout_confirm)
                    .setPositiveButton(R.string.logout, new DialogActionListener(dialogRef, 1, owner))
                    .setNegativeButton(R.string.cancel, new DialogButtonDismissListener(1, dialogRef))
                    .show();
        }
        // Returns true for every item, including ids that match no branch, so the click always
        // counts as handled.
        return true;
    }

    /** Mode 1: the home popup menu closed; nothing to do. */
    @Override
    public final void onDismiss(PopupMenu menu) {
    }
}
