/*
 * Loads document files for the Docs tab and publishes them as RecoverFileEntity rows through
 * hDocsListLD. hLoadMoreItems lists the folder and drops entries that are not files or whose MIME
 * type is in H_NON_DOCUMENT_FILES. It then sorts newest first, keeps pageNumber times 20 entries
 * and marks each one against the favourites folder. Depending on CleanerConsts.hCheck11thUpSdk,
 * the folder is read from a file path or from the saved tree grant through DocumentFile. All the
 * work runs on the calling thread and the value is set with setValue, so calls must come from the
 * main thread.
 */
package com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.doc

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellezo.wadelete.recover.apputils.SchemaType
import com.pellezo.wadelete.recover.apputils.Utility
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverFileEntity
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import com.pellezo.wadelete.recover.helperclasses.Constants
import com.pellezo.wadelete.recover.ui.cleanermodule.constants.CleanerConsts
import java.io.File

/**
 * WhatsApp's documents, newest first: each call gives the first pageNumber pages together, as
 * FragmentDoc replaces its list with each result, when they differ from what it holds.
 */
class FragmentDocViewModel(application: Application) : AndroidViewModel(application) {

    private val hDocsListMLD = MutableLiveData<List<RecoverFileEntity>>()
    val hDocsListLD: LiveData<List<RecoverFileEntity>>? = hDocsListMLD

    fun hLoadMoreItems(pageNumber: Int) {
        val hFavourites = File(
            getApplication<Application>().getDir(AppUtils.ROOT_FOLDER, Context.MODE_PRIVATE),
            AppUtils.WA_FAV_DOC
        )
        // Example: pageNumber 3 keeps the 60 newest. With 45 documents all 45 come back, so asking
        // for page 4 returns the same list, which is not posted. pageNumber 0 gives an empty list,
        // and a negative one makes take throw.
        val hDocs = hDocumentFiles()
            .filter { it.isFile && AppUtils.getMimeType(it.absolutePath) !in Constants.H_NON_DOCUMENT_FILES }
            .sortedByDescending { it.lastModified() }
            .take(pageNumber * H_PAGE_SIZE)
            .map { RecoverFileEntity.fromFile(it, hFavourites) }
        // The same list again is not given: FragmentDoc would replace its list, and drop a search.
        if (hDocs.map { it.filePath } != hDocsListMLD.value?.map { it.filePath }) {
            hDocsListMLD.value = hDocs
        }
    }

    /** On Android 11+ the folder is read through its grant. */
    private fun hDocumentFiles(): List<File> {
        if (!CleanerConsts.hCheck11thUpSdk()) {
            // Without a path the tab gets an empty list; listFiles returns null for a missing
            // folder, which also ends as empty.
            val hFolder = File(AppUtils.getWhatsappPath() ?: return emptyList(), "Media/" + Utility.WA + " Documents")
            return hFolder.listFiles()?.toList() ?: emptyList()
        }
        val hTree = CleanerConsts.hGetPath(SchemaType.H_DOCUMENT_TYPE)
        // A revoked or absent grant throws SecurityException, which is caught and gives an empty
        // list.
        return try {
            DocumentFile.fromTreeUri(getApplication(), Uri.parse(hTree))?.listFiles()?.map {
                // Each child Uri is turned into a File, so filtering, sorting and mapping work the
                // same on both paths.
                CleanerConsts.hGetDocumentFile(it.uri)
            } ?: emptyList()
        } catch (e: SecurityException) {
            emptyList()
        }
    }

    companion object {
        /**
         * Entries per page, so each page adds 20 to the limit.
         */
        private const val H_PAGE_SIZE = 20
    }
}
