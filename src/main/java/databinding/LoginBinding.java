/*
 * Holds the login screen's top layout and the views that the login code works with. The
 * constructor is handed views that are already found, and getRoot returns the top layout.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_login.
 */
public final class LoginBinding implements ViewBinding {

    /**
     * Private, unlike in the other bindings, so the top view can only be reached through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * These fields are typed as plain View, so callers cast them to use anything more than clicks
     * and visibility.
     */
    public final View createButton;
    public final View passwordInput;
    public final View editUser;
    public final View enterButton;
    public final View forgetButton;
    public final View loadingBar;
    public final View mainView;

    public LoginBinding(ConstraintLayout rootView, ConstraintLayout root, View createButton, View passwordInput,
                        View editUser, View enterButton, View forgetButton, View imageView, View loadingBar,
                        View mainView, View text, View title, int kind) {
        this.rootView = rootView;
        this.createButton = createButton;
        this.passwordInput = passwordInput;
        this.editUser = editUser;
        this.enterButton = enterButton;
        this.forgetButton = forgetButton;
        this.loadingBar = loadingBar;
        this.mainView = mainView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
