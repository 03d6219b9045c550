/*
 * Holds the lucky wheel screen's views as public fields. The constructor stores views that are
 * already found, and getRoot returns the top layout.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import spinner.LuckyWheelView;

/**
 * View binding of activity_lucky_wheel: the progress, the wheel's content, the message, the wheel
 * and the action button (spin, then exit).
 */
public final class LuckyWheelBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * Used to show loading, while contentView holds what is shown once the wheel is ready.
     */
    public final ProgressBar progressView;
    public final LinearLayout contentView;
    public final TextView messageView;
    /**
     * The wheel itself, a custom view from the spinner package.
     */
    public final LuckyWheelView wheelView;
    public final MaterialButton actionButton;

    /**
     * Nothing is checked or looked up; each view is stored as given.
     */
    public LuckyWheelBinding(ConstraintLayout root, ProgressBar progressView, LinearLayout contentView, TextView messageView,
            LuckyWheelView wheelView, MaterialButton actionButton) {
        this.root = root;
        this.progressView = progressView;
        this.contentView = contentView;
        this.messageView = messageView;
        this.wheelView = wheelView;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
