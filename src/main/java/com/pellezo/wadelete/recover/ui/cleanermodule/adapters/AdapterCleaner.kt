/*
 * Holds the category list, which ActivityCleanerMain replaces whole through hSetData, and binds
 * each row to its card. Taps go back through the hOnClick lambda given at construction.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.databinding.ItemCleanerMainContentBinding
import com.pellezo.wadelete.recover.ui.cleanermodule.models.Details
import com.pellezo.wadelete.recover.ui.cleanermodule.viewholders.VHDetails

/**
 * The cleaner's categories (item_cleaner_main_content): icon, title, size and file count.
 */
class AdapterCleaner(private val hOnClick: (Details) -> Unit) : RecyclerView.Adapter<VHDetails>() {
    private var hDetailsList: List<Details> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun hSetData(list: List<Details>) {
        hDetailsList = list
        // The whole list is redrawn with no per-item animation, since it is swapped in one piece.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VHDetails(ItemCleanerMainContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = hDetailsList.size

    override fun onBindViewHolder(holder: VHDetails, position: Int) {
        val hDetails = hDetailsList[position]
        with(holder.hItemCleanerMainContentBinding) {
            title.text = hDetails.hTitle
            // For example, a size string of 12 MB with 40 files shows "12 MB • 40 files"; a null
            // size string prints as null.
            data.text = "${hDetails.hFileSizeString} • ${hDetails.hFileCount} files"
            image.setImageResource(hDetails.hIcon)
            // hColor is a colour resource id, resolved against the row's context.
            image.circleBackgroundColor = ContextCompat.getColor(image.context, hDetails.hColor)
            hCardView.setOnClickListener { hOnClick(hDetails) }
        }
    }
}
