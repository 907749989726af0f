// Stand-in for Meta's Audience Network SDK, which is not served here: only the members this app
// calls. It never fills: every load ends in onError.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Posts onError to the main thread, as the SDK calls back there. */
    static void fail(Ad ad, AdListener listener) {
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onError(ad, NO_FILL));
        }
    }
}
