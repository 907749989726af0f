/*
 * Supplies empty MediaScannerConnection client callbacks, so a requested scan runs while nothing
 * happens on connection or completion.
 */
package com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.doc

import android.media.MediaScannerConnection
import android.net.Uri

class MediaScanListener : MediaScannerConnection.MediaScannerConnectionClient {
    override fun onMediaScannerConnected() {}
    override fun onScanCompleted(path: String?, uri: Uri?) {}
}
