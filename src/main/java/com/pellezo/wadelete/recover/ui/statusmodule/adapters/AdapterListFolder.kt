/*
 * Shows each StatusFolderEntity as a row with its playlistName and a checkbox, and tapping a row
 * toggles that entity's isCheck in the list passed to the constructor. Because the entities
 * themselves are changed, code holding the same list can read the selections back from it. A null
 * list yields zero rows.
 */
package com.pellezo.wadelete.recover.ui.statusmodule.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.databaseutils.entities.StatusFolderEntity
import com.pellezo.wadelete.recover.databinding.ItemListFolderBinding
import com.pellezo.wadelete.recover.ui.statusmodule.viewholder.VHListFolders

class AdapterListFolder(private val playListEntities: List<StatusFolderEntity>?) : RecyclerView.Adapter<VHListFolders>() {
     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHListFolders {
        return VHListFolders(
            ItemListFolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VHListFolders, position: Int) {
        // The !! only runs once getItemCount has reported rows, which needs a non-null list.
        holder.binding.tvPlaylist.text = playListEntities!![position].playlistName
        holder.binding.cbPlaylist.isChecked = playListEntities[position].isCheck
        // The checkbox and the entity flag are set together so the view and the data stay in
        // agreement, e.g. a checked row becomes unchecked in both.
        holder.binding.layoutPlaylist.setOnClickListener {
            if (playListEntities[position].isCheck) {
                holder.binding.cbPlaylist.isChecked = false
                playListEntities[position].isCheck = false
            } else {
                holder.binding.cbPlaylist.isChecked = true
                playListEntities[position].isCheck = true
            }
        }
    }
    override fun getItemCount(): Int {
        // A null list counts as 0 rows, so no row is ever bound.
        return playListEntities?.size ?: 0
    }
}
