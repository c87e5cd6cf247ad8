/*
 * Lists every device in Constants.DEVICE_LIST and opens recordings for the tapped one. Two tabs
 * choose where the recordings come from. mIsSelectLocal, shared by the adapter and the click
 * handler, records which tab is active. In local mode a tap opens RecordDateListActivity for files
 * saved on the phone. In SD mode the device's online state is shown, and a tap opens
 * Bell2RemoteVideoListActivity for an online device only. Any DeviceStateBean event redraws the
 * list so status changes show.
 */
package com.elderix.shix.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elderix.shix.R;
import com.elderix.shix.bean.DeviceStateBean;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.constant.DeviceStatus;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.ui.record.RecordDateListActivity;
import com.elderix.shix.ui.record.RecordType;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Bell2VideoActivity extends BaseActivity implements TitleBar.ITitleBarClickListener,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tb_video)
    TitleBar mTitleBar;
    @BindView(R.id.txt_video_sd)
    TextView mTxtVideoSd;
    @BindView(R.id.txt_video_local)
    TextView mTxtVideoLocal;
    @BindView(R.id.rcy_video)
    RecyclerView mRecyclerView;

    /**
     * Backed directly by Constants.DEVICE_LIST, so item positions index that same list in
     * onItemClick.
     */
    private BaseQuickAdapter<DeviceRecords, BaseViewHolder> mAdapter;

    @Override
    public Object setLayout() {
        return R.layout.activity_video_bell2;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mTitleBar.setClickListener(this);

        mAdapter = initAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    private BaseQuickAdapter<DeviceRecords, BaseViewHolder> initAdapter() {
        // The list is shared, not copied here; changes made elsewhere appear on the next
        // notifyDataSetChanged, such as the one in onDeviceStateEvent.
        return new BaseQuickAdapter<DeviceRecords, BaseViewHolder>(R.layout.item_device_video, Constants.DEVICE_LIST) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceRecords item) {
                helper.setText(R.id.txt_device_name, item.getName());
                helper.setText(R.id.txt_device_state, DeviceStatus.getStatusText(item.getStatus()));
                helper.setText(R.id.txt_device_id, item.getDid());
                // The online/offline text is shown only on the SD tab, since only that tab depends
                // on the device being reachable.
                helper.setVisible(R.id.txt_device_state, !mIsSelectLocal);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStateEvent(DeviceStateBean deviceState) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts true, so the list first opens on the local tab with device status hidden.
     */
    private boolean mIsSelectLocal = true;

    @OnClick({R.id.txt_video_sd, R.id.txt_video_local})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_video_sd:
                // 点击SD卡切换
                mIsSelectLocal = false;
                // The chosen tab gets theme-colored text on white and the other gets white text on
                // gray; the redraw then applies the new mode to the status column.
                mTxtVideoSd.setTextColor(EvteNor.getColor(R.color.app_theme_color));
                mTxtVideoSd.setBackgroundResource(R.color.white);
                mTxtVideoLocal.setTextColor(EvteNor.getColor(R.color.white));
                mTxtVideoLocal.setBackgroundResource(R.color.text_gray_cb);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.txt_video_local:
                // 点击本地切换
                mIsSelectLocal = true;
                mTxtVideoLocal.setTextColor(EvteNor.getColor(R.color.app_theme_color));
                mTxtVideoLocal.setBackgroundResource(R.color.white);
                mTxtVideoSd.setTextColor(EvteNor.getColor(R.color.white));
                mTxtVideoSd.setBackgroundResource(R.color.text_gray_cb);
                mAdapter.notifyDataSetChanged();
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes Constants.DEVICE_LIST directly, the same list the adapter draws.
        DeviceRecords deviceRecords = Constants.DEVICE_LIST.get(position);
        if (mIsSelectLocal) {
            // 查看本地录像，保存在本地选择文件目录
            Intent intent = new Intent(this, RecordDateListActivity.class);
            intent.putExtra("device_name", deviceRecords.getName());
            intent.putExtra("device_did", deviceRecords.getDid());
            // RecordType.VIDEO makes the date list show video records rather than another record
            // type.
            intent.putExtra("record_type", RecordType.VIDEO);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
        } else {
            // Only a device reported as DeviceStatus.ON_LINE can be browsed, because its
            // recordings are read from the device itself.
            if (deviceRecords.getStatus() == DeviceStatus.ON_LINE) {
                // 查看sd卡录像，保存在本地选择设备，显示设备所有录像列表
                Intent intentVid = new Intent(this, Bell2RemoteVideoListActivity.class);
                intentVid.putExtra("device_name", deviceRecords.getName());
                intentVid.putExtra("device_did", deviceRecords.getDid());
                // The remote list also needs the device login, so user and password are passed
                // along with name and id.
                intentVid.putExtra("camera_pwd", deviceRecords.getPassword());
                intentVid.putExtra("camera_user", deviceRecords.getUser());
                startActivity(intentVid);
                overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
            } else {
                ToastUtils.showShort(R.string.device_not_on_line);
            }
        }
    }

    @Override
    public void leftTitleBarClick() {
        this.finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
