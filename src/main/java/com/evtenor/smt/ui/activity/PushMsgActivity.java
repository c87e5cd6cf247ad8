/*
 * Edits the text for a new or existing action. With a Device extra, the text is a device text
 * broadcast stored in the device status after "030000". Without one, it is a notification message.
 * Confirm validates the text, then one of three things happens. A new action (Position below 0)
 * goes out as an add_action broadcast, an edited device as an edit_device broadcast, and an edited
 * notification is returned with setResult.
 */
package com.evtenor.smt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;

@BindEventBus
public class PushMsgActivity extends ABaseSupportActivity {

    @BindView(R.id.et_msg)
    EditText et_msg;

    /**
     * Index of the item being edited. The value -1, also the default when the extra is absent,
     * means a new action.
     */
    private int fromPostion = -1;
    private Device mDevice;
    /**
     * Action type from the DoType extra, passed on unchanged in every broadcast or result.
     */
    private int doType = -1;
    private String push_msg;

    @Override
    public void init(Bundle saveInstanceState) {
        push_msg = "";
        initData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDevice = null;
        push_msg = null;

    }

    private void initData() {
        try {
            // Existing text is prefilled only when editing, that is, when Position is 0 or more.
            fromPostion = getIntent().getIntExtra("Position", -1);
            doType = getIntent().getIntExtra("DoType", -1);
            mDevice = (Device) getIntent().getSerializableExtra("Device");
            if (mDevice != null) {
                showLog("   DevStatus:" + mDevice.getDevStatus());
            }
            showLog("doType:" + doType + "   fromPostion:" + fromPostion);
            if (mDevice != null) {      //文本播报
                et_msg.setHint("请输入播报的内容");
                if (fromPostion >= 0) {
                    String status = mDevice.getDevStatus();
                    // Only a status with the "030000" prefix is prefilled, with those six
                    // characters removed: "030000Hello" shows "Hello".
                    if (status.startsWith("030000")) {
                        et_msg.setText(status.substring(6));
                    }
                }
            } else {
                et_msg.setHint("默认通知内容");
                push_msg = getIntent().getStringExtra("push_msg");
                if (fromPostion >= 0 && push_msg != null && push_msg.length() > 0) {
                    et_msg.setText(push_msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_push_msg;
    }

    @Override
    public String setTitle() {

        // Confirm rejects empty text and text longer than 20 characters (21 characters is refused)
        // with a toast before anything is sent.
        setTopRightButton("确定",new OnClickListener(){
            @Override
            public void onClick() {
                String msg = et_msg.getText().toString();
                if (msg.length() == 0) {
                    PushMsgActivity.this.showShortToast("请输入播报的内容");
                    return;
                }

                if (msg.length() > 20) {
                    showShortToast("请不要超过20个字符");
                    return;
                }
                sendPushMsg(msg);
            }
        });

        // Reads the Device extra here too, so the title matches the mode whether or not initData
        // has run.
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        if (mDevice != null) {    //文本播报
            return "文本播报";
        } else {
            return "通知消息";
        }

    }

    private void sendPushMsg(String msg) {
        showLog("doType:" + doType);
        //---------发送广播之后，需要关闭此窗口---------------
        if (fromPostion < 0) {   //新建action
            showLog("--添加---");
            if (mDevice != null) {
                Intent intent = new Intent("com.action.add_action");
                intent.putExtra("DoType", doType);
                // The device status is the prefix plus the text, the same form initData strips
                // when editing.
                mDevice.setDevStatus("030000" + msg);
                intent.putExtra("Device", mDevice);
                showLog("--发送广播---");
                sendBroadcast(intent);

                BaseApplication baseApplication = (BaseApplication) getApplication();
                baseApplication.removeLastActivity(3);
            } else {
                Intent intent = new Intent("com.action.add_action");
                intent.putExtra("DoType", doType);
                intent.putExtra("push_msg", msg);
                showLog("--发送广播---");
                sendBroadcast(intent);
                BaseApplication baseApplication = (BaseApplication) getApplication();
                baseApplication.removeLastActivity(2);
            }
            finishSelf();
        } else {                 //编辑action
            if (mDevice != null) {
                Intent intent = new Intent("com.action.edit_device");
                mDevice.setDevStatus("030000" + msg);
                intent.putExtra("Position", fromPostion);
                intent.putExtra("Device", mDevice);
                sendBroadcast(intent);
                BaseApplication baseApplication = (BaseApplication)getApplication();
                baseApplication.removeLastActivity(2);
                finishSelf();
            } else {
                // An edited notification goes back to the caller as result code 1, carrying
                // DoType, Position and the text, instead of being broadcast.
                Intent intent = new Intent();
                intent.putExtra("DoType", doType);
                intent.putExtra("Position", fromPostion);
                intent.putExtra("push_msg", msg);
                setResult(1, intent);
                finishSelf();
            }
        }

    }

}
