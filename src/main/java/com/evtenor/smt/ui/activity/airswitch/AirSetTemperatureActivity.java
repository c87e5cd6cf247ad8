/*
 * Lets the user enter an upper temperature limit for an air switch device, then either sends it to
 * the server or hands it to a scene editor. init takes the Device from the launching intent.
 * setTitle reads the is_device_action and Position extras and installs the save button that calls
 * saveTemperature. saveTemperature checks the text and encodes it as four hex digits of tenths of
 * a degree. In action mode it writes the value into the device status and broadcasts it; otherwise
 * it publishes an svrDevAttributeSet request, whose reply is handled in
 * onSmartHomeServiceDataCallback.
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

/**
 * 智能空开-设置温度上限
 */



@BindEventBus
public class AirSetTemperatureActivity extends ABaseSupportActivity {

    @BindView(R.id.air_t)
    EditText air_t;
    /**
     * Row holding the choose toggle; init makes it visible only when isAction is already true.
     */
    @BindView(R.id.l_choose)
    LinearLayout l_choose;
    @BindView(R.id.iv_choose)
    ImageView iv_choose;

    /**
     * True when launched with is_device_action; it switches saving from a server request to a
     * broadcast of the edited Device.
     */
    private boolean isAction = false;
    /**
     * Index from the Position extra; the default -1 sends the add_action broadcast, and any value
     * of 0 or more sends edit_device.
     */
    private int position = -1;
    private Device mDevice;
    /**
     * Flipped by iv_choose; in action mode it picks the ';01' or ';00' suffix of the status
     * string.
     */
    private boolean choose = false;

    @Override
    public void init(Bundle saveInstanceState) {
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        // Without a device or a device id there is nothing to configure, so the screen closes
        // before any listener is wired.
        if(mDevice==null || TextUtils.isEmpty(mDevice.getDevId())){
            finishSelf();
            return;
        }
        showLog("getDevMac:"+mDevice.getDevMac());
        // isAction is set in setTitle, so the row appears only if that ran before init.
        if(isAction){
            l_choose.setVisibility(View.VISIBLE);
        }

        iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips choose and swaps the icon with it, so the image always matches
                // the flag.
                if(choose){
                    choose = false;
                    iv_choose.setImageResource(R.mipmap.icon_pwd_hide);
                }else{
                    choose = true;
                    iv_choose.setImageResource(R.mipmap.icon_pwd_display);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDevice = null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_air_set_temperature;
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // Only a successful reply to the attribute-set request closes the screen; codes 10, 12 and
        // 20 map to specific messages and any other code shows a generic failure.
        if (api.equals("svrDevAttributeSet")) {
            if (code == 1) {
                showShortToast("修改成功");
                finishSelf();
            } else if (code == 10) {
                showShortToast(getString(R.string.str_param_null));
            } else if (code == 12) {
                showShortToast(getString(R.string.str_user_notexist));
            } else if (code == 20) {
                showShortToast(getString(R.string.str_user_noperm));
            } else {
                showShortToast("修改失败");
            }
        }else if("unboundDevice".equals(api)){
            if(code==1){
                Device device = GsonUtils.fromJson(data,Device.class);
                if(device!=null && device.getDevMac()!=null && mDevice.getDevMac()!=null){
                    if(mDevice.getDevMac().equals(device.getDevMac())){
                        finishSelf();
                    }
                }
            }
        }
    }

    @Override
    public String setTitle() {
        Intent intent =getIntent();
        isAction = intent.getBooleanExtra("is_device_action",false);
        position = intent.getIntExtra("Position",-1);
        setTopRightButton("保存", new ABaseSupportActivity.OnClickListener() {
            @Override
            public void onClick() {
                saveTemperature();
            }
        });
        return "设置温度上限";
    }

    private void saveTemperature(){
        try {
            String input = air_t.getText().toString().trim();
            // Empty input only shows a prompt; text that cannot be parsed throws
            // NumberFormatException, which the outer catch only logs.
            if(!TextUtils.isEmpty(input)){
                float num = Float.parseFloat(input);
                // Only the upper bound of 120 is checked here, before the decimal rule.
                if(num>120){
                    showShortToast("请输入有效值");
                    return;
                }

                //小数点后面只能有一位
                int index = input.indexOf(".");
                showLog("index:"+index);
                if(index!=-1){
                    // Counts the characters after the point: for "25.55" the length 5 minus index
                    // 2 gives 3, so it is rejected, while "25.5" gives 2 and passes.
                    if(input.length()-index>2){
                        showShortToast("小数点后面只能有一位");
                        return;
                    }
                }

                // The limit is sent in tenths as at least four lowercase hex digits: 25.5 becomes
                // 255, formatted as 00ff.
                String result = String.format("%04x",(int)(num*10));
                showLog("result:"+result);
                if(isAction){
                    showLog("---02"+result);
                    if(choose){
                        // The status is "02", the hex limit, then ';01' or ';00' from choose; for
                        // 25.5 with choose on that gives 0200ff;01.
                        mDevice.setDevStatus("02"+result+";01");
                    }else{
                        mDevice.setDevStatus("02"+result+";00");
                    }
                    // With a position, an existing action is replaced through edit_device and 2 is
                    // passed to removeLastActivity; without one, a new action is added with DoType
                    // 2 and 3 is passed.
                    if(position>=0){
                        Intent intent = new Intent("com.action.edit_device");
                        intent.putExtra("Position",position);
                        intent.putExtra("Device", mDevice);
                        context.sendBroadcast(intent);
                        BaseApplication application = (BaseApplication)getApplication();
                        application.removeLastActivity(2);
                    }else{
                        Intent intent = new Intent("com.action.add_action");
                        intent.putExtra("DoType",2);
                        intent.putExtra("Device",mDevice);
                        context.sendBroadcast(intent);
                        BaseApplication application = (BaseApplication)getApplication();
                        application.removeLastActivity(3);
                    }
                    finish();
                }else{
                     AirSwitchParams deviceParam = new AirSwitchParams();
                    // The property id comes from a string resource and the hex limit goes into
                    // tempLimit; the outcome arrives later in onSmartHomeServiceDataCallback.
                    deviceParam.setUniqueId(getString(R.string.property_air_temperature));
                    deviceParam.setTempLimit(result);
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevAttributeSet(mDevice.getDevId(), 2, deviceParam)));
                }

            }else{
                showShortToast("请输入温度值");
            }
        }catch (Exception e){
            showLog("---"+e.getMessage());
            e.printStackTrace();
        }
    }


}
