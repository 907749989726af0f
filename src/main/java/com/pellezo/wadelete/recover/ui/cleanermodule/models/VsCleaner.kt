/*
 * Sealed UI events for the cleaner screens: open a Details item, request a permission for a
 * SchemaType, or toggle a progress indicator.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.models

import com.pellezo.wadelete.recover.apputils.SchemaType

sealed class VsCleaner {
    data class OnLaunchIntent(val detailItem: Details) : VsCleaner()
    data class OnShowPermissionDialog(val hShowMessage: String, val hSchemaType: SchemaType) :
        VsCleaner()

    class OnShowProgress(
        var hIsShowProgress: Boolean = false,
        var hMessage: String? = null
    ) : VsCleaner()
}
