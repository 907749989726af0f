package com.pellezo.wadelete.recover.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.pellezo.wadelete.recover.helperclasses.Constants
import timber.log.Timber

/**
 * The app's one Play Billing client: connects while a screen observes it, then loads the details
 * of the three subscriptions and the purchases the store holds.
 */
class BillingClientLifecycle private constructor(private val app: Application) :
    DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /** Purchases as they are delivered, once each. */
    val hPurchaseEvent = SingleLiveEvent<List<Purchase>>()

    val hPurchaseList = MutableLiveData<List<Purchase>>()

    /** Subscription details by product id. */
    val hSkuDetailsMld = MutableLiveData<Map<String, SkuDetails>>()

    private val hBillingClient: BillingClient = BillingClient.newBuilder(app)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    override fun onCreate(owner: LifecycleOwner) {
        if (!hBillingClient.isReady) {
            hBillingClient.startConnection(this)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Timber.d("Billing setup: ${billingResult.responseCode} ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            hQuerySkuDetails()
            hQueryPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
        Timber.d("Billing service disconnected")
    }

    private fun hQuerySkuDetails() {
        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(listOf(Constants.H_ONE_MONTH_SUB, Constants.H_SIX_MONTH_SUB, Constants.H_YEARLY_SUB))
            .build()
        hBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                hSkuDetailsMld.postValue(skuDetailsList.associateBy { it.sku })
            }
        }
    }

    /** hEvent also hands the purchases on as a purchase event, as after an acknowledgement. */
    private fun hQueryPurchases(hEvent: Boolean = false) {
        hBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                hPurchaseList.postValue(purchases)
                if (hEvent) hPurchaseEvent.postValue(purchases)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            hPurchaseList.postValue(purchases)
            hPurchaseEvent.postValue(purchases)
        }
    }

    fun hLaunchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        return hBillingClient.launchBillingFlow(activity, params).responseCode
    }

    /** Acknowledges every purchased subscription that is not acknowledged yet. */
    fun hAcknowledgePurchase() {
        hPurchaseList.value
            ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
            ?.forEach { purchase ->
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                hBillingClient.acknowledgePurchase(params) { billingResult ->
                    Timber.d("Acknowledge: ${billingResult.responseCode}")
                    hQueryPurchases(hEvent = true)
                }
            }
    }

    companion object {
        @Volatile
        private var instance: BillingClientLifecycle? = null

        fun getInstance(app: Application): BillingClientLifecycle =
            instance ?: synchronized(this) {
                instance ?: BillingClientLifecycle(app).also { instance = it }
            }
    }
}
