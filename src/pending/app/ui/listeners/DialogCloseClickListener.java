package app.ui.listeners;

import android.view.View;

import app.reflect.ObjectHolder;

import app.ui.HomeFragment;

import com.alravio.toptap.GetLucky;

import dialog.BaseDialog;

import runtime.KotlinUtils;

/**
 * Closes whatever dialog the holder refers to. The holder is read on each click, so the dialog may
 * be stored after this listener is built.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final int code;
    public final ObjectHolder dialog;

    public DialogCloseClickListener(int i, ObjectHolder dialogRef) {
        this.code = i;
        this.dialog = dialogRef;
    }

    @Override
    public final void onClick(View view) {
        // Every code closes the dialog in the same way. A null value in the holder means nothing
        // is closed and no error is raised.
        switch (this.code) {
            case 0:
                int i = GetLucky.INITIAL_STATE;
                ObjectHolder dialogRef = this.dialog;
                KotlinUtils.checkParameterNotNull("$dialog", dialogRef);
                BaseDialog shownDialog = (BaseDialog) dialogRef.value;
                if (shownDialog != null) {
                    shownDialog.close();
                }
                break;
            default:
                int i2 = HomeFragment.INITIAL_STATE;
                ObjectHolder dialogRef2 = this.dialog;
                KotlinUtils.checkParameterNotNull("$dialog", dialogRef2);
                BaseDialog shownDialog2 = (BaseDialog) dialogRef2.value;
                if (shownDialog2 != null) {
                    shownDialog2.close();
                }
                break;
        }
    }
}
