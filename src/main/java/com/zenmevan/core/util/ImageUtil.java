package com.zenmevan.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Image file helpers.
 */
public class ImageUtil {

    /**
     * Decodes the image file at path, or null when it is missing or not an image.
     */
    public static Bitmap loadBitmap(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }
}
