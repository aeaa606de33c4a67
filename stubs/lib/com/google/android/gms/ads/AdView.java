/*
 * Stand-in for the Google Mobile Ads library class com.google.android.gms.ads.AdView. It is a
 * plain empty View that never loads or shows an ad, so its listener is never called. It is not
 * the real library.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored: there is no ad unit to load from.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Ignored: the view shows no ad.
     */
    public void setAdSize(AdSize adSize) {
    }

    /**
     * Ignored: no ad ever loads or fails, so the listener would never be called.
     */
    public void setAdListener(AdListener adListener) {
    }

    /**
     * Does nothing: there is no ad server, so nothing loads or fails.
     */
    public void loadAd(AdRequest request) {
    }
}
