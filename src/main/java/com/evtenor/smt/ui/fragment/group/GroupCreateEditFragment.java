/*
 * Lets the user build a new device group or edit an existing one, then publishes it to the server.
 * The arguments pick the mode: a serialized MultiDeviceBind means edit, and its absence means
 * create. In edit mode the stored bind list is matched against the selected house's devices in the
 * local database, off the main thread. Three lists hold the selection: deviceList feeds the
 * RecyclerView, deviceIds goes to the picker fragment, and groupBindDevices is what gets sent.
 * Rows arrive through onFragmentResult and leave through a per-row popup, and saving publishes a
 * request whose reply comes back asynchronously in onSmartHomeServiceDataCallback.
 */
package com.evtenor.smt.ui.fragment.group;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceBind;
import com.evtenor.smt.model.MultiDeviceBind;
import com.evtenor.smt.model.MultiDeviceBindCommit;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class GroupCreateEditFragment extends ASupportFragment {

    @BindView(R.id.addAction)
    RelativeLayout addAction;
    @BindView(R.id.editGroup)
    RelativeLayout editGroup;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvGroupName)
    TextView tvGroupName;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Null in create mode and non-null in edit mode. It is set only in setTitle and in the service
     * callback, so initView's edit-mode branch depends on setTitle having run first.
     */
    private MultiDeviceBind multiDeviceBind;
    private PopupWindow popupAction;
    /**
     * Adapter position of the row whose menu was opened last, captured in convert and read by the
     * popup's remove handler.
     */
    private int clickPosition;
    private List<Device> deviceList;
    /**
     * Kept index-aligned with deviceList, and handed to the picker as its list of already chosen
     * ids.
     */
    private List<String> deviceIds;
    /**
     * Payload sent on save. In edit mode it can hold binds whose device has no local row, so its
     * size can exceed deviceList's.
     */
    private List<DeviceBind> groupBindDevices;
    /**
     * Request code matched in onFragmentResult to recognise the picker's reply.
     */
    private final int GET_SELECTED_DEVICES = 100;
    private CommonAdapter<Device> commonAdapter;
    /**
     * Gateway MAC from the arguments. It is passed to the picker only while no device is listed,
     * and after that the first device's own MAC is used.
     */
    private String subGatewayMac;
    /**
     * Name that will be saved. It stays null until the rename dialog accepts a non-blank name or
     * an existing bind supplies one.
     */
    private String tempName;

    @Override
    protected int getContentView() {
        return R.layout.fragment_group_create_edit;
    }

    /**
     * Reads the arguments as a side effect. The Save button is installed only when arguments
     * exist, and a null serializable falls through to the create title.
     */
    @Override
    public String setTitle() {
        if (getArguments() != null) {
            setTopRightButton(getString(R.string.save), new OnClickListener() {
                @Override
                public void onClick() {
                    saveData();
                }
            });
            subGatewayMac = getArguments().getString("sub_gateway_mac");
            multiDeviceBind = (MultiDeviceBind) getArguments().getSerializable("group_device_list");
            if (multiDeviceBind != null) {
                return getString(R.string.group_setting);
            }
        }
        return getString(R.string.group_create);
    }

    /**
     * Checks run in order: a missing or blank name stops first, then fewer than two listed
     * devices. For example, one device with a valid name shows the at-least-two toast and sends
     * nothing.
     */
    private void saveData() {
        if (tempName == null || tempName.trim().length() == 0) {
            showShortToast(getString(R.string.toast_input_name));
            return;
        }
        if (deviceList.size() < 2){
            showShortToast(getString(R.string.toast_choose_at_least_twe));
            return;
        }
        if (multiDeviceBind == null) {
            addDevBind();
        }else {
            updateDevBind();
        }
    }

    /**
     * The trigger type is copied from the first bind entry. The house comes from the currently
     * selected house, and the loading dialog stays up until the server reply reaches the service
     * callback.
     */
    private void addDevBind() {
        MultiDeviceBindCommit deviceBind = new MultiDeviceBindCommit();
        deviceBind.setDevBindList(groupBindDevices);
        deviceBind.setDevBindType("4");
        deviceBind.setDevBindName(tempName);
        deviceBind.setUsername(BaseApplication.getLoginInfo().getUsername());
        deviceBind.setHouseId(SPUtils.getInstance().getSelectHouseId());
        deviceBind.setTriggerDevType(groupBindDevices.get(0).getDevType());
        showLoadingDialog(getString(R.string.net_getting));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().addDevBind(deviceBind)));
    }

    /**
     * Keeps the id, bind type, house and trigger type of the bind being edited, so only the name
     * and the device list change.
     */
    private void updateDevBind() {
        MultiDeviceBindCommit deviceBind = new MultiDeviceBindCommit();
        deviceBind.setDevBindId((int) multiDeviceBind.getDevBindId());
        deviceBind.setDevBindName(tempName);
        deviceBind.setDevBindType(multiDeviceBind.getDevBindType());
        deviceBind.setUsername(BaseApplication.getLoginInfo().getUsername());
        deviceBind.setDevBindList(groupBindDevices);
        deviceBind.setHouseId((int) multiDeviceBind.getHouseId());
        deviceBind.setTriggerDevType(multiDeviceBind.getTriggerDevType());
        showLoadingDialog(getString(R.string.net_getting));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().updateDevBind(deviceBind)));
    }

    /**
     * initData must run before initView, because the adapter is built around the deviceList
     * instance created there.
     */
    @Override
    protected void init() {
        initData();
        initView();
        initPopwin();
    }

    /**
     * 更多功能的编辑
     */
    private void initPopwin() {
        showLog("initPopwin");
        // The popup is built once and reused for every row, and clickPosition tells it which row
        // to act on.
        if (popupAction == null) {
            View popupView = getLayoutInflater().inflate(R.layout.popupwin_multlink, null);
            // Hides one action of the shared layout and relabels the other for removal.
            popupView.findViewById(R.id.doHideShow).setVisibility(View.GONE);
            ((TextView) popupView.findViewById(R.id.multi_op)).setText("移除");
            // Closes the popup on a press outside the view's bounds, or on ACTION_OUTSIDE. For
            // example, a press at x = -5 is out of bounds and dismisses it, while other touches go
            // to the view's normal handling.
            popupView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    if (event.getAction() == MotionEvent.ACTION_DOWN &&
                            (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight())) {
                        popupAction.dismiss();
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAction.dismiss();
                        return true;
                    }
                    return v.onTouchEvent(event);
                }
            });

            // Consumes Back even when the popup is not showing, and lets every other key pass
            // through.
            popupView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });


            popupView.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // deviceList and deviceIds are removed at the same index, so anything
                        // that adds to one must add to both in the same order. groupBindDevices
                        // may hold entries with no displayed row, so its entry is found by id.
                        if (deviceList.size() > clickPosition) {
                            String removedId = deviceIds.get(clickPosition);
                            // Removes only the first bind with a matching id, then stops.
                            for (int i = 0; i < groupBindDevices.size(); i++) {
                                if (removedId.equals(groupBindDevices.get(i).getDevId())) {
                                    groupBindDevices.remove(i);
                                    break;
                                }
                            }
                            // The id is read before these removals, because removing from
                            // deviceIds first would shift the index.
                            deviceList.remove(clickPosition);
                            deviceIds.remove(clickPosition);

                            if (popupAction.isShowing())
                                popupAction.dismiss();
                            commonAdapter.notifyDataSetChanged();

                            if (deviceList.size() > 0){
                                showTip(false);
                            }else {
                                showTip(true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Fixed 130dp width, which showEditMenu reads back to right-align the popup. It is not
            // focusable but is outside-touchable, so outside presses reach the touch listener.
            popupAction = new PopupWindow(popupView, DensityUtil.dp2px(context, 130), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            //设置程序认为view可触摸；默认值为false
            popupAction.setOutsideTouchable(true);
            popupAction.setFocusable(false);
            popupAction.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
    }

    /**
     * These instances are never reassigned afterwards; later code clears and refills them so the
     * adapter keeps seeing the same deviceList.
     */
    private void initData() {
        deviceIds = new ArrayList<>();
        deviceList = new ArrayList<>();
        groupBindDevices = new ArrayList<>();
    }

    private void initView() {
        ListViewManager listViewManager = new ListViewManager(context, recyclerView);
        listViewManager.setVerticalLayoutManager();

        // Rows show the device name and room name. The icon is loaded only when the device type is
        // non-null, so a recycled row can keep an earlier icon.
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_mult_link, deviceList) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                try {
                    holder.setText(R.id.tvDeviceName, device.getDevName());
                    holder.setText(R.id.tvName, device.getRoomName());
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);

                    if (device.getDevType() != null) {
                        DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                    }

                    holder.setOnClickListener(R.id.showPopwin, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is captured when the row is bound, and
                            // notifyDataSetChanged rebinds rows after each change so the value
                            // stays current.
                            clickPosition = position;
                            showEditMenu(v);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        // Row taps do nothing, and long presses are consumed so they have no further effect.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return true;
            }
        });

        recyclerView.setAdapter(commonAdapter);

        // Create mode starts with the empty tip. Edit mode preloads the stored name and then fills
        // the list from the database.
        if (multiDeviceBind == null){
            showTip(true);
        }else {
            if (multiDeviceBind.getDevBindName() != null){
                tvGroupName.setText(multiDeviceBind.getDevBindName());
                tempName = multiDeviceBind.getDevBindName();
            }

            getDeviceListFromLocal();
        }


        // The layout is used only as a container here, so pull-to-refresh and load-more are both
        // turned off.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Queries the devices of the selected house on an IO thread and matches them on the main
     * thread. The displayed order follows the bind list, not the database order. A bind with no
     * matching local device is kept in groupBindDevices but gets no row.
     */
    private void getDeviceListFromLocal() {
        showLog("--refreshDeviceList--");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> e) {
                List<Device> list = DBManagerFactory.getInstance().getDeviceManager().queryBuilder().where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                e.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> devices) {
                try {
                    deviceList.clear();
                    deviceIds.clear();
                    List<DeviceBind> devBindList = multiDeviceBind.getDevBindList();
                    groupBindDevices.clear();
                    // The whole stored bind list is copied before matching, so saving without
                    // changes resends every bind, including ones with no displayed row.
                    groupBindDevices.addAll(devBindList);
                    for (DeviceBind deviceBind : devBindList) {
                        for (Device device : devices) {
                            // Nested loop, so the cost grows with binds times devices. Every local
                            // device with the same id is added, not just the first.
                            if (device.getDevId().equals(deviceBind.getDevId())) {
                                deviceList.add(device);
                                deviceIds.add(device.getDevId());
                            }
                        }
                    }
                    // The adapter is only notified when something matched. An empty result just
                    // switches to the tip, since the cleared list is hidden anyway.
                    if (deviceList.size() > 0){
                        showTip(false);
                        commonAdapter.notifyDataSetChanged();
                    }else {
                        showTip(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Toggles the shared popup. It is shown below the anchor, with its right edge 6px left of the
     * anchor's right edge. For example, an anchor at x=900 and 60px wide with a 390px popup places
     * the popup at x=564.
     */
    public void showEditMenu(View v) {
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            popupAction.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() - popupAction.getWidth() - 6, location[1] + v.getHeight());
        }
    }

    /**
     * Both the add button and the group-name row are routed through this one handler.
     */
    @OnClick({R.id.addAction, R.id.editGroup})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.addAction:
                // Opening the picker is refused once 30 ids are held, that is, sizes 0 to 29 may
                // proceed.
                if (deviceIds.size() > 29) {
                    showShortToast(getString(R.string.device_selected_max_limited));
                    return;
                }
                Bundle bundle = new Bundle();
                // This cast works because initData always creates an ArrayList.
                bundle.putStringArrayList("device_id", (ArrayList<String>) deviceIds);
                if (deviceList.size() == 0) {
                    bundle.putString("device_type", "");
                    bundle.putString("sub_gateway_mac", subGatewayMac);

                } else {
                    // With devices already listed, the picker receives the first device's type and
                    // gateway MAC instead of the argument MAC.
                    bundle.putString("device_type", deviceList.get(0).getDevType());
                    bundle.putString("sub_gateway_mac", deviceList.get(0).getCgwMac());
                }

                // An existing GroupAddDeviceFragment in the stack is reused and given the new
                // arguments instead of creating another instance.
                SupportFragment topFragment = findFragment(GroupAddDeviceFragment.class);
                if (topFragment == null) {
                    topFragment = new GroupAddDeviceFragment();
                }
                topFragment.setArguments(bundle);
                startForResult(topFragment, GET_SELECTED_DEVICES);

                break;
            case R.id.editGroup:
                String dialogTitle = getString(R.string.dialog_title);
                String dialogTitleSub = getString(R.string.group_dialog_title_sub);
                if (multiDeviceBind != null) {
                    dialogTitleSub = getString(R.string.group_dialog_title_sub_update);
                }
                // The dialog opens with the current tempName. A blank entry leaves both the stored
                // name and the label unchanged.
                new RenameDialog(context, dialogTitle, dialogTitleSub, tempName, new RenameDialog.OnInputCallback() {
                    @Override
                    public void onInputSureCallback(String name) {
                        if (name != null && name.trim().length() > 0) {
                            tempName = name;
                            tvGroupName.setText(name);
                        } else {
                            showShortToast(getString(R.string.toast_name_empty));
                        }
                    }
                }).show();
                break;
        }
    }

    /**
     * INVISIBLE keeps the hidden view's layout space, so switching between tip and list does not
     * shift the surrounding layout.
     */
    private void showTip(boolean isShowTip){
        if (isShowTip){
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(getString(R.string.group_tip));
            recyclerView.setVisibility(View.INVISIBLE);
        }else {
            tv_tip.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles only the picker's OK result. When is_multi is true, all three lists are replaced;
     * otherwise the returned devices are appended. Each device yields a bind marked shown with its
     * id and type, and any failure, including an unexpected payload type, is caught and printed.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        try {
            showLog("onFragmentResult---");
            if (requestCode == GET_SELECTED_DEVICES && resultCode == RESULT_OK) {
                List<Device> devices = (List<Device>) data.getSerializable("DeviceList");
                boolean isMulti = data.getBoolean("is_multi");
                if (devices != null) {
                    if (isMulti) {
                        deviceList.clear();
                        deviceIds.clear();
                        groupBindDevices.clear();
                    }
                    for (Device device : devices) {
                        showLog("onFragmentResult---" + device.getDevName());
                        DeviceBind deviceBind = new DeviceBind();
                        deviceBind.setDevId(device.getDevId());
                        deviceBind.setIsShow("1");
                        deviceBind.setDevType(device.getDevType());
                        groupBindDevices.add(deviceBind);
                        showLog("groupBindDevices:" + groupBindDevices.size());
                        deviceList.add(device);
                        deviceIds.add(device.getDevId());
                    }
                    showTip(false);
                    commonAdapter.notifyDataSetChanged();
                    // Scrolls to the last bind index. For example, three entries scroll to
                    // position 2.
                    recyclerView.smoothScrollToPosition(groupBindDevices.size() - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs for every service message, including ones started by other clients. isSelfOpt(seq)
     * separates this page's own replies from other clients' broadcasts.
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String action, String version, String json, String seq, int rc, String desc, String cmdContentStr) {
        super.onSmartHomeServiceDataCallback(action, version, json, seq, rc, desc, cmdContentStr);
        try {
            if ("addDevBind".equals(action)) {
                showLog("---addDevBind-json:" + json);
                if (DeviceUtils.getInstance().isSelfOpt(seq)) {
                    // An rc of 1 is treated as success: it reports group_result=1 to the caller
                    // before popping. Other rc values pick their own error toast.
                    if (rc == 1) {
                        showLog("addDevBind");
                        showShortToast(getString(R.string.toast_save_success));
                        Bundle bundle = new Bundle();
                        bundle.putInt("group_result", 1);
                        setFragmentResult(RESULT_OK, bundle);
                        pop();
                    } else if (rc == 7) {
                        showShortToast("名称已存在，保存失败");
                    } else if (rc == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (rc == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (rc == 20) {
                        showShortToast(getString(R.string.str_user_noperm));
                    } else {
                        showShortToast("保存失败");
                    }
                }
            } else if ("updateDevBind".equals(action)) {

                if (DeviceUtils.getInstance().isSelfOpt(seq)) {
                    showLog("---updateDevBind-json:" + json);
                    if (rc == 1) {
                        showShortToast(getString(R.string.toast_save_success));
                        // An update success pops without setting a fragment result, unlike the
                        // create path.
                        pop();
                    } else if (rc == 7) {
                        showShortToast("名称已存在，保存失败");
                    } else if (rc == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (rc == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (rc == 20) {
                        showShortToast(getString(R.string.str_user_noperm));
                    } else {
                        showShortToast("保存失败");
                    }
                } else {
                    // Another client updated a bind. If it is the one being edited, a clone
                    // replaces multiDeviceBind, but the displayed lists and name are not rebuilt
                    // from it.
                    try {
                        MultiDeviceBind deviceBind = GsonUtils.fromJson(cmdContentStr, MultiDeviceBind.class);
                        if (deviceBind != null && deviceBind.getDevBindId() == multiDeviceBind.getDevBindId()) {
                            multiDeviceBind = deviceBind.clone();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("deleteDevBind".equals(action)) {
                showLog("---deleteDevBind-json:" + json);
                // Deletion is checked by bind id whatever the sender. If the bind being edited was
                // deleted, the page closes after a toast.
                MultiDeviceBind deviceBind = GsonUtils.fromJson(cmdContentStr, MultiDeviceBind.class);
                if (deviceBind != null && deviceBind.getDevBindId() == multiDeviceBind.getDevBindId()) {
                    showShortToast("此技能组已被删除");
                    pop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
