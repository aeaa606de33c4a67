/*
 * Stand-in for the Google Mobile Ads library class com.google.android.gms.ads.AdSize. It only
 * provides the SMART_BANNER constant the app hands to AdView.setAdSize, which carries no size. It
 * is not the real library.
 */
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
