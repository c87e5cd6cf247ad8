/*
 * Shows one device passed in the "Device" intent extra, fills the labels from that object, and
 * reveals extra rows by device type (curtain, presence sensor, air switch, air conditioner). User
 * actions either open another screen with the device attached or send a JSON request through
 * SmartHomeManager.publish. Replies come back in onSmartHomeServiceDataCallback, which branches on
 * the api name and updates mDevice and the views. Two fields link requests to replies: result
 * marks which curtain command is pending, and pairAC marks that air-conditioner pairing was
 * started so a matching status reply can close this screen. init sends a svrQueryDevInfo request
 * on start, and its reply refreshes signal strength and firmware version.
 */
package com.evtenor.smt.ui.activity.device;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.DevInfo;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceStatus;
import com.evtenor.smt.model.device.DeviceUpdate;
import com.evtenor.smt.model.params.AirSwitchParams;
import com.evtenor.smt.model.params.CurtainParams;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.UpdateFirmwareActivity;
import com.evtenor.smt.ui.activity.aircondition.AirConditionRemoteActivity;
import com.evtenor.smt.ui.activity.airswitch.AirGuideActivity;
import com.evtenor.smt.ui.activity.airswitch.AirRecoveryActivity;
import com.evtenor.smt.ui.activity.airswitch.AirSetPowerActivity;
import com.evtenor.smt.ui.activity.airswitch.AirSetTemperatureActivity;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.utils.ClipeBoardUtil;
import com.evtenor.smt.utils.DesignViewUtils;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.ScreenSizeUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Most replies are tied to this device by comparing devId before any view changes. Unbind notices
 * from other clients are matched by MAC instead, and svrDevParameterSet replies are not matched at
 * all.
 */
@BindEventBus
public class DeviceInfosActivity extends ABaseSupportActivity {

    /**
     * Marks the curtain command that is waiting for a reply: 4 after a style choice, 5 after
     * reverse, 6 after clearing the stroke, and -1 for none. Only these three values let a
     * svrDevParameterSet reply show a toast. Every svrDevParameterSet reply, and every
     * updateDevice reply to this client's own request, puts it back to -1.
     */
    private int result = -1;

    @Override
    public String setTitle() {
        // mDevice is assigned only here, from the serializable "Device" extra. The rest of the
        // class reads it without a null check, and init closes the screen when
        // DeviceUtils.isDevice rejects it.
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        return "设备详情";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_device_infos;
    }

    /**
     * Reply handlers change this object in place (params, name, icon type), and it is passed to
     * child screens and broadcasts, so they receive those changes.
     */
    private Device mDevice;//当前设备

    @BindView(R.id.myScrollView)
    ScrollView myScrollView;

    @BindView(R.id.editName)
    ConstraintLayout editName;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;//图标

    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;

    @BindView(R.id.btnDelete)
    Button btnDelete;

    @BindView(R.id.goSelectRoom)
    ConstraintLayout goSelectRoom;

    @BindView(R.id.tvRoomName)
    TextView tvRoomName;

    @BindView(R.id.c_icon)
    ConstraintLayout c_icon;

    @BindView(R.id.tvGatewayName)
    TextView tvGatewayName;

    @BindView(R.id.goZigBeeSignal)ConstraintLayout goZigBeeSignal;
    @BindView(R.id.tvSignalInfo)
    TextView tvSignalInfo;//信号强度

    @BindView(R.id.layoutBattery)
    ConstraintLayout layoutBattery;
    @BindView(R.id.tvBattery)
    TextView tvBattery;//电池电量

    @BindView(R.id.goDeviceID)
    ConstraintLayout goDeviceID;//设备ID
    @BindView(R.id.tvDeviceID)
    TextView tvDeviceID;//设备uid

    @BindView(R.id.goDeviceExchage)
    ConstraintLayout goDeviceExchage;//设备底层数据

    @BindView(R.id.goDevMac)
    ConstraintLayout goDevMac;//设备MAC
    @BindView(R.id.tvMacAddr)
    TextView tvMacAddr;//设备MAC

    @BindView(R.id.goFirmware)
    ConstraintLayout goFirmware;//设备固件
    @BindView(R.id.tvFirmwareVer)
    TextView tvFirmwareVer;//设备固件


    @BindView(R.id.goClearStroke)
    ConstraintLayout goClearStroke;

    @BindView(R.id.goLogs)
    ConstraintLayout goLogs;

    @BindView(R.id.goGuide)
    ConstraintLayout goGuide;

    @BindView(R.id.goSelectGateway)
    ConstraintLayout goSelectGateway;

    /**
     * Set in initView. When true, the name, room, icon, signal, battery, firmware, replace and
     * delete rows are hidden.
     */
    private boolean isVirtualDevice = false;

    /**
     * Starting text of the rename dialog. It takes the user's input as soon as the update request
     * is sent, before any reply, so a failed rename still shows the new text the next time the
     * dialog opens.
     */
    private String tempName;

    /**
     * Backing list for the floor popup adapter. initView creates it, and a row click reads the
     * label at the chosen index to fill tvFloorName.
     */
    private List<String> auths;
    private PopupWindow popupAuthList;
    @BindView(R.id.tvFloorName)
    TextView tvFloorName;
    /**
     * Index of the highlighted row in the floor popup. Row clicks update it together with
     * regionId, which always stays one higher.
     */
    private int typeSelectIndex = 0;//权限选中position
    @BindView(R.id.speak_choose)ConstraintLayout speak_choose;

    @BindView(R.id.goCurtainSet)
    ConstraintLayout goCurtainSet;
    @BindView(R.id.goCurtainReverse)
    ConstraintLayout goCurtainReverse;
    @BindView(R.id.tvCurtainSet)
    TextView tvCurtainSet;

    @BindView(R.id.air_guide)ConstraintLayout air_guide;
    @BindView(R.id.air_recovery) ConstraintLayout air_recovery;
    /**
     * These two rows and their text views show the air switch temperature and power limits. For
     * presence sensors the same rows are relabelled to show monitor area and sensitivity.
     */
    @BindView(R.id.air_temperature_max)  ConstraintLayout air_temperature_max;
    @BindView(R.id.air_w_max)  ConstraintLayout air_w_max;
    /**
     * Section header that becomes visible whenever initView adds a type-specific group of rows.
     */
    @BindView(R.id.tv_property) TextView tv_property;
    @BindView(R.id.tv_temperature) TextView tv_temperature;
    @BindView(R.id.tv_temperature_num) TextView tv_temperature_num;
    @BindView(R.id.tv_w) TextView tv_w;
    @BindView(R.id.tv_w_num) TextView tv_w_num;
    @BindView(R.id.ac_repair) ConstraintLayout ac_repair;
    @BindView(R.id.tvUpdate)TextView tvUpdate;
    @BindView(R.id.goUpdate)
    ConstraintLayout goUpdate;

    private CommonAdapter<String> commonAdapter;
    /**
     * One-based floor id sent as "RegionId" in the "com.action.change_floor" broadcast. Row 0 maps
     * to region 1, and row 2 to region 3.
     */
    private int regionId = 1;

    /**
     * Opens or closes the floor popup under the given view. The window, its touch and key
     * listeners, and its adapter are built only on the first call and then reused, so later calls
     * just show or dismiss it. While the popup is open the activity background is dimmed to 0.7
     * alpha, and the dismiss listener sets it back to 1.0 however the popup closes.
     */
    public void showTypeList(View view) {
        if (popupAuthList == null) {
            View popupView = getLayoutInflater().inflate(R.layout.popupwin_user, null);

            popupView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touch coordinates are relative to the popup content. A down event outside
                    // 0..width or 0..height therefore lies outside the list and closes the popup.
                    // Any other event goes to the view's own touch handling.
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight()) {
                            popupAuthList.dismiss();
                            return true;
                        }
                    }
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAuthList.dismiss();
                        return true;
                    }
                    return v.onTouchEvent(event);
                }
            });
            // Back is consumed even when the popup is already hidden, so it never reaches other
            // handlers through this view. All other keys pass through.
            popupView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupAuthList.isShowing()) {
                            popupAuthList.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });

            EasyRecyclerView authRecyclerView = popupView.findViewById(R.id.authRecyclerView);
            // The popup is half the screen wide and as tall as its content. The last argument
            // makes the window focusable, which lets the key listener above receive Back while it
            // is shown.
            popupAuthList = new PopupWindow(popupView, ScreenSizeUtils.getInstance(context).getScreenWidth()/2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupAuthList.setOutsideTouchable(true);
            popupAuthList.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    DesignViewUtils.backgroundAlpha(context, 1.0f);
                }
            });
            new ListViewManager(context, authRecyclerView.getRecyclerView()).setVerticalLayoutManager();
            // Rows reuse the selection item layout with its icon hidden. The selected row gets the
            // theme colour and a selection drawable. Other rows are explicitly reset to black with
            // no drawable, because recycled holders may still carry the selected styling.
            commonAdapter = new CommonAdapter<String>(context, R.layout.item_auth_select, auths) {
                @Override
                protected void convert(ViewHolder holder, String s, int position) {
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    ivIcon.setVisibility(View.GONE);
                    TextView view = holder.getView(R.id.text1);
                    TextView tvAuthName = holder.getView(R.id.tvAuthName);
                    tvAuthName.setText(s);
                    if (typeSelectIndex == position) {
                        tvAuthName.setTextColor(getResources().getColor(R.color.main_theme_color2));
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
                    // Tapping the row that is already selected only closes the popup. Tapping a
                    // new row updates the index, regionId and floor label, then broadcasts the
                    // change. For example, row 1 sends RegionId 2.
                    if (typeSelectIndex != position) {
                        typeSelectIndex = position;
                        regionId = typeSelectIndex+1;
                        commonAdapter.notifyDataSetChanged();
                        tvFloorName.setText(auths.get(typeSelectIndex));
                        Intent intent = new Intent("com.action.change_floor");
                        intent.putExtra("RegionId",regionId);
                        sendBroadcast(intent);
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
            view.getLocationOnScreen(location);
            // The x offset puts the popup's right edge 6 px left of the anchor's right edge, and y
            // places it just below the anchor. For example, an anchor at x=500 with width 200 and
            // a popup 540 wide gives 500+200-540-6 = 154.
            popupAuthList.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() - popupAuthList.getWidth() - 6, location[1] + view.getHeight());
            DesignViewUtils.backgroundAlpha(context, 0.7f);
        }
    }

    /*
    清除窗帘行程
     */
    private void showClearStroke(){
        // Only the positive button does anything. It sets result to 6, shows a loading dialog, and
        // publishes a svrDevAttributeSet request with the clear-stroke property id and the value
        // "01". The loading dialog stays up until a reply branch calls dismissLoadingDialog.
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = false;
            }
        };
        CircleDialog.Builder bottomList = new CircleDialog.Builder()
                .setTitle("确定清除行程？")
                .setTitleColor(getResources().getColor(R.color.black))
                .setSubTitle("清除行程电机将恢复出厂设置\n遥控器需要重新匹配")
                .setSubTitleColor(getResources().getColor(R.color.gray_6))
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        result = 6;
                        //发送数据
                        CurtainParams curtainParams = new CurtainParams();
                        curtainParams.setUniqueId(getString(R.string.property_curtain_clear));
                        curtainParams.setDelCurtainTrip("01");
                        showLoadingDialog("清除中");
                        // The second argument to svrDevAttributeSet is 1 here, as in
                        // showCurtainReverse. showCurtainStyle passes 0.
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevAttributeSet(mDevice.getDevId(),1,curtainParams)));
                    }
                })
                .setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .configTitle(configTitle)
                .setGravity(Gravity.CENTER);
        CircleDialog circleDialog= bottomList.create();
        circleDialog.show(getSupportFragmentManager(),"");
    }

    /*
    选择帘样式
     */
    private void showCurtainStyle(){
        // Lists the curtain_style array and sends the tapped index as a two-digit style code.
        // Index 3 is ignored. If the network check fails, an error toast is shown and nothing is
        // sent.
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = true;
            }
        };
        ConfigItems configItems = new ConfigItems() {
            @Override
            public void onConfig(ItemsParams params) {
                params.textColor = getResources().getColor(R.color.edit_device_bg);
            }
        };
        String []strs = getResources().getStringArray(R.array.curtain_style);
        CircleDialog.Builder bottomList = new CircleDialog.Builder()
                .setTitle(getString(R.string.curtain_style_choose))
                .setTitleColor(getResources().getColor(R.color.black))
                .setItems(Arrays.asList(strs), new OnRvItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position) {
                        if(position == 3)return true;
                        if(!DeviceUtils.getInstance().judgeNetwork()){
                            showShortToast(getResources().getString(R.string.str_network_error));
                            return true;
                        }
                        CurtainParams curtainParams = new CurtainParams();
                        curtainParams.setUniqueId(getString(R.string.property_curtain_style));
                        // %02d zero-pads the position, so position 2 is sent as "02".
                        // getCurtainType later parses this code back into an index into the same
                        // array to label the current style.
                        curtainParams.setCurtainStyle(String.format(Locale.getDefault(),"%02d",position));
                        result = 4;
                        showLoadingDialog(getString(R.string.loading_common));
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevAttributeSet(mDevice.getDevId(),0,curtainParams)));
                        return true;
                    }
                })
                .configItems(configItems)
                .configTitle(configTitle)
                .setGravity(Gravity.CENTER);
        CircleDialog circleDialog= bottomList.create();
        circleDialog.show(getSupportFragmentManager(),"");
    }

    private void showCurtainReverse() {
        // Follows the same pattern as showClearStroke. The positive button sets result to 5 and
        // publishes the reverse property with the value "01". The negative button only closes the
        // dialog.
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = false;
            }
        };
        CircleDialog.Builder bottomList = new CircleDialog.Builder()
                .setTitle("窗帘开合方向反转")
                .setTitleColor(getResources().getColor(R.color.black))
                .setText("如果您的窗帘现在是反向运行的，可点击反转进行调整")
                .setTextColor(getResources().getColor(R.color.black))
                .setPositive("反转", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        result = 5;
                        //发送数据
                        CurtainParams curtainParams = new CurtainParams();
                        curtainParams.setUniqueId(getString(R.string.property_curtain_reverse));
                        curtainParams.setCurtainReverse("01");
                        showLoadingDialog("加载中");
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevAttributeSet(mDevice.getDevId(),1,curtainParams)));
                    }
                })
                .setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .configTitle(configTitle)
                .setGravity(Gravity.CENTER);
        CircleDialog circleDialog= bottomList.create();
        circleDialog.show(getSupportFragmentManager(),"");
    }

    /**
     * True only from confirming the re-pair dialog until the first svrDevControl reply that
     * carries a 16-character status for this device. That reply clears the flag and closes the
     * screen. initView sets it to false for air-conditioner types.
     */
    private boolean pairAC;
    /**
     * One ButterKnife handler for every listed row, chosen by view id. Most branches open a dialog
     * or launch another screen with mDevice in the "Device" extra. Rename and delete publish
     * requests, and their results arrive through onSmartHomeServiceDataCallback.
     */
    @OnClick({R.id.editName,R.id.goSelectRoom,R.id.goLogs,R.id.c_icon,R.id.goDevMac,R.id.goDeviceID,R.id.goDeviceExchage
                ,R.id.goFirmware,R.id.btnDelete,R.id.goUpdate,R.id.speak_choose
            ,R.id.goCurtainSet,R.id.goCurtainReverse,R.id.goGuide,R.id.goClearStroke,R.id.ac_repair
              ,R.id.air_guide,R.id.air_recovery,R.id.air_temperature_max,R.id.air_w_max})
    void onClick(View view){
        int id = view.getId();
        if (id == R.id.editName) {//修改设备名称
            // Blank or whitespace-only input only shows a toast. Otherwise an updateDevice request
            // is published with the device id, the new name, the selected house id and the
            // logged-in user name. The name label changes only when the updateDevice reply for
            // this devId arrives.
            RenameDialog renameDialog = new RenameDialog(context, "修改设备名称", "重新为设备命名", tempName, new RenameDialog.OnInputCallback() {

                @Override
                public void onInputSureCallback(String contents) {
                    if (mDevice != null) {
                        if (contents != null && contents.trim().length() > 0) {
                            tempName = contents;
                            DeviceUpdate body = new DeviceUpdate();
                            body.setDevId(mDevice.getDevId());
                            body.setDevName(tempName);
                            body.setHouseId(String.valueOf(SPUtils.getInstance().getSelectHouseId()));
                            body.setUserName(BaseApplication.getLoginInfo().getUsername());
                            showLoadingDialog("加载中");
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().updateDevice(body)));
                        } else {
                            showShortToast("命名不能为空");
                        }
                    }
                }
            });
            renameDialog.show();
        } else if (id == R.id.goSelectRoom) {//选择房间
            // RoomSelectActivity expects a list, so the single device is wrapped in a one-element
            // ArrayList, which can be passed as a Serializable extra.
            List<Device> selectDevices = new ArrayList<>();
            selectDevices.add(mDevice);
            //传入选中的设备
            if (selectDevices.size() > 0) {
                Intent intent = new Intent(context, RoomSelectActivity.class);
                intent.putExtra("add_device_list_to_room", (Serializable) selectDevices);
                launcher(intent);
            }
        } else if (id == R.id.goLogs) {
            if (mDevice != null) {
                Intent intent = new Intent(context, RoutingSupportActivity.class);
                intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_SHOW_DEVLOG);
                intent.putExtra("Device", mDevice);
                launcher(intent);
            }
        } else if (id == R.id.c_icon) { //编辑图标
            if(mDevice != null){
                Intent intent = new Intent(context, RoutingSupportActivity.class);
                intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_HOME_ICON);
                intent.putExtra("Device", mDevice);
                launcher(intent);
            }
        } else if (id == R.id.goDeviceExchage) {
            // Replacement is refused with a no_function toast for type 1301. It is also refused
            // for type 0803 when the icon type starts with "a". Every other device opens the
            // replace fragment.
            if(mDevice.getDevType().equals("1301") || (mDevice.getDevType().equals("0803") && mDevice.getDevIconType().startsWith("a"))){
                showShortToast(getString(R.string.no_function));
                return;
            }
            Intent intent = new Intent(context, RoutingSupportActivity.class);
            intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_DEVICE_REPLACE);
            intent.putExtra("Device", mDevice);
            launcher(intent);

        } else if (id == R.id.goDeviceID) {
            // The id text uses the current theme's title colour, TITLE_COLORS[themeId-1], which
            // treats themeId as one-based. The copy button writes the id to the clipboard through
            // ClipeBoardUtil.
            ConfigTitle configTitle = new ConfigTitle() {
                @Override
                public void onConfig(TitleParams params) {
                    params.gravity = Gravity.CENTER;
                    params.isShowBottomDivider = true;
                }
            };
            CircleDialog.Builder bottomList = new CircleDialog.Builder()
                    .setTitle("设备ID")
                    .setTitleColor(getResources().getColor(R.color.black))
                    .setText(mDevice.getDevId())
                    .setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId-1]))
                    .setPositive("复制到剪贴板", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showShortToast("已复制到粘贴板");
                            ClipeBoardUtil.setClipeBoardContent(context, mDevice.getDevId(), new ClipboardManager.OnPrimaryClipChangedListener() {
                                @Override
                                public void onPrimaryClipChanged() {
                                    showShortToast("已复制到粘贴板");
                                }
                            });
                        }
                    })
                    .setNegative("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .configTitle(configTitle)
                    .setGravity(Gravity.CENTER);
            CircleDialog circleDialog= bottomList.create();
            circleDialog.show(getSupportFragmentManager(),"");
        } else if (id == R.id.goDevMac) {
            // Same dialog as the device ID one, but for the MAC. Here the "copied" toast appears
            // only from the clip-changed callback.
            ConfigTitle configTitle = new ConfigTitle() {
                @Override
                public void onConfig(TitleParams params) {
                    params.gravity = Gravity.CENTER;
                    params.isShowBottomDivider = true;
                }
            };
            CircleDialog.Builder bottomList = new CircleDialog.Builder()
                    .setTitle("设备MAC")
                    .setTitleColor(getResources().getColor(R.color.black))
                    .setText(mDevice.getDevMac())
                    .setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId-1]))
                    .setPositive("复制到剪贴板", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipeBoardUtil.setClipeBoardContent(context, mDevice.getDevMac(), new ClipboardManager.OnPrimaryClipChangedListener() {
                                @Override
                                public void onPrimaryClipChanged() {
                                    showShortToast("已复制到粘贴板");
                                }
                            });
                        }
                    })
                    .setNegative("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .configTitle(configTitle)
                    .setGravity(Gravity.CENTER);
            CircleDialog circleDialog= bottomList.create();
            circleDialog.show(getSupportFragmentManager(),"");
        } else if (id == R.id.goUpdate) {
            // Only type "0603" opens the firmware update screen. Taps from other types do nothing.
            if("0603".equals(mDevice.getDevType())){
                Intent intentFirmware = new Intent(context, UpdateFirmwareActivity.class);
                intentFirmware.putExtra("Device", mDevice);
                launcher(intentFirmware);
            }
        } else if (id == R.id.btnDelete) {
            // Devices whose icon type is "FF", in any letter case, cannot be deleted. For others,
            // a confirm dialog with a red button publishes unboundDevice when its callback gets
            // isCanceled true. The screen closes only when the reply reports code 1.
            if("FF".equalsIgnoreCase(mDevice.getDevIconType())){
                showShortToast("当前设备不可删除");
                return;
            }
            final ConfirmDialog confirmDialog = new ConfirmDialog(context, "删除设备", "确定要删除这个设备吗？", new ConfirmDialog.OnClickDlgListener() {
                @Override
                public void onClick(BaseDialog dlg, boolean isCanceled) {
                    if (isCanceled) {
                        //发送数据
                        showLoadingDialog("正在删除中");
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().unboundDevice(mDevice.getDevId()) ));
                    }
                    dlg.dismiss();
                }
            });
            confirmDialog.setConfirmBtnColor(R.color.red);
            confirmDialog.show();
        } else if (id == R.id.speak_choose) {
            showTypeList(view);
        } else if (id == R.id.goCurtainSet) {//窗帘样式
            showCurtainStyle();
        } else if (id == R.id.goCurtainReverse) {//正反向设置
            showCurtainReverse();
        } else if (id == R.id.goGuide) {
            if(mDevice != null){
                Intent guideIntent = new Intent(context, RoutingSupportActivity.class);
                guideIntent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_CURTAIN_GUIDE);
                guideIntent.putExtra("Device", mDevice);
                launcher(guideIntent);
            }
        } else if (id == R.id.goClearStroke) {//清除行程
            showClearStroke();
        } else if (id == R.id.ac_repair) {  //重新配对
            // As with delete, the action runs when isCanceled is true. pairAC is set before the
            // remote screen opens, so a later matching svrDevControl reply can close this screen.
            ConfirmDialog confirmResetDialog = new ConfirmDialog(context, "重新匹配", "是否要重新匹配遥控器？", new ConfirmDialog.OnClickDlgListener() {
                @Override
                public void onClick(BaseDialog dlg, boolean isCanceled) {

                    if (isCanceled) {
                        pairAC = true;
                        Intent intentAC = new Intent(DeviceInfosActivity.this.context,AirConditionRemoteActivity.class);
                        intentAC.putExtra("Device", mDevice);
                        launcher(intentAC);
                    }

                    dlg.dismiss();
                }

            });
            confirmResetDialog.setConfirmBtnColor(R.color.red);
            confirmResetDialog.show();
        } else if (id == R.id.air_guide) {//智能空开引导
            // The guide screen needs no device. The recovery, temperature and power screens
            // receive mDevice.
            Intent guideIntentAir = new Intent(context, AirGuideActivity.class);
            launcher(guideIntentAir);
        } else if (id == R.id.air_recovery) {//智能空开恢复
            if(mDevice != null){
                Intent Intent = new Intent(context, AirRecoveryActivity.class);
                Intent.putExtra("Device", mDevice);
                launcher(Intent);
            }
        } else if (id == R.id.air_temperature_max) {
            // The temperature and power screens open only for type 1301. For presence sensors,
            // which show these rows relabelled as area and sensitivity, a tap does nothing.
            if(mDevice != null && mDevice.getDevType().equals("1301")){
                Intent airTemperatureIntent = new Intent(context, AirSetTemperatureActivity.class);
                airTemperatureIntent.putExtra("Device", mDevice);
                launcher(airTemperatureIntent);
            }
        } else if (id == R.id.air_w_max) {
            if(mDevice != null && mDevice.getDevType().equals("1301")){
                Intent airSetPowerIntent = new Intent(context, AirSetPowerActivity.class);
                airSetPowerIntent.putExtra("Device", mDevice);
                launcher(airSetPowerIntent);
            }
        }
    }

    @Override
    public void init(Bundle saveInstanceState) {
        // Returns before any view is touched when the device is rejected. Otherwise the views are
        // filled from the cached Device, then a svrQueryDevInfo request is published for this
        // devId and the selected house. Its reply updates signal strength and firmware version.
        if(!DeviceUtils.getInstance().isDevice(mDevice)){
            finishSelf();
            return;
        }

        showLog("status:"+mDevice.getDevStatus());

        initView();
        String cmd = GsonUtils.toJson(new Request().svrQueryDevInfo(mDevice.getDevId(),SPUtils.getInstance().getSelectHouseId(),0));
        SmartHomeManager.getInstance().publish(cmd);
    }

    /**
     * For virtual devices, initView hides the editing rows and fills only MAC, gateway and id. For
     * real devices it fills name, room, icon, signal, battery, MAC, gateway, id and firmware. It
     * then shows extra rows for the first matching type: 0109 curtains, presence sensors, 1301 air
     * switches, or 0602/0604 air conditioners.
     */
    private void initView() {
        auths = new ArrayList<>();

        isVirtualDevice = DeviceUtils.getInstance().isVirtualDevice(mDevice);
        if (isVirtualDevice) {
            editName.setVisibility(View.GONE);
            goSelectRoom.setVisibility(View.GONE);
            c_icon.setVisibility(View.GONE);
            goZigBeeSignal.setVisibility(View.GONE);
            layoutBattery.setVisibility(View.GONE);
            goFirmware.setVisibility(View.GONE);
            goDeviceExchage.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);

            tvMacAddr.setText(mDevice.getDevMac());

            // The device's own cgwMac is used first, and the selected gateway's MAC is the
            // fallback. When both are empty, the label keeps the text from the layout.
            if (!StringUtils.isEmpty(mDevice.getCgwMac())) {
                tvGatewayName.setText(mDevice.getCgwMac());
            } else if (BaseApplication.selectGateway != null && !StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayMac())) {
                tvGatewayName.setText(BaseApplication.selectGateway.getGatewayMac());
            }
            tvDeviceID.setText(mDevice.getDevId());
        } else {
            tempName = mDevice.getDevName();
            tvDeviceName.setText(tempName);
            tvRoomName.setText(mDevice.getRoomName());
            showIcon();

            // A signal of -1 shows a placeholder text until the svrQueryDevInfo reply supplies a
            // reading. Any other value is shown as it is.
            if ("-1".equals(String.valueOf(mDevice.getZbSignal()))) {
                tvSignalInfo.setText("正在获取");
            } else {
                tvSignalInfo.setText("" + mDevice.getZbSignal());
            }
            // Type 0603 replaces the signal text with a non-ZigBee label and reveals the firmware
            // update row. It is also the only type for which tapping goUpdate opens a screen.
            if (mDevice.getDevType().equals("0603")) {
                tvSignalInfo.setText("非ZigBee设备");
                tv_property.setVisibility(View.VISIBLE);
                goUpdate.setVisibility(View.VISIBLE);
            }


            getBattery();
            tvMacAddr.setText(mDevice.getDevMac());

            if (!StringUtils.isEmpty(mDevice.getCgwMac())) {
                tvGatewayName.setText(mDevice.getCgwMac());
            } else if (BaseApplication.selectGateway != null && !StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayMac())) {
                tvGatewayName.setText(BaseApplication.selectGateway.getGatewayMac() + "");
            }

            tvDeviceID.setText(mDevice.getDevId());

            if (mDevice.getVersion()!= null) {
                tvFirmwareVer.setText(mDevice.getVersion());
            }

            if (mDevice.getDevType().equals("0109")) {//窗帘样式
                tv_property.setVisibility(View.VISIBLE);
                //窗帘样式
                String type = mDevice.getDevIconType();
                showLog("Params:"+mDevice.getParams()+"\ntype:"+type+"\nstatus" +mDevice.getDevStatus());
                // A null icon type, or one starting with "a", gets the vertical layout, which
                // hides the style, guide and clear-stroke rows. Otherwise the stored params are
                // parsed to label the current style, and those rows are shown.
                if(type == null || type.startsWith("a")){
                    showVerticalCurtain(true);
                }else{
                    String params = mDevice.getParams();//样式
                    getCurtainType(params);
                    showVerticalCurtain(false);
                }

            }else if (DeviceUtils.getInstance().isBodyPresentSensor(mDevice.getDevType())) {
                // Presence sensors whose icon type is "01" or null get no extra rows. Others reuse
                // the temperature and power rows, relabelled for monitor area and sensitivity, and
                // load their values from the local database.
                if(mDevice.getDevIconType() != null && !mDevice.getDevIconType().equals("01")){
                    tv_property.setVisibility(View.VISIBLE);
                    air_temperature_max.setVisibility(View.VISIBLE);
                    tv_temperature.setText("设置监测区域");
                    air_w_max.setVisibility(View.VISIBLE);
                    tv_w.setText("设置人体灵敏度");
                    getAreaAndSensitivity();
                }
            }else if (mDevice.getDevType().equals("1301")) { //智能空开
                tv_property.setVisibility(View.VISIBLE);
                air_guide.setVisibility(View.VISIBLE);  //引导
                air_recovery.setVisibility(View.VISIBLE); //恢复
                air_temperature_max .setVisibility(View.VISIBLE);//温度
                air_w_max.setVisibility(View.VISIBLE);
                getAirSwitchTAndW();

            }else if (mDevice.getDevType().equals("0602") || mDevice.getDevType().equals("0604")) { //小型空调
                tv_property.setVisibility(View.VISIBLE);
                ac_repair.setVisibility(View.VISIBLE);
                // Reset here so that only a pairing started from this screen's dialog can later
                // close the screen.
                pairAC = false;
            }
        }
    }

    /**
     * Params of two characters or fewer are skipped. Otherwise curtainStyle is read from the JSON
     * and parsed as a decimal index into curtain_style, so "01" selects entry 1. Bad JSON,
     * non-numeric text and out-of-range indexes are caught and only logged, and the label stays as
     * it was.
     */
    private void getCurtainType(String params){
        try {
            showLog("params:"+params);
            if(params != null && params.length() >2){
                CurtainParams  curtainParams= GsonUtils.fromJson(params,CurtainParams.class);
                if (curtainParams != null) {
                    String curtainStyle = curtainParams.getCurtainStyle();
                    if(curtainStyle != null ){
                        String [] curtainStyles = getResources().getStringArray(R.array.curtain_style);
                        tvCurtainSet.setText(curtainStyles[Integer.parseInt(curtainStyle)]);
                    }

                }
            }
        }catch (Exception e){
            showLog("getCurtainType--"+e.getMessage());
        }
    }

    //t获取温度和W获取
    private void getAirSwitchTAndW(){
        // Reads the limits from mDevice.params as hex strings. tempLimit is in tenths of a degree,
        // so "FA" is 250 and shows 25.0℃. powerLimit is in whole watts, so "0BB8" shows 3000W. An
        // empty or missing value shows the unset text. Any exception, such as unparsable hex,
        // stops the method and leaves the remaining labels as they were.
        try{
            String params = mDevice.getParams();
            AirSwitchParams  airSwitchParams= GsonUtils.fromJson(params,AirSwitchParams.class);
            String tempLimitHex = airSwitchParams.getTempLimit();
            if (tempLimitHex != null && tempLimitHex.length() >0) {
                int tempLimit = Integer.parseInt(tempLimitHex, 16);
                tv_temperature_num.setText(String.format("%.1f℃", (float) tempLimit / 10));
            }else {
                tv_temperature_num.setText("未设置");
            }
            String powerLimitHex = airSwitchParams.getPowerLimit();
            if (powerLimitHex != null && powerLimitHex.length() >0) {
                int powerLimit = Integer.parseInt(powerLimitHex, 16);
                tv_w_num.setText(powerLimit+"W");
            }else {
                tv_w_num.setText("未设置");
            }
        }catch (Exception e){

        }
    }
    //新人体面板
    private void getAreaAndSensitivity(){
        // Reads the device rows with this devId from the local database, not from mDevice.params.
        // The query runs in the ObservableOnSubscribe given to SchedulersHelper.io2Main, and its
        // subscriber fills the area and sensitivity labels. If several rows match, the last one
        // with params decides what is shown.
        try{
            SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<List<Device>> emitter) throws Exception {
                    List<Device> devices = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                            .where(DeviceDao.Properties.DevId.eq(mDevice.getDevId())).build().list();
                    emitter.onNext(devices);
                }
            }).subscribe(new SubscribeListener<List<Device>>() {
                @Override
                public void onNext(@NotNull List<Device> deviceList) {
                    for (Device device : deviceList) {
                        String params = device.getParams();
                        if(!TextUtils.isEmpty(params)){
                            AirSwitchParams airSwitchParams = GsonUtils.fromJson(params, AirSwitchParams.class);
                            if(airSwitchParams != null){
                                String detectionArea = airSwitchParams.getDetectionArea();
                                if (!TextUtils.isEmpty(detectionArea)) {
                                    String[] areas = getResources().getStringArray(R.array.body_monitor_area);
                                    // detectionArea is a decimal index into body_monitor_area, so
                                    // "2" shows entry 2. A non-numeric or out-of-range value
                                    // throws here, inside the subscriber.
                                    tv_temperature_num.setText(areas[Integer.parseInt(detectionArea)]);
                                }else {
                                    tv_temperature_num.setText(getString(R.string.unset));
                                }
                                String sensitivityHex = airSwitchParams.getHumanSensitive();
                                if (sensitivityHex != null && sensitivityHex.length() >0) {
                                    // Sensitivity is hex: "0A" shows 10 followed by the
                                    // body_sensor_position text.
                                    int sensitivity = Integer.parseInt(sensitivityHex, 16);
                                    tv_w_num.setText(String.format(Locale.getDefault(), "%d%s", sensitivity,getString(R.string.body_sensor_position)));
                                }else {
                                    tv_w_num.setText(getString(R.string.unset));
                                }
                            }
                        }
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
    显示电量
     */
    private void getBattery(){
        // Battery is a hex string. Above 20 shows normal, 10 to 20 low, 1 to 9 very low, and 0
        // marks a mains-powered device. For example, "0F" is 15 and shows the low text. A negative
        // or unparsable value leaves the label unchanged, an empty string shows the no-info text,
        // and null does nothing.
        if (mDevice.getBattery() != null) {
            if (mDevice.getBattery().length() > 0) {
                try {
                    int battery = Integer.parseInt(mDevice.getBattery(), 16);
                    if (battery > 20) {
                        tvBattery.setText("电量正常");
                    } else if (battery >= 10) {
                        tvBattery.setText("低电量");
                    } else if (battery > 0) {
                        tvBattery.setText("电量极低");
                    } else if (battery == 0) {
                        tvBattery.setText("长供电设备");
                    }
                } catch (Exception e) {
                }
            } else {
                tvBattery.setText("暂无电量信息");
            }

        }
    }

    private void showIcon() {
        DeviceUtils.getInstance().glideUriToView(mDevice.getIconUrl(),iv_icon);
    }


    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("updateDevice".equals(api)) {
            dismissLoadingDialog();
            //这里是设备修改回调
            Device updatedDevice = GsonUtils.fromJson(data, Device.class);

            // Changes apply only when both ids are present and equal. A new name or room updates
            // only its label. A new icon URL also copies the icon type into mDevice and reloads
            // the image.
            if(updatedDevice != null && updatedDevice.getDevId() != null && mDevice != null && mDevice.getDevId() != null && updatedDevice.getDevId().equals(mDevice.getDevId())){
                if (updatedDevice.getDevName() != null) {
                    tvDeviceName.setText(updatedDevice.getDevName());
                }
                if(updatedDevice.getRoomName() != null){
                    tvRoomName.setText(updatedDevice.getRoomName());
                }
                if(updatedDevice.getIconUrl() != null){
                    mDevice.setDevIconType(updatedDevice.getDevIconType());
                    DeviceUtils.getInstance().glideUriToView(updatedDevice.getIconUrl(),iv_icon);
                }
                //窗帘样式更改
                if(mDevice.getDevType().equals("0109")){
                    mDevice.setDevName(updatedDevice.getDevName());
                    mDevice.setParams(updatedDevice.getParams());
                    String iconType = updatedDevice.getDevIconType() != null ? updatedDevice.getDevIconType() : mDevice.getDevIconType();
                    if(iconType == null || iconType.startsWith("a")){
                        showVerticalCurtain(true);
                    }else{
                        showVerticalCurtain(false);
                        if("01".equals(updatedDevice.getParams()))tvCurtainSet.setText("左开");
                        else if("02".equals(updatedDevice.getParams()))tvCurtainSet.setText("右开");
                        else tvCurtainSet.setText("双开");
                    }
                }
            }

            // Result toasts appear only for this client's own request: 1 means success, 10, 12 and
            // 20 map to the param-null, user-not-exist and no-permission messages, and anything
            // else shows a failure text. result is cleared afterwards.
            if(DeviceUtils.getInstance().isSelfOpt(clientId)) {
                if (code == 1) {
                    showLog("-----updateDevice---json:"+json);
                    showShortToast("修改成功");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast("修改失败");
                }
                result = -1;
            }
        }else if ("unboundDevice".equals(api)) {
            dismissLoadingDialog();
            showLog("unboundDevice====="+System.currentTimeMillis());
            // For this client's own request, code 1 shows a toast and closes the screen through
            // finishSelf, while other codes keep it open with an error toast. An unbind from
            // another client closes the screen with finish when the reported MAC equals this
            // device's MAC.
            if(DeviceUtils.getInstance().isSelfOpt(clientId)) {
                if (code == 1) {
                    showLog("-----------------unboundDevice---------------------");
                    showShortToast("删除成功");
                    finishSelf();
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast(getString(R.string.str_del_fai));
                }
            }else {
                Device dev =GsonUtils.fromJson(data,Device.class);
                if(dev != null){
                    if(mDevice.getDevMac().equals(dev.getDevMac())){
                        showShortToast("此设备已被删除");
                        finish();
                    }
                }
            }

        }else if("svrQueryDevInfo".equals(api)){
            //这里是设备简单信息查询回调
            try {
                // Only the signal and firmware labels change here. An empty signal leaves the
                // label as it is, and "-1" shows the placeholder text, as in initView.
                DevInfo devInfo = GsonUtils.fromJson(data, DevInfo.class);
                if (devInfo != null && devInfo.getDevId() != null && devInfo.getDevId().equals(mDevice.getDevId())) {
                    String battery = devInfo.getBattery();
                    String gateway = devInfo.getGatewayMac();
                    String isOnline = devInfo.getIsOnline();
                    String zbSignal = devInfo.getZbSignal();
                    String devVersion = devInfo.getVersion();
                    if (zbSignal != null && zbSignal.length() > 0) {
                        if ("-1".equals(zbSignal)){
                            tvSignalInfo.setText("正在获取");
                        }else {
                            tvSignalInfo.setText(zbSignal);
                        }
                    }
                    if(devVersion != null){
                        tvFirmwareVer.setText(devVersion);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(api.equals("svrDevParameterSet")) {  //窗帘样式、清除行程、正反转
            // Shows a toast only when result marks a pending curtain command (4, 5 or 6) and the
            // code is 1 or 20. result is cleared on every reply with this api, including replies
            // to other clients' commands.
            dismissLoadingDialog();
            showLog("result:"+result+"\ncode:"+code);
            if(result == 6 ||  result == 5 || result==4){
                if (code == 20) showShortToast(getString(R.string.str_user_noperm));
                else if(code==1)showShortToast("设置成功");
            }
            result = -1;
        }else if ("svrDevControl".equals(api)) {
            try {
                // For curtains, only this client's replies are handled, and success is toasted
                // only when data names this device with devStatus "0300". For 0602/0604, while
                // pairAC is set, a 16-character status for this devId counts as the pairing result
                // and closes the screen. A missing devStatus key throws and is caught below.
                if (mDevice.getDevType().equals("0109")) {
                    if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                        dismissLoadingDialog();
                        if (code == 1) {
                            JSONObject object = new JSONObject(data);
                            if (!object.isNull("devId")) {
                                String devId = object.getString("devId");
                                String devStatus = object.getString("devStatus");
                                if (devId.equals(mDevice.getDevId()) && devStatus != null && devStatus.equals("0300")) {
                                    showShortToast("设置窗帘成功");
                                }
                            }
                        } else if (code == 10) {
                            showShortToast(getString(R.string.str_param_null));
                        } else if (code == 12) {
                            showShortToast(getString(R.string.str_user_notexist));
                        } else if (code == 20) {
                            showShortToast(getString(R.string.str_user_noperm));
                        }
                    }
                }else if (mDevice.getDevType().equals("0604") || mDevice.getDevType().equals("0602")) { //空调面板
                    DeviceStatus deviceStatus = GsonUtils.fromJson(data, DeviceStatus.class);
                    if (deviceStatus != null && deviceStatus.getDevId() != null
                            && deviceStatus.getDevId().equals(mDevice.getDevId())
                            && deviceStatus.getDevStatus()!= null && deviceStatus.getDevStatus().length()==16) {
                        if(pairAC){
                            pairAC = false;
                            finishSelf();
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if (api.equals("svrDevAttributeSet")){   //t w
            // On code 1 the data must contain both params and devId, or the reply is ignored. For
            // this device the new params are stored in mDevice first. Then air switches re-read
            // their limits, curtains relabel the style and broadcast the updated device on
            // "com.evtenor.smt.action_change_device", and presence sensors reload from the
            // database.
            dismissLoadingDialog();
            if (code == 1) {
                try {
                    JSONObject object = new JSONObject(data);
                    if (object.isNull("params")) {
                        return;
                    }
                    if (object.isNull("devId")) {
                        return;
                    }
                    String devId = object.getString("devId");
                    String params = object.getString("params");
                    if (devId.equals(mDevice.getDevId()) && params != null) {
                        mDevice.setParams(params);
                        if (mDevice.getDevType().equals("1301")) {
                            getAirSwitchTAndW(); //获取温度和功率
                        }else if(mDevice.getDevType().equals("0109")){
                            if(DeviceUtils.getInstance().isSelfOpt(clientId))showShortToast("修改成功");
                            getCurtainType(params);
                            Intent intent = new Intent("com.evtenor.smt.action_change_device");
                            intent.putExtra("Device",mDevice);
                            sendBroadcast(intent);
                        }else if(DeviceUtils.getInstance().isBodyPresentSensor(mDevice.getDevType())){
                            getAreaAndSensitivity();
                        }
                    }
                } catch (Exception e) {
                }
            }else {
                // Failure toasts appear only for this client's own request, with the same code
                // mapping as updateDevice. Other clients' failures are ignored.
                if(DeviceUtils.getInstance().isSelfOpt(clientId)){
                    if (code == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (code == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (code == 20) {
                        showShortToast(getString(R.string.str_user_noperm));
                    } else {
                        showShortToast("修改失败");
                    }
                }

            }
        }
    }

    /*
    切换当前窗帘显示
     */
    private void showVerticalCurtain(boolean isVertical){
        // The vertical style hides the style, guide and clear-stroke rows, and the other style
        // shows them. The reverse row is made visible in both cases; this is the only place it
        // becomes visible.
        if(isVertical){
            goCurtainSet.setVisibility(View.GONE);
            goGuide.setVisibility(View.GONE);
            goClearStroke.setVisibility(View.GONE);
        }else{
            goCurtainSet.setVisibility(View.VISIBLE);
            goGuide.setVisibility(View.VISIBLE);
            goClearStroke.setVisibility(View.VISIBLE);
        }
        goCurtainReverse.setVisibility(View.VISIBLE);

    }
}
