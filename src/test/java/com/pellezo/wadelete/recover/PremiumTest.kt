package com.pellezo.wadelete.recover

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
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

    private fun open(intent: Intent = Intent(app, PremiumActivity::class.java)) =
        Robolectric.buildActivity(PremiumActivity::class.java, intent).setup()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theUnpaidScreenOffersThePlansAndBuysNothingWithoutTheStore() {
        val activity = open().get()
        val binding = activity.binding
        assertEquals(View.VISIBLE, binding.hNonPremiumCL.visibility)
        assertEquals(View.GONE, binding.hPremiumCL.visibility)
        assertEquals(View.GONE, binding.exitDialog.visibility)
        assertTrue(binding.rbSixMonth.isChecked)

        binding.submit.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        binding.btnFree.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun choosingOneYearSelectsTheYearlyProduct() {
        val activity = open().get()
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
        val intent = Intent(app, PremiumActivity::class.java).putExtra("fromExit", true)
        val activity = open(intent).get()
        assertEquals(View.VISIBLE, activity.binding.exitDialog.visibility)
        assertEquals(app.getString(R.string.are_you_sure_you_want_to_exit), activity.binding.btnFree.text)
        activity.binding.btnNegative.performClick()
        assertTrue(activity.isFinishing)

        val second = open(intent).get()
        second.binding.btnPositive.performClick()
        assertTrue(second.isFinishing)
    }

    @Test
    fun aDeliveredPurchaseStartsTheGracePeriodWithItsCountdown() {
        val controller = open()
        val json = """{"orderId":"GPA.1","packageName":"${app.packageName}","productId":"sixmonth_sub_bee_bee","purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"token","autoRenewing":true,"acknowledged":false}"""
        BillingClientLifecycle.getInstance(app).onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase(json, "signature"))
        )
        idle()
        assertEquals(PremiumStates.H_DAY1, prefs.hGetPremiumStates())
        assertTrue(prefs.isPremium())
        assertFalse(MyApplication.isInterstitialAvailable())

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
    fun onTheSecondDayTheInterstitialEntryShowsTheReminderThatOpensPremium() {
        prefs.hSavePremiumState(PremiumStates.H_DAY2)
        val activity = open().get()

        ShowInterstitial.showInter(activity)
        idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("premium_dialog") as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.hConfirmB).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun adSlotsAreHiddenForPremiumUsersOnly() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val slot = FrameLayout(activity)
        ShowInterstitial.hideNativeAndBanner(slot, activity)
        assertEquals(View.VISIBLE, slot.visibility)

        prefs.setpremium(true)
        ShowInterstitial.hideNativeAndBanner(slot, activity)
        assertEquals(View.GONE, slot.visibility)
    }
}
