/*
 * Lets the user enter a power limit for an air-switch device and either apply it to the device or
 * hand it back to an action editor. The limit is read as a decimal number up to 65535 and turned
 * into four hex digits. In normal mode savePower publishes an attribute-set request, and the
 * svrDevAttributeSet reply closes the screen. In action mode (the is_device_action extra) it
 * writes a status string into the device and broadcasts it instead. The screen also closes when an
 * unboundDevice reply names the same MAC.
 */
package com.evtenor.smt.ui.activity.airswitch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.params.AirSwitchParams;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;

@BindEventBus
public class AirSetPowerActivity extends ABaseSupportActivity {

    @BindView(R.id.air_t)
    EditText air_t;

    @BindView(R.id.l_choose)
    LinearLayout l_choose;

    @BindView(R.id.iv_choose)
    ImageView iv_choose;

    private Device mDevice;
    /**
     * Set from the is_device_action extra in setTitle; true means the value goes back by broadcast
     * instead of to the device.
     */
    private boolean isAction = false;
    /**
     * Index of the action being edited, or -1 when a new action is being added.
     */
    private int Position = -1;
    /**
     * Toggled by iv_choose; picks the ";01" or ";00" suffix of the status string.
     */
    private boolean is_choose = false;

    @Override
    public void init(Bundle saveInstanceState) {
        mDevice = (Device) getIntent().getSerializableExtra("Device");

        if (mDevice == null || TextUtils.isEmpty(mDevice.getDevId())){
            finishSelf();
            return;
        }

        // isAction is only assigned in setTitle, so the choice row appears only if setTitle has
        // already run.
        if (isAction){
            l_choose.setVisibility(View.VISIBLE);
        }

        iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag and swaps the icon to match, starting from off.
                if (is_choose){
                    is_choose = false;
                    iv_choose.setImageResource(R.mipmap.icon_pwd_hide);
                }else {
                    is_choose = true;
                    iv_choose.setImageResource(R.mipmap.icon_pwd_display);
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_air_set_power;
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver,
                                                  String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId,
                code, msg, data);
        // Only success closes the screen; each error code shows a message and leaves the input in
        // place for another try.
        if (api.equals("svrDevAttributeSet")) {
            if (code == 1) {
                showShortToast("修改成功");
                finishSelf();
            } else if (code == 10) { // 参数错误
                showShortToast(getString(R.string.str_param_null));

            } else if (code == 12) { // 用户不存在
                showShortToast(getString(R.string.str_user_notexist));

            } else if (code == 20) { // 用户无权限
                showShortToast(getString(R.string.str_user_noperm));

            } else { // 修改失败
                showShortToast("修改失败");
            }
        } else if ("unboundDevice".equals(api)){
            if (code == 1){
                Device device = GsonUtils.fromJson(data,Device.class);
                // Both MACs are checked for null first, so equals is never called on null.
                if (device != null && device.getDevMac() != null && mDevice.getDevMac() != null
                        && mDevice.getDevMac().equals(device.getDevMac())) {
                    finishSelf();
                }
            }
        }
    }

    @Override
    public String setTitle() {
        Intent intent = getIntent();
        // The extras are read here rather than in init, and the save button is installed on the
        // title bar.
        isAction = intent.getBooleanExtra("is_device_action", false);
        Position = intent.getIntExtra("Position", -1);
        setTopRightButton("保存", new OnClickListener() {

            @Override
            public void onClick() {
                savePower();
            }
        });
        return "设置功率上限";
    }


    private void savePower() {
        try {
            // Empty input shows a prompt and sends nothing.
            String input = air_t.getText().toString().trim();
            if (!TextUtils.isEmpty(input)) {
                // Non-numeric or oversized text throws NumberFormatException, caught below, so
                // nothing is sent and no message appears.
                int param = Integer.parseInt(input);
                if (param > 65535) {
                    showShortToast("请输入有效值");
                    return;
                }
                // Pads to at least four lowercase hex digits; for example, 1500 becomes "05dc" and
                // 65535 becomes "ffff".
                String power = String.format("%04x", Integer.valueOf(param));
                if (isAction) {
                    showLog("---" + "03" + power);
                    // For example, input 1500 with the choice on gives the status "0305dc;01".
                    if (is_choose) {
                        mDevice.setDevStatus("03" + power + ";01");
                    } else {
                        mDevice.setDevStatus("03" + power + ";00");
                    }
                    // An existing action (Position 0 or more) is sent back with edit_device and
                    // its Position, and a new one with add_action. Both carry DoType 2 and the
                    // changed device. They call removeLastActivity with 2 or 3 respectively before
                    // finishing.
                    if (Position >= 0) {
                        Intent intent = new Intent("com.action.edit_device");
                        intent.putExtra("Position", Position);
                        intent.putExtra("DoType", 2);
                        intent.putExtra("Device", mDevice);
                        context.sendBroadcast(intent);
                        BaseApplication application = (BaseApplication) getApplication();
                        application.removeLastActivity(2);
                    } else {
                        Intent intent = new Intent("com.action.add_action");
                        intent.putExtra("DoType", 2);
                        intent.putExtra("Device", mDevice);
                        context.sendBroadcast(intent);
                        BaseApplication application = (BaseApplication) getApplication();
                        application.removeLastActivity(3);
                    }
                    finish();
                } else {
                    // Outside action mode the hex limit goes to the device as the property named
                    // by property_air_power, and the result comes back in
                    // onSmartHomeServiceDataCallback.
                    AirSwitchParams deviceParam = new AirSwitchParams();
                    deviceParam.setUniqueId(getString(R.string.property_air_power));
                    deviceParam.setPowerLimit(power);
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevAttributeSet(mDevice.getDevId(), 2, deviceParam)));
                }
            } else {
                showShortToast("请输入功率值");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }
}
