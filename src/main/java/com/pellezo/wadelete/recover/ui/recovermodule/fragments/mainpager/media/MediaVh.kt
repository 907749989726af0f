/*
 * Keeps the bound views of one image or video row so the adapter fills them without looking them
 * up.
 */
package com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.media

import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.databinding.RowVideoImagesBinding

class MediaVh(val hRowVideoImagesBinding: RowVideoImagesBinding) :
    RecyclerView.ViewHolder(hRowVideoImagesBinding.root)
