package com.elredex.gps.navigation.mapstracker.places.utilitie;

import android.content.Context;

import com.elredex.gps.navigation.mapstracker.places.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the app's one AdMob interstitial: loaded on the home screen, shown on a tap once ready.
 */
public class AdsUtility {

    private static InterstitialAd mInterstitialAd;

    /**
     * Each call replaces the held ad, so an ad that is still loading or already loaded is dropped.
     */
    public static void InterstitialAdmob(Context context) {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void showIntestitialAds() {
        // This is null until InterstitialAdmob runs. An ad that is still loading is skipped, not
        // queued for later.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
