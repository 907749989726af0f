/*
 * Reads every notification posted on the device, keeps only those from the "com.whatsapp" package
 * that look like real chat messages, and saves each one as a chat row plus a message row in the
 * app's database from a background task. When a saved message reads exactly "This message was
 * deleted", a high-priority notification is posted that opens the chat screen for that chat id.
 * The service runs in the foreground from onCreate. Once the listener connects, it watches
 * WhatsApp's image and video folders and copies each new or written file into the app's own folder
 * on external storage. Each accepted notification is also sent as a local broadcast with action
 * "Msg", carrying package, ticker, title, text and icon bytes.
 */
package com.pellezo.wadelete.recover.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.os.FileObserver
import android.os.PowerManager
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.apputils.Utility
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverChatEntity
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverMessageEntity
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import com.pellezo.wadelete.recover.helperclasses.Constants
import com.pellezo.wadelete.recover.ui.chatmodule.ChatActivity
import com.pellezo.wadelete.recover.ui.recovermodule.MainActivity

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

import org.apache.commons.io.FileUtils

import timber.log.Timber

/**
 * The suppression covers deprecated platform calls used below, such as AsyncTask and
 * Environment.getExternalStorageDirectory.
 */
@Suppress("DEPRECATION")
class NotificationServiceClass : NotificationListenerService() {
    var appSharedPreferences: AppSharedPreferences? = null
    /**
     * Both observers are created in onStartCommand and stopped in onDestroy, or before a later
     * onStartCommand replaces them.
     */
    private var imageFileObserver: FileObserver? = null
    private var videoFileObserver: FileObserver? = null
    /**
     * Stays empty until onCreate finds an existing WhatsApp folder. If neither folder exists, the
     * watched paths built in onStartCommand begin with "/Media/".
     */
    private var WA_PATH = ""
    // Named apart from the listener's own getContext(), which it would otherwise override.
    @get:JvmName("hGetContext")
    var context: Context? = null

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        // Stored in the companion object, so every instance shares it. MyTask reads it with !!,
        // which relies on onCreate having run before any notification is handled.
        whatsAppDeleteDatabase = WARecoverDatabase.getDatabaseInstance(context)
        appSharedPreferences = AppSharedPreferences(context!!)
        // The old location is preferred, and the new one is checked only when the old folder is
        // missing.
        if (Constants.hWhatsAppOldFilePath.exists()) {
            WA_PATH = Constants.hWhatsAppOldFilePath.absolutePath
        } else {
            if (Constants.hWhatsAppNewFilePath.exists()) {
                WA_PATH = Constants.hWhatsAppNewFilePath.absolutePath
            }
        }

        wakeLock = (getSystemService(POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK, "PARTIAL_WAKE_LOCK_TAG"
        )
        //Foreground Service
        createNotificationChannel()
        // Tapping the ongoing service notification opens MainActivity. A mutability flag such as
        // FLAG_IMMUTABLE is required for apps targeting Android 12 or later.
        val notificationIntent = Intent(context, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification: Notification =
            NotificationCompat.Builder(this, "NOTIFICATION_CHANNEL").setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(resources.getString(R.string.app_name))
                .setContentText("Managing your WhatsApp deleted messages").setContentIntent(
                    pendingIntent
                ).build()

        // Id 1001 differs from the id 0 used for deleted-message alerts, so the two notifications
        // never replace each other.
        startForeground(1001, notification)
    }

    private lateinit var wakeLock: PowerManager.WakeLock
    override fun onDestroy() {
        super.onDestroy()
        // Releasing a wake lock that is not held throws, so the release is guarded by isHeld.
        if (wakeLock.isHeld) wakeLock.release()
        imageFileObserver?.stopWatching()
        videoFileObserver?.stopWatching()
    }

    /**
     * The channel id must match the "NOTIFICATION_CHANNEL" id passed to the builder in onCreate.
     * Creating a channel that already exists does not reset its user settings, so running this on
     * every onCreate is harmless.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                "NOTIFICATION_CHANNEL", "Channel name", NotificationManager.IMPORTANCE_LOW
            )
            serviceChannel.setDescription("Description")
            val manager = applicationContext.getSystemService(
                NotificationManager::class.java
            )
            manager?.createNotificationChannel(serviceChannel)
        }
    }

    /**
     * Title, text and ticker are read from the notification extras and logged for every package
     * before the package filter applies.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        var title: String? = ""
        var text: String? = ""
        var ticker: String? = ""
        var icon: ByteArray?
        val pack = sbn.packageName
        val extras = sbn.notification.extras
        // Appending "" turns a missing title into the literal string "null" instead of null, so
        // the title!! below cannot throw.
        title = extras.getString("android.title") + ""
        if (extras.getCharSequence("android.text") != null) text =
            extras.getCharSequence("android.text")?.toString()
        // Text and ticker stay "" when absent, so the later !! checks and MyTask's non-null
        // parameters always get a string.
        if (sbn.notification.tickerText != null) ticker = sbn.notification.tickerText?.toString()
        Timber.d("title > $title, ticker > $ticker, text > $text")
        if (pack != "com.whatsapp") return
        if (ticker=="WhatsApp"||ticker=="WhatsApp Web")return
        if (ticker!!.contains("@") || ticker == "Backup in progress" || ticker == "Finished backup") return
        // Summary, backup, call and deletion notices are dropped by substring match. For example,
        // a title "WhatsApp" or a text "5 new messages" returns here, while "Family (2 messages):
        // Ann" passes because it contains no "new messages".
        if (title!!.contains("WhatsApp") || title.contains("new messages") ||
                     ticker!!.contains("missed voice call") || ticker.contains("missed video call")
        ) return
        if (text!!.contains("You have new messages") || text.contains("new messages") || text.contains(
                "messages from"
            ) || title.contains("Backup paused") || title.contains("Missed") || title.contains("missed calls") || title.contains(
                "Deleting"
            ) || title.contains("Backup in progress") || title.contains(
                "Finished backup"
            ) || title.contains("Couldn't complete")
        ) return
        var stream: ByteArrayOutputStream
        var bitmap: Bitmap? = null
        // Starts as an empty array, not null, so a notification without a usable large icon is
        // still saved with empty picture bytes.
        icon = ByteArray(0)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and later the large-icon extra may be an Icon, which is loaded and
                // converted to a bitmap, or a plain Bitmap. Any failure is caught, leaving the
                // icon empty, and the message is still processed.
                if (extras["android.largeIcon"] is Icon) {
                    val largeIcon = extras["android.largeIcon"] as Icon?
                    if (largeIcon != null) {
                        val drawable = largeIcon.loadDrawable(context)
                        bitmap = AppUtils.drawableToBitmap(drawable)
                    }
                } else {
                    bitmap = extras["android.largeIcon"] as Bitmap?
                }
            } else {
                bitmap = extras["android.largeIcon"] as Bitmap?
            }
            if (bitmap != null) {
                stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                icon = stream.toByteArray()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Database work runs on the AsyncTask's background thread and is only started here. The
        // broadcast below does not wait for the save to finish.
        MyTask(text, title, ticker, pack, icon).execute()
        val intent = Intent("Msg")
        intent.putExtra("package", pack)
        intent.putExtra("ticker", ticker)
        intent.putExtra("title", title)
        intent.putExtra("text", text)
        // The "icon" extra is attached only when a bitmap was found, so receivers must handle a
        // missing key.
        if (bitmap != null) {
            stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            intent.putExtra("icon", icon)
        }
        LocalBroadcastManager.getInstance(
            context!!
        ).sendBroadcast(intent)
    }

    /** The system binds a listener and never starts it: the media watchers start once it is connected. */
    override fun onListenerConnected() {
        super.onListenerConnected()
        // Calls onStartCommand directly, with flags 0 and startId 0, to build the folder watchers.
        // Each reconnect stops the old watchers and replaces them.
        onStartCommand(Intent(this, NotificationServiceClass::class.java), 0, 0)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        Timber.i("Notification Removed")
    }

    /**
     * Holds one notification's fields. checkGroup rewrites finalTitle, and group handling in
     * doInBackground rewrites finalText, so the two differ from what the system posted.
     */
    private inner class MyTask internal constructor(
        var finalText: String,
        var finalTitle: String,
        var finalTicker: String,
        var pack: String,
        var dpPath: ByteArray?
    ) :
        AsyncTask<Void, Void, Void>() {
        /**
         * Set only by checkGroup, when the title contains ":". It decides between group and
         * private chat.
         */
        var username: String? = null
        protected override fun doInBackground(vararg voids: Void): Void? {
            checkGroup()
            // checkGroup must run first: the lookup uses the stripped group name, so every sender
            // in a group shares one chat row.
            var chat =
                whatsAppDeleteDatabase!!.chatDao.getChatByTitle(
                    finalTitle
                )
            // Text as received, before the group sender prefix is added
            val messageText = finalText

            // A message row is written only when the chat is new or its last message differs. A
            // reposted notification with the same text is therefore not stored twice.
            var shouldUpdateOrInsertChat = false
            var chatType = ""
            // Media type is recognised by the emoji WhatsApp puts in the notification text
            var messageType = Utility.TEXT
            // The first matching emoji wins; text with none keeps type TEXT.
            if (finalText.contains("\uD83D\uDCF7")) {
                messageType = Utility.IMAGE
            } else if (finalText.contains("\uD83C\uDFA5")) {
                messageType = Utility.VIDEO
            } else if (finalText.contains("\uD83C\uDFA4")) {
                messageType = Utility.VOICE
            } else if (finalText.contains("\uD83D\uDCCC")) {
                messageType = Utility.LOCATION
            } else if (finalText.contains("\uD83D\uDCC4")) {
                messageType = Utility.DOCUMENT
            } else if (finalText.contains("\uD83C\uDFB5")) {
                messageType = Utility.AUDIO
            } else if (finalText.contains("\uD83D\uDC64")) {
                messageType = Utility.CONTACT
            }
            // For "Family (2 messages): Ann" with text "hi", username is " Ann", keeping the space
            // after the colon. finalText becomes " Ann: hi", and that prefixed form is compared
            // with and stored as the chat's last message.
            if (username != null) {
                finalText = "$username: $finalText"
                chatType = Utility.GROUP_CHAT
            } else {
                chatType = Utility.PRIVATE_CHAT
            }

            if (chat != null) {
                if (chat.lastMessage != finalText) {
                    shouldUpdateOrInsertChat = true
                    // Increments the unseen count and sets time, last message and picture bytes on
                    // the existing row identified by chat.id.
                    whatsAppDeleteDatabase!!.chatDao.updateChatRow(
                        chat.unSeenCount + 1, System.currentTimeMillis().toString(), finalText,
                        dpPath, chat.id
                    )
                }
            } else {
                shouldUpdateOrInsertChat = true
                chat = RecoverChatEntity()
                chat.title = finalTitle
                chat.chatType = chatType
                chat.unSeenCount = 1
                chat.lastMessageTime = System.currentTimeMillis().toString()
                chat.lastMessage = finalText
                chat.lastMessageType = messageType
                chat.profilePic = dpPath
                // The id returned by the insert becomes the chat's id and is used below as the
                // message's chatHeaderId.
                chat.id = whatsAppDeleteDatabase!!.chatDao.insertChatRow(
                    chat
                )
            }

            if (shouldUpdateOrInsertChat) {
                val chatMessageEntity = RecoverMessageEntity()
                // The body keeps the unprefixed text, and the sender name goes into the title
                // field. A deleted group message is therefore still matched by the exact
                // comparison below.
                chatMessageEntity.body = messageText
                chatMessageEntity.chatHeaderId = chat.id
                chatMessageEntity.chatHeaderName = finalTitle
                chatMessageEntity.timeStamp = System.currentTimeMillis().toString()
                chatMessageEntity.messageType = messageType
                chatMessageEntity.title = username
                chatMessageEntity.ticker = finalTicker
                chatMessageEntity.id = whatsAppDeleteDatabase!!.messageDao.insertChildNotification(
                    chatMessageEntity)

                // Alerts only for newly stored rows, and only on an exact, whole-text match.
                if (messageText == "This message was deleted") {
                    createDeletedMessageNotification(
                        "$finalTitle deleted message",
                        "Click here to see deleted message",
                        chat.id
                    )
                }

            }
            return null
        }

        // Group titles look like "Group (n messages): Sender"
        private fun checkGroup() {
            // For "Family (2 messages): Ann", username becomes " Ann" and finalTitle becomes
            // "Family". A title with ":" but no "(" keeps everything before the first colon,
            // trimmed, and a title ending in ":" gives an empty username.
            if (finalTitle.contains(":")) {
                val parts: Array<String> = finalTitle.split(":").toTypedArray()
                username = parts[1]
            }
            if (finalTitle.contains(":")) {
                val parts: Array<String> = finalTitle.split(":").toTypedArray()
                val nameParts: Array<String> = parts[0].split("(").toTypedArray()
                finalTitle = nameParts[0].trim { it <= ' ' }
            }
        }
    }

    /**
     * Each call uses notification id 0 and PendingIntent request code 0 with FLAG_CANCEL_CURRENT.
     * A newer alert replaces the previous one, and only the latest chat id opens.
     */
    fun createDeletedMessageNotification(title: String, message: String, chatId: Long) {
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra(ChatActivity.H_CHAT_ID, chatId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val mBuilder: NotificationCompat.Builder
        mBuilder = NotificationCompat.Builder(this, "10001")
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
        mBuilder.setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(false)
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI).setContentIntent(pendingIntent)
        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Importance, lights and vibration apply only when the "10001" channel is first created.
        // Later calls cannot change them for an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val NOTIFICATION_CHANNEL_NAME: CharSequence = "NOTIFICATION_CHANNEL_NAME"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel =
                NotificationChannel("10001", NOTIFICATION_CHANNEL_NAME, importance)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(
                100, 200, 300, 400, 500, 400, 300, 200, 400
            )
            mBuilder.setChannelId("10001")
            mNotificationManager.createNotificationChannel(notificationChannel)
        }
        mNotificationManager.notify(0 /* Request Code */, mBuilder.build())
    }

    /**
     * Watches WhatsApp's image and video folders and copies new media into the app's own folders.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Watch WhatsApp's image and video folders and copy new media
        val imagesPath =
            WA_PATH + "/Media/" + Utility.WA + " Images/"
        val imagesFolder = File(imagesPath)
        val folderToWatch = imagesFolder.absolutePath
        // Watchers of an earlier start are stopped before they are replaced.
        imageFileObserver?.stopWatching()
        videoFileObserver?.stopWatching()
        imageFileObserver = object : FileObserver(folderToWatch) {
            override fun onEvent(event: Int, path: String?) {
                // A single file written by WhatsApp can raise several of these events, such as
                // CREATE, repeated MODIFY and CLOSE_WRITE. Each one copies the file again, and the
                // copy after CLOSE_WRITE holds the finished file.
                if (event == CREATE || event == MODIFY || event == CLOSE_WRITE || event == MOVED_TO) {
                    Timber.d("path > $path")
                    // Copy to our own folder
                    val nameDeleteImage =
                        AppUtils.ROOT_FOLDER + "/" + Utility.WA_RECOVER_IMAGES
                    // The observer reports a name relative to the watched folder, so it is joined
                    // to imagesPath to form the full source path.
                    val imagePath = imagesPath + path
                    copyAttachmentFile(imagePath, nameDeleteImage)
                }
            }
        }
        // A FileObserver covers only the one folder, not its subfolders, and stays active only
        // while this reference is kept.
        imageFileObserver!!.startWatching()
        val videosPath =
            WA_PATH + "/Media/" + Utility.WA + " Video/"
        val videosFolder = File(videosPath)
        val videoFolderToWatch = videosFolder.absolutePath
        videoFileObserver = object : FileObserver(videoFolderToWatch) {
            override fun onEvent(event: Int, path: String?) {
                if (event == CREATE || event == MODIFY || event == CLOSE_WRITE || event == MOVED_TO) {
                    Timber.d("path > $path")
                    // Copy to our own folder
                    val videoFile =
                        Utility.ROOT_FOLDER + "/" + Utility.WA_RECOVER_VIDEOS
                    val videoPath = videosPath + path
                    copyAttachmentFile(videoPath, videoFile)
                }
            }
        }
        videoFileObserver!!.startWatching()
        // Not restarted after being killed; onListenerConnected starts the folder observers here.
        return START_NOT_STICKY
    }

    private fun copyAttachmentFile(sourceFilePath: String, destinationDirPath: String) {
        // The destination path is resolved relative to the external storage root.
        val destinationDir = File(
            Environment.getExternalStorageDirectory(), destinationDirPath
        )
        val sourceFile = File(sourceFilePath)
        try {
            // copyFileToDirectory creates the destination folder if needed and keeps the source
            // file name.
            FileUtils.copyFileToDirectory(sourceFile, destinationDir)
        } catch (e: IOException) {
            // A failed copy is only logged, and only when the exception has a message. The watcher
            // carries on with the next event.
            if (e.message != null) {
                Timber.i(e.message!!)
            }
        }
    }

    companion object {
        /**
         * Assigned in onCreate and read by MyTask through !!.
         */
        var whatsAppDeleteDatabase: WARecoverDatabase? = null
    }
}
