// Stand-in for the device's MediaStore provider (authority "media"), which Robolectric lacks: an
// insert makes the file that the row describes (its RELATIVE_PATH and DISPLAY_NAME below the
// external storage root), and the row's Uri then opens, queries (with its _data path) and deletes
// that file. The start command and the tests register it, as a device has it.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaProvider extends ContentProvider {
    public static final String AUTHORITY = MediaStore.AUTHORITY;
    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE};

    private final List<File> files = new ArrayList<>();
    private final List<String> mimeTypes = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String relativePath = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        File folder = new File(Environment.getExternalStorageDirectory(),
                relativePath != null ? relativePath : Environment.DIRECTORY_PICTURES);
        File file = new File(folder, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        try {
            folder.mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        files.add(file);
        mimeTypes.add(values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        return ContentUris.withAppendedId(uri, files.size());
    }

    private int indexOf(Uri uri) throws FileNotFoundException {
        int index = (int) ContentUris.parseId(uri) - 1;
        if (index < 0 || index >= files.size() || files.get(index) == null) {
            throw new FileNotFoundException("No media " + uri);
        }
        return index;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection, its arguments and the sort order are ignored in this stub, which returns at
        // most the one row named by the Uri's id; the platform provider filters rows by the
        // selection.
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        try {
            int index = indexOf(uri);
            File file = files.get(index);
            cursor.newRow()
                    .add(MediaStore.MediaColumns._ID, index + 1)
                    .add(MediaStore.MediaColumns.DATA, file.getAbsolutePath())
                    .add(MediaStore.MediaColumns.DISPLAY_NAME, file.getName())
                    .add(MediaStore.MediaColumns.MIME_TYPE, mimeTypes.get(index));
        } catch (FileNotFoundException e) {
            // No such row: an empty cursor.
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        try {
            return mimeTypes.get(indexOf(uri));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(files.get(indexOf(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            int index = indexOf(uri);
            files.get(index).delete();
            files.set(index, null);
            return 1;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Always 0 here and the values are dropped, unlike the platform provider, which updates
        // the matching rows.
        return 0;
    }
}
