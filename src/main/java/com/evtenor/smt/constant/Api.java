/*
 * Fixed strings for messaging topics and WeChat OAuth sign-in links. Two templates carry two %s
 * slots, filled in order with a redirect address and then a state value.
 */
package com.evtenor.smt.constant;

/**
 * API
 */
public interface Api {

    /**
     * 1001l is a long literal whose lowercase l suffix looks like a digit, so the value is one
     * thousand and one.
     */
    long APIVER = 1001l;

    /**
     * 平台默认的公共主题
     */
    String PUBLISH_TOPIC = "digihome/svr/forward";

    /**
     *用户自定义系统专属
     */
    String USER_TOPIC_HEAD = "digihome/app/";

    /**
     * 家友专属
     */
    String FAMILY_TOPIC_HEAD = "digihome/app/family/";

    /**
     * 注册登录专属
     */
    String REGLOGIN_TOPIC_HEAD = "digihome/app/reglogin/";

    /**
     * 正式请求
     */
    String WX_BASE_CB_URL = "http://callback-host.example/mp/k2";

    /**
     * 扫码绑定设备回掉链接
     */
    String deviceWeChatCallBak = WX_BASE_CB_URL + "/html/deviceActivation.html";

    /**
     * 获取code链接
     */
    String deviceWeChatOauthUrl = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=%s&response_type=code&scope=snsapi_userinfo&state=%s#wechat_redirect";

    /**
     * Its one %s slot takes the device id, which lands in the device_id query parameter.
     */
    String callBackUrl =  WX_BASE_CB_URL + "/html/device_coach_login.html?device_id=%s";

    String student_state_code = "2"; // 扫描学员二维码
    String coach_state_code = "1"; // 扫描管教二维码

    /**
     * This holds the same template text as deviceWeChatOauthUrl, so it is formatted the same way:
     * redirect first, then state.
     */
    String scanPay = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=%s&response_type=code&scope=snsapi_userinfo&state=%s#wechat_redirect";
    /**
     * This link is built on WX_BASE_CB_URL, so changing the base moves all three page links
     * together.
     */
    String payCallBackUrl =  WX_BASE_CB_URL + "/html/scan_pay.html";
}
