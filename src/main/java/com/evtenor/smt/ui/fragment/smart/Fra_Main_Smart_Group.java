/*
 * Shows the bind records of type "4" for the selected house as a list, and lets the user switch a
 * group's lights on or off, open a device control screen, delete a group, or open the group
 * manager. Records are read from the local database each time the fragment becomes visible. Server
 * replies arriving through onSmartHomeServiceDataCallback add, replace or remove entries in the
 * same groupList the adapter wraps, followed by notifyDataSetChanged or showTip. Reads run inside
 * an ObservableOnSubscribe handed to SchedulersHelper.io2Main, and their results are applied in
 * the onNext of a SubscribeListener. groupList and deleteMultiDeviceBindId are shared between the
 * click handlers and the callback.
 */
package com.evtenor.smt.ui.fragment.smart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.MultiDeviceBindDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.MultiDeviceBind;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.fragment.MainFragment;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGB1Fragment;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGB2Fragment;
import com.evtenor.smt.ui.fragment.cctrgb.CCTRGBFragment;
import com.evtenor.smt.ui.fragment.device.BrightnessModuleFragment;
import com.evtenor.smt.ui.fragment.group.GroupManagerFragment;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one list of group records that the adapter, the database reload and the server callback
 * all read and change in place.
 */
@BindEventBus
public class Fra_Main_Smart_Group extends ASupportFragment {
    /**
     * Hidden by showTip whenever the group list is empty, and shown again when it has entries.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * A pull publishes a queryDevBind request; the reply is applied in the queryDevBind branch of
     * the callback.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;//下拉刷新控件
    /**
     * Takes the list's place when there are no groups to show.
     */
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Opens GroupManagerFragment; the addDevBind reply from that screen is appended to the list
     * here.
     */
    @BindView(R.id.addGroup)
    ImageButton addGroup;//新增分组

    /**
     * The adapter is built around this exact object, so it is cleared and refilled but never
     * reassigned while the view exists; it is nulled in onDestroyView.
     */
    private List<MultiDeviceBind> groupList;//分组列表
    private CommonAdapter<MultiDeviceBind> commonAdapter;
    /**
     * Id of the deletion waiting for a server reply; 0 means none pending, and it is reset to 0
     * after every deleteDevBind reply.
     */
    private int deleteMultiDeviceBindId;//删除id

    /**
     * initData must run before initView, because initView passes groupList to the adapter
     * constructor; in the reverse order the adapter would hold null instead of the list that is
     * later filled.
     */
    @Override
    protected void init() {
        initData();
        initView();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment__main__smart__group;
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * After the references are dropped, a database read that finishes late sees null in onNext and
     * returns without touching the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        commonAdapter = null;
        groupList = null;
    }


    /**
     * Reloads on every return to this screen, for example after leaving GroupManagerFragment, so
     * the list reflects the local database.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getGroupListFromLocal();
    }

    /**
     * 从本地读取分组信息
     */
    private void getGroupListFromLocal() {
        // Queries every bind record for the selected house id and keeps only the type "4" ones for
        // display.
        showLog("----getGroupListFromLocal-----");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<MultiDeviceBind>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<MultiDeviceBind>> emitter) {
                // The query filters by house only; the type check happens later in onNext.
                List<MultiDeviceBind> list = DBManagerFactory.getInstance().getMultiDeviceBindManager().queryBuilder().where(
                        MultiDeviceBindDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())
                ).build().list();
                emitter.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<MultiDeviceBind>>(getActivity(), LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<MultiDeviceBind> multiDeviceBinds) {
                try {
                    // Skips the update when the view was destroyed while the query ran.
                    if (groupList == null || commonAdapter == null) {
                        return;
                    }
                    // Clearing first makes each reload replace the list instead of adding to it.
                    groupList.clear();
                    if (multiDeviceBinds.size() > 0) {
                        for (MultiDeviceBind toDevice : multiDeviceBinds) {
                            if (toDevice.getDevBindType().equals("4")) {//分组
                                groupList.add(toDevice);
                            }
                        }
                    }
                    // When nothing is left, the adapter is not notified; showTip hides the list
                    // and shows the empty tip instead.
                    if (groupList.size() > 0) {
                        showTip(false);
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        showTip(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 无数据提示
     */
    private void showTip(boolean isShow) {
        if (isShow) {
            tv_tip.setText(getString(R.string.group_no_item));
            tv_tip.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tv_tip.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Gives the list a vertical layout manager before the adapter is attached.
        ListViewManager listViewManager = new ListViewManager(context, recyclerView);
        listViewManager.setVerticalLayoutManager();
        // Rows are drawn straight from groupList, so every change to that list needs a
        // notifyDataSetChanged call to appear.
        commonAdapter = new CommonAdapter<MultiDeviceBind>(context, R.layout.item_smart_group, groupList) {
            @Override
            protected void convert(ViewHolder viewHolder, MultiDeviceBind item, int position) {
                try {
                    // The button listeners are set again on each bind, so they always act on the
                    // record currently shown in that row. "01" switches on and "00" switches off.
                    viewHolder.setText(R.id.tvName, item.getDevBindName());
                    viewHolder.itemView.findViewById(R.id.openAll).setOnClickListener(v -> {
                        sendControlCommand(item, "01");
                    });
                    viewHolder.itemView.findViewById(R.id.closeAll).setOnClickListener(v -> {
                        sendControlCommand(item, "00");
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // A tap opens the control screen for the group's trigger device. A long press asks for
        // confirmation and then deletes the group.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    MultiDeviceBind multiDeviceBind = groupList.get(position);
                    // A record with no trigger device id does nothing when tapped.
                    if (multiDeviceBind != null && !TextUtils.isEmpty(multiDeviceBind.getTriggerDevId())) {
                        refreshDeviceList(multiDeviceBind);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The record is captured here so the dialog callback deletes the row that was
                // pressed, even if the list changes while the dialog is open.
                MultiDeviceBind multiDeviceBind = groupList.get(position);
                ConfirmDialog confirmDialog = new ConfirmDialog(context, getString(R.string.group_dialog_delete_title), getString(R.string.group_dialog_delete_content), new ConfirmDialog.OnClickDlgListener() {
                    @Override
                    public void onClick(BaseDialog dlg, boolean isOk) {
                        dlg.dismiss();
                        if (isOk) {//确定
                            // Users of type 2 or 4 get a no-permission toast, and no request is
                            // sent.
                            if (BaseApplication.userType == 2 || BaseApplication.userType == 4) {
                                showShortToast(getString(R.string.code_user_no_permission));
                                return;
                            }
                            // The id is stored before publishing, so the deleteDevBind reply can
                            // be matched against it.
                            deleteMultiDeviceBindId = (int) multiDeviceBind.getDevBindId();//记录删除id
                            showLoadingDialog(getString(R.string.net_getting));
                            // Nothing is removed locally here; the row disappears only when the
                            // server's deleteDevBind reply arrives.
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteDevBind((int) multiDeviceBind.getDevBindId())));
                        }
                    }
                });
                confirmDialog.setBtnText(getString(R.string.delete), getString(R.string.cancel));
                confirmDialog.setConfirmBtnColor(R.color.red);
                confirmDialog.show();
                // Returns true to report the long press as handled.
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
        smartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(false);//是否启用加载更多功能
        smartRefreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        smartRefreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        smartRefreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Asks the server for the house's bind records, passing 0 as the second argument;
                // the list changes only when the reply arrives.
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryDevBind(SPUtils.getInstance().getSelectHouseId(), 0)));
                // The spinner stops on a fixed delay whether or not a reply has come back.
                smartRefreshLayout.finishRefresh(Common.REFRESH_LOAD_TIME);//延迟1000毫秒结束刷新
            }
        });

        addGroup.setOnClickListener(v -> {
            toTargetFragment(new GroupManagerFragment());
        });
    }

    /**
     * 集控控制
     *
     * @param multiDeviceBind 集控信息
     * @param control         01：开 00：关
     */
    private void sendControlCommand(MultiDeviceBind multiDeviceBind, String control) {
        // Finds the trigger device in the local database and, for each light, builds a
        // 24-character command. It does this by writing the two-character control value into the
        // stored status at a place that depends on the device type, then publishes it with
        // svrDevParameterSet.
        String devId = multiDeviceBind.getTriggerDevId();
        // An empty trigger id does nothing, with no toast.
        if (!TextUtils.isEmpty(devId)) {
            SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
                @Override
                public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                    // Matches on both house id and device id, so a device from another house is
                    // not found.
                    List<Device> list = DBManagerFactory.getInstance().getDeviceManager().queryBuilder().where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()), DeviceDao.Properties.DevId.eq(devId)).build().list();
                    emitter.onNext(list);
                }
            }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
                @Override
                public void onNext(@NotNull List<Device> deviceList) {
                    try {
                        if (deviceList.size() > 0) {
                            for (Device device : deviceList) {
                                // Devices that are not lights are skipped without any message.
                                if (DeviceUtils.getInstance().isLight(device.getDevType())) {
                                    // Starts empty, so a device type not listed below fails the
                                    // length check and gets the incorrect-command toast.
                                    String cmd = "";
                                    switch (device.getDevType()) {
                                        case "0130":
                                            // A missing status, or one not exactly 24 characters
                                            // long, is replaced on the Device object by a fixed
                                            // 24-character default, so the substring bounds below
                                            // stay in range.
                                            if (TextUtils.isEmpty(device.getDevStatus()) || device.getDevStatus().length() != 24) {
                                                device.setDevStatus("0032323200ffffff32006403");
                                            }
                                            // Replaces characters 18 and 19. With the default
                                            // status and control "01", this gives
                                            // "0032323200ffffff32" + "01" + "6403" =
                                            // "0032323200ffffff32016403", still 24 characters.
                                            cmd = device.getDevStatus().substring(0, 18) + control + device.getDevStatus().substring(20);
                                            break;
                                        case "0131":
                                            if (TextUtils.isEmpty(device.getDevStatus()) || device.getDevStatus().length() != 24) {
                                                device.setDevStatus("0032323200ffffff32003201");
                                            }
                                            // Replaces the first two characters. With control "01"
                                            // and the default, the result is
                                            // "0132323200ffffff32003201".
                                            cmd = control + device.getDevStatus().substring(2);
                                            break;
                                        case "0132":
                                            if (TextUtils.isEmpty(device.getDevStatus()) || device.getDevStatus().length() != 24) {
                                                device.setDevStatus("0032326400ffffff64006402");
                                            }
                                            // Replaces characters 8 and 9, keeping the 8 before
                                            // and the 14 after, so the length stays 24.
                                            cmd = device.getDevStatus().substring(0, 8) + control + device.getDevStatus().substring(10);
                                            break;
                                        case "0133":
                                            // Uses the last two characters of a valid status to
                                            // pick a layout. "01" splices like the
                                            // first-two-character case and "02" like the
                                            // characters 8 and 9 case. An invalid status counts as
                                            // "01", and any other key leaves cmd empty.
                                            String key = (!TextUtils.isEmpty(device.getDevStatus()) && device.getDevStatus().length() == 24) ? device.getDevStatus().substring(22, 24) : "01";
                                            if (key.equals("01")) {
                                                if (TextUtils.isEmpty(device.getDevStatus()) || device.getDevStatus().length() != 24) {
                                                    device.setDevStatus("0032323200ffffff32003201");
                                                }
                                                cmd = control + device.getDevStatus().substring(2);
                                            } else if (key.equals("02")) {
                                                if (TextUtils.isEmpty(device.getDevStatus()) || device.getDevStatus().length() != 24) {
                                                    device.setDevStatus("0032326400ffffff64006402");
                                                }
                                                cmd = device.getDevStatus().substring(0, 8) + control + device.getDevStatus().substring(10);
                                            }
                                            break;
                                    }
                                    showLog("cmd:" + cmd);
                                    // Only a 24-character command is sent; anything else ends with
                                    // the incorrect-command toast.
                                    if (cmd.length() == 24) {
                                        // Each matching light is sent its own request and shows
                                        // its own toast. The success toast appears as soon as the
                                        // request is published, not when a reply comes back.
                                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevParameterSet(device.getDevId(), cmd)));
                                        showShortToast("执行成功");
                                    } else {
                                        showShortToast("指令不正确");
                                    }
                                }
                            }
                        } else {
                            // Shown when the trigger id matches no device in the selected house.
                            showShortToast("没有找到设备");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 刷新设备列表
     */
    private void refreshDeviceList(MultiDeviceBind multiDeviceBind) {
        // Looks up the group's trigger device in the selected house and opens its control screen,
        // or shows a not-found toast.
        showLog("----刷新设备列表---refreshDeviceList");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                // The tapped record is captured so it can be passed to the control screen together
                // with the device.
                List<Device> devices = DBManagerFactory.getInstance().getDeviceManager().queryBuilder().where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()), DeviceDao.Properties.DevId.eq(multiDeviceBind.getTriggerDevId())).build().list();
                emitter.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> list) {
                try {
                    if (list.size() > 0) {
                        for (Device device : list) {
                            // Each matching device starts its own screen, so several matches start
                            // several screens one after another.
                            toTargetFragment(multiDeviceBind, device);
                        }
                    } else {
                        showShortToast("没有找到设备");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Navigation goes through the grandparent fragment, cast to MainFragment. With fewer than two
     * parent levels nothing opens, and a failed cast is caught and printed.
     */
    private void toTargetFragment(SupportFragment targetFragment) {
        try {
            if (getParentFragment() != null && getParentFragment().getParentFragment() != null) {
                ((MainFragment) getParentFragment().getParentFragment()).start(targetFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转指定模块的设备控制界面
     *
     * @param device          当前设备
     * @param multiDeviceBind 集控数据
     */
    private void toTargetFragment(MultiDeviceBind multiDeviceBind, Device device) {
        try {
            // The Device and the group record are passed to the target screen under the keys
            // "Device" and "group_bind".
            SupportFragment targetFragment = null;
            Bundle bundle = new Bundle();
            bundle.putSerializable("Device", device);
            bundle.putSerializable("group_bind", multiDeviceBind);
            // Each of the four listed device types maps to its own control fragment; an instance
            // already found by findFragment is reused before a new one is created.
            switch (device.getDevType()) {
                case "0130":
                    targetFragment = findFragment(BrightnessModuleFragment.class);
                    if (targetFragment == null) {
                        targetFragment = new BrightnessModuleFragment();
                    }
                    break;
                case "0131":
                    targetFragment = findFragment(CCTRGB1Fragment.class);
                    if (targetFragment == null) {
                        targetFragment = new CCTRGB1Fragment();
                    }
                    break;
                case "0132":
                    targetFragment = findFragment(CCTRGB2Fragment.class);
                    if (targetFragment == null) {
                        targetFragment = new CCTRGB2Fragment();
                    }
                    break;
                case "0133":
                    targetFragment = findFragment(CCTRGBFragment.class);
                    if (targetFragment == null) {
                        targetFragment = new CCTRGBFragment();
                    }
                    break;
            }
            targetFragment.setArguments(bundle);
            // Uses the same grandparent MainFragment route as the single-argument overload.
            if (getParentFragment() != null && getParentFragment().getParentFragment() != null) {
                ((MainFragment) getParentFragment().getParentFragment()).start(targetFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Runs before the adapter is created, so the adapter receives this list.
        deleteMultiDeviceBindId = 0;
        groupList = new ArrayList<>();
    }

    @Override
    public void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("deleteDevBind".equals(api)) {//删除集控
            try {
                if (!isSupportVisible()) {
                    return;
                }
                // Closes the loading dialog that was opened when the delete request was published.
                dismissLoadingDialog();
                if (code == 1) {
                    MultiDeviceBind toDevice = GsonUtils.fromJson(data, MultiDeviceBind.class);
                    // A null record or an empty list leaves the rows unchanged, but the pending id
                    // is still cleared below.
                    if (toDevice != null && groupList.size() > 0) {
                        // The success toast appears only when the reply matches the pending id,
                        // but the matching row is removed for any id that appears in the list.
                        if (toDevice.getDevBindId() == deleteMultiDeviceBindId) {//记录删除id成功
                            showShortToast(getString(R.string.delete_success_1));
                        }
                        // The loop stops right after remove, so iteration does not continue over
                        // the changed list.
                        for (MultiDeviceBind multiD : groupList) {
                            if (multiD.getDevBindId() == toDevice.getDevBindId()) {
                                groupList.remove(multiD);
                                break;
                            }
                        }
                        if (groupList.size() == 0) {
                            showTip(true);
                        } else {
                            showTip(false);
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast(getString(R.string.str_del_fai));
                }
                // Cleared after every reply, success or failure, so a later reply is not matched
                // to an older request.
                deleteMultiDeviceBindId = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("addDevBind".equals(api)) {//新增完分组界面返回的后台数据

            // Only a type "4" record from a success reply is appended, at the end of the list; the
            // empty tip is hidden because the list now has at least one entry.
            try {
                if (!isSupportVisible()) {
                    return;
                }
                dismissLoadingDialog();
                if (code == 1) {
                    MultiDeviceBind toDevice = GsonUtils.fromJson(data, MultiDeviceBind.class);
                    if (toDevice != null && toDevice.getDevBindType().equals("4")) {
                        groupList.add(toDevice);
                        commonAdapter.notifyDataSetChanged();
                        showTip(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ("updateDevBind".equals(api)) {//更新分组
            try {
                if (!isSupportVisible()) {
                    return;
                }
                dismissLoadingDialog();
                // Only a success reply for a type "4" record is applied, and only when a row with
                // the same bind id is already present.
                if (code == 1) {
                    MultiDeviceBind toDevice = GsonUtils.fromJson(data, MultiDeviceBind.class);
                    if (toDevice != null && toDevice.getDevBindType().equals("4")) {
                        if (groupList.size() > 0) {
                            for (int i = 0; i < groupList.size(); i++) {
                                if (groupList.get(i).getDevBindId() == toDevice.getDevBindId()) {
                                    // Collections.replaceAll swaps every element equal to the
                                    // matched row for the server's copy. The loop stops at the
                                    // first id match and refreshes the adapter once.
                                    Collections.replaceAll(groupList, groupList.get(i), toDevice);
                                    commonAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("unboundDevice".equals(api)) {//设备解绑
            try {
                if (!isSupportVisible()) {
                    return;
                }
                // A successful unbind rereads the whole list from the local database rather than
                // editing rows; the parsed device is only checked for null.
                if (code == 1) {
                    Device device = GsonUtils.fromJson(data, Device.class);
                    if (device != null) {
                        getGroupListFromLocal();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("queryDevBind".equals(api)) {//查询集控数据
            try {
                if (!isSupportVisible()) {
                    return;
                }
                if (code == 1) {
                    // A TypeToken carries the generic List type so Gson can build MultiDeviceBind
                    // elements.
                    Type type = new TypeToken<List<MultiDeviceBind>>() {
                    }.getType();
                    List<MultiDeviceBind> multiDeviceBindArrayList = GsonUtils.fromJson(data, type);
                    // An empty reply leaves the current rows as they are. A non-empty reply
                    // replaces them with its type "4" records, and shows the tip if none are left.
                    if (multiDeviceBindArrayList.size() > 0) {
                        groupList.clear();
                        for (MultiDeviceBind toDevice : multiDeviceBindArrayList) {
                            if (toDevice.getDevBindType().equals("4")) {
                                groupList.add(toDevice);
                            }
                        }
                        if (groupList.size() == 0) {
                            showTip(true);
                        } else {
                            showTip(false);
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
