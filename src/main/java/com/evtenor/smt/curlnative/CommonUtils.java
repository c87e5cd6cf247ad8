/*
 * A lazily created singleton holding shared preference keys, delays and the login address, plus
 * two routines. disposeSipInfoDataDetail writes the contact details from a CallSipInfo into shared
 * preferences and then registers each SIP account with the voice layer through PhoneVoiceUtils.
 * disposeCallIncoming opens the incoming-call screen only when the stored ring state is "1".
 * Account selection depends on a "default_sip" value that must already be in preferences before
 * the detail routine runs.
 */
package com.evtenor.smt.curlnative;

import android.content.Context;
import android.content.Intent;

import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.utils.PhoneVoiceUtils;

import common.base.api.ApiGlobalURL;
import common.base.utils.JsonUtil;

import org.linphone.LinphonePreferences;
import org.linphone.SharedPreferencesUtils;

public class CommonUtils {


    /***
     * 通用业务处理
     */

    public static final String TOKEN_KEY = "token";//token
    public static final String USER_KEY = "username";//account
    public static final String PWD_KEY = "password";//pwd

    public static final int DELAYED_THOUSAND = 1000;//延后执行时间1秒
    public static final int DELAYED_THREE_THOUSAND = 3000;//延后执行时间3秒
    public static final int POST_DELAYED_STATE = 1301011;//handler状态码
    public static final int POST_DELAYED_STATE_DETAIL = 1301012;//handler状态码
    public static final String DEV_LOGIN_URL = ApiGlobalURL.BASE_HOST + "auth/login";//获取对接sip地址接口地址

    /**
     * Volatile so that a thread reading a non-null value through the unlocked check in getInstance
     * sees a fully constructed object.
     */
    private static volatile CommonUtils gCommonUtils = null;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static CommonUtils getInstance() {
        if (gCommonUtils == null) {
            synchronized (CommonUtils.class) {
                if (gCommonUtils == null) {
                    gCommonUtils = new CommonUtils();
                }
            }
        }
        return gCommonUtils;
    }

    /***
     * 处理sip信息详情
     * @param context
     * @param callSipInfo 对接人信息参数
     * @param phoneVoiceUtils 语音操作utils
     * @param prefs 语音操作prefs
     */
    public void disposeSipInfoDataDetail(Context context, CallSipInfo callSipInfo,
                                         PhoneVoiceUtils phoneVoiceUtils, LinphonePreferences
                                                 prefs) {
        try {

            // Every write and sync sits in one try block, so an exception partway through leaves
            // the earlier preferences written and the remaining accounts unsynced.
            SharedPreferencesUtils.setParam(context, "build_login_type", "login");// 登录状态类型

            SharedPreferencesUtils.setParam(context, "house_name", callSipInfo
                    .getSimpleName());

            // House id and number come only from the first SIP entry; with a null or empty list
            // these keys keep whatever values they held before.
            if (callSipInfo.getSip() != null && callSipInfo.getSip().size() != 0) {
                SharedPreferencesUtils.setParam(context, "house_id", callSipInfo.getSip().get(0)
                        .getHouseId());
                SharedPreferencesUtils.setParam(context, "house_no", callSipInfo.getSip().get(0)
                        .getHouseNo());
            }

            // Stores the whole object and its SIP list as JSON strings so they can be read back
            // later without another request.
            SharedPreferencesUtils.setParam(context, "sip_list", JsonUtil.converObject2JsonStr(callSipInfo));//sip list
            SharedPreferencesUtils.setParam(context, "sip_list_id", JsonUtil.converObject2JsonStr
                    (callSipInfo.getSip()));//sip id

            if (callSipInfo.getSip() != null && callSipInfo.getSip().size() != 0) {

                for (int i = 0; i < callSipInfo.getSip().size(); i++) {

                    phoneVoiceUtils.syncAccount(prefs, callSipInfo.getSip().get(i)
                            .getSipId(), callSipInfo.getSip().get(i).getSipPassword(), ApiGlobalURL
                            .SIP_HOST);//同步sip

                    // Sets the default account to list position i when that entry's SIP id equals
                    // the stored default_sip value; if several entries match, the last one wins.
                    if (callSipInfo.getSip().get(i).getSipId().equals(SharedPreferencesUtils
                            .getParam(context, "default_sip", ""))) {
                        prefs.setDefaultAccount(i);
                    }
                }

            } else {
                // With no SIP list, the top-level id and password on CallSipInfo are synced as the
                // only account.
                phoneVoiceUtils.syncAccount(prefs, callSipInfo.getSipId(), callSipInfo
                        .getSipPassword(), ApiGlobalURL.SIP_HOST);//同步sip
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /***
     * 处理来电
     * @param context context
     */
    public void disposeCallIncoming(Context context) {
        // Reads the ring state through the application context rather than the passed one; when
        // the key is unset, the default "0" means no screen is opened.
        String ringState = SharedPreferencesUtils.getParam(BaseApplication.getAppContext(),
                "ring_state", "0").toString();

        try {
            if (ringState.equals("1")) {
                Intent intent = new Intent();
                // The activity is named by string and resolved in context's package, so it must
                // be declared there.
                intent.setClassName(context, "org.linphone.call.CallIncomingActivity");
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
