/*
 * Shows image or video copies from FragmentMediaViewModel in a two-column grid and reloads them on
 * every resume. A long press starts a support action mode with this fragment as its callback.
 * While the mode is active, a tap toggles selection instead of opening the preview; the selected
 * positions are kept in a SparseArray and mirrored to the adapter. Delete and share act on the
 * files at those positions and then finish the mode, whose destroy callback clears the selection.
 * The Constants.H_IS_IMAGE argument picks images or videos and defaults to images.
 */
package com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.media

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.databinding.ImagesFragmentBinding
import com.pellezo.wadelete.recover.helperclasses.Constants
import com.pellezo.wadelete.recover.ui.previewscreens.ActivityPreview
import java.io.File

/**
 * The Images or Video tab ("is_image"): the recovered copies; a tap previews one, a long press
 * starts selecting several to delete or share.
 */
class FragmentMedia : Fragment(), ActionMode.Callback {

    private lateinit var hImagesFragmentBinding: ImagesFragmentBinding
    private val hFragmentMediaViewModel: FragmentMediaViewModel by viewModels()
    private lateinit var hAdapterMedia: AdapterMedia
    /**
     * Read from the arguments in onViewCreated; it stays true (images) until then and when the
     * argument is absent.
     */
    private var hIsImage = true
    /**
     * Keys are adapter positions, looked up again through getItem when acting on them; values are
     * the items' titles.
     */
    private var hSelectedIds = SparseArray<String>()
    /**
     * Non-null exactly while the action mode is on; hOnClick uses it to choose between toggling
     * and previewing.
     */
    private var hActionMode: ActionMode? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hImagesFragmentBinding = ImagesFragmentBinding.inflate(inflater, container, false)
        return hImagesFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hIsImage = arguments?.getBoolean(Constants.H_IS_IMAGE, true) ?: true
        // The click lambdas ignore their second argument and use only the position.
        hAdapterMedia = AdapterMedia(requireActivity(), emptyList(), requireActivity(),
            { position, _ -> hOnClick(position) }, { position, _ -> hOnLongClick(position) })
        hImagesFragmentBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        hImagesFragmentBinding.recyclerView.adapter = hAdapterMedia
        hImagesFragmentBinding.tvNoImageVideo.setText(
            if (hIsImage) R.string.no_image_detected_yet else R.string.no_video_detected_yet
        )
        // The progress bar is hidden on the first delivery, empty or not.
        hFragmentMediaViewModel.hMediaListLD.observe(viewLifecycleOwner) { list ->
            hImagesFragmentBinding.hProgressbar.visibility = View.GONE
            hAdapterMedia.hAddItems(list)
            hImagesFragmentBinding.tvNoImageVideo.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume picks up copies made while another screen was in front.
        hFragmentMediaViewModel.hLoadMedia(hIsImage)
    }

    private fun hOnClick(position: Int) {
        if (hActionMode != null) {
            hToggleSelection(position)
        } else {
            startActivity(Intent(requireContext(), ActivityPreview::class.java)
                .putExtra("file_path", hAdapterMedia.getItem(position).filePath))
        }
    }

    private fun hOnLongClick(position: Int) {
        if (hActionMode == null) {
            // Started only once; later long presses only toggle selection.
            hActionMode = (requireActivity() as AppCompatActivity).startSupportActionMode(this)
        }
        hToggleSelection(position)
    }

    private fun hToggleSelection(position: Int) {
        // indexOfKey returns a negative value for an absent key, so a result above -1 means the
        // position is already selected.
        if (hSelectedIds.indexOfKey(position) > -1) {
            hSelectedIds.remove(position)
        } else {
            hSelectedIds.put(position, hAdapterMedia.getItem(position).title)
        }
        hAdapterMedia.setSelectedIds(hSelectedIds)
        // Deselecting the last item closes the mode. Otherwise the count goes into the title: with
        // two selected and one toggled off, it reads 1 Selected.
        if (hSelectedIds.size() == 0) hActionMode?.finish() else hActionMode?.title = "${hSelectedIds.size()} Selected"
    }

    /**
     * Walks the SparseArray by index; keyAt gives each selected position, and that item's filePath
     * must be non-null.
     */
    private fun hSelectedFiles() = (0 until hSelectedIds.size()).map { File(hAdapterMedia.getItem(hSelectedIds.keyAt(it)).filePath!!) }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.fiel_selection_menu, menu)
        return true
    }

    /**
     * Returns false because the menu needs no change after it is created.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> {
                // Deletes from disk, then reloads so the grid reflects the folder again.
                hSelectedFiles().forEach { it.delete() }
                hFragmentMediaViewModel.hLoadMedia(hIsImage)
            }
            R.id.action_share -> {
                val hUris = ArrayList<Uri>(hSelectedFiles().map {
                    FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", it)
                })
                // The generic octet-stream type lets any target that accepts files offer itself,
                // and the read grant lets the receiver open the FileProvider URIs.
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE).setType("application/octet-stream")
                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, hUris)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, "Share files"))
            }
            else -> return false
        }
        // Both actions end the mode, which runs onDestroyActionMode and clears the selection.
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // The reset happens here rather than in each action, so closing the mode by back press or
        // its close button also clears the selection.
        hActionMode = null
        // A fresh SparseArray is handed to the adapter, so no selection marks remain.
        hSelectedIds = SparseArray()
        hAdapterMedia.setSelectedIds(hSelectedIds)
    }
}
