/*
 * Stand-in for the Google Mobile Ads library class com.google.android.gms.ads.MobileAds.
 * initialize() does nothing. It is not the real library.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
