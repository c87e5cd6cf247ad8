/*
 * Lets the user pick one of three ways to add a device: a Wi-Fi search screen, a QR-code scan, or
 * a new-device setup flow that starts at Bell2SelectDeviceActivity. A single click handler
 * switches on the clicked row's id and starts the matching activity, with a slide transition for
 * the first two. The scan path first shows a one-button hint dialog whose text includes the stored
 * user name, and only that dialog's button opens the scanner. The left title button closes the
 * screen and the right one does nothing.
 */
package com.elderix.shix.ui.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.R;
import com.elderix.shix.ui.SearchDeviceActivity;
import com.elderix.shix.ui.video.Bell2SelectDeviceActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;
import com.evtenor.lib.ui.dialog.OneBtnDialog;

public class AddDeviceActivity extends BaseActivity implements TitleBar.ITitleBarClickListener {

    @BindView(3507)
    TitleBar mTitleBar;

    private OneBtnDialog mScanHintDialog;
    private String mUserName;

    @Override
    public Object setLayout() {
        return R.layout.activity_add_device_bell;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Read once during view setup from the user_info preferences; the scan hint dialog below
        // builds its message from this value.
        mUserName = SPUtils.getInstance("user_info").getString("user_name");
        mTitleBar.setClickListener(this);
    }

    @OnClick({R.id.ll_wifi_search, R.id.ll_scan_code, R.id.ll_add_new_devices})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wifi_search: {
                Intent intent = new Intent(this, SearchDeviceActivity.class);
                intent.putExtra("add_device_search", true);
                startActivity(intent);
                // Slide transition applied straight after the launch, the same one the scan dialog
                // uses.
                overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
                return;
            }

            case R.id.ll_scan_code: {
                // The dialog is built on the first scan click and then reused, so its message
                // keeps the user name read in initView and its listener is attached only once.
                if( mScanHintDialog == null ) {
                    mScanHintDialog = new OneBtnDialog(this);

                    String text = EvteNor.getString(R.string.admin_user_alloat_acount);
                    // Every comma in the resource text is replaced by the quoted user name
                    // followed by " ,". For example, with the name bob, "x,y" becomes "x ‘bob’
                    // ,y". Text without a comma is left as it is.
                    text = text.replace(",", " ‘"+mUserName+"’ ,");

                    mScanHintDialog.setMessage(text)
                            .setBtnName(EvteNor.getString(R.string.str_ok))
                            .setTouchOutClose(true)
                            .setClickBackClose(true)
                            .setClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog is dismissed before navigating so it is not still
                                    // showing when the user comes back to this screen.
                                    mScanHintDialog.dismiss();
                                    Intent intent_scan = new Intent(AddDeviceActivity.this, ScanQRCodeActivity.class);
                                    startActivity(intent_scan);
                                    overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
                                }
                            });
                }

                // Gravity is set on every show, not only when the dialog is built, so the message
                // is start-aligned each time it appears.
                mScanHintDialog.mTxtMessage.setGravity(Gravity.START);
                mScanHintDialog.show();
                return;
            }

            case R.id.ll_add_new_devices: {
                Intent intent = new Intent(this, Bell2SelectDeviceActivity.class);
                startActivity(intent);
                return;
            }
        }
    }

    @Override
    public void leftTitleBarClick() {
        finish();
    }

    @Override
    public void rightTitleBarClick() {

    }
}
