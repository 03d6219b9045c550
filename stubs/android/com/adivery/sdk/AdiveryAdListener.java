package com.adivery.sdk;

/**
 * Stand-in for the Adivery ad SDK's ad listener (no registry serves the SDK): the callbacks that
 * the app overrides.
 */
public abstract class AdiveryAdListener {

    public void onAdLoaded() {
    }

    public void onError(String reason) {
    }
}
