// Stand-in for Google's native-templates module (never published): only the members this app
// calls. The ad stand-in never fills, so no template is ever given an ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackground(styles.getMainBackgroundColor());
    }

    /**
     * Ignores the ad in this stub; the template would fill its views from it.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
