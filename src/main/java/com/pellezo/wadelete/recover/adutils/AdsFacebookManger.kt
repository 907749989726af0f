/*
 * Requests Audience Network ads (interstitial, banner, native and native banner) with the
 * application as context, and puts each loaded ad into a view group the caller passes in. Each
 * load method builds a new ad object, stores it in a field, and attaches a listener; that
 * listener's onAdLoaded fills the container. Native ads go from showFbNativeAds to
 * inflateFacbookNativeAd, which binds the text and registers the clickable views. Native banners
 * go from customNativeBanner to inflateNativeBanner. The interstitial reloads itself each time it
 * is dismissed. Errors are logged and, for native and native banner ads, also change which views
 * are visible.
 */
package com.pellezo.wadelete.recover.adutils

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdExtendedListener
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd

import timber.log.Timber

/**
 * Every SDK object and inflater here is created from myApplication, so no Activity reference is
 * held by the ad objects built in this class.
 */
class AdsFacebookManger(var myApplication: MyApplication, var adPriority: Int) {

    /**
     * Latest native banner request; the listener in customNativeBanner compares each loaded ad
     * against it to drop loads from earlier calls.
     */
    var mNativeBannerAd: NativeBannerAd? = null
    /**
     * Overwritten each time showFbNativeAds renders an ad; inflateNativeBanner uses a local
     * AdOptionsView instead and leaves this field alone.
     */
    var adOptionsView: AdOptionsView? = null
    private var bannerAdView: AdView? = null
    var nativeAd: NativeAd? = null
    /**
     * Null until the first loadFbInterstitial call; after that it is the ad currently loading or
     * loaded, and it can be read but not set from outside.
     */
    var fbInterstitialAd: InterstitialAd? = null
        private set

    fun loadFbInterstitial() {
        // Destroying the previous ad before replacing it releases its SDK resources; this path
        // also runs on every dismissal, because onInterstitialDismissed calls back into this
        // method.
        if (fbInterstitialAd != null) {
            fbInterstitialAd?.destroy()
            fbInterstitialAd = null
        }

        val interstitialListener: InterstitialAdListener =
            object : InterstitialAdExtendedListener {
                override fun onInterstitialActivityDestroyed() {

                }

                override fun onInterstitialDisplayed(ad: Ad) {
                    // Interstitial displayed callback
                }

                override fun onInterstitialDismissed(ad: Ad) {

                    // Reloading here keeps one interstitial pending at all times; once this
                    // returns, the field points to a new, not yet loaded ad.
                    loadFbInterstitial()
                }

                // Errors are only logged and there is no retry, so the field keeps an ad that
                // never loaded until loadFbInterstitial is called again.
                override fun onError(ad: Ad, adError: AdError) {
                    Timber.d("loadFbInterstitial: " + adError.errorMessage)
                }

                override fun onAdLoaded(ad: Ad) {
                    // Interstitial ad is loaded and ready to be displayed

                }

                override fun onAdClicked(ad: Ad) {
                    // Ad clicked callback
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Ad impression logged callback
                }

                override fun onRewardedAdCompleted() {

                }

                override fun onRewardedAdServerSucceeded() {
                    // Rewarded Ad validated by server
                }

                override fun onRewardedAdServerFailed() {
                    // Rewarded Ad not validated by server
                }
            }


        // Placement id comes from the facebook_interstitial_id string resource.
        fbInterstitialAd = InterstitialAd(
            myApplication,
            myApplication.resources.getString(R.string.facebook_interstitial_id)
        )
        // The safe calls cannot hit null here because the field was assigned just above on the
        // same thread.
        fbInterstitialAd?.loadAd(
            fbInterstitialAd?.buildLoadAdConfig()
                ?.withAdListener(interstitialListener)
                ?.build()
        )

    }


    //To know that what is the banner height depending on device pixel density
    private fun getBannerHeightInPixel(): Int {
        // Reads the density from the default display through the window service on the application
        // context.
        val windowmanager =
            myApplication.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowmanager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        val density = metrics.density
        // Converts 50 dp to pixels and rounds to the nearest whole pixel by adding 0.5 before
        // truncating; for example, density 2.75 gives 137.5 + 0.5 = 138.0, which becomes 138 px.
        return (50 * density + 0.5f).toInt()
    }

    fun fbBannerAdView(adContainerView: ViewGroup) {

        // The height is fixed before the request so the layout reserves banner space while
        // loading; the container must already have layoutParams, otherwise this throws.
        adContainerView.layoutParams.height = getBannerHeightInPixel()

        val adListener: AdListener = object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {
                Timber.d("fbBannerAdView: " + adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                // The AdView this listener was built for, even if a later call has since replaced
                // the field.
                val bannerAdView = ad as AdView
                // An AdView can have only one parent, so it is detached first; calling addView on
                // a view that still has a parent throws IllegalStateException.
                if (bannerAdView.parent != null) {
                    (bannerAdView.parent as ViewGroup).removeView(bannerAdView)
                }
                // The container is not cleared first, so its existing children stay and the banner
                // is added after them.
                adContainerView.addView(bannerAdView)
            }

            override fun onAdClicked(ad: Ad) {

            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        }

        // Create a banner's ad view with the banner placement ID
        bannerAdView = AdView(
            myApplication,
            myApplication.resources.getString(R.string.facebook_banner_ads_id),
            AdSize.BANNER_HEIGHT_50
        )

        // Request an ad
        bannerAdView?.loadAd(
            bannerAdView?.buildLoadAdConfig()?.withAdListener(adListener)
                ?.build()
        )
    }

    /**
     * With alternateView null, the container gets a 250 dp height and a loading placeholder, and
     * stays that way on error. With alternateView set, an error hides the container and shows
     * alternateView, and a successful load does the reverse.
     */
    fun showFbNativeAds(adContainerLayout: ViewGroup?, alternateView: View?) {

        if (alternateView == null) {
            // When alternateView is null, adContainerLayout must be non-null, or the !! throws
            // before any request is made.
            adContainerLayout!!.layoutParams.height =
                AdMobManager.getPixelFromDp(myApplication, 250)
            addPlaceHolderTextView(adContainerLayout)
        }

        val nativeAdListener: NativeAdListener =
            object : NativeAdListener {
                override fun onError(ad: Ad, adError: AdError) {
                    // Without an alternate view nothing is swapped, so the placeholder text stays
                    // visible after a failure.
                    if (alternateView != null) {
                        adContainerLayout?.visibility = View.GONE
                        alternateView.visibility = View.VISIBLE
                    }
                    Timber.d("fb native advance error is " + adError.errorMessage)
                }


                override fun onAdLoaded(ad: Ad) {
                    try {
                        // Renders the ad this listener was built for, even if a later call has
                        // since replaced the field.
                        val nativeAd = ad as NativeAd
                        // A null container means the loaded ad is dropped without changing any
                        // visibility.
                        if (adContainerLayout == null) {
                            return
                        }
                        alternateView?.visibility = View.GONE
                        adContainerLayout.visibility = View.VISIBLE

                        // Inflate Native Ad into Container
                        val inflater = myApplication.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE
                        ) as LayoutInflater
                        // Inflated without a parent, so the root's XML layout params are not
                        // applied; addView below gives it the container's default params.
                        val adView = inflater.inflate(
                            R.layout.fb_native_container_view,
                            null,
                            false
                        ) as FrameLayout

                        val adChoicesContainer =
                            adView.findViewById<LinearLayout>(R.id.ad_choices_container)
                        val nativeAdLayout =
                            adView.findViewById<NativeAdLayout>(R.id.native_ad_container)

                        // Add the AdOptionsView
                        if (adChoicesContainer != null) {
                            // Built against the NativeAdLayout found inside the inflated view; if
                            // that view is missing, nativeAdLayout is null here and in the binding
                            // call below.
                            adOptionsView =
                                AdOptionsView(myApplication, nativeAd, nativeAdLayout)
                            // Clearing first stops repeated renders into the same view from
                            // stacking several choice icons.
                            adChoicesContainer.removeAllViews()
                            adChoicesContainer.addView(adOptionsView, 0)
                        }

                        // Fill the native ad views
                        inflateFacbookNativeAd(nativeAd, nativeAdLayout)

                        // Add the native ad view to native ad container layout
                        adContainerLayout.removeAllViews()
                        // This replaces the placeholder or any earlier ad, because removeAllViews
                        // runs just before.
                        adContainerLayout.addView(adView)

                        // Log which ad component was touched
                        // Touches are only logged; returning false leaves the event
                        // unconsumed, so the SDK's click handling still runs.
                        nativeAd.setOnTouchListener { v, event ->
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                // The ids match the views that inflateFacbookNativeAd registers as
                                // clickable, so the media view and the call-to-action button get
                                // their own log lines.
                                when (v.id) {
                                    R.id.native_ad_call_to_action -> {
                                        Timber.d("Call to action button clicked")
                                    }
                                    R.id.native_ad_media -> {
                                        Timber.d("Main image clicked")
                                    }
                                    else -> {
                                        Timber.d("Other ad component clicked")
                                    }
                                }
                            }
                            false
                        }

                    } catch (e: Exception) {
                        // Any failure while rendering, such as a cast or a missing view, is only
                        // printed; by then visibility may already have been switched to the
                        // container.
                        e.printStackTrace()
                    }
                }

                override fun onAdClicked(ad: Ad) {
                    // Ad clicked callback
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Ad impression logged callback
                }

                override fun onMediaDownloaded(ad: Ad) {
                    // Native ad finished downloading all assets
                }
            }

        // Create a native ad request with the native placement ID
        nativeAd = NativeAd(
            myApplication,
            myApplication.resources.getString(R.string.facebook_native_ads_id)
        )

        // Request an ad
        nativeAd?.loadAd(
            nativeAd?.buildLoadAdConfig()
                ?.withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                ?.withAdListener(nativeAdListener)
                ?.build()
        )
    }

    /**
     * Stays in the container until onAdLoaded in showFbNativeAds clears it with removeAllViews.
     */
    private fun addPlaceHolderTextView(adContainerView: ViewGroup) {
        val textViewPlaceHolder = TextView(myApplication)
        textViewPlaceHolder.text = myApplication.getString(R.string.ad_loading)
        textViewPlaceHolder.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        textViewPlaceHolder.gravity = Gravity.CENTER
        adContainerView.addView(textViewPlaceHolder)
    }


    /**
     * adView must be non-null and must contain every id looked up here; a missing view makes the
     * first property access on it throw a NullPointerException.
     */
    internal fun inflateFacbookNativeAd(nativeAd: NativeAd, adView: View?) {
        val nativeAdIcon = adView!!.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel =
            adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdSocialContext =
            adView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdCallToAction =
            adView.findViewById<Button>(R.id.native_ad_call_to_action)

        // Setting the Text
        nativeAdSocialContext.text = nativeAd.adSocialContext
        nativeAdCallToAction.text = nativeAd.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        // The label is fixed text here, while inflateNativeBanner takes it from the ad's
        // sponsoredTranslation.
        sponsoredLabel.text = "Sponsored"
        val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
        val clickableViews = ArrayList<View>()
        clickableViews.add(nativeAdIcon)
        clickableViews.add(nativeAdMedia)
        clickableViews.add(nativeAdCallToAction)
        // adView is the container and the media and icon views render the creative; only the three
        // views in clickableViews react to clicks, so the title and body do not.
        nativeAd.registerViewForInteraction(
            adView,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )

        // Tag views
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON)
        // Tagging tells the SDK which view holds which ad component; this is separate from the
        // click registration above.
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE)
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY)
        NativeAdBase.NativeComponentTag.tagView(
            nativeAdSocialContext,
            NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT
        )
        NativeAdBase.NativeComponentTag.tagView(
            nativeAdCallToAction,
            NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION
        )
    }

    //fb custom native banner
    fun customNativeBanner(mNativeAdContainer: ViewGroup, alternateView: View?) {
        // Banner height is fixed at 74 dp, converted by AdMobManager.getPixelFromDp, before the ad
        // loads.
        mNativeAdContainer.layoutParams.height =
            AdMobManager.getPixelFromDp(myApplication, 74)
        val nativeAdListener: NativeAdListener =
            object : NativeAdListener {
                override fun onError(ad: Ad, adError: AdError) {
                    Timber.d("failed to load fb native banner " + adError.errorMessage)
                    // The whole container is hidden on failure, since this path uses no fallback
                    // view.
                    mNativeAdContainer.visibility = View.GONE
                }

                override fun onAdLoaded(ad: Ad) {
                    // If customNativeBanner ran again before this ad loaded, the field now holds
                    // the newer ad, so this older callback returns without drawing anything.
                    if (mNativeBannerAd == null || mNativeBannerAd !== ad) {
                        return
                    }
                    // Inflate Native Banner Ad into Container
                    inflateNativeBanner(mNativeAdContainer, mNativeBannerAd!!)
                }

                override fun onAdClicked(ad: Ad) {
                    // Ad clicked callback
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Ad impression logged callback
                }

                override fun onMediaDownloaded(ad: Ad) {
                    // Native ad finished downloading all assets
                }
            }

        // Create a native banner ad with the native banner placement ID and request an ad
        mNativeBannerAd = NativeBannerAd(
            myApplication,
            myApplication.resources.getString(R.string.facebook_native_banner_id)
        )
        mNativeBannerAd?.loadAd(
            mNativeBannerAd?.buildLoadAdConfig()?.withAdListener(nativeAdListener)
                ?.build()
        )
    }

    /**
     * Inflates the banner layout into mNativeLayout and binds the ad's title, social context,
     * sponsored label and call to action. Only the title and the button are registered as
     * clickable.
     */
    internal fun inflateNativeBanner(mNativeLayout: ViewGroup, nativeBannerAd: NativeBannerAd) {


        // Unregistering first releases any views this ad was bound to by an earlier call, so it is
        // bound only to the layout inflated below.
        nativeBannerAd.unregisterView()
        // Create native UI using the ad metadata.
        val inflater =
            myApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


        // The parent is passed only so the root gets correct layout params; attachToRoot is false
        // because the view is added manually after the container is cleared.
        val adView =
            inflater.inflate(R.layout.layout_fb_native_banner, mNativeLayout, false) as NativeAdLayout

        mNativeLayout.removeAllViews()
        mNativeLayout.addView(adView)

        // Add the AdOptionsView
        val adChoicesContainer: RelativeLayout =
            adView.findViewById(R.id.ad_choices_container)
        // This is a local view, separate from the class's adOptionsView field.
        val adOptionsView =
            AdOptionsView(myApplication, nativeBannerAd, adView)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdSocialContext =
            adView.findViewById<TextView>(R.id.native_ad_social_context)
        val sponsoredLabel =
            adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdIconView = adView.findViewById<MediaView>(R.id.native_icon_view)
        val nativeAdCallToAction =
            adView.findViewById<Button>(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdCallToAction.text = nativeBannerAd.adCallToAction
        // INVISIBLE keeps the button's space reserved when the ad has no call to action.
        nativeAdCallToAction.visibility =
            if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeBannerAd.advertiserName
        nativeAdSocialContext.text = nativeBannerAd.adSocialContext
        sponsoredLabel.text = nativeBannerAd.sponsoredTranslation

        // Register the Title and CTA button to listen for clicks.
        val clickableViews = ArrayList<View>()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // The icon MediaView shows the ad's icon; it is not in clickableViews, so only the title
        // and the button respond to clicks.
        nativeBannerAd.registerViewForInteraction(
            adView,
            nativeAdIconView,
            clickableViews
        )
    }

}
