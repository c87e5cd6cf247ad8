package com.evtenor.smt.ui.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Lets the list pull to refresh only while the app bar is fully open and the list stands at its top,
 * so a pull under a collapsed app bar scrolls the page instead of refreshing it.
 */
public class SwipyAppBarScrollListener extends RecyclerView.OnScrollListener implements AppBarLayout.OnOffsetChangedListener {

    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private boolean appBarOpen = true;

    public SwipyAppBarScrollListener(AppBarLayout appBarLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        updateRefresh();
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        updateRefresh();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarOpen = verticalOffset >= 0;
        updateRefresh();
    }

    private void updateRefresh() {
        refreshLayout.setEnableRefresh(appBarOpen && !recyclerView.canScrollVertically(-1));
    }
}
