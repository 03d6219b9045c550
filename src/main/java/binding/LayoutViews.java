/*
 * Wraps an inflated layout's root and two of its views, which callers pass in, and getRoot hands
 * back that same root.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by several layouts; kind 1 is activity_select_language, whose first and
 * second views are the close button and the language grid.
 */
public final class LayoutViews implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * Typed as plain View so that one class fits several layouts, whose views in these places
     * differ in kind.
     */
    public final View firstView;
    public final View secondView;

    public LayoutViews(ConstraintLayout root, View firstView, View secondView, TextView title, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
