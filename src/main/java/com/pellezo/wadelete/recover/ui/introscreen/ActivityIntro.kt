/*
 * Runs a three-page onboarding pager driven by a single button. The button moves from page 0 to
 * page 1, then from page 1 to page 2 once storage permission is held. On page 2 it leads to the
 * home screen once the notification listener is enabled. selectedPosition is kept current by the
 * page-change listener and decides what the button does. Permission and settings results come back
 * through onRequestPermissionsResult and onActivityResult, which either move the pager or open
 * ActivityHome. Every path to the home screen first clears the first-time flag and finishes this
 * activity.
 */
package com.pellezo.wadelete.recover.ui.introscreen

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.databinding.ActivityIntroBinding
import com.pellezo.wadelete.recover.databinding.StartHintLayoutBinding
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.ui.homescreen.ActivityHome
import com.bumptech.glide.Glide
import com.rd.animation.type.AnimationType
import timber.log.Timber

class ActivityIntro : AppCompatActivity() {
    private var prefs: AppSharedPreferences? = null
    private lateinit var binding: ActivityIntroBinding
    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Index of the page currently shown, kept in step by onPageSelected. It starts at 0 to match
     * the pager's first page.
     */
    private var selectedPosition = 0
    /**
     * Kept so onActivityResult can close the listener dialog after settings returns. It stays null
     * until that dialog is first shown, and onActivityResult only navigates when it is non-null.
     */
    private var notificationListenerDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Glide.with(this)
            .load(R.drawable.bg)
            .into(binding.imageviewmain)


        prefs = AppSharedPreferences(this)
        viewPagerAdapter = ViewPagerAdapter()
        binding.viewPagerStartup.adapter = viewPagerAdapter
        // The indicator needs the page count up front. The adapter reports 3, one page per
        // drawable in its resources array.
        binding.pageIndicatorView.setCount(viewPagerAdapter!!.count)
        binding.pageIndicatorView.animationType = AnimationType.THIN_WORM
        binding.viewPagerStartup.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.pageIndicatorView.selection = position
                selectedPosition = position
                // Page 2 is the last of the three pages, so the button reads accept there and next
                // everywhere else.
                if (position == 2) {
                    binding.btnNext.setText(R.string.accept)
                } else {
                    binding.btnNext.setText(R.string.next)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.btnNext.setOnClickListener {
            // The branch follows the current page: 0 simply advances, 1 is gated on storage
            // permission, and any other value (page 2) is gated on the notification listener.
            if (selectedPosition == 0) {
                binding.viewPagerStartup.currentItem = 1
            } else if (selectedPosition == 1) {
                // Runtime permission checks exist only from API 23 (M). On older versions the
                // install-time grant lets the user advance directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // The pager stays on page 1 here. onRequestPermissionsResult moves it to
                        // page 2 once the system prompt answers.
                        showStoragePermissionDialog()
                    } else {
                        binding.viewPagerStartup.currentItem = 2
                    }
                } else {
                    binding.viewPagerStartup.currentItem = 2
                }
            } else {

                // This first read only feeds the debug log. The if below reads the listener state
                // again.
                val notiListEnable = isNotificationListenerEnable()
                Timber.d("Noti list %s",notiListEnable)
                if (!isNotificationListenerEnable()) {
                    showNotificationListenerDialog()
                } else {

                    // This path starts ActivityHome without the is_new_user extra, unlike the Not
                    // Now and settings-return paths.
                    prefs?.setFirstTime(false)
                    val intent = Intent(this, ActivityHome::class.java)
                    startActivity(intent)
                    finish()
                }

            }
        }
    }

    private fun showStoragePermissionDialog() {
        // If the user has denied the permission before, an explanation dialog is shown first and
        // the request is made only from its OK button. Otherwise the system prompt appears at
        // once. In both cases read access is requested together with write.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(true)
            builder.setTitle("Permission necessary")
            builder.setMessage("Storage permission is necessary to recover media files")
            builder.setPositiveButton(
                android.R.string.ok
            ) { _, _ ->
                ActivityCompat.requestPermissions(
                    this@ActivityIntro, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE
                )
            }
            val alertDialog = builder.create()
            alertDialog.show()
        } else {
            ActivityCompat.requestPermissions(
                this@ActivityIntro, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                MY_PERMISSIONS_REQUEST_WRITE_STORAGE
            )
        }
    }

    private fun showNotificationListenerDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Notification Listener Service")
            .setMessage(R.string.we_need_your_permission_desc)
        // Opens the system notification listener screen for a result, so onActivityResult runs
        // when the user comes back.
        builder.setPositiveButton("GOTO SETTINGS") { _, _ ->
            startActivityForResult(
                Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"),
                NOTIFICATION_LISTENER_PERMISSION_CODE
            )
        }
        // Declining still finishes onboarding, and the home screen is told this is a new user.
        builder.setNegativeButton("Not Now") { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            prefs?.setFirstTime(false)
            val intent = Intent(this, ActivityHome::class.java)
            intent.putExtra("is_new_user", true)
            startActivity(intent)
            finish()
        }
        notificationListenerDialog = builder.create()
        notificationListenerDialog?.let {
            // Touches outside the dialog do not close it.
            it.setCanceledOnTouchOutside(false)
            it.show()
        }
    }

    /**
     * Reads the secure setting listing the enabled listener components and checks whether this
     * package name occurs anywhere in that string. A missing setting counts as disabled.
     */
    private fun isNotificationListenerEnable(): Boolean {
        val enabledNotificationListeners =
            Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        return enabledNotificationListeners != null && enabledNotificationListeners.contains(
            packageName
        )
    }

    /**
     * Runs on return from any activity started for a result. It acts only when the listener is now
     * enabled and the dialog has been created.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isNotificationListenerEnable()) {
            if (notificationListenerDialog != null) {
                notificationListenerDialog?.dismiss()
                notificationListenerDialog?.cancel()
                // Below API 30 (R) the activity goes straight to the home screen. On R and later
                // it only closes the dialog and leaves the user on page 2, where pressing the
                // button again passes the listener check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    prefs?.setFirstTime(false)
                    val intent = Intent(this, ActivityHome::class.java)
                    intent.putExtra("is_new_user", true)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request made from page 1 is handled here. An empty results array, as an
        // interrupted request returns, leaves the pager where it is.
        if (requestCode == MY_PERMISSIONS_REQUEST_WRITE_STORAGE) {
            // A denial moves on as well; the storage screens ask again when they are opened.
            if (grantResults.isNotEmpty()) {
                binding.viewPagerStartup.currentItem = 2
            }
        }
    }

    /**
     * Builds each page from arrays indexed by position. The page count comes from the three
     * drawables, so startup_titles needs at least three entries or instantiateItem indexes past
     * its end.
     */
    inner class ViewPagerAdapter() : PagerAdapter() {
        var resources = intArrayOf(
            R.drawable.start_attention,
            R.drawable.start_privacy_care,
            R.drawable.notif_permission_start
        )
        private val titles: Array<String> =
            this@ActivityIntro.resources.getStringArray(R.array.startup_titles)
        private val descriptions: Array<String> =
            this@ActivityIntro.resources.getStringArray(R.array.startup_descriptions)
        /**
         * Holds only the most recently inflated page, because each instantiateItem call overwrites
         * it.
         */
        private var itemBinding: StartHintLayoutBinding? = null

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            // The view is inflated without a parent and added by hand, because the pager owns its
            // child views. The root view is returned as the page key.
            itemBinding = StartHintLayoutBinding.inflate(layoutInflater, null, false)
            collection.addView(itemBinding!!.root)
            itemBinding!!.tvTitle.text = titles[position]
            itemBinding!!.ivStartup.setImageResource(resources[position])
            return itemBinding!!.root
        }

        override fun getCount(): Int {
            return resources.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Pages are keyed by their root view, so an identity check matches the object that
            // instantiateItem returned.
            return view === `object`
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }
    }

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches against for the storage request.
         */
        private const val MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 10001

        /**
         * Request code sent with the notification listener settings intent.
         */
        private const val NOTIFICATION_LISTENER_PERMISSION_CODE = 10002
    }
}
