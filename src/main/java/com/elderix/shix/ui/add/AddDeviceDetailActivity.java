/*
 * Shows an editable form for a device's name, DID, user and password, filled in from the launching
 * Intent's extras, and saves it as a DeviceRecords row when the title bar's right button is
 * pressed. rightTitleBarClick lets each non-blank, trimmed field replace the value held so far,
 * then handlerAddDevice inserts the record through DeviceRecordsDBHelper. A successful insert
 * updates the shared static Constants fields so other screens see the new device. Whether or not
 * the insert succeeded, the screen then opens DeviceMainActivity and finishes; only an error from
 * the insert keeps the user here, with a failure toast.
 */
package com.elderix.shix.ui.add;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.R;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.database.DeviceRecordsDBHelper;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import io.reactivex.functions.Consumer;

public class AddDeviceDetailActivity extends BaseActivity implements TitleBar
        .ITitleBarClickListener {
    @BindView(R.id.tb_add_device_test)
    TitleBar TitleBar;
    @BindView(R.id.et_dev_name)
    EditText mEtDevName;
    @BindView(R.id.et_dev_did)
    EditText mEtDevDid;
    @BindView(R.id.et_dev_user)
    EditText mEtDevUser;
    @BindView(R.id.et_dev_pwd)
    EditText mEtDevPwd;

    /**
     * Current values for the record. They start as the Intent extras (null when an extra is
     * absent) and are replaced only by non-blank input.
     */
    private String mName;
    private String mDid;
    private String mUser;
    private String mPwd;

    @Override
    public Object setLayout() {
        return R.layout.activity_add_device_test;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        mName = intent.getStringExtra("name");
        mDid = intent.getStringExtra("did");
        mUser = intent.getStringExtra("user");
        mPwd = intent.getStringExtra("pwd");

        // A missing or empty name extra falls back to IKBELL, so the name field is never blank on
        // entry.
        if (TextUtils.isEmpty(mName)) {
            mName = "IKBELL";
        }

        mEtDevName.setText(mName);

        // When an extra is missing or empty, the matching field keeps whatever the layout gives
        // it.
        if (!TextUtils.isEmpty(mDid))
            mEtDevDid.setText(mDid);

        if (!TextUtils.isEmpty(mUser))
            mEtDevUser.setText(mUser);

        if (!TextUtils.isEmpty(mPwd))
            mEtDevPwd.setText(mPwd);

        TitleBar.setClickListener(this);
    }

    /**
     * Builds the record from the arguments and subscribes to the insert. The first consumer
     * handles the Boolean outcome and the second handles any error.
     */
    @SuppressLint("CheckResult")
    public void handlerAddDevice(String did, String deviceName, String
            user, String pwd) {
        DeviceRecords records = new DeviceRecords();
        records.setDid(did);
        records.setUser(user);
        records.setPassword(pwd);
        records.setName(deviceName);

        DeviceRecordsDBHelper.insert(records).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isSuccess) throws Exception {
                if( isSuccess ) {
                    // IS_CHANGE_DEVICE, ADD_DEVICE_DID and DEVICE_LIST are static state shared
                    // across screens, and they change only when the insert reports true.
                    Constants.IS_CHANGE_DEVICE = true;
                    Constants.ADD_DEVICE_DID = records.getDid();
                    Constants.DEVICE_LIST.add(records);
                }

                // This runs for both true and false results, so an insert that returns false still
                // leaves this screen.
                startActivity(new Intent(AddDeviceDetailActivity.this, DeviceMainActivity.class));
                finish();
                overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An error only shows a toast. The activity stays open with the form as entered,
                // so the user can press save again.
                ToastUtils.showShort(R.string.fail_text);
            }
        });
    }

    @Override
    public void leftTitleBarClick() {
        finish();
    }

    @Override
    public void rightTitleBarClick() {
        // Blank or whitespace-only fields never clear a value. For example, if the DID extra was
        // ABC and the DID box is emptied, ABC is still saved.
        if (!TextUtils.isEmpty(mEtDevName.getText().toString().trim()))
            mName = mEtDevName.getText().toString().trim();

        if (!TextUtils.isEmpty(mEtDevDid.getText().toString().trim()))
            mDid = mEtDevDid.getText().toString().trim();

        if (!TextUtils.isEmpty(mEtDevUser.getText().toString().trim()))
            mUser = mEtDevUser.getText().toString().trim();

        if (!TextUtils.isEmpty(mEtDevPwd.getText().toString().trim()))
            mPwd = mEtDevPwd.getText().toString().trim();

        handlerAddDevice(mDid, mName, mUser, mPwd);
    }
}
