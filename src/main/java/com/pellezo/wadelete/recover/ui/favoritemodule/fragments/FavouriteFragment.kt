/*
 * Base for the favourites tabs. On each resume it lists the regular files in its folder under the
 * app's private ROOT_FOLDER directory, newest first, and hands them to one shared adapter. The
 * adapter inflates rows with the lambda the subclass passes in and delegates binding to hBindRow,
 * then calls hShowEmpty after every change so the subclass can swap the list and the empty text.
 * Subclasses must create the views that hShowEmpty touches in onCreateView, which runs before
 * onResume. Removal deletes the file and drops its row without rereading the folder.
 */
package com.pellezo.wadelete.recover.ui.favoritemodule.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import java.io.File

/**
 * A tab of the favourites screen: the copies that the recover tabs keep in one favourites folder
 * of the app's private storage, newest first; a favourite is removed by deleting its copy.
 */
abstract class FavouriteFragment<B : ViewBinding>(
    private val hFolderName: String,
    private val hInflateRow: (LayoutInflater, ViewGroup, Boolean) -> B
) : Fragment() {

    /**
     * Created with the fragment, before any view exists. FavouriteAdapter is an inner class, so it
     * can call the subclass's hBindRow and hShowEmpty.
     */
    protected val hAdapter = FavouriteAdapter()

    /** Shows the row of a favourite copy. */
    protected abstract fun hBindRow(binding: B, file: File, position: Int)

    /** Shows the list, or the not-found text when there is nothing. */
    protected abstract fun hShowEmpty(empty: Boolean)

    /**
     * Runs on every resume, so copies added from other screens appear when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        // getDir creates ROOT_FOLDER if it is missing, but not the subfolder. listFiles returns
        // null when the subfolder is absent, which becomes an empty list and shows the empty text.
        val hFolder = File(requireContext().getDir(AppUtils.ROOT_FOLDER, Context.MODE_PRIVATE), hFolderName)
        hAdapter.hSetFiles(hFolder.listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() } ?: emptyList())
    }

    /** Asks, then deletes the copy and drops its row. */
    protected fun hConfirmRemove(file: File) {
        AlertDialog.Builder(requireContext())
            .setMessage("Remove " + file.name + " from favourites?")
            .setPositiveButton("REMOVE") { dialog, _ ->
                file.delete()
                // hRemove matches by File equality, which compares paths, so the entry taken from
                // hFiles is found.
                hAdapter.hRemove(file)
                dialog.dismiss()
            }
            .setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    inner class FavouriteAdapter : RecyclerView.Adapter<FavouriteAdapter.VHFavourite>() {
        /**
         * Replaced as a whole by hSetFiles. FavouritePlayer reads it by adapter position to pick
         * the file to play.
         */
        var hFiles: MutableList<File> = mutableListOf()
            private set

        inner class VHFavourite(val binding: B) : RecyclerView.ViewHolder(binding.root)

        @SuppressLint("NotifyDataSetChanged")
        fun hSetFiles(files: List<File>) {
            hFiles = files.toMutableList()
            notifyDataSetChanged()
            hShowEmpty(hFiles.isEmpty())
        }

        @SuppressLint("NotifyDataSetChanged")
        fun hRemove(file: File) {
            hFiles.remove(file)
            notifyDataSetChanged()
            hShowEmpty(hFiles.isEmpty())
        }

        /**
         * The row is inflated against the parent without attaching, because RecyclerView attaches
         * it itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VHFavourite(hInflateRow(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = hFiles.size

        override fun onBindViewHolder(holder: VHFavourite, position: Int) =
            hBindRow(holder.binding, hFiles[position], position)
    }

    protected fun View.hVisibleIf(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
