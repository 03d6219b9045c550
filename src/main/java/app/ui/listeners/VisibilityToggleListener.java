/*
 * Shows or hides one view inside a card, with a fade-through animation, each time it is clicked.
 * Mode 0 treats the target as a MaterialButton and every other mode treats it as a plain TextView.
 * Both start a delayed transition on the card and then flip the target's visibility.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravio.toptap.Support;

import androidx.transition.TransitionManager;

import app.util.KotlinUtils;

import com.google.android.material.transition.MaterialFadeThrough;

public final class VisibilityToggleListener implements View.OnClickListener {
    public final int mode;
    public final MaterialCardView card;
    public final MaterialFadeThrough transition;
    /**
     * Must be a MaterialButton when mode is 0, or the cast in onClick throws ClassCastException.
     */
    public final TextView target;

    public VisibilityToggleListener(MaterialCardView materialCardView, MaterialFadeThrough wheelAnimation, TextView textView, int i) {
        this.mode = i;
        this.card = materialCardView;
        this.transition = wheelAnimation;
        this.target = textView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        TextView textView = this.target;
        MaterialFadeThrough wheelAnimation = this.transition;
        MaterialCardView materialCardView = this.card;
        switch (i) {
            case 0:
                MaterialButton materialButton = (MaterialButton) textView;
                int i2 = Support.INITIAL_STATE;
                KotlinUtils.checkParameterNotNull("$card", materialCardView);
                KotlinUtils.checkParameterNotNull("$fadeThrough", wheelAnimation);
                KotlinUtils.checkParameterNotNull("$btn", materialButton);
                // The transition has to begin before the visibility changes, so the starting
                // layout is captured and the change is animated on the next layout pass.
                TransitionManager.beginDelayedTransition(materialCardView, wheelAnimation);
                // Only a visibility of 8 switches to 0; any other value, not just 0, becomes 8.
                if (materialButton.getVisibility() == 8) {
                    materialButton.setVisibility(0);
                } else {
                    materialButton.setVisibility(8);
                }
                break;
            default:
                int i3 = Support.INITIAL_STATE;
                KotlinUtils.checkParameterNotNull("$card", materialCardView);
                KotlinUtils.checkParameterNotNull("$fadeThrough", wheelAnimation);
                KotlinUtils.checkParameterNotNull("$t2", textView);
                TransitionManager.beginDelayedTransition(materialCardView, wheelAnimation);
                if (textView.getVisibility() == 8) {
                    textView.setVisibility(0);
                } else {
                    textView.setVisibility(8);
                }
                break;
        }
    }
}
