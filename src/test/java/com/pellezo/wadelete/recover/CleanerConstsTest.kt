/*
 * Checks that CleanerConsts maps folder schema types to document-tree URIs and back. The path list
 * must hold one item per SchemaType, in enum order. Each item's path, and the URI built from its
 * type, must resolve to that same type, and a tree outside the WhatsApp media folders must resolve
 * to null.
 */
package com.pellezo.wadelete.recover

import android.net.Uri
import android.provider.DocumentsContract
import com.pellezo.wadelete.recover.apputils.SchemaType
import com.pellezo.wadelete.recover.ui.cleanermodule.constants.CleanerConsts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanerConstsTest {

    @Test
    fun everyFolderMapsToItsTreeAndBack() {
        val items = CleanerConsts.hGetCleanerPathList()
        // The lists are compared as wholes, so a missing, duplicated or reordered schema type
        // fails here.
        assertEquals(SchemaType.values().toList(), items.map { it.hSchemaType })
        for (item in items) {
            assertEquals(item.hSchemaType, CleanerConsts.hGetSchemaTypeFromUri(Uri.parse(item.hPath)))
            assertEquals(item.hSchemaType, CleanerConsts.hGetSchemaTypeFromUri(CleanerConsts.hGetUriFromSchema(item.hSchemaType!!)))
        }
        // Position 1 under "Images" selects the Sent subfolder. Its tree document id is the
        // primary-volume path of WhatsApp Images/Sent inside Android/media.
        val sent = CleanerConsts.hSetPathForFilesDetails(1, "Images")!!
        assertEquals(SchemaType.H_IMAGES_SENT_TYPE, sent.hSchemaType)
        assertEquals("primary:Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/Sent",
            DocumentsContract.getTreeDocumentId(Uri.parse(sent.hPath)))
    }

    @Test
    fun aTreeOutsideWhatsAppHasNoFolderType() {
        val other = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Download")
        assertNull(CleanerConsts.hGetSchemaTypeFromUri(other))
    }
}
