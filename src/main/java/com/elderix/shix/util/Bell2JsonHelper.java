/*
 * Builds JSON control messages for a device identified by uid and sends them with
 * P2PCallerApi.transferMessage. Each command method fills a LinkedHashMap with a "pro" name, a
 * numeric "cmd" (mostly from Bell2CmdCode, a few as literals), the caller's user and pwd, and then
 * the command's own fields. It hands that map to the Map overload of sendJsonProtocol, which logs
 * it, turns it into JSON with GsonUtils and passes the string to the String overload. The String
 * overload sends on an RxJava io thread and returns at once, so no method here reports whether the
 * device received or accepted a command. The push methods also read shared state from PushConfig,
 * SPUtils and BellHelper.
 */
package com.elderix.shix.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.bean.Bell2AlarmBean;
import com.elderix.shix.bean.Bell2DateBean;
import com.elderix.shix.bean.Bell2LightBean;
import com.elderix.shix.bean.Bell2VideoInfoBean;
import com.elderix.shix.constant.Bell2CmdCode;
import com.elderix.shix.constant.PushConfig;
import com.p2p.caller.P2PCallerApi;
import com.evtenor.lib.log.ByoneLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds only static command builders and no state of its own. Each public command method ends in
 * one call to a sendJsonProtocol overload and returns void, so a caller can neither chain on a
 * send nor wait for it.
 */
public class Bell2JsonHelper {

    /**
     * Log tag used by both send overloads, taken from the simple class name.
     */
    public static String TAG = Bell2JsonHelper.class.getSimpleName();


    /**
     * CheckResult is suppressed because the Disposable returned by subscribe() is dropped, so a
     * send cannot be cancelled once it has started.
     */
    @SuppressLint("CheckResult")
    public static void sendJsonProtocol(String uid, String json) {
        // A null or empty uid or json returns silently with no log, so the caller gets no sign
        // that nothing was sent.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(json) ) {
            return;
        }
            // Logged at error level for every outgoing message, whatever command it carries. Only
            // the uid is printed here; the pro and cmd values are logged by the Map overload.
            ByoneLogger.e(TAG, String.format("sendJsonProtocol: %s", uid));
            // Wrapping the transfer in Observable.create defers it until subscribe() below, then
            // runs it on a Schedulers.io() worker instead of the caller's thread, which is often
            // the main thread. Each call subscribes its own Observable and the io workers run
            // independently, so two messages sent back to back are not guaranteed to leave in call
            // order.
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    // Observable.create routes any exception thrown here to the emitter as an
                    // error. Because subscribe() below is given no onError consumer, that error
                    // ends up in RxJava's global error handler.
                    P2PCallerApi.transferMessage(uid, json);
                    // The emitted true carries no information: the empty subscriber ignores it,
                    // and it is emitted whenever transferMessage returns without throwing,
                    // whatever the device does with the message.
                    emitter.onNext(true);
                    emitter.onComplete();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
    }

    /**
     * Every command method except getUserProtocol sends through this overload, so the log line and
     * the empty-map guard below apply to almost all traffic.
     */
    public static void sendJsonProtocol(String uid, Map<String, Object> params) {
        // A null or empty map returns before anything is logged or serialized. A map holding only
        // pro and cmd is still sent.
        if (params == null || params.isEmpty()) {
            return;
        }
        // Reads pro and cmd back out of the map for the log. String.valueOf turns a missing key
        // into the text "null" instead of throwing. For example, authProtocol logs "check_user"
        // followed by the CHECK_USER code.
        ByoneLogger.e(TAG, "sendJsonProtocol: ", String.valueOf(params.get("pro")) + " " + String.valueOf(params.get("cmd")));
        // GsonUtils walks the LinkedHashMap in insertion order, so the JSON keys come out in the
        // order they were put: pro, cmd, user, pwd, then the command's own fields. The uid check
        // happens only inside the String overload, after this log line has already been written.
        sendJsonProtocol(uid, GsonUtils.toJson(params));
    }


    ///////////////////////////////////////////////////////////////////////////
    // 普通命令
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 100 检测用户名密码
     */
    public static void authProtocol(String uid, String user, String password) {
        // Sends only user and pwd under CHECK_USER. Any verdict on the credentials arrives from
        // the device later, not as a result of this method.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "check_user");
        params.put("cmd", Bell2CmdCode.CHECK_USER);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 101 获取设备参数
     */
    public static void getDeviceInfoProtocol(String uid, String user, String password) {
        // Uses the same pro "get_parms" as getDeviceNameProtocol; the cmd value GET_PARAMS is the
        // only field that tells the two requests apart.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_parms");
        params.put("cmd", Bell2CmdCode.GET_PARAMS);
        params.put("user", user);
        params.put("pwd", password);
        sendJsonProtocol(uid, params);
    }

    /**
     * 1001 获得设备参数
     */
    public static void getDeviceNameProtocol(String uid, String user, String password) {
        // Identical to getDeviceInfoProtocol except that cmd is GET_DEVICE_NAME.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_parms");
        params.put("cmd", Bell2CmdCode.GET_DEVICE_NAME);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 1002 设置设备名
     */
    public static void setDeviceInfoProtocol(String uid, String user, String password, String deviceName) {
        // This overload takes a String and sends SET_DEVICE_NAME. The int overload of the same
        // name below sends SET_PARAMS, so the argument types alone decide which command goes out.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_parms");
        params.put("cmd", Bell2CmdCode.SET_DEVICE_NAME);
        params.put("user", user);
        params.put("pwd", password);
        params.put("deviceName", deviceName);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 设置设备休眠开关与休眠超时
     */
    public static void setDeviceInfoProtocol(String uid, String user, String password, int sleep, int value) {
        // Both sleep values go in one set_parms message: sleep as devSleepEnable and value as
        // devSleepTimeout. Neither is checked here, so any units or range are left to the device.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_parms");
        params.put("cmd", Bell2CmdCode.SET_PARAMS);
        params.put("user", user);
        params.put("pwd", password);
        params.put("devSleepEnable", sleep);
        params.put("devSleepTimeout", value);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 亮度调试
     */
    public static void setVideoLuminanceProtocol(String uid, String user, String password, int luminance) {
        // The luminance, contrast, hue and saturation setters each send a set_parms/SET_PARAMS
        // message with a single image key, so changing one value does not resend the other three.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_parms");
        params.put("cmd", Bell2CmdCode.SET_PARAMS);
        params.put("user", user);
        params.put("pwd", password);
        params.put("luminance", luminance);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }
    /**
     * 对比度调试
     */
    public static void setVideoContrastProtocol(String uid, String user, String password, int contrast) {
        // Sends contrast as given under the key "contrast", with no range check here.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_parms");
        params.put("cmd", Bell2CmdCode.SET_PARAMS);
        params.put("user", user);
        params.put("pwd", password);
        params.put("contrast", contrast);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }
    /**
     * 色度调试
     */
    public static void setVideoHueProtocol(String uid, String user, String password, int hue) {
        // Sends hue unchanged under the key "hue"; setImageParamsRestProtocol below writes the
        // same key with 50.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_parms");
        params.put("cmd", Bell2CmdCode.SET_PARAMS);
        params.put("user", user);
        params.put("pwd", password);
        params.put("hue", hue);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }
    /**
     * 饱和度
     */
    public static void setVideoSatuatureProtocol(String uid, String user, String password, int satuature) {
        // The key "satuature" goes into the JSON exactly as written, and
        // setImageParamsRestProtocol uses the same spelling, so the two must change together.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_parms");
        params.put("cmd", Bell2CmdCode.SET_PARAMS);
        params.put("user", user);
        params.put("pwd", password);
        params.put("satuature", satuature);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }
    /**
     * 恢复默认图像参数(均为50)
     */
    public static void setImageParamsRestProtocol(String uid, String user, String password) {
        // Sends all four image keys in one message, each set to 50, using exactly the keys of the
        // four single-value setters above. In the JSON they follow pwd in the order contrast, hue,
        // luminance, satuature.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_parms");
        params.put("cmd", Bell2CmdCode.SET_PARAMS);
        params.put("user", user);
        params.put("pwd", password);
        params.put("contrast", 50);
        params.put("hue", 50);
        params.put("luminance", 50);
        params.put("satuature", 50);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 102 心跳
     */
    public static void setHeartProtocol(String uid, String user, String password) {
        // Heartbeat, reset and reboot share pro "dev_control" and cmd SET_CONTROL. The device
        // action is chosen only by which flag key is present, and each flag is set to 1.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "dev_control");
        params.put("cmd", Bell2CmdCode.SET_CONTROL);
        params.put("user", user);
        params.put("pwd", password);
        params.put("heart",1);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 102 reset 1 恢复出厂设置
     */
    public static void resetProtocol(String uid, String user, String password) {
        // Same message shape as setHeartProtocol, with reset=1 instead. No confirmation is asked
        // here, so a caller that needs one must ask before calling.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "dev_control");
        params.put("cmd", Bell2CmdCode.SET_CONTROL);
        params.put("user", user);
        params.put("pwd", password);
        params.put("reset",1);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 102 reboot 1 重启系统
     */
    public static void rebootProtocol(String uid, String user, String password) {
        // Sends reboot=1 on the shared dev_control message. Because the send is asynchronous, this
        // method returns before the device acts on it.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "dev_control");
        params.put("cmd", Bell2CmdCode.SET_CONTROL);
        params.put("user", user);
        params.put("pwd", password);
        params.put("reboot",1);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 103 获取用户
     */
    public static void getUserProtocol(String uid, String user, String password) {
        // Builds the usual map, but unlike every other command method it serializes the map itself
        // and calls the String overload.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_user");
        params.put("cmd", Bell2CmdCode.GET_USER);
        params.put("user", user);
        params.put("pwd", password);
        // Serializing here skips the Map overload, so no pro/cmd log line is written for get_user
        // and the empty-map guard never runs; only the uid log in the String overload appears.
        String json = GsonUtils.toJson(params);
        Bell2JsonHelper.sendJsonProtocol(uid, json);
    }

    /**
     * 添加用户 add_user
     */
    public static void addUserProtocol(String uid, String user, String password, String newUser, String newPassword) {
        // The caller's user and pwd authenticate the request, while newuser and newpwd describe
        // the account to create. Both pairs travel in the same message.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "add_user");
        params.put("cmd", Bell2CmdCode.ADD_USER);
        params.put("user", user);
        params.put("pwd", password);
        params.put("newuser", newUser);
        params.put("newpwd", newPassword);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 删除用户 del_user
     */
    public static void deleteUserProtocol(String uid, String user, String password, String deleteUser) {
        // deluser names the account to remove and is separate from the authenticating user/pwd
        // pair.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "del_user");
        params.put("cmd", Bell2CmdCode.DELETE_USER);
        params.put("user", user);
        params.put("pwd", password);
        params.put("deluser", deleteUser);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 修改用户 edit_user
     */
    public static void editUserProtocol(String uid, String user, String password, String editUser, String newUser, String newPassword) {
        // edituser picks the existing account, and newuser/newpwd hold its new name and password.
        // All three are sent every time, even when a value is unchanged.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "edit_user");
        params.put("cmd", Bell2CmdCode.EDIT_USER);
        params.put("user", user);
        params.put("pwd", password);
        params.put("edituser", editUser);
        params.put("newuser", newUser);
        params.put("newpwd", newPassword);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 报警相关命令
    ///////////////////////////////////////////////////////////////////////////
    /**
     * get_alarm 获取报警参数
     */
    public static void getAlarmInfoProtocol(String uid, String user, String password) {
        // A credential-only query with cmd GET_ALARM and no other fields.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_alarm");
        params.put("cmd", Bell2CmdCode.GET_ALARM);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * set_alarm
     * pirenable--> alarmSwitch
     * pirsensitive--> sensitivity
     * pirvideo--> alarmRecord
     */
    public static void setAlarmInfoProtocol(String uid, String user, String password, Bell2AlarmBean bean) {
        // A null bean sends nothing. None of the bean's other fields are validated.
        if (bean == null) {
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_alarm");
        params.put("cmd", Bell2CmdCode.SET_ALARM);
        params.put("user", user);
        params.put("pwd", password);
        // alarmSwitch 为 -1 时使用旧版字段
        if (bean.alarmSwitch == -1) {
            params.put("pirenable", bean.pirenable);
            params.put("pirsensitive", bean.pirsensitive);
            params.put("pirvideo", bean.pirvideo);
            params.put("pirvideotime", bean.pirvideotime);
            params.put("pirRf433", bean.pirRf433);
            params.put("pirLight", bean.pirLight);
            params.put("pirVoice", bean.pirVoice);
        } else {
            // In this branch the bean's alarmSwitch value is not sent: the alarmSwitch key is
            // filled from pirenable. Likewise sensitivity, alarmRecord and recordTime come from
            // the pir* fields, so callers fill the pir* fields in both modes.
            params.put("alarmSwitch", bean.pirenable);
            params.put("alarmType", bean.alarmType);
            params.put("sensitivity", bean.pirsensitive);
            params.put("alarmRecord", bean.pirvideo);
            params.put("recordTime", bean.pirvideotime);
            // 联动方式按位组合
            int alarmPushValue = 0;
            alarmPushValue += bean.pirRf433 << 1;
            alarmPushValue += bean.pirLight << 2;
            alarmPushValue += bean.pirVoice << 3;
            // Only the lowest bit of the incoming alarmLink is kept. Its higher bits are dropped,
            // and bits 1 to 3 come from the pir flags above.
            alarmPushValue += (bean.alarmLink & 1);
            params.put("alarmLink", alarmPushValue);
        }
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 设置开关命令
     */
    public static void setAlarmSwitchProtocol(String uid, String user, String password, int enable, boolean isNewAlarm) {
        // Sends only the switch value. isNewAlarm picks the key the way alarmSwitch == -1 does in
        // setAlarmInfoProtocol: false sends pirenable and true sends alarmSwitch.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_alarm");
        params.put("cmd", Bell2CmdCode.SET_ALARM);
        params.put("user", user);
        params.put("pwd", password);
        if (!isNewAlarm) {
            params.put("pirenable", enable);
        } else {
            params.put("alarmSwitch", enable);
        }
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    ///////////////////////////////////////////////////////////////////////////
    // SD卡相关命令
    ///////////////////////////////////////////////////////////////////////////

    /**
     * get_sd 查询SD卡
     */
    public static void getSdInfoProtocol(String uid, String user, String password) {
        // A credential-only query with cmd GET_SD.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_sd");
        params.put("cmd", Bell2CmdCode.GET_SD);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * set_sd 设置SD卡 格式化卡等
     */
    public static void setSdInfoProtocol(String uid, String user, String password, int format) {
        // format is the only command field, passed through as given, so its value is the whole SD
        // action.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_sd");
        params.put("cmd", Bell2CmdCode.SET_SD);
        params.put("user", user);
        params.put("pwd", password);
        params.put("format", format);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 码流相关命令
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 设置音视频码流
     */
    public static void setStreamInfoProtocol(String uid, String user, String password, int video, int audio) {
        // Sets video and audio together. setStreamInfo2VideoProtocol and
        // setStreamInfo2AudioProtocol send the same pro and cmd with only one of these two keys.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "stream");
        params.put("cmd", Bell2CmdCode.SET_STREAM);
        params.put("user", user);
        params.put("pwd", password);
        params.put("video", video);
        params.put("audio", audio);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * The video-only variant leaves the audio key out of the JSON instead of sending a default for
     * it.
     */
    public static void setStreamInfo2VideoProtocol(String uid, String user, String password, int video) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "stream");
        params.put("cmd", Bell2CmdCode.SET_STREAM);
        params.put("user", user);
        params.put("pwd", password);
        params.put("video", video);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * The audio-only variant leaves the video key out, mirroring setStreamInfo2VideoProtocol.
     */
    public static void setStreamInfo2AudioProtocol(String uid, String user, String password, int audio) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "stream");
        params.put("cmd", Bell2CmdCode.SET_STREAM);
        params.put("user", user);
        params.put("pwd", password);
        params.put("audio", audio);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    ///////////////////////////////////////////////////////////////////////////
    // WiFi相关命令
    ///////////////////////////////////////////////////////////////////////////
    /**
     * get_wifi
     */
    public static void getWifiInfoProtocol(String uid, String user, String password) {
        // A credential-only query with cmd GET_WIFI.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_wifi");
        params.put("cmd", Bell2CmdCode.GET_WIFI);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * scan_wifi
     */
    public static void setWifiScanProtocol(String uid, String user, String password) {
        // Only asks for a scan. Any scan results arrive asynchronously and are not collected by
        // this method.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "scan_wifi");
        params.put("cmd", Bell2CmdCode.SCAN_WIFI);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * set_wifi
     */
    public static void setWifiInfoProtocol(String uid, String user, String password, String wifiSsid, String wifiPassword) {
        // SSID and password go out under wifissid and wifipwd exactly as given, with no trimming
        // or empty check here.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_wifi");
        params.put("cmd", Bell2CmdCode.SET_WIFI);
        params.put("user", user);
        params.put("pwd", password);
        params.put("wifissid", wifiSsid);
        params.put("wifipwd", wifiPassword);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }


    ///////////////////////////////////////////////////////////////////////////
    // 视频录制相关命令
    ///////////////////////////////////////////////////////////////////////////
    /**
     * get_record_param
     * 画面录制参数
     */
    public static void getVideoInfoProtocol(String uid, String user, String password) {
        // A credential-only query for the recording parameters, with cmd GET_VIDEO_INFO.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_record_param");
        params.put("cmd", Bell2CmdCode.GET_VIDEO_INFO);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * set_record_param
     * 画面录制参数
     */
    public static void setVideoInfoProtocol(String uid, String user, String password, Bell2VideoInfoBean bean) {
        // A null bean sends nothing, the same guard that setAlarmInfoProtocol uses.
        if (bean == null) {
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_record_param");
        params.put("cmd", Bell2CmdCode.SET_VIDEO_INFO);
        params.put("user", user);
        params.put("pwd", password);
        // The five recording fields are copied from the bean unchanged, and start_time, end_time
        // and record_time keep their snake_case keys in the JSON.
        params.put("recordcov", bean.recordcov);
        params.put("timerecord", bean.timerecord);
        params.put("start_time", bean.start_time);
        params.put("end_time", bean.end_time);
        params.put("record_time", bean.record_time);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }




    ///////////////////////////////////////////////////////////////////////////
    // 推送相关命令
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 匹配android推送方式
     */
    public static void setPushProtocol(String uid, String user, String password) {
        // Picks one push channel by checking the PushConfig tokens for a non-empty value in a
        // fixed order: XM_TOKEN, HW_TOKEN, FCM_TOKEN, OPPO_TOKEN, VIVO_TOKEN. The first non-empty
        // token wins and the rest are ignored, except that the XM path also adds FCM_TOKEN when it
        // is set. If every token is empty, nothing is sent.
        if (!TextUtils.isEmpty(PushConfig.XM_TOKEN)) {
            Bell2JsonHelper.setPushXiaoMiProtocol(uid, user, password, PushConfig.XM_TOKEN);
        } else if (!TextUtils.isEmpty(PushConfig.HW_TOKEN)) {
            Bell2JsonHelper.setPushHuaWeiProtocol(uid, user, password, PushConfig.HW_TOKEN);
        } else if (!TextUtils.isEmpty(PushConfig.FCM_TOKEN)) {
            Bell2JsonHelper.setPushFcmProtocol(uid, user, password, PushConfig.FCM_TOKEN);
        } else if (!TextUtils.isEmpty(PushConfig.OPPO_TOKEN)) {
            Bell2JsonHelper.setPushOppoProtocol(uid, user, password, PushConfig.OPPO_TOKEN);
        } else if (!TextUtils.isEmpty(PushConfig.VIVO_TOKEN)) {
            Bell2JsonHelper.setPushVivoProtocol(uid, user, password, PushConfig.VIVO_TOKEN);
        }
    }

    /**
     * 118 set_push (GOOGLE推送)
     */
    public static void setPushFcmProtocol(String uid, String user, String password, String token) {
        // The per-device push switch is read from the "push_enable" SPUtils file, keyed by uid. It
        // defaults to 1 when nothing is stored, so push starts enabled for a new device. Each of
        // the five token-based set_push methods opens with this same read.
        int enable = SPUtils.getInstance("push_enable").getInt(uid, 1);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_push");
        params.put("cmd", Bell2CmdCode.SET_PUSH);
        params.put("user", user);
        params.put("pwd", password);
        // UserUUID comes from BellHelper.getPhoneUUID() and phonetype is 1, the same pair sent by
        // get_push, del_push and the boolean setPushProtocol.
        params.put("UserUUID", BellHelper.getPhoneUUID());
        params.put("phonetype", 1);
        params.put("enable", enable);
        // validity 120 and environment 1 are fixed values repeated in all five token-based
        // set_push methods.
        params.put("validity", 120);
        params.put("fcm_device_token", token);
        params.put("fcm_apiKey", "YOUR_FCM_API_KEY");
        // pushType works as a bit mask with one bit per channel. 64 is 1<<6, and the other methods
        // use 1<<4, 1<<5, 1<<7 and 1<<8, so no two channels share a bit and values can be added,
        // as the XM path does.
        params.put("pushType", 64);
        params.put("environment", 1);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 118 set_push (华为推送)
     */
    public static void setPushHuaWeiProtocol(String uid, String user, String password, String token) {
        int enable = SPUtils.getInstance("push_enable").getInt(uid, 1);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_push");
        params.put("cmd", Bell2CmdCode.SET_PUSH);
        params.put("user", user);
        params.put("pwd", password);
        params.put("UserUUID", BellHelper.getPhoneUUID());
        params.put("phonetype", 1);
        params.put("enable", enable);
        params.put("validity", 120);
        params.put("hw_device_token", token);
        params.put("hw_client_id", PushConfig.HW_APP_ID);
        params.put("hw_client_secret", PushConfig.HW_APP_KEY);
        // 1<<5 equals 32, this channel's bit in the pushType mask.
        params.put("pushType", 1<<5);
        params.put("environment", 1);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 118 set_push (小米推送)
     */
    public static void setPushXiaoMiProtocol(String uid, String user, String password, String token) {
        int enable = SPUtils.getInstance("push_enable").getInt(uid, 1);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_push");
        params.put("cmd", Bell2CmdCode.SET_PUSH);
        params.put("user", user);
        params.put("pwd", password);
        params.put("UserUUID", BellHelper.getPhoneUUID());
        params.put("phonetype", 1);
        params.put("enable", enable);
        params.put("validity", 120);
        // The token passed in is sent as xm_registration_id, while the package name and channel id
        // are fixed strings.
        params.put("xm_registration_id", token);
        params.put("xm_app_secret", "YOUR_XIAOMI_APP_SECRET");
        params.put("xm_package_name", "com.elneren.project");
        params.put("xm_channel_id", "CallAlarmReminder");
        // Starts as the single bit 1<<4 = 16, which is overwritten below when an FCM token also
        // exists.
        params.put("pushType", 1<<4);
        params.put("environment", 1);
        // With an FCM token present, one message registers both channels: pushType becomes 64 + 16
        // = 80 (bits 6 and 4) and the FCM token fields are added. LinkedHashMap.put on an existing
        // key keeps its position, so pushType still comes before environment in the JSON.
        if (!TextUtils.isEmpty(PushConfig.FCM_TOKEN)) {
            params.put("pushType", 64 + 16);
            params.put("fcm_device_token", PushConfig.FCM_TOKEN);
            params.put("fcm_apiKey", "YOUR_FCM_API_KEY");
        }
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 118 set_push (oppo推送)
     */
    public static void setPushOppoProtocol(String uid, String user, String password, String token) {
        int enable = SPUtils.getInstance("push_enable").getInt(uid, 1);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_push");
        params.put("cmd", Bell2CmdCode.SET_PUSH);
        params.put("user", user);
        params.put("pwd", password);
        params.put("UserUUID", BellHelper.getPhoneUUID());
        params.put("phonetype", 1);
        params.put("enable", enable);
        params.put("validity", 120);
        // The app key comes from PushConfig, the token goes out as op_registration_id, and
        // pushType is 1<<7 = 128.
        params.put("op_app_key", PushConfig.OPPO_APP_KEY);
        params.put("op_master_secret", "YOUR_OPPO_MASTER_SECRET");
        params.put("op_registration_id", token);
        params.put("op_channel_id", "CallAlarmReminder");
        params.put("pushType", 1<<7);
        params.put("environment", 1);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 118 set_push (vivo推送)
     */
    public static void setPushVivoProtocol(String uid, String user, String password, String token) {
        int enable = SPUtils.getInstance("push_enable").getInt(uid, 1);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_push");
        params.put("cmd", Bell2CmdCode.SET_PUSH);
        params.put("user", user);
        params.put("pwd", password);
        params.put("UserUUID", BellHelper.getPhoneUUID());
        params.put("phonetype", 1);
        params.put("enable", enable);
        params.put("validity", 120);
        // App id and key come from PushConfig, the token goes out as vi_registration_id, and
        // pushType is 1<<8 = 256.
        params.put("vi_app_id", PushConfig.VIVO_APP_ID);
        params.put("vi_app_key", PushConfig.VIVO_APP_KEY);
        params.put("vi_app_secret", "YOUR_VIVO_APP_SECRET");
        params.put("vi_registration_id", token);
        params.put("pushType", 1<<8);
        params.put("environment", 1);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * del_push 删除推送
     */
    public static void deletePushProtocol(String uid, String user, String password) {
        int enable = SPUtils.getInstance("push_enable").getInt(uid, 1);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "del_push");
        params.put("cmd", Bell2CmdCode.DELETE_PUSH);
        params.put("user", user);
        params.put("pwd", password);
        // del_push is keyed only by UserUUID, the same BellHelper.getPhoneUUID() value that the
        // set_push methods register, so it targets this phone's entry.
        params.put("UserUUID", BellHelper.getPhoneUUID());
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    ///////////////////////////////////////////////////////////////////////////
    // LED 补光灯命令
    ///////////////////////////////////////////////////////////////////////////

    /**
     * get_light_param
     * 获取LED灯参数
     */
    public static void getLightParamProtocol(String uid, String user, String password) {
        // A credential-only query with cmd GET_LIGHT.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_light_param");
        params.put("cmd", Bell2CmdCode.GET_LIGHT);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * set_light_param
     * 设置LED灯参数
     */
    public static void setLightParamProtocol(String uid, String user, String password, Bell2LightBean bean) {
        // bean must be non-null, because its fields are read without a check. This full update
        // uses cmd SET_LIGHT, while the two single-value light setters below use SET_LIGHT_PARAMS
        // with the same pro.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_light_param");
        params.put("cmd", Bell2CmdCode.SET_LIGHT);
        params.put("user", user);
        params.put("pwd", password);
        // bean.totalSwitch goes out under the key "switch", the same key that
        // setLightSwitchProtocol fills.
        params.put("switch", bean.totalSwitch);

        // Brightness and light time come first. The timed-on and timed-off groups each then carry
        // a switch, a time and a days value, copied as the bean holds them.
        params.put("brightness", bean.brightness);
        params.put("lightTime", bean.lightTime);
        params.put("timedOnSwitch", bean.timedOnSwitch);
        params.put("timedOnTime", bean.timedOnTime);
        params.put("timedOnDays", bean.timedOnDays);
        params.put("timedOffSwitch", bean.timedOffSwitch);
        params.put("timedOffTime", bean.timedOffTime);
        params.put("timedOffDays", bean.timedOffDays);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 补光灯 补光灯_关闭/打开
     */
    public static void setLightSwitchProtocol(String uid, String user, String password, int lightSwitch) {
        // Sends only the "switch" key, so the other light settings are not part of this message.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_light_param");
        params.put("cmd", Bell2CmdCode.SET_LIGHT_PARAMS);
        params.put("user", user);
        params.put("pwd", password);
        params.put("switch", lightSwitch);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 补光灯 补光灯亮度
     */
    public static void setLightBrightnessProtocol(String uid, String user, String password, int brightness) {
        // Sends only "brightness", passed through with no range check here.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_light_param");
        params.put("cmd", Bell2CmdCode.SET_LIGHT_PARAMS);
        params.put("user", user);
        params.put("pwd", password);
        params.put("brightness", brightness);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 录像相关命令
    ///////////////////////////////////////////////////////////////////////////
    /**
     * get_record_day
     * 获取视频录制日期
     * @param year 查询年份
     */
    public static void getDeviceVideoRecordYearProtocol(String uid, String user, String password, int year) {
        // year goes out as a plain int with no range check.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_record_day");
        params.put("cmd", Bell2CmdCode.GET_VIDEO_YEAR);
        params.put("user", user);
        params.put("pwd", password);
        params.put("year", year);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }




    /**
     * get_record_list
     * 获取视频录制列表
     * @param date 某一天
     */
    public static void getDeviceVideoRecordDayProtocol(String uid, String user, String password, String date) {
        // date is sent under the key "ymd" exactly as given, so it must already be in the text
        // form the device expects; no formatting happens here.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_record_list");
        params.put("cmd", Bell2CmdCode.GET_VIDEO_DAY);
        params.put("user", user);
        params.put("pwd", password);
        params.put("ymd", date);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * play_record_file
     * 播放视频录制文件
     */
    public static void getDeviceVideoStreamProtocol(String uid, String user, String password, String filename, int type) {
        // type is always sent, but filename is added only when non-empty. A null or empty name
        // therefore yields a message carrying type alone.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "play_record_file");
        params.put("cmd", Bell2CmdCode.GET_VIDEO_STREAM);
        params.put("user", user);
        params.put("pwd", password);
        params.put("type", type);
        if (!TextUtils.isEmpty(filename)) {
            params.put("filename", filename);
        }
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 获取设备图片列表
     */
    public static void getPhotoListProtocol(String uid, String user, String password) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_photo_list");
        // The cmd 209 is written as a literal rather than taken from Bell2CmdCode, as are 211, 134
        // and 135 below. Changes to that constants class do not reach these four messages.
        params.put("cmd", 209);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    ///////////////////////////////////////////////////////////////////////////
    // JPEG相关协议
    ///////////////////////////////////////////////////////////////////////////

    /**
     * get_snapshot 211
     * 获取当前jpeg画面
     */
    public static void getSnapShotProtocol(String uid, String user, String password) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_snapshot");
        // The literal cmd 211 is sent with credentials only.
        params.put("cmd", 211);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 音频相关协议
    ///////////////////////////////////////////////////////////////////////////

    /**
     * get_vol
     * 获取音频信息
     */
    public static void getVolInfoProtocol(String uid, String user, String password) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_vol");
        // The literal cmd 134 is sent with credentials only.
        params.put("cmd", 134);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }
    /**
     * set_vol
     * 设置音频输入输出大小
     * @param inputVol 输入增益
     * @param outputvol 输出增益
     */
    public static void setVolInfoProtocol(String uid, String user, String password, int inputVol, int outputvol) {
        // inputVol and outputvol go out under the all-lower-case keys inputvol and outputvol, with
        // the literal cmd 135.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_vol");
        params.put("cmd", 135);
        params.put("user", user);
        params.put("pwd", password);
        params.put("inputvol", inputVol);
        params.put("outputvol", outputvol);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * get_datetime 获取设备时间日期
     */
    public static void getDateInfoProtocol(String uid, String user, String password) {
        // A credential-only query with cmd GET_DATE.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_datetime");
        params.put("cmd", Bell2CmdCode.GET_DATE);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * set_datetime 设置设备时间日期
     */
    public static void setDateInfoProtocol(String uid, String user, String password, Bell2DateBean bean) {
        // bean must be non-null, because all five date fields are read without a check. They are
        // sent as held, including time, so any time formatting is up to the caller.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_datetime");
        params.put("cmd", Bell2CmdCode.SET_DATE);
        params.put("user", user);
        params.put("pwd", password);
        params.put("ntpSwitch", bean.ntpSwitch);
        params.put("dstSwitch", bean.dstSwitch);
        params.put("timeZone", bean.timeZone);
        params.put("ntpServer", bean.ntpServer);
        params.put("time", bean.time);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * get_upgrade_config
     */
    public static void getUpgradeConfigProtocol(String uid, String user, String password) {
        // A credential-only query with cmd GET_UPGRADE_CONFIG.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_upgrade_config");
        params.put("cmd", Bell2CmdCode.GET_UPGRADE_CONFIG);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * set_upgrade_config
     */
    public static void setUpgradeConfigProtocol(String uid, String user, String password, String newVersion) {
        // newVersion is sent unchanged under the key of the same name.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_upgrade_config");
        params.put("cmd", Bell2CmdCode.SET_UPGRADE_CONFIG);
        params.put("user", user);
        params.put("pwd", password);
        params.put("newVersion", newVersion);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 云台相关协议
    ///////////////////////////////////////////////////////////////////////////
    /**
     * get_ptz_param
     */
    public static void getMoveParamsProtocol(String uid, String user, String password) {
        // A credential-only query with cmd GET_MOVE_INFO.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_ptz_param");
        params.put("cmd", Bell2CmdCode.GET_MOVE_INFO);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 方向控制命令（向左控制）
     */
    public static void setMoveLeftProtocol(String uid, String user, String password, int value) {
        // All ptz_control messages share pro and cmd SET_MOVE_INFO and differ only in the number
        // under "command". Here it is 0, with value sent as step.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "ptz_control");
        params.put("cmd", Bell2CmdCode.SET_MOVE_INFO);
        params.put("user", user);
        params.put("pwd", password);
        params.put("command", 0);
        params.put("step", value);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 方向控制命令（向右控制）
     */
    public static void setMoveRightProtocol(String uid, String user, String password, int value) {
        // command 1 with step. The four step moves use left 0, right 1, up 5 and down 6.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "ptz_control");
        params.put("cmd", Bell2CmdCode.SET_MOVE_INFO);
        params.put("user", user);
        params.put("pwd", password);
        params.put("command", 1);
        params.put("step", value);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 方向控制命令（左右开始旋转/停止旋转）
     */
    public static void setMoveLeftRightRotateProtocol(String uid, String user, String password, boolean start) {
        // start true sends command 2 and false sends 3. Rotation messages carry no step key.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "ptz_control");
        params.put("cmd", Bell2CmdCode.SET_MOVE_INFO);
        params.put("user", user);
        params.put("pwd", password);
        params.put("command", start ? 2 : 3);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 方向控制命令（向上控制）
     */
    public static void setMoveUpProtocol(String uid, String user, String password, int value) {
        // command 5 with value sent as step.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "ptz_control");
        params.put("cmd", Bell2CmdCode.SET_MOVE_INFO);
        params.put("user", user);
        params.put("pwd", password);
        params.put("command", 5);
        params.put("step", value);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 方向控制命令（向下控制）
     */
    public static void setMoveDownProtocol(String uid, String user, String password, int value) {
        // command 6 with value sent as step.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "ptz_control");
        params.put("cmd", Bell2CmdCode.SET_MOVE_INFO);
        params.put("user", user);
        params.put("pwd", password);
        params.put("command", 6);
        params.put("step", value);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 方向控制命令（上下开始旋转/停止旋转）
     */
    public static void setMoveUpDownRotateProtocol(String uid, String user, String password, boolean start) {
        // start true sends command 7 and false sends 8, the up-down counterparts of 2 and 3.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "ptz_control");
        params.put("cmd", Bell2CmdCode.SET_MOVE_INFO);
        params.put("user", user);
        params.put("pwd", password);
        params.put("command", start ? 7 : 8);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 方向控制命令（左右回中）
     */
    public static void setMoveLeftRightResetProtocol(String uid, String user, String password) {
        // command 4, carrying neither step nor speed.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "ptz_control");
        params.put("cmd", Bell2CmdCode.SET_MOVE_INFO);
        params.put("user", user);
        params.put("pwd", password);
        params.put("command", 4);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 方向控制命令（上下回中）
     */
    public static void setMoveUpDownResetProtocol(String uid, String user, String password) {
        // command 9, the up-down counterpart of command 4.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "ptz_control");
        params.put("cmd", Bell2CmdCode.SET_MOVE_INFO);
        params.put("user", user);
        params.put("pwd", password);
        params.put("command", 9);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }


    /**
     * 方向控制命令（设置速度）
     */
    public static void setMoveSpeedProtocol(String uid, String user, String password, int speed) {
        // command 10 carries speed instead of step, and it is the only ptz_control message with a
        // speed key.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "ptz_control");
        params.put("cmd", Bell2CmdCode.SET_MOVE_INFO);
        params.put("user", user);
        params.put("pwd", password);
        params.put("command", 10);
        params.put("speed", speed);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    ///////////////////////////////////////////////////////////////////////////
    //  其他命令
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 302 get_push
     */
    public static void getPushInfoProtocol(String uid, String user, String password) {
        // Queries the push settings with the same UserUUID and phonetype 1 that the set_push
        // methods send.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_push");
        params.put("cmd", Bell2CmdCode.GET_PUSH);
        params.put("user", user);
        params.put("pwd", password);
        params.put("UserUUID", BellHelper.getPhoneUUID());
        params.put("phonetype", 1);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 118 set_push
     */
    public static void setPushProtocol(String uid, String user, String password, boolean enable) {
        // This boolean overload of setPushProtocol sends only enable (true becomes 1, false
        // becomes 0) with UserUUID and phonetype, and adds no token, pushType, validity or
        // environment. It neither reads nor writes the push_enable SPUtils value that the
        // token-based methods read.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_push");
        params.put("cmd", Bell2CmdCode.SET_PUSH);
        params.put("user", user);
        params.put("pwd", password);
        params.put("UserUUID", BellHelper.getPhoneUUID());
        params.put("phonetype", 1);
        params.put("enable", enable ? 1 : 0);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 303 play_alarm_sound
     */
    public static void setPlayAlarmSoundProtocol(String uid, String user, String password, int playCount) {
        // playCount is sent under the key "type" and passed through unchanged.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "play_alarm_sound");
        params.put("cmd", Bell2CmdCode.SET_PLAY_ALARM_SOUND);
        params.put("user", user);
        params.put("pwd", password);
        params.put("type", playCount);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 304 get_upgrade_status
     */
    public static void getUpdateProgressProtocol(String uid, String user, String password) {
        // A credential-only query with cmd GET_UPDATE_PROGRESS.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_upgrade_status");
        params.put("cmd", Bell2CmdCode.GET_UPDATE_PROGRESS);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 1010 get_unlock_param
     */
    public static void getLockInfoProtocol(String uid, String user, String password) {
        // A credential-only query with cmd GET_LOCK_INFO.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_unlock_param");
        params.put("cmd", Bell2CmdCode.GET_LOCK_INFO);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 1011 set_unlock_param (开锁延时)
     */
    public static void setLockInfoProtocol(String uid, String user, String password, int seconds) {
        // seconds goes out as delayTime. setUnlockProtocol uses the same pro and cmd but sends
        // switch=1 instead, so one command code covers both the delay setting and the unlock
        // action.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_unlock_param");
        params.put("cmd", Bell2CmdCode.SET_LOCK_INFO);
        params.put("user", user);
        params.put("pwd", password);
        params.put("delayTime", seconds);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 1011 set_unlock_param (开锁)
     */
    public static void setUnlockProtocol(String uid, String user, String password) {
        // Sends switch fixed at 1 and no delayTime.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_unlock_param");
        params.put("cmd", Bell2CmdCode.SET_LOCK_INFO);
        params.put("user", user);
        params.put("pwd", password);
        params.put("switch", 1);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 1015 get_dimmingfilm_param
     */
    public static void getDimmingFilmProtocol(String uid, String user, String password) {
        // A credential-only query with cmd GET_DIMMING_PARAM.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_dimmingfilm_param");
        params.put("cmd", Bell2CmdCode.GET_DIMMING_PARAM);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 1014 set_dimmingfilm_param
     */
    public static void setDimmingFilmProtocol(String uid, String user, String password, int dimmingfilm) {
        // dimmingfilm is passed through unchanged as the only command field.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_dimmingfilm_param");
        params.put("cmd", Bell2CmdCode.SET_DIMMING_PARAM);
        params.put("user", user);
        params.put("pwd", password);
        params.put("dimmingfilm", dimmingfilm);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 305 set_calling_control (接听)
     */
    public static void setAlarmCallAnswerProtocol(String uid, String user, String password) {
        // The three call-control methods differ only in callingControl: 0 here, 1 in
        // setAlarmCallHangupProtocol and 2 in setAlarmCallRefuseAnswerProtocol.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_calling_control");
        params.put("cmd", Bell2CmdCode.SET_CALLING_STATE);
        params.put("user", user);
        params.put("pwd", password);
        params.put("callingControl", 0);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 305 set_calling_control (挂断)
     */
    public static void setAlarmCallHangupProtocol(String uid, String user, String password) {
        // Sends callingControl 1 on the shared set_calling_control message.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_calling_control");
        params.put("cmd", Bell2CmdCode.SET_CALLING_STATE);
        params.put("user", user);
        params.put("pwd", password);
        params.put("callingControl", 1);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 305 set_calling_control (拒听)
     */
    public static void setAlarmCallRefuseAnswerProtocol(String uid, String user, String password) {
        // Sends callingControl 2 on the shared set_calling_control message.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_calling_control");
        params.put("cmd", Bell2CmdCode.SET_CALLING_STATE);
        params.put("user", user);
        params.put("pwd", password);
        params.put("callingControl", 2);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 1021 unlock1
     */
    public static void setDioUnlock1Protocol(String uid, String user, String password) {
        // unlock1 and unlock2 each have their own pro name and cmd code and carry only
        // credentials. They are separate from the set_unlock_param message sent by
        // setUnlockProtocol.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "unlock1");
        params.put("cmd", Bell2CmdCode.UNLOCK_1);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 1022 unlock2
     */
    public static void setDioUnlock2Protocol(String uid, String user, String password) {
        // Same shape as setDioUnlock1Protocol, with pro "unlock2" and cmd UNLOCK_2.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "unlock2");
        params.put("cmd", Bell2CmdCode.UNLOCK_2);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }


    /**
     * 画面倒转/恢复 301
     */
    public static void setVideoReversalProtocol(String uid, String user, String password, int reversal) {
        // reversal is sent as rotmir inside a set_parms/SET_PARAMS message, the same command the
        // image setters use.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_parms");
        params.put("cmd", Bell2CmdCode.SET_PARAMS);
        params.put("user", user);
        params.put("pwd", password);
        params.put("rotmir", reversal);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 红外灯设置 ircut 301
     */
    public static void setInfraredLightProtocol(String uid, String user, String password, int ircut) {
        // ircut is passed through unchanged as another single-key set_parms/SET_PARAMS message.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "set_parms");
        params.put("cmd", Bell2CmdCode.SET_PARAMS);
        params.put("user", user);
        params.put("pwd", password);
        params.put("ircut", ircut);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }

    /**
     * 获取 OSS 服务配置
     */
    public static void getOssServerProtocol(String uid, String user, String password) {
        // A credential-only query with pro get_oss_server and cmd GET_OSS_SERVER.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pro", "get_oss_server");
        params.put("cmd", Bell2CmdCode.GET_OSS_SERVER);
        params.put("user", user);
        params.put("pwd", password);
        Bell2JsonHelper.sendJsonProtocol(uid, params);
    }
}
