/*
 * Edits one existing home, passed in as the Home intent extra, and shows its name, time zone,
 * gateway and device count. Rename and time-zone changes both go through updateHome as an
 * updateHouse request. Deletion sends a hand-built deleteHouse message, and a scanned code binds a
 * gateway via JsonUtils.boundGateway. Replies arrive in onSmartServiceDataCallback, which
 * separates this client's own replies from changes pushed by other clients and updates the view
 * and local database. onResume reloads the user's homes, which decide whether deletion is allowed,
 * and the device count.
 */
package com.evtenor.smt.ui.activity.home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.activity.CaptureActivity;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.HomeDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.HomeManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.model.request.RequestBase;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.utils.JsonUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class HomeEditActivity extends BaseActivity {

    @BindView(R.id.tvHomeName)
    TextView tvHomeName;

    @BindView(R.id.tvDeviceCount)
    TextView tvDeviceCount;

    @BindView(R.id.btnDelete)
    Button btnDelete;

    @BindView(R.id.tvGatewayName)
    TextView tvGatewayName;
    @BindView(R.id.gatewayLayout)
    LinearLayout gatewayLayout;
    @BindView(R.id.tvGatewayMsg)
    TextView tvGatewayMsg;
    @BindView(R.id.tvMacAddr)
    TextView tvMacAddr;
    @BindView(R.id.tvFirmwareVer)
    TextView tvFirmwareVer;
    @BindView(R.id.tvTimeZone)
    TextView tvTimeZone;


    private HomeManager homeManager;

    /**
     * The home being edited. Every request uses its houseId, and it is written back to the local
     * database after a confirmed change.
     */
    private Home mHome;

    /**
     * The current user's homes from the local database, refilled on each resume. Its size decides
     * whether deletion is allowed.
     */
    private List<Home> homes = new ArrayList<>();

    /**
     * Set when a time-zone broadcast triggers an update, and cleared after a successful
     * updateHouse reply.
     */
    private boolean isUpdateZone = false;

    /**
     * The name sent in the latest updateHouse request, kept until the reply arrives so the success
     * path can apply it. A time-zone change resends the current name here.
     */
    private String tempHomeName;

    @Override
    protected int getContentView() {
        return R.layout.activity_home_edit;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        mHome = (Home) getIntent().getSerializableExtra("Home");
        // Without a Home extra there is nothing to edit. Returning early also skips registering
        // the receiver, and the null check in onDestroy depends on that.
        if (mHome == null) {
            finishSelf();
            return;
        }
        homeManager = DBManagerFactory.getInstance().getHomeManager();

        tvHomeName.setText(mHome.getName());
        tvTimeZone.setText(mHome.getTimezone());
        // A placeholder until the device query started in onResume delivers the real count.
        tvDeviceCount.setText("0个设备");

        // A missing or empty gateway address is treated as no gateway bound.
        if (mHome.getGwMac() != null && mHome.getGwMac().length() > 0) {
            tvGatewayName.setText(mHome.getGwMac());
        } else {
            tvGatewayName.setText("暂未绑定网关");
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.evtenor.action_time_zone");
        // Registered only once mHome is known to be non-null, which matches the check in
        // onDestroy.
        ContextCompat.registerReceiver(this, timeZoneReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        needConnectServcie();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the home list and device count reflect changes
        // made elsewhere in the meantime.
        refreshHomeList();

        //刷新设备列表
        refreshDevList(mHome.getHouseId());
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        if ("updateHouse".equals(api)) {
            // A reply whose clientId equals the logged-in user's id answers this client's own
            // request; anything else is a change pushed by another client. The empty-string prefix
            // turns the id into text so the two can be compared as strings.
            if (mAidlData.getClientId().equals("" + BaseApplication.getLoginInfo().getId())) {
                hideLoadingDialog();
                if (code == 1) {
                    // tempHomeName is applied only after the server confirms. The zone shown comes
                    // from mHome, which the receiver already updated before sending.
                    tvHomeName.setText(tempHomeName);
                    mHome.setName(tempHomeName);

                    homeManager.update(mHome);

                    tvTimeZone.setText(mHome.getTimezone());

                    showShortToast("修改成功");
                    if (isUpdateZone) {
                        isUpdateZone = false;
                    }
                } else if (code == 7) {
                    showShortToast("名称已存在，修改失败");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast("修改失败");
                }
            } else {
                // The pushed home is applied only if it is the one open here. For example, a push
                // for house 5 while editing house 7 is ignored.
                Home home = new Gson().fromJson(data, Home.class);
                if (home != null && home.getHouseId() == mHome.getHouseId()) {
                    // This uses the name read from the incoming data.
                    tvHomeName.setText(home.getName());
                    mHome.setName(home.getName());

                    homeManager.update(mHome);

                    tvTimeZone.setText(mHome.getTimezone());
                }
            }
        } else if ("deleteHouse".equals(api)) {
            if (mAidlData.getClientId().equals("" + BaseApplication.getLoginInfo().getId())) {
                hideLoadingDialog();
                if (code == 1) {
                    // The local copy is removed only after the server confirms the deletion.
                    homeManager.delete(mHome);
                    showShortToast("删除成功");
                    finishSelf();
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast(getString(R.string.str_del_fai));
                }
            } else {//其他客户端删除了此家庭
                Home home = new Gson().fromJson(data, Home.class);
                // If the house id matches the one being edited, the screen closes because there is
                // nothing left to edit.
                if (home != null && home.getHouseId() == mHome.getHouseId()) {
                    showShortToast("此家庭已被删除");
                    finish();
                }
            }
        } else if ("queryUserGateway".equals(api)) {
            // This reply only dismisses the loading dialog; its data is not used.
            hideLoadingDialog();
        } else if ("boundGateway".equals(api)) {
            hideLoadingDialog();
            if (code == 1) {
                showShortToast("网关成功绑定");
            } else {
                showShortToast("网关成功失败");
            }
        }
    }

    @Override
    public String setTitle() {
        return "编辑家庭";
    }

    @OnClick({R.id.doGateway,
            R.id.selectTimeZone,
            R.id.btnDelete,
            R.id.doEditHomeName
    })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.doEditHomeName:
                if (mHome != null) {
                    new RenameDialog(context, "设置家庭名称", "重新为家庭命名", mHome.getName(), new RenameDialog.OnInputCallback() {
                        @Override
                        public void onInputSureCallback(String name) {
                            // A blank or space-only name is rejected before any request is sent.
                            // The current time zone is resent unchanged.
                            if (name != null && name.trim().length() > 0) {
                                updateHome(name, mHome.getTimezone());
                            } else {
                                showShortToast("命名不能为空");
                            }
                        }
                    }).show();
                }
                break;
            case R.id.selectTimeZone:
                Intent intent = new Intent(context, RoutingSupportActivity.class);
                intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_SELECT_TIME_ZONE);
                // The current zone is passed to the picker. The new zone comes back through
                // timeZoneReceiver, not through onActivityResult.
                intent.putExtra("TimeZone", mHome.getTimezone());
                launcher(intent);
                break;
            case R.id.btnDelete:
                // Deletion is blocked when one home or fewer is known. This includes an empty list
                // if the resume query has not delivered yet. For example, with two homes the
                // confirm dialog opens.
                if (homes != null && homes.size() <= 1) {
                    showShortToast("无法删除, 至少保留一个家庭");
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog(context, "删除家庭", "确定要删除" + mHome.getName() + "？", new ConfirmDialog.OnClickDlgListener() {
                        @Override
                        public void onClick(BaseDialog dlg, boolean btnYesClick) {
                            if (btnYesClick) {
                                showLoadingDialog("正在连接", "连接超时");
                                deleteHouse();
                                dlg.dismiss();
                            } else {
                                dlg.dismiss();
                            }
                        }
                    });
                    confirmDialog.setConfirmBtnColor(R.color.red);
                    confirmDialog.show();
                }
                break;
            case R.id.doGateway:
                // Scanning is offered only while the gateway detail layout is not visible.
                if (gatewayLayout != null && gatewayLayout.getVisibility() != View.VISIBLE) {
                    startQrCode();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 刷新设备数据
     */
    private void refreshDevList(final long houseId) {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Device>> emitter) throws Exception {
                // Counts the devices in the local database whose house id matches this home. The
                // list is handed to onNext for display.
                List<Device> list = DBManagerFactory.getInstance().getDeviceManager().queryBuilder().where(DeviceDao.Properties.HouseId.eq(houseId)).build().list();
                emitter.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<Device>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Device> devices) {
                if (devices == null) {
                    tvDeviceCount.setText("0个设备");
                } else {
                    // For example, three devices show as 3个设备.
                    tvDeviceCount.setText(devices.size() + "个设备");
                }
            }
        });
    }

    /**
     * 刷新家庭列表
     */
    private void refreshHomeList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Home>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Home>> emitter) throws Exception {
                List<Home> homes = homeManager
                        .queryBuilder()
                        .where(HomeDao.Properties.Username.eq(BaseApplication.getLoginInfo().getUsername()))
                        .build()
                        .list();
                emitter.onNext(homes);
            }
        }).subscribe(new SubscribeListener<List<Home>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Home> listHome) {
                // Cleared first so a reload never keeps stale entries. A null or empty result
                // leaves the list empty.
                homes.clear();
                if (listHome != null && listHome.size() > 0) {
                    homes.addAll(listHome);
                    // The button is only ever made visible here, never hidden, so with one home
                    // its visibility stays whatever it already was.
                    if (listHome.size() > 1) {
                        btnDelete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 修改家庭
     */
    private void updateHome(String name, String timezone) {
        // The updateHouse reply in onSmartServiceDataCallback closes this dialog.
        showLoadingDialog("正在更新", "连接超时");
        tempHomeName = name;

        RequestBase requestBase = new RequestBase();
        requestBase.setApi("updateHouse");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("houseId", mHome.getHouseId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("name", name);
        requestBase.setDataParams("timezone", timezone);
        requestBase.setDataParams("remark", "");
        if (smartManager != null) {
            smartManager.publish(requestBase);
        }
    }

    /**
     * 删除家庭
     */
    private void deleteHouse() {
        // Built by string concatenation instead of RequestBase. houseId is written unquoted as a
        // number, while clientId and username are quoted strings. For houseId 7 the data block
        // holds houseId 7 and the quoted username, and the api name comes after it.
        String json = "{\n" +
                "\t\"ver\":\"1001\",\n" +
                "\t\"clientId\":\"" + BaseApplication.getLoginInfo().getId() + "\",\n" +
                "\t\"data\":{\n" +
                "\t\t\"houseId\":" + mHome.getHouseId() + ",\n" +
                "\t\t\"username\":\"" + BaseApplication.getLoginInfo().getUsername() + "\"\n" +
                "\t},\n" +
                "\t\"api\":\"deleteHouse\"\n" +
                "}";
        this.showLoadingDialog("正在删除", "连接超时");
        // The reply is handled by the deleteHouse branch of onSmartServiceDataCallback.
        sendMessage(json);
    }

    /************************************* 二维码扫描 *******************************************/
    private final static int QR_SCAN_CODE = 11002;
    /**
     * Tags the camera permission prompt for onRequestPermissionsResult, while QR_SCAN_CODE tags
     * the scanner's result.
     */
    private final static int QR_SCAN_PERMISSION = 11003;

    private void startQrCode() {
        // 申请权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // The toast appears only when the system says a rationale should be shown. The
                // permission request below is made either way, and the scan restarts from
                // onRequestPermissionsResult once access is granted.
                showShortToast("请至权限中心打开本应用的相机访问权限");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, QR_SCAN_PERMISSION);
            return;
        }

        // 二维码扫码
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, QR_SCAN_CODE);
        overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results for other request codes are ignored.
        if (requestCode == QR_SCAN_CODE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("qr_scan_result");
            Timber.d("onActivityResult  scanResult:" + scanResult);
            if (scanResult != null) {
                String[] scanFields = scanResult.split(";");
                // The scan text is split on semicolons, and the second field must be exactly 12
                // characters. For example, X;ABCDEF012345 gives two fields and starts binding,
                // while X;ABC, or text with no semicolon, does nothing.
                if (scanFields != null && scanFields.length > 1 && scanFields[1].length() == 12) {
                    String tempMac = scanFields[1];
                    this.showLoadingDialog("正在绑定", "连接超时");
                    // Binds to the house being edited, mHome.
                    JsonUtils.boundGateway(tempMac, BaseApplication.userType, mHome.getHouseId(), smartManager);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != QR_SCAN_PERMISSION) return;
        // An empty grant array, which Android returns when the prompt is interrupted, is treated
        // as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startQrCode();
        } else {
            showShortToast("请至权限中心打开本应用的相机访问权限");
        }
    }

    private BroadcastReceiver timeZoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.evtenor.action_time_zone".equals(action)) {
                String timeZone = intent.getStringExtra("TimeZone");
                if (timeZone != null) {
                    // The new zone is stored in mHome before the request is sent, and updateHome
                    // resends the current name with it.
                    isUpdateZone = true;
                    mHome.setTimezone(timeZone);
                    updateHome(mHome.getName(), timeZone);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches init, which registers the receiver only after confirming mHome is not null.
        // Unregistering a receiver that was never registered would throw.
        if (mHome != null) {
            unregisterReceiver(timeZoneReceiver);
        }
    }

}
