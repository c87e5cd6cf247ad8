/*
 * Builds the app's backend requests as static calls. Each method writes a TYPE_ code into
 * callback.requestType, lists the body field names in p_key, and passes the path, the callback,
 * the names and the values to a send helper from AppBaseApi. Values are matched to names by
 * position, so reordering one array without the other sends fields under the wrong names. Most
 * methods use jsonPost; picture upload, the scoped device query and logout use upLoadPicPost,
 * getWithParams and jsonPostHost2, and getWithParams takes no Context.
 */
package org.linphone.api;

import android.content.Context;

import com.lzy.okgo.callback.AbsCallback;

import java.io.File;

import org.linphone.SharedPreferencesUtils;

public class OpenDoorApi extends AppBaseApi {

    /**开门登陆服务**/
    public static final int TYPE_LOGIN=300;//开门登陆服务

    public static final int TYPE_QUERYLISTBYSIP=301;//查询绑定设备

    public static final int TYPE_REGISTER=302;//注册设备

    public static final int TYPE_AD_LIST=303;//广告图

    public static final int TYPE_QUERY_LATEST_VERSION=304;//版本更新

    public static final int TYPE_GET_UNLOCKRECORD=305;//开门记录
    private static final int TYPE_PUSH_TOKEN=305;//推送

    public static final int TYPE_REPAIR_LIST=306;//维修记录

    public static final int TYPE_UPLOAD_REPAIR_INFO=307;//上传维修信息

    public static final int TYPE_GET_NOTICE=308;//获取公告

    public static final int TYPE_UP_LOCK_INFO=309;//上传开门记录

    public static final int TYPE_UPLOAD_PIC=310;//封面上传图片

    public static final int TYPE_UPDATE_PWD=311;//修改密码

    public static final int TYPE_SENDCODE=312;//发送验证码

    public static final int TYPE_CHECKCODE=313;//验证验证码

    public static final int TYPE_RESETPWD=314;//重设密码

    /*开门登录**/
    public static void devLogin(Context mContext, String username, String password, AbsCallback callback) {
        // requestType is set before the send call so the callback already carries the code when it
        // is handed over; every jsonPost call here passes false unchanged.
        callback.requestType = TYPE_LOGIN;
        String[] p_key = {"username", "password"};
        jsonPost(mContext, "auth/login", callback, p_key, false, username, password);
    }

    /**同步设备至app**/
    public static void queryListBySip(Context mContext, String username, String houseId, AbsCallback callback) {
        callback.requestType = TYPE_QUERYLISTBYSIP;
        String[] p_key = {"username", "houseId"};
        jsonPost(mContext, "user/getUserDeviceList", callback, p_key, false, username, houseId);
    }

    /**注册设备**/
    public static void register(Context mContext, String username, String password, AbsCallback callback) {
        callback.requestType = TYPE_REGISTER;
        String[] p_key = {"username", "password"};
        jsonPost(mContext, "user/sipRegister", callback, p_key, false, username, password);
    }

    /**轮播图**/
    public static void adList(Context mContext, String status,String type,String username, AbsCallback callback) {
        callback.requestType = TYPE_AD_LIST;
        String[] p_key = {"status", "type", "username"};
        jsonPost(mContext, "ad/getAdList", callback, p_key, false,status,type,username);
    }

    public static void queryLatestVersion(Context mContext, AbsCallback callback,String versionName) {
        callback.requestType = TYPE_QUERY_LATEST_VERSION;
        String[] p_key = {"status", "type", "curVersion"};
        // status and type are fixed at "1"; for versionName "2.0" the body pairs are status=1,
        // type=1, curVersion=2.0.
        jsonPost(mContext, "version/queryLatestVersion", callback, p_key, false,"1","1",versionName);
    }

    /**开门记录**/
    public static void unlocokRecord(Context mContext, AbsCallback callback,String username,int pageNum) {
        callback.requestType = TYPE_GET_UNLOCKRECORD;
        String[] p_key = {"username", "pageSize", "pageNum"};
        // Page size is fixed at "10" while pageNum is passed as an int, so pageNum 3 sends
        // pageSize=10 and pageNum=3.
        jsonPost(mContext, "device/getUnlockRecordPageList", callback, p_key, false,username,"10",pageNum);
    }

    /**维修列表**/
    public static void RepairInfo(Context mContext, AbsCallback callback,String username) {
        callback.requestType = TYPE_REPAIR_LIST;
        String[] p_key = {"username"};
        jsonPost(mContext, "requestRepair/getRepairInfo", callback, p_key, false,username);
    }

    /**上传维修信息**/
    public static void uploadRepairInfo(Context mContext, String username,String imgUrl,String feedback,String content, AbsCallback callback) {
        callback.requestType = TYPE_UPLOAD_REPAIR_INFO;
        String[] p_key = {"username", "title","feedback", "imgUrl", "remark", "content"};
        // Six names meet six values by position. title is always "android", the feedback field is
        // sent as an empty string, and the caller's feedback argument goes under remark, so
        // feedback "leak" yields remark=leak.
        jsonPost(mContext, "requestRepair/uploadRepairInfo", callback, p_key, false,username,"android","",imgUrl,feedback,content);
    }

    /**公告**/
    public static void getNotice(Context mContext, String username, AbsCallback callback) {
        callback.requestType = TYPE_GET_NOTICE;
        String[] p_key = {"username"};
        jsonPost(mContext, "notice/getNotice", callback, p_key, false,username);
    }

    /**上传开门记录**/
    public static void upLockInfo(Context mContext, String imgUrl, String deviceSipId,String houseNo,String username, AbsCallback callback) {
        callback.requestType = TYPE_UP_LOCK_INFO;
        String[] p_key = {"type","imgUrl",  "deviceSipId","houseNo","username"};
        // type is fixed at "1"; the other four values follow the key order imgUrl, deviceSipId,
        // houseNo, username.
        jsonPost(mContext, "app/uploadUnlockRecord", callback, p_key, false,"1",imgUrl,deviceSipId,houseNo,username);
    }

    /**封面上传图片**/
    public static void uploadPic(Context mContext, String loginName, File file,AbsCallback callback) {
        callback.requestType = TYPE_UPLOAD_PIC;
        // No key array here; the login name and the file are handed straight to upLoadPicPost with
        // the uploadImages path.
        upLoadPicPost(mContext, "uploadImages", loginName, file,callback);
    }

    /**修改密码**/
    public static void updatePwd(Context mContext,String username,String psw, String newPsw, AbsCallback callback) {
        callback.requestType = TYPE_UPDATE_PWD;
        String[] p_key = {"username","password",  "newPassword"};
        jsonPost(mContext, "user/updatePwd", callback, p_key, false,username,psw,newPsw);
    }


    /**发送验证码**/
    public static void sendCode(Context mContext,String phoneNo, AbsCallback callback) {
        callback.requestType = TYPE_SENDCODE;
        String[] p_key = {"phoneNo"};
        jsonPost(mContext, "user/sendCode", callback, p_key, false,phoneNo);
    }
    /**验证验证码**/
    public static void checkCode(Context mContext,String phoneNo,String verifyCode, AbsCallback callback) {
        callback.requestType = TYPE_CHECKCODE;
        String[] p_key = {"phoneNo","verifyCode"};
        jsonPost(mContext, "user/checkCode", callback, p_key, false,phoneNo,verifyCode);
    }
    /**重设密码**/
    public static void resetPwd(Context mContext,String username,String newPassword, AbsCallback callback) {
        callback.requestType = TYPE_RESETPWD;
        String[] p_key = {"username","newPassword"};
        jsonPost(mContext, "user/resetPwd", callback, p_key, false,username,newPassword);
    }

    public static void refreshLoginState(AbsCallback callback) {
    }

    public static void openAGate(String gate_uid, AbsCallback callback) {
        String[] p_keys = {"gate_uid"};
    }

    /**
     * 取得指定范围内的参数
     * @param markedUpdateTime 上一次更新参数的时间标记点
     * @param callback 回调
     */
    public static void getRkeDevInfosInScope(long markedUpdateTime, String projectId, AbsCallback callback){

        callback.requestType = TYPE_QUERY_LATEST_VERSION;
        String[] p_keys = {"updatetime", "project_id"};
        // Sent through getWithParams without a Context; the time mark becomes a string by
        // concatenation, so 12345L is sent as updatetime=12345.
        getWithParams("gate/list", callback, p_keys, markedUpdateTime + "", projectId);
    }
    public static void addPushToken(Context mContext,String userId,String token,String type,String currentUser, AbsCallback callback) {
        callback.requestType = TYPE_PUSH_TOKEN;
        String[] p_key = {"currentUser", "userId",  "type", "token"};
        // Values are reordered from the parameter order to match the key order currentUser,
        // userId, type, token.
        jsonPost(mContext, "msgToken/add", callback, p_key, false,currentUser,userId,type,token);
    }

    public static void delPushToken(Context mContext, String pushToken, AbsCallback callback) {
        callback.requestType = TYPE_DEL_PUSH_TOKEN;
        // The body holds only the user name read from stored settings under user_name, with ""
        // given as the default, and it is posted to oauth/logout through jsonPostHost2.
        String userName= SharedPreferencesUtils.getParam(mContext,"user_name","").toString();
        String[] p_key = {"username"};
        jsonPostHost2(mContext, "oauth/logout", callback, p_key, false,userName);
    }

    /**
     * Declared after delPushToken uses it, which Java allows because a method body may refer to
     * any static field of its class.
     */
    private static final int TYPE_DEL_PUSH_TOKEN=306;//退出时删除推送


}
