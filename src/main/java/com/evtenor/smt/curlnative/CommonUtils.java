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
     * volatile lets the double-checked lazy creation in getInstance hand a fully built instance to
     * other threads.
     */
    private static volatile CommonUtils gCommonUtils = null;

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
     * @param mContext
     * @param gCallSipInfo 对接人信息参数
     * @param mPhoneVoiceUtils 语音操作utils
     * @param mPrefs 语音操作prefs
     */
    public void disposeSipInfoDataDetail(Context mContext, CallSipInfo gCallSipInfo,
                                         PhoneVoiceUtils mPhoneVoiceUtils, LinphonePreferences
                                                 mPrefs) {
        // Any exception below is printed and swallowed; values saved before the failing step stay
        // saved and the later steps are skipped.
        try {

            SharedPreferencesUtils.setParam(mContext, "build_login_type", "login");// 登录状态类型

            SharedPreferencesUtils.setParam(mContext, "house_name", gCallSipInfo
                    .getSimpleName());

            if (gCallSipInfo.getSip() != null && gCallSipInfo.getSip().size() != 0) {
                SharedPreferencesUtils.setParam(mContext, "house_id", gCallSipInfo.getSip().get(0)
                        .getHouseId());
                SharedPreferencesUtils.setParam(mContext, "house_no", gCallSipInfo.getSip().get(0)
                        .getHouseNo());
            }

            // Both the whole info and its sip list are stored as JSON strings.
            SharedPreferencesUtils.setParam(mContext, "sip_list", JsonUtil.converObject2JsonStr(gCallSipInfo));//sip list
            SharedPreferencesUtils.setParam(mContext, "sip_list_id", JsonUtil.converObject2JsonStr
                    (gCallSipInfo.getSip()));//sip id

            if (gCallSipInfo.getSip() != null && gCallSipInfo.getSip().size() != 0) {

                for (int i = 0; i < gCallSipInfo.getSip().size(); i++) {

                    mPhoneVoiceUtils.syncAccount(mPrefs, gCallSipInfo.getSip().get(i)
                            .getSipId(), gCallSipInfo.getSip().get(i).getSipPassword(), ApiGlobalURL
                            .SIP_HOST);//同步sip

                    // Index i follows list order, so the account whose id matches the stored
                    // "default_sip" becomes the default; a missing "default_sip" reads as empty.
                    if (gCallSipInfo.getSip().get(i).getSipId().equals(SharedPreferencesUtils
                            .getParam(mContext, "default_sip", ""))) {
                        mPrefs.setDefaultAccount(i);
                    }
                }

            } else {
                // Without a sip list, the single id and password on the info itself are synced.
                mPhoneVoiceUtils.syncAccount(mPrefs, gCallSipInfo.getSipId(), gCallSipInfo
                        .getSipPassword(), ApiGlobalURL.SIP_HOST);//同步sip
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /***
     * 处理来电
     * @param mContext context
     */
    public void disposeCallIncoming(Context mContext) {
        // Read from the application context; a missing value counts as "0", and only "1" opens the
        // incoming call screen.
        String mRingState = SharedPreferencesUtils.getParam(BaseApplication.getAppContext(),
                "ring_state", "0").toString();

        try {
            if (mRingState.equals("1")) {
                Intent intent = new Intent();
                // The activity is named by string and resolved in mContext's package, so it must
                // be declared there.
                intent.setClassName(mContext, "org.linphone.call.CallIncomingActivity");
                mContext.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
