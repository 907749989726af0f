/*
 * Runs the home screen: a navigation drawer, three grids of menu tiles, and the premium, exit and
 * permission flows around them. onCreate builds the binding, checks a storage folder if it can,
 * may open the premium screen, fills the three RecyclerViews through setupMenuRecycler and
 * loadData, and then wires the toolbar and drawer. Recovery tiles need notification-listener
 * access. That access is read from secure settings and requested through a settings screen whose
 * return lands in onActivityResult. Status tiles need storage read and write permission, and the
 * tapped tile's tab is kept in hStatusPosition across the runtime request so
 * onRequestPermissionsResult can resume it.
 */
package com.pellezo.wadelete.recover.ui.homescreen

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.databinding.ActivityHomeBinding
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import com.pellezo.wadelete.recover.helperclasses.Constants
import com.pellezo.wadelete.recover.helperclasses.HowToUseRecover
import com.pellezo.wadelete.recover.ui.cleanermodule.ActivityCleanerMain
import com.pellezo.wadelete.recover.ui.directchatmodule.DirectChatActivity
import com.pellezo.wadelete.recover.ui.favoritemodule.FavouriteesActivity
import com.pellezo.wadelete.recover.ui.homescreen.adapter.AdapterMenu
import com.pellezo.wadelete.recover.ui.homescreen.models.MenuModel
import com.pellezo.wadelete.recover.ui.premiumscreen.PremiumActivity
import com.pellezo.wadelete.recover.ui.privacypolicy.PrivacyPolicyActivity
import com.pellezo.wadelete.recover.ui.recovermodule.MainActivity
import com.pellezo.wadelete.recover.ui.statusmodule.CollectionActivity
import com.pellezo.wadelete.recover.ui.statusmodule.StatusActivity
import com.pellezo.wadelete.recover.ui.whatsappwebmodule.ActivityWebWhatsApp
import timber.log.Timber
import java.io.File

class ActivityHome : AppCompatActivity() {
    private lateinit var binding: ActivityHomeBinding
    /**
     * Held so onActivityResult can close the dialog after the user comes back from settings. It
     * stays null until the dialog is first shown, and onActivityResult does nothing while it is
     * null.
     */
    private var notificationListenerDialog: AlertDialog? = null
    /**
     * Tile data for the three grids. Each click handler indexes its own list with the tapped
     * position, so the order set in loadData is also the order that positions map to.
     */
    private val recoverList = mutableListOf<MenuModel>()
    private val statusList = mutableListOf<MenuModel>()
    private val otherToolsList = mutableListOf<MenuModel>()
    /**
     * Created in onCreate before anything reads it. Later uses force-unwrap it, so it must not be
     * read before that point.
     */
    var appSharedPreferences: AppSharedPreferences? = null
    /**
     * Reassigned for each of the three grids in setupMenuRecycler. After setup it holds the
     * tools-grid adapter, which is the one onActivityResult refreshes.
     */
    var adapter : AdapterMenu? = null
    /**
     * Tab index (0, 1 or 2) of the status tile that triggered a storage permission request, kept
     * until the result arrives.
     */
    private var hStatusPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appSharedPreferences = AppSharedPreferences(this)

        // The folder is only checked when write access is already granted. Without it, this launch
        // skips the check and nothing here asks for the permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            checkdocFolder()
        }

        // A non-premium user gets the premium screen started on top at once, while the rest of
        // onCreate still builds this screen underneath.
        showPremium()
        setupMenuRecycler()
        loadAds()

        setSupportActionBar(binding.appbarHome.toolbar)
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.appbarHome.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // As a drawer listener, the toggle animates the toolbar icon while the drawer slides, and
        // syncState matches the icon to the drawer's current open or closed state.
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // Each branch starts an external or in-app screen for the tapped drawer item. Unmatched
        // ids start nothing, yet the drawer still closes, and returning true marks the item as
        // selected.
        binding.navView.setNavigationItemSelectedListener {
            if (it.itemId == R.id.action_premium) {
                startActivity(Intent(this, PremiumActivity::class.java))
            }else if (it.itemId == R.id.action_share) {
                val sharingIntent = Intent()
                sharingIntent.setAction(Intent.ACTION_SEND)
                // The shared text ends with a store listing address built from this app's own
                // package name, so it follows whatever application id the build uses.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey Check out this amazing WhatsApp deleted messages recovery app: \n" + "https://play.google.com/store/apps/details?id=" + packageName)
                sharingIntent.setType("text/plain")
                startActivity(sharingIntent)
            } else if (it.itemId == R.id.action_rate) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                    )
                )

            }  else if (it.itemId == R.id.action_howto) {
                // Only constructs the helper with this activity; no reference to it is kept.
                HowToUseRecover(this)
            } else if (it.itemId == R.id.action_family) {
                // The market scheme needs an installed store app to handle it. If none does,
                // startActivity throws ActivityNotFoundException and the same listing opens as a
                // web address instead.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:b-Tech")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=b-Tech")))
                }
            } else if (it.itemId == R.id.action_privacy) {
                startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            } else if (it.itemId == R.id.cp_gallery) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pellezo.galleryvault.hidegallery")))
            } else if (it.itemId == R.id.cp_vp) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pellezo.freevpn.unlimitedvpn")))
            } else if (it.itemId == R.id.cp_pip) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pellezo.pip.camera.editor.collage")))
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            true
        }

        // Clearing the tint list lets the drawer's icons draw in their own colors instead of one
        // shared tint.
        binding.navView.itemIconTintList = null

    }

    /**
     * Builds the folder path under the shared storage root and creates it with mkdir if it is
     * missing; mkdir makes only the last level, so the parent must already exist. success ends
     * true when the folder existed or was just created, and the outcome is only logged through
     * Timber.
     */
    private fun checkdocFolder() {
        val folder =
            File(Environment.getExternalStorageDirectory().toString() + "/" + AppUtils.ROOT_FOLDER)
        var success = true
        if (!folder.exists()) {
            success = folder.mkdir()
            Timber.d("Created")
        }
        if (success) {
            Timber.d("Already Created")
        }
    }


    /**
     * Fills the native ad slot, with mainImage passed alongside it, and the banner container
     * through static helpers on the application class.
     */
    private fun loadAds() {
        MyApplication.showDefaultNativeAd(
            binding.appbarHome.nativeAdBig,
            binding.appbarHome.mainImage
        )
        MyApplication.showBanner(binding.appbarHome.bannercontainer)
    }

    private fun setupMenuRecycler() {
        // Each callback gets the tapped position i and matches the tile id ignoring case. For the
        // six media tiles the notification listener must be enabled. For example, tapping position
        // 1 ("images") with access on clears the first-time flag and opens the recovery screen on
        // the images fragment; with access off it only shows the listener dialog. The favourites
        // tile needs no listener access.
        adapter = AdapterMenu(recoverList) { i ->
            if (recoverList[i].id.equals("chat", ignoreCase = true)) {
                if (isNotificationListenerEnable()) {
                    appSharedPreferences!!.setFirstTime(false)
                    startIntentForRecover(Constants.H_CHATS_FRAGMENT)
                } else {
                    showNotificationListenerDialog()
                }
            } else if (recoverList[i].id.equals("images", ignoreCase = true)) {
                if (isNotificationListenerEnable()) {
                    appSharedPreferences!!.setFirstTime(false)
                    startIntentForRecover(Constants.H_IMAGES_FRAGMENT)
                } else {
                    showNotificationListenerDialog()
                }
            } else if (recoverList[i].id.equals("videos", ignoreCase = true)) {
                if (isNotificationListenerEnable()) {
                    appSharedPreferences!!.setFirstTime(false)
                    startIntentForRecover(Constants.H_VIDEO_FRAGMENT)
                } else {
                    showNotificationListenerDialog()
                }
            } else if (recoverList[i].id.equals("audios", ignoreCase = true)) {
                if (isNotificationListenerEnable()) {
                    appSharedPreferences!!.setFirstTime(false)
                    startIntentForRecover(Constants.H_AUDIO_FRAGMENT)
                } else {
                    showNotificationListenerDialog()
                }
            }else if (recoverList[i].id.equals("voices", ignoreCase = true)) {
                if (isNotificationListenerEnable()) {
                    appSharedPreferences!!.setFirstTime(false)
                    startIntentForRecover(Constants.H_VOICE_FRAGMENT)
                } else {
                    showNotificationListenerDialog()
                }
            }else if (recoverList[i].id.equals("documents", ignoreCase = true)) {
                if (isNotificationListenerEnable()) {
                    appSharedPreferences!!.setFirstTime(false)
                    startIntentForRecover(Constants.H_DOCUMENT_FRAGMENT)
                } else {
                    showNotificationListenerDialog()
                }
            }else if (recoverList[i].id.equals("favourite", ignoreCase = true)) {
                startActivity(Intent(this, FavouriteesActivity::class.java))
            }
        }
        binding.appbarHome.rvRecover.adapter = adapter

        // Status tiles map to tab numbers by id: statusimages to 0, statusvideos to 1 and
        // statussaved to 2. checkStatusSaverPermissions passes that number on as the Int tab
        // extra.
        adapter = AdapterMenu(statusList) { i ->
            if (statusList[i].id.equals("statusimages", ignoreCase = true)) {
                checkStatusSaverPermissions(0)
            } else if (statusList[i].id.equals("statusvideos", ignoreCase = true)) {
                checkStatusSaverPermissions(1)
            }else if (statusList[i].id.equals("statussaved", ignoreCase = true)) {
                checkStatusSaverPermissions(2)
            }
        }
        binding.appbarHome.rvStatus.adapter = adapter

        // Tools tiles open their screens directly, with no permission or listener checks.
        adapter = AdapterMenu(otherToolsList) { i ->
            if (otherToolsList[i].id.equals("directchat", ignoreCase = true)) {
                startActivity(Intent(this, DirectChatActivity::class.java))
            }else if (otherToolsList[i].id.equals("whatscleaner", ignoreCase = true)) {
                startActivity(Intent(this, ActivityCleanerMain::class.java))
            } else if (otherToolsList[i].id.equals("whatsweb", ignoreCase = true)) {
                startActivity(Intent(this, ActivityWebWhatsApp::class.java))
            }
            else if (otherToolsList[i].id.equals("collections", ignoreCase = true)) {
                startActivity(Intent(this, CollectionActivity::class.java))
            }
        }
        binding.appbarHome.rvTools.adapter = adapter

        // The three lists are filled only now, after they have been handed to their adapters.
        loadData()
    }
    /**
     * Reads the stored premium flag. Because it runs from onCreate, a non-premium user sees the
     * premium screen on every creation of this activity, recreation included.
     */
    private fun showPremium() {
        if (!appSharedPreferences!!.isPremium) {
            startActivity(Intent(this, PremiumActivity::class.java))
        }

    }

    /**
     * Each id must match, ignoring case, a string tested in setupMenuRecycler, or tapping that
     * tile does nothing. Tiles are appended without clearing the lists, so a second run on the
     * same instance would list every tile twice.
     */
    private fun loadData() {
        recoverList.add(MenuModel("chat", "Chat", R.drawable.recoverchat))
        recoverList.add(MenuModel("images", "Images", R.drawable.recoverimages))
        recoverList.add(MenuModel("videos", "Videos", R.drawable.recovervideos))
        recoverList.add(MenuModel("audios", "Audios", R.drawable.recoveraudio))
        recoverList.add(MenuModel("voices", "Voices", R.drawable.recovervoice))
        recoverList.add(MenuModel("documents", "Document", R.drawable.recoverdocuments))
        recoverList.add(MenuModel("favourite", "Favourites", R.drawable.recoverfavourite))

        statusList.add(MenuModel("statusimages", "Images", R.drawable.recoverimages))
        statusList.add(MenuModel("statusvideos", "Videos", R.drawable.recovervideos))
        statusList.add(MenuModel("statussaved", "Saved", R.drawable.savedstatus))

        otherToolsList.add(MenuModel("whatsweb", "WhatsApp\nWeb", R.drawable.whatsappweb))
        otherToolsList.add(MenuModel("whatscleaner", "WhatsApp\nCleaner", R.drawable.whatscleaner))
        otherToolsList.add(MenuModel("directchat", "WhatsApp\nDirect Chat", R.drawable.directwhatschat))
        otherToolsList.add(MenuModel("collections", "Saved\nCollections", R.drawable.savedcollection))
    }

    /**
     * Hides the search, settings and help items of the shared menu. action_prem uses an action
     * view, and clicks on an action view go to its own listener rather than to
     * onOptionsItemSelected, so the click listener is set here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        menu.findItem(R.id.actionSearch).isVisible = false
        menu.findItem(R.id.action_settings).isVisible = false
        menu.findItem(R.id.action_help).isVisible = false

        menu.findItem(R.id.action_prem).actionView.setOnClickListener {
            showPremiumDialog()
        }

        return true
    }

    private fun showPremiumDialog() {
        val intent = Intent(this, PremiumActivity::class.java)
        startActivity(intent)
    }


    /**
     * Handles action_prem when the framework dispatches it as a plain item; the return value is
     * still left to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_prem) {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is never called, so Back never closes this screen directly. Premium users get the exit
     * dialog; everyone else gets the premium screen with the fromExit extra set to true.
     */
    override fun onBackPressed() {
        if (appSharedPreferences!!.isPremium) {
            exitAlertDialog()
        } else {
            val intent = Intent(this, PremiumActivity::class.java)
            intent.putExtra("fromExit", true)
            startActivity(intent)
        }
    }


    /**
     * Inflates the custom layout with a null parent because the dialog supplies one, and a
     * transparent window background lets only the layout's own background show. The positive
     * button calls finishAffinity, which finishes this activity and those below it in the task
     * that share its affinity; the negative button only dismisses the dialog.
     */
    private fun exitAlertDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.custom_alert_dialog, null)
        builder.setView(dialogView)
        val pos = dialogView.findViewById<Button>(R.id.btn_positive)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val neg = dialogView.findViewById<Button>(R.id.btn_negative)

        pos.setOnClickListener {
            dialog.dismiss()
            dialog.cancel()
            finishAffinity()
        }

        neg.setOnClickListener {
            dialog.dismiss()
        }


        dialog.show()
    }

    // Notification Listener Permission Checking

    private fun isNotificationListenerEnable(): Boolean {
        // The secure setting lists enabled listener components as colon-separated package/class
        // names, and null means none is enabled. The check is a plain substring test on the
        // package name, so an entry such as "a.b/a.b.Svc" passes for package "a.b".
        val pkgName = packageName
        val flat = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        return flat != null && flat.contains(pkgName)
    }

    /**
     * A new dialog is built on each call and saved in notificationListenerDialog, and touches
     * outside it do not close it. The positive button opens the listener settings screen for a
     * result, so returning from it calls onActivityResult.
     */
    private fun showNotificationListenerDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Notification Listener Service")
            .setMessage(R.string.we_need_your_permission_desc)
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            dialog.dismiss()
            startActivityForResult(
                Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"),
                NOTIFICATION_LISTENER_PERMISSION_CODE
            )
        }
        builder.setNegativeButton("Not Now") { dialog, which -> dialog.dismiss() }
        notificationListenerDialog = builder.create()
        notificationListenerDialog!!.setCanceledOnTouchOutside(false)
        notificationListenerDialog!!.show()
    }

    /**
     * Runs on return from any screen started for a result, without checking requestCode. It acts
     * only if listener access is now on and the dialog was shown in this instance. It then closes
     * the dialog, refreshes the adapter, clears the first-time flag and opens the recovery screen
     * with is_new_user set, not on the tab of the tile that was tapped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isNotificationListenerEnable()) {
            if (notificationListenerDialog != null) {
                notificationListenerDialog!!.dismiss()
                notificationListenerDialog!!.cancel()
                adapter!!.notifyDataSetChanged()
                appSharedPreferences!!.setFirstTime(false)
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("is_new_user", true)
                startActivity(intent)

            }
        }
    }

    /**
     * When access is granted it opens the status screen on the given tab and returns. Below
     * Android 6 storage permissions are granted at install, so only API 23 and up reach the
     * request. Before requesting, it stores the position so the result handler can reopen the same
     * tab; tapping Saved while access is denied stores 2.
     */
    private fun checkStatusSaverPermissions(position: Int) {
        if (!arePermissionDenied()) {
            val intent = Intent(this@ActivityHome, StatusActivity::class.java)
            intent.putExtra("tab", position)
            startActivity(intent)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && arePermissionDenied()) {
            hStatusPosition = position
            requestPermissions(PERMISSIONS, MY_PERMISSIONS_REQUEST_WRITE_STORAGE)
        }
    }

    /**
     * Returns true as soon as any permission in PERMISSIONS is not granted, and false only when
     * both are granted.
     */
    private fun arePermissionDenied(): Boolean {
        for (permission in PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(
                    applicationContext,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both READ and WRITE must be granted; a denied one ends here instead of asking again.
        // checkStatusSaverPermissions opens the tab of the status tile that was tapped.
        if (requestCode == MY_PERMISSIONS_REQUEST_WRITE_STORAGE && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            checkStatusSaverPermissions(hStatusPosition)
        }
    }

    companion object {
        /**
         * The two request codes, 10002 for the listener settings screen and 10001 for storage
         * permissions, keep the two requests apart.
         */
        private const val NOTIFICATION_LISTENER_PERMISSION_CODE = 10002
        /**
         * Both permissions are checked and requested together. arePermissionDenied and the result
         * handler treat them as one requirement.
         */
        private val PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        private const val MANAGE_EXTERNAL_STORAGE_PERMISSION = "android:manage_external_storage"
        private const val MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 10001
    }

    /**
     * Passes the given Constants fragment name as a String tab extra to the recovery screen,
     * whereas the status screen's tab extra is an Int.
     */
    private fun startIntentForRecover(name: String) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("tab", name)
        startActivity(intent)
    }
}
