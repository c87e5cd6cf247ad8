package com.baidu.aip.asrwakeup3.core.recog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Stand-in for the Baidu ASR demo "core" module (com.baidu.aip.asrwakeup3.core), a plain
 * recogniser without the native speech engine. It listens to the input file named by the "infile"
 * parameter, whose content is taken as the spoken words (UTF-8 text, one utterance). Without an
 * input file there is no recorder here: the session ends with audio error 3/3001. Callbacks arrive
 * on the main thread, in the order of a real session.
 */
public class MyRecognizer {
    private final Context context;
    private final IRecogListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean released;
    private boolean offlineLoaded;

    public MyRecognizer(Context context, IRecogListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadOfflineEngine(Map<String, Object> params) {
        offlineLoaded = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onOfflineLoaded();
            }
        });
    }

    public void start(Map<String, Object> params) {
        if (released) {
            throw new IllegalStateException("recogniser released");
        }
        handler.removeCallbacksAndMessages(null);
        final Object infile = params.get("infile");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAsrReady();
                String text = null;
                String error = null;
                if (infile == null) {
                    error = "recorder not available";
                } else {
                    try {
                        text = new String(Files.readAllBytes(new File(infile.toString()).toPath()), StandardCharsets.UTF_8).trim();
                    } catch (IOException e) {
                        error = "input file unreadable: " + e.getMessage();
                    }
                }
                if (error != null) {
                    listener.onAsrFinishError(3, 3001, error, RecogResult.finished(3, 3001, error));
                    listener.onAsrExit();
                    return;
                }
                listener.onAsrBegin();
                listener.onAsrVolume(Math.min(100, text.length() * 10), text.length());
                listener.onAsrEnd();
                if (text.isEmpty()) {
                    listener.onAsrFinishError(7, 7001, "no speech", RecogResult.finished(7, 7001, "no speech"));
                    listener.onAsrExit();
                    return;
                }
                String[] results = new String[]{text};
                listener.onAsrPartialResult(results, RecogResult.recognized(results, false));
                listener.onAsrFinalResult(results, RecogResult.recognized(results, true));
                listener.onAsrFinish(RecogResult.finished(0, 0, "success"));
                listener.onAsrExit();
            }
        });
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        cancel();
        released = true;
        if (offlineLoaded) {
            offlineLoaded = false;
            listener.onOfflineUnLoaded();
        }
    }
}
