/*
 * Builds the app's main screen: four tab pages in a ViewPager that cannot be swiped, kept in step
 * with a RadioGroup of tab buttons, plus a voice button and back-key handling. It also drives the
 * start of the MQTT session. Once the service connects, it subscribes to the user's app topic and
 * publishes the device-id, push-token and house queries. Replies come back through
 * onSmartHomeServiceDataCallback, which checks whether the account is signed in elsewhere, picks
 * the house and subscribes to its family topic. It then loads that house's saved list versions
 * from the database off the main thread into BaseApplication statics. The isConnectMQTT flag is
 * shared between connectComplete and sendFamilyTopicByHouseId, so the full house setup runs once
 * after each connect.
 */
package com.evtenor.smt.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Constant;
import com.evtenor.smt.db.ListVersionDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.event.MessageWrap;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.impl.RecognizeListener;
import com.evtenor.smt.model.Family;
import com.evtenor.smt.model.Gateway;
import com.evtenor.smt.model.ListVersion;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.service.OnCustomMqttCallback;
import com.evtenor.smt.servicenew.OnServiceConnectListener;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.simple.SimpleMainFragment;
import com.evtenor.smt.ui.adapter.DynamicFragmentAdapter;
import com.evtenor.smt.ui.dlg.VoiceRecogDialog;
import com.evtenor.smt.ui.fragment.home.Fra_Main_Home_2;
import com.evtenor.smt.ui.fragment.me.Fra_Main_My;
import com.evtenor.smt.ui.fragment.security.Fra_Main_Home_Security;
import com.evtenor.smt.ui.fragment.smart.Fra_Main_Smart;
import com.evtenor.smt.ui.view.NoSlidingViewPager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.GetDeviceId;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.SharedPreferencesUtils;

import common.base.api.ApiGlobalURL;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import me.yokeyword.fragmentation.SupportFragment;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * MainActivity下的Fragment
 */

@BindEventBus
public class MainFragment extends ABaseTaskSupportFragment {

    /**
     * Set to true in connectComplete and reset to false by sendFamilyTopicByHouseId. Only the
     * first queryHouse reply after a connect does the full family setup; later replies only move
     * the subscription when the house changes.
     */
    private boolean isConnectMQTT;
    /**
     * The pager is bound by ButterKnife, so it is only usable once the view is bound, before
     * init() runs.
     */
    @BindView(R.id.mainFragmentsContainer)
    NoSlidingViewPager mainFragmentsContainer;
    @BindView(R.id.rgMainTab)
    RadioGroup rgMainTab;
    /**
     * Pages in tab order, index 0 to 3, matching the four radio buttons. Index 0 is where
     * onActivityResult and onKeyDown look for Fra_Main_Home_2.
     */
    private List<Fragment> fragmentList;

    /**
     * Time in milliseconds of the last connectionLost call. It stays 0 until the first loss, so
     * the first connect is always outside the three-second window.
     */
    Long lostTime = 0L;

    /**
     * Counts connectComplete calls that arrive within three seconds of the last loss. Any connect
     * later than that resets it to 0.
     */
    int count=0;

    /**
     * fragmentList has to exist before initView fills it. intentToSimpleMode runs last, so the
     * simple page is started on top of a main page that is already built and connecting.
     */
    @Override
    public void init() {
        fragmentList = new ArrayList<>();
        initView();
        initData();
        initMQTT();
        intentToSimpleMode();
    }

    /**
     * Only when the stored simple-mode flag is 1. An instance already on the stack is reused, so
     * calling init again does not push a second simple page.
     */
    private void intentToSimpleMode() {
        if (SPUtils.getInstance().getSimpleMode()==1) {// 简易模式跳转
            showLog("跳转到简易模式");
            SupportFragment fragment = findFragment(SimpleMainFragment.class);
            if (fragment == null) {
                fragment = new SimpleMainFragment();
            }
            // 以SINGLETASK模式启动简易模式页面
            start(fragment,SupportFragment.SINGLETASK);
        }
    }

    private void initView() {
        // Maps each tab button to page 0 to 3 with no scroll animation. Changes from a button that
        // is not pressed are ignored. So the setChecked calls that lastRadioChecked makes from
        // onPageSelected never feed back into setCurrentItem.
        rgMainTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                View checkedView = radioGroup.findViewById(checkedId);
                //只响应用户点击引起的选中变化，忽略代码调用setChecked引起的变化
                if (checkedView != null && !checkedView.isPressed()) {
                    return;
                }
                int id = radioGroup.getCheckedRadioButtonId();
                if (id == R.id.rbtnHome) {
                    mainFragmentsContainer.setCurrentItem(0, false);
                } else if (id == R.id.rbtnSmt) {
                    mainFragmentsContainer.setCurrentItem(1, false);
                } else if (id == R.id.rbtnEvtenor) {
                    mainFragmentsContainer.setCurrentItem(2, false);
                } else if (id == R.id.rbtnMy) {
                    mainFragmentsContainer.setCurrentItem(3, false);
                }
            }
        });
        // The order of these calls fixes the page index of each tab. createFragment reuses child
        // fragments that are already attached, so a recreated screen does not get duplicate pages.
        fragmentList.add(createFragment(0));
        fragmentList.add(createFragment(1));
        fragmentList.add(createFragment(2));
        fragmentList.add(createFragment(3));
        DynamicFragmentAdapter dynamicFragmentAdapter = new DynamicFragmentAdapter(getChildFragmentManager(), fragmentList);

        // With exactly four pages, a limit of 4 keeps every page alive, so switching tabs never
        // tears down or rebuilds a page.
        mainFragmentsContainer.setOffscreenPageLimit(4);
        mainFragmentsContainer.setAdapter(dynamicFragmentAdapter);

        // Swipes are blocked, so this mostly fires for setCurrentItem calls. It keeps the checked
        // tab button matching the shown page.
        mainFragmentsContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                lastRadioChecked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The pager and tab group do not take part in the parent's state save and restore. After
        // recreation the selection comes only from the explicit reset to page 0 below.
        mainFragmentsContainer.setSaveFromParentEnabled(false);
        rgMainTab.setSaveFromParentEnabled(false);

        OverScrollDecoratorHelper.setUpOverScroll(mainFragmentsContainer);

        // Both must be set by hand: the tab listener ignores programmatic checks, and the pager
        // does not select a button on its own.
        lastRadioChecked(0);
        mainFragmentsContainer.setCurrentItem(0, false);
    }

    /**
     * Registers the service-connect listener. Publishing starts only after both the service and
     * the MQTT connection are up. If getSmartHomeService() is still null at connect time, no MQTT
     * callback is installed at all.
     */
    private void initMQTT() {
        showLog("initMQTT");
        // The dialog stays up until the first queryHouse reply arrives.
        showLoadingDialog("加载中...");
        SmartHomeManager.getInstance().setOnServiceConnectListener(new OnServiceConnectListener() {
            @Override
            public void onServiceConnectComplete() {
                showLog("uuid:" + getUUID());
                // The MQTT client id is the username joined to the device id from getUUID, for
                // example "alice-123e4567e89b".
                SmartHomeManager.getInstance().connectMqtt(getUUID());
                if (SmartHomeManager.getInstance().getSmartHomeService() != null) {
                    SmartHomeManager.getInstance().getSmartHomeService().setOnCustomMqttCallback(new OnCustomMqttCallback() {
                        @Override
                        public void messageArrived(String topic, MqttMessage mqttMessage) {

                        }

                        @Override
                        public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

                        }

                        @Override
                        public void connectComplete(boolean reconnect, String serverURI) {
                            try {
                                // Arms the full family setup for the next queryHouse reply; see
                                // sendFamilyTopicByHouseId.
                                isConnectMQTT = true;
                                //连接成功后向mqtt订阅topic
                                // ===============提交APP主题===============
                                showLog("提交APP主题  ===time===\t");
                                // The app topic is per login id and is subscribed at QoS 0 on
                                // every connect, reconnects included. The device-uuid and
                                // push-token requests below go out only on a fresh connect.
                                String appTopic = "digihome/app/" + BaseApplication.getLoginInfo().getId();
                                SmartHomeManager.getInstance().subscribeTopic(appTopic, 0);
                                // 如果不是断线重连，则发请求
                                if (!reconnect) {
                                    // ===============查询设备uuid===============
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryDevUuidByUserId()));

                                    // ===============发送推送token===============
                                    String pushToken = (String) SharedPreferencesUtils.getParam(context, "push_token", "");
                                    // Both values come from shared preferences with an empty
                                    // default, and addMsgToken is published with whatever was
                                    // read.
                                    String pushType = (String) SharedPreferencesUtils.getParam(context, "push_type", "");
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.addMsgToken(pushToken, pushType)));
                                }
                                // Example: the first connect has lostTime 0, so the gap is far
                                // over 3000 ms and count resets to 0. After a loss, reconnects
                                // each within three seconds give count 1, 2, then 3. On the third
                                // such reconnect queryHouse is not published.
                                count++;
                                if( (Math.abs( System.currentTimeMillis()-lostTime)) > 3000 ) {
                                    // 距上次断线超过3秒，重置计数
                                    count=0;
                                }
                                // The query carries the house list version held in
                                // BaseApplication, which getSavedVersion may have set from the
                                // database.
                                if(count<3){
                                    // ===============请求家主题===============
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryHouse(BaseApplication.houseListVersion)));
                                } else {
                                    showLog("=====================error======发生了意想不到的事情 ===");
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void connectionLost(Throwable throwable) {
                            try{
                                // Only the loss time is kept here; the reconnect window in
                                // connectComplete reads it.
                                lostTime = System.currentTimeMillis();
                                showLog("connectionLost:" + throwable.getMessage()+"===time===\t"+lostTime);
                            } catch (Exception e) {
                                showLog("error:" + e.getMessage());
                            }
                        }
                    });
                }
            }

            @Override
            public void onServiceConnectFail() {

            }
        });
    }

    /**
     * Compares the saved user_name and publish_type with the current login username and MQTT host.
     * If either differs, or nothing is saved, both are overwritten and the selected house is reset
     * to 0. That makes sendFamilyTopicByHouseId fall back to the first house in the reply.
     */
    private void initData() {
        showLog("username:" + BaseApplication.getLoginInfo().getUsername());
        String lastUsername = SPUtils.getInstance().getParam("user_name", "");
        showLog("存储的user_name:" + lastUsername);
        showLog("当前的发布类型为" + ApiGlobalURL.MQTT_HOST);
        String type = SPUtils.getInstance().getParam("publish_type", "");
        showLog("type:" + type);
        if ((!TextUtils.isEmpty(lastUsername)) && lastUsername.equals(BaseApplication.getLoginInfo().getUsername()) && ApiGlobalURL.MQTT_HOST.equals(type)) {
            showLog("===当前的用户与上一次登陆的用户相同");
            showLog("===获取本地保存的selectHouseId===" + SPUtils.getInstance().getSelectHouseId());
        } else {
            showLog("当前的用户与上一次登陆的用户不同");
            SPUtils.getInstance().setParam("publish_type", ApiGlobalURL.MQTT_HOST);
            SPUtils.getInstance().setParam("user_name", BaseApplication.getLoginInfo().getUsername());
            SPUtils.getInstance().setSelectedHouseId(0);
        }
        //解决在未联网的时候网关的选取
        if (!DeviceUtils.getInstance().judgeNetwork()) {
            // Offline, the gateway saved as JSON in preferences is restored.
            // BaseApplication.selectGateway changes only when the string is non-empty and parses
            // to a non-null Gateway.
            String gatewayString = SPUtils.getInstance().getSelectedMainGateway();
            if (!TextUtils.isEmpty(gatewayString)) {
                Gateway gateway = new Gson().fromJson(gatewayString, Gateway.class);
                if (gateway != null) {
                    BaseApplication.selectGateway = gateway;
                }
            }
        }
    }

    /**
     * Positions 0 to 3 return the attached child fragment of that class, or a new one. Any other
     * position returns null.
     */
    private ASupportFragment createFragment(int position) {
        switch (position) {
            case 0:
                Fra_Main_Home_2 fra_main_home_2 = findChildFragment(Fra_Main_Home_2.class);
                if (fra_main_home_2==null){
                    return new Fra_Main_Home_2();
                }else {
                    return fra_main_home_2;
                }

            case 1:
                Fra_Main_Smart fra_main_smart = findChildFragment(Fra_Main_Smart.class);
                if (fra_main_smart == null) {
                    fra_main_smart = new Fra_Main_Smart();
                }
                return fra_main_smart;

            case 2:
                Fra_Main_Home_Security fra_main_home_security = findChildFragment(Fra_Main_Home_Security.class);
                if (fra_main_home_security == null) {
                    fra_main_home_security = new Fra_Main_Home_Security();
                }
                return fra_main_home_security;

            case 3:
                Fra_Main_My fra_main_my = findChildFragment(Fra_Main_My.class);
                if (fra_main_my == null) {
                    fra_main_my = new Fra_Main_My();
                }
                return fra_main_my;

            default:
                break;
        }

        return null;
    }

    /**
     * Checks the tab button for pages 0 to 3 and ignores other positions. These are programmatic
     * checks, so the tab listener does not react to them.
     */
    private void lastRadioChecked(int position) {
        switch (position) {
            case 1:
                RadioButton btnSmt = rgMainTab.findViewById(R.id.rbtnSmt);
                btnSmt.setChecked(true);
                break;
            case 0:
                RadioButton btnHome = rgMainTab.findViewById(R.id.rbtnHome);
                btnHome.setChecked(true);
                break;
            case 2:
                RadioButton evtenor = rgMainTab.findViewById(R.id.rbtnEvtenor);
                evtenor.setChecked(true);
                break;
            case 3:
                RadioButton btnMy = rgMainTab.findViewById(R.id.rbtnMy);
                btnMy.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_support_main;
    }

    /**
     * The first tap without RECORD_AUDIO only asks for the permission, so the dialog needs another
     * tap once it is granted. With permission, the dialog opens only when a gateway is selected,
     * its MAC is longer than 2 characters and its status equals "01".
     */
    @OnClick(R.id.btnVoice)
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnVoice) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {  //权限还没有授予，需要在这里写申请权限的代码
                // 返回值：
                //如果应用之前请求过此权限但用户拒绝了请求，此方法将返回 true。
                //如果用户在过去拒绝了权限请求，并在权限请求系统对话框中选择了 Don't ask again 选项，此方法将返回 false。
                //如果设备规范禁止应用具有该权限，此方法也会返回 false。
                if (ActivityCompat.shouldShowRequestPermissionRationale((MainSupportActivity) context,
                        Manifest.permission.RECORD_AUDIO)) {
                    showShortToast("请至权限中心打开本应用的相机访问权限");
                }
                // The request code is the one onRequestPermissionsResult checks below.
                ActivityCompat.requestPermissions((MainSupportActivity) context, new String[]{Manifest.permission.RECORD_AUDIO}, Constant.REQ_PERM_RECORD_AUDIO);
            } else {
                if (BaseApplication.selectGateway != null && BaseApplication.selectGateway.getGatewayMac() != null
                        && BaseApplication.selectGateway.getGatewayMac().length() > 2) {
                    // Any other status, including null, shows the offline toast instead of the
                    // dialog.
                    if ("01".equals(BaseApplication.selectGateway.getGatewayStatus())) {
                        VoiceRecogDialog voiceRecogDialog = new VoiceRecogDialog(context);
                        if (!voiceRecogDialog.isShowing()){
                            voiceRecogDialog.show();
                        }
                    } else {
                        showShortToast("网关离线");
                    }
                } else {
                    showShortToast("未绑定网关无法使用");
                }
            }
        }
    }

    /**
     * Reacts only to the record-audio request code. An empty grantResults array, as on a cancelled
     * request, is handled as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constant.REQ_PERM_RECORD_AUDIO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showLog("获得授权");
            } else {
                showShortToast("请至权限中心打开本应用的录音访问权限");
            }
        }
    }

    /**
     * Uses the stored device id if there is one. Otherwise it makes a random UUID, joins its five
     * groups without hyphens, keeps the first 12 characters and saves them for later calls.
     * Example: 123e4567-e89b-12d3-a456-426614174000 gives 123e4567e89b12d3a456426614174000, then
     * 123e4567e89b. The result is "username-123e4567e89b".
     */
    private String getUUID() {
        String device_uuid = null;
        // 读取设备IMEI信息
        String imei = GetDeviceId.readDeviceID(context);
        showLog("getUUID---" +imei);
        if (imei == null) {
            showLog("imei == null");
            UUID deviceUuid = UUID.randomUUID();
            String uniqueId = deviceUuid.toString();
            // 去掉“-”符号
            device_uuid = (uniqueId.substring(0, 8) + uniqueId.substring(9, 13) + uniqueId.substring(14, 18) +
                    uniqueId.substring(19, 23) + uniqueId.substring(24)).substring(0, 12);
            // 保存获取的IMEI信息
            GetDeviceId.saveDeviceID(device_uuid, context);
        }else {
            device_uuid = imei;
        }

        return BaseApplication.getLoginInfo().getUsername() + "-" + device_uuid;
    }


    /**
     * Static, so it outlives any single fragment and the last caller of setRecognizeListener
     * receives every recognition result.
     */
    private static RecognizeListener recognizeListener;

    /**
     * Window in milliseconds in which a second back press exits.
     */
    private static final long WAIT_TIME = 2000L;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast.
     */
    private long TOUCH_TIME = 0;

    /**
     * Both keys bring the user back to the home tab. The button is checked by hand because the
     * pager alone would not update it.
     */
    @Override
    protected void onGetMessageKey(String messageKey) {
        super.onGetMessageKey(messageKey);
        if ("lookFor".equals(messageKey) || "deleteMember".equals(messageKey)) {
            lastRadioChecked(0);
            mainFragmentsContainer.setCurrentItem(0, false);
        }
    }

    /**
     * Dispatches on the api name. In each branch only errorCode 1 is treated as success, and other
     * codes are ignored, apart from queryHouse, which still closes the loading dialog.
     */
    @Override
    public void onSmartHomeServiceDataCallback(String api, String ver, String clientTopic, String sourceTopic, int errorCode, String errorMsg, String result) {
        super.onSmartHomeServiceDataCallback(api, ver, clientTopic, sourceTopic, errorCode, errorMsg, result);
        // Compares the devUuid the server holds for this user with one built locally. A mismatch
        // means the account is active on another device, and this device is logged out.
        if ("queryDevUuidByUserId".equals(api)) {
            if (errorCode == 1) {
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (!jsonObject.isNull("devUuid")) {
                            String uuid = jsonObject.getString("devUuid");
                            String imei = GetDeviceId.readDeviceID(context);
                            showLog("imei:" + imei);
                            // Same id generation as getUUID: the hyphen-free random UUID cut to 12
                            // characters and saved, so both places use one stored id afterwards.
                            if (imei == null) {
                                UUID deviceUuid = UUID.randomUUID();
                                String uniqueId = deviceUuid.toString();
                                // 去掉“-”符号
                                String device_uuid = uniqueId.substring(0, 8) + uniqueId.substring(9, 13) + uniqueId.substring(14, 18) +
                                        uniqueId.substring(19, 23) + uniqueId.substring(24);
                                device_uuid = device_uuid.substring(0, 12);
                                // 保存获取的IMEI信息
                                imei = device_uuid;
                                GetDeviceId.saveDeviceID(imei, context);
                            }
                            // Unlike the MQTT client id from getUUID, this string has a fixed
                            // prefix before the username and device id.
                            String local_uuid = "QU_APP-AN-" + BaseApplication.getLoginInfo().getUsername() + "-" + imei;
                            showLog("----local devUuid:" + local_uuid);

                            if (!local_uuid.equals(uuid)) {
                                ToastUtils.showShort("账号异地登录");
                                String pushToken = (String) SharedPreferencesUtils.getParam(context, "push_token", "");
                                // The token delete is published before disconnect() so the request
                                // is issued while the connection is still open. The login state is
                                // then cleared.
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteMsgToken(pushToken)));

                                SmartHomeManager.getInstance().getSmartHomeService().disconnect();
                                SPUtils.getInstance().setLoginInfo("");
                                SPUtils.getInstance().setLoginType(3);

                                SharedPreferencesUtils.setParam(context, "user_name", "");
                                SPUtils.getInstance().setParam("LoginInfo", null);
                                SPUtils.getInstance().setParam("LoginMarker", false);

                                BaseApplication.selectGateway = null;
                                try {
                                    org.linphone.SharedPreferencesUtils.setParam(context, "build_login_type", "exit");
                                    // The login activity is loaded by class name. If loading or
                                    // launching throws, the exception is printed and execution
                                    // falls through to the icon-prefix check instead of returning.
                                    Intent intent = new Intent(context, Class.forName("com.evtenor.open_door.activity.LoginActivity"));
                                    launcher(intent);

                                    if (getActivity()!=null){
                                        getActivity().finish();
                                    }
                                    return ;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // The icon prefix is stored whenever the reply contains it, even when
                        // devUuid is absent.
                        if (!jsonObject.isNull("deviceIconPrefix")){
                            String deviceIconPrefix = jsonObject.getString("deviceIconPrefix");
                            showLog("queryDevUuidByUserId  deviceIconPrefix: "+deviceIconPrefix);
                            SPUtils.getInstance().setIconUrlPrefix(deviceIconPrefix);
                        }
                    } catch (Exception e) {
                        showLog(e.getMessage());
                    }
                }
            }
        } else if ("queryHouse".equals(api)) {
            // ===============请求家相关主题===============
            if (errorCode == 1) {
                showLog("------queryHouse------");
                // The TypeToken gives Gson the generic List<Family> type, which a plain class
                // literal cannot express.
                Type type = new TypeToken<List<Family>>() {
                }.getType();
                List<Family> familyList = GsonUtils.fromJson(result, type);
                // An empty or unparsable family list never reaches sendFamilyTopicByHouseId, so
                // the loading dialog is closed here.
                if (familyList != null && familyList.size() > 0) {
                    sendFamilyTopicByHouseId(familyList);
                } else {
                    dismissLoadingDialog();
                }
            } else {
                dismissLoadingDialog();
            }
        } else if("sendVoiceRecognition".equals(api)) {
            if(errorCode==1) {
                // This reply is parsed with fastjson rather than Gson or org.json. Only a non-null
                // recognizeResult is passed on, and only when a listener is registered.
                com.alibaba.fastjson.JSONObject resultObj = com.alibaba.fastjson.JSONObject.parseObject(result);
                if(resultObj != null) {
                    String resultText = resultObj.getString("recognizeResult");
                    if(resultText != null) {
                        if(recognizeListener != null) {
                            recognizeListener.getResult(resultText);
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops results being delivered.
     */
    public static void setRecognizeListener(RecognizeListener listener) {
        recognizeListener = listener;
    }

    /**
     * Keeps the stored house if it is in the list, otherwise takes the first. Example: stored 7
     * with ids [3, 7] gives 7; stored 5 gives 3. Because 0 means "not found", a stored id of 0
     * always falls back to the first house.
     */
    private void sendFamilyTopicByHouseId(List<Family> familyList) {
        int WillSelectHouseId;
        int oldHouseId = SPUtils.getInstance().getSelectHouseId();
        WillSelectHouseId = 0;
        for (Family family : familyList) {
            if (family.getHouseId() == oldHouseId) {
                WillSelectHouseId = family.getHouseId();
                break;
            }
        }
        if (WillSelectHouseId == 0) {
            WillSelectHouseId = familyList.get(0).getHouseId();
        }
        final int newHouseId = WillSelectHouseId;
        showLog("newHouseId:" + newHouseId);
        // The chosen house is saved before any subscription, so code that reads getSelectHouseId
        // sees the new id.
        SPUtils.getInstance().setSelectedHouseId(newHouseId);
        // First reply after a connect: clear and resubscribe the family topic, notify, then load
        // versions. A later reply, for example one sent because of reconnects, only swaps the
        // subscription when the house changed.
        if (isConnectMQTT) {
            isConnectMQTT = false;
            String familyTopic = "digihome/app/family/" + newHouseId;
            SmartHomeManager.getInstance().clearTopic(familyTopic);
            showLog("提交家庭主题" + familyTopic);
            SmartHomeManager.getInstance().subscribeTopic(familyTopic, 0);
            // The houseSelected event is posted only while this fragment is visible.
            if (isSupportVisible()) {
                // 通知找到了家
                EventBus.getDefault().post(MessageWrap.getInstance("houseSelected"));
            }
            // The ListVersion rows for the new house are read on an IO thread. onNext then runs on
            // the main thread.
            SchedulersHelper.io2Main(new ObservableOnSubscribe<List<ListVersion>>() {
                @Override
                public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<ListVersion>> emitter) throws Exception {
                    List<ListVersion> list = DBManagerFactory.getInstance().getListVersionManager().queryBuilder()
                            .where(ListVersionDao.Properties.HouseId.eq(newHouseId))
                            .build().list();
                    emitter.onNext(list);
                }
            }).subscribe(new SubscribeListener<List<ListVersion>>() {
                @Override
                public void onNext(@NotNull List<ListVersion> listVersions) {
                    //给baseApplication的全局变量赋值
                    getSavedVersion(listVersions);
                    // The stored versions are copied into BaseApplication first, and only then are
                    // the follow-up requests for the new house sent.
                    DeviceUtils.getInstance().sendRequestAfterSwitchFamily(request, newHouseId);
                }
            });
        } else {
            if (newHouseId != oldHouseId) {
                showLog("newHouseId != oldHouseId");
                SmartHomeManager.getInstance().clearTopic("digihome/app/family/" + oldHouseId);
                String familyTopic = "digihome/app/family/" + newHouseId;
                SmartHomeManager.getInstance().subscribeTopic(familyTopic, 0);
            }
        }
        // This closes the loading dialog opened in initMQTT when families were found.
        dismissLoadingDialog();
    }

    /**
     * Copies each stored version into the BaseApplication field for its type code. Codes without a
     * case are skipped, and if two rows share a type, the later one wins.
     */
    private void getSavedVersion(List<ListVersion> listVersions) {
        for (ListVersion listVersion : listVersions) {
            switch (listVersion.getType()) {
                case 1:
                    BaseApplication.houseListVersion = listVersion.getVersion();
                    break;
                case 2:
                    BaseApplication.devListVersion = listVersion.getVersion();
                    break;
                case 3:
                    BaseApplication.roomListVersion = listVersion.getVersion();
                    break;
                case 4:
                    BaseApplication.scenesListVersion = listVersion.getVersion();
                    break;
                case 5:
                    BaseApplication.automationListVersion = listVersion.getVersion();
                    break;
                case 6:
                    BaseApplication.devBindListVersion = listVersion.getVersion();
                    break;

                case 7:
                    BaseApplication.memberListVersion = listVersion.getVersion();
                    break;

                case 8:
                    BaseApplication.speakCommandVersion = listVersion.getVersion();
                    break;

                case 10:
                    BaseApplication.ktblCommandVersion = listVersion.getVersion();
                    break;

                case 14:
                    BaseApplication.newACCommandVersion = listVersion.getVersion();
                    break;
                case 15:
                    BaseApplication.acVoiceCommandListVer = listVersion.getVersion();
                    break;
                case 16:
                    BaseApplication.securityModeVersion = listVersion.getVersion();
                    break;
                case 19:
                    BaseApplication.selfStudyVoiceListVersion = listVersion.getVersion();
                    break;
                case 20:
                    BaseApplication.selfStudySpeakVer = listVersion.getVersion();
                    break;
            }
        }
    }

    /**
     * 将结果转发给首页的Fra_Main_Home_2
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Results go only to page 0, and only when it is a Fra_Main_Home_2. Any exception,
            // such as fragmentList still being null before init, is caught and printed.
            if(fragmentList.get(0) instanceof Fra_Main_Home_2)  {
                Fra_Main_Home_2 fraHome = (Fra_Main_Home_2) fragmentList.get(0);
                if(fraHome!=null) {
                    fraHome.onActivityResult(requestCode, resultCode, data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * The home page gets the back key first, with a null event, and may consume it. Otherwise
     * clickBack runs with a threshold of 2 in simple mode and 1 otherwise. The back key always
     * returns true and other keys return false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        showLog("-----onKeyDown-------");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(fragmentList.get(0)!=null) {
                if(fragmentList.get(0) instanceof Fra_Main_Home_2) {
                    Fra_Main_Home_2 fraHome = (Fra_Main_Home_2) fragmentList.get(0);
                    if(fraHome.onKeyDown(keyCode,null)) {
                        return true;
                    }
                }
            }
            if (SPUtils.getInstance().getSimpleMode() ==1) {
                clickBack(2);
            }else {
                clickBack(1);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Pops while the activity's back stack has more entries than stackCount. Otherwise it applies
     * the double-press exit. Example: a press at 10000 ms shows the toast. A press at 11500 (1500
     * < 2000) finishes the activity, while one at 12500 shows the toast again and restarts the
     * window.
     */
    private void clickBack(int stackCount) {
        try {
            if (getActivity()!=null  && getActivity().getSupportFragmentManager().getBackStackEntryCount() > stackCount) {
                pop();
            } else {
                if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
                    getActivity().finish();
                } else {
                    TOUCH_TIME = System.currentTimeMillis();
                    showShortToast(getString(R.string.press_again_exit));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Only logs. The decision is left to the base class, and key-driven back handling lives in
        // onKeyDown.
        showLog("onBackPressedSupport");
        return super.onBackPressedSupport();
    }

    /**
     * gotoOpenDoor starts the other package's activity before every activity in this app is
     * finished.
     */
    private void exitApp() {
        gotoOpenDoor();
        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        baseApplication.finishAllActivity();
        getActivity().finish();
    }

    /**
     * Opens another package's login activity when no user_name is saved, and its main activity
     * otherwise. NEW_TASK starts it in its own task.
     */
    private void gotoOpenDoor() {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String userName = (String) SharedPreferencesUtils.getParam(getActivity(), "user_name", "");
            if ("".equals(userName)) {
                intent.setClassName("com.evtenor.open_door", "com.evtenor.open_door.activity.LoginActivity");
            } else {
                intent.setClassName("com.evtenor.open_door", "com.evtenor.open_door.activity.MainActivity");
            }
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public String setTitle() {
        // No title for this container screen.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only logs; the MQTT callback and static listener are left as they are.
        showLog("MainFragment   ---->>>>   onDestroy");
    }
}
