package com.evtenor.smt.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers of the smart-home screens.
 */
public class FileUtils {

    /**
     * Reads a JSON file of the app's assets as UTF-8 text, e.g. "ScenesIfCondition.json". A file
     * that cannot be read gives "".
     */
    public static String readAssetsJsonFile(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
