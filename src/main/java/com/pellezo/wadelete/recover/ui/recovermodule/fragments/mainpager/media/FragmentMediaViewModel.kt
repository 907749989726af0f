/*
 * Finds the recovered image or video files in one folder on external storage and publishes them,
 * newest first, as a list the fragment observes. hLoadMedia picks the folder by kind and passes
 * each file, with the app-private favourites folder of the same kind, to
 * RecoverFileEntity.fromFile. Every call replaces the whole list rather than adding to it.
 */
package com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.media

import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellezo.wadelete.recover.apputils.Utility
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverFileEntity
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import java.io.File

class FragmentMediaViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Kept private so only hLoadMedia sets the list; observers read it through hMediaListLD.
     */
    private val hMediaListMLD = MutableLiveData<List<RecoverFileEntity>>()
    val hMediaListLD: LiveData<List<RecoverFileEntity>> = hMediaListMLD

    /**
     * The copies of WhatsApp's images or videos, in the folders the notification service copies
     * them into, the newest first.
     */
    fun hLoadMedia(isImage: Boolean) {
        val hFolder = if (isImage) {
            File(Environment.getExternalStorageDirectory(), AppUtils.ROOT_FOLDER + "/" + Utility.WA_RECOVER_IMAGES)
        } else {
            File(Environment.getExternalStorageDirectory(), Utility.ROOT_FOLDER + "/" + Utility.WA_RECOVER_VIDEOS)
        }
        // Context.getDir creates the private folder if it is absent, so the favourites path exists
        // even before anything is marked.
        val hFavourites = File(
            getApplication<Application>().getDir(AppUtils.ROOT_FOLDER, Context.MODE_PRIVATE),
            if (isImage) AppUtils.WA_FAV_IMAGES else AppUtils.WA_FAV_VIDEOS
        )
        // listFiles gives null for a missing or unreadable folder, which becomes an empty list;
        // sub-folders are dropped by isFile. Setting value requires the main thread, so hLoadMedia
        // must be called from it.
        hMediaListMLD.value = (hFolder.listFiles() ?: emptyArray()).filter { it.isFile }
            .sortedByDescending { it.lastModified() }
            .map { RecoverFileEntity.fromFile(it, hFavourites) }
    }
}
