/*
 * Shows the log of one device passed in the arguments and lets the user clear it, talking to the
 * smart-home service only by publishing JSON requests and reading the replies in
 * onSmartHomeServiceDataCallback. Devices whose type code starts with "02" use the security-log
 * query and delete commands with type "02", and all other devices use the common log commands with
 * type "04". Refresh and load-more both go through sendLogMessage. Each security-log reply is
 * filtered by addShowLog into the inherited deviceShowLogList before the adapter is notified. The
 * inherited pageNum moves forward only when a reply's page matches it, and isDelete links a clear
 * request to its reply.
 */
package com.evtenor.smt.ui.fragment.others;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.LockAlia;
import com.evtenor.smt.model.log.DeviceNewLog;
import com.evtenor.smt.model.log.DeviceRecords;
import com.evtenor.smt.model.log.DeviceShowLog;
import com.evtenor.smt.model.log.SmartLog;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.security.SecurityLogRequest;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.DeviceInfoDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class DeviceLogNewFragment extends LogFragment {

    /**
     * Set true only after a clear is confirmed and sent; clearLogAfterGettingData acts on a delete
     * reply only while it is true and then resets it, so delete replies this screen did not ask
     * for are ignored.
     */
    protected Boolean isDelete = false;
    /**
     * Read from the "Device" argument in setTitle; its id, type and MAC are what requests are
     * built from and what replies are matched against.
     */
    protected Device mDevice;

    /**
     * 清空日志
     */
    private DeviceInfoDialog clearLogDialog;

    @Override
    public String setTitle() {
        Bundle arguments = getArguments();
        String devName = "设备日志";
        if (arguments != null) {
            // A missing ShowType counts as 0, which turns immersion on; only 1 turns it off.
            int showType = arguments.getInt("ShowType", 0);
            showLog("showType:" + showType);
            if(showType==1){
                setImmerse(false);
            }else{
                setImmerse(true);
            }
            mDevice = (Device) arguments.getSerializable("Device");

            // When the argument is not a usable device, the screen pops itself and returns an
            // empty title; otherwise the device name wins, and "设备日志" is kept only when there are
            // no arguments or the name is empty.
            if(!DeviceUtils.getInstance().isDevice(mDevice)){
                pop();
                return "";
            }else if(!TextUtils.isEmpty(mDevice.getDevName())){
                return mDevice.getDevName();
            }
        }
        return devName;
    }

    @Override
    protected void initData() {
        super.initData();
        // This relies on mDevice having been read in setTitle, because showRightTitle reads its
        // type.
        showRightTitle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDevice = null;
        isDelete=null;

        if (clearLogDialog != null) {
            if (clearLogDialog.isShowing())
                clearLogDialog.dismiss();
            clearLogDialog = null;
        }
    }

    protected void showRightTitle() {
        try {
            // Devices of type "0701" get no clear button; a null device or type throws here and is
            // swallowed by the catch, which also leaves no button.
            if (!mDevice.getDevType().equals("0701")) {
                setTopRightButton(getString(R.string.clear_log), new OnClickListener() {
                    @Override
                    public void onClick() {
                        clearLog();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 清空日志
     */
    private void clearLog() {
        // The dialog is built once and reused; its listener reads mDevice and the selected house
        // id when the user confirms, not when the dialog is created.
        if (clearLogDialog == null) {
            clearLogDialog = new DeviceInfoDialog(context, getString(R.string.clear_log_title), getString(R.string.clear_log_content), getString(R.string.clear_log), new DeviceInfoDialog.OnClickListener() {
                @Override
                public void onClick(BaseDialog dlg, boolean isConfirm) {
                    if (isConfirm) {
                        // The network is checked before isDelete is set, so with no network no
                        // flag is raised and no loading dialog is opened.
                        if (!DeviceUtils.getInstance().judgeNetwork()) {
                            showShortToast(getResources().getString(R.string.str_network_error));
                            return;
                        }
                        isDelete = true;
                        showLoadingDialog(getString(R.string.loading_common));
                        if (mDevice.getDevType().startsWith("02")) {
                            //报警日志使用清空日志命令
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteSecurityLog(mDevice.getDevId(), "02", SPUtils.getInstance().getSelectHouseId())));
                        } else {
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteLog(mDevice.getDevId(), "04", SPUtils.getInstance().getSelectHouseId())));
                        }
                    }
                }
            });
            clearLogDialog.setConfirmContentColor(getResources().getColor(R.color.main_theme_color1));
        }
        if (clearLogDialog != null && !clearLogDialog.isShowing())
            clearLogDialog.show();
    }

    /**
     * 发送请求
     */
    private void sendLogMessage() {
        // Without a device or type, nothing is published for either a refresh or a load-more.
        if (mDevice != null && mDevice.getDevType() != null) {
            if (mDevice.getDevType().startsWith("02")) {
                querySecurityLogPageList();
            } else {
                queryCommonDeviceLogPageList();
            }
        }
    }


    @Override
    protected void onLoadMoreView() {
        super.onLoadMoreView();
        // Load-more publishes the next page request without a loading dialog; pageNum itself only
        // advances when the reply arrives.
        sendLogMessage();
    }

    /**
     * 触发下刷新
     */
    @Override
    protected void queryLogPageList() {
        super.queryLogPageList();
        // Unlike load-more, a refresh shows a loading dialog, which the security-log reply branch
        // of the callback dismisses.
        showLoadingDialog(getString(R.string.loading_common));
        sendLogMessage();
    }

    /**
     * 查询普通设备日志列表
     */
    protected void queryCommonDeviceLogPageList() {
        try {
            SmartLog smartLog = new SmartLog();
            smartLog.setType("04");
            smartLog.setHouseId(SPUtils.getInstance().getSelectHouseId());
            smartLog.setDevId(mDevice.getDevId());
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryLogPageList(pageNum, pageSize, smartLog)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void querySecurityLogPageList() {
        try {
            SecurityLogRequest logRequest = new SecurityLogRequest();
            // A missing device id is sent as an empty string rather than null; searchType and
            // createdTime are also sent empty, and type "02" matches the deleteSecurityLog command
            // in clearLog.
            if (mDevice != null && !TextUtils.isEmpty(mDevice.getDevId())) {
                logRequest.setDevId(mDevice.getDevId());
            } else {
                logRequest.setDevId("");
            }
            logRequest.setHouseId(SPUtils.getInstance().getSelectHouseId());
            logRequest.setSearchType("");
            logRequest.setCreatedTime("");
            logRequest.setType("02");

            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().querySecurityLogPageList(pageNum, pageSize, logRequest)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 智能家居服务方法回调
     *
     * @param api       接口命令
     * @param ver       接口版本
     * @param json      请求的json字符串
     * @param clientId  请求的客户端编号
     * @param code      接口请求的状态码，1-成功
     * @param msg       返回结果的提示信息
     * @param data      返回的json字符串
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("querySecurityLogPageList".equals(api)) {
            try {
                // 刷新完成
                smartRefreshLayout.finishRefresh();
                dismissLoadingDialog();
                if (code == 1 && DeviceUtils.getInstance().isSelfOpt(clientId) && isSupportVisible()) {
                    querySecurityLogPageListFromResponse(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("deleteLog".equals(api) || "deleteSecurityLog".equals(api)) {
            // Both delete commands share one handler, and isDelete there decides whether the reply
            // counts.
            clearLogAfterGettingData(code);
        } else if ("queryLockAlias".equals(api)) {
            showLog("------queryLockAlias-----data:" + data);
            if (1 == code) {
                try {
                    LockAlia lockAlia = GsonUtils.fromJson(data, LockAlia.class);
                    String devId = lockAlia.getDevId();
                    // A lock-alias reply for another device id only raises a toast; nothing from
                    // it is stored.
                    if (!devId.equals(mDevice.getDevId())) {
                        showShortToast("设备id不一致");
                    }

                } catch (Exception e) {
                    showLog("---" + e.getMessage());
                }
            } else {
                showShortToast(msg);
            }
        } else if ("unboundDevice".equals(api)) {
            if (1 == code) {
                try {
                    Device device = GsonUtils.fromJson(data, Device.class);
                    // The screen closes only when the unbound device's MAC equals this device's
                    // MAC; a reply without a MAC on either side is ignored.
                    if (device != null && device.getDevMac() != null && mDevice.getDevMac() != null && mDevice.getDevMac().equals(device.getDevMac())) {
                        pop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 关联表格的数据
     */
    @Override
    protected void addShowLog(List<DeviceRecords> deviceRecordsList) {
        super.addShowLog(deviceRecordsList);
        //对数据进行关联表格赋值
        for (int i = 0; i < deviceRecordsList.size(); i++) {
            DeviceRecords records = deviceRecordsList.get(i);
            // A record is shown only when its content is non-null, shorter than 40 characters and
            // accepted by filterLog, so a 45-character entry is dropped. recordTime must parse as
            // a long; a non-numeric value throws NumberFormatException, which on the security-log
            // path reaches the catch in the callback.
            if (records.getLogContent() != null && (records.getLogContent()).length() < 40 && DeviceUtils.getInstance().filterLog(records, mDevice)) {
                DeviceShowLog deviceShowLog = new DeviceShowLog();
                deviceShowLog.setDate(sdfDate.format(Long.valueOf(records.getRecordTime())));
                deviceShowLog.setTime(sdf.format(Long.valueOf(records.getRecordTime())));
                deviceShowLog.setLogContent(DeviceUtils.getInstance().getLogInfo(records.getLogContent(), mDevice));
                deviceShowLogList.add(deviceShowLog);
            }
        }
    }

    protected void querySecurityLogPageListFromResponse(String data) {
        DeviceNewLog deviceNewLog = GsonUtils.fromJson(data, DeviceNewLog.class);
        // Replies for another device, or replies without records, are ignored entirely, so pageNum
        // does not move for them.
        if(deviceNewLog!=null&&deviceNewLog.getDevId()!=null&&deviceNewLog.getDevId().equals(mDevice.getDevId())&&deviceNewLog.getRecords()!=null){
            int current = deviceNewLog.getCurrent();
            List<DeviceRecords> deviceRecordsList = new ArrayList<>(deviceNewLog.getRecords());
            // Page 1, or a reported 0, is treated as a refresh; the no-log tip appears both when
            // the page is empty and when addShowLog filtered out every record.
            if (current < 2) {
                //刷新
                if (deviceRecordsList.size() > 0) {
                    addShowLog(deviceRecordsList);
                    if (deviceShowLogList.size() == 0) {
                        showNoLogTip(true);
                    } else {
                        showNoLogTip(false);
                        commonAdapter.notifyDataSetChanged();
                    }
                } else {
                    showNoLogTip(true);
                }
            } else {
                //加载更多
                if (deviceRecordsList.size() > 0 && current == pageNum) {
                    addShowLog(deviceRecordsList);
                    showLog("size:"+deviceShowLogList.size());
                    commonAdapter.notifyDataSetChanged();
                }
            }

            // Advancing only on a match stops duplicate or stale replies from skipping a page:
            // after page 3 arrives pageNum becomes 4, and a second page-3 reply then changes
            // nothing.
            if (current == pageNum) {
                pageNum++;
            }
            // Load-more is closed only once the reply's page number is greater than the reported
            // page count, for example current 5 with 4 pages.
            if (current > deviceNewLog.getPages()) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * 清空日志后获取数据
     */
    protected void clearLogAfterGettingData(int code) {
        if (isDelete) {
            dismissLoadingDialog();
            isDelete = false;
            if (1 == code) {
                showShortToast("清空成功");
                // A successful clear resets paging to the first page and empties the shown list;
                // every other code only shows a toast and leaves the list as it is.
                pageNum = 1;
                deviceShowLogList.clear();
                commonAdapter.notifyDataSetChanged();
                showNoLogTip(true);
            } else if (6 == code) {
                showShortToast("没有日志记录");
            } else if (10 == code) {//入参有误
                showShortToast(getString(R.string.str_param_null));
            } else if (12 == code) {
                showShortToast(getString(R.string.str_user_notexist));
            } else if (20 == code) {
                showShortToast(getString(R.string.str_user_noperm));
            } else {
                showShortToast("清空失败");
            }

        }
    }
}
