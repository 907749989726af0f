/*
 * Gathers app-wide constants and small helpers in a companion object. It holds message type codes
 * and chat labels for the database, storage folder names and a Room database builder. It also has
 * logging, toast, snackbar and keyboard helpers, plus a lookup of which of two folder paths from
 * Constants exists.
 */
package com.pellezo.wadelete.recover.apputils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.room.Room
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.helperclasses.Constants
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.JvmStatic
import timber.log.Timber

class Utility(context: Context?) {
    var context: Context? = null



    companion object {
        // Database Constants
        const val PRIVATE_CHAT = "Private Chat"
        const val GROUP_CHAT = "Group Chat"
        /**
         * Content type codes, consecutive from 5 to 12; each must stay distinct so a type can be
         * told apart.
         */
        const val TEXT: Int = 5
        const val AUDIO: Int = 6
        const val IMAGE: Int = 7
        const val VIDEO: Int = 8
        const val LOCATION: Int = 9
        const val DOCUMENT: Int = 10
        const val CONTACT: Int = 11
        const val VOICE: Int = 12

        @JvmStatic
        fun getDatabase(context: Context?): WARecoverDatabase {
            // Builds a new database object on every call, all opening the same WARecoverDB file.
            // fallbackToDestructiveMigration drops and recreates tables when the schema version
            // changes without a migration, losing stored rows. allowMainThreadQueries lets queries
            // run on the UI thread. context must be non-null.
            return Room.databaseBuilder(context!!, WARecoverDatabase::class.java, "WARecoverDB")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }


        const val WA_STATUS: String = "WAStatus Saver/"

        @JvmField
        val WA: String = "5ha0sA33".replace('5', 'W').replace('3', 'p').replace('0', 't')

        // Folder in Phone where data will save
        @JvmField
        var ROOT_FOLDER: String = "WARecover"

        /**
         * These folder names are var, not const, so any caller can reassign them at runtime and
         * all readers see the change.
         */
        @JvmField
        var WA_RECOVER_IMAGES: String = "WARecover Images"
        @JvmField
        var WA_RECOVER_VIDEOS: String = "WARecover Videos"

        @JvmStatic
        fun showLog(msg: String?) {
            // A null message throws here because of the !!.
            Timber.d(msg!!)
        }

        @JvmStatic
        fun showToast(context: Context?, msg: String?) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun snackBar(context: Context, msg: String?) {
            // context must be an Activity; the snackbar attaches to its root content view.
            val view: View = (context as Activity).findViewById(android.R.id.content)
            Snackbar.make(view, msg!!, Snackbar.LENGTH_SHORT).show()
        }

        fun hideKeyBoard(v: View?, context: Context) {
            // A null view is ignored, since its window token is needed to hide the keyboard.
            if (v != null) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }

        /**
         * Checked on each read against the file system. The old path wins when both exist, and
         * null is returned when neither does. Example: with only the new path present, its
         * absolute path is returned.
         */
        val whatsappPath: String?
            get() {
                var whatsAppFilePath: String? = null
                if (Constants.hWhatsAppOldFilePath.exists()) {
                    Timber.d("Inside Case 1 ")
                    whatsAppFilePath = Constants.hWhatsAppOldFilePath.absolutePath
                } else if (Constants.hWhatsAppNewFilePath.exists()) {
                    Timber.d("Inside Case 2 ")
                    whatsAppFilePath = Constants.hWhatsAppNewFilePath.absolutePath
                } else {
                    Timber.d("Inside Case 3 ")
                }
                return whatsAppFilePath
            }
    }

}
