/*
 * Shows the entries of the time_zones string array and highlights the one matching the "TimeZone"
 * argument. When an entry is tapped, the fragment closes and the text between the entry's first
 * "(" and ")" is broadcast as the "TimeZone" extra with action com.evtenor.action_time_zone.
 */
package com.evtenor.smt.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;
import java.util.List;

@BindEventBus
public class TimeZoneFragment extends ASupportFragment {

    @BindView(R.id.recyclerView)
    RecyclerView timeZoneRecyclerView;

    private CommonAdapter<String> commonAdapter;
    private List<String> mTimeList;
    /**
     * Index of the highlighted entry. It is used both to draw the check mark and to pick the entry
     * to broadcast.
     */
    private int mSelectedPosition;

    @Override
    protected int getContentView() {
        return R.layout.recyclerview_normal_manager;
    }

    @Override
    protected boolean setImmerse(boolean isI) {
        return super.setImmerse(false);
    }

    @Override
    public void init() {

        Bundle bundle = getArguments();
        new ListViewManager(context, timeZoneRecyclerView).setVerticalLayoutManager();
        String[] timeZones = getResources().getStringArray(R.array.time_zones);
        // Spaces are removed from the incoming value before matching. The first entry that
        // contains it becomes selected, and if none matches, index 19 stays selected.
        String timeZone = bundle.getString("TimeZone").replaceAll(" ","");
        showLog("timeZone:" + timeZone);
        mTimeList = Arrays.asList(timeZones);
        int i;
        mSelectedPosition = 19;
        for (i = 0; i < mTimeList.size(); i++) {
            if (mTimeList.get(i).contains(timeZone)) {
                mSelectedPosition = i;
                break;
            }
        }

        commonAdapter = new CommonAdapter<String>(context, R.layout.item_timezone, mTimeList) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.txt_item_text, item);
                TextView view = holder.getView(R.id.text1);
                // The selected row gets the selection icon and the title color of the current
                // theme, which is indexed as themeId - 1. Other rows get no icon and black text.
                if (mSelectedPosition == holder.getLayoutPosition()) {
                    view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.selection, 0, 0, 0);
                    holder.setTextColor(R.id.txt_item_text, getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
                } else {
                    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    holder.setTextColor(R.id.txt_item_text, getResources().getColor(R.color.black));
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (mSelectedPosition != position) {
                    mSelectedPosition = position;
                    commonAdapter.notifyDataSetChanged();
                }

                Intent intent = new Intent("com.evtenor.action_time_zone");
                String timeZoneStr = mTimeList.get(mSelectedPosition);
                // Extracts the text inside the first pair of parentheses. For an entry like
                // "(GMT+08:00) Beijing", this sends "GMT+08:00". Empty parentheses or a missing
                // "(" show a format error toast instead, and the fragment stays open.
                int first = timeZoneStr.indexOf("(");
                int second = timeZoneStr.indexOf(")");

                if (first >= 0 && second - first > 1 && timeZoneStr.length() > second) {
                    pop();
                    String timeZone = timeZoneStr.substring(first + 1, second);
                    intent.putExtra("TimeZone",timeZone);
                    context.sendBroadcast(intent);
                }
                else
                {
                    showShortToast("时区格式有误");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });

        timeZoneRecyclerView.setAdapter(commonAdapter);

        // Scrolls so that the preselected zone is visible when the list opens.
        timeZoneRecyclerView.scrollToPosition(mSelectedPosition);
    }

    @Override
    public String setTitle() {
        return "选择时区";
    }
}
