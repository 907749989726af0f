/*
 * Shows recovered media files in a grid-like RecyclerView with rounded thumbnails, a search filter
 * and a per-row popup menu. Each bind loads the file with Glide, marks videos by the ".mp4" suffix
 * and highlights rows whose position is in selectedIds. The popup copies a file into a private
 * favourites folder, removes that copy, shares the file through a FileProvider or deletes it after
 * a confirmation dialog. Two lists are kept: filesList is the unfiltered source, and filterList is
 * what the adapter counts, binds and deletes from. The Filter builds filterList from filesList,
 * and hAddItems replaces both lists.
 */
package com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.media

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView

import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.adutils.ShowInterstitial
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverFileEntity
import com.pellezo.wadelete.recover.databinding.RowVideoImagesBinding
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

import timber.log.Timber

/**
 * The context loads thumbnails, resources, dialogs and popups, and it is cast to AppCompatActivity
 * when a favourite is added, so it must be one. onClick and onLongClick receive the row's position
 * in filterList and the clicked view.
 */
class AdapterMedia(
    private val context: Context, private var filesList: List<RecoverFileEntity>,
    var activity: Activity,
    val onClick: (Int, View) -> Unit, val onLongClick: (Int, View) -> Unit
) : RecyclerView.Adapter<MediaVh>(), Filterable {


    /**
     * Keys are positions in filterList. Only the presence of a key matters here, through
     * indexOfKey, and the String values are never read.
     */
    private var selectedIds = SparseArray<String>()
    var database: WARecoverDatabase = WARecoverDatabase.getDatabaseInstance(context)
    /**
     * Starts as a copy of filesList, so removeAt in deleteDialog and a filter result never change
     * the list object the constructor received.
     */
    private var filterList: MutableList<RecoverFileEntity> = filesList.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaVh {
        return MediaVh(
            RowVideoImagesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MediaVh, position: Int) {
        val item = filterList[position]
        val path = item.filePath
        Timber.d("Path is $path")
        // The suffix test is case-sensitive, so "clip.MP4" gets no play icon and counts as an
        // image in the menu too. filePath must be non-null, or the !! throws during binding.
        if (path!!.endsWith(".mp4"))
            holder.hRowVideoImagesBinding.playButtonImage.visibility = View.VISIBLE
        else
            holder.hRowVideoImagesBinding.playButtonImage.visibility = View.INVISIBLE
        // RESOURCE caches the decoded, cropped result on disk. asBitmap is required because the
        // target below is a BitmapImageViewTarget.
        val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
        val requestBuilder = Glide.with(context)
            .asBitmap()
            .apply(requestOptions)
            .load(path)
            .centerCrop()


        // setResource is overridden so the loaded bitmap is wrapped in a RoundedBitmapDrawable
        // with a 25 px corner radius before it reaches mainImageView.
        val target: BitmapImageViewTarget = object :
            BitmapImageViewTarget(holder.hRowVideoImagesBinding.mainImageView) {
            override fun setResource(resource: Bitmap?) {
                val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(
                    context.resources,
                    resource
                )
                roundedBitmapDrawable.cornerRadius = 25f
                roundedBitmapDrawable.setAntiAlias(true)
                holder.hRowVideoImagesBinding.mainImageView.setImageDrawable(roundedBitmapDrawable)
            }
        }
        requestBuilder.into(target)
        holder.hRowVideoImagesBinding.tvPlaylistName.text = item.title
        // Both branches are needed because holders are recycled: without the transparent case, a
        // reused row would keep an earlier row's highlight. View.setForeground exists only from
        // API 23 (M), so older devices tint the background instead.
        if (selectedIds.indexOfKey(position) > -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.hRowVideoImagesBinding.layoutParent.foreground = ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.colorControlActivated
                    )
                )
            } else {
                holder.hRowVideoImagesBinding.layoutParent.background = ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.colorControlActivated
                    )
                )
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.hRowVideoImagesBinding.layoutParent.foreground = ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
            } else {
                holder.hRowVideoImagesBinding.layoutParent.background = ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
            }
        }
        // A fresh PopupMenu is inflated on every tap, so item visibility starts from the menu
        // resource each time. Handlers are attached by index, so the resource order must be
        // favourite, unfavourite, share, delete.
        holder.hRowVideoImagesBinding.ivOption.setOnClickListener {
            Timber.d("Click")
            val menu = PopupMenu(context, holder.hRowVideoImagesBinding.ivOption)
            val menuInflater = menu.menuInflater
            menuInflater.inflate(R.menu.menun_popup_images_videos, menu.menu)
            // The file name is the text after the last slash, for example "/x/y/clip.mp4" gives
            // "clip.mp4". If there is no slash, lastIndexOf returns -1 and the whole path is used.
            val name = path.substring(path.lastIndexOf("/") + 1)

            // isfav is set before the copy runs, and copyFile reports no failure, so the flag and
            // the toast do not depend on the copy succeeding.
            menu.menu.getItem(0).setOnMenuItemClickListener {
                item.isfav = true
                when {
                    path.endsWith(".mp4") -> {

                        // This has to run before copyFile, because FileOutputStream does not
                        // create a missing parent directory. getDir creates the root directory,
                        // and this call adds the sub-folder.
                        checkVIDEOFolder()

                        val dir =
                            ContextWrapper(
                                context
                            ).getDir(
                                AppUtils.ROOT_FOLDER,
                                Context.MODE_PRIVATE
                            )
                        val myDir = File(
                            dir,
                            AppUtils.WA_FAV_VIDEOS
                        )
                        val filePath = myDir.absolutePath + "/" + name
                        copyFile(path, filePath)
                        Toast.makeText(context, "Added to favourites", Toast.LENGTH_LONG)
                            .show()
                        // Throws ClassCastException if the adapter was built with a context that
                        // is not an AppCompatActivity.
                        ShowInterstitial.showInter(context as AppCompatActivity)

                    }
                    else -> {

                        checkImageFolder()
                        val dir =
                            ContextWrapper(
                                context
                            ).getDir(
                                AppUtils.ROOT_FOLDER,
                                Context.MODE_PRIVATE
                            )
                        val myDir = File(
                            dir,
                            AppUtils.WA_FAV_IMAGES
                        )
                        val filePath = myDir.absolutePath + "/" + name
                        copyFile(path, filePath)
                        Toast.makeText(context, "Added to favourites", Toast.LENGTH_LONG)
                            .show()
                        ShowInterstitial.showInter(context as AppCompatActivity)

                    }

                }

                true
            }
            // Only the true case is handled. The false case relies on the freshly inflated menu's
            // default visibility.
            if(item.isfav){
                menu.menu.findItem(R.id.item_favorite).isVisible = false
                menu.menu.findItem(R.id.item_unfavorite).isVisible = true

            }

            // The copy's path is rebuilt from item.title rather than from the file name in path.
            // The copy is found only when the title equals that file name, and File.delete returns
            // false for a missing file, which leaves isfav unchanged.
            menu.menu.getItem(1).setOnMenuItemClickListener {
                    val file: File =
                        if (path.endsWith(".mp4")) {
                            val dir = ContextWrapper(
                                context
                            ).getDir(
                                AppUtils.ROOT_FOLDER,
                                Context.MODE_PRIVATE
                            )
                            val myDir = File(
                                dir,
                                AppUtils.WA_FAV_VIDEOS
                            )
                            File(myDir.absolutePath + "/" + item.title)
                        } else {
                            val dir =
                                ContextWrapper(
                                    context
                                ).getDir(
                                    AppUtils.ROOT_FOLDER,
                                    Context.MODE_PRIVATE
                                )
                            val myDir = File(
                                dir,
                                AppUtils.WA_FAV_IMAGES
                            )
                            File(myDir.absolutePath + "/" + item.title)
                        }
                    if (file.delete()) {
                        item.isfav = false
                        Toast.makeText(context, "Removed from favourites", Toast.LENGTH_LONG)
                            .show()
                    }
                true
            }
            // The file is shared from its original path, not from a favourites copy.
            menu.menu.getItem(2).setOnMenuItemClickListener {
                shareImage(item.filePath!!)
                true
            }
            // deleteDialog receives the position captured when this row was last bound.
            menu.menu.getItem(3).setOnMenuItemClickListener {
                deleteDialog(position)
                true
            }
            menu.show()
        }
        // Both listeners report the bind-time position. After the notifyDataSetChanged calls in
        // this adapter, every row is rebound, so the positions are refreshed.
        holder.itemView.setOnClickListener { view ->
            onClick.invoke(position, view)
        }
        holder.itemView.setOnLongClickListener { v ->
            onLongClick.invoke(position, v)
            true
        }
    }

    /**
     * The authority packageName + ".provider" must match a FileProvider declared for the app.
     * getUriForFile throws IllegalArgumentException for a path outside its configured roots, and
     * that exception is caught and printed here. The generic octet-stream type lets any receiving
     * app appear in the chooser.
     */
    private fun shareImage(imgPath: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider", File(imgPath)
            )
            intent.type = "application/octet-stream"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + context.packageName
            )
            context.startActivity(
                Intent.createChooser(
                    intent,
                    "Share File"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog appears only when mimeType is non-null. The label says "Image" only for exactly
     * "image/jpeg"; any other type, such as "image/png", is called "Video".
     */
    private fun deleteDialog(position: Int) {
        try {
            if (filterList[position].mimeType != null) {
                val builder = AlertDialog.Builder(context)
                builder
                    .setMessage("Delete selected " + (if (filterList[position].mimeType == "image/jpeg") "Image" else "Video") + "?")
                    .setPositiveButton(
                        "DELETE"
                    ) { dialog, which ->
                        val file = File(filterList[position].filePath)
                        // A missing file is skipped, but the entry is still removed from the
                        // lists.
                        if (file.exists()) {
                            file.delete()
                        }
                        // The entry leaves both lists, so clearing the search query does not bring
                        // the deleted file back.
                        filesList = filesList - filterList.removeAt(position)
                        // A full refresh is needed instead of notifyItemRemoved, because every
                        // later row's captured position shifts down by one.
                        notifyDataSetChanged()
                        dialog.cancel()
                    }
                    .setNegativeButton(
                        "CANCEL"
                    ) { dialog, which -> dialog.cancel() }
                builder.create().show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // Counts the filtered list, so positions everywhere in this adapter index filterList.
        return filterList.size
    }

    override fun getFilter(): Filter {
        // A new Filter is created on each call and reads filesList at filtering time, so it sees
        // the lists that hAddItems or deleteDialog set most recently.
        return object : Filter() {
            /**
             * Runs on a background thread. Matching is a case-insensitive substring test on title
             * in the default locale, and title!! throws for a null title. An empty query restores
             * the full list. The shown list changes only in publishResults, on the main thread.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                var charString = charSequence.toString()
                val filtered: MutableList<RecoverFileEntity>
                if (charString.isEmpty()) {
                    filtered = filesList.toMutableList()
                } else {
                    val filteredList: MutableList<RecoverFileEntity> = ArrayList()
                    for (row in filesList) {
                        if (row.title!!.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filtered = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The cast holds because performFiltering always stores a MutableList in values.
                filterList = filterResults.values as MutableList<RecoverFileEntity>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Replaces both lists, which drops any active search result until the filter runs again.
     * selectedIds is not cleared, so old positions stay highlighted.
     */
    fun hAddItems(list: List<RecoverFileEntity>) {
        filesList = list
        filterList = list.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Returns filterList itself rather than a copy, so callers see later removals and filter
     * results if they read it again.
     */
    fun hGetLists(): List<RecoverFileEntity> {
        return filterList
    }

    fun getItem(position: Int): RecoverFileEntity {
        return filterList[position]
    }

    /**
     * The caller's SparseArray is stored by reference, so changes the caller makes later show up
     * only at the next bind or refresh.
     */
    fun setSelectedIds(selectedIds: SparseArray<String>) {
        this.selectedIds = selectedIds
        notifyDataSetChanged()
    }

    /**
     * mkdir creates only the last level. That is enough here because getDir has already created
     * the root directory.
     */
    private fun checkVIDEOFolder() {
        var favouriteDirectory: File?
        val dir =
            ContextWrapper(context).getDir(AppUtils.ROOT_FOLDER, Context.MODE_PRIVATE)
        favouriteDirectory = File(dir, AppUtils.WA_FAV_VIDEOS)
        var exists = favouriteDirectory.exists()
        if (!exists) {
            exists = favouriteDirectory.mkdir()
            Timber.d("Created")
            Timber.d("_----------------------------------------------------------------------------_")
            Timber.d("create directory path " + favouriteDirectory.absolutePath)
        }
        // Also reached right after a successful mkdir, so both log messages can appear in one
        // call.
        if (exists) {
            Timber.d("Already Created")
        }
    }

    private fun checkImageFolder() {
        var favouriteDirectory: File?
        val dir =
            ContextWrapper(context).getDir(AppUtils.ROOT_FOLDER, Context.MODE_PRIVATE)
        favouriteDirectory = File(dir, AppUtils.WA_FAV_IMAGES)
        var exists = favouriteDirectory.exists()
        if (!exists) {
            exists = favouriteDirectory.mkdir()
            Timber.d("Created")
            Timber.d("_----------------------------------------------------------------------------_")
            Timber.d("create directory path " + favouriteDirectory.absolutePath)
        }
        if (exists) {
            Timber.d("Already Created")
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1. For example, a 2,500-byte file is written as
     * 1024, 1024 and 452 bytes. An existing file at outputPath is overwritten. Exceptions are
     * printed and swallowed, so the caller cannot tell whether the copy completed.
     */
    private fun copyFile(inputPath: String, outputPath: String) {
        val inStream: InputStream
        val outStream: OutputStream
        try {
            inStream = FileInputStream(inputPath)
            outStream = FileOutputStream(outputPath)
            val buffer = ByteArray(1024)
            var length: Int
            while (inStream.read(buffer).also { length = it } != -1) {
                outStream.write(buffer, 0, length)
            }
            inStream.close()
            outStream.flush()
            outStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
