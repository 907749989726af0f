package com.pellezo.wadelete.recover.ui.cleanermodule.models

/**
 * A file of a cleaner category: path is a file path below Android 11 and a document Uri on
 * Android 11+; image and color are the row's drawable and colour resources.
 */
data class ModelFileDetails(
    var name: String? = null,
    var path: String? = null,
    var hFormatedSize: String? = null,
    var hSize: Long? = null,
    var mod: Long = 0L,
    var hType: String? = null,
    var image: Int = 0,
    var color: Int = 0,
    var ext: String? = null,
    var isSelected: Boolean = false,
    var hIsDeleted: Boolean? = null
)
