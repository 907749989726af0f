/*
 * Declares callbacks for moving an item between two positions and dismissing one.
 */
package com.pellezo.wadelete.recover.interfacess;

public interface InterfaceItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
