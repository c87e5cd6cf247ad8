/*
 * Shows a static Wi-Fi help page whose only working control is the left title button, which closes
 * it.
 */
package com.elderix.shix.ui.add;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elderix.shix.R;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

public class WifiUsedHelpActivity extends BaseActivity implements TitleBar.ITitleBarClickListener {


    @BindView(R.id.tb_wifi_help)
    TitleBar mTitleBar;

    @Override
    public Object setLayout() {
        return R.layout.activity_wifi_help;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);
    }


    @Override
    public void leftTitleBarClick() {
        finish();
    }

    /**
     * The right title button has no action on this page.
     */
    @Override
    public void rightTitleBarClick() {

    }
}
