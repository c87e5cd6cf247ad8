/*
 * Wraps the account-related HTTP endpoints as static calls built on RestClient: app version query,
 * registration, login, email change, password change, user info lookup and the password-reset
 * email. Each method fills in form parameters, attaches success, error and failure handlers, and
 * then sends the request. The raw response string is parsed with Gson into a bean, and the outcome
 * is mapped either to onSuccess with that bean or to onError with a localized string. Most
 * handlers first return early when the passed activity is finishing or destroyed. Login also
 * forwards request start and end to onBefore and onComplete, and it shows toasts itself for
 * rejected logins.
 */
package com.elderix.shix.api;

import android.app.Activity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.elderix.shix.R;
import com.elderix.shix.bean.AppVersionBean;
import com.elderix.shix.bean.BindEmailBean;
import com.elderix.shix.bean.ChangePasswordBean;
import com.elderix.shix.bean.ResetPasswordBean;
import com.elderix.shix.bean.UserBean;
import com.elderix.shix.listener.ISuccessCallBack;
import com.elderix.shix.listener.ResultCallback;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.net.RestClient;
import com.evtenor.lib.net.UrlManager;
import com.evtenor.lib.net.callback.IError;
import com.evtenor.lib.net.callback.IFailure;
import com.evtenor.lib.net.callback.IRequest;
import com.evtenor.lib.net.callback.ISuccess;

/**
 * <pre>
 *     desc  :用户相关接口
 * </pre>
 */
public class UserApi {

    /**
     * 查询应用版本
     */
    public static void queryVersion(ISuccessCallBack<AppVersionBean> successCallBack) {
        // Sends a GET with type set to 2. No loader, error or failure handler is attached, so the
        // callback fires only when a successful response parses.
        RestClient.builder().url(UrlManager.QUERY_APP_VERSION)
                .params("type", 2).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                ByoneLogger.e("queryVersion", "queryVersion:%s", response);
                try {
                    // The body must be a JSON array, and only its first element is read. An empty
                    // array skips the callback. A non-array body or a missing status or version
                    // field throws, the empty catch absorbs it, and the callback is then never
                    // invoked.
                    JsonArray jsonArray = new JsonParser().parse(response).getAsJsonArray();
                    int size = jsonArray.size();
                    if (size > 0) {
                        JsonObject jsonObject = jsonArray.get(0).getAsJsonObject();
                        int status = jsonObject.get("status").getAsInt();
                        String version = jsonObject.get("version").getAsString();
                        AppVersionBean appVersionBean = new AppVersionBean();
                        appVersionBean.version = version;
                        appVersionBean.status = status;
                        // The callback is optional. When it is null, the parsed version is simply
                        // dropped.
                        if (successCallBack != null) {
                            successCallBack.onSuccess(appVersionBean);
                        }
                    }
                } catch (Exception e) {

                }
            }
        }).build().get();
    }

    /**
     * 注册
     *
     * @param activity  activity
     * @param userName  用户名
     * @param password  password
     * @param eMail     eMail
     * @param callback callback
     */
    public static void register(final Activity activity, String userName, String password, String eMail, final ResultCallback<UserBean> callback) {
        // Posts username, password, email and type 12, and passes the activity to the builder's
        // loader. Every outcome except a parseable body ends in the same register_fail message.
        RestClient.builder().url(UrlManager.REGISTER)
                .params("username", userName)
                .params("password", password)
                .params("email", eMail)
                .params("type", 12)
                .loader(activity)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Guards against delivering results to a screen that is closing. If the
                        // activity is finishing or destroyed, the callback is skipped entirely and
                        // no onError is sent either.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        UserBean userBean = null;
                        try {
                            // A parse exception is turned into null, so a malformed body and a
                            // body that parses to null are both reported as register_fail.
                            userBean = GsonUtils.fromJson(response, UserBean.class);
                        } catch (Exception exception) {
                            userBean = null;
                        }
                        if (userBean == null) {
                            if (callback != null) {
                                callback.onError(EvteNor.getString(R.string.register_fail));
                            }
                            return;
                        }
                        // Any body that parses is passed to onSuccess unchanged, without an
                        // isSuccess check here, so the caller receives the server code inside the
                        // bean.
                        if (callback != null) {
                            callback.onSuccess(userBean);
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // HTTP-level errors discard the server's code and message and report only
                        // the generic register_fail string.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (callback != null) {
                            callback.onError(EvteNor.getString(R.string.register_fail));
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
                            callback.onError(EvteNor.getString(R.string.register_fail));
                        }
                    }
                })
                .build().post();
    }

    /**
     * 登录
     */
    public static void login(final BaseActivity activity, String userName, String password, final ResultCallback<UserBean> callback) {
        // Posts username and password. Unlike the other calls, it also registers an IRequest so
        // the caller hears about request start and end.
        RestClient.builder().url(UrlManager.LOGIN)
                .params("username", userName)
                .params("password", password)
                .loader(activity)
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        // onBefore is forwarded only while the activity is alive, so a closing
                        // screen gets neither onBefore nor, below, onComplete.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (callback != null) {
                            callback.onBefore();
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Maps the end of the request to onComplete. This runs in addition to the
                        // explicit onComplete call made on a successful login.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                })
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        UserBean userBean = null;
                        try {
                            userBean = GsonUtils.fromJson(response, UserBean.class);
                        } catch (Exception e) {
                            userBean = null;
                        }
                        if (userBean == null) {
                            // An unparseable login body shows a toast directly and returns without
                            // calling the callback, so the caller gets no onError for this case.
                            ToastUtils.showShort(R.string.login_fail);
                            return;
                        }
                        int code = userBean.code;
                        if (userBean.isSuccess()) {
                            if (callback != null) {
                                // onComplete is called here before onSuccess, so on a successful
                                // login the caller may also receive onComplete from onRequestEnd.
                                callback.onComplete();
                                callback.onSuccess(userBean);
                                return;
                            }
                        }
                        // A parsed but unsuccessful login is reported only by toast; the callback
                        // is not told. For example, code 8 shows username_or_password_error, code
                        // 10 shows input_value_is_null, and any code not listed, such as 3, falls
                        // to login_fail.
                        if (code == 5) {
                            ToastUtils.showShort(R.string.pppp_status_connect_pwd_cuo);
                        } else if (code == 8) {
                            ToastUtils.showShort(R.string.username_or_password_error);
                        } else if (code == 10) {
                            ToastUtils.showShort(R.string.input_value_is_null);
                        } else if (code == 12) {
                            ToastUtils.showShort(R.string.pppp_status_connect_log_errer);
                        } else {
                            ToastUtils.showShort(R.string.login_fail);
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
                            // Unlike register, the server's error message is passed through as is
                            // instead of being replaced with a fixed string.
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
                            // A transport failure has no server message, so the generic login_fail
                            // string is used.
                            callback.onError(EvteNor.getString(R.string.login_fail));
                        }
                    }
                })
                .build().post();
    }

    /**
     * 更换邮箱
     */
    public static void changeEmail(final Activity activity, long account, String email,
                                   final ResultCallback<BindEmailBean> callback) {
        // Sends the numeric account as a decimal string under id, together with the new email
        // address.
        RestClient.builder().url(UrlManager.CHANGE_PHONE_OR_EMAIL)
                .params("id", String.valueOf(account))
                .params("email", email)
                .loader(activity).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                BindEmailBean emailBean = null;
                try {
                    emailBean = GsonUtils.fromJson(response, BindEmailBean.class);
                } catch (Exception exception) {
                    emailBean = null;
                }

                if (callback != null) {
                    // Success needs both a parsed bean and isSuccess(). A null parse or any
                    // failing code gives fail_configs, and so do the error and failure handlers
                    // below.
                    if (emailBean != null && emailBean.isSuccess()) {
                        callback.onSuccess(emailBean);
                    } else {
                        callback.onError(EvteNor.getString(R.string.fail_configs));
                    }
                }
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String errorMsg) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (callback != null) {
                    callback.onError(EvteNor.getString(R.string.fail_configs));
                }
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (callback != null) {
                    callback.onError(EvteNor.getString(R.string.fail_configs));
                }
            }
        }).build().post();
    }

    /**
     * 修改密码
     */
    public static void changePassword(Activity activity, String userName, String password, String newPassword,
                                      final ResultCallback<ChangePasswordBean> callback) {
        // Posts the username, the current password and the new one under newPasswd.
        RestClient.builder().url(UrlManager.MODIFY_PASSWORD)
                .params("username", userName)
                .params("password", password)
                .params("newPasswd", newPassword)
                .loader(activity).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                ChangePasswordBean passwordBean = null;
                try {
                    passwordBean = GsonUtils.fromJson(response, ChangePasswordBean.class);
                } catch (Exception exception) {
                    passwordBean = null;
                }

                if (callback != null) {
                    // Only code 5 gets its own message. For example, a bean with code 5 yields
                    // old_password_error, while a null bean or any other failing code such as 8
                    // falls through to fail_configs.
                    if (passwordBean != null) {
                        if (passwordBean.isSuccess()) {
                            callback.onSuccess(passwordBean);
                            return;
                        } else if (passwordBean.code == 5) {
                            callback.onError(EvteNor.getString(R.string.old_password_error));
                            return;
                        }
                    }
                    // This is reached both when parsing failed and when the code is neither
                    // success nor 5.
                    callback.onError(EvteNor.getString(R.string.fail_configs));
                }
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String errorMsg) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (callback != null) {
                    callback.onError(EvteNor.getString(R.string.fail_configs));
                }
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (callback != null) {
                    callback.onError(EvteNor.getString(R.string.fail_configs));
                }
            }
        }).build().post();
    }

    /**
     * 查询用户信息
     */
    public static void queryBindEmail(Activity activity, String userName, final ResultCallback<UserBean> callback) {
        // Posts the username to QUERY_INFO and parses the reply as a UserBean, which the caller
        // reads for the bound email.
        RestClient.builder().url(UrlManager.QUERY_INFO)
                .params("username", userName)
                .loader(activity).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                UserBean userBean = null;
                try {
                    userBean = GsonUtils.fromJson(response, UserBean.class);
                } catch (Exception exception) {
                    userBean = null;
                }
                // When the body cannot be parsed into a bean, no branch runs, so neither onSuccess
                // nor onError reaches the caller.
                if (userBean != null) {
                    if (userBean.isSuccess()){
                        if (callback != null){
                            callback.onSuccess(userBean);
                        }
                    }else {
                        // A failing bean with code 0 is mapped to the
                        // pppp_status_connect_log_errer string. Any other failing code forwards
                        // the bean's own message field instead.
                        if (userBean.code == 0){
                            if (callback != null){
                                callback.onError(EvteNor.getString(R.string.pppp_status_connect_log_errer));
                            }
                        }else {
                            if (callback != null){
                                callback.onError(userBean.message);
                            }
                        }
                    }
                }
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String errorMsg) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (callback != null) {
                    // The HTTP error text is forwarded unchanged, while a transport failure below
                    // uses the generic fail_text string.
                    callback.onError(errorMsg);
                }
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (callback != null) {
                    callback.onError(EvteNor.getString(R.string.fail_text));
                }
            }
        }).build().post();
    }

    /**
     * 发送重置密码邮件
     */
    public static void resetPassword(Activity activity, String userName,
                                     final ResultCallback<ResetPasswordBean> callback) {
        // Posts only the username. The server is then asked to send the reset email, and the reply
        // is parsed as a ResetPasswordBean.
        RestClient.builder().url(UrlManager.RESET_PASSWORD)
                .params("username", userName)
                .loader(activity).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                ResetPasswordBean passwordBean = null;
                try {
                    passwordBean = GsonUtils.fromJson(response, ResetPasswordBean.class);
                } catch (Exception exception) {
                    passwordBean = null;
                }
                if (callback != null) {
                    // Anything other than a parsed bean whose isSuccess() holds is reported as
                    // email_sent_fail.
                    if (passwordBean != null && passwordBean.isSuccess()) {
                        callback.onSuccess(passwordBean);
                    } else {
                        callback.onError(EvteNor.getString(R.string.email_sent_fail));
                    }
                }
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String errorMsg) {
                // Unlike the success handler, this error handler and the failure handler below
                // have no activity check, so they call back even while the activity is finishing
                // or destroyed.
                if (callback != null) {
                    callback.onError(EvteNor.getString(R.string.email_sent_fail));
                }
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                if (callback != null) {
                    // A transport failure gives the same email_sent_fail message as a server
                    // error, so the caller cannot tell the two apart.
                    callback.onError(EvteNor.getString(R.string.email_sent_fail));
                }
            }
        }).build().post();
    }
}
