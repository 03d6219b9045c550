/*
 * Handles a click on the product screen's submit button, using settings that
 * FeedbackResponseHandler fills from the server's reply. When useInput is true it opens a Material
 * dialog with a text field. The dialog's submit button hands that field to DialogActionListener
 * action 0, and its cancel button just closes the dialog. Otherwise it shows message in a
 * snackbar.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alravio.toptap.GetProduct;
import com.alravio.toptap.R;

import com.google.android.material.snackbar.Snackbar;

import app.util.KotlinUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import binding.ProductBinding;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * Taken from the reply's "result" key. hint, title and message come from its "text", "title"
     * and "msg" keys.
     */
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
            // A new field is made on every click, so each dialog opens empty. The same object is
            // the payload DialogActionListener reads when submit is pressed.
            EditText editText = new EditText(getProduct);
            editText.setHint(this.hint);
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(getProduct);
            dialogBuilder.setTitle(this.title);
            dialogBuilder.setView(editText);
            DialogActionListener submitListener = new DialogActionListener(editText, 0, getProduct);
            // The buttons are set on the builder after setView and before create, so they are
            // part of the dialog that is built.
            dialogBuilder.setPositiveButton("ثبت", submitListener);
            dialogBuilder.setNegativeButton("لغو", new DismissDialogListener());
            dialogBuilder.create().show();
        } else {
            ProductBinding loginBinding = getProduct.binding;
            if (loginBinding == null) {
                KotlinUtils.throwUninitialized("binding");
                throw null;
            }
            Snackbar toast = Snackbar.make(loginBinding.getRoot(), this.message, Snackbar.LENGTH_LONG);
            View view2 = toast.getView();
            KotlinUtils.checkExpressionNotNull("getView(...)", view2);
            // The Material snackbar's own text view is found by id so its line limit can be raised
            // to five, letting longer messages show.
            TextView textView = (TextView) view2.findViewById(R.id.snackbar_text);
            textView.setTextAlignment(6);
            textView.setMaxLines(5);
            toast.show();
        }
    }
}
