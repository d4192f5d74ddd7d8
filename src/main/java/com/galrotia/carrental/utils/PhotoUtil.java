/*
 * Builds file locations under a fixed folder on external storage and turns image Uris into
 * readable paths. For a camera shot, getImageCachePath supplies the path and getImageCacheUri
 * hands it to the camera app. A picked image goes through getPhotoPathFromContentUri, which tries
 * the Uri's own path, then the media data column, and finally copies the stream into a fresh cache
 * file. Every folder getter creates its directory on demand through getDir.
 */
package com.galrotia.carrental.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where the photo screens put camera shots and compressed copies, and how a picked or cropped
 * image's Uri becomes a file path they can show and upload.
 */
public class PhotoUtil {
    private static final String ROOT_DIR = "CarRental";

    /**
     * A new, not yet existing file path for a camera shot, in a folder that exists.
     */
    public static String getImageCachePath() {
        File dir = getDir("image");
        // The name is "IMG_" plus the millisecond clock and ".jpg". Nothing is written here, so
        // the file appears only when the camera or copyToCache writes it.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * The folder Luban writes compressed uploads into.
     */
    public static String getImageLubanDir() {
        return getDir("luban").getAbsolutePath();
    }

    /**
     * A Uri the camera app may write the file at path through: a content Uri from the app's
     * FileProvider ("&lt;package&gt;.fileprovider") from Android 7 on, a file Uri before.
     */
    public static Uri getImageCacheUri(Context context, String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // this folder, or getUriForFile throws.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * The file path behind uri. A file Uri gives its path and a media Uri its data column; for
     * any other content Uri the image is copied into a new cache file whose path is returned.
     * Null when the uri is null or cannot be read.
     */
    public static String getPhotoPathFromContentUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = queryDataColumn(context, uri);
        // A stale data column whose file no longer exists falls through to copying the stream.
        if (path != null && new File(path).exists()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String queryDataColumn(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            // Providers without a DATA column either report index -1 or throw, and the exception
            // is caught; both cases lead to null.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            Logger.w("PhotoUtil", "No data column for " + uri);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // Each copy gets a new timestamped path, so repeated calls for the same Uri make separate
        // files.
        String path = getImageCachePath();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // A provider may hand back a null stream, which counts as unreadable.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(path);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return path;
        } catch (IOException | SecurityException e) {
            Logger.w("PhotoUtil", "Cannot read " + uri);
            return null;
        } finally {
            // Both streams are closed on every path, including the early null return and a failed
            // copy.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static File getDir(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), ROOT_DIR + File.separator + name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
