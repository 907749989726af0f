package com.pellezo.wadelete.recover.apputils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * The file path behind a MediaStore content Uri, or null when the provider gives none.
 */
fun hGetPath(context: Context, uri: Uri): String? {
    context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
        ?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
            }
        }
    return null
}
