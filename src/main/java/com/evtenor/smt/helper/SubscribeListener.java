package com.evtenor.smt.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @desc:订阅者: the screens subscribe their database and RxJava work with it and only write
 * onNext. While the work runs it shows a loading dialog with the LoadingType's message, unless the
 * type is NotShowLoading or there is no screen to show it on; the dialog closes when the work
 * ends or fails. Errors are logged.
 */
public abstract class SubscribeListener<T> implements Observer<T> {
    private static final String TAG = "SubscribeListener";
    private final Context context;
    private final LoadingType loadingType;
    private ProgressDialog loadingDialog;

    public SubscribeListener() {
        this(null, LoadingType.NotShowLoading);
    }

    public SubscribeListener(Context context) {
        this(context, LoadingType.NotShowLoading);
    }

    public SubscribeListener(Context context, LoadingType loadingType) {
        this.context = context;
        this.loadingType = loadingType;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (loadingType != null && loadingType != LoadingType.NotShowLoading
                && context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage(loadingType.msg);
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: " + e);
        dismissLoading();
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
