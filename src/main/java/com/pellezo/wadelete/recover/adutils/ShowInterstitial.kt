/*
 * Decides what happens at an ad break. When MyApplication reports a ready interstitial,
 * ActivityAdBreak is started. Otherwise the stored premium state decides whether to log a lock,
 * offer the premium dialog or do nothing. hideNativeAndBanner separately removes an ad container
 * for premium users.
 */
package com.pellezo.wadelete.recover.adutils

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.billing.PermissionUtils
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.ui.premiumscreen.AppState
import com.pellezo.wadelete.recover.ui.premiumscreen.PremiumActivity
import timber.log.Timber

object ShowInterstitial {

    /**
     * @param activity -> No ad will show if user is premium.
     **/

    fun showInter(activity: Activity) {
        // Returns false for premium users, so they fall through to the premium-state check below;
        // the call may also start ad loads as a side effect.
        if (MyApplication.isInterstitialAvailable()) {

            activity.startActivity(
                Intent(
                    activity,
                    ActivityAdBreak::class.java
                )
            )
        } else {


            val state = MyApplication.hCheckForPremiumAcknowledgement()

            when (state) {

                // Reached when the stored premium state is H_DAY3; this branch only logs.
                AppState.H_LOCK_APP -> {
                    Timber.d("Lock App")
                }
                AppState.H_SHOW_DIALOG -> {
                    Timber.d("Show Dialog")
                    // The activity must be an AppCompatActivity here, or this cast throws
                    // ClassCastException.
                    val supportFragmentManager = (activity as AppCompatActivity).supportFragmentManager
                    PermissionUtils.hShowPremiumDialog(supportFragmentManager)
                    {
                        // Opens the premium screen
                        val intent = Intent(
                            activity, PremiumActivity::class.java
                        )
                        activity.startActivity(intent)

                    }
                }
                else -> {
                    Timber.d("Do NOting")
                }
            }
        }
    }

    fun hideNativeAndBanner(view: ViewGroup, activity: Activity) {
        // Reads premium status fresh from preferences rather than MyApplication's cached flag;
        // GONE also frees the container's layout space.
        if (AppSharedPreferences(activity).isPremium()) {
            view.visibility = View.GONE
        }
    }
}
