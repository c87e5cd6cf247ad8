/*
 * Hosts the cloud and SD-card record pages in a ViewPager, with the cloud page at index 0 and the
 * SD page at 1. It also holds the device extras, which the pages read directly; the cloud page
 * uses mDid and mDeviceType. Tab labels, swipes and the pager are kept in step through select,
 * which shows the title bar's right button only on the cloud page. That button toggles the cloud
 * page's edit mode and then relabels itself from the resulting state.
 */
package com.elderix.shix.ui.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elderix.shix.R;
import com.elderix.shix.constant.Bell2DeviceType;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description  : 远程视频播放页面，包含sd卡和云端管理两个界面.</p>
 */
public class RemoteRecordActivity extends BaseActivity implements TitleBar.ITitleBarClickListener {

    @BindView(R.id.tb_remote_record)
    TitleBar mTitleBar;
    @BindView(R.id.txt_remote_record_cloud)
    TextView mTxtCloud;
    @BindView(R.id.txt_remote_record_sd)
    TextView mTxtSd;
    @BindView(R.id.vp_remote_record)
    ViewPager mViewPager;

    RemoteCloudRecordFragment mCloudFragment;
    RemoteSdRecordFragment mSdFragment;

    List<Fragment> mFragmentList = new ArrayList<>();

    //设备id
    protected String mDid;
    protected String mDeviceName;
    // 摄像头用户名密码
    protected String mUser;
    protected String mPwd;
    // 设备类型
    protected int mDeviceType;

    @Override
    public Object setLayout() {
        return R.layout.activity_remote_record;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The extras are read once from the launching intent. Missing strings stay null, and a
        // missing device type falls back to HC_002.
        mDid = intent.getStringExtra("device_did");
        mDeviceName = intent.getStringExtra("device_name");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        mDeviceType = intent.getIntExtra("device_type", Bell2DeviceType.HC_002);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);
        // The list order sets the page positions: 0 is cloud and 1 is SD. select,
        // rightTitleBarClick and instantiateItem all rely on this order.
        mCloudFragment = new RemoteCloudRecordFragment();
        mSdFragment = new RemoteSdRecordFragment();
        mFragmentList.add(mCloudFragment);
        mFragmentList.add(mSdFragment);
        mViewPager.setAdapter(initAdapter());
        mViewPager.setCurrentItem(0, true);
        // Swipes also go through select, so the tab colours and the right button follow the page.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /**
     * The adapter keeps mFragmentList and the fragment fields pointed at the instances it
     * actually attaches, so mCloudFragment is the page on screen even after recreation.
     */
    private FragmentPagerAdapter initAdapter() {
        return new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragmentList.get(i);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super returns the fragment the FragmentManager already holds for this position
                // if there is one; otherwise it uses getItem.
                Object item = super.instantiateItem(container, position);
                mFragmentList.set(position, (Fragment) item);
                if (position == 0) {
                    mCloudFragment = (RemoteCloudRecordFragment) item;
                } else if (position == 1) {
                    mSdFragment = (RemoteSdRecordFragment) item;
                }
                return item;
            }
        };
    }

    /**
     * Colours the chosen tab in the theme colour and the other in dark text, moves the pager, and
     * shows the right title button only at position 0.
     */
    public void select(int position) {
        mTxtCloud.setTextColor(EvteNor.getColor(position == 0 ? R.color.app_theme_color : R.color.text_black_3d));
        mTxtSd.setTextColor(EvteNor.getColor(position == 1 ? R.color.app_theme_color : R.color.text_black_3d));
        mViewPager.setCurrentItem(position, true);
        mTitleBar.mTxtRight.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    public void setEditState(boolean isEdit) {
        mTitleBar.mTxtRight.setText(isEdit ? R.string.done : R.string.main_edit);
    }

    @OnClick({R.id.txt_remote_record_cloud, R.id.txt_remote_record_sd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_remote_record_cloud:
                //云端
                select(0);
                break;
            case R.id.txt_remote_record_sd:
                //SD卡
                select(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void leftTitleBarClick() {
        finish();
    }

    @Override
    public void rightTitleBarClick() {
        // Edit mode exists only on the cloud page. The toggle runs before isEditState is read, so
        // the label shows "done" while editing.
        if (mViewPager.getCurrentItem() == 0) {
            mCloudFragment.showEditView();
            setEditState(mCloudFragment.isEditState());
        }
    }
}
