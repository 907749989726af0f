/*
 * Wraps an ItemDocumentContentBinding so a RecyclerView adapter can reach the document row's views
 * directly.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.databinding.ItemDocumentContentBinding

class VHDocs(val hItemDocumentContentBinding: ItemDocumentContentBinding ):
RecyclerView.ViewHolder(hItemDocumentContentBinding.root)
