/*
 * Wraps an ItemVideosContentBinding; the binding's root becomes the RecyclerView item view.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.databinding.ItemVideosContentBinding

class VHVideos(val hItemVideosContentBinding: ItemVideosContentBinding ):
RecyclerView.ViewHolder(hItemVideosContentBinding.root)
