/*
 * Shows one bound device and drives its maintenance actions: rename, share, reset, unbind, Wi-Fi
 * settings, push-alarm toggle and a firmware check-and-upgrade flow for the Wi-Fi module and, on
 * type "21" devices, the MCU. Each action hands its request to a dao object, and every reply comes
 * back as a Message to the single `handler`, whose `what` code picks the branch. The upgrade flow
 * runs as a relay of handler messages and background polling threads. They coordinate only through
 * the many boolean flag fields, so which branch a reply takes depends on which flags the earlier
 * step set.
 */
package com.brivaza.smarthome.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ble.utils.ToastUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.brivaza.smarthome.bean.QueryDeviceSettingResult;
import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.bean.SingleDeviceCheckData;
import com.brivaza.smarthome.bean.UnboundDeviceResult;
import com.brivaza.smarthome.bean.VersionUpgradeData;
import com.brivaza.smarthome.dao.DeleteDeviceSettingDao;
import com.brivaza.smarthome.dao.GetDeviceSettingDataDao;
import com.brivaza.smarthome.dao.GetSingleDeviceVersionDao;
import com.brivaza.smarthome.dao.ModifyDeviceNameDao;
import com.brivaza.smarthome.dao.ModifyDeviceSettingDao;
import com.brivaza.smarthome.dao.RepeatAlarmResultDao;
import com.brivaza.smarthome.dao.ResultDao;
import com.brivaza.smarthome.dao.UnboundDeviceDao;
import com.brivaza.smarthome.dao.UpgradeWifiOrMcuVersion;
import com.brivaza.smarthome.dao.VersionUpgradeDao;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.RadixParser;
import com.evtenor.open_door.R;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

// 设备详情
public class DeviceDetailActivity extends BaseActivity {

	private ImageView ivBack;
	private TextView tvDeviceMac;

	private TextView tvDeviceName;
	private TextView tvRelatedUserList;

	private RelativeLayout rlDeviceShare;
	private RelativeLayout rlResetDevice;

	private RelativeLayout rlDeviceDelete;
	private RelativeLayout rlDeviceName;
	private RelativeLayout rlRelatedUserList;
	private RelativeLayout rlFirmwareVersion;
	/**
	 * Spinner shown while the first-round version check runs; it is dismissed by showDialogHint or
	 * by any failure branch of the first-round queries.
	 */
	private ProgressDialog progressDialogCheck;

	/**
	 * Horizontal progress bar shown during an actual upgrade; showDialogProgress replaces it each
	 * time, so the handler always touches the latest one.
	 */
	private ProgressDialog dialogProgress;


	private String newDeviceName;

	private View dialogView;

	private TextView tvOk;
	private TextView tvCancel;

	private EditText etNewDeviceName;

	/**
	 * Builder of the firmware result dialog, rebuilt by checkFirmwareVersionShow or
	 * checkFirmwareVersionShowSocket each time results are shown.
	 */
	private AlertDialog.Builder dialog;
	
	/**
	 * Dialog kept as a field so the OK and cancel listeners set up in initDialogs can dismiss it.
	 */
	private AlertDialog modifyDeviceName;

	/**
	 * Kept as a field because the reset replies (cases 319 and 320) close it after the dialog
	 * method has returned.
	 */
	private AlertDialog resetDeviceDialog;

	private String deviceCode;
	private long deviceId;
	private SharedPreferences sp;

	/**
	 * Message code that makes the handler open the progress bar and start polling, so both happen
	 * on the UI thread.
	 */
	private static final int UPDATE_DIALOG = 1;
	/**
	 * Tick counter for the simulated progress bar; compared to the bar's maximum of 180 and reset
	 * to 0 whenever an upgrade ends.
	 */
	private int currentProgress = 0;
	private ModifyDeviceSettingDao modifyDao;
	private String deviceName;

	private VersionUpgradeDao versionUpgrade;
	private UpgradeWifiOrMcuVersion mcuOrWifi;

	/**
	 * Set when OK is pressed and nothing needed upgrading, so the next "version is new" message
	 * updates the dialog text.
	 */
	private boolean firmwareWithoutUpgrade = false;
	/**
	 * Set when the server offers a newer Wi-Fi firmware (isMcuUpgrade likewise for the MCU); the
	 * OK handler reads both to pick the upgrade mode, then clears them.
	 */
	private boolean isWifiUpgrade = false;
	private boolean isMcuUpgrade = false;
	/**
	 * Raised by the polling threads before each poll, so a version reply is read as a post-upgrade
	 * check rather than the first one.
	 */
	private boolean twoQueryWifiVersion = false;
	private boolean twoQueryMcuVersion = false;
	/**
	 * Marks that the first-round reading of the current version is pending; cleared once its reply
	 * or a failure arrives.
	 */
	private boolean oneQueryWifiVersion = false;
	private boolean oneQueryMacVersion = false;
	/**
	 * Tells CURRENT_VERSION_IS_NEW which check just answered; a Wi-Fi answer leads on to the MCU
	 * check, and an MCU answer ends in showDialogHint.
	 */
	private boolean checkWifiVersionIsUpgrade = false;
	private boolean checkMcuVersionIsUpgrade = false;
	/**
	 * Set in the combined upgrade once the MCU has finished, so later replies are treated as the
	 * Wi-Fi stage.
	 */
	private boolean wifiIsUpgrade = false;
	private boolean wifiIsTwoQuery = false;
	/**
	 * The three upgrade modes (Wi-Fi only, MCU only, both); exactly one is set by the confirm
	 * dialog, and each decides which polling thread runs.
	 */
	private boolean upgradeWifi = false;
	private boolean upgradeOnlyMcu = false;
	private boolean mcuAndWifiUpgrade = false;

	/**
	 * JSON payloads sent to the device to start an upgrade: "update" is "2" for the MCU and "1"
	 * for Wi-Fi, with the download URL attached.
	 */
	private String dataMcu;
	private String dataWifi;
	/**
	 * Versions read before upgrading; dialogShow shows them as the "now" values.
	 */
	private String currentVersionMcu;
	private String currentVersionWifi;

	/**
	 * Target versions from the server; polling counts an upgrade as done only when the device
	 * reports exactly this string.
	 */
	private String upgradedVersionOfMcu;
	private String upgradedVersionOfWifi;

	private Result modifyDeviceNameInfo;

	private ResultDao resultDao;

	private GetSingleDeviceVersionDao getWifiVersion;
	/**
	 * Password read from the "user_config" preferences; the reset dialog compares typed input
	 * against it.
	 */
	private String userPassword;
	private SharedPreferences getPasswordPref;

	private TextView tvCheckVersion_wifi;
	private TextView tvCheckVersion_mcu;

	private TextView tvCheckVersionResult;

	private String deviceMac;
	private ImageView cb_is_translate;//推送消息开关
	/**
	 * Push-alarm state as "1" (on) or "0" (off), set from the server by getPushStatus and flipped
	 * by the switch icon.
	 */
	private String status = "0";
	/**
	 * Loop conditions for the Wi-Fi and MCU polling threads (isQueryWifi, isQueryMcu); the thread
	 * ends only when the handler clears its flag.
	 */
	private boolean isQueryWifi = true;
	private boolean isQueryMcu = true;
	/**
	 * Loop condition for the progress ticker thread; cleared when an upgrade succeeds or the bar
	 * reaches its maximum.
	 */
	private boolean isCheck = true;
	

	private SharedPreferences settingConfigSp;
	/**
	 * Static pointer to the running activity, assigned in onCreate.
	 */
	public static DeviceDetailActivity instance;
	/**
	 * Taken from the launch Intent: "21" gets the Wi-Fi+MCU flow with reset, while "24" and "25"
	 * get a Wi-Fi-only flow with the push switch.
	 */
	private String deviceType;

	private LinearLayout linear_show;
	private long userId;
	private String username;
	private String sessionKey;
	private RelativeLayout rl_get_wifi_list;

	/**
	 * Created on the main thread, so every branch runs on the UI thread even when background
	 * polling threads posted the message; that is why they may touch dialogs and Toasts.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
				// Sent by the socket confirm dialog when nothing needs upgrading.
				case Constant.WIFI_VERSION_IS_NEW:
					//假设固件版本不需要升级 则用户点击按钮 pop的主提示显示“当前已是最新版本”
					if (firmwareWithoutUpgrade) {
						dialog.setMessage(getResources().getString(R.string.the_current_version_is_the_latest_version));
						firmwareWithoutUpgrade = false;
					}
					break;
				// Socket path: the Wi-Fi offer goes straight to the result dialog, since these
				// devices have no MCU check.
				case Constant.CHECK_WIFI_VERSION_ISUPGRADE_SOCKET: {
					VersionUpgradeData wifiResult_socket = (VersionUpgradeData) msg.obj;

					if(wifiResult_socket != null) {

						wifiResult_socket.getType();
						// Keeps the offered version for the post-upgrade comparison, then builds
						// the dataWifi payload from the download URL.
						upgradedVersionOfWifi = wifiResult_socket.getVersion();
						String urlWifi = wifiResult_socket.getDownloadUrl();
						System.out.println("wifi升级路径"+"urlWifi=" + urlWifi);
						// 该字符串作为传给WiFi的参数

						dataWifi = "{\"update\":\"1\",\"url\":\"" + urlWifi + "\"}";

						// 查询wifi的标记置为false,表示已经查询过,升级过了;wif不需要再次升级检查升级过程中是否有新版本
						checkWifiVersionIsUpgrade = false;
						// wifi也需要升级
						isWifiUpgrade = true;
						showDialogHint();
					}

					break;
				}
				// Reached through showProgressAndQueryIsUpgradeSuccess after the device accepted
				// an upgrade command.
				case UPDATE_DIALOG:
					showDialogProgress();
					queryCurrentUpgrade();
					break;

				// One tick from the ticker thread every 2 seconds; with a maximum of 180 the bar
				// fills after 180 × 2 = 360 seconds.
				case 98:// 定时模拟进度条增加
					currentProgress++;
					dialogProgress.setProgress(currentProgress);
					Log.e("--------定时前--------", "" + currentProgress + dialogProgress.getMax());
					// A full bar counts as a timeout: clearing isCheck stops the ticker, and
					// polling branches that see !isCheck then stop too.
					if (currentProgress == dialogProgress.getMax()) {
						isCheck = false;

						dialogProgress.dismiss();
						currentProgress = 0;

					}
					Log.i("--------进度条值---------", "" + currentProgress + dialogProgress.getMax());
					break;
				// MCU version reply from resultDao, used both for the first reading and for
				// post-upgrade polling.
				case 331:
					Result mcuData = (Result) msg.obj;

					if (mcuData.getStatusCode() == 1) {// 网络请求成功
						// 一次查询mcu只用来获取升级前的mcu版本，不在本方法中控制进度的关闭
						if (oneQueryMacVersion) {
							String currentMcuVersion = mcuData.getData();
							currentVersionMcu = currentMcuVersion;
							Log.e("-------获取到的当前mcu版本---currentMcuVersion-------", currentMcuVersion);
							// First reading done: the Wi-Fi offer check ("8") runs next with the
							// flag set, so its reply leads on to the MCU offer check.
							checkWifiVersionIsUpgrade = true;
							versionUpgrade.getData(handler, "8", currentVersionWifi);// 查询wifi是否需要升级
							oneQueryMacVersion = false;
						}
						// 如果需要升级则开始二次查询mcu版本
						if (twoQueryMcuVersion) {
							// mcu升级后再次接受mcu版本，与本地记录的最新版本比较，如果与最新版本相等，mcu升级成功，否则升级失败
							if (upgradedVersionOfMcu.equals(mcuData.getData())) {
								System.out.println("升级成功后的版本="+mcuData.getData());
								currentVersionMcu = mcuData.getData();// 当前mcu版本就是最新的版本
								isQueryMcu = false;
								twoQueryMcuVersion = false;
								//仅升级mcu成功
								if(upgradeOnlyMcu){
									isCheck = false;
									dialogProgress.dismiss();
									Toast.makeText(DeviceDetailActivity.this, getResources().getString(R.string.update_progress_success), Toast.LENGTH_SHORT).show();
									upgradeOnlyMcu = false;
									currentProgress = 0;
								}

								// Combined upgrade: once the MCU matches, the Wi-Fi payload is
								// sent and wifiIsUpgrade routes the command reply to the Wi-Fi
								// stage.
								if (mcuAndWifiUpgrade) {
									isQueryMcu = false;
									twoQueryMcuVersion = false;
									mcuAndWifiUpgrade = false;
									wifiIsUpgrade = true;
									mcuOrWifi.getVersion(handler, dataWifi, deviceMac);
								}
							} else {
								// Version still old: keep polling unless the ticker already timed
								// out, in which case MCU polling stops and the bar closes.
								dialogProgress.setMessage("mcu正在升级");
								if (!isCheck) {
									isCheck = false;

									isQueryMcu = false;
									upgradeOnlyMcu = false;
									dialogProgress.dismiss();
									currentProgress = 0;
								}
							}
						}
					}else if(mcuData.getStatusCode() == 0){
						// Failed request: end whichever query was pending, closing the spinner for
						// a first-round query.
						if (oneQueryMacVersion) {
							progressDialogCheck.dismiss();
							oneQueryMacVersion = false;
						}
						if(twoQueryMcuVersion)
						{
							twoQueryMcuVersion = false;
						}
					}
					break;
				// Wi-Fi version reply from GetSingleDeviceVersionDao; it starts the check chain on
				// the first round and confirms an upgrade on later polls.
				case 332:
					SingleDeviceCheckData wifiVersionCurrent = (SingleDeviceCheckData) msg.obj;

					if (wifiVersionCurrent.getCode() == 1) {// 请求成功

						// 第一次wifi版本查询
						if (oneQueryWifiVersion) {
							currentVersionWifi = wifiVersionCurrent.getData().getVersion();

							// Type "21" also reads the MCU version before any offer check; types
							// "24" and "25" ask for a Wi-Fi offer at once with code "10".
							if(deviceType.equals("21")){
								//查询mac版本
								oneQueryMacVersion = true;
								System.out.println("第一次查询mac的接口参数：5B010A00000000000000000000000C88"+"()"+deviceMac);
								// Its reply arrives as case 331 with oneQueryMacVersion set.
								resultDao.getResult("5B010A00000000000000000000000C88", deviceMac,
										sessionKey, handler); // mcu是否更新
							}else if(deviceType.equals("24")||deviceType.equals("25")){
								//查询wifi版本
								checkWifiVersionIsUpgrade = true;
								versionUpgrade.getData(handler, "10", currentVersionWifi);
							}
							
							oneQueryWifiVersion = false;
						}

						// 如果需要升级则开始二次查询
						if (twoQueryWifiVersion) {
							// 与本地记录的最新版本比较，如果相等，升级成功
							System.out.println("二次查询到的version="+upgradedVersionOfWifi+wifiVersionCurrent.getData().getVersion());
							// Success here ends the whole upgrade: the ticker and Wi-Fi polling
							// stop and the bar jumps to full before closing.
							if (upgradedVersionOfWifi.equals(wifiVersionCurrent.getData().getVersion())) {
								currentVersionWifi = wifiVersionCurrent.getData().getVersion();// 当前wifi版本就是最新的版本
								isCheck = false;
								isQueryWifi = false;
								twoQueryWifiVersion = false;

								dialogProgress.setProgress(dialogProgress.getMax());
								dialogProgress.dismiss();
								//wifi升级成功
								if(deviceType.equals("21")) {
									if (upgradeWifi) {
										Toast.makeText(DeviceDetailActivity.this, R.string.update_progress_success, Toast.LENGTH_SHORT).show();
										upgradeWifi = false;
									}


									if (wifiIsUpgrade) {
										Toast.makeText(DeviceDetailActivity.this, R.string.update_progress_success, Toast.LENGTH_SHORT).show();
										wifiIsUpgrade = false;
									}
								}else if(deviceType.equals("24")||deviceType.equals("25")){
									if (upgradeWifi) {
										Toast.makeText(DeviceDetailActivity.this, R.string.update_progress_success, Toast.LENGTH_SHORT).show();
										upgradeWifi = false;
									}
								}
								currentProgress = 0;
							} else {
								// Still old: a timeout toast is shown only after the ticker has
								// reached its maximum.
								dialogProgress.setMessage("WiFi正在升级");
								if (!isCheck) {
									isCheck = false;

									isQueryWifi = false;
									upgradeWifi = false;
									wifiIsUpgrade = false;
									twoQueryWifiVersion = false;
									currentProgress = 0;

									Toast.makeText(DeviceDetailActivity.this, R.string.update_progress_outtime, Toast.LENGTH_SHORT).show();
								}
							}
						}
					}else if(wifiVersionCurrent.getCode()==0){//网络请求失败
						// Network failure ends any pending first or second query and closes its
						// dialog.
						if (oneQueryWifiVersion) {
							oneQueryWifiVersion = false;
							progressDialogCheck.dismiss();
						}
						if(twoQueryWifiVersion)
						{
							twoQueryWifiVersion = false;
							isQueryWifi = false;
							dialogProgress.dismiss();
						}
						Toast.makeText(DeviceDetailActivity.this,R.string.network_error,Toast.LENGTH_LONG).show();
						currentProgress = 0;
					}
					break;
				// Simple success or fail toasts for replies whose request is not sent from this
				// screen's visible code.
				case 10003:
					Result result = (Result) msg.obj;
					if(result.getStatusCode()==1){
						Toast.makeText(DeviceDetailActivity.this,com.evtenor.lib.R.string.success,Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(DeviceDetailActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
					}
					break;
				case 324:
					Result alarmData = (Result) msg.obj;
					if(alarmData.getStatusCode()==1){
						Toast.makeText(DeviceDetailActivity.this,com.evtenor.lib.R.string.success, Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(DeviceDetailActivity.this,R.string.fail, Toast.LENGTH_SHORT).show();
					}
					break;

				// Reset command reply: on success the stored device settings are deleted next, and
				// that reply comes back as case 320.
				case 319:
					Result resultResetDevice = (Result) msg.obj;
					if(resultResetDevice.getStatusCode()==1){
						DeleteDeviceSettingDao dao = new DeleteDeviceSettingDao();
						dao.getResult(handler,deviceId);
						System.out.println("二次重置---success");

						Toast.makeText(DeviceDetailActivity.this, com.evtenor.lib.R.string.success, Toast.LENGTH_SHORT).show();

					}else {

						Toast.makeText(DeviceDetailActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
						resetDeviceDialog.dismiss();
					}
					break;

				// Whatever the outcome the reset dialog closes; only on success are the local
				// "tab_setting_config" preferences wiped.
				case 320:
					Result deleteDeviceSettingResult = (Result) msg.obj;
					Log.d("deleteDeviceSettingResult的返回", "删除设备数据返回的数据" + deleteDeviceSettingResult);
					if(deleteDeviceSettingResult.getStatusCode()==1){
						resetDeviceDialog.dismiss();
						settingConfigSp.edit().clear().commit();

					}else {
						resetDeviceDialog.dismiss();
					}


					break;
				case 321:
					Result alarm = (Result) msg.obj;
					Log.d("---queryAlarmData----------", alarm.toString());
					if(alarm.getStatusCode() == 1){
						Toast.makeText(DeviceDetailActivity.this, com.evtenor.lib.R.string.success,Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(DeviceDetailActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
					}
					break;
				// Reply to the settings query made by getAlarmStatus; it is only logged.
				case 323:
					QueryDeviceSettingResult queryAlarmData = (QueryDeviceSettingResult) msg.obj;
					Log.d("---queryAlarmData----------", String.valueOf(queryAlarmData));
					break;
				// "No newer version" reply from VersionUpgradeDao; the flags show whether it
				// answered the Wi-Fi or the MCU check.
				case Constant.CURRENT_VERSION_IS_NEW:
					// 第一次请求就为最新版本
					if (checkMcuVersionIsUpgrade) {
						// The MCU check was the last step, so the result dialog opens now.
						showDialogHint();
						checkMcuVersionIsUpgrade = false;
					}
					// The Wi-Fi check answered "new", so the MCU offer check ("9") runs next; the
					// MCU flag is set before the call so its reply ends the chain.
					if (checkWifiVersionIsUpgrade) {
						checkMcuVersionIsUpgrade = true;
						versionUpgrade.getData(handler, "9", currentVersionMcu);
						checkWifiVersionIsUpgrade = false;
					}
					// 假设固件版本不需要升级 则用户点击按钮 pop的主提示显示“当前已是最新版本”
					if (firmwareWithoutUpgrade) {
						// Changes the builder's message after the user confirmed with nothing to
						// upgrade.
						dialog.setMessage(getResources().getString(R.string.the_current_version_is_the_latest_version));
						firmwareWithoutUpgrade = false;
					}
					break;
				// Wi-Fi offer for type "21": the payload is saved, then the MCU offer check still
				// runs before the dialog is shown.
				case Constant.CHECK_WIFI_VERSION_ISUPGRADE: {// wifi版本信息获取成功// alarm也需要升级
					VersionUpgradeData wifiResult = (VersionUpgradeData) msg.obj;
					if(wifiResult != null) {
						wifiResult.getType();
						upgradedVersionOfWifi = wifiResult.getVersion();
						String urlWifi = wifiResult.getDownloadUrl();

						System.out.println("wifi升级路径"+"urlWifi=" + urlWifi);

						// 该字符串作为传给WiFi的参数
						dataWifi = "{\"update\":\"1\",\"url\":\"" + urlWifi + "\"}";

						// 查询wifi的标记置为false,表示已经查询过,升级过了;wif不需要再次升级检查升级过程中是否有新版本
						checkWifiVersionIsUpgrade = false;
						// wifi也需要升级
						isWifiUpgrade = true;
						checkMcuVersionIsUpgrade = true;
						versionUpgrade.getData(handler, "9", currentVersionMcu);// 查询mcu是否需要升级
					}

					break;
				}
				// MCU offer found: it is the last check, so the result dialog opens with both
				// version lines.
				case Constant.CHECK_MCU_VERSION_ISUPGRADE:// MCU版本信息获取成功
					VersionUpgradeData mcuResult = (VersionUpgradeData) msg.obj;
					if(mcuResult != null) {
						upgradedVersionOfMcu = mcuResult.getVersion();
						checkMcuVersionIsUpgrade = false;
						isMcuUpgrade = true;

						String urlMcu = mcuResult.getDownloadUrl();


						// Same payload shape as dataWifi with "update" set to "2".
						dataMcu = "{\"update\":\"2\",\"url\":\"" + urlMcu + "\"}";

						System.out.println("dataMcu="+dataMcu);

						showDialogHint();
					}
					break;
				case Constant.MODIFY_DEVICE_NAME_SUCCESS:
					modifyDeviceNameInfo = (Result) msg.obj;
					if (modifyDeviceNameInfo.getStatusCode() == 1) {
						Toast.makeText(DeviceDetailActivity.this, com.evtenor.lib.R.string.success, Toast.LENGTH_SHORT).show();
						tvDeviceName.setText(newDeviceName);
						//将修改后的新设备名称返回给上一界面
						Intent intent = new Intent();
						// Hands the new name back to the launching screen via setResult, under the
						// extra key "newDeviceName".
						intent.putExtra("newDeviceName", newDeviceName);
						setResult(Constant.RESULT_CODE_ALERT_DEVICE_NAME,intent);
					} else {
						Toast.makeText(DeviceDetailActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
					}
					break;
				case Constant.MODIFY_DEVICE_NAME_FAIL:
					Toast.makeText(DeviceDetailActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
					break;
				// Unbind reply: on success the screen closes, because the device is no longer
				// bound.
				case 1006:
					UnboundDeviceResult unboundDeviceResult = (UnboundDeviceResult) msg.obj;
					int statusCode = unboundDeviceResult.getStatusCode();
					if (statusCode == 1) {
						Toast.makeText(DeviceDetailActivity.this, com.evtenor.lib.R.string.success, Toast.LENGTH_SHORT).show();
						finish();
					} else {
						Toast.makeText(DeviceDetailActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
					}
					break;
				// Reply to sending an upgrade payload; status 1 means the device accepted it, and
				// the mode flags pick the next step.
				case Constant.WIFI_OR_MCU_UPGRADE_SUCCESS:// 升级指令发送结果
					Result results = (Result) msg.obj;

					if (results.getStatusCode() == 1) {
						if(deviceType.equals("21")) {
							if (upgradeOnlyMcu){
								showProgressAndQueryIsUpgradeSuccess();
							}

							if (upgradeWifi){
								showProgressAndQueryIsUpgradeSuccess();
							}

							if (mcuAndWifiUpgrade) {
								showProgressAndQueryIsUpgradeSuccess();
							}

							if (wifiIsUpgrade) {
								// In the Wi-Fi stage a reply of "updata" starts ticking and
								// polling; any other data resends the Wi-Fi payload, so the send
								// repeats until the device reports that.
								if (results.getData() != null && results.getData().equals("updata")
										&& !results.getData().equals("0")) {
									queryCurrentUpgrade();
								} else {
									wifiIsUpgrade = true;
									mcuOrWifi.getVersion(handler, dataWifi, deviceMac);
								}
							}
						}else if(deviceType.equals("24")||deviceType.equals("25")){
							if(upgradeWifi){
								showProgressAndQueryIsUpgradeSuccess();
							}
						}
					} else if (results.getStatusCode() == 0) {
						Toast.makeText(DeviceDetailActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
					}
					break;
				// Offer check could not connect; the spinner closes only if it is still showing.
				case Constant.VERSION_UPGRADE_CONNECT_FAIL:
					if (progressDialogCheck.isShowing()) {
						progressDialogCheck.dismiss();
						Log.e("progressDialogCheck", "检测是否有新版本失败");
					}
					break;
				// Unknown error: ends a pending first MCU read or stops MCU polling, then shows a
				// server error.
				case 103:
					// 未知异常
					if(oneQueryMacVersion)
					{
						progressDialogCheck.dismiss();
						oneQueryMacVersion = false;
					}
					if(twoQueryMcuVersion)
					{
						isCheck = false;
						isQueryMcu = false;
						dialogProgress.dismiss();
						twoQueryMcuVersion = false;
						currentProgress = 0;
					}
					Toast toast = Toast.makeText(DeviceDetailActivity.this, R.string.server_exception, Toast.LENGTH_LONG);
					toast.show();
					break;
				// Ends a pending first Wi-Fi read or stops Wi-Fi polling, without a toast.
				case 333:
					if (oneQueryWifiVersion) {
						progressDialogCheck.dismiss();
						oneQueryWifiVersion = false;
					}
					if (twoQueryWifiVersion) {
						isCheck = false;
						isQueryWifi = false;
						dialogProgress.dismiss();
						twoQueryWifiVersion = false;
						currentProgress = 0;
					}
					break;
			}
		}
	};

	/**
	 * getDeviceInfo must run before setView, because setView branches on deviceType from the
	 * Intent; the preferences must be opened before any dialog reads them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_device_detail);
		instance = this;

		immersiveStatusBarSetting();
		getPasswordPref = getSharedPreferences("user_config", Context.MODE_PRIVATE);

		sp = getSharedPreferences("userId_config", Context.MODE_PRIVATE);
		settingConfigSp = getSharedPreferences("tab_setting_config",Context.MODE_PRIVATE);

		getDeviceInfo();

		setView();

		showDeviceInfo();

		setListener();
		
		getAlarmStatus();
	}

	// socket更新需要 wifi进行查询
	protected void progressShowSocket() {
		// Sockets have only the Wi-Fi-only mode, so only Wi-Fi polling can start.
		if (upgradeWifi) {
			checkWifiThread();
		}
	}
	
	// alarm更新需要查询 mcu和 wifi
	protected void progressShowAlarmDevice() {
		// One polling thread per active mode: MCU polling for MCU-only and combined upgrades,
		// Wi-Fi polling for Wi-Fi-only and the Wi-Fi stage.
		if (upgradeOnlyMcu) {
			checkMcuThread();
		}

		if (upgradeWifi) {
			checkWifiThread();
		}

		if (mcuAndWifiUpgrade) {
			checkMcuThread();
		}

		if (wifiIsUpgrade) {
			checkWifiThread();
		}
	}

	/**
	 * Polls the Wi-Fi version until the handler clears isQueryWifi; replies arrive as case 332.
	 */
	protected void checkWifiThread() {
		new Thread() {
			public void run() {
				try {
					// Waits 15 s before the first poll, then polls every 1.5 s, so at 1.5 s per
					// poll about 230 polls fit in the 360 s bar.
					Thread.sleep(15 * 1000);
					while (isQueryWifi) {
						// Set on every pass so each reply is read as a post-upgrade check.
						twoQueryWifiVersion = true;
						Thread.sleep(1500);

						getWifiVersion.getSingleDeviceVersion(handler, String.valueOf(deviceId));
						System.out.println("二次查询WiFi版本"+"isQueryWifi："+isQueryWifi+System.currentTimeMillis());
						Log.e("--------二次查询WiFi版本---------", "" + currentProgress+System.currentTimeMillis());
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * Polls the MCU version via resultDao at once and then every 10 seconds; replies arrive as
	 * case 331.
	 */
	protected void checkMcuThread() {
		new Thread() {
			public void run() {
				try {
					while (isQueryMcu) {
						twoQueryMcuVersion = true;
						resultDao.getResult("5B010A00000000000000000000000C88", deviceMac,
								sessionKey, handler); // mcu是否更新

						Thread.sleep(10 * 1000);
						Log.i("--------wifi升级成功之后的mcu二次查询---------", "" + currentProgress);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	// 关闭检查进度框，并根据是否需要升级弹出版本信息对话框
	protected void showDialogHint() {
		// The spinner is closed first; whichever check ended the chain calls this.
		progressDialogCheck.dismiss();
		// Both branches build the same dialog; only the headline differs, depending on whether any
		// upgrade was offered.
		if(deviceType.equals("21")){
			if (isWifiUpgrade || isMcuUpgrade) {
				checkFirmwareVersionShow();
				tvCheckVersionResult.setText(getResources().getString(R.string.check_updates_is_need_update));
				dialogShow(tvCheckVersion_wifi, tvCheckVersion_mcu);
			} else {
				checkFirmwareVersionShow();
				tvCheckVersionResult.setText(getResources().getString(R.string.the_current_version_is_the_latest_version));
				dialogShow(tvCheckVersion_wifi, tvCheckVersion_mcu);
			}
		}else if(deviceType.equals("24")||deviceType.equals("25")){
			if (isWifiUpgrade) {
				checkFirmwareVersionShowSocket();
				tvCheckVersionResult.setText(getResources().getString(R.string.check_updates_is_need_update));
				dialogShowSocket(tvCheckVersion_wifi);
			} else {
				checkFirmwareVersionShowSocket();
				tvCheckVersionResult.setText(getResources().getString(R.string.the_current_version_is_the_latest_version));
				dialogShowSocket(tvCheckVersion_wifi);
			}
		}
	}

	/**
	 * Writes "now" and "latest" lines; "latest" falls back to the current version when no newer
	 * one was offered.
	 */
	private void dialogShow(TextView tvCheckVersion_wifi, TextView tvCheckVersion_mcu) {
		tvCheckVersion_wifi.setText("wifi: " + getResources().getString(com.evtenor.lib.R.string.now)+currentVersionWifi+" , "
				+getResources().getString(R.string.latest)
				+ nonEmpty(currentVersionWifi, upgradedVersionOfWifi));
		tvCheckVersion_mcu.setText(
					"mcu: " + getResources().getString(com.evtenor.lib.R.string.now) + currentVersionMcu + " , "
						+getResources().getString(R.string.latest)
						+ nonEmpty(currentVersionMcu, upgradedVersionOfMcu));
	}
	
	private void dialogShowSocket(TextView tvCheckVersion_wifi) {
		tvCheckVersion_wifi.setText("wifi: " + getResources().getString(com.evtenor.lib.R.string.now)+currentVersionWifi+" , "
				+getResources().getString(R.string.latest)
				+ nonEmpty(currentVersionWifi, upgradedVersionOfWifi));
	}
	
	/**
	 * Returns the offered version if it is not blank, otherwise the current one; with no offer,
	 * "latest" therefore equals "now".
	 */
	private String nonEmpty(String currentVersion, String upgradedVersion) {
		if (CommonUtils.isNotBlank(upgradedVersion)) {
			return upgradedVersion;
		}
		return currentVersion;
	}
	
	// 手动更新升级：显示升级进度条并查询升级后的版本
	protected void showProgressAndQueryIsUpgradeSuccess() {
		// Posts instead of calling directly, so the dialog and threads start from the handler.
		handler.sendEmptyMessage(UPDATE_DIALOG);
	}

	// 显示检查版本升级 菊花进度条
	private void detectionUpdate() {
		progressDialogCheck = new ProgressDialog(this);
		progressDialogCheck.setMessage(getResources().getString(R.string.checking_firmware_version));
		progressDialogCheck.setCanceledOnTouchOutside(false);
		progressDialogCheck.show();
	}
	
	// 手动升级，进度条升级，查询升级完成后的版本进度条
	protected void showDialogProgress() {
		dialogProgress = new ProgressDialog(this);
		dialogProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		dialogProgress.setMessage(getResources().getString(R.string.update_progress));
		// 180 ticks at 2 s each, so the bar fills after 360 s; a full bar counts as the upgrade
		// timeout.
		dialogProgress.setMax(180);
		dialogProgress.setCancelable(false);
		dialogProgress.show();
	}

	/**
	 * Starts the 2-second ticker, then the polling threads for the device type; the ticker runs
	 * while isCheck stays true.
	 */
	protected void queryCurrentUpgrade() {
		new Thread() {
			public void run() {
				try {
					System.out.println("更新的标记isCheck："+isCheck);
					while (isCheck) {
						Thread.sleep(2 * 1000);
						handler.sendEmptyMessage(98);
						System.out.println("isCheck："+isCheck+System.currentTimeMillis());
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			};
		}.start();

		if(deviceType.equals("21")) {
			progressShowAlarmDevice();
		}else if(deviceType.equals("24")||deviceType.equals("25")){
			progressShowSocket();
		}
	}
	
	// 获取设备推送报警消息状态
	private void getAlarmStatus() {
		// The reply is handled in the handler.
		GetDeviceSettingDataDao getData = new GetDeviceSettingDataDao();
		getData.getResult(handler, deviceId);
	}

	private void showDeviceInfo() {
		tvDeviceName.setText(deviceName);
		tvDeviceMac.setText(deviceMac);
	}

	private void getDeviceInfo() {
		Intent intent=getIntent();
		Bundle bundle=intent.getExtras();		
		// The Intent must carry these extras; the values feed display, dao calls and the child
		// screens.
		deviceName = bundle.getString("deviceName");
		deviceCode = bundle.getString("deviceCode");		
		deviceMac = bundle.getString("deviceMac");
		deviceId = bundle.getLong("deviceId");
		deviceType = bundle.getString("deviceType");
		sessionKey = bundle.getString("sessionKey");

		Log.i("-----------deviceMac-------------", "" + deviceName + deviceCode + deviceMac + "deviceId==" + deviceId);

		// Daos are created here once and reused by later clicks and handler branches.
		modifyDao = new ModifyDeviceSettingDao();
		versionUpgrade = new VersionUpgradeDao();
		mcuOrWifi = new UpgradeWifiOrMcuVersion();
		resultDao = new ResultDao();

	}

	private void setListener() {
		ivBack.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		rlDeviceName.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {
				modifyDeviceNameDialog();
				
			}
		});

		rlDeviceShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DeviceDetailActivity.this, DeviceShareActivity.class);
				intent.putExtra("deviceName",deviceName);
				intent.putExtra("deviceMac",deviceMac);
				intent.putExtra("deviceCode",deviceCode);
				startActivity(intent);
			
			}
		});

		rlResetDevice.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showResetDeviceDialog();
						
			}
		});
		
		rlRelatedUserList.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DeviceDetailActivity.this, RelatedUserListActivity.class);
				intent.putExtra("deviceCode",deviceCode);
				intent.putExtra("deviceId",deviceId);
				startActivity(intent);							
			}
		});
		
		rlDeviceDelete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showDeleteDeviceDialog();

			}
		});
		
		// Starts the check chain: spinner, then the first Wi-Fi version read, whose reply is case
		// 332 with oneQueryWifiVersion set.
		rlFirmwareVersion.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				detectionUpdate();
				getWifiVersion = new GetSingleDeviceVersionDao();
				oneQueryWifiVersion = true;
				getWifiVersion.getSingleDeviceVersion(handler, String.valueOf(deviceId));
			}
		});

		rl_get_wifi_list.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(DeviceDetailActivity.this,WifiSetting.class);
				intent.putExtra("deviceMac",deviceMac);
				intent.putExtra("sessionKey",sessionKey);
				intent.putExtra("deviceType",deviceType);
				startActivity(intent);
			}
		});
	}
	
	/**
	 * Result dialog for type "21"; OK either reports "up to date" or sends the first upgrade
	 * payload.
	 */
	private void checkFirmwareVersionShow() {
		dialog = new AlertDialog.Builder(this);

		dialog.create();
		View view = View.inflate(this, R.layout.check_wifi_and_mcu_version_dialog, null);
		dialog.setView(view);
		tvCheckVersionResult = (TextView) view.findViewById(R.id.tv_text_check_result);

		tvCheckVersion_wifi = (TextView) view.findViewById(R.id.tv_mcu_version);
		tvCheckVersion_mcu = (TextView) view.findViewById(R.id.tv_wifi_version);

		// Cancel does nothing beyond closing, so the offer flags stay set until the next check or
		// OK.
		dialog.setNegativeButton(com.evtenor.lib.R.string.cancel, null).setPositiveButton(com.evtenor.smt.R.string.ok, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if ((!isMcuUpgrade && !isWifiUpgrade)) {
					firmwareWithoutUpgrade = true;
					handler.sendEmptyMessage(Constant.CURRENT_VERSION_IS_NEW);
				} else {
					// The three branches cannot overlap, because each tests the flags in a
					// different combination; in the combined case the MCU payload goes first and
					// the Wi-Fi one follows after MCU success.
					isCheck = true;
					isQueryWifi = true;
					isQueryMcu = true;

					// alarm
						if (isMcuUpgrade && !isWifiUpgrade) {
							upgradeOnlyMcu = true;
							mcuOrWifi.getVersion(handler, dataMcu, deviceMac);
							isMcuUpgrade = false;
						}

						if (!isMcuUpgrade && isWifiUpgrade) {
							upgradeWifi = true;
							System.out.println(dataWifi+":"+deviceMac);
							mcuOrWifi.getVersion(handler, dataWifi, deviceMac);
							isWifiUpgrade = false;
						}

						if (isMcuUpgrade && isWifiUpgrade) {
							mcuAndWifiUpgrade = true;
							mcuOrWifi.getVersion(handler, dataMcu, deviceMac);
							isMcuUpgrade = false;
							isWifiUpgrade = false;
						}
				}
			}
			
		});

		// The shown dialog is the one built here by show().
		dialog.show();
		dialog.setCancelable(false);
	}

	// 重新开启socket的wifi升级查询标记
	protected void updateNeedTab() {
		// Re-arms the ticker, Wi-Fi polling and Wi-Fi-only mode before the socket upgrade payload
		// is sent.
		isCheck = true;
		isQueryWifi = true;
		upgradeWifi = true;
	}
	
	
	
	
	
	
	// socket版本检查对话框
	private void checkFirmwareVersionShowSocket() {

		// Socket version of the result dialog, using only the Wi-Fi line.
		dialog = new AlertDialog.Builder(this);

		dialog.create();

		View view = View.inflate(this, R.layout.check_wifi_and_mcu_version_dialog, null);
		dialog.setView(view);
		tvCheckVersionResult = (TextView) view.findViewById(R.id.tv_text_check_result);

		tvCheckVersion_wifi = (TextView) view.findViewById(R.id.tv_mcu_version);

		dialog.setNegativeButton(com.evtenor.lib.R.string.cancel, null).setPositiveButton(com.evtenor.smt.R.string.ok, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// With nothing offered, OK only posts WIFI_VERSION_IS_NEW.
				if (!isWifiUpgrade) {
					firmwareWithoutUpgrade = true;
					handler.sendEmptyMessage(Constant.WIFI_VERSION_IS_NEW);
				} else {

					// wifi需要升级
					updateNeedTab();
					// The device's acceptance comes back as WIFI_OR_MCU_UPGRADE_SUCCESS, which
					// starts progress and polling.
					mcuOrWifi.getVersion(handler, dataWifi, deviceMac);
					isWifiUpgrade = false;
				}
			}
		});
		dialog.show();
		dialog.setCancelable(false);
	}

	/**
	 * Builds a fixed command frame with a checksum inserted before the final "88".
	 */
	protected String getAllRepeatData() {
		String checkCode = getAllRepeatCheckCode();
		String data = "5B02090100000000000000000000" + checkCode + "88";
		System.out.println("重复响铃的指令=data==" + data);
		return data;
	}
	
	protected String getCancelRepeatData() {
		String checkCode = getCancelAllRepeatCheckCode();
		String data = "5B02090000000000000000000000" + checkCode + "88";
		System.out.println("取消重复响铃的指令=data==" + data);
		return data;
	}

	private String getAllRepeatCheckCode() {
		// Checksum: the fields are added plus 1, and the last two hex characters are kept; here 2
		// + 9 + 1 + 1 = 13.
		long sum = (Long.parseLong("02", 16) + Long.parseLong("09", 16) + Long.parseLong("01", 16) + (long) 1);
		String hex = RadixParser.toHex(sum, 4);
		String checkCode = hex.substring(hex.length() - 2, hex.length());
		System.out.println(" getAllRepeatCheckCode()" + checkCode);
		return checkCode;
	}
	
	private String getCancelAllRepeatCheckCode() {
		// Same rule without the "01" field: 2 + 9 + 1 = 12.
		long sum = (Long.parseLong("02", 16) + Long.parseLong("09", 16) + (long) 1);
		String hex = RadixParser.toHex(sum, 4);
		String checkCode = hex.substring(hex.length() - 2, hex.length());
		System.out.println("getCancelAllRepeatCheckCode()" + checkCode);
		return checkCode;
	}

	public void modifyDeviceNameDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The dialog is created before its view is inflated, so initDialogs can wire buttons to
		// it.
		modifyDeviceName = builder.create();
		dialogView = View.inflate(this, R.layout.modify_device_name, null);

		initDialogs();
		modifyDeviceName.setView(dialogView, 0, 0, 0, 0);
		modifyDeviceName.show();

	}

	// 初始化dialog控件
	private void initDialogs() {
		tvOk = (TextView) dialogView.findViewById(R.id.tv_ok);
		tvCancel = (TextView) dialogView.findViewById(com.elderix.shix.R.id.tv_cancel);
		etNewDeviceName = (EditText) dialogView.findViewById(R.id.et_new_device_name);

		tvOk.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checked in order: empty input, then forbidden symbols, and only then the rename
				// request.
				newDeviceName = etNewDeviceName.getText().toString();

				// matches() on a ".*[...].*" pattern is true if any listed ASCII or full-width
				// punctuation mark appears anywhere; spaces and "_" are not listed, so they pass.
				String limitEx = ".*[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？].*";

				Pattern p = Pattern.compile(limitEx);
				Matcher m = p.matcher(newDeviceName);
				boolean hasSymbol = m.matches();
				if (TextUtils.isEmpty(newDeviceName)) {
					Toast.makeText(DeviceDetailActivity.this, R.string.please_enter_the_device_name, Toast.LENGTH_SHORT).show();
				} else if (hasSymbol) {
					Toast.makeText(DeviceDetailActivity.this, com.evtenor.lib.R.string.input_format_from_Chinese_or_Englis_or_digital_components, Toast.LENGTH_SHORT)
							.show();
					etNewDeviceName.setText("");
				} else {
					// Closes before the reply; the result arrives as MODIFY_DEVICE_NAME_SUCCESS or
					// MODIFY_DEVICE_NAME_FAIL.
					ModifyDeviceNameDao modifyDaoTemp = new ModifyDeviceNameDao();
					modifyDaoTemp.getData(handler, deviceId, newDeviceName);
					modifyDeviceName.dismiss();

				}
			}
		});

		tvCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				modifyDeviceName.dismiss();
			}
		});
		
	}

	/**
	 * Builds a time frame from the current clock: each field is two hex digits, the checksum is
	 * the sum of the fields plus 1, and the frame ends in "88".
	 */
	protected String getTimeCheckData() {
		long nowTime = System.currentTimeMillis();
		
		String nowText = CommonUtils.getFormattedTime(CommonUtils.getFormattedTime1(nowTime), nowTime);
		System.out.println("当前时间"+nowText);
		
		
		Date date = new Date();
		String week = CommonUtils.getWeekOfDate(date);
		System.out.println("周几"+week);
		
		// Expects two-digit fields at offsets 0, 3, 6, 9, 12 and 15 of the formatted text, with
		// one separator between each.
		String year = nowText.substring(0, 2);
		String month = nowText.substring(3, 5);
		String day = nowText.substring(6, 8);
		String hour = nowText.substring(9, 11);
		String min = nowText.substring(12,14);
		String sec = nowText.substring(15,17);
		System.out.println(year + "  " + month + "  " + day + "  " + hour + "  " + min + "  " + sec );
		System.out.println("hah" + Integer.toHexString(Integer.parseInt(year)));
		
		// week is parsed as hex and inserted as is, while the other fields are first converted
		// from decimal.
		long sum = (Long.parseLong("02", 16) + Long.parseLong("06", 16) + Long.parseLong(toHexString(year), 16)
				+ Long.parseLong(toHexString(month), 16) + Long.parseLong(toHexString(day), 16)
				+ Long.parseLong(week, 16) 
				+ Long.parseLong(toHexString(hour), 16)
				+ Long.parseLong(toHexString(min), 16) 
				+ Long.parseLong(toHexString(sec), 16) 
				+ (long) 1);
		System.out.println("l:" + sum);
		String hex = RadixParser.toHex(sum, 4);
		String checkCode = hex.substring(hex.length() - 2, hex.length());
		System.out.println("checkCode" + checkCode);
		
		String data = "5b0206" + toHexString(year) + toHexString(month) + toHexString(day) + week
				+ toHexString(hour) + toHexString(min) + toHexString(sec) + "00000000" + checkCode + "88";
		System.out.println("校验命令：" + data);
		return data;
	}

	/**
	 * Decimal text to lowercase hex, padded to two digits: "12" gives "0c", "59" gives "3b".
	 */
	private String toHexString(String str) {
		String hexString = Long.toHexString(Long.parseLong(str, 10));
		if (hexString.length() == 1) {
			hexString = "0" + hexString;
		}
		return hexString;
	}
	
	// 初始化控件
	private void setView() {
		ivBack = (ImageView) findViewById(R.id.iv_device_detail_back);
		tvDeviceMac = (TextView) findViewById(R.id.tv_device_detail_mac);
		tvDeviceName = (TextView) findViewById(R.id.tv_device_name);
		tvRelatedUserList = (TextView) findViewById(R.id.tv_related_user);
		cb_is_translate = (ImageView)findViewById(R.id.cbx_is_translate);
		linear_show = (LinearLayout)findViewById(R.id.linear_show);
		
		rlDeviceShare = (RelativeLayout) findViewById(R.id.rl_device_share);
		rlResetDevice = (RelativeLayout) findViewById(R.id.rl_reset_device);
		View view = findViewById(R.id.view);
		rlDeviceDelete = (RelativeLayout) findViewById(R.id.rl_device_delete);
		rlDeviceName = (RelativeLayout) findViewById(R.id.rl_device_name);
		rlRelatedUserList = (RelativeLayout) findViewById(R.id.rl_related_user_list);
		rlFirmwareVersion = (RelativeLayout) findViewById(R.id.rl_firmware_version);
		rl_get_wifi_list = (RelativeLayout) findViewById(R.id.rl_get_wifi_list);

		cb_is_translate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The field flips first; the icon changes only when the server confirms.
				if (status.equals("0")) {
					status = "1";
					setPushStatus(status);
				} else {
					status = "0";
					setPushStatus(status);
				}
			}
		});
		
		
		// Socket types hide the reset row and its divider.
		if(deviceType.equals("24")||deviceType.equals("25")){
			rlResetDevice.setVisibility(View.GONE);
			view.setVisibility(View.GONE);
		}
		
		// Type "21" hides the push section; the other types load user data and the current push
		// state.
		if(deviceType.equals("21")){
			linear_show.setVisibility(View.GONE);
		}else{
			userId = (getSharedPreferences("userId_config", Context.MODE_PRIVATE)).getLong("userId", 0);
			username = (getSharedPreferences("user_config", Context.MODE_PRIVATE)).getString("user_name", "");
			getPushStatus();
		}
		

	}

	/**
	 * description:设置是否推送到手机
	 * @param status
	 * 1-推送,0-不推送
	 */
	private void setPushStatus(final String status) {
		// Sends the requested state for the stored user name; on code "1" the icon shows that
		// state, otherwise a failure toast.
		HttpUtils hutils = new HttpUtils();
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP) + Constant.UPDATE_PUSH_STATUS;
		Log.e("UPDATE_PUSH_STATUS", "url==" + url);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("username", username);
		params.addQueryStringParameter("status", status);
		hutils.send(HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String errorMsg) {
				
				ToastUtil.show(DeviceDetailActivity.this, "网络请求失败，请重试");
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String result_info = responseInfo.result;
                Log.e("UPDATE_PUSH_STATUS", String.valueOf(result_info));
                if(result_info==null){
                	return ;
                }
                try {
					JSONObject jsonObject = new JSONObject(result_info);
				
						// A missing "code" key throws JSONException, which is only printed, so the
						// icon stays unchanged.
						String code = jsonObject.getString("code");
						if(code.equals("1")){
							if(status.equals("1")){
								cb_is_translate.setImageResource(R.drawable.on);
							}else{
								cb_is_translate.setImageResource(R.drawable.off);
							}
							ToastUtil.show(DeviceDetailActivity.this, "设置成功");
						}else{
							ToastUtil.show(DeviceDetailActivity.this, "设置失败，请重试");
						}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	
	/**
	 * description:查询是否推送到手机
	 * 
	 */
	private void getPushStatus() {
		// Reads the push state for the stored userId; code "1" means on, and any other code means
		// off.
		HttpUtils hutils = new HttpUtils();
		String url = CommonUtils.getPerfixUrl(Constant.SERVER_IP) + Constant.QUERY_PUSH_STATUS;
		Log.e("QUERY_PUSH_STATUS", "url==" + url);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("userId", ""+userId);
		
		hutils.send(HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException error, String errorMsg) {
				toast("网络请求失败，请重试");
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String result_info = responseInfo.result;
                Log.e("QUERY_PUSH_STATUS", String.valueOf(result_info));
                if(result_info==null){
                	return ;
                }
                try {
					JSONObject jsonObject = new JSONObject(result_info);
				
						String code = jsonObject.getString("code");
						if(code.equals("1")){
							status = "1";
							cb_is_translate.setImageResource(R.drawable.on);
						}else{
							status = "0";
							cb_is_translate.setImageResource(R.drawable.off);
						}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	

	
	// 删除设备弹窗
	protected void showDeleteDeviceDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		final AlertDialog deleteDeviceDialog = builder.create();
		View view = View.inflate(this, R.layout.delete_device_dialog, null);
		deleteDeviceDialog.setView(view, 0, 0, 0, 0);
		deleteDeviceDialog.show();
		
		Button btnDeleteDeviceOk = (Button) view.findViewById(R.id.btn_delete_ok);
		Button btnDeleteDeviceCancel = (Button) view.findViewById(R.id.btn_delete_cancel);
		btnDeleteDeviceOk.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The userId comes from the "userId_config" preferences, 0 if absent; the reply
				// arrives as case 1006.
				long userId = sp.getLong("userId", 0);
				UnboundDeviceDao unboundDeviceDao = new UnboundDeviceDao();
				unboundDeviceDao.getUnboundDeviceResult(handler, userId,deviceCode);
				deleteDeviceDialog.dismiss();
			}
		});

		btnDeleteDeviceCancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				deleteDeviceDialog.dismiss();				
			}
		});
				
	}
	

	// 重置设备
	protected void showResetDeviceDialog() {
		// Touches outside do not close the dialog; it closes on cancel or after the reset replies.
		AlertDialog.Builder builderReset = new AlertDialog.Builder(this);
		resetDeviceDialog = builderReset.create();
		View resetDialog = View.inflate(this, R.layout.reset_device, null);
		resetDeviceDialog.setView(resetDialog, 0, 0, 0, 0);
		resetDeviceDialog.setCanceledOnTouchOutside(false);
		resetDeviceDialog.show();
		
		initAndSetlistenerDialogControl(resetDialog);
	
	}

	private void initAndSetlistenerDialogControl(View resetDialog) {
		
		// The password is read once when the dialog opens; input is trimmed before it is compared.
		final EditText etUserPassword = (EditText) resetDialog.findViewById(R.id.et_user_password);
		final TextView resetCancel = (TextView) resetDialog.findViewById(R.id.tv_reset_device_cancel);
		TextView resetOk = (TextView) resetDialog.findViewById(R.id.tv_reset_device_ok);
		
		//获取密码
		userPassword = getPasswordPref.getString("pass_word", "");
		
		resetOk.setOnClickListener(new OnClickListener() {
				
			@Override
			public void onClick(View v) {
				//比较输入密码与登录时存储的密码是否一致
				String currentInputUserPassword = etUserPassword.getText().toString().trim();
				if (TextUtils.isEmpty(currentInputUserPassword)) {
					Toast.makeText(DeviceDetailActivity.this, com.evtenor.lib.R.string.input_box_can_not_be_empty, Toast.LENGTH_SHORT).show();
				} else if (!currentInputUserPassword.equals(userPassword)) {
					Toast.makeText(DeviceDetailActivity.this, com.evtenor.lib.R.string.password_error, Toast.LENGTH_SHORT).show();
				} else {
					// The reset frame is sent only after the password matches; its reply is case
					// 319.
					RepeatAlarmResultDao repeatAlarmResultDao = new RepeatAlarmResultDao();
					repeatAlarmResultDao.getResult(getResetDeviceData(), deviceMac, handler);
				}				
			}
		});
		
		resetCancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				resetDeviceDialog.dismiss();
			}
		});
	}

	/**
	 * Fixed reset frame with its checksum before the final "88".
	 */
	protected String getResetDeviceData() {
		String checkCode = getResetDeviceCheckCode();
		String data = "5B02110000000000000000000000" + checkCode + "88";
		System.out.println("data" + data);
		return data;
	}

	private String getResetDeviceCheckCode() {
		// 2 + 17 + 1 = 20, and the last two hex characters of 20 form the check code.
		long sum = Long.parseLong("02", 16) + Long.parseLong("11", 16) + 1;
		String code = RadixParser.toHex(sum, 4);
		System.out.println("l十进制转换成16进制的结果" + code);
		String checkCode = code.substring(code.length() - 2, code.length());
		System.out.println("checkCode" + checkCode);
		return checkCode;
	}
}
