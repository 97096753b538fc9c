/*
 * Stand-in written for this project. It replaces InterstitialAd from Google Mobile Ads
 * (com.google.android.gms:play-services-ads), which is not served by the package
 * registry here. There is no ad network: a load completes at once and show() displays
 * nothing, it only uses up the loaded ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    /** Stand-in: the "load" completes immediately and marks the ad as loaded. */
    public void loadAd(AdRequest request) {
        mLoaded = true;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /** Stand-in: shows nothing; the loaded ad is used up, so isLoaded() becomes false. */
    public void show() {
        mLoaded = false;
    }
}
