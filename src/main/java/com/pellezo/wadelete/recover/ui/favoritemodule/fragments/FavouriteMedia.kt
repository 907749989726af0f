/*
 * Shows the image or video favourites in a three-column grid; FavouriteImages and FavouriteVideos
 * only choose the folder. Thumbnails load through Glide, and a play mark appears on .mp4 files.
 * The preview is started from the activity, not the fragment, so the result for request 101 goes
 * to the activity's onActivityResult.
 */
package com.pellezo.wadelete.recover.ui.favoritemodule.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.pellezo.wadelete.recover.databinding.FavouriteMediaBinding
import com.pellezo.wadelete.recover.databinding.ItemFavVidImgBinding
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import com.pellezo.wadelete.recover.ui.previewscreens.ActivityPreview
import java.io.File

/**
 * Favourite images or videos: a tap previews one (request 101, so the screen learns whether to
 * show an ad), a long press removes it.
 */
open class FavouriteMedia(folderName: String) :
    FavouriteFragment<ItemFavVidImgBinding>(folderName, ItemFavVidImgBinding::inflate) {

    private lateinit var hBinding: FavouriteMediaBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hBinding = FavouriteMediaBinding.inflate(inflater, container, false)
        hBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        hBinding.recyclerView.adapter = hAdapter
        return hBinding.root
    }

    override fun hShowEmpty(empty: Boolean) {
        hBinding.tvNotFound.hVisibleIf(empty)
        hBinding.recyclerView.hVisibleIf(!empty)
    }

    override fun hBindRow(binding: ItemFavVidImgBinding, file: File, position: Int) {
        // Glide.with(this) ties the load to this fragment's lifecycle; centerCrop fills the
        // thumbnail view and crops the overflow.
        Glide.with(this).load(file).centerCrop().into(binding.ivThumbnail)
        // The test is on the name's ending and is case-sensitive: a.mp4 shows the mark, a.MP4 does
        // not.
        binding.ivPlay.hVisibleIf(file.name.endsWith(".mp4"))
        binding.root.setOnClickListener {
            // The file is passed by absolute path under file_path, the same key FragmentMedia uses
            // for ActivityPreview.
            requireActivity().startActivityForResult(
                Intent(requireContext(), ActivityPreview::class.java).putExtra("file_path", file.absolutePath), 101
            )
        }
        binding.root.setOnLongClickListener {
            hConfirmRemove(file)
            true
        }
    }
}

/**
 * Takes no arguments, so the system can recreate it; the folder is fixed in the constructor call.
 */
class FavouriteImages : FavouriteMedia(AppUtils.WA_FAV_IMAGES)

class FavouriteVideos : FavouriteMedia(AppUtils.WA_FAV_VIDEOS)
