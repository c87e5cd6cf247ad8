package com.brivaza.smarthome.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivaza.smarthome.adapter.DeviceListAdapter;
import com.brivaza.smarthome.bean.Device;
import com.brivaza.smarthome.dao.DeviceDao;
import com.brivaza.smarthome.ui.BaseActivity;
import com.brivaza.smarthome.ui.DeviceActivity;
import com.brivaza.smarthome.ui.GatewayActivity;
import com.brivaza.smarthome.ui.LoginActivity;
import com.brivaza.smarthome.ui.SocketActivity;
import com.brivaza.smarthome.ui.lockInfoActivity;
import com.brivaza.smarthome.utils.Constant;
import com.evtenor.open_door.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的设备: 用户绑定的WIFI设备 (从服务器读取, 下拉刷新), 最后一项为添加设备入口.
 * 点击设备进入它的页面: 报警主机 (1, 21), 插座和门铃 (24, 25), 门锁 (11).
 * 右上角进入报警记录; 设置页 (SettingFragment) 在同一页面内切换显示.
 * 账号由社区主页 (MainActivity) 注册并登录, userId 保存在 userId_config 中.
 */
public class MyDeviceFragment extends BaseActivity implements View.OnClickListener {
	private SwipeRefreshLayout srlDeviceList;
	private GridView gvDeviceList;
	private View llDeviceContent;
	private View flSettingContent;
	private DeviceListAdapter adapter;
	private List<Device> devices = new ArrayList<Device>();
	private SettingFragment settingFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_my_device);
		immersiveStatusBarSetting();
		srlDeviceList = (SwipeRefreshLayout) findViewById(R.id.srl_device_list);
		gvDeviceList = (GridView) findViewById(R.id.gv_device_list);
		llDeviceContent = findViewById(R.id.ll_device_content);
		flSettingContent = findViewById(R.id.fl_setting_content);
		findViewById(R.id.iv_back).setOnClickListener(this);
		findViewById(R.id.iv_alarm_record).setOnClickListener(this);
		findViewById(R.id.rb_my_device).setOnClickListener(this);
		findViewById(R.id.rb_setting).setOnClickListener(this);
		adapter = new DeviceListAdapter(this, devices);
		gvDeviceList.setAdapter(adapter);
		gvDeviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openDevice(position);
			}
		});
		srlDeviceList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshDeviceList();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 添加, 解绑或改名后回到这里时重新读取
		refreshDeviceList();
	}

	private long getBoundUserId() {
		return getSharedPreferences("userId_config", MODE_PRIVATE).getLong("userId", 0);
	}

	/**
	 * 未登录时只显示添加设备入口
	 */
	private void refreshDeviceList() {
		long userId = getBoundUserId();
		if (userId == 0) {
			srlDeviceList.setRefreshing(false);
			showDevices(new ArrayList<Device>());
			return;
		}
		srlDeviceList.setRefreshing(true);
		new DeviceDao().getData(handler, userId);
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			srlDeviceList.setRefreshing(false);
			switch (msg.what) {
			case Constant.SEND_DEVICEINFOS_MESSAGE:// 100 设备列表
				showDevices((List<Device>) msg.obj);
				break;
			case Constant.NETWORK_EXCEPTION:// 101
			case Constant.SERVICE_EXCEPTION:// 103
				Toast.makeText(MyDeviceFragment.this, R.string.network_error, Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	private void showDevices(List<Device> list) {
		devices = list;
		adapter.setDevices(devices);
		adapter.notifyDataSetChanged();
	}

	private void openDevice(int position) {
		if (getBoundUserId() == 0) {
			Toast.makeText(this, R.string.please_login, Toast.LENGTH_SHORT).show();
			startActivityForResult(new Intent(this, LoginActivity.class), Constant.REQUST_CODE_LOGIN);
			return;
		}
		// 最后一项为添加设备入口
		if (position == devices.size()) {
			startActivity(new Intent(this, GatewayActivity.class));
			return;
		}
		Device device = devices.get(position);
		String deviceType = device.getDeviceType();
		Intent intent;
		if ("24".equals(deviceType) || "25".equals(deviceType)) {
			intent = new Intent(this, SocketActivity.class);
		} else if ("11".equals(deviceType)) {
			intent = new Intent(this, lockInfoActivity.class);
		} else if ("1".equals(deviceType) || "21".equals(deviceType)) {
			intent = new Intent(this, DeviceActivity.class);
		} else {
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("deviceName", device.getDeviceName());
		bundle.putString("deviceMac", device.getDeviceMac());
		bundle.putString("deviceCode", device.getDeviceCode());
		bundle.putString("deviceType", deviceType);
		bundle.putLong("deviceId", device.getId());
		bundle.putString("sessionKey", device.getSessionKey());
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_back) {
			finish();
		} else if (id == R.id.iv_alarm_record) {
			startActivity(new Intent(this, RecordFragment.class));
		} else if (id == R.id.rb_my_device) {
			llDeviceContent.setVisibility(View.VISIBLE);
			flSettingContent.setVisibility(View.GONE);
			refreshDeviceList();
		} else if (id == R.id.rb_setting) {
			if (settingFragment == null) {
				settingFragment = new SettingFragment();
				getSupportFragmentManager().beginTransaction().add(R.id.fl_setting_content, settingFragment).commitNow();
			}
			llDeviceContent.setVisibility(View.GONE);
			flSettingContent.setVisibility(View.VISIBLE);
		}
	}
}
