/*
 * Looks up a settings row's title, main icon and drag handle once, when the holder is made, so
 * binding only fills them.
 */
package com.pellezo.wadelete.recover.ui.settingsscreen.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pellezo.wadelete.recover.R
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter

/**
 * A row of the tab settings (item_settings): the tab's icon and title, and the handle that drags it.
 */
class VHSettings(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
    /**
     * Each id must exist in the row layout: the fields are non-null, so a missing view fails when
     * the holder is built.
     */
    val hTitle: TextView = itemView.findViewById(R.id.hSettingsTitle)
    val hDragIcon: ImageView = itemView.findViewById(R.id.hSettingsDragIcon)
    val hMainIcon: ImageView = itemView.findViewById(R.id.hSettingsIcon)
}
