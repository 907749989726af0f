/*
 * Feeds a list of ModelSettings into the drag-drop-swipe RecyclerView library. The library wraps
 * each inflated row view in a VHSettings through getViewHolder, then calls onBindViewHolder to
 * fill that holder from the item at each position.
 */
package com.pellezo.wadelete.recover.ui.settingsscreen.adapter

import android.view.View
import com.pellezo.wadelete.recover.ui.settingsscreen.model.ModelSettings
import com.pellezo.wadelete.recover.ui.settingsscreen.viewholder.VHSettings
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter

class SettingsAdapter(
    dataSet: List<ModelSettings> = emptyList()
) : DragDropSwipeAdapter<ModelSettings, VHSettings>(dataSet) {

    override fun getViewHolder(itemView: View): VHSettings {
        return VHSettings(itemView)
    }

    /**
     * Fills the holder's title and both images from the item; icon and dragicon go to
     * setImageResource, so both must be valid drawable resource ids.
     */
    override fun onBindViewHolder(item: ModelSettings, viewHolder: VHSettings, position: Int) {
        viewHolder.hTitle.text = item.title
        viewHolder.hDragIcon.setImageResource(item.dragicon)
        viewHolder.hMainIcon.setImageResource(item.icon)
    }


    override fun getViewToTouchToStartDraggingItem(
        item: ModelSettings,
        viewHolder: VHSettings,
        position: Int
    ): View {
        // We return a view of the ViewHolder so that the user can only drag the item through that view.
        return viewHolder.hDragIcon
    }

}
