// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: only the
// members this app calls. It never fills: every load ends in its failure callback.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Never loads here: with a listener set, onAdFailedToLoad always runs on the main thread.
     */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            LoadAdError.fail(() -> adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL)));
        }
    }
}
