/*
 * Edit screen for one home passed in under the "Home" argument: it lets the user rename the home,
 * change its time zone, toggle the gateway offline notification, open the gateway log and delete
 * the home. Each change goes out as a JSON request through SmartHomeManager, and the screen
 * updates only when the matching reply comes back through onSmartHomeServiceDataCallback, which
 * also applies replies triggered by other clients. mHome holds the current values and pushFlag
 * mirrors the server's notification flag. homes is a copy of the user's homes, loaded from the
 * database, used to forbid deleting the last one.
 */
package com.evtenor.smt.ui.fragment.house;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.HomeDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.HomeManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.ui.fragment.TimeZoneFragment;
import com.evtenor.smt.ui.fragment.others.MainGatewayLogFragment;
import com.evtenor.smt.utils.DeviceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;

/**
 * 家庭编辑
 */
@BindEventBus
public class HomeEditFragment extends ASupportFragment {

    @BindView(R.id.gatewayLayout)
    LinearLayout gatewayLayout;
    @BindView(R.id.mainGatewayOfflineNotify)
    ImageButton mainGatewayOfflineNotify;
    @BindView(R.id.tvHomeName)
    TextView tvHomeName;
    @BindView(R.id.tvTimeZone)
    TextView tvTimeZone;
    @BindView(R.id.tvDeviceCount)
    TextView tvDeviceCount;
    @BindView(R.id.tvGatewayName)
    TextView tvGatewayName;
    @BindView(R.id.tvGatewayMsg)
    TextView tvGatewayMsg;
    @BindView(R.id.tvFirmwareVer)
    TextView tvFirmwareVer;
    @BindView(R.id.tvMacAddr)
    TextView tvMacAddr;
    @BindView(R.id.btnDelete)
    Button btnDelete;
    /**
     * Home being edited; kept in sync with confirmed server replies and set to null in onDestroy.
     */
    private Home mHome;
    /**
     * Filled asynchronously by refreshHomeList and empty until that query returns.
     */
    private List<Home> homes;
    /**
     * 0 is shown as notifications off; any other value is shown as on.
     */
    int pushFlag = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_home_edit;
    }

    @Override
    public String setTitle() {
        return getString(R.string.family_edit);
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            // A missing or null Home closes the screen at once, before any label or receiver is
            // set up.
            mHome = (Home) getArguments().getSerializable("Home");
            if (mHome == null) {
                pop();
                return;
            }
            homes = new ArrayList<>();
            if (mHome.getName() != null) {
                tvHomeName.setText(mHome.getName());
            }
            if (mHome.getTimezone() != null) {
                tvTimeZone.setText(mHome.getTimezone());
            }
            tvDeviceCount.setText("0个设备");
            // Shows the gateway MAC as the gateway name, or a placeholder when it is null or
            // empty.
            if (mHome.getGwMac() != null && mHome.getGwMac().length() > 0) {
                tvGatewayName.setText(mHome.getGwMac());
            } else {
                tvGatewayName.setText("暂未绑定网关");
            }
            IntentFilter intentFilter = new IntentFilter("com.evtenor.action_time_zone");
            // Registered only on the path with a valid Home; onDestroy unregisters it.
            ContextCompat.registerReceiver(context, timeZoneReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            // Seeds the toggle from the stored value; it changes afterwards only when an
            // updateGatewayPushFlag reply confirms it.
            pushFlag = mHome.getPushFlag();
            showOfflineNotify();
            refreshHomeList();
            refreshDevList(mHome.getHouseId());
        } else {
            pop();
        }
    }

    /**
     * Maps pushFlag to the icon: 0 shows icon_cb_off, while 1 or any other value shows icon_cb_on.
     */
    private void showOfflineNotify() {
        if(pushFlag==0){
            mainGatewayOfflineNotify.setBackgroundResource(R.mipmap.icon_cb_off);
        }else{
            mainGatewayOfflineNotify.setBackgroundResource(R.mipmap.icon_cb_on);
        }
    }

    /**
     * Requests the opposite of the current flag instead of changing it locally: with pushFlag 0 it
     * asks for 1, otherwise for 0. Nothing is sent without network or a bound gateway MAC, and the
     * icon changes only in the reply handler.
     */
    private void updateOfflineNotify(){
        try{
            if (DeviceUtils.getInstance().judgeNetwork()) {
                if(!TextUtils.isEmpty(mHome.getGwMac())){
                    if(pushFlag==0){
                        SmartHomeManager.getInstance()
                                .publish(GsonUtils.toJson(new Request().updateGatewayPushFlag(mHome.getGwMac(), 1,mHome.getHouseId())));
                    }else{
                        SmartHomeManager.getInstance()
                                .publish(GsonUtils.toJson(new Request().updateGatewayPushFlag(mHome.getGwMac(), 0,mHome.getHouseId())));
                    }
                }else{
                    showShortToast("还没有绑定网关不能设置哦!");
                }
            } else {
                showShortToast(getResources().getString(R.string.str_network_error));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Releases the receiver registered in init and drops the references to mHome and homes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(timeZoneReceiver);
        mHome = null;
        homes = null;
    }

    /**
     * Sends both fields every time, so a rename carries the current time zone and a zone change
     * carries the current name; the updateHouse reply closes the loading dialog.
     */
    private void updateHome(final String name, final String timezone) {
        if (DeviceUtils.getInstance().judgeNetwork()) {
            showLoadingDialog("加载中");
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().updateHouse(mHome.getHouseId(), name, timezone)));
        } else {
            showShortToast("当前没有网络哦");
        }
    }

    @Override
    public void onSmartHomeServiceDataCallback(String api, String version, String subsiteID, String opt, int code, String message, String data) {
        super.onSmartHomeServiceDataCallback(api, version, subsiteID, opt, code, message, data);
        // Only replies this client started (isSelfOpt) close the dialog and show a toast, but the
        // parsed Home below is applied whoever sent it.
        if ("updateHouse".equals(api)) {
            if (DeviceUtils.getInstance().isSelfOpt(opt)) {
                dismissLoadingDialog();
                if (code == 1) {
                    showShortToast("修改成功");
                } else if (code == 7) {
                    showShortToast("名称已存在，修改失败");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.code_20_house));
                }
            }
            try {
                Home home = GsonUtils.fromJson(data, Home.class);
                if (home != null) {
                    // Only the home shown here is updated and replies for other houses are
                    // ignored; e.g. a rename of house 5 from another device changes this screen
                    // only if mHome has id 5.
                    if (home.getHouseId() == mHome.getHouseId()) {
                        tvHomeName.setText(home.getName());
                        mHome.setName(home.getName());
                        mHome.setTimezone(home.getTimezone());
                        tvTimeZone.setText(home.getTimezone());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("deleteHouse".equals(api)) {
            if (DeviceUtils.getInstance().isSelfOpt(opt)) {
                dismissLoadingDialog();
                if (code == 1) {
                    try {
                        showShortToast("删除成功");
                        pop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.code_20_house));
                } else {
                    showShortToast(getString(R.string.str_del_fai));
                }
            } else {
                // A deletion made by another client closes this screen only if it removed the home
                // being edited.
                try {
                    Home home = GsonUtils.fromJson(data, Home.class);
                    if (home != null) {
                        if (home.getHouseId() == mHome.getHouseId()) {
                            showShortToast("此家庭已被删除");
                            pop();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("updateGatewayPushFlag".equals(api)) {
            try {
                dismissLoadingDialog();
                if (code == 1) {
                    // On success, data carries gatewayMac and pushFlag; the new flag is taken only
                    // when that MAC equals this home's gateway, so replies for other gateways
                    // leave the toggle unchanged.
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    if (jsonObject != null) {
                        final String gatewayMac = jsonObject.getString("gatewayMac");
                        if(!TextUtils.isEmpty(gatewayMac)&&!TextUtils.isEmpty(mHome.getGwMac())){
                            if (gatewayMac.equals(mHome.getGwMac())) {
                                pushFlag = jsonObject.getInteger("pushFlag");
                                final String gateway_Mac = jsonObject.getString("gatewayMac");
                                // The new state is applied for any sender, but the success toast
                                // only for this client's own request.
                                if (DeviceUtils.getInstance().isSelfOpt(opt)) {
                                    showShortToast(getString(R.string.str_update_suc));
                                }
                                showOfflineNotify();
                                if (!TextUtils.isEmpty(gateway_Mac)) {
                                    // Persists the new flag off the main thread into the first
                                    // stored home of the logged-in user whose gateway MAC matches;
                                    // the loop stops after that single save. pushFlag here is the
                                    // fragment field, read when the task runs.
                                    SchedulersHelper.runInIoThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            HomeManager homeManager = DBManagerFactory.getInstance().getHomeManager();
                                            List<Home> homes = homeManager.queryBuilder()
                                                    .where(HomeDao.Properties.Username.eq(BaseApplication.getLoginInfo().getUsername()))
                                                    .build()
                                                    .list();
                                            if (homes != null && homes.size() > 0) {
                                                for (Home h : homes) {
                                                    if (h.getGwMac() != null && h.getGwMac().equals(gateway_Mac)) {
                                                        h.setPushFlag(pushFlag);
                                                        homeManager.saveOrUpdate(h);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }

                } else {
                    // Failure toasts, like the success toast, appear only for this client's own
                    // requests.
                    if (DeviceUtils.getInstance().isSelfOpt(opt)) {
                        if (code == 10) {
                            showShortToast(getString(R.string.str_param_null));
                        } else if (code == 12) {
                            showShortToast(getString(R.string.str_user_notexist));
                        } else if (code == 14) {
                            showShortToast(getString(R.string.code_14));
                        } else if (code == 20) {
                            showShortToast(getString(R.string.str_user_noperm));
                        } else {
                            showShortToast(getString(R.string.str_del_fai));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.doEditHomeName, R.id.selectTimeZone, R.id.mainGatewayLog,R.id.mainGatewayOfflineNotify,R.id.btnDelete})
    void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.doEditHomeName) {
            if (mHome != null) {
                new RenameDialog(context, "设置家庭名称", "重新为家庭命名", mHome.getName(), new RenameDialog.OnInputCallback() {
                    @Override
                    public void onInputSureCallback(String content) {
                        // Emptiness is judged on trimmed text, but the length limit and the sent
                        // name use the raw input, so surrounding spaces count toward the
                        // 10-character limit: 11 characters are rejected, and a padded name goes
                        // out with its spaces.
                        if (content != null && content.trim().length() > 0) {
                            if (content.length() > 10) {
                                showShortToast("不能超过10个字符");
                                return;
                            }
                            updateHome(content, mHome.getTimezone());
                        } else {
                            showShortToast("命名不能为空");
                        }
                    }
                }).show();
            }
        } else if (view.getId() == R.id.selectTimeZone) {
            // Does nothing when the home has no time zone; otherwise TimeZoneFragment opens with
            // the current zone passed in.
            if (!TextUtils.isEmpty(mHome.getTimezone())) {
                SupportFragment supportFragment = findFragment(TimeZoneFragment.class);
                if (supportFragment == null) {
                    supportFragment = new TimeZoneFragment();
                }
                Bundle bundle = new Bundle();
                bundle.putString("TimeZone", mHome.getTimezone());
                supportFragment.setArguments(bundle);
                start(supportFragment, 2);
            }
        } else if (view.getId() == R.id.mainGatewayLog) {
            Bundle bundle = new Bundle();
            // MainGatewayLogFragment receives the whole Home object under the main_gateway_log
            // key.
            bundle.putSerializable("main_gateway_log", mHome);
            SupportFragment supportFragment = findFragment(MainGatewayLogFragment.class);
            if (supportFragment == null) {
                supportFragment = new MainGatewayLogFragment();
            }
            supportFragment.setArguments(bundle);
            start(supportFragment, 2);
        } else if (id == R.id.btnDelete) {
            // Blocks deletion when the user has one home or fewer; since the list starts empty, a
            // tap before refreshHomeList delivers its result is blocked too.
            if (homes != null && homes.size() <= 1) {
                showShortToast("无法删除, 至少保留一个家庭");
                return;
            }
            ConfirmDialog confirmDialog = new ConfirmDialog(context,
                    "删除家庭",
                    "确定要删除" + mHome.getName() + "？",
                    new ConfirmDialog.OnClickDlgListener() {
                        @Override
                        public void onClick(BaseDialog dlg, boolean confirmed) {
                            // The request is sent only on confirm; the dialog is dismissed either
                            // way, and the deleteHouse reply pops the screen.
                            if (confirmed) {
                                // 发送删除家庭请求
                                showLoadingDialog("加载中");
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteHouse(mHome.getHouseId())));
                            }
                            dlg.dismiss();
                        }
                    });
            confirmDialog.setConfirmBtnColor(R.color.red);
            confirmDialog.show();
        }else if (id == R.id.mainGatewayOfflineNotify){
            updateOfflineNotify();
        }
    }

    private BroadcastReceiver timeZoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.evtenor.action_time_zone".equals(action)) {
                final String timeZone = intent.getStringExtra("TimeZone");
                // A chosen zone is sent to the server at once together with the current name; the
                // label changes only after the updateHouse reply.
                if (timeZone != null) {
                    updateHome(mHome.getName(), timeZone);
                }
            }
        }
    };

    /**
     * Counts this home's devices whose IsShow column equals "1", running the query in the
     * ObservableOnSubscribe handed to SchedulersHelper.io2Main and writing the count in onNext.
     * For example, three shown devices give "3个设备"; the null check skips the update if the view
     * field is already null.
     */
    private void refreshDevList(final long houseId) {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> e) {
                List<Device> devices = DBManagerFactory.getInstance().getDeviceManager()
                        .queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(houseId), DeviceDao.Properties.IsShow.eq("1"))
                        .build()
                        .list();
                e.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> time) {
                try {
                    if (tvDeviceCount != null) {
                        if (time.size() == 0) {
                            tvDeviceCount.setText("0个设备");
                        } else {
                            tvDeviceCount.setText(String.format(Locale.getDefault(), "%d个设备", time.size()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Loads every stored home of the logged-in user into the homes field that the delete guard
     * relies on. The delete button is made visible only when there are at least two homes;
     * otherwise its visibility stays as the layout sets it.
     */
    private void refreshHomeList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Home>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Home>> e) {
                // This local list shadows the homes field; the field itself is filled in onNext.
                List<Home> homes = DBManagerFactory.getInstance().getHomeManager()
                        .queryBuilder()
                        .where(HomeDao.Properties.Username.eq(BaseApplication.getLoginInfo()
                                .getUsername()))
                        .build()
                        .list();
                e.onNext(homes);
            }
        }).subscribe(new SubscribeListener<List<Home>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Home> time) {
                try {
                    // Skips the update once onDestroy has nulled homes or the button field is
                    // null.
                    if (homes != null && btnDelete != null) {
                        homes.clear();
                        if (time.size() > 0) {
                            homes.addAll(time);
                            if (time.size() > 1) {
                                btnDelete.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
