/*
 * hSetData reads the tab title, collects the statuses once through hReadStatuses and publishes two
 * filtered lists, images and videos, to separate LiveData. hReadStatuses chooses its source by SDK
 * level: a plain listing of the folder's files below Android 11, or the documents of the tree Uri
 * stored for the status schema on 11 and later, where a SecurityException gives an empty list. An
 * entry whose type is neither image nor video appears in neither list.
 */
package com.pellezo.wadelete.recover.ui.statusmodule.status

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellezo.wadelete.recover.apputils.SchemaType
import com.pellezo.wadelete.recover.databaseutils.entities.ModelStatus
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import com.pellezo.wadelete.recover.helperclasses.Constants
import com.pellezo.wadelete.recover.ui.cleanermodule.constants.CleanerConsts
import java.io.File

/**
 * WhatsApp's statuses, newest first, split into images and videos by type: below Android 11 the
 * files of its .Statuses folder, on Android 11+ the documents of that folder's grant.
 */
class ViewModelStatuses(application: Application) : AndroidViewModel(application) {

    /** "images" or "videos", the tab's title. */
    var hMediaType: String? = null

    private val hImagesFileListMLD = MutableLiveData<List<ModelStatus>>()
    private val hVideoFilesListMLD = MutableLiveData<List<ModelStatus>>()
    val hImagesFileListLD: LiveData<List<ModelStatus>> = hImagesFileListMLD
    val hVideoFilesListLD: LiveData<List<ModelStatus>> = hVideoFilesListMLD

    /** Reads the statuses again on every call, as a new folder grant may have come. */
    fun hSetData(arguments: Bundle?) {
        // Null when there are no arguments or no title.
        hMediaType = arguments?.getString(Constants.H_TITLE_ARG)
        // The .nomedia marker is dropped by name before the split.
        val hStatuses = hReadStatuses().filter { it.filename != ".nomedia" }
        // Both lists come from the one read, so they never disagree; setting value requires the
        // main thread.
        hImagesFileListMLD.value = hStatuses.filter { it.type?.startsWith("image/") == true }
        hVideoFilesListMLD.value = hStatuses.filter { it.type?.startsWith("video/") == true }
    }

    private fun hReadStatuses(): List<ModelStatus> {
        if (!CleanerConsts.hCheck11thUpSdk()) {
            // A null WhatsApp path returns an empty list at once through the elvis return.
            val hFolder = File(AppUtils.getWhatsappPath() ?: return emptyList(), "Media/.Statuses")
            // listFiles gives null for a missing or unreadable folder, which becomes an empty
            // list.
            return (hFolder.listFiles() ?: emptyArray()).sortedByDescending { it.lastModified() }.map { file ->
                ModelStatus().apply {
                    filename = file.name
                    name = file.name
                    path = file.absolutePath
                    // A null mime type leaves the file in neither list.
                    type = AppUtils.getMimeType(file.absolutePath)
                }
            }
        }
        // The stored string for the status schema, parsed below as a tree Uri.
        val hTree = CleanerConsts.hGetPath(SchemaType.H_STATUS_TYPE)
        return try {
            (DocumentFile.fromTreeUri(getApplication(), Uri.parse(hTree))?.listFiles() ?: emptyArray())
                .sortedByDescending { it.lastModified() }.map { document ->
                    ModelStatus().apply {
                        filename = document.name
                        name = document.name
                        uri = document.uri
                        type = document.type
                        // The file path is derived from the document Uri, alongside the uri used
                        // for display on Android 11 and later.
                        path = CleanerConsts.hGetDocumentFile(document.uri).absolutePath
                    }
                }
        } catch (e: SecurityException) {
            // Catches any SecurityException from the listing or the calls above, so the whole
            // result is empty rather than partial.
            emptyList()
        }
    }
}
