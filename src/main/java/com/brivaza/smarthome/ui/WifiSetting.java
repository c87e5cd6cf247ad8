/*
 * Fetches the Wi-Fi networks a device reports and lets the user pick one. Startup reads the device
 * MAC, type and session key from the launching intent, shows a loading dialog and sends a
 * type-specific command through WifiListDao. The reply arrives as a Message on handler, which
 * fills the current-network label and the list. The refresh button repeats the same request.
 * Tapping a row opens SwitchWifi with the chosen SSID and the same device data.
 */
package com.brivaza.smarthome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brivaza.smarthome.adapter.WifiItemAdapter;
import com.brivaza.smarthome.bean.WifiBean;
import com.brivaza.smarthome.dao.WifiListDao;
import com.brivaza.smarthome.utils.LoadingProgress;
import com.evtenor.open_door.R;

import java.util.List;

public class WifiSetting extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener{

	private TextView tv_current_wifi_connect;
	private ImageView btn_back;
	private ImageButton ib_refresh;
	private ProgressBar progressBar_refresh;
	private ListView lv_wifi_list;
	private String deviceType;
	private String mac;
	private WifiListDao wifi_result;
	private List<WifiBean.WifiListBean> wifi_data;
	private WifiItemAdapter adapter;
	//等待对话框
	private LoadingProgress loading;
	/**
	 * 10 000 ms, passed unchanged to every getResult call.
	 */
	private int timeout = 1000 * 10;
	/**
	 * Set in onCreate, so other code can reach the running screen while it exists.
	 */
	public static WifiSetting instance;
	private String sessionKey;
	private String current_wifi;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_device_item);
		instance = this;
		immersiveStatusBarSetting();
		init();
		// Must come after init, which reads deviceType and mac, and before the request below,
		// which needs wifi_result created here.
		initObject();
		// Types 24 and 25 send the same command string. Any other type sends nothing, so the
		// loading dialog shown in initObject is never dismissed.
		if("21".equals(deviceType)) {
			wifi_result.getResult("5b011200000000000000000000001488", mac, timeout, handler);
		}else if("24".equals(deviceType)) {
			wifi_result.getResult("6B020800000000000000000000000B88", mac, timeout, handler);
		} else if("25".equals(deviceType)) {
			wifi_result.getResult("6B020800000000000000000000000B88",mac,timeout,handler);
		}
	}
	
	private void initObject() {
		wifi_result = new WifiListDao();
		loading = new LoadingProgress();
		loading.loadingDialog(this).show();
	}
	
	private void init() {
		// The launching intent must carry extras, because b is used without a null check.
		Bundle b = getIntent().getExtras();
		mac = b.getString("deviceMac");
		deviceType = b.getString("deviceType");
		System.out.println("mac=" + mac);
		sessionKey = b.getString("sessionKey");
		tv_current_wifi_connect = (TextView) findViewById(R.id.tv_current_wifi_connect);
		// The back view comes from a different R class, and onClick compares against that same id.
		btn_back = (ImageView) findViewById(com.evtenor.smt.R.id.back);
		ib_refresh = (ImageButton) findViewById(R.id.ib_refresh);
		progressBar_refresh = (ProgressBar) findViewById(R.id.progressBar_refresh);
		lv_wifi_list = (ListView) findViewById(R.id.lv_wifi_list);
		btn_back.setOnClickListener(this);
		ib_refresh.setOnClickListener(this);
		lv_wifi_list.setOnItemClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == com.evtenor.smt.R.id.back) {
			WifiSetting.this.finish();
		} else if (id == R.id.ib_refresh) {
			// A fresh dialog is shown on each refresh; the handler dismisses it when any of its
			// three message codes arrives.
			loading.loadingDialog(this).show();
			if("21".equals(deviceType)) {
				wifi_result.getResult("5b011200000000000000000000001488", mac, timeout, handler);
			} else if("24".equals(deviceType) || deviceType.equals("25")) {
				wifi_result.getResult("6B020800000000000000000000000B88", mac, timeout, handler);
			}
		}
	}
	
	/**
	 * What reaches handleMessage: 337 carries a WifiBean in msg.obj, 103 signals a network error
	 * and 338 a failure. Each of these dismisses the loading dialog.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
				// 请求成功
				case 337:
					loading.dialogDismiss();
					WifiBean wiif_list = (WifiBean) msg.obj;
					int code = wiif_list.getCode();
					// Code 1 fills the screen and 0 shows a failure toast. Any other code only
					// dismisses the dialog.
					if(code == 1) {
						WifiBean.WifiData data = wiif_list.getData();
						current_wifi = data.getCurwifi();
						wifi_data = data.getWifilist();
						tv_current_wifi_connect.setText(current_wifi);
						// Each successful reply builds a new adapter, so the list shows only the
						// latest result rather than appending to the old one.
						adapter = new WifiItemAdapter(WifiSetting.this, wifi_data);
						lv_wifi_list.setAdapter(adapter);
					} else if(code == 0) {
						Toast.makeText(WifiSetting.this, WifiSetting.this.getResources().getString(R.string.fail), Toast.LENGTH_SHORT).show();
					}
					break;
				// 网络错误
				case 103:
					loading.dialogDismiss();
					Toast.makeText(WifiSetting.this, WifiSetting.this.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
					break;
				case 338:
					loading.dialogDismiss();
					//失败
					Toast.makeText(WifiSetting.this, WifiSetting.this.getResources().getString(R.string.fail), Toast.LENGTH_SHORT).show();
					break;
			}
		}
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows exist only after a successful reply has created adapter, so it is non-null here.
		WifiBean.WifiListBean data = adapter.getItem(position);
		String ssid = data.getSsid();
		Intent intent = new Intent(WifiSetting.this, SwitchWifi.class);
		intent.putExtra("ssid", ssid);
		intent.putExtra("mac", mac);
		intent.putExtra("deviceType", deviceType);
		intent.putExtra("sessionKey", sessionKey);
		startActivity(intent);
	}



	
}
