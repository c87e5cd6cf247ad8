package com.elderix.shix.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import com.elderix.shix.bean.Bell2VideoListBean;
import com.elderix.shix.databinding.ActivityRemoteVideoListBinding;
import com.elderix.shix.util.Bell2JsonHelper;
import com.elderix.shix.util.DateUtil;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The recordings on one device's SD card, one group a day. The year's dates come first, then each
 * date's file names; a file opens in Bell2RemoteVideoPlayActivity.
 */
public class Bell2RemoteVideoListActivity extends BaseActivity implements TitleBar.ITitleBarClickListener,
        ExpandableListView.OnChildClickListener {

    private ActivityRemoteVideoListBinding mViewBinding;
    private String mDid;
    private String mDeviceName;
    private String mUser;
    private String mPwd;
    private final List<Bell2VideoListBean> mDayList = new ArrayList<>();
    private RemoteVideoListAdapter mAdapter;

    @Override
    public Object setLayout() {
        mViewBinding = ActivityRemoteVideoListBinding.inflate(LayoutInflater.from(this));
        return mViewBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mDeviceName = intent.getStringExtra("device_name");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mViewBinding.tbRemoteVideoList.mTxtTitle.setText(mDeviceName);
        mAdapter = new RemoteVideoListAdapter(this, mDayList);
        mViewBinding.elsRemoteVideoList.setAdapter(mAdapter);
        Bell2JsonHelper.getDeviceVideoRecordYearProtocol(mDid, mUser, mPwd, DateUtil.getYear());
    }

    @Override
    protected void initListener() {
        mViewBinding.tbRemoteVideoList.setClickListener(this);
        mViewBinding.elsRemoteVideoList.setOnChildClickListener(this);
    }

    /**
     * The dates that have recordings, newest first: each one's file list is asked for.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateListEvent(List<Bell2VideoListBean> list) {
        if (list == null) {
            return;
        }
        for (Bell2VideoListBean bean : list) {
            Bell2JsonHelper.getDeviceVideoRecordDayProtocol(mDid, mUser, mPwd, bean.date);
        }
    }

    /**
     * One date's files: the day's group is added, or replaced when it is already shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDayFileListEvent(Bell2VideoListBean bean) {
        if (bean == null || bean.date == null || bean.recordList == null || bean.recordList.isEmpty()) {
            return;
        }
        for (int i = 0; i < mDayList.size(); i++) {
            if (bean.date.equals(mDayList.get(i).date)) {
                mDayList.set(i, bean);
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
        // Days stay newest first whatever order the answers come in.
        int position = 0;
        while (position < mDayList.size() && mDayList.get(position).date.compareTo(bean.date) > 0) {
            position++;
        }
        mDayList.add(position, bean);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Intent intent = new Intent(this, Bell2RemoteVideoPlayActivity.class);
        intent.putExtra("device_did", mDid);
        intent.putExtra("device_name", mDeviceName);
        intent.putExtra("camera_user", mUser);
        intent.putExtra("camera_pwd", mPwd);
        intent.putExtra("fileName", mDayList.get(groupPosition).recordList.get(childPosition));
        startActivity(intent);
        return true;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void leftTitleBarClick() {
        finish();
    }

    @Override
    public void rightTitleBarClick() {
    }
}
