/*
 * Wraps an ItemCleanerMainContentBinding so a RecyclerView adapter can reach the row's views
 * directly.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.databinding.ItemCleanerMainContentBinding

class VHDetails(val hItemCleanerMainContentBinding: ItemCleanerMainContentBinding ):
RecyclerView.ViewHolder(hItemCleanerMainContentBinding.root)
