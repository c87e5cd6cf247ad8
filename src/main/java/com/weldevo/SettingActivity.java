/*
 * Settings screen for one camera. It reads a DeviceItem from the "info" extra and copies its id,
 * user name and password into the static SystemValue fields, which most click handlers then pass
 * on to other screens. It registers itself with BridgeService for Wi-Fi callbacks and asks the
 * device for system params of type 4. Clicking a row opens another activity, reboots the device
 * after confirmation, or shows a bottom popup. That popup shows either a QR code of the device or
 * two volume bars, whose released values are saved and sent as camera_control.cgi commands. A
 * rename coming back from ChangeDeviceNameActivity is written into the saved device list JSON.
 */
package com.weldevo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.weldevo.demo.FirmwareUpdateActiviy;
import com.weldevo.demo.PlayActivity;
import com.weldevo.demo.PlayBackTFActivity;
import com.weldevo.demo.SettingSDCardActivity;
import com.weldevo.demo.utils.SystemValue;
import com.evtenor.open_door.R;
import com.evtenor.open_door.bean.DeviceItem;
import com.evtenor.open_door.coomBase.BaseNetActivity;
import com.evtenor.open_door.utils.ZXingUtils;

import common.base.utils.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.linphone.SharedPreferencesUtils;

import vstc2.nativecaller.NativeCaller;

public class SettingActivity extends BaseNetActivity implements
		 View.OnClickListener,com.weldevo.demo.BridgeService.WifiInterface{

	private TextView tvTitle;		//标题

	private RelativeLayout rebot,video;
	private RelativeLayout share,pwd_Relat,time_Relat,alarm_Relat,sensor,wifi_Relat,sd_Relat,tf_Relat,update;//系统分享,告警通知
	private TranslateAnimation animation;
	private View popupView;
	private RelativeLayout device_voice,rl_device_info;//声音设置,修改设备名称
	private TextView tvCamreaName,camre_loc,camre_activ_time;
	private RelativeLayout rl_move_inform;
	private RelativeLayout video_relat,voice_relat;
	private PopupWindow popupWindow;
	private ImageView back_btn;
	private ImageView iv_qr;
	private LinearLayout linear_qr,linear_setvoice;
	/**
	 * Last progress reported by seek_bar1, written in onProgressChanged and read when the touch
	 * ends.
	 */
	private int seekBarSize1;
	/**
	 * Same as seekBarSize1, but for seek_bar2.
	 */
	private int seekBarSize2;
	private String strDID; //当前设备ID
	private String cameraName;
	private String cameraPwd;
	private String userName;//登录的用户名
	/**
	 * Request code for ChangeDeviceNameActivity, and onActivityResult acts only on results with
	 * this code.
	 */
	private static final int REQUEST_CODE_SCAN = 0x0003;
	/**
	 * Admin value from the DeviceItem, and "g" hides the user-management row.
	 */
	private String admin;
	private DeviceItem deviceItem;
	private View v_line;
	@Override
	protected int getProvideContentViewResID() {
		return R.layout.setting;
	}

	@Override
	protected void initViews() {
		// initView must come first, because getDataFromOther sets visibility and text on views
		// that initView looks up.
		initView();
		getDataFromOther();
	}

	private void getDataFromOther() {
		// The activity must be started with a DeviceItem under "info", because the following lines
		// call methods on it and on its admin value directly.
		deviceItem= (DeviceItem) getIntent().getSerializableExtra("info");
		admin = deviceItem.getAdmin();
		userName = deviceItem.getUserName();
		strDID = deviceItem.getDevId();
		cameraName = deviceItem.getName();
		cameraPwd = deviceItem.getPwd();
		Log.e("getDataFromOther--->",admin+"  "+userName+"  "+strDID+"  "+cameraName);
		// "g" is the same value that changeVoice writes into the QR payload, so an item carrying
		// it loses the password row and its divider.
		if(admin.equals("g")){
			v_line.setVisibility(View.GONE);
			pwd_Relat.setVisibility(View.GONE);
		}
		// Later handlers and setVoice read these static fields, not the locals. Note that
		// deviceName receives userName, not the camera name.
		SystemValue.deviceId = strDID;
		SystemValue.deviceName = userName;
		SystemValue.devicePass = cameraPwd;
		tvCamreaName.setText(cameraName);
		// Routes bridge Wi-Fi callbacks to the callBack methods at the end of this class.
		com.weldevo.demo.BridgeService.setWifiInterface(this);
		// Requests system params of type 4, and any reply arrives through the bridge callbacks.
		NativeCaller.PPPPGetSystemParams(strDID, 4);
	}

	private void initView() {
		tvTitle=(TextView) findViewById(com.elderix.shix.R.id.tv_title);
		v_line = findViewById(R.id.v_line);
		tvCamreaName= (TextView) findViewById(R.id.camre_name);
		camre_loc=(TextView) findViewById(R.id.camre_loc);
		camre_activ_time=(TextView) findViewById(R.id.camre_activ_time);
		tvTitle.setText("系统设置");
		share=(RelativeLayout) findViewById(R.id.share);
		device_voice = (RelativeLayout) findViewById(R.id.device_voice);
		rebot = (RelativeLayout) findViewById(R.id.rebot);
		video=(RelativeLayout) findViewById(com.evtenor.smt.R.id.video);
		rl_device_info=(RelativeLayout) findViewById(R.id.rl_device_info);
		wifi_Relat=(RelativeLayout) findViewById(R.id.wifi_setting);
		pwd_Relat=(RelativeLayout) findViewById(R.id.pwd_setting);
		// Looks up the same view as video, so the later listener calls only re-register this
		// activity. The same holds for voice_relat and device_voice.
		video_relat=(RelativeLayout) findViewById(com.evtenor.smt.R.id.video);
		voice_relat=(RelativeLayout) findViewById(R.id.device_voice);
		sd_Relat=(RelativeLayout) findViewById(R.id.sd_setting);
		tf_Relat=(RelativeLayout)findViewById(R.id.tf_setting);
		update=(RelativeLayout)findViewById(R.id.update_firmware);
		back_btn=(ImageView)findViewById(R.id.iv_back);

		rebot.setOnClickListener(this);
		share.setOnClickListener(this);
		device_voice.setOnClickListener(this);
		video.setOnClickListener(this);
		rl_device_info.setOnClickListener(this);
		wifi_Relat.setOnClickListener(this);
		pwd_Relat.setOnClickListener(this);
		sd_Relat.setOnClickListener(this);
		tf_Relat.setOnClickListener(this);
		update.setOnClickListener(this);
		back_btn.setOnClickListener(this);
		back_btn.setVisibility(View.VISIBLE);
		video_relat.setOnClickListener(this);
		voice_relat.setOnClickListener(this);
	}

	/**
	 * 设置声音大小
	 * @param type
	 */
	private void setVoice(int type,int voice) {
		// For example, type 24 with voice 15 gives
		// "camera_control.cgi?param=24&value=15[&user=…&pwd=…&loginuse=…&loginpas=…]", with the
		// credentials taken from SystemValue.
		String msg = "camera_control.cgi?param=" + type + "&value=" + voice
				+ "[&user=" + SystemValue.deviceName + "&pwd=" + SystemValue.devicePass
				+ "&loginuse=" + SystemValue.deviceName
				+ "&loginpas=" + SystemValue.devicePass + "]";
		NativeCaller.TransferMessage(SystemValue.deviceId,msg,1);
	}

	/**
	 * flag 0 shows the QR section, and any other value shows the volume section.
	 */
	private void changeVoice(int flag) {

		// Dims the window here, and the dismiss listener restores it through lighton.
		lightoff();
		// The popup and its views are built once and cached in fields, so later calls only switch
		// sections and show it again.
		if (popupWindow == null) {
			popupView = View.inflate(this, R.layout.view_voice_popu, null);
			popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {

					lighton();
				}
			});

			// A non-null background lets the focusable popup be closed by the back key on older
			// platform versions.
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(false);
			// 设置动画
			animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0f,
					TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT,
					1.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
			// The animation moves from one parent height below to its final place, so the popup
			// slides up from the bottom over 200 ms.
			animation.setInterpolator(new AccelerateInterpolator());
			animation.setDuration(200);
			linear_setvoice = (LinearLayout)popupView.findViewById(R.id.linear_setvoice);
			linear_qr = (LinearLayout)popupView.findViewById(R.id.linear_qr);
			iv_qr = (ImageView)popupView.findViewById(R.id.iv_qr);
			SeekBar seek_bar1 = (SeekBar)popupView.findViewById(R.id.seek_bar1);
			SeekBar seek_bar2 = (SeekBar)popupView.findViewById(R.id.seek_bar2);

			// Each bar opens at the last released level, or 15 when nothing is saved. The cast
			// relies on setParam having stored an int under these keys.
			int microVoice = (int) SharedPreferencesUtils.getParam(this,"micro_voice",15);
			int hornVoice = (int) SharedPreferencesUtils.getParam(this,"horn_voice",15);

			// Progress is set before the listeners are attached, so these calls never reach
			// onProgressChanged and leave seekBarSize1 and seekBarSize2 unchanged.
			seek_bar1.setProgress(microVoice);
			seek_bar2.setProgress(hornVoice);
			seek_bar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					Log.e("onProgressChanged",progress+"");
					seekBarSize1=progress;
				}
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					Log.e("max1--->",seekBarSize1+"");
					// The value is saved and sent only when the touch is released, so one drag
					// sends one command, with param 24 for seek_bar1.
					SharedPreferencesUtils.setParam(SettingActivity.this,"micro_voice",seekBarSize1);
					setVoice(24,seekBarSize1);
				}
			});
			seek_bar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					Log.e("onProgressChanged2",progress+"");
					seekBarSize2=progress;
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					Log.e("max2--->",seekBarSize2+"");
					SharedPreferencesUtils.setParam(SettingActivity.this,"horn_voice",seekBarSize2);
					// Same as above for seek_bar2, saved under "horn_voice" and sent with param
					// 25.
					setVoice(25,seekBarSize2);

				}
			});
			popupView.findViewById(R.id.seek_bar2).setOnScrollChangeListener(new View.OnScrollChangeListener() {
				@Override
				public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
					// This local shadows the field, so the listener only logs and never changes
					// the value that gets sent.
					int seekBarSize2 = v.getScrollBarSize();
					Log.e("voice2======>",seekBarSize2+"");
				}
			});
			popupView.findViewById(com.elderix.shix.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Dismissing fires the listener set above, which calls lighton.
					popupWindow.dismiss();
				}
			});
		}
		if (flag == 0){
			linear_setvoice.setVisibility(View.GONE);
			linear_qr.setVisibility(View.VISIBLE);
			//生成二维码

			try {
				// Changes the activity's own deviceItem, so the encoded JSON carries "g" as its
				// admin value.
				deviceItem.setAdmin("g");
				String deviceItemJson = JsonUtil.converObject2JsonStr(deviceItem);
				// Builds a 600×600 bitmap. Any exception is only printed, and the previous image
				// stays in place.
				Bitmap bitmap = ZXingUtils.Create2DCode(deviceItemJson,600,600);
				iv_qr.setImageBitmap(bitmap);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}else {
			linear_setvoice.setVisibility(View.VISIBLE);
			linear_qr.setVisibility(View.GONE);
		}
		// Hides a window that is still showing, so the show call below starts from a hidden
		// window.
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		// Anchored at the bottom, centred horizontally, on the view with id linear from
		// common.base.R.
		popupWindow.showAtLocation((View) findViewById(common.base.R.id.linear), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		// The slide-in animation replays on every show.
		popupView.startAnimation(animation);

	}

	/**
	 * An alpha of 0.8 dims the whole activity window behind the popup.
	 */
	private void lightoff(){
		WindowManager.LayoutParams lp=getWindow().getAttributes();
		lp.alpha=0.8f;
		getWindow().setAttributes(lp);
	}
	private void lighton(){
		WindowManager.LayoutParams lp=getWindow().getAttributes();
		lp.alpha=1.0f;
		getWindow().setAttributes(lp);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {

			// The SD, Wi-Fi and user screens receive the SystemValue credentials. Their
			// camera_name extra holds deviceName, which is the user name.
			case R.id.sd_setting://SD存储
				intent=new Intent(SettingActivity.this, SettingSDCardActivity.class);
				intent.putExtra("cameraid", SystemValue.deviceId);
				intent.putExtra("camera_name", SystemValue.deviceName);
				intent.putExtra("camera_pwd", SystemValue.devicePass);
				startActivity(intent);
				break;
			case R.id.wifi_setting:
				intent=new Intent(SettingActivity.this, SettingWifiActivity.class);
				intent.putExtra("flag", "0");
				intent.putExtra("cameraid", SystemValue.deviceId);
				intent.putExtra("camera_name", SystemValue.deviceName);
				intent.putExtra("camera_pwd", SystemValue.devicePass);
				startActivity(intent);
				break;
			case R.id.pwd_setting://用户管理
				intent = new Intent(SettingActivity.this, SettingUserActivity.class);
				intent.putExtra("cameraid", SystemValue.deviceId);
				intent.putExtra("flag", "0");
				intent.putExtra("camera_name", SystemValue.deviceName);
				intent.putExtra("camera_pwd", SystemValue.devicePass);
				startActivity(intent);
				break;
			case R.id.iv_back:
				finish();
				break;
			case R.id.share:
				changeVoice(0);
				break;
			case R.id.device_voice:
				changeVoice(1);
				break;
			case R.id.rl_device_info:
				Intent intents = new Intent(this, ChangeDeviceNameActivity.class);
				// The result comes back in onActivityResult with REQUEST_CODE_SCAN.
				startActivityForResult(intents, REQUEST_CODE_SCAN);
				break;
			// Unlike the other rows, playback uses the activity's own fields and a fixed "admin"
			// user string.
			case R.id.tf_setting:
				Intent intentVid = new Intent(this,PlayBackTFActivity.class);
				intentVid.putExtra("camera_name",cameraName);
				intentVid.putExtra("cameraid",strDID);
				intentVid.putExtra("camera_pwd",cameraPwd);
				intentVid.putExtra("camera_user","admin");
				startActivity(intentVid);
				break;
			case R.id.update_firmware:
				Intent intentup = new Intent(SettingActivity.this, FirmwareUpdateActiviy.class);
				intentup.putExtra("camera_name", SystemValue.deviceName);
				intentup.putExtra("cameraid",SystemValue.deviceId);
				startActivity(intentup);
				break;
			case R.id.rebot:
				final AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
				normalDialog.setTitle("提示");
				normalDialog.setMessage("确定要重启设备吗？");
				normalDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Sends the reboot command and closes the screen without waiting for any
						// reply from the device.
						NativeCaller.PPPPRebootDevice(strDID);
						Toast.makeText(SettingActivity.this,"设备已重启，请稍后...",Toast.LENGTH_LONG).show();
						finish();
					}
				});
				normalDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				normalDialog.show();
				break;
			case com.evtenor.smt.R.id.video:
				Intent in = new Intent(SettingActivity.this, PlayActivity.class);
				in.putExtra("devName", SystemValue.deviceName);
				in.putExtra("flag", "1");
				in.putExtra("devId", SystemValue.deviceId);
				startActivity(in);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK from the rename screen carrying data is handled.
		if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
			if (data != null) {
				String content = data.getStringExtra("name");
				// The label updates before the saved list is touched, so it shows the new name
				// even if saving later fails.
				tvCamreaName.setText(content);
				// The saved device list is a JSON array under "device_id". An empty string means
				// nothing is saved, so the method returns without writing anything back.
				String jsonStr= (String) SharedPreferencesUtils.getParam(this,"device_id","");
				List<DeviceItem> list = new ArrayList<>();
				if(jsonStr.equals("")){
					return;
				}else {
					 list = JsonUtil.jsonArrayStr2ListObject(jsonStr,DeviceItem.class);
				}
				// Every entry whose devId matches is renamed, duplicates included.
				for (int i = 0; i < list.size(); i++) {
					if (SystemValue.deviceId.equals(list.get(i).getDevId())) {
						list.get(i).setName(content);
					}
				}
				try {
					// A serialization failure is only printed, and the stored list stays
					// unchanged.
					String jsonstr = JsonUtil.converObject2JsonStr(list);
					SharedPreferencesUtils.setParam(this,"device_id",jsonstr);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	/**
	 * This and the next two callbacks are empty because the WifiInterface requires them but this
	 * screen uses none of their data.
	 */
	@Override
	public void callBackWifiParams(String did, int enable, String ssid, int channel, int mode, int authtype, int encryp,
								   int keyformat, int defkey, String key1, String key2, String key3, String key4, int key1_bits,
								   int key2_bits, int key3_bits, int key4_bits, String wpa_psk) {

	}

	@Override
	public void callBackWifiScanResult(String did, String ssid, String mac, int security, int dbm0, int dbm1, int mode,
			int channel, int bEnd) {
	}

	@Override
	public void callBackSetSystemParamsResult(String did, final int paramType, int result) {

	}

	@Override
	public void callBackPPPPMsgNotifyData(String did, int type, int param) {
		// Only logs the device id, and type and param are ignored.
		Log.e("did---->",did);

	}
}
