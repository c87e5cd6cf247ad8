/*
 * Lets the user add a shared user to a device and then shows the device ID as a QR code. Device
 * credentials come from intent extras in initData. initView registers with EventBus, requests the
 * device's user list and opens the input dialog at once. A BellUserBean event on the main thread
 * refills mUserList, which the dialog uses for its duplicate check and its eight-user limit. Both
 * dialog buttons end by showing the QR image and the back text; the add button sends the add-user
 * request first. The EventBus registration is removed in onDestroy.
 */
package com.elderix.shix.ui.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.R2;
import com.elderix.shix.bean.BellUserBean;
import com.elderix.shix.dialog.OneInputDialog;
import com.elderix.shix.util.Bell2JsonHelper;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.util.qrcode.QRCodeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Bell2CodeShareActivity extends BaseActivity {

    @BindView(R2.id.img_device_code)
    ImageView mImgDeviceCode;
    @BindView(R2.id.txt_back)
    TextView  mTxtBack;

    private OneInputDialog mInputDialog;

    private String mDid;
    private String mUser;
    private String mPwd;
    private String mAddUser;

    /**需要排除已存在的user*/
    private List<BellUserBean.User> mUserList = new ArrayList<>();

    @Override
    public Object setLayout() {
        return R.layout.activity_code_share_bell2;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Any extra may be null; these values go unchanged to the protocol calls, and mDid also
        // goes to the QR encoder.
        mDid = intent.getStringExtra("device_did");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registered before the request is sent, so an event posted in reply reaches
        // onUserInfoEvent.
        EventBus.getDefault().register(this);
        Bell2JsonHelper.getUserProtocol(mDid, mUser, mPwd);
        dialogInputUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(BellUserBean bean) {

        if(bean != null){
            // The list is replaced, not merged, so it always holds the latest user set from the
            // newest event.
            mUserList.clear();
            mUserList.addAll(bean.data);
        }
    }

    private void dialogInputUser() {
        if (mInputDialog == null) {
            mInputDialog = OneInputDialog
                    .create(this,
                            EvteNor.getString(R.string.input_user_name),
                            EvteNor.getString(R.string.input_share_user_hint),
                            EvteNor.getString(R.string.str_cancel),
                            EvteNor.getString(R.string.biz_add_creat),
                            new OneInputDialog.IClickListener() {
                                @Override
                                public void onLeftBtnClick(OneInputDialog dialog) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    //显示二维码控件
                                    mImgDeviceCode.setVisibility(View.VISIBLE);
                                    mTxtBack.setVisibility(View.VISIBLE);
                                    buildQrCode();
                                }

                                @Override
                                public void onRightBtnClick(OneInputDialog dialog, EditText et) {
                                    mAddUser = et.getText().toString().trim();
                                    // Names shorter than five characters are rejected. With
                                    // setEditMaxLength(20) below, accepted names are 5 to 20
                                    // characters long after trimming.
                                    if (TextUtils.isEmpty(mAddUser) || mAddUser.length() < 5) {
                                        ToastUtils.showShort(R.string.biz_add_show_user);
                                        return;
                                    }
                                    //输入合法检测  只能输入字母数字组合
                                    String regex = "^[0-9a-zA-Z]{1,}$";
                                    // For example, "guest7" passes and "guest_7" fails, because
                                    // the underscore is outside the allowed letters and digits.
                                    if(!mAddUser.matches(regex)){
                                        ToastUtils.showShort(R.string.input_format_in_English_or_letters);
                                        return;
                                    }

                                    //用户数量上限及重复user检测
                                    if(mUserList != null && mUserList.size() >= 8){
                                        ToastUtils.showLong(R.string.user_num_max_hint);
                                        return;
                                    }
                                    for(BellUserBean.User user1 : mUserList){
                                        // The comparison is case-sensitive, so "Guest1" is not a
                                        // duplicate of "guest1".
                                        if(mAddUser.equals(user1.user)){
                                            ToastUtils.showShort(R.string.door_white_list_check_show);
                                            return;
                                        }
                                    }

                                    addUser(mAddUser);
                                }
                            }).setClickBackClose(false);
            mInputDialog.setEditMaxLength(20);
        }
        mInputDialog.show();
    }

    protected void addUser(String addUser) {
        // Sends the new user with a fixed password string. The dialog then closes and the QR code
        // appears without waiting for any reply.
        Bell2JsonHelper.addUserProtocol(mDid, mUser, mPwd, addUser, "123456");
        if (mInputDialog != null) {
            mInputDialog.dismiss();
        }

        //显示二维码扫描控件
        mImgDeviceCode.setVisibility(View.VISIBLE);
        mTxtBack.setVisibility(View.VISIBLE);
        buildQrCode();
    }

    private void buildQrCode() {
        // The side is 150 dp converted to pixels for the current screen density; a null bitmap
        // leaves the image view as it was.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(mDid, ConvertUtils.dp2px(150));
        if (bitmap != null) {
            mImgDeviceCode.setImageBitmap(bitmap);
        }
    }

    @OnClick(R2.id.txt_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
