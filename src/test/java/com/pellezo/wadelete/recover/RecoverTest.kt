/*
 * Drives the recovery screen, MainActivity, and the screens it starts under Robolectric. The tests
 * cover tab order, captured chats, the notification-access prompt, media and document lists,
 * previews and settings. Each test first sets device state through TestDevice, the preferences or
 * the database. It then builds the activity with openRecover, which drains the main looper so the
 * pager's fragments exist before they are looked up. Fragments are picked with the tab helper by
 * type and arguments, and rows with row. Screens the code under test starts are only recorded as
 * intents on the shadow, so a test that must go on in one builds it by hand from that intent.
 */
package com.pellezo.wadelete.recover

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import android.widget.Filterable
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.externalstorage.ExternalStorageProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.pellezo.wadelete.recover.apputils.SchemaType
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverChatEntity
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverMessageEntity
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import com.pellezo.wadelete.recover.ui.chatmodule.ChatActivity
import com.pellezo.wadelete.recover.ui.chatmodule.adapter.AdapterMessagePaged
import com.pellezo.wadelete.recover.ui.previewscreens.ActivityPreview
import com.pellezo.wadelete.recover.ui.recovermodule.IntentTypes
import com.pellezo.wadelete.recover.ui.recovermodule.MainActivity
import com.pellezo.wadelete.recover.ui.recovermodule.SharedViewModel
import com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.chat.FragmentChat
import com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.doc.AdapterDocs
import com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.doc.FragmentDoc
import com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.media.FragmentMedia
import com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.voice.FragmentVoice
import com.pellezo.wadelete.recover.ui.settingsscreen.SettingsActivity
import com.pellezo.wadelete.recover.ui.settingsscreen.adapter.SettingsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecoverTest {
    /**
     * prefs is built on the same context the activities use, so values written through it before
     * openRecover are the ones the screens read.
     */
    private val app = TestDevice.app
    private val prefs = AppSharedPreferences(app)

    /**
     * The annotation targets the getter because JUnit looks for rules on public members;
     * TestDevice.rule() is applied around every test in the class.
     */
    @get:Rule
    val device = TestDevice.rule()

    /**
     * A null tab leaves the "tab" extra out entirely, and the first test shows the pager then
     * starts at index 0. setup() runs the activity through create, start and resume, and idle()
     * then runs work posted to the main looper, such as pager fragment creation, before the caller
     * asserts.
     */
    private fun openRecover(tab: String?): MainActivity {
        val intent = Intent(app, MainActivity::class.java)
        tab?.let { intent.putExtra("tab", it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Titles are read by index from 0 to tabCount - 1, so the list is in the order shown on
     * screen; the !! holds because every index below tabCount has a tab.
     */
    private fun MainActivity.tabTitles() = findViewById<TabLayout>(R.id.tabs).let { tabs ->
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /**
     * Returns the first fragment of type T that satisfies matches, and throws
     * NoSuchElementException, failing the test, if none does. The predicate is needed where one
     * fragment class backs two tabs, told apart by the "is_image" or "is_audio" argument.
     */
    private inline fun <reified T : Fragment> MainActivity.tab(matches: (T) -> Boolean = { true }) =
        supportFragmentManager.fragments.filterIsInstance<T>().first(matches)


    @Test
    fun theScreenOpensOnTheNamedTabWithTheTabsInTheSavedOrder() {
        // The expected titles imply the stored order is Chats, Images, Video, Audio, Voice,
        // Document. Reversed, that gives Document, Voice, Audio, Video, Images, Chats, which also
        // puts Chats last here, as in the settings test's result.
        prefs.hSavePagerList(prefs.hGetPagerList().reversed())

        val activity = openRecover("Voice")

        // "Voice" is index 1 in the reversed order, so the pager opens on item 1, while a second
        // screen with no extra opens on item 0.
        assertEquals(listOf("Document", "Voice", "Audio", "Video", "Images", "Chats"), activity.tabTitles())
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.viewpager).currentItem)
        assertEquals(0, openRecover(null).findViewById<ViewPager2>(R.id.viewpager).currentItem)
    }

    @Test
    fun aCapturedChatIsListedAndOpensItsMessagesNewestFirst() {
        // Access is enabled first so the Chats tab shows the list rather than
        // layout_no_permission, which the test after this one checks.
        TestDevice.enableNotificationAccess()
        val database = WARecoverDatabase.getDatabaseInstance(app)
        // insertChatRow returns the new row id, which the H_CHAT_ID extra must carry. profilePic
        // is an empty array, and the row is expected to fall back to the recoverchat drawable.
        val chatId = database.chatDao.insertChatRow(RecoverChatEntity().apply {
            title = "Alice"; lastMessage = "see you"; lastMessageTime = "2000"; unSeenCount = 2; profilePic = ByteArray(0)
        })
        // Times are in milliseconds. "hello" is at day, the link 60,000 ms (one minute) later on
        // the same day, and "see you" 86,400,000 ms (24 hours) after the first, on the next day.
        // Newest first, the list is therefore see you, link, hello.
        val day = 1_000_000_000_000L
        for ((time, text) in listOf(day to "hello", day + 60_000 to "www.example.com/a", day + 86_400_000 to "see you")) {
            database.messageDao.insertChildNotification(RecoverMessageEntity().apply {
                chatHeaderId = chatId; chatHeaderName = "Alice"; timeStamp = time.toString(); body = text; messageType = 5
            })
        }

        val activity = openRecover("Chats")
        val chats = activity.tab<FragmentChat>().requireView().findViewById<RecyclerView>(R.id.rv_notification)
        // The list may fill after setup, so the count is polled until the single chat row appears.
        TestDevice.waitFor { chats.adapter!!.itemCount == 1 }
        val picture = chats.row(0).findViewById<ImageView>(R.id.iv_chat_profile_image).drawable
        assertEquals(R.drawable.recoverchat, shadowOf(picture).createdFromResId)
        // Robolectric records the ChatActivity launch instead of running it, so the intent is read
        // from the shadow and the screen is built from it below.
        chats.row(0).performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(chatId, opened.getLongExtra(ChatActivity.H_CHAT_ID, 0))
        val chat = Robolectric.buildActivity(ChatActivity::class.java, opened).setup().get()
        // The cast gives access to snapshot(), whose items are the messages the paged adapter has
        // loaded, in display order.
        val messages = chat.findViewById<RecyclerView>(R.id.rv_notification).adapter as AdapterMessagePaged
        TestDevice.waitFor { messages.itemCount == 3 }
        assertEquals(listOf("see you", "www.example.com/a", "hello"), messages.snapshot().items.map { it.body })
        // Each day's first message carries the day above it; the day's later message none.
        val list = chat.findViewById<RecyclerView>(R.id.rv_notification)
        // The pairs trace the times above: position 0 opens the later day, position 1 follows an
        // earlier message on the same day, and position 2 opens the first day.
        for ((position, dated) in listOf(0 to true, 1 to false, 2 to true)) {
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            val date = row.findViewById<View>(R.id.cv_chat_date)
            assertEquals(dated, row.findViewById<View>(R.id.text_group_chat_date).isShown)
            // The date card's bottom edge must not pass the top of the message card, so the date
            // sits above the bubble instead of over it.
            if (dated) assertTrue(date.bottom <= row.findViewById<View>(R.id.card_group_chat_message).top)
        }
        // A link without a scheme opens as http.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.text_chat_message).performClick()
        assertEquals(Uri.parse("http://www.example.com/a"), shadowOf(chat).nextStartedActivity.data)
    }

    @Test
    fun withoutNotificationAccessTheChatsTabOffersTheAccessSettings() {
        // No access is enabled in this test, so the fragment shows its no-permission layout
        // instead of the chat list.
        val activity = openRecover("Chats")
        val view = activity.tab<FragmentChat>().requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layout_no_permission).visibility)

        view.findViewById<View>(R.id.tv_enable_notification).performClick()

        // The tapped button must start the system notification-listener settings screen, matched
        // here by its action string.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun recoveredImagesAreListedPreviewedAndDeleted() {
        // Two files in the recovered-images folder; only one of them should survive the delete
        // below.
        val first = TestDevice.storageFile("WAppRecover/WARecover Images/a.jpg")
        val second = TestDevice.storageFile("WAppRecover/WARecover Images/b.jpg")

        val activity = openRecover("Images")
        // FragmentMedia backs both the Images and the Video tabs, so the is_image argument picks
        // the images one.
        val images = activity.tab<FragmentMedia> { it.requireArguments().getBoolean("is_image") }
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Both files are listed at once, with no polling, after openRecover's idle.
        assertEquals(2, images.adapter!!.itemCount)

        val row = images.row(0)
        assertNotNull(row.findViewById<ImageView>(R.id.ivOption).drawable)
        row.performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityPreview::class.java.name, preview.component!!.className)

        // The preview intent's file_path names the file behind row 0, whichever of the two the
        // adapter put first. The delete below is then checked against that same file.
        val shown = preview.getStringExtra("file_path")!!
        row.findViewById<View>(R.id.ivOption).performClick()
        // Delete in the popup only asks; the positive button of the confirmation dialog performs
        // it.
        TestDevice.clickPopupItem("Delete")
        TestDevice.clickDialogButton(DialogInterface.BUTTON_POSITIVE)

        assertEquals(1, images.adapter!!.itemCount)
        // A cleared search does not bring the deleted file back.
        (images.adapter as Filterable).filter.filter("")
        assertEquals(1, images.adapter!!.itemCount)
        assertFalse(File(shown).exists())
        // Exactly one of the two files remains on storage.
        assertEquals(1, listOf(first, second).count { it.exists() })
    }

    @Test
    fun anAudioFileIsListedOnceAllowedAndPlaysInThePlayerCard() {
        val song = TestDevice.storageFile("WhatsApp/Media/WhatsApp Audio/song.mp3")
        // The retriever reports a 3,000 ms duration for this path, and the shadow player reports
        // the same duration for any source. The card's total time therefore reads 00:03.
        ShadowMediaMetadataRetriever.addMetadata(song.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }

        val activity = openRecover("Audio")
        val fragment = activity.tab<FragmentVoice> { it.requireArguments().getBoolean("is_audio") }
        val audio = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Opening the Audio tab asks for WRITE_EXTERNAL_STORAGE alone. Robolectric shows no system
        // dialog, so the test grants storage on the device and hands the result back itself.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions.single())
        TestDevice.grantStorage()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The grant triggers the listing; idling runs it before the single row is counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, audio.adapter!!.itemCount)

        assertNotNull(audio.row(0).findViewById<ImageView>(R.id.iv_menu).drawable)
        // iv_play on the row loads the song into the player card, and the card's play button then
        // starts it.
        audio.row(0).findViewById<View>(R.id.iv_play).performClick()
        fragment.hFragmentAudioBinding.playButton.performClick()

        assertEquals(View.VISIBLE, fragment.hFragmentAudioBinding.playercontainer.visibility)
        assertEquals("song.mp3", fragment.hFragmentAudioBinding.songName.text)
        // The text begins with " / " ahead of the formatted 3,000 ms, as the card lays it out.
        assertEquals(" /  00:03", fragment.hFragmentAudioBinding.totalTime.text)
        assertTrue(fragment.mediaPlayer!!.isPlaying)
    }

    @Test
    fun aDocumentIsListedAfterTheFolderGrantAndItsFavouriteCopyIsKept() {
        // Registers providers so the ExternalStorageProvider authority used in the tree URI below
        // has a provider behind it.
        TestDevice.registerStorageProviders()
        // With this preference set, the Documents tab is expected to show permissionDialoge on
        // open.
        prefs.premissionDialogFirstTime = true
        // The file sits in the same folder the tree grant below names, so after the grant it is
        // the one document listed.
        TestDevice.storageFile("Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/report.pdf")

        val activity = openRecover("Document")
        val view = activity.tab<FragmentDoc>().requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.permissionDialoge).visibility)

        view.findViewById<View>(R.id.btn_positive).performClick()
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        // A tree URI whose document id is "primary:" followed by the folder path under primary
        // storage, the form ExternalStorageProvider uses.
        val tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY,
            "primary:Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents")
        // receiveResult delivers this to the activity's result callback as the picker's answer,
        // carrying read and write grant flags as a real picker would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
            Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        shadowOf(Looper.getMainLooper()).idle()

        val documents = view.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(View.GONE, view.findViewById<View>(R.id.permissionDialoge).visibility)
        assertEquals(1, documents.adapter!!.itemCount)
        assertNotNull(documents.row(0).findViewById<ImageView>(R.id.ivMore).drawable)
        documents.row(0).findViewById<View>(R.id.ivMore).performClick()
        TestDevice.clickPopupItem("Add to favourites")
        // The favourite copy is expected in the app's private ROOT_FOLDER directory, under the
        // WA_FAV_DOC subfolder, keeping the file name.
        val favourite = File(app.getDir(AppUtils.ROOT_FOLDER, Context.MODE_PRIVATE), AppUtils.WA_FAV_DOC + "/report.pdf")
        assertTrue(favourite.exists())

        documents.row(0).findViewById<View>(R.id.ivMore).performClick()
        TestDevice.clickPopupItem("Share")
        // Share starts a chooser, so the real share intent is the chooser's EXTRA_INTENT, and the
        // file is that intent's EXTRA_STREAM.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // No size was passed to storageFile for report.pdf, and the shared stream is expected to
        // hold 10 bytes, the same as the shared screenshot in StatusTest.
        assertEquals(10, app.contentResolver.openInputStream(shared.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.use { it.readBytes().size })
    }

    @Test
    fun aNewOrderFromTheSettingsRebuildsTheTabs() {
        val activity = openRecover("Chats")
        // The view model is scoped to MainActivity, so this request is handled by the open
        // activity, which starts SettingsActivity; the recorded intent is then used to build it.
        ViewModelProvider(activity)[SharedViewModel::class.java].hLaunchIntent(IntentTypes.H_SETTINGS)
        val request = shadowOf(activity).nextStartedActivity
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, request).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.hDragDropRv)
        (list.adapter as SettingsAdapter).moveItem(0, 5)

        settings.findViewById<View>(R.id.btn_apply).performClick()
        // Apply must set RESULT_OK. Robolectric does not pass the result back by itself, so it is
        // delivered to MainActivity by hand and the looper is drained for the rebuild.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Images", "Video", "Audio", "Voice", "Document", "Chats"), activity.tabTitles())
    }

    @Test
    fun thePreviewShowsAnImageOrPlaysAVideo() {
        // One image and one video; the preview screen chooses the image view or the player from
        // the file it is given.
        val image = TestDevice.storageFile("WAppRecover/WARecover Images/a.jpg")
        val video = TestDevice.storageFile("WARecover/WARecover Videos/v.mp4")
        // Returns the controller rather than the activity so the video case can drive the
        // lifecycle down to destroy.
        fun preview(file: File) = Robolectric.buildActivity(ActivityPreview::class.java,
            Intent(app, ActivityPreview::class.java).putExtra("file_path", file.path)).setup()

        val imageScreen = preview(image).get()
        assertEquals(View.VISIBLE, imageScreen.findViewById<View>(R.id.ivPreview).visibility)
        assertEquals(View.GONE, imageScreen.findViewById<View>(R.id.simpleExoPlayerTrim).visibility)

        val videoScreen = preview(video)
        val player = videoScreen.get().findViewById<PlayerView>(R.id.simpleExoPlayerTrim)
        assertEquals(View.VISIBLE, player.visibility)
        assertEquals(Uri.fromFile(video), player.player!!.currentMediaItem!!.localConfiguration!!.uri)
        // The player's playback thread ends with the screen.
        val playback = (player.player as ExoPlayer).playbackLooper.thread
        videoScreen.pause().stop().destroy()
        // Waits at most 2,000 ms for the thread to stop; a thread still running after that fails
        // the assertion.
        playback.join(2000)
        assertFalse(playback.isAlive)

        // On Android 11+ the cleaner hands on a document's content URI.
        val document = "content://com.android.externalstorage.documents/tree/primary%3AWARecover/document/primary%3AWARecover%2Fv.mp4"
        val contentPlayer = Robolectric.buildActivity(ActivityPreview::class.java,
            Intent(app, ActivityPreview::class.java).putExtra("file_path", document)).setup().get()
            .findViewById<PlayerView>(R.id.simpleExoPlayerTrim)
        // The content URI is handed to the player as given, not turned into a file path.
        assertEquals(Uri.parse(document), contentPlayer.player!!.currentMediaItem!!.localConfiguration!!.uri)
    }

    @Test
    fun afterASearchTapsAndDeletesActOnTheShownDocument() {
        TestDevice.registerStorageProviders()
        // Marks the documents folder as granted up front, so the list shows without the folder
        // dialog.
        TestDevice.grantFolder(SchemaType.H_DOCUMENT_TYPE)
        val folder = "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/"
        TestDevice.storageFile(folder + "alpha.pdf")
        val beta = TestDevice.storageFile(folder + "beta minutes.pdf")
        // Three documents, so each search below must narrow the list to one.
        TestDevice.storageFile(folder + "gamma.zip")

        val activity = openRecover("Document")
        val fragment = activity.tab<FragmentDoc>()
        val documents = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(3, documents.adapter!!.itemCount)
        // setQuery with submit false still filters, because the search view reports each text
        // change.
        val search = shadowOf(activity).optionsMenu.findItem(R.id.actionSearch).actionView as SearchView
        search.setQuery("gamma", false)
        TestDevice.waitFor { documents.adapter!!.itemCount == 1 }
        documents.row(0).performClick()
        // Tapping the zip opens it with the MIME type application/zip, which fits its .zip
        // extension.
        assertEquals("application/zip", shadowOf(activity).nextStartedActivity.type)

        search.setQuery("beta", false)
        // Only "beta minutes.pdf" contains "beta"; the poll waits until row 0 is that file, not
        // just until the count changes.
        TestDevice.waitFor { (documents.adapter as AdapterDocs).getItem(0).filePath == beta.path }

        documents.row(0).performClick()
        // The opened URI ends with the file name, space included, so the tap acted on the filtered
        // row and not on what was row 0 before the search.
        assertTrue(shadowOf(activity).nextStartedActivity.data!!.path!!.endsWith("beta minutes.pdf"))

        documents.row(0).findViewById<View>(R.id.ivMore).performClick()
        TestDevice.clickPopupItem("Delete")
        TestDevice.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertFalse(beta.exists())
        // hGetLists is expected to be the adapter's full list, so beta is also gone from what a
        // cleared search would show.
        assertFalse((documents.adapter as AdapterDocs).hGetLists().any { it.filePath == beta.path })
    }
}
