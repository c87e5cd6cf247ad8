/*
 * Shows a top-anchored dialog listing homes in a pull-to-refresh list, marking the selected home
 * and reporting choices through a callback. The base constructor runs init, which builds the list
 * object and the adapter. setHomeList refills that list in place, and the selection index drives
 * how each row is drawn. Picking a different home, the manager row or the building row notifies
 * the callback and closes the dialog, and pulling down asks the callback to reload.
 */
package com.evtenor.smt.ui.dlg;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.ScreenSizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeListDialog extends BaseDialog {

    private CommonAdapter<Home> commonAdapter;
    /**
     * Assigned in init during the base constructor. Neither this field nor commonAdapter may get a
     * field initializer, because initializers run after super returns and would overwrite the
     * values init set.
     */
    private List<Home> homes;
    @BindView(R.id.homeRecyclerView)
    EasyRecyclerView homeRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.go_building)
    RelativeLayout go_building;
    /**
     * -1 means nothing is selected; this initializer runs after init, which does not touch the
     * field.
     */
    private int homeSelectIndex = -1;
    private OnHomeDialogCallback onHomeDialogCallback;
    @BindView(R.id.view_up)
    View view_up;
    @Override
    protected int getDialogStyleId() {
      return  R.style.AlertDialogStyle;
    }

    public HomeListDialog(Context context,OnHomeDialogCallback onHomeDialogCallback) {
        super(context);
        getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.onHomeDialogCallback=onHomeDialogCallback;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.popupwin_home;
    }
    /**
     * The list is cleared and refilled rather than replaced, keeping the same list object that was
     * handed to the adapter in init. A null argument leaves the data alone but still refreshes.
     */
    public void setHomeList(List<Home> homes){
        if(homes!=null) {
            this.homes.clear();
            this.homes.addAll(homes);
        }
        commonAdapter.notifyDataSetChanged();
    }
    public List<Home> getHomeList(){
        return homes;
    }
    /**
     * Redraws only when the index changes. There is no range check, so an index past the end
     * simply highlights no row.
     */
    public void setSelectIndex(int index){
        if(homeSelectIndex!=index) {
            homeSelectIndex = index;
            commonAdapter.notifyDataSetChanged();
        }
    }
    public void notifyDataSetChanged(){
        if(commonAdapter!=null) commonAdapter.notifyDataSetChanged();
    }
    /**
     * Selects the first home whose id matches; with no match the previous selection stays.
     */
    public void setSelectHouseId(int houseId){
        if(homes!=null) {
            for (int i = 0; i < homes.size(); i++) {
                if (homes.get(i).getHouseId() == houseId) {
                    if (homeSelectIndex != i) {
                        homeSelectIndex = i;
                        commonAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

    /**
     * The window has top gravity, so params.y is the gap in pixels from the top of the screen. In
     * landscape it is 20 and the width shrinks by 20*4 = 80; in portrait it is 80; in any other
     * orientation the values are left unchanged.
     */
    public void showByView(View view) {
        getWindow().setWindowAnimations(R.style.Popupwindow);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        view.getHeight();
        int ori = ScreenSizeUtils.getInstance(context).getOrientation();
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            params.y = 20;
            params.width =ScreenSizeUtils.getInstance(context).getScreenWidth()-20*4;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            params.y = 80;
        }
        getWindow().setAttributes(params);
        show();
    }

    @Override
    protected void init() {
        homes = new ArrayList<Home>();
        // The building entry and the view above it stay visible only when the app's package name
        // equals this one.
        if(!AppUtils.getAppPackageName().equals("com.evtenor.open_door")){
            go_building.setVisibility(View.GONE);
            view_up.setVisibility(View.GONE);
        }
        new ListViewManager(context, homeRecyclerView.getRecyclerView()).setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));
        commonAdapter = new CommonAdapter<Home>(context, R.layout.item_home_choose, homes) {
            @Override
            protected void convert(ViewHolder holder, Home home, int position) {
                ImageView room_choose = holder.getView(R.id.room_choose);
                ImageView ivSelected = holder.getView(R.id.iv1);
                TextView tvHomeName = holder.getView(R.id.tvName);
                // The selected row uses the first title color, the room1 icon and a visible check.
                // Other rows turn black with the check INVISIBLE, so the check's space is kept.
                if(homeSelectIndex == position) {
                    tvHomeName.setTextColor(context.getResources().getColor(ThemeType.TITLE_COLORS[0]));
                    room_choose.setImageResource(R.mipmap.room1);
                    ivSelected.setVisibility(View.VISIBLE);
                }else {
                    ivSelected.setVisibility(View.INVISIBLE);
                    tvHomeName.setTextColor(context.getResources().getColor(R.color.black));
                    room_choose.setImageResource(R.mipmap.room_no_choose);
                }

                tvHomeName.setText("" + home.getName());
            }
        };


        // Tapping the current home or a position outside the list only closes the dialog.
        // homeSelectIndex is not updated here, only through setSelectIndex or setSelectHouseId.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //第一个位置是第一个家庭
                if (homeSelectIndex != position && homes.size() > position) {
                    if(onHomeDialogCallback!=null) onHomeDialogCallback.onListItemClick(position, homes.get(position));
                }
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning true consumes long presses so they do nothing.
                return true;
            }
        });
        homeRecyclerView.setAdapter(commonAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshlayout) {
                if(onHomeDialogCallback!=null) onHomeDialogCallback.refreshList();
                // The refresh spinner is closed after a fixed 1000 ms, whether or not the callback
                // has finished reloading.
                refreshlayout.finishRefresh(1000);
            }
        });
        // Load more is disabled, and the listener below would end any load-more at once.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(0);
            }
        });
    }

    /**
     * Each action notifies the callback first and then closes the dialog; the dialog closes even
     * when no callback is set.
     */
    @OnClick({R.id.clickLayoutManager, R.id.go_building })
    void onClick(View view) {
        if (view.getId() == R.id.clickLayoutManager) {
            if(onHomeDialogCallback!=null) onHomeDialogCallback.onClickHomeManager();
            dismiss();
        } else if (view.getId() == R.id.go_building) {
            if(onHomeDialogCallback!=null) onHomeDialogCallback.onClickBuilding();
            dismiss();
        }
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 35dp top margin is converted to pixels for the current screen density.
        lp.topMargin = DensityUtil.dp2px(context, 35);
        return lp;
    }

    public interface OnHomeDialogCallback{
        void onListItemClick(int position,Home home);
        void onClickHomeManager();
        void onClickBuilding();
        void refreshList();
    }


}
