package com.baidu.aip.asrwakeup3.core.mini;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.Map;

/**
 * Stand-in for the Baidu ASR demo "core" module (com.baidu.aip.asrwakeup3.core): checks the
 * recogniser's setup (the input file, or the record permission when it listens to the microphone)
 * and hands itself to the handler with what = 100 when done.
 */
public class AutoCheck {
    private final Context context;
    private final Handler handler;
    private final boolean enableOffline;
    private final StringBuilder errors = new StringBuilder();

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.context = context;
        this.handler = handler;
        this.enableOffline = enableOffline;
    }

    public void checkAsr(Map<String, Object> params) {
        errors.setLength(0);
        Object infile = params.get("infile");
        if (infile != null) {
            if (!new File(infile.toString()).canRead()) {
                errors.append("infile not readable: ").append(infile).append('\n');
            }
        } else if (context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            errors.append("no permission ").append(Manifest.permission.RECORD_AUDIO).append('\n');
        }
        if (enableOffline && !params.containsKey("decoder")) {
            errors.append("offline recognition needs the decoder parameter\n");
        }
        Message msg = handler.obtainMessage(100, this);
        handler.sendMessage(msg);
    }

    public String obtainErrorMessage() {
        return errors.length() == 0 ? "" : errors.toString();
    }
}
