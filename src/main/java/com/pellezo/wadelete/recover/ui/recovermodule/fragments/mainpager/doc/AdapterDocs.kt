/*
 * Shows recovered document entries in a RecyclerView, keeping a full list in hAllItems and a shown
 * list in filterList, which binding, getItem and getItemCount read. A search query narrows the
 * shown list through getFilter, whose results replace filterList when published, and hAddItems
 * resets both lists to a fresh copy of the given data. Each bound row gets an icon chosen from its
 * path, its title and timestamp, listeners that forward taps to DocsAdapterCallbacks, and a tint
 * when its position is a key in selectedIds. hSetItemCallbacks must run before any row is tapped,
 * since the listeners dereference the callback with !!.
 */
package com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.doc

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverFileEntity
import com.pellezo.wadelete.recover.databinding.ItemDocumentsListBinding
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import java.io.File
import java.util.Locale

class AdapterDocs(
    private val context: Context?,
    private var filterList: List<RecoverFileEntity>
) :
    RecyclerView.Adapter<CustomDocumentVh>(),
    Filterable {
    private var hDocsAdapterCallbacks: DocsAdapterCallbacks? = null
    /**
     * Unfiltered rows; filtering always starts from this list, so clearing the query brings back
     * every row even after a narrower query.
     */
    private var hAllItems: MutableList<RecoverFileEntity> = filterList.toMutableList()
    /**
     * Keys are adapter positions of selected rows; onBindViewHolder checks only the keys, never
     * the string values.
     */
    private var selectedIds: SparseArray<String> = SparseArray()

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Empty input returns the full list itself. Otherwise it keeps rows whose title
             * contains the query, ignoring case under the default locale. A null title throws.
             * The shown list changes only in publishResults, on the main thread.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val strSearch = charSequence.toString()
                val filtered = if (strSearch.isEmpty()) {
                    hAllItems
                } else {
                    val filteredList = hAllItems.filter { row ->
                        row.title!!.lowercase(
                            Locale.getDefault()
                        ).contains(
                            strSearch.lowercase(
                                Locale.getDefault()
                            )
                        )
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The cast relies on performFiltering always storing a List here. With an empty
                // query, filterList becomes the very hAllItems object, so later edits through
                // hGetLists also change the full list.
                filterList = filterResults.values as List<RecoverFileEntity>
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomDocumentVh {
        val hItemDocumentsListBinding = ItemDocumentsListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomDocumentVh(hItemDocumentsListBinding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CustomDocumentVh, position: Int) {
        // position indexes filterList, the shown list, not hAllItems.
        val files = filterList[position]
        // filePath and timeStamp must be non-null, or binding this row throws.
        holder.hCustomDocumentLayoutBinding.ivDocumentType.setImageResource(getResourceImage(files.filePath!!))
        holder.hCustomDocumentLayoutBinding.tvDocumentName.text = files.title
        holder.hCustomDocumentLayoutBinding.tvSizeTime.text =
            AppUtils.getFileDateTime(files.timeStamp!!.toLong())
        // position and files are captured at bind time and passed unchanged to the callback when
        // the view is tapped.
        holder.hCustomDocumentLayoutBinding.ivMore.setOnClickListener {
            hDocsAdapterCallbacks!!.hMoreClick(
                it, position, files
            )
        }
        holder.hCustomDocumentLayoutBinding.parent.setOnLongClickListener {
            // Returning true consumes the long press, so the plain click listener does not also
            // fire for the same touch.
            hDocsAdapterCallbacks!!.hLongClick(it, position, files)
            true
        }
        holder.hCustomDocumentLayoutBinding.parent.setOnClickListener {
            hDocsAdapterCallbacks!!.hSingleClick(
                it, position, files
            )
        }

        // Every branch sets a drawable, so a recycled holder never keeps the tint of the row it
        // showed before. From API 23 the colour goes on the foreground, over the row's content;
        // earlier versions support a foreground only on FrameLayout, so the background is used
        // there.
        if (selectedIds.indexOfKey(position) > -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.hCustomDocumentLayoutBinding
                    .parent.foreground = ColorDrawable(
                    ContextCompat.getColor(context!!, R.color.colorControlActivated)
                )
            } else {
                holder.hCustomDocumentLayoutBinding
                    .parent.background = ColorDrawable(
                    ContextCompat.getColor(context!!, R.color.colorControlActivated)
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.hCustomDocumentLayoutBinding.parent.foreground =
                ColorDrawable(ContextCompat.getColor(context!!, android.R.color.transparent))
        } else {
            holder.hCustomDocumentLayoutBinding.parent.background =
                ColorDrawable(ContextCompat.getColor(context!!, android.R.color.transparent))
        }
    }

    /**
     * Picks the icon by substring, not by suffix, and the first test that matches wins. For
     * example, "a.docx" matches the ".doc" test and gets R.drawable.word, and "notes.pdf.zip" gets
     * R.drawable.pdf because ".pdf" is tested before ".zip". Paths with none of the listed
     * extensions get R.drawable.alldocument.
     */
    private fun getResourceImage(url: String): Int {
        return if (url.contains(".doc") || url.contains(".docx")) {
            R.drawable.word
        } else if (url.contains(".pdf")) {
            R.drawable.pdf
        } else if (url.contains(".ppt") || url.contains(".pptx")) {
            R.drawable.powerpoint
        } else if ((url.contains(".xls") || url.contains(".xlsx"))) {
            R.drawable.excel
        } else if (url.contains(".zip")) {
            R.drawable.zip
        } else if (url.contains(".rar")) {
            R.drawable.rar
        } else if (url.contains(".txt")) {
            R.drawable.text
        } else {
            R.drawable.alldocument
        }
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    fun hSetItemCallbacks(callbacks: DocsAdapterCallbacks) {
        hDocsAdapterCallbacks = callbacks
    }

    /**
     * Removes the row at a shown position from filterList, then removes that same element from
     * hAllItems so a later filter does not bring it back. filterList must be mutable at runtime
     * for the cast and removeAt to succeed.
     */
    fun removeItem(position: Int) {
        hAllItems.remove((filterList as MutableList<RecoverFileEntity>).removeAt(position))
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun hAddItems(docsList: List<RecoverFileEntity>) {
        hAllItems = docsList.toMutableList()
        filterList = hAllItems
        notifyDataSetChanged()
    }

    /**
     * Returns the shown list itself, not a copy; changing it alters what the adapter shows without
     * notifying it.
     */
    fun hGetLists(): MutableList<RecoverFileEntity> {
        return filterList as MutableList<RecoverFileEntity>
    }

    private fun openFile(url: String) {
        context?.let {
            val uri = FileProvider.getUriForFile(
                context, context.packageName + ".provider", File(url)
            )
            val fileIntent = Intent(Intent.ACTION_VIEW)
            if (url.contains(".doc") || url.contains(".docx")) {
                // Word document
                fileIntent.setDataAndType(uri, "application/msword")
            } else if (url.contains(".pdf")) {
                // PDF file
                fileIntent.setDataAndType(uri, "application/pdf")
            } else if (url.contains(".ppt") || url.contains(".pptx")) {
                // Powerpoint file
                fileIntent.setDataAndType(uri, "application/vnd.ms-powerpoint")
            } else if (url.contains(".xls") || url.contains(".xlsx")) {
                // Excel file
                fileIntent.setDataAndType(uri, "application/vnd.ms-excel")
            } else if (url.contains(".zip") || url.contains(".rar")) {
                // Archive file
                fileIntent.setDataAndType(uri, if (url.contains(".zip")) "application/zip" else "application/x-rar-compressed")
            } else if (url.contains(".rtf")) {
                // RTF file
                fileIntent.setDataAndType(uri, "application/rtf")
            } else if (url.contains(".txt")) {
                // Text file
                fileIntent.setDataAndType(uri, "text/plain")
            } else {
                // Other file types
                fileIntent.setDataAndType(uri, "*/*")
            }
            fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(fileIntent)
            } catch (e: ActivityNotFoundException) {
                AppUtils.showToast(context, "you cannot open this file")
            }
        }
    }

    /**
     * position refers to filterList, matching the positions handed to the callbacks.
     */
    fun getItem(position: Int): RecoverFileEntity {
        return filterList[position]
    }

    /**
     * Keeps a reference to the caller's array, so the caller's later changes to it apply on the
     * next rebind. The full rebind here repaints the tint on every row.
     */
    fun setSelectedIds(selectedIds: SparseArray<String>) {
        this.selectedIds = selectedIds
        notifyDataSetChanged()
    }

    /**
     * Implemented by the host; each method receives the tapped view, the position at bind time and
     * that row's entity.
     */
    interface DocsAdapterCallbacks {
        fun hMoreClick(v: View?, position: Int, files: RecoverFileEntity?)

        fun hLongClick(v: View?, position: Int, files: RecoverFileEntity?)

        fun hSingleClick(v: View?, position: Int, files: RecoverFileEntity?)
    }
}
