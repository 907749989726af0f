// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: only the
// members this app calls. It never fills: every load ends in its failure callback.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
