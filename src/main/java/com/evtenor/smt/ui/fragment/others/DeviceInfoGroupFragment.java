/*
 * Shows the settings of a device group and lets the user rename it, open its log, delete it or
 * resync it. setTitle reads the Device and the MultiDeviceBind from the arguments, and initData
 * builds four label/value rows from them, so setTitle must already have run. User actions publish
 * JSON requests through SmartHomeManager. The replies arrive in onSmartHomeServiceDataCallback,
 * keyed by api name. That callback dismisses the loading dialog, shows result toasts and applies a
 * confirmed rename to the first row. tempName holds the latest name the user submitted and is the
 * value the rename dialog starts from.
 */
package com.evtenor.smt.ui.fragment.others;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceInfo;
import com.evtenor.smt.model.MultiDeviceBind;
import com.evtenor.smt.model.MultiDeviceBindCommit;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

@BindEventBus
public class DeviceInfoGroupFragment extends ASupportFragment {

    /**
     * Assigned only in setTitle from the "Device" argument; supplies the rows, the log target and
     * the gateway MAC.
     */
    private Device mDevice;

    /**
     * The group record from the "group_bind" argument; its id, type and house are copied into
     * update, delete and sync requests.
     */
    private MultiDeviceBind multiDeviceBind;
    private List<DeviceInfo> deviceInfoList;
    private CommonAdapter<DeviceInfo> deviceInfoCommonAdapter;

    /**
     * Seeded from the group name. It is overwritten as soon as a different name is submitted,
     * before the server confirms it.
     */
    private String tempName;
    @BindView(R.id.long_use)
    RecyclerView long_use;

    @BindView(R.id.btnDelete)
    Button btnDelete;
    @BindView(R.id.btnSynchronization)
    Button btnSynchronization;


    @Override
    protected int getContentView() {
        return R.layout.fragment_device_info_group;
    }

    @Override
    public String setTitle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both arguments are read here rather than in init, so every later method depends on
            // this having run.
            mDevice = (Device) bundle.getSerializable("Device");
            multiDeviceBind = (MultiDeviceBind) bundle.getSerializable("group_bind");
            showLog("name:" + multiDeviceBind.getDevBindName() + "\ndevType:" + multiDeviceBind.getTriggerDevType());
            // Pops when isDevice rejects the passed device. Title text is still returned so the
            // base class gets a value.
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                showLog("setTitle---pop");
                pop();
            }
        } else {
            pop();
        }
        return getString(R.string.info_title);
    }


    @Override
    protected void init() {
        initData();
        initLongUseRecyclerView();
    }

    private void initData() {
        // Reads multiDeviceBind, which only setTitle assigns.
        tempName = multiDeviceBind.getDevBindName();
        deviceInfoList = new ArrayList<>();
        // Row order matters: the click handler treats index 0 as rename and 1 as log, and convert
        // shows the arrow only for 0 and 1. Row 0 starts with the device's name, but the rename
        // dialog starts from the group's bind name.
        deviceInfoList.add(new DeviceInfo(getString(R.string.info_group_name), mDevice.getDevName()));
        deviceInfoList.add(new DeviceInfo(getString(R.string.info_group_log), ""));
        deviceInfoList.add(new DeviceInfo(getString(R.string.info_group_mac), mDevice.getDevMac()));
        // getCgwMac never returns null, so the row value is at worst an empty string.
        deviceInfoList.add(new DeviceInfo(getString(R.string.info_gateway), getCgwMac()));
    }

    private void initLongUseRecyclerView() {
        new ListViewManager(context, long_use)
                .setVerticalLayoutManager()
                .setSeparateLine(Color.parseColor("#999999"));
        deviceInfoCommonAdapter = new CommonAdapter<DeviceInfo>(context, R.layout.item_device_info_long_use, deviceInfoList) {
            @Override
            protected void convert(ViewHolder holder, DeviceInfo deviceInfo, int position) {
                TextView name = holder.itemView.findViewById(R.id.name);
                TextView value_t = holder.itemView.findViewById(R.id.value_t);
                ImageView img = holder.itemView.findViewById(R.id.img);
                ImageView right = holder.itemView.findViewById(R.id.right);
                //仅前两项显示右箭头
                if (position > 1) {
                    right.setVisibility(View.GONE);
                }
                name.setText(deviceInfo.getKey());
                // Chooses between loading the value as an image URI or showing it as text.
                if (deviceInfo.isShowImg()) {
                    img.setVisibility(View.VISIBLE);
                    value_t.setVisibility(View.GONE);
                    DeviceUtils.getInstance().glideUriToView(deviceInfo.getValue(), img);
                } else {
                    img.setVisibility(View.GONE);
                    value_t.setVisibility(View.VISIBLE);
                    value_t.setText(deviceInfo.getValue());
                }
            }
        };
        deviceInfoCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions 0 and 1 are the only clickable rows. Exceptions from the dialog or
                // navigation are caught so a failed click does not crash the list.
                switch (position) {
                    case 0:
                        try {
                            showDeviceNameDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            toLogs();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long presses with no action.
                return true;
            }
        });
        long_use.setAdapter(deviceInfoCommonAdapter);

    }

    /**
     * 跳转至设备日志页面
     */
    private void toLogs() {
        if (mDevice != null) {
            // Reuses a DeviceLogNewFragment already in the stack. SINGLETASK then brings that
            // instance forward with the new arguments instead of stacking a second one.
            SupportFragment supportFragment = findFragment(DeviceLogNewFragment.class);
            if (supportFragment == null) {
                supportFragment = new DeviceLogNewFragment();
            }
            Bundle bundle = new Bundle();
            // ShowType 0 is passed to the log page with the device.
            bundle.putInt("ShowType", 0);
            bundle.putSerializable("Device", mDevice);
            supportFragment.setArguments(bundle);
            start(supportFragment, SupportFragment.SINGLETASK);
        }
    }

    /**
     * 修改群组名称的Dialog
     */
    private void showDeviceNameDialog() {
        RenameDialog renameDialog = new RenameDialog(context, getString(R.string.dialog_title), getString(R.string.group_dialog_title_sub_update),
                tempName, new RenameDialog.OnInputCallback() {
            @Override
            public void onInputSureCallback(String newName) {
                if (mDevice != null) {
                    // Blank or whitespace-only names are refused with a toast. Unchanged names are
                    // refused separately below.
                    if (newName != null && newName.trim().length() > 0) {
                        if (newName.equals(tempName)) {
                            showShortToast("名称相同哦");
                        } else {
                            // Updating tempName before publishing means a second submit of the
                            // same text is treated as unchanged, even if the server rejects it.
                            tempName = newName;
                            showLoadingDialog(getString(R.string.net_getting));
                            MultiDeviceBindCommit multiDeviceBindCommit = new MultiDeviceBindCommit();
                            // Ids are cast to int for the commit object; values outside the int
                            // range would wrap.
                            multiDeviceBindCommit.setDevBindId((int) multiDeviceBind.getDevBindId());
                            multiDeviceBindCommit.setDevBindName(tempName);
                            multiDeviceBindCommit.setDevBindType(multiDeviceBind.getDevBindType());
                            multiDeviceBindCommit.setUsername(BaseApplication.getLoginInfo().getUsername());
                            multiDeviceBindCommit.setDevBindList(multiDeviceBind.getDevBindList());
                            multiDeviceBindCommit.setHouseId((int) multiDeviceBind.getHouseId());
                            multiDeviceBindCommit.setTriggerDevType(multiDeviceBind.getTriggerDevType());
                            showLoadingDialog(getString(R.string.net_getting));
                            // The result arrives later in the updateDevBind branch of
                            // onSmartHomeServiceDataCallback, which dismisses the loading dialog.
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().updateDevBind(multiDeviceBindCommit)));
                        }
                    } else {
                        showShortToast("命名不能为空");
                    }
                }

            }
        });
        renameDialog.show();
    }

    private String getCgwMac() {
        try {
            // Prefers the device's own gateway MAC, then the app-wide selected gateway's MAC, and
            // otherwise returns an empty string. An exception, such as a null mDevice, also gives
            // an empty string.
            if (!StringUtils.isEmpty(mDevice.getCgwMac())) {
                return mDevice.getCgwMac();
            } else if (BaseApplication.selectGateway != null) {
                if (!StringUtils.isEmpty(BaseApplication.selectGateway.getGatewayMac())) {
                    return BaseApplication.selectGateway.getGatewayMac();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @OnClick({R.id.btnDelete, R.id.btnSynchronization})
    void onClick(View view) {
        // Delete asks for confirmation first. Sync publishes at once with the group id as a
        // string.
        if (view.getId() == R.id.btnDelete) {
            showDeleteDeviceDialog();
        } else if (view.getId() == R.id.btnSynchronization) {
            /*
            同步
             */
            showLoadingDialog(getString(R.string.net_getting));
            // Answered in the svrDevSkillGroup branch of onSmartHomeServiceDataCallback.
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrDevSkillGroup(String.valueOf(multiDeviceBind.getDevBindId()))));
        }
    }

    /**
     * 删除群组
     */
    private void showDeleteDeviceDialog() {
        ConfirmDialog dialog = new ConfirmDialog(context, "删除技能组", "确定要删除技能组吗？", new ConfirmDialog.OnClickDlgListener() {
            @Override
            public void onClick(BaseDialog dlg, boolean flag) {
                // The delete request is sent only on confirm. The dialog is dismissed whether or
                // not the user confirmed.
                if (flag) {
                    showLoadingDialog(getString(R.string.net_getting));
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteDevBind((int) multiDeviceBind.getDevBindId())));
                }
                dlg.dismiss();
            }
        });
        // The confirm button is coloured red.
        dialog.setConfirmBtnColor(R.color.red);
        dialog.show();
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String tag, String clientId, int code, String message, String json) {
        super.onSmartHomeServiceDataCallback(api, ver, tag, clientId, code, message, json);
        // Replies are routed by api name. deleteDevBind and updateDevBind replies are handled
        // whichever client sent them.
        if ("deleteDevBind".equals(api)) {
            try {
                // The loading dialog is dismissed for any code; on code 1 the page also pops. Codes
                // 10, 12 and 20 map to the param-null, user-not-exist and no-permission messages.
                dismissLoadingDialog();
                if (code == 1) {
                    showShortToast(getString(R.string.delete_success_1));
                    pop();
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast(getString(R.string.str_del_fai));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("updateDevBind".equals(api)) {
            try {
                dismissLoadingDialog();
                if (code == 1) {
                    // Example: a reply with type "4", the same bind id and the name Kitchen sets
                    // row 0 to Kitchen. A reply for another group or type leaves the row
                    // unchanged.
                    MultiDeviceBind updatedBind = GsonUtils.fromJson(json, MultiDeviceBind.class);
                    if (updatedBind != null && updatedBind.getDevBindType().equals("4") && updatedBind.getDevBindId() == multiDeviceBind.getDevBindId() && updatedBind.getDevBindName() != null) {
                        deviceInfoList.get(0).setValue(updatedBind.getDevBindName());
                        deviceInfoCommonAdapter.notifyDataSetChanged();
                    }
                }
                // The first row is updated for any matching reply, but toasts appear only when
                // isSelfOpt accepts the reply's clientId. Codes other than 1, 10, 12 and 20 show
                // no toast here.
                if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                    if (code == 1) {
                        showShortToast("更新成功");
                    } else if (code == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (code == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (code == 20) {
                        showShortToast(getString(R.string.str_user_noperm));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (api.equals("svrDevSkillGroup")) {
                // Here the loading dialog is dismissed only for replies that isSelfOpt accepts. A
                // sync reply for another client leaves it open.
                if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                    dismissLoadingDialog();
                    if (code == 1) {
                        showShortToast("同步成功");
                    } else {
                        showShortToast("同步失败");
                    }
                }
            }
        }
    }
}
