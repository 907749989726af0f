/*
 * Keeps the bound views of one screenshot item for its adapter to fill.
 */
package com.pellezo.wadelete.recover.ui.screenshotsmodule.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.databinding.ItemScreenshotsBinding

class VHScreenShots(val binding: ItemScreenshotsBinding) : RecyclerView.ViewHolder(binding.root)
