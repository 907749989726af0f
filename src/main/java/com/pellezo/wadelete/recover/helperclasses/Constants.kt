/*
 * Shared constants: a log tag format, two candidate storage folders checked by
 * AppUtils.getWhatsappPath, fragment titles and argument keys, MIME values treated as
 * non-documents, store subscription links and product ids.
 */
package com.pellezo.wadelete.recover.helperclasses

import android.os.Environment
import java.io.File

object Constants {
    /**
     * The %s placeholder is filled by a format-style logger argument.
     */
    var hTag = "appTimberTags %s"
    @JvmField
    val hWhatsAppOldFilePath = File(
        Environment.getExternalStorageDirectory().toString() +
                File.separator + "WhatsApp"
    )
    @JvmField
    val hWhatsAppNewFilePath =
        File(
            Environment.getExternalStorageDirectory().toString() +
                    File.separator + "Android/media/com.whatsapp/WhatsApp"
        )

    val H_TITLE_ARRAY = arrayOf("Images", "Videos")
    const val H_CHATS_FRAGMENT = "Chats"
    const val H_IMAGES_FRAGMENT = "Images"
    const val H_TITLE_ARG = "title"
    const val H_VOICE_FRAGMENT = "Voice"
    const val H_AUDIO_FRAGMENT = "Audio"
    const val H_VIDEO_FRAGMENT = "Video"
    const val H_DOCUMENT_FRAGMENT = "Document"

    const val H_IS_IMAGE = "is_image"
    const val H_IS_AUDIO = "is_audio"
    /**
     * null is included so that files whose MIME type could not be resolved also count as
     * non-documents.
     */
    val H_NON_DOCUMENT_FILES = arrayOf(null, "application/octet-stream")


    const val PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
    /**
     * The two %s slots are filled in order, first the sku and then the package.
     */
    const val PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL = PLAY_STORE_SUBSCRIPTION_URL + "?sku=%s&package=%s"

    const val H_ONE_MONTH_SUB = "onemonth_sub"

    const val H_SIX_MONTH_SUB = "sixmonth_sub_bee_bee"

    const val H_YEARLY_SUB = "oneyear_sub_bee"

    const val H_PURCHASE_CHECK_URL = "packages/"
}
