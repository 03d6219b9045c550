/*
 * Reacts to a native ad loading by starting a small, repeated shrink-and-return pulse on the ad
 * view. The animator is stored on the host fragment so a later load can cancel it first. mode
 * picks the slot: 0 uses host.scaleAnimator, and any other value uses host.fadeAnimator. The two
 * branches build the same animation and pass their own index to NativeAdScaleListener. The pulse
 * starts only while state.enabled is true. Load errors are printed to standard output, and clicks
 * are ignored.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.reflect.PulseState;
import app.util.KotlinUtils;
import com.adivery.sdk.AdiveryAdListener;
import com.adivery.sdk.AdiveryNativeAdView;

public final class NativeAdPulseListener extends AdiveryAdListener {

    /**
     * 0 selects the scaleAnimator slot on host; any other value selects fadeAnimator.
     */
    public final int mode;

    public final PulseState state;

    public final HomeFragment host;

    public final AdiveryNativeAdView adView;

    public NativeAdPulseListener(PulseState state, HomeFragment host, AdiveryNativeAdView adView, int mode) {
        super();
        this.mode = mode;
        this.state = state;
        this.host = host;
        this.adView = adView;
    }

    @Override
    public final void onAdClicked() {
    }

    // Once the ad is loaded, starts a repeating pulse (scale) animation on the ad view.
    @Override
    public final void onAdLoaded() {
        AdiveryNativeAdView adGroup = this.adView;
        PulseState pulseState = this.state;
        HomeFragment host = this.host;
        switch(this.mode) {
            case 0:
                // When pulsing is disabled, nothing is cancelled or started, so a pulse that is
                // already running keeps going.
                if (pulseState.enabled) {
                    try {
                        AnimatorSet animatorSet = host.scaleAnimator;
                        if (animatorSet != null) {
                            // The previous set is cancelled before it is replaced, so repeated
                            // loads don't stack animations on the view.
                            animatorSet.cancel();
                        }
                        // On each run, X and Y scale go from 1 to 0.975 and back to 1, shrinking
                        // the view by 2.5% at the midpoint.
                        PropertyValuesHolder low = PropertyValuesHolder.ofFloat(View.SCALE_X, 1F, 0.975F, 1F);
                        PropertyValuesHolder high = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1F, 0.975F, 1F);
                        ValueAnimator valueAnimator = new ValueAnimator();
                        valueAnimator.setValues(low, high);
                        // At 800 ms per run, a repeat count of 50 gives 51 runs, about 40.8 s in
                        // all. Mode 2 is ValueAnimator.REVERSE, but the keyframes are symmetric,
                        // so the reversed runs look the same.
                        valueAnimator.setDuration(800L);
                        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        valueAnimator.setRepeatCount(50);
                        valueAnimator.setRepeatMode(2);
                        // The animator only produces values. Each update goes to
                        // NativeAdScaleListener, which is given the ad view and index 0.
                        valueAnimator.addUpdateListener(new NativeAdScaleListener(adGroup, 0));
                        AnimatorSet animatorSet2 = new AnimatorSet();
                        animatorSet2.play(valueAnimator);
                        animatorSet2.start();
                        // Stored so the next onAdLoaded in mode 0 can cancel it.
                        host.scaleAnimator = animatorSet2;
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                break;
            default:
                if (pulseState.enabled) {
                    try {
                        AnimatorSet animatorSet = host.fadeAnimator;
                        if (animatorSet != null) {
                            animatorSet.cancel();
                        }
                        // The same pulse as in mode 0, but it is kept in host.fadeAnimator and the
                        // listener gets index 1.
                        PropertyValuesHolder low = PropertyValuesHolder.ofFloat(View.SCALE_X, 1F, 0.975F, 1F);
                        PropertyValuesHolder high = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1F, 0.975F, 1F);
                        ValueAnimator valueAnimator = new ValueAnimator();
                        valueAnimator.setValues(low, high);
                        valueAnimator.setDuration(800L);
                        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        valueAnimator.setRepeatCount(50);
                        valueAnimator.setRepeatMode(2);
                        valueAnimator.addUpdateListener(new NativeAdScaleListener(adGroup, 1));
                        AnimatorSet animatorSet2 = new AnimatorSet();
                        animatorSet2.play(valueAnimator);
                        animatorSet2.start();
                        host.fadeAnimator = animatorSet2;
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onError(String reason) {
        // Both modes check and print the reason the same way.
        switch (this.mode) {
            case 0:
                KotlinUtils.checkParameterNotNull("reason", reason);
                System.out.println(reason);
                break;
            default:
                KotlinUtils.checkParameterNotNull("reason", reason);
                System.out.println(reason);
                break;
        }
    }
}
