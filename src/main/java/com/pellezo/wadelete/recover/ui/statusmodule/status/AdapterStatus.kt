/*
 * Binds a list of ModelStatus to tiles, loading each thumbnail with Glide and reporting taps and
 * long presses to the host as positions. The source is the saved copy's path for a saved list,
 * otherwise the Uri on Android 11 and later or the file path below it. The list is only read here,
 * never changed.
 */
package com.pellezo.wadelete.recover.ui.statusmodule.status

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pellezo.wadelete.recover.databaseutils.entities.ModelStatus
import com.pellezo.wadelete.recover.databinding.ItemListStatusBinding

/**
 * The tiles of a status tab (item_list_status): a thumbnail, with a play mark for a video.
 */
class AdapterStatus(
    private val context: FragmentActivity,
    private val hList: List<ModelStatus>,
    private val hIsSaved: Boolean,
    private val activity: Activity,
    private val onClick: (Int) -> Unit,
    private val onLongClick: (Int) -> Unit
) : RecyclerView.Adapter<AdapterStatus.VHStatus>() {

    class VHStatus(val binding: ItemListStatusBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VHStatus(ItemListStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = hList.size

    override fun onBindViewHolder(holder: VHStatus, position: Int) {
        val hStatus = hList[position]
        // A saved status shows its saved copy; on Android 11+ a status is read through its Uri.
        val hSource: Any? = when {
            hIsSaved -> hStatus.savedPath
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> hStatus.uri
            else -> hStatus.path
        }
        // centerCrop fills the tile, cropping whatever part of the image does not fit its shape.
        Glide.with(context).load(hSource).centerCrop().into(holder.binding.ivThumbnail)
        // Only a type starting with "video/", such as "video/mp4", shows the play mark; a null
        // type hides it.
        holder.binding.ivPlay.visibility = if (hStatus.type?.startsWith("video/") == true) View.VISIBLE else View.GONE
        // The position is read at click time, so it follows list changes; the handlers can receive
        // -1 for a tile being removed.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        holder.itemView.setOnLongClickListener {
            onLongClick(holder.bindingAdapterPosition)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }
}
