package com.king.app.updater;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.king.app.updater.callback.UpdateCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for AppUpdater (com.king.app.updater, not served): downloads the APK at the given URL over HTTP
 * into the app's download folder on a background thread, reports start, progress, finish, error and cancel
 * on the main thread, then asks the system to install the file.
 */
public class AppUpdater {
    private final Context context;
    private final String url;
    private UpdateCallback callback;
    private volatile boolean cancelled;
    private Thread worker;
    private final Handler main = new Handler(Looper.getMainLooper());

    private AppUpdater(Context context, String url) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.url = url;
    }

    public AppUpdater setUpdateCallback(UpdateCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        cancelled = false;
        worker = new Thread(this::download, "AppUpdater");
        worker.start();
    }

    public void stop() {
        if (worker != null && worker.isAlive() && !cancelled) {
            cancelled = true;
            worker.interrupt();
        }
    }

    private void download() {
        post(() -> { if (callback != null) { callback.onDownloading(true); callback.onStart(url); } });
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            if (conn.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode() + " for " + url);
            }
            long total = conn.getContentLengthLong();
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) dir = context.getCacheDir();
            dir.mkdirs();
            String name = Uri.parse(url).getLastPathSegment();
            File file = new File(dir, name == null || name.isEmpty() ? "update.apk" : name);
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (cancelled) {
                        post(() -> { if (callback != null) { callback.onDownloading(false); callback.onCancel(); } });
                        return;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    final long progress = done;
                    final boolean changed = percent != lastPercent;
                    lastPercent = percent;
                    post(() -> { if (callback != null) callback.onProgress(progress, total, changed); });
                }
            }
            post(() -> {
                if (callback != null) { callback.onDownloading(false); callback.onFinish(file); }
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(install);
                } catch (ActivityNotFoundException ignored) {
                }
            });
        } catch (Exception e) {
            if (cancelled) {
                post(() -> { if (callback != null) { callback.onDownloading(false); callback.onCancel(); } });
            } else {
                post(() -> { if (callback != null) { callback.onDownloading(false); callback.onError(e); } });
            }
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private void post(Runnable r) {
        main.post(r);
    }

    public static class Builder {
        private String url;

        public Builder serUrl(String url) {
            this.url = url;
            return this;
        }

        public AppUpdater build(Context context) {
            return new AppUpdater(context, url);
        }
    }
}
