package com.alravio.toptap.minigame.snake;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import activity.ComponentHostActivity;

import androidx.lifecycle.g1_2;

import callback.AdLoadListener;

import com.bumptech.glide.c_2;
import com.alravio.toptap.R;

import compose.ComposeSupport;

import interstitial.InterstitialHandle;

import layout.ContentLayout;

import registry.RegistryLookups;

import request.RequestBuilder;
import request.RequestOptions;

import runtime.ComposableBlock;

import screen.ScreenContent;

import sequence.SequenceFactory;
import sequence.SequenceOps;

import snakegame.SoundPlayer;

import ui.ComposeContentView;

import util.AppUtils;

import viewtree.ViewTreeSupport;

public final class GameActivity extends ComponentHostActivity {

    public static final int DEFAULT_VALUE = 0;
    public int attempts = DEFAULT_VALUE;
    public final int maxStrikes = 3;
    public InterstitialHandle interstitialAd;
    public SharedPreferences preferences;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler handler;
    public long delayMillis = 2000L;

    public SoundPlayer soundPlayer;

    public int pickCount = 20;

    public GameActivity() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = AppUtils.getDefaultSharedPreferences(this);
        // preferences must be set first because the ad unit id is read from it. With an empty id,
        // no ad is loaded.
        loadInterstitialAd();

        // Read the pick count from the intent
        int pick = getIntent().getIntExtra("pick", 20);
        pickCount = pick;

        // Get application context
        Context applicationContext = getApplicationContext();
        this.soundPlayer = new SoundPlayer(applicationContext);

        // Play the start sound
        soundPlayer.play(R.raw.start);

        ComposableBlock content = ComposeSupport.composableLambda(1366207855, new ScreenContent(8, this), true);

        // Reuse an existing compose view, or attach a new one and set up the view tree owners
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeContentView existingView = childAt instanceof ComposeContentView ? (ComposeContentView) childAt : null;
        // A compose view already at the content root is reused and given the new content instead
        // of stacking a second view.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeContentView composeView = new ComposeContentView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each owner is set on the decor view only when none is found, so owners that already
            // exist are not replaced.
            if (ViewTreeSupport.findLifecycleOwner(decorView) == null) {
                ViewTreeSupport.setLifecycleOwner(decorView, this);
            }
            if (SequenceOps.firstOrNull(SequenceOps.mapNotNull(SequenceFactory.generate(decorView, g1_2.i), g1_2.j)) == null) {
                ComposeSupport.setViewModelStoreOwner(decorView, this);
            }
            if (SequenceOps.firstOrNull(SequenceOps.mapNotNull(SequenceFactory.generate(decorView, RegistryLookups.parentLookup), RegistryLookups.ownerLookup)) == null) {
                c_2.p0(decorView, this);
            }
            // The owners are attached before the view is added, so the composition can find them
            // when it starts.
            setContentView(composeView, ContentLayout.defaultParams);
        }
    }

    public final void loadInterstitialAd() {
        String interstitialId = String.valueOf(preferences != null ? preferences.getString("interUnitAd2", "") : null);
        if (interstitialId.length() > 0) {
            try {
                RequestOptions adRequest = new RequestOptions(new RequestBuilder(4));
                InterstitialHandle.load(this, interstitialId, adRequest, new AdLoadListener(this, 1));
            } catch (Exception exception) {
                System.out.println("Load Ad Error: " + exception.getMessage());
            }
        }
    }

    public final void showInterstitialAd() {
        // Reads the same preference key as loadInterstitialAd, so an empty id means no ad is shown
        // or loaded.
        final String interstitialId = String.valueOf(preferences != null ? preferences.getString("interUnitAd2", "") : null);
        System.out.println("Show interstitial ad");
        if (interstitialId.length() > 0) {
            if (interstitialAd != null) {
                interstitialAd.show(this); // Show the interstitial ad
            } else {
                System.out.println("The interstitial ad wasn't ready yet.");
                // If no ad has loaded yet, this call shows nothing and only starts a new load for
                // a later call.
                loadInterstitialAd(); // Load a new interstitial ad if it's not ready
            }
        }
    }
}
