/*
 * Shows the app version, opens help, and checks for a newer APK through the smart service. A tap
 * sends a queryLatestVersion request through JsonUtils. The reply comes back in
 * onSmartServiceDataCallback, where the installed and latest version codes are compared and either
 * a toast or the update dialog is shown. A long press on the same item shows the MQTT host.
 */
package com.evtenor.smt.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.ApkUpdateInfo;
import com.evtenor.smt.network.RetrofitUtils;
import com.evtenor.smt.network.delagate.StringCallback;
import com.evtenor.smt.ui.dlg.UpdateApkDialog;
import com.evtenor.smt.utils.JsonUtils;

import common.base.api.ApiGlobalURL;

import timber.log.Timber;

/****
 * 关于
 */
public class AboutActivity extends BaseActivity {
    private final static String TAG="About";
    @BindView(R.id.tvAppVer)
    TextView tvAppVer;
    @Override
    public void init(Bundle saveInstanceState) {
        tvAppVer.setText(AppUtils.getAppVersionName());
        // The reply path depends on the callback registration done in onConnectedServicComplete.
        needConnectServcie();
        // Created once and reused for each update result.
        dialog=new UpdateApkDialog(context);
        RetrofitUtils.getInstance().post().url("").execute(new StringCallback() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(String errmsg) {

            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_about;
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
    }

    @Override
    public String setTitle() {
        return "关于";
    }


    /**
     * Returning true consumes the long press, so the click handler for the same view does not also
     * run.
     */
    @OnLongClick({R.id.updateVer})
     boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.updateVer:
                //长按
                showDialog(ApiGlobalURL.MQTT_HOST);
                break;
        }
        return true;
    }

    private void showDialog(String msg) {
        new AlertDialog.Builder(this, R.style.AlertDialogStyle)
                .setMessage(msg)
                .show();
    }

    @OnClick({R.id.doHelp,R.id.updateVer})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.doHelp:
                launcher(AboutHelpFeedbackActivity.class);
                break;
            case R.id.updateVer:
                if (!NetworkUtils.isConnected()) {
                    showShortToast("请先连接网络");
                    return;
                }
                // The query is sent only with a manager and a logged-in user; otherwise nothing
                // happens and no toast appears.
                if(null!=smartManager&&null!= BaseApplication.getLoginInfo()){
                    int verCode = AppUtils.getAppVersionCode();
                    showLoadingDialog("正在连接","连接超时");
                    JsonUtils.queryLatestVersion(smartManager,String.valueOf(verCode));
                }
                break;
        }
    }


    private UpdateApkDialog dialog;

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        // Ignores replies for other APIs; the loading dialog is closed only for this one.
        if ("queryLatestVersion".equals(api)) {//查询最新版本
            hideLoadingDialog();
            Timber.tag(TAG).d("json:"+json);
            Timber.tag(TAG).d("data:"+data);
            // Code 1 carries the version data, code 9 is treated as already up to date, and any
            // other code as a server error.
            if (1 == code) {
                try {
                    ApkUpdateInfo apkUpdateInfo = new Gson().fromJson(data, ApkUpdateInfo.class);
                    int curVer = AppUtils.getAppVersionCode();
                    // For example, installed 12 and latestVersion "15" shows the dialog, while
                    // "12" shows the toast. A non-numeric value throws and is swallowed, so
                    // nothing is shown.
                    int lastVer = Integer.parseInt(apkUpdateInfo.getLatestVersion());
                    if (curVer >= lastVer) {
                        showShortToast("当前已是最新版本");
                    } else {
                        dialog.setApkUpdateInfo(apkUpdateInfo);
                        dialog.show();
                    }
                }catch (Exception e){
                }
            } else if (9 == code) {
                showShortToast("当前已是最新版本");
            } else {
                showShortToast("服务器数据异常");
            }
        }
    }


}
