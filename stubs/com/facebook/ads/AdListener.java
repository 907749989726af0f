// Stand-in for Meta's Audience Network SDK, which is not served here: only the members this app
// calls. It never fills: every load ends in onError.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
