/*
 * Constructing an instance shows the help dialog at once. The context must be an Activity, because
 * it is cast to one for its layout inflater. Pressing Close records in AppSharedPreferences that
 * the dialog was shown, then dismisses it.
 */
package com.pellezo.wadelete.recover.helperclasses

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.text.Html
import android.widget.TextView
import com.pellezo.wadelete.recover.R

class HowToUseRecover(private val context: Context)
{
    init
    {
        showDialog()
    }

    private fun showDialog()
    {
        val builder = AlertDialog.Builder(context)
        val inflater = (context as Activity).layoutInflater
        val dialogView = inflater.inflate(R.layout.how_it_perform, null)
        builder.setView(dialogView)
        val message = dialogView.findViewById<TextView>(R.id.tv_message)
        message.text = Html.fromHtml(context.resources.getString(R.string.how_it_work_desc))

        builder.setTitle("How it Works?")
                .setPositiveButton("Close") { dialog, _ ->

                    val appSharedPreferences = AppSharedPreferences(context)
                    appSharedPreferences.setShowHowWorkDialog()
                    dialog.dismiss()

                }
        val alertDialog = builder.create()
        // Only touches outside the dialog are blocked. Back can still cancel it, and that path
        // skips the preference write.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()

    }
}
