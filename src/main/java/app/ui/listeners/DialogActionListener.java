/*
 * Runs one of two dialog button actions, chosen by action. With 0 it sends the text typed into the
 * feedback dialog as a GET request, shows a progress snackbar and closes the dialog. With any
 * other value it logs the user out: it closes the held dialog, calls prepareLogout, clears the
 * main activity's preferences and relaunches the app. payload and owner carry different types for
 * each action, so callers must pair them with the matching action value.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;

import com.alravio.toptap.GetProduct;
import com.alravio.toptap.MainActivity;

import app.reflect.ObjectHolder;

import app.ui.HomeFragment;

import com.google.android.material.snackbar.Snackbar;

import android.app.Dialog;

import androidx.core.view.ViewCompat;

import app.util.KotlinUtils;

import app.network.RequestQueueHolder;

import binding.ProductBinding;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import config.AppConfig;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * For action 0 this is an EditText with a GetProduct owner; otherwise it is an ObjectHolder
     * with a HomeFragment owner. A mismatched pair fails with ClassCastException at the cast.
     */
    public final Object payload;
    public final Object owner;

    public DialogActionListener(Object payload, int i, Object owner) {
        this.action = i;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                EditText editText = (EditText) this.payload;
                GetProduct getProduct = (GetProduct) this.owner;
                int i2 = GetProduct.INITIAL_STATE;
                KotlinUtils.checkParameterNotNull("$input", editText);
                KotlinUtils.checkParameterNotNull("this$0", getProduct);
                SharedPreferences preferences = getProduct.preferences;
                if (preferences == null) {
                    KotlinUtils.throwUninitialized("preferences");
                    throw null;
                }
                Integer[] configValues = AppConfig.values;
                // The typed text goes through Uri.encode, so "a b" is sent as "a%20b". A missing
                // userid is sent as "0".
                String str = "https://feedback.example/v1/feedback.php?p1=" + String.valueOf(preferences.getString("userid", "0")) + "&p2=" + Uri.encode(editText.getText().toString());
                ProductBinding loginBinding = getProduct.binding;
                if (loginBinding != null) {
                    Snackbar toast = Snackbar.make(loginBinding.getRoot(), "در حال ارسال درخواست...", Snackbar.LENGTH_LONG);
                    // The message is Persian, so the snackbar view is laid out right to left.
                    ViewCompat.setLayoutDirection(toast.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    toast.show();
                    RequestQueueHolder requestDispatcher = getProduct.QUEUE;
                    if (requestDispatcher != null) {
                        // The reply reaches FeedbackResponseHandler in mode 1, which only shows a
                        // success snackbar. Failures reach ComponentFactory index 1, which prints
                        // them.
                        requestDispatcher.addToRequestQueue(new StringRequest(Request.Method.GET, str, new FeedbackResponseHandler(getProduct, 1), new ComponentFactory(1)));
                        // This runs only after the request is queued. When binding or QUEUE is
                        // missing, the method throws first and the dialog stays open.
                        dialogInterface.dismiss();
                        return;
                    } else {
                        KotlinUtils.throwUninitialized("QUEUE");
                        throw null;
                    }
                } else {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
            default:
                ObjectHolder dialogRef = (ObjectHolder) this.payload;
                HomeFragment homeFragment = (HomeFragment) this.owner;
                int i3 = HomeFragment.INITIAL_STATE;
                KotlinUtils.checkParameterNotNull("$dialog", dialogRef);
                KotlinUtils.checkParameterNotNull("this$0", homeFragment);
                // The holder may still hold null; in that case only the logout steps run.
                Dialog shownDialog = (Dialog) dialogRef.value;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                homeFragment.prepareLogout();
                MainActivity mainActivity = (MainActivity) homeFragment.getHostActivity();
                // Any exception raised inside this block is caught and ignored. If that happens
                // before finish, the handler returns and the current screen stays open.
                try {
                    SharedPreferences sharedPreferences = mainActivity.preferences;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                        // clear drops every stored key and apply writes the change in the
                        // background. The relaunched app therefore reads no saved user data.
                        editorEdit.clear();
                        editorEdit.apply();
                        Intent launchIntentForPackage = mainActivity.getBaseContext().getPackageManager().getLaunchIntentForPackage(mainActivity.getBaseContext().getPackageName());
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.addFlags(67108864);
                        }
                        mainActivity.startActivity(launchIntentForPackage);
                        // finish closes this activity so the freshly launched one takes its place.
                        mainActivity.finish();
                    } else {
                        KotlinUtils.throwUninitialized("preferences");
                        throw null;
                    }
                } catch (Exception unused) {
                }
                return;
        }
    }
}
