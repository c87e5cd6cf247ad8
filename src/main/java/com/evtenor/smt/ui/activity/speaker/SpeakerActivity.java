/*
 * Lists the voice commands stored in the local database for one device, filtered by the selected
 * house and a four-digit region-area code, and lets the user add, edit or delete commands and
 * switch the area. setTitle reads the Device extra first; init then parses the saved region-area
 * code, registers the floor-change receiver, builds the action popup and the list, sends requests
 * that depend on the device type, and loads the list. The shared fields regionId, areaId and
 * voiceCommands drive every reload. A reload runs on the "queryVoiceCommand" message key, when the
 * user picks another area, and on a floor-change broadcast; each one queries the database again.
 */
package com.evtenor.smt.ui.activity.speaker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.db.VoiceCommandDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.VoiceCommand;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.device.DeviceInfosActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DesignViewUtils;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.ScreenSizeUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class SpeakerActivity extends ABaseSupportActivity {

    /**
     * Host list for the command rows; its inner RecyclerView gets the layout manager and the
     * separator line in initRecyclerView.
     */
    @BindView(R.id.orderRecyclerView)
    EasyRecyclerView orderRecyclerView;
    @BindView(R.id.tvAreaName)
    TextView tvAreaName;

    /**
     * Adapter for the area popup, created lazily in showTypeList together with popupAuthList, so
     * it stays null until that popup is first shown.
     */
    private CommonAdapter<String> commonAdapter;
    private PopupWindow popupAuthList;

    private PopupWindow popupAction;

    /**
     * Index of the row last tapped, read later by the edit and delete buttons; they check it
     * against the current list size because the list may be reloaded between the tap and the
     * button press.
     */
    private int clickPosition;


    /**
     * Built over the same voiceCommands instance, so reloads must change that list in place rather
     * than assign a new one.
     */
    private CommonAdapter<VoiceCommand> cmdCommonAdapter;
    private List<String> auths;
    private List<VoiceCommand> voiceCommands;

    /**
     * Both default to 1 and are overwritten in init from the saved code; areaId is 1-based, and
     * typeSelectIndex is the matching 0-based index into auths.
     */
    private int regionId = 1;
    private int areaId = 1;

    private int typeSelectIndex = 0;

    /**
     * Assigned only in setTitle and replaced by the updateDevice callback; init, initSend and the
     * launched screens all read it.
     */
    private Device mDevice;

    private Request request;

    /**
     * Relies on mDevice already set by setTitle; if setTitle finished the activity because the
     * device was invalid, mDevice may still be null here.
     */
    @Override
    public void init(Bundle saveInstanceState) {
        //查询网关在线状态
        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);

        request = new Request();
        voiceCommands = new ArrayList<>();

        auths = new ArrayList<>();
        auths.clear();
        voiceCommands.clear();

        // Four fixed area labels; their 0-based position plus one is the areaId, so the list order
        // sets the area numbers.
        auths.add("客厅");
        auths.add("主卧");
        auths.add("次卧");
        auths.add("餐厅");

        // The saved code must hold at least four digits: the first two are the region and the next
        // two the area. For example "0203" gives regionId 2 and areaId 3.
        String rgId = SPUtils.getInstance().getSpeakRegionArea();

        String regionIdStr = rgId.substring(0,2);
        String aredIdStr = rgId.substring(2,4);
        regionId = Integer.parseInt(regionIdStr);
        areaId = Integer.parseInt(aredIdStr);

        showLog("regionId:"+regionId +", areaId:"+areaId);

        // areaId must be 1 to 4 so this index falls inside auths; with areaId 3 the label at index
        // 2 is shown.
        typeSelectIndex = areaId-1;

        tvAreaName.setText(auths.get(typeSelectIndex));

        // The receiver is registered here and unregistered in onDestroy, so each init call needs a
        // matching onDestroy.
        registerMReceiver();

        // The action popup must exist before any row click, because showEditMenu calls popupAction
        // without a null check.
        initPopwin();

        voiceCommands.clear();
        initRecyclerView();

        initSend();

        refreshSpeakerVoiceCommands();
    }

    /**
     * Nulls request so a delayed query posted by initSend still pending after destroy skips
     * publishing, and nulls voiceCommands and the adapter so a late database result is dropped by
     * the null checks in refreshSpeakerVoiceCommands.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterMReceiver();
        cmdCommonAdapter = null;
        voiceCommands = null;
        if (popupAuthList != null && popupAuthList.isShowing()) {
            popupAuthList.dismiss();
        }
        popupAuthList = null;

        commonAdapter = null;

        auths= null;

        if (popupAction != null && popupAction.isShowing()) {
            popupAction.dismiss();
        }
        popupAction = null;

        mDevice = null;

        request = null;
    }

    /**
     * The adapter binds only the command word of each VoiceCommand; a tap stores the row index and
     * opens the edit/delete popup, and long clicks are consumed without action.
     */
    private void initRecyclerView() {
        new ListViewManager(context, orderRecyclerView.getRecyclerView()).setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));
        cmdCommonAdapter = new CommonAdapter<VoiceCommand>(context, R.layout.item_normal_select, voiceCommands) {
            @Override
            protected void convert(ViewHolder holder, VoiceCommand voiceCommand, int position) {
                TextView tvName = holder.getView(R.id.tvName);
                tvName.setText(voiceCommand.getCmdWord());

                TextView view = holder.getView(R.id.tvOtherName);


            }
        };
        cmdCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                clickPosition = position;
                showEditMenu(view);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        orderRecyclerView.setAdapter(cmdCommonAdapter);
    }

    /**
     * Toggles the edit/delete popup under the tapped row, right-aligned with it. With the row at
     * x=0, width 1080 px, and a popup 390 px wide, popupX = 0 + 1080 - 390 - 6 = 684, and popupY
     * is the row's bottom edge. The screen is dimmed to 0.7 alpha while it shows; the dismiss
     * listener restores 1.0.
     */
    public void showEditMenu(View v) {
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int popupX = location[0] + v.getWidth() - popupAction.getWidth() - 6;
            int popupY = location[1] + v.getHeight();
            popupAction.showAtLocation(v, Gravity.NO_GRAVITY, popupX, popupY);
            DesignViewUtils.backgroundAlpha(context, 0.7f);
        }
    }

    /**
     * Builds the edit/delete popup once; later calls return early because popupAction is already
     * set.
     */
    private void initPopwin() {
        if (popupAction == null) {
            View view = getLayoutInflater().inflate(R.layout.popupwin_edit_delete, null);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // A touch-down outside the content bounds or an ACTION_OUTSIDE event closes
                    // the popup. Outside events reach this listener because of
                    // setOutsideTouchable(true) below.
                    if (event.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight())) {
                        popupAction.dismiss();
                        return true;
                    }
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAction.dismiss();
                        return true;
                    }
                    return v.onTouchEvent(event);
                }
            });
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });

            TextView tvEdit = view.findViewById(R.id.tvEdit);
            TextView tvDelete = view.findViewById(R.id.tvDelete);
            tvEdit.setText("编辑命令");
            tvDelete.setText("删除命令");

            //编辑
            view.findViewById(R.id.doEdit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit opens the create-order screen with the same device, region and area
                    // plus the chosen VoiceCommand; the VoiceCommand extra is the only difference
                    // from the add button in onClick.
                    if (clickPosition >= 0 && clickPosition < voiceCommands.size()) {
                        VoiceCommand voiceCommand = voiceCommands.get(clickPosition);

                        Intent intent = new Intent(context, SpeakerCreateOrderActivity.class);
                        intent.putExtra("Device", mDevice);
                        intent.putExtra("RegionId", regionId);
                        intent.putExtra("AreaId", areaId);
                        intent.putExtra("VoiceCommand", voiceCommand);
                        launcher(intent);
                    }

                    if (popupAction != null && popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                }
            });

            //删除
            view.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickPosition >= 0 && clickPosition < voiceCommands.size()) {
                        VoiceCommand voiceCommand = voiceCommands.get(clickPosition);
                        // Delete only publishes the request with the command id cast to int; the
                        // local list is not changed here. The outcome arrives in
                        // onSmartHomeServiceDataCallback under "deleteVoiceCommand".
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.deleteVoiceCommand((int) voiceCommand.getVcId())));
                    }

                    if (popupAction != null && popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                }
            });
            // Non-focusable and 130 dp wide; showEditMenu uses this width to right-align the
            // popup.
            popupAction = new PopupWindow(view, DensityUtil.dp2px(context, 130), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupAction.setOutsideTouchable(true);
            popupAction.setFocusable(false);
            popupAction.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    DesignViewUtils.backgroundAlpha(context, 1.0f);
                }
            });
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_speaker;
    }

    /**
     * Sends requests only for device types "0601" and "0605"; a null or any other type sends
     * nothing. Each branch publishes a getVCList request at once, with 1 or 4 as its first
     * argument, then queries voice commands for the selected house one second later, with "1" or
     * "3" as the first argument.
     */
    private void initSend() {

        if (mDevice.getDevType() != null) {
            if (mDevice.getDevType().equals("0601")) {
                showLog("小音箱 发送请求");
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.getVCList(1, BaseApplication.newACCommandVersion)));
                if (tvAreaName != null) {
                    // The delayed query runs on the label view's handler; the request null check
                    // skips it if onDestroy ran during that second.
                    tvAreaName.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (request != null) {
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryVoiceCommand("1", "", SPUtils.getInstance().getSelectHouseId(), 0)));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                }

            } else if (mDevice.getDevType().equals("0605")) {
                showLog("新版离线语音 发送请求");
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.getVCList(4, BaseApplication.newACCommandVersion)));
                if (tvAreaName != null) {
                    tvAreaName.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (request != null) {
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryVoiceCommand("3", "", SPUtils.getInstance().getSelectHouseId(), 0)));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                }
            }
        }

    }

    /**
     * A "queryVoiceCommand" key reloads the list from the database, so fresh command data shows up
     * without the screen writing to it.
     */
    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        if ("queryVoiceCommand".equals(key)) {
            refreshSpeakerVoiceCommands();
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("deleteVoiceCommand".equals(api)) {
            showLog("deleteVoiceCommand---" + json);
            if (clientId != null) {
                // Only replies whose clientId equals the logged-in user's id produce a toast, so
                // deletes sent by other clients stay silent. Code 1 means success; 10, 12 and 20
                // map to their own messages; any other code shows the generic failure text.
                String qClientId = String.valueOf(BaseApplication.getLoginInfo().getId());
                if (qClientId.equals(clientId)) {
                    if (code == 1) {
                        showShortToast("删除成功");
                    } else if (code == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (code == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (code == 20) {
                        showShortToast(getString(R.string.str_user_noperm));
                    } else {
                        showShortToast(getString(R.string.str_del_fai));
                    }
                    return;
                }

            }

        } else if ("updateDevice".equals(api)) {
            if (code == 1) {
                Device device = GsonUtils.fromJson(data, Device.class);
                if (device == null || device.getDevId() == null) return;

                // Applies an update only when the device ids match; replacing mDevice makes later
                // edit, add and "more" intents carry the new data, and the title shows the new
                // name.
                if (mDevice != null && mDevice.getDevId() != null && mDevice.getDevId().equals(device.getDevId())) {
                    mTitleView.setText(device.getDevName());
                    mDevice = device;
                }

            }
        } else if ("unboundDevice".equals(api)) {
            if (code == 1) {
                Device device = GsonUtils.fromJson(data, Device.class);
                // Closes the screen when the unbound device's MAC equals this device's MAC.
                if (device != null && device.getDevMac() != null && mDevice.getDevMac() != null && mDevice.getDevMac().equals(device.getDevMac())) {
                    //当前页面 设备结束
                    finishSelf();
                }
            }
        }


    }


    /**
     * Queries on an IO thread and delivers on the main thread. The filter combines the selected
     * house id with the region-area code, for example regionId 1 and areaId 3 give "0103".
     */
    private void refreshSpeakerVoiceCommands() {
        showLog("---refreshSpeakerVoiceCommands-----");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<VoiceCommand>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<VoiceCommand>> emitter) {
                String regionAreaId = String.format(Locale.getDefault(), "%02d%02d", regionId, areaId);
                showLog("refreshSpeakerVoiceCommands regionAreaId:"+regionAreaId);
                List<VoiceCommand> tvoiceCommands =DBManagerFactory.getInstance().getSpeakerVoiceCommandManager().queryBuilder().where(VoiceCommandDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                        VoiceCommandDao.Properties.RegionId.eq(regionAreaId)).build().list();
                emitter.onNext(tvoiceCommands);
            }
        }).subscribe(new SubscribeListener<List<VoiceCommand>>(null, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<VoiceCommand> list) {
                // The contents are replaced in place so the adapter, which holds this same list,
                // sees the new rows; both null checks cover results that arrive after onDestroy.
                try {
                    if (voiceCommands != null) {
                        voiceCommands.clear();
                        voiceCommands.addAll(list);
                    }
                    if (cmdCommonAdapter != null) {
                        cmdCommonAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Also sets mDevice, which init needs. An invalid Device extra finishes the activity and
     * returns an empty title without adding the "more" button.
     */
    @Override
    public String setTitle() {
        mDevice = (Device) getIntent().getSerializableExtra("Device");

        if (!DeviceUtils.getInstance().isDevice(mDevice)) {
            finishSelf();
            return "";
        }


        // The top-right button opens the device info screen for the current mDevice, so a device
        // updated through updateDevice is what gets passed on.
        setTopRightButton("更多", new ABaseSupportActivity.OnClickListener() {
            @Override
            public void onClick() {
                if (mDevice != null) {
                    showLog("name--->" + mDevice.getDevName());
                    showLog("room--->" + mDevice.getRoomName());
                    showLog("url--->" + mDevice.getIconUrl());
                    Intent intent = new Intent(context, DeviceInfosActivity.class);
                    intent.putExtra("Device", mDevice);
                    launcher(intent);
                }
            }
        });
        return mDevice.getDevName();
    }

    /**
     * The orderArea case does nothing; addOrder opens the create screen with the device and the
     * current region and area, and no VoiceCommand extra, unlike the edit button.
     */
    @OnClick({R.id.orderArea, R.id.addOrder})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.orderArea:

                break;
            case R.id.addOrder:
                Intent intent = new Intent(context, SpeakerCreateOrderActivity.class);
                intent.putExtra("Device", mDevice);
                intent.putExtra("RegionId", regionId);
                intent.putExtra("AreaId", areaId);
                launcher(intent);
                break;
        }
    }


    /**
     * Builds the area popup on the first call, half the screen width and focusable, then toggles
     * it below v with the same right-aligned placement and dimming as showEditMenu.
     */
    public void showTypeList(View v) {

        if (popupAuthList == null) {
            View view = getLayoutInflater().inflate(R.layout.popupwin_user, null);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight())) {
                        popupAuthList.dismiss();
                        return true;
                    }
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAuthList.dismiss();
                        return true;
                    }
                    return v.onTouchEvent(event);
                }
            });
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (popupAuthList.isShowing()) {
                            popupAuthList.dismiss();
                        }

                        return true;
                    }
                    return false;
                }
            });
            EasyRecyclerView authRecyclerView = view.findViewById(R.id.authRecyclerView);
            popupAuthList = new PopupWindow(view, (ScreenSizeUtils.getInstance(context).getScreenWidth() / 2), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupAuthList.setOutsideTouchable(true);
            popupAuthList.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    DesignViewUtils.backgroundAlpha(context, 1.0f);
                }
            });
            new ListViewManager(context, authRecyclerView.getRecyclerView()).setVerticalLayoutManager();
            commonAdapter = new CommonAdapter<String>(context, R.layout.item_auth_select, auths) {
                @Override
                protected void convert(ViewHolder holder, String name, int position) {
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    ivIcon.setVisibility(View.GONE);
                    TextView view = holder.getView(R.id.text1);
                    TextView tvAuthName = holder.getView(R.id.tvAuthName);
                    tvAuthName.setText(name);
                    // The selected row gets the theme title color and a check icon; TITLE_COLORS
                    // is indexed with themeId - 1, so themeId is 1-based.
                    if (typeSelectIndex == position) {
                        tvAuthName.setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
                        view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.selection, 0, 0, 0);
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        tvAuthName.setTextColor(getResources().getColor(R.color.black));
                    }
                }
            };
            commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Choosing a different area sets areaId to position + 1, so position 2 gives
                    // area 3 and the code "0103" when regionId is 1. The code is saved as
                    // "RegionAreaId" and the list is reloaded; tapping the current area only
                    // closes the popup.
                    if (typeSelectIndex != position) {
                        typeSelectIndex = position;
                        commonAdapter.notifyDataSetChanged();
                        tvAreaName.setText(auths.get(position));
                        areaId = position + 1;

                        String raId = String.format("%02d%02d", regionId, areaId);
                        showLog("raId--->" + raId);
                        SPUtils.getInstance().setParam("RegionAreaId", raId);
                        refreshSpeakerVoiceCommands();
                    }

                    if (popupAuthList.isShowing()) {
                        popupAuthList.dismiss();
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return true;
                }
            });
            authRecyclerView.setAdapter(commonAdapter);
        }
        if (popupAuthList.isShowing()) {
            popupAuthList.dismiss();
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);

            int popupX = location[0] + v.getWidth() - popupAuthList.getWidth() - 6;
            int popupY = location[1] + v.getHeight();
            popupAuthList.showAtLocation(v, Gravity.NO_GRAVITY, popupX, popupY);
            DesignViewUtils.backgroundAlpha(context, 0.7f);
        }


    }

    private void registerMReceiver() {
        showLog("----registerMReceiver---");
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.action.change_floor");

        registerReceiver(receiver, filter);
    }

    private void unregisterMReceiver() {
        unregisterReceiver(receiver);
    }

    /**
     * A floor-change broadcast replaces regionId, defaulting to 1 when the extra is missing, and
     * keeps areaId. For example region 2 with area 3 saves "0203" and reloads the list for that
     * code.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            showLog("---receiver--action:"+action);

            if ("com.action.change_floor".equals(action)) {
                regionId = intent.getIntExtra("RegionId", 1);
                String raId = String.format(Locale.getDefault(), "%02d%02d", regionId, areaId);
                SPUtils.getInstance().setParam("RegionAreaId", raId);
                refreshSpeakerVoiceCommands();
            }
        }
    };

}
