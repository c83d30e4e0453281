package com.galrovik.ashokgujjar.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

public class PathUtil {

    /**
     * Byte size of the picked content, as its provider reports it; 0 when it reports none.
     */
    public static long getMediaSize(Context context, Uri uri) {
        long size = 0;
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
            if (cursor.moveToFirst() && sizeIndex >= 0) {
                size = cursor.getLong(sizeIndex);
            }
            cursor.close();
        }
        return size;
    }
}
