/*
 * The Application subclass builds the ad managers and keeps the ad display logic in its companion
 * object, shared app-wide as static state. onCreate stores the instance, caches premium status
 * from preferences and creates the AdMob and Facebook managers with adPriority. Every companion
 * method that dereferences those managers with !! needs onCreate to have run first. The show
 * methods all return early for premium users or when offline, then use adPriority to pick which
 * network to try first or alone. When a wanted interstitial isn't loaded, a load is requested and
 * the call moves on without waiting.
 */
package com.pellezo.wadelete.recover.apputils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.StrictMode
import android.view.View
import android.view.ViewGroup
import androidx.multidex.MultiDex
import com.pellezo.wadelete.recover.adutils.AdMobManager
import com.pellezo.wadelete.recover.adutils.AdsFacebookManger
import com.pellezo.wadelete.recover.adutils.ConnectionChecker
import com.pellezo.wadelete.recover.billing.BillingClientLifecycle
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.ui.premiumscreen.AppState
import com.pellezo.wadelete.recover.ui.premiumscreen.PremiumStates

class MyApplication : Application() {

    private fun turnOnStrictMode() {
        // With penaltyDeath, any detected thread or VM violation crashes the process, so both
        // policies apply to debuggable builds of the app only.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .penaltyDeath()
                    .build()
            )
            StrictMode.setVmPolicy(
                StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .penaltyDeath()
                    .build()
            )
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, before onCreate, so secondary dex files are available by the
        // time onCreate executes.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Called before super.onCreate so the policies are active for the rest of startup.
        turnOnStrictMode()
        super.onCreate()
        hInitTimber()
        instance = this

        // Premium status is read once here; later changes reach the companion only through
        // setIsPremium.
        isPremium = AppSharedPreferences(this).isPremium()

        // The managers receive adPriority as it stands at this point, and are created only after
        // instance is set.
        admobUtils = AdMobManager(this, adPriority)
        adsFacebookManger = AdsFacebookManger(this, adPriority)
    }

    private fun hInitTimber() {
    }

    fun hGetBillingClient(): BillingClientLifecycle {
        return BillingClientLifecycle.getInstance(this)
    }

    fun getContext(): MyApplication {
        // Throws NullPointerException if called before onCreate has set instance.
        return instance!!
    }

    companion object {

        /**
         * Assigned in onCreate; the private setter means only this class can change it.
         */
        var instance: MyApplication? = null
            private set

        var admobUtils: AdMobManager? = null

        var adsFacebookManger: AdsFacebookManger? = null

        /**
         * In-memory premium flag checked first by isInterstitialAvailable and every show method.
         */
        private var isPremium: Boolean = false

        // TODO Alert - To change ad network preference, change the adpriority value (1-> admob , 2-> facebook)
        var adPriority: Int = 1

        fun setIsPremium(isPremium: Boolean) {
            // Updates only this cached flag; nothing here writes it back to preferences.
            MyApplication.isPremium = isPremium
        }

        fun loadInterstitial(activity: Activity?) {
            // Requests loads from both networks regardless of adPriority or premium status.
            adsFacebookManger!!.loadFbInterstitial()
            admobUtils!!.loadAdMobInterstitialAd()
        }

        /**
         * Maps stored premium state to a UI action: H_DAY2 gives H_SHOW_DIALOG, H_DAY3 gives
         * H_LOCK_APP, any other value gives H_NONE. Needs instance to be set.
         */
        fun hCheckForPremiumAcknowledgement(): AppState {
            val hGetPremiumStates =
                AppSharedPreferences(instance!!.applicationContext).hGetPremiumStates()
            return when (hGetPremiumStates) {
                PremiumStates.H_DAY2 -> AppState.H_SHOW_DIALOG
                PremiumStates.H_DAY3 -> AppState.H_LOCK_APP
                else -> AppState.H_NONE
            }
        }

        /**
         * Always checks AdMob before Facebook, whatever adPriority says, and requests a load for
         * each network it finds without a ready ad. Example: AdMob ad null and Facebook ad loaded
         * starts an AdMob load and returns true. Connectivity is not checked here.
         */
        fun isInterstitialAvailable(): Boolean {

            if (isPremium) {
                return false
            }

            if (admobUtils!!.interstitialAd != null) {
                return true
            } else {
                admobUtils!!.loadAdMobInterstitialAd()
            }
            if (adsFacebookManger!!.fbInterstitialAd != null && adsFacebookManger!!.fbInterstitialAd!!.isAdLoaded)
                return true
            else
                adsFacebookManger!!.loadFbInterstitial()

            return false
        }

        fun showInterstitial(activity: Activity?) {


            if (isPremium) {
                return
            }

            if (ConnectionChecker.isNotConnectedToInternet) {
                return
            }

            // adPriority 1 tries AdMob then Facebook, 2 the reverse, and any other value shows
            // nothing. Example: with 2, an unloaded Facebook ad and a ready AdMob ad, a Facebook
            // load is requested and the AdMob ad is shown.
            when (adPriority) {
                1 -> {
                    if (admobUtils!!.interstitialAd != null) {
                        // activity must be non-null whenever an AdMob ad is ready, or the !!
                        // throws.
                        admobUtils?.interstitialAd?.show(activity!!)
                        return
                    } else {
                        admobUtils!!.loadAdMobInterstitialAd()
                    }
                    // A Facebook ad must be non-null and report isAdLoaded, while an AdMob ad only
                    // needs to be non-null.
                    if (adsFacebookManger?.fbInterstitialAd != null && adsFacebookManger!!.fbInterstitialAd!!.isAdLoaded) {
                        adsFacebookManger!!.fbInterstitialAd!!.show()
                        return
                    } else
                        adsFacebookManger!!.loadFbInterstitial()
                }
                2 -> {
                    if (adsFacebookManger?.fbInterstitialAd != null && adsFacebookManger!!.fbInterstitialAd!!.isAdLoaded) {
                        adsFacebookManger!!.fbInterstitialAd!!.show()
                        return
                    } else
                        adsFacebookManger!!.loadFbInterstitial()

                    if (admobUtils!!.interstitialAd != null) {
                        admobUtils?.interstitialAd?.show(activity!!)
                        return
                    } else {
                        admobUtils!!.loadAdMobInterstitialAd()
                    }
                }
            }
        }

        fun showBanner(bannerAdContainer: ViewGroup) {

            if (isPremium) {
                return
            }
            if (ConnectionChecker.isNotConnectedToInternet) {
                return
            }

            // Banners always come from Facebook, regardless of adPriority.
            adsFacebookManger?.fbBannerAdView(bannerAdContainer)
        }

        fun showNativeBanner(bannerAdContainer: ViewGroup, alternateView: View) {
            if (isPremium) {
                return
            }
            if (ConnectionChecker.isNotConnectedToInternet) {
                return
            }

            // Only the network chosen by adPriority is asked, with no fallback to the other;
            // alternateView is passed through unchanged.
            when (adPriority) {
                1 -> {
                    admobUtils?.admobNativeBanner(bannerAdContainer, alternateView)
                }
                2 -> {
                    adsFacebookManger?.customNativeBanner(bannerAdContainer, alternateView)
                }
            }
        }

        fun showDefaultNativeAd(bannerAdContainer: ViewGroup?, alternateView: View?) {

            if (isPremium) {
                return
            }
            if (ConnectionChecker.isNotConnectedToInternet) {
                return
            }

            // As in showNativeBanner, exactly one network is used, and any adPriority other than 1
            // or 2 shows nothing; both nullable arguments are passed through as given.
            when (adPriority) {
                1 -> {
                    admobUtils?.customNativeAd(bannerAdContainer, alternateView)
                }
                2 -> {
                    adsFacebookManger?.showFbNativeAds(bannerAdContainer, alternateView)
                }
            }
        }
    }
}
