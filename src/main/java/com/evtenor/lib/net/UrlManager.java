/*
 * Holds endpoint paths as public static strings, one group per feature. All but one begin with a
 * slash and need a base URL joined to them, for example through a RestService @Url argument. The
 * fields are not final, so any code may reassign them, and readers later see the new value.
 */
package com.evtenor.lib.net;

public class UrlManager {

    /**
     *  登录
     */
    public static String LOGIN = "/skeeper/api/user/verify";

    /**
     *  注册
     */
    public static String REGISTER = "/skeeper/api/user/register";

    /**
     *  重置密码
     */
    public static String RESET_PASSWORD = "/skeeper/api/user/toResetPwd";

    /**
     *  查询用户信息
     */
    public static String QUERY_INFO = "/skeeper/api/user/queryByUsername";

    /**
     *  修改邮箱或手机号
     */
    public static String CHANGE_PHONE_OR_EMAIL = "/skeeper/api/user/update";

    /**
     * 修改密码 
     */
    public static String MODIFY_PASSWORD = "/skeeper/api/user/updatePwd";

    /**
     * 请求版本信息
     */
    public static String QUERY_APP_VERSION = "/skeeper/api/version/queryList";

    /**
     * 发送反馈信息
     */
    public static String SUPPORT_SEND = "/doorbell/api/uploadFeedbackInfo";

    /**
     * 拉取回复信息
     */
    public static String SUPPORT_GET = "/doorbell/api/getFeedbackInfo";

    /**
     * 上传文件
     */
    public static String SUPPORT_UPLOAD = "/doorbell/file/upload";

    /**
     * 下载文件
     */
    public static String SUPPORT_DOWNLOAD = "/doorbell/file/download";

    /**
     * 故障解答HTML文件
     */
    public static String SUPPORT_TIP = "/doorbell/tips.html";


    /**
     *  添加设备
     */
    public static String ADD_DEVICE = "/skeeper/api/tooton/addDevice";


    /**
     * 删除设备
     */
    public static String DELETE_DEVICE = "/skeeper/api/tooton/deleteDevice";


    // Alexa
    public static String ALEXA_ADD = "/skeeper/api/user/camera/addAndBound";
    /**
     * Create, update and unbind endpoints for camera binding, grouped under the comment above.
     */
    public static String ALEXA_UPDATE = "/skeeper/api/user/camera/updateCamera";
    public static String ALEXA_DELETE = "/skeeper/api/user/camera/unbound";
    /**
     * Unlike the others, this is an absolute URL, so it is used as is rather than joined to a base
     * URL.
     */
    public static String ALEXA_URL = "http://service.example/help/alexa.html";


    /**
     * The token add and delete endpoints form a pair.
     */
    public static String PUSH_TOKEN_ADD = "/skeeper/api/msg/token/add";

    public static String PUSH_TOKEN_DELETE = "/skeeper/api/msg/token/del";

    /**
     * 设置是否开启推送
     */
    public static String PUSH_ENABLE_SET ="/skeeper/api/user/camera/updatePushEnable";

    /**
     * 查询是否开启推送
     */
    public static String PUSH_ENABLE_GET = "/skeeper/api/user/camera/queryPushEnable";


}
