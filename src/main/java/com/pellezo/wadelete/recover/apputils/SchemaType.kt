package com.pellezo.wadelete.recover.apputils

/**
 * The WhatsApp folders that need their own grant on Android 11+: received and sent of each media
 * kind, and the statuses.
 */
enum class SchemaType {
    H_IMAGES_TYPE, H_IMAGES_SENT_TYPE,
    H_VIDEO_TYPE, H_VIDEO_SENT_TYPE,
    H_DOCUMENT_TYPE, H_DOCUMENT_SENT_TYPE,
    H_GIF_TYPE, H_GIF_SENT_TYPE,
    H_VOICE_TYPE, H_VOICE_SENT_TYPE,
    H_AUDIO_TYPE, H_AUDIO_SENT_TYPE,
    H_WALLPAPER_TYPE, H_WALLPAPER_SENT_TYPE,
    H_STATUS_TYPE
}
