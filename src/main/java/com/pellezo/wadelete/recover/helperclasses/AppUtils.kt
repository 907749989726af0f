/*
 * Stateless helpers shared across the app: toast and log wrappers that tolerate null, three
 * timestamp formatters using SimpleDateFormat with the default locale and time zone, a MIME lookup
 * from a path's extension, drawable-to-bitmap rendering, a dialog that can only be dismissed, and
 * a check for which of two storage folders exists. ROOT_FOLDER is the only mutable state. The
 * folder check reads File objects held in Constants on every call, so its answer follows what is
 * on disk.
 */
package com.pellezo.wadelete.recover.helperclasses

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.webkit.MimeTypeMap
import android.widget.Toast
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date

object AppUtils
{
    // Unlike the constants below, this can be reassigned, and any change is seen by every later
    // reader in the process.
    var ROOT_FOLDER: String = "WAppRecover"
    const val WA_STATUS = "WAStatus Saver/"
    const val WA_FAV_IMAGES = "WAppRecover Favourite_Images"
    const val WA_FAV_DOC = "WAppRecover Favourite_Doc"
    const val WA_FAV_VOICE = "WAppRecover Favourite_Voice"
    const val WA_FAV_AUDIO = "WAppRecover Favourite_Audio"
    const val WA_FAV_VIDEOS = "WAppRecover Favourite_Videos"


    @JvmStatic
    fun showToast(context: Context?, msg: String?)
    {
        // A null context or a null message makes this a silent no-op instead of a crash.
        if (context != null)
        {
            if (msg != null)
            {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            }
        }
    }

    @JvmStatic
    fun logCat(msg: String?)
    {
        // A null message still writes a debug line, so the call is not lost from the log.
        if (msg != null)
        {
            Timber.d(msg)
        }
        else
        {
            Timber.d("logcat null")
        }
    }

    // "Today" plus the time for the current day, otherwise month/day and time
    fun getLastSeenDateTime(timeStamp: Long): String
    {
        val sdfDate = Date(timeStamp)
        val current = Date()
        // These deprecated Date getters give day of month, zero-based month and year minus 1900.
        // Comparing all three matches the same calendar day in the default time zone. A timestamp
        // from late yesterday takes the else branch, which shows no year.
        if (sdfDate.date == current.date && sdfDate.month == current.month && sdfDate.year == current.year)
        {
            // hh is a 12-hour clock, so 13:05 prints as 01:05 followed by the locale's PM marker.
            return "Today " + SimpleDateFormat("hh:mm a").format(sdfDate)
        }
        else
        {
            return SimpleDateFormat("MM/dd hh:mm a").format(sdfDate)
        }
    }

    @JvmStatic
    fun getFileDateTime(timeStamp: Long): String
    {
        val sdfDate = Date(timeStamp)
        return SimpleDateFormat("MMM dd, yyyy hh:mm a").format(sdfDate)
    }


    fun getTimeFromTimeStamp(timeStamp: Long): String
    {
        val sdfDate = Date(timeStamp)
        return SimpleDateFormat("hh:mm a").format(sdfDate)
    }


    @JvmStatic
    fun getMimeType(url: String?): String?
    {
        var type: String? = null
        // The last path segment is cut first, so a dot in a folder name is ignored. For example,
        // "/a.b/photo.JPG" gives "JPG", and a name with no dot gives "". The extension is null
        // only when url is null.
        val extension = url?.substringAfterLast('/')?.substringAfterLast('.', "")
        if (extension != null)
        {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        return type
    }


    fun drawableToBitmap(drawable: Drawable): Bitmap
    {
        var bitmap: Bitmap?

        if (drawable is BitmapDrawable)
        {
            // The drawable's own bitmap is returned as is, with no drawing.
            if (drawable.bitmap != null)
            {
                return drawable.bitmap
            }
        }

        // Drawables without an intrinsic size report zero or negative values, for example -1 for a
        // plain colour drawable. They get a 1x1 bitmap.
        bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0)
        {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) // Single color bitmap will be created of 1x1 pixel
        }
        else
        {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(bitmap)
        // The bounds must match the canvas before draw, or the drawable paints into whatever
        // bounds it already had.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun noInternetConnectionDialog(con: Context?)
    {

        val builder = AlertDialog.Builder(con)
        // The Ok button only dismisses the dialog. Nothing is retried from here.
        builder.setMessage("No Internet connection. Make sure that Wi-Fi or mobile data is turned on then try again.").setPositiveButton("Ok") { dialogInterface, _ -> dialogInterface.dismiss() }

        val alert = builder.create()
        alert.show()

    }

    fun getWhatsappPath(): String?
    {
        // The old path is checked first, so it wins when both exist. Null means neither folder is
        // present.
        return if (Constants.hWhatsAppOldFilePath.exists()) Constants.hWhatsAppOldFilePath.absolutePath
        else if (Constants.hWhatsAppNewFilePath.exists()) Constants.hWhatsAppNewFilePath.absolutePath
        else null
    }
}
