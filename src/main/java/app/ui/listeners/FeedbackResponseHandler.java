/*
 * Receives successful Volley replies for the product screen and acts on them by mode. Mode 0
 * parses a JSON reply, fills the state and gift labels and clears their backgrounds. It then sets
 * the submit button's text and click listener and, last, changes the progress bar's visibility.
 * Every other mode only checks "result" and shows a success snackbar when it is true. Both paths
 * skip null replies and replies of five characters or fewer, and both print the stack trace of any
 * caught exception.
 */
package app.ui.listeners;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.alravio.toptap.GetProduct;
import com.alravio.toptap.R;

import com.google.android.material.snackbar.Snackbar;

import androidx.core.view.ViewCompat;

import app.util.KotlinUtils;

import org.json.JSONObject;

import com.android.volley.Response;

import binding.ProductBinding;

public final class FeedbackResponseHandler implements Response.Listener {
    /**
     * 0 is used for the state reply. DialogActionListener passes 1 for the feedback reply, which
     * takes the default branch.
     */
    public final int mode;
    public final GetProduct product;

    public FeedbackResponseHandler(GetProduct getProduct, int i) {
        this.mode = i;
        this.product = getProduct;
    }

    @Override
    public final void onResponse(Object obj) {
        int i = this.mode;
        GetProduct getProduct = this.product;
        switch (i) {
            case 0:
                String str = (String) obj;
                int i2 = GetProduct.INITIAL_STATE;
                KotlinUtils.checkParameterNotNull("this$0", getProduct);
                // A reply must be longer than five characters. "false" (5 characters) or ""
                // returns at once, without parsing and without any screen change.
                if (str != null && str.length() > 5) {
                    try {
                        // All six keys are read before any view is touched. A missing key
                        // therefore throws JSONException here and leaves the screen as it was.
                        JSONObject jSONObject = new JSONObject(str);
                        boolean z = jSONObject.getBoolean("result");
                        String string = jSONObject.getString("state");
                        String string2 = jSONObject.getString("gift");
                        String string3 = jSONObject.getString("msg");
                        String string4 = jSONObject.getString("title");
                        String string5 = jSONObject.getString("text");
                        ProductBinding loginBinding = getProduct.binding;
                        if (loginBinding == null) {
                            KotlinUtils.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) loginBinding.stateText).setText(string);
                        ProductBinding loginBinding2 = getProduct.binding;
                        if (loginBinding2 == null) {
                            KotlinUtils.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) loginBinding2.giftText).setText(string2);
                        ProductBinding loginBinding3 = getProduct.binding;
                        if (loginBinding3 == null) {
                            KotlinUtils.throwUninitialized("binding");
                            throw null;
                        }
                        ((MaterialButton) loginBinding3.submitButton).setText(getProduct.getString(R.string.submit));
                        ProductBinding loginBinding4 = getProduct.binding;
                        if (loginBinding4 == null) {
                            KotlinUtils.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) loginBinding4.stateText).setBackgroundResource(0);
                        ProductBinding loginBinding5 = getProduct.binding;
                        if (loginBinding5 == null) {
                            KotlinUtils.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) loginBinding5.giftText).setBackgroundResource(0);
                        ProductBinding loginBinding6 = getProduct.binding;
                        if (loginBinding6 == null) {
                            KotlinUtils.throwUninitialized("binding");
                            throw null;
                        }
                        ((MaterialButton) loginBinding6.submitButton).setOnClickListener(new FeedbackClickListener(z, getProduct, string5, string4, string3));
                        ProductBinding loginBinding7 = getProduct.binding;
                        if (loginBinding7 != null) {
                            ((ProgressBar) loginBinding7.progressBar).setVisibility(8);
                            return;
                        } else {
                            KotlinUtils.throwUninitialized("binding");
                            throw null;
                        }
                    } catch (Exception e) {
                        // On any caught exception the trace is printed and the screen keeps
                        // whatever was already set.
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Any mode other than 0 lands here. The reply only needs a boolean "result"; other
                // keys are ignored.
                String str2 = (String) obj;
                int i3 = GetProduct.INITIAL_STATE;
                KotlinUtils.checkParameterNotNull("this$0", getProduct);
                if (str2 != null && str2.length() > 5) {
                    try {
                        // When "result" is false, the method returns without telling the user
                        // anything.
                        if (new JSONObject(str2).getBoolean("result")) {
                            ProductBinding loginBinding8 = getProduct.binding;
                            if (loginBinding8 != null) {
                                Snackbar toast = Snackbar.make(loginBinding8.getRoot(), "درخواست شما با موفقیت ثبت شد، مبارکه.", Snackbar.LENGTH_LONG);
                                // The Persian success message needs right-to-left layout.
                                ViewCompat.setLayoutDirection(toast.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                toast.show();
                                return;
                            }
                            KotlinUtils.throwUninitialized("binding");
                            throw null;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
