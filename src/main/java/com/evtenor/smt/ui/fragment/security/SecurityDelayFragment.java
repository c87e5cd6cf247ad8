/*
 * Shows five fixed countdown delays (0, 5, 15, 30 and 60), marks the one passed in under
 * "DelayTime", and returns the delay the user taps to the caller before closing. selectIndex is
 * the only shared state: the arguments and the click handler write it, and the adapter reads it on
 * each bind to decide which row is marked. The adapter is attached before the arguments are read,
 * so the argument step must call notifyDataSetChanged itself.
 */
package com.evtenor.smt.ui.fragment.security;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.model.SecurityDelay;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SecurityDelayFragment extends ASupportFragment {

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tip_tv)
    TextView tip_tv;
    /**
     * Position of the marked row, or -1 for none; it is compared against adapter positions by
     * unboxing.
     */
    private Integer selectIndex;

    @Override
    protected int getContentView() {
        return R.layout.fragment_security_device;
    }

    @Override
    public String setTitle() {
        return getString(R.string.security_countdown);
    }

    @Override
    protected void init() {
        // -1 matches no position, so no row is marked until the arguments or a tap pick one.
        selectIndex = -1;
        // The order of this list matters: the argument mapping below assumes indexes 0 to 4 hold
        // delays 0, 5, 15, 30 and 60.
        List<SecurityDelay> delayList = new ArrayList<>();
        delayList.add(new SecurityDelay(0,getString(R.string.security_name_time_soon)));
        delayList.add(new SecurityDelay(5,getString(R.string.security_name_time_five)));
        delayList.add(new SecurityDelay(15,getString(R.string.security_name_time_fifteen)));
        delayList.add(new SecurityDelay(30,getString(R.string.security_name_time_thirty)));
        delayList.add(new SecurityDelay(60,getString(R.string.security_name_time_sixty)));

        //更换RecyclerView样式
        new ListViewManager(context, recyclerView.getRecyclerView()).setVerticalLayoutManager();
        CommonAdapter<SecurityDelay> commonAdapter = new CommonAdapter<SecurityDelay>(context, R.layout.item_security_delay, delayList) {
            @Override
            protected void convert(ViewHolder holder, SecurityDelay securityDelay, int position) {
                TextView tvName = holder.getView(R.id.tvName);
                tvName.setText(securityDelay.getName());
                TextView tvSelection = holder.getView(R.id.text1);
                // Both branches set the colour and the icon because rows are recycled, so an
                // unmarked row must clear what an earlier binding drew; the marked row's colour is
                // taken from TITLE_COLORS at themeId - 1.
                if (selectIndex == position) {
                    tvName.setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
                    tvSelection.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.selection, 0, 0, 0);
                } else {
                    tvSelection.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvName.setTextColor(getResources().getColor(R.color.black));
                }

            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the row that is already marked does nothing, so no result is sent and
                // the screen stays open.
                if (selectIndex != position) {
                    selectIndex = position;
                      commonAdapter.notifyDataSetChanged();
                    if (selectIndex >= 0 && delayList.size() > selectIndex) {
                        SecurityDelay securityDelay = delayList.get(selectIndex);
                        Bundle bundle = new Bundle();
                        bundle.putInt("DelayTime",securityDelay.getDelayTime());
                        // The result goes out under result code 1 with the chosen row's delay as
                        // "DelayTime", and pop then closes this screen.
                        setFragmentResult(1, bundle);
                        pop();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long presses, so they do nothing.
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
        // The list is fixed, so pull-to-refresh and load-more are turned off and the tip text is
        // hidden.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        tip_tv.setVisibility(View.INVISIBLE);

        Bundle arguments = getArguments();
        if (arguments!=null){
            // A missing key reads as 0, which marks the first row. A value outside the five, such
            // as 10, leaves selectIndex at -1. For example, 30 marks index 3.
            int delayTime = arguments.getInt("DelayTime",0);
            if (delayTime ==0){
                selectIndex = 0;
            }else if (delayTime ==5){
                selectIndex = 1;
            }else if (delayTime ==15){
                selectIndex = 2;
            }else if (delayTime ==30){
                selectIndex = 3;
            }else if (delayTime ==60){
                selectIndex = 4;
            }
            commonAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The selection is dropped with the view, and init sets it again on the next view.
        selectIndex = null;
    }
}
