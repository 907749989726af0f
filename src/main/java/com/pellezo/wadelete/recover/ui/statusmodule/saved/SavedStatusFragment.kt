/*
 * Shows the collections stored in the app database in a two-column grid and rebuilds the adapter
 * from a fresh read on every resume and after a deletion. A tap looks up that collection's saved
 * statuses and opens the last one in ActivityStatusPreview; a long press toggles the adapter's
 * selection. With no collections the not-found layout replaces the grid.
 */
package com.pellezo.wadelete.recover.ui.statusmodule.saved

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.databinding.StatusCollectionSavedFragmentBinding
import com.pellezo.wadelete.recover.interfacess.InterfaceFolderListener
import com.pellezo.wadelete.recover.ui.statusmodule.ActivityStatusPreview
import com.pellezo.wadelete.recover.ui.statusmodule.fragments.FragmentStatusUseDialog

/**
 * The collections of saved statuses: a collection's thumbnail opens its newest saved status, a
 * long press marks it, and its menu renames or deletes it.
 */
class SavedStatusFragment : Fragment(), InterfaceFolderListener {

    private lateinit var hBinding: StatusCollectionSavedFragmentBinding
    /**
     * Nullable because it is replaced on every load; the long-press lambda reads it at click time,
     * so it reaches the adapter currently shown.
     */
    private var hAdapterFolders: AdapterFolders? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hBinding = StatusCollectionSavedFragmentBinding.inflate(inflater, container, false)
        hBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        hBinding.btnHowTo.setOnClickListener {
            FragmentStatusUseDialog.newInstance().show(childFragmentManager, "")
        }
        return hBinding.root
    }

    /** Saves happen in the preview, so the collections are read again on every return. */
    override fun onResume() {
        super.onResume()
        hLoadFolders()
    }

    private fun hLoadFolders() {
        val hDatabase = WARecoverDatabase.getDatabaseInstance(requireContext())
        val hFolders = hDatabase.folderDao.allFolders
        // The fragment passes itself as the folder listener, so a deletion in the adapter comes
        // back through folderDeleted.
        hAdapterFolders = AdapterFolders(hFolders.toMutableList<Any>(), requireActivity(), this, requireActivity(),
            { position ->
                val hSaved = hDatabase.statusDao.getSpecificList(hFolders[position].id.toString())
                // A collection with no saved statuses does nothing on tap.
                if (hSaved.isNotEmpty()) {
                    // Opens the last entry getSpecificList returns; fromFolderDetails is sent as
                    // the string "true", not a Boolean, so the preview must read it as a string.
                    startActivity(Intent(requireContext(), ActivityStatusPreview::class.java)
                        .putExtra("statusObject", hSaved.last())
                        .putExtra("fromFolderDetails", "true"))
                }
            },
            { position -> hAdapterFolders?.toggleSelection(position) })
        hBinding.recyclerView.adapter = hAdapterFolders
        // Exactly one of the not-found layout and the grid is visible.
        hBinding.layoutNotfound.visibility = if (hFolders.isEmpty()) View.VISIBLE else View.GONE
        hBinding.recyclerView.visibility = if (hFolders.isEmpty()) View.GONE else View.VISIBLE
    }

    /** The collections are read again, so positions follow the list that is left. */
    override fun folderDeleted() = hLoadFolders()
}
