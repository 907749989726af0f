/*
 * Declares two no-argument callbacks, onItemSelected and onItemClear, for a view holder.
 */
package com.pellezo.wadelete.recover.interfacess;

public interface InterfaceItemTouchHelperViewHolder {
    void onItemSelected();
    void onItemClear();
}
