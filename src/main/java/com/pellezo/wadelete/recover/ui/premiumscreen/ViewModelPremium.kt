/*
 * Turns purchases from the app's billing client into a premium state that is stored in
 * preferences, published as LiveData and used to build the premium screen's view data. The state
 * is loaded from preferences when the view model is created. hUpdatePurchases saves a qualifying
 * purchase and sets the state to day one. hGetPremiumViewData reads the saved purchase back and
 * works out its period. For an unacknowledged purchase, that call also moves the state through
 * days one to four of a three-day window, so reading view data can change the premium flag.
 */
package com.pellezo.wadelete.recover.ui.premiumscreen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.billing.SingleLiveEvent
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class ViewModelPremium(application: Application) : AndroidViewModel(application) {
    /**
     * SKU key that hGetSubscription looks up in hSkuDetailsList, replaced by hSetSubcriptionType.
     */
    private var hSubType = "sixmonth_sub_bee_bee"
    val hPurchesesList: LiveData<List<Purchase>> =
        (getApplication() as MyApplication).hGetBillingClient().hPurchaseList

    /**
     * In-memory state that hGetPremiumState returns and hSetPremiumState overwrites.
     */
    private var hPremiumStates = PremiumStates.H_NONE
    /**
     * Initializers run in declaration order, so this LiveData starts at H_NONE before init loads
     * the saved state; it only changes when hSetPremiumState runs.
     */
    private val hPremiumStatesMld = MutableLiveData(hPremiumStates)
    val hPremiumStatesLd = liveData<PremiumStates> { emitSource(hPremiumStatesMld) }
    private val hGson = GsonBuilder().setPrettyPrinting().create()
    val hSkuDetailsList: LiveData<Map<String, SkuDetails>> =
        (getApplication() as MyApplication).hGetBillingClient().hSkuDetailsMld
    private var hPreferencesApp: AppSharedPreferences? = null

    val hBuyEvent = SingleLiveEvent<BillingFlowParams>()
    val hOpenPlayStoreSubscriptionEvent = SingleLiveEvent<String>()

    init {
        hPreferencesApp = AppSharedPreferences(application)
        // Both non-null assertions throw during construction if the preferences helper is null or
        // returns no state.
        hPremiumStates = hPreferencesApp!!.hGetPremiumStates()!!
        Timber.d("Premium State $hPremiumStates")
    }


    fun hSetSubcriptionType(subType: String) {
        hSubType = subType
    }


    /**
     * Returns null when SKU details have not been loaded yet or when no entry exists for the
     * current hSubType key.
     */
    fun hGetSubscription(): BillingFlowParams? {
        return hSkuDetailsList.value?.let {
            val skuDetails: SkuDetails? = it[hSubType]

            skuDetails?.let {
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            }
        }
    }

    /**
     * An empty list does nothing, and any purchase not in the PURCHASED state is skipped. The
     * stored purchase is read again on each iteration, so after one save a later purchase in the
     * same list only replaces it under the acknowledgement rule below.
     */
    fun hUpdatePurchases(purchaseList: List<Purchase>) {
        if (purchaseList.isNotEmpty()) {
            purchaseList.forEach {
                if (it.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    return@forEach
                }
                val res = hPreferencesApp?.hGetPurchaseData(hGson)
                // A stored purchase is replaced once the store reports it acknowledged.
                if (res == null || (!res.acknowledged && it.isAcknowledged)) {
                    hPreferencesApp?.hSavePurchaseData(it.originalJson)
                    // Every save restarts the state at day one, which makes the premium flag true.
                    hSetPremiumState(PremiumStates.H_DAY1)
                }
            }
        }
    }

    /**
     * Days one to three set premium to true in both preferences and MyApplication, while day four
     * and H_NONE set it to false. The state is then persisted and pushed through LiveData.value,
     * which LiveData only allows on the main thread.
     */
    private fun hSetPremiumState(premiumStates: PremiumStates) {
        Timber.d("Settting the Premium State $premiumStates")
        hPremiumStates = premiumStates
        when (premiumStates) {
            PremiumStates.H_DAY1, PremiumStates.H_DAY2, PremiumStates.H_DAY3 -> {
                hPreferencesApp?.setpremium(true)
                MyApplication.setIsPremium(true)
            }
            PremiumStates.H_DAY4, PremiumStates.H_NONE -> {
                hPreferencesApp?.setpremium(false)
                MyApplication.setIsPremium(false)
            }
        }
        hPreferencesApp?.hSavePremiumState(hPremiumStates)
        hPremiumStatesMld.value = hPremiumStates
    }

    fun hGetPremiumState() = hPremiumStates


    /**
     * Returns null when no purchase is stored. An unrecognized productId leaves type null.
     */
    fun hGetPremiumViewData(): PremiumViewState? {

        val data = hPreferencesApp?.hGetPurchaseData(hGson)
        Timber.d("Purchase data recieved $data")
        if (data != null) {
            var type: String? = null
            when (data.productId) {
                "onemonth_sub" -> {
                    type = "Monthly"
                }
                "oneyear_sub_bee" -> {
                    type = "One Year"
                }
                "sixmonth_sub_bee_bee" -> {
                    type = "Six Months"
                }
            }
            // The purchase date is shown as day/month/year in the default locale.
            val date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val calendaRr = Calendar.getInstance()
            calendaRr.timeInMillis = data.purchaseTime
            val dateString = date.format(calendaRr.timeInMillis)

            // An acknowledged purchase gets its full subscription period. An unacknowledged one
            // gets the three-day window, and working that out also updates the premium state.
            return when (data.acknowledged) {
                true -> {
                    return PremiumViewState(
                        hIsSubscribedOrPurchased = data.acknowledged,
                        hIsAutoRenewal = data.autoRenewing,
                        hType = type,
                        hSubcriptionData = dateString,
                        hExpirationTime = hGetExpirationTime(
                            data.purchaseTime,
                            data.productId
                        )
                    )
                }
                false -> {
                    return PremiumViewState(
                        hIsSubscribedOrPurchased = data.acknowledged,
                        hIsAutoRenewal = data.autoRenewing,
                        hType = type,
                        hSubcriptionData = dateString,
                        hExpirationTime = hGetAddFreeExpirationTime(
                            data.purchaseTime
                        )
                    )
                }
            }
        } else {
            return null

        }


    }

    /**
     * Formatting each instant and parsing it back drops the milliseconds from both dates. If
     * productId matches no case, the end date equals the start date.
     */
    private fun hGetExpirationTime(purchaseTime: Long, productId: String): ExpirationTime {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val calendaRr = Calendar.getInstance()
        calendaRr.timeInMillis = purchaseTime
        val calendaRrss = Calendar.getInstance()
        calendaRrss.timeInMillis = purchaseTime

        // Calendar clamps month ends: a purchase on 31 January plus one month ends on the last day
        // of February.
        when (productId) {
            "onemonth_sub" -> {
                calendaRrss.add(Calendar.MONTH, 1)
            }
            "oneyear_sub_bee" -> {
                calendaRrss.add(Calendar.YEAR, 1)
            }
            "sixmonth_sub_bee_bee" -> {
                calendaRrss.add(Calendar.MONTH, 6)
            }
        }
        val purchaseTimess = date.format(calendaRr.timeInMillis)
        val firstTime = date.parse(purchaseTimess)


        val expiryData = date.format(calendaRrss.timeInMillis)
        val secondTime = date.parse(expiryData)

        return ExpirationTime(
            hStartDate = firstTime,
            hEndDate = secondTime
        )
    }

    // Three-day ad-free period from the purchase time; sets the premium state for the current day
    private fun hGetAddFreeExpirationTime(purchaseTime: Long): ExpirationTime? {
        // The boundaries are one, two and three calendar days after the purchase instant, and each
        // comparison includes its boundary.
        Timber.d("Getting adsfree timer")
        val hDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val hPurchasedCalender = Calendar.getInstance()
        hPurchasedCalender.timeInMillis = purchaseTime

        val hAddDay1Calender = Calendar.getInstance()
        hAddDay1Calender.timeInMillis = purchaseTime
        hAddDay1Calender.add(Calendar.DAY_OF_MONTH, 1)

        val hAddDay2Calender = Calendar.getInstance()
        hAddDay2Calender.timeInMillis = purchaseTime
        hAddDay2Calender.add(Calendar.DAY_OF_MONTH, 2)

        val hAddDay3Calender = Calendar.getInstance()
        hAddDay3Calender.timeInMillis = purchaseTime
        hAddDay3Calender.add(Calendar.DAY_OF_MONTH, 3)


        val currentTime: Long = Calendar.getInstance().timeInMillis

        val day1Time = hAddDay1Calender.timeInMillis
        val day2Time = hAddDay2Calender.timeInMillis
        val day3Time = hAddDay3Calender.timeInMillis

        // Example: a purchase on Monday at 10:00 checked on Tuesday at 09:00 gives day one, ending
        // Tuesday at 10:00. Checked on Wednesday at 11:00, it is past the day-two boundary, so it
        // gives day three, ending Thursday at 10:00.
        return if (currentTime <= day1Time) {
            hSetPremiumState(PremiumStates.H_DAY1)

            return ExpirationTime(
                hStartDate = hDateFormat.parse(hDateFormat.format(hPurchasedCalender.timeInMillis)),
                hEndDate = hDateFormat.parse(hDateFormat.format(day1Time))
            )

        } else if (currentTime <= day2Time) {
            hSetPremiumState(PremiumStates.H_DAY2)

            return ExpirationTime(
                hStartDate = hDateFormat.parse(hDateFormat.format(hPurchasedCalender.timeInMillis)),
                hEndDate = hDateFormat.parse(hDateFormat.format(day2Time))
            )
        } else if (currentTime <= day3Time) {
            hSetPremiumState(PremiumStates.H_DAY3)

            return ExpirationTime(
                hStartDate = hDateFormat.parse(hDateFormat.format(hPurchasedCalender.timeInMillis)),
                hEndDate = hDateFormat.parse(hDateFormat.format(day3Time))
            )
        } else {
            // After the third boundary, premium is turned off and no expiration is returned, so
            // hExpirationTime in the view state is null.
            hSetPremiumState(PremiumStates.H_DAY4)
            null
        }
    }

}
