/*
 * Shows the doorbell's current Wi-Fi and its scanned hotspots in one list, and lets the user send
 * a chosen hotspot and its password to the device. initView registers with EventBus, builds the
 * list, and calls refresh(). refresh() empties the list, sends two requests through
 * Bell2JsonHelper, spins the refresh icon and arms an 8-second timeout. Replies arrive as EventBus
 * events on the main thread. A BellWifiBean replaces the header row, a Bell2ScanWifiBean fills the
 * scan rows and cancels the timeout, and both rebuild the list with the header first. Tapping a
 * scanned row opens WifiPwdActivity; the returned password goes out with the chosen SSID, and a
 * SetWifiResultBean then opens DeviceMainActivity or shows a failure toast.
 */
package com.elderix.shix.ui.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2ScanWifiBean;
import com.elderix.shix.bean.BellWifiBean;
import com.elderix.shix.bean.SetWifiResultBean;
import com.elderix.shix.constant.ItemType;
import com.elderix.shix.listener.AdapterItemClickListener;
import com.elderix.shix.ui.setting.adapter.Bell2WifiAdapter;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.elderix.shix.util.Bell2JsonHelper;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 门铃设置Wi-Fi页面
 */
public class Bell2SettingWifiActivity extends BaseActivity implements TitleBar.ITitleBarClickListener {

    @BindView(R.id.tb_common_rcy)
    TitleBar mTitleBar;
    @BindView(R.id.rcy_common)
    RecyclerView mRecyclerView;

    private String mDid;
    private String mUser;
    private String mPwd;
    /**
     * Delay in milliseconds before the scan timeout runs, so 8000 means 8 seconds.
     */
    private final int TIME_OUT = 8000;

    /**
     * Header row, put at index 0 of the list on every rebuild; it starts as an empty bean until
     * the device reports its Wi-Fi.
     */
    private BellWifiBean mWifiBean=new BellWifiBean();
    /**
     * Set when a scanned row is tapped and read by setWifi once the password page returns; while
     * it is null, setWifi sends nothing.
     */
    private Bell2ScanWifiBean.WifiInfo mSelectWifiBean=null;


    private Bell2WifiAdapter mAdapter;
    /**
     * Backing rows for the adapter: mWifiBean, then every entry of mScanWifiList, rebuilt in place
     * and followed by an adapter notify.
     */
    private List<MultiItemEntity> mAdapterList=new ArrayList<>();
    /**
     * Holds only scan entries that are non-null and have a non-empty ssid.
     */
    private List<Bell2ScanWifiBean.WifiInfo> mScanWifiList=new ArrayList<>();


    @Override
    public Object setLayout() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDid = intent.getStringExtra("device_did");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registered before refresh() sends its requests, so the replies can reach the @Subscribe
        // methods; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mTitleBar.setClickListener(this);
        mTitleBar.mTxtTitle.setText(EvteNor.getString(R.string.setting_wifi));
        mTitleBar.mImgLeft.setImageResource(R.drawable.icon_back_white);
        mTitleBar.mImgRight.setImageResource(R.drawable.icon_refresh_bell);
        mTitleBar.mImgLeft.setVisibility(View.VISIBLE);
        mTitleBar.mImgRight.setVisibility(View.VISIBLE);
        // Stays disabled until a scan reply or the timeout turns it back on.
        mTitleBar.mImgRight.setEnabled(false);

        initRecyclerView();
        // Must follow initRecyclerView, because refresh() calls mAdapter.notifyDataSetChanged and
        // mAdapter is null before that.
        refresh();
    }

    private void initRecyclerView() {
        // 添加自定义头布局
        mAdapterList.add(mWifiBean);
        mAdapter = new Bell2WifiAdapter(mAdapterList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new AdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position counts the header row at index 0, so only rows of the scan type open
                // the password page and a header tap is ignored.
                int itemViewType = adapter.getItemViewType(position);
                // 21: 扫描到的Wi-Fi条目
                if(itemViewType==ItemType.BELL2_WIFI_SCAN){
                    // 设置Wi-Fi
                    mSelectWifiBean = (Bell2ScanWifiBean.WifiInfo) adapter.getData().get(position);
                    Intent intent = new Intent(Bell2SettingWifiActivity.this, WifiPwdActivity.class);
                    intent.putExtra("wifi_name",mSelectWifiBean.ssid);
                    // Request code 1; onActivityResult checks only RESULT_OK and non-null data,
                    // not this code.
                    startActivityForResult(intent,1);
                    overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
                }
            }
        });
    }



    /**
     * 处理扫描wifi超时
     */
    private Runnable mTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 8 s after refresh(); it resets the button and the spinner only when no scan
            // entry has been stored, otherwise it does nothing.
            if (mScanWifiList.isEmpty()) {
                mTitleBar.mImgRight.setEnabled(true);
                stopRefreshAnim();
            }
        }
    };
    private void handleTimeOut() {
        EvteNor.getHandler().postDelayed(mTimeOutRunnable, TIME_OUT);
    }


    /**
     * 刷新获取设备wifi和扫描热点
     */
    private void refresh() {
        mTitleBar.mImgRight.setEnabled(false);
        startRefreshAnim();
        // 清除原始数据
        mAdapterList.clear();
        mScanWifiList.clear();
        mAdapter.notifyDataSetChanged();
        // 获取当前连接的wifi
        Bell2JsonHelper.getWifiInfoProtocol(mDid, mUser, mPwd);
        // 扫描wifi
        Bell2JsonHelper.setWifiScanProtocol(mDid, mUser, mPwd);
        // 处理定时
        handleTimeOut();
    }

    public void startRefreshAnim() {
        // Turns 3,600,000 degrees over 8,000,000 ms, which is 450 degrees (1.25 turns) per second
        // about the view's centre. The linear interpolator keeps the speed even and the infinite
        // repeat keeps it turning.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360 * 10000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mTitleBar.mImgRight.setAnimation(rotateAnimation);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(8000 * 1000L);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        mTitleBar.mImgRight.startAnimation(rotateAnimation);
    }

    public void stopRefreshAnim() {
        // clearAnimation stops the spin and drops the fill-after rotation.
        mTitleBar.mImgRight.clearAnimation();
    }


    @Override
    protected void onStop() {
        super.onStop();
        stopRefreshAnim();
    }

    /**
     * MAIN mode delivers the event on the UI thread, so the view updates here need no hand-off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceWifiEvent(BellWifiBean wifiBean) {
        if(wifiBean!=null ){
            // Replaces the header object; the rebuild below puts the new bean at index 0.
            mWifiBean = wifiBean;
            notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanWifiEvent(Bell2ScanWifiBean scanWifiBean) {
        if(scanWifiBean!=null){
            // 关闭超时检测
            EvteNor.getHandler().removeCallbacks(mTimeOutRunnable);
            mTitleBar.mImgRight.setEnabled(true);
            stopRefreshAnim();
            // 处理数据
            mScanWifiList.clear();
            // Entries that are null or have an empty ssid are dropped; e.g. three entries with one
            // blank ssid give two scan rows.
            for (Bell2ScanWifiBean.WifiInfo wifiInfo : scanWifiBean.data) {
                if(wifiInfo!=null && !TextUtils.isEmpty(wifiInfo.ssid)){
                    mScanWifiList.add(wifiInfo);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetWifiEvent(SetWifiResultBean wifiResultBean) {
        // On success it opens the device main page and closes this one. On failure a toast shows
        // and the page stays, so another hotspot can be picked.
        if(wifiResultBean!=null){
            if (wifiResultBean.isSuccess()) {
                // 设置成功 进入主页
                startActivity(new Intent(this, DeviceMainActivity.class));
                finish();
            } else {
                ToastUtils.showShort(R.string.wifi_set_failed);
            }
        }
    }

    /**
     * Rebuild order is header, then scan entries. The null check covers a call made before
     * initRecyclerView has created the adapter.
     */
    private void notifyDataSetChanged(){
        mAdapterList.clear();
        mAdapterList.add(mWifiBean);
        mAdapterList.addAll(mScanWifiList);
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 设置wifi
     */
    private void setWifi(String wifiPwd) {
        // Without a tapped hotspot there is no SSID to send.
        if (mSelectWifiBean == null) {
            return;
        }
        // Sends the SSID and password with the device credentials; the outcome arrives later in
        // onSetWifiEvent.
        Bell2JsonHelper.setWifiInfoProtocol(mDid, mUser, mPwd, mSelectWifiBean.ssid, wifiPwd);
    }



    @Override
    public void leftTitleBarClick() {
        finish();
        // Plays the slide-out animations in reverse of the ones used when the password page opens.
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    /**
     * The refresh button repeats the whole refresh() sequence, including a new timeout.
     */
    @Override
    public void rightTitleBarClick() {
        // 刷新
        refresh();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled password page gives no RESULT_OK, so nothing is sent. A missing "wifi_pwd"
        // extra is passed on as null.
        if (resultCode == RESULT_OK && data != null) {
            String wifiPwd = data.getStringExtra("wifi_pwd");
            setWifi(wifiPwd);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending callback and message on the handler from EvteNor.getHandler(),
        // which includes mTimeOutRunnable.
        EvteNor.getHandler().removeCallbacksAndMessages(null);
        // Matches the register call in initView, so no events are delivered to the closed page.
        EventBus.getDefault().unregister(this);
    }

}
