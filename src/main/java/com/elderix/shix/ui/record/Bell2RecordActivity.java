/*
 * Shows each device in the shared Constants.DEVICE_LIST as a row with its name and DID, and opens
 * Bell2AlarmDateListActivity for the device that is tapped. The adapter draws from that shared
 * list, and onItemClick reads the same list by position, so a tapped row maps to the entry that
 * was drawn for it. Opening the next screen and leaving this one use mirrored slide animations.
 */
package com.elderix.shix.ui.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elderix.shix.R;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.ui.alarm.Bell2AlarmDateListActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

/**
 * 2期记录页面
 */
public class Bell2RecordActivity extends BaseActivity implements TitleBar.ITitleBarClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rcy_common)
    RecyclerView mRecyclerView;
    @BindView(R.id.tb_common_rcy)
    TitleBar mTitleBar;

    private BaseQuickAdapter<DeviceRecords, BaseViewHolder> mAdapter;

    @Override
    public Object setLayout() {
        return R.layout.common_recyclerview;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);
        mTitleBar.mTxtTitle.setText(EvteNor.getString(R.string.main_record));
        mTitleBar.mImgLeft.setImageResource(R.drawable.icon_back_white);
        mTitleBar.mImgLeft.setVisibility(View.VISIBLE);

        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setBackgroundResource(R.color.gray_f4);
        // initAdapter runs only after the layout manager is set, and the click listener is
        // attached before the adapter goes onto the view.
        mAdapter = initAdapter();
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private BaseQuickAdapter<DeviceRecords, BaseViewHolder> initAdapter() {
        // The adapter's data is Constants.DEVICE_LIST itself, so changes to that list appear here
        // once the adapter is notified. Each row fills txt_bell_name and txt_bell_did from the
        // record.
        return new BaseQuickAdapter<DeviceRecords, BaseViewHolder>(R.layout.activity_record_bell2, Constants.DEVICE_LIST) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceRecords item) {
                helper.setText(R.id.txt_bell_name, item.getName())
                        .setText(R.id.txt_bell_did, item.getDid());
            }
        };
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The identity and login are passed as string extras under device_did, device_name,
        // camera_user and camera_pwd. Bell2RecordLogActivity reads the same keys, and it also
        // reads date_time.
        DeviceRecords bean = Constants.DEVICE_LIST.get(position);
        Intent intent = new Intent(Bell2RecordActivity.this, Bell2AlarmDateListActivity.class);
        intent.putExtra("device_did", bean.getDid());
        intent.putExtra("device_name", bean.getName());
        intent.putExtra("camera_user", bean.getUser());
        intent.putExtra("camera_pwd", bean.getPassword());
        startActivity(intent);
        // The new screen slides in from the right. leftTitleBarClick plays the reverse pair when
        // this screen closes.
        overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
    }

    @Override
    public void leftTitleBarClick() {
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() { }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
