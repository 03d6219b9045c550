/*
 * Scales an AdiveryNativeAdView uniformly to the animator's current Float value; both
 * animationCode branches do the same thing.
 */
package app.ui

import android.animation.ValueAnimator
import com.adivery.sdk.AdiveryNativeAdView

class NativeAdScaleListener(private val nativeAdView: AdiveryNativeAdView, private val animationCode: Int): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (animationCode) {
            0 -> {
                // animatedValue must be a Float, as produced by a float animator, or the cast
                // throws.
                val scaleValue = animation.animatedValue as Float
                nativeAdView.scaleX = scaleValue
                nativeAdView.scaleY = scaleValue
            }
            else -> {
                val scaleValue = animation.animatedValue as Float
                nativeAdView.scaleX = scaleValue
                nativeAdView.scaleY = scaleValue
            }
        }
    }
}
