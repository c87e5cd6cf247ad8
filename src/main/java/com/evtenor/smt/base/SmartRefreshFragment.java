/*
 * Base fragment for a single list screen with an empty-state text. It supplies a fixed layout and
 * no title, and its init runs the subclass's initData, then initRecyclerView, then the refresh
 * setup, in that order. Pull-down refresh is switched off, and pulling up to load more calls the
 * subclass's onLoadMoreView.
 */
package com.evtenor.smt.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.constant.Common;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class SmartRefreshFragment extends ASupportFragment {

    @BindView(R.id.no_log)
    protected TextView no_log;

    @BindView(R.id.smartRefreshLayout)
    protected SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @Override
    protected int getContentView() {
        return R.layout.fragment_smart_refresh_view;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void init() {
        initData();
        initRecyclerView();
        initRefreshView();
    }

    /**
     * Shows exactly one of the empty-state text and the refresh layout; INVISIBLE keeps the hidden
     * view's space in the layout.
     */
    protected void showNoLogTip(boolean show){
        if (show){
            no_log.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.INVISIBLE);
        }else {
            no_log.setVisibility(View.INVISIBLE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Subclasses can override this to enable refresh, since onRefresh below does nothing.
     */
    protected void initRefreshView() {
        smartRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        smartRefreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        smartRefreshLayout.setEnableOverScrollDrag(true);  //是否启用越界拖动



        //监听下拉和上拉状态
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreView();
                // The loading indicator closes after Common.REFRESH_LOAD_TIME whether or not
                // onLoadMoreView has finished its work.
                refreshLayout.finishLoadMore(Common.REFRESH_LOAD_TIME);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }



    protected abstract void initData();


    protected abstract void onLoadMoreView();//上拉加载数据

    protected abstract void initRecyclerView();
}
