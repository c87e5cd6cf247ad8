/*
 * Static request builders for the door access app, inherited from AppBaseApi. Most methods first
 * store a request-type code in the caller's AbsCallback.requestType. They then hand an endpoint
 * path, an array of key names and the matching values to an inherited helper such as jsonPost,
 * jsonPost2, jsonPostHost2, loginPost, an upload helper or getWithParams. The class keeps no state
 * of its own. Some calls read the stored user name or device ID from shared preferences instead of
 * taking them as parameters. Nothing is returned, and results arrive through the callback.
 */
package com.evtenor.open_door.api;

import android.content.Context;

import com.lzy.okgo.callback.AbsCallback;
import com.evtenor.open_door.MyApplication;
import com.evtenor.smt.utils.GetDeviceId;

import common.base.api.ApiGlobalURL;

import java.io.File;
import java.util.UUID;

import org.linphone.SharedPreferencesUtils;

/**
 * 扫描门禁api
 *
 */
public class OpenDoorApi extends AppBaseApi {

    /**
     * 登陆
     */
    public static final int TYPE_LOGIN = 300;
    /**
     * sip登陆
     */
    public static final int TYPE_QUERYLISTBYSIP = 301;
    /**
     * 注册
     */
    public static final int TYPE_REGISTER = 302;
    /**
     * 广告
     */
    public static final int TYPE_AD_LIST =303;
    /**
     * 更新检查
     */
    public static final int TYPE_QUERY_LATEST_VERSION =304;
    /**
     * 开锁记录
     */
    public static final int TYPE_GET_UNLOCKRECORD =305;
    /**
     * 获取物业缴费信息
     */
    public static final int TYPE_REPAIR_LIST =306;
    /**
     * 上传物业报修信息
     */
    public static final int TYPE_UPLOAD_REPAIR_INFO =307;
    /**
     * 获取住户公告信息
     */
    public static final int TYPE_GET_NOTICE =307;
    /**
     * 上传图片
     */
    public static final int TYPE_UPLOAD_PIC =308;
    /**
     * 更新用户名或密码
     */
    public static final int TYPE_UPDATE_PWD =309;
    /**
     * 发送验证码
     */
    public static final int TYPE_SENDCODE = 310;
    /**
     * 校验验证码
     */
    public static final int TYPE_CHECKCODE = 311;
    /**
     * 重置密码
     */
    public static final int TYPE_RESETPWD = 312;
    /**
     * 更新安防密码
     */
    public static final int TYPE_ALARM_UP_DATE_PWD = 313;
    /**
     * 上传Push Token
     */
    public static final int TYPE_PUSH_TOKEN = 314;
    /**
     * 获取物业楼栋信息
     */
    public static final int TYPE_PROPERTY_BY_HOUSEID = 315;
    /**
     * 获取绑定锁基本信息
     */
    public static final int TYPE_PROPERTY_BINDlOCK = 316;
    /**
     * 查询门锁型号和版本信息
     */
    public static final int TYPE_PROPERTY_SEARCHlOCK = 317;
    /**
     * 查询门锁的开门记录
     */
    public static final int TYPE_PROPERTY_GETLOCKLOG = 318;
    /**
     * 添加开锁redis记录
     */
    public static final int TYPE_PROPERTY_REDIS_FOR_LOCK = 319;
    /**
     * 解除门锁绑定
     */
    public static final int TYPE_UNBINDLOCK = 320;
    /**
     * 是否已经绑定门锁
     */
    public static final int TYPE_ISBINDLOCK = 321;
    /**
     * 设备开锁记录分页查询
     */
    public static final int TYPE_LOCK_LOG_FOR_PAGE = 322;
    /**
     * 修改门锁备注名称
     */
    public static final int TYPE_LOCK_CHANGE_NAME = 323;
    /**
     * 登陆
     */
    public static final int TYPE_COMMON_LOGIN = 324;
    /**
     * 修改密码
     */
    public static final int TYPE_LOCK_CHANGE_PWD = 325;
    /**
     * 上传照片(人脸识别)
     */
    public static final int TYPE_UPLOAD_FACE_PIC =326;
    /**
     * 人脸识别注册信息
     */
    public static final int TYPE_REG_FACE =327;
    /**
     * 获取绑定的刷卡卡号信息
     */
    public static final int TYPE_GET_IDCARD_BY_USERNAME =328;
    /**
     * 删除绑定刷卡信息
     */
    public static final int TYPE_DEL_IDCARD_BY_CARDNO = 329;
    /**
     * 给门锁授权刷卡开门权限
     */
    public static final int TYPE_GRANT_IDCARD_BY_HOUSEID = 330;
    /**
     * 解绑卡与APP绑定权限
     */
    public static final int TYPE_UNBOUND_IDCARD_BY_APP = 331;
    /**
     * 卡识别比对，确认是否是存在的卡片
     */
    public static final int TYPE_UPCHECK_PIC = 332;
    /**
     * 删除绑定的推送ID
     */
    public static final int TYPE_DEL_PUSH_TOKEN = 315;

    /**
     * 登陆
     */
    public static void devLogin(Context mContext,String userName,String password, AbsCallback callback) {
        // The code is written onto the callback before the request starts, so it is already set
        // when jsonPost receives the callback. Reusing one callback object for another call here
        // overwrites this single field.
        callback.requestType = TYPE_LOGIN;

        // Key names line up with the trailing values by position, here username then password, so
        // both lists must change together.
        final String[] tagets = {"username","password"};
        jsonPost(mContext,"auth/login", callback,tagets,false,userName,password);
    }

    /**
     * sip登陆
     */
    public static void queryListBySip(Context mContext,String userName,String houseId, AbsCallback callback) {
        callback.requestType = TYPE_QUERYLISTBYSIP;

        final String[] tagets = {"username","houseId"};
        // Endpoint paths are relative with no leading slash, and the Context-taking helper is
        // given the rest of the request.
        jsonPost(mContext,"user/getUserDeviceList", callback,tagets,false,userName,houseId);
    }

    /**
     * 注册
     */
    public static void register(Context mContext,String userName,String password, AbsCallback callback) {
        callback.requestType = TYPE_REGISTER;
        final String[] tagets = {"username","password"};
        jsonPost(mContext,"user/sipRegister", callback,tagets,false,userName,password);
    }

    /**
     * 广告
     */
    public static void adList(Context mContext,String status,String type,String userName, AbsCallback callback) {
        callback.requestType = TYPE_AD_LIST;
        // Three keys and three values, in the same order: status, type, username.
        final String[] tagets = {"status","type","username"};
        jsonPost(mContext,"ad/getAdList", callback,tagets,false,status,type,userName);
    }

    /**
     * 更新检查
     */
    public static void queryLatestVersion(Context mContext, AbsCallback callback,String version) {
        callback.requestType = TYPE_QUERY_LATEST_VERSION;
        final String[] tagets = {"status","type","curVersion"};
        // status and type are always sent as the fixed strings "1" and "1", and only curVersion
        // comes from the caller.
        jsonPost(mContext,"version/queryVersion", callback,tagets,false,"1","1",version);
    }

    /**
     * 开锁记录
     */
    public static void unlocokRecord(Context mContext,AbsCallback callback,String username,String houseId,int pageNum) {
        callback.requestType = TYPE_GET_UNLOCKRECORD;
        // The page size is fixed at 10 and sent as a string. pageNum stays an int, so jsonPost's
        // trailing values take mixed types. For example, page 3 sends username, "10", 3, houseId
        // under the four keys in order.
        String pageSize = "10";
        final String[] tagets = {"username","pageSize","pageNum","houseId"};
        jsonPost(mContext,"getUnlockRecordPageList", callback,tagets,false,username,pageSize,pageNum,houseId);
    }

    /**
     * 获取报修信息
     */
    public static void RepairInfo(Context mContext,AbsCallback callback,String username) {
        callback.requestType = TYPE_REPAIR_LIST;
        final String[] tagets = {"username"};
        jsonPost(mContext,"requestRepair/getRepairInfo", callback,tagets,false,username);
    }

    /**
     * 上传物业报修提交所需信息
     */
    public static void uploadRepairInfo(Context mContext,String userName,String imgUrl,String phone,String content, AbsCallback callback) {
        callback.requestType = TYPE_UPLOAD_REPAIR_INFO;
        // Fixed title "android". The values line up with the keys as title="android", feedback=""
        // and remark=phone, so the caller's phone number travels under the key "remark".
        String title = "android";
        final String[] tagets = {"username","title","feedback","imgUrl","remark","content"};
        jsonPost(mContext,"requestRepair/uploadRepairInfo", callback,tagets,false,userName,title,"",imgUrl,phone,content);
    }

    /**
     * 获取住户公告信息
     */
    public static void getNotice(Context mContext,String userName, AbsCallback callback) {
        callback.requestType = TYPE_GET_NOTICE;
        final String[] tagets = {"username"};
        jsonPost(mContext,"notice/getNotice", callback,tagets,false,userName);
    }

    /**
     * 上传照片
     */
    public static void uploadPic(Context mContext,String username, File file, AbsCallback callback) {
        callback.requestType = TYPE_UPLOAD_PIC;
        // No key list here; the upload helper gets the endpoint, the user name and the file
        // directly.
        upLoadPicPost(mContext,"uploadImagesToPath",username,file, callback);
    }

    /**
     * 更新用户名密码
     */
    public static void updatePwd(Context mContext,String userName,String oldPassword,String newPassword, AbsCallback callback) {
        callback.requestType = TYPE_UPDATE_PWD;
        // The current password goes under the key "password" and the replacement under
        // "newPassword".
        final String[] tagets = {"username","password", "newPassword"};
        jsonPost(mContext,"user/updatePwd", callback,tagets,false,userName,oldPassword,newPassword);
    }

    /**
     * 发送验证码
     */
    public static void sendCode(Context mContext,String phoneNo, AbsCallback callback) {
        callback.requestType = TYPE_SENDCODE;
        final String[] tagets = {"phoneNo"};
        jsonPost(mContext,"user/sendCode", callback,tagets,false,phoneNo);
    }

    /**
     * 效验验证码
     */
    public static void checkCode(Context mContext,String phoneNo,String verifyCode, AbsCallback callback) {
        callback.requestType = TYPE_CHECKCODE;
        final String[] tagets = {"phoneNo","verifyCode"};
        jsonPost(mContext,"user/checkCode", callback,tagets,false,phoneNo,verifyCode);
    }

    /**
     * 重置密码
     */
    public static void resetPwd(Context mContext,String phoneNo,String newPassword, AbsCallback callback) {
        callback.requestType = TYPE_RESETPWD;
        final String[] tagets = {"username","newPassword"};
        // The phone number is sent under the key "username", not "phoneNo" as in sendCode and
        // checkCode.
        jsonPost(mContext,"user/resetPwd", callback,tagets,false,phoneNo,newPassword);
    }

    /**
     * 更新安防密码
     */
    public static void updateAlarmPwd(String userName,String password,String newPassword, AbsCallback callback) {
        callback.requestType = TYPE_ALARM_UP_DATE_PWD;
        // This call takes no Context, endpoint or key list. The three values are handed to
        // jsonPost2 in this order: userName, password, newPassword.
        jsonPost2(callback,userName,password,newPassword);
    }

    /**
     *上传Push Token
     */
    public static void addPushToken(Context mContext,String userId,String token,String type,String currentUser,AbsCallback callback) {
        callback.requestType = TYPE_PUSH_TOKEN;
        final String[] targets = {"currentUser","userId", "type", "token"};
        jsonPost(mContext,"msgToken/add",callback,targets,false,currentUser,userId,type, token);
    }

    /**
     * 删除绑定的推送ID
     */
    public static void delPushToken(Context mContext, String id,AbsCallback callback) {
        callback.requestType = TYPE_DEL_PUSH_TOKEN;
        // The user name is read from preferences through the application context, not the mContext
        // argument. If none is stored, the default "" is used and an empty name is sent to
        // oauth/logout.
        String userName = SharedPreferencesUtils.getParam(MyApplication.getAppContext(), "user_name", "").toString();
        final String[] targets = {"username"};
        jsonPostHost2(mContext,"oauth/logout",callback,targets,false,userName);
    }

    /**
     *安防密码重置
     */
    public static void resetAlarmPwd(String userName,String password, AbsCallback callback) {
        callback.requestType = TYPE_PUSH_TOKEN;
        // jsonPost3 gets only the user name and the password, with no Context, endpoint or key
        // list.
        jsonPost3(callback,userName,password);
    }

    /**
     *获取物业楼栋信息
     */
    public static void getPropertyByHouseId(Context mContext,String houseId,AbsCallback callback) {
        callback.requestType = TYPE_PROPERTY_BY_HOUSEID;
        final String[] targets = {"houseId"};
        jsonPost(mContext,"property/getPropertyByHouseId",callback,targets,false,houseId);
    }

    /**
     *绑定门锁
     */
    public static void bindLock(Context mContext,String houseId,String deviceNo,AbsCallback callback) {
        callback.requestType = TYPE_PROPERTY_BINDlOCK;
        final String[] targets = {"houseId", "deviceNo"};
        // houseId and deviceNo are sent in that order under the matching keys.
        jsonPost(mContext,"lock/bindingLock",callback,targets,false,houseId, deviceNo);
    }

    /**
     * 查询门锁型号和版本信息
     */
    public static void searchLock(Context mContext,String deviceNo,AbsCallback callback) {
        callback.requestType = TYPE_PROPERTY_SEARCHlOCK;
        final String[] targets = {"deviceNo"};
        jsonPost(mContext,"device/lock/getLockTypeByList",callback,targets,false,deviceNo);
    }

    /**
     * 查询门锁的开门记录
     */
    public static void getLockLog(Context mContext,String deviceNo,AbsCallback callback) {
        callback.requestType = TYPE_PROPERTY_GETLOCKLOG;
        final String[] targets = {"deviceNo"};
        jsonPost(mContext,"device/lock/getLockLogByEntity",callback,targets,false,deviceNo);
    }

    /**
     * 添加开锁redis记录
     */
    public static void addRedisRecordForLockDeviceNo(Context mContext,String deviceNo,AbsCallback callback) {
        callback.requestType = TYPE_PROPERTY_REDIS_FOR_LOCK;
        final String[] targets = {"deviceNo"};
        // Sends only the device number to device/lock/grantUnlock.
        jsonPost(mContext,"device/lock/grantUnlock",callback,targets,false,deviceNo);
    }

    /**
     *解除门锁绑定
     */
    public static void unBindingLockAndHouse(Context mContext,String deviceNo,AbsCallback callback) {
        callback.requestType = TYPE_UNBINDLOCK;
        final String[] targets = {"deviceNo"};
        jsonPost(mContext,"device/lock/unBindingLock",callback,targets,false,deviceNo);
    }

    /**
     *是否绑定门锁
     */
    public static void isBindLock(Context mContext,String deviceNo,AbsCallback callback) {
        callback.requestType = TYPE_ISBINDLOCK;
        final String[] targets = {"deviceNo"};
        // Like the other device/lock calls, this sends only the device number; the callback
        // receives the reply.
        jsonPost(mContext,"device/lock/getLockLinkStatus",callback,targets,false,deviceNo);
    }

    /**
     *设备开锁记录分页查询
     */
    public static void getLockLogForPage(Context mContext,String deviceNo,int pageNum,AbsCallback callback) {
        callback.requestType = TYPE_LOCK_LOG_FOR_PAGE;
        // This page size is 20, unlike the 10 used by unlocokRecord, and the order is deviceNo,
        // pageNum, pageSize. For example, pageNum 2 sends deviceNo, 2 and "20" under those keys.
        String pageSize = "20";
        final String[] targets = {"deviceNo","pageNum","pageSize"};
        jsonPost(mContext,"device/lock/getLockLogForPage",callback,targets,false,deviceNo,pageNum,pageSize);
    }

    /**
     * 修改门锁备注名称
     * @param deviceNo
     * @param name
     * @param callback
     */
    public static void updateLockDeviceName(Context mContext,String deviceNo,String name,AbsCallback callback) {
        callback.requestType = TYPE_LOCK_CHANGE_NAME;
        final String[] targets = {"deviceNo","deviceName"};
        // The caller's name is sent under the key "deviceName".
        jsonPost(mContext,"device/lock/updateLockDeviceName",callback,targets,false,deviceNo,name);
    }

    /**
     * 登陆接口
     */
    public static void commonLogin(Context mContext, String userName, String pwd, String client_id, AbsCallback callback) {
        callback.requestType = TYPE_COMMON_LOGIN;
        String uuid = null;
        // A device ID saved earlier is reused unchanged, so the trimming below applies only to IDs
        // generated on this device the first time.
        uuid = GetDeviceId.readDeviceID(mContext);
        if(uuid==null){
            uuid = UUID.randomUUID().toString();
            // Joins the five hyphen-separated groups (8, 4, 4, 4 and 12 characters) into 32 hex
            // characters. For example, 123e4567-e89b-12d3-a456-426614174000 becomes
            // 123e4567e89b12d3a456426614174000.
            uuid = uuid.substring(0, 8) + uuid.substring(9, 13)
                    + uuid.substring(14, 18) + uuid.substring(19, 23)
                    + uuid.substring(24);
            // Keeps the first 12 characters, so the example above becomes 123e4567e89b.
            uuid = uuid.substring(0,12);//修改设备ID长度为12
            // The new ID is saved so that later logins read it back, not generate a different one.
            GetDeviceId.saveDeviceID(uuid, mContext);
            // This is fully qualified because the imported SharedPreferencesUtils name refers to a
            // different class. The value is also stored under login_uuid, but only when a new ID
            // is generated here.
            com.evtenor.smt.utils.SharedPreferencesUtils.setParam(mContext,"login_uuid",uuid);
        }
        // For example, user "user01" with the ID above gives QU_APP-AN-user01-123e4567e89b.
        String client_deviceId_clientId = "QU_APP-AN-"+userName+"-"+uuid;
        loginPost(mContext,"oauth/token", userName, pwd, client_id, client_deviceId_clientId, callback);
    }

    /**
     *修改密码
     */
    public static void changePwd(Context mContext,String username,String oldPassword,String newPassword,AbsCallback callback) {
        callback.requestType = TYPE_LOCK_CHANGE_PWD;
        final String[] targets = {"username","password", "newPassword"};
        // This jsonPost2 overload is given the host ApiGlobalURL.BASE_HOST2 explicitly and posts
        // to oauth/updatePwd. updatePwd above goes through jsonPost to user/updatePwd instead.
        jsonPost2(mContext,ApiGlobalURL.BASE_HOST2,"oauth/updatePwd", callback, targets, false, username,oldPassword,newPassword);
    }

    /**
     * 上传照片
     */
    public static void uploadFacePic(Context mContext,String userName, File file, AbsCallback callback) {
        callback.requestType = TYPE_UPLOAD_FACE_PIC;
        // Same shape as uploadPic, but it uses the face upload helper and the uploadFaceImages
        // endpoint.
        upLoadFacePicPost(mContext,"uploadFaceImages",userName,file, callback);
    }

    /**
     * 人脸识别注册信息
     */
    public static void appRegisterFace(Context mContext,String name,String cardNo,String houseId,String photo,AbsCallback callback) {
        callback.requestType = TYPE_REG_FACE;
        final String[] targets = {"name","cardNo","houseId", "photo", "username"};
        // The user name is not a parameter here. It is read from preferences (default "") and cast
        // to String, then sent last to match the final key "username".
        String username = (String) SharedPreferencesUtils.getParam(mContext,"user_name","");
        jsonPost(mContext,"face/appRegisterFace", callback, targets, false, name,cardNo,houseId,photo,username);
    }

    /**
     * 获取绑定的刷卡卡号信息
     */
    public static void getIdCardByUserName(Context mContext,String username,AbsCallback callback) {
        callback.requestType = TYPE_GET_IDCARD_BY_USERNAME;
        final String[] targets = {"username"};
        jsonPost(mContext,"face/getIdCardByUserName", callback, targets, false, username);
    }

    /**
     * 删除绑定刷卡信息
     */
    public static void deleteIdCardByCardNo(Context mContext,String cardNo,String deviceNo,AbsCallback callback) {
        callback.requestType = TYPE_DEL_IDCARD_BY_CARDNO;
        final String[] targets = {"deviceNo","cardNo"};
        // The parameters arrive as cardNo, deviceNo, but the keys list deviceNo first, so the
        // values are passed in that reversed order to stay aligned.
        jsonPost(mContext,"face/deleteIdCardByCardNo", callback, targets, false, deviceNo,cardNo);
    }

    /**
     * 给门锁授权刷卡开门权限
     */
    public static void grantIdCardByHouseId(Context mContext,String houseId,String cardNo,AbsCallback callback) {
        callback.requestType = TYPE_GRANT_IDCARD_BY_HOUSEID;
        final String[] targets = {"houseId","cardNo"};
        jsonPost(mContext,"face/grantIdCardByHouseId", callback, targets, false, houseId,cardNo);
    }

    /**
     * 解绑卡与APP绑定权限
     */
    public static void unboundIdcardToApp(Context mContext,String houseId,AbsCallback callback) {
        callback.requestType = TYPE_UNBOUND_IDCARD_BY_APP;
        final String[] targets = {"houseId"};
        jsonPost(mContext,"face/unboundIdcardToApp", callback, targets, false, houseId,houseId);
    }

    /**
     * 卡识别比对，确认是否是存在的卡片
     */
    public static void upCheckPic(File file, AbsCallback callback) {
        callback.requestType = TYPE_UPCHECK_PIC;
        // Only the file and the callback are passed, with no Context or endpoint.
        upCheckPicPost(file, callback);
    }

    public static void refreshLoginState(AbsCallback callback) {
    }

    public static void openAGate(String gateId, AbsCallback callback) {
        final String[] targets = {"gate_uid"};
    }

    public static void getRkeDevInfosInScope(long localMarkedLastTime,String rkeDevBelongProjectId,AbsCallback callback){
        callback.requestType = TYPE_QUERY_LATEST_VERSION;
        final String[] targets = {"updatetime","project_id"};
        // Adding the long to "" turns it into its decimal text, so 42 is sent as "42" under
        // updatetime. getWithParams takes no Context.
        getWithParams("gate/list",callback,targets,""+localMarkedLastTime, rkeDevBelongProjectId);
    }
}
