/*
 * Runs on every animation frame and does nothing until the animated fraction is exactly 1. On that
 * frame it takes the given view's root view, which the cast requires to be a ViewGroup, and
 * detaches the label from it.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Follows the fade of a tap's "+n" label and removes the label from the tapped view's root when
 * the fade ends.
 */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final TextView label;

    public ViewUpdateListener(View view, TextView label) {
        this.view = view;
        this.label = label;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (animation.getAnimatedFraction() == 1f) {
            ((ViewGroup) view.getRootView()).removeView(label);
        }
    }
}
