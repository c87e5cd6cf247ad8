package com.brivaza.smarthome.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.brivaza.smarthome.bean.QueryDeviceSettingData;
import com.brivaza.smarthome.bean.QueryDeviceSettingResult;
import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.dao.GetDeviceSettingDataDao;
import com.brivaza.smarthome.dao.ModifyDeviceSettingDao;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.PickerTimetools;
import com.evtenor.open_door.R;

/**
 * 插座定时预约: 每天定时打开 (defenceTime) 和定时关闭 (disarmTime), 各有一个开关.
 * 打开时从服务器读取设置, 保存时写回 (device/config/update).
 */
public class SocketTimingAppointmentActivity extends BaseActivity implements View.OnClickListener {
	private static final String EVERY_DAY = "1,2,3,4,5,6,7";

	private long deviceId;
	private TextView tvOpenTime;
	private TextView tvCloseTime;
	private CheckBox cbOpen;
	private CheckBox cbClose;
	private QueryDeviceSettingData settingData = new QueryDeviceSettingData();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_socket_timing);
		immersiveStatusBarSetting();
		deviceId = getIntent().getLongExtra("deviceId", -1);
		tvOpenTime = (TextView) findViewById(R.id.tv_open_time);
		tvCloseTime = (TextView) findViewById(R.id.tv_close_time);
		cbOpen = (CheckBox) findViewById(R.id.cb_open_time);
		cbClose = (CheckBox) findViewById(R.id.cb_close_time);
		findViewById(R.id.iv_back).setOnClickListener(this);
		tvOpenTime.setOnClickListener(this);
		tvCloseTime.setOnClickListener(this);
		findViewById(R.id.btn_save).setOnClickListener(this);
		new GetDeviceSettingDataDao().getResult(handler, deviceId);
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 323:// 读取设置
				QueryDeviceSettingResult result = (QueryDeviceSettingResult) msg.obj;
				if (result != null && result.getCode() == 1 && result.getData() != null) {
					settingData = result.getData();
					show();
				}
				break;
			case 321:// 保存设置
				Result res = (Result) msg.obj;
				if (res != null && res.getStatusCode() == 1) {
					Toast.makeText(SocketTimingAppointmentActivity.this, com.evtenor.lib.R.string.success, Toast.LENGTH_SHORT).show();
					finish();
				} else {
					Toast.makeText(SocketTimingAppointmentActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
				}
				break;
			case Constant.NETWORK_EXCEPTION:
			case 103:
				Toast.makeText(SocketTimingAppointmentActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	private void show() {
		if (CommonUtils.isNotBlank(settingData.getDefenceTime())) {
			tvOpenTime.setText(settingData.getDefenceTime());
		}
		if (CommonUtils.isNotBlank(settingData.getDisarmTime())) {
			tvCloseTime.setText(settingData.getDisarmTime());
		}
		cbOpen.setChecked("1".equals(settingData.getDefenceStatus()));
		cbClose.setChecked("1".equals(settingData.getDisarmStatus()));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_back) {
			finish();
		} else if (id == R.id.tv_open_time || id == R.id.tv_close_time) {
			pickTime((TextView) v);
		} else if (id == R.id.btn_save) {
			new ModifyDeviceSettingDao().getResult(handler, deviceId + "", settingData.getMute(), settingData.getRing(),
					cbOpen.isChecked() ? "1" : "0", tvOpenTime.getText().toString(), EVERY_DAY,
					cbClose.isChecked() ? "1" : "0", tvCloseTime.getText().toString(), EVERY_DAY,
					settingData.getContinueAlarm(), settingData.getPushSound(), settingData.getVolume(), settingData.getVolume2());
		}
	}

	private void pickTime(final TextView tvTime) {
		getSharedPreferences("tab_status_tag", MODE_PRIVATE).edit().putBoolean("getTimeCheckTag", true).commit();
		View view = PickerTimetools.getTimePick(this, tvTime, "h", "m", null, new PickerTimetools.CallBackListener() {
			@Override
			public void OnSuccess(int hour, int min) {
				tvTime.setText(String.format("%02d:%02d", hour, min));
			}

			@Override
			public void checkTime() {
			}
		});
		PickerTimetools.showPopwindow(view);
	}
}
