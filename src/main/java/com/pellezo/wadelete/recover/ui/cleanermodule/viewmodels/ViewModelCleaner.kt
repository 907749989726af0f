/*
 * Scans each cleaner category path, builds one Details entry per category holding its size, file
 * count and file URIs, and deletes those files on request. When CleanerConsts.hCheck11thUpSdk() is
 * true, folders are read through document tree URIs and the content resolver; otherwise
 * java.io.File walks the paths. hGetCleaningData runs hFetchFiles on the IO dispatcher, which
 * fills hDetailsList, merges entries that share a title, and posts a copy of the list plus the
 * formatted total. hExecuteDeletion goes through permission checks that post VsCleaner events, and
 * hDeleteFiles deletes the URIs left in hDetailsList by the last fetch, then fetches again.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.viewmodels

import android.app.Application
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.text.format.Formatter
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.ui.cleanermodule.constants.CleanerConsts
import com.pellezo.wadelete.recover.ui.cleanermodule.models.Details
import com.pellezo.wadelete.recover.ui.cleanermodule.models.PathItem
import com.pellezo.wadelete.recover.ui.cleanermodule.models.SchemaHolder
import com.pellezo.wadelete.recover.ui.cleanermodule.models.VsCleaner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

/**
 * Builds one storage entry per cleaner category and deletes their files. The list and the running
 * total are cleared at the start of each fetch.
 */
class ViewModelCleaner(application: Application) : AndroidViewModel(application) {
    /**
     * Running byte total over all categories. hCalculateDirSize and hGetFileDetails add to it.
     * Each fetch resets it.
     */
    private var hTotalSize: Long = 0
    /**
     * Holds the merged entries of the last fetch; hDeleteFiles iterates it, so a deletion removes
     * exactly what that fetch listed.
     */
    private val hDetailsList: MutableList<Details> = ArrayList()
    private val hDetailsListMLd = MutableLiveData<List<Details>>()
    private var hPreferencesApp: AppSharedPreferences = AppSharedPreferences(application)
    private val hCleanerVsMLD = MutableLiveData<VsCleaner>()
    /**
     * The liveData builder with emitSource forwards every value posted to the private
     * MutableLiveData, so observers only get a read-only LiveData.
     */
    val hCleanerVSLD: LiveData<VsCleaner> = liveData {
        emitSource(hCleanerVsMLD)
    }
    val hDetailsListLd: LiveData<List<Details>> = liveData {
        emitSource(hDetailsListMLd)
    }
    private val hTotalSizeMld = MutableLiveData<String>()
    /**
     * Carries hTotalSize already formatted as a short size string, not the raw byte count.
     */
    val hTotalSizeLd: LiveData<String> = liveData {
        emitSource(hTotalSizeMld)
    }

    /**
     * Entry point for the screen; the file listing and content resolver queries run on the IO
     * dispatcher, off the main thread.
     */
    fun hGetCleaningData() {
        viewModelScope.launch(Dispatchers.IO) {
            hFetchFiles()
        }
    }

    // A deletion's refetch and a new fetch may overlap on the IO threads; they share the list.
    @Synchronized
    private fun hFetchFiles() {
        hDetailsList.clear()
        hTotalSize = 0
        val hPathsList: List<PathItem> = CleanerConsts.hGetCleanerPathList()
        for (hPathItem in hPathsList) {
            if (CleanerConsts.hCheck11thUpSdk()) {
                val hUriStr = hPathItem.hPath
                // An item with a null path is skipped without any entry.
                val hUri = Uri.parse(hUriStr ?: continue) ?: continue
                val documentFile = DocumentFile.fromTreeUri(getApplication(), hUri)
                // If hType is not one of the titles matched in hGetImageIcon and hGetColor, these
                // !! throw and the fetch stops.
                val hTitle = hPathItem.hType!!
                val hIcon = hGetImageIcon(hTitle)!!
                val hColor = hGetColor(hTitle)!!
                val hPath = hPathItem.hPath
                val hSchemaType: SchemaHolder? = SchemaHolder(hPathItem.hSchemaType)
                // The entry starts with size 0 and no size string; hGetFileDetails fills in size,
                // string, count and URIs, and it also adds to hTotalSize.
                val hDetails = hGetFileDetails(
                    documentFile, Details(
                        hTitle, null, 0,
                        hPath, hIcon, hColor, hSchemaType = hSchemaType
                    )
                )
                hDetailsList.add(hDetails)
            } else {
                // hCalculateDirSize already adds to hTotalSize, so this branch must not add the
                // size again.
                val hFolderSize = hCalculateDirSize(hPathItem)
                val hTitle: String = hPathItem.hType!!
                val hFileSizeStr =
                    Formatter.formatShortFileSize(getApplication(), hFolderSize)
                val hPath: String? = hPathItem.hPath
                val hSchemaType: SchemaHolder? = SchemaHolder(hPathItem.hSchemaType)
                val hIcon = hGetImageIcon(hTitle)!!
                val hColor = hGetColor(hTitle)!!
                // Both calls skip hFilesToExclude names; for a path that is a plain file, the
                // count is 0 while the URI list holds that file itself.
                val hTotalFiles = hGetFileCount(hPathItem)
                val hAllFilesUris = hGetFilesPath(hPathItem)
                val hDetails =
                    Details(
                        hTitle, hFileSizeStr, hFolderSize, hPath, hIcon, hColor, hTotalFiles, hAllFilesUris,
                        hSchemaType
                    )
                hDetailsList.add(hDetails)
            }
        }
        // Group entries by title, then merge each group into a single entry
        val hMap: MutableMap<String?, MutableList<Details>> = LinkedHashMap()
        for (item in hDetailsList) {
            var hItemsList: MutableList<Details>? = hMap[item.hTitle]
            if (hItemsList == null) {
                hItemsList = ArrayList()
                hMap[item.hTitle] = hItemsList
            }
            hItemsList.add(item)
        }
        hDetailsList.clear()
        for (hDetailsKey in hMap.keys) {
            val hDetailsItems = hMap[hDetailsKey]
            var hDetails: Details? = null
            if (hDetailsItems != null) {
                for (item in hDetailsItems) {
                    // The first item of a group becomes the accumulator, and each later item adds
                    // its size, count and URIs into it. For example, Images entries of 3 files and
                    // 1 MB plus 2 files and 500 KB merge into one entry of 5 files and 1.5 MB.
                    hDetails = if (hDetails != null) {
                        // This local shadows the field, so merging leaves the running hTotalSize
                        // unchanged.
                        val hTotalSize = hDetails.hFileSizeLong + item.hFileSizeLong
                        val hTotalFiles = hDetails.hFileCount + item.hFileCount
                        val hPathsList = hDetails.hAllFilesUris
                        // The URIs are appended to the first item's own list, which is mutated in
                        // place rather than copied.
                        hPathsList?.addAll(item.hAllFilesUris!!)
                        // A later item's first schema type becomes the merged entry's
                        // hSchemaType2, so a title with two paths carries both types for the
                        // permission check. Statuses never gets a second type here, and with three
                        // or more items the last one wins.
                        if (hDetails.hSchemaType?.hSchemaType1 != null && item.hTitle != "Statuses") {
                            hDetails.hSchemaType?.hSchemaType2 =
                                item.hSchemaType?.hSchemaType1
                        }
                        hDetails.hFileSizeString = Formatter.formatShortFileSize(
                            getApplication<Application>(), hTotalSize
                        )
                        hDetails.hFileSizeLong = hTotalSize
                        hDetails.hFileCount = hTotalFiles
                        hDetails.hAllFilesUris = hPathsList!!
                        hDetails
                    } else {
                        item
                    }
                }
            }
            // Every group holds at least one item, so hDetails is set by the loop before this.
            hDetailsList.add(hDetails!!)
        }
        // A copy is posted, since the list is cleared and refilled off the main thread.
        hDetailsListMLd.postValue(hDetailsList.toList())
        hTotalSizeMld.postValue(
            Formatter.formatShortFileSize(
                getApplication(),
                hTotalSize
            )
        )
    }

    /**
     * The URIs are built from absolute file paths, not content URIs; hDeleteFiles turns them back
     * into File objects through toString. For a path that is not a directory, the path itself is
     * returned even if it does not exist.
     */
    private fun hGetFilesPath(hPathItem: PathItem): MutableList<Uri> {
        val hUrisList: MutableList<Uri> = ArrayList()
        val hDir = File(hPathItem.hPath!!)
        if (hDir.isDirectory) {
            val hFilesList = hDir.listFiles()
            if (hFilesList != null) {
                for (item in hFilesList) {
                    // Excluded names are neither counted nor deleted.
                    if (CleanerConsts.hFilesToExclude.contains(item.name)) continue
                    val mUri = Uri.parse(item.absolutePath)
                    hUrisList.add(mUri)
                }
            }
        } else {
            val mUri = Uri.parse(hDir.absolutePath)
            hUrisList.add(mUri)
        }
        return hUrisList
    }

    /**
     * Counts direct children only, so a subfolder counts as one entry.
     */
    private fun hGetFileCount(hPathItem: PathItem): Int {
        var count = 0
        val hDir = File(hPathItem.hPath!!)
        if (hDir.exists()) {
            val hFilesList = hDir.listFiles()

            if (hFilesList != null) {
                for (item in hFilesList) {
                    if (!CleanerConsts.hFilesToExclude.contains(item.name)) {
                        count++
                    }
                }
            }
        }
        return count
    }

    /**
     * Sums hGetFileSize over the non-excluded direct children and adds the result to the running
     * total.
     */
    private fun hCalculateDirSize(hPathItem: PathItem): Long {
        var length: Long = 0
        val hDir = File(hPathItem.hPath!!)
        if (hDir.exists()) {
            val hFilesList = hDir.listFiles()
            if (hFilesList != null) {
                for (item in hFilesList) {
                    if (!CleanerConsts.hFilesToExclude.contains(item.name)) {
                        length += hGetFileSize(item, hPathItem.hType)
                    }
                }
            }
        }
        hTotalSize += length
        return length
    }

    /**
     * Maps a category title to its drawable; any other title gives null.
     */
    private fun hGetImageIcon(hType: String): Int? {
        val hIcon: Int?
        when (hType) {
            "Images" -> hIcon = R.drawable.ic_image
            "Videos" -> hIcon = R.drawable.video
            "Documents" -> hIcon = R.drawable.ic_folder_white
            "GIFs" -> hIcon = R.drawable.camera_custom
            "Voice files" -> hIcon = R.drawable.ic_queue_music_wihte
            "Wallpapers" -> hIcon = R.drawable.ic_image
            "Audio files" -> hIcon = R.drawable.ic_library_music_white
            "Statuses" -> hIcon = R.drawable.ic_status
            else -> hIcon = null
        }
        return hIcon
    }

    /**
     * Maps a category title to its color resource; any other title gives null.
     */
    private fun hGetColor(hType: String): Int? {
        val hColor: Int?
        when (hType) {
            "Images" -> hColor = R.color.green
            "Videos" -> hColor = R.color.blue
            "Documents" -> hColor = R.color.orange
            "GIFs" -> hColor = R.color.orange
            "Voice files" -> hColor = R.color.backup_color
            "Wallpapers" -> hColor = R.color.maroon
            "Audio files" -> hColor = R.color.purple
            "Statuses" -> hColor = R.color.orange
            else -> hColor = null
        }
        return hColor
    }

    /**
     * For a plain file, listFiles returns null, so the result is just file.length(). For a folder
     * holding files of 100 and 200 bytes plus one subfolder of a non-voice type, the result is 300
     * plus dir.length().
     */
    private fun hGetFileSize(dir: File, hType: String?): Long {
        var length: Long = 0
        if (dir.exists()) {
            val files = dir.listFiles()
            if (files != null) {
                for (file in files) {
                    // Subdirectories are only counted for voice files
                    length +=
                        if (file.isDirectory) {
                            if (hType == "Voice files") hGetFileSize(file, hType) else 0
                        } else {
                            file.length()
                        }
                }
            }
            // The directory entry's own length is added as well, both for the top folder and for
            // each recursed folder.
            length += dir.length()
        }
        return length
    }

    /**
     * Progress is posted on the calling thread before the IO work starts. The same OnShowProgress
     * object is then changed and posted again when the work ends.
     */
    private fun hDeleteFiles() {
        Timber.d("Deleting files")
        val hOnShowProgress = VsCleaner.OnShowProgress(true)
        hCleanerVsMLD.postValue(hOnShowProgress)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (CleanerConsts.hCheck11thUpSdk()) {
                    Timber.d("Deleting Files Please wait")
                    // This works on hDetailsList from the last fetch; each entry's hAllFilesUris
                    // must be non-null here.
                    for (item in hDetailsList) {
                        val hAllFilesUris = item.hAllFilesUris
                        for (mUri in hAllFilesUris!!) {
                            // These are the document URIs built in hGetFileDetails; if
                            // fromSingleUri gives null, that URI is skipped.
                            val mDocumentFile = DocumentFile.fromSingleUri(getApplication(), mUri)
                            mDocumentFile?.delete()
                        }
                    }
                } else {
                    Timber.d("Deleting Files Please wait")
                    for (item in hDetailsList) {
                        val hAllFilesUris = item.hAllFilesUris
                        for (mUri in hAllFilesUris!!) {
                            // Folders, such as the weekly voice note folders, go with their files.
                            File(mUri.toString()).deleteRecursively()
                        }
                    }
                }
                hOnShowProgress.hIsShowProgress = false
                hOnShowProgress.hMessage = "Files Deleted Successfully"
                hCleanerVsMLD.postValue(hOnShowProgress)
                // Clearing and refetching makes the posted list and total show what remains after
                // deletion; hFetchFiles is synchronized against a concurrent fetch.
                hDetailsList.clear()
                hTotalSize = 0
                hFetchFiles()
            } catch (e: Exception) {
                Timber.d("Exception ${e.message}")
                hOnShowProgress.hIsShowProgress = false
                hOnShowProgress.hMessage = e.message
                hCleanerVsMLD.postValue(hOnShowProgress)
            }
        }
    }

    /**
     * documentFile must be non-null and details.hAllFilesUris must be non-null. Direct children
     * are listed, and for voice files the subfolders' too; sizes add to those already in details.
     * If the query fails, it is logged and the sizes summed so far are kept.
     */
    fun hGetFileDetails(documentFile: DocumentFile?, details: Details): Details {
        val mContentResolver: ContentResolver = getApplication<MyApplication>().contentResolver
        val mUri: Uri = documentFile?.uri!!
        // In a recursive call, documentFile comes from fromSingleUri on a tree document URI, so
        // the children listed are those of that subfolder within the same tree.
        val childrenUri: Uri = DocumentsContract.buildChildDocumentsUriUsingTree(
            mUri,
            DocumentsContract.getDocumentId(documentFile.uri)
        )
        var cursor: Cursor? = null
        var totalSize = 0L
        try {
            cursor = mContentResolver.query(
                childrenUri,
                arrayOf(
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                    DocumentsContract.Document.COLUMN_SIZE,
                    DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                    DocumentsContract.Document.COLUMN_MIME_TYPE
                ),
                null,
                null,
                null
            )
            // If query returns null, the !! throws, and the catch below logs it and keeps the
            // sizes already summed.
            while (cursor!!.moveToNext()) {
                val docIdIndex = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
                val sizeIndex = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_SIZE)
                val fileNameIndex = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
                val docId = cursor.getString(docIdIndex)
                val fileSize = cursor.getLong(sizeIndex)
                val fileName = cursor.getString(fileNameIndex)
                val hDocumentUri: Uri = DocumentsContract.buildDocumentUriUsingTree(documentFile.uri, docId.toString())
                if (CleanerConsts.hFilesToExclude.contains(fileName)) continue
                // Voice notes sit in weekly subfolders, which are read in turn, as below Android 11.
                val hIsDir = cursor.getString(cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_MIME_TYPE)) == DocumentsContract.Document.MIME_TYPE_DIR
                if (hIsDir && details.hTitle == "Voice files") {
                    // The recursive call adds its own sizes and URIs straight into details and
                    // hTotalSize, and its return value is ignored. totalSize here only counts
                    // files at this level.
                    hGetFileDetails(DocumentFile.fromSingleUri(getApplication(), hDocumentUri), details)
                } else {
                    totalSize += fileSize
                    details.hAllFilesUris!!.add(hDocumentUri)
                }
            }
        } catch (e: Exception) {
            Timber.d("Failed query: $e")
        } finally {
            cursor?.close()
        }
        // Example: a folder with files of 1 KB and 3 KB and a voice subfolder with one 2 KB file.
        // The recursion adds 2 KB, this level adds 4 KB, and details ends at 6 KB with count 3.
        hTotalSize += totalSize
        details.hFileSizeLong += totalSize
        details.hFileSizeString =
            Formatter.formatShortFileSize(getApplication<Application>(), details.hFileSizeLong)
        // The count is the size of the whole URI list, so it includes URIs added by recursive
        // calls on the same details.
        details.hFileCount = details.hAllFilesUris!!.size
        return details
    }

    /**
     * The grant is persisted with the content resolver and then recorded in preferences under the
     * schema type derived from the URI. If no schema type is found, the grant is taken but nothing
     * is recorded.
     */
    fun hSavePermissions(hDirectoryUri: Uri, takeFlags: Int) {
        getApplication<MyApplication>().contentResolver.takePersistableUriPermission(
            hDirectoryUri,
            takeFlags
        )
        val hSchemaType = CleanerConsts.hGetSchemaTypeFromUri(hDirectoryUri)
        if (hSchemaType != null) {
            hPreferencesApp.hSetWhatsAppPermission(hSchemaType, true)
        }
    }

    /**
     * A null item means delete every category; a given item goes through its own permission check.
     */
    fun hExecuteDeletion(detailItem: Details?) {
        detailItem?.let {
            // delete single item
            hExecuteItemWisePermsionCheck(it)
        } ?: run {
            hExecuteAllPermissionCheck()
        }
    }

    /**
     * On the newer-SDK path, any non-empty stored permission collection lets deletion of all of
     * hDetailsList go ahead, without checking which schema types are granted.
     */
    private fun hExecuteAllPermissionCheck() {
        if (CleanerConsts.hCheck11thUpSdk()) {
            val hGetAllWhatsAppPermissons = hPreferencesApp.hGetAllWhatsAppPermissons()
            if (hGetAllWhatsAppPermissons != null && hGetAllWhatsAppPermissons.isNotEmpty()) {
                hDeleteFiles()
            } else {
                val hOnShowProgress =
                    VsCleaner.OnShowProgress(false, "Please click on individual items and provide permisions")
                hCleanerVsMLD.postValue(hOnShowProgress)
            }
        } else {
            hDeleteFiles()
        }
    }

    /**
     * Counts how many of the item's hSchemaType1 and hSchemaType2 have a stored grant, and posts a
     * permission dialog for each one that is missing.
     */
    private fun hExecuteItemWisePermsionCheck(detailItem: Details) {
        if (CleanerConsts.hCheck11thUpSdk()) {
            var hHasPermissions = 0
            if (detailItem.hSchemaType != null) {
                if (detailItem.hSchemaType!!.hSchemaType1 != null) {
                    val hShowMsg = CleanerConsts.hGetDialogText(
                        detailItem.hSchemaType!!.hSchemaType1!!,
                        getApplication()
                    )
                    val hSchemaType = detailItem.hSchemaType!!.hSchemaType1!!
                    if (hPreferencesApp.hGetWhatsAppPermission(hSchemaType)) {
                        hHasPermissions++
                    } else {
                        val onShowPermissionDialog = VsCleaner.OnShowPermissionDialog(
                            hShowMessage = hShowMsg,
                            hSchemaType = hSchemaType
                        )
                        // Assigning value calls setValue, which must run on the main thread,
                        // unlike the postValue calls in this file.
                        hCleanerVsMLD.value = onShowPermissionDialog
                    }
                }
            }
            if (detailItem.hSchemaType != null) {
                if (detailItem.hSchemaType!!.hSchemaType2 != null) {
                    val hShowMsg = CleanerConsts.hGetDialogText(detailItem.hSchemaType!!.hSchemaType2!!, getApplication<Application>())
                    val hSchemaType = detailItem.hSchemaType!!.hSchemaType2!!
                    if (hPreferencesApp.hGetWhatsAppPermission(hSchemaType)) {
                        hHasPermissions++
                    } else {
                        val onShowPermissionDialog = VsCleaner.OnShowPermissionDialog(
                            hShowMessage = hShowMsg,
                            hSchemaType = hSchemaType
                        )
                        hCleanerVsMLD.value = onShowPermissionDialog
                    }
                }
            }

            // Statuses gets no hSchemaType2 from the merge, so one grant is enough. Other titles
            // post the intent only when both schema types are set and granted.
            if (detailItem.hTitle == "Statuses") {
                // if it requires permissions only one check is necessary
                if (hHasPermissions == 1) {
                    hCleanerVsMLD.postValue(VsCleaner.OnLaunchIntent(detailItem))
                }
            } else {
                // if it requires permissions to all check is necessary
                if (hHasPermissions == 2) {
                    hCleanerVsMLD.postValue(VsCleaner.OnLaunchIntent(detailItem))
                }
            }
        } else {
            // On the file path branch, no stored grant is needed and the intent is posted at once.
            hCleanerVsMLD.postValue(VsCleaner.OnLaunchIntent(detailItem))
        }
    }
}
