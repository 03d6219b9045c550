/*
 * Receives the outcome of the login and forgot requests started by ButtonClickListener, with the
 * action code choosing what to do. Every path first resets the fragment's loading state to 0 and
 * then shows a message. A successful login reply also writes four values into the fragment's
 * SharedPreferences and moves the activity to screen 3. Any other success code only shows the
 * server's message. Every network error shows the same errConnect text.
 */
package app.ui;

import android.content.SharedPreferences;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alravio.toptap.MainActivity;
import com.alravio.toptap.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.KotlinUtils;

public final class ResponseHandler implements Response.Listener, Response.ErrorListener {
    public final int action;
    public final LoginFragment fragment;

    public ResponseHandler(LoginFragment loginFragment, int action) {
        this.action = action;
        this.fragment = loginFragment;
    }

    @Override
    public final void onResponse(Object obj) {
        // Only code 0 gets login handling. Every other code, which is 2 in ButtonClickListener,
        // falls to the message-only branch.
        switch (this.action) {
            case 0:
                String loginResponse = (String) obj;
                int loginState = LoginFragment.DEFAULT_STATE;
                KotlinUtils.checkNotNullParameter("this$0", this.fragment);
                // This comes before parsing, so even a malformed reply that ends in the catch
                // leaves the screen out of loading state.
                this.fragment.setLoadingState(0);
                try {
                    JSONObject json = new JSONObject(loginResponse);
                    boolean success = json.getBoolean("result");
                    // The message is read before the result is checked, so a reply with no
                    // "message" key throws JSONException, and the user sees nothing.
                    String message = json.getString("message");
                    // On failure, such as {"result":false,"message":"..."}, only the message is
                    // shown and no preferences change.
                    if (!success) {
                        KotlinUtils.checkNotNull(message);
                        this.fragment.showMessage(message);
                        return;
                    }
                    String userId = json.getString("userid");
                    String username = json.getString("username");
                    String pass = json.getString("pass");
                    String token = json.getString("token");
                    // The success message is shown too, before the stored values are written and
                    // the screen changes.
                    KotlinUtils.checkNotNull(message);
                    this.fragment.showMessage(message);
                    // The fragment's preferences field must be set before a reply arrives. If it
                    // is null, the helper call raises an uninitialized-property error instead of
                    // storing values.
                    SharedPreferences userIdPrefs = this.fragment.preferences;
                    if (userIdPrefs == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // Each value is written with its own edit and apply, so the four writes are
                    // committed one by one in the background.
                    userIdPrefs.edit().putString("userid", userId).apply();
                    SharedPreferences usernamePrefs = this.fragment.preferences;
                    if (usernamePrefs == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    usernamePrefs.edit().putString("username", username).apply();
                    SharedPreferences passPrefs = this.fragment.preferences;
                    if (passPrefs == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // The password is stored under the key "ps", not "pass".
                    passPrefs.edit().putString("ps", pass).apply();
                    SharedPreferences tokenPrefs = this.fragment.preferences;
                    if (tokenPrefs == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    tokenPrefs.edit().putString("token", token).apply();
                    ((MainActivity) this.fragment.requireActivity()).navigateTo(3);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                String response = (String) obj;
                int state = LoginFragment.DEFAULT_STATE;
                KotlinUtils.checkNotNullParameter("this$0", this.fragment);
                this.fragment.setLoadingState(0);
                try {
                    JSONObject responseJson = new JSONObject(response);
                    // The value is thrown away, but the key must still exist as a boolean, or
                    // parsing fails into the catch.
                    responseJson.getBoolean("result");
                    String responseMessage = responseJson.getString("message");
                    KotlinUtils.checkNotNull(responseMessage);
                    this.fragment.showMessage(responseMessage);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Both branches do the same thing: clear loading and show errConnect, whatever the
        // VolleyError holds.
        switch (this.action) {
            case 1:
                int loginState = LoginFragment.DEFAULT_STATE;
                KotlinUtils.checkNotNullParameter("this$0", this.fragment);
                this.fragment.setLoadingState(0);
                this.fragment.showMessage(this.fragment.requireContext().getString(R.string.errConnect));
                return;
            default:
                int state = LoginFragment.DEFAULT_STATE;
                KotlinUtils.checkNotNullParameter("this$0", this.fragment);
                this.fragment.setLoadingState(0);
                this.fragment.showMessage(this.fragment.requireContext().getString(R.string.errConnect));
                return;
        }
    }
}
