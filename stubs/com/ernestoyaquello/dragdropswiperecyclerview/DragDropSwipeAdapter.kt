// Stand-in for drag-drop-swipe-recyclerview (com.ernestoyaquello), which is not served here: only
// the members this app calls. The adapter holds the rows and moves one when it is dragged.
package com.ernestoyaquello.dragdropswiperecyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

abstract class DragDropSwipeAdapter<T, U : DragDropSwipeAdapter.ViewHolder>(dataSet: List<T> = emptyList()) :
    RecyclerView.Adapter<U>() {

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val items: MutableList<T> = dataSet.toMutableList()
    internal var touchHelper: ItemTouchHelper? = null

    /** The rows in their current order. */
    var dataSet: List<T>
        get() = items.toList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            items.clear()
            items.addAll(value)
            notifyDataSetChanged()
        }

    abstract fun getViewHolder(itemView: View): U

    abstract fun onBindViewHolder(item: T, viewHolder: U, position: Int)

    abstract fun getViewToTouchToStartDraggingItem(item: T, viewHolder: U, position: Int): View?

    fun moveItem(previousPosition: Int, newPosition: Int) {
        items.add(newPosition, items.removeAt(previousPosition))
        notifyItemMoved(previousPosition, newPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): U {
        val layoutId = (parent as DragDropSwipeRecyclerView).itemLayoutId
        return getViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: U, position: Int) {
        val item = items[position]
        onBindViewHolder(item, holder, position)
        // A null view leaves the row with no drag trigger in this stub, whereas the library then
        // lets the whole row be dragged by a long press.
        getViewToTouchToStartDraggingItem(item, holder, position)?.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) touchHelper?.startDrag(holder)
            false
        }
    }

    override fun getItemCount() = items.size
}
