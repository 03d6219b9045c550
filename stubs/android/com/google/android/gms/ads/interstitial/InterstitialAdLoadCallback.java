package com.google.android.gms.ads.interstitial;

/** Stand-in for AdMob's InterstitialAdLoadCallback (see InterstitialAd): the callback the app overrides. */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd ad) {
    }
}
