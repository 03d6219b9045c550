// Kinds of app/util/callbacks/ClickListener that are other libraries' own code
// (Adivery's ad clicks, a date picker's, the text field's end icons) and the default kind's
// fragment back-stack pop, kept out of the build for good: nothing in the program calls them. The
// build's ClickListener holds kinds 7 and 8, the screens' close buttons.
package app.util.callbacks;

import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.o0_2;

import app.ui.GetCoinFragment;

import com.adivery.sdk.AdiveryNativeAdViewBase;
import com.adivery.sdk.networks.adivery.AdiveryNativeAd;
import com.adivery.sdk.v1_2;
import com.alravio.toptap.GetProduct;
import com.alravio.toptap.Support;

import textfield.ClearTextHandler;
import textfield.IconClickHandler;
import textfield.PasswordToggleHandler;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // method stays null unless case 6 finds the field masked. Passing null to
        // setTransformationMethod removes the masking, so the characters show.
        PasswordTransformationMethod method = null;
        Object object = this.target;
        // kind picks both how target is cast and what runs, so a target of another type throws
        // ClassCastException on click.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both call AdiveryNativeAdViewBase.a, and the cast picks the
                // overload: a native ad for kind 0, the ad view itself for kind 1.
                AdiveryNativeAdViewBase.a((AdiveryNativeAd) object, view);
                return;
            case 1:
                AdiveryNativeAdViewBase.a((AdiveryNativeAdViewBase) object, view);
                return;
            case 2:
                // Passes the v1_2 target and the clicked view to v1_2.a.
                v1_2.a((v1_2) object, view);
                return;
            case 3:
                {
                    com.google.android.material.datepicker.m_2 picker = (com.google.android.material.datepicker.m_2) object;
                    picker.Y();
                    throw null;
                }
            case 4:
                {
                    // The text is cleared in place through its Editable, so the same EditText
                    // keeps its listeners. refreshState then runs only when a field is attached,
                    // and with no field nothing happens.
                    ClearTextHandler handler = (ClearTextHandler) object;
                    EditText editText = handler.editText;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        handler.refreshState();
                    }
                    return;
                }
            case 5:
                ((IconClickHandler) object).handleClick();
                return;
            case 6:
                {
                    PasswordToggleHandler handler = (PasswordToggleHandler) object;
                    EditText editText = handler.editText;
                    if (editText != null) {
                        // The cursor position is read before the transformation changes and put
                        // back afterwards, so it stays where the user left it. getSelectionEnd
                        // gives -1 when there is no selection, and the check below then skips the
                        // restore.
                        int selectionEnd = editText.getSelectionEnd();
                        EditText current = handler.editText;
                        EditText field;
                        // Toggle between hidden and visible password text.
                        if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            field = handler.editText;
                        } else {
                            field = handler.editText;
                            method = PasswordTransformationMethod.getInstance();
                        }
                        // A masked field gets null and shows its text. Any other field, including
                        // one with no transformation at all, gets the password method and is
                        // masked.
                        field.setTransformationMethod(method);
                        if (selectionEnd >= 0) {
                            handler.editText.setSelection(selectionEnd);
                        }
                        // refreshState runs after every toggle, so the handler's state follows the
                        // new mode.
                        handler.refreshState();
                    }
                    return;
                }
            default:
                {
                    // The default kind casts target to GetCoinFragment, reaches a manager through
                    // N().t.x(), and passes w a new m0_2 built from that manager with null, -1 and
                    // 0, together with false.
                    androidx.fragment.app.x_2 fragment = (GetCoinFragment) object;
                    o0_2 manager = fragment.N().t.x();
                    manager.w(new androidx.fragment.app.m0_2(manager, null, -1, 0), false);
                    return;
                }
        }
    }
}
