/*
 * Google Mobile Ads native-ad listener that ignores each loaded ad passed to it.
 */
package app.util.callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
    }
}
