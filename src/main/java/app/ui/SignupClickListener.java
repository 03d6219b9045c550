/*
 * Handles clicks on the signup screen, with one class covering five views and the action code from
 * SignupFragment choosing the behaviour. The codes navigate the activity to index 1, submit the
 * signup, open the terms page, or flip the email or referral checkbox. A submission reads the four
 * text fields and checks username length, password length and the terms box. It then either shows
 * an error snackbar through the fragment, or switches the fragment to its loading view and queues
 * a FormRequest whose replies go to SignupResponseListener.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alravio.toptap.MainActivity;
import com.alravio.toptap.R;

import app.util.KotlinUtils;
import config.AppConfig;
import databinding.SignupBinding;
import app.network.RequestQueueHolder;
import app.network.FormRequest;

public final class SignupClickListener implements View.OnClickListener {
    /**
     * Set by SignupFragment: 0 is the login button, 1 the enter button, 2 the terms text, 3 the
     * email row, and 4 or any other value the referral row.
     */
    public final int action;
    public final SignupFragment fragment;

    public SignupClickListener(SignupFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SignupFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultIndex = SignupFragment.DEFAULT_INDEX;
                KotlinUtils.checkParameterIsNotNull("this$0", fragment);
                ((MainActivity) fragment.requireActivity()).navigateTo(1);
                return;
            }
            case 1: {
                int defaultIndex = SignupFragment.DEFAULT_INDEX;
                KotlinUtils.checkParameterIsNotNull("this$0", fragment);
                SignupBinding signupBinding = fragment.binding;
                KotlinUtils.checkNotNull(signupBinding);
                String username = String.valueOf(signupBinding.editUser.getText());
                SignupBinding signupBinding2 = fragment.binding;
                KotlinUtils.checkNotNull(signupBinding2);
                String password = String.valueOf(signupBinding2.editPass.getText());
                SignupBinding signupBinding3 = fragment.binding;
                KotlinUtils.checkNotNull(signupBinding3);
                String refCode = String.valueOf(signupBinding3.refCode.getText());
                SignupBinding signupBinding4 = fragment.binding;
                KotlinUtils.checkNotNull(signupBinding4);
                String email = String.valueOf(signupBinding4.email.getText());
                Context context;
                int messageId;
                // The username must be 4 to 20 characters: "abc" fails, "abcd" passes, and a
                // 21-character name fails.
                if (username.length() > 0 && username.length() > 3 && username.length() < 21) {
                    // The password needs at least 4 characters, with no upper limit.
                    if (password.length() > 3 && password.length() > 0) {
                        // Empty optional fields are sent as "0"
                        if (refCode.length() == 0) {
                            refCode = "0";
                        }
                        if (email.length() == 0) {
                            email = "0";
                        }
                        SignupBinding signupBinding5 = fragment.binding;
                        KotlinUtils.checkNotNull(signupBinding5);
                        // The order of checks decides the message: a bad username is reported even
                        // when the password and terms are also wrong.
                        if (signupBinding5.terms.isChecked()) {
                            // The form stays hidden behind the progress bar until
                            // SignupResponseListener calls setLoading(0), which it does on both
                            // success and error.
                            fragment.setLoading(1);
                            Integer[] values = AppConfig.values;
                            // Each field is URL-encoded, so a value like "a b&c" is sent as
                            // a%20b%26c instead of splitting the query.
                            String url = "https://game-server.example/v1/api.php?m=signup&p1=" + Uri.encode(username)
                                    + "&p2=" + Uri.encode(password) + "&p3=" + Uri.encode(refCode)
                                    + "&p4=" + Uri.encode(email);
                            RequestQueueHolder requestQueue = RequestQueueHolder.getInstance(fragment.requireContext());
                            SignupResponseListener listener = new SignupResponseListener(fragment);
                            // The same class serves as both success and error listener; the two
                            // instances share only the fragment.
                            SignupResponseListener errorListener = new SignupResponseListener(fragment);
                            requestQueue.addToRequestQueue(new FormRequest(url, listener, errorListener));
                            return;
                        }
                        context = fragment.requireContext();
                        messageId = R.string.must_accept_term;
                    } else {
                        context = fragment.requireContext();
                        messageId = R.string.errPass;
                    }
                } else {
                    context = fragment.requireContext();
                    messageId = R.string.errUsername;
                }
                // All three validation failures end here, and only the string resource id differs.
                String message = context.getString(messageId);
                KotlinUtils.checkNotNullExpressionValue("getString(...)", message);
                fragment.showMessage(message);
                return;
            }
            case 2: {
                int defaultIndex = SignupFragment.DEFAULT_INDEX;
                KotlinUtils.checkParameterIsNotNull("this$0", fragment);
                Integer[] values = AppConfig.values;
                Uri uri = Uri.parse("https://game-server.example/game/terms/");
                // Opens the terms URL in whichever app handles ACTION_VIEW for it.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
            case 3: {
                int defaultIndex = SignupFragment.DEFAULT_INDEX;
                KotlinUtils.checkParameterIsNotNull("this$0", fragment);
                SignupBinding signupBinding = fragment.binding;
                KotlinUtils.checkNotNull(signupBinding);
                SignupBinding signupBinding2 = fragment.binding;
                KotlinUtils.checkNotNull(signupBinding2);
                // The new state is always the opposite of the current one, so setChecked fires the
                // CheckChangeListener that shows or hides the email field.
                boolean checked = !signupBinding2.mailShow.isChecked();
                signupBinding.mailShow.setChecked(checked);
                return;
            }
            default: {
                int defaultIndex = SignupFragment.DEFAULT_INDEX;
                KotlinUtils.checkParameterIsNotNull("this$0", fragment);
                SignupBinding signupBinding = fragment.binding;
                KotlinUtils.checkNotNull(signupBinding);
                SignupBinding signupBinding2 = fragment.binding;
                KotlinUtils.checkNotNull(signupBinding2);
                // Flips the referral checkbox the same way, which shows or hides refView through
                // CheckChangeListener.
                boolean checked = !signupBinding2.refShow.isChecked();
                signupBinding.refShow.setChecked(checked);
                return;
            }
        }
    }
}
