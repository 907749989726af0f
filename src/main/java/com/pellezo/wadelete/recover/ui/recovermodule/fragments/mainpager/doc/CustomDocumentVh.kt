/*
 * Holds the inflated row binding, so AdapterDocs can reach a document row's views when binding.
 */
package com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.doc

import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.databinding.ItemDocumentsListBinding

class CustomDocumentVh(hCustomDocumentLayoutBinding: ItemDocumentsListBinding) :
    RecyclerView.ViewHolder(hCustomDocumentLayoutBinding.root) {
    /**
     * Public and mutable; AdapterDocs reads it on every bind.
     */
    var hCustomDocumentLayoutBinding: ItemDocumentsListBinding

    init {
        this.hCustomDocumentLayoutBinding = hCustomDocumentLayoutBinding
    }
}
