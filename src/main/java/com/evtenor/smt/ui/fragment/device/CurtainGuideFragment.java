/*
 * Guides the user through setting a curtain's travel range for the device passed in the arguments.
 * The open and close buttons each publish a fixed command string and show a dialog saying what to
 * wait for, and the finish button closes the activity. Replies arrive through the event bus:
 * svrDevControl messages are turned into toasts only when their client id matches the logged-in
 * user, and for svrDevParameterSet only a permission error is shown.
 */
package com.evtenor.smt.ui.fragment.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;

import org.json.JSONObject;

@BindEventBus
public class CurtainGuideFragment extends ASupportFragment {

    @BindView(R.id.myScrollView)
    ScrollView myScrollView;
    private Device device;

    @Override
    public void init() {
        Bundle args = getArguments();
        if (args != null) {
            device = (Device) args.getSerializable("Device");
            // A missing Device or an empty device id closes the screen.
            if (device == null || TextUtils.isEmpty(device.getDevId())) {
                pop();
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_curtain_guide;
    }

    @Override
    public String setTitle() {
        setImmerse(false);
        return "行程设置引导";
    }

    @OnClick({R.id.btnOpen, R.id.btnClose, R.id.btnFinish})
    void onClick(View v) {
        if (v.getId() == R.id.btnOpen) {
            // Step 1 sends "0101" for this device, then tells the user to wait until the curtain
            // has fully opened before pressing close.
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevParameterSet(device.getDevId(), "0101")));
            ConfigTitle configTitle = new ConfigTitle() {
                @Override
                public void onConfig(TitleParams params) {
                    params.gravity = Gravity.CENTER;
                    params.isShowBottomDivider = true;
                }
            };
            // Each dialog has a centred title with a bottom divider and is shown through the child
            // fragment manager.
            CircleDialog.Builder builder = new CircleDialog.Builder()
                    .setTitle("步骤提示 1")
                    .setTitleColor(getResources().getColor(R.color.black))
                    .setText("请等待窗帘完成打开后，再点击“关”按钮。")
                    .setNegative("好的，知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .configTitle(configTitle)
                    .setGravity(Gravity.CENTER);
            builder.create().show(getChildFragmentManager(), "");
        } else if (v.getId() == R.id.btnClose) {
            // Step 2 sends "0100"; the success toast appears only once the device later reports
            // status "0300".
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevParameterSet(device.getDevId(), "0100")));
            ConfigTitle configTitle = new ConfigTitle() {
                @Override
                public void onConfig(TitleParams params) {
                    params.gravity = Gravity.CENTER;
                    params.isShowBottomDivider = true;
                }
            };
            CircleDialog.Builder builder = new CircleDialog.Builder()
                    .setTitle("步骤提示 2")
                    .setTitleColor(getResources().getColor(R.color.black))
                    .setText("请等待窗帘完全关闭后，行程才算设置完成。")
                    .setNegative("好的，知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .configTitle(configTitle)
                    .setGravity(Gravity.CENTER);
            builder.create().show(getChildFragmentManager(), "");
        } else if (v.getId() == R.id.btnFinish) {
            // Finishing closes the whole host activity rather than only popping this fragment.
            getActivity().finish();
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("svrDevControl".equals(api)) {
            try {
                // Only replies to this user's own commands are handled, matched by comparing the
                // login id as a string with clientId.
                if (clientId != null && String.valueOf(BaseApplication.getLoginInfo().getId()).equals(clientId)) {
                    if (code == 1) {
                        JSONObject jsonObject = new JSONObject(data);
                        // isNull guards devId, while org.json's getString throws on a missing
                        // devStatus, and that exception is caught below.
                        if (!jsonObject.isNull("devId")) {
                            String devID = jsonObject.getString("devId");
                            String devStatus = jsonObject.getString("devStatus");
                            if (devID.equals(device.getDevId()) && devStatus != null) {
                                // Only status "0300" produces the success toast; any other status
                                // for this device is only logged.
                                if (devStatus.equals("0300")) {
                                    showShortToast("设置窗帘成功");
                                }
                                showLog("----json:" + json);
                            }
                        }
                    } else if (code == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (code == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (code == 20) {
                        showShortToast(getString(R.string.str_user_noperm));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (api.equals("svrDevParameterSet")) {
            // For parameter-set replies, only the no-permission code 20 is shown to the user.
            if (code == 20) {
                showShortToast(getString(R.string.str_user_noperm));
            }
        }
    }
}
