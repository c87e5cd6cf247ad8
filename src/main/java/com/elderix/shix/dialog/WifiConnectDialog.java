/*
 * Dialog for entering the password of a target Wi-Fi network. The name and password are prefilled
 * from the "app_config" preferences under wifi_target_name and wifi_target_pwd. show loads both
 * into the name label and the password field. Confirm writes the current values back under the
 * same keys and passes them to the listener. Neither button closes the dialog, so the listener
 * must call dismiss.
 */
package com.elderix.shix.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.evtenor.lib.ui.dialog.CustomDialog;

/**
 * Description : 连接指定WIFI热点对话框
 */
public class WifiConnectDialog implements View.OnClickListener {

    public CustomDialog mDialog;
    public Context mContext;

    private TextView mTxtWifiName;
    public EditText mEtPwd;
    private ImageView mImgEdit;
    public Button mBtnOK;//确定
    public Button mBtnNo;//取消

    public IClickListener mListener = null;

    public WifiConnectDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    /**
     * The listener is set after construction. A dialog made with the public constructor has no
     * listener, and then both buttons do nothing.
     */
    public static WifiConnectDialog create(Context context, IClickListener listener) {
        WifiConnectDialog dialog = new WifiConnectDialog(context);
        dialog.mListener = listener;
        return dialog;
    }

    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext).setTouchOutClose(false).setSize(0.86, 0f)
                .setView(R.layout.dialog_wifi_connect).build();

        mTxtWifiName = mDialog.getView(R.id.txt_wifi_name);
        mEtPwd = mDialog.getView(R.id.et_wifi_pwd);

        mImgEdit = mDialog.getView(R.id.img_password_edit);
        mBtnOK = mDialog.getView(R.id.btn_dialog_confirm);
        mBtnNo = mDialog.getView(R.id.btn_dialog_cancel);

        mImgEdit.setOnClickListener(this);
        mBtnNo.setOnClickListener(this);
        mBtnOK.setOnClickListener(this);
    }

    public WifiConnectDialog show() {
        // The preferences are read on every call, but they are written into the views only when
        // the dialog is newly shown.
        String wifiName = SPUtils.getInstance("app_config").getString("wifi_target_name");
        String wifiPwd = SPUtils.getInstance("app_config").getString("wifi_target_pwd");
        if (mDialog != null && !mDialog.isShowing()) {
            mTxtWifiName.setText(wifiName);
            mEtPwd.setText(wifiPwd);
            mEtPwd.clearFocus();
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_dialog_confirm) {
            // Values are saved only when a listener is set. The name is read from the label, so it
            // is whatever show loaded.
            if (mListener != null) {
                String wifiName = mTxtWifiName.getText().toString();
                String wifiPwd = mEtPwd.getText().toString();
                SPUtils.getInstance("app_config").put("wifi_target_name", wifiName);
                SPUtils.getInstance("app_config").put("wifi_target_pwd", wifiPwd);
                mListener.onRightBtnClick(this, wifiName, wifiPwd);
            }
        } else if (id == R.id.btn_dialog_cancel) {
            if (mListener != null) {
                mListener.onLeftBtnClick(this);
            }
        }
    }

    public interface IClickListener {
        void onLeftBtnClick(WifiConnectDialog dialog);

        void onRightBtnClick(WifiConnectDialog dialog, String wifi_name, String wifi_pwd);
    }
}
