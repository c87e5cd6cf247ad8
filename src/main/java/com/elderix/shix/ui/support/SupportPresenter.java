/*
 * Sends the support screen's network requests and reports results to an attached
 * SupportActivityView: it fetches support data for the stored user, uploads an image, and posts a
 * support message. Every request sends a JSON or file body through RestClient, and the reply is
 * parsed with Gson. A parse exception is swallowed, so a malformed reply is handled like a null
 * bean. A successful upload chains into sendMessage with empty text and the returned URL, so image
 * and text messages reach the same endpoint. View callbacks are guarded by isViewAttached because
 * replies can arrive after the view has gone.
 */
package com.elderix.shix.ui.support;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.base.BaseBean;
import com.elderix.shix.base.mvp.BasePresenter;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.util.SystemUtil;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.net.RestClient;
import com.evtenor.lib.net.UrlManager;
import com.evtenor.lib.net.callback.IError;
import com.evtenor.lib.net.callback.IFailure;
import com.evtenor.lib.net.callback.ISuccess;

import java.io.File;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SupportPresenter extends BasePresenter<SupportActivityView> {

    /**
     * isLoader chooses between a loader over the top activity and a silent refresh. The view is
     * called only on a parsed, successful reply while it is attached; the error and failure
     * callbacks are empty, so a failed fetch gives the view no callback at all.
     */
    public void getSupportData(boolean isLoader) {
        // When offline, the method shows a long toast and returns before any request is built.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showLong(R.string.please_open_network);
            return;
        }

        final JSONObject jsonObject = new JSONObject();
        try {
            // The username is the one stored under "user_info" by the login screen, so the support
            // data is fetched per account.
            SPUtils spUtils = SPUtils.getInstance("user_info");
            String userName = spUtils.getString("user_name");
            jsonObject.put("username", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is the JSON object's text, with an explicit UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        RestClient.builder().url(UrlManager.SUPPORT_GET)
                .body(body)
                .loader(isLoader ? ActivityUtils.getTopActivity() : null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The bean stays null if Gson throws, so an unparseable reply falls
                        // through the check below without any feedback.
                        SupportBean beans = null;
                        try {
                            beans = GsonUtils.fromJson(response, SupportBean.class);
                        } catch (Exception e) {
                        }

                        if (beans != null && beans.isSuccess() && isViewAttached()) {
                            getView().loadSupportDataSuccess(beans);
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                    }
                })
                .build()
                .post();
    }

    /**
     * A file that does not exist makes this return silently, with no toast. A valid upload always
     * shows a loader over the top activity.
     */
    public void uploadImageFile(File file) {
        if (!FileUtils.isFileExists(file)) {
            return;
        }
        RestClient.builder().file(file)
                .loader(ActivityUtils.getTopActivity())
                .url(UrlManager.SUPPORT_UPLOAD)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        ByoneLogger.e("uploadImageFile", "上传文件成功************");
                        UploadImageBean beans = null;
                        try {
                            beans = GsonUtils.fromJson(response, UploadImageBean.class);
                        } catch (Exception e) {
                        }

                        // On a successful upload, the contents of SUPPORT_IMAGE_FILE_PATH are
                        // deleted before the message is sent. A failed delete is caught and only
                        // logged, so it never stops the message.
                        if (beans != null && beans.isSuccess()) {
                            try {
                                boolean exists = FileUtils.isFileExists(Constants.SUPPORT_IMAGE_FILE_PATH);
                                if (exists) {
                                    FileUtils.deleteFilesInDir(Constants.SUPPORT_IMAGE_FILE_PATH);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Empty text means sendMessage leaves out "content", so this message
                            // carries only imgUrl, set to the URL returned in data.
                            sendMessage("", beans.data);
                        } else {
                            // An unsuccessful or unparseable reply shows the same fail toast as
                            // the error and failure paths.
                            ToastUtils.showShort(R.string.fail_text);
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(R.string.fail_text);
                        ByoneLogger.e("uploadImageFile", "上传文件onError************");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        ToastUtils.showShort(R.string.fail_text);
                        ByoneLogger.e("uploadImageFile", "上传文件onFailure************");
                    }
                })
                .build()
                .upload();
    }

    /**
     * The JSON body holds the username, device and app details and fixed fields. imgUrl and
     * content are added only when non-empty, so with both empty only the fixed fields are sent.
     */
    public void sendMessage(String msg, String imageUrl) {
        final JSONObject jsonObject = new JSONObject();
        try {
            SPUtils spUtils = SPUtils.getInstance("user_info");
            String userName = spUtils.getString("user_name");
            jsonObject.put("username", userName);
            // title "unknown", status "0" and appType "1" are sent unchanged on every message.
            jsonObject.put("title", "unknown");
            jsonObject.put("status", "0");
            jsonObject.put("appType", "1");
            jsonObject.put("appVersion", AppUtils.getAppVersionName());
            jsonObject.put("sysVersion", SystemUtil.getSystemVersion());
            jsonObject.put("clientModel", SystemUtil.getDeviceBrand());
            // countryCode is the default locale's country, e.g. "US" for en_US. It can be empty
            // for a locale that has no country.
            jsonObject.put("countryCode", Locale.getDefault().getCountry());

            if (!TextUtils.isEmpty(imageUrl)) {
                jsonObject.put("imgUrl", imageUrl);
            }
            if (!TextUtils.isEmpty(msg)) {
                jsonObject.put("content", msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        RestClient.builder().url(UrlManager.SUPPORT_SEND).body(body)
                .loader(ActivityUtils.getTopActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        BaseBean beans = null;
                        try {
                            beans = GsonUtils.fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                        }

                        // Every outcome other than a parsed success, including an unparseable
                        // body, error or failure, calls onSendChatFailure. An attached view
                        // therefore always gets exactly one result per send.
                        if (beans != null && beans.isSuccess()) {
                            if (isViewAttached()) {
                                getView().onSendChatSuccess();
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().onSendChatFailure();
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (isViewAttached()) {
                            getView().onSendChatFailure();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if (isViewAttached()) {
                            getView().onSendChatFailure();
                        }
                    }
                })
                .build()
                .post();
    }

}
