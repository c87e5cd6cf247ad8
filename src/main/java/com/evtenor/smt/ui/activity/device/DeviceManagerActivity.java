/*
 * Shows the devices of the selected house that belong to one room or hang off one gateway, chosen
 * by the "FromType" extra, and lets the user move or unbind a tapped device from a popup menu.
 * init reads the extras, builds the adapter over the shared devices list and loads rows from the
 * local database on an IO thread. refreshDeviceList refills that same list on the main thread, and
 * it runs again whenever a "queryDevice" message key arrives. Tapping a row records clickPosition
 * and shows the popup, whose buttons read that position. Unbind requests are published through
 * SmartHomeManager, and their outcome comes back in onSmartHomeServiceDataCallback.
 */
package com.evtenor.smt.ui.activity.device;

import android.content.Intent;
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

import com.blankj.utilcode.util.GsonUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Gateway;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DesignViewUtils;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class DeviceManagerActivity extends ABaseSupportActivity {

    /**
     * Filled in by DeviceManagerActivity_ViewBinding from R.id.recyclerView.
     */
    @BindView(R.id.recyclerView)
    EasyRecyclerView deviceRecyclerView;
    private CommonAdapter<Device> commonAdapter;
    /**
     * Backing list of commonAdapter, which is built over this instance. refreshDeviceList clears
     * and refills it in place rather than replacing it.
     */
    private List<Device> devices;
    private Room room;//需要检索设备的房间
    private Gateway gateway;//需要检索设备的网关
    /**
     * Only 0 and 1 are accepted. init closes the screen for any other value, and also when the
     * matching room or gateway extra is missing.
     */
    private int fromType = 0;//0:房间管理   1：网关管理
    /**
     * 点击设备后显示的悬浮窗
     */
    private PopupWindow popupControl;

    /**
     * Adapter position of the last tapped row. The popup's move and delete buttons look up the
     * device at this index when they are clicked.
     */
    private int clickPosition;

    @Override
    public void init(Bundle saveInstanceState) {
        // A missing "FromType" extra defaults to 0, so it is treated as room mode.
        fromType = getIntent().getIntExtra("FromType", 0);
        if (fromType == 0) { //房间
            room = (Room) getIntent().getSerializableExtra("Room");
            if (room == null) {
                // Returning here keeps the list from being built without the room or gateway that
                // the filtering in refreshDeviceList dereferences.
                finishSelf();
                return;
            }
        } else if (fromType == 1) { //网关
            gateway = (Gateway) getIntent().getSerializableExtra("Gateway");
            if (gateway == null) {
                finishSelf();
                return;
            }
        } else {
            finishSelf();
            return;
        }
        // Must exist before initRecyclerView, because the adapter is constructed over this list.
        devices = new ArrayList<>();
        initRecyclerView();
        refreshDeviceList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The commonAdapter null check in refreshDeviceList's onNext relies on this, so a query
        // that finishes after destroy changes nothing.
        commonAdapter = null;
        devices = null;
        room = null;
        gateway = null;
        popupControl = null;
    }

    private void initRecyclerView() {
        // Vertical layout with a light grey separator between rows.
        new ListViewManager(context, deviceRecyclerView.getRecyclerView()).setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_room_device, devices) {
            @Override
            protected void convert(ViewHolder holder, Device item, int position) {
                ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                // The icon is loaded from the device's icon URL only when the device has a type.
                if (item.getDevType() != null) {
                    DeviceUtils.getInstance().glideUriToView(item.getIconUrl(), ivIcon);
                }

                TextView tvDeviceName = holder.getView(R.id.tvDeviceName);
                tvDeviceName.setText(item.getDevName());
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The popup is built once and its listeners read this field, so it is set before
                // the popup is shown.
                clickPosition = position;
                initControlPopwin(view);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are consumed and do nothing.
                return true;
            }
        });
        deviceRecyclerView.setAdapter(commonAdapter);
    }

    private void initControlPopwin(final View v) {
        // The popup is built lazily on the first tap and reused afterwards; its button listeners
        // read clickPosition and commonAdapter at click time.
        if (popupControl == null) {
            final View view = getLayoutInflater().inflate(R.layout.popupwin_automation, null, false);
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {

                    //获取坐标
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    //判断坐标
                    if (event.getAction() == MotionEvent.ACTION_DOWN
                            && (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight())) {
                        // A press outside the content bounds dismisses the popup and consumes the
                        // event; x = -5, or y equal to the view height, both count as outside.
                        popupControl.dismiss();
                        return true;
                    }

                    //判断
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        // Touches reported as outside the popup window also dismiss it.
                        popupControl.dismiss();
                        return true;
                    }
                    // Other touches go to the content view's own handling.
                    return v.onTouchEvent(event);
                }


            });

            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // The back key is consumed whether or not the popup is still showing.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupControl.isShowing()) {
                            popupControl.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });

            // The delay action is hidden, and the edit action gets a new label and opens room
            // selection instead.
            view.findViewById(R.id.doDelay).setVisibility(View.GONE);
            TextView tvEdit = view.findViewById(R.id.tvEdit);
            tvEdit.setText("移动");
            view.findViewById(R.id.doEdit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The device at clickPosition is wrapped in a one-item list and sent as the
                    // Serializable extra "add_device_list_to_room". The list always holds one
                    // device, so the size check passes.
                    Device device = commonAdapter.getDatas().get(clickPosition);
                    List<Device> addDevices = new ArrayList<>();
                    addDevices.add(device);
                    if (addDevices.size() > 0) {
                        Intent roomSelect = new Intent(context, RoomSelectActivity.class);
                        roomSelect.putExtra("add_device_list_to_room", (Serializable) addDevices);
                        launcher(roomSelect);
                    }
                    if (popupControl.isShowing())
                        popupControl.dismiss();
                }
            });

            view.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The device is taken now, so the confirm callback deletes the one the menu
                    // was opened for.
                    final Device device = commonAdapter.getDatas().get(clickPosition);
                    ConfirmDialog confirmDialog = new ConfirmDialog(context, "删除设备",
                            "确定要删除设备吗？", new ConfirmDialog.OnClickDlgListener() {
                        @Override
                        public void onClick(BaseDialog dlg, boolean isConfirm) {
                            if (isConfirm) {
                                // Devices of type EE03 or EE05 are refused with a toast, and no
                                // request is sent. A device without an id is skipped without any
                                // message.
                                if (device.getDevType() != null && (device.getDevType().equals("EE03") || device.getDevType().equals("EE05"))) {
                                    showShortToast("当前设备不可删除");
                                } else if (device.getDevId() != null) {

                                    // Only the unbind request is published as JSON; the row stays
                                    // in the list. The reply is handled in
                                    // onSmartHomeServiceDataCallback, and the list changes only on
                                    // a later refresh.
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().unboundDevice(device.getDevId())));
                                }
                            }
                            // The dialog is dismissed on both confirm and cancel.
                            dlg.dismiss();
                        }
                    });
                    confirmDialog.setConfirmBtnColor(R.color.red);
                    confirmDialog.show();
                    // The popup is closed right after the dialog opens, so only the dialog remains
                    // on screen.
                    if (popupControl.isShowing())
                        popupControl.dismiss();
                }
            });

            //创建
            popupControl = new PopupWindow(view, DensityUtil.dp2px(context, 130),
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // Being focusable lets the content view receive the back key handled above, and
            // outside touches reach the touch listener.
            popupControl.setOutsideTouchable(true);
            popupControl.setFocusable(true);
            popupControl.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores full window alpha, which is dimmed to 0.7 while the popup shows.
                    DesignViewUtils.backgroundAlpha(context, 1f);
                }
            });
        }
        //显示
        if (v != null && popupControl != null) {
            // Tapping a row while the popup is showing only hides it.
            if (popupControl.isShowing()) {
                popupControl.dismiss();
            } else {
                int[] location = new int[2];
                //获取在整个屏幕内的绝对坐标
                v.getLocationOnScreen(location);
                // Places the popup below the row, with its right edge 6 px inside the row's right
                // edge. Example: a row at x = 0 that is 1080 px wide and a popup of 130 dp = 390
                // px (density 3) gives x = 1080 - 390 - 6 = 684, and y = the row's bottom.
                popupControl.showAtLocation(v, Gravity.NO_GRAVITY,
                        location[0] + v.getWidth() - popupControl.getWidth() - 6,
                        location[1] + v.getHeight());
                DesignViewUtils.backgroundAlpha(context, 0.7f);
            }
        }
    }

    @Override
    protected boolean clickReturnBeforeFinish(View v) {
        // Only room mode reports a result: code 2 with the current row count in "DevCount".
        if (fromType == 0 && room != null) {
            Intent intent = new Intent();
            intent.putExtra("DevCount", devices.size());
            setResult(2, intent);
        }
        return super.clickReturnBeforeFinish(v);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_normal_manager;
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // Only unboundDevice replies whose clientId equals the logged-in user's id are handled.
        // Code 1 means success; codes 10, 12 and 20 get specific messages; any other code shows a
        // generic failure.
        if ("unboundDevice".equals(api) && clientId != null && String.valueOf(BaseApplication.getLoginInfo().getId()).equals(clientId)) {
            if (code == 1) {//成功
                showShortToast("删除成功");
            } else if (code == 10) { // 参数错误
                showShortToast(getString(R.string.str_param_null));
            } else if (code == 12) { // 用户不存在
                showShortToast(getString(R.string.str_user_notexist));
            } else if (code == 20) { // 用户没权限
                showShortToast(getString(R.string.str_user_noperm));
            } else {
                showShortToast(getString(R.string.str_del_fai));
            }
        }
    }

    @Override
    public String setTitle() {
        return "设备管理";
    }

    @Override
    protected void onGetMessageKey(String messageKey) {
        super.onGetMessageKey(messageKey);
        // A "queryDevice" message reloads the list from the database.
        if ("queryDevice".equals(messageKey)) {
            refreshDeviceList();
        }
    }

    private void refreshDeviceList() {
        showLog("refreshDeviceList");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                // Selects devices of the selected house whose IsShow is "1", newest CreatedTime
                // first and ties broken by ascending DevPort. This runs on an IO thread, and
                // io2Main delivers the result to onNext on the main thread.
                List<Device> deviceList = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                        .orderDesc(DeviceDao.Properties.CreatedTime)
                        .orderAsc(DeviceDao.Properties.DevPort)
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()), DeviceDao.Properties.IsShow.eq("1"))
                        .build()
                        .list();
                emitter.onNext(deviceList);
            }
        }).subscribe(new SubscribeListener<List<Device>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> deviceList) {
                try {
                    // The adapter is null once onDestroy has run, and the result is dropped then.
                    if (commonAdapter == null) {
                        return;
                    }
                    showLog("size:" + deviceList.size() + "   fromType:" + fromType);
                    devices.clear();
                    if (deviceList != null) {
                        for (Device device : deviceList) {
                            if (fromType == 0) { //房间
                                // Room mode keeps the devices whose room id matches the room
                                // passed in.
                                if (device.getRoomId() == room.getRoomId()) {
                                    devices.add(device);
                                }
                            } else if (fromType == 1) {//网关
                                // Gateway mode keeps devices whose cgwMac equals the gateway's MAC
                                // but whose own devMac differs, so the gateway itself is left out.
                                if (!gateway.getGatewayMac().equals(device.getDevMac()) && gateway.getGatewayMac().equals(device.getCgwMac())) {
                                    devices.add(device);
                                }
                            }
                        }
                    }
                    commonAdapter.notifyDataSetChanged();
                    // An empty result, on the first load or after a refresh, returns code 2 with
                    // "DevCount" 0 and closes the screen.
                    if (devices.size() == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("DevCount", devices.size());
                        setResult(2, intent);
                        finishSelf();
                    }
                } catch (Exception e) {
                    // Any exception while filtering is only printed; the screen stays open.
                    e.printStackTrace();
                }
            }
        });
    }


}
