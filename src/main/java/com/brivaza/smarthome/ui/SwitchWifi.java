/*
 * Collects a Wi-Fi password for the SSID named in the launching Intent and sends both to the
 * device whose MAC came in the Intent, as a small JSON command through ResultDao. Tapping done
 * shows a progress dialog, builds the JSON in setData and passes the reply Handler along. A
 * status-1 reply with what 10003 closes this screen and the device detail screen. Depending on
 * deviceType it also closes the device screen or the socket screen, through their static instance
 * fields. The eye icon toggles whether the password is masked.
 */
package com.brivaza.smarthome.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.dao.ResultDao;
import com.brivaza.smarthome.utils.LoadingProgress;
import com.evtenor.open_door.R;

public class SwitchWifi extends BaseActivity implements android.view.View.OnClickListener{

	private ImageView iv_back;
	private Button btn_done;
	private TextView tv_ssid;
	private EditText et_password;
	private String ssid;
	private String mac;
	private ImageView iv_password_open_or_close;
	/**
	 * True means the next tap on the eye icon masks the password; the value flips after every tap.
	 */
	private boolean isClick = true;
	private ProgressDialog progressDialogCheck;
	private ResultDao result_dao ;
	private LoadingProgress loading;
	private String deviceType;
	private String sessionKey;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wifi_switching);
		immersiveStatusBarSetting();
		initView();
		setLisitner();
	}
	private void setLisitner() {
		iv_back.setOnClickListener(this);
		btn_done.setOnClickListener(this);
		iv_password_open_or_close.setOnClickListener(this);
	}
	private void initView() {
		Intent intent = getIntent();
		ssid = intent.getStringExtra("ssid");
		mac = intent.getStringExtra("mac");
		sessionKey = intent.getStringExtra("sessionKey");
		// Decides which parent screen a successful reply also closes: "21" closes the device
		// screen, "24" or "25" the socket screen.
		deviceType = intent.getStringExtra("deviceType");
		
		iv_back = (ImageView) findViewById(R.id.iv_back);
		btn_done = (Button) findViewById(R.id.btn_done);
		tv_ssid = (TextView) findViewById(R.id.tv_ssid);
		et_password = (EditText) findViewById(R.id.et_password);
		iv_password_open_or_close = (ImageView) findViewById(R.id.iv_password_open_or_close);
		tv_ssid.setText(ssid);
		result_dao = new ResultDao();
		loading = new LoadingProgress();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.btn_done://点击完成
			dialogJoin();
			break;
		case R.id.iv_password_open_or_close:
			String psw = et_password.getText().toString().trim();
			if (psw != null) {
				if (isClick) {
					hidePSW(psw);
				} else {
					showPSW(psw);
				}
				// Flipped after applying, so the icon and the masking mode alternate on each tap.
				isClick = !isClick;
			}
			break;
		}
	}
	
	
	private void dialogJoin() {
		// The progress dialog is shown before sending; handler dismisses it on code 10003 or 103.
		detectionUpdate();
		// Taken untrimmed, so leading or trailing spaces are sent as part of the password.
		String pwd = et_password.getText().toString();
		String data = setData(pwd,ssid);
		Log.e("dialogJoin", ssid+"-----"+mac);
		result_dao.getResult(data, mac, sessionKey, handler);
	}
	private void detectionUpdate() {
		progressDialogCheck = new ProgressDialog(this);
		progressDialogCheck.setMessage(getResources().getString(R.string.wifi_switch));
		progressDialogCheck.setCanceledOnTouchOutside(false);
		progressDialogCheck.show();
	}
	
	/**
	 * Example: pwd ab"c and ssid Home give {"jsonType":"wifi","pwd":"ab\"c","ssid":"Home"}.
	 */
	public String setData(String pwd, String ssid) {
		String open,typeField,pwdField,ssidField,close;
		open = "{";
		typeField = "\"jsonType\":" +"\"wifi\"" + ",";
		pwdField = "\"pwd\":" + "\"" + escapeJson(pwd) + "\"" + ",";
		ssidField = "\"ssid\":" + "\"" + escapeJson(ssid) + "\"" ;
		close = "}";
		return open+typeField+pwdField+ssidField+close;

	}

	// 转义JSON字符串中的反斜杠和引号
	private static String escapeJson(String value) {
		if (value == null) {
			return null;
		}
		// Backslashes are doubled before quotes are escaped. The other order would double the
		// backslash just added before each quote: a"b would become a\\"b, which ends the JSON
		// string early.
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}
	
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			
			switch (msg.what) {
			case 10003:
				Result result = (Result) msg.obj;
				if (result.getStatusCode() ==1) {
					// On success the detail screen is closed too, not only this one.
					SwitchWifi.this.finish();
					DeviceDetailActivity.instance.finish();
							// Any other deviceType leaves the device and socket screens open.
							if ("21".equals(deviceType)) {
								DeviceActivity.instance.finish();
							}else if ("24".equals(deviceType)||deviceType.equals("25")) {
								SocketActivity.instance.finish();
							}
				}else if (result.getStatusCode() ==0) {
					Toast.makeText(SwitchWifi.this, getResources().getString(R.string.fail), Toast.LENGTH_SHORT).show();
				}
				if (progressDialogCheck != null) {
					progressDialogCheck.dismiss();
				}
				break;
			// Failure path: the progress dialog is closed and a failure toast is shown.
			case 103:
				if (progressDialogCheck != null) {
					progressDialogCheck.dismiss();
				}
				Toast.makeText(SwitchWifi.this, getResources().getString(R.string.fail), Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};
	
	// 隐藏SSID密码
		protected void hidePSW(String str) {
			// Masks the text with PasswordTransformationMethod and switches the icon to hint_pwd;
			// showPSW undoes both.
			iv_password_open_or_close.setImageResource(R.mipmap.hint_pwd);
			PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
			et_password.setTransformationMethod(method);
		}

		// 显示SSID密码
		protected void showPSW(String str) {
			iv_password_open_or_close.setImageResource(R.mipmap.show_pwd);
			HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
			et_password.setTransformationMethod(method);
		}
}
