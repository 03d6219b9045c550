/*
 * A view click listener that dismisses the dialog kept in an ObjectHolder. Code 0 and every other
 * value take the same steps and differ only in which screen's constant they read.
 */
package app.ui.listeners;

import android.view.View;

import app.reflect.ObjectHolder;

import app.ui.HomeFragment;
import com.alravio.toptap.GetLucky;

import android.app.Dialog;

import app.util.KotlinUtils;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final int code;
    /**
     * The value is read when the view is clicked, so the holder may be filled after construction.
     * A null value leaves nothing to dismiss.
     */
    public final ObjectHolder dialog;

    public DialogCloseClickListener(int i, ObjectHolder dialogRef) {
        this.code = i;
        this.dialog = dialogRef;
    }

    @Override
    public final void onClick(View view) {
        switch (this.code) {
            case 0:
                int i = GetLucky.INITIAL_STATE;
                ObjectHolder dialogRef = this.dialog;
                KotlinUtils.checkParameterNotNull("$dialog", dialogRef);
                Dialog shownDialog = (Dialog) dialogRef.value;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                break;
            default:
                int i2 = HomeFragment.INITIAL_STATE;
                ObjectHolder dialogRef2 = this.dialog;
                KotlinUtils.checkParameterNotNull("$dialog", dialogRef2);
                Dialog shownDialog2 = (Dialog) dialogRef2.value;
                if (shownDialog2 != null) {
                    shownDialog2.dismiss();
                }
                break;
        }
    }
}
