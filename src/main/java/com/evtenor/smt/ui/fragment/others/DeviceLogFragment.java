/*
 * Displays one device's log history, loaded page by page and grouped under day headers. setTitle
 * reads the Device and ShowType arguments. init resets paging and publishes the first query
 * through SmartHomeManager, plus a lock-alias query for type 0701. Replies arrive asynchronously
 * in onSmartHomeServiceDataCallback, keyed by api name. List replies append to deviceLogList and
 * rebuild the whole day tree for the adapter. A clear request sets isDelete before publishing, and
 * a delete reply is handled only while that flag is still set.
 */
package com.evtenor.smt.ui.fragment.others;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceLog;
import com.evtenor.smt.model.DeviceLogData;
import com.evtenor.smt.model.lock.LockAlia;
import com.evtenor.smt.model.log.SmartLog;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.security.SecurityLogRequest;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.DeviceLogAdapter;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.view.SecondaryListAdapter;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @describe: 设备日志
 */
@BindEventBus
public class DeviceLogFragment extends ASupportFragment {

    /**
     * Bound by ButterKnife from fragment_security_device; showNoLogTip swaps visibility between
     * smartRefreshLayout and tip_tv.
     */
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tip_tv)
    TextView tip_tv;

    /**
     * Taken from the "Device" argument in setTitle; its devId and devType drive every request, the
     * reply checks and filterLog.
     */
    private Device mDevice;

    /**
     * Holds every record loaded so far across pages, in arrival order; each list reply regroups
     * this whole list, not just the new page.
     */
    private List<DeviceLog> deviceLogList;
    private DeviceLogAdapter deviceLogAdapter;

    /**
     * One-based page to request next. It advances only when a reply's current page equals it, and
     * resets to 1 after a successful clear.
     */
    private int pageNum;
    /**
     * Set to 30 in init and read only by queryLogPageList.
     */
    private int pageSize;

    /**
     * Lock user aliases for a type 0701 device; it stays empty until the queryLockAlias reply is
     * stored, so pages grouped before then keep raw user numbers.
     */
    private List<LockAlia> lockAliasListBeans;
    /**
     * True from a confirmed clear until its reply is handled; delete replies that arrive while it
     * is false are ignored.
     */
    private boolean isDelete = false;

    public DeviceLogFragment() {
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_security_device;
    }

    /**
     * When ShowType is 1 this turns immersive mode off, and any other value turns it on. It stores
     * the device; if DeviceUtils rejects it, the fragment pops and the title is empty. Without
     * arguments mDevice stays null, so no request is sent.
     */
    @Override
    public String setTitle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            int showType = bundle.getInt("ShowType", 0);
            showLog("showType:" + showType);
            if (showType == 1) {
                setImmerse(false);
            } else {
                setImmerse(true);
            }
            mDevice = (Device) bundle.getSerializable("Device");
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                pop();
                return "";
            }else {
                return "" + mDevice.getDevName();
            }
        } else {
            return "设备信息";
        }
    }

    /**
     * Starts at page 1 with size 30, adds the clear button, builds the list and shows a loading
     * dialog that the list reply later dismisses.
     */
    @Override
    protected void init() {
        pageSize = 30;
        pageNum = 1;
        lockAliasListBeans = new ArrayList<>();
        deviceLogList = new ArrayList<>();
        showClearLogTitle();
        deviceLogList.clear();
        initRecyclerView();
        showLoadingDialog("加载中");
        // The alias query is published before the first log query, but their replies are
        // independent; aliases only take effect on list replies handled after they are stored.
        if (mDevice != null && mDevice.getDevType() != null && mDevice.getDevType().equals("0701")) {
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryLockAlias(mDevice.getDevId())));
        }
        sendLogRequest();
    }

    /**
     * A devType starting with "02", such as "0201", goes to the security log query and any other
     * type to the general query; nothing is sent if the device or type is null. This runs for the
     * first page and for every load-more.
     */
    private void sendLogRequest() {
        if (mDevice != null && mDevice.getDevType() != null) {

            //安防设备
            if (mDevice.getDevType().startsWith("02")) {
                querySecurityLogPageList();
            } else {
                queryLogPageList();
            }
        }
    }

    /**
     * The button's click only opens the clearLog confirmation dialog; the delete itself happens on
     * its positive button.
     */
    private void showClearLogTitle() {
        // Type "0701" gets no clear button, and neither does a missing device or device type.
        if (mDevice != null && mDevice.getDevType() != null && !mDevice.getDevType().equals("0701")) {
            setTopRightButton("清空", new OnClickListener() {
                @Override
                public void onClick() {
                    if (mDevice != null)
                        clearLog();
                }
            });
        }
    }

    /**
     * Builds a filter for the current devId, or an empty id when it is missing, plus the selected
     * house and type "02", with blank search type and time. It requests page pageNum with a page
     * size of 20, and any exception is only printed.
     */
    private void querySecurityLogPageList() {
        try {
            SecurityLogRequest logRequest = new SecurityLogRequest();
            if (mDevice != null && !TextUtils.isEmpty(mDevice.getDevId())) {
                logRequest.setDevId(mDevice.getDevId());
            } else {
                logRequest.setDevId("");
            }
            logRequest.setHouseId(SPUtils.getInstance().getSelectHouseId());
            logRequest.setSearchType("");
            logRequest.setCreatedTime("");
            logRequest.setType("02");
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().querySecurityLogPageList(pageNum, 20, logRequest)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh is off and load-more is on; each load-more sends the next page request and
     * closes the indicator after Common.REFRESH_LOAD_TIME, whatever the reply.
     */
    private void initRecyclerView() {
        new ListViewManager(context, recyclerView.getRecyclerView()).setVerticalLayoutManager();
        deviceLogAdapter = new DeviceLogAdapter(context,mDevice);
        // For devices DeviceUtils reports as a scene panel or stick with renamable keys, the
        // adapter is also handed the device through getScenePanel.
        if (DeviceUtils.getInstance().canChangeKeyNameFromScenePanelOrStick(mDevice)){
            deviceLogAdapter.getScenePanel(mDevice);
        }
        recyclerView.setAdapter(deviceLogAdapter);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                sendLogRequest();
                refreshLayout.finishLoadMore(Common.REFRESH_LOAD_TIME);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * On confirm, this checks the network first; with no network it only shows a toast and sends
     * nothing. The result toast and list reset happen in the callback.
     */
    private void clearLog() {
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = true;
            }
        };
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setTitle("清空日志")
                .setTitleColor(getResources().getColor(R.color.black))
                .setText("确定要清空设备所有日志信息吗？")
                .setTextColor(getResources().getColor(R.color.main_theme_color2))
                .setPositive("清空",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!DeviceUtils.getInstance().judgeNetwork()) {
                                    showShortToast(getResources().getString(R.string.str_network_error));
                                    return;
                                }
                                // Set before publishing so that the callback's delete branch
                                // accepts the reply.
                                isDelete = true;
                                showLoadingDialog("加载中");
                                // Uses the same "02" prefix rule as sendLogRequest:
                                // deleteSecurityLog with type "02", otherwise deleteLog with type
                                // "04", both for the selected house.
                                if (mDevice.getDevType().startsWith("02")) {
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteSecurityLog(mDevice.getDevId(), "02", SPUtils.getInstance().getSelectHouseId())));
                                } else {
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteLog(mDevice.getDevId(), "04", SPUtils.getInstance().getSelectHouseId())));
                                }
                            }
                        })
                .setNegative("取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                .configTitle(configTitle)
                .setGravity(Gravity.CENTER);
        builder.create().show(getChildFragmentManager(), "");

    }

    /**
     * Releases the list, adapter, device and alias references when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        deviceLogList = null;
        deviceLogAdapter = null;
        mDevice = null;
        lockAliasListBeans = null;
    }

    /**
     * General query with type "04", the selected house and the device id, for page pageNum of
     * pageSize records; sendLogRequest has already checked that mDevice is not null.
     */
    private void queryLogPageList() {
        SmartLog smartLog = new SmartLog();
        smartLog.setType("04");
        smartLog.setHouseId(SPUtils.getInstance().getSelectHouseId());
        smartLog.setDevId((mDevice.getDevId()));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryLogPageList(pageNum, pageSize, smartLog)));
    }


    /**
     * Clears isDelete each time the fragment becomes visible, so a delete reply arriving after
     * that is not handled.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isDelete = false;
    }

    /**
     * Both list APIs share one path, delete replies are gated by isDelete, and alias replies
     * replace lockAliasListBeans.
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);

        if ("queryLogPageList".equals(api) || "querySecurityLogPageList".equals(api)) {

            // The loading dialog and refresh state close for every list reply, failed ones
            // included, before the code is checked.
            smartRefreshLayout.finishRefresh();
            dismissLoadingDialog();

            if (code == 1) {
                try {
                    // Only replies to this client's own requests, and only for the current devId,
                    // change the list.
                    if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                        DeviceLogData deviceLogData = GsonUtils.fromJson(data, DeviceLogData.class);
                        if (deviceLogData != null && deviceLogData.getDevId().equals(mDevice.getDevId())) {
                            List<DeviceLog> dataLogs = deviceLogData.getRecords();

                            // An empty first page shows the no-log tip and stops. An empty later
                            // page falls through and rebuilds from the records already loaded.
                            if (deviceLogData.getCurrent() == 1 && dataLogs!=null && dataLogs.size() == 0) {
                                showNoLogTip(true);
                                return;
                            } else {
                                showNoLogTip(false);
                            }

                            // Records are appended only when the reply's page matches pageNum. For
                            // example, with pageNum 3 a reply for page 3 is appended, but a
                            // repeated reply for page 2 is not added twice.
                            if (dataLogs != null && dataLogs.size() > 0 && deviceLogData.getCurrent() == pageNum) {
                                deviceLogList.addAll(dataLogs);
                            }
                            // Days are keyed as month and day only, in the default locale, so
                            // records from the same date in different years share one header.
                            SimpleDateFormat sdfDate = new SimpleDateFormat("MM月dd日", Locale.getDefault());
                            List<SecondaryListAdapter.DataTree<DeviceLog, DeviceLog>> datas = new ArrayList<>();

                            // The first pass makes one header DeviceLog per distinct day, in
                            // first-seen order. The time falls back to recordTime when createdTime
                            // is zero or negative.
                            List<DeviceLog> deviceLogs = new ArrayList<>();
                            for (DeviceLog deviceLog : deviceLogList) {
                                long time = deviceLog.getCreatedTime();
                                if (time <= 0) {
                                    time = deviceLog.getRecordTime();
                                }
                                String dateStr = sdfDate.format(new Date(time));
                                boolean isDate = true;
                                for (DeviceLog d : deviceLogs) {
                                    if (d.getDate().equals(dateStr)) {
                                        isDate = false;
                                        break;
                                    }
                                }
                                if (isDate) {
                                    DeviceLog dateHeader = new DeviceLog();
                                    dateHeader.setDate(dateStr);
                                    deviceLogs.add(dateHeader);
                                }
                            }

                            // The second pass gathers each header's records for that day and
                            // passes them through filterLog; a header can end up with no children
                            // if every record on that day is dropped.
                            for (DeviceLog d : deviceLogs) {
                                List<DeviceLog> subLogs = new ArrayList<>();
                                for (DeviceLog deviceLog : deviceLogList) {
                                    long time = deviceLog.getCreatedTime();
                                    if (time <= 0) {
                                        time = deviceLog.getRecordTime();
                                    }
                                    String dateStr = sdfDate.format(new Date(time));
                                    if (d.getDate().equals(dateStr)) {
                                        if (lockAliasListBeans != null && lockAliasListBeans.size() > 0) {
                                            for (LockAlia aliasListBean : lockAliasListBeans) {
                                                // When createdBy equals an alias entry's lockUserNo,
                                                // it is replaced by the alias. If the alias is
                                                // blank, createdBy is parsed as hex and padded to
                                                // three decimal digits, so "0A" becomes "010". A
                                                // non-hex value throws, and the rebuild stops at the
                                                // outer catch. The replacement is written into
                                                // deviceLogList itself.
                                                if (deviceLog.getCreatedBy() != null && deviceLog.getCreatedBy().equals(aliasListBean.getLockUserNo())) {
                                                    String alia = aliasListBean.getLockAlias();
                                                    if (!TextUtils.isEmpty(alia)) {
                                                        deviceLog.setCreatedBy(alia);
                                                    } else {
                                                        deviceLog.setCreatedBy(String.format(Locale.getDefault(), "%03d", Integer.parseInt(deviceLog.getCreatedBy(), 16)));
                                                    }
                                                }
                                            }
                                        }

                                        filterLog(subLogs,deviceLog);
                                    }
                                }
                                datas.add(new SecondaryListAdapter.DataTree<>(d, subLogs));
                            }
                            // The adapter gets the complete rebuilt tree each time, replacing its
                            // previous data.
                            deviceLogAdapter.setData(datas);

                            // Advancing only on a matching page means the next load-more asks for
                            // the page after the one just applied.
                            if (deviceLogData.getCurrent() == pageNum) {
                                pageNum++;
                            }
                            // No-more-data is set only when current exceeds pages. With pages 3,
                            // replies for pages 1 to 3 leave load-more on, and only a reply whose
                            // current is 4 or more turns it off.
                            if (deviceLogData.getCurrent() > deviceLogData.getPages()) {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                } catch (Exception e) {
                    showLog("error:" + e.getMessage());
                }
            }
        } else if ("deleteLog".equals(api) || "deleteSecurityLog".equals(api)) {
            // On success this returns to page 1, empties the list and adapter and shows the no-log
            // tip. Codes 6, 10, 12 and 20 each get their own toast, and any other code gets a
            // generic failure toast.
            if (isDelete) {
                dismissLoadingDialog();
                isDelete = false;
                if (code == 1) {
                    showShortToast("清空成功");
                    pageNum = 1;
                    deviceLogList.clear();
                    deviceLogAdapter.setData(new ArrayList<>());
                    deviceLogAdapter.notifyDataSetChanged();
                    showNoLogTip(true);
                } else if (code == 6) {
                    showShortToast("没有日志记录");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast("清空失败");
                }
            }
        } else if ("queryLockAlias".equals(api)) {
            showLog("------queryLockAlias-----data:" + data);
            if (code == 1) {
                try {
                    // The reply is parsed into com.evtenor.smt.model.LockAlia, which is a different
                    // type from the imported lock.LockAlia used for the list entries.
                    com.evtenor.smt.model.LockAlia lockAlia = GsonUtils.fromJson(data, com.evtenor.smt.model.LockAlia.class);
                    // A reply for another devId keeps the previous aliases and only shows a toast.
                    String devId = lockAlia.getDevId();
                    if (devId.equals(mDevice.getDevId())) {
                        lockAliasListBeans = lockAlia.getLockAliasList();
                    } else {
                        showShortToast("设备id不一致");
                    }
                } catch (Exception e) {
                    showLog("---" + e.getMessage());
                }
            } else {
                showShortToast(msg);
            }
        }

    }


    /**
     * Uses INVISIBLE rather than GONE, so the hidden view keeps its layout space.
     */
    private void showNoLogTip(boolean log){
        if (log){
            smartRefreshLayout.setVisibility(View.INVISIBLE);
            tip_tv.setVisibility(View.VISIBLE);
        }else {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            tip_tv.setVisibility(View.INVISIBLE);
        }
    }

    //按设备类型过滤日志
    private void filterLog(List<DeviceLog> subLogs,DeviceLog deviceLog){
        // Records with null content, or content of 40 or more characters, are dropped for every
        // type. After that, 0109 keeps content starting with "05" and 0111, 0116 and 0117 keep
        // content exactly 4 characters long. 0801 keeps 24-character content whose characters at
        // index 16 and 17 are "01", "02" or "03". Any other type keeps every remaining record.
        String logContent = deviceLog.getLogContent();
        if (logContent!=null && deviceLog.getLogContent().length()<40){
            switch (mDevice.getDevType()){
                case "0109":
                    if (logContent.startsWith("05")){
                        subLogs.add(deviceLog);
                    }
                    break;
                case "0111":
                case "0116":
                case "0117":
                    if (logContent.length() == 4){
                        subLogs.add(deviceLog);
                    }
                    break;
                case "0801":
                    if (logContent.length() == 24){//获取风速
                        String speed_wind = logContent.substring(16,18);
                        if (speed_wind.equals("01") || speed_wind.equals("02") || speed_wind.equals("03")){
                            subLogs.add(deviceLog);
                        }
                    }
                    break;
                default:
                    subLogs.add(deviceLog);
                    break;
            }

        }
    }

}
