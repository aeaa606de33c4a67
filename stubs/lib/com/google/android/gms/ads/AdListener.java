/*
 * Stand-in for the Google Mobile Ads library class com.google.android.gms.ads.AdListener. The
 * callbacks the app overrides are empty; nothing in the stand-ins ever calls them. It is not the
 * real library.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
