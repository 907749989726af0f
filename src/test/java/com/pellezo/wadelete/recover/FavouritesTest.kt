/*
 * Covers the favourites screen, whose five tabs each list one folder under the app's private root
 * directory. Tests write ten-byte files with favourite() and open FavouriteesActivity. They then
 * move the ViewPager to a tab and read that tab's fragment view through the adapter's getItem. The
 * checks cover listing, the empty-folder text, opening the preview for a result, deleting after a
 * confirmed long press, and playing audio in the player card.
 */
package com.pellezo.wadelete.recover

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import com.pellezo.wadelete.recover.helperclasses.SavedTabsViewPager
import com.pellezo.wadelete.recover.ui.favoritemodule.FavouriteesActivity
import com.pellezo.wadelete.recover.ui.favoritemodule.fragments.FavouriteAudios
import com.pellezo.wadelete.recover.ui.previewscreens.ActivityPreview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    @get:Rule
    val device = TestDevice.rule()

    private val app = TestDevice.app

    /** A favourite copy, as a recover tab keeps it. */
    private fun favourite(folder: String, name: String) =
        File(app.getDir(AppUtils.ROOT_FOLDER, Context.MODE_PRIVATE), "$folder/$name").apply {
            // The folder may not exist yet, so it is created before the file is written.
            parentFile!!.mkdirs()
            writeBytes(ByteArray(10))
        }

    private fun open() = Robolectric.buildActivity(FavouriteesActivity::class.java).setup().get()

    /**
     * The test relies on getItem returning the fragment the pager is showing, because it reads
     * that fragment's view.
     */
    private fun FavouriteesActivity.tab(index: Int) =
        (findViewById<ViewPager>(R.id.viewpager).adapter as SavedTabsViewPager).getItem(index)

    private fun FavouriteesActivity.showTab(index: Int): View {
        // The tab's view is read only after a wait following the page change.
        findViewById<ViewPager>(R.id.viewpager).currentItem = index
        TestDevice.waitFor { true }
        return tab(index).requireView()
    }


    @Test
    fun eachTabListsItsFolder() {
        // The list order matches the tab order: images, videos, documents, audio, then voice
        // notes.
        val folders = listOf(AppUtils.WA_FAV_IMAGES to "a.jpg", AppUtils.WA_FAV_VIDEOS to "v.mp4",
            AppUtils.WA_FAV_DOC to "d.pdf", AppUtils.WA_FAV_AUDIO to "s.mp3", AppUtils.WA_FAV_VOICE to "n.opus")
        folders.forEach { (folder, name) -> favourite(folder, name) }

        val activity = open()
        for (index in folders.indices) {
            val list = activity.showTab(index).findViewById<RecyclerView>(
                if (index < 3) R.id.recyclerView else R.id.recycler_view)
            // The expected file name is the assertion message, so a failure names the tab that did
            // not list its file.
            assertEquals(folders[index].second, 1, list.adapter!!.itemCount)
        }
    }

    @Test
    fun anEmptyFolderShowsItsText() {
        // No file was written, so the images tab has to show its not-found text.
        val view = open().showTab(0)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tvNotFound).visibility)
    }

    @Test
    fun anImageOpensThePreviewAndRemovingItDeletesItsCopy() {
        val copy = favourite(AppUtils.WA_FAV_IMAGES, "a.jpg")
        val activity = open()
        val view = activity.showTab(0)
        val row = view.findViewById<RecyclerView>(R.id.recyclerView).row(0)

        row.performClick()
        // The preview is started for a result with request code 101. It receives the copy's
        // absolute path under "file_path".
        val preview = shadowOf(activity).nextStartedActivityForResult
        assertEquals(101, preview.requestCode)
        assertEquals(ActivityPreview::class.java.name, preview.intent.component!!.className)
        assertEquals(copy.absolutePath, preview.intent.getStringExtra("file_path"))

        // A long press followed by confirming must delete the file itself. With the only file
        // gone, the empty text returns.
        row.performLongClick()
        TestDevice.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertFalse(copy.exists())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tvNotFound).visibility)
    }

    @Test
    fun anAudioFavouritePlaysInThePlayerCard() {
        favourite(AppUtils.WA_FAV_AUDIO, "s.mp3")
        // Every media source now reports a duration of 65000 ms with no preparation delay. 65000
        // ms is 65 s, which the card must show as " / 01:05".
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(65000, 0) }
        val activity = open()
        val view = activity.showTab(3)

        view.findViewById<RecyclerView>(R.id.recycler_view).row(0).findViewById<View>(R.id.iv_play).performClick()

        val fragment = activity.tab(3) as FavouriteAudios
        // Pressing play must have created the fragment's player and started it.
        assertTrue(fragment.hMediaPlayer!!.isPlaying)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.playerCardLayout).visibility)
        assertEquals(" / 01:05", view.findViewById<android.widget.TextView>(R.id.totalTime).text)
    }
}
