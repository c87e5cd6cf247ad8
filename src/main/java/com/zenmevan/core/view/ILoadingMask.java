/*
 * Shows, hides and queries loading indicators by index, and takes split and page values.
 */
package com.zenmevan.core.view;

public interface ILoadingMask {
    void setSplit(int split);

    void setPage(int page);

    boolean isLoadingShow(int index);

    void showLoading(int index);

    void hideLoading(int index);
}
