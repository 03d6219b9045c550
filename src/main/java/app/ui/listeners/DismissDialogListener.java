/*
 * Closes whichever dialog delivered the click; FeedbackClickListener uses it for the feedback
 * dialog's cancel button.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.alravio.toptap.GetProduct;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = GetProduct.INITIAL_STATE;
        dialogInterface.dismiss();
    }
}
