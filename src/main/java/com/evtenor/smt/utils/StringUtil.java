package com.evtenor.smt.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * Text checks and formatting.
 */
public class StringUtil {

    /** True when the password holds only letters and digits (no special characters). */
    public static boolean isPassword(String password) {
        return password != null && password.matches("[A-Za-z0-9]+");
    }

    /** JSON text indented for the log; text that is not JSON comes back as it is. */
    public static String toPrettyFormat(String json) {
        try {
            return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json));
        } catch (Exception e) {
            return json;
        }
    }
}
