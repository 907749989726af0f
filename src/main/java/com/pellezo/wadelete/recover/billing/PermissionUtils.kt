package com.pellezo.wadelete.recover.billing

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pellezo.wadelete.recover.databinding.DialogPremiumBinding

object PermissionUtils {

    /**
     * The premium reminder (dialog_premium); its confirm button closes it and runs onConfirm.
     */
    fun hShowPremiumDialog(fragmentManager: FragmentManager, onConfirm: () -> Unit) {
        PremiumDialog().also { it.hOnConfirm = onConfirm }.show(fragmentManager, "premium_dialog")
    }

    class PremiumDialog : DialogFragment() {
        var hOnConfirm: (() -> Unit)? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val binding = DialogPremiumBinding.inflate(layoutInflater)
            binding.hConfirmB.setOnClickListener {
                dismiss()
                hOnConfirm?.invoke()
            }
            return AlertDialog.Builder(requireContext()).setView(binding.root).create()
        }
    }
}
