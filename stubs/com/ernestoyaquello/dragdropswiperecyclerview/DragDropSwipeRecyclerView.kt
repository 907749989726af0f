// Stand-in for drag-drop-swipe-recyclerview (com.ernestoyaquello), which is not served here: only
// the members this app calls. Rows are inflated from itemLayoutId and reordered by dragging the
// view that the adapter names, through the platform's ItemTouchHelper.
package com.ernestoyaquello.dragdropswiperecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

open class DragDropSwipeRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /** The layout of one row. */
    var itemLayoutId: Int = 0

    /**
     * Swipe directions are 0, so rows can only be dragged in this stub; the library also offers
     * swiping rows away.
     */
    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
    ) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
            (adapter as DragDropSwipeAdapter<*, *>).moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {}

        override fun isLongPressDragEnabled() = false
    })

    init {
        touchHelper.attachToRecyclerView(this)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        (adapter as? DragDropSwipeAdapter<*, *>)?.touchHelper = touchHelper
        super.setAdapter(adapter)
    }
}
