/*
 * Shows the Wi-Fi instructions step of adding a doorbell. The help button opens
 * WifiUsedHelpActivity, and the next button opens the system Wi-Fi settings through
 * Settings.ACTION_WIFI_SETTINGS while this activity stays on the back stack. The left title button
 * closes the screen, and the right one opens Bell2DeviceDidActivity without finishing it.
 */
package com.elderix.shix.ui.add;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.elderix.shix.R;
import com.elderix.shix.dialog.Bell2OneButtonDialog;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

public class Bell2WifiDescActivity extends BaseActivity implements TitleBar.ITitleBarClickListener {

    private Bell2OneButtonDialog mHintDialog;

    /**
     * The field has the same name as its type. In initView, TitleBar.setClickListener resolves to
     * this field, because Java picks a variable over a type when a simple name could mean either.
     */
    @BindView(R.id.tb_wifi_desc)
    TitleBar TitleBar;

    @Override
    public Object setLayout() {
        return R.layout.activity_wifi_desc;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        TitleBar.setClickListener(this);
    }

    private void showHintDialog() {
        if (mHintDialog == null) {
            mHintDialog = Bell2OneButtonDialog.create(Bell2WifiDescActivity.this,
                    EvteNor.getString(R.string.bell_wifi_name),
                    EvteNor.getString(R.string.wifi_one),
                    EvteNor.getString(R.string.get_it),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        }
                    });
        }
        mHintDialog.show();
    }

    @OnClick({R.id.btn_wifi_desc_help, R.id.btn_wifi_desc_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_wifi_desc_help) {
            Intent intent = new Intent(Bell2WifiDescActivity.this, WifiUsedHelpActivity.class);
            startActivity(intent);
        } else if (id == R.id.btn_wifi_desc_next) {
            // Nothing here reacts when the user comes back from settings; moving on is left to the
            // right title button.
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    @Override
    public void leftTitleBarClick() {
        finish();
    }

    @Override
    public void rightTitleBarClick() {
        startActivity(new Intent(this, Bell2DeviceDidActivity.class));
    }
}
