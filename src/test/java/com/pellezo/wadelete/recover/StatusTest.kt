/*
 * Covers the status screens: StatusActivity, whose images and videos tabs are child fragments of
 * StatusPagerFragment; ActivityStatusPreview, which saves a status into a collection; and
 * CollectionActivity's saved-status and screenshot lists. The @Before step grants storage,
 * registers storage providers and clears the first-time status dialog flag. Tests that are not
 * about the folder grant add it with grantFolder. Statuses are files created under the statuses
 * path. Results are checked both on storage, at each row's savedPath, and through the folder,
 * status and screenshot DAOs of the database.
 */
package com.pellezo.wadelete.recover

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.externalstorage.ExternalStorageProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.pellezo.wadelete.recover.apputils.SchemaType
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.databaseutils.entities.ModelStatus
import com.pellezo.wadelete.recover.databaseutils.entities.StatusFolderEntity
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.ui.statusmodule.ActivityStatusPreview
import com.pellezo.wadelete.recover.ui.statusmodule.CollectionActivity
import com.pellezo.wadelete.recover.ui.statusmodule.StatusActivity
import com.pellezo.wadelete.recover.ui.statusmodule.fragments.StatusPagerFragment
import com.pellezo.wadelete.recover.ui.statusmodule.status.StatusMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StatusTest {
    @get:Rule
    val device = TestDevice.rule()

    private val app = TestDevice.app
    private val prefs = AppSharedPreferences(app)
    private val database = WARecoverDatabase.getDatabaseInstance(app)
    /**
     * Path of the statuses folder relative to storage, used as the prefix for storageFile.
     */
    private val statuses = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses/"

    @Before
    fun device() {
        TestDevice.grantStorage()
        TestDevice.registerStorageProviders()
        // With this flag cleared, the latest dialog in the grant test is expected to be the
        // folder-access dialog.
        prefs.setFirstTimeStatusDialog(false)
    }

    /**
     * "tab" is the pager index the screen opens on, 0 for images and 1 for videos.
     */
    private fun openStatuses(tab: Int) = Robolectric.buildActivity(StatusActivity::class.java,
        Intent(app, StatusActivity::class.java).putExtra("tab", tab)).setup().get().also { TestDevice.waitFor { true } }

    /** The status tab that the pager shows: 0 the images, 1 the videos. */
    private fun StatusActivity.tab(index: Int): Fragment {
        // The status tabs live in StatusPagerFragment's child fragment manager, not the
        // activity's, and are told apart by their "title" argument.
        val pager = supportFragmentManager.fragments.filterIsInstance<StatusPagerFragment>().first()
        return pager.childFragmentManager.fragments.filterIsInstance<StatusMainFragment>()
            .first { it.requireArguments().getString("title") == listOf("images", "videos")[index] }
    }

    /**
     * An adapter not yet set counts as 0, so an empty tab reads 0 instead of failing.
     */
    private fun Fragment.count() = requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0


    /**
     * Reads from the newest dialog; tests that step through chained dialogs rely on each step
     * showing the next one.
     */
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    @Test
    fun statusesAppearInTheirTabsAndAnEmptyTabSaysSo() {
        TestDevice.grantFolder(SchemaType.H_STATUS_TYPE)
        TestDevice.storageFile(statuses + "a.jpg")
        TestDevice.storageFile(statuses + "b.jpg")
        // .nomedia sits beside the two images, yet the images tab must count only 2.
        TestDevice.storageFile(statuses + ".nomedia")

        val activity = openStatuses(1)

        assertEquals(1, activity.findViewById<ViewPager>(R.id.viewpager).currentItem)
        assertEquals(2, activity.tab(0).count())
        // No video files exist, so the videos tab shows layoutNotfound with the no-video text.
        val videos = activity.tab(1).requireView().findViewById<TextView>(R.id.layoutNotfound)
        assertEquals(View.VISIBLE, videos.visibility)
        assertEquals(app.getString(R.string.no_video_detected_yet), videos.text)

        // The menu is prepared again on each invalidation without adding its items twice.
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        val items = menu.size()
        // Preparing the panel again must leave the item count unchanged.
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
        assertEquals(items, menu.size())
    }

    @Test
    fun withoutTheFolderGrantTheScreenAsksAndListsOnceGiven() {
        // No grantFolder here, so the videos tab starts empty and the grant dialog is the latest
        // dialog.
        TestDevice.storageFile(statuses + "v.mp4")
        val activity = openStatuses(1)
        assertEquals(0, activity.tab(1).count())

        dialogView(R.id.btn_positive).performClick()
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        // A tree URI for the .Statuses folder on primary storage, in the ExternalStorageProvider
        // document-id form.
        val tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY,
            "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses")
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
            Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        TestDevice.waitFor { true }

        // The grant is expected to be kept in the preferences, and the video is then listed.
        assertTrue(prefs.hGetWhatsAppPermission(SchemaType.H_STATUS_TYPE))
        assertEquals(1, activity.tab(1).count())
    }

    @Test
    fun aStatusIsSavedIntoANewCollectionOnceOnly() {
        TestDevice.grantFolder(SchemaType.H_STATUS_TYPE)
        // The 64-byte size lets the saved copy's length show that the content was copied.
        TestDevice.storageFile(statuses + "a.jpg", 64)
        val activity = openStatuses(0)
        activity.tab(0).requireView().findViewById<RecyclerView>(R.id.recycler_view).row(0).performClick()
        val preview = Robolectric.buildActivity(ActivityStatusPreview::class.java,
            shadowOf(activity).nextStartedActivity).setup().get()

        // Each save taps the download menu item, which opens the collection dialog.
        fun save(): Unit = run { shadowOf(preview).clickMenuItem(R.id.action_download); TestDevice.waitFor { true } }
        save()
        dialogView(R.id.layout_create_playlist).performClick()
        // Create with an empty name only shows a toast; nothing is added until "Trips" is entered.
        dialogView(R.id.tvCreate).performClick()
        assertEquals("Enter folder name", ShadowToast.getTextOfLatestToast())
        (dialogView(R.id.et_playlist_name) as EditText).setText("Trips")
        dialogView(R.id.tvCreate).performClick()
        dialogView(R.id.tvOk).performClick()

        // The statuses of a folder are looked up by its id as a string, matching the String
        // folderId field.
        val folder = database.folderDao.getFoldersByName("Trips").single()
        val saved = database.statusDao.getSpecificList(folder.id.toString()).single()
        // Image statuses are expected under Pictures/WAStatus Saver.
        assertEquals(File(Environment.getExternalStorageDirectory(), "Pictures/WAStatus Saver/a.jpg").path, saved.savedPath)
        assertEquals(64L, File(saved.savedPath!!).length())
        assertEquals(1, folder.noOfItems)
        // The folder's count is 1, and its logo is the first saved copy's path.
        assertEquals(saved.savedPath, folder.playListLogo)

        // Saving the same status again is refused with a toast, and the folder still holds 1 row.
        save()
        dialogView(R.id.tvOk).performClick()
        assertEquals("Image already added", ShadowToast.getTextOfLatestToast())
        assertEquals(1, database.statusDao.getColumnCount(folder.id))
    }

    @Test
    fun aVideoStatusIsSavedAsAVideoThatItsCollectionPlaysAndReposts() {
        TestDevice.grantFolder(SchemaType.H_STATUS_TYPE)
        val status = TestDevice.storageFile(statuses + "v.mp4", 32)
        // The folder is inserted first, and the status links to it as "1", which takes that to be
        // its id. With old.jpg already there, the saved video makes noOfItems 2.
        database.folderDao.insertFolder(StatusFolderEntity().apply { playlistName = "My Collections" })
        database.statusDao.insertStatus(ModelStatus().apply { folderId = "1"; filename = "old.jpg" })
        val activity = openStatuses(1)
        activity.tab(1).requireView().findViewById<RecyclerView>(R.id.recycler_view).row(0).performClick()
        val preview = Robolectric.buildActivity(ActivityStatusPreview::class.java,
            shadowOf(activity).nextStartedActivity).setup().get()

        shadowOf(preview).clickMenuItem(R.id.action_download)
        // Only OK is tapped here, and the video's row is found in folder "1".
        dialogView(R.id.tvOk).performClick()

        val saved = database.statusDao.getSpecificList("1").single { it.filename == "v.mp4" }
        // Video statuses are expected under Movies/WAStatus Saver.
        assertEquals(File(Environment.getExternalStorageDirectory(), "Movies/WAStatus Saver/v.mp4").path, saved.savedPath)
        assertEquals(2, database.folderDao.allFolders.single().noOfItems)

        // The original is deleted first, so the collection can only play the saved copy at
        // savedPath.
        status.delete()
        val collections = Robolectric.buildActivity(CollectionActivity::class.java).setup().get()
        // SavedStatusFragment is matched by its simple class name.
        collections.supportFragmentManager.fragments.first { it.javaClass.simpleName == "SavedStatusFragment" }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById<View>(R.id.video_thumb).performClick()
        val copyScreen = Robolectric.buildActivity(ActivityStatusPreview::class.java, shadowOf(collections).nextStartedActivity).setup()
        val copy = copyScreen.get()
        val player = copy.findViewById<PlayerView>(R.id.simpleExoPlayerTrim).player!!
        assertEquals(Uri.fromFile(File(saved.savedPath!!)), player.currentMediaItem!!.localConfiguration!!.uri)

        // The reshare dialog's positive button shares the copy, whose stream must hold all 32
        // bytes.
        copy.hDialogReshareStatus()
        TestDevice.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        val repost = shadowOf(copy).nextStartedActivity.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(32, app.contentResolver.openInputStream(repost)!!.use { it.readBytes().size })

        // The player's playback thread ends with the screen.
        val playback = (player as ExoPlayer).playbackLooper.thread
        copyScreen.pause().stop().destroy()
        playback.join(2000)
        assertFalse(playback.isAlive)
    }

    @Test
    fun aCollectionIsRenamedAndDeletedWithItsFiles() {
        val copy = TestDevice.storageFile("Pictures/WAStatus Saver/a.jpg")
        // insertFolder returns the row id as a Long; toInt() fits it to the string folderId used
        // below.
        val id = database.folderDao.insertFolder(StatusFolderEntity().apply { playlistName = "Trips" }).toInt()
        database.statusDao.insertStatus(ModelStatus().apply { folderId = id.toString(); savedPath = copy.path; filename = "a.jpg" })
        val activity = Robolectric.buildActivity(CollectionActivity::class.java).setup().get()
        TestDevice.waitFor { true }
        val saved = activity.supportFragmentManager.fragments.first { it.javaClass.simpleName == "SavedStatusFragment" }
        val folders = saved.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, folders.adapter!!.itemCount)

        folders.row(0).findViewById<View>(R.id.ivOption).performClick()
        TestDevice.clickPopupItem("Rename")
        (dialogView(R.id.etCollectionUpdate) as EditText).setText("Holidays")
        dialogView(R.id.tvCreate).performClick()
        assertEquals("Holidays", database.folderDao.allFolders.single().playlistName)

        folders.row(0).findViewById<View>(R.id.ivOption).performClick()
        TestDevice.clickPopupItem("Delete")
        // Confirming the delete removes the folder row and the copy at savedPath, and the list
        // then shows its empty layout.
        TestDevice.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(database.folderDao.allFolders.isEmpty())
        assertFalse(copy.exists())
        assertEquals(View.VISIBLE, saved.requireView().findViewById<View>(R.id.layoutNotfound).visibility)
    }

    @Test
    fun aScreenshotIsListedAndDeletedWithItsFile() {
        val shot = TestDevice.storageFile("Pictures/shot.png")
        // Rows are added with plain SQL into the screenshots table's path column, shot first and
        // newer second. The list shows newer at row 0, so row 1 is shot.
        database.openHelper.writableDatabase.execSQL("INSERT INTO screenshots (path) VALUES (?)", arrayOf<Any>(shot.path))
        val newer = TestDevice.storageFile("Pictures/newer.png")
        database.openHelper.writableDatabase.execSQL("INSERT INTO screenshots (path) VALUES (?)", arrayOf<Any>(newer.path))
        val activity = Robolectric.buildActivity(CollectionActivity::class.java).setup().get()
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        TestDevice.waitFor { true }
        val shots = activity.supportFragmentManager.fragments.first { it.javaClass.simpleName == "SavedScreenshotFragment" }
            .requireView().findViewById<RecyclerView>(R.id.rvScreenshots)
        assertEquals(2, shots.adapter!!.itemCount)

        // Sharing row 1 shares shot; its stream must hold the 10 bytes storageFile wrote.
        shots.row(1).findViewById<View>(R.id.btnscreenshot).performClick()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(10, app.contentResolver.openInputStream(shared.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.use { it.readBytes().size })

        // A selected row stays selected when a row above it is deleted on its own.
        shots.row(1).findViewById<View>(R.id.parent).performLongClick()
        shots.row(0).findViewById<View>(R.id.btndeletechat).performClick()
        TestDevice.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertFalse(newer.exists())
        val card = shots.row(0)
        assertEquals(ContextCompat.getColor(app, R.color.colorControlActivated), (card.foreground as ColorDrawable).color)

        // Deleting the last row leaves the file gone, the table empty and the list at 0.
        shots.row(0).findViewById<View>(R.id.btndeletechat).performClick()
        TestDevice.clickDialogButton(DialogInterface.BUTTON_POSITIVE)

        assertFalse(shot.exists())
        assertTrue(database.screenShotsDao.allScreenShots.isEmpty())
        assertEquals(0, shots.adapter!!.itemCount)
    }
}
