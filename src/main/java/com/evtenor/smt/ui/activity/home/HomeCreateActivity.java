/*
 * Lets the user create a new home by typing a name and picking a time zone. The zone is chosen on
 * a separate routing screen and comes back as an app-local broadcast, which overwrites the
 * timeZone field. The top-right save button runs addHouse, which publishes an addHouse request
 * with the trimmed name and the current timeZone through the smart service manager. The reply
 * arrives in onSmartServiceDataCallback, which closes the loading dialog and then either finishes
 * the screen or shows a toast for the failure code.
 */
package com.evtenor.smt.ui.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.request.RequestBase;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;

public class HomeCreateActivity extends BaseActivity {

    @BindView(R.id.etHomeName)
    EditText etHomeName;

    @BindView(R.id.tvTimeZone)
    TextView tvTimeZone;

    /**
     * Shown on screen and sent with the request until a time-zone broadcast replaces it, so it is
     * the value used if the user never opens the picker.
     */
    private String timeZone = "GMT+08:00";

    @Override
    protected int getContentView() {
        return R.layout.activity_home_create;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.evtenor.action_time_zone");
        // Registered before the picker can be opened, so its result is not missed.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. onDestroy undoes this
        // registration.
        ContextCompat.registerReceiver(this, timeZoneReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        tvTimeZone.setText(timeZone);

        // The data callback is registered only in onConnectedServicComplete, which runs once this
        // connection is made.
        needConnectServcie();
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        // Only addHouse replies are handled here; other APIs get only the base handling. Code 1
        // closes the screen. Code 7 (name already taken), 10, 12 and 20 each get a specific toast,
        // and any other code gets a generic failure toast.
        if ("addHouse".equals(api)) {
            hideLoadingDialog();
            if (code == 1) {
                showShortToast("添加成功");
                finishSelf();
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

    @Override
    public String setTitle() {
        // The save button is installed while the title is set, so each tap runs addHouse with
        // whatever name and zone are current at that moment.
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                addHouse();
            }
        });
        return "新建家庭";
    }

    @OnClick({R.id.selectTimeZone,
    })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectTimeZone: {
                Intent intent = new Intent(context, RoutingSupportActivity.class);
                // The routing screen is told which fragment to show. The chosen zone returns
                // through the com.evtenor.action_time_zone broadcast, not as an activity result.
                intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_SELECT_TIME_ZONE);
                intent.putExtra("TimeZone", "GMT+08:00");
                launcher(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 添加家庭
     */
    private void addHouse() {
        String name = etHomeName.getText().toString().trim();
        // Because the text is trimmed first, input made only of spaces counts as empty and no
        // request is sent.
        if ((name == null) || (name.length() == 0)) {
            showShortToast("家庭名称不能为空");
            return;
        }

        RequestBase requestBase = new RequestBase();
        requestBase.setApi("addHouse");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("name", name);
        requestBase.setDataParams("username", BaseApplication.getLoginInfo().getUsername());
        requestBase.setDataParams("timezone", timeZone);
        requestBase.setDataParams("type", 1);
        requestBase.setDataParams("remark", "");
        // With no service manager the request is not published, but the loading dialog below is
        // still opened.
        if (smartManager != null) {
            smartManager.publish(requestBase);
        }

        showLoadingDialog("正在连接", "连接超时");
    }


    /**
     * 接收修改时区消息
     */
    private BroadcastReceiver timeZoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.evtenor.action_time_zone".equals(action)) {
                String tZone = intent.getStringExtra("TimeZone");
                // A broadcast without a TimeZone extra is ignored, so the previously shown zone is
                // kept.
                if (tZone != null) {
                    timeZone = tZone;
                    tvTimeZone.setText(timeZone);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(timeZoneReceiver);
    }
}
