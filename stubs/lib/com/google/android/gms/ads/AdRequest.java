/*
 * Stand-in for the Google Mobile Ads library class com.google.android.gms.ads.AdRequest. It
 * carries nothing; Builder.build() just returns an empty request. It is not the real library.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
