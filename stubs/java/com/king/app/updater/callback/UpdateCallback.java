package com.king.app.updater.callback;

import java.io.File;

/** Stand-in for AppUpdater (com.king.app.updater, not served): the download's progress, called on the main thread. */
public interface UpdateCallback {
    void onDownloading(boolean isDownloading);

    void onStart(String url);

    void onProgress(long progress, long total, boolean isChange);

    void onFinish(File file);

    void onError(Exception e);

    void onCancel();
}
