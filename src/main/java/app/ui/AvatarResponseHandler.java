/*
 * Parses a server reply that carries a boolean result and updates the home screen's stored values
 * and views. In mode 0 it reads five jet values, writes each to preferences under the same key,
 * calls applyBoost and showJetStats, and restores the boost button's label. In any other mode it
 * stores position as the avatar. Every write goes through owner.preferences, which must already be
 * set when the reply arrives.
 */
package app.ui;

import android.content.SharedPreferences;

import com.alravio.toptap.R;

import app.util.KotlinUtils;
import com.android.volley.Response;
import databinding.GameScreenBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply for mode 0 (jets) or any other mode (avatar). position is passed to
 * applyCoinLevel in mode 0 and stored as "avatar" otherwise.
 */
public final class AvatarResponseHandler implements Response.Listener<String> {
    /**
     * Read once at the top of onResponse; only the value 0 selects the jet branch.
     */
    public final int mode;
    public final HomeFragment owner;
    public final int position;

    /**
     * The argument order is (owner, position, mode), which differs from the field order.
     */
    public AvatarResponseHandler(HomeFragment owner, int i, int i2) {
        this.mode = i2;
        this.owner = owner;
        this.position = i;
    }

    @Override
    public final void onResponse(String obj) {
        int mode = this.mode;
        HomeFragment owner = this.owner;
        int position = this.position;
        String response = (String) obj;
        switch (mode) {
            case 0:
                int initialState = HomeFragment.INITIAL_STATE;
                KotlinUtils.checkNotNullParameter("this$0", owner);
                try {
                    // The reply must be a JSON object; an array or plain text throws JSONException
                    // and takes the catch path below.
                    JSONObject json = new JSONObject(response);
                    // The raw reply is printed only after it has parsed as JSON.
                    System.out.println((Object) response);
                    // On success the boost button is not re-enabled here; only its label is
                    // restored. On a false result or bad JSON the button is re-enabled and
                    // relabelled.
                    if (json.getBoolean("result")) {
                        // All five values are read before any is written, so a reply missing jet5
                        // leaves jet1 to jet4 unchanged in preferences. On Android, getString also
                        // accepts a JSON number and returns its text, so both 5 and "5" pass here.
                        String string = json.getString("jet1");
                        String string2 = json.getString("jet2");
                        String string3 = json.getString("jet3");
                        String string4 = json.getString("jet4");
                        String string5 = json.getString("jet5");
                        SharedPreferences sharedPreferences = owner.preferences;
                        if (sharedPreferences == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        // A non-numeric jet value throws NumberFormatException, which the
                        // JSONException handler does not catch. The boost button is then neither
                        // re-enabled nor relabelled, and later jets are not stored.
                        sharedPreferences.edit().putInt("jet1", Integer.parseInt(string)).apply();
                        // Each key is committed by its own apply(). For jet1 "7", the int 7 is
                        // already stored under jet1 before jet2 is parsed.
                        SharedPreferences sharedPreferences2 = owner.preferences;
                        if (sharedPreferences2 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        sharedPreferences2.edit().putInt("jet2", Integer.parseInt(string2)).apply();
                        SharedPreferences sharedPreferences3 = owner.preferences;
                        if (sharedPreferences3 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        sharedPreferences3.edit().putInt("jet3", Integer.parseInt(string3)).apply();
                        SharedPreferences sharedPreferences4 = owner.preferences;
                        if (sharedPreferences4 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        sharedPreferences4.edit().putInt("jet4", Integer.parseInt(string4)).apply();
                        SharedPreferences sharedPreferences5 = owner.preferences;
                        if (sharedPreferences5 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        sharedPreferences5.edit().putInt("jet5", Integer.parseInt(string5)).apply();
                        // applyBoost runs only after all five jet values are stored.
                        owner.applyBoost(position);
                        // showJetStats receives the unparsed strings, so it gets the same text the
                        // server sent.
                        owner.showJetStats(string, string2, string3, string4, string5);
                    } else {
                        // On a false result nothing is stored and applyBoost is not called.
                        GameScreenBinding binding = owner.binding;
                        KotlinUtils.checkNotNull(binding);
                        binding.boost.setEnabled(true);
                    }
                    // Reached for both true and false results, so the label is restored whether or
                    // not the server accepted the request.
                    GameScreenBinding binding2 = owner.binding;
                    KotlinUtils.checkNotNull(binding2);
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the reply arrives.
                    binding2.boost.setText(owner.requireContext().getString(R.string.boost));
                } catch (JSONException e) {
                    // Every JSON read comes before the first write. When this handler runs, no jet
                    // value has been stored and applyBoost has not run.
                    e.printStackTrace();
                    GameScreenBinding binding3 = owner.binding;
                    KotlinUtils.checkNotNull(binding3);
                    binding3.boost.setEnabled(true);
                    GameScreenBinding binding4 = owner.binding;
                    KotlinUtils.checkNotNull(binding4);
                    String label = owner.requireContext().getString(R.string.boost);
                    binding4.boost.setText(label);
                }
                return;
            default:
                int initialState2 = HomeFragment.INITIAL_STATE;
                KotlinUtils.checkNotNullParameter("this$0", owner);
                try {
                    // On Android, getBoolean also accepts the strings "true" and "false" in any
                    // case; other values throw JSONException.
                    if (new JSONObject(response).getBoolean("result")) {
                        // Unlike mode 0, nothing on screen changes in this branch; it only logs
                        // and stores the avatar.
                        System.out.println((Object) "Avatar Updated");
                        SharedPreferences sharedPreferences6 = owner.preferences;
                        if (sharedPreferences6 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        // The avatar is stored only when result is true. A false result or bad
                        // JSON keeps the previous value.
                        sharedPreferences6.edit().putInt("avatar", position).apply();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
