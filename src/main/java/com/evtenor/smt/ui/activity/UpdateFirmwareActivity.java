/*
 * Shows firmware update state for the first gateway of the selected house and for its coordinator,
 * and starts upgrades through SmartHomeManager.publish. init publishes queryUserGateway, and the
 * reply in onSmartHomeServiceDataCallback stores the gateway, caches it in
 * BaseApplication.selectGateway and SPUtils, then publishes queryLatestUpgrade, whose reply fills
 * in the new versions and button visibility. Button clicks publish svrSoftwareUpgrade, and
 * svrGwMsg pushes for the same gateway MAC drive the loading dialog and the two progress timers.
 * The fields gateway, newVersion and newXTQVersion are written by callbacks and read by the click
 * handler, so a click only does something after those replies have arrived.
 */
package com.evtenor.smt.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.FirmwareUpgrade;
import com.evtenor.smt.model.Gateway;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.UpdateTimer;
import com.evtenor.smt.ui.dlg.IOSLoadingDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Two parallel panels share this screen: views without a suffix belong to the main or screen
 * gateway, views ending in 2 to the coordinator, and each panel has its own target version, timer
 * and button.
 */
@BindEventBus
public class UpdateFirmwareActivity extends ABaseSupportActivity {

    /**
     * Main or screen gateway panel; btnUpdate, tvMsg and progressLayout are toggled by
     * showUpdateButtonView, clickUpdate, the timer callbacks and the svrGwMsg handler.
     */
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvOldVer)
    TextView tvOldVer;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvNewVer)
    TextView tvNewVer;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;
    @BindView(R.id.tvUpdateDec)
    TextView tvUpdateDec;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.progressLayout)
    FrameLayout progressLayout;


    /**
     * Coordinator panel; it has no tvMsg, and its progress area is never hidden by code here, only
     * its button.
     */
    @BindView(R.id.ivIcon2)
    ImageView ivIcon2;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.tvOldVer2)
    TextView tvOldVer2;
    @BindView(R.id.tvNewVer2)
    TextView tvNewVer2;
    @BindView(R.id.btnUpdate2)
    Button btnUpdate2;
    @BindView(R.id.tvUpdateDec2)
    TextView tvUpdateDec2;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.tvProgress2)
    TextView tvProgress2;
    @BindView(R.id.progressLayout2)
    FrameLayout progressLayout2;

    /**
     * Pull-to-refresh re-sends queryUserGateway, which re-runs the whole version lookup chain.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * First gateway from the latest accepted queryUserGateway reply; null until then and after
     * onDestroy, and while null both buttons only show bind_gateway_first.
     */
    private Gateway gateway;
    /**
     * Latest versions from queryLatestUpgrade: newVersion for the main or screen gateway,
     * newXTQVersion for the coordinator; an empty value means no reply yet, and the click handler
     * does nothing then.
     */
    private String newVersion,newXTQVersion;
    /**
     * devType strings sent in queryLatestUpgrade and svrSoftwareUpgrade requests and compared with
     * devType in every reply and push.
     */
    private final String MAIN_GATEWAY = "gw";
    private final String SCREEN_GATEWAY = "sgw";
    private final String COORDINATOR = "coordinator";
    /**
     * Built once in init, shown while an upgrade runs, dismissed by completion, failure or error
     * codes, and dropped in onDestroy.
     */
    private IOSLoadingDialog loadingDialog;
    /**
     * updateTimer animates the main panel and updateTimer2 the coordinator panel; each is created
     * on first use and then reused.
     */
    private UpdateTimer updateTimer,updateTimer2;


    /**
     * Views are filled from the cached gateway first, and the dialog is built before the query is
     * published, because the reply handlers show and dismiss it.
     */
    @Override
    public void init(Bundle saveInstanceState) {
        // Empty rather than null so that newXTQVersion.length() in onClick and
        // TextUtils.isEmpty(newVersion) work before any reply.
        newVersion = "";
        newXTQVersion = "";
        initView();
        initRefreshLayout();
        // The dialog can be closed by back or an outside touch; that only hides it, and the timers
        // and the upgrade request are not affected.
        IOSLoadingDialog.Builder loadBuilder = new IOSLoadingDialog.Builder(context)
                .setMessage(getString(R.string.updating))
                .setCancelable(true)
                .setCancelOutside(true);
        loadingDialog = loadBuilder.create(R.style.MyDialogIOSStyle);
        // Starts the chain; the reply is handled in the queryUserGateway branch of
        // onSmartHomeServiceDataCallback.
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryUserGateway(SPUtils.getInstance().getSelectHouseId(), BaseApplication.userType)));
    }


    /**
     * Both timers are cancelled and dropped and a showing dialog is dismissed, so nothing started
     * by this screen is left referring to its views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (updateTimer != null) {
            updateTimer.cancel(false);
        }
        updateTimer = null;
        if (updateTimer2 != null) {
            updateTimer2.cancel(false);
        }
        updateTimer2 = null;
        gateway = null;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }


    /**
     * Errors while wiring the refresh layout are caught so the screen still opens without
     * pull-to-refresh.
     */
    private void initRefreshLayout() {
        try {
            smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NotNull RefreshLayout refreshlayout) {
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryUserGateway(SPUtils.getInstance().getSelectHouseId(), BaseApplication.userType)));
                    // The spinner is closed after a delay whether or not the reply has arrived.
                    refreshlayout.finishRefresh(1000);
                }
            });
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    refreshLayout.finishLoadMore();
                }
            });
            smartRefreshLayout.setEnableRefresh(true);
            // Load-more is switched off, so its listener above only closes the footer if it is
            // ever triggered.
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.setEnableOverScrollBounce(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows current versions from the cached BaseApplication.selectGateway before any reply;
     * tvOldVer is later overwritten by the queryUserGateway reply, while tvOldVer2 changes again
     * only on a coordinator completion push.
     */
    private void initView() {
        try {
            if (BaseApplication.selectGateway != null && !TextUtils.isEmpty(BaseApplication.selectGateway.getGwProgramVer()))
                tvOldVer.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.firmware_update_current_version), BaseApplication.selectGateway.getGwProgramVer()));

            if (BaseApplication.selectGateway != null && BaseApplication.selectGateway.getCoordinatorProgramVer() != null) {
                String version = BaseApplication.selectGateway.getCoordinatorProgramVer();
                // coordinator version is a hex string: two digits each for the first and middle part, the rest for the last
                if (null != version && version.length() >= 6) {
                    // Example: "011A03" gives first 1, center 26, end 3, shown as 1.26.3; a string
                    // shorter than 6 leaves tvOldVer2 unchanged, and non-hex text throws
                    // NumberFormatException, caught below.
                    int first = Integer.parseInt(version.substring(0, 2), 16);
                    int center = Integer.parseInt(version.substring(2, 4), 16);
                    int end = Integer.parseInt(version.substring(4), 16);
                    tvOldVer2.setText(String.format(Locale.getDefault(), "%s%d.%d.%d", getString(R.string.firmware_update_current_version), first, center, end));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both buttons require network, a known gateway, and a gateway status that is null or "01";
     * each failing check shows its own toast and stops.
     */
    @OnClick({R.id.btnUpdate, R.id.btnUpdate2})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUpdate: {
                try {
                    if (!DeviceUtils.getInstance().judgeNetwork()) {
                        showShortToast(getResources().getString(R.string.str_network_error));
                        return;
                    }

                    if (gateway != null) {
                        // A missing status is treated the same as "01" and the upgrade goes ahead.
                        if (gateway.getGatewayStatus() == null || "01".equals(gateway.getGatewayStatus())) {
                            String gatewayType = gateway.getGatewayType();
                            // With no gateway type or no latest version yet, for example before
                            // the queryLatestUpgrade reply, the click does nothing.
                            if (!TextUtils.isEmpty(gatewayType) && !TextUtils.isEmpty(newVersion)) {
                                // The dialog is shown for every type before dispatch; EE01 maps to
                                // MAIN_GATEWAY, EE03 to SCREEN_GATEWAY, and EE05 publishes nothing
                                // and only shows a toast.
                                showDialog();
                                if (gatewayType.equals("EE01"))
                                    clickUpdate(newVersion, MAIN_GATEWAY);
                                else if (gatewayType.equals("EE03"))
                                    clickUpdate(newVersion, SCREEN_GATEWAY);
                                else if (gatewayType.equals("EE05"))
                                    showShortToast(getString(R.string.firmware_update_to_device));
                            }
                        } else {
                            showShortToast(getString(R.string.firmware_update_fail_gateway_not_online));
                        }
                    } else {
                        showShortToast(getString(R.string.bind_gateway_first));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            // The coordinator button shows no dialog here and does not check the gateway type; it
            // only needs a non-empty newXTQVersion.
            case R.id.btnUpdate2: {
                try {
                    if (!DeviceUtils.getInstance().judgeNetwork()) {
                        showShortToast(getResources().getString(R.string.str_network_error));
                        return;
                    }
                    if (gateway != null) {
                        if (gateway.getGatewayStatus() == null || "01".equals(gateway.getGatewayStatus())) {
                            if (newXTQVersion.length() > 0)
                                clickUpdate(newXTQVersion, COORDINATOR);
                        } else
                            showShortToast(getString(R.string.firmware_update_fail_gateway_not_online));
                    } else {
                        showShortToast(getString(R.string.bind_gateway_first));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Besides showing the dialog, resets the coordinator panel to 0% and hides its button.
     */
    private void showDialog() {
        try {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            btnUpdate2.setVisibility(View.GONE);
            tvUpdateDec2.setText(getString(R.string.firmware_update_reboot));
            progressBar2.setProgress(0);
            tvProgress2.setText("0%");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Hides the button of the panel being upgraded, then publishes svrSoftwareUpgrade with
     * devType, gateway MAC and target version; without a gateway or MAC it does nothing.
     */
    private void clickUpdate(String version, String type) {
        try {
            if (gateway != null && gateway.getGatewayMac() != null) {
                if (COORDINATOR.equals(type))
                    btnUpdate2.setVisibility(View.GONE);
                else
                    btnUpdate.setVisibility(View.GONE);
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrSoftwareUpgrade(type, gateway.getGatewayMac(), version)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_update_firmware;
    }

    @Override
    public String setTitle() {
        return getString(R.string.firmware_update);
    }


    /**
     * Dispatches on the api name after the base class has handled the message; other APIs are
     * ignored here.
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("queryLatestUpgrade".equals(api)) {
            showLog("---查询最新的程序----queryLatestUpgrade-----" + json);
            // Code 1 carries the latest version for one devType, and code 9 is handled separately
            // below; other codes are ignored.
            if (code == 1) {
                try {
                    FirmwareUpgrade firmwareUpgrade = GsonUtils.fromJson(data, FirmwareUpgrade.class);
                    // Incomplete data is dropped before any view or field changes.
                    if (firmwareUpgrade == null || firmwareUpgrade.getDevType() == null || firmwareUpgrade.getVersion() == null)
                        return;
                    // The update button appears only when the gateway's current program version
                    // differs from the latest, and updateStatus 0 also starts the main progress
                    // timer.
                    if (firmwareUpgrade.getDevType().equals(MAIN_GATEWAY) || firmwareUpgrade.getDevType().equals(SCREEN_GATEWAY)) {
                        newVersion = firmwareUpgrade.getVersion();
                        tvNewVer.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.firmware_update_new_version), newVersion));
                        if (gateway != null && newVersion != null) {
                            if (gateway.getGwProgramVer().equals(newVersion)) {
                                showUpdateButtonView(false);
                            } else {
                                showUpdateButtonView(true);
                            }
                            if (firmwareUpgrade.getUpdateStatus() == 0)
                                startCountDown();
                        }
                    } else if (firmwareUpgrade.getDevType().equals(COORDINATOR)) {
                        newXTQVersion = firmwareUpgrade.getVersion();
                        tvNewVer2.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.firmware_update_new_version), newXTQVersion));
                        if (gateway != null && gateway.getCoordinatorProgramVer() != null) {
                            if (gateway.getCoordinatorProgramVer().equals(firmwareUpgrade.getVersion())) {
                                btnUpdate2.setVisibility(View.INVISIBLE);
                                tvUpdateDec2.setText(getString(R.string.firmware_update_newest_version));
                            }
                            if (firmwareUpgrade.getUpdateStatus() == 0)
                                startCountDown2();
                        }
                    }
                } catch (Exception e) {
                    showLog("--" + e.getMessage());
                }
            } else if (code == 9) {
                try {
                    showLog("code == 9");
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (updateTimer != null) {
                        showLog("updateTimer != null");
                        updateTimer.cancel(false);
                    }
                    FirmwareUpgrade firmwareUpgrade = GsonUtils.fromJson(data, FirmwareUpgrade.class);
                    if (firmwareUpgrade == null || firmwareUpgrade.getDevType() == null || firmwareUpgrade.getVersion() == null)
                        return;
                    if (firmwareUpgrade.getDevType().equals(MAIN_GATEWAY) || firmwareUpgrade.getDevType().equals(SCREEN_GATEWAY)) {
                        newVersion = firmwareUpgrade.getVersion();
                        tvNewVer.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.firmware_update_new_version), newVersion));
                        if (gateway != null && gateway.getGwProgramVer() != null && gateway.getGwProgramVer().equals(firmwareUpgrade.getVersion())) {
                            showUpdateButtonView(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } else if ("svrSoftwareUpgrade".equals(api)) {
            showLog("---升级程序---svrSoftwareUpgrade--" + json);
            if (code == 20) {
                dismissDialog();
                showShortToast(getResources().getString(R.string.str_user_noperm));
            } else if (code == 24) {
                dismissDialog();
                showShortToast(getResources().getString(R.string.code_24));
            }
        } else if ("svrGwMsg".equals(api)) {
            try {
                showLog("-下发到App网关消息----svrGwMsg---" + json);
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.isNull("msgType")) {
                    return;
                }
                if (jsonObject.isNull("gwMac")) {
                    return;
                }
                int msgType = jsonObject.getInt("msgType");
                showLog("msgType:" + msgType);
                String mac = jsonObject.getString("gwMac");
                String type = jsonObject.getString("devType");
                if (gateway != null && gateway.getGatewayMac() != null && mac != null && mac.equals(gateway.getGatewayMac())) {
                    // msgType 0 shows the dialog and starts the timer of the panel matching
                    // devType; a devType matching neither panel only shows the dialog.
                    if (msgType == 0) {
                        if (loadingDialog != null && !loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                        if (type.equals(MAIN_GATEWAY) || type.equals(SCREEN_GATEWAY)) {
                            startCountDown();
                        } else if (type.equals(COORDINATOR)) {
                            startCountDown2();
                        }
                    } else if (msgType == 1) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (type.equals(COORDINATOR)) {
                            if (updateTimer2 != null) {
                                updateTimer2.cancel(false);
                            }
                            tvOldVer2.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.firmware_update_current_version), newXTQVersion));
                            btnUpdate2.setVisibility(View.INVISIBLE);
                            tvUpdateDec2.setText(getString(R.string.firmware_update_newest_version));
                        } else {
                            if (updateTimer != null) {
                                updateTimer.cancel(false);
                            }
                            tvOldVer.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.firmware_update_current_version), newVersion));
                            showUpdateButtonView(false);
                            progressLayout.setVisibility(View.GONE);
                        }
                    } else if (msgType == 3) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        showShortToast(getString(R.string.firmware_update_fail_coordinator_not_reboot));
                    } else if (msgType == 4) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        showShortToast(getString(R.string.firmware_update_fail_fold_not_transfer));
                    }
                }
            } catch (Exception e) {
                showLog("---" + e.getMessage());
            }
        } else if ("queryUserGateway".equals(api)) {
            try {
                // Only replies that DeviceUtils.isSelfOpt accepts for clientId, with code 1 or 7,
                // are processed.
                if (DeviceUtils.getInstance().isSelfOpt(clientId) && (code == 1 || code == 7)) {
                    Type type = new TypeToken<List<Gateway>>() {
                    }.getType();
                    List<Gateway> list = GsonUtils.fromJson(data, type);
                    if (list != null && list.size() > 0) {
                        // Only the first gateway in the list is used, and it is stored before
                        // validation, so a gateway missing a field is kept in the field but skips
                        // the version query and the cache update.
                        gateway = list.get(0);
                        if (gateway == null || gateway.getGatewayType() == null || gateway.getGatewayMac() == null || gateway.getGwProgramVer() == null)
                            return;
                        String gatewayType = gateway.getGatewayType();
                        String gatewayMac = gateway.getGatewayMac();
                        String currentVersion = gateway.getGwProgramVer();
                        tvOldVer.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.firmware_update_current_version), currentVersion));

                        // EE01 queries as MAIN_GATEWAY, EE03 and EE05 as SCREEN_GATEWAY, and any
                        // other type sends no version query.
                        if ("EE01".equals(gatewayType)) {
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryLatestUpgrade(currentVersion, MAIN_GATEWAY, gatewayMac, SPUtils.getInstance().getSelectHouseId())));
                        } else if ("EE03".equals(gatewayType) || "EE05".equals(gatewayType)) {
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryLatestUpgrade(currentVersion, SCREEN_GATEWAY, gatewayMac, SPUtils.getInstance().getSelectHouseId())));
                        }
                        // Cached globally and in preferences so initView can show versions on the
                        // next open.
                        BaseApplication.selectGateway = list.get(0);
                        SPUtils.getInstance().setSelectedMainGateway(GsonUtils.toJson(list.get(0)));
                    } else {
                        showShortToast(getString(R.string.bind_gateway_first));
                        BaseApplication.selectGateway = null;
                        SPUtils.getInstance().setSelectedMainGateway("");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Creates the timer once and restarts it on every call. onBegin shows the progress area at 0%,
     * and each tick adds one point up to 80, so after 80 ticks it reads 80% and stays there.
     * Completion is shown only by a msgType 1 push, which hides the area, because onFinish does
     * nothing.
     */
    private void startCountDown() {

        try {
            if (updateTimer == null) {
                updateTimer = new UpdateTimer(160000, 2000);
                updateTimer.setOnCallback(new UpdateTimer.OnCallback() {
                    @Override
                    public void onBegin(long millisInFuture) {
                        progressLayout.setVisibility(View.VISIBLE);
                        tvUpdateDec.setText(getString(R.string.firmware_update_reboot));
                        progressBar.setProgress(0);
                        tvProgress.setText("0%");
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        int pro = progressBar.getProgress();
                        if (pro < 80) {
                            progressBar.setProgress(pro + 1);
                            tvProgress.setText(String.format(Locale.getDefault(), "%d%%", (pro + 1)));
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
            updateTimer.reStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as startCountDown for the coordinator panel, except that onBegin hides btnUpdate2 and
     * no progress area is shown or hidden.
     */
    private void startCountDown2() {

        try {
            if (updateTimer2 == null) {
                updateTimer2 = new UpdateTimer(160000, 2000);
                updateTimer2.setOnCallback(new UpdateTimer.OnCallback() {
                    @Override
                    public void onBegin(long millisInFuture) {
                        btnUpdate2.setVisibility(View.GONE);
                        tvUpdateDec2.setText(getString(R.string.firmware_update_reboot));
                        progressBar2.setProgress(0);
                        tvProgress2.setText("0%");
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        int pro = progressBar2.getProgress();
                        if (pro < 80) {
                            progressBar2.setProgress(pro + 1);
                            tvProgress2.setText(String.format(Locale.getDefault(), "%d%%", (pro + 1)));
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
            updateTimer2.reStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true shows the update button with the reboot note and the long-time message; false hides
     * both and labels the panel as up to date.
     */
    private void showUpdateButtonView(boolean isShow) {
        if (isShow) {
            btnUpdate.setVisibility(View.VISIBLE);
            tvUpdateDec.setText(getString(R.string.firmware_update_reboot));
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(getString(R.string.firmware_update_long_time));
        } else {
            btnUpdate.setVisibility(View.GONE);
            tvUpdateDec.setText(getString(R.string.firmware_update_newest_version));
            tvMsg.setVisibility(View.GONE);
            tvMsg.setText("");
        }
    }
}
