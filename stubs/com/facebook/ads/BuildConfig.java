// Stand-in for Meta's Audience Network SDK, which is not served here: only the members this app
// calls. It never fills: every load ends in onError.
package com.facebook.ads;

/** As in a release build of the SDK. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
