/*
 * Shows a full-screen how-to-use dialog with two drawables loaded through Glide, closed by tapping
 * ivBack. onCreateView inflates the binding and wires the images and the close tap. onResume then
 * stretches the dialog window to fill the screen.
 */
package com.pellezo.wadelete.recover.ui.statusmodule.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.databinding.StatusHowToUseDialogBinding
import com.bumptech.glide.Glide

class FragmentStatusUseDialog : DialogFragment() {
    var binding: StatusHowToUseDialogBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = StatusHowToUseDialogBinding.inflate(inflater, container, false)
        // Glide is bound to the hosting activity, and requireActivity throws if the fragment is
        // not attached.
        Glide.with(requireActivity()).load(R.drawable.mobilefull).into(binding!!.mainImage)
        Glide.with(requireActivity()).load(R.drawable.splash).into(binding!!.backgroundimage)
        binding!!.ivBack.setOnClickListener {
            dismiss()
        }
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Show the dialog full screen
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    companion object {
        fun newInstance(): FragmentStatusUseDialog {
            val frag = FragmentStatusUseDialog()
            val args = Bundle()
            // The fragment gets an empty Bundle and reads no arguments.
            frag.arguments = args
            return frag
        }
    }
}
