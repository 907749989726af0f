// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: only the
// members this app calls. It never fills: every load ends in its failure callback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Unlike the SDK class, extends no AdLoadCallback base.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
