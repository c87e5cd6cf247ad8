package com.baidu.aip.asrwakeup3.core.recog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Baidu ASR demo "core" module (com.baidu.aip.asrwakeup3.core): one result of a
 * session, kept with the JSON it was built from.
 */
public class RecogResult {
    private String origalJson;

    /** A recognition result: the words heard, best first. */
    public static RecogResult recognized(String[] results, boolean isFinal) {
        RecogResult result = new RecogResult();
        try {
            JSONObject json = new JSONObject();
            json.put("results_recognition", new JSONArray(java.util.Arrays.asList(results)));
            json.put("best_result", results.length > 0 ? results[0] : "");
            json.put("result_type", isFinal ? "final_result" : "partial_result");
            json.put("error", 0);
            result.origalJson = json.toString();
        } catch (JSONException e) {
            result.origalJson = "{}";
        }
        return result;
    }

    /** The end of a session, with an error code (0 when none). */
    public static RecogResult finished(int error, int subError, String desc) {
        RecogResult result = new RecogResult();
        try {
            JSONObject json = new JSONObject();
            json.put("error", error);
            json.put("sub_error", subError);
            json.put("desc", desc);
            result.origalJson = json.toString();
        } catch (JSONException e) {
            result.origalJson = "{}";
        }
        return result;
    }

    public String getOrigalJson() {
        return origalJson;
    }

    @Override
    public String toString() {
        return origalJson;
    }
}
