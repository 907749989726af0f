/*
 * Binds paged message rows into chat-style items. Each row gets its body text, underlined in link
 * colour when it looks like a URL, plus a date header, the sender title, the time and a selection
 * tint. Whether to show the header depends on the next loaded item, read from snapshot(), so each
 * bind also looks at the row's neighbour. Selection is keyed by adapter position in a SparseArray
 * that callers swap in through setSelectedIds, which then rebinds every row. Tapping a link-like
 * body opens it with an ACTION_VIEW intent.
 */
package com.pellezo.wadelete.recover.ui.chatmodule.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.apputils.UtilsDate
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverMessageEntity
import com.pellezo.wadelete.recover.databinding.ChildItemNotificationBinding
import com.pellezo.wadelete.recover.helperclasses.AppUtils

class AdapterMessagePaged(private val context: Context) :
    PagingDataAdapter<RecoverMessageEntity, AdapterMessagePaged.MessageVh>(DIFF_CALLBACK) {

    companion object {

        /**
         * Rows count as the same item when their ids match. Their contents are compared with the
         * entity's equals, so a change there rebinds the row.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<RecoverMessageEntity> =
            object : DiffUtil.ItemCallback<RecoverMessageEntity>() {
                override fun areItemsTheSame(
                    oldMessage: RecoverMessageEntity,
                    newMessage: RecoverMessageEntity
                ): Boolean {
                    return oldMessage.id == newMessage.id
                }

                override fun areContentsTheSame(
                    oldMessage: RecoverMessageEntity,
                    newMessage: RecoverMessageEntity
                ): Boolean {
                    return oldMessage == newMessage
                }
            }
    }


    /**
     * Keys are adapter positions, looked up with indexOfKey in onBindViewHolder. The stored
     * strings are never read here.
     */
    private var selectedIds = SparseArray<String>()

    /**
     * Keeps the caller's array reference rather than a copy, then rebinds every row because any
     * position may have gained or lost selection.
     */
    fun setSelectedIds(sparseArray: SparseArray<String>) {
        selectedIds = sparseArray
        notifyDataSetChanged()
    }


    inner class MessageVh(val binding: ChildItemNotificationBinding):RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageVh {
        val binding = ChildItemNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MessageVh(binding)
    }

    override fun onBindViewHolder(holder: MessageVh, position: Int) {

        val item = getItem(position)

        // Treats the body as a link if it starts with "http" or "www" or ends with ".com", ".net"
        // or ".pk". The "https" check is already covered by "http".
        val isLink = item?.body?.startsWith("http") == true || item?.body?.startsWith("https") == true ||
                item?.body?.startsWith("www") == true || item?.body?.endsWith(".com") == true ||
                item?.body?.endsWith(".net") == true || item?.body?.endsWith(".pk") == true

        if (isLink) {
            holder.binding.textChatMessage.setTextColor(ContextCompat.getColor(
                context, R.color.blue_link
            ))
            // The `!!` cannot fail here, because isLink is true only when item and body are both
            // non-null.
            val spannable = SpannableString(item!!.body)
            val underlineSpan = UnderlineSpan()
            spannable.setSpan(underlineSpan, 0, item.body!!.length, 0)
            holder.binding.textChatMessage.text = spannable
        }else {
            holder.binding.textChatMessage.setTextColor(ContextCompat.getColor(context, R.color.black))
            if (item != null) {
                holder.binding.textChatMessage.text = item.body
            }
        }

        var createDate: Boolean

        // A date header is shown above the first message of each day and above the last item
        if (position < itemCount - 1){
            val next = snapshot().items[position + 1]
            // For example, if positions 0 and 1 share a day, position 0 gets no header. If 1 and 2
            // fall on different days, position 1 gets one. A null item (not yet loaded) never gets
            // a header.
            createDate = if (item != null) {
                if(UtilsDate.hasSameDate(item.timeStamp!!.toLong(), next.timeStamp!!.toLong())){
                    false
                }else{
                    true
                }
            } else {
                false
            }
        }else { createDate = position == itemCount - 1 }

        if (createDate){
            holder.binding.cvChatDate.visibility = View.VISIBLE
            if (item != null) {
                // Messages from today show the "today" string. Older ones show the formatted date
                // instead.
                if (UtilsDate.isToday(item.timeStamp!!.toLong())){
                    holder.binding.textGroupChatDate.setText(R.string.today)
                }else{
                    holder.binding.textGroupChatDate.text = item.timeStamp?.toLong()?.let {
                        UtilsDate.formatDate(
                            it
                        )
                    }
                }
            }
        }else{
            holder.binding.cvChatDate.visibility = View.GONE
        }

        // Hiding the view when the title is null also clears a title left over from a recycled
        // holder.
        if (item?.title==null){
            holder.binding.tvMessageUsername.visibility = View.GONE
        }else{
            holder.binding.tvMessageUsername.visibility = View.VISIBLE
            holder.binding.tvMessageUsername.text = item.title
        }

        // The listener is set again on every bind, so it captures the current item. The link test
        // is repeated at click time.
        holder.binding.textChatMessage.setOnClickListener {
            val link = item?.body ?: return@setOnClickListener
            val isLink = link.startsWith("http") || link.startsWith("https") ||
                    link.startsWith("www") || link.endsWith(".com") ||
                    link.endsWith(".net") || link.endsWith(".pk")
            if (!isLink) return@setOnClickListener
            // A link without a scheme gets "http://", else no app would resolve it. If no app can
            // handle the parsed URI, a toast is shown instead of crashing.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(if (link.startsWith("http")) link else "http://$link"))
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No app found to open this link", Toast.LENGTH_LONG).show()
            }
        }


        // Text is set only for loaded items. A null item keeps whatever time the recycled holder
        // showed before.
        if (item != null) {
            holder.binding.textChatTime.text = AppUtils.getTimeFromTimeStamp(
                item.timeStamp!!.toLong()
            )
        }

        if (selectedIds.indexOfKey(position) > -1) {
            // View.setForeground exists only from API 23. Older devices tint the background
            // instead. The transparent branch below resets the same property, so recycled holders
            // lose a stale highlight.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.itemView.foreground = ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.colorControlActivated
                    )
                )
            } else holder.itemView.background = ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.colorControlActivated
                )
            )
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.itemView.foreground = ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTransparent
                    )
                )
            } else holder.itemView.background =
                ColorDrawable(ContextCompat.getColor(context, R.color.colorTransparent))
        }

    }

    /**
     * Counts only the loaded items in the snapshot, which is also the list that the next-item
     * lookup during bind indexes into.
     */
    override fun getItemCount(): Int {
        return snapshot().items.size
    }

    /**
     * Positions at or beyond the loaded size return a new empty entity instead of throwing.
     * Negative positions still go to getItem.
     */
    fun hGetItem(hPosition:Int):RecoverMessageEntity?{
        return if (hPosition<snapshot().items.size){
            getItem(hPosition)
        }else{
            RecoverMessageEntity()
        }
    }

}
