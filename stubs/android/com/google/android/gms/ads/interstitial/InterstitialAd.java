package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for AdMob's InterstitialAd (play-services-ads; Maven Central serves no build of it with
 * this API): load reports a plain placeholder ad loaded, and show shows it as a dialog.
 */
public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad").setPositiveButton(android.R.string.ok, null).show();
    }
}
