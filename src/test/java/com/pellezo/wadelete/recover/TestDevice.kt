/*
 * Sets up and drives the device for the app's Robolectric tests. rule() must wrap each test:
 * before it, external storage points at one emptied temp folder, and after it the database is
 * closed and the singletons are cleared by reflection. The other helpers make the state the app
 * checks (notification access, permissions, providers, folder grants, files). They also drive
 * popups, dialogs and lists, idling the main looper so that posted work has run when the test
 * checks.
 */
package com.pellezo.wadelete.recover

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.android.externalstorage.ExternalStorageProvider
import com.android.providers.media.MediaProvider
import com.pellezo.wadelete.recover.apputils.SchemaType
import com.pellezo.wadelete.recover.apputils.VolleySingleton
import com.pellezo.wadelete.recover.billing.BillingClientLifecycle
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.ui.cleanermodule.constants.CleanerConsts
import org.junit.rules.ExternalResource
import org.junit.rules.TestRule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Files

/**
 * What the tests need of the device. Robolectric gives every test a new application while static
 * fields live on, as in one long process: so every test sees the same external storage, emptied
 * before it, and the process-wide singletons (the app's database and billing client, the
 * view-model factory's application) are dropped after it.
 */
object TestDevice {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Made once per test run and kept for all tests; the rule empties it instead of making a new
     * one, so the storage path never changes.
     */
    private val storage: File by lazy { Files.createTempDirectory("storage").toFile() }

    fun rule(): TestRule = object : ExternalResource() {
        override fun before() {
            // deleteRecursively removes the folder itself, so mkdirs must make it again before it
            // is set as the storage root.
            storage.deleteRecursively()
            storage.mkdirs()
            ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        }

        override fun after() = reset()
    }

    private fun reset() {
        // The database is closed before its field is cleared, and a null field skips the close; a
        // renamed field makes getDeclaredField throw in after(), failing the test.
        WARecoverDatabase::class.java.getDeclaredField("instance").run {
            isAccessible = true
            (get(null) as WARecoverDatabase?)?.close()
        }
        clear(WARecoverDatabase::class.java, "instance")
        clear(BillingClientLifecycle::class.java, "instance")
        clear(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance")
        clear(VolleySingleton::class.java, "instance")
    }

    private fun clear(type: Class<*>, name: String) = type.getDeclaredField(name).run {
        isAccessible = true
        set(null, null)
    }

    /** Notification access granted to the app's listener, as the settings screen would. */
    fun enableNotificationAccess() {
        // Replaces the whole setting, so only this listener is enabled; the value is a component
        // name, the package, a slash, then the class, as in
        // pkg/pkg.service.NotificationServiceClass.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            app.packageName + "/" + app.packageName + ".service.NotificationServiceClass")
    }

    fun grantStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** The device's providers of the external storage: its document tree and MediaStore. */
    fun registerStorageProviders() {
        Robolectric.setupContentProvider(ExternalStorageProvider::class.java, ExternalStorageProvider.AUTHORITY)
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaProvider.AUTHORITY)
    }

    /** A WhatsApp folder granted earlier through the folder picker, as the app records it. */
    fun grantFolder(type: SchemaType) {
        val tree = CleanerConsts.hGetPath(type)
        // A read-only persisted grant: the stub document provider serves this tree and every tree
        // below it, and the preference records the grant as the app would.
        app.contentResolver.takePersistableUriPermission(Uri.parse(tree), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        AppSharedPreferences(app).hSetWhatsAppPermission(type, true)
    }

    /** A file of some bytes below the external storage root, made with its folders. */
    fun storageFile(path: String, bytes: Int = 10): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(bytes))
        }

    /** Clicks the item with this title in the popup menu that is showing. */
    fun clickPopupItem(title: String) {
        val list = shadowOf(app).latestPopupWindow.contentView.let {
            // The popup's content view is either the list itself or a wrapper whose first child is
            // the list.
            it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView
        }
        // first throws NoSuchElementException when no item has this title; with two equal titles
        // the earlier one is clicked.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }
        list.performItemClick(list.adapter.getView(position, null, list), position, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks a button (DialogInterface.BUTTON_*) of the dialog that showed last. */
    fun clickDialogButton(which: Int) {
        val button = when (which) {
            DialogInterface.BUTTON_POSITIVE -> android.R.id.button1
            DialogInterface.BUTTON_NEGATIVE -> android.R.id.button2
            else -> android.R.id.button3
        }
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main thread and the app's background work run until check holds. */
    fun waitFor(check: () -> Boolean) {
        // 200 rounds of idle, check and a 10 ms sleep give about two seconds before failing; the
        // sleep lets background threads move on between idles.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }
}

/** A row of the list as the screen lays it out. */
fun RecyclerView.row(position: Int): View {
    // Measuring and laying out at a fixed 1080x1920 makes the list create its visible rows;
    // getChildAt counts from the first laid-out row, so a position past what fits in 1920 pixels
    // gives null.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return getChildAt(position)
}
