/*
 * Handles the server's reply to the signup request, covering both the response body and Volley
 * errors. The loading view is always cleared first. A body with a true "result" shows its message,
 * stores userid, username, pass (under "ps") and token in the fragment's preferences, and
 * navigates the activity to index 3. A false result only shows the message. A transport error
 * shows a fixed connection message.
 */
package app.ui;

import android.content.SharedPreferences;

import com.alravio.toptap.MainActivity;
import com.alravio.toptap.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.KotlinUtils;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import kotlin.Unit;

public final class SignupResponseListener implements Response.Listener, Response.ErrorListener {
    public final SignupFragment fragment;

    public SignupResponseListener(SignupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object obj) {
        // The cast assumes the request delivers its body as a String.
        String response = (String) obj;
        int defaultIndex = SignupFragment.DEFAULT_INDEX;
        SignupFragment fragment = this.fragment;
        KotlinUtils.checkParameterIsNotNull("this$0", fragment);
        // Loading is cleared before parsing, so the form comes back even when the JSON is
        // malformed.
        fragment.setLoading(0);
        try {
            JSONObject object = new JSONObject(response);
            // getBoolean and getString throw JSONException on a missing key, so a reply without
            // "result" or "message" shows nothing and is only logged.
            boolean result = object.getBoolean("result");
            String message = object.getString("message");
            if (result) {
                // All four account fields are read before anything is stored, so a success reply
                // missing any of them saves none.
                String userId = object.getString("userid");
                String username = object.getString("username");
                String pass = object.getString("pass");
                String token = object.getString("token");
                KotlinUtils.checkNotNull(message);
                fragment.showMessage(message);
                SharedPreferences preferences = fragment.preferences;
                if (preferences == null) {
                    KotlinUtils.throwUninitialized("preferences");
                    throw null;
                }
                // Each value is written with its own apply. pass is stored under "ps", the key
                // CoinSubmitJob reads back.
                preferences.edit().putString("userid", userId).apply();
                SharedPreferences preferences2 = fragment.preferences;
                if (preferences2 == null) {
                    KotlinUtils.throwUninitialized("preferences");
                    throw null;
                }
                preferences2.edit().putString("username", username).apply();
                SharedPreferences preferences3 = fragment.preferences;
                if (preferences3 == null) {
                    KotlinUtils.throwUninitialized("preferences");
                    throw null;
                }
                preferences3.edit().putString("ps", pass).apply();
                SharedPreferences preferences4 = fragment.preferences;
                if (preferences4 == null) {
                    KotlinUtils.throwUninitialized("preferences");
                    throw null;
                }
                preferences4.edit().putString("token", token).apply();
                ((MainActivity) fragment.requireActivity()).navigateTo(3);
            } else {
                KotlinUtils.checkNotNull(message);
                fragment.showMessage(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError errorInfo) {
        int defaultIndex = SignupFragment.DEFAULT_INDEX;
        SignupFragment fragment = this.fragment;
        KotlinUtils.checkParameterIsNotNull("this$0", fragment);
        errorInfo.printStackTrace();
        Unit unit = Unit.INSTANCE;
        System.out.println(unit);
        fragment.setLoading(0);
        // No server message exists on this path, so a fixed string resource is shown instead.
        String message = fragment.requireContext().getString(R.string.errConnect);
        KotlinUtils.checkNotNullExpressionValue("getString(...)", message);
        fragment.showMessage(message);
    }
}
