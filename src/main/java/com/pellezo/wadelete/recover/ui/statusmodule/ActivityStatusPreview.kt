/*
 * Shows one status, an image or a video, that arrives as a ModelStatus parcelable under the
 * "statusObject" extra, and lets the user share, reshare, view full screen or save it into a
 * collection. onCreate builds the player and database handle first, then reads the intent, which
 * fills hModelStatus, isVideo and isDownloaded; the options menu and every later action read that
 * shared state. Saving runs from showPlaylistDialog (or createPlayListDialog, which returns to it)
 * into downloadStatus. downloadStatus copies the media through a file copy before Android 11 or a
 * MediaStore insert from Android 11 on, then stores a ModelStatus row and updates the folder's
 * logo and item count.
 */
package com.pellezo.wadelete.recover.ui.statusmodule

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.adutils.ShowInterstitial
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.apputils.Utility
import com.pellezo.wadelete.recover.apputils.hGetPath
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.databaseutils.entities.ModelStatus
import com.pellezo.wadelete.recover.databaseutils.entities.StatusFolderEntity
import com.pellezo.wadelete.recover.databinding.StatusPreviewActivityBinding
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import com.pellezo.wadelete.recover.ui.previewscreens.FullScreenPreviewActivity
import com.pellezo.wadelete.recover.ui.statusmodule.adapters.AdapterListFolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import org.apache.commons.io.FileUtils
import timber.log.Timber

class ActivityStatusPreview : AppCompatActivity() {
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private lateinit var extractorsFactory: ExtractorsFactory
    /**
     * Room-style database handle set in hInitVar; the folder and status DAOs used by the save path
     * come from it.
     */
    lateinit var database: WARecoverDatabase
    private lateinit var hModelStatus: ModelStatus
    /**
     * Folder chosen in showPlaylistDialog or created in createPlayListDialog.
     */
    var statusFolderEntity: StatusFolderEntity? = null
    var preferencesApp: AppSharedPreferences? = null
     /**
      * True when the incoming status already has a savedPath; it picks the preview source and
      * hides the download menu item.
      */
     var isDownloaded : Boolean  = false
    /**
     * Set only by onActivityResult from the "isedited" extra; when non-null, reWAStatus shares
     * sharedPath instead of path or savedPath.
     */
    private var isedited: String? = null
    private var isVideo: Boolean = false
    private var sharingPath: String? = null
    /**
     * Value of the "fromFolderDetails" extra; when non-null, resharing uses savedPath rather than
     * the original path.
     */
    private var fromCollection: String? = null
    private var ids: List<Int>? = null

    /**
     * Id of the target folder, taken from the chosen folder or from the row id returned by
     * insertFolder.
     */
    private var folderId: Long = 0
    private var menuItemDownload: MenuItem? = null
    /**
     * Passed as the flag to downloadStatus by showPlaylistDialog; being 200, it sends that call
     * down the branch that builds a fresh ModelStatus and counts the folder's rows.
     */
    private var hCollectionAlreadCreated = 200

    var simpleExoPlayerView: PlayerView? = null

    private lateinit var binding: StatusPreviewActivityBinding

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The player is paused after the default back handling; it is only released in onDestroy.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        release()
    }

    /**
     * Order matters: the binding must exist before hInitVar reads the player view, and hInitVar
     * must build the player and extractor factory before hSetIntnetData can call playVideo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StatusPreviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hInitVar()
        hSetIntnetData()
        hSetupView()
        hInitAds()
    }

    /**
     * Both ad containers go through ShowInterstitial.hideNativeAndBanner before MyApplication is
     * asked to show the banner and native ads in them.
     */
    private fun hInitAds() {
        ShowInterstitial.hideNativeAndBanner(binding.topAdLayout, this)
        ShowInterstitial.hideNativeAndBanner(binding.bannerAd, this)
        MyApplication.showBanner(binding.bannerAd)
        MyApplication.showNativeBanner(binding.nativeContainer, binding.shimmerViewContainer)
    }

    private fun hInitVar() {
        preferencesApp = AppSharedPreferences(this)
        database = WARecoverDatabase.getDatabaseInstance(this)
        simpleExoPlayerView = binding.simpleExoPlayerTrim
        simpleExoPlayer = SimpleExoPlayer.Builder(this)
            .setTrackSelector(DefaultTrackSelector(this, AdaptiveTrackSelection.Factory())).build()
        extractorsFactory = DefaultExtractorsFactory()
    }

    /**
     * The toolbar becomes the action bar with an up arrow, which lands in onSupportNavigateUp and
     * so in onBackPressed.
     */
    private fun hSetupView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = this.window
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        }
        binding.toolbar.title = "Preview"
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * With extras present, statusObject is required; the !! throws if it is missing. isVideo is
     * true only for the exact type "video/mp4", so any other type takes the image path.
     */
    private fun hSetIntnetData() {

        if (intent.extras != null) {
            fromCollection = intent.getStringExtra("fromFolderDetails")
        }
        if (intent.extras != null) {
            hModelStatus = intent.getParcelableExtra("statusObject")!!
            Timber.d("Stattus Model ${hModelStatus.filename}")
            isDownloaded = hModelStatus.savedPath != null
            isVideo = (hModelStatus.type == "video/mp4")
            if (isVideo) {
                playVideo()
            } else {
                binding.simpleExoPlayerTrim.visibility = View.GONE
                binding.ivPreview.visibility = View.VISIBLE
                if (isDownloaded){
                    binding.ivPreview.setImage(ImageSource.uri(hModelStatus.savedPath!!))
                }else{
                    hSetPreviewImage()
                }
            }
        }
    }

    /**
     * From Android 11 on, the status is loaded through its content uri; on older versions the file
     * path string is handed to the image view.
     */
    private fun hSetPreviewImage() {
        if (SDK_INT >= Build.VERSION_CODES.R) {
            binding.ivPreview.setImage(ImageSource.uri(hModelStatus.uri!!))
        } else {
            binding.ivPreview.setImage(ImageSource.uri(hModelStatus.path.toString()))
        }
    }

    /**
     * Source choice runs in this order: a saved copy as a file uri, then the content uri from
     * Android 11 on, then the parsed path. The player is prepared but left paused, so playback
     * waits for the user. Any failure is printed and the view stays without media.
     */
    private fun playVideo() {

        try {
            val userAgent = Util.getUserAgent(this, "VEditor")
            val mediaSource: MediaSource?
            mediaSource = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(this, userAgent), extractorsFactory)
                .createMediaSource(MediaItem.fromUri(
                if (isDownloaded) {
                    Uri.fromFile(File(hModelStatus.savedPath!!))
                } else if (SDK_INT >= Build.VERSION_CODES.R) {
                    hModelStatus.uri!!
                } else {
                    Uri.parse(hModelStatus.path!!)
                }))

            simpleExoPlayerView?.player = simpleExoPlayer
            simpleExoPlayer!!.prepare(mediaSource)
            simpleExoPlayer!!.playWhenReady = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * sharingPath is picked in this order: sharedPath after an edit, savedPath when opened from a
     * collection, else the original path. A file path is turned into a content uri through the
     * FileProvider authority packageName + ".provider". The read grant flag lets the receiving app
     * open that uri.
     */
    private fun reWAStatus() {
        val share = Intent(Intent.ACTION_SEND)
        if (isedited != null) {
            sharingPath = hModelStatus.sharedPath
            Timber.d("sharing path not null")
        } else {
            sharingPath = if (fromCollection != null) {
                hModelStatus.savedPath
            } else {
                hModelStatus.path
            }
            Timber.d("sharing path null")
        }
        // A status known only by its content uri is shared through that uri.
        share.putExtra(Intent.EXTRA_STREAM, sharingPath?.let { FileProvider.getUriForFile(this, packageName + ".provider", File(it)) } ?: hModelStatus.uri)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (!isVideo) {
            share.type = "image/*"
        } else {
            share.type = "video/*"
        }

        // The intent is limited to this single package; if no activity there handles it,
        // ActivityNotFoundException is caught and a toast is shown instead.
        share.setPackage("com.whatsapp")
        try {
            startActivity(share)
        } catch (e: ActivityNotFoundException) {
            Utility.showToast(this, "Whatsapp have not been installed.")
        }
    }

    /**
     * Asks for confirmation first; only "Yes" calls reWAStatus, and "No" just closes the dialog.
     */
    fun hDialogReshareStatus() {
        val reshareDialog = AlertDialog.Builder(this)
        reshareDialog.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        reshareDialog.setTitle("Share Status !!!")
        reshareDialog.setMessage("Are you sure you want to share this status on WhatsApp?")
        reshareDialog.setPositiveButton("Yes") { _, _ ->
            reWAStatus()
        }
        reshareDialog.setNegativeButton("No") { _, _ ->
        }
        reshareDialog.show()
    }

    /**
     * The file is shared as an octet-stream through a chooser, with the store listing link as the
     * text. A null imgPath makes the !! throw, and that exception is caught and printed like any
     * other failure, so nothing is shared.
     */
    private fun shareImage(imgPath: String?) {
        try {
            val share = Intent(Intent.ACTION_SEND)
            val uri = FileProvider.getUriForFile(
                this,
                packageName + ".provider",
                imgPath?.let { File(it) }!!
            )
            share.type = "application/octet-stream"
            share.putExtra(Intent.EXTRA_STREAM, uri)
            share.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
            share.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + packageName
            )
            startActivity(Intent.createChooser(share, "Share File"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after onCreate, so isDownloaded and isVideo are already set. A saved status hides the
     * download item, and a video hides the editor and full-screen items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_status_preview, menu)
        menuItemDownload = menu.findItem(R.id.action_download)
        if (isDownloaded && menuItemDownload!=null) menuItemDownload!!.isVisible = false
        if (isVideo) {
            menu.findItem(R.id.action_photo_editor).isVisible = false
            menu.findItem(R.id.action_fullscreen).isVisible = false
        }
        return true
    }


    /**
     * The player exists for images too, since hInitVar always builds it, so pausing it before
     * share, download or reshare is safe to call either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                simpleExoPlayer!!.playWhenReady = false
                shareImage(hModelStatus.path)
                true
            }
            R.id.action_download -> {
                simpleExoPlayer!!.playWhenReady = false
                showPlaylistDialog()
                true
            }
            R.id.action_photo_editor -> {
                startEditImageActivity()
                true
            }
            R.id.action_restatus -> {
                simpleExoPlayer!!.playWhenReady = false
                hDialogReshareStatus()
                true
            }
            R.id.action_fullscreen -> {
                // Full screen opens only for an image with a non-null path. From Android 11 on it
                // passes the uri as a string under "saveimage"; before that it passes the path.
                if (hModelStatus.path != null  &&  !isVideo) {
                    val intent = Intent(this, FullScreenPreviewActivity::class.java)
                    if (SDK_INT >= Build.VERSION_CODES.R) {
                        intent.putExtra("saveimage", hModelStatus.uri.toString())
                    } else {
                        intent.putExtra("saveimage", hModelStatus.path)
                    }
                    startActivity(intent)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    private fun startEditImageActivity() {

    }

    /**
     * Accepts only request code 10001 with RESULT_OK. It swaps in the returned status, records the
     * edit flag and shows the saved copy. Any failure in these view updates, such as a null
     * savedPath or a menu not yet built, is caught and printed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            hModelStatus = data!!.getParcelableExtra("statusObject")!!
            isedited = data.getStringExtra("isedited")
            try {
                binding.simpleExoPlayerTrim.visibility = View.GONE
                binding.ivPreview.visibility = View.VISIBLE
                binding.ivPreview.setImage(ImageSource.uri(hModelStatus.savedPath!!))
                menuItemDownload!!.isVisible = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Lists every folder and preselects the first one; with an empty list nothing is preselected.
     * Example: folders [A, B] with A checked and "x.jpg" not stored in A leads to
     * downloadStatus(200, A.id).
     */
    private fun showPlaylistDialog() {
        ids = ArrayList()
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogViewCreate: View = layoutInflater.inflate(
            R.layout.dialog_playlist,
            window.decorView.rootView as ViewGroup?,
            false
        )
        dialogBuilder.setView(dialogViewCreate)
        val layoutCreatePlaylist =
            dialogViewCreate.findViewById<LinearLayout>(R.id.layout_create_playlist)
        val tvOk = dialogViewCreate.findViewById<TextView>(R.id.tvOk)
        val tvCancel = dialogViewCreate.findViewById<TextView>(R.id.tvCancel)
        val recyclerViewPlaylist =
            dialogViewCreate.findViewById<RecyclerView>(R.id.recycler_view_playlist)

        val folderList: List<StatusFolderEntity> =
            WARecoverDatabase.getDatabaseInstance(this).getFolderDao().allFolders

        val layoutManager = LinearLayoutManager(this)
        recyclerViewPlaylist?.layoutManager = layoutManager
        recyclerViewPlaylist?.itemAnimator = DefaultItemAnimator()

        if (folderList.size >= 1) {
            folderList[0].isCheck = true
        }

        recyclerViewPlaylist?.adapter = AdapterListFolder(folderList)

        val alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        tvOk.setOnClickListener {
            var isOK = false
            // Each folder whose isCheck is set is handled in turn. isOK stays false when the list
            // is empty or nothing is checked, which produces the "select collection" toast.
            if (folderList.size > 0) {
                for (i: Int in folderList.indices) {
                    if (folderList[i] != null && folderList[i].isCheck) {
                        isOK = true
                        alertDialog.dismiss()
                        statusFolderEntity = folderList[i]
                        folderId =
                            statusFolderEntity!!.id.toLong()
                        var isSame = false
                        val statusList = database.statusDao.getSpecificList(
                            statusFolderEntity!!.id.toString()
                        )
                        // Within the chosen folder, a stored status with the same file name counts
                        // as a duplicate and is not saved again.
                        if (statusList.size > 0) {
                            for (i: Int in statusList.indices) {
                                if (statusList[i].filename == hModelStatus.filename) {
                                    isSame = true
                                }
                            }
                        }
                        if (!isSame) {
                            downloadStatus(hCollectionAlreadCreated, folderId.toInt())
                        } else {
                            if (isVideo) Utility.showToast(
                                this@ActivityStatusPreview,
                                "Video already added"
                            )
                            else Utility.showToast(
                                this@ActivityStatusPreview,
                                "Image already added"
                            )
                        }
                    }
                }
            }
            if (!isOK) {
                Utility.showToast(this, "Create or select collection first")
            }
        }
        tvCancel.setOnClickListener { alertDialog.dismiss() }

        // Creating a collection closes this dialog; createPlayListDialog reopens it when done or
        // cancelled.
        layoutCreatePlaylist?.setOnClickListener {
            alertDialog.dismiss()
            createPlayListDialog()
        }
    }

    /**
     * The name is looked up before the empty check, but an empty name is rejected first. An
     * existing name is refused. Otherwise the folder is inserted with zero items, and the returned
     * row id becomes its id.
     */
    private fun createPlayListDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogViewCreate: View = layoutInflater.inflate(
            R.layout.dialog_create_playlist,
            window.decorView.rootView as ViewGroup?,
            false
        )
        dialogBuilder.setView(dialogViewCreate)
        val playlistName = dialogViewCreate.findViewById<EditText>(R.id.et_playlist_name)
        playlistName.requestFocus()
        val tvCancel = dialogViewCreate.findViewById<TextView>(R.id.tvCancel)
        val tvCreate = dialogViewCreate.findViewById<TextView>(R.id.tvCreate)
        val alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        tvCreate.setOnClickListener {
            val foldername = playlistName.text.toString()
            val folderList = WARecoverDatabase.getDatabaseInstance(this).getFolderDao()
                .getFoldersByName(foldername)
            if (foldername.isEmpty()) {
                Utility.showToast(this, "Enter folder name")
            } else {
                if (folderList.size > 0) {
                    Utility.showToast(this, "Folder already exist with the same name")
                }else{
                    alertDialog.dismiss()
                    statusFolderEntity = StatusFolderEntity()
                    statusFolderEntity!!.noOfItems = 0
                    statusFolderEntity!!.playlistName = foldername
                    folderId = database.folderDao.insertFolder(statusFolderEntity)
                    statusFolderEntity!!.id = folderId.toInt()
                    // A positive id reopens the chooser, which reloads the folder list so the new
                    // folder appears in it. Any other id is reported as already existing.
                    if (folderId>0){

                            showPlaylistDialog()
                    }else{
                        Utility.showToast(this, "Folder already exits")
                    }

                }

            }
        }
        // Cancelling returns to the folder chooser rather than closing the flow.
        tvCancel.setOnClickListener {
            alertDialog.dismiss()
            showPlaylistDialog()
        }
    }


    /**
     * File.mkdir creates only the last directory level, so it succeeds only when the ROOT_FOLDER
     * directory under external storage already exists. The outcome is only logged.
     */
    private fun checkFolder() {
        val dir =
            Environment.getExternalStorageDirectory().toString() + "/" + AppUtils.ROOT_FOLDER + "/" + "WAStatus Saver" + "/"
        val folder = File(dir)
        var success = true
        if (!folder.exists()) {
            success = folder.mkdir()
        }
        if (success) {
            Timber.d("Already Created")
        }
    }

    /**
     * filename is the text after the last slash of path, for example "/x/Statuses/abc.jpg" gives
     * "abc.jpg", and it is null when path is null. Both writers set hModelStatus.savedPath, which
     * the database rows below use as the path and the folder logo.
     */
    private fun downloadStatus(flag: Int, fid: Int) {
        Timber.d("downloadStatus ${hModelStatus.filename}")
        val folderEntity = StatusFolderEntity()
        val filename =
            if (hModelStatus.path == null) null else hModelStatus.path!!.substring(hModelStatus.path!!.lastIndexOf("/") + 1)
        // A failed write is logged and told, and nothing is stored.
        try {
            if (SDK_INT >= Build.VERSION_CODES.R) {
                hWriteDataForPostAndroid10(hModelStatus)
            } else {
                hWriteDataForPreAndroid11(hModelStatus)
            }
        } catch (e: Exception) {
            Timber.d("Write Exception ${e.message}")
            runOnUiThread { Utility.showToast(this, "Status not saved") }
            return
        }
        // With flag 100, the incoming model itself is stored under fid. The folder update then
        // uses a fresh entity's noOfItems rather than a row count.
        if (flag == 100) {
            folderEntity.playListLogo = hModelStatus.savedPath
            hModelStatus.folderId = fid.toString()
            val statusDao = database.statusDao
            statusDao?.insertStatus(hModelStatus)
            val folderDao = database.folderDao
            folderDao?.updateFolder(folderEntity.playListLogo, folderEntity.noOfItems, folderId.toInt())
        } else {
            // The count is read before the insert, hence the + 1. For example, a folder holding 3
            // statuses is updated to 4 with the new copy as its logo.
            folderEntity.noOfItems = database.statusDao.getColumnCount(fid) + 1
            folderEntity.playListLogo = hModelStatus.savedPath
            val savedStatus = ModelStatus()
            savedStatus.filename = filename
            savedStatus.uri = hModelStatus.uri
            savedStatus.type = hModelStatus.type
            savedStatus.folderId = fid.toString()
            savedStatus.path = hModelStatus.savedPath
            savedStatus.name = filename
            savedStatus.savedPath = hModelStatus.savedPath
            savedStatus.sharedPath = hModelStatus.sharedPath
            val statusDao = database.statusDao
            statusDao?.insertStatus(savedStatus)
            val folderDao = database.folderDao
            folderDao?.updateFolder(folderEntity.playListLogo, folderEntity.noOfItems, fid)
        }
        showToastOnUi()
    }

    /**
     * The copy keeps the source file name, so savedPath becomes the directory plus that name.
     * Example: "/a/b/s1.mp4" gives ".../WAStatus Saver/s1.mp4". An IOException is printed, and
     * savedPath is still set. A null path makes the !! throw into downloadStatus's catch.
     */
    private fun hWriteDataForPreAndroid11(hModelStatus: ModelStatus) {
        Timber.d("hWriteDataForPreAndroid11 ${hModelStatus.filename}")
        checkFolder()
        val src = File(hModelStatus.path!!)
        val mFileName  = hModelStatus.path!!.substring(hModelStatus.path!!.lastIndexOf("/") + 1)
        val dir =
            Environment.getExternalStorageDirectory().toString() + "/" + AppUtils.ROOT_FOLDER + "/" + "WAStatus Saver" + "/"
        val destinationDir = File(dir)
        try {
            FileUtils.copyFileToDirectory(src, destinationDir)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        hModelStatus.savedPath = dir + mFileName
    }

    /**
     * Nothing is written and savedPath is left as it was when the uri is null or the descriptor
     * cannot be opened. The whole file is read into memory with readBytes before writing. Videos
     * go to Movies with their own MIME type; images go to Pictures as image/jpeg. A null insert
     * result throws, and downloadStatus reports it as not saved.
     */
    private fun hWriteDataForPostAndroid10(hModelStatus: ModelStatus) {
        Timber.d("hWriteDataForPostAndroid10 ${hModelStatus.filename}")
        val uri = hModelStatus.uri
        if (uri != null) {
            contentResolver.openFileDescriptor(uri, "r")?.use {
                val inputStream = FileInputStream(it.fileDescriptor)
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, hModelStatus.filename)
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        (if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES) + "/WAStatus Saver/"
                    )
                    put(MediaStore.MediaColumns.MIME_TYPE, if (isVideo) hModelStatus.type else "image/jpeg")
                }
                val savedUri = contentResolver.insert(
                    if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues)!!
                contentResolver.openOutputStream(savedUri).use { outs ->
                    outs?.write(inputStream.readBytes())
                }
                hModelStatus.savedPath = hGetPath(this, savedUri)
                Timber.d("Path is ${hGetPath(this, savedUri)}")
            }
        }
    }

    /**
     * The toast is posted to the UI thread, then the interstitial is requested.
     */
    private fun showToastOnUi() {
        runOnUiThread { Utility.showToast(this, "Status Saved") }
        ShowInterstitial.showInter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player's threads and codecs go with the screen.
        simpleExoPlayer?.release()
    }

    /**
     * Only pauses playback; the player keeps its resources until onDestroy.
     */
    private fun release() {
        simpleExoPlayer?.playWhenReady = false
    }
}
