package com.evtenor.smt.voice;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The parameters a recognition session starts with: the settings stored in the preferences under
 * the engine's own key names (strings, numbers and switches as stored), plus where the recorded
 * sample is written.
 */
public abstract class CommonRecogParams {
    /** The engine's key of the recorded audio file. */
    public static final String OUT_FILE = "outfile";

    protected String samplePath;

    /** The app's folder for the recorded sample ("baiduASR" in the app's files). */
    public void initSamplePath(Context context) {
        File dir = new File(context.getFilesDir(), "baiduASR");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        samplePath = dir.getAbsolutePath();
    }

    /** The stored settings this engine knows (keys()), with the sample file when a folder is set. */
    public Map<String, Object> fetch(SharedPreferences sp) {
        Map<String, Object> params = new HashMap<>();
        Map<String, ?> all = sp.getAll();
        for (String key : keys()) {
            Object value = all.get(key);
            if (value != null) {
                params.put(key, value);
            }
        }
        if (samplePath != null) {
            params.put(OUT_FILE, samplePath + "/outfile.pcm");
        }
        return params;
    }

    /** The preference keys the engine reads. */
    protected abstract String[] keys();
}
