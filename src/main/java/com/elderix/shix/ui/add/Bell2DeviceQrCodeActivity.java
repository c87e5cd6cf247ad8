/*
 * Shows a QR code carrying the target Wi-Fi credentials for a device to read, then waits up to two
 * minutes for that device to appear in a local search. initData reads the SSID and password from
 * the app_config preferences into a JSON object with the keys ssid and password. initView draws
 * that JSON as a bitmap and starts both the countdown and SearchDeviceHelper. Each countdown tick
 * repeats the search; a matching result opens SearchDeviceActivity, and reaching zero opens
 * Bell2WifiDescActivity instead. The target DID comes from the static Constants.ADD_DEVICE_DID set
 * on the previous screen.
 */
package com.elderix.shix.ui.add;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.elderix.shix.R;
import com.elderix.shix.bean.SearchDeviceBean;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.ui.SearchDeviceActivity;
import com.elderix.shix.ui.SearchDeviceHelper;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.ui.TitleBar;
import com.evtenor.lib.util.qrcode.QRCodeUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class Bell2DeviceQrCodeActivity extends BaseActivity implements View.OnClickListener, TitleBar.ITitleBarClickListener,
        SearchDeviceHelper.ISearchDeviceListener {

    /**
     * Countdown length in seconds: 2 * 60 = 120.
     */
    private static final int WAIT_TIME = 2 * 60;
    private static final String SSID_KEY = "ssid";
    private static final String PASSWORD_KEY = "password";

    @BindView(R.id.tb_device_scan)
    TitleBar mTitleBar;
    @BindView(R.id.img_device_scan)
    ImageView mImgQrCode;

    private String mWifiName;
    private String mWifiPwd;
    private String mJson;
    private Bitmap mQrCodeBitmap;
    /**
     * Handle for the running countdown. It is disposed before a restart and in onDestroy.
     */
    private Disposable mDisposable;

    @Override
    public Object setLayout() {
        return R.layout.activity_device_scan;
    }

    @Override
    protected void initData() {
        mWifiName = SPUtils.getInstance("app_config").getString("wifi_target_name");
        mWifiPwd = SPUtils.getInstance("app_config").getString("wifi_target_pwd");

        // Produces a JSON object such as {"ssid":"Home","password":"pw"}. initView encodes this
        // string, so it must already be built when initView runs.
        Map<String, String> map = new HashMap<>();
        map.put(SSID_KEY, mWifiName);
        map.put(PASSWORD_KEY, mWifiPwd);
        mJson = GsonUtils.toJson(map);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);

        // The size passed is the screen width minus 40dp. For example, on a 1080 px wide screen at
        // 3x density, 1080 − 120 = 960 px.
        mQrCodeBitmap = QRCodeUtil.createQRCodeBitmap(mJson , ScreenUtils.getScreenWidth()- ConvertUtils.dp2px(40));
        mImgQrCode.setImageBitmap(mQrCodeBitmap);
        startCountDown(WAIT_TIME);
        // An initial search starts right away, because the first countdown tick comes only after
        // two seconds.
        SearchDeviceHelper.getInstance().startSearch(Bell2DeviceQrCodeActivity.this);
    }

    @Override
    public void leftTitleBarClick() {
        finish();
    }

    @Override
    public void rightTitleBarClick() {
        startActivity(new Intent(this, DeviceMainActivity.class));
        finish();
    }

    @Override
    public void onSearchStart() {

    }

    @Override
    public void onSearchResult(SearchDeviceBean searchDeviceBean) {
        // Null results are ignored.
        if( null == searchDeviceBean )
            return;

        ByoneLogger.e(TAG, searchDeviceBean.toString());
        // An empty target DID (the skip path) accepts the first device reported. Otherwise the DID
        // must match ignoring case; for example, the target abc123 matches ABC123.
        if( TextUtils.isEmpty(Constants.ADD_DEVICE_DID) || searchDeviceBean.did.equalsIgnoreCase(Constants.ADD_DEVICE_DID) ) {
            // The shared target is cleared so a later flow does not reuse it. finish() then leads
            // to onDestroy, which disposes the countdown so its completion does not also open the
            // Wi-Fi help screen.
            Constants.ADD_DEVICE_DID = null;

            SearchDeviceHelper.getInstance().release();
            startActivity(new Intent(this, SearchDeviceActivity.class));
            finish();
        }
    }

    @Override
    public void onSearchStop() {

    }

    /**
     * The label starts at WAIT_TIME. intervalRange(1, countTime, 2, 1, SECONDS) then emits 1 to
     * countTime, the first value after 2 s and one per second after that. With 120, the label runs
     * from 119 s down to 0 s, the last tick arrives at about 121 s, and completion follows.
     */
    public void startCountDown(int countTime) {
        if (null != mTitleBar)
            mTitleBar.mTxtRight.setText(String.format(Locale.getDefault(), "%d s", WAIT_TIME));

        // Disposing any earlier subscription keeps two countdowns from both updating the label and
        // both completing.
        if (null != mDisposable)
            mDisposable.dispose();

        mDisposable = Flowable.intervalRange(1, countTime, 2, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) {
                        if (null != mTitleBar)
                            mTitleBar.mTxtRight.setText(String.format(Locale.getDefault(), "%d s", WAIT_TIME - time));

                        // The search is started again on every tick, so it keeps running for the
                        // whole wait.
                        SearchDeviceHelper.getInstance().startSearch(Bell2DeviceQrCodeActivity.this);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        // Timeout path: the search is released before moving on to
                        // Bell2WifiDescActivity.
                        SearchDeviceHelper.getInstance().release();
                        startActivity(new Intent(Bell2DeviceQrCodeActivity.this, Bell2WifiDescActivity.class));
                        finish();
                    }
                })
                .subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This covers leaving early through the back or title buttons: the countdown stops, and
        // this screen's search listener is released.
        if (null != mDisposable)
            mDisposable.dispose();
        SearchDeviceHelper.getInstance().release(this);
    }
}
