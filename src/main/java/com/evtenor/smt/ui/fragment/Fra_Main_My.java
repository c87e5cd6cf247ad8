package com.evtenor.smt.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.MessagePage;
import com.evtenor.smt.ui.activity.AboutActivity;
import com.evtenor.smt.ui.activity.AboutHelpFeedbackActivity;
import com.evtenor.smt.ui.activity.MessageCenterActivity;
import com.evtenor.smt.ui.activity.QRCodeActivity;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.SettingsActivity;
import com.evtenor.smt.ui.activity.UpdateFirmwareActivity;
import com.evtenor.smt.ui.activity.room.RoomManagerActivity;
import com.evtenor.smt.ui.activity.usermember.UserManagerActivity;
import com.evtenor.smt.utils.JsonUtils;
import com.evtenor.smt.utils.SPUtils;

import timber.log.Timber;

public class Fra_Main_My extends BaseTaskSupportFragment {

    /**
     * One shared instance per process; getInstance hands back the same fragment each time, so its
     * fields and views outlive a single screen.
     */
    private static volatile BaseTaskSupportFragment baseFragment;

    public synchronized static BaseTaskSupportFragment getInstance() {
        if (baseFragment == null) {
            baseFragment = new Fra_Main_My();
        }
        return baseFragment;
    }

    @BindView(R.id.topLayout)
    FrameLayout topLayout;
    @BindView(R.id.userTitle)
    FrameLayout userTitle;
    @BindView(R.id.tvMsgNum)
    TextView tvMsgNum;


    @Override
    protected int getContentView() {
        return R.layout.fragment_my;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @BindView(R.id.layoutTop)
    LinearLayout layoutTop;

    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserTitle)
    TextView tvUserTitle;

    @Override
    protected void notifyTheme() {
        super.notifyTheme();
        // themeId is used 1-based, so it must lie in 1..array length or the lookup throws
        // ArrayIndexOutOfBoundsException; both theme arrays are indexed the same way.
        layoutTop.setBackgroundResource(ThemeType.HALFARC_ICONS[themeId - 1]);
        userTitle.setBackgroundColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
    }

    @Override
    protected void init() {
        setImmerseLayout(userTitle);
        // The badge stays hidden until a queryMsgPageList reply shows unread messages.
        tvMsgNum.setVisibility(View.INVISIBLE);

        // Names are only filled in when login info exists; otherwise the layout's default text
        // remains.
        if (BaseApplication.getLoginInfo() != null) {
            tvUserName.setText(BaseApplication.getLoginInfo().getUsername());
            tvUserTitle.setText(BaseApplication.getLoginInfo().getUsername());
        }

        // Show the compact title bar once the header has scrolled away
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int toolbarHeight = topLayout.getMeasuredHeight();
                int vHeight = userTitle.getMeasuredHeight();
                int dy = Math.abs(verticalOffset);
                int pinOffset = toolbarHeight - vHeight;
                if (dy >= pinOffset) {
                    // Visibility is only changed when it differs, because this listener fires on
                    // every scroll offset.
                    if (userTitle.getVisibility() != View.VISIBLE) {
                        userTitle.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (userTitle.getVisibility() != View.INVISIBLE) {
                        userTitle.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });


        // The message count query is sent from onConnectedServicComplete once the service
        // connection is up.
        needConnectServcie();
    }

    @OnClick({R.id.ivQrcode, R.id.ivNews, R.id.ivUserIcon, R.id.tvUserName, R.id.goRoom,
            R.id.goUserMember, R.id.goWallpaper, R.id.goSetting, R.id.goLogs, R.id.goUpdateFirmware,
            R.id.goHelp, R.id.goAbout})
    void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ivQrcode) {
            launcher(QRCodeActivity.class); // 二维码分享
        } else if (viewId == R.id.ivNews) {
            launcher(MessageCenterActivity.class); // 消息中心

        } else if (viewId == R.id.ivUserIcon || viewId == R.id.tvUserName) {
            // no action

        } else if (viewId == R.id.goRoom) {
            launcher(RoomManagerActivity.class); // 房间管理
        } else if (viewId == R.id.goUserMember) {
            launcher(UserManagerActivity.class); // 成员管理
        } else if (viewId == R.id.goWallpaper) {
            Intent intent = new Intent(context, RoutingSupportActivity.class);
            intent.putExtra("FlagmentMark", 4);
            launcher(intent); // 壁纸设置
        } else if (viewId == R.id.goSetting) {
            launcher(SettingsActivity.class); // 系统设置

        } else if (viewId == R.id.goLogs) {
            // no action

        } else if (viewId == R.id.goUpdateFirmware) {
            // Firmware update needs a selected gateway with a non-empty MAC; otherwise the user is
            // asked to bind a gateway first.
            if (BaseApplication.selectGateway != null && !StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayMac())) {
                Intent intent = new Intent(context, UpdateFirmwareActivity.class);
                // The gateway is wrapped as a Device so UpdateFirmwareActivity can treat it like
                // any other device, using its MAC as both the gateway MAC and the device MAC.
                Device device = new Device();
                device.setDevType("EE01");
                device.setDevPort("01");
                device.setCgwMac(BaseApplication.selectGateway.getGatewayMac());
                device.setDevMac(BaseApplication.selectGateway.getGatewayMac());
                device.setVersion(BaseApplication.selectGateway.getGwProgramVer());
                device.setIsOnline(BaseApplication.selectGateway.getGatewayStatus());
                intent.putExtra("Device", device);
                launcher(intent); // 固件升级
            } else {
                showShortToast("请先绑定网关");
            }
        } else if (viewId == R.id.goHelp) {
            launcher(AboutHelpFeedbackActivity.class); // 帮助与反馈
        } else if (viewId == R.id.goAbout) {
            launcher(AboutActivity.class); // 关于我们
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The same query runs on every return to this screen, so the badge is refreshed after
        // messages are read elsewhere.
        if (smartManager != null && smartManager.isConnectService()) {
            JsonUtils.queryMsgPageList(smartManager, 1, 0, 1);
        }
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
        if (smartManager != null && smartManager.isConnectService()) {
            JsonUtils.queryMsgPageList(smartManager, 1, 0, 1);
        }
    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);

        // Replies that arrive while the fragment is hidden are ignored, so the badge may lag until
        // the next onSupportVisible.
        if ("queryMsgPageList".equals(api) && isVisible()) {

            tvMsgNum.setVisibility(View.INVISIBLE);
            MessagePage messagePage = new Gson().fromJson(data, MessagePage.class);
            if (messagePage != null) {
                int count = messagePage.getTotal();
                int msgCountLocal = SPUtils.getInstance(context).getParam("ReadMessageCount", 0);
                Timber.d("queryMsgPageList count:" + count + ", msgCountLocal:" + msgCountLocal);
                // Unread count is the server total minus the stored "ReadMessageCount". For
                // example, a total of 7 with 5 read gives 2. The badge only ever shows "1" as a
                // marker, not the real count.
                int unReadCount = count - msgCountLocal;
                if (unReadCount > 0) {
                    tvMsgNum.setText("1");
                    tvMsgNum.setVisibility(View.VISIBLE);
                } else {
                    tvMsgNum.setVisibility(View.INVISIBLE);
                }
            } else {
                tvMsgNum.setVisibility(View.INVISIBLE);
            }
        } else if ("addMember".equals(api)) {
        }
    }
}
