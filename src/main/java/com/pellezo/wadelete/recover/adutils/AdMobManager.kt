/*
 * Loads AdMob banner, native and interstitial ads into views that callers supply. When an AdMob
 * banner or native ad fails to load, it falls back to the AdsFacebookManger created in the
 * constructor. loadAdMobInterstitialAd stores each loaded interstitial in a field. The shared
 * fullScreenContentCallback clears that field once the ad is shown and starts a new load when the
 * ad is dismissed, so every shown interstitial is followed by a fresh request. Banner and native
 * methods first size their container in pixels through getPixelFromDp, then change its children
 * and visibility only from the ad callbacks.
 */
package com.pellezo.wadelete.recover.adutils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import timber.log.Timber

class AdMobManager(
    private val myApplication: MyApplication?,
    adPriority: Int
) {
    /**
     * Holds the most recent banner view; each admobBanner call replaces it, and the load callback
     * reads this field.
     */
    private var bannerAdView: AdView? = null
    /**
     * Set only by the load callback, and cleared when the ad is shown or fails to load, so callers
     * must check for null before showing it.
     */
    var interstitialAd: InterstitialAd? = null
        private set
    /**
     * Attached to every loaded interstitial so that dismissing one starts the next load; a failure
     * to show leaves the field as it is.
     */
    var fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            loadAdMobInterstitialAd()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
        override fun onAdShowedFullScreenContent() {
            // Cleared on show because an interstitial object can be shown only once; the
            // replacement comes from the reload on dismissal.
            interstitialAd = null
        }
    }
    internal var adsFacebookManger: AdsFacebookManger?

    init {
        // Initialization is skipped for a null application, but the next line dereferences it with
        // !!, so the constructor needs a non-null application.
        myApplication?.let {
            MobileAds.initialize(myApplication)
        }

        adsFacebookManger = AdsFacebookManger(myApplication!!, adPriority)
    }

    /**
     * True only when the active network is Wi-Fi or mobile data; no network, or any other type,
     * gives false.
     */
    private fun checkConnection(): Boolean {
        val connectivityManager =
            myApplication!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE)
    }

    /**
     * Does nothing when offline; otherwise it requests an interstitial asynchronously and stores
     * it with the shared callback attached once it loads.
     */
    fun loadAdMobInterstitialAd() {
        if (!checkConnection()) {
        } else {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                myApplication!!,
                myApplication.resources.getString(R.string.interstitial_id),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // The qualified this is needed because the callback parameter shadows the
                        // field of the same name.
                        this@AdMobManager.interstitialAd = interstitialAd
                        interstitialAd.fullScreenContentCallback = fullScreenContentCallback
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Here the plain name refers to the outer field, since this callback has
                        // no parameter called interstitialAd.
                        interstitialAd = null
                    }
                })
        }
    }

    /**
     * On success it replaces the container's children with the inflated template and hides
     * alternateView. On failure it shows alternateView and hands the same container to the
     * Facebook manager.
     */
    fun admobNativeBanner(mNativeAdContainer: ViewGroup, alternateView: View?) {
        // Fixed at 74 dp before loading; on a density-2.0 screen that is 74 × 2.0 + 0.5 = 148.5,
        // truncated to 148 pixels.
        mNativeAdContainer.layoutParams.height =
            getPixelFromDp(myApplication, 74)
        val adLoader: AdLoader
        try {
            adLoader = AdLoader.Builder(
                myApplication!!,
                myApplication.getResources().getString(R.string.native_advanced)
            )
                .forNativeAd { nativeAd ->
                    val mainBackgroundColor = ColorDrawable()
                    val styles =
                        NativeTemplateStyle.Builder()
                            .withMainBackgroundColor(mainBackgroundColor)
                            .build()
                    val inflater =
                        myApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val layoutParent =
                        inflater.inflate(R.layout.custom_native_ad_view, null) as LinearLayout
                    @SuppressLint("InflateParams") val template =
                        layoutParent.findViewById<TemplateView>(R.id.my_template)
                    template.visibility = View.VISIBLE
                    template.setStyles(styles)
                    template.setNativeAd(nativeAd)
                    // Existing children are removed first, so repeated loads do not stack ads in
                    // the container.
                    mNativeAdContainer.removeAllViews()
                    mNativeAdContainer.addView(layoutParent)
                    mNativeAdContainer.visibility = View.VISIBLE
                    alternateView?.visibility = View.GONE
                }
                .withAdListener(object : com.google.android.gms.ads.AdListener() {
                    // The fallback gets the same container and alternate view, so the Facebook
                    // manager controls what ends up visible.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        alternateView?.visibility = View.VISIBLE
                        Timber.d(adError.message)
                        adsFacebookManger!!.showFbNativeAds(mNativeAdContainer, alternateView)
                    }
                }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the full display width in dp for an anchored adaptive banner; for example, 1080 px at
     * density 2.625 gives 411 dp.
     */
    private val adSize: AdSize
        get() {
            val windowManager =
                myApplication!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            val adWidth = (widthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                myApplication,
                adWidth
            )
        }

    /**
     * Returns silently without an application. Otherwise it builds a new AdView, fixes the
     * container at 60 dp, adds the banner only after it loads, and falls back to a Facebook banner
     * on failure.
     */
    fun admobBanner(adContainerView: ViewGroup) {
        try {
            if (myApplication == null) {
                return
            } else {
                bannerAdView = AdView(myApplication)
                bannerAdView!!.adUnitId =
                    myApplication.getResources().getString(R.string.banner_ad_unit_id)
                val adSize = adSize
                adContainerView.layoutParams.height =
                    getPixelFromDp(myApplication, 60)
                bannerAdView!!.setAdSize(adSize)
                bannerAdView!!.adListener = object : com.google.android.gms.ads.AdListener() {
                    override fun onAdLoaded() {
                        // The view is detached from any previous parent first, because adding a
                        // view that already has a parent throws IllegalStateException.
                        if (bannerAdView!!.parent != null) {
                            (bannerAdView!!.parent as ViewGroup).removeView(bannerAdView)
                        }
                        adContainerView.addView(bannerAdView)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        Timber.d("failed to load admob banner " + adError.message)
                        adsFacebookManger?.fbBannerAdView(adContainerView)
                    }

                    override fun onAdClosed() {}
                }
                val adRequest = AdRequest.Builder().build()
                bannerAdView!!.loadAd(adRequest)
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    private fun addPlaceHolderTextView(adContainerView: ViewGroup?) {
        val tv = TextView(myApplication)
        tv.setText(R.string.ad_loading)
        tv.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        tv.gravity = Gravity.CENTER
        adContainerView!!.addView(tv)
    }

    /**
     * The 250 dp height is applied only when itemPicker is null, and nativeAdLayout must then be
     * non-null. Later steps tolerate a null layout.
     */
    fun customNativeAd(nativeAdLayout: ViewGroup?, itemPicker: View?) {
        if (itemPicker == null)
            nativeAdLayout!!.layoutParams.height =
                getPixelFromDp(myApplication, 250)
        val adLoader: AdLoader
        adLoader = AdLoader.Builder(
            myApplication!!,
            myApplication.getResources().getString(R.string.native_advanced)
        )
            .forNativeAd { nativeAd ->
                val mainBackgroundColor = ColorDrawable()
                val styles =
                    NativeTemplateStyle.Builder()
                        .withMainBackgroundColor(mainBackgroundColor)
                        .build()
                val inflater =
                    myApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layoutParent =
                    inflater.inflate(R.layout.native_ad_layout, null) as LinearLayout
                @SuppressLint("InflateParams") val template =
                    layoutParent.findViewById<TemplateView>(R.id.my_template)
                template.visibility = View.VISIBLE
                template.setStyles(styles)
                template.setNativeAd(nativeAd)
                // The ad is placed only when a layout was given, and itemPicker is hidden in the
                // same step so that only one of the two is visible.
                if (nativeAdLayout != null) {
                    nativeAdLayout.removeAllViews()
                    nativeAdLayout.addView(layoutParent)
                    nativeAdLayout.visibility = View.VISIBLE
                    itemPicker?.visibility = View.GONE
                }
            }
            .withAdListener(object : com.google.android.gms.ads.AdListener() {
                // On failure the picker is shown and the layout hidden before the Facebook manager
                // is asked to fill that layout.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    if (itemPicker != null)
                        itemPicker.visibility = View.VISIBLE
                    if (nativeAdLayout != null)
                        nativeAdLayout.visibility = View.GONE
                    adsFacebookManger?.showFbNativeAds(nativeAdLayout, itemPicker)
                }
            }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    companion object {
        /**
         * Multiplies by display density and adds 0.5 before truncating, which rounds positive
         * values to the nearest pixel: 60 dp at density 1.5 gives 90.5, returned as 90. The
         * application must be non-null.
         */
        fun getPixelFromDp(application: Application?, dp: Int): Int {
            val windowManager = application!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)
            return (dp * metrics.density + 0.5f).toInt()
        }
    }
}
