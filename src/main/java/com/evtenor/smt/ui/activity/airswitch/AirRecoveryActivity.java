/*
 * Guides the user through four steps that restore remote settings on one air-switch device passed
 * in the intent. On steps 2 and 3, next publishes a parameter-set request for that device through
 * SmartHomeManager. The page then advances only when a matching svrDevControl reply arrives in
 * onSmartHomeServiceDataCallback. Step 1 advances directly and step 4 closes the screen. index is
 * the step counter shared by the click handler, the reply handler and updateUI.
 */
package com.evtenor.smt.ui.activity.airswitch;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

@BindEventBus
public class AirRecoveryActivity extends ABaseSupportActivity {
    /**
     * The device being restored; its devId is used both to build requests and to match replies.
     */
    private Device mDevice;
    @BindView(R.id.iv_guide)
    ImageView iv_guide;
    @BindView(R.id.l1)
    TextView tvStep;
    @BindView(R.id.tv_air)
    TextView tv_air;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.last)
    Button last;
    /**
     * Current step, from 1 to 4.
     */
    private int index = 1;

    @Override
    public void init(Bundle saveInstanceState) {

        mDevice = (Device) getIntent().getSerializableExtra("Device");
        // Without a valid device there is nothing to address, so the screen closes before any step
        // runs.
        if (!DeviceUtils.getInstance().isDevice(mDevice)) {
            finishSelf();
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDevice = null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_air_recovery;
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver,
                                                  String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId,
                code, msg, data);
        try {
            // Only svrDevControl replies move the wizard; other APIs are left to the base class.
            if (api.equals("svrDevControl")) {
                showLog("-" + api + "-json--" + json);
                if (code == 1) {
                    JSONObject jsonObject = new JSONObject(data);
                    // A reply lacking devId or devStatus is ignored and the step does not change.
                    if (jsonObject.isNull("devId")
                            || jsonObject.isNull("devStatus")) {
                        return;
                    }
                    String devId = jsonObject.getString("devId");
                    // Replies for other devices are dropped; for example, a reply for devId "B"
                    // while this screen holds "A" leaves index unchanged.
                    if (devId == null || !devId.equals(mDevice.getDevId())) {
                        return;
                    }

                    // A success counts only on the two command steps. On step 2 it reports all
                    // switches opened and on step 3 all switches closed, then moves one step on.
                    // On steps 1 and 4 it is ignored.
                    if (index == 2) {
                        showShortToast("所有空开分闸成功");

                    } else if (index == 3) {
                        showShortToast("所有空开合闸成功");
                    } else {
                        return;
                    }
                    index += 1;
                    updateUI();
                } else if (code == 10) { // 参数错误
                    showShortToast(getString(R.string.str_param_null));

                } else if (code == 12) { // 用户不存在
                    showShortToast(getString(R.string.str_user_notexist));

                } else if (code == 20) { // 用户无权限
                    showShortToast(getString(R.string.str_user_noperm));

                }  else { // 修改失败
                    showShortToast("修改失败");
                }
            }
        } catch (JSONException e) {
            // Malformed data is printed and otherwise ignored, leaving the step unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public String setTitle() {
        return "恢复远程设置";
    }

    @OnClick({R.id.next, R.id.last})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.next) {
            // Step 1 needs no device command, so it advances at once.
            if (index == 1) {
                index += 1;
                updateUI();
            } else if (index == 2) {
                //所有空开分闸
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevParameterSet(mDevice.getDevId(), "0103")));

            } else if (index == 3) {
                //所有空开合闸
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevParameterSet(mDevice.getDevId(), "0104")));

            } else if (index == 4) {
                // Step 4 is reached only after both command replies succeeded; next there closes
                // the screen.
                finish();
            }
        }
    }


    /**
     * Pages 2 and 3 relabel next with the command it will send. Page 4 also fills tv_tip and
     * labels next as finish.
     */
    private void updateUI() {
        if (index == 1) {
            this.iv_guide.setImageResource(R.mipmap.air_recovery_2);
            tvStep.setText("1/4");
            tv_air.setText(getString(R.string.air_recovery_1));

        } else if (index == 2) {
            this.iv_guide.setImageResource(R.mipmap.air_recovery_1);

            tvStep.setText("2/4");
            tv_air.setText(getString(R.string.air_recovery_2));
            next.setText("所有空开分闸");

        } else if (index == 3) {
            this.iv_guide.setImageResource(R.mipmap.air_recovery_2);

            tvStep.setText("3/4");
            tv_air.setText(getString(R.string.air_recovery_3));
            next.setText("所有空开合闸");

        } else if (index == 4) {
            this.iv_guide.setImageResource(R.mipmap.air_recovery_2);

            tvStep.setText("4/4");
            tv_air.setText(getString(R.string.air_recovery_4));
            tv_tip.setText(getString(R.string.air_recovery_4_tip));
            next.setText("完成");
        }
    }


}
