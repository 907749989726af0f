// Stand-in for Meta's Audience Network SDK, which is not served here: only the members this app
// calls. It never fills: every load ends in onError.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
    }

    /**
     * Registers nothing here, so clicks on these views are never tracked as they are in the SDK.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }
}
