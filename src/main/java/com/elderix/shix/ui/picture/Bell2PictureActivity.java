/*
 * Shows every device in the shared Constants.DEVICE_LIST as a row with its name and id. Tapping a
 * row opens RecordDateListActivity for that device with the record type set to PICTURE. The
 * adapter and the click handler read the same static list, so a row's position matches its index
 * in that list.
 */
package com.elderix.shix.ui.picture;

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
import com.elderix.shix.ui.record.RecordDateListActivity;
import com.elderix.shix.ui.record.RecordType;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

public class Bell2PictureActivity extends BaseActivity implements TitleBar.ITitleBarClickListener,
        BaseQuickAdapter.OnItemClickListener {
    /**
     * The numeric annotation values are not used for lookup here; the _ViewBinding class finds
     * both views by their R.id names.
     */
    @BindView(3510)
    TitleBar mTitleBar;
    @BindView(3335)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;

    @Override
    public Object setLayout() {
        return R.layout.common_recyclerview;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.mTxtTitle.setText(EvteNor.getString(R.string.main_pic));
        mTitleBar.mImgLeft.setImageResource(R.drawable.icon_back_white);
        mTitleBar.mImgLeft.setVisibility(View.VISIBLE);

        mAdapter = initAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mTitleBar.setClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    private BaseQuickAdapter initAdapter() {
        // Wraps the static device list itself, so changes made to it elsewhere appear once the
        // adapter is notified.
        return new BaseQuickAdapter<DeviceRecords, BaseViewHolder>(R.layout.item_picture, Constants.DEVICE_LIST) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceRecords item) {
                helper.setText(R.id.txt_device_name, item.getName());
                helper.setText(R.id.txt_device_id, item.getDid());
            }
        };
    }

    @Override
    public void leftTitleBarClick() {
        finish();
        // Uses the reverse of the slide animations used when opening the next screen.
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes the same list the adapter shows, so the list must not change between drawing and
        // tapping, or the position can point at a different device.
        DeviceRecords deviceRecords = Constants.DEVICE_LIST.get(position);
        Intent recordDate = new Intent(this, RecordDateListActivity.class);
        recordDate.putExtra("device_name", deviceRecords.getName());
        recordDate.putExtra("device_did", deviceRecords.getDid());
        // Tells the shared date-list screen which kind of record to list for the device.
        recordDate.putExtra("record_type", RecordType.PICTURE);
        startActivity(recordDate);
        overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
    }
}
