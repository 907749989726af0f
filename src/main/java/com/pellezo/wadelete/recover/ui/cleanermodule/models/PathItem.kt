package com.pellezo.wadelete.recover.ui.cleanermodule.models

import com.pellezo.wadelete.recover.apputils.SchemaType

/**
 * One WhatsApp folder of a cleaner category: its title, its path (a document-tree Uri on
 * Android 11+, a file path below) and its folder type.
 */
data class PathItem(val hType: String?, val hPath: String?, val hSchemaType: SchemaType?)
