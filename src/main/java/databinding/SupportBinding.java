/*
 * Holds the support screen's top layout, the container the FAQ rows are added to, and its progress
 * bar; getRoot returns the top layout.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_support: the FAQ rows' container and the progress.
 */
public final class SupportBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final LinearLayout mainView;
    public final ProgressBar progress;

    public SupportBinding(ConstraintLayout root, LinearLayout mainView, ProgressBar progress) {
        this.root = root;
        this.mainView = mainView;
        this.progress = progress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
