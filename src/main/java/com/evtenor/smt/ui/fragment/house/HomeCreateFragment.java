/*
 * Screen for creating a new home: the user types a name, picks a time zone through
 * TimeZoneFragment, and taps the top-right save button. The chosen zone comes back as an in-app
 * broadcast caught by timeZoneReceiver, which overwrites the timeZone field and its label.
 * addHouse publishes a JSON request through SmartHomeManager. The reply arrives later in
 * onSmartHomeServiceDataCallback, which closes the loading dialog and pops the screen on success.
 */
package com.evtenor.smt.ui.fragment.house;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.fragment.TimeZoneFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 新建家庭
 */
@BindEventBus
public class HomeCreateFragment extends ASupportFragment {

    @BindView(R.id.etHomeName)
    EditText etHomeName;
    @BindView(R.id.tvTimeZone)
    TextView tvTimeZone;

    /**
     * Default zone shown in the label and sent with the request until a broadcast replaces it.
     */
    private String timeZone = "GMT+08:00";

    @Override
    protected int getContentView() {
        return R.layout.activity_home_create;
    }

    @Override
    public String setTitle() {
        // Besides returning the title, this wires the save button to addHouse, so submission is
        // enabled here as a side effect of title setup.
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                addHouse();
            }
        });
        return "新建家庭";
    }

    @Override
    protected void init() {
        IntentFilter intentFilter = new IntentFilter("com.evtenor.action_time_zone");
        // Not exported, so only broadcasts from this app reach the receiver; onDestroy unregisters
        // it, and the two calls must stay paired.
        ContextCompat.registerReceiver(context, timeZoneReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        tvTimeZone.setText(timeZone);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(timeZoneReceiver);
        timeZone = null;
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String version, String subsiteID, String opt, int code, String message, String data) {
        super.onSmartHomeServiceDataCallback(api, version, subsiteID, opt, code, message, data);
        // Every addHouse reply is handled here, with no check of which client issued it; code 1
        // counts as success, a few codes map to specific toasts, and anything else falls back to a
        // generic failure message.
        if ("addHouse".equals(api)) {
            dismissLoadingDialog();
            if (code == 1) {
                showShortToast("添加成功");
                pop();
            } else if (code == 7) {
                showShortToast("名称存在，添加失败");
            } else if (code == 10) {
                showShortToast(getString(R.string.str_param_null));
            } else if (code == 12) {
                showShortToast(getString(R.string.str_user_notexist));
            } else if (code == 20) {
                showShortToast(getString(R.string.str_user_noperm));
            } else {
                showShortToast("添加失败");
            }
        }
    }

    @OnClick(R.id.selectTimeZone)
    void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.selectTimeZone) {
            // Reuses a TimeZoneFragment instance already on the stack if one is found, else
            // creates one; its arguments are replaced either way.
            SupportFragment supportFragment = findFragment(TimeZoneFragment.class);
            if (supportFragment == null) {
                supportFragment = new TimeZoneFragment();
            }
            Bundle bundle = new Bundle();
            bundle.putString("TimeZone", "GMT+08:00");
            supportFragment.setArguments(bundle);
            start(supportFragment, 2);
        }
    }

    private final BroadcastReceiver timeZoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.evtenor.action_time_zone".equals(action)) {
                final String tZone = intent.getStringExtra("TimeZone");
                // A missing extra leaves the current zone untouched.
                if (tZone != null) {
                    timeZone = tZone;
                    tvTimeZone.setText(timeZone);
                }
            }
        }
    };

    private void addHouse() {
        // Trimmed, so a name made only of spaces counts as empty and is rejected before any
        // request is sent.
        final String name = etHomeName.getText().toString().trim();
        if (name.length() == 0) {
            showShortToast("家庭名称不能为空");
            return;
        }
        // The dialog stays up until the addHouse reply arrives in the callback.
        showLoadingDialog("加载中");
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().addHouse(name, timeZone)));
    }
}
