/*
 * Keeps the views bound from the playlist video item row for its adapter to fill.
 */
package com.pellezo.wadelete.recover.ui.statusmodule.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.databinding.PlaylistVideoItemBinding

class VHFolders(val hPlaylistVideoItemBinding: PlaylistVideoItemBinding) :
    RecyclerView.ViewHolder(hPlaylistVideoItemBinding.root)
