/*
 * Exercises the cleaner screens against files on emulated storage, reached through the registered
 * document providers. It covers category sizes and counts, the folder-permission dialogs and the
 * tab screen with received and sent files, and there it covers sorting, selection, deletion and
 * preview. Tests grant folders or walk through the grant dialogs, write files under the WhatsApp
 * media path, and then open ActivityCleanerMain. Robolectric only records started intents, so each
 * next screen is built by hand from nextStartedActivity.
 */
package com.pellezo.wadelete.recover

import android.app.Activity
import android.content.Intent
import android.provider.DocumentsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.externalstorage.ExternalStorageProvider
import com.pellezo.wadelete.recover.apputils.SchemaType
import com.pellezo.wadelete.recover.ui.cleanermodule.ActivityCleanerMain
import com.pellezo.wadelete.recover.ui.cleanermodule.tabactivity.ActivityTabLayout
import com.pellezo.wadelete.recover.ui.previewscreens.ActivityPreview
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CleanerTest {
    @get:Rule
    val device = TestDevice.rule()

    /**
     * This path is relative to the storage root. Tree document ids are formed by prefixing it with
     * "primary:".
     */
    private val media = "Android/media/com.whatsapp/WhatsApp/Media/"

    /**
     * Runs before every test, so each test starts with the storage providers registered.
     */
    @Before
    fun device() = TestDevice.registerStorageProviders()


    private fun openCleaner(): Pair<ActivityCleanerMain, RecyclerView> {
        val cleaner = Robolectric.buildActivity(ActivityCleanerMain::class.java).setup().get()
        val categories = cleaner.findViewById<RecyclerView>(R.id.recycler_view)
        // The categories load asynchronously, and the list counts as ready once all eight rows are
        // present.
        TestDevice.waitFor { categories.adapter!!.itemCount == 8 }
        return cleaner to categories
    }

    @Test
    fun eachCategoryShowsTheSizeAndCountOfItsFiles() {
        TestDevice.grantFolder(SchemaType.H_IMAGES_TYPE)
        TestDevice.grantFolder(SchemaType.H_IMAGES_SENT_TYPE)
        TestDevice.storageFile(media + "WhatsApp Images/a.jpg", 100)
        TestDevice.storageFile(media + "WhatsApp Images/b.jpg", 100)
        TestDevice.storageFile(media + "WhatsApp Images/Sent/c.jpg", 50)

        val (cleaner, categories) = openCleaner()

        val images = categories.row(0)
        assertEquals("Images", images.findViewById<TextView>(R.id.title).text)
        // Two received images of 100 B and one sent image of 50 B give 100 + 100 + 50 = 250 B over
        // 3 files. The Images row therefore sums both granted folders. The screen total equals it
        // because no other category has files.
        assertEquals("250 B • 3 files", images.findViewById<TextView>(R.id.data).text)
        assertEquals("250 B", cleaner.findViewById<TextView>(R.id.tvTotalSize).text)
    }

    @Test
    fun voiceNotesInWeeklyFoldersAreCountedAndListed() {
        TestDevice.grantFolder(SchemaType.H_VOICE_TYPE)
        TestDevice.grantFolder(SchemaType.H_VOICE_SENT_TYPE)
        // The notes sit in dated subfolders, so the voice category must count files below its
        // folder's direct children. Here 20 + 30 = 50 B across 2 files.
        TestDevice.storageFile(media + "WhatsApp Voice Notes/202401/PTT-1.opus", 20)
        TestDevice.storageFile(media + "WhatsApp Voice Notes/202402/PTT-2.opus", 30)

        val (cleaner, categories) = openCleaner()
        val voice = categories.row(4)
        assertEquals("50 B • 2 files", voice.findViewById<TextView>(R.id.data).text)

        voice.performClick()
        TestDevice.waitFor { true }
        // The tab screen is created from the intent the category click recorded, since Robolectric
        // does not launch it.
        val tabs = Robolectric.buildActivity(ActivityTabLayout::class.java, shadowOf(cleaner).nextStartedActivity).setup().get()
        // Fragments are told apart by their "position" argument, where 0 is the first tab.
        val files = tabs.supportFragmentManager.fragments.first { it.requireArguments().getInt("position") == 0 }
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        TestDevice.waitFor { files.adapter!!.itemCount == 2 }
        // This is compared as a set because the test does not fix the row order.
        assertEquals(setOf("PTT-1.opus", "PTT-2.opus"), (0..1).map { files.row(it).findViewById<TextView>(R.id.title).text.toString() }.toSet())
    }

    @Test
    fun aCategoryAsksForItsFolderGrantsAndOpensOnceGiven() {
        val (cleaner, categories) = openCleaner()
        // With no folder granted, clicking Images shows one dialog per folder it needs, which is
        // two here.
        categories.row(0).performClick()
        assertEquals(2, ShadowDialog.getShownDialogs().size)

        // The list is reversed so that the last-shown dialog, the Sent folder's, is answered
        // first. Each positive click must launch the tree picker. The test replies with the
        // matching tree URI and read and write grant flags, as a user's choice would.
        for ((dialog, folder) in ShadowDialog.getShownDialogs().reversed().zip(listOf("WhatsApp Images/Sent", "WhatsApp Images"))) {
            dialog.findViewById<View>(R.id.btn_positive).performClick()
            val picker = shadowOf(cleaner).nextStartedActivity
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
            val tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:$media$folder")
            shadowOf(cleaner).receiveResult(picker, Activity.RESULT_OK,
                Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        }
        // After both grants the category list reloads.
        TestDevice.waitFor { categories.adapter!!.itemCount == 8 }

        categories.row(0).performClick()
        TestDevice.waitFor { true }
        val opened = shadowOf(cleaner).nextStartedActivity
        assertEquals(ActivityTabLayout::class.java.name, opened.component!!.className)

        // A result carrying "home" = true must finish the cleaner as well.
        shadowOf(cleaner).receiveResult(opened, Activity.RESULT_OK, Intent().putExtra("home", true))
        assertTrue(cleaner.isFinishing)
    }

    @Test
    fun receivedFilesAreSortedSelectedDeletedAndOpened() {
        TestDevice.grantFolder(SchemaType.H_IMAGES_TYPE)
        TestDevice.grantFolder(SchemaType.H_IMAGES_SENT_TYPE)
        val big = TestDevice.storageFile(media + "WhatsApp Images/big.jpg", 300)
        TestDevice.storageFile(media + "WhatsApp Images/small.jpg", 100)
        TestDevice.storageFile(media + "WhatsApp Images/Sent/sent.jpg", 50)
        val (cleaner, categories) = openCleaner()
        categories.row(0).performClick()
        TestDevice.waitFor { true }
        val tabs = Robolectric.buildActivity(ActivityTabLayout::class.java, shadowOf(cleaner).nextStartedActivity).setup().get()
        val pager = tabs.findViewById<ViewPager>(R.id.viewpager)
        val received = tabs.supportFragmentManager.fragments.first { it.requireArguments().getInt("position") == 0 }.requireView()
        val sent = tabs.supportFragmentManager.fragments.first { it.requireArguments().getInt("position") == 1 }.requireView()
        val files = received.findViewById<RecyclerView>(R.id.recycler_view)
        // The received tab must list big.jpg and small.jpg, and the sent tab must list only
        // sent.jpg.
        TestDevice.waitFor { files.adapter!!.itemCount == 2 && sent.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 1 }
        assertEquals(0, pager.currentItem)

        // Clicking the size header sorts the list. The preview check below expects the smallest
        // file, small.jpg at 100 B, in the first row afterwards.
        received.findViewById<View>(R.id.size).performClick()
        // The test waits until the rebound first row shows its checkbox.
        TestDevice.waitFor { files.row(0).findViewById<View>(R.id.checkbox) != null }
        val smallest = files.row(0)
        smallest.findViewById<View>(R.id.image).performClick()
        val preview = shadowOf(tabs).nextStartedActivity
        assertEquals(ActivityPreview::class.java.name, preview.component!!.className)
        assertTrue(preview.getStringExtra("file_path")!!.endsWith("small.jpg"))

        // A touch presses the box before it clicks; the adapter counts only pressed changes.
        files.row(1).findViewById<View>(R.id.checkbox).run { isPressed = true; performClick() }
        // The selection label reads 300 B, the size of big.jpg in the second row.
        TestDevice.waitFor { received.findViewById<TextView>(R.id.select).text == "300 B" }
        received.findViewById<View>(R.id.delete).performClick()
        // Delete asks for confirmation, and the positive button carries it out.
        TestDevice.clickDialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        TestDevice.waitFor { files.adapter!!.itemCount == 1 }

        // big.jpg is removed from disk, small.jpg in the same folder stays, and the selection
        // total resets to 0 B.
        assertFalse(big.exists())
        assertEquals("0 B", received.findViewById<TextView>(R.id.select).text)
        assertTrue(File(big.parentFile, "small.jpg").exists())
    }
}
