/*
 * Handles the server's answer to an offer request for the card at requestCode. The body is parsed
 * as JSON with a boolean "result" and a string "msg". On success, model 2 opens the store's edit
 * page for this app's own package, and model 3 opens the stored link. On failure msg is shown in a
 * right-to-left Snackbar, and every branch resets the card.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.view.ViewCompat;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;

import app.databinding.ErrorBinding;
import app.util.KotlinUtils;

public final class ServerResponseCallback implements Response.Listener<String> {
    public final GetCoinFragment fragment;
    public final int requestCode;
    public final String model;
    public final String link;

    public ServerResponseCallback(GetCoinFragment getCoinFragment, int i, String str, String str2) {
        this.requestCode = i;
        this.fragment = getCoinFragment;
        this.model = str;
        this.link = str2;
    }

    @Override
    public final void onResponse(String obj) {
        int i = this.requestCode;
        String response = (String) obj;
        int i2 = GetCoinFragment.DEFAULT_STATE;
        GetCoinFragment getCoinFragment = this.fragment;
        KotlinUtils.checkParameter("this$0", getCoinFragment);
        String str = this.model;
        KotlinUtils.checkParameter("$model", str);
        String str2 = this.link;
        KotlinUtils.checkParameter("$link", str2);
        try {
            JSONObject jSONObject = new JSONObject(response);
            boolean success = jSONObject.getBoolean("result");
            // msg is read before result is checked, so a reply without "msg" throws JSONException
            // even when result is true. That reply takes the catch path and only resets the card.
            String string = jSONObject.getString("msg");
            if (success) {
                getCoinFragment.resetCard(i);
                // model is parsed only on success, and a non-numeric model throws
                // NumberFormatException, which the JSONException catch does not handle. Models
                // other than 2 and 3 open nothing.
                int parseInt = Integer.parseInt(str);
                if (parseInt == 2) {
                    String packageName = getCoinFragment.requireContext().getPackageName();
                    Intent intent = new Intent("android.intent.action.EDIT");
                    intent.setData(Uri.parse("bazaar://details?id=" + packageName));
                    intent.setPackage("com.farsitel.bazaar");
                    getCoinFragment.startActivity(intent);
                } else if (parseInt == 3) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(str2));
                    // Only store details links are pinned to the store package, and any other link
                    // goes to whatever app handles ACTION_VIEW for it.
                    if (str2.startsWith("bazaar://details?id=")) {
                        intent2.setPackage("com.farsitel.bazaar");
                    }
                    getCoinFragment.startActivity(intent2);
                }
            } else {
                getCoinFragment.resetCard(i);
                KotlinUtils.checkNotNull(string);
                ErrorBinding errorBinding = getCoinFragment.getBinding();
                // The failure message is anchored to the fragment's error binding root, so
                // getBinding must return non-null while this callback runs.
                KotlinUtils.checkNotNull(errorBinding);
                Snackbar makeMessage = Snackbar.make(errorBinding.root, string, Snackbar.LENGTH_LONG);
                ViewCompat.setLayoutDirection(makeMessage.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                makeMessage.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            getCoinFragment.resetCard(i);
        }
    }
}
