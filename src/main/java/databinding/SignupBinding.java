/*
 * Holds the sign-up screen's views as public final fields, already typed as the Material and
 * widget classes the sign-up code uses. The constructor stores views that are already found, and
 * getRoot returns the top layout. Each optional part, email and referral code, comes with an
 * input, the layout around it and a checkbox that goes with it.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_signup.
 */
public final class SignupBinding implements ViewBinding {

    /**
     * Public here as well as returned by getRoot, unlike LoginBinding, which keeps its top view
     * private.
     */
    public final ConstraintLayout rootView;
    /**
     * The text inputs are TextInputEditText, while emailView and refView are the TextInputLayout
     * wrappers that carry hints and errors.
     */
    public final TextInputEditText editPass;
    public final TextInputEditText editUser;
    public final TextInputEditText email;
    public final TextInputLayout emailView;
    public final MaterialButton enterButton;
    public final LinearLayout layoutEmail;
    public final LinearLayout layoutRef;
    public final ProgressBar loading;
    public final MaterialButton loginButton;
    /**
     * mailShow and refShow sit next to layoutEmail and layoutRef, the rows holding the optional
     * email and referral inputs.
     */
    public final MaterialCheckBox mailShow;
    public final ScrollView mainView;
    public final TextInputEditText refCode;
    public final MaterialCheckBox refShow;
    public final TextInputLayout refView;
    /**
     * The checkbox for the terms, with textTerms as the text shown beside it.
     */
    public final MaterialCheckBox terms;
    public final TextView textTerms;

    /**
     * Stores each view as given, with no checks.
     */
    public SignupBinding(ConstraintLayout rootView, TextInputEditText editPass, TextInputEditText editUser,
                         TextInputEditText email, TextInputLayout emailView, MaterialButton enterButton,
                         LinearLayout layoutEmail, LinearLayout layoutRef, ProgressBar loading,
                         MaterialButton loginButton, MaterialCheckBox mailShow, ScrollView mainView,
                         TextInputEditText refCode, MaterialCheckBox refShow, TextInputLayout refView,
                         MaterialCheckBox terms, TextView textTerms) {
        this.rootView = rootView;
        this.editPass = editPass;
        this.editUser = editUser;
        this.email = email;
        this.emailView = emailView;
        this.enterButton = enterButton;
        this.layoutEmail = layoutEmail;
        this.layoutRef = layoutRef;
        this.loading = loading;
        this.loginButton = loginButton;
        this.mailShow = mailShow;
        this.mainView = mainView;
        this.refCode = refCode;
        this.refShow = refShow;
        this.refView = refView;
        this.terms = terms;
        this.textTerms = textTerms;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
