/*
 * Closes the dialog stored in an ObjectHolder when a dialog button is pressed. All three action
 * branches do the same thing: read the holder's value and dismiss it when it is not null. The
 * action value only changes which screen's constant is read. The DialogInterface passed to onClick
 * is not used, so the dialog closed is always the one in the holder.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.reflect.ObjectHolder;

import app.ui.HomeFragment;

import com.alravio.toptap.MainActivity;

import android.app.Dialog;

import app.util.KotlinUtils;

public final class DialogButtonDismissListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * Read at click time, so a dialog placed in the holder after this listener was built is still
     * the one closed. A null value means nothing happens.
     */
    public final ObjectHolder dialog;

    public DialogButtonDismissListener(int i, ObjectHolder dialogRef) {
        this.action = i;
        this.dialog = dialogRef;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                int i2 = MainActivity.INITIAL_STATE;
                ObjectHolder dialogRef = this.dialog;
                KotlinUtils.checkParameterNotNull("$dialog", dialogRef);
                Dialog shownDialog = (Dialog) dialogRef.value;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                break;
            case 1:
                int i3 = HomeFragment.INITIAL_STATE;
                ObjectHolder dialogRef2 = this.dialog;
                KotlinUtils.checkParameterNotNull("$dialog", dialogRef2);
                Dialog shownDialog2 = (Dialog) dialogRef2.value;
                if (shownDialog2 != null) {
                    shownDialog2.dismiss();
                }
                break;
            default:
                int i4 = HomeFragment.INITIAL_STATE;
                ObjectHolder dialogRef3 = this.dialog;
                KotlinUtils.checkParameterNotNull("$dialog", dialogRef3);
                Dialog shownDialog3 = (Dialog) dialogRef3.value;
                if (shownDialog3 != null) {
                    shownDialog3.dismiss();
                }
                break;
        }
    }
}
