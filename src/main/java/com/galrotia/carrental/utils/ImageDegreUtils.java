/*
 * Works out how far a photo must turn and applies that turn. getBitmapDegree reads the EXIF
 * orientation from the file path, and its result is meant to be passed to rotateBitmapByDegree
 * along with the decoded bitmap.
 */
package com.galrotia.carrental.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Reads the rotation a camera stored in a photo's EXIF data and turns the bitmap upright.
 */
public class ImageDegreUtils {

    /**
     * The clockwise rotation in degrees (0, 90, 180 or 270); 0 when the file has no readable
     * orientation.
     */
    public static int getBitmapDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Mirrored and any other orientation values fall to the default branch and give 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Returns a new bitmap turned clockwise by degree, or the same bitmap when there is nothing
     * to turn.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        // Multiples of 360, including 0 and -360, leave the bitmap untouched.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The input is recycled only when a new bitmap was made, so callers must use the returned
        // one and drop their old reference.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
