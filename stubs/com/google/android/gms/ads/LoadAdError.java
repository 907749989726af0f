// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: only the
// members this app calls. It never fills: every load ends in its failure callback.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final String NO_FILL = "No fill.";

    public LoadAdError(String message) {
        super(message);
    }

    /** Posts the failure to the main thread, as the SDK calls back there. */
    public static void fail(Runnable callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(callback);
    }
}
