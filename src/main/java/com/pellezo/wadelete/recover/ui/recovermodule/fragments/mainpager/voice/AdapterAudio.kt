/*
 * Shows audio files or voice notes as rows with a play button and a popup menu to favourite,
 * unfavourite, share or delete. Beside the shown list it keeps hAllItems, a copy of everything
 * loaded, which the search filters and from which it refills the shown list; appends and deletions
 * update both. The caller supplies the selection as position keys that tint rows, and starts or
 * pauses playback through CallBack.
 */
package com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.voice

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.apputils.Utility
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverFileEntity
import com.pellezo.wadelete.recover.databinding.VoiceAudioRowBinding
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import java.io.File
import java.util.Locale

/**
 * The rows of the Audio and Voice tabs (voice_audio_row). objectList is the shown list itself:
 * pages are appended to it and a search refills it in place, so positions given to playAudio
 * index what the caller holds.
 */
class AdapterAudio(
    private val context: Context,
    private val objectList: MutableList<RecoverFileEntity>,
    private val callBack: CallBack,
    private val activity: Activity
) : RecyclerView.Adapter<AdapterAudio.VHAudio>(), Filterable {

    /**
     * The host starts or pauses playback for a position in the shown list; the adapter only
     * reflects each item's isPlaying flag on the next bind.
     */
    interface CallBack {
        fun playAudio(itemPos: Int)
    }

    class VHAudio(val binding: VoiceAudioRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A copy taken at construction, so every later append or removal must touch both lists or a
     * search would lose or bring back items.
     */
    private val hAllItems: MutableList<RecoverFileEntity> = objectList.toMutableList()
    /**
     * Only whether a key is present is read; a key is a position in the shown list as it stands.
     */
    private var selectedIds = SparseArray<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VHAudio(VoiceAudioRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = objectList.size

    override fun onBindViewHolder(holder: VHAudio, position: Int) {
        val item = objectList[position]
        // timeStamp must be set; the !! throws while binding if it is null.
        holder.binding.tvDatetime.text = item.title + "\n" + AppUtils.getFileDateTime(item.timeStamp!!.toLong())
        holder.binding.ivPlay.setImageResource(if (item.isPlaying) R.drawable.ic_pause_primary else R.drawable.ic_play_primary)
        // bindingAdapterPosition is read at click time, so the callback gets the row's current
        // place after the list shifts; it is -1 (NO_POSITION) while the row is being removed.
        holder.binding.ivPlay.setOnClickListener { callBack.playAudio(holder.bindingAdapterPosition) }
        // Selected rows get a tinted foreground overlay; others get a transparent one, which
        // clears a tint left on a recycled row.
        holder.binding.layoutAudio.foreground = ColorDrawable(ContextCompat.getColor(context,
            if (selectedIds.indexOfKey(position) > -1) R.color.colorControlActivated else R.color.colorTransparent))
        holder.binding.ivMenu.setOnClickListener {
            val menu = PopupMenu(context, holder.binding.ivMenu)
            menu.menuInflater.inflate(R.menu.menu_popup_audio, menu.menu)
            // Read when the menu opens, so a change made by an earlier menu action shows without a
            // rebind; only one of favourite and unfavourite is offered, and info is always hidden.
            menu.menu.findItem(R.id.item_favorite).isVisible = !item.isfav
            menu.menu.findItem(R.id.item_unfavorite).isVisible = item.isfav
            menu.menu.findItem(R.id.item_info).isVisible = false
            menu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.item_favorite -> hFavourite(item)
                    R.id.item_unfavorite -> {
                        // isfav is cleared only when the favourite copy is really deleted.
                        if (hFavouriteCopy(item).delete()) item.isfav = false
                        Toast.makeText(context, "Removed from favourites", Toast.LENGTH_LONG).show()
                    }
                    R.id.item_share -> hShare(item)
                    R.id.item_delete -> hDelete(item)
                }
                true
            }
            menu.show()
        }
    }

    /** The copy in the favourites folder of its kind, where the favourites screen lists it. */
    private fun hFavouriteCopy(item: RecoverFileEntity): File {
        // A path containing the WhatsApp "Voice Notes" folder name counts as a voice note;
        // anything else counts as audio, so it picks WA_FAV_VOICE or WA_FAV_AUDIO.
        val hVoice = item.filePath!!.contains(Utility.WA + " Voice Notes")
        val hFolder = File(context.getDir(AppUtils.ROOT_FOLDER, Context.MODE_PRIVATE),
            if (hVoice) AppUtils.WA_FAV_VOICE else AppUtils.WA_FAV_AUDIO)
        // Named by title alone, so two items with the same title share one favourite copy.
        return File(hFolder, item.title!!)
    }

    private fun hFavourite(item: RecoverFileEntity) {
        // overwrite = true replaces an earlier copy of the same name; copyTo throws if the source
        // file is gone, and then isfav is not set.
        File(item.filePath!!).copyTo(hFavouriteCopy(item), overwrite = true)
        item.isfav = true
        Toast.makeText(context, "Added to favourites", Toast.LENGTH_LONG).show()
    }

    private fun hShare(item: RecoverFileEntity) {
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared in the manifest whose paths cover the file, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", File(item.filePath!!))
        // The read grant lets the chosen app open the content Uri without storage permission of
        // its own.
        val intent = Intent(Intent.ACTION_SEND).setType("audio/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, "Share via"))
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun hDelete(item: RecoverFileEntity) {
        AlertDialog.Builder(activity)
            .setMessage("Delete " + item.title + "?")
            .setPositiveButton("DELETE") { dialog, _ ->
                File(item.filePath!!).delete()
                // Removed from both lists by equality, so a later search does not bring the
                // deleted item back.
                objectList.remove(item)
                hAllItems.remove(item)
                notifyDataSetChanged()
                dialog.dismiss()
            }
            .setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** Appends a page. */
    @SuppressLint("NotifyDataSetChanged")
    fun hAddItems(list: List<RecoverFileEntity>) {
        // Added to both lists so searches cover the new page; while a search is showing, the new
        // page lands after the filtered rows unfiltered.
        objectList.addAll(list)
        hAllItems.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, not a copy, so the caller sees later appends, searches and deletions.
     */
    fun hGetLists(): List<RecoverFileEntity> = objectList

    /**
     * Gives null for any position out of range, such as -1 from a row being removed.
     */
    fun getItem(position: Int): RecoverFileEntity? = objectList.getOrNull(position)

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedIds(selectedIds: SparseArray<String>) {
        // The caller's array is held, not copied, so its later changes show on the next rebind.
        this.selectedIds = selectedIds
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(query: CharSequence): FilterResults {
            // Filter runs performFiltering on a worker thread; the match is a case-insensitive
            // substring of the title in the default locale, e.g. "rec" matches "Recording 12", and
            // an empty query matches all of hAllItems.
            val hQuery = query.toString().lowercase(Locale.getDefault())
            return FilterResults().apply {
                // title!! throws during filtering for an item with no title.
                values = hAllItems.filter { it.title!!.lowercase(Locale.getDefault()).contains(hQuery) }
            }
        }

        @Suppress("UNCHECKED_CAST")
        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(query: CharSequence, results: FilterResults) {
            // publishResults runs on the main thread; clearing and refilling keeps the same list
            // object the caller holds.
            objectList.clear()
            objectList.addAll(results.values as List<RecoverFileEntity>)
            notifyDataSetChanged()
        }
    }
}
