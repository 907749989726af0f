// Stand-in for Meta's Audience Network SDK, which is not served here: only the members this app
// calls. It never fills: every load ends in onError.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public abstract class NativeAdBase implements Ad {
    private final String placementId;

    public enum MediaCacheFlag { NONE, ALL }

    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        public static void tagView(View view, NativeComponentTag tag) {
            if (view != null) {
                view.setTag(tag);
            }
        }
    }

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdLoaded() {
        return false;
    }

    @Override
    public void destroy() {
    }

    /**
     * These getters give null, and hasCallToAction false, in this stub; the SDK returns the loaded
     * ad's texts.
     */
    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public void unregisterView() {
    }

    public NativeLoadAdConfigBuilder buildLoadAdConfig() {
        return new NativeLoadAdConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        AdError.fail(this, config.listener);
    }

    public static class NativeLoadAdConfig {
        private final AdListener listener;

        NativeLoadAdConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeLoadAdConfigBuilder {
        private AdListener listener;

        public NativeLoadAdConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public NativeLoadAdConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
