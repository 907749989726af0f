/*
 * Holds a home menu card's binding, so the adapter reaches each card's views directly.
 */
package com.pellezo.wadelete.recover.ui.homescreen.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.databinding.ItemCardBinding

class VMMenu(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root)
