/*
 * Shows an ad banner and a four-column grid of door devices loaded from the server, and opens a
 * door by sending a JSON "openlock" text message through the Linphone SIP core. Server replies
 * reach dealWithResponse, which either rebuilds the device list, always appending a guest-password
 * tile at the end, or rebuilds the banner; codes 99 and 401 send the user back to login. Door
 * results come back as chat messages to a core listener that is added in onResume and removed in
 * onPause. The click handler, that listener and a five-second timeout thread share progressDialog
 * and isOpen.
 */
package com.evtenor.open_door.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.activity.FKPwdActivity;
import com.evtenor.open_door.activity.LoginActivity;
import com.evtenor.open_door.activity.SetPermissionActivity;
import com.evtenor.open_door.adapter.MkjListAdapter2;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.AdInfo;
import com.evtenor.open_door.bean.MkjInfo;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetFragment;
import com.evtenor.open_door.utils.GlideImageLoader;
import com.evtenor.open_door.utils.MutilClick;
import com.evtenor.open_door.utils.ProgressUtils;
import com.evtenor.open_door.view.DividerGridItemDecoration;
import com.youth.banner.Banner;

import common.base.api.ApiGlobalURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.LinphoneManager;
import org.linphone.SharedPreferencesUtils;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;

/**
 * Fragment for door devices and ads; grid taps arrive through onItemClick once setAdapter has
 * registered this fragment as the item click listener.
 */
public class SmartXQFragment2 extends BaseNetFragment implements BaseQuickAdapter.OnItemClickListener {

    Unbinder unbinder;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.fragment_click)
    TextView fragmentClick;
    @BindView(R.id.linear_no_data)
    LinearLayout linear_no_data;

    private Context mContext;
    private MkjListAdapter2 adapter;
    /**
     * Both lists are replaced wholesale when a response arrives, not updated in place.
     */
    private List<AdInfo> adInfos = new ArrayList<>();
    /**
     * After each device-list response, the last entry is always the synthetic guest-password tile,
     * and onItemClick relies on that position.
     */
    private List<MkjInfo> mkjInfoList = new ArrayList<>();
    private ProgressDialog progressDialog;
    private CoreListenerStub mListener;
    /**
     * Set to true when an open command is sent, and cleared when a reply message parses as JSON.
     */
    private boolean isOpen;
    private String sipId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    protected void initViews(View v) {
        unbinder = ButterKnife.bind(this, v);
    }

    @Override
    protected void initData() {
        // Creates mListener here so that onResume has a listener to add to the core; the ad
        // request is skipped when there is no connection.
        setLinphoneCoreListener();
        if (ProgressUtils.isConnected()) {
            OpenDoorApi.adList(mContext, "1", "2", (String) SharedPreferencesUtils.getParam(MyApplication.getAppContext(), "user_name", ""), createOkgoNetListener());
        }
        fragmentClick.setOnClickListener(v -> {
            jumpToActivity(SetPermissionActivity.class);
        });
    }


    /**
     * Loads the device list for the saved user and house, using "" when a preference is unset; the
     * reply arrives in dealWithResponse as TYPE_QUERYLISTBYSIP.
     */
    public void request() {
        String userName = (String) SharedPreferencesUtils.getParam(MyApplication.getAppContext(), "user_name", "");
        String houseId = (String) SharedPreferencesUtils.getParam(MyApplication.getAppContext(), "house_id", "");
        OpenDoorApi.queryListBySip(mContext, userName, houseId, createOkgoNetListener());
    }

    @Override
    protected int providedFragmentViewResId() {
        return R.layout.fragment_smart_xq3;
    }

    @Override
    protected View providedFragmentView() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Refreshes the grid whenever the page becomes visible; before the first device list has
        // loaded, adapter is null and nothing happens.
        if (isVisibleToUser) {
            // 界面可见
            if (adapter != null) {
                adapter.refresh();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 设置广告轮播图
     */
    private void setBanner() {
        List<String> images = new ArrayList<>();
        banner.setImageLoader(new GlideImageLoader());
        // Only the first ad's URL is shown, even when several ads are returned; with no ads, the
        // bundled image resource is shown instead.
        if (adInfos.size() != 0) {
            images.add(adInfos.get(0).getUrl());
            banner.setImages(images);
        } else {
            List<Integer> image = new ArrayList<>();
            image.add(R.mipmap.advertisement_wisdom_homepage);
            banner.setImages(image);
        }
        // Tapping the banner asks for the ad list again; a successful reply calls setBanner again.
        // Fast repeated taps and offline taps are ignored.
        banner.setOnBannerListener(position -> {
            if (ProgressUtils.isConnected()) {
                if (MutilClick.isFastDoubleClick()) {
                    return;
                }
                OpenDoorApi.adList(mContext, "1", "2", (String) SharedPreferencesUtils.getParam(mContext, "user_name", ""), createOkgoNetListener());
            }
        });
        banner.start();
    }

    /**
     * Runs on every device-list load and builds a new adapter over the current mkjInfoList.
     */
    private void setAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        recycleview.addItemDecoration(new DividerGridItemDecoration(mContext, 0, R.color.transparent));
        recycleview.setLayoutManager(layoutManager);
        adapter = new MkjListAdapter2(mContext, R.layout.item_mkj_open2, mkjInfoList);
        // A list holding only the guest tile would get no click handling; dealWithResponse calls
        // this only when there is more than one entry.
        if (mkjInfoList.size() != 1) {
            adapter.setOnItemClickListener(this);
        }
        recycleview.setAdapter(adapter);
    }


    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        // After the base handling, the error text is shown as a toast through the application
        // context, so it still shows if the fragment has detached.
        Toast.makeText(MyApplication.getAppContext(), errorInfo, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        // On failure, only codes 99 and 401 get handling here; any other failing code does nothing
        // beyond the base class.
        boolean isOk = result.isResponseOk();
        if (isOk) {
            switch (requestDataType) {
                case OpenDoorApi.TYPE_QUERYLISTBYSIP:
                    // clear empties the old list object, which an existing adapter may still
                    // reference, before the converted server data replaces the field.
                    mkjInfoList.clear();
                    mkjInfoList = result.convertData2List(MkjInfo.class);
                    // Adds the guest-password tile last. For example, 3 devices from the server
                    // give 4 tiles, and tapping position 3 opens FKPwdActivity.
                    MkjInfo mkjInfo = new MkjInfo();
                    mkjInfo.setDeviceName(MyApplication.getAppContext().getString(R.string.guest_password_hint));
                    mkjInfo.setGateType("00");
                    mkjInfo.setDeviceStatus("1");
                    mkjInfoList.add(mkjInfo);
                    // A size above 1 means at least one real device. When the server returns none,
                    // only the guest tile remains, so the no-data view is shown and the grid is
                    // hidden.
                    if (mkjInfoList.size() > 1) {
                        recycleview.setVisibility(View.VISIBLE);
                        linear_no_data.setVisibility(View.GONE);
                        setAdapter();
                    } else {
                        recycleview.setVisibility(View.GONE);
                        linear_no_data.setVisibility(View.VISIBLE);
                    }
                    break;
                case OpenDoorApi.TYPE_AD_LIST:
                    adInfos.clear();
                    adInfos = result.convertData2List(AdInfo.class);
                    setBanner();
                    break;
            }
        } else {
            // Code 99 shows the unbound-account dialog; code 401 runs the full offline logout.
            if (result.code == 99) {
                showNormalDialog();
                return;
            }
            if (result.code == 401) {
                offlineExitLogin();
                return;
            }
        }
    }

    /**
     * Clears the saved user and house name and marks build_login_type as "exit". The second try
     * block lets the toast and the move to LoginActivity run even if the Linphone cleanup threw;
     * the NEW_TASK and CLEAR_TASK flags drop the current task's activities.
     */
    private void offlineExitLogin() {
        try {
            SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "user_name", "");
            SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "house_name", "");
            SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "build_login_type", "exit");
            // The chat-room count is taken before the loop, and every room is then deleted along
            // with call logs, proxy configs and auth info. Any exception stops that cleanup and is
            // only logged; the login screen is still started.
            int len = LinphoneManager.getLc().getChatRooms().length;
            ChatRoom[] chatRooms = LinphoneManager.getLc().getChatRooms();
            for (int i = 0; i < len; i++) {
                LinphoneManager.getLc().deleteChatRoom(chatRooms[i]);
            }
            LinphoneManager.getLc().clearCallLogs();
            LinphoneManager.getLc().clearProxyConfig();
            LinphoneManager.getLc().clearAllAuthInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            showShortToast(MyApplication.getAppContext().getString(R.string.account_remote_login_hint));
            Intent intent = new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog has only a positive button. It clears just user_name, unlike offlineExitLogin,
     * then starts LoginActivity in a fresh task.
     */
    private void showNormalDialog() {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(mContext);
        normalDialog.setTitle(MyApplication.getAppContext().getString(R.string.system_prompt));
        normalDialog.setMessage(MyApplication.getAppContext().getString(R.string.account_has_been_unbound_hint));
        normalDialog.setPositiveButton(MyApplication.getAppContext().getString(R.string.ok),
                (dialog, which) -> {
                    SharedPreferencesUtils.setParam(mContext, "user_name", "");
                    Intent intent = new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });
        normalDialog.show();
    }

    private void setLinphoneCoreListener() {
        // Every incoming message is marked read and must be JSON with "result" and "cmd" keys. If
        // it is not, JSONException is logged, and both the progress dialog and the chat history
        // stay as they are. A parsed reply dismisses the dialog from any sender. "ok" shows
        // success; any other result shows failure unless cmd is "calling". The room history is
        // then deleted.
        mListener = new CoreListenerStub() {
            @Override
            public void onMessageReceived(Core lc, ChatRoom cr, ChatMessage message) {
                super.onMessageReceived(lc, cr, message);
                cr.markAsRead();
                String text = message.getTextContent();
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    String result = jsonObject.getString("result");
                    String cmd = jsonObject.getString("cmd");
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    isOpen = false;
                    if (result.equals("ok")) {
                        showShortToast(MyApplication.getAppContext().getString(R.string.successfully_opened_door));
                    } else if (!cmd.equals("calling")) {
                        showShortToast(MyApplication.getAppContext().getString(R.string.failed_open_hint));
                    }
                    cr.deleteHistory();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad list is fetched on resume only while the application flag is false; setting it to
        // true makes later resumes skip the fetch until the flag is reset.
        if (!MyApplication.sInstance.isRunInBackground2 && ProgressUtils.isConnected()) {
            MyApplication.sInstance.isRunInBackground2 = true;
            OpenDoorApi.adList(mContext, "1", "2", (String) SharedPreferencesUtils.getParam(mContext, "user_name", ""), createOkgoNetListener());
        }
        // listen the change of linphone
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        // The listener is added here and removed in onPause, so door replies are handled only
        // while the fragment is resumed; when the core is unavailable, this step is skipped.
        if (lc != null) {
            lc.addListener(mListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            lc.removeListener(mListener);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The checks run in order: a fast double tap is ignored, the last position opens the
        // guest-password screen, and a device with status "0" only shows an offline toast.
        if (MutilClick.isFastDoubleClick()) {
            return;
        }
        if (mkjInfoList.size() - 1 == position) {
            jumpToActivity(FKPwdActivity.class);
            return;
        }
        if (mkjInfoList.get(position).getDeviceStatus().equals("0")) {
            showShortToast(MyApplication.getAppContext().getString(R.string.current_vto_offline_hint));
            return;
        }
        isOpen = true;
        // The dialog stays up until a reply message dismisses it or the timeout thread below does.
        progressDialog = ProgressDialog.show(mContext, "", MyApplication.getAppContext().getString(R.string.opening_hint));

        sipId = mkjInfoList.get(position).getSipId();
        // Builds the device address, so a sipId of 1001 gives "sip:1001@" followed by the SIP_HOST
        // value.
        String sipUri = "sip:" + sipId + "@" + ApiGlobalURL.SIP_HOST;
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", "openlock");
            // roomNo comes from the saved house_no, or "" if it is unset.
            json.put("roomNo", SharedPreferencesUtils.getParam(MyApplication.getAppContext(), "house_no", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON command is sent as a text message to the device's SIP address; the outcome
        // comes back through mListener.
        sendTextMessage(json.toString(), sipUri);
        if (ProgressUtils.isConnected()) {
            // Each open attempt also refreshes the ad list when online.
            OpenDoorApi.adList(mContext, "1", "2", (String) SharedPreferencesUtils.getParam(mContext, "user_name", ""), createOkgoNetListener());
        }
        // After 5000 ms, the UI thread checks the dialog; if no reply has dismissed it, the dialog
        // is closed and a failure toast is shown. Nothing happens if the fragment has lost its
        // activity by then.
        new Thread(() -> {
            try {
                Thread.sleep(5000);
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            showShortToast(MyApplication.getAppContext().getString(R.string.failed_open_hint));
                        }
                    });
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
