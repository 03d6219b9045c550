/*
 * Listens to a native ad view. Once an ad loads it makes the view pulse slightly, errors are
 * printed, and clicks are ignored.
 */
package app.ui.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.CycleInterpolator;

import com.adivery.sdk.AdiveryAdListener;
import com.adivery.sdk.AdiveryNativeAdView;

import runtime.KotlinUtils;

public final class NativeAdListener extends AdiveryAdListener {
    public final AdiveryNativeAdView adView;

    public NativeAdListener(AdiveryNativeAdView adiveryNativeAdView) {
        this.adView = adiveryNativeAdView;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdLoaded() {
        final AdiveryNativeAdView adiveryNativeAdView = this.adView;
        // Any failure while setting up or starting the animation is caught, so it does not escape
        // the callback.
        try {
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(adiveryNativeAdView, "scaleX", 1.0f, 1.02f);
            ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(adiveryNativeAdView, "scaleY", 1.0f, 1.02f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(objectAnimatorOfFloat, objectAnimatorOfFloat2);
            // Over 40 seconds the interpolator runs 60 sine cycles of about 0.67 seconds each. The
            // scale therefore swings between 0.98 and 1.02 rather than only growing.
            animatorSet.setDuration(40000L);
            animatorSet.setInterpolator(new CycleInterpolator(60));
            animatorSet.start();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onError(String str) {
        KotlinUtils.checkParameterNotNull("reason", str);
        System.out.println(str);
    }
}
