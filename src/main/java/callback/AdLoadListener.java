/*
 * Receives GameActivity's interstitial load result and stores the ad in that activity's
 * interstitialAd field. Only onAdLoaded is overridden, so a failed load leaves the field as it
 * was.
 */
package callback;

import com.alravio.toptap.minigame.snake.GameActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** The snake game's interstitial load callback: keeps the loaded ad for showInterstitialAd. */
public final class AdLoadListener extends InterstitialAdLoadCallback {

    public final GameActivity activity;

    public AdLoadListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
    }
}
