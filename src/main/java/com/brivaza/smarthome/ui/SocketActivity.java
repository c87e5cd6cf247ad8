/*
 * Shows one smart socket's controls and state, sending fixed hex command strings through ResultDao
 * and applying the replies that arrive on the inner Handler. onCreate finds the views, reads the
 * device fields from the launching Intent, then sends a command straight away. A reply with what
 * 343 carries a comma-separated state that queryDisply paints onto the socket image, the indicator
 * image and the two checkboxes. Clicks pick a command from the isOpen and isOpen_light flags or
 * from the checkbox states. Those flags and checkboxes change only inside status-1 reply branches.
 * The static instance field lets SwitchWifi close this screen.
 */
package com.brivaza.smarthome.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.dao.ResultDao;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.LoadingProgress;
import com.evtenor.open_door.R;

public class SocketActivity extends BaseActivity implements android.view.View.OnClickListener {
	
	private ImageView ivSocketBack;
	private RelativeLayout rlSwitchRecording;
	private RelativeLayout rlCheck;
	private RelativeLayout rlSocket;
	private RelativeLayout rlPower;
	private TextView tvSocketName;
	private TextView tvMacTitle;
	private String deviceName;
	private String deviceMac;
	private String deviceCode;
	private String deviceType;
	private long deviceId;
	private SharedPreferences userConfigPref;
	private ImageView ivImageLight;
	private ImageView ivSocket;
	private LinearLayout ll_night_light;
	private LinearLayout ll_socket;
	private CheckBox cb_soket;
	private CheckBox cb_night_light;
	/**
	 * Read once in initView and handed to the timing screen; sendInstruction reads its own copy
	 * from preferences on every call instead of using this field.
	 */
	private String sessionKey;

	/**
	 * The launching Intent's extras, kept so the whole set can be forwarded unchanged to
	 * DeviceDetailActivity.
	 */
	private Bundle bundle;
	
	/**
	 * Created in getSocketDeviceInfo and must exist before sendInstruction shows its dialog; every
	 * handled reply code dismisses it.
	 */
	private LoadingProgress loading; 
	/**
	 * Set in onCreate to the newest instance; SwitchWifi calls finish on it after a successful
	 * Wi-Fi switch for device types "24" and "25".
	 */
	public static SocketActivity instance = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sockets);
		instance = this;
		immersiveStatusBarSetting();
		// initView must run before getSocketDeviceInfo, which writes into tvSocketName and
		// tvMacTitle found here and also creates loading, which sendInstruction needs.
		initView();
		getSocketDeviceInfo();
		// Must be assigned before sendInstruction on the next lines, because sendInstruction reads
		// the session key from this object.
		userConfigPref = getSharedPreferences("user_config", MODE_PRIVATE);
		String data = "6B020700000000000000000000000A88";
		// Sent each time the screen is created, so the loading dialog is up from the start until a
		// handled reply dismisses it.
		sendInstruction(data);
	}
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		@SuppressWarnings("unlikely-arg-type")
		public void handleMessage(android.os.Message msg) {
			
			switch (msg.what) {
			case 343://查询
				Result res_query = (Result) msg.obj;
				if (res_query.getStatusCode() ==1) {
					// Example: data "1,0,2" gives one_soket "1", two_light "0" and three_key "2".
					// queryDisply turns these into socket shown on, light shown off and both boxes
					// checked.
					String [] strs = res_query.getData().split(",");
					String one_soket = strs[0];
					String two_light = strs[1];
					String three_key = strs[2];
					queryDisply(one_soket,two_light,three_key);
				}else if (res_query.getStatusCode() ==0) {
					Toast.makeText(SocketActivity.this, getResources().getString(R.string.query_failed), Toast.LENGTH_SHORT).show();
				}
				loading.dialogDismiss();
				break;
			case 344://打开插座
				Result res_open = (Result) msg.obj;
				if (res_open.getStatusCode() ==1) {
					ivSocket.setBackground(getResources().getDrawable(R.mipmap.button_socket_on));
					// Records the confirmed state, so the next tap on iv_socket sends the opposite
					// command.
					isOpen = true;
					Toast.makeText(SocketActivity.this, getResources().getString(com.evtenor.lib.R.string.success), 0)
							.show();
				}else if (res_open.getStatusCode() ==0) {
					Toast.makeText(SocketActivity.this, getResources().getString(R.string.fail), Toast.LENGTH_SHORT).show();
				}
				loading.dialogDismiss();
				break;
			case 345://关闭插座
				Result res_close = (Result) msg.obj;
				if (res_close.getStatusCode() ==1) {
					ivSocket.setBackground(getResources().getDrawable(R.mipmap.button_socket_off));
					isOpen = false;
					Toast.makeText(SocketActivity.this, getResources().getString(com.evtenor.lib.R.string.success), 0)
							.show();
				}else if (res_close.getStatusCode() ==0) {
				Toast.makeText(SocketActivity.this, getResources().getString(R.string.fail), Toast.LENGTH_SHORT).show();
				}
				loading.dialogDismiss();
				break;
			case 346://打开指示灯
				Result light_open = (Result) msg.obj;
				if (light_open.getStatusCode() ==1) {
					ivImageLight.setBackground(getResources().getDrawable(R.mipmap.img_open));
					// Unlike the socket cases, a successful indicator change shows no toast.
					isOpen_light = true;
				}else if (light_open.getStatusCode() ==0) {
				Toast.makeText(SocketActivity.this, getResources().getString(R.string.fail), Toast.LENGTH_SHORT).show();
				}
				loading.dialogDismiss();
				break;
			case 347://关闭指示灯 
				Result light_close = (Result) msg.obj;
				if (light_close.getStatusCode() ==1) {
					ivImageLight.setBackground(getResources().getDrawable(R.mipmap.img_close));
					isOpen_light = false;
				}else if (light_close.getStatusCode() ==0) {
				Toast.makeText(SocketActivity.this, getResources().getString(R.string.fail), Toast.LENGTH_SHORT).show();
				}
				loading.dialogDismiss();
				break;
			case 348:
				Result press_key_socket = (Result) msg.obj;
				if (press_key_socket.getStatusCode() ==1) {
					// On success only the night light box is cleared; the socket box keeps its
					// state.
					cb_night_light.setChecked(false);
				}else if (press_key_socket.getStatusCode() ==0) {
					Toast.makeText(SocketActivity.this, getResources().getString(R.string.fail), Toast.LENGTH_SHORT).show();
				}
				loading.dialogDismiss();
				break;
			case 349:
				Result press_key_light = (Result) msg.obj;
				if (press_key_light.getStatusCode() ==1) {
					cb_soket.setChecked(false);
				}else if (press_key_light.getStatusCode() ==0) {
					Toast.makeText(SocketActivity.this, getResources().getString(R.string.fail), Toast.LENGTH_SHORT).show();
				}
				loading.dialogDismiss();
				break;
				
			case 350:
				Result press_key_light_and_socket = (Result) msg.obj;
				// On success both boxes end up checked, whatever they were before.
				if (press_key_light_and_socket.getStatusCode() ==1) {
					cb_soket.setChecked(true);
					cb_night_light.setChecked(true);
				}else if (press_key_light_and_socket.getStatusCode() ==0) {
					Toast.makeText(SocketActivity.this, getResources().getString(R.string.fail), Toast.LENGTH_SHORT).show();
				}
				loading.dialogDismiss();
				break;
				
			// obj is not read here; the loading dialog is closed and no message is shown.
			case 103://失败
				loading.dialogDismiss();
				break;
			}
		}
	};
	/**
	 * Both flags start false, so before any state reply a tap sends the "open" command of each
	 * pair.
	 */
	private boolean isOpen = false;
	private boolean isOpen_light = false;

	/**
	 * Each field is compared with "0" or "1", and the key field also with "2"; any other value
	 * leaves that part unchanged. The key field only ever checks boxes and never clears them: "0"
	 * checks the socket box, "1" the night light box and "2" both.
	 */
	protected void queryDisply(String one_soket, String two_light, String three_key) {
		if ("0".equals(one_soket)) {
			ivSocket.setBackground(getResources().getDrawable(R.mipmap.button_socket_off));
			isOpen = false; 
		}else if ("1".equals(one_soket)) {
			ivSocket.setBackground(getResources().getDrawable(R.mipmap.button_socket_on));
			isOpen = true;
			}
		
		if ("0".equals(two_light)) {
			isOpen_light = false;
			ivImageLight.setBackground(getResources().getDrawable(R.mipmap.img_close));
		}else if ("1".equals(two_light)) {
			isOpen_light = true;
			ivImageLight.setBackground(getResources().getDrawable(R.mipmap.img_open));
			}
		
		if ("0".equals(three_key)) {
			cb_soket.setChecked(true);
		}else if ("1".equals(three_key)) {
			cb_night_light.setChecked(true);
			}else if ("2".equals(three_key)) {
				cb_soket.setChecked(true);
				cb_night_light.setChecked(true);
			}
	}
	
	/**
	 * Expects the Intent to carry extras; deviceId uses getLong, which yields 0 when that key is
	 * absent.
	 */
	private void getSocketDeviceInfo() {
		Intent intent = getIntent();
		bundle = intent.getExtras();
		deviceName = bundle.getString("deviceName");
		deviceMac = bundle.getString("deviceMac");
		deviceCode = bundle.getString("deviceCode");
		deviceType = bundle.getString("deviceType");
		deviceId = bundle.getLong("deviceId");
		
		tvSocketName.setText(deviceName);
		tvMacTitle.setText("Mac:" +deviceMac);
		loading = new LoadingProgress();
	}
	
	private SharedPreferences spVolume;
	private void initView() {
		// spVolume and userConfigPref open the same "user_config" preferences file.
		spVolume = getSharedPreferences("user_config", MODE_PRIVATE);
		rlSocket = (RelativeLayout) findViewById(R.id.rl_socket);
		tvSocketName = (TextView) findViewById(R.id.tv_socket_name);
		tvMacTitle = (TextView) findViewById(R.id.tv_mac_title);
		ivSocket = (ImageView) findViewById(R.id.iv_socket);
		ivSocketBack = (ImageView) findViewById(R.id.iv_socket_back);
		ivImageLight = (ImageView) findViewById(R.id.iv_image_light);
		rlSwitchRecording = (RelativeLayout) findViewById(R.id.rl_switch_recording);
		rlCheck = (RelativeLayout) findViewById(R.id.rl_check);
		rlPower = (RelativeLayout) findViewById(R.id.rl_power);
		cb_night_light = (CheckBox) findViewById (R.id.cb_night_light);
		cb_soket = (CheckBox) findViewById(R.id.cb_soket);
		ll_night_light = (LinearLayout) findViewById(R.id.ll_night_light);
		ll_socket = (LinearLayout) findViewById(R.id.ll_soket);
		
		rlSocket.setOnClickListener(this);
		ivSocket.setOnClickListener(this);
		ivSocketBack.setOnClickListener(this);
		ivImageLight.setOnClickListener(this);
		rlSwitchRecording.setOnClickListener(this);
		rlCheck.setOnClickListener(this);
		rlPower.setOnClickListener(this);
		ll_night_light.setOnClickListener(this);
		ll_socket.setOnClickListener(this);
		
		// Null when no session key has been stored yet.
		sessionKey = spVolume.getString("sessionKey",null);
	}
	
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_socket:// 点击名称查看插座详情信息
			Intent intent = new Intent(SocketActivity.this,DeviceDetailActivity.class);
			intent.putExtras(bundle);
			// A request code is passed, but onActivityResult only defers to super, so a result
			// from the detail screen changes nothing here.
			startActivityForResult(intent, Constant.REQUSTCODE_DEVICENEWNAME);
			break;
		case R.id.iv_socket_back:// 点击关闭
			finish();
			break;
		case R.id.iv_socket:// 点击切换插座开关
			// The command is chosen from the last confirmed state, not from what the image shows.
			if (isOpen) {
				String close_socket = "6B010000000000000000000000000288";
				sendInstruction(close_socket);
			}else {
				String open_socket = "6B010001000000000000000000000388";
				sendInstruction(open_socket);
			}
			
			break;
		case R.id.iv_image_light:// 点击指示灯
			if (isOpen_light) {
				String close_light = "6B010100000000000000000000000388";
				sendInstruction(close_light);
			}else {
				String open_light = "6B010101000000000000000000000488";
				sendInstruction(open_light);
			}
			
			break;
		case R.id.rl_switch_recording:// 点击录音切换
			break;
		case R.id.rl_check:// 点击定时预约
			Intent timingIntent = new Intent(SocketActivity.this,SocketTimingAppointmentActivity.class);
			Log.e("deviceMac", "deviceMac="+deviceMac+"deviceId="+deviceId);
			timingIntent.putExtra("deviceMac", deviceMac);
			timingIntent.putExtra("deviceId", deviceId);
			timingIntent.putExtra("sessionKey", sessionKey);
			startActivity(timingIntent);
			break;
		case R.id.rl_power:// 点击功耗
			break;
		case R.id.ll_night_light://点击夜灯
			pressKeyLight();
			break;
		case R.id.ll_soket://点击插座
			pressKeySocket();
			break;
		default:
			break;
		}
	}
	/**
	 * When the socket box is checked, a command is sent only if the night light box is also
	 * checked. If it is the only checked box, the dialog refuses the change, so one box always
	 * stays checked. When it is unchecked, the same command string as pressKeyLight's unchecked
	 * branch is sent.
	 */
	private void pressKeySocket() {
		Log.e("pressKeySocket", "cb_soket.isChecked()=="+cb_soket.isChecked());
		if (cb_soket.isChecked()) {
			if (cb_night_light.isChecked()) {
				String  close_light = "6B010301000000000000000000000688";
				sendInstruction(close_light);
			}else {
				dialogKeyPress();
			}
		}else {
			String  open_light = "6B010302000000000000000000000788";
			sendInstruction(open_light);
		}
		
	}
	/**
	 * Mirror of pressKeySocket with the roles of the two boxes swapped and a different command in
	 * the both-checked branch.
	 */
	private void pressKeyLight() {
		Log.e("pressKeyLight", "cb_night_light.isChecked()=="+cb_night_light.isChecked());
		if (cb_night_light.isChecked()) {
			if (cb_soket.isChecked()) {
				String  close_light = "6B010300000000000000000000000588";
				sendInstruction(close_light);
			}else {
				dialogKeyPress();
			}
		}else {
			String  open_light = "6B010302000000000000000000000788";
			sendInstruction(open_light);
		}
		
	}
	

	
	 @Override    
     protected void onActivityResult(int requestCode, int resultCode, Intent data)    
     {    
         super.onActivityResult(requestCode, resultCode, data);    
     } 
	
	/**
	 * Shows the loading dialog before sending, so it covers the pending request. The session key
	 * is reread from preferences on every call, and replies are routed to handler.
	 */
	public void sendInstruction(String data) {
		loading.loadingDialog(SocketActivity.this).show();
		ResultDao resultDao = new ResultDao();
		String sessionKey = userConfigPref.getString("sessionKey", null);
		Log.e("sendInstruction()+deviceMac","deviceMac="+deviceMac);
		resultDao.getResult(data, deviceMac, sessionKey, handler);
	}
	/**
	 * Only informs the user; OK closes the dialog and no command is sent.
	 */
	private void dialogKeyPress() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("需要保持一个勾选").setPositiveButton(getResources().getString(com.evtenor.smt.R.string.ok), 
				new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.show();
	}
}
