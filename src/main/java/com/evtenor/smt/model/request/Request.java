/*
 * Builds request payloads for a remote service. Each builder on Request names one server operation
 * with setApi, stamps the logged-in user's id as the client id, empties the shared data map and
 * then fills it with that operation's parameters. Every builder returns the same instance, so a
 * caller runs one builder per request and passes the object, or the map from getMap, on to the
 * code that sends it. All builders write into the single data field, so an instance holds only the
 * payload built last. Values are stored as passed: boxed numbers, Strings, lists, arrays or model
 * objects, with some numbers first turned into Strings by String.valueOf.
 */
package com.evtenor.smt.model.request;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.DevSecurity;
import com.evtenor.smt.model.log.MainGatewayLog;
import com.evtenor.smt.model.log.Notify;
import com.evtenor.smt.model.log.SmartLog;
import com.evtenor.smt.model.security.SecurityLogRequest;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends Request2, which supplies setApi and setClientId. Request implements Serializable, and
 * default Java serialization writes the non-transient data field too. Serializing a Request
 * therefore succeeds only if every value put in the map, such as the DevSecurity lists or the
 * SmartLog and Notify params objects, is serializable as well.
 */
public class Request extends Request2 implements Serializable {

    /**
     * Fixed stream version id. Changing it makes previously serialized Request objects fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7312806817989316572L;

    /**
     * Payload for the current operation. It is public and mutable: every builder clears and
     * refills this same map, and getMap and setMap expose or swap the reference itself. HashMap
     * keeps no insertion order, so the order of put calls below does not fix the key order.
     * HashMap accepts null values, so a null argument is stored under its key instead of being
     * dropped.
     */
    public Map<String, Object> data = new HashMap<>();

    /**
     * Sends no parameters. After clear() the map is empty, so the only user context in this
     * request is the client id set from the login id.
     */
    public Request queryDevUuidByUserId() {
        setApi("queryDevUuidByUserId");
        // The client id is the login id passed through String.valueOf. Like every builder here,
        // this calls getLoginInfo() and uses its result with no null check, so login info must
        // exist before any builder runs, or a NullPointerException is thrown here.
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        // clear() runs before any put, so no key left over from an earlier builder on this
        // instance leaks into this request. Every builder in the class repeats this step, and
        // dropping it would mix two operations' parameters in one map.
        data.clear();
        return this;
    }

    /**
     * houseId is boxed to an Integer here. A few builders, such as updateDevice and
     * queryLatestUpgrade, send houseId as a String, so the value type under the same key differs
     * by operation.
     */
    public Request getUserCustomData(int houseId) {
        setApi("getUserCustomData");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("houseId", houseId);
        return this;
    }

    /**
     * 同步家庭信息
     *
     * @param version
     * @return
     */
    public Request queryHouse(int version) {
        // The caller's last known house list version goes out as houseListVersion. It is a plain
        // int passed through unchanged, so 0 is sent as 0 with no special handling on this side.
        setApi("queryHouse");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("houseListVersion", version);
        return this;
    }

    /**
     * 修改家庭信息
     *
     * @param houseId
     * @param name
     * @param timezone
     * @return
     */
    public Request updateHouse(int houseId, String name, String timezone) {
        // remark is always sent as an empty String, so this builder cannot set a house's remark.
        // name and timezone are stored as given, null included.
        setApi("updateHouse");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("name", name);
        data.put("timezone", timezone);
        data.put("remark", "");
        return this;
    }

    /**
     * 添加家庭信息
     *
     * @param name
     * @param timeZone
     * @return
     */
    public Request addHouse(String name, String timeZone) {
        // type is fixed to the Integer 1 and remark to an empty String, so only name and timeZone
        // vary. The timeZone argument is stored under the lowercase key timezone, the same key
        // updateHouse uses.
        setApi("addHouse");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("name", name);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("timezone", timeZone);
        data.put("type", 1);
        data.put("remark", "");
        return this;
    }

    /**
     * 根据家庭 ID 删除家庭
     *
     * @param houseId
     * @return
     */
    public Request deleteHouse(int houseId) {
        // Carries only houseId and the current username, the same two keys that
        // changeUserHouseStatus sends. Only the api name set here tells the two operations apart.
        setApi("deleteHouse");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    /**
     * 切换房屋
     *
     * @param houseId
     * @return
     */
    public Request changeUserHouseStatus(int houseId) {
        // Selects the current house for the logged-in user. The payload is identical in shape to
        // deleteHouse, so using the wrong builder would send a valid-looking but different
        // operation.
        setApi("changeUserHouseStatus");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("houseId", houseId);
        return this;
    }

    /**
     * 关联推送 token
     *
     * @param token
     * @param type // 0 微信，1.安卓，2.ios
     * @return
     */
    public Request addMsgToken(String token, String type) {
        // type stays the String passed in. The Javadoc lists 0, 1 and 2 as its values, but nothing
        // here checks that the argument is one of them. The token is stored as given;
        // deleteMsgToken later sends the same token without a type or username.
        setApi("addMsgToken");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("type", type);
        data.put("token", token);
        return this;
    }

    /**
     * 查询用户主网关
     *
     * @param houseId
     * @param userType
     * @return
     */
    public Request queryUserGateway(int houseId, int userType) {
        // userId is the login id stored as a value of its own, while the same id also goes out as
        // text in the client id. userType arrives as an int and is turned into a String, e.g. 1
        // becomes "1". The boundGateway overloads put userType as an Integer instead.
        setApi("queryUserGateway");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("userId", BaseApplication.getLoginInfo().getId());
        data.put("houseId", houseId);
        data.put("userType", String.valueOf(userType));
        return this;
    }

    /**
     * Sets a per-gateway flag within one house. pushFlag is put as an Integer with no range check,
     * and the gateway is identified by its MAC text, not by a device id.
     */
    public Request updateGatewayPushFlag(String gatewayMac, int pushFlag, int houseId) {
        setApi("updateGatewayPushFlag");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("houseId", houseId);
        data.put("gatewayMac", gatewayMac);
        data.put("pushFlag", pushFlag);
        return this;
    }

    /**
     * 绑定网关
     *
     * @param mac
     * @param gatewayType
     * @param userType
     * @param houseId
     * @return
     */
    public Request boundGateway(String mac, String gatewayType, int userType, int houseId) {
        // Three boundGateway overloads share this api name and the userId, houseId, userType and
        // remark keys. This one adds gatewayMac and gatewayType. The QR-code overload sends
        // deviceSn in place of gatewayMac, and the three-argument overload sends gatewayMac
        // without gatewayType. remark is the fixed text "1111" in all three.
        setApi("boundGateway");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("userId", BaseApplication.getLoginInfo().getId());
        data.put("houseId", houseId);
        data.put("gatewayMac", mac);
        data.put("gatewayType", gatewayType);
        data.put("userType", userType);
        data.put("remark", "1111");
        return this;
    }

    /**
     * 以二维码的形式
     *
     * @param userType
     * @param houseId
     * @param deviceSn 序列号
     * @return
     */
    public Request boundGateway(int userType, int houseId, String deviceSn) {
        // Identifies the gateway by deviceSn instead of a MAC. Neither gatewayMac nor gatewayType
        // is put, so the map has five keys here against six for the four-argument overload.
        setApi("boundGateway");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("userId", BaseApplication.getLoginInfo().getId());
        data.put("houseId", houseId);
        data.put("deviceSn", deviceSn);
        data.put("userType", userType);
        data.put("remark", "1111");
        return this;
    }

    /**
     * 设置网关入网
     *
     * @param mac
     * @param enable 0：关闭 1：打开
     * @return
     */
    public Request devAddEnable(String mac, String enable) {
        // The enable flag goes out under networkStatus as a String, with no check that it is "0"
        // or "1". No username or houseId is sent, only the gateway MAC.
        setApi("devAddEnable");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("gatewayMac", mac);
        data.put("networkStatus", enable);
        return this;
    }

    /**
     * 绑定网关
     *
     * @param mac
     * @param userType
     * @param houseId
     * @return
     */
    public Request boundGateway(String mac, int userType, int houseId) {
        // Same as the four-argument boundGateway minus gatewayType. The key is absent from the
        // map, which is not the same as sending it with a null value.
        setApi("boundGateway");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("userId", BaseApplication.getLoginInfo().getId());
        data.put("houseId", houseId);
        data.put("gatewayMac", mac);
        data.put("userType", userType);
        data.put("remark", "1111");
        return this;
    }


    /**
     * 同步家庭成员
     *
     * @param houseId
     * @param version
     * @return
     */
    public Request houseMemberList(int houseId, int version) {
        // Sync builder: the caller's last member list version goes out as memberListVersion.
        // Unlike most sync builders in this class, it sends no username key, only houseId and the
        // version.
        setApi("houseMemberList");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("memberListVersion", version);
        return this;
    }

    /**
     * 响应加入家庭请求
     *
     * @param memberName
     * @param userName
     * @param houseId
     * @param msgId
     * @param memberId
     * @param adminId
     * @return
     */
    public Request addMember(String memberName, String userName, int houseId, int msgId, int memberId, int adminId) {
        // Answers a join request as accepted: type is fixed to "2" and isAgree to "1".
        // sendAddMemberMsg sends the same type with isAgree "0". Here username is the userName
        // argument, not the logged-in user's name as in most builders, so the caller decides whose
        // name goes out.
        setApi("addMember");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", userName);
        data.put("memberName", memberName);
        data.put("houseId", houseId);
        data.put("type", "2");
        data.put("isAgree", "1");
        data.put("msgId", msgId);
        data.put("memberId", memberId);
        data.put("adminId", adminId);
        return this;
    }

    /**
     * 删除家庭成员
     *
     * @param memberName
     * @param userType       2受邀人，1邀请人,0 超级管理
     * @param memberId       被删除人的id
     * @param adminId
     * @param houseId
     * @return
     */
    public Request deleteMember(String memberName, int userType, int memberId, int adminId, int houseId) {
        // userType is converted to a String and sent under type, e.g. 2 becomes "2". username is
        // the logged-in user's name, while memberId and adminId are passed through as Integers.
        setApi("deleteMember");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("memberName", memberName);
        data.put("type", String.valueOf(userType));
        data.put("memberId", memberId);
        data.put("adminId", adminId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    /**
     * 修改家庭成员
     *
     * @param memberName
     * @param userType
     * @param memberId
     * @param adminId
     * @param expireTime
     * @param houseId
     * @return
     */
    public Request updateMember(String memberName, int userType, int memberId, int adminId, long expireTime, int houseId) {
        // Same keys as deleteMember plus expireTime. expireTime is put as a boxed Long with no
        // unit conversion, so whatever unit the caller uses is what the server receives. username
        // is again the logged-in user, not the member being changed.
        setApi("updateMember");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("memberName", memberName);
        data.put("houseId", houseId);
        data.put("type", String.valueOf(userType));
        data.put("memberId", memberId);
        data.put("adminId", adminId);
        data.put("expireTime", expireTime);
        return this;
    }

    /**
     * 修改用户信息
     *
     * @param nickName
     * @return
     */
    public Request updateUser(String nickName) {
        // Only the nick name can be set through this builder, and the target is always the
        // logged-in user, taken from getLoginInfo() at build time.
        setApi("updateUser");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("nickName", nickName);
        return this;
    }

    /**
     * 查询房屋中的消息
     *
     * @param pageNum
     * @param pageSize
     * @param userType
     * @return
     */
    public Request queryMsgPageList(int pageNum, int pageSize, int userType) {
        // Nests a second level. params is a RequestData filled with userId and type and placed
        // inside data. For example, pageNum 1, pageSize 20, userType 0 gives {pageNum: 1,
        // pageSize: 20, params: {userId: login id, type: 0}}. The overload taking Notify puts a
        // model object under params instead.
        setApi("queryMsgPageList");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        RequestData params = new RequestData();
        params.put("userId", BaseApplication.getLoginInfo().getId());
        params.put("type", userType);
        data.put("params", params);
        return this;
    }

    /**
     * 同步设备列表
     *
     * @param houseId
     * @param version
     * @return
     */
    public Request queryDevice(int houseId, int version) {
        // devListVersion carries the caller's last device list version. houseId and username sit
        // alongside it, as in queryRoom, querySecurity and queryScene.
        setApi("queryDevice");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("devListVersion", version);
        return this;
    }

    /**
     * 解绑设备
     *
     * @param devId
     * @return
     */
    public Request unboundDevice(String devId) {
        // Only username and devId are sent, with no houseId, so the device is picked out by its id
        // alone.
        setApi("unboundDevice");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("devId", devId);
        return this;
    }

    /**
     * 更新设备信息
     *
     * @param devId
     * @param devIconType
     * @param houseId
     * @param roomId
     * @return
     */
    public Request updateDevice(String devId, String devIconType, String houseId, String roomId) {
        // Unlike most builders, houseId and roomId arrive as Strings and are stored as Strings, so
        // the value type under houseId here differs from the Integer used elsewhere. devIconType
        // is also a String, passed unchanged.
        setApi("updateDevice");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("devId", devId);
        data.put("devIconType", devIconType);
        data.put("houseId", houseId);
        data.put("roomId", roomId);
        return this;
    }

    /**
     * 根据物联网设备类型ID获取物联网设备图标
     *
     * @param devType
     * @return
     */
    public Request getDeviceIconByDevType(String devType) {
        // This one-argument overload leaves devIconType out of the map entirely. The two-argument
        // overload below adds it.
        setApi("getDeviceIconByDevType");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devType", devType);
        return this;
    }

    /**
     * 根据物联网设备类型ID获取物联网设备图标
     *
     * @param devType
     * @param devIconType
     * @return
     */
    public Request getDeviceIconByDevType(String devType, String devIconType) {
        // Same api name as the overload above. Passing a null devIconType here stores a null value
        // under the key, which gives a different map from the one-argument form, where the key is
        // absent.
        setApi("getDeviceIconByDevType");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devType", devType);
        data.put("devIconType", devIconType);
        return this;
    }

    /**
     * 同步房间列表
     *
     * @param houseId
     * @param version
     * @return
     */
    public Request queryRoom(int houseId, int version) {
        // roomListVersion is the caller's last room list version. The builder keeps the houseId,
        // username and version pattern shared by the other sync builders.
        setApi("queryRoom");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("roomListVersion", version);
        return this;
    }

    /**
     * 添加房间
     *
     * @param houseId
     * @param name
     * @param type
     * @return
     */
    public Request addRoom(int houseId, String name, int type) {
        // type is converted to a String here, e.g. 3 becomes "3", while updateRoom sends type as
        // the Integer 1. The same key therefore carries different value types between the two.
        // remark is fixed to an empty String.
        setApi("addRoom");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("name", name);
        data.put("type", String.valueOf(type));
        data.put("remark", "");
        return this;
    }

    /**
     * 修改房间
     *
     * @param roomId
     * @param name
     * @return
     */
    public Request updateRoom(int roomId, String name) {
        // type is fixed to the Integer 1 and remark to an empty String, so a caller renaming a
        // room cannot choose either. Only roomId and name vary.
        setApi("updateRoom");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("roomId", roomId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("name", name);
        data.put("type", 1);
        data.put("remark", "");
        return this;
    }

    /**
     * 删除房间
     *
     * @param roomId
     * @return
     */
    public Request deleteRoom(int roomId) {
        // Identifies the room by roomId only, with no houseId, plus the current username.
        setApi("deleteRoom");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("roomId", roomId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    /**
     * 获取设备所有状态
     *
     * @param houseId
     * @return
     */
    public Request queryDeviceStatus(int houseId) {
        // Asks for device status for one house. No version key is sent, unlike the list sync
        // builders such as queryDevice.
        setApi("queryDeviceStatus");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    /**
     * 同步安防
     *
     * @param houseId
     * @param version
     * @return
     */
    public Request querySecurity(int houseId, int version) {
        // The caller's last security mode version goes out as securityModeVersion, with houseId
        // and username.
        setApi("querySecurity");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("securityModeVersion", version);
        return this;
    }

    /**
     * 添加安防
     *
     * @param houseId
     * @param securityName
     * @param securityType
     * @param countdown
     * @param securityDevList
     * @return
     */
    public Request addSecurity(int houseId, String securityName, String securityType, int countdown, List<DevSecurity> securityDevList) {
        // securityDevList is stored as the caller's list reference, not a copy. Changing that list
        // after this call and before the request is sent changes what goes out. countdown is boxed
        // to an Integer with no range check.
        setApi("addSecurity");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("securityName", securityName);
        data.put("securityType", securityType);
        data.put("countdown", countdown);
        data.put("securityDevList", securityDevList);
        return this;
    }

    /**
     * 修改安防
     *
     * @param houseId
     * @param securityName
     * @param securityType
     * @param countdown
     * @param securityDevList
     * @param securityId
     * @return
     */
    public Request updateSecurity(int houseId, String securityName, String securityType, int countdown, List<DevSecurity> securityDevList, String securityId) {
        // Same keys as addSecurity plus securityId, which is a String here even though houseId is
        // an int. The list is again held by reference.
        setApi("updateSecurity");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("securityId", securityId);
        data.put("securityName", securityName);
        data.put("securityType", securityType);
        data.put("countdown", countdown);
        data.put("securityDevList", securityDevList);
        return this;
    }

    /**
     * 删除安防
     *
     * @param houseId
     * @param securityId
     * @return
     */
    public Request deleteSecurity(int houseId, String securityId) {
        // Identifies the security entry by houseId and the String securityId, plus the current
        // username.
        setApi("deleteSecurity");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("securityId", securityId);
        return this;
    }


    /**
     * 获取安防日志
     *
     * @param pageNum
     * @param pageSize
     * @param params
     * @return
     */
    public Request querySecurityLogPageList(int pageNum, int pageSize, SecurityLogRequest params) {
        // A paging pair plus a SecurityLogRequest model under params. The filter object is held by
        // reference, so later edits to it by the caller change this payload until the next builder
        // clears the map.
        setApi("querySecurityLogPageList");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        data.put("params", params);
        return this;
    }

    /**
     * 删除安防日志
     *
     * @param devId
     * @param type
     * @param houseId
     * @return
     */
    public Request deleteSecurityLog(String devId, String type, int houseId) {
        // No username key is sent. devId and type are the Strings given and houseId an Integer,
        // the same key set as deleteLog, which uses a different api name.
        setApi("deleteSecurityLog");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devId", devId);
        data.put("houseId", houseId);
        data.put("type", type);
        return this;
    }

    /**
     * 查询安防开关状态
     *
     * @param houseId
     * @return
     */
    public Request getSecurityDevEnable(int houseId) {
        // Sends houseId as the only parameter.
        setApi("getSecurityDevEnable");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        return this;
    }

    /**
     * 开启
     *
     * @param houseId
     * @param securityId
     * @return
     */
    public Request svrSecurityOpen(int houseId, String securityId) {
        // The securityId argument is sent under the key securityMode, not securityId as in
        // updateSecurity and deleteSecurity. Anything reading this map by key must look up
        // securityMode for this operation.
        setApi("svrSecurityOpen");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("securityMode", securityId);
        return this;
    }

    /**
     * 开启
     *
     * @param devId
     * @param open  0 关闭 1开启
     * @return
     */
    public Request svrSecurityDevOpen(String devId, String open) {
        // open is the String flag passed in, with no check. The switch targets one device by
        // devId, and no house key is sent.
        setApi("svrSecurityDevOpen");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devId", devId);
        data.put("open", open);
        return this;
    }


    /**
     * 同步场景
     *
     * @param houseId
     * @param version
     * @return
     */
    public Request queryScene(int houseId, int version) {
        // The caller's last scene list version goes out as scenesListVersion, with houseId and
        // username.
        setApi("queryScene");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("scenesListVersion", version);
        return this;
    }

    /**
     * 删除场景
     *
     * @param sceId
     * @return
     */
    public Request deleteScene(int sceId) {
        // sceId is an int here, while querySceneAlias takes it as a String. Each is stored with
        // the type it arrives in, so the value type under sceId differs between the two.
        setApi("deleteScene");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("sceId", sceId);
        return this;
    }

    /**
     * 同步场景别名
     *
     * @param sceId
     * @return
     */
    public Request querySceneAlias(String sceId) {
        // Sends sceId as the only parameter, as a String.
        setApi("querySceneAlias");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("sceId", sceId);
        return this;
    }

    /**
     * 添加场景别名
     *
     * @param sceId   场景ID
     * @param alias
     * @param houseId
     * @return
     */
    public Request addSceneAlias(int sceId, String alias, int houseId) {
        // The alias text goes out as sceAlias. sceId and houseId are Integers, and username is the
        // logged-in user.
        setApi("addSceneAlias");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("sceId", sceId);
        data.put("sceAlias", alias);
        return this;
    }

    /**
     * 删除场景别名
     *
     * @param sceAliasId
     * @param houseId
     * @return
     */
    public Request deleteSceneAlias(int sceAliasId, int houseId) {
        // Identifies the alias by its own id, sceAliasId, not by the scene. No username key is
        // sent.
        setApi("deleteSceneAlias");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("sceAliasId", sceAliasId);
        return this;
    }

    /**
     * 同步自动化
     *
     * @param houseId
     * @param version
     * @return
     */
    public Request queryAutomation(int houseId, int version) {
        // The caller's last automation list version goes out as automationListVersion.
        setApi("queryAutomation");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("automationListVersion", version);
        return this;
    }

    /**
     * 删除自动化
     *
     * @param automationId
     * @return
     */
    public Request deleteAutomation(int automationId) {
        // Identifies the automation by its int id, plus the current username.
        setApi("deleteAutomation");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("automationId", automationId);
        return this;
    }

    /**
     * 同步情景联动列表
     *
     * @param houseId
     * @param version
     * @return
     */
    public Request queryDevBind(int houseId, int version) {
        // The caller's last list version goes out as devBindListVersion, with houseId and
        // username.
        setApi("queryDevBind");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("devBindListVersion", version);
        return this;
    }

    /**
     * 删除情景联动
     *
     * @param devBindId
     * @return
     */
    public Request deleteDevBind(int devBindId) {
        // devBindId is an int here. svrDevSkillGroup takes the same key as a String, so the value
        // types differ between the two operations.
        setApi("deleteDevBind");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("devBindId", devBindId);
        return this;
    }

    /**
     * Sends only devBindId, stored as the String passed in, with no username or house key.
     */
    public Request svrDevSkillGroup(String devBindId) {
        setApi("svrDevSkillGroup");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devBindId", devBindId);
        return this;
    }

    /**
     * 查询温湿度记录，按当前时间或按周
     *
     * @param devMac
     * @param isWeek
     * @return
     */
    public Request queryTempHumList(String devMac, boolean isWeek) {
        // devMac is always sent. The isWeek flag below decides which one other key joins it.
        setApi("queryTempHumList");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devMac", devMac);
        // The two modes put disjoint keys. With isWeek false the map gets recordTime, the current
        // epoch time in milliseconds read once at build time, as a boxed Long. With isWeek true it
        // gets searchType "week" and no recordTime at all.
        if (!isWeek)
            data.put("recordTime", new Date().getTime());
        else
            data.put("searchType", "week");
        return this;
    }

    /***
     * 设置单个设备的参数
     * 本接口是一个通用的设置网关、子网关参数接口，可以根据不同的参数设置相应的参数
     * @param devId
     * @param cmd
     * @return
     */
    public Request svrDevParameterSet(String devId, String cmd) {
        // cmd is stored under cmdContent as a String this class neither builds nor checks. The
        // same devId and cmdContent shape is used by svrMatchAC and svrDevControl.
        setApi("svrDevParameterSet");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devId", devId);
        data.put("cmdContent", cmd);
        return this;
    }

    /**
     * 设置单个设备的属性 有多个属性的一起传，有些属性会发一些指定的指令给子网关
     *
     * @param devId
     * @param type
     * @param params
     * @return
     */
    public Request svrDevAttributeSet(String devId, int type, Object params) {
        // params is typed Object, so any value, list, map or model can be put. It is held by
        // reference, and if the Request is serialized, params must itself be serializable. type is
        // boxed to an Integer.
        setApi("svrDevAttributeSet");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devId", devId);
        data.put("type", type);
        data.put("params", params);
        return this;
    }

    /***
     * 空调匹配
     * @param devId
     * @param cmdContent
     * @return
     */
    public Request svrMatchAC(String devId, String cmdContent) {
        // Same devId and cmdContent payload as svrDevControl and svrDevParameterSet. Only the api
        // name differs, so choosing the right builder is what selects the operation.
        setApi("svrMatchAC");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devId", devId);
        data.put("cmdContent", cmdContent);
        return this;
    }

    /***
     * 控制设备
     * @param devId
     * @param cmd
     * @return
     */
    public Request svrDevControl(String devId, String cmd) {
        // Sends one command to one device: devId plus the command String under cmdContent, passed
        // through as given.
        setApi("svrDevControl");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devId", devId);
        data.put("cmdContent", cmd);
        return this;
    }


    /**
     * 查询锁别名
     *
     * @param devId
     * @return
     */
    public Request queryLockAlias(String devId) {
        // Sends devId as the only parameter.
        setApi("queryLockAlias");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devId", devId);
        return this;
    }

    /**
     * 门锁开锁
     *
     * @param devId
     * @param password
     * @param isAuth
     * @return
     */
    public Request svrRemoteUnlock(String devId, String password, int isAuth) {
        // password is put into the public data map as the String passed in, and stays there until
        // the next builder clears the map or the instance is discarded. isAuth is boxed to an
        // Integer.
        setApi("svrRemoteUnlock");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devId", devId);
        data.put("password", password);
        data.put("isAuth", isAuth);
        return this;
    }

    //svrQueryDevInfo
    public Request svrQueryDevInfo(String devId, int houseId, int code) {
        // code arrives as an int and goes out as a String, e.g. 5 becomes "5". devId and houseId
        // are passed through unchanged.
        setApi("svrQueryDevInfo");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devId", devId);
        data.put("houseId", houseId);
        data.put("code", String.valueOf(code));
        return this;
    }

    //查询语音指令
    public Request queryVoiceCommand(String type, String voiceDevId, int houseId, int version) {
        // The version argument goes out as speakVer, not under a ...ListVersion key as in the
        // other sync builders. type and voiceDevId are Strings passed unchanged.
        setApi("queryVoiceCommand");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("houseId", houseId);
        data.put("type", type);
        data.put("voiceDevId", voiceDevId);
        data.put("speakVer", version);
        return this;
    }

    //addVoiceCommand
    public Request addVoiceCommand(String voiceDevId, String regionId, String type, String cmdId, String cmdType, String cmdWord, String devId, String cmdContent, int houseId) {
        // Each parameter maps to a key of the same name, plus username. The signature lists devId
        // before cmdContent while the puts run the other way round, which has no effect because
        // the map keeps no order.
        setApi("addVoiceCommand");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("voiceDevId", voiceDevId);
        data.put("regionId", regionId);
        data.put("type", type);
        data.put("cmdId", cmdId);
        data.put("cmdType", cmdType);
        data.put("cmdWord", cmdWord);
        data.put("cmdContent", cmdContent);
        data.put("devId", devId);
        return this;
    }

    //updateVoiceCommand
    public Request updateVoiceCommand(int vcId, String regionId, String cmdId, String cmdType, String cmdWord, String devId, String cmdContent, int houseId) {
        // Like addVoiceCommand but keyed by the int vcId, and without voiceDevId or type. Those
        // two values cannot be changed through this builder.
        setApi("updateVoiceCommand");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("vcId", vcId);
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("regionId", regionId);
        data.put("cmdId", cmdId);
        data.put("cmdType", cmdType);
        data.put("cmdWord", cmdWord);
        data.put("cmdContent", cmdContent);
        data.put("devId", devId);
        return this;
    }

    //deleteVoiceCommand
    public Request deleteVoiceCommand(int vcId) {
        // Identifies the command by the int vcId, plus the current username.
        setApi("deleteVoiceCommand");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("vcId", vcId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    //=====================空调场景接口=====================//

    /**
     * 删除空调影音场景
     *
     * @param acId
     * @return
     */
    public Request deleteACScene(int acId) {
        // Identifies the entry by the int acId, plus the current username.
        setApi("deleteACScene");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("acId", acId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    /**
     * 空调情景模式列表同步
     *
     * @param houseId
     * @param version
     * @return
     */
    public Request queryACScene(int houseId, int version) {
        // The version goes out under ktblScenceListVer, a key spelled as it stands, with houseId
        // and username.
        setApi("queryACScene");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("ktblScenceListVer", version);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    /**
     * 新增空调影音场景
     *
     * @param houseId 家庭id
     * @param devMac  设备mac
     * @param acSceId
     * @param sceId
     * @return
     */
    public Request addACScene(int houseId, String devMac, String acSceId, String sceId) {
        // devMac, acSceId and sceId are Strings passed unchanged, while houseId is boxed to an
        // Integer.
        setApi("addACScene");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("devMac", devMac);
        data.put("acSceId", acSceId);
        data.put("sceId", sceId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    /**
     * Same as addACScene plus acId, the int id of the record being edited. acSceId and sceId stay
     * Strings.
     */
    public Request updateACScene(int houseId, String devMac, String acSceId, String sceId, int acId) {
        setApi("updateACScene");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("devMac", devMac);
        data.put("acId", acId);
        data.put("acSceId", acSceId);
        data.put("sceId", sceId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    //query[type: 1。空调模式同步。2.空调的按键同步,3.个人情景同步,4.空调影音同步,5.空调习得同步]
    public Request queryACVoiceCommand(String voiceDevId, String type, int houseId) {
        // Four builders share the api name queryACVoiceCommand and differ in the version keys they
        // fill. This one sends both speakVer and acVoiceCommandListVer as 0. FromSpeak sends the
        // caller's speakVer with acVoiceCommandListVer 0. FromAC fixes type "2" and sends only
        // acVoiceCommandListVer. queryStudyACVoiceCommandFromAC fixes type "5" and sends only
        // studyACListVer.
        setApi("queryACVoiceCommand");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("houseId", houseId);
        data.put("voiceDevId", voiceDevId);
        data.put("type", type);
        data.put("speakVer", 0);
        data.put("acVoiceCommandListVer", 0);
        return this;
    }

    /**
     * Differs from queryACVoiceCommand only in speakVer, which takes the caller's value instead of
     * 0. acVoiceCommandListVer stays fixed at 0.
     */
    public Request queryACVoiceCommandFromSpeak(String voiceDevId, String type, int houseId, int speakVer) {
        setApi("queryACVoiceCommand");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("houseId", houseId);
        data.put("voiceDevId", voiceDevId);
        data.put("type", type);
        data.put("speakVer", speakVer);
        data.put("acVoiceCommandListVer", 0);
        return this;
    }

    /**
     * The caller picks no type here. speakVer is never put, so the key is absent from the map
     * rather than carrying 0, unlike the two builders above.
     */
    public Request queryACVoiceCommandFromAC(String voiceDevId, int houseId, int acVoiceCommandListVer) {
        setApi("queryACVoiceCommand");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("houseId", houseId);
        data.put("voiceDevId", voiceDevId);
        data.put("type", "2");//1.空调模式语音序列,2.空调基本品牌语音序列
        data.put("acVoiceCommandListVer", acVoiceCommandListVer);
        return this;
    }

    /**
     * The version goes under studyACListVer, and neither speakVer nor acVoiceCommandListVer is
     * put.
     */
    public Request queryStudyACVoiceCommandFromAC(String voiceDevId, int houseId, int studyACListVer) {
        setApi("queryACVoiceCommand");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("houseId", houseId);
        data.put("voiceDevId", voiceDevId);
        data.put("type", "5");//5.空调习得序列
        data.put("studyACListVer", studyACListVer);
        return this;
    }

    //addACVoiceCommand[type: 1。空调模式同步。2.空调的按键同步,3.个人情景同步,4.空调影音同步,5.空调习得同步]
    public Request addACVoiceCommand(String voiceDevId, String regionId, String type, String vcType, String cmdId, String cmdType, String cmdWord, String cmdContent, String devId, int houseId) {
        // The two addACVoiceCommand overloads differ only in vcType: this one puts it, and the
        // nine-argument overload leaves the key out.
        setApi("addACVoiceCommand");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("houseId", houseId);
        data.put("voiceDevId", voiceDevId);
        data.put("regionId", regionId);
        data.put("type", type);
        data.put("vcType", vcType);
        data.put("cmdId", cmdId);
        data.put("cmdType", cmdType);
        data.put("cmdWord", cmdWord);
        data.put("cmdContent", cmdContent);
        data.put("devId", devId);
        return this;
    }

    /**
     * Same payload as the ten-argument overload without vcType.
     */
    public Request addACVoiceCommand(String voiceDevId, String regionId, String type, String cmdId, String cmdType, String cmdWord, String cmdContent, String devId, int houseId) {
        setApi("addACVoiceCommand");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("houseId", houseId);
        data.put("voiceDevId", voiceDevId);
        data.put("regionId", regionId);
        data.put("type", type);
        data.put("cmdId", cmdId);
        data.put("cmdType", cmdType);
        data.put("cmdWord", cmdWord);
        data.put("cmdContent", cmdContent);
        data.put("devId", devId);
        return this;
    }

    //updateACVoiceCommand
    public Request updateACVoiceCommand(String vcId, String regionId, String cmdId, String cmdType, String cmdWord, String cmdContent, String devId, int houseId) {
        // vcId is a String here, while deleteACVoiceCommand takes vcId as an int. Each is stored
        // as given, so the value type under vcId differs between the two.
        setApi("updateACVoiceCommand");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("houseId", houseId);
        data.put("vcId", vcId);//进行修改的指令ID
        data.put("regionId", regionId);//地区
        data.put("cmdId", cmdId);//品牌名称,遥控器型号
        data.put("cmdType", cmdType);//控制类型(按键ID)
        data.put("cmdWord", cmdWord);//对应的语音指令
        data.put("cmdContent", cmdContent);//控制代码(按键值,按键颜色)
        data.put("devId", devId);
        return this;
    }

    //deleteACVoiceCommand
    public Request deleteACVoiceCommand(int vcId) {
        // Identifies the command by the int vcId, plus the current username.
        setApi("deleteACVoiceCommand");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("vcId", vcId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    /**
     * Renames one button of a device. devId, tvSetId and btnName are Strings passed unchanged, and
     * houseId is an Integer.
     */
    public Request updateTVBtnName(int houseId, String devId, String tvSetId, String btnName) {
        setApi("updateTVBtnName");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("devId", devId);
        data.put("tvSetId", tvSetId);
        data.put("btnName", btnName);
        return this;
    }

    /**
     * btnNum is a String passed unchanged. Only devId accompanies it, with no house or user key.
     */
    public Request svrInfraredControl(String devId, String btnNum) {
        setApi("svrInfraredControl");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devId", devId);
        data.put("btnNum", btnNum);
        return this;
    }

    /**
     * type is fixed to "1". channelList holds the caller's list by reference, so an empty list
     * goes out as an empty list and a null goes out as a null value.
     */
    public Request bindTVBtn(String devId, List<ChannelListRequest> channelListRequestList, int houseId) {
        setApi("bindTVBtn");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("type", "1");
        data.put("devId", devId);

        data.put("channelList", channelListRequestList);
        return this;
    }

    /**
     * tvShowListVer and tvSetListVer are both fixed to 0, so callers cannot pass a version of
     * their own through this builder.
     */
    public Request getTVList(String devId, String type, int houseId) {
        setApi("getTVList");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devId", devId);
        data.put("type", type);//用户自定义遥控器控制编号(TV选择select 或空调模式mode 或风速wind 风厢wall，风摆sway)。
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("tvShowListVer", 0);
        data.put("tvSetListVer", 0);
        return this;
    }

    /**
     * Sends only the two ints, with no username or houseId. getSelfStudyVoiceList takes
     * voiceOrAcType as a String instead.
     */
    public Request getVCList(int voiceOrAcType, int vcListVersion) {
        setApi("getVCList");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("voiceOrAcType", voiceOrAcType);
        data.put("vcListVersion", vcListVersion);
        return this;
    }

    /**
     * 同步情景面板
     *
     * @param devId
     * @param version scenePanelListVer
     * @param houseId 家庭id
     * @return
     */
    public Request queryScenePanel(String devId, int version, int houseId) {
        // version goes out as scenePanelListVer for the one panel named by devId.
        setApi("queryScenePanel");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("houseId", houseId);
        data.put("devId", devId);
        data.put("scenePanelListVer", version);
        return this;
    }

    /**
     * 将情景面板按键绑定场景
     *
     * @param devId
     * @param buttonList
     * @param houseId
     * @return
     */
    public Request boundScenePanelButton(String devId, List<RequestData> buttonList, int houseId) {
        // buttonList is a list of RequestData entries held by reference. The builder does not look
        // inside them, so their keys are whatever the caller put.
        setApi("boundScenePanelButton");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("houseId", houseId);
        data.put("devId", devId);
        data.put("buttonList", buttonList);
        return this;
    }

    /**
     * 删除情景面板按钮
     *
     * @param devId      情景面板ID
     * @param buttonList
     * @param houseId
     * @return
     */
    public Request deleteScenePanelButton(String devId, List<RequestData> buttonList, int houseId) {
        // Same payload shape as boundScenePanelButton. Only the api name tells binding from
        // deleting.
        setApi("deleteScenePanelButton");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("houseId", houseId);
        data.put("devId", devId);
        data.put("buttonList", buttonList);
        return this;
    }

    /**
     * 修改面板按钮名称
     *
     * @param devId
     * @param button
     * @param buttonName
     * @param houseId
     * @return
     */
    public Request updateSceneButton(String devId, String button, String buttonName, int houseId) {
        // button and buttonName are Strings passed unchanged, with devId, houseId and the current
        // username.
        setApi("updateSceneButton");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("devId", devId);
        data.put("houseId", houseId);
        data.put("button", button);
        data.put("buttonName", buttonName);
        return this;
    }

    /**
     * 查询日志
     *
     * @param pageNum   第几页
     * @param pageSize  查询多少条
     * @param params
     * @return
     */
    public Request queryLogPageList(int pageNum, int pageSize, SmartLog params) {
        // A paging pair plus a SmartLog model under params, held by reference, not copied.
        setApi("queryLogPageList");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        data.put("params", params);
        return this;
    }

    /**
     * 删除日志
     *
     * @param devId
     * @param type
     * @param houseId
     * @return
     */
    public Request deleteLog(String devId, String type, int houseId) {
        // Same key set as deleteSecurityLog, houseId, devId and type, under a different api name.
        // No username is sent.
        setApi("deleteLog");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("devId", devId);
        data.put("type", type);
        return this;
    }

    /**
     * 返回网关日志
     *
     * @param pageNum   第几页
     * @param pageSize  查询多少条
     * @param params
     * @return
     */
    public Request queryGatewayLogPageList(int pageNum, int pageSize, MainGatewayLog params) {
        // A paging pair plus a MainGatewayLog model under params, held by reference.
        setApi("queryGatewayLogPageList");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        data.put("params", params);
        return this;
    }

    /**
     * 上传用户意见反馈
     *
     * @param content
     * @return
     */
    public Request uploadFeedback(String content) {
        // title is a fixed text. appVersion, clientModel and sysVersion are read from the running
        // app and device through the utilcode AppUtils and DeviceUtils helpers at the moment this
        // builder runs, so they describe the device that built the request.
        setApi("uploadFeedback");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("title", "android反馈");
        data.put("content", content);
        data.put("appVersion", AppUtils.getAppVersionName());
        data.put("clientModel", DeviceUtils.getModel());
        data.put("sysVersion", DeviceUtils.getSDKVersionName());
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    /**
     * 获取软件升级信息
     *
     * @param verCode
     * @return
     */
    public Request queryLatestVersion(String verCode) {
        // type and status are both fixed to "1". verCode goes out as curVersion, the String passed
        // in, with no parsing or comparison on this side.
        setApi("queryLatestVersion");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("curVersion", verCode);
        data.put("type", "1");
        data.put("status", "1");
        return this;
    }

    /**
     * 获取设备升级信息
     *
     * @param version
     * @param devType
     * @param devMac
     * @param houseId
     * @return
     */
    public Request queryLatestUpgrade(String version, String devType, String devMac, int houseId) {
        // houseId is turned into a String here, e.g. 12 becomes "12", unlike most builders, which
        // box it to an Integer.
        setApi("queryLatestUpgrade");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devType", devType);
        data.put("version", version);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("devMac", devMac);
        data.put("houseId", String.valueOf(houseId));
        return this;
    }

    /**
     * Sends devType, devMac, the target version and username, with no houseId, unlike
     * queryLatestUpgrade.
     */
    public Request svrSoftwareUpgrade(String devType, String devMac, String ver) {
        setApi("svrSoftwareUpgrade");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devType", devType);
        data.put("devMac", devMac);

        data.put("version", ver);

        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    /**
     * 同步消息
     *
     * @param pageNum
     * @param pageSize
     * @param notify
     * @return
     */
    public Request queryMsgPageList(int pageNum, int pageSize, Notify notify) {
        // Shares its api name with the int-typed overload above, but puts a Notify model under
        // params instead of a nested userId and type map.
        setApi("queryMsgPageList");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        data.put("params", notify);
        return this;
    }

    /**
     * 获取音乐设备关联场景
     */
    public Request getDeviceSceneByMusic(String devId, int houseId) {
        // The three getDeviceScene builders share one api name and are told apart by type: 2 here,
        // 3 for the mirror and 4 for the center panel, matching the numbering noted in
        // addDeviceScene. Each sends its own version key fixed at 0.
        setApi("getDeviceScene");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("devId", devId);
        data.put("type", 2);
        data.put("backMusicBindSceListVer", 0);
        return this;
    }

    /**
     * 获取魔镜设备关联场景
     */
    public Request getDeviceSceneByMirror(String devId, int houseId) {
        // type is 3, and the version key magicMirrorBindSceListVer is fixed at 0.
        setApi("getDeviceScene");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("devId", devId);
        data.put("type", 3);
        data.put("magicMirrorBindSceListVer", 0);
        return this;
    }

    /**
     * 获取中控屏关联场景
     */
    public Request getDeviceSceneByCenterPanel(String devId, int houseId) {
        // type is 4, and the version key zkGwBindSceListVer is fixed at 0.
        setApi("getDeviceScene");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("devId", devId);
        data.put("type", 4);
        data.put("zkGwBindSceListVer", 0);
        return this;
    }

    /**
     * 添加设备和场景关联
     *
     * @param devId
     * @param type
     * @param sceIds
     * @param houseId
     * @return
     */
    public Request addDeviceScene(String devId, int type, int[] sceIds, int houseId) {
        // sceIds is stored as the caller's int array reference, so later changes to the array
        // alter the payload. An empty array is sent as an empty array.
        setApi("addDeviceScene");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("devId", devId);
        data.put("type", type);//类型，1：关联父设备到场景，2：音乐关联到场景，3：魔镜关联到场景，4:关联中控屏到场景
        data.put("sceIds", sceIds);
        return this;
    }


    /**
     * 获取音乐关联设备
     */
    public Request getDeviceRelationByMusic(String devId, int houseId) {
        // devFlag is fixed to 0, and the devId argument is sent under parentId. The
        // getDeviceRelation builders use the same type numbers as getDeviceScene, with 2 here and
        // a version key fixed at 0.
        setApi("getDeviceRelation");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devFlag", 0);
        data.put("houseId", houseId);
        data.put("parentId", devId); //父设备MAC
        data.put("type", 2);
        data.put("backMusicBindDevListVer", 0);
        return this;
    }

    /**
     * 获取魔镜关联设备
     */
    public Request getDeviceRelationByMirror(String devId, int houseId) {
        // type is 3, and magicMirrorBindDevListVer is fixed at 0.
        setApi("getDeviceRelation");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devFlag", 0);
        data.put("houseId", houseId);
        data.put("parentId", devId); //父设备MAC
        data.put("type", 3);
        data.put("magicMirrorBindDevListVer", 0);
        return this;
    }

    /**
     * 获取中控屏关联设备
     */
    public Request getDeviceRelationByCenterPanel(String devId, int houseId) {
        // type is 4. The version key zkGwBindSceListVer, fixed at 0, is the same key
        // getDeviceSceneByCenterPanel sends.
        setApi("getDeviceRelation");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devFlag", 0);
        data.put("houseId", houseId);
        data.put("parentId", devId); //父设备MAC
        data.put("type", 4);
        data.put("zkGwBindSceListVer", 0);
        return this;
    }

    /**
     * 添加设备关联
     *
     * @param devId
     * @param type
     * @param devIds
     * @param houseId
     * @return
     */
    public Request addDeviceRelation(String devId, int type, String[] devIds, int houseId) {
        // devId goes out as parentId, and devIds is the caller's String array held by reference.
        // type is an Integer from the same numbering as getDeviceRelation.
        setApi("addDeviceRelation");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("parentId", devId);
        data.put("type", type);
        data.put("devIds", devIds);
        return this;
    }

    /**
     * pNum goes out as pageNum, but the page size uses the key pageCount, not pageSize as in the
     * other paged builders. userId is the login id as a value of its own.
     */
    public Request svrGetMusicList(String devId, int pNum, int pageCount) {
        setApi("svrGetMusicList");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("devId", devId);
        data.put("pageNum", pNum);
        data.put("pageCount", pageCount);
        data.put("userId", BaseApplication.getLoginInfo().getId());
        return this;
    }

    /**
     * 获取空调、语音自学习列表
     *
     * @param voiceOrAcType
     * @param selfStudyVoiceListVersion
     * @return
     */
    public Request getSelfStudyVoiceList(String voiceOrAcType, int selfStudyVoiceListVersion) {
        // voiceOrAcType is a String here, while getVCList takes the same key as an int.
        setApi("getSelfStudyVoiceList");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("voiceOrAcType", voiceOrAcType);
        data.put("selfStudyVoiceListVersion", selfStudyVoiceListVersion);
        return this;
    }

    /**
     * 添加自学习指令
     *
     * @param vcType
     * @param regionId
     * @param type
     * @param cmdId
     * @param cmdType
     * @param cmdWord
     * @param cmdContent
     * @param devId
     * @param houseId
     * @return
     */
    public Request addSelfStudyVoiceCmd(String vcType, String regionId, String type, String cmdId, String cmdType, String cmdWord, String cmdContent, String devId, int houseId) {
        // Builds a self-study command. type and cmdId are Strings passed unchanged, and houseId
        // and username complete the payload.
        setApi("addSelfStudyVoiceCmd");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("vcType", vcType);//空调/家电类型1：空调，2：影音设备
        data.put("regionId", regionId);//地区编号
        data.put("type", type);
        data.put("cmdId", cmdId);
        data.put("cmdType", cmdType);//控制类型(按键ID)
        data.put("cmdWord", cmdWord);//对应的语音指令
        data.put("cmdContent", cmdContent);//控制代码(按键值,按键颜色)
        data.put("devId", devId);
        return this;
    }

    /**
     * 修改自学习指令
     *
     * @param vcId
     * @param vcType
     * @param regionId
     * @param cmdId
     * @param cmdType
     * @param cmdWord
     * @param cmdContent
     * @param devId
     * @param houseId
     * @return
     */
    public Request updateSelfStudyVoiceCmd(int vcId, String vcType, String regionId, String cmdId, String cmdType, String cmdWord, String cmdContent, String devId, int houseId) {
        // Like addSelfStudyVoiceCmd but keyed by the int vcId and without the type key, so type
        // cannot be changed through this builder.
        setApi("updateSelfStudyVoiceCmd");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("vcId", vcId);
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("vcType", vcType);//空调/家电类型1：空调，2：影音设备
        data.put("regionId", regionId);//地区编号
        data.put("cmdId", cmdId);//品牌名称,遥控器型号
        data.put("cmdType", cmdType);//控制类型(按键ID)
        data.put("cmdWord", cmdWord);//对应的语音指令
        data.put("cmdContent", cmdContent);//控制代码(按键值,按键颜色)
        data.put("devId", devId);
        return this;
    }

    /**
     * type 1：空调指令序列,2:影音设备.3: 自学习大师同步影音设备的语音指令序列.  4:自学习大师同步空调语音指令序列
     * 同步自学习指令
     *
     * @param type
     * @param houseId
     * @param selfStudySpeakVer
     * @return
     */
    public Request querySelfStudyVoiceCmd(String type, int houseId, int selfStudySpeakVer) {
        // The version goes out as selfStudySpeakVer, and type is the String passed in, with no
        // check against the values the Javadoc lists.
        setApi("querySelfStudyVoiceCmd");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        data.put("type", type);
        data.put("selfStudySpeakVer", selfStudySpeakVer);
        return this;
    }

    /**
     * 删除我的自学习指令
     *
     * @param vcId
     * @return
     */
    public Request deleteSelfStudyVoiceCmd(int vcId) {
        // Identifies the command by the int vcId, plus the current username.
        setApi("deleteSelfStudyVoiceCmd");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("vcId", vcId);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    /**
     * 语音识别
     *
     * @param recognizeText
     * @param houseId
     * @return
     */
    public Request sendVoiceRecognition(String recognizeText, int houseId) {
        // requestFlag is fixed to "1". recognizeText is the text passed in, sent with the houseId.
        setApi("sendVoiceRecognition");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("requestFlag", "1");
        data.put("recognizeText", recognizeText);
        return this;
    }

    /**
     * 断开后清Token
     */
    public Request deleteMsgToken(String token) {
        // Sends only the token, with no type or username, unlike addMsgToken.
        setApi("deleteMsgToken");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("token", token);
        return this;
    }

    /**
     * 更换设备
     */
    public Request insteadDevice(String oldMac, String newMac) {
        // Both MACs are Strings passed unchanged, stored under oldDevMac and newDevMac with the
        // current username.
        setApi("insteadDevice");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("oldDevMac", oldMac);
        data.put("newDevMac", newMac);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    /**
     * 查询新的(某款)设备
     */
    public Request queryNewDevice(String devType, String devMac, int houseId) {
        // Sends devType, devMac, houseId and the current username.
        setApi("queryNewDevice");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("devType", devType);
        data.put("devMac", devMac);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    /**
     * 发送加入家庭
     */
    public Request sendAddMemberMsg(String memberName, int houseId) {
        // Same type "2" as addMember but with isAgree "0". memberName is the person asked, and
        // username is the logged-in sender.
        setApi("sendAddMemberMsg");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data.clear();
        data.put("houseId", houseId);
        data.put("type", "2");
        data.put("isAgree", "0");
        data.put("memberName", memberName);
        data.put("username", BaseApplication.getLoginInfo().getUsername());
        return this;
    }

    /**
     * Returns the live map, not a copy. Changes the caller makes show up in this request, and the
     * next builder call clears the map the caller holds.
     */
    public Map<String, Object> getMap() {
        return data;
    }

    /**
     * Replaces the map reference, after which the Request works on the caller's map, so later
     * builders clear and refill that same object. Passing null makes the next builder throw a
     * NullPointerException at data.clear().
     */
    public void setMap(Map<String, Object> map) {
        data = map;
    }
}
