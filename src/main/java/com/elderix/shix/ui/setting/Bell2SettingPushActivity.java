/*
 * Shows and toggles push notifications for the device held in Constants.SELECTED_DEVICE. The
 * current state is requested when the view is built. The EventBus reply sets the switch and
 * unlocks editing. Each later toggle is sent to the device, saved locally under the device id and
 * followed by a push registration. The right title button does nothing, so changes take effect as
 * they are made.
 */
package com.elderix.shix.ui.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2PushBean;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.util.Bell2JsonHelper;
import com.elderix.shix.util.Bell2P2PHelper;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc: 铃铛Push配置页面
 */
public class Bell2SettingPushActivity extends BaseActivity implements TitleBar.ITitleBarClickListener {

    @BindView(R.id.tb_setting_push)
    TitleBar mTitleBar;
    @BindView(R.id.sti_setting_push)
    SettingItemView mStiSettingPush;
    private String mUser;
    private String mPwd;
    private String mDid;
    /**
     * Stays false until a reply arrives; until then, toggles are ignored.
     */
    private boolean mIsSuccess = false;

    @Override
    public Object setLayout() {
        return R.layout.setting_push;
    }


    @Override
    protected void initData() {
        //取当前选中设备的账户和密码
        mDid = Constants.SELECTED_DEVICE.getDid();
        mUser = Constants.SELECTED_DEVICE.getUser();
        mPwd = Constants.SELECTED_DEVICE.getPassword();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registered before the request so the reply cannot go unheard, and undone in onDestroy.
        EventBus.getDefault().register(this);
        mTitleBar.setClickListener(this);
        //获取信息
        Bell2JsonHelper.getPushInfoProtocol(mDid, mUser, mPwd);
    }

    @Override
    protected void initListener() {
        mStiSettingPush.setSwitchChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mIsSuccess) {
                    // Each toggle accepted after the reply updates the device, then the local
                    // store keyed by device id, then the push registration, in that order.
                    Bell2JsonHelper.setPushProtocol(mDid, mUser, mPwd, isChecked);
                    //本地数据做一下保存
                    SPUtils.getInstance("push_enable").put(mDid, isChecked ? 1 : 0);
                    //注册Push
                    Bell2P2PHelper.registerDevicePush(mDid, mUser, mPwd);
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushInfoEvent(Bell2PushBean pushBean) {
        if (pushBean != null) {
            // setChecked runs before mIsSuccess is set. If it fires the change listener, that call
            // is dropped, so the device's own value is not sent back to it.
            mStiSettingPush.mSwitchRight.setChecked(pushBean.enable == 1);
            //做一个本地数据存储
            mIsSuccess = true;
            // Stores the device's enable value as received, in the same 1/0 convention the toggle
            // writes.
            SPUtils.getInstance("push_enable").put(mDid, pushBean.enable);
        }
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
        EventBus.getDefault().unregister(this);
    }
}
