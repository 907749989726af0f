/*
 * Wraps an ItemImagesContentBinding; the binding's root becomes the RecyclerView item view.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.databinding.ItemImagesContentBinding

class VHImages(val hItemImagesContentBinding: ItemImagesContentBinding ):
RecyclerView.ViewHolder(hItemImagesContentBinding.root)
