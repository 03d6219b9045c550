/*
 * Handles the clicks of three login-screen buttons, picked by the action code fixed at
 * construction. Code 0 moves the activity to screen 2, code 1 checks the typed user and password
 * and sends a login request, and any other code checks the user name and sends a forgot request.
 * Each request first puts the fragment into loading state 1. It then passes the reply to
 * ResponseHandler instances, whose codes 0–3 select the success and error paths. Those handlers
 * clear the loading state again.
 */
package app.ui;

import android.net.Uri;
import android.view.View;

import com.android.volley.toolbox.StringRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.alravio.toptap.MainActivity;
import com.alravio.toptap.R;

import config.AppConfig;
import databinding.LoginBinding;
import app.util.KotlinUtils;
import app.network.FormRequest;
import app.network.RequestQueueHolder;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final LoginFragment fragment;

    public ButtonClickListener(LoginFragment loginFragment, int action) {
        this.action = action;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        // The action code is set once by the constructor, so one listener instance always runs the
        // same branch.
        switch (this.action) {
            case 0:
                int signupState = LoginFragment.DEFAULT_STATE;
                KotlinUtils.checkNotNullParameter("this$0", this.fragment);
                ((MainActivity) this.fragment.requireActivity()).navigateTo(2);
                return;
            case 1:
                int loginState = LoginFragment.DEFAULT_STATE;
                KotlinUtils.checkNotNullParameter("this$0", this.fragment);
                LoginBinding usernameBinding = this.fragment.binding;
                KotlinUtils.checkNotNull(usernameBinding);
                String username = String.valueOf(((TextInputEditText) usernameBinding.editUser).getText());
                LoginBinding passwordBinding = this.fragment.binding;
                KotlinUtils.checkNotNull(passwordBinding);
                String password = String.valueOf(((TextInputEditText) passwordBinding.passwordInput).getText());
                // Only names of 4 to 40 characters pass. "abc" (3) or a 41-character name shows
                // errUsernameOrMail and sends nothing.
                if (username.length() <= 0 || username.length() <= 3 || username.length() >= 41) {
                    this.fragment.showMessage(this.fragment.requireContext().getString(R.string.errUsernameOrMail));
                    return;
                }
                // The password needs at least 4 characters, so "abc" is rejected before any
                // request is built.
                if (password.length() <= 3 || password.length() <= 0) {
                    this.fragment.showMessage(this.fragment.requireContext().getString(R.string.errPass));
                    return;
                }
                // Set before queuing so the fragment shows loading while the request runs.
                // ResponseHandler resets it to 0 on both success and error.
                this.fragment.setLoadingState(1);
                Integer[] loginConfig = AppConfig.values;
                // Both values are Uri-encoded so spaces, & or = in them cannot split the query
                // parameters.
                String loginUrl = "https://game.example/v1/api.php?m=login&p1=" + Uri.encode(username) + "&p2=" + Uri.encode(password);
                LoginFragment loginFragment = this.fragment;
                // Codes 0 and 1 select ResponseHandler's login success path and its
                // connection-error path.
                StringRequest loginRequest = new FormRequest(loginUrl, new ResponseHandler(loginFragment, 0), new ResponseHandler(loginFragment, 1));
                // Queuing returns at once; the outcome arrives later through the handlers.
                RequestQueueHolder.getInstance(this.fragment.requireContext()).addToRequestQueue(loginRequest);
                return;
            default:
                int forgotState = LoginFragment.DEFAULT_STATE;
                KotlinUtils.checkNotNullParameter("this$0", this.fragment);
                LoginBinding forgotBinding = this.fragment.binding;
                KotlinUtils.checkNotNull(forgotBinding);
                String forgotUsername = String.valueOf(((TextInputEditText) forgotBinding.editUser).getText());
                // Unlike login, only a minimum of 4 characters applies here, with no upper limit.
                if (forgotUsername.length() <= 0 || forgotUsername.length() <= 3) {
                    this.fragment.showMessage(this.fragment.requireContext().getString(R.string.errUsername));
                    return;
                }
                this.fragment.setLoadingState(1);
                Integer[] forgotConfig = AppConfig.values;
                String forgotUrl = "https://game.example/v1/api.php?m=forgot&p1=".concat(Uri.encode(forgotUsername));
                LoginFragment forgotFragment = this.fragment;
                // Method 0 is Volley's GET, and codes 2 and 3 select the generic message path and
                // the error path.
                StringRequest forgotRequest = new StringRequest(0, forgotUrl, new ResponseHandler(forgotFragment, 2), new ResponseHandler(forgotFragment, 3));
                RequestQueueHolder.getInstance(this.fragment.requireContext()).addToRequestQueue(forgotRequest);
                return;
        }
    }
}
