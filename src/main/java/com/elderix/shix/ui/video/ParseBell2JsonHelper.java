/*
 * Turns JSON replies from a device, identified by did, into typed beans and posts them on the
 * default EventBus. parseTransferMessage first reads the message as a CmdResultBean only to learn
 * its cmd code, then parses the full text again into the bean class for that code; codes with no
 * case are ignored. Video-calendar replies are reshaped by two helpers: a year reply becomes one
 * list entry per day that has recordings, and a day reply becomes one bean holding a sorted list
 * of file names. Acknowledgements of set commands show a toast and post the CmdResultBean itself.
 * No state is kept between calls.
 */
package com.elderix.shix.ui.video;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2AlarmBean;
import com.elderix.shix.bean.Bell2CheckUserBean;
import com.elderix.shix.bean.Bell2DateBean;
import com.elderix.shix.bean.Bell2LightBean;
import com.elderix.shix.bean.Bell2PushBean;
import com.elderix.shix.bean.Bell2SDCardBean;
import com.elderix.shix.bean.Bell2ScanWifiBean;
import com.elderix.shix.bean.Bell2StepXYBean;
import com.elderix.shix.bean.Bell2VideoInfoBean;
import com.elderix.shix.bean.Bell2VideoListBean;
import com.elderix.shix.bean.BellUserBean;
import com.elderix.shix.bean.BellWifiBean;
import com.elderix.shix.bean.CmdResultBean;
import com.elderix.shix.bean.DeviceInfoBean;
import com.elderix.shix.bean.DeviceNameBean;
import com.elderix.shix.bean.DeviceVersionBean;
import com.elderix.shix.bean.LockInfoBean;
import com.elderix.shix.bean.PowerBean;
import com.elderix.shix.bean.SetWifiResultBean;
import com.elderix.shix.constant.Bell2CmdCode;
import com.elderix.shix.util.Bell2P2PHelper;
import com.elderix.shix.util.SortUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseBell2JsonHelper {

    /**
     * A null or empty msg returns at once, and so does text Gson cannot read, because the
     * exception is swallowed and resultBean stays null.
     */
    public static void parseTransferMessage(String did, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        CmdResultBean resultBean = null;
        try {
            resultBean = GsonUtils.fromJson(msg, CmdResultBean.class);
        } catch (Exception ex) {

        }

        if (resultBean == null) {
            return;
        }
        // Subscribers are told apart by the class of the posted object, so each cmd code maps to
        // the bean type its listeners subscribe to.
        switch (resultBean.cmd) {
            case Bell2CmdCode.CHECK_USER:
                //登录信息
                Bell2CheckUserBean checkUserBean = GsonUtils.fromJson(msg, Bell2CheckUserBean.class);
                if (checkUserBean != null) {
                    // Stamps the bean with the caller's did so subscribers can tell which device
                    // answered.
                    checkUserBean.did = did;
                    EventBus.getDefault().post(checkUserBean);
                }
                break;
            case Bell2CmdCode.GET_PARAMS:
                //设备信息
                DeviceInfoBean deviceInfoBean = GsonUtils.fromJson(msg, DeviceInfoBean.class);
                if (deviceInfoBean != null) {
                    EventBus.getDefault().post(deviceInfoBean);
                }
                break;
            case Bell2CmdCode.SET_CONTROL:
                //电量
                PowerBean powerBean = GsonUtils.fromJson(msg, PowerBean.class);
                powerBean.did = did;
                EventBus.getDefault().post(powerBean);
                break;
            case Bell2CmdCode.GET_SD:
                Bell2SDCardBean sdCardBean = GsonUtils.fromJson(msg, Bell2SDCardBean.class);
                EventBus.getDefault().post(sdCardBean);
                break;
            case Bell2CmdCode.GET_USER:
            case Bell2CmdCode.ADD_USER:
            case Bell2CmdCode.DELETE_USER:
            case Bell2CmdCode.EDIT_USER:
                //单用户、用户列表响应
                BellUserBean userBean = GsonUtils.fromJson(msg, BellUserBean.class);
                EventBus.getDefault().post(userBean);
                break;
            case Bell2CmdCode.GET_ALARM:
                //报警信息
                Bell2AlarmBean alarmBean = GsonUtils.fromJson(msg, Bell2AlarmBean.class);
                EventBus.getDefault().post(alarmBean);
                break;
            case Bell2CmdCode.GET_WIFI:
                BellWifiBean wifiBean = GsonUtils.fromJson(msg, BellWifiBean.class);
                EventBus.getDefault().post(wifiBean);
                break;
            case Bell2CmdCode.SCAN_WIFI:
                Bell2ScanWifiBean bell2ScanWifiBean = GsonUtils.fromJson(msg, Bell2ScanWifiBean.class);
                if (bell2ScanWifiBean != null) {
                    // Sorts by the natural ordering of the scanned entries, so their element type
                    // must implement Comparable and the order is whatever its compareTo defines.
                    Collections.sort(bell2ScanWifiBean.data);
                    EventBus.getDefault().post(bell2ScanWifiBean);
                }
                break;
            case Bell2CmdCode.SET_WIFI:
                SetWifiResultBean setWifiResultBean = GsonUtils.fromJson(msg, SetWifiResultBean.class);
                EventBus.getDefault().post(setWifiResultBean);

                // Posting comes before stopPPPP, so the result is handed to EventBus before the
                // connection to this did is stopped.
                Bell2P2PHelper.stopPPPP(did, true);
                break;
            case Bell2CmdCode.GET_LIGHT:
                Bell2LightBean bell2LightBean = GsonUtils.fromJson(msg, Bell2LightBean.class);
                // The "switch" field is read separately with org.json; it stays 0 when the key is
                // absent or msg is not valid JSON, and is copied into the bean only when Gson
                // produced one.
                int totalSwitch = 0;
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    totalSwitch = jsonObject.optInt("switch", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (bell2LightBean != null) {
                    bell2LightBean.totalSwitch = totalSwitch;
                }
                EventBus.getDefault().post(bell2LightBean);
                break;
            case Bell2CmdCode.GET_UPGRADE_CONFIG:
                DeviceVersionBean versionBean = GsonUtils.fromJson(msg, DeviceVersionBean.class);
                EventBus.getDefault().post(versionBean);
                break;
            case Bell2CmdCode.SET_UPGRADE_CONFIG:
                // No typed bean exists for this reply, so CmdResultBean subscribers receive it
                // alongside the set-command acknowledgements below.
                EventBus.getDefault().post(resultBean);
                break;
            case Bell2CmdCode.GET_DATE:
                Bell2DateBean dateBean = GsonUtils.fromJson(msg, Bell2DateBean.class);
                EventBus.getDefault().post(dateBean);
                break;

            case Bell2CmdCode.GET_LOCK_INFO:
                LockInfoBean bean = GsonUtils.fromJson(msg, LockInfoBean.class);
                if (bean != null) {
                    EventBus.getDefault().post(bean);
                }
                break;

            case Bell2CmdCode.GET_MOVE_INFO:
                Bell2StepXYBean xyBean = GsonUtils.fromJson(msg, Bell2StepXYBean.class);
                EventBus.getDefault().post(xyBean);
                break;

            case Bell2CmdCode.GET_PUSH:
                Bell2PushBean pushBean = GsonUtils.fromJson(msg, Bell2PushBean.class);
                EventBus.getDefault().post(pushBean);
                break;

            case Bell2CmdCode.GET_VIDEO_YEAR: {
                List<Bell2VideoListBean> vBeanList = handleVideoYearData(msg);
                EventBus.getDefault().post(vBeanList);
            }
            break;
            case Bell2CmdCode.GET_VIDEO_DAY: {
                Bell2VideoListBean vBean = handleVideoDayData(msg);
                EventBus.getDefault().post(vBean);
            }
            break;
            case Bell2CmdCode.GET_VIDEO_INFO:
                Bell2VideoInfoBean videoInfoBean = GsonUtils.fromJson(msg, Bell2VideoInfoBean.class);
                EventBus.getDefault().post(videoInfoBean);
                break;
            case Bell2CmdCode.GET_DEVICE_NAME:
                DeviceNameBean nameBean = GsonUtils.fromJson(msg, DeviceNameBean.class);
                nameBean.did = did;
                EventBus.getDefault().post(nameBean);
                break;

            case Bell2CmdCode.SET_SD:
            case Bell2CmdCode.SET_VIDEO_INFO:
            case Bell2CmdCode.SET_LIGHT:
            case Bell2CmdCode.SET_DATE:
            // Raw code 301 gets the same toast-and-post handling as the named set commands.
            case 301:
            case Bell2CmdCode.SET_LOCK_INFO:
                // The toast reflects isSuccess() of the reply before it is posted.
                ToastUtils.showShort(resultBean.isSuccess() ? R.string.success_text : R.string.fail_text);
                EventBus.getDefault().post(resultBean);
                break;
        }
    }

    /**
     * Reads "year" and "month[0]" to "month[11]"; each month is an int bitmask in which bit j set
     * means day j+1 has recordings. Months are walked from December down and days from 31 down, so
     * the list comes out newest first. Any parse failure returns the entries built so far,
     * possibly none.
     */
    private static List<Bell2VideoListBean> handleVideoYearData(String msg) {
        List<Bell2VideoListBean> vBeanList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // optInt gives 0 for a missing key, so an absent month field counts as a month with no
            // recordings and is skipped below.
            int year = jsonObject.optInt("year");
            int[] month = {
                    jsonObject.optInt("month[0]"),
                    jsonObject.optInt("month[1]"),
                    jsonObject.optInt("month[2]"),
                    jsonObject.optInt("month[3]"),
                    jsonObject.optInt("month[4]"),
                    jsonObject.optInt("month[5]"),
                    jsonObject.optInt("month[6]"),
                    jsonObject.optInt("month[7]"),
                    jsonObject.optInt("month[8]"),
                    jsonObject.optInt("month[9]"),
                    jsonObject.optInt("month[10]"),
                    jsonObject.optInt("month[11]"),
            };
            for (int i = month.length - 1; i >= 0; i--) {
                if (month[i] == 0) {
                    continue;
                }
                int mon = i + 1;

                // each set bit marks a day of the month that has recordings
                for (int j = 30; j >= 0; j--) {
                    // Example: month[2] = 5 (binary 101) has bits 2 and 0 set, giving day 3 and
                    // then day 1 of month 3.
                    if (((month[i] >> j) & 0x01) == 0x01) {
                        int day = j + 1;
                        Bell2VideoListBean vBean = new Bell2VideoListBean();
                        // Pads to two digits, so month 3 becomes "03" and every date has the fixed
                        // form year_MM_dd.
                        String monStr = mon >= 10 ? mon + "" : "0" + mon;
                        String dayStr = day >= 10 ? day + "" : "0" + day;
                        // Locale.US keeps the year digits ASCII whatever the device locale.
                        vBean.date = String.format(Locale.US, "%d_%s_%s", year, monStr, dayStr);
                        vBeanList.add(vBean);
                    }
                }
            }
        } catch (Exception ex) {

        }
        return vBeanList;
    }

    /**
     * Handles two reply shapes: if the text contains "recordList" anywhere it is parsed by Gson
     * directly, otherwise names come from numbered "record_name[i]" fields for i from 0 to
     * record_num - 1. Both paths sort the names with SortUtil.sort(list, true), whose direction
     * SortUtil defines.
     */
    private static Bell2VideoListBean handleVideoDayData(String msg) {
        if (msg.contains("recordList")) {
            Bell2VideoListBean vBean = GsonUtils.fromJson(msg, Bell2VideoListBean.class);
            SortUtil.sort(vBean.recordList, true);
            return vBean;
        } else {
            Bell2VideoListBean vBean = new Bell2VideoListBean();
            try {
                JSONObject jsonObject = new JSONObject(msg);
                // A missing record_num gives 0, so the loop does not run and an empty bean is
                // returned.
                int num = jsonObject.optInt("record_num");

                for (int i = 0; i < num; i++) {
                    // Missing or empty names are skipped rather than added.
                    String fName = jsonObject.optString(String.format(Locale.US, "record_name[%d]", i), "");
                    if (!TextUtils.isEmpty(fName)) {
                        vBean.recordList.add(fName);
                        // The date comes from the first name longer than 8 characters, joining its
                        // first 4, next 2 and next 2 characters: a name starting "20240305" gives
                        // "2024_03_05".
                        if (TextUtils.isEmpty(vBean.date) && fName.length() > 8) {
                            vBean.date = String.format(Locale.getDefault(), "%s_%s_%s", fName.substring(0, 4), fName.substring(4, 6), fName.substring(6, 8));
                        }
                    }
                }
            } catch (JSONException e) {
            }
            // A JSON error lands here with the names collected so far, which are still sorted and
            // returned.
            SortUtil.sort(vBean.recordList, true);
            return vBean;
        }
    }

}
