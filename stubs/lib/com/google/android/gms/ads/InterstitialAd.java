/*
 * Stand-in for the Google Mobile Ads library class com.google.android.gms.ads.InterstitialAd. It
 * never has an ad: isLoaded() is always false and show() does nothing. It is not the real
 * library.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored: there is no ad unit to load from.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Does nothing: there is no ad server, so isLoaded() stays false.
     */
    public void loadAd(AdRequest request) {
    }

    /**
     * Always false: no ad is ever loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    /**
     * Does nothing: there is no ad to show.
     */
    public void show() {
    }

    /**
     * Ignored: no ad is ever shown or closed, so the listener would never be called.
     */
    public void setAdListener(AdListener adListener) {
    }
}
