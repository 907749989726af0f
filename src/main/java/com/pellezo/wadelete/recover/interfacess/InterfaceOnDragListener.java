/*
 * Declares drag callbacks for a RecyclerView holder; the stop callback also receives the current
 * list of ModelSettings.
 */
package com.pellezo.wadelete.recover.interfacess;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.wadelete.recover.ui.settingsscreen.model.ModelSettings;

import java.util.List;

public interface InterfaceOnDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
    void onStopDrag(RecyclerView.ViewHolder viewHolder, List<ModelSettings> list);
}
