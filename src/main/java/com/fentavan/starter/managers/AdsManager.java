package com.fentavan.starter.managers;

import com.fentavan.starter.Application;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Requests banner ads and shows interstitial ads through one shared instance.
 */
public class AdsManager {

    private static AdsManager manager;

    private final InterstitialAd interstitialAd;

    private AdsManager() {
        interstitialAd = new InterstitialAd(Application.getContext());
    }

    public static AdsManager getInstance() {
        if (manager == null) {
            manager = new AdsManager();
        }

        return manager;
    }

    public void showBanner(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial only when one has loaded, then requests the next one.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
