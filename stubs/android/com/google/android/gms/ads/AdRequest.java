package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdRequest (play-services-ads; Maven Central serves no build of it with
 * InterstitialAd.load): a request with no settings.
 */
public final class AdRequest {

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
