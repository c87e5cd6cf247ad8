package com.evtenor.smt.base;

import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.service.AidlData;
import com.evtenor.smt.service.SmartManager;
import com.evtenor.smt.ui.dlg.LoadingDialog;
import com.evtenor.smt.utils.NetworkUtil;

/**
 * 旧版页面基类: a screen of the older pages that talks to the smart-home service through
 * SmartManager: needConnectServcie binds it, registerSmtServiceDataCallback makes every reply reach
 * onSmartServiceDataCallback, sendMessage publishes a request. A loading dialog shows while a
 * request runs and gives the time-out text when no answer came.
 */
public abstract class BaseActivity extends BaseSupportActivity implements SmartManager.OnSmartServiceDataCallback {
    /** The reply being handled. */
    protected AidlData mAidlData;
    protected LoadingDialog loadingDialog = null;
    /** Counts the showings of the loading dialog, so a timer only acts on its own showing. */
    private int loadingSeq = 0;
    /** Whether the screen is in the foreground. */
    protected boolean isAtyShow = false;

    @Override
    protected void onResume() {
        super.onResume();
        isAtyShow = true;
    }

    @Override
    protected void onPause() {
        isAtyShow = false;
        super.onPause();
    }

    protected void initLoadDialog() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setCancelable(false).setCanceledOnTouchOutside(false);
            loadingDialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * Shows ongoingMsg; when nothing hid the dialog within 6 s it shows outTimeMsg and closes a
     * second later.
     */
    protected void showLoadingDialog(String ongoingMsg, final String outTimeMsg) {
        if (null == loadingDialog) {
            initLoadDialog();
        }
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            final LoadingDialog dialog = loadingDialog;
            final int seq = ++loadingSeq;
            dialog.setMsg(ongoingMsg);
            dialog.show();
            SchedulersHelper.runIoThread(() -> SchedulersHelper.runInMainThread(() -> {
                if (dialog.isShowing() && seq == loadingSeq) {
                    dialog.setMsg(outTimeMsg);
                    SchedulersHelper.runIoThread(() -> SchedulersHelper.runInMainThread(() -> {
                                if (seq == loadingSeq) {
                                    hideLoadingDialog();
                                }
                            }),
                            1000, java.util.concurrent.TimeUnit.MILLISECONDS);
                }
            }), 6000, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    protected void hideLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.setMsg("");
        }
    }

    protected void showLongToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    protected void registerSmtServiceDataCallback() {
        if (smartManager != null) {
            smartManager.setOnSmartServiceDataCallback(BaseActivity.this);
        }
    }

    @Override
    public void onSmartServiceDataCallback(AidlData aidlData) {
        this.mAidlData = aidlData;
        onSmartServiceDataCallback(aidlData.getApi(), aidlData.getVer(), aidlData.getJson(),
                aidlData.getResultCode(), aidlData.getResultMsg(), aidlData.getData());
    }

    /** A key sent to every screen (MessageWrap), as the old fragments receive it. */
    @Override
    protected void onGetMessageKey(String eventKey) {
        onRefreshGlobalVariable(eventKey);
    }

    public void onRefreshGlobalVariable(String key) {
    }

    /** One reply: its api, the code and message of the result and the result's data. */
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
    }

    /** Publishes the request as JSON; without a network it only says so. */
    protected void sendMessage(Object command) {
        if (!NetworkUtil.isNetConnected(context)) {
            showShortToast("网络连接异常");
            return;
        }
        if (smartManager != null) {
            smartManager.publish(new Gson().toJson(command));
        }
    }

    protected void sendMessage(String jsonString) {
        if (!NetworkUtil.isNetConnected(context)) {
            showShortToast("网络连接异常");
            return;
        }
        if (smartManager != null && jsonString != null) {
            smartManager.publish(jsonString);
        }
    }

    @Override
    protected void onDestroy() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        super.onDestroy();
    }
}
