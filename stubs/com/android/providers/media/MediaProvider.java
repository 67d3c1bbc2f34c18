// Stand-in for Android's system media provider, which Robolectric lacks: it answers image queries
// from the image files found under external storage, each in the bucket named by its folder.
// The start and the tests register it for the authority "media", as the system would.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaProvider extends ContentProvider {
    private static final String[] COLUMNS = {
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA
    };

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Supports no selection, or one of the form "column = ?". */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        List<File> images = new ArrayList<>();
        findImages(Environment.getExternalStorageDirectory(), images);
        // This stub ignores both the uri and sortOrder, numbering every image found by sorted file
        // path, unlike the system provider, which honours the requested order and the table the
        // uri names.
        Collections.sort(images);
        for (int id = 1; id <= images.size(); id++) {
            File image = images.get(id - 1);
            Object[] row = {id, image.getParentFile().getName(), image.getName(), image.getAbsolutePath()};
            if (selection != null && !String.valueOf(row[column(selection.replace("= ?", "").trim())]).equals(selectionArgs[0])) {
                continue;
            }
            Object[] values = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) values[c] = row[column(columns[c])];
            cursor.addRow(values);
        }
        return cursor;
    }

    private static int column(String name) {
        for (int c = 0; c < COLUMNS.length; c++) {
            if (COLUMNS[c].equals(name)) return c;
        }
        throw new IllegalArgumentException("Unknown column " + name);
    }

    private static void findImages(File dir, List<File> images) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                findImages(file, images);
            } else if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                images.add(file);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // This stub stores nothing and returns null, whereas the system provider adds a row and
        // returns its Uri.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
