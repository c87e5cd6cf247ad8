/*
 * Lists the time zone strings from the R.array.time_zone resource and colours the entry at the
 * position passed in "selected_position". A tap posts a Bell2TimeZoneBean with the tapped position
 * and text on EventBus and closes the page. No result is set, so the caller gets the choice only
 * if it subscribes to that event.
 */
package com.elderix.shix.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2TimeZoneBean;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 门铃时区页
 *
 */

public class Bell2TimeZoneActivity extends BaseActivity implements TitleBar.ITitleBarClickListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.tb_common_rcy)
    TitleBar mTitleBar;
    @BindView(R.id.rcy_common)
    RecyclerView mRecyclerView;

    private BaseQuickAdapter mAdapter;

    /**
     * Read once from the intent and never changed here, so the highlight does not move before the
     * page closes.
     */
    private int mSelectedPosition;
    private List<String> mTimeList;


    @Override
    public Object setLayout() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected void initData() {
        // Without the extra, the first entry (position 0) is highlighted.
        mSelectedPosition = getIntent().getIntExtra("selected_position", 0);
        String[] timeZone = EvteNor.getApplicationContext().getResources().getStringArray(R.array.time_zone);
        // Arrays.asList gives a fixed-size list backed by the array; it is only read here.
        mTimeList= Arrays.asList(timeZone);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);
        mTitleBar.mTxtTitle.setText(EvteNor.getString(R.string.zone_time));
        mTitleBar.mImgLeft.setImageResource(R.drawable.icon_back_white);
        mTitleBar.mImgLeft.setVisibility(View.VISIBLE);

        initRecyclerView();
    }

    private void initRecyclerView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mAdapter = initAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    private BaseQuickAdapter initAdapter(){
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text, mTimeList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // 这里设置颜色
                int colorRes = R.color.text_black_3d;
                // Example: with selected_position 3, the fourth row gets the theme colour and
                // every other row gets text_black_3d.
                if(mSelectedPosition==helper.getLayoutPosition()){
                    colorRes = R.color.app_theme_color;
                }

                helper.setText(R.id.txt_item_text, item);
                helper.setTextColor(R.id.txt_item_text, EvteNor.getColor(colorRes));
            }
        };
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no header row, the adapter position indexes mTimeList directly.
        Bell2TimeZoneBean bean = new Bell2TimeZoneBean(position, mTimeList.get(position));
        EventBus.getDefault().post(bean);
        // Closes without the slide animation that the back button uses.
        finish();
    }

    @Override
    public void leftTitleBarClick() {
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
