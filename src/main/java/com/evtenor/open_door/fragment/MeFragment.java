/*
 * Account screen, an activity despite its name. On load it shows the saved user name and app
 * version, and it queries the server by user name when one is stored. Clicks open the password,
 * policy and permission screens, check for an update, or log out. Replies reach dealWithResponse
 * or dealWithErrorResponse, which call cancel() first. A successful latest-version reply opens the
 * download page through a browser chooser. Logout deletes the push token, clears the saved user
 * keys and the Linphone chat rooms, call logs, proxy configs and auth info, then restarts the app
 * at the login screen in a fresh task.
 */
package com.evtenor.open_door.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ble.utils.ToastUtil;
import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.activity.ChangePwdActivity;
import com.evtenor.open_door.activity.LoginActivity;
import com.evtenor.open_door.activity.PolicyActivity;
import com.evtenor.open_door.activity.SetPermissionActivity;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;
import com.evtenor.open_door.utils.AppUtil;
import com.evtenor.smt.utils.SPUtils;

import common.base.utils.Util;

import org.linphone.LinphoneManager;
import org.linphone.SharedPreferencesUtils;
import org.linphone.core.ChatRoom;

public class MeFragment extends BaseNetActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_change)
    Button btnChange;
    Unbinder unbinder;
    @BindView(R.id.rela_change)
    RelativeLayout rela_change;
    @BindView(R.id.rela_policy)
    RelativeLayout rela_policy;

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.btn_check)
    Button btn_check;
    /**
     * Page that openBrowser opens after a successful latest-version reply.
     */
    private String url = "http://cloud.vendor.example/download/pages/intercom.html";


    @Override
    protected int getProvideContentViewResID() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initViews() {
        // initData writes to the bound views, so this binding has to happen before it.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText(MyApplication.getAppContext().getString(R.string.mine_title_hint));
        iv_back.setVisibility(View.VISIBLE);
        // Marks this session as login type 1; SmartXQFragment sets type 0 before it opens the
        // smart home screen.
        SPUtils.getInstance().setLoginType(1);

        // getParam returns an Object, with "" passed as the default, so toString gives the stored
        // name.
        String username = SharedPreferencesUtils.getParam(
                MyApplication.getAppContext(), "user_name", "").toString();
        tvPhone.setText(MyApplication.getAppContext().getString(R.string.current_account_hint) +username);
        tvVersion.setText(MyApplication.getAppContext().getString(R.string.current_version_hint) + Util.getLocalVersion(this));
        // The query by user name is skipped when no name is saved.
        if(!TextUtils.isEmpty(username)){
            OpenDoorApi.queryListBySip(this, username, "", createOkgoNetListener());
        }
    }

    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        cancel();
        showError(errorInfo);
    }

    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        cancel();
        boolean isOk = result.isResponseOk();
        if (isOk) {

            // Only the latest-version reply is acted on; other successful replies, such as the one
            // from queryListBySip, fall through with no effect.
            switch (requestDataType) {
                case OpenDoorApi.TYPE_QUERY_LATEST_VERSION: {
                    openBrowser();
                }
                break;
            }
        } else {
            // A failed reply with code 9 gets the "already the latest version" toast; any other
            // failure code shows nothing here.
            if (result.code == 9){
                ToastUtil.show(MyApplication.getAppContext(),MyApplication.getAppContext().getString(R.string.already_the_latest_version_hint));
            }

        }


    }

    @OnClick({R.id.iv_back, R.id.btn_change, R.id.rela_change,R.id.btn_check,R.id.rela_policy,R.id.rela_set_permission, 2131299602})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rela_change:
                jumpToActivity(ChangePwdActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rela_policy:
                jumpToActivity(PolicyActivity.class);
                break;
            case R.id.rela_set_permission:
                setUpPermissionData();
                break;
            case R.id.btn_check:

                OpenDoorApi.queryLatestVersion(this, createOkgoNetListener(), AppUtil.versionName(this));
                break;
            case R.id.btn_change:
                String username = SharedPreferencesUtils.getParam(MyApplication.getAppContext(), "user_name", "").toString();
                // If delPushToken throws, it is tried once more; a second exception is only
                // printed, and logout continues either way.
                try {
                    OpenDoorApi.delPushToken(this,username,okgoRequestCallback);
                }catch (Exception e){
                    try {
                        OpenDoorApi.delPushToken(this,username,okgoRequestCallback);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                // With user_name cleared, initData skips its query on the next load. These three
                // keys are also cleared by offlineExitLogin in SmartXQFragment.
                SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "user_name", "");
                SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "house_name", "");
                SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "build_login_type", "exit");

                // Deletes each Linphone chat room one by one, then clears call logs, proxy configs
                // and stored auth info.
                int linphone_data_count = LinphoneManager.getLc().
                        getChatRooms().length;
                ChatRoom[] linphone_chat_room_data = LinphoneManager.getLc().getChatRooms();
                for (int i = 0; i < linphone_data_count; i++)
                    LinphoneManager.getLc().deleteChatRoom(linphone_chat_room_data[i]);
                LinphoneManager.getLc().clearCallLogs();
                LinphoneManager.getLc().clearProxyConfig();
                LinphoneManager.getLc().clearAllAuthInfo();
                SPUtils.getInstance().setLoginInfo("");
                // NEW_TASK with CLEAR_TASK drops the whole back stack, so Back cannot return to a
                // logged-in screen.
                Intent  intent = new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

    private void setUpPermissionData() {
        jumpToActivity(SetPermissionActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void openBrowser() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);

        // A null result means no installed app handles the view intent, so a toast asking for a
        // browser is shown instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            ComponentName componentName = intent.resolveActivity(getPackageManager());
            Log.e("componentName = ", componentName.getClassName());
            // The chooser makes the user pick an app each time rather than using a default.
            startActivity(Intent.createChooser(intent, MyApplication.getAppContext().getString(R.string.please_select_browser_hint)));
        } else {
            showShortToast(MyApplication.getAppContext().getString(R.string.please_download_the_browser_hint));
        }
    }

}
