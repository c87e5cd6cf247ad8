/*
 * Shows a device's log as records grouped under day headers, paged in from the smart service, and
 * for one show type lets the user clear the whole log. init builds the list and the load-more
 * handling. onConnectedServicComplete registers for service data and asks for the lock aliases
 * (for one device type) and for page 1. onSmartServiceDataCallback handles three replies: log
 * pages, which are appended and regrouped; the delete result; and the alias list, used to show
 * names in place of lock user numbers. pageNum, deviceLogList, lockAliasListBeans and isDelete are
 * shared between these request and reply paths.
 */
package com.evtenor.smt.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceLog;
import com.evtenor.smt.model.DeviceLogData;
import com.evtenor.smt.model.LockAlia;
import com.evtenor.smt.model.LockAliaData;
import com.evtenor.smt.ui.adapter.DeviceLogAdapter;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.fragment.security.SecurityDeviceInfoFragment;
import com.evtenor.smt.ui.view.MyLoadMoreClassicsFooter;
import com.evtenor.smt.ui.view.SecondaryListAdapter;
import com.evtenor.smt.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DeviceLogFragment extends BaseTaskSupportFragment {
    /**
     * Shared single instance; newInstance reuses it while it is not added and replaces its
     * arguments on every call.
     */
    private static volatile BaseTaskSupportFragment baseFragment;


    /**
     * Next page to ask for; reset to 1 on connect and after a clear, and raised only when a
     * reply's current page equals it.
     */
    private int pageNum;

    private Device mDevice;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private DeviceLogAdapter deviceLogAdapter;
    /**
     * Lock user aliases for the shown device; empty until a queryLockAlias reply for the same
     * device id arrives, and read each time the day tree is rebuilt.
     */
    private List<com.evtenor.smt.model.lock.LockAlia> lockAliasListBeans = new ArrayList<>();
    /**
     * Every record loaded so far across pages, in arrival order; cleared on connect and after a
     * successful clear.
     */
    private List<DeviceLog> deviceLogList = new ArrayList<>();
    private int pageSize = 30;

    /**
     * Set only when the user confirms a clear, so deleteLog replies are handled only for a clear
     * started here; reset when that reply is handled and each time the fragment becomes visible.
     */
    private boolean isDelete = false;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        if (baseFragment == null || baseFragment.isAdded() || baseFragment.isStateSaved()) {
            baseFragment = new DeviceLogFragment();
        }
        // Arguments are set on every call; an instance that is already added is not reused, so the
        // page shown for the earlier device keeps its own.
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_security_device;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        if (args != null) {
            mDevice = (Device) args.getSerializable("Device");
            if (mDevice != null) {
                mTitleView.setText("" + mDevice.getDevName());
            }
        }
    }

    @Override
    public String setTitle() {
        Bundle bundle = getArguments();
        // ShowType 1 gives a clear button; any other value, including a missing key, gives a
        // button that opens the device info page.
        int showType = bundle.getInt("ShowType", 0);
        if (showType == 1) {
            setImmerse(false);
            setTopRightButton("清空", new OnClickListener() {
                @Override
                public void onClick() {
                    if (mDevice != null) {

                        ConfigTitle configTitle = new ConfigTitle() {
                            @Override
                            public void onConfig(TitleParams params) {
                                // 17 equals Gravity.CENTER, so the dialog title is centred.
                                params.gravity = 17;
                                params.isShowBottomDivider = true;
                            }
                        };

                        CircleDialog.Builder builder = new CircleDialog.Builder()
                                .setTitle("清空日志")
                                .setTitleColor(getResources().getColor(R.color.black))
                                .setText("确定要清空设备所有日志信息吗？")
                                .setTextColor(getResources().getColor(R.color.main_theme_color2))
                                .setPositive("清空", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Marks the clear as started here so that the deleteLog
                                        // reply is acted on; the list itself is emptied only after
                                        // a successful reply.
                                        isDelete = true;
                                        showLoadingDialog("正在删除", "连接超时");
                                        JsonUtils.deleteLog(smartManager, mDevice.getDevId(), "04");
                                    }
                                })
                                .setNegative("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).configTitle(configTitle)
                                .setGravity(Gravity.CENTER);
                        builder.create().show(getChildFragmentManager(), "");
                    }
                }
            });
        } else {
            setTopRightButton("更多", new OnClickListener() {
                @Override
                public void onClick() {//进入设备管理界面
                    if (mDevice != null) {
                        // A SecurityDeviceInfoFragment already in the stack is reused with fresh
                        // arguments rather than created again.
                        BaseTaskSupportFragment thisFragment = findFragment(SecurityDeviceInfoFragment.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Device", mDevice);
                        if (thisFragment == null) {
                            thisFragment = SecurityDeviceInfoFragment.newInstance(bundle);
                        } else {
                            thisFragment.setArguments(bundle);
                        }
                        startBrotherFragment(thisFragment);
                    }
                }
            });
        }
        if (bundle != null) {
            // Reads the device so the title can show its name; with no device, the title falls
            // back to a fixed text.
            mDevice = (Device) bundle.getSerializable("Device");
            if (mDevice != null) {
                return "" + mDevice.getDevName();
            }
        }
        return "设备信息";
    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            // pop() does not return early, so init goes on with a null device.
            if (mDevice == null) {
                pop();
            }
        }
        // Starts from an empty list, so records kept from an earlier build of the view are not
        // shown again.
        deviceLogList.clear();
        ListViewManager listViewManager = new ListViewManager(context, recyclerView.getRecyclerView());
        listViewManager.setVerticalLayoutManager();
        deviceLogAdapter = new DeviceLogAdapter(context,mDevice);

        recyclerView.setAdapter(deviceLogAdapter);
        smartRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        smartRefreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        smartRefreshLayout.setEnableOverScrollDrag(true);//仿苹果越界效果开关
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//上拉加载
                // Asks for the page in pageNum; pageNum moves on only when that page's reply
                // arrives, so a second pull before then asks for the same page again.
                JsonUtils.queryLogPageList(smartManager, mDevice.getDevId(), pageNum, pageSize, "04");
                // The load-more footer is closed after the fixed Common.REFRESH_LOAD_TIME delay,
                // not when the reply arrives.
                refreshLayout.finishLoadMore(Common.REFRESH_LOAD_TIME);
            }
        });

        //设置 Footer 为 经典样式
        smartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new MyLoadMoreClassicsFooter(context);

            }
        });
        pageNum = 1;
        needConnectServcie();
    }


    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
        pageNum = 1;
        // Page 1 is asked for again, so the records loaded before are dropped.
        deviceLogList.clear();
        showLoadingDialog("正在加载", "链接超时");
        if (mDevice != null && null != smartManager) {
            // The alias request is sent only for device type "0701". The two replies may come in
            // either order, and aliases are applied only when a page reply is handled after
            // lockAliasListBeans has been filled.
            if (mDevice.getDevType().equals("0701")) {
                JsonUtils.queryLockAlias(smartManager, mDevice.getDevId());
            }
            JsonUtils.queryLogPageList(smartManager, mDevice.getDevId(), pageNum, pageSize, "04");
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Clears any pending clear flag, so a deleteLog reply that arrives after the fragment was
        // hidden and shown again is ignored.
        isDelete = false;
    }


    @Override
    public void onSmartServiceDataCallback(String apiFlag, String ver, String uri, int state, String stateDesc, String data) {
        super.onSmartServiceDataCallback(apiFlag, ver, uri, state, stateDesc, data);
        if ("queryLogPageList".equals(apiFlag)) {
            // Any queryLogPageList reply, whether it succeeded or not, closes the loading dialog.
            hideLoadingDialog();
            smartRefreshLayout.finishRefresh();
            if (state == 1) {
                try {
                    Gson gson = new Gson();
                    DeviceLogData deviceLogData = gson.fromJson(data, DeviceLogData.class);
                    if (deviceLogData != null) {
                        if (deviceLogData.getRecords() != null && deviceLogData.getCurrent() == pageNum) {
                            // Records of the page asked for are appended, so each page adds to the
                            // list once and the whole tree is rebuilt from every record loaded so far.
                            deviceLogList.addAll(deviceLogData.getRecords());
                        }
                        // Day headers use only the month and day, and records are grouped by this
                        // text.
                        SimpleDateFormat sdfDate = new SimpleDateFormat("MM月dd日");
                        List<SecondaryListAdapter.DataTree<DeviceLog,DeviceLog>> datas=new ArrayList<>();
                        List<DeviceLog> deviceLogs=new ArrayList<>();
                        // First pass: one header per distinct day text, in the order the days
                        // first appear. The time used is createdTime, or recordTime when
                        // createdTime is zero or less. For example, records on 05月03日, 05月03日 and
                        // 05月02日 give two headers, 05月03日 then 05月02日.
                        for (DeviceLog deviceLog : deviceLogList) {
                          long time= deviceLog.getCreatedTime();
                          if (time<=0){
                              time=deviceLog.getRecordTime();
                          }
                            String dateStr = sdfDate.format(new Date(time));
                            boolean isDate = true;
                            for (DeviceLog d:
                                 deviceLogs) {
                                if (d.getDate().equals(dateStr)) {
                                    isDate = false;
                                    break;
                                }
                            }
                            if (isDate){
                                DeviceLog log=new DeviceLog();
                                log.setDate(dateStr);
                                deviceLogs.add(log);
                            }
                        }

                        // Second pass: for each header, scans all records again and collects those
                        // whose day text matches, keeping their load order, so the cost grows with
                        // headers times records.
                        for (DeviceLog d:
                                deviceLogs) {
                            List<DeviceLog> dayLogs=new ArrayList<>();
                            for (DeviceLog deviceLog : deviceLogList) {
                                long time = deviceLog.getCreatedTime();
                                if (time <= 0) {
                                    time = deviceLog.getRecordTime();
                                }
                                 String dateStr = sdfDate.format(new Date(time));
                                if (d.getDate().equals(dateStr)){
                                    // A record whose creator equals a lock user number is shown
                                    // with that user's alias when the alias is not empty; the
                                    // record itself is changed, so it keeps the alias in later
                                    // rebuilds.
                                    if (null != lockAliasListBeans && lockAliasListBeans.size() > 0) {
                                        for (com.evtenor.smt.model.lock.LockAlia aliasListBean : lockAliasListBeans) {
                                            // A record without a creator matches no alias.
                                            if (deviceLog.getCreatedBy() != null && deviceLog.getCreatedBy().equals(aliasListBean.getLockUserNo())) {
                                                String alia = aliasListBean.getLockAlias();
                                                if (null != alia && alia.length() > 0) {
                                                    deviceLog.setCreatedBy(alia);
                                                }
                                            }
                                        }
                                    }
                                    dayLogs.add(deviceLog);
                                }
                            }
                            datas.add(new SecondaryListAdapter.DataTree<>(d,dayLogs));
                        }
                        // The adapter gets the whole new tree on every page reply, replacing the
                        // previous one.
                        deviceLogAdapter.setData(datas);
                        // pageNum moves on only for the page it asked for, so a repeated or stale
                        // reply neither appends records nor skips a page. For example, with
                        // pageNum 2, a reply with current 2 appends its records and moves pageNum
                        // to 3.
                        if (deviceLogData.getCurrent() == pageNum) {
                            pageNum++;
                        }
                    }
                } catch (Exception e) {

                }
            }
        } else if ("deleteLog".equals(apiFlag)) {
            if (isDelete) {
                isDelete = false;
                hideLoadingDialog();
                // Only state 1 empties the list and the shown tree and resets paging to page 1.
                // States 6, 10, 12 and 20 each give their own message, and any other state gives a
                // generic failure toast.
                if (state == 1) {
                    showShortToast("清空成功");
                    pageNum = 1;
                    deviceLogList.clear();
                    deviceLogAdapter.setData(new ArrayList<SecondaryListAdapter.DataTree<DeviceLog, DeviceLog>>());
                    deviceLogAdapter.notifyDataSetChanged();
                } else if (state == 6) {
                    showShortToast("没有日志记录");
                } else if (state == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (state == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (state == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast("清空失败");
                }
            }
        } else if ("queryLockAlias".equals(apiFlag)) {
            showLog("------queryLockAlias-----data:" + data);
            if (state == 1) {
                try {
                    Gson gson = new Gson();
                    // This LockAlia is the reply model, a different type from the
                    // model.lock.LockAlia items held in lockAliasListBeans.
                    LockAlia lockAlia = gson.fromJson(data, LockAlia.class);
                    String devId = lockAlia.getDevId();
                    // The alias list is kept only when the reply is for the device shown, so a
                    // reply for another device cannot rename these records.
                    if (devId.equals(mDevice.getDevId())) {
                        lockAliasListBeans = lockAlia.getLockAliasList();
                    } else {
                        showShortToast("设备id不一致");
                    }
                } catch (Exception e) {
                    showLog("---" + e.getMessage());
                }

            } else {
                showShortToast(stateDesc);
            }
        }
    }
}
