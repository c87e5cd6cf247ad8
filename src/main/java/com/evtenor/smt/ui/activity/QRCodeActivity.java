/*
 * Renders the logged-in user's username as a QR code bitmap and shows it beside the username as
 * text. All the work happens in init, which runs on views bound through the annotated fields; the
 * layout and title come from the getContentView and setTitle overrides.
 */
package com.evtenor.smt.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.utils.QRCodeUtils;
import com.evtenor.smt.utils.ScreenSizeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class QRCodeActivity extends BaseActivity {

    @BindView(R.id.ivQRcode)
    ImageView ivQRcode;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.ivUserIcon)
    CircleImageView ivUserIcon;

    @Override
    public void init(Bundle saveInstanceState) {
        int screenSize=ScreenSizeUtils.getInstance(context).getScreenWidth();
        // The code is square, with each side a third of the screen width in pixels; a 1080 px wide
        // screen gives a 360×360 bitmap. getLoginInfo() is dereferenced directly, so a logged-in
        // user must exist before this screen opens.
        Bitmap bitmap= QRCodeUtils.createQRCodeBitmap(BaseApplication.getLoginInfo().getUsername(),
                screenSize/3,
                screenSize/3,
                "UTF-8",
                "H",
                "0",
                Color.BLACK,
                Color.WHITE);
        ivQRcode.setImageBitmap(bitmap);
        tvUserName.setText(BaseApplication.getLoginInfo().getUsername());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void onConnectedServicComplete() {

    }

    @Override
    public String setTitle() {
        return "我的二维码";
    }
}
