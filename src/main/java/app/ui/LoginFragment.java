/*
 * Runs the login screen's view lifecycle. onCreate caches the default SharedPreferences, then
 * onCreateView inflates the layout and builds a LoginBinding from its required child views. After
 * that, onViewCreated wires the username filter and the three buttons. setLoadingState swaps
 * between the progress bar and the form, and showMessage shows a long right-to-left Snackbar; both
 * read binding, so they rely on onCreateView having stored it first.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.alravio.toptap.R;

import databinding.LoginBinding;
import app.util.KotlinUtils;
import androidx.core.view.ViewCompat;
import com.google.android.material.snackbar.Snackbar;

/**
 * Login screen. binding is non-null only from the time onCreateView inflates the layout until onDestroyView clears it.
 * Every method that reads binding checks it with checkNotNull, so call them only inside that
 * window.
 */
public final class LoginFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public LoginBinding binding;
    public SharedPreferences preferences;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the fragment's references to the inflated views. Any later use of binding fails
        // its checkNotNull until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinUtils.checkParameter("view", view);
        // setFilters replaces the field's whole filter array, so any filters set in the layout are
        // dropped and only this one applies to the username field.
        UnderscoreInputFilter underscoreFilter  = new UnderscoreInputFilter(0);
        LoginBinding binding2 = this.binding;
        KotlinUtils.checkNotNull(binding2);
        ((TextInputEditText) binding2.editUser).setFilters(new InputFilter[]{underscoreFilter});
        LoginBinding binding3 = this.binding;
        KotlinUtils.checkNotNull(binding3);
        ((MaterialButton) binding3.createButton).setOnClickListener(new ButtonClickListener(this, 0));
        LoginBinding binding4 = this.binding;
        KotlinUtils.checkNotNull(binding4);
        ((MaterialButton) binding4.enterButton).setOnClickListener(new ButtonClickListener(this, 1));
        LoginBinding binding5 = this.binding;
        KotlinUtils.checkNotNull(binding5);
        ((MaterialButton) binding5.forgetButton).setOnClickListener(new ButtonClickListener(this, 2));
    }

    /**
     * State 0 hides the bar and shows the form, and state 1 does the reverse. Any other value,
     * such as 2, returns without touching either view.
     */
    public final void setLoadingState(int state) {
        if (state != 0) {
            if (state == 1) {
                LoginBinding binding2 = this.binding;
                KotlinUtils.checkNotNull(binding2);
                ((ProgressBar) binding2.loadingBar).setVisibility(View.VISIBLE);
                LoginBinding binding3 = this.binding;
                KotlinUtils.checkNotNull(binding3);
                ((ScrollView) binding3.mainView).setVisibility(View.GONE);
                return;
            }
            return;
        }
        LoginBinding binding4 = this.binding;
        KotlinUtils.checkNotNull(binding4);
        ((ProgressBar) binding4.loadingBar).setVisibility(View.GONE);
        LoginBinding binding5 = this.binding;
        KotlinUtils.checkNotNull(binding5);
        ((ScrollView) binding5.mainView).setVisibility(View.VISIBLE);
    }

    public final void showMessage(String text) {
        LoginBinding binding2 = this.binding;
        KotlinUtils.checkNotNull(binding2);
        // The message is anchored to the root view, so this needs binding and must not be called
        // after onDestroyView has cleared it.
        Snackbar makeMessage = Snackbar.make(binding2.getRoot(), text, Snackbar.LENGTH_LONG);
        // The Snackbar's own view is set right-to-left so its text and action lay out from the
        // right edge.
        ViewCompat.setLayoutDirection(makeMessage.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
        makeMessage.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws IllegalStateException if the fragment is not attached. It is
        // attached by the time onCreate runs.
        SharedPreferences r = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        KotlinUtils.checkValue("getDefaultSharedPreferences(...)", r);
        this.preferences = r;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        KotlinUtils.checkParameter("inflater", layoutInflater);
        // The layout is inflated with attachToRoot false because the fragment returns the view and
        // the framework attaches it to the container.
        View inflate = layoutInflater.inflate(R.layout.fragment_login, viewGroup, false);
        // The cast requires the layout's root to be a ConstraintLayout, otherwise a
        // ClassCastException is thrown before any child lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i always holds the ID being looked up, so when a lookup returns null the error names
        // that view. If edit_user is absent, i is R.id.edit_user when control drops to the throw.
        int i = R.id.create;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.create);
        if (materialButton != null) {
            i = R.id.edit_pass;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edit_pass);
            if (textInputEditText != null) {
                i = R.id.edit_user;
                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edit_user);
                if (textInputEditText2 != null) {
                    i = R.id.enter;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.enter);
                    if (materialButton2 != null) {
                        i = R.id.forget;
                        MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.forget);
                        if (materialButton3 != null) {
                            i = R.id.imageView;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
                            if (imageView != null) {
                                i = R.id.loading;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loading);
                                if (progressBar != null) {
                                    i = R.id.mainView;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.mainView);
                                    if (scrollView != null) {
                                        i = R.id.text;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
                                        if (textView != null) {
                                            i = R.id.title;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                            if (textView2 != null) {
                                                // binding is stored before root is returned, so
                                                // onViewCreated, which runs next, finds it non-null.
                                                LoginBinding loginBinding = new LoginBinding(constraintLayout, constraintLayout, materialButton, textInputEditText, textInputEditText2, materialButton2, materialButton3, imageView, progressBar, scrollView, textView, textView2, 3);
                                                this.binding = loginBinding;
                                                ConstraintLayout root = loginBinding.getRoot();
                                                KotlinUtils.checkValue("getRoot(...)", root);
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
        // getResourceName returns the full package:type/name form, which makes the missing ID
        // readable in the crash message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
