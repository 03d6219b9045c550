package app.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import checks.KotlinUtils;
import databinding.SignupBinding;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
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
                    signupBinding.refView.setVisibility(0);
                } else {
                    SignupBinding signupBinding = fragment.binding;
                    KotlinUtils.checkNotNull(signupBinding);
                    signupBinding.refView.setVisibility(8);
                    SignupBinding signupBinding2 = fragment.binding;
                    KotlinUtils.checkNotNull(signupBinding2);
                    signupBinding2.refCode.setText("");
                }
                return;
            }
            case 1: {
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
            default: {
                // Forwards the change to the chip's own listener
                CompoundButton.OnCheckedChangeListener listener = ((Chip) target).i;
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, checked);
                }
                return;
            }
        }
    }
}
