package com.evtenor.smt.voice;

import java.util.HashMap;
import java.util.Map;

/**
 * The offline engine's grammar: the commands it recognises without the network come from the
 * grammar file in the app's assets.
 */
public class OfflineRecogParams {

    public static Map<String, Object> fetchOfflineParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("decoder", 2);
        params.put("grammar", "assets:///baidu_speech_grammar.bsg");
        return params;
    }
}
