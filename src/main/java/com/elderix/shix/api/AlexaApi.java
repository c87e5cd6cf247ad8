package com.elderix.shix.api;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.elderix.shix.bean.AlexaDeviceListBean;
import com.elderix.shix.bean.AlexaResult;
import com.elderix.shix.bean.AlexaSkillBean;
import com.elderix.shix.bean.AlexaSkillStateBean;
import com.evtenor.lib.log.ByoneLogger;

import common.base.api.ApiGlobalURL;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The Alexa skill of the doorbell account (account linking, and the cameras the skill knows), on
 * the doorbell server's /alexa/api. A failed call answers false or an empty result, never an
 * error.
 */
public class AlexaApi {

    private static final String TAG = "AlexaApi";
    /** the Amazon Alexa app, which opens the account-link page when installed */
    private static final String ALEXA_APP_PACKAGE = "com.amazon.dee.app";
    private static final String PATH = "/alexa/api/";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();

    public static boolean isInstallApp() {
        return AppUtils.isAppInstalled(ALEXA_APP_PACKAGE);
    }

    /**
     * The body of a form POST, or null when it failed.
     */
    private static String post(String action, String... keyValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(ApiGlobalURL.BASE_URL_RELEASE + PATH + action).post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            String body = response.body().string();
            ByoneLogger.e(TAG, "%s: %s", action, body);
            return body;
        } catch (Exception e) {
            ByoneLogger.e(TAG, "%s failed: %s", action, e.toString());
            return null;
        }
    }

    private static <T> T parse(String body, Class<T> type) {
        if (body == null) {
            return null;
        }
        try {
            return GsonUtils.fromJson(body, type);
        } catch (Exception e) {
            return null;
        }
    }

    private static <T> Observable<T> call(ObservableOnSubscribe<T> source) {
        return Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Whether the account's skill is enabled.
     */
    public static Observable<Boolean> getSkillState(final String user, final String pwd) {
        return call(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                AlexaSkillStateBean bean = parse(post("skill/state", "username", user, "password", pwd), AlexaSkillStateBean.class);
                emitter.onNext(bean != null && bean.isSuccess());
                emitter.onComplete();
            }
        });
    }

    /**
     * Starts account linking: the bean holds the Alexa app link and the web fallback.
     */
    public static Observable<AlexaSkillBean> loginEnableSkill(final String user, final String pwd) {
        return call(new ObservableOnSubscribe<AlexaSkillBean>() {
            @Override
            public void subscribe(ObservableEmitter<AlexaSkillBean> emitter) {
                AlexaSkillBean bean = parse(post("skill/enable", "username", user, "password", pwd), AlexaSkillBean.class);
                emitter.onNext(bean == null ? new AlexaSkillBean() : bean);
                emitter.onComplete();
            }
        });
    }

    public static Observable<Boolean> disEnableSkill(final String user, final String pwd) {
        return call(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                AlexaSkillStateBean bean = parse(post("skill/disable", "username", user, "password", pwd), AlexaSkillStateBean.class);
                emitter.onNext(bean != null && bean.isSuccess());
                emitter.onComplete();
            }
        });
    }

    /**
     * Tells the skill about a camera (its WebRTC id and name).
     */
    public static Observable<Boolean> addOrUpdateDevice(final String user, final String pwd, final String webRtcId, final String deviceName) {
        return call(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                AlexaDeviceListBean bean = parse(post("device/save", "username", user, "password", pwd,
                        "endpointId", webRtcId, "friendlyName", deviceName), AlexaDeviceListBean.class);
                emitter.onNext(bean != null && bean.isSuccess());
                emitter.onComplete();
            }
        });
    }

    public static Observable<Boolean> deleteDevice(final String user, final String pwd, final String webRtcId) {
        return call(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                AlexaResult bean = parse(post("device/delete", "username", user, "password", pwd,
                        "endpointId", webRtcId), AlexaResult.class);
                emitter.onNext(bean != null && bean.isSuccess());
                emitter.onComplete();
            }
        });
    }
}
