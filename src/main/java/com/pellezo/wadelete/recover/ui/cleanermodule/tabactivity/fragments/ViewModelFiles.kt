/*
 * Loads the files of one cleaner category into a list that is exposed as LiveData, and lets the
 * user sort, select and delete them while a label shows the total size of the selection.
 * hFetchData must run first. On an IO coroutine it stores the category, resolves where it lives,
 * and fills the shared list either by querying a document tree or by walking a directory on disk.
 * Sorting, select-all and deletion change that same list in place and post it again. A separate
 * selected list and a running byte total drive the size label.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.tabactivity.fragments

import android.app.Application
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.ui.cleanermodule.constants.CleanerConsts
import com.pellezo.wadelete.recover.ui.cleanermodule.models.Details
import com.pellezo.wadelete.recover.ui.cleanermodule.models.FilterType
import com.pellezo.wadelete.recover.ui.cleanermodule.models.ModelFileDetails
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.io.FilenameUtils
import timber.log.Timber

class ViewModelFiles(application: Application) : AndroidViewModel(application) {

    // Initial list, get data on init

    private lateinit var hDetailsItem: Details
    /**
     * Both loaders append rows here, and no method in this class clears it. Sorting and deletion
     * also work on this one list object.
     */
    private val hModelFileDetialsList = mutableListOf<ModelFileDetails>()
    private val hFileDetialsListMLD = MutableLiveData<List<ModelFileDetails>>()
    /**
     * The public LiveData passes through whatever is posted to the private one while it has an
     * active observer.
     */
    val hFileDetialsListLD: LiveData<List<ModelFileDetails>> = liveData {
        emitSource(hFileDetialsListMLD)
    }

    // Deletion Work
    private var hSelectedFilesList = mutableListOf<ModelFileDetails>()
    /**
     * Running byte total of the selected list. It is formatted and posted after every change.
     */
    private var hSelectedFilesSize: Long = 0L
    private val hSelectedFilesSizeMLD = MutableLiveData<String>()
    val hSelectedFilesSizeLD = liveData {
        emitSource(hSelectedFilesSizeMLD)
    }


    fun hFetchData(detailsItem: Details, hPosition: Int) {
        // Provider queries and disk listing are blocking, so they run on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            hDetailsItem = detailsItem
            // If 11 then get Uri, else get path
            hDetailsItem.hPath = CleanerConsts.hSetPathForFilesDetails(hPosition, hDetailsItem.hTitle)?.hPath
            if (CleanerConsts.hCheck11thUpSdk()) hGetDataForPostAndroid10()
            else hGetDataForPreAndroid11()
        }
    }


    /**
     * The stored path is read as a tree URI. hGetFileDetails appends to the shared list itself, so
     * its return value is not needed here. If the path is null or fromTreeUri fails, the list is
     * posted unchanged.
     */
    private fun hGetDataForPostAndroid10() {
        val uri = hDetailsItem.hPath?.toUri()
        uri?.apply {
            val file = DocumentFile.fromTreeUri(getApplication(), this)
            if (file != null) {
                hGetFileDetails(file)
            }
        }
        hFileDetialsListMLD.postValue(hModelFileDetialsList)
    }


    private fun hGetDataForPreAndroid11() {
        val file = File(hDetailsItem.hPath!!)
        val filesList = file.listFiles()

        // listFiles returns null when the path is not a readable directory. In that case the list
        // is posted with no new rows.
        filesList?.apply {
            forEach {
                if (it.isFile)
                    hSetFileDetails(it)
                else if (it.isDirectory)
                    // Folders are opened one level deep only. Anything nested further is reached
                    // as a single entry, not walked.
                    hSetFileDetailsFromDir(it)
            }
        }
        hFileDetialsListMLD.postValue(hModelFileDetialsList)


    }


    private fun hSetFileDetailsFromDir(hDirFile: File?) {
        hDirFile?.apply {
            val files = listFiles()
            files?.apply {
                forEach {
                    // Children are not checked with isFile here, so a nested folder also becomes a
                    // row, with its File.length() as its size.
                    if (!it.name.endsWith(".nomedia"))
                        hSetFileDetails(it)
                }
            }
        }

    }



    private fun hSetFileDetails(file: File) {
        if (!file.name.endsWith(".nomedia")) {
            val hDetails = ModelFileDetails()
            val size = file.length()

            hDetails.name = file.name
            hDetails.hType = hDetailsItem.hTitle
            hDetails.path = file.path
            hDetails.mod = file.lastModified()
            hDetails.hFormatedSize = Formatter.formatShortFileSize(getApplication(), size)
            hDetails.hSize = size
            // The order matters. The MIME-based colour set next overrides the category colour. For
            // example, a Voice files entry "a.mp3" starts orange and then becomes purple.
            hSetIconsNcolors(hDetails)
            hCheckMimeType(hDetails, file)
            // getExtension returns an empty string when the name has no dot.
            hDetails.ext = FilenameUtils.getExtension(hDetails.path)

            hModelFileDetialsList.add(hDetails)

        }
        Timber.d("FilesDetails size ${hModelFileDetialsList.size}")

    }


    private fun hSetIconsNcolors(modelFileDetails: ModelFileDetails) {
        modelFileDetails.apply {
            // Titles are matched as exact strings. Any other title leaves image and color
            // untouched.
            when (hType) {
                "Audio files" -> {
                    image = R.drawable.mp3
                }
                "Videos" -> {
                    image = R.drawable.video_play
                    color = R.color.colorTransparent
                }
                "Documents" -> {
                    hSetDocTypeIcons(this)
                }
                "Voice files" -> {
                    image = R.drawable.voicenotes
                    color = R.color.orange
                }
            }
        }
    }


    private fun hCheckMimeType(modelFileDetails: ModelFileDetails, file: File) {

        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the paths configured for that provider authority.
        val uri = FileProvider.getUriForFile(
            getApplication(),
            getApplication<MyApplication>().packageName + ".provider", file
        )
        var mimeType = "*/*"
        val mimeTypeMap = MimeTypeMap.getSingleton()
        if (mimeTypeMap.hasExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))) {
            mimeType =
                mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        }
        // getMimeTypeFromExtension can return null. The empty fallback then matches no branch, and
        // the colour stays as it was.
        val mimeTypeToCheck = mimeType?.split("/")?.get(0)?: ""

        when (mimeTypeToCheck) {
            "application" ->
                modelFileDetails.color = R.color.red
            "video" ->
                modelFileDetails.color = R.color.blue
            "audio" ->
                modelFileDetails.color = R.color.purple
            "text" ->
                modelFileDetails.color = R.color.orange
            "image" ->
                modelFileDetails.color = R.color.green
        }

    }


    private fun hSetDocTypeIcons(modelFileDetails: ModelFileDetails) {
        if (modelFileDetails.name == null) return
        modelFileDetails.apply {
            // The first matching suffix wins, and matching is case-sensitive. So "REPORT.PDF"
            // falls through to the generic document icon. The Word check tests "docx" without a
            // dot, so any name ending in those letters matches.
            when {
                name?.endsWith(".txt") == true -> {
                    image = R.drawable.text
                    color = R.color.grey
                }
                name?.endsWith(".pdf") == true -> {
                    image = R.drawable.pdf
                    color = R.color.grey
                }
                name?.endsWith(".xls") == true || name?.endsWith(
                    ".xlsx"
                ) == true -> {
                    image = R.drawable.excel
                    color = R.color.grey
                }
                name?.endsWith(".doc") == true || name?.endsWith("docx") == true -> {
                    image = R.drawable.word
                    color = R.color.grey
                }
                name?.endsWith(".ppt") == true || name?.endsWith(".pptx") == true -> {
                    image = R.drawable.powerpoint
                    color = R.color.grey
                }
                else -> {
                    image = R.drawable.alldocument
                    color = R.color.grey
                }
            }

        }

    }

    /**
     * The sort is stable, in place and ascending. Kotlin orders nulls first. Name order uses
     * String.compareTo, so "Zeta" sorts before "alpha". The same list object is posted again.
     */
    fun hApplyFiler(filterType: FilterType) {
        when (filterType) {
            FilterType.H_NAME -> {
                if (hModelFileDetialsList.size > 1)
                    hModelFileDetialsList.sortBy { md -> md.name }
            }
            FilterType.H_SIZE -> {
                if (hModelFileDetialsList.size > 1)
                    hModelFileDetialsList.sortBy { md -> md.hSize }
            }
            FilterType.H_DATE -> {
                if (hModelFileDetialsList.size > 1)
                    hModelFileDetialsList.sortBy { md -> md.mod }
            }
        }
        hFileDetialsListMLD.postValue(hModelFileDetialsList)
    }

    // Special work

    fun hSelectUnSelectAll(checked: Boolean) {

        // The two branches cover true and false, so every row's flag is set one way or the other.
        if (checked)
            hModelFileDetialsList.forEach {
                it.isSelected = true
            }
        else if (!checked)
            hModelFileDetialsList.forEach {
                it.isSelected = false
            }

        hFileDetialsListMLD.postValue(hModelFileDetialsList)
        hAddRemoveAllFromSelectedList(checked)
    }

    private fun hAddRemoveAllFromSelectedList(checked: Boolean) {



        // The selection becomes a copy of all rows. It is then either summed from zero or emptied.
        // A row with a null hSize throws at the !! below.
        hSelectedFilesList = hModelFileDetialsList.toMutableList()
        hSelectedFilesSize = 0L

        if (checked) {
            // Let's create the size
            hSelectedFilesList.forEach {
                hSelectedFilesSize = hSelectedFilesSize.plus(it.hSize!!)
            }
        } else if (!checked) {
            // Let's clear the list
            hSelectedFilesList.clear()
        }

        hSelectedFilesSizeMLD.postValue(
            Formatter.formatShortFileSize(
                getApplication(),
                hSelectedFilesSize
            )
        )
    }

    /**
     * Toggles one item. Membership uses ModelFileDetails.equals. For example, tapping a 2048-byte
     * file adds 2048 to the total, and tapping it again subtracts 2048.
     */
    fun hAddRemoveSelectedItem(modelFileDetailsItem: ModelFileDetails) {

        if(hSelectedFilesList.contains(modelFileDetailsItem)){
            hSelectedFilesList.remove(modelFileDetailsItem)
            hSelectedFilesSize = hSelectedFilesSize.minus(modelFileDetailsItem.hSize!!)
        }else{
            hSelectedFilesList.add(modelFileDetailsItem)
            hSelectedFilesSize = hSelectedFilesSize.plus(modelFileDetailsItem.hSize!!)
        }

        hSelectedFilesSizeMLD.postValue(
            Formatter.formatShortFileSize(
                getApplication(),
                hSelectedFilesSize
            )
        )

    }



    fun hInitiateDeletion() {
        // On API 30 and above, each path is parsed as a document URI, like the ones built in
        // hGetFileDetails. Below that, the path is treated as a plain file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // If an exception is thrown partway through, the catch skips the removal step
                // below. Files already deleted then stay in both lists until the next successful
                // run.
                hSelectedFilesList.forEach {
                    val documentFile = DocumentFile.fromSingleUri(
                        getApplication(),
                        Uri.parse(it.path)
                    )
                    // When fromSingleUri yields null, hIsDeleted stays null and the row is kept.
                    it.hIsDeleted = documentFile?.delete()
                }

                // The successful rows are collected first and then removed, so neither list is
                // changed while it is being iterated.
                val filterList = hSelectedFilesList.filter { it.hIsDeleted == true }
                filterList.forEach {
                    hSelectedFilesList.remove(it)
                    hModelFileDetialsList.remove(it)
                }

            }catch (e:Exception){
                Timber.d("Exception ${e.message}")
            }
           
        }else{
            hSelectedFilesList.forEach {
                it.hIsDeleted = File(it.path!!).delete()
            }

            val filterList = hSelectedFilesList.filter { it.hIsDeleted == true }
            filterList.forEach {
                hSelectedFilesList.remove(it)
                hModelFileDetialsList.remove(it)
            }
        }
        // The total is recomputed from the rows still selected, which are the ones that failed to
        // delete. It becomes 0 when all of them succeed.
        hSelectedFilesSize = hSelectedFilesList.sumOf { it.hSize!! }
        hSelectedFilesSizeMLD.postValue(Formatter.formatShortFileSize(getApplication(), hSelectedFilesSize))
        hFileDetialsListMLD.postValue(hModelFileDetialsList)
    }



    fun hHasFilesToDelete(): Boolean {
        return if (hSelectedFilesList.isNotEmpty()) true
        else false
    }


    /**
     * Lists the direct children of the tree, and for voice files its subfolders'. Each kept row
     * is added both to the shared list and to the returned list; a failed query is logged, rows
     * read before the failure are kept, and the cursor is always closed.
     */
    fun hGetFileDetails(documentFile: DocumentFile?): List<ModelFileDetails> {
        val rows: MutableList<ModelFileDetails> = ArrayList()
        val resolver = getApplication<MyApplication>().contentResolver
        // The tree URI plus the document id of the given node gives that node's children. In the
        // recursive call, the node is a subfolder's document URI, so its own id is used.
        var childrenUri =
            DocumentsContract.buildChildDocumentsUriUsingTree(documentFile?.uri!!, DocumentsContract.getDocumentId(documentFile.uri))
        var cursor: Cursor? = null
        try {
            cursor = resolver.query(
                childrenUri, arrayOf(
                    Document.COLUMN_DOCUMENT_ID,
                    Document.COLUMN_DISPLAY_NAME,
                    Document.COLUMN_SIZE,
                    Document.COLUMN_LAST_MODIFIED,
                    Document.COLUMN_MIME_TYPE
                ), null, null, null
            )
            // A null cursor throws here. The catch below logs it, and an empty list is returned.
            while (cursor!!.moveToNext()) {
                val idIdx = cursor
                    .getColumnIndexOrThrow(Document.COLUMN_DOCUMENT_ID)
                val nameIdx = cursor
                    .getColumnIndexOrThrow(Document.COLUMN_DISPLAY_NAME)
                val sizeIdx = cursor
                    .getColumnIndexOrThrow(Document.COLUMN_SIZE)
                val lastModIdx = cursor
                    .getColumnIndexOrThrow(Document.COLUMN_LAST_MODIFIED)

                val id = cursor.getString(idIdx)
                val name = cursor.getString(nameIdx)
                val size = cursor.getLong(sizeIdx)
                val lastModified = cursor.getLong(lastModIdx)
                // This tree-based document URI is stored as the row's path. hInitiateDeletion
                // later parses it back with Uri.parse.
                val docuri = DocumentsContract.buildDocumentUriUsingTree(documentFile.uri, id)

                // Skip files listed as excluded
                if (CleanerConsts.hFilesToExclude.contains(name)) continue
                // Folders in categories other than Voice files are not opened. Each becomes a row
                // of its own.
                val isDir = cursor.getString(cursor.getColumnIndexOrThrow(Document.COLUMN_MIME_TYPE)) == Document.MIME_TYPE_DIR
                if (isDir && hDetailsItem.hTitle == "Voice files") {
                    // The recursive call has already added its rows to the shared list. Adding
                    // them only to rows here keeps each row in the shared list once.
                    rows.addAll(hGetFileDetails(DocumentFile.fromSingleUri(getApplication(), docuri)))
                } else {
                    val hSingleModel =
                        ModelFileDetails(
                            name, docuri.toString(),
                            hFormatedSize = Formatter.formatShortFileSize(getApplication(),size),
                            hSize = size, mod = lastModified, hType = hDetailsItem.hTitle
                        )

                    // Rows from this query get colours from their category only. hCheckMimeType is
                    // not applied here.
                    hSetIconsNcolors(hSingleModel)
                    hModelFileDetialsList.add(hSingleModel)
                    rows.add(hSingleModel)
                }
            }
        } catch (e: Exception) {
            Timber.d("Failed query: $e")
        } finally {
            if (cursor != null) cursor.close()
        }
        return rows
    }



}
