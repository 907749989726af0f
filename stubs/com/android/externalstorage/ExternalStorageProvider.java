// Stand-in for the device's external storage documents provider
// (authority com.android.externalstorage.documents), which Robolectric lacks: it serves the
// emulated external storage as a document tree, as DocumentFile.fromTreeUri and the folder picker
// use it on Android 11+. Document ids are "primary:" and the path below the storage root. It is a
// plain ContentProvider answering the documents contract's Uris, since Robolectric queries
// providers in the form that DocumentsProvider refuses. As on a device, a tree's documents are
// served only under a persisted grant of that tree (or of a tree above it). The start command and
// the tests register it, as a device has it.
package com.android.externalstorage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriPermission;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public class ExternalStorageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String ROOT = "primary:";
    /** The documents contract's call that deletes the document under the extra "uri". */
    private static final String METHOD_DELETE_DOCUMENT = "android:deleteDocument";
    private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS};

    @Override
    public boolean onCreate() {
        return true;
    }

    private static File fileOf(String documentId) throws FileNotFoundException {
        if (documentId == null || !documentId.startsWith(ROOT)) {
            throw new FileNotFoundException("No document " + documentId);
        }
        return new File(Environment.getExternalStorageDirectory(), documentId.substring(ROOT.length()));
    }

    /** The document a Uri names, once a tree Uri's grant is checked. */
    private String documentIdOf(Uri uri) {
        if (DocumentsContract.isTreeUri(uri)) {
            String treeId = DocumentsContract.getTreeDocumentId(uri);
            boolean granted = false;
            for (UriPermission permission : getContext().getContentResolver().getPersistedUriPermissions()) {
                Uri grantedTree = permission.getUri();
                granted |= DocumentsContract.isTreeUri(grantedTree)
                        && isChild(DocumentsContract.getTreeDocumentId(grantedTree), treeId);
            }
            if (!granted) {
                throw new SecurityException("No permission for " + uri);
            }
        }
        // A document Uri under a tree is not checked to lie inside that tree; the device's
        // provider refuses one outside it with a SecurityException.
        return documentIdIn(uri);
    }

    private static boolean isChild(String parentId, String documentId) {
        return documentId.equals(parentId) || documentId.startsWith(parentId.endsWith(":") ? parentId : parentId + "/");
    }

    /** The document a Uri names: document/ID, tree/ID, or tree/ID/document/ID[/children]. */
    private static String documentIdIn(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() >= 4 ? segments.get(3) : segments.get(1);
    }

    private static String idOf(File file) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String path = file.getAbsolutePath();
        return ROOT + (path.equals(root) ? "" : path.substring(root.length() + 1));
    }

    private static String mimeOf(File file) {
        if (file.isDirectory()) {
            return Document.MIME_TYPE_DIR;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return mime == null ? "application/octet-stream" : mime;
    }

    private static void addRow(MatrixCursor cursor, File file) {
        // Flags are the same whatever the file's write access; the device's provider gives write,
        // create and delete only to writable files and also offers rename and move.
        int flags = Document.FLAG_SUPPORTS_DELETE
                | (file.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE);
        cursor.newRow()
                .add(Document.COLUMN_DOCUMENT_ID, idOf(file))
                .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_SIZE, file.length())
                .add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
                .add(Document.COLUMN_MIME_TYPE, mimeOf(file))
                .add(Document.COLUMN_FLAGS, flags);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        File file;
        try {
            file = fileOf(documentIdOf(uri));
        } catch (FileNotFoundException e) {
            // An unknown id gives an empty cursor here, and so does a missing file below; the
            // device's provider returns null for both.
            return cursor;
        }
        if ("children".equals(uri.getLastPathSegment())) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addRow(cursor, child);
                }
            }
        } else if (file.exists()) {
            addRow(cursor, file);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        try {
            return mimeOf(fileOf(documentIdOf(uri)));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(documentIdOf(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (METHOD_DELETE_DOCUMENT.equals(method)) {
            Uri uri = extras.getParcelable("uri");
            try {
                File file = fileOf(documentIdOf(uri));
                if (!deleteRecursively(file)) {
                    throw new IllegalStateException("Cannot delete " + uri);
                }
            } catch (FileNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
            // The device's provider also revokes the deleted document's Uri grants; here they
            // stay.
            return new Bundle();
        }
        return super.call(method, arg, extras);
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Documents are not inserted");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Documents are not updated");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Documents are deleted through deleteDocument");
    }
}
