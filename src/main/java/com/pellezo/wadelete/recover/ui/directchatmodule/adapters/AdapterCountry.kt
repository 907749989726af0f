/*
 * Feeds a RecyclerView with country rows, each showing a name and a code, and reports a tap
 * through the callback with the tapped country and its position. The full list stays in dataList,
 * while filterList holds the rows on screen. The filter builds a new list on a worker thread.
 * publishResults then swaps that list in and redraws every row.
 */
package com.pellezo.wadelete.recover.ui.directchatmodule.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.pellezo.wadelete.recover.databinding.ItemCountiresListBinding
import com.pellezo.wadelete.recover.ui.directchatmodule.models.Country
import com.pellezo.wadelete.recover.ui.directchatmodule.viewholder.VHCountries

import java.util.Locale

class AdapterCountry(
    var dataList: List<Country>,
    var context: Context,
    val callback: (item: Country,position:Int) -> Unit
) : RecyclerView.Adapter<VHCountries>(), Filterable {
    /**
     * Starts as the same list as dataList, so every country is shown until a filter result
     * replaces it.
     */
    var filterList: List<Country> = dataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHCountries {
        return VHCountries(
            ItemCountiresListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VHCountries, position: Int) {
        with(holder.binding) {
            // Reads from filterList, not dataList, so a position refers to the filtered rows. For
            // example, after a filter leaves three rows, position 0 is the first match.
            val country = filterList[position]
            countryname.text = country.countryname
            countrycode.text = country.countrycode

            // The listener captures this country and position when the row is bound. It is
            // replaced each time the holder is rebound.
            holder.itemView.setOnClickListener {
                callback.invoke(country, position)
            }

        }
    }

    override fun getItemCount(): Int {
        // Counts only the filtered rows, which keeps it in step with onBindViewHolder.
        return filterList.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                // An empty query restores the full list. Otherwise a row matches if its
                // lower-cased name contains the lower-cased query, or if its code contains the
                // lower-cased query. The shown list changes only in publishResults, on the UI
                // thread.
                val filtered = if (charSequence.isEmpty()) {
                    dataList
                } else {
                    val filteredList: MutableList<Country> = mutableListOf()
                    for (row in dataList) {
                        if (row.countryname.lowercase(Locale.getDefault())
                                .contains(charSequence.toString().lowercase(Locale.getDefault()))
                            || row.countrycode.contains(charSequence.toString().lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(row)
                        }
                    }

                    filteredList

                }
                val filterResults = FilterResults()
                // FilterResults carries the chosen list in values, and publishResults casts it
                // back to List<Country>.
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                filterList = filterResults.values as List<Country>
                // Redraws all rows, since the new list may differ from the old one in length and
                // order.
                notifyDataSetChanged()
            }
        }
    }
}
