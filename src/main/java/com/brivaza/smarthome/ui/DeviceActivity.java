package com.brivaza.smarthome.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.dao.ResultDao;
import com.brivaza.smarthome.fragment.RecordFragment;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.LoadingProgress;
import com.evtenor.open_door.R;

/**
 * 报警主机: 布防, 撤防, 在家布防; 进入配件管理, 报警记录和设备详情.
 * 打开时带 deviceName, deviceMac, deviceCode, deviceType, deviceId, sessionKey.
 */
public class DeviceActivity extends BaseActivity implements View.OnClickListener {
	// SwitchWifi 修改WIFI成功后关闭此页面
	public static DeviceActivity instance = null;

	private Bundle bundle;
	private String deviceMac;
	private String sessionKey;
	private TextView tvStatus;
	private LoadingProgress loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_device);
		instance = this;
		immersiveStatusBarSetting();
		bundle = getIntent().getExtras();
		deviceMac = bundle.getString("deviceMac");
		sessionKey = bundle.getString("sessionKey");
		((TextView) findViewById(R.id.tv_title)).setText(bundle.getString("deviceName"));
		tvStatus = (TextView) findViewById(R.id.tv_device_status);
		loading = new LoadingProgress();
		int[] ids = {R.id.iv_back, R.id.btn_normal_defence, R.id.btn_no_defence, R.id.btn_homedefence,
				R.id.btn_parts_device, R.id.btn_alarm_record, R.id.btn_device_detail};
		for (int id : ids) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			loading.dialogDismiss();
			Result result = (Result) msg.obj;
			switch (msg.what) {
			case Constant.MSG_DEFENCE_COMMAND:
			case Constant.MSG_NODEFENCE_COMMAND:
			case Constant.MSG_HOMEDEFENCE_COMMAND:
				if (result != null && result.getStatusCode() == 1) {
					int status = msg.what == Constant.MSG_DEFENCE_COMMAND ? R.string.normal_defence
							: msg.what == Constant.MSG_NODEFENCE_COMMAND ? R.string.no_defence : R.string.homedefence;
					tvStatus.setText(status);
				} else {
					Toast.makeText(DeviceActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
				}
				break;
			case 103:
				Toast.makeText(DeviceActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_back) {
			finish();
		} else if (id == R.id.btn_normal_defence) {
			sendCommand(Constant.DEFENCE_COMMAND);
		} else if (id == R.id.btn_no_defence) {
			sendCommand(Constant.NODEFENCE_COMMAND);
		} else if (id == R.id.btn_homedefence) {
			sendCommand(Constant.HOMEDEFENCE_COMMAND);
		} else if (id == R.id.btn_parts_device) {
			startActivity(new Intent(this, PartsManagementActivity.class).putExtras(bundle));
		} else if (id == R.id.btn_alarm_record) {
			startActivity(new Intent(this, RecordFragment.class));
		} else if (id == R.id.btn_device_detail) {
			startActivity(new Intent(this, DeviceDetailActivity.class).putExtras(bundle));
		}
	}

	private void sendCommand(String data) {
		loading.loadingDialog(this).show();
		new ResultDao().getResult(data, deviceMac, sessionKey, handler);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (instance == this) {
			instance = null;
		}
	}
}
