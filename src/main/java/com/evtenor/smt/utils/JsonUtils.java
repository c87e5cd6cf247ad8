/*
 * Builds server request messages and hands them to a SmartManager for publishing, plus one reader
 * that restores saved login details from preferences. Each request method fills a RequestBase with
 * an api name, a client id taken from the login info in BaseApplication, and a set of named data
 * fields, then calls smartManager.publish. Shared state comes from static fields of
 * BaseApplication: the login info, the selected house id and several list version counters, so
 * those must be set before these methods are called. Most methods return silently when no login
 * info exists, and a null SmartManager always drops the request without error.
 */
package com.evtenor.smt.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.RequestBase;
import com.evtenor.smt.model.request.RequestBase2;
import com.evtenor.smt.model.request.RequestData;
import com.evtenor.smt.model.respone.LoginInfo;
import com.evtenor.smt.service.SmartManager;

/**
 * Stateless static helpers: no method returns a server reply, so results arrive through whatever
 * SmartManager does with published messages, and callers cannot tell from here whether a request
 * was sent or skipped.
 */
public class JsonUtils {

    /**
     * Never returns null. Missing, empty or JSON-null stored text each yields a new, default
     * LoginInfo, so callers can read fields without a null check but must tell a real login from
     * an empty one by its contents.
     */
    public static LoginInfo getLoginInfo(Context context) {
        // The value is read under the "LoginInfo" key with an empty default, so an absent entry
        // takes the same path as an empty one.
        String value = (String) SPUtils.getInstance(context).getParam("LoginInfo", "");
        if (value != null && value.length() > 0) {
            // Gson throws JsonSyntaxException on malformed text, and nothing here catches it, so a
            // corrupt stored value reaches the caller as an exception rather than as a default
            // object.
            LoginInfo loginInfo = new Gson().fromJson(value, LoginInfo.class);
            // Gson returns null for the JSON literal null, which passes the length check above;
            // this branch turns that case into a default object too.
            if (loginInfo == null) {
                return new LoginInfo();
            } else {
                return loginInfo;
            }
        } else {
            return new LoginInfo();
        }
    }

    /**
     * Asks for the house list of the logged-in user. It takes no house id, unlike the room and
     * device queries.
     */
    public static void queryHouse(SmartManager smartManager) {
        // Without login info there is no client id or username to send, so the request is not
        // built at all.
        if (BaseApplication.getLoginInfo() == null) return;

        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryHouse");
        // The client id is the login id; most methods in this class use the same value.
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        // Sends the current BaseApplication.houseListVersion as read at call time; the value is
        // not changed here.
        requestBase.setDataParams("houseListVersion", BaseApplication.houseListVersion);
        // With a null manager the built request is simply dropped; no error or log reaches the
        // caller.
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Room list query for one house; houseId is sent as a long number, not a string, and no range
     * check is made, so a negative id is still published.
     */
    public static void queryRoom(long houseId, SmartManager smartManager) {
        if (BaseApplication.getLoginInfo() == null) return;

        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryRoom");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("houseId", houseId);
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("roomListVersion", BaseApplication.roomListVersion);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Device list query; the devListVersion counter is sent so it travels with the house id and
     * username.
     */
    public static void queryDevice(long houseId, SmartManager smartManager) {
        // A negative house id ends the call before anything is built; zero and positive ids go
        // through.
        if (houseId < 0) return;
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryDevice");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("houseId", houseId);
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("devListVersion", BaseApplication.devListVersion);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Removes a device binding by device id; devId is passed as is, so a null id is still sent.
     */
    public static void unboundDevice(String devId, SmartManager smartManager) {
        if (BaseApplication.getLoginInfo() == null) return;

        RequestBase requestBase = new RequestBase();
        requestBase.setApi("unboundDevice");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("devId", devId);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Binds a new device to the selected house. The context argument is used only to look up the
     * phone's IP address for devIp.
     */
    public static void boundDevice(Context context, String userName, String name, String deviceNo, String devicePwd,
                                   String deviceType, String deviceStatus, String mac, String devPort,
                                   String isOnline, int roomId, SmartManager smartManager) {
        if (BaseApplication.getLoginInfo() == null) return;

        RequestBase requestBase = new RequestBase();
        requestBase.setApi("boundDevice");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        // The username comes from the argument, not from the login info, so it may differ from the
        // account that owns the client id.
        requestBase.setDataParams("username", userName);
        requestBase.setDataParams("devId", deviceNo);
        requestBase.setDataParams("devName", name);
        requestBase.setDataParams("devPwd", devicePwd);
        requestBase.setDataParams("devType", deviceType);
        requestBase.setDataParams("devStatus", deviceStatus);
        // devIp is the IP address returned by NetworkUtil for this context at call time, not an
        // address reported by the device.
        requestBase.setDataParams("devIp", NetworkUtil.getIpAddress(context));
        requestBase.setDataParams("devMac", mac);
        requestBase.setDataParams("devPort", devPort);
        requestBase.setDataParams("isOnline", isOnline);
        // battery, afLastReport, params, version and remark are fixed values here, not taken from
        // the arguments.
        requestBase.setDataParams("battery", "10");
        requestBase.setDataParams("afLastReport", "");
        requestBase.setDataParams("params", "");
        // The house comes from BaseApplication.selectHouseId, so a house must be selected before
        // binding; the value is sent unconverted.
        requestBase.setDataParams("houseId", BaseApplication.selectHouseId);
        // roomId is turned into text, e.g. room 7 is sent as "7", while houseId above stays
        // numeric.
        requestBase.setDataParams("roomId", String.valueOf(roomId));
        requestBase.setDataParams("version", "1.0");
        requestBase.setDataParams("remark", "");
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Sends the fields of an existing Device for update. device must be non-null, since every
     * getter call would otherwise throw NullPointerException.
     */
    private static void updateDevice(Device device, int houseId, int roomId, SmartManager smartManager) {
        if (BaseApplication.getLoginInfo() == null) return;

        RequestBase requestBase = new RequestBase();
        requestBase.setApi("updateDevice");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        // Each dev* field, isOnline and battery are copied straight from the Device getters, so
        // the server receives whatever the object holds at call time.
        requestBase.setDataParams("devId", device.getDevId());
        requestBase.setDataParams("devName", device.getDevName());
        requestBase.setDataParams("devPwd", device.getDevPwd());
        requestBase.setDataParams("devType", device.getDevType());
        requestBase.setDataParams("devStatus", device.getDevStatus());
        requestBase.setDataParams("devIp", device.getDevIp());
        requestBase.setDataParams("devMac", device.getDevMac());
        requestBase.setDataParams("devPort", device.getDevPort());
        requestBase.setDataParams("isOnline", device.getIsOnline());
        requestBase.setDataParams("battery", device.getBattery());
        requestBase.setDataParams("afLastReport", "");
        requestBase.setDataParams("params", "");
        // houseId is taken from BaseApplication.selectHouseId, and roomId below is sent as text,
        // e.g. 3 becomes "3".
        requestBase.setDataParams("houseId", BaseApplication.selectHouseId);
        requestBase.setDataParams("roomId", String.valueOf(roomId));
        requestBase.setDataParams("version", "1.0");
        requestBase.setDataParams("remark", "");
        if (smartManager != null) smartManager.publish(requestBase);
    }

    //query scene
    public static void queryScene(long houseId, SmartManager smartManager) {
        // Scene list query; a negative house id returns before the login check, and
        // scenesListVersion is sent along with the house id.
        if (houseId < 0) return;
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryScene");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("houseId", houseId);
        requestBase.setDataParams("scenesListVersion", BaseApplication.scenesListVersion);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Deletes one scene by its numeric id; the id is sent as a long and no house id is included.
     */
    public static void deleteScene(long sceId, SmartManager smartManager) {
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("deleteScene");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("sceId", sceId);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Sends a control command to one device. cmd goes into cmdContent unchanged, and no username
     * is attached, only the client id.
     */
    public static void svrDevControl(String devId, String cmd, SmartManager smartManager) {
        if (BaseApplication.getLoginInfo() == null) return;

        RequestBase requestBase = new RequestBase();
        requestBase.setApi("svrDevControl");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("devId", devId);
        requestBase.setDataParams("cmdContent", cmd);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Binds a gateway by MAC address. userId repeats the login id used as client id, and userType
     * is sent as an int.
     */
    public static void boundGateway(String mac, int userType, long houseId, SmartManager smartManager) {
        if (BaseApplication.getLoginInfo() == null) return;

        RequestBase requestBase = new RequestBase();
        requestBase.setApi("boundGateway");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("gatewayMac", mac);
        requestBase.setDataParams("userId", BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("userType", userType);
        requestBase.setDataParams("houseId", houseId);
        // remark is a fixed value and does not depend on any argument.
        requestBase.setDataParams("remark", "1111");
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Runs a scene. Unlike the other methods, this one uses RequestBase2, whose data is a single
     * value rather than named fields.
     */
    public static void svrSceExec(String sceId, SmartManager smartManager) {
        if (BaseApplication.getLoginInfo() == null) return;

        RequestBase2 requestBase = new RequestBase2();
        requestBase.setApi("svrSceExec");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        // The scene id alone becomes the whole data payload, so no username or house id goes with
        // it.
        requestBase.setData(sceId);
        // The request is turned into a JSON string with Gson before publishing, so this uses the
        // string form of publish rather than passing the request object.
        if (smartManager != null) smartManager.publish(new Gson().toJson(requestBase));
    }

    /**
     * Gateway query for the logged-in user and a given house; no negative-id check is made here.
     */
    public static void queryUserGateway(int userType, long houseId, SmartManager smartManager) {
        if (BaseApplication.getLoginInfo() == null) return;

        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryUserGateway");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("userId", BaseApplication.getLoginInfo().getId());
        // userType is sent as text, e.g. 2 becomes "2", while boundGateway sends the same field as
        // an int.
        requestBase.setDataParams("userType", String.valueOf(userType));
        requestBase.setDataParams("houseId", houseId);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Queries device status for a house; no negative check on houseId, so any value is sent.
     */
    public static void queryDeviceStatus(long houseId, SmartManager smartManager) {
        if (BaseApplication.getLoginInfo() == null) return;

        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryDeviceStatus");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        // houseId is sent as a string here, e.g. 15 becomes "15", unlike queryDevice, which sends
        // the number.
        requestBase.setDataParams("houseId", String.valueOf(houseId));
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Automation list query; a negative house id returns before the login check, and
     * automationListVersion is sent with it.
     */
    public static void queryAutomation(long houseId, SmartManager smartManager) {
        if (houseId < 0) return;
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryAutomation");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("houseId", houseId);
        requestBase.setDataParams("automationListVersion", BaseApplication.automationListVersion);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Deletes one automation by id; the id is a long and no house id is attached.
     */
    public static void deleteAutomation(long automationId, SmartManager smartManager) {
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("deleteAutomation");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("automationId", automationId);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Device-binding list query; a negative house id returns before anything is built, and
     * devBindListVersion goes with it.
     */
    public static void queryDevBind(long houseId, SmartManager smartManager) {
        if (houseId < 0) return;
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryDevBind");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("houseId", houseId);
        requestBase.setDataParams("devBindListVersion", BaseApplication.devBindListVersion);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Deletes one device binding by its numeric id, with the username but no house id.
     */
    public static void deleteDevBind(long devBindId, SmartManager smartManager) {
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("deleteDevBind");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("devBindId", devBindId);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Member list of the selected house; it takes no house argument and uses
     * BaseApplication.selectHouseId.
     */
    public static void houseMemberList(SmartManager smartManager) {
        // A negative selected house id stops the call before the login check; zero passes.
        if (BaseApplication.selectHouseId < 0) return;
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("houseMemberList");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("houseId", BaseApplication.selectHouseId);
        requestBase.setDataParams("memberListVersion", BaseApplication.memberListVersion);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Sends an add-member message for the selected house; memberName is the only value taken from
     * the caller.
     */
    public static void sendAddMemberMsg(SmartManager smartManager, String memberName) {
        if (BaseApplication.selectHouseId < 0) return;
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("sendAddMemberMsg");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("memberName", memberName);
        requestBase.setDataParams("houseId", BaseApplication.selectHouseId);
        // type "2" and isAgree "0" are fixed; addMember below sends the same type with isAgree
        // "1".
        requestBase.setDataParams("type", "2");
        requestBase.setDataParams("isAgree", "0");
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Adds a member using ids supplied by the caller, typically those of an earlier message;
     * msgId, memberId and adminId are sent as longs.
     */
    public static void addMember(SmartManager smartManager, String memberName, String userName, long houseId, long msgId, long memberId, long adminId) {
        // The guard checks the selected house, yet the house id sent below comes from the houseId
        // argument, so both must hold a valid value.
        if (BaseApplication.selectHouseId < 0) return;
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("addMember");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        // username is the caller's argument rather than the logged-in user's name.
        requestBase.setDataParams("username", userName);
        requestBase.setDataParams("memberName", memberName);
        requestBase.setDataParams("houseId", houseId);
        requestBase.setDataParams("type", "2");
        requestBase.setDataParams("isAgree", "1");
        requestBase.setDataParams("msgId", msgId);
        requestBase.setDataParams("memberId", memberId);
        requestBase.setDataParams("adminId", adminId);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Updates a member of the selected house; userType is sent as text in "type", and expireTime
     * is sent as a long.
     */
    public static void updateMember(SmartManager smartManager, String memberName, int userType, long memberId, long adminId, long expireTime) {
        if (BaseApplication.selectHouseId < 0) return;
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("updateMember");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("memberName", memberName);
        requestBase.setDataParams("houseId", BaseApplication.selectHouseId);
        requestBase.setDataParams("type", String.valueOf(userType));
        requestBase.setDataParams("memberId", memberId);
        requestBase.setDataParams("adminId", adminId);
        requestBase.setDataParams("expireTime", expireTime);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Removes a member from the selected house; same field set as updateMember but without
     * expireTime.
     */
    public static void deleteMember(SmartManager smartManager, String memberName, int userType, long memberId, long adminId) {
        if (BaseApplication.selectHouseId < 0) return;
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("deleteMember");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("memberName", memberName);
        requestBase.setDataParams("houseId", BaseApplication.selectHouseId);
        requestBase.setDataParams("type", String.valueOf(userType));
        requestBase.setDataParams("memberId", memberId);
        requestBase.setDataParams("adminId", adminId);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Requests one page of messages. pageNum and pageSize are top-level data fields, and the
     * filters go in a nested RequestData under params.
     */
    public static void queryMsgPageList(SmartManager smartManager, int pageNum, int pageSize, int userType) {
        if (BaseApplication.selectHouseId < 0) return;
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryMsgPageList");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("pageNum", pageNum);
        requestBase.setDataParams("pageSize", pageSize);
        // The nested params hold the login id as userId and a fixed type of 1, e.g. pageNum 1 and
        // pageSize 10 are sent beside params {userId, type 1}.
        RequestData data = new RequestData();
        data.put("userId", BaseApplication.getLoginInfo().getId());
        data.put("type", 1);
        requestBase.setDataParams("params", data);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Adds a voice command for the selected house; every command field is a string passed through
     * unchanged, including null.
     */
    public static void addVoiceCommand(SmartManager smartManager, String regionId, String cmdId, String cmdType, String cmdWord, String devId, String cmdContent) {
        if (BaseApplication.selectHouseId < 0) return;
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("addVoiceCommand");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        // houseId comes from the selected house, not from an argument, and the guard above ensures
        // it is not negative.
        requestBase.setDataParams("houseId", BaseApplication.selectHouseId);
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("regionId", regionId);
        requestBase.setDataParams("cmdId", cmdId);
        requestBase.setDataParams("cmdType", cmdType);
        requestBase.setDataParams("cmdWord", cmdWord);
        requestBase.setDataParams("cmdContent", cmdContent);
        requestBase.setDataParams("devId", devId);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Updates a voice command; same fields as addVoiceCommand plus vcId, which names the command
     * to change.
     */
    public static void updateVoiceCommand(SmartManager smartManager, long vcId, String regionId, String cmdId, String cmdType, String cmdWord, String devId, String cmdContent) {
        if (BaseApplication.selectHouseId < 0) return;
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("updateVoiceCommand");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("vcId", vcId);
        requestBase.setDataParams("houseId", BaseApplication.selectHouseId);
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("regionId", regionId);
        requestBase.setDataParams("cmdId", cmdId);
        requestBase.setDataParams("cmdType", cmdType);
        requestBase.setDataParams("cmdWord", cmdWord);
        requestBase.setDataParams("cmdContent", cmdContent);
        requestBase.setDataParams("devId", devId);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Security mode query for the selected house, with securityModeVersion attached; no
     * negative-house check is made.
     */
    public static void querySecurity(SmartManager smartManager) {
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("querySecurity");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        // selectHouseId is sent unconverted, so whatever the field holds, including a negative
        // value, reaches the server.
        requestBase.setDataParams("houseId", BaseApplication.selectHouseId);
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("securityModeVersion", BaseApplication.securityModeVersion);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Requests security log pages with a page size fixed at 20; only pageNum varies between calls.
     */
    public static void querySecurityLogPageList(SmartManager smartManager, String devId, int pageNum, String type) {
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("querySecurityLogPageList");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("pageNum", pageNum);
        requestBase.setDataParams("pageSize", 20);
        // Filters go in a nested RequestData under params: house, type and device id, plus
        // createdTime and searchType left blank.
        RequestData data = new RequestData();
        data.put("houseId", BaseApplication.selectHouseId);
        data.put("type", type);
        data.put("devId", devId);
        data.put("createdTime", "");
        data.put("searchType", "");
        requestBase.setDataParams("params", data);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Deletes logs of a device by type; houseId is sent as text from the selected house, e.g. 4
     * becomes "4".
     */
    public static void deleteLog(SmartManager smartManager, String devId, String type) {
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("deleteLog");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("devId", devId);
        requestBase.setDataParams("houseId", String.valueOf(BaseApplication.selectHouseId));
        requestBase.setDataParams("type", type);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Same field set and encoding as deleteLog; only the api name differs.
     */
    public static void deleteSecurityLog(SmartManager smartManager, String devId, String type) {
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("deleteSecurityLog");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("devId", devId);
        requestBase.setDataParams("houseId", String.valueOf(BaseApplication.selectHouseId));
        requestBase.setDataParams("type", type);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Log page query where the caller picks both pageNum and pageSize; device, type and house
     * filters are nested under params.
     */
    public static void queryLogPageList(SmartManager smartManager, String devId, int pageNum, int pageSize, String type) {
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryLogPageList");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("pageNum", pageNum);
        requestBase.setDataParams("pageSize", pageSize);
        RequestData data = new RequestData();
        data.put("devId", devId);
        data.put("type", type);
        data.put("houseId", BaseApplication.selectHouseId);
        requestBase.setDataParams("params", data);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Registers a message token with its type for the logged-in user; the token is passed through
     * unchanged.
     */
    public static void addMsgToken(SmartManager smartManager, String token, String type) {
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("addMsgToken");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("type", type);
        requestBase.setDataParams("token", token);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Asks whether a newer upgrade exists for a device type and MAC; houseId is sent as text.
     */
    public static void queryLatestUpgrade(SmartManager smartManager, String version, String devType, String devMac, long houseId) {
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryLatestUpgrade");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("devType", devType);
        requestBase.setDataParams("version", version);
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("devMac", devMac);
        requestBase.setDataParams("houseId", String.valueOf(houseId));
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Removes a message token; only the token and client id are sent, with no username.
     */
    public static void deleteMsgToken(SmartManager smartManager, String token) {
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("deleteMsgToken");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("token", token);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Sets device parameters; the same field names as svrDevControl, devId and cmdContent, under a
     * different api name.
     */
    public static void svrDevParameterSet(SmartManager smartManager, String devId, String cmd) {
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("svrDevParameterSet");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("devId", devId);
        requestBase.setDataParams("cmdContent", cmd);
        if (smartManager != null) smartManager.publish(requestBase);
    }


    /**
     * Device id query for the logged-in user with no data fields beyond the client id.
     */
    public static void queryDevUuidByUserId(SmartManager smartManager) {
        if (BaseApplication.getLoginInfo() == null) return;
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryDevUuidByUserId");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        // Besides the null check, publishing also requires isConnectMqtt to return true; otherwise
        // the request is dropped.
        if (smartManager != null && smartManager.isConnectMqtt()) {
            smartManager.publish(requestBase);
        }
    }

    /**
     * Sends a logout request only when connected. There is no login guard here, so login info must
     * exist on entry or the client id lookup throws.
     */
    public static void logout(SmartManager smartManager) {
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("logout");
        // This and the methods below call getLoginInfo().getId() directly, so they rely on the
        // caller having confirmed a login.
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        if (smartManager != null && smartManager.isConnectMqtt()) {
            smartManager.publish(requestBase);
        }
    }

    /**
     * Queries information about one device; house id and code are both sent as text, e.g. code 3
     * becomes "3".
     */
    public static void svrQueryDevInfo(SmartManager smartManager, String devId, int code) {
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("svrQueryDevInfo");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("devId", devId);
        requestBase.setDataParams("houseId", String.valueOf(BaseApplication.selectHouseId));
        // The code is passed straight through as text; its meaning is defined by the receiver, not
        // here.
        requestBase.setDataParams("code", String.valueOf(code));
        if (smartManager != null && smartManager.isConnectMqtt()) {
            smartManager.publish(requestBase);
        }
    }

    /**
     * Starts a software upgrade for a device type and MAC at a version; it publishes whenever the
     * manager is non-null, with no connection check.
     */
    public static void svrSoftwareUpgrade(SmartManager smartManager, String devType, String devMac, String ver) {
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("svrSoftwareUpgrade");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("devType", devType);
        requestBase.setDataParams("devMac", devMac);
        requestBase.setDataParams("version", ver);
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Looks up a new device by type and MAC in the selected house, with houseId sent as text.
     */
    public static void queryNewDevice(SmartManager smartManager, String devType, String devMac) {
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryNewDevice");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("houseId", String.valueOf(BaseApplication.selectHouseId));
        requestBase.setDataParams("devType", devType);
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("devMac", devMac);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Replaces one device with another by MAC address; only the two MACs and the username are
     * sent.
     */
    public static void insteadDevice(SmartManager smartManager, String oldMac, String newMac) {
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("insteadDevice");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("oldDevMac", oldMac);
        requestBase.setDataParams("newDevMac", newMac);
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Checks for the latest version against the given current version code.
     */
    public static void queryLatestVersion(SmartManager smartManager, String verCode) {
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryLatestVersion");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("curVersion", verCode);
        // type and status are fixed at "1"; only curVersion comes from the caller.
        requestBase.setDataParams("type", "1");
        requestBase.setDataParams("status", "1");
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Scene query for the selected house that sends BaseApplication.ktblScenceListVer alongside
     * the username.
     */
    public static void queryACScene(SmartManager smartManager) {
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryACScene");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("houseId", BaseApplication.selectHouseId);
        requestBase.setDataParams("ktblScenceListVer", BaseApplication.ktblScenceListVer);
        if (smartManager != null) smartManager.publish(requestBase);
    }

    /**
     * Asks for the security device enable state of the selected house; sent only when connected.
     */
    public static void getSecurityDevEnable(SmartManager smartManager) {
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("getSecurityDevEnable");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("houseId", BaseApplication.selectHouseId);
        if (smartManager != null && smartManager.isConnectMqtt())
            smartManager.publish(requestBase);
    }

    /**
     * Asks for the alias of a lock device; sent only when connected.
     */
    public static void queryLockAlias(SmartManager smartManager, String devId) {
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("queryLockAlias");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("devId", devId);
        if (smartManager != null && smartManager.isConnectMqtt()) smartManager.publish(requestBase);
    }

    /**
     * Sends a remote unlock request with the password and the isAuth flag as an int; sent only
     * when connected.
     */
    public static void svrRemoteUnlock(SmartManager smartManager, String devId, String password, int isAuth) {
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("svrRemoteUnlock");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("devId", devId);
        requestBase.setDataParams("password", password);
        requestBase.setDataParams("isAuth", isAuth);
        if (smartManager != null && smartManager.isConnectMqtt()) smartManager.publish(requestBase);
    }

    /**
     * Asks for the icon of a device type; sent only when isConnectMqtt returns true.
     */
    public static void getDeviceIconByDevType(SmartManager smartManager, String devType) {
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("getDeviceIconByDevType");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("devType", devType);
        if (smartManager != null && smartManager.isConnectMqtt()) smartManager.publish(requestBase);
    }
}
