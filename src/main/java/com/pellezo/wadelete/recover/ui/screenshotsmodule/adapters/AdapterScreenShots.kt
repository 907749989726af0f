/*
 * Binds screenshot records to cards and handles opening, sharing, deleting and multi-select of
 * those cards. Selection state lives in hSelectedItems, keyed by adapter position. A long press,
 * or any tap while something is selected, toggles a key and starts a support action mode if none
 * is running. The mode's delete action removes the selected files, rows and list entries. Ending
 * the mode clears the selection and resets actionMode. The list is shared with the activity and
 * changed in place, so every removal goes through list.removeAt followed by a notify call.
 */
package com.pellezo.wadelete.recover.ui.screenshotsmodule.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.databaseutils.entities.ScreenShotsEntity
import com.pellezo.wadelete.recover.databinding.ItemScreenshotsBinding
import com.pellezo.wadelete.recover.ui.previewscreens.ActivityPreview
import com.pellezo.wadelete.recover.ui.screenshotsmodule.viewholder.VHScreenShots
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.File

class AdapterScreenShots(list: MutableList<ScreenShotsEntity>, context: Context) :
    RecyclerView.Adapter<VHScreenShots>() {


    /**
     * Keys are adapter positions, not entity ids, so they must follow the list when it shrinks:
     * ending the action mode clears them, and a single row's delete moves later keys up.
     */
    private var hSelectedItems = SparseBooleanArray()
    /**
     * Stays null unless an action mode is running; enableActionMode sets it and
     * onDestroyActionMode resets it.
     */
    private var actionMode: ActionMode? = null
    private val actionModeCallback = ActionModeCallback()

    private var context: Context
    private var list: MutableList<ScreenShotsEntity>

    init {
        this.list = list
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHScreenShots {
        val binding =
            ItemScreenshotsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VHScreenShots(binding)
    }

    override fun onBindViewHolder(holder: VHScreenShots, position: Int) {
        // The entity is captured here, so the click lambdas below act on this row's record and on
        // the position it was bound at.
        val screenShotsEntity = list[position]
        Glide.with(context)
            .load(screenShotsEntity.path)
            .transform(CenterCrop(), RoundedCorners(25))
            .into(holder.binding.imgscreenshots)

        // Bound holders are reused, so the highlight is set for both the selected and the
        // unselected case.
        toggleCheckedIcon(holder, position)


        holder.binding.parent.setOnClickListener {
            // While any item is selected, a tap adds or removes this row from the selection
            // instead of opening the preview. Tapping the last selected row again ends the action
            // mode.
            if (getSelectedItemCount() > 0) enableActionMode(position) else {
                val intent = Intent(context, ActivityPreview::class.java)
                intent.putExtra("file_path", screenShotsEntity.path)
                (context as AppCompatActivity).startActivityForResult(intent, 101)
            }
        }


        holder.binding.parent.setOnLongClickListener {
            enableActionMode(position)
            true
        }


        holder.binding.btnscreenshot.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            // The file is shared as a content URI from FileProvider under the authority
            // packageName + ".provider". The read-permission flag lets the receiving app open that
            // URI.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".provider", File(screenShotsEntity.path!!)))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setType("image/*")
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + context.packageName
            )
            context.startActivity(Intent.createChooser(intent, "Share via"))
        }


        holder.binding.btndeletechat.setOnClickListener { view: View? ->
            val builder: android.app.AlertDialog.Builder =
                android.app.AlertDialog.Builder(context)
            builder.setMessage("Delete selected Image?")
            builder.setPositiveButton(
                "DELETE",

                DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                    val file = File(screenShotsEntity.path!!)
                    if (file.exists()) {
                        file.delete()
                    }
                    // The file is deleted only if it exists, but the database row is removed
                    // either way. This way a record whose file is already gone can still be
                    // cleared.
                    WARecoverDatabase.getDatabaseInstance(context).screenShotsDao.delete(screenShotsEntity.id)
                    list.removeAt(position)
                    // Selection keys above the removed position move down by one, and the removed
                    // key is dropped. For example, if {0, 2, 5} is selected and row 2 is deleted,
                    // the keys become {0, 4}.
                    val shifted = SparseBooleanArray()
                    for (k in 0 until hSelectedItems.size()) {
                        val key = hSelectedItems.keyAt(k)
                        if (key != position) shifted.put(if (key > position) key - 1 else key, true)
                    }
                    hSelectedItems = shifted
                    // A full refresh rebinds all rows, so each click listener gets its new
                    // position after the shift.
                    notifyDataSetChanged()
                    dialogInterface.cancel()
                }).setNegativeButton(
                "CANCEL",

                DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int -> dialogInterface.cancel() })
            builder.create().show()
        }


    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun toggleCheckedIcon(holder: VHScreenShots, position: Int) {
        // The highlight goes on the card's foreground from API 23 (M) and on its background on
        // older versions. The branches are needed because foreground is used only from M in this
        // code.
        if (hSelectedItems[position, false]) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.binding.cardscreenshots.foreground = ColorDrawable(
                    ContextCompat.getColor(
                        context, R.color.colorControlActivated
                    )
                )
            } else holder.binding.cardscreenshots.background = ColorDrawable(
                ContextCompat.getColor(
                    context, R.color.colorControlActivated
                )
            )
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.binding.cardscreenshots.foreground = ColorDrawable(
                    ContextCompat.getColor(
                        context, android.R.color.transparent
                    )
                )
            } else holder.binding.cardscreenshots.background = ColorDrawable(
                ContextCompat.getColor(
                    context, android.R.color.transparent
                )
            )
        }
    }

    private fun toggleSelectedKey(pos: Int) {
        if (hSelectedItems[pos, false]) {
            hSelectedItems.delete(pos)
        } else {
            hSelectedItems.put(pos, true)
        }
        // Only this row is rebound, which redraws its highlight through toggleCheckedIcon.
        notifyItemChanged(pos)
    }

    fun clearSelections() {
        hSelectedItems.clear()
        notifyDataSetChanged()
    }

    private fun getSelectedItemCount(): Int {
        return hSelectedItems.size()
    }

    /**
     * SparseBooleanArray keeps its keys sorted in ascending order, so this list comes out in
     * ascending position order.
     */
    private fun getSelectedItems(): MutableList<Int> {
        val items = ArrayList<Int>(hSelectedItems.size())
        for (i in 0 until hSelectedItems.size()) {
            items.add(hSelectedItems.keyAt(i))
        }
        return items
    }

    private fun enableActionMode(position: Int) {
        if (actionMode == null) {
            // The mode is started only once; later calls just toggle selection in the running
            // mode.
            actionMode = (context as AppCompatActivity).startSupportActionMode(actionModeCallback)
        }
        toggleSelection(position)
    }

    private fun toggleSelection(position: Int) {
        toggleSelectedKey(position)
        val count = getSelectedItemCount()
        if (count == 0) {
            // Finishing the mode calls onDestroyActionMode, which clears the selection and sets
            // actionMode back to null.
            actionMode!!.finish()
        } else {
            actionMode!!.title = "$count items selected"
            actionMode!!.invalidate()
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun deleteSelectedImages() {
        val selectedItems = getSelectedItems()
        // Deleting from the highest position down keeps lower positions valid. For example, with
        // {1, 3} selected, row 3 is removed first and row 1 still points at the same item. In the
        // other order, key 3 would point at what was row 4.
        var i = selectedItems.size - 1

        while (i >= 0) {
            deleteImage(selectedItems[i])
            i--
        }
        // One full refresh after all the removals, rather than one per item.
        notifyDataSetChanged()
    }

    private fun deleteImage(position: Int) {
        // Whatever the result of the file check or the file delete, the database row and the list
        // entry at this position are both removed.
        val screenShotsEntity = list[position]
        val file = File(screenShotsEntity.path!!)
        if (file.exists()) {
            if (file.delete()) {
                val database = WARecoverDatabase.getDatabaseInstance(context)
                database.screenShotsDao.delete(screenShotsEntity.id)
                list.removeAt(position)
            } else {
                WARecoverDatabase
                    .getDatabaseInstance(context).screenShotsDao.delete(screenShotsEntity.id)
                list.removeAt(position)
            }
        } else {
            val database = WARecoverDatabase.getDatabaseInstance(context)
            database.screenShotsDao.delete(screenShotsEntity.id)
            list.removeAt(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position.
        return position
    }


    private inner class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.menu_screenshot_mutliple_del, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Returning false means the menu is not changed after invalidate; only the title set
            // in toggleSelection updates.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.action_delete -> {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(
                        context
                    )
                    builder.setMessage("Are you sure want to delete these files?")
                    builder.setPositiveButton("Yes") { dialog, which ->
                        deleteSelectedImages()
                        // Both buttons finish the mode, so the selection is cleared whether or not
                        // anything was deleted.
                        mode.finish()
                        dialog.dismiss()
                    }
                    builder.setNegativeButton("No") { dialog, which ->
                        mode.finish()
                        dialog.dismiss()
                    }
                    val alertDialog = builder.create()
                    alertDialog.show()
                    return true
                }
            }
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // This runs for every way the mode can end: the back button, the close button, a
            // dialog button, or the count dropping to zero.
            clearSelections()
            actionMode = null
        }
    }
}
