/*
 * Hosts the snake minigame as a Compose screen. onCreate loads the default preferences, starts
 * loading an interstitial ad, reads the pick count from the intent, creates a SoundPlayer, plays
 * the start sound and installs the ScreenContent composable. Ad loading reports to an
 * AdLoadListener given this activity. showInterstitialAd shows interstitialAd if it is set, and
 * otherwise starts a new load.
 */
package com.alravio.toptap.minigame.snake;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.preference.PreferenceManager;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import callback.AdLoadListener;

import com.alravio.toptap.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function2;

import screen.ScreenContent;

import snakegame.SoundPlayer;

public final class GameActivity extends ComponentActivity {

    public static final int DEFAULT_VALUE = 0;
    public int attempts = DEFAULT_VALUE;
    public final int maxStrikes = 3;
    public InterstitialAd interstitialAd;
    public SharedPreferences preferences;
    public final Handler handler;
    public long delayMillis = 2000L;

    public SoundPlayer soundPlayer;

    /**
     * Overwritten in onCreate by the intent extra pick, which uses the same default of 20.
     */
    public int pickCount = 20;

    public GameActivity() {
        // Bound to the main looper, so any Runnable posted to it runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before loadInterstitialAd, which reads the ad unit id from these preferences.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        loadInterstitialAd();

        // Read the pick count from the intent
        int pick = getIntent().getIntExtra("pick", 20);
        pickCount = pick;

        // Get application context
        Context applicationContext = getApplicationContext();
        // Built with the application context rather than the activity.
        this.soundPlayer = new SoundPlayer(applicationContext);

        // Play the start sound
        soundPlayer.play(R.raw.start);

        Function2 content = ComposableLambdaKt.composableLambdaInstance(1366207855, true, new ScreenContent(this));

        // Reuse an existing compose view, or attach a new one and set up the view tree owners
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // A new ComposeView looks up lifecycle, ViewModel store and saved-state owners in its
            // view tree. Each owner is set on the decor view only if none is present, so existing
            // owners are kept.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            setContentView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public final void loadInterstitialAd() {
        String interstitialId = String.valueOf(preferences != null ? preferences.getString("interUnitAd2", "") : null);
        // An empty stored ad unit id, which is also the default, skips loading entirely.
        if (interstitialId.length() > 0) {
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                // Loading is asynchronous, and its result goes to the AdLoadListener. Exceptions
                // thrown while starting the load are printed instead of crashing the activity.
                InterstitialAd.load(this, interstitialId, adRequest, new AdLoadListener(this));
            } catch (Exception exception) {
                System.out.println("Load Ad Error: " + exception.getMessage());
            }
        }
    }

    public final void showInterstitialAd() {
        final String interstitialId = String.valueOf(preferences != null ? preferences.getString("interUnitAd2", "") : null);
        System.out.println("Show interstitial ad");
        if (interstitialId.length() > 0) {
            // When the ad has not arrived yet, nothing is shown this time. A fresh load starts so
            // that a later call can show the ad.
            if (interstitialAd != null) {
                interstitialAd.show(this); // Show the interstitial ad
            } else {
                System.out.println("The interstitial ad wasn't ready yet.");
                loadInterstitialAd(); // Load a new interstitial ad if it's not ready
            }
        }
    }
}
