/*
 * Routes one animator's Float updates to a target chosen by type. Type 0 fades a FadeHolder, type
 * 1 sets a FadeOverlay's view alpha, and any other type scales HomeFragment's scaledView. target
 * must match its type, or the cast throws ClassCastException.
 */
package app.animation

import android.animation.ValueAnimator
import app.overlay.FadeOverlay
import app.ui.HomeFragment

class AnimatorUpdateDispatcher(val type: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                target as FadeHolder

                val fraction = animation.animatedValue as Float
                // Maps the 0–1 fraction to an integer alpha; for example, 0.5 × 255 = 127.5, which
                // toInt truncates to 127.
                target.fadeTarget.alpha = (fraction * 255F).toInt()
                // The raw fraction is kept alongside the converted alpha.
                target.fadeFraction = fraction
            }
            1 -> {
                target as FadeOverlay
                target.overlayView.alpha = animation.animatedValue as Float
            }
            else -> {
                target as HomeFragment

                val scale = animation.animatedValue as Float
                target.binding.scaledView.scaleX = scale
                target.binding.scaledView.scaleY = scale
            }
        }
    }
}
