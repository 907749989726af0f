/*
 * Lists saved-status folders in a RecyclerView. Each row shows the folder name, an item count read
 * from the status DAO, and a thumbnail loaded with Glide. Taps and long presses on the thumbnail
 * go to the caller's position lambdas. The options button opens a Rename/Delete menu that changes
 * both the database and the in-memory list, then redraws the whole list. Selection state is a set
 * of positions held in a SparseBooleanArray. The host changes it through toggleSelection and
 * clearSelections, and onBindViewHolder draws it as a coloured overlay.
 */
package com.pellezo.wadelete.recover.ui.statusmodule.saved

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.apputils.Utility
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.databaseutils.entities.StatusFolderEntity
import com.pellezo.wadelete.recover.databinding.PlaylistVideoItemBinding
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.interfacess.InterfaceFolderListener
import com.pellezo.wadelete.recover.ui.statusmodule.viewholder.VHFolders
import com.bumptech.glide.Glide
import com.geniusforapp.fancydialog.FancyAlertDialog

import java.io.File
import java.util.ArrayList
import java.util.Objects

import timber.log.Timber

/**
 * The adapter removes entries from the list it was given rather than a copy, so a caller holding
 * the same list sees deletions. Every entry is cast to StatusFolderEntity when bound or edited.
 */
class AdapterFolders(
    private val list: MutableList<Any>,
    private val context: Context,
    listenerInterface: InterfaceFolderListener,
    var activity: Activity, val onClick: (Int) -> Unit, val onLongClick: (Int) -> Unit
) : RecyclerView.Adapter<VHFolders>() {
    /**
     * Created in init from the shared database instance and used directly from binding and dialog
     * handlers.
     */
    private val database: WARecoverDatabase
    var preferencesApp: AppSharedPreferences

    /**
     * Notified through folderDeleted after a delete confirmation finishes without an exception.
     */
    private val callback: InterfaceFolderListener
    /**
     * Keys are adapter positions. Only selected positions are stored, because toggleSelection
     * deletes a key instead of storing false.
     */
    private val hSelectedItems: SparseBooleanArray
    /**
     * The viewType argument is not consulted, so every row inflates the same playlist item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHFolders {

        return VHFolders(
            PlaylistVideoItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    }

    @SuppressLint("NewApi")
    override fun onBindViewHolder(viewHolder: VHFolders, position: Int) {

        val objectInList = list[position] as StatusFolderEntity

        viewHolder.hPlaylistVideoItemBinding.tvPlaylistName.text =
            objectInList.playlistName

        // The count is queried again each time a row is bound, for example when
        // notifyDataSetChanged rebinds after a rename.
        val videosCount = database.statusDao.getColumnCount(objectInList.id)

        viewHolder.hPlaylistVideoItemBinding.tvVideosCount.text = videosCount.toString()

        Glide.with(context)
            .asBitmap()
            .load(objectInList.playListLogo)
            .into(viewHolder.hPlaylistVideoItemBinding.videoThumb)

        // The lambdas capture the position as it was when the row was bound. Rebinding after
        // deletes and renames keeps the captured index in step with the list.
        viewHolder.hPlaylistVideoItemBinding.videoThumb.setOnClickListener { v ->
            onClick(position)
        }
        viewHolder.hPlaylistVideoItemBinding.videoThumb.setOnLongClickListener {
            onLongClick(position)
            // Returning true consumes the long press, so it does not also fire the click listener.
            true
        }
        // The menu item ids 1 and 2 added here are the values matched in the when block below.
        viewHolder.hPlaylistVideoItemBinding.ivOption.setOnClickListener { v ->
            val wrapper: Context = ContextThemeWrapper(this.context, R.style.PopupMenu)

            val popupMenu = PopupMenu(wrapper, v)
            popupMenu.menu.add(0, 1, 1, "Rename")
            popupMenu.menu.add(0, 2, 1, "Delete")
            popupMenu.show()
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {

                    1 -> {
                        updateCollection(position)

                    }
                    2 -> {
                        deleteCollection(position)

                    }


                }; true
            }


        }

        // An unselected row is explicitly reset to transparent, so a recycled view cannot keep the
        // highlight of the row it showed before. API 23 and later tint the foreground; older
        // versions replace the background.
        if (hSelectedItems[position, false]) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.hPlaylistVideoItemBinding.lytParent.foreground = ColorDrawable(
                    ContextCompat.getColor(context, R.color.colorControlActivated)
                )
            } else {
                viewHolder.hPlaylistVideoItemBinding.lytParent.background = ColorDrawable(
                    ContextCompat.getColor(context, R.color.colorControlActivated)
                )

            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.hPlaylistVideoItemBinding.lytParent.foreground = ColorDrawable(
                    ContextCompat.getColor(context, android.R.color.transparent)
                )
            } else {
                viewHolder.hPlaylistVideoItemBinding.lytParent.background = ColorDrawable(
                    ContextCompat.getColor(context, android.R.color.transparent)
                )

            }
        }
    }

    override fun getItemCount(): Int {

        return list.size
    }

    /**
     * Entries that are not StatusFolderEntity report the ad view type, but onCreateViewHolder
     * creates the same holder for both types.
     */
    override fun getItemViewType(position: Int): Int {
        val `object` = list[position]
        return if (`object` is StatusFolderEntity) {
            MENU_ITEM_VIEW_TYPE
        } else {
            NATIVE_EXPRESS_AD_VIEW_TYPE
        }
    }

    @SuppressLint("NewApi")
    private fun deleteCollection(position: Int) {
        val objectInList = list[position] as StatusFolderEntity
        // Files are read once, when the menu item is chosen, so the confirm handler works on that
        // snapshot.
        val filesOfFolder = database.statusDao.getSpecificList(objectInList.id.toString())
        FancyAlertDialog.Builder(context)
            .setTextTitle("DELETE FOLDER?")
            .setBody("ALL FILES IN THIS FOLDER WILL BE DELETED PERMANENTLY")
            .setNegativeColor(R.color.colorPrimary)
            .setNegativeButtonText("Cancel")
            .setOnNegativeClicked { v, dialog ->
                dialog.dismiss()
            }
            .setPositiveButtonText("Delete")
            .setPositiveColor(R.color.colorPrimary)
            .setOnPositiveClicked { v, dialog ->
                try {
                    // The folder record and row are removed only on the last loop index. For three
                    // files, if index 2 exists and its delete returns true, the folder is removed.
                    // If that last delete returns false, the folder stays even when earlier files
                    // were deleted.
                    if (filesOfFolder.size > 0) {
                        for (i in filesOfFolder.indices) {
                            // If savedPath is null, the !! throws. The catch below handles it, and
                            // the remaining files are skipped.
                            val path: String = filesOfFolder.get(i).savedPath!!

                            val file = File(path)
                            if (file.exists()) {
                                val deleted: Boolean = file.delete()
                                if (deleted) {
                                    Timber.d("in this del condition")
                                    // Rescanning the deleted path lets the media store drop its
                                    // entry. The path is passed twice, once with each MIME type.
                                    MediaScannerConnection.scanFile(
                                        context, arrayOf(
                                            path, path
                                        ),
                                        arrayOf("image/jpg", "video/mp4"),
                                        object : MediaScannerConnection.MediaScannerConnectionClient {
                                            // the uri is null when the scanned file no longer exists
                                            override fun onScanCompleted(path: String, uri: Uri?) {
                                                Timber.d(path)
                                            }

                                            override fun onMediaScannerConnected() {}
                                        }
                                    )

                                }
                                if (deleted && i == filesOfFolder.size - 1) {
                                    Timber.d("recover it?")

                                    database.folderDao.removeFolder(objectInList.id)
                                    list.removeAt(position)
                                    notifyDataSetChanged()

                                }
                            } else {
                                Timber.d("recover it in else?")

                                // A file that is already missing counts the same as a deleted one
                                // when it is the last in the list.
                                if (i == filesOfFolder.size - 1) {
                                    database.folderDao.removeFolder(objectInList.id)
                                    list.removeAt(position)
                                    notifyDataSetChanged()

                                }
                            }


                        }
                    } else {
                        // An empty folder is removed at once without touching the filesystem.
                        Timber.d("recover in else parttttt")

                        database.folderDao.removeFolder(objectInList.id)
                        list.removeAt(position)

                        notifyDataSetChanged()

                    }
                    callback.folderDeleted()
                } catch (e: Exception) {
                    // The dialog is still dismissed after an exception, but callback.folderDeleted
                    // is not called.
                    e.printStackTrace()
                }

                dialog.dismiss()
            }
            .build()
            .show()

    }


    @SuppressLint("InflateParams")
    private fun updateCollection(position: Int) {
        val objectInList = list[position] as StatusFolderEntity

        val builder = AlertDialog.Builder(
            context
        )
        // The context must be an AppCompatActivity, otherwise this cast throws a
        // ClassCastException.
        val inflater = (context as AppCompatActivity).layoutInflater
        val dialogView: View = inflater.inflate(R.layout.edit_custom_layout, null)
        val etEditCollection = dialogView.findViewById<EditText>(R.id.etCollectionUpdate)
        etEditCollection.setText(objectInList.playlistName)
        // Places the cursor after the current name. The !! throws if the name is null.
        etEditCollection.setSelection(objectInList.playlistName!!.length)
        etEditCollection.requestFocus()
        builder.setView(dialogView)
        val tvCreate = dialogView.findViewById<TextView>(R.id.tvCreate)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)

        val alertDialog: AlertDialog = builder.create()
        tvCreate.setOnClickListener { v ->
            val editable = etEditCollection.text
            Objects.requireNonNull(editable)
            // The trim predicate strips every character up to and including a space, so input such
            // as "  " counts as empty and triggers the toast instead of a rename.
            if (editable.toString().trim { it <= ' ' } != "") {
                objectInList.playlistName = etEditCollection.text.toString().trim { it <= ' ' }
                // The database is updated before the list and the display, so the stored name and
                // the shown name match once the dialog closes.
                database.folderDao.updateFolderName(
                    objectInList.playlistName, objectInList.id
                )
                (list[position] as StatusFolderEntity).playlistName = objectInList.playlistName
                notifyDataSetChanged()

                alertDialog.dismiss()
            } else {
                Utility.showToast(context, "Enter Collection name")

            }
        }
        tvCancel.setOnClickListener { v -> alertDialog.dismiss() }
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        if (alertDialog.window != null) alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    /**
     * A position that is already selected is removed. Otherwise it is stored as true.
     * notifyItemChanged then rebinds only that row to update its overlay.
     */
    fun toggleSelection(pos: Int) {
        if (hSelectedItems[pos, false]) {
            hSelectedItems.delete(pos)
        } else {
            hSelectedItems.put(pos, true)
        }
        notifyItemChanged(pos)

    }

    /**
     * Every selected row may be highlighted, so the whole list is redrawn rather than individual
     * items.
     */
    fun clearSelections() {

        hSelectedItems.clear()
        notifyDataSetChanged()
    }

    /**
     * This equals the number of selected positions, because unselected keys are deleted, not set
     * to false.
     */
    val selectedItemCount: Int
        get() = hSelectedItems.size()

    /**
     * SparseBooleanArray keeps its keys sorted, so positions are returned in ascending order. For
     * example, toggling 5 and then 2 gives [2, 5].
     */
    fun getSelectedItems(): List<Int> {
        val items = ArrayList<Int>(hSelectedItems.size())
        for (i in 0 until hSelectedItems.size()) {
            items.add(hSelectedItems.keyAt(i))
        }
        return items
    }

    /**
     * Runs after the constructor properties are assigned, so context is available to build the
     * preferences and database helpers.
     */
    init {
        preferencesApp = AppSharedPreferences(context)

        hSelectedItems = SparseBooleanArray()
        database = WARecoverDatabase.getDatabaseInstance(context)
        this.callback = listenerInterface
    }

    companion object {
        /**
         * Returned by getItemViewType to tell folder rows apart from entries of any other type.
         */
        private const val MENU_ITEM_VIEW_TYPE = 0
        private const val NATIVE_EXPRESS_AD_VIEW_TYPE = 1
    }
}
