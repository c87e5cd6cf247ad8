package com.evtenor.smt.voice;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recogniser parameters read from the settings (SharedPreferences). Only keys that are set are
 * passed on, with the type the recogniser expects: string, int or boolean.
 */
public class CommonRecogParams {

    protected String samplePath;

    /** Keys passed on as strings: the input file to recognise from, the audio dump, the VAD. */
    protected List<String> stringParams = new ArrayList<>(Arrays.asList("infile", "outfile", "vad"));

    /** Keys stored as text in the settings and passed on as int. */
    protected List<String> intParams = new ArrayList<>(Arrays.asList("pid", "lmid", "vad.endpoint-timeout"));

    /** Keys passed on as boolean. */
    protected List<String> boolParams = new ArrayList<>(Arrays.asList("accept-audio-data", "accept-audio-volume"));

    public void initSamplePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        samplePath = new File(dir, "baiduASR").getAbsolutePath();
        new File(samplePath).mkdirs();
    }

    public Map<String, Object> fetch(SharedPreferences sp) {
        Map<String, Object> map = new HashMap<>();
        for (String key : stringParams) {
            if (sp.contains(key)) {
                String value = sp.getString(key, "");
                if (!value.isEmpty()) {
                    map.put(key, value);
                }
            }
        }
        for (String key : intParams) {
            if (sp.contains(key)) {
                String value = sp.getString(key, "").replaceAll(",.*", "").trim();
                if (!value.isEmpty()) {
                    map.put(key, Integer.parseInt(value));
                }
            }
        }
        for (String key : boolParams) {
            if (sp.contains(key)) {
                map.put(key, sp.getBoolean(key, false));
            }
        }
        if (sp.getBoolean("_outfile", false)) {
            map.put("accept-audio-data", true);
            map.put("outfile", samplePath + "/outfile.pcm");
        }
        return map;
    }
}
