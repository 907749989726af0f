/*
 * Holds a country row's binding, so the adapter reaches each row's views directly.
 */
package com.pellezo.wadelete.recover.ui.directchatmodule.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.databinding.ItemCountiresListBinding

class VHCountries(val binding: ItemCountiresListBinding) : RecyclerView.ViewHolder(binding.root)
