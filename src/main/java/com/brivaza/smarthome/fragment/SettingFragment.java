package com.brivaza.smarthome.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.bean.VersionUpgradeData;
import com.brivaza.smarthome.dao.DeletePushTokenDao;
import com.brivaza.smarthome.dao.VersionUpgradeDao;
import com.brivaza.smarthome.ui.LoginActivity;
import com.brivaza.smarthome.ui.UseHelpActivity;
import com.brivaza.smarthome.ui.UserSettingsActivity;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.VersionUpdateUtils;
import com.evtenor.open_door.R;
import com.evtenor.open_door.activity.MainActivity;

import java.io.File;

public class SettingFragment extends Fragment implements View.OnClickListener {

    private View view;
    private RelativeLayout rlAlexa;
    private RelativeLayout rlUserSettingsContent;
    private RelativeLayout rlUseHelpContent;
    private RelativeLayout rlAboutUsContent;
    private RelativeLayout rlVersionUpgradeContent;
    private Intent intent;
    private String newVersion;

    private String downloadUrl;

    private SharedPreferences userConfigPref;
    private SharedPreferences userIdPref;
    private ImageView ivLogin;
    private String userName;
    private TextView tvlog;
    private RelativeLayout rlWebsiteContent;
    private Button btnExitLogin;
    private String username;
    private ScrollView svList;
    private SharedPreferences serversIp;
    private boolean autoLogin;


    private Handler handler = new Handler() {
        private VersionUpgradeData version;

        @Override
        public void handleMessage(Message msg) {
            // A reply can come after the page was left and the fragment detached from its activity:
            // nothing is shown then, and only the logout reply still clears the stored login.
            if (getActivity() == null && msg.what != Constant.MSG_DELETE_TOKEN) {
                return;
            }
            switch (msg.what) {
                // Failure reply from the version query: only a toast is shown.
                case Constant.VERSION_UPGRADE_CONNECT_FAIL:
                    Toast.makeText(getActivity(), R.string.failed_connection_version_update_interface, Toast.LENGTH_SHORT).show();
                    break;
                // msg.obj must be a VersionUpgradeData; its version and download address are kept
                // in fields that versionUpgrade() reads for the dialog.
                case Constant.VERSION_UPGRADE_CONNECT_SUCCESS:
                    version = (VersionUpgradeData) msg.obj;
                    Log.e("info", "获取到的版本信息" + version);
                    newVersion = version.getVersion();
                    //新版本的下载地址
                    downloadUrl = version.getDownloadUrl();
                    versionUpgrade();
                    break;
                case Constant.VERSION_UPGRADE_FAIL:
                    Toast.makeText(getActivity(), R.string.upgrade_failed, Toast.LENGTH_SHORT).show();
                    break;
                // The APK path comes from the message's Bundle under "apkPath". Any failure, such
                // as a missing path making new File throw, is caught and only printed, so the
                // settings page stays up.
                case Constant.VERSION_UPGRADE_SUCCESS:
                    try {
                        Bundle data = msg.getData();
                        intent = new Intent(Intent.ACTION_VIEW);
                        String apkPath = data.getString("apkPath");
                        File file = new File(apkPath);
                        Uri install = Uri.fromFile(file);
                        String type = "application/vnd.android.package-archive";
                        intent.setDataAndType(install, type);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // No newer version: show the installed version together with the current server.
                case Constant.CURRENT_VERSION_IS_NEW:
                    Log.e("info", "无新版本");
                    versionDisply();
                    break;
                // Logout reply. Only status codes 1 and 6 clear the session; any other code leaves
                // the stored login untouched.
                case Constant.MSG_DELETE_TOKEN:
                    Result deleteTokenResult = (Result) msg.obj;
                    if (deleteTokenResult.getStatusCode() == 1 || deleteTokenResult.getStatusCode() == 6) {
                        // commit() writes synchronously, so the cleared login state is already on
                        // disk before MainActivity starts below and reads it.
                        userConfigPref.edit().remove("AUTO_ISCHECK").remove("userId").remove("status").commit();
                        //删除保存的本地与服务器交互后获取到的userId
                        userIdPref.edit().clear().commit();
                        if (getActivity() != null) {
                            //结束当前界面，跳转到主界面
                            getActivity().finish();
                            //重新启动应用
                            intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        }
                        Log.e("注销成功", "重启主界面");
                    }
                    // Re-enabled in every case so a failed logout can be retried.
                    btnExitLogin.setEnabled(true);
                    break;
                // Second logout reply code: nothing is cleared, the button is only re-enabled.
                case Constant.MSG_DELETE_TOKEN_FAIL:
                    btnExitLogin.setEnabled(true);
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //加载页面并返回
        return view = inflater.inflate(R.layout.setting_fragment, null);
    }

    public void versionUpgrade() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setMessage(
                getResources().getString(com.evtenor.lib.R.string.new_version) + newVersion)
                .setNegativeButton(com.evtenor.lib.R.string.cancel, null)
                .setPositiveButton(R.string.upgrade, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        dialog.show();
    }

    public void versionDisply() {

        // May be null if no server was ever chosen; the dialog then shows "null" and getIp adds no
        // region.
        String currentSerIp = serversIp.getString("serverIp", null);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setMessage(
                getResources().getString(com.evtenor.lib.R.string.new_version) + VersionUpdateUtils.getVersionName(getContext())+
                        "_"+currentSerIp+getIp(currentSerIp))
                .setPositiveButton(getResources().getString(com.evtenor.smt.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read here and not in onResume, because versionDisply() only needs it once the view
        // exists.
        this.serversIp = getActivity().getSharedPreferences("server_ip", Context.MODE_PRIVATE);
        // Must run after onCreateView, since every lookup goes through the stored view.
        initViews();
        setListener();
    }

    /**
     * Maps the two known server addresses to a region label with a leading space; any other key,
     * null included, adds no label.
     */
    private String getIp(String key){

        String ServerIp="";
        if ("203.0.113.10".equals(key)){
            ServerIp=" "+getResources().getString(R.string.china);
        }else if ("203.0.113.20".equals(key)){
            ServerIp=" "+getResources().getString(R.string.usa);
        }
        return ServerIp;

    }

    private void setListener() {
        ivLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A status other than 0 means already logged in, so the login screen is not
                // opened; request code 112 must match onActivityResult.
                int status = userConfigPref.getInt("status", 0);
                if (status != 0) {
                    ivLogin.setFocusable(false);
                } else {
                    intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, Constant.REQUST_CODE_LOGIN);
                }
            }
        });
    }

    private void initViews() {
        svList = (ScrollView) view.findViewById(R.id.lv_list);
        rlAboutUsContent = (RelativeLayout) view.findViewById(R.id.ll_about_us_content);
        rlUserSettingsContent = (RelativeLayout) view.findViewById(R.id.ll_user_settings_content);
        rlUseHelpContent = (RelativeLayout) view.findViewById(R.id.ll_use_help_content);
        rlVersionUpgradeContent = (RelativeLayout) view.findViewById(R.id.ll_version_upgrade_content);
        rlAlexa = (RelativeLayout) view.findViewById(R.id.ll_alexa);
        rlWebsiteContent = (RelativeLayout) view.findViewById(R.id.ll_website_content);
        btnExitLogin = (Button) view.findViewById(R.id.btn_exit_login);
        ivLogin = (ImageView) view.findViewById(R.id.iv_image_login);
        tvlog = (TextView) view.findViewById(R.id.tv_I_log_in);
        rlAboutUsContent.setOnClickListener(this);
        rlUserSettingsContent.setOnClickListener(this);
        rlUseHelpContent.setOnClickListener(this);
        rlVersionUpgradeContent.setOnClickListener(this);
        rlWebsiteContent.setOnClickListener(this);
        rlAlexa.setOnClickListener(this);
        btnExitLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_exit_login:
                // Disabled so repeated taps cannot send several logout requests; the handler or
                // the branch below enables it again.
                btnExitLogin.setEnabled(false);
                cancellation();
                break;
            case R.id.ll_user_settings_content:
                startActivity(intent = new Intent(getContext(), UserSettingsActivity.class));
                break;
            case R.id.ll_use_help_content:
                startActivity(intent = new Intent(getActivity(), UseHelpActivity.class));
                break;
            case R.id.ll_version_upgrade_content:
                // The query sends type "1" and the installed version name; the answer arrives on
                // the handler as code 121, 122 or 125.
                String type = "1";
                String version = VersionUpdateUtils.getVersionName(getActivity());
                new VersionUpgradeDao().getData(handler, type, version);
                break;
            case R.id.ll_alexa:
                String alexa = getString(R.string.alexa);
                Intent view = new Intent("android.intent.action.VIEW", Uri.parse(alexa));
                startActivity(view);
                break;

            case R.id.ll_about_us_content:
                String url = this.getString(R.string.center_website);
                intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
                break;
        }
    }

    private void cancellation() {

        String token_fcm = userConfigPref.getString("token_fcm", "");
        Log.i("注销时再次获取的token_fcm", token_fcm);
        if (!"".equals(token_fcm)) {
            new DeletePushTokenDao().getData(handler, token_fcm);
            Log.e("----token--------", token_fcm);
        } else {
            Log.i("注销时获取token为null", token_fcm);
            btnExitLogin.setEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preferences are loaded here, so the handler's logout branch and the login click listener
        // depend on onResume having run once.
        userIdPref = getActivity().getSharedPreferences("userId_config", Context.MODE_PRIVATE);
        userConfigPref = getActivity().getSharedPreferences("user_config", Context.MODE_PRIVATE);
        autoLogin = userConfigPref.getBoolean("AUTO_ISCHECK", false);
        if (autoLogin) {
            display();
        }
    }

    /**
     * Switches the page to the logged-in state; the login image stops reacting to clicks.
     */
    public void display() {
        svList.setVisibility(View.VISIBLE);
        btnExitLogin.setVisibility(View.VISIBLE);
        // The stored "user_name" wins; the username field is only the default when none is saved.
        String userName = userConfigPref.getString("user_name", username);
        tvlog.setText(userName);
        ivLogin.setClickable(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK, LoginActivity is expected to return data carrying a "userName" extra.
        if (requestCode == Constant.REQUST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            userName = data.getStringExtra("userName");
            tvlog.setText(userName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("SettingFragment------------", "onDestroy()");

    }
}
