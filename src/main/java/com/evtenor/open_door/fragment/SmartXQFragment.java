/*
 * Home page with a grid of nine service tiles under an advertising banner. initData builds the
 * tiles, attaches a three-column grid adapter that sends taps to onItemClick, and requests the ad
 * list. dealWithResponse stores the ads and fills the banner. On a failed reply it shows an
 * unbound-account dialog for code 99 or forces a logout for code 401. onItemClick chooses a screen
 * by tile position and, for some positions, also re-queries by user and house. onResume
 * re-requests ads only when the application's isRunInBackground flag is false, and it restarts
 * banner autoplay, which onPause stops.
 */
package com.evtenor.open_door.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.elderix.shix.BellInitHelper;
import com.elderix.shix.listener.ResultCallbackImpl;
import com.brivaza.smarthome.fragment.MyDeviceFragment;
import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.activity.CarStopPayActivity;
import com.evtenor.open_door.activity.LoginActivity;
import com.evtenor.open_door.activity.MonitorListActivity;
import com.evtenor.open_door.activity.OpenHistoryActivity;
import com.evtenor.open_door.activity.RepairActivity;
import com.evtenor.open_door.activity.SettingActivity;
import com.evtenor.open_door.activity.XQNotfiActivity;
import com.evtenor.open_door.adapter.HomeItemAdapter;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.AdInfo;
import com.evtenor.open_door.bean.HomeItem;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetFragment;
import com.evtenor.open_door.utils.GlideImageLoader;
import com.evtenor.open_door.view.DividerGridItemDecoration;
import com.evtenor.smt.model.respone.LoginInfo;
import com.evtenor.smt.utils.SPUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.linphone.LinphoneManager;
import org.linphone.SharedPreferencesUtils;
import org.linphone.core.ChatRoom;

public class SmartXQFragment extends BaseNetFragment implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.banner)
    Banner banner;
    Unbinder unbinder;
    /**
     * Set in onAttach, before the view is built. It is used for the grid layout, requests, the
     * dialog and login intents.
     */
    private Context mContext;
    public SmartXQFragment() {
        // Required empty public constructor
    }
    /**
     * initData appends to this list without clearing it first.
     */
    private List<HomeItem> items = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected void initViews(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);
    }

    /**
     * Replaced by the list from each successful ad reply and read by setBanner.
     */
    private List<AdInfo> adInfos = new ArrayList<>();

    @Override
    protected void initData() {
        HomeItem item1 = new HomeItem(MyApplication.getAppContext().getString(R.string.smart_home_hint), R.mipmap.intelligence_wisdom);
        HomeItem item2 = new HomeItem(MyApplication.getAppContext().getString(R.string.my_device_hint), R.mipmap.equipment_wisdom);
        HomeItem item3 = new HomeItem(MyApplication.getAppContext().getString(R.string.home_surveillance_hint), R.mipmap.monitor_wisdom);
        HomeItem item4 = new HomeItem(MyApplication.getAppContext().getString(R.string.home_burglar_hint), R.mipmap.burglarproof_wisdom);

        HomeItem item5 = new HomeItem(MyApplication.getAppContext().getString(R.string.open_door_record_hint), R.mipmap.record_wisdom);
        HomeItem item6 = new HomeItem(MyApplication.getAppContext().getString(R.string.property_warranty_hint), R.mipmap.repair_wisdom);
        HomeItem item7 = new HomeItem(MyApplication.getAppContext().getString(R.string.community_announcement_hint), R.mipmap.notice_wisdom);
        HomeItem item8 = new HomeItem(MyApplication.getAppContext().getString(R.string.stop_pay_hint), R.mipmap.parking_wisdom);
        HomeItem item9 = new HomeItem(MyApplication.getAppContext().getString(R.string.property_payment_hint), R.mipmap.pay_wisdom);
        // Add order fixes the grid positions that onItemClick branches on: my device 0,
        // surveillance 1, burglar 2, smart home 3, record 4, announcement 5, warranty 6, parking
        // 7, property payment 8. Reordering here must be matched there.
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item1);

        items.add(item5);
        items.add(item7);
        items.add(item6);
        items.add(item8);
        items.add(item9);

        // With three columns, the nine tiles form three rows of three.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recycleview.addItemDecoration(new DividerGridItemDecoration(15));
        recycleview.setLayoutManager(layoutManager);
        HomeItemAdapter itemAdapter = new HomeItemAdapter(R.layout.item_home_item, items);
        itemAdapter.setOnItemClickListener(this);
        recycleview.setAdapter(itemAdapter);
        String user_name = (String) SharedPreferencesUtils.getParam(MyApplication.getAppContext(), "user_name", "");
        // The reply comes back through dealWithResponse as TYPE_AD_LIST, which rebuilds the
        // banner.
        OpenDoorApi.adList(mContext, "1", "1", user_name, createOkgoNetListener());
    }

    @Override
    protected int providedFragmentViewResId() {
        return R.layout.fragment_smart_xq;
    }

    @Override
    protected View providedFragmentView() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Log.e("position---->",position+"");
        if (position == 0) {
            jumpToActivity(MonitorListActivity.class);
        } else if (position == 1) {
            handleJumpBell();
        } else if (position == 2) {
            jumpToActivity(MyDeviceFragment.class);
        } else if (position == 3) {
            // Position 3 needs saved smart-home login JSON that parses to an id above 0 and a
            // non-empty devUuid; anything else shows the failure toast.
            try {
                String login_json = SPUtils.getInstance().getLoginInfo();
                if(TextUtils.isEmpty(login_json)){
                    showShortToast(MyApplication.getAppContext().getString(R.string.failed_smart_home_login_information_hint));
                }else {
                    LoginInfo loginInfo = new Gson().fromJson(login_json, LoginInfo.class);
                    if(loginInfo != null && loginInfo.getId() > 0 && !TextUtils.isEmpty(loginInfo.getDevUuid())){
                        if(getActivity() != null){
                            // Login type 0 and record_login_this_type 0 are saved before the
                            // switch. The screen is then entered with a slide animation, and the
                            // hosting activity finishes.
                            SPUtils.getInstance().setLoginType(0);
                            SharedPreferencesUtils.setParam(context, "record_login_this_type", 0);
                            // The target class is loaded by name at runtime. A
                            // ClassNotFoundException, like any other exception in this branch, is
                            // caught below and only printed.
                            jumpToActivity(Class.forName("com.evtenor.smt.ui.activity.MainSupportActivity"));
                            getActivity().overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
                            getActivity().finish();
                        }
                    }else {
                        showShortToast(MyApplication.getAppContext().getString(R.string.failed_smart_home_login_information_hint));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (position == 4) {
            jumpToActivity(OpenHistoryActivity.class);
        } else if (position == 5) {
            jumpToActivity(XQNotfiActivity.class);
        } else if (position == 6) {
            jumpToActivity(RepairActivity.class);
        } else if (position == 7) {
            jumpToActivity(CarStopPayActivity.class);
        } else if (position == 8) {
            jumpToActivity(SettingActivity.class);
        }
        // After navigating, positions 2 and 4 to 8 also query by user name and saved house id;
        // positions 0, 1 and 3 do not. For example, tapping position 5 opens XQNotfiActivity and
        // then sends this query.
        if (position == 2 || position == 4 || position == 5||position==6|| position == 7|| position == 8) {
            String username = (String) SharedPreferencesUtils.getParam(MyApplication.getAppContext(), "user_name", "");
            String houseId = (String) SharedPreferencesUtils.getParam(MyApplication.getAppContext(), "house_id", "");

            OpenDoorApi.queryListBySip(mContext, username, houseId, okgoRequestCallback);
        }
    }

    /**
     * Initializes the bell module, syncs user info, then asks for permissions. Only when
     * permissions succeed are all bell devices queried, and that callback opens the device screen
     * whatever records come back. A permission error shows its message in a long toast.
     */
    private void handleJumpBell() {
        BellInitHelper.init(getContext());
        BellInitHelper.syncUserInfo();
        BellInitHelper.permissionRequest(getContext(), new ResultCallbackImpl<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                BellInitHelper.queryAllBellDevice(deviceRecords -> {
                    try {
                        jumpToActivity(Class.forName("com.elderix.shix.ui.video.DeviceMainActivity"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                });

            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showLong(errorMsg);
            }
        });

    }

    /**
     * With no ads, the banner shows the seven bundled images; otherwise it shows one image URL per
     * ad, in order. For example, three ads give a three-image banner.
     */
    private void setBanner() {
        List<Object> list = new ArrayList<>();
        if (adInfos.size() == 0) {
            list.add(R.mipmap.luanch_1);
            list.add(R.mipmap.luanch_2);
            list.add(R.mipmap.luanch_3);
            list.add(R.mipmap.luanch_4);
            list.add(R.mipmap.luanch_5);
            list.add(R.mipmap.luanch_6);
            list.add(R.mipmap.luanch_7);
        } else {
            for (int i = 0; i < adInfos.size(); i++) {
                list.add(adInfos.get(i).getUrl());
            }
        }
        // The loader is set before the images and start(), so the banner can load each entry,
        // whether a resource id or a URL string, through Glide.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.start();
    }


    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        Toast.makeText(MyApplication.getAppContext(), errorInfo, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        boolean isOk = result.isResponseOk();
        if (isOk) {
            switch (requestDataType) {
                case OpenDoorApi.TYPE_AD_LIST:
                    // Clearing empties the old list; the field then points to the new list
                    // converted from the reply.
                    adInfos.clear();
                    adInfos = result.convertData2List(AdInfo.class);
                    setBanner();
                    break;
            }

        } else {
            // Code 99 means the account was unbound, and 401 means a login elsewhere. Any other
            // failure code is ignored here.
            if (result.code == 99) {
                showNormalDialog();
            }else if(result.code == 401){//别处运程登录提示退出
                offlineExitLogin();
            }
        }

    }

    /** 离线别处远程登录退出登录 */
    private void offlineExitLogin(){
        // Same cleanup as the logout button, plus a toast. Any exception, including one from the
        // Linphone core, is only printed, and the login screen is still started.
        try {
            SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "user_name", "");
            SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "house_name", "");
            SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "build_login_type", "exit");
            int linphone_data_count = LinphoneManager.getLc().
                    getChatRooms().length;
            ChatRoom[] linphone_chat_room_data = LinphoneManager.getLc().getChatRooms();
            for (int i = 0; i < linphone_data_count; i++)
                LinphoneManager.getLc().deleteChatRoom(linphone_chat_room_data[i]);
            LinphoneManager.getLc().clearCallLogs();
            LinphoneManager.getLc().clearProxyConfig();
            LinphoneManager.getLc().clearAllAuthInfo();
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            showShortToast(MyApplication.getAppContext().getString(R.string.account_remote_login_hint));
            final Intent intent = new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does the same Linphone cleanup as offlineExitLogin, but lets exceptions propagate instead of
     * catching them.
     */
    private void stopLinPhone() {
        int linphone_data_count = LinphoneManager.getLc().
                getChatRooms().length;
        ChatRoom[] linphone_chat_room_data = LinphoneManager.getLc().getChatRooms();
        for (int i = 0; i < linphone_data_count; i++)
            LinphoneManager.getLc().deleteChatRoom(linphone_chat_room_data[i]);
        LinphoneManager.getLc().clearCallLogs();
        LinphoneManager.getLc().clearProxyConfig();
        LinphoneManager.getLc().clearAllAuthInfo();

    }

    /**
     * Confirming clears only user_name, unlike a full logout, then restarts at the login screen
     * with the back stack cleared.
     */
    private void showNormalDialog() {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(mContext);
        normalDialog.setTitle(MyApplication.getAppContext().getString(R.string.system_prompt));
        normalDialog.setMessage(MyApplication.getAppContext().getString(R.string.account_has_been_unbound_hint));
        normalDialog.setPositiveButton(MyApplication.getAppContext().getString(R.string.ok),
                (dialog, which) -> {
                    SharedPreferencesUtils.setParam(MyApplication.getAppContext(), "user_name", "");
                    final Intent intent = new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
        );
        normalDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad request runs only while the flag is false; setting it true first means later
        // resumes skip the request until the flag is false again.
        if (!MyApplication.sInstance.isRunInBackground) {
            MyApplication.sInstance.isRunInBackground = true;
            String user_name = (String) SharedPreferencesUtils.getParam(MyApplication.getAppContext(), "user_name", "");
            OpenDoorApi.adList(mContext, "1", "1", user_name, createOkgoNetListener());
        }
        // Autoplay restarts on every resume and is stopped in onPause, so the banner does not run
        // while this fragment is paused.
        banner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        banner.stopAutoPlay();
    }
}
