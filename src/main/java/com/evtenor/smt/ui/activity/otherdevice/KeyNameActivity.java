/*
 * Key-name screen whose only behaviour is through ButterKnife: it binds three key rows and four
 * name labels, sends taps on the rows to onClick, and titles itself with a fixed label, while init
 * and the service-connected hook do nothing.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;

/**
 * 名称设置
 */
public class KeyNameActivity extends BaseActivity {
    /**
     * Tap targets; the generated binding attaches debounced click listeners that forward to
     * onClick.
     */
    @BindView(R.id.key1Layout)
    ConstraintLayout key1Layout;
    @BindView(R.id.key2Layout)
    ConstraintLayout key2Layout;
    @BindView(R.id.key3Layout)
    ConstraintLayout key3Layout;
    @BindView(R.id.tvKey1Name)
    TextView tvKey1Name;
    @BindView(R.id.tvLeftName)
    TextView tvLeftName;
    @BindView(R.id.tvMidName)
    TextView tvMidName;
    @BindView(R.id.tvRightName)
    TextView tvRightName;

    @Override
    public void init(Bundle saveInstanceState) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_key_name;
    }

    @Override
    public void onConnectedServicComplete() {

    }

    @Override
    public String setTitle() {
        return "按键名称";
    }

    @OnClick({R.id.key1Layout, R.id.key2Layout, R.id.key3Layout})
    void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.key1Layout) {//一键
        } else if (vId == R.id.key2Layout) {//二键
        } else if (vId == R.id.key3Layout) {//三键
        }
    }
}
