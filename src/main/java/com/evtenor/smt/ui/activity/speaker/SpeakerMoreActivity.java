/*
 * Shows a detail and settings screen for one device passed in through the launching intent, and
 * lets the user rename it, move it to another room, swap or delete it, view its logs, copy its ID
 * or MAC, and pick a floor. Device labels are filled from the local Device object. Once the
 * service connection is ready, a signal query is sent. Replies arrive through
 * onSmartServiceDataCallback, which applies the result when this client sent the request, or
 * mirrors changes made by other clients. Floor choice is kept in regionId and typeSelectIndex and
 * announced by broadcast, and a "queryDevice" refresh reloads the room label from the database.
 */
package com.evtenor.smt.ui.activity.speaker;

import android.content.ClipboardManager;
import android.content.Intent;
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

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.RoomDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.DeviceManager;
import com.evtenor.smt.db.manager.RoomManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.DevInfo;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.model.request.DeviceRequest;
import com.evtenor.smt.model.request.JsonRequest;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.utils.ClipeBoardUtil;
import com.evtenor.smt.utils.DesignViewUtils;
import com.evtenor.smt.utils.JsonUtils;
import com.evtenor.smt.utils.ScreenSizeUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Marked with BindEventBus; the views below are bound from R.layout.activity_speaker_more by the
 * BindView annotations.
 */
@BindEventBus
public class SpeakerMoreActivity extends BaseActivity {

    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.tvFloorName)
    TextView tvFloorName;
    @BindView(R.id.tvRoomName)
    TextView tvRoomName;
    @BindView(R.id.tvDeviceID)
    TextView tvDeviceID;
    @BindView(R.id.tvMacAddr)
    TextView tvMacAddr;
    @BindView(R.id.tvsinalValue)
    TextView tvSinalValue;
    @BindView(R.id.tvGatewayName)
    TextView tvGatewayName;

    /**
     * The device being shown. It is assigned only in setTitle, from the "Device" intent extra, and
     * replaced in the updateDevice callback when another client edits the same device.
     */
    private Device mDevice;
    /**
     * Name used for rename requests: initDevData resets it to the device's name, the rename dialog
     * overwrites it before sending, and a successful updateDevice reply copies it into mDevice.
     */
    private String tempName;
    /**
     * Local store used to persist a successful rename and to reload the house's devices in
     * refreshDeviceList.
     */
    private DeviceManager deviceManager;
    /**
     * One-based floor number, kept equal to typeSelectIndex + 1 so it can index auths after
     * subtracting one.
     */
    private int regionId=1;

    /**
     * Reads mDevice without a null check, so it relies on setTitle having already loaded the
     * device from the intent.
     */
    @Override
    public void init(Bundle saveInstanceState) {
        // Clearing first keeps the four floor labels from piling up if init runs again on the same
        // instance.
        auths.clear();
        auths.add("一楼");
        auths.add("二楼");
        auths.add("三楼");
        auths.add("四楼");

        // The extra must be 1 to 4 because it indexes auths after subtracting one; for example
        // RegionId 3 gives typeSelectIndex 2 and the label "三楼".
        regionId=getIntent().getIntExtra("RegionId",1);

        typeSelectIndex=regionId-1;
        tvFloorName.setText(auths.get(regionId-1));
        deviceManager= DBManagerFactory.getInstance().getDeviceManager();
        // Labels are filled from the stored device first, and only then is the service connection
        // requested, whose completion triggers the live signal query.
        initDevData();
        needConnectServcie();
    }

    /**
     * Copies the stored device fields into the labels and resets tempName. The same method runs
     * again when another client's update replaces mDevice.
     */
    private void initDevData() {
        tempName = mDevice.getDevName();
        tvDeviceName.setText(mDevice.getDevName());
        tvRoomName.setText(mDevice.getRoomName());
        tvDeviceID.setText(mDevice.getDevId());
        tvMacAddr.setText(mDevice.getDevMac());

        // Gateway label falls back in order: the device's cgwMac, then its gwMac, then the MAC of
        // the globally selected gateway. If none is set, the label keeps whatever text it already
        // had.
        if (!StringUtils.isEmpty(mDevice.getCgwMac())){
            tvGatewayName.setText(mDevice.getCgwMac());
        }
        else{
            if (!StringUtils.isEmpty(mDevice.getGwMac())) {
                tvGatewayName.setText("" + mDevice.getGwMac());
            } else {
                if (BaseApplication.selectGateway!=null&&!StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayMac())) {

                    tvGatewayName.setText("" + BaseApplication.selectGateway.getGatewayMac());
                }
            }
        }
        //zbSignal的值为-1时表示正在获取,其他值是显示实际值
        if (String.valueOf(-1).equals(String.valueOf(mDevice.getZbSignal()))) {
            tvSinalValue.setText("正在获取");
        } else {
            tvSinalValue.setText("" + mDevice.getZbSignal());
        }
    }

    /**
     * Loads the rooms of the selected house on an IO thread and, on the main thread, shows the
     * name of the first room whose id matches the device's roomId. An empty or null list leaves
     * the label unchanged.
     */
    private void initRoomName() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Room>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Room>> emitter) {
                RoomManager roomManager = DBManagerFactory.getInstance().getRoomManager();
                // Rooms are filtered only by BaseApplication.selectHouseId, so the match below
                // depends on the device belonging to that house.
                List<Room> rooms = roomManager.queryBuilder().where(RoomDao.Properties.HouseId.eq(BaseApplication.selectHouseId)).build().list();
                emitter.onNext(rooms);

            }
        }).subscribe(new SubscribeListener<List<Room>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Room> list) {
                if (list != null && list.size() > 0) {
                    for (Room room : list) {
                        if (room.getRoomId() == mDevice.getRoomId()) {
                            tvRoomName.setText(room.getName());
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_speaker_more;
    }

    /**
     * Runs once the smart service is connected. The callback is registered before the query is
     * sent so that the svrQueryDevInfo reply can reach onSmartServiceDataCallback.
     */
    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
        JsonUtils.svrQueryDevInfo(smartManager, mDevice.getDevId(), 0);
    }

    /**
     * Dispatches service replies by api name. For updateDevice and unboundDevice, a reply whose
     * client id equals the logged-in user's id is treated as this screen's own request; any other
     * reply is treated as a change pushed by another client.
     */
    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        if ("updateDevice".equals(api)) {
            // Client id is compared as text, so the numeric login id is converted with
            // String.valueOf before matching mAidlData's client id.
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {//本次发起
                hideLoadingDialog();
                if (code == 1) {
                    showShortToast("修改成功");
                    // Only on code 1 is the pending tempName committed to the in-memory device,
                    // the label and the local database. Any other code leaves all three untouched.
                    mDevice.setDevName(tempName);
                    tvDeviceName.setText(tempName);
                    deviceManager.update(mDevice);
                } else {
                    showShortToast("修改失败");
                }
            } else {//其他客户端发起
                // Another client's edit is applied only when the parsed device has the same devId.
                // The clone then replaces mDevice and all labels are refreshed, which also resets
                // tempName to the new name.
                Device device = new Gson().fromJson(data, Device.class);
                if (device != null && mDevice.getDevId().equals(device.getDevId())) {
                    mDevice = device.clone();
                    initDevData();
                }
            }
        } else if ("unboundDevice".equals(api)) {
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {//本次发起
                hideLoadingDialog();
                if (code == 1) {
                    showShortToast("删除成功");
                    // After this client deletes the device, the screen jumps to the main activity
                    // and closes, since the device no longer exists.
                    launcher(MainSupportActivity.class);
                    finishSelf();
                } else {
                    showShortToast(getString(R.string.str_del_fai));
                }
            } else {
                Device device = new Gson().fromJson(data, Device.class);
                // Deletions by other clients are matched by MAC rather than devId, and close this
                // screen with a notice.
                if (device != null && mDevice.getDevMac().equals(device.getDevMac())) {
                    showShortToast("此设备已被删除");
                    finishSelf();
                }
            }
        } else if ("svrQueryDevInfo".equals(api)) {
            // Parsing errors are caught and printed, so a malformed reply leaves the signal label
            // as it was.
            try {
                DevInfo value = new Gson().fromJson(data, DevInfo.class);
                // Replies for other devices are ignored by comparing devId. Of the fields read,
                // only zbSignal changes the display.
                if (value != null && value.getDevId() != null && value.getDevId().equals(mDevice.getDevId())) {
                    String bat = value.getBattery();
                    String gwMac = value.getGatewayMac();
                    String isOnline = value.getIsOnline();
                    String zbSignal = value.getZbSignal();
                    // A null or empty signal leaves the label untouched; "-1" shows the fetching
                    // text; any other value is shown as received.
                    if (zbSignal != null && zbSignal.length() > 0) {
                        if ("-1".equals(zbSignal)) {
                            tvSinalValue.setText("正在获取");
                        } else {
                            tvSinalValue.setText(zbSignal);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Besides returning the title, this is where mDevice is loaded from the intent. A missing
     * device closes the screen.
     */
    @Override
    public  String setTitle(){
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        if (mDevice == null) {
            finishSelf();
        }
        return "更多";
    }

    /**
     * One handler serves every clickable row; each case below starts a dialog, popup or activity
     * for the current mDevice.
     */
    @OnClick({R.id.selectfloor, R.id.editName, R.id.goSelectRoom, R.id.goDeviceExchage, R.id.btnDelete,R.id.goDeviceID,R.id.goDevMac,R.id.goLogs})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.selectfloor:
                showTypeList(view);
                break;
            case R.id.editName://修改名字
                // The dialog is prefilled with tempName. The request is built only for a non-blank
                // name, and the result is applied later in the updateDevice branch of the
                // callback.
                new RenameDialog(context, "修改设备名称", "重新为设备命名", tempName, new RenameDialog.OnInputCallback() {
                    @Override
                    public void onInputSureCallback(String name) {
                        if (mDevice != null) {
                            if (name != null && name.trim().length() > 0) {
                                // tempName is set before sending so the success reply knows which
                                // name to commit. The raw input is stored, not the trimmed one.
                                tempName = name;
                                DeviceRequest watchRequest = new DeviceRequest();
                                watchRequest.setDevId(mDevice.getDevId());
                                watchRequest.setDevName(tempName);
                                watchRequest.setHouseId(String.valueOf(BaseApplication.selectHouseId));
                                watchRequest.setUsername(BaseApplication.getLoginInfo().getUsername());

                                JsonRequest request = new JsonRequest();
                                request.setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
                                request.setApi("updateDevice");
                                request.setData(watchRequest);
                                // The loading dialog is hidden by the updateDevice reply for this
                                // client; the second text is shown if no reply arrives.
                                showLoadingDialog("正在更新", "更新失败");
                                sendMessage(request);
                            } else {
                                showShortToast("命名不能为空");
                            }
                        }
                    }
                }).show();
                break;
            case R.id.goSelectRoom://房间选择
                // RoomSelectActivity expects a list, so the single device is wrapped in an
                // ArrayList, which can be passed as a Serializable extra.
                List<Device> selectDevices = new ArrayList<>();
                selectDevices.add(mDevice);
                if (selectDevices.size() > 0) {
                    Intent intent = new Intent(context, RoomSelectActivity.class);
                    intent.putExtra("DeviceList", (Serializable) selectDevices);
                    launcher(intent);
                }
                break;
            case R.id.goDeviceExchage://设备转换
                // RoutingSupportActivity picks which screen to host from the FlagmentMark extra;
                // here it opens device replacement for this device.
                Intent intent = new Intent(context, RoutingSupportActivity.class);
                intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_DEVICE_REPLACE);
                intent.putExtra("Device", mDevice);
                launcher(intent);
                break;
            case R.id.btnDelete://删除

                ConfirmDialog confirmDialog = new ConfirmDialog(context, "删除设备", "确定要删除这个设备吗？", new ConfirmDialog.OnClickDlgListener() {
                    @Override
                    public void onClick(BaseDialog mdlg, boolean confirm) {

                        if (confirm) {
                            showLoadingDialog("正在删除", "连接超时");
                            // The unbind request goes through smartManager, and its outcome is
                            // handled in the unboundDevice branch of the callback. The dialog is
                            // dismissed whether or not the user confirmed.
                            JsonUtils.unboundDevice(mDevice.getDevId(), smartManager);
                        }
                        mdlg.dismiss();
                    }
                });
                confirmDialog.setConfirmBtnColor(R.color.red);
                confirmDialog.show();
                break;
            case R.id.goDeviceID:
                // Centres the dialog title and draws a divider under it.
                ConfigTitle configTitle = new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.gravity = Gravity.CENTER;
                        params.isShowBottomDivider = true;
                    }
                };
                // Shows the device ID in a dialog whose positive button copies it to the clipboard
                // and whose negative button only closes the dialog.
                CircleDialog.Builder builder = new CircleDialog.Builder()
                        .setTitle("设备ID")
                        .setTitleColor(getResources().getColor(R.color.black))
                        .setText(mDevice.getDevId())
                        .setTextColor(getResources().getColor(R.color.main_theme_color2))
                        .setPositive("复制到剪贴板", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The listener toasts when the clipboard reports a change, and a
                                // toast is also shown right after the call.
                                ClipeBoardUtil.setClipeBoardContent(context, mDevice.getDevId(), new ClipboardManager.OnPrimaryClipChangedListener() {
                                    @Override
                                    public void onPrimaryClipChanged() {
                                        showShortToast("已复制到粘贴板");
                                    }
                                });
                                showShortToast("已复制到粘贴板");
                            }
                        })
                        .setNegative("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .configTitle(configTitle)
                        .setGravity(Gravity.CENTER);
                builder.create().show(getSupportFragmentManager(), "");
                break;
            case R.id.goDevMac:
                // Same title layout as the device-ID dialog, reused for the MAC dialog.
                ConfigTitle macConfigTitle = new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.gravity = Gravity.CENTER;
                        params.isShowBottomDivider = true;
                    }
                };
                // Mirrors the device-ID dialog but shows and copies the device MAC.
                CircleDialog.Builder macBuilder = new CircleDialog.Builder()
                        .setTitle("设备MAC")
                        .setTitleColor(getResources().getColor(R.color.black))
                        .setText(mDevice.getDevMac())
                        .setTextColor(getResources().getColor(R.color.main_theme_color2))
                        .setPositive("复制到剪贴板", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ClipeBoardUtil.setClipeBoardContent(context, mDevice.getDevMac(), new ClipboardManager.OnPrimaryClipChangedListener() {
                                    @Override
                                    public void onPrimaryClipChanged() {
                                        showShortToast("已复制到粘贴板");
                                    }
                                });
                                showShortToast("已复制到粘贴板");
                            }
                        })
                        .setNegative("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .configTitle(macConfigTitle)
                        .setGravity(Gravity.CENTER);
                macBuilder.create().show(getSupportFragmentManager(), "");
                break;
            case R.id.goLogs:
                // Opens the same routing activity as device replacement, with the flag that
                // selects the device log screen.
                Intent signalIntent = new Intent(context, RoutingSupportActivity.class);
                signalIntent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_SHOW_DEVLOG);
                signalIntent.putExtra("Device", mDevice);
                launcher(signalIntent);
                break;
        }
    }

    /**
     * Floor labels shown in the popup, filled in init; position i corresponds to regionId i + 1.
     */
    List<String> auths = new ArrayList<>();
    private CommonAdapter<String> commonAdapter;
    private PopupWindow popupAuthList;
    private EasyRecyclerView authRecyclerView;
    /**
     * Zero-based index of the highlighted floor; it starts at regionId - 1 and changes only when a
     * different row is tapped.
     */
    private int typeSelectIndex = 0;

    /**
     * 显示楼层选择列表
     *
     * @param v 弹出位置参照的控件
     */
    public void showTypeList(View v) {
        // The popup, its list and its adapter are built once on first use and reused afterwards,
        // so later calls only toggle visibility.
        if (popupAuthList == null) {
            View mOptionsPopupView = getLayoutInflater().inflate(R.layout.popupwin_user, null);

            // Closes the popup on a press outside its content bounds or an ACTION_OUTSIDE event;
            // other touches go to the view's normal handling.
            mOptionsPopupView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // Coordinates are relative to the popup view, so a press at x = -5 or y equal
                    // to the view height counts as outside.
                    if (event.getAction() == MotionEvent.ACTION_DOWN
                            && (x < 0 || x >= v.getWidth() || y < 0 || y >= v
                            .getHeight())) {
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
            // While the popup has focus, the back key only closes the popup and is consumed, so
            // the activity does not handle that press.
            mOptionsPopupView.setOnKeyListener(new View.OnKeyListener() {
                // 返回键隐藏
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
            authRecyclerView = mOptionsPopupView.findViewById(R.id.authRecyclerView);
            // Popup width is half the screen width and its height wraps the list. The final true
            // makes the popup focusable, which lets the key listener above receive the back key.
            popupAuthList = new PopupWindow(mOptionsPopupView, ScreenSizeUtils.getInstance(context).getScreenWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupAuthList.setOutsideTouchable(true);
            // Restores full background opacity on any dismissal, undoing the 0.7 dimming applied
            // when the popup is shown.
            popupAuthList.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    DesignViewUtils.backgroundAlpha(context, 1f);
                }
            });
            new ListViewManager(context, authRecyclerView.getRecyclerView()).setVerticalLayoutManager();

            // Binds each floor label to a row. The icon is hidden, and the selected row is marked
            // with the theme colour and a check drawable.
            commonAdapter = new CommonAdapter<String>(context, R.layout.item_auth_select, auths) {
                @Override
                protected void convert(ViewHolder viewHolder, String item, int position) {
                    ImageView ivIcon = viewHolder.itemView.findViewById(R.id.ivIcon);
                    ivIcon.setVisibility(View.GONE);

                    TextView tvName = viewHolder.getView(R.id.text1);
                    TextView tvAuthName = viewHolder.getView(R.id.tvAuthName);
                    tvAuthName.setText(item);
                    // Both branches set colour and drawable, so a recycled row never keeps the
                    // highlight of a floor it no longer shows.
                    if (typeSelectIndex == position) {
                        tvAuthName.setTextColor(getResources().getColor(R.color.main_theme_color2));
                        tvName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.selection, 0, 0, 0);
                    } else {
                        tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        tvAuthName.setTextColor(getResources().getColor(R.color.black));
                    }

                }
            };

            commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Tapping the already selected floor sends nothing and only closes the popup.
                    if (typeSelectIndex != position) {
                        typeSelectIndex = position;
                        // regionId is derived as index plus one, so tapping position 1 sets
                        // regionId 2 and shows "二楼".
                        regionId=typeSelectIndex+1;
                        commonAdapter.notifyDataSetChanged();
                        tvFloorName.setText(auths.get(position));
                        // The new floor is announced by a "com.action.change_floor" broadcast
                        // carrying RegionId for any receiver to act on.
                        Intent intent = new Intent("com.action.change_floor");
                        intent.putExtra("RegionId", regionId);
                        sendBroadcast(intent);

                    }
                    if (popupAuthList.isShowing()) {
                        popupAuthList.dismiss();
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Long clicks are consumed and do nothing.
                    return true;
                }
            });
            authRecyclerView.setAdapter(commonAdapter);
        }
        // Each call toggles the popup: it closes if open, otherwise it opens below the anchor.
        if (popupAuthList.isShowing()) {
            popupAuthList.dismiss();
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // Aligns the popup's right edge with the anchor's right edge minus 6 px. For example,
            // an anchor at x 500 with width 200 and a popup 540 wide gives x = 500 + 200 - 540 - 6
            // = 154, with y just below the anchor.
            popupAuthList.showAtLocation(v, Gravity.NO_GRAVITY, (location[0] + v.getWidth() - popupAuthList.getWidth()) - 6, location[1] + v.getHeight());
            DesignViewUtils.backgroundAlpha(context, 0.7f);
        }
    }


    /**
     * Only the "queryDevice" key reloads data here, refreshing the room label after device data
     * changes.
     */
    @Override
    public void onRefreshGlobalVariable(String key) {
        super.onRefreshGlobalVariable(key);
        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }
    }

    /**
     * Reloads the selected house's devices on an IO thread and, on the main thread, updates the
     * room label from the entry matching this device's devId.
     */
    private void refreshDeviceList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Device>> emitter) {
                // Sorted by newest creation time first, then by ascending port; the order only
                // decides which entry wins if a devId appeared twice.
                List<Device> devices = deviceManager.queryBuilder().orderDesc(DeviceDao.Properties.CreatedTime).orderAsc(DeviceDao.Properties.DevPort).where(DeviceDao.Properties.HouseId.eq(BaseApplication.selectHouseId)).build().list();
                emitter.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Device> devices) {
                if (devices != null && devices.size() > 0) {
                    for (Device value : devices) {
                        // Only the room name is taken from the reloaded row. mDevice itself is not
                        // replaced, so the other labels keep their values.
                        if (value.getDevId().equals(mDevice.getDevId())) {
                            tvRoomName.setText(value.getRoomName());
                            break;
                        }
                    }
                }
            }
        });
    }
}
