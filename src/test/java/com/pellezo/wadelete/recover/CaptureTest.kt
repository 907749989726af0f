/*
 * Drives the notification listener as the system would and checks what it stores. Chat
 * notifications should become chat rows and message rows, a deleted-message notification should
 * raise an alert that opens its chat, and a new image in the watched WhatsApp folder should be
 * copied. Each test creates a listener and feeds it notifications through post. It then waits with
 * TestDevice.waitFor, because the writes land later. Finally it reads back through the chat DAO or
 * through raw SQL in messagesOf.
 */
package com.pellezo.wadelete.recover

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Environment
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.service.NotificationServiceClass
import com.pellezo.wadelete.recover.ui.chatmodule.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CaptureTest {
    private val app = TestDevice.app
    private val database = WARecoverDatabase.getDatabaseInstance(app)

    @get:Rule
    val device = TestDevice.rule()

    /** The listener as the system binds it once notification access is given. */
    private fun listener() = Robolectric.buildService(NotificationServiceClass::class.java).create().get()

    /**
     * Builds a real notification and hands it straight to onNotificationPosted, so
     * NotificationManager is never involved. The StatusBarNotification uses pkg as both package
     * and op package, id 1, no tag, the test process's user and the current time as post time. The
     * default package is WhatsApp's, and passing any other package exercises the listener's app
     * filter.
     */
    private fun NotificationServiceClass.post(title: String, text: String, pkg: String = "com.whatsapp") {
        val notification: Notification = NotificationCompat.Builder(app, "chats")
            .setContentTitle(title).setContentText(text).setSmallIcon(R.mipmap.ic_launcher).build()
        onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification,
            Process.myUserHandle(), null, System.currentTimeMillis()))
    }

    /**
     * Returns body, title and messageType for every message whose chatHeaderName equals the given
     * title, ordered by id, which is insertion order. generateSequence ends at the first null,
     * that is when moveToNext returns false, and use closes the cursor. An unknown title gives an
     * empty list, which lets the waitFor conditions poll before any row exists.
     */
    private fun messagesOf(title: String) = database.query(
        "SELECT body, title, messageType FROM messages WHERE chatHeaderName = ? ORDER BY id", arrayOf(title)
    ).use { c -> generateSequence { if (c.moveToNext()) Triple(c.getString(0), c.getString(1), c.getInt(2)) else null }.toList() }

    @Test
    fun privateAndGroupMessagesAreStoredAsChatsWithTheirSenderAndType() {
        val listener = listener()
        listener.post("Alice", "\uD83D\uDCF7 Photo")
        // The test expects this title to be split: the chat is named "Family", the "(2 messages)"
        // part is dropped and the sender is kept as " Bob" with its leading space.
        listener.post("Family (2 messages): Bob", "hello")
        TestDevice.waitFor { messagesOf("Alice").size == 1 && messagesOf("Family").size == 1 }

        assertEquals("Private Chat", database.chatDao.getChatByTitle("Alice")!!.chatType)
        // The private message has a null title column and type 7. The group message below carries
        // its sender in the title column and has type 5.
        assertEquals(Triple("\uD83D\uDCF7 Photo", null, 7), messagesOf("Alice")[0])
        val family = database.chatDao.getChatByTitle("Family")!!
        assertEquals("Group Chat", family.chatType)
        // For a group, lastMessage is the sender joined to the body with ": ".
        assertEquals(" Bob: hello", family.lastMessage)
        assertEquals(Triple("hello", " Bob", 5), messagesOf("Family")[0])
    }

    @Test
    fun aRepeatedLastMessageOrAnotherAppsNotificationAddsNothing() {
        val listener = listener()
        listener.post("Alice", "hi")
        TestDevice.waitFor { messagesOf("Alice").size == 1 }
        // This repeats the chat's last message right after it was stored. The next post comes from
        // a package other than WhatsApp's, and neither may add a row.
        listener.post("Alice", "hi")
        listener.post("Carol", "hey", pkg = "com.example.other")
        listener.post("Alice", "bye")
        // Once "bye" has landed, only "hi" and "bye" may be present. The unseen count of 2 shows
        // the dropped repeat did not raise it.
        TestDevice.waitFor { messagesOf("Alice").size == 2 }

        assertEquals(listOf("hi", "bye"), messagesOf("Alice").map { it.first })
        assertEquals(2, database.chatDao.getChatByTitle("Alice")!!.unSeenCount)
        assertNull(database.chatDao.getChatByTitle("Carol"))
    }

    @Test
    fun aDeletedMessagePostsAnAlertThatOpensItsChat() {
        val listener = listener()
        // This body marks a deleted message, and the alert's title is expected to be "<chat title>
        // deleted message".
        listener.post("Alice", "This message was deleted")
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        TestDevice.waitFor { shadowOf(manager).allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == "Alice deleted message" } }

        val alert = shadowOf(manager).allNotifications.first { it.extras.getString(Notification.EXTRA_TITLE) == "Alice deleted message" }
        // savedIntent is the intent wrapped by the alert's PendingIntent, which is what a tap on
        // the alert would launch.
        val opens = shadowOf(alert.contentIntent).savedIntent
        assertEquals(ChatActivity::class.java.name, opens.component!!.className)
        // H_CHAT_ID must carry the stored chat's row id. The default of 0 would only match a row
        // id of 0.
        assertEquals(database.chatDao.getChatByTitle("Alice")!!.id, opens.getLongExtra(ChatActivity.H_CHAT_ID, 0))
    }

    @Test
    fun aNewWhatsAppImageIsCopiedIntoTheRecoveredImages() {
        // The folder exists before the listener connects. The image is created only after
        // onListenerConnected, so the copy shows the listener reacting to a new file rather than
        // to one already present.
        File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Images").mkdirs()
        val listener = listener()
        listener.onListenerConnected()

        TestDevice.storageFile("WhatsApp/Media/WhatsApp Images/IMG-1.jpg")

        val copy = File(Environment.getExternalStorageDirectory(), "WAppRecover/WARecover Images/IMG-1.jpg")
        // The wait itself is this test's check, and no assertion follows it.
        TestDevice.waitFor { copy.exists() }
    }
}
