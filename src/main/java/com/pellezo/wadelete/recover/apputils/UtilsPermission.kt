package com.pellezo.wadelete.recover.apputils

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import com.pellezo.wadelete.recover.databinding.FolderPermissionDialogBinding

object UtilsPermission {

    /**
     * Explains which WhatsApp folder the next screen asks for; Allow runs onAllow.
     */
    fun hShowUriPermissionDialog(context: Context, text: String, onAllow: () -> Unit) {
        val binding = FolderPermissionDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        binding.tvAlertTitle.text = "Permission needed"
        binding.tvAlertDesc.text = text
        binding.btnPositive.text = "Allow"
        binding.btnPositive.setOnClickListener {
            dialog.dismiss()
            onAllow()
        }
        binding.btnNegative.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
