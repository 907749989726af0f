/*
 * Maps each SchemaType of a WhatsApp folder to a title and a relative folder path. That one table
 * yields every form the cleaner needs: a file path or tree Uri for scanning, a document Uri for
 * the picker's start, the reverse lookup from a granted tree, and the dialog text. The PathItem
 * list follows the table's insertion order. A received and a sent folder share each title, so
 * hSetPathForFilesDetails tells them apart by position; for example, position 1 with title Videos
 * gives the Video/Sent folder.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.constants

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.apputils.SchemaType
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import com.pellezo.wadelete.recover.helperclasses.Constants
import com.pellezo.wadelete.recover.ui.cleanermodule.models.PathItem
import java.io.File

/**
 * Where each WhatsApp folder lies: as a file path below Android 11, and on Android 11+ as a
 * document of the external storage provider under Android/media/com.whatsapp/WhatsApp.
 */
class CleanerConsts {
    companion object {
        private const val H_STORAGE_AUTHORITY = "com.android.externalstorage.documents"
        /**
         * The primary: prefix names the primary storage volume in this provider's document ids,
         * and hGetDocumentFile strips it again.
         */
        private const val H_WHATSAPP_DOCUMENT_ROOT = "primary:Android/media/com.whatsapp/WhatsApp/"

        /** Each folder type with its cleaner title and its path under WhatsApp's root. */
        private val hFolders = linkedMapOf(
            SchemaType.H_IMAGES_TYPE to ("Images" to "Media/WhatsApp Images"),
            SchemaType.H_IMAGES_SENT_TYPE to ("Images" to "Media/WhatsApp Images/Sent"),
            SchemaType.H_VIDEO_TYPE to ("Videos" to "Media/WhatsApp Video"),
            SchemaType.H_VIDEO_SENT_TYPE to ("Videos" to "Media/WhatsApp Video/Sent"),
            SchemaType.H_DOCUMENT_TYPE to ("Documents" to "Media/WhatsApp Documents"),
            SchemaType.H_DOCUMENT_SENT_TYPE to ("Documents" to "Media/WhatsApp Documents/Sent"),
            SchemaType.H_GIF_TYPE to ("GIFs" to "Media/WhatsApp Animated Gifs"),
            SchemaType.H_GIF_SENT_TYPE to ("GIFs" to "Media/WhatsApp Animated Gifs/Sent"),
            SchemaType.H_VOICE_TYPE to ("Voice files" to "Media/WhatsApp Voice Notes"),
            SchemaType.H_VOICE_SENT_TYPE to ("Voice files" to "Media/WhatsApp Voice Notes/Sent"),
            SchemaType.H_AUDIO_TYPE to ("Audio files" to "Media/WhatsApp Audio"),
            SchemaType.H_AUDIO_SENT_TYPE to ("Audio files" to "Media/WhatsApp Audio/Sent"),
            SchemaType.H_WALLPAPER_TYPE to ("Wallpapers" to "Media/WallPaper"),
            SchemaType.H_WALLPAPER_SENT_TYPE to ("Wallpapers" to "Media/WallPaper/Sent"),
            SchemaType.H_STATUS_TYPE to ("Statuses" to "Media/.Statuses")
        )

        /** Sub-folders that a folder of their own already covers, and files that are not media. */
        val hFilesToExclude = listOf("Sent", "Private", ".nomedia")

        /**
         * R is API level 30, Android 11.
         */
        fun hCheck11thUpSdk(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

        /**
         * For example, H_IMAGES_SENT_TYPE gives
         * primary:Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/Sent. A type missing
         * from the table throws NullPointerException.
         */
        private fun hGetDocumentId(type: SchemaType) = H_WHATSAPP_DOCUMENT_ROOT + hFolders[type]!!.second

        /** The folder's file path below Android 11; its tree, which a grant opens, on Android 11+. */
        fun hGetPath(type: SchemaType): String =
            if (hCheck11thUpSdk()) {
                // Built as a tree Uri over the folder's document id, the form a granted tree
                // takes.
                DocumentsContract.buildTreeDocumentUri(H_STORAGE_AUTHORITY, hGetDocumentId(type)).toString()
            } else {
                // Below Android 11 the folder is a plain path under WhatsApp's directory, or under
                // the old path when getWhatsappPath gives null.
                File(AppUtils.getWhatsappPath() ?: Constants.hWhatsAppOldFilePath.absolutePath,
                    hFolders[type]!!.second).absolutePath
            }

        /** Received before sent for each title, the statuses last. */
        fun hGetCleanerPathList(): List<PathItem> =
            hFolders.map { (type, folder) -> PathItem(folder.first, hGetPath(type), type) }

        /** Position 0 is the received folder of the title, 1 the sent one. */
        fun hSetPathForFilesDetails(position: Int, title: String): PathItem? =
            hGetCleanerPathList().filter { it.hType == title }.getOrNull(position)

        /** The file that a document of the external storage provider stands for: its id names the path below the storage root. */
        fun hGetDocumentFile(uri: Uri): File =
            File(Environment.getExternalStorageDirectory(), DocumentsContract.getDocumentId(uri).substringAfter(':'))

        /** The folder's document, where the folder picker opens. */
        fun hGetUriFromSchema(type: SchemaType): Uri =
            DocumentsContract.buildDocumentUri(H_STORAGE_AUTHORITY, hGetDocumentId(type))

        /** The folder type of a granted tree, or null when it is no folder of WhatsApp's. */
        fun hGetSchemaTypeFromUri(uri: Uri): SchemaType? {
            // Accepts both a tree Uri and a document Uri, reading whichever id the Uri carries.
            val documentId = if (DocumentsContract.isTreeUri(uri)) DocumentsContract.getTreeDocumentId(uri)
            else DocumentsContract.getDocumentId(uri)
            // Compares the whole id, so a sub-folder of a known folder, or another volume, gives
            // null. Images and Images/Sent are told apart because their ids differ.
            return hFolders.keys.firstOrNull { hGetDocumentId(it) == documentId }
        }

        /**
         * Only the last path part goes into the message: Sent for any sent folder, WhatsApp Images
         * for H_IMAGES_TYPE.
         */
        fun hGetDialogText(type: SchemaType, context: Context): String =
            context.getString(R.string.folder_permission_desc, hFolders[type]!!.second.substringAfterLast('/'))
    }
}
