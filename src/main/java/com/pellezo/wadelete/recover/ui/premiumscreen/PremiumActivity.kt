/*
 * Shows the subscription purchase screen and, for subscribed users, a live countdown to the end of
 * the current plan. On creation it takes the shared billing client from the application and
 * attaches it to this activity's lifecycle. It then subscribes to billing and view model events,
 * restores the saved plan choice and wires the buttons. Each onStart asks the view model for a
 * premium state and shows either the premium panel, with details and a one-second countdown, or
 * the plan picker. The chosen plan is kept twice: in the view model as a product id, and in flag
 * as a local key that drives the radio button styling.
 */
package com.pellezo.wadelete.recover.ui.premiumscreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.adutils.ShowInterstitial
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.billing.BillingClientLifecycle
import com.pellezo.wadelete.recover.databinding.PremiumActivityBinding
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.bumptech.glide.Glide
import java.util.Date
import timber.log.Timber

class PremiumActivity : AppCompatActivity() {

    /**
     * Activity-scoped view model that supplies the product id to buy, the premium state and data,
     * and the billing events observed below.
     */
    private val hViewModelPremium: ViewModelPremium by viewModels()
    /**
     * Assigned in onCreate before hSubscribeObservers reads it; touching it earlier throws because
     * it is lateinit.
     */
    private lateinit var hBillingClientLifecycle: BillingClientLifecycle

    lateinit var  binding: PremiumActivityBinding
    private var preferencesApp: AppSharedPreferences? = null
    private var prefs: AppSharedPreferences? = null
    private var count = 0
    /**
     * True when the launching intent carries fromExit, which switches the screen to its exit
     * confirmation variant.
     */
    private var fromExit = false
    /**
     * Local key of the selected plan, one of the three constants below. packageSelected compares
     * it against the same literal strings, so any other value leaves the buttons' styling
     * unchanged.
     */
    var flag = "sixMonth"
    /**
     * Bound to the main looper so countdown ticks can write to views directly.
     */
    private val hHandler = Handler(Looper.getMainLooper())
    /**
     * The countdown currently scheduled, kept so that a new setup or onStop can cancel it before
     * another is posted.
     */
    private var hCountdown: Runnable? = null


    private val SIX_MONTH = "sixMonth"
    private val ONE_MONTH = "oneMonth"
    private val ONE_YEAR = "oneYear"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = AppSharedPreferences(this)
      this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        binding = PremiumActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        preferencesApp = AppSharedPreferences(this@PremiumActivity)

        Glide.with(this).load(R.drawable.bgprem).into(binding.imageviewmain)

        fromExit = intent.getBooleanExtra("fromExit", false)

        // On the exit path the free button becomes an exit question and the dialog with positive
        // and negative buttons is shown; otherwise the dialog is hidden.
        if (fromExit) {
            binding.btnFree.text = resources.getString(R.string.are_you_sure_you_want_to_exit)
            binding.exitDialog.visibility = View.VISIBLE
        } else {
            binding.exitDialog.visibility = View.GONE
            binding.btnFree.text = resources.getString(R.string.continue_free_with_ads)
        }

        // The billing client is shared through the application object, and adding it as a
        // lifecycle observer lets it follow this activity's lifecycle.
        hBillingClientLifecycle = (application as MyApplication).hGetBillingClient()
        lifecycle.addObserver(hBillingClientLifecycle)

        // This default product id matches flag's initial sixMonth value, so the purchase button
        // has a product to buy before the user touches the radio group.
        hViewModelPremium.hSetSubcriptionType("sixmonth_sub_bee_bee")

        // Observers must be set after the billing client is assigned, and init after the binding
        // is inflated, since both dereference them.
        hSubscribeObservers()
        init()

        binding.btnPositive.setOnClickListener {
            // finishAffinity closes this activity and the ones below it in the task, while the
            // negative button only closes this screen.
            finishAffinity()
        }
        binding.btnNegative.setOnClickListener {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // The layout is rebuilt on every start because onStop cancels the countdown; this restarts
        // it with fresh data.
        hSetupLayout()
    }

    private fun hSetupPremiumView() {
        // Null data leaves the premium panel showing whatever text the layout already holds.
        val hPremiumData = hViewModelPremium.hGetPremiumViewData()

        if (hPremiumData != null) {
            binding.hAcknowledDetailTv.text =
                String.format(getString(R.string.acknowledge_s), hPremiumData.hIsSubscribedOrPurchased.toString())
            // The acknowledge card is shown only while the purchase is not yet marked as
            // subscribed or purchased.
            if(!hPremiumData.hIsSubscribedOrPurchased ){
                binding.hAcknowledgeCv.visibility = View.VISIBLE
            }else binding.hAcknowledgeCv.visibility = View.GONE

            binding.hAutoRenewDetailsTv.text =
                String.format(getString(R.string.auto_renewing_s), hPremiumData.hIsAutoRenewal.toString())

            binding.hPurchaseDateDetailsTv.text =
                String.format(getString(R.string.purchase_date_s), hPremiumData.hSubcriptionData)

            binding.hSubscriptionTypeDetailsTv.text =
                String.format(getString(R.string.subscription_type_s), hPremiumData.hType)


            val runnable = object : Runnable {
                override fun run() {
                    // Schedule the task to run again after 1 second (1000 milliseconds)
                    hHandler.postDelayed(this, 1000)

                    val hCurrentDate = Date()

                    val hExpirationDate = hPremiumData?.hExpirationTime?.hEndDate
                    if (hExpirationDate != null) {
                        // Once the end date has passed, this countdown stops and the layout is
                        // rebuilt from the view model's current state instead of showing a
                        // negative countdown.
                        if (hCurrentDate.after(hExpirationDate)) {
                            // The tick posted just above is cancelled here, so the loop stops.
                            // hSetupLayout then rereads the state and, if it is still premium,
                            // rebuilds the panel without posting again because the end date is now
                            // past.
                            hHandler.removeCallbacks(this)
                            hSetupLayout()
                        } else {

                            // Integer division splits the remaining time. For example, 90,061,000
                            // ms gives 1 day, 1 hour, 1 minute and 1 second, each shown as 01.
                            val hDiffMillis = hExpirationDate.time - hCurrentDate.time
                            val hDays = hDiffMillis / (1000 * 60 * 60 * 24)
                            val hHours = (hDiffMillis / (1000 * 60 * 60)) % 24
                            val hMinutes = (hDiffMillis / (1000 * 60)) % 60
                            val hSeconds = (hDiffMillis / 1000) % 60

                            binding.hDaysTv.text = String.format("%02d", hDays)
                            binding.hHoursTv.text = String.format("%02d", hHours)
                            binding.hMinutesTv.text = String.format("%02d", hMinutes)
                            binding.hSecondsTv.text = String.format("%02d", hSeconds)
                        }
                    }
                }
            }
            // One countdown at a time, and only towards an end that is still ahead.
            hCountdown?.let { hHandler.removeCallbacks(it) }
            hCountdown = runnable
            // A missing or already passed end date leaves the panel static, with no ticks.
            if (hPremiumData.hExpirationTime?.hEndDate?.after(Date()) == true) {
                hHandler.postDelayed(runnable, 0) // Initial delay is set to 0 to start immediately
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops ticks while the activity is hidden so the runnable does not keep updating the
        // views of a stopped activity.
        hCountdown?.let { hHandler.removeCallbacks(it) }
    }

    private fun hSetupLayout() {
        val hState = hViewModelPremium.hGetPremiumState()
        Timber.d("Premium State $hState")

        // Days one to three show the premium panel; day four and none show the plan picker.
        when (hState) {

            PremiumStates.H_DAY1, PremiumStates.H_DAY2, PremiumStates.H_DAY3 -> {
                binding.hPremiumCL.visibility = View.VISIBLE
                binding.hNonPremiumCL.visibility = View.GONE
                hSetupPremiumView()
            }

            PremiumStates.H_DAY4, PremiumStates.H_NONE -> {
                binding.hPremiumCL.visibility = View.GONE
                binding.hNonPremiumCL.visibility = View.VISIBLE
            }
        }
    }


    private fun init() {
        // A failure while restoring the saved plan is only logged, leaving the default selection
        // in place.
        try {
            checkForSelectedPackage()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The back icon and the free button both finish the screen and then pass this activity to
        // ShowInterstitial.
        binding.ivBack.setOnClickListener {
            finish()
            ShowInterstitial.showInter(this)
        }

        binding.btnFree.setOnClickListener {
            finish()
            ShowInterstitial.showInter(this)
        }

        binding.submit.setOnClickListener{

            // A null result means the view model has no billing parameters ready, and the tap does
            // nothing.
            val hBillingFLow = hViewModelPremium.hGetSubscription()
            if(hBillingFLow != null){
                hBillingClientLifecycle.hLaunchBillingFlow(this,hBillingFLow)
            }

        }

        binding.rbOnemonth.setOnClickListener{
            hViewModelPremium.hSetSubcriptionType("onemonth_sub")
            flag = "oneMonth"
        }

        // Each radio id maps to a product id for the view model and a local key for styling. An
        // unknown id keeps the previous flag, and packageSelected restyles all three buttons
        // either way.
        binding.rgSubscription.setOnCheckedChangeListener { group, checkedId ->

            when(checkedId){
                R.id.rbOnemonth -> {
                    hViewModelPremium.hSetSubcriptionType("onemonth_sub")
                    flag= ONE_MONTH
                }
                R.id.rbOneYear -> {
                    hViewModelPremium.hSetSubcriptionType("oneyear_sub_bee")
                    flag = ONE_YEAR
                }
                R.id.rbSixMonth ->{
                    hViewModelPremium.hSetSubcriptionType("sixmonth_sub_bee_bee")
                    flag = SIX_MONTH
                }
            }
            packageSelected(flag)
        }

        binding.hConfirmB.setOnClickListener{
            // Acknowledgement goes straight to the shared billing client rather than through the
            // view model.
            hBillingClientLifecycle.hAcknowledgePurchase()
        }

        binding.hCloseIv.setOnClickListener {
            finish()
        }

    }

    private fun hSubscribeObservers(){
        //Observe Responses from BillingClientLifecycle
        hBillingClientLifecycle.hPurchaseEvent.observe(this, Observer<List<Purchase>?> {
            it?.let {
                //Once purchase is successful we update our purchase objects in viewmodel
                registerPurchases(it)
            }
        })

        //Subscribe to event to launch billing flow
        hViewModelPremium.hBuyEvent.observe(this) { billingFlowparams ->
            if (billingFlowparams != null) {
                // Billing flows requested by the view model are launched with this activity as
                // their host.
                hBillingClientLifecycle.hLaunchBillingFlow(this, billingFlowparams)
            }
        }

        hViewModelPremium.hSkuDetailsList.observe(this) {
            binding.apply {
                count++

                Timber.d("it should not crash please")
            }
        }

        //Observer Purchases
        hViewModelPremium.hPurchesesList.observe(this) {
            binding.apply {
                count++

                Timber.d("it should not crash please")
            }
        }

        //Subscribe to event to open subscription in playstore
        hViewModelPremium.hOpenPlayStoreSubscriptionEvent.observe(this) { sku ->
            Timber.d("Viewing subscriptions on the Google Play Store")

            // Without a product id, the general subscriptions page opens; with one, the product id
            // and this app's package name are added as query parameters.
            val url: String = if (sku == null) {
                "https://play.google.com/store/account/subscriptions"
            } else {
                String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", sku, packageName)
            }

            // ACTION_VIEW lets the system pick an app that can show the URL; if none can,
            // startActivity throws.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)

        }
    }

    private fun registerPurchases(purchaseList: List<Purchase>){
        hViewModelPremium.hUpdatePurchases(purchaseList)
    }


    /**
     * Highlights the chosen plan's button with the selected background, black text and a checked
     * icon on the right, and resets the other two to grey, white text and an unchecked icon.
     * Padding is in pixels, 30 on the left and 50 on the right. It is reapplied after each
     * background change because setting a background drawable can replace a view's padding.
     */
    private fun packageSelected(type: String) {
        if (type == "oneMonth") {
            binding.rbOnemonth.background = ContextCompat.getDrawable(this, R.drawable.bg_transparent_selected)
            binding.rbSixMonth.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.rbOnemonth.setTextColor(ContextCompat.getColor(this, R.color.solid_black))
            binding.rbOneYear.setTextColor(ContextCompat.getColor(this, R.color.white))



            binding.rbSixMonth.background =
                ContextCompat.getDrawable(this, R.drawable.bg_transparent_grey)
            binding.rbOneYear.background = ContextCompat.getDrawable(this, R.drawable.bg_transparent_grey)
            binding.rbOnemonth.setPadding(30, 0, 50, 0)
            binding.rbSixMonth.setPadding(30, 0, 50, 0)
            binding.rbOneYear.setPadding(30, 0, 50, 0)

            binding.rbSixMonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_unchecked, 0)
            binding.rbOneYear.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_unchecked, 0)
            binding.rbOnemonth.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_radio_button_checked,
                0
            )


        }
        else if (type == "oneYear") {
            binding.rbOnemonth.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_radio_button_checked,
                0,
                0,
                0
            )

            binding.rbOnemonth.background = ContextCompat.getDrawable(this, R.drawable.bg_transparent_grey)
            binding.rbSixMonth.background = ContextCompat.getDrawable(this, R.drawable.bg_transparent_grey)
            binding.rbOneYear.background =
                ContextCompat.getDrawable(this, R.drawable.bg_transparent_selected)

            binding.rbSixMonth.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.rbOnemonth.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.rbOneYear.setTextColor(ContextCompat.getColor(this, R.color.solid_black))

            binding.rbOnemonth.setPadding(30, 0, 50, 0)
            binding.rbSixMonth.setPadding(30, 0, 50, 0)
            binding.rbOneYear.setPadding(30, 0, 50, 0)
            binding.rbOnemonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_unchecked, 0)
            binding.rbSixMonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_unchecked, 0)
            binding.rbOneYear.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_button_checked, 0)




        }
        else if (type == "sixMonth") {


            binding.rbOnemonth.background = ContextCompat.getDrawable(this, R.drawable.bg_transparent_grey)
            binding.rbSixMonth.background =
                ContextCompat.getDrawable(this, R.drawable.bg_transparent_selected)
            binding.rbOneYear.background = ContextCompat.getDrawable(this, R.drawable.bg_transparent_grey)

            binding.rbSixMonth.setTextColor(ContextCompat.getColor(this, R.color.solid_black))
            binding.rbOnemonth.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.rbOneYear.setTextColor(ContextCompat.getColor(this, R.color.white))

            binding.rbOnemonth.setPadding(30, 0, 50, 0)
            binding.rbSixMonth.setPadding(30, 0, 50, 0)
            binding.rbOneYear.setPadding(30, 0, 50, 0)

            binding.rbOnemonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_unchecked, 0)
            binding.rbOneYear.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_unchecked, 0)
            binding.rbSixMonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_button_checked, 0)


        }
    }

    /**
     * Restores the plan saved in preferences, and a missing or unrecognized value falls back to
     * six months. The group listener is attached later in init, so checking a button here does not
     * update the view model's product id. That id stays at the one set in onCreate.
     */
    private fun checkForSelectedPackage() {
        val packageOption = prefs?.getPackage()
        if (packageOption != null) {
            flag = packageOption
            if (packageOption == ONE_YEAR) {
                packageSelected(flag)
                binding.rbOneYear.isChecked = true
            } else if (packageOption == SIX_MONTH) {
                packageSelected(flag)
                binding.rbSixMonth.isChecked = true
            } else if (packageOption == ONE_MONTH) {
                packageSelected(flag)
                binding.rbOnemonth.isChecked = true
            } else {
                flag = SIX_MONTH
                binding.rbSixMonth.isChecked = true
                packageSelected(flag)
            }
        } else {
            flag = SIX_MONTH
            binding.rbSixMonth.isChecked = true
            packageSelected(flag)
        }
    }


    override fun onBackPressed() {
        // Back presses are ignored, so the screen closes only through its own buttons.
        return
    }

}
