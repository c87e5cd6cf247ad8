/*
 * Sends device bind and unbind requests to the backend as RestClient POSTs, and mirrors devices to
 * an Alexa-side server. Alexa data is kept in SPUtils stores keyed by device id: addAlexaDevice
 * saves the returned camera id, updateAlexaDevice needs a stored webRtcId, and deleteAlexaDevice
 * needs the camera id. A pending deletion stays in a comma-separated list until the server
 * confirms it. Responses are parsed with Gson into BaseBean, and a parse failure is handled as if
 * there were no result. After a confirmed Alexa change, AlexaApi is called with credentials read
 * from "user_info".
 */
package com.elderix.shix.api;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.base.BaseBean;
import com.elderix.shix.bean.AlexaInfoBean;
import com.elderix.shix.listener.ResultCallbackImpl;
import com.elderix.shix.util.BellHelper;
import com.evtenor.lib.net.RestClient;
import com.evtenor.lib.net.UrlManager;
import com.evtenor.lib.net.callback.IError;
import com.evtenor.lib.net.callback.IFailure;
import com.evtenor.lib.net.callback.ISuccess;

public class DeviceApi {

    /**
     * Both username and deviceName are sent as deviceAccount, and uid is
     * BellHelper.getPhoneUUID().
     */
    public static void addDevice(Activity activity, String userName, String deviceAccount, String did, int deviceType, ResultCallbackImpl<Boolean> callback) {
        RestClient.builder().url(UrlManager.ADD_DEVICE)
                .params("username", deviceAccount)
                .params("deviceNo", did)
                .params("deviceName", deviceAccount)
                .params("deviceType", deviceType)
                .params("uid", BellHelper.getPhoneUUID())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Once the activity is finishing or destroyed, nothing is reported, so the
                        // callback is never called for a closed screen.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        BaseBean baseBean = null;
                        // Malformed JSON leaves baseBean null, and the caller then gets
                        // onSuccess(false), not onError.
                        try {
                            baseBean = GsonUtils.fromJson(response, BaseBean.class);
                        } catch (Exception e) {

                        }

                        // Besides isSuccess(), response code 7 also counts as a successful add.
                        if ((baseBean != null) && (baseBean.isSuccess() || baseBean.code == 7)) {
                            if (callback != null) {
                                callback.onSuccess(true);
                            }
                        } else {
                            if (callback != null) {
                                callback.onSuccess(false);
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (callback != null) {
                            // A server error passes its message through. A network failure, below,
                            // passes an empty string, so callers can't tell failures apart by
                            // text.
                            callback.onError(msg);
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (callback != null) {
                            callback.onError("");
                        }
                    }
                }).build().post();
    }


    /**
     * Unlike addDevice, no activity is checked here, so the callback always fires.
     */
    public static void deleteDevice(String deleteUser, String did, ResultCallbackImpl<Boolean> callback) {
        RestClient.builder().url(UrlManager.DELETE_DEVICE)
                .params("username", deleteUser)
                .params("deviceNo", did)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        BaseBean baseBean = null;
                        try {
                            baseBean = GsonUtils.fromJson(response, BaseBean.class);
                        } catch (Exception e) {

                        }

                        // For deletion, response code 6 is accepted as success in addition to
                        // isSuccess().
                        if ((baseBean != null) && (baseBean.isSuccess() || baseBean.code == 6)) {
                            if (callback != null) {
                                callback.onSuccess(true);
                            }
                        } else {
                            if (callback != null) {
                                callback.onSuccess(false);
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(msg);
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if (callback != null) {
                            callback.onError("");
                        }
                    }
                }).build().post();
    }


    /**
     * 将设备添加到alexa服务器
     */
    public static void addAlexaDevice(String webRtcId, String deviceAccount, String did, String deviceName) {
        // The type is always "30". There are no error or failure handlers, so a failed request
        // does nothing.
        RestClient.builder().url(UrlManager.ALEXA_ADD)
                .params("uuid", did)
                .params("webRtcId", webRtcId)
                .params("username", deviceAccount)
                .params("name", deviceName)
                .params("type", "30")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            AlexaInfoBean infoBean = GsonUtils.fromJson(response, AlexaInfoBean.class);
                            if ((infoBean != null) && infoBean.data!=null) {
                                // The camera id is stored under the device id, and
                                // deleteAlexaDevice later needs it before it will send anything.
                                SPUtils.getInstance("alexa_cameraId").put(did, infoBean.data.id);

                                // If no password is stored, a fixed default is used.
                                String pwd = SPUtils.getInstance("user_info").getString("password", "123456");
                                // AlexaApi is called with deviceAccount as the user and with no
                                // result handlers, so its outcome is ignored.
                                AlexaApi.addOrUpdateDevice(deviceAccount, pwd, webRtcId, deviceName).subscribe();
                            }
                        } catch (Exception ignored) {

                        }
                    }
                }).build().post();
    }

    /**
     * 更新 alexa device
     */
    public static void updateAlexaDevice(String did, String deviceName) {
        String webRtcId = SPUtils.getInstance("alexa_webRtcId").getString(did);
        // With no webRtcId stored for this device, no request is sent.
        if (TextUtils.isEmpty(webRtcId)) {
            return;
        }

        RestClient.builder().url(UrlManager.ALEXA_UPDATE)
                .params("uuid", did)
                .params("webRtcId", webRtcId)
                .params("name", deviceName)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaseBean baseBean = GsonUtils.fromJson(response, BaseBean.class);
                            if ((baseBean != null) && baseBean.isSuccess()) {

                                String user = SPUtils.getInstance("user_info").getString("user_name");
                                String pwd = SPUtils.getInstance("user_info").getString("password", "123456");

                                // The Alexa update runs only after the backend reports success,
                                // and it uses the stored user_name rather than a device account.
                                AlexaApi.addOrUpdateDevice(user, pwd, webRtcId, deviceName).subscribe();

                            }
                        } catch (Exception ignored) {

                        }
                    }
                }).build().post();
    }

    /**
     * 删除alexa设备
     */
    public static void deleteAlexaDevice(String did, String username) {
        String cameraId = SPUtils.getInstance("alexa_cameraId").getString(did);
        // A device without a stored camera id was never added, so the method returns before
        // touching the pending-deletion list.
        if (TextUtils.isEmpty(cameraId)) {
            return;
        }

        // 记录待删除的设备，以逗号分隔
        String failedDids = SPUtils.getInstance("alexa_delete_fail").getString("alexa_delete_did");
        // Each id is added with a leading comma. For example, an empty value becomes ",A", and
        // adding B then gives ",A,B". The id is added only if it is not already in the string.
        if (TextUtils.isEmpty(failedDids) || !failedDids.contains(did)) {
            SPUtils.getInstance("alexa_delete_fail").put("alexa_delete_did",
                    (TextUtils.isEmpty(failedDids) ? "" : failedDids) + "," + did);
        }

        RestClient.builder().url(UrlManager.ALEXA_DELETE)
                .params("username", username)
                .params("cameraId", cameraId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaseBean baseBean = GsonUtils.fromJson(response, BaseBean.class);
                            if (baseBean != null && baseBean.isSuccess()) {
                                // The webRtcId is read before it is removed, because
                                // AlexaApi.deleteDevice needs it below.
                                String webrtcId = SPUtils.getInstance("alexa_webRtcId").getString(did);
                                SPUtils.getInstance("alexa_webRtcId").remove(did);
                                SPUtils.getInstance("alexa_cameraId").remove(did);
                                String storedFailedDids = SPUtils.getInstance("alexa_delete_fail").getString("alexa_delete_did");
                                if (!TextUtils.isEmpty(storedFailedDids)) {
                                    // Removing ",B" from ",A,B" leaves ",A". On failure the entry
                                    // stays, so the list records deletions that are still
                                    // unconfirmed.
                                    SPUtils.getInstance("alexa_delete_fail").put("alexa_delete_did", storedFailedDids.replaceAll("," + did, ""));
                                }

                                String user = SPUtils.getInstance("user_info").getString("user_name");
                                String pwd = SPUtils.getInstance("user_info").getString("password", "123456");

                                // The stored user_name is used here, not the username parameter
                                // sent to the backend.
                                AlexaApi.deleteDevice(user, pwd, webrtcId).subscribe();
                            }
                        } catch (Exception ignored) {

                        }
                    }
                }).build().post();
    }

    /**
     * alexa批量删除
     */
    public static void deleteAlexaDevice(String[] dids) {
        // A null array does nothing, and empty ids are skipped. The username is read once and used
        // for every deletion.
        if (dids==null){
            return;
        }

        String username = SPUtils.getInstance("user_info").getString("user_name");
        for (String did : dids) {
            if (!TextUtils.isEmpty(did)) {
                deleteAlexaDevice(did, username);
            }
        }
    }
}
