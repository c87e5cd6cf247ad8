/*
 * Creates a one-time four-digit visitor password, shows it as text and as a QR code, and sends it
 * to door units over SIP. On start it asks the server for the door-unit list, and dealWithResponse
 * sends each unit a JSON "sendpwd" text message. A Linphone core listener, added in onResume and
 * removed in onPause, reads each reply's "result" field and shows a success or failure toast. The
 * share button draws the layout holding the QR code into a bitmap, saves it and hands the file to
 * a system share chooser.
 */
package com.evtenor.open_door.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.MkjInfo;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;
import com.evtenor.open_door.utils.ZXingUtils;

import common.base.api.ApiGlobalURL;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.LinphoneManager;
import org.linphone.SharedPreferencesUtils;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;

/**
 * 访客一次性密码
 */
public class FKPwdActivity extends BaseNetActivity {

    @BindView(R.id.iv_qr)
    ImageView ivQR;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pwd)
    TextView tvContent;

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.layout_fkpwd;
    }

    /**
     * Generated once in initViews; the displayed text, the QR code and every SIP message all use
     * this same value.
     */
    private String pwd;
    private List<MkjInfo> mkjInfoList = new ArrayList<>();

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        tvTitle.setText(MyApplication.getAppContext().getString(R.string.guest_password_hint));
        ivBack.setVisibility(View.VISIBLE);

        // random4 returns 1000 to 9999, so the string always has exactly four digits.
        pwd = random4() + "";
        tvContent.setText(pwd);

        JSONObject json = new JSONObject();
        try {
            json.put("houseNo", SharedPreferencesUtils.getParam(this, "house_no", ""));
            json.put("passwd", pwd);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The QR code encodes the JSON text at 600 by 600 pixels. If a put failed, its
        // JSONException was only printed, so the encoded object may lack that field.
        ivQR.setImageBitmap(ZXingUtils.Create2DCode(json.toString(), 600, 600));

        // 查询门口机列表，用于下发访客密码
        showDialog("正在获取数据...");
        String userName = (String) SharedPreferencesUtils.getParam(FKPwdActivity.this, "user_name", "");
        String houseId = (String) SharedPreferencesUtils.getParam(FKPwdActivity.this, "house_id", "");
        OpenDoorApi.queryListBySip(FKPwdActivity.this, userName, houseId, okgoRequestCallback);
        // This only builds the listener object; onResume and onPause attach it to the core and
        // detach it.
        setLinphoneCoreListener();


    }

    // 通过SIP消息向门口机发送访客密码
    private synchronized void sendVisitorPwd(String sipId) {
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", "sendpwd");
            json.put("roomNo", SharedPreferencesUtils.getParam(this, "house_no", ""));
            json.put("visitorpw", pwd);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The address is built as sip:<id>@host from ApiGlobalURL.SIP_HOST; for example, sipId
        // 1001 gives "sip:1001@" followed by the host.
        String sipUri = "sip:" + sipId + "@" + ApiGlobalURL.SIP_HOST;

        Log.e("json------->", json.toString() + "sipUri=====>" + sipUri);
        // Each call starts its own thread, so sending to several door units runs in parallel.
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendTextMessage(json.toString(), sipUri);
            }
        }).start();


    }

    /**
     * Drops the character at pos, so removeCharAt("abcd", 1) gives "acd". pos must be between 0
     * and length-1, or substring throws StringIndexOutOfBoundsException.
     */
    public static String removeCharAt(String s, int pos) {
        return s.substring(0, pos) + s.substring(pos + 1);
    }


    private int random4() {
        // 四位数密码：1000 ~ 9999
        return new SecureRandom().nextInt(9000) + 1000;

    }


    private CoreListenerStub mListener;

    public void setLinphoneCoreListener() {
        mListener = new CoreListenerStub() {

            @Override
            public void onMessageReceived(Core lc, ChatRoom cr, ChatMessage message) {
                // The room is marked read, then only its newest history entry is parsed. The
                // listener does not filter by sender, so a message arriving in any chat room is
                // treated as a reply.
                cr.markAsRead();
                //获取最新一条消息
                String text = cr.getHistory(1)[0].getText();
                Log.e("text2----->", text);

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(text);
                    String result = jsonObject.getString("result");

                    // The reply must be JSON with a "result" string. "ok" shows success; any other
                    // value, a missing key or non-JSON text shows the failure toast.
                    if (result.equals("ok")) {
                        showShortToast(MyApplication.getAppContext().getString(R.string.password_sent_successfully_hint));
                    } else {
                        showShortToast(MyApplication.getAppContext().getString(R.string.password_sent_faild_hint));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    showShortToast(MyApplication.getAppContext().getString(R.string.password_sent_faild_hint));
                }

            }
        };
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The core may already be destroyed, so the listener is added only when a live core is
        // returned; onPause applies the same guard when removing it.
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            lc.addListener(mListener);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            lc.removeListener(mListener);
        }


    }


    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        cancel();
    }

    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        cancel();

        boolean isOk = result.isResponseOk();
        if (isOk) {
            switch (requestDataType) {
                case OpenDoorApi.TYPE_QUERYLISTBYSIP:

                    try {

                        // Each door unit in the returned list gets the password at its sipId. Any
                        // exception while converting or looping is only printed, so a malformed
                        // list sends nothing and shows no message.
                        mkjInfoList = result.convertData2List(MkjInfo.class);
                        for (int i = 0; i < mkjInfoList.size(); i++) {
                            sendVisitorPwd(mkjInfoList.get(i).getSipId());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            // A failed query reply shows the login-failed string.
            showShortToast(MyApplication.getAppContext().getString(R.string.login_failed_hint));
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                shareImg();
                break;
        }
    }

    private void shareImg() {
        checkAndRequestCallPermissions();
        Bitmap bitmap = loadBitmapFromView(ll);
        try {
            // Any exception while saving or sharing shows a toast suggesting a screenshot instead.
            Log.e("uri--->", ZXingUtils.savePicture(this, bitmap, "qr.jpg").toString());
            sharePic(this, "/storage/emulated/0/syy/qr.jpg");
        } catch (Exception e) {
            showShortToast("分享失败，请尝试截图分享");
            e.printStackTrace();
        }

    }

    /**
     * 分享图片到其他app
     *
     * @param picFilePath 文件路径
     * @return 文件存在返回1，否则返回0
     */
    public static int sharePic(Context context, String picFilePath) {
        // Returns 0 without building an intent when the file is missing. Otherwise it returns 1,
        // even when no app can receive the share.
        File shareFile = new File(picFilePath);
        if (!shareFile.exists())
            return 0;
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri contentUri = FileProvider.getUriForFile(context, "com.evtenor.open_door.demo.DemoFileProvider", shareFile);
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile));
        }
        intent.setType("image/jpeg");
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.share_qr));
        // The chooser is started only when at least one app accepts an image/jpeg send.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(chooser);
        }
        return 1;
    }

    // 将View绘制为Bitmap
    public Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        // The bitmap takes the view's current size, so the view must already be laid out; a width
        // or height of 0 makes createBitmap throw IllegalArgumentException. ARGB_4444 uses two
        // bytes per pixel.
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(screenshot);
        // Shifting the canvas by the negative scroll offset draws the part of the view that is
        // currently visible.
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        return screenshot;
    }

    //权限相关
    private void checkAndRequestCallPermissions() {
        ArrayList<String> permissionsList = new ArrayList<>();
        permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionsList.size() > 0) {
            String[] permissions = new String[permissionsList.size()];
            permissions = permissionsList.toArray(permissions);
            // Request code 0 is the value passed to onRequestPermissionsResult when the user
            // answers.
            ActivityCompat.requestPermissions(this, permissions, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
        }
    }


}
