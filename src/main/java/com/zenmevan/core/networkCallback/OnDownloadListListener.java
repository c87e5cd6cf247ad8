package com.zenmevan.core.networkCallback;

import com.zenmevan.core.util.DownloadUtil;

import java.util.List;

/**
 * Download list query return callback
 */

public interface OnDownloadListListener {
    /**
     * Receives the whole query result at once as one list.
     */
    void OnDownloadList(List<DownloadUtil> downloadUtilList);
}
