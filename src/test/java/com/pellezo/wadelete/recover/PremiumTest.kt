/*
 * Tests the subscription screen and the grace-period logic built on BillingClientLifecycle and
 * AppSharedPreferences. Purchases are pushed straight into the singleton's onPurchasesUpdated with
 * an OK result, and the main looper is then idled so the posted work runs. The screen is cycled
 * through pause, stop, start and resume so it reads the stored state again. For confirmation, the
 * singleton's private client is replaced by Store, which answers at once. The tests also cover the
 * plan choice, the exit panel, the second-day reminder shown from ShowInterstitial, and hiding ad
 * slots for premium users.
 */
package com.pellezo.wadelete.recover

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.pellezo.wadelete.recover.adutils.ShowInterstitial
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.billing.BillingClientLifecycle
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.ui.premiumscreen.PremiumActivity
import com.pellezo.wadelete.recover.ui.premiumscreen.PremiumStates
import com.pellezo.wadelete.recover.ui.premiumscreen.ViewModelPremium
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppSharedPreferences(app)

    @get:Rule
    val device = TestDevice.rule()

    /**
     * Returns the controller rather than the activity, so tests can drive the lifecycle and open a
     * second instance.
     */
    private fun open(intent: Intent = Intent(app, PremiumActivity::class.java)) =
        Robolectric.buildActivity(PremiumActivity::class.java, intent).setup()

    /**
     * Runs every task already due on the main looper without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds a six-month purchase from JSON. purchaseTime is set from time, so tests can age a
     * purchase by whole days, and acknowledged sets whether the store already holds it as
     * confirmed.
     */
    private fun purchase(time: Long = System.currentTimeMillis(), acknowledged: Boolean = false) = Purchase(
        """{"orderId":"GPA.1","packageName":"${app.packageName}","productId":"sixmonth_sub_bee_bee","purchaseTime":$time,"purchaseState":0,"purchaseToken":"token","autoRenewing":true,"acknowledged":$acknowledged}""",
        "signature")

    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    /**
     * Hands the purchase to the singleton as the store would, then idles so the state it saves is
     * visible before the next assertion.
     */
    private fun deliver(purchase: Purchase) {
        BillingClientLifecycle.getInstance(app).onPurchasesUpdated(ok, mutableListOf(purchase))
        idle()
    }

    /** The store as the test answers it: it acknowledges, and then holds the purchase acknowledged. */
    private inner class Store(val held: Purchase) : BillingClient() {
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
            listener.onAcknowledgePurchaseResponse(ok)
        override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(ok, mutableListOf(held))
        override fun isReady() = true
        override fun startConnection(listener: BillingClientStateListener) {}
        override fun endConnection() {}
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun isFeatureSupported(feature: String) = TODO()
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = TODO()
        override fun queryPurchases(type: String) = TODO()
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = TODO()
        override fun launchPriceChangeConfirmationFlow(activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener) = TODO()
        override fun queryPurchaseHistoryAsync(type: String, listener: PurchaseHistoryResponseListener) = TODO()
        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) = TODO()
    }

    @Test
    fun theUnpaidScreenOffersThePlansAndBuysNothingWithoutTheStore() {
        // With no stored state, the unpaid panel shows, the exit panel stays hidden and the
        // six-month plan is preselected.
        val activity = open().get()
        val binding = activity.binding
        assertEquals(View.VISIBLE, binding.hNonPremiumCL.visibility)
        assertEquals(View.GONE, binding.hPremiumCL.visibility)
        assertEquals(View.GONE, binding.exitDialog.visibility)
        assertTrue(binding.rbSixMonth.isChecked)

        // No store details are loaded, so submit starts nothing and the screen stays open. The
        // free option then leaves.
        binding.submit.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        binding.btnFree.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun choosingOneYearSelectsTheYearlyProduct() {
        val activity = open().get()
        // The details map holds only the yearly product. hGetSubscription is therefore null while
        // the six-month plan is selected and non-null once one year is chosen.
        val details = SkuDetails("""{"productId":"oneyear_sub_bee","type":"subs","price":"1","price_amount_micros":1000000,"price_currency_code":"USD","title":"Year","description":"Year"}""")
        BillingClientLifecycle.getInstance(app).hSkuDetailsMld.value = mapOf("oneyear_sub_bee" to details)
        val viewModel = ViewModelProvider(activity)[ViewModelPremium::class.java]
        assertNull(viewModel.hGetSubscription())

        activity.binding.rbOneYear.performClick()

        assertNotNull(viewModel.hGetSubscription())
    }

    @Test
    fun theCloseButtonLeaves() {
        val activity = open().get()
        activity.binding.hCloseIv.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fromExitTheExitPanelShowsAndItsButtonsLeave() {
        // The "fromExit" extra turns the screen into an exit prompt, and its free button takes the
        // exit question as text.
        val intent = Intent(app, PremiumActivity::class.java).putExtra("fromExit", true)
        val activity = open(intent).get()
        assertEquals(View.VISIBLE, activity.binding.exitDialog.visibility)
        assertEquals(app.getString(R.string.are_you_sure_you_want_to_exit), activity.binding.btnFree.text)
        activity.binding.btnNegative.performClick()
        assertTrue(activity.isFinishing)

        // The first instance is finishing, so a second one is opened to check the positive button
        // too.
        val second = open(intent).get()
        second.binding.btnPositive.performClick()
        assertTrue(second.isFinishing)
    }

    @Test
    fun aDeliveredPurchaseStartsTheGracePeriodWithItsCountdown() {
        val controller = open()
        // A purchase made just now moves the state to H_DAY1, grants premium and turns off
        // interstitials.
        deliver(purchase())
        assertEquals(PremiumStates.H_DAY1, prefs.hGetPremiumStates())
        assertTrue(prefs.isPremium())
        assertFalse(MyApplication.isInterstitialAvailable())

        // Cycling the lifecycle makes the screen read the new state. Idling one second lets the
        // countdown tick before the fields are read.
        controller.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val binding = controller.get().binding
        assertEquals(View.VISIBLE, binding.hPremiumCL.visibility)
        assertEquals(View.GONE, binding.hNonPremiumCL.visibility)
        assertEquals("Subscription type: Six Months", binding.hSubscriptionTypeDetailsTv.text)
        assertEquals(View.VISIBLE, binding.hAcknowledgeCv.visibility)
        assertEquals("23", binding.hHoursTv.text)
    }

    @Test
    fun anUnconfirmedPurchaseEndsOnTheFourthDayAndAConfirmedOneKeepsPremium() {
        // A purchase dated four days back that the store has not confirmed must land on H_DAY4 and
        // lose premium.
        val fourDaysAgo = System.currentTimeMillis() - Duration.ofDays(4).toMillis()
        val controller = open()
        deliver(purchase(fourDaysAgo))
        controller.pause().stop().start().resume()
        assertEquals(PremiumStates.H_DAY4, prefs.hGetPremiumStates())
        assertFalse(prefs.isPremium())
        controller.pause().stop().destroy()

        // Resets the stored state and purchase, so the second delivery starts as if nothing had
        // been bought.
        prefs.hSavePremiumState(PremiumStates.H_NONE)
        prefs.hSavePurchaseData(null)
        val second = open()
        deliver(purchase(fourDaysAgo))
        // hBillingClient is private, so reflection swaps it for Store. The confirm button then
        // reaches an answering client instead of the real one.
        val store = BillingClientLifecycle::class.java.getDeclaredField("hBillingClient")
        store.isAccessible = true
        store.set(BillingClientLifecycle.getInstance(app), Store(purchase(fourDaysAgo, acknowledged = true)))
        // Confirming sends the acknowledgement to Store. Store then reports the same purchase as
        // acknowledged, which restores premium.
        second.get().binding.hConfirmB.performClick()
        idle()

        second.pause().stop().start().resume()
        idle()
        val binding = second.get().binding
        assertTrue(prefs.isPremium())
        assertEquals(View.VISIBLE, binding.hPremiumCL.visibility)
        assertEquals("Acknowledged: true", binding.hAcknowledDetailTv.text)
        assertEquals(View.GONE, binding.hAcknowledgeCv.visibility)
        // A six-month plan bought four days ago must still show well over 170 days.
        assertTrue(binding.hDaysTv.text.toString().toInt() > 170)
    }

    @Test
    fun onTheSecondDayTheInterstitialEntryShowsTheReminderThatOpensPremium() {
        // The second-day state is stored before the screen opens.
        prefs.hSavePremiumState(PremiumStates.H_DAY2)
        val activity = open().get()

        // On day two this call must show the dialog tagged "premium_dialog", and its confirm
        // button opens the premium screen.
        ShowInterstitial.showInter(activity)
        idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("premium_dialog") as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.hConfirmB).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun adSlotsAreHiddenForPremiumUsersOnly() {
        // A plain AppCompatActivity is enough to host the slot. The slot stays visible until
        // premium is set, then becomes GONE.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val slot = FrameLayout(activity)
        ShowInterstitial.hideNativeAndBanner(slot, activity)
        assertEquals(View.VISIBLE, slot.visibility)

        prefs.setpremium(true)
        ShowInterstitial.hideNativeAndBanner(slot, activity)
        assertEquals(View.GONE, slot.visibility)
    }
}
