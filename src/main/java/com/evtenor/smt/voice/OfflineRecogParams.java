package com.evtenor.smt.voice;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters of the offline engine: decoder 2 (offline first) with the command grammar shipped
 * in the assets.
 */
public class OfflineRecogParams extends CommonRecogParams {

    public static Map<String, Object> fetchOfflineParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("decoder", 2);
        map.put("grammar", "assets:///baidu_speech_grammar.bsg");
        return map;
    }
}
