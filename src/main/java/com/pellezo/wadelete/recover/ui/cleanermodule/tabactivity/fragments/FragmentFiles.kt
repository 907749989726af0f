/*
 * Builds one page of a cleaner category's file list. onCreate asks ViewModelFiles to fetch the
 * files for the category and page position taken from the arguments. onCreateView then picks a
 * layout by category title, gathers its views into FilesViews and wires them to the view model.
 * After that the view model drives the screen through two LiveData: the file list, which refills
 * the adapter and hides the progress bar, and the selected-size text. The sort buttons, select-all
 * and delete only call back into the view model, and the adapter reports row selections to it
 * through a method reference.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.tabactivity.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.databinding.FragmentCleanerDocsBinding
import com.pellezo.wadelete.recover.databinding.FragmentCleanerImagesBinding
import com.pellezo.wadelete.recover.databinding.FragmentCleanerStatusBinding
import com.pellezo.wadelete.recover.ui.cleanermodule.adapters.AdapterFiles
import com.pellezo.wadelete.recover.ui.cleanermodule.models.Details
import com.pellezo.wadelete.recover.ui.cleanermodule.models.FilterType

/**
 * The received (position 0) or sent (1) files of a cleaner category: sorted by name, size or
 * date, selected one by one or all with their size, and deleted.
 */
class FragmentFiles : Fragment() {

    /**
     * Scoped to this fragment, so the fetched list and the selection live in the fragment's view
     * model store rather than in its views.
     */
    private val hViewModelFiles: ViewModelFiles by viewModels()

    /** The views that the three fragment_cleaner_* layouts share. */
    private class FilesViews(
        val root: View, val list: RecyclerView, val noFiles: TextView, val progress: View?,
        val name: View, val size: View, val date: View, val selectAll: CheckBox, val select: TextView, val delete: Button
    )

    /**
     * Set in onCreateView before any listener or observer can run; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hViews: FilesViews

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetches only when the fragment is first created, not when it is restored from saved
        // state. The position defaults to 0 (received) if it is missing, while a missing Details
        // fails at the non-null assertion.
        if (savedInstanceState == null) {
            hViewModelFiles.hFetchData(requireArguments().getParcelable(H_DETAILS)!!, requireArguments().getInt(H_POSITION))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title is compared with exact, case-sensitive English strings, so a category titled
        // any other way falls through to the image layout.
        val hTitle = requireArguments().getParcelable<Details>(H_DETAILS)!!.hTitle
        // Documents and sounds are listed in rows, the other categories in a grid.
        val hIsRows = hTitle in listOf("Documents", "Voice files", "Audio files")
        // Statuses is tested first, so it gets its own layout with no progress bar (hence null).
        // Because it is not in the row list, it is also shown in the 3-column grid.
        hViews = when {
            hTitle == "Statuses" -> FragmentCleanerStatusBinding.inflate(inflater, container, false).run {
                FilesViews(root, recyclerView, nofiles, null, name, size, date, selectall, select, delete)
            }
            hIsRows -> FragmentCleanerDocsBinding.inflate(inflater, container, false).run {
                FilesViews(root, recyclerView, nofiles, hProgressbar, name, size, date, selectall, select, delete)
            }
            else -> FragmentCleanerImagesBinding.inflate(inflater, container, false).run {
                FilesViews(root, recyclerView, nofiles, hProgressbar, name, size, date, selectall, select, delete)
            }
        }
        // The adapter is handed the view model's hAddRemoveSelectedItem, so each selection reaches
        // the view model, which this fragment then reads for the size text and for delete.
        val hAdapter = AdapterFiles(requireActivity(), hViewModelFiles::hAddRemoveSelectedItem)
        hViews.list.layoutManager = if (hIsRows) LinearLayoutManager(requireContext()) else GridLayoutManager(requireContext(), 3)
        hViews.list.adapter = hAdapter
        // Tied to viewLifecycleOwner, so a rebuilt view does not add a second observer. The list
        // is copied into a new ArrayList, so the adapter holds its own list rather than the view
        // model's. The progress bar is hidden on the first delivery, empty or not.
        hViewModelFiles.hFileDetialsListLD.observe(viewLifecycleOwner) { list ->
            hAdapter.hSetData(ArrayList(list))
            hViews.progress?.visibility = View.GONE
            hViews.noFiles.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        hViewModelFiles.hSelectedFilesSizeLD.observe(viewLifecycleOwner) { hViews.select.text = it }
        hViews.name.setOnClickListener { hViewModelFiles.hApplyFiler(FilterType.H_NAME) }
        hViews.size.setOnClickListener { hViewModelFiles.hApplyFiler(FilterType.H_SIZE) }
        hViews.date.setOnClickListener { hViewModelFiles.hApplyFiler(FilterType.H_DATE) }
        // Passes the state the click has just set on the box, checked or unchecked.
        hViews.selectAll.setOnClickListener { hViewModelFiles.hSelectUnSelectAll(hViews.selectAll.isChecked) }
        hViews.delete.setOnClickListener {
            // The dialog opens only when the view model reports files to delete; otherwise only
            // the toast shows.
            if (hViewModelFiles.hHasFilesToDelete()) {
                AlertDialog.Builder(requireContext())
                    .setMessage("Delete the selected files?")
                    .setPositiveButton("DELETE") { dialog, _ ->
                        hViewModelFiles.hInitiateDeletion()
                        // Unchecked after deletion starts, so the box does not stay checked over a
                        // list whose selected files were just sent for deletion.
                        hViews.selectAll.isChecked = false
                        dialog.dismiss()
                    }
                    .setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }
                    .show()
            } else {
                Toast.makeText(requireContext(), "Select files to delete", Toast.LENGTH_SHORT).show()
            }
        }
        return hViews.root
    }

    companion object {
        private const val H_POSITION = "position"
        private const val H_DETAILS = "details"

        /** Each page gets its own copy of the category, whose path it sets. */
        fun newInstance(position: Int, details: Details): Fragment = FragmentFiles().apply {
            // Details must be Parcelable, because onCreate and onCreateView both read it back with
            // getParcelable under the same key.
            arguments = bundleOf(H_POSITION to position, H_DETAILS to details.copy())
        }
    }
}
