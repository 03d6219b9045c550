/*
 * The signup screen fragment. It inflates the layout and binds its views, then wires the inputs
 * and buttons to SignupClickListener and CheckChangeListener. It exposes setLoading and
 * showMessage for those listeners and for SignupResponseListener to call back into. The default
 * shared preferences are loaded in onCreate and later receive the account fields the server
 * returns. binding is set in onCreateView and cleared in onDestroyView, and every other method
 * dereferences it, so they may only run between those two calls. The order is onCreate,
 * onCreateView, onViewCreated, then user events.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alravio.toptap.R;

import app.util.KotlinUtils;
import databinding.SignupBinding;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.view.ViewCompat;

public final class SignupFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Non-null only between onCreateView and onDestroyView; the listeners read it directly.
     */
    public SignupBinding binding;
    /**
     * Set in onCreate. SignupResponseListener writes userid, username, ps and token into it after
     * a successful signup.
     */
    public SharedPreferences preferences;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference releases the view tree, which the fragment can outlive; a
        // listener firing after this finds binding null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinUtils.checkParameterIsNotNull("view", view);
        // The same filter instance is installed on both the username and referral-code fields.
        UnderscoreInputFilter inputFilter = new UnderscoreInputFilter(1);
        SignupBinding signupBinding = this.binding;
        KotlinUtils.checkNotNull(signupBinding);
        // setFilters replaces any filters the layout declared on the field with this single one.
        signupBinding.editUser.setFilters(new InputFilter[]{inputFilter});
        SignupBinding signupBinding2 = this.binding;
        KotlinUtils.checkNotNull(signupBinding2);
        signupBinding2.refCode.setFilters(new InputFilter[]{inputFilter});
        SignupBinding signupBinding3 = this.binding;
        KotlinUtils.checkNotNull(signupBinding3);
        // Action codes must match the switch in SignupClickListener: 0 and 1 here, and 2 to 4
        // below.
        signupBinding3.loginButton.setOnClickListener(new SignupClickListener(this, 0));
        SignupBinding signupBinding4 = this.binding;
        KotlinUtils.checkNotNull(signupBinding4);
        signupBinding4.enterButton.setOnClickListener(new SignupClickListener(this, 1));
        SignupBinding signupBinding5 = this.binding;
        KotlinUtils.checkNotNull(signupBinding5);
        // Checkbox listeners use their own codes: 0 drives the referral field and 1 the email
        // field.
        signupBinding5.refShow.setOnCheckedChangeListener(new CheckChangeListener(0, this));
        SignupBinding signupBinding6 = this.binding;
        KotlinUtils.checkNotNull(signupBinding6);
        signupBinding6.mailShow.setOnCheckedChangeListener(new CheckChangeListener(1, this));
        SignupBinding signupBinding7 = this.binding;
        KotlinUtils.checkNotNull(signupBinding7);
        signupBinding7.textTerms.setOnClickListener(new SignupClickListener(this, 2));
        SignupBinding signupBinding8 = this.binding;
        KotlinUtils.checkNotNull(signupBinding8);
        // Clicking a whole row flips its checkbox, which then fires the CheckChangeListener
        // registered above.
        signupBinding8.layoutEmail.setOnClickListener(new SignupClickListener(this, 3));
        SignupBinding signupBinding9 = this.binding;
        KotlinUtils.checkNotNull(signupBinding9);
        signupBinding9.layoutRef.setOnClickListener(new SignupClickListener(this, 4));
    }

    /**
     * Switches between the progress bar and the scrolling form: 0 shows the form, 1 shows the
     * progress bar, and any other value changes nothing.
     */
    public final void setLoading(int i) {
        if (i == 0) {
            SignupBinding signupBinding = this.binding;
            KotlinUtils.checkNotNull(signupBinding);
            // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of loading and mainView is
            // shown after each call.
            signupBinding.loading.setVisibility(8);
            SignupBinding signupBinding2 = this.binding;
            KotlinUtils.checkNotNull(signupBinding2);
            signupBinding2.mainView.setVisibility(0);
            return;
        }
        if (i != 1) {
            return;
        }
        SignupBinding signupBinding3 = this.binding;
        KotlinUtils.checkNotNull(signupBinding3);
        signupBinding3.loading.setVisibility(0);
        SignupBinding signupBinding4 = this.binding;
        KotlinUtils.checkNotNull(signupBinding4);
        signupBinding4.mainView.setVisibility(8);
    }

    public final void showMessage(String str) {
        SignupBinding signupBinding = this.binding;
        KotlinUtils.checkNotNull(signupBinding);
        // The snackbar is anchored on the binding's root view, so this needs a live binding.
        Snackbar toastMessage = Snackbar.make(signupBinding.rootView, str, Snackbar.LENGTH_LONG);
        // The snackbar view is forced to right-to-left layout whatever the device locale.
        ViewCompat.setLayoutDirection(toastMessage.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
        toastMessage.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reads the app's default preferences file, the same file that any
        // getDefaultSharedPreferences call returns.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        KotlinUtils.checkNotNullExpressionValue("getDefaultSharedPreferences(...)", sharedPreferences);
        this.preferences = sharedPreferences;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinUtils.checkParameterIsNotNull("inflater", inflater);
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager attaches the returned view.
        View viewInflate = inflater.inflate(R.layout.fragment_signup, container, false);
        // The cast requires fragment_signup's top element to be a ConstraintLayout; any other root
        // throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) viewInflate;
        // i always holds the id of the view being looked up, so the first failed lookup can be
        // named in the error below.
        int i = R.id.edit_pass;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.edit_pass);
        if (textInputEditText != null) {
            i = R.id.edit_user;
            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.edit_user);
            if (textInputEditText2 != null) {
                i = R.id.email;
                TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.email);
                if (textInputEditText3 != null) {
                    i = R.id.emailView;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(viewInflate, R.id.emailView);
                    if (textInputLayout != null) {
                        i = R.id.enter;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.enter);
                        if (materialButton != null) {
                            i = R.id.imageView;
                            // imageView, textEmail, textRef and title are only checked for
                            // presence and are not stored in the binding.
                            if ((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.imageView) != null) {
                                i = R.id.layoutEmail;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.layoutEmail);
                                if (linearLayout != null) {
                                    i = R.id.layoutRef;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.layoutRef);
                                    if (linearLayout2 != null) {
                                        i = R.id.loading;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.loading);
                                        if (progressBar != null) {
                                            i = R.id.login;
                                            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.login);
                                            if (materialButton2 != null) {
                                                i = R.id.mailShow;
                                                MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(viewInflate, R.id.mailShow);
                                                if (materialCheckBox != null) {
                                                    i = R.id.mainView;
                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(viewInflate, R.id.mainView);
                                                    if (scrollView != null) {
                                                        i = R.id.ref_code;
                                                        TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.ref_code);
                                                        if (textInputEditText4 != null) {
                                                            i = R.id.refShow;
                                                            MaterialCheckBox materialCheckBox2 = (MaterialCheckBox) ViewBindings.findChildViewById(viewInflate, R.id.refShow);
                                                            if (materialCheckBox2 != null) {
                                                                i = R.id.refView;
                                                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(viewInflate, R.id.refView);
                                                                if (textInputLayout2 != null) {
                                                                    i = R.id.terms;
                                                                    MaterialCheckBox materialCheckBox3 = (MaterialCheckBox) ViewBindings.findChildViewById(viewInflate, R.id.terms);
                                                                    if (materialCheckBox3 != null) {
                                                                        i = R.id.textEmail;
                                                                        if ((TextView) ViewBindings.findChildViewById(viewInflate, R.id.textEmail) != null) {
                                                                            i = R.id.textRef;
                                                                            if ((TextView) ViewBindings.findChildViewById(viewInflate, R.id.textRef) != null) {
                                                                                i = R.id.textTerms;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textTerms);
                                                                                if (textView3 != null) {
                                                                                    i = R.id.title;
                                                                                    if ((TextView) ViewBindings.findChildViewById(viewInflate, R.id.title) != null) {
                                                                                        // The argument order must match SignupBinding's
                                                                                        // constructor; all 17 views come from the nested
                                                                                        // lookups above.
                                                                                        this.binding = new SignupBinding(root, textInputEditText, textInputEditText2, textInputEditText3, textInputLayout, materialButton, linearLayout, linearLayout2, progressBar, materialButton2, materialCheckBox, scrollView, textInputEditText4, materialCheckBox2, textInputLayout2, materialCheckBox3, textView3);
                                                                                        KotlinUtils.checkNotNullExpressionValue("getRoot(...)", root);
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, a layout without ref_code produces
        // "Missing required view with ID: " followed by that id's full resource name.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
