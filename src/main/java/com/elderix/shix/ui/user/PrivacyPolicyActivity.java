/*
 * Shows the privacy policy text and gates registration: accepting opens RegisterActivity, while
 * declining or the title bar's left button closes the screen.
 */
package com.elderix.shix.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.elderix.shix.R;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

public class PrivacyPolicyActivity extends BaseActivity implements TitleBar.ITitleBarClickListener {

    @BindView(3519)
    TitleBar mTitleBar;

    @BindView(R.id.txt_privacy_policy)
    TextView mTxtPrivacyPolicy;

    @Override
    public Object setLayout() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);

        // ScrollingMovementMethod lets the TextView scroll long policy text by itself.
        mTxtPrivacyPolicy.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void leftTitleBarClick() {
        finish();
    }

    @Override
    public void rightTitleBarClick() {

    }

    @OnClick({R.id.btn_privacy_policy_yes, R.id.btn_privacy_policy_no})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Declining just finishes. Accepting leaves this screen on the back stack, so backing out
        // of registration returns here.
        if (id == R.id.btn_privacy_policy_no) {
            finish();
        } else if (id == R.id.btn_privacy_policy_yes) {
            startActivity(new Intent(this, RegisterActivity.class));
        }
    }

}
