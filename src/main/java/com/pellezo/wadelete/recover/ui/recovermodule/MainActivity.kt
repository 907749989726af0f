/*
 * Hosts a tabbed recovery screen whose pages and tab titles come from SharedViewModel, and turns
 * the model's launch requests into the settings screen or the system folder picker. onCreate
 * inflates the layout and reads an optional "tab" extra. It asks for notification listener access
 * when it is missing, has the model build the pager list and resolve the start tab, then
 * subscribes to view state and loads ads. Results from the three activity launchers flow back into
 * the model. The start position is worked out before observers are attached, so each pager update
 * can use it.
 */
package com.pellezo.wadelete.recover.ui.recovermodule

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.adutils.ShowInterstitial
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.apputils.SchemaType
import com.pellezo.wadelete.recover.databinding.ActivityMainBinding
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.ui.cleanermodule.constants.CleanerConsts
import com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.TabsPagerAdapter
import com.pellezo.wadelete.recover.ui.settingsscreen.SettingsActivity
import com.google.android.material.tabs.TabLayoutMediator
import timber.log.Timber

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    private lateinit var hSharedPrefs: AppSharedPreferences

    private var adapter: TabsPagerAdapter? = null

    private var name: String? = null

    private var position = 0

    private var notificationlistenerDailog: AlertDialog? = null

    private val viewModel: SharedViewModel by viewModels()

    /**
     * Only RESULT_OK makes the model reload settings, so a cancelled settings screen changes
     * nothing.
     */
    private val hSettingsLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK)
                viewModel.hUpdateSettings(IntentTypes.H_SETTINGS)

        }

    private var isShowAd = true
    /**
     * The whole result goes to the model so that it can read the folder URI the user picked.
     */
    private val hStoragePermissionLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.hUpdateSettings(IntentTypes.H_URI, result)
            }

        }
    /**
     * Listener access is checked again rather than trusted from the result code, and the dialog is
     * closed only if one was created.
     */
    private val hNotificationSettingsLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (isNotificationListenerEnable()) {
                    if (notificationlistenerDailog != null) {
                        notificationlistenerDailog!!.dismiss()
                        notificationlistenerDailog!!.cancel()
                        viewModel.hSetFirstTime(false)
                    }
                }
            }


        }

    /**
     * Up navigation finishes this activity instead of opening a parent screen, and shows an
     * interstitial first while isShowAd is set.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (isShowAd)
            ShowInterstitial.showInter(this)
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hSharedPrefs = AppSharedPreferences(this)
        Timber.d(
            "permission is ${hSharedPrefs.hGetAllWhatsAppPermissons()}"
        )
        binding.toolbar.title = "Whats Recover"
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        val extras = intent.extras
        // name stays null when there are no extras or no "tab" key, and it is passed to
        // getPositionOfList unchanged.
        name = extras?.getString("tab", null)
        // hSetFirstTime(false) is called here and again once access has been granted.
        if (!isNotificationListenerEnable()) {
            viewModel.hSetFirstTime(false)
            showNotificationListenerDialog()
        }

        viewModel.hGetPagerList()

        position = viewModel.getPositionOfList(name)
        Timber.d("position getting from list is $position")

        hSubscribeObservers()
        loadAds()
    }

    /**
     * The secure setting holds the enabled listener components as one string; a null value, or one
     * without this package name in it, counts as disabled. For example, "pkg/.Svc:other/.X" passes
     * for package "pkg".
     */
    private fun isNotificationListenerEnable(): Boolean {
        val pkgName = applicationContext.packageName
        val flat =
            Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        return !(flat == null || !flat.contains(pkgName))
    }

    private fun hSubscribeObservers() {
        viewModel.hSharedViewStateLD.observe(this) { mainViewState ->

            when (mainViewState) {
                is SharedViewState.OnUpdatePager -> hSetPagerFragments(mainViewState)
                is SharedViewState.OnLaunchIntent -> hLaunchIntent(mainViewState)
                else -> {}
            }


        }
    }

    /**
     * The two flags are checked separately, with null treated as false, so one state could launch
     * both screens.
     */
    private fun hLaunchIntent(onLaunchIntent: SharedViewState.OnLaunchIntent) {

        if (onLaunchIntent.hIsLaunchSettingsIntent == true) {
            val intent = Intent(this, SettingsActivity::class.java)
            hSettingsLauncher.launch(intent)
        }

        if (onLaunchIntent.hIsLaunchUriIntent == true) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            // The read, write and persistable grant flags let the chosen folder tree stay
            // accessible after the picker returns.
            intent.flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION
                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)

            // EXTRA_INITIAL_URI is only added on API 26 and above, so older devices open the
            // picker at its default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI,
                    CleanerConsts.hGetUriFromSchema(
                        SchemaType.H_DOCUMENT_TYPE
                    )
                )
            }

            hStoragePermissionLauncher.launch(intent)
        }

    }

    private fun hSetPagerFragments(onUpdatePager: SharedViewState.OnUpdatePager) {
        // The pager is rebuilt only when both lists are non-null, and each update makes a fresh
        // adapter. Tab titles index the names list by page position, so it needs at least as many
        // entries as the fragment list.
        onUpdatePager.hFragmentNamesList?.let { hFragmentNamesList ->
            onUpdatePager.hPagerFragmentsList?.let { hPagerFragmentsList ->
                adapter = TabsPagerAdapter(supportFragmentManager, lifecycle)
                adapter!!.hSetFragmentList(hPagerFragmentsList)
                binding.viewpager.adapter = adapter
                TabLayoutMediator(
                    binding.tabs,
                    binding.viewpager
                ) { tab, position -> tab.text = hFragmentNamesList[position] }.attach()
                binding.viewpager.currentItem = position
            }
        }

    }


    /**
     * The ad containers are hidden before the banner and native ads are requested.
     */
    private fun loadAds() {
        ShowInterstitial.hideNativeAndBanner(binding.topAdLayout, this)
        ShowInterstitial.hideNativeAndBanner(binding.bannercontainer, this)

        MyApplication.showBanner(binding.bannercontainer)
        MyApplication.showNativeBanner(binding.nativeContainer, binding.shimmerViewContainer)
    }

    private fun showNotificationListenerDialog() {

        // Touching outside does not close the dialog, and its reference is kept so the
        // notification settings result can dismiss it.
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Notification Listener Service")
            .setMessage(R.string.we_need_your_permission_desc)
            .setPositiveButton("GOTO SETTINGS") { dialog, _ ->

                dialog.cancel()
                dialog.dismiss()

                // The settings screen is opened by its action string, and the result comes back to
                // hNotificationSettingsLauncher.
                hNotificationSettingsLauncher.launch(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))

            }
            .setNegativeButton("Not Now") { dialog, _ ->
                dialog.dismiss()

            }

        notificationlistenerDailog = builder.create().apply {
            setCanceledOnTouchOutside(false)
            show()
        }

    }

    /**
     * The interstitial is shown after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isShowAd)
            ShowInterstitial.showInter(this)

    }


}
