/*
 * Runs a firmware upgrade for one device found by a local network search. start() begins the
 * search, and onSearchResult keeps only the result whose did, without dashes, equals the stored
 * did. It saves that result, stops the search, and fetches the version text for the device type
 * over HTTP. If the offered version differs from Constants.SELECTED_DEVICE_VERSION, a two-button
 * dialog offers the update. Confirming downloads the binary, checks its MD5 and streams it over
 * TCP to the IP saved from the search, so mSearchDeviceBean must be set before sendFile2Tcp runs.
 * Both Observables do their work on the io scheduler and deliver on the main thread, where the
 * loader and toasts are handled.
 */
package com.elderix.shix.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2ForcedBean;
import com.elderix.shix.bean.SearchDeviceBean;
import com.elderix.shix.constant.Bell2DeviceType;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.ui.SearchDeviceHelper;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.ui.dialog.TwoBtnDialog;
import com.evtenor.lib.ui.loader.ByoneLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

public class Bell2UpgradeHelper implements SearchDeviceHelper.ISearchDeviceListener {
    private static final String TAG = Bell2UpgradeHelper.class.getSimpleName();

    /**
     * mSearchDeviceBean stays null until a matching search result arrives; onSearchStop uses that
     * null to detect that no device was found.
     */
    private Context mContext;
    private String mDeviceType, mDid;
    private SearchDeviceBean mSearchDeviceBean;

    /**
     * The numeric type is turned into the string that getVersionText and getUpgradeFile use as a
     * path segment in the firmware URLs.
     */
    public Bell2UpgradeHelper(Context context, String did, int deviceType) {
        mContext = context;
        mDid = did;
        mDeviceType = Bell2DeviceType.getDeviceTypeString(deviceType);
    }

    public void start() {
        SearchDeviceHelper.getInstance().startSearch(this);
    }

    @Override
    public void onSearchStart() {
        ByoneLoader.showLoading(ActivityUtils.getTopActivity());
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSearchResult(SearchDeviceBean bean) {
        // The device reports its did with dashes and the stored did is compared without them, so
        // results from every other device on the network are ignored.
        if (bean == null || !bean.did.replace("-", "").equals(mDid)) {
            return;
        }
        // The saved bean supplies the device IP for the later TCP transfer.
        mSearchDeviceBean = bean;
        // The search is released as soon as the first match is found, before the version request
        // starts.
        SearchDeviceHelper.getInstance().release();
        getVersionText(mDeviceType).subscribe(new Consumer<Bell2ForcedBean>() {
            @Override
            public void accept(Bell2ForcedBean bean) throws Exception {
                ByoneLoader.stopLoading();
                // The loader stops before the dialog or the no-upgrade toast appears, because
                // showUpdateDialog does not stop it itself.
                showUpdateDialog(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ByoneLoader.stopLoading();
                ToastUtils.showShort(R.string.fail_text);
            }
        });
    }

    @Override
    public void onSearchStop() {
        ByoneLoader.stopLoading();
        // Only a stop with no matching result recorded tells the user the update cannot be
        // requested; a stop after a match leaves the version request to finish.
        if (mSearchDeviceBean == null) {
            ByoneLoader.stopLoading();
            ToastUtils.showLong(R.string.unable_to_request_update);
        }
    }

    @SuppressLint("CheckResult")
    private void handleUpgradeFile(Bell2ForcedBean bean) {
        getUpgradeFile(mDeviceType, bean.version, bean.md5).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                ByoneLoader.stopLoading();
                ToastUtils.showLong(R.string.success_text);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ByoneLoader.stopLoading();
                ToastUtils.showShort(R.string.fail_text);
            }
        });
    }

    private TwoBtnDialog mUpdateDialog;

    private void showUpdateDialog(Bell2ForcedBean bean) {
        // The bean is stored in a field because the dialog's click listener is created once and
        // reads mForcedBean when clicked, so a reused dialog always sends the latest bean and not
        // the one seen at creation.
        mForcedBean = bean;
        // An offered version equal to the device's current version ends here with a toast, and no
        // dialog is built or shown.
        if (mForcedBean.version.equals(Constants.SELECTED_DEVICE_VERSION)) {
            ToastUtils.showLong(R.string.no_upgrade);
            return;
        }
        // The dialog is built once and reused; only its message text is replaced on each call.
        if (mUpdateDialog == null) {
            mUpdateDialog = TwoBtnDialog.create(
                    mContext,
                    EvteNor.getString(R.string.update_hint_title),
                    "",
                    EvteNor.getString(R.string.str_cancel),
                    EvteNor.getString(R.string.update),
                    new TwoBtnDialog.SimpleClickListener() {
                        @Override
                        public void onRightBtnClick(View v) {
                            // 下载升级文件传给设备
                            ByoneLoader.showLoading(mContext);
                            handleUpgradeFile(mForcedBean);
                        }
                    });
        }
        // The message shows two lines, the current version and the offered version, each as a
        // label followed by ": " and the value.
        String content =
                EvteNor.getStringBuilder().append(EvteNor.getString(R.string.current_version)).append(": ").append(Constants.SELECTED_DEVICE_VERSION).append("\n")
                        .append(EvteNor.getString(R.string.new_version)).append(": ").append(mForcedBean.version)
                        .toString();
        mUpdateDialog.mTxtMessage.setText(content);
        mUpdateDialog.show();
    }

    // ------------------ 以下是获取设备更新包方法 ----------------------------------------------
    private static final String BASE_URL =
            "http://firmware.example/firmware/";

    private Bell2ForcedBean mForcedBean = null;

    // 获取升级提示
    public Observable<Bell2ForcedBean> getVersionText(final String deviceType) {
        return Observable.create(new ObservableOnSubscribe<Bell2ForcedBean>() {
            @Override
            public void subscribe(ObservableEmitter<Bell2ForcedBean> emitter) throws Exception {
                String url = String.format("http://firmware.example/firmware/%s/KEY_VERSION", deviceType);
                URL versionUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) versionUrl.openConnection();
                conn.setConnectTimeout(5000);
                // getResponseCode opens the connection and blocks the io thread until the status
                // line arrives.
                int code = conn.getResponseCode();
                if (code == 200) {
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                    }
                    in.close();
                    output.close();
                    conn.disconnect();
                    byte[] versionBytes = output.toByteArray();
                    String versionText = new String(versionBytes);
                    Bell2ForcedBean forcedBean = Bell2ForcedBean.parse(versionText);
                    // A null parse result becomes a default bean, so subscribers always receive a
                    // non-null object on success.
                    if (forcedBean == null) {
                        forcedBean = new Bell2ForcedBean();
                    }
                    ByoneLogger.e(TAG, "forcedBean: " + forcedBean.toString());
                    emitter.onNext(forcedBean);
                } else {
                    ByoneLogger.e(TAG, "version: 网络错误");
                    // 网络错误，执行到onError中
                    emitter.onError(new ConnectException());
                }
                emitter.onComplete();
                conn.disconnect();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 下载指定版本的升级包并发送给设备，返回升级包的MD5
    public Observable<String> getUpgradeFile(final String deviceType, final String version,
                                             final String md5) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The URL is BASE_URL, then the device type as a directory, then
                // "app.<version>.bin" inside it.
                String url =
                        String.format(Locale.getDefault(), "%s%s/app.%s.bin", BASE_URL, deviceType, version);
                URL fileUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
                conn.setConnectTimeout(5000);
                int code = conn.getResponseCode();
                int contentLength = conn.getContentLength();// 获取升级包长度
                ByoneLogger.e(TAG, "contentLength=" + contentLength);
                if (code == 200) {
                    InputStream in = conn.getInputStream();
                    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    // Each chunk goes both into memory and into the digest in one pass, so the MD5
                    // covers exactly the bytes that are later sent.
                    while ((len = in.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                        messageDigest.update(buffer, 0, len);
                    }
                    in.close();
                    output.close();
                    conn.disconnect();
                    byte[] fileBytes = output.toByteArray();
                    // 注意messageDigest.digest()方法的调用，必须放在数据全部读入之后
                    String fileMd5 = FileMD5Helper.bytesToHexString(messageDigest.digest());
                    ByoneLogger.e(TAG, "md5: " + md5 + "---> md52: " + fileMd5);
                    // The computed hex digest is compared with the expected value
                    // case-insensitively and after trimming. A null expected MD5 also counts as a
                    // mismatch. Returning here skips both the TCP send and onComplete.
                    if (md5 == null || !fileMd5.equalsIgnoreCase(md5.trim())) {
                        ByoneLogger.e(TAG, "md5 mismatch");
                        emitter.onError(new IOException("md5 mismatch"));
                        return;
                    }
                    String fileName = String.format("app.%s.bin", version);
                    // The send runs synchronously on the io thread. Its RuntimeException escapes
                    // subscribe, and Observable.create then reports it through onError, which
                    // reaches the fail toast.
                    sendFile2Tcp(fileName, md5, fileBytes.length, fileBytes);
                    // What is emitted is the locally computed digest, which the check above has
                    // already matched to the expected value.
                    emitter.onNext(fileMd5);
                } else {
                    ByoneLogger.e(TAG, "网络异常");
                    emitter.onError(new ConnectException());
                }
                emitter.onComplete();
                conn.disconnect();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends one frame to port 10005 of the saved device IP. The frame is a 68-byte header followed
     * by the raw file bytes. The header holds the file name zero-padded or truncated to 32 bytes,
     * the length as 4 bytes little-endian, and the MD5 text zero-padded to 32 bytes. Any
     * IOException is rethrown as a RuntimeException.
     */
    public void sendFile2Tcp(String fileName, String md5, int fileLen, byte[] fileBytes) {
        try {
            // 连接到服务端的socket
            Socket socket = new Socket(mSearchDeviceBean.ip, 10005);
            OutputStream os = socket.getOutputStream();
            byte[] fileNameBytes = Arrays.copyOf(fileName.getBytes(), 32);
            byte[] fileLenBytes = new byte[4];
            // The length is split little-endian, lowest byte first; for example 0x00012345 is
            // written as 45 23 01 00.
            fileLenBytes[3] = (byte) (fileLen >> 24);
            fileLenBytes[2] = (byte) (fileLen >> 16);
            fileLenBytes[1] = (byte) (fileLen >> 8);
            fileLenBytes[0] = (byte) (fileLen);
            byte[] md5Bytes = Arrays.copyOf(md5.getBytes(), 32);
            os.write(fileNameBytes);
            os.write(fileLenBytes);
            os.write(md5Bytes);
            InputStream in = new ByteArrayInputStream(fileBytes);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
            in.close();
            os.close();
            socket.close();
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Lets the caller stop the device search, for example when the upgrade is abandoned before a
     * match arrives.
     */
    public void release() {
        SearchDeviceHelper.getInstance().release();
    }
}
