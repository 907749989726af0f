/*
 * Lists the favourite document copies from the WA_FAV_DOC folder in single-column rows. The base
 * class loads the files on resume and calls hBindRow and hShowEmpty back. Each row shows a generic
 * document icon and the file name, and opens the file through the app's FileProvider with a read
 * grant.
 */
package com.pellezo.wadelete.recover.ui.favoritemodule.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.databinding.DocCardRowBinding
import com.pellezo.wadelete.recover.databinding.FavouriteDocsBinding
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import java.io.File

/**
 * Favourite documents: a tap opens one in an app that reads it, a long press removes it.
 */
class FavouriteDocs : FavouriteFragment<DocCardRowBinding>(AppUtils.WA_FAV_DOC, DocCardRowBinding::inflate) {

    private lateinit var hBinding: FavouriteDocsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hBinding = FavouriteDocsBinding.inflate(inflater, container, false)
        hBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // hAdapter comes from the base class, which fills it in onResume, after this view exists.
        hBinding.recyclerView.adapter = hAdapter
        return hBinding.root
    }

    override fun hShowEmpty(empty: Boolean) {
        hBinding.tvNotFound.hVisibleIf(empty)
        hBinding.recyclerView.hVisibleIf(!empty)
    }

    override fun hBindRow(binding: DocCardRowBinding, file: File, position: Int) {
        binding.tvName.text = file.name
        binding.mainImageView.setImageResource(R.drawable.alldocument)
        binding.layoutParent.setOnClickListener {
            // The authority is the package name plus .provider and has to match the provider the
            // app declares; otherwise getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, AppUtils.getMimeType(file.absolutePath) ?: "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                AppUtils.showToast(requireContext(), "you cannot open this file")
            }
        }
        binding.layoutParent.setOnLongClickListener {
            hConfirmRemove(file)
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
    }
}
