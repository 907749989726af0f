/*
 * Keeps the views bound from the item list folder row for its adapter.
 */
package com.pellezo.wadelete.recover.ui.statusmodule.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.databinding.ItemListFolderBinding

class VHListFolders(val binding: ItemListFolderBinding) : RecyclerView.ViewHolder(binding.root)
