/*
 * Shows or hides the optional referral-code and email inputs on the signup screen when their
 * checkboxes change. Checked makes the field visible; unchecked hides it and clears its text. One
 * class serves both checkboxes, and the action code chosen at construction decides which pair of
 * views it drives: SignupFragment registers 0 on refShow and 1 on mailShow. The fragment's binding
 * is read on every event, so events must arrive only between onCreateView and onDestroyView, while
 * the binding is set.
 */
package app.ui;

import android.widget.CompoundButton;

import app.util.KotlinUtils;
import databinding.SignupBinding;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the field pair: 0 drives refView and refCode, and any other value drives emailView
     * and email.
     */
    public final int action;
    public final Object target;

    public CheckChangeListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0: {
                SignupFragment fragment = (SignupFragment) target;
                int defaultIndex = SignupFragment.DEFAULT_INDEX;
                KotlinUtils.checkParameterIsNotNull("this$0", fragment);
                if (checked) {
                    SignupBinding signupBinding = fragment.binding;
                    KotlinUtils.checkNotNull(signupBinding);
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the field takes no
                    // layout space while hidden.
                    signupBinding.refView.setVisibility(0);
                } else {
                    SignupBinding signupBinding = fragment.binding;
                    KotlinUtils.checkNotNull(signupBinding);
                    signupBinding.refView.setVisibility(8);
                    SignupBinding signupBinding2 = fragment.binding;
                    KotlinUtils.checkNotNull(signupBinding2);
                    // Clearing on hide means a hidden field is read back as empty, which
                    // SignupClickListener then sends as "0".
                    signupBinding2.refCode.setText("");
                }
                return;
            }
            default: {
                SignupFragment fragment = (SignupFragment) target;
                int defaultIndex = SignupFragment.DEFAULT_INDEX;
                KotlinUtils.checkParameterIsNotNull("this$0", fragment);
                if (checked) {
                    SignupBinding signupBinding = fragment.binding;
                    KotlinUtils.checkNotNull(signupBinding);
                    signupBinding.emailView.setVisibility(0);
                } else {
                    SignupBinding signupBinding = fragment.binding;
                    KotlinUtils.checkNotNull(signupBinding);
                    signupBinding.emailView.setVisibility(8);
                    SignupBinding signupBinding2 = fragment.binding;
                    KotlinUtils.checkNotNull(signupBinding2);
                    signupBinding2.email.setText("");
                }
                return;
            }
        }
    }
}
