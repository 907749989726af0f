/*
 * Shows a list of MenuModel entries as card rows in a RecyclerView. Each view holder is inflated
 * from ItemCardBinding, and each row is bound with the entry's icon and title. A tap on a card
 * reports the row's adapter position to the onClick callback, so the caller maps that index back
 * into its own list.
 */
package com.pellezo.wadelete.recover.ui.homescreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.databinding.ItemCardBinding
import com.pellezo.wadelete.recover.ui.homescreen.models.MenuModel
import com.pellezo.wadelete.recover.ui.homescreen.viewholder.VMMenu

class AdapterMenu(private var dataList: List<MenuModel>, private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<VMMenu>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VMMenu {
        val itemBinding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VMMenu(itemBinding)
    }

    override fun onBindViewHolder(holder: VMMenu, position: Int) {
        val item = dataList[position]
        holder.binding.ivicon.setImageResource(item.icon)
        holder.binding.ivtitle.text=item.title
        holder.binding.parent.setOnClickListener {
            // The position is captured when the row is bound. This adapter never changes dataList,
            // so the position stays equal to the entry's index in the list.
            onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
