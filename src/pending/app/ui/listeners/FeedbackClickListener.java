package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alravio.toptap.GetProduct;
import com.alravio.toptap.R;

import messages.ToastMessage;

import dialog.DialogParams;

import runtime.KotlinUtils;

import builder.DialogBuilder;

import binding.LoginBinding;

/**
 * Built from a server reply. When useInput is true, a click opens a dialog asking for text;
 * otherwise it shows the server message as a toast.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final boolean useInput;
    public final GetProduct product;
    public final String hint;
    public final String title;
    public final String message;

    public FeedbackClickListener(boolean z, GetProduct getProduct, String str, String str2, String str3) {
        this.useInput = z;
        this.product = getProduct;
        this.hint = str;
        this.title = str2;
        this.message = str3;
    }

    @Override
    public final void onClick(View view) {
        int i = GetProduct.INITIAL_STATE;
        GetProduct getProduct = this.product;
        KotlinUtils.checkParameterNotNull("this$0", getProduct);
        if (this.useInput) {
            EditText editText = new EditText(getProduct);
            editText.setHint(this.hint);
            DialogBuilder dialogBuilder = new DialogBuilder(getProduct);
            dialogBuilder.setTitle(this.title);
            dialogBuilder.prepare();
            dialogBuilder.setView(editText);
            // Submit sends the typed text through DialogActionListener action 0, and cancel only
            // dismisses the dialog.
            DialogActionListener submitListener = new DialogActionListener(editText, 0, getProduct);
            // The buttons are written straight into the builder's params after setView and before
            // create, so they are part of the dialog that is built.
            DialogParams params = (DialogParams) dialogBuilder.params;
            params.positiveText = "ثبت";
            params.positiveListener = submitListener;
            params.negativeText = "لغو";
            params.negativeListener = new DismissDialogListener();
            dialogBuilder.create().show();
        } else {
            LoginBinding loginBinding = getProduct.binding;
            if (loginBinding == null) {
                KotlinUtils.throwUninitialized("binding");
                throw null;
            }
            ToastMessage toast = ToastMessage.make(loginBinding.getRoot(), this.message, 0);
            View view2 = toast.view;
            KotlinUtils.checkExpressionNotNull("getView(...)", view2);
            // Text alignment 6 is View.TEXT_ALIGNMENT_VIEW_END. Up to five lines of the server
            // message are shown.
            TextView textView = (TextView) view2.findViewById(R.id.snackbar_text);
            textView.setTextAlignment(6);
            textView.setMaxLines(5);
            toast.show();
        }
    }
}
