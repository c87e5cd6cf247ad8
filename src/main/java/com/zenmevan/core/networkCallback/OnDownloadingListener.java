/*
 * Callback contract reporting download progress as three ints and a long id.
 */
package com.zenmevan.core.networkCallback;

public interface OnDownloadingListener {
  void OnDownloading(int i, int j, long id, int nIdx);
}
