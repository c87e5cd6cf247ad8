package com.zenmevan.core.networkCallback;

/**
 * Return callback handler for video slice synthesis to MP4
 */

public interface OnVideoBackupListener {
    /**
     * Output path, status and progress are reported together in one call.
     */
    void onBackupCallback(String outPath, int status, int progress);
}
