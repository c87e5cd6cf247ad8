/*
 * Shows a device's log records as a list grouped by calendar day, loading 30 records per page
 * through smartManager and rebuilding the whole grouped list on each reply. init sets up the
 * adapter and the load-more listener and asks for the service connection. The first page is
 * requested either from onConnectedServicComplete or from onSupportVisible when the service is
 * already connected, and isFirstLoad lets only one of them start a load per visit. Replies come
 * back through onSmartServiceDataCallback, keyed by api name: log pages are merged in, a clear-log
 * reply empties the list, and device update or unbind replies refresh mDevice or close the page.
 * pageNum is the next page to ask for and moves on only when a reply confirms that page.
 */
package com.evtenor.smt.ui.fragment.device;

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
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.SecurityLog;
import com.evtenor.smt.model.SecurityLogData;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.adapter.SensorDevLogAdapter;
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

public class SensorDeviceLogFragment extends BaseTaskSupportFragment {
    /**
     * The instance that newInstance hands out, kept between calls so a detached fragment can be
     * used again.
     */
    private static volatile BaseTaskSupportFragment baseFragment;
    private Device mDevice;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private SensorDevLogAdapter sensorDevLogAdapter;
    /**
     * Next page to request; set to 1 on init, on first load and after a successful clear, and
     * raised by one each time a reply for exactly this page arrives.
     */
    private int pageNum;
    /**
     * Every record received since the last reset, across all pages; the grouped tree in the
     * adapter is always rebuilt from this list.
     */
    private List<SecurityLog> securityLogList = new ArrayList<>();
    /**
     * Set once the first page has been requested for the current visit, and cleared in
     * onSupportInvisible so the next visit reloads from page 1.
     */
    private boolean isFirstLoad = false;

    /**
     * One shared instance per process: later calls replace the arguments of the same object
     * instead of building a new fragment, so state such as pageNum and securityLogList carries
     * over between uses. While that instance is added, a new fragment is built, so a log page
     * still open keeps its own device.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        if (baseFragment == null || baseFragment.isAdded() || baseFragment.isStateSaved()) {
            baseFragment = new SensorDeviceLogFragment();
        }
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
            // When the fragment is brought back with new arguments, the device is replaced, but
            // the title changes only if the bundle carries a device.
            mDevice = (Device) args.getSerializable("Device");
            if (mDevice != null) {
                mTitleView.setText("" + mDevice.getDevName());
            }
        }
    }


    @Override
    public String setTitle() {
        Bundle bundle = getArguments();
        // ShowType 1 gives a clear-log button; any other value, or a missing key, gives a button
        // that opens the device info page.
        if (bundle.getInt("ShowType", 0) == 1) {
            setImmerse(false);
            setTopRightButton("清空", new OnClickListener() {
                @Override
                public void onClick() {
                    if (mDevice != null) {
                        ConfigTitle configTitle = new ConfigTitle() {
                            @Override
                            public void onConfig(TitleParams params) {
                                params.gravity = Gravity.CENTER;
                                params.isShowBottomDivider = true;
                            }
                        };
                        CircleDialog.Builder builder = new CircleDialog.Builder()
                                .setTitle("清空日志")
                                .setTitleColor(SensorDeviceLogFragment.this.getResources().getColor(R.color.black))
                                .setText("确定要清空设备所有日志信息吗？")
                                .setTextColor(SensorDeviceLogFragment.this.getResources().getColor(R.color.main_theme_color2))
                                .setPositive("清空", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog opened here is closed in the
                                        // deleteSecurityLog reply, which also empties the list on
                                        // success.
                                        showLoadingDialog("正在删除", "连接超时");
                                        JsonUtils.deleteSecurityLog(smartManager, mDevice.getDevId(), "02");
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
                public void onClick() {
                    if (mDevice != null) {
                        // An existing SecurityDeviceInfoFragment is given this device and reused
                        // rather than building a second one.
                        BaseTaskSupportFragment fragment = findFragment(SecurityDeviceInfoFragment.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Device", mDevice);
                        if (fragment == null) {
                            fragment = SecurityDeviceInfoFragment.newInstance(bundle);
                        } else {
                            fragment.setArguments(bundle);
                        }
                        startBrotherFragment(fragment);
                    }
                }
            });
        }
        if (bundle != null) {
            // The device is read from the arguments here as well, so the title follows the device
            // the bundle carries.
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
            if (mDevice == null) {
                // Closes the page when the arguments carry no device.
                pop();
            }
        }
        // Drops records left from an earlier use of the shared instance.
        securityLogList.clear();
        ListViewManager viewManager = new ListViewManager(context, recyclerView.getRecyclerView());
        viewManager.setVerticalLayoutManager();
        sensorDevLogAdapter = new SensorDevLogAdapter(context, mDevice);
        recyclerView.setAdapter(sensorDevLogAdapter);
        smartRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        smartRefreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        smartRefreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                showLoadingDialog("正在加载", "链接超时");
                // Asks for page pageNum with 30 records; pageNum only moves on when the reply
                // confirms that page, so after a failed reply the same page is asked for again.
                JsonUtils.queryLogPageList(smartManager, mDevice.getDevId(), pageNum, 30, "04");
                // Ends the footer's loading state after Common.REFRESH_LOAD_TIME without waiting
                // for the reply.
                refreshLayout.finishLoadMore(Common.REFRESH_LOAD_TIME);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
//加载更多底部
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new MyLoadMoreClassicsFooter(context);
            }
        });


        // Paging starts at 1, and the first-load guard is armed before the connection is
        // requested, because the connect callback checks isFirstLoad.
        pageNum = 1;
        isFirstLoad = false;
        needConnectServcie();
    }


    @Override
    public void onConnectedServicComplete() {
        // The data callback is registered before the first page request so that its reply reaches
        // this fragment.
        registerSmtServiceDataCallback();//注册数据回调接口
        if (!isFirstLoad) {
            isFirstLoad = true;
            pageNum = 1;
            securityLogList.clear();
            // The adapter is emptied too, so rows from an earlier device or visit disappear before
            // page 1 arrives.
            sensorDevLogAdapter.setData(new ArrayList<SecondaryListAdapter.DataTree<SecurityLog, SecurityLog>>());//重置数据
            sensorDevLogAdapter.notifyDataSetChanged();
            JsonUtils.queryLogPageList(smartManager, mDevice.getDevId(), 1, 30, "04");
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Handles a return to this page while the service is already connected; isFirstLoad stops
        // a second request when this and onConnectedServicComplete both run.
        if (smartManager != null && smartManager.isConnectService() && !isFirstLoad) {
            isFirstLoad = true;
            pageNum = 1;
            securityLogList.clear();
            sensorDevLogAdapter.setData(new ArrayList<SecondaryListAdapter.DataTree<SecurityLog, SecurityLog>>());//重置数据
            sensorDevLogAdapter.notifyDataSetChanged();
            JsonUtils.queryLogPageList(smartManager, mDevice.getDevId(), 1, 30, "04");
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isFirstLoad = false;
    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        if ("queryLogPageList".equals(api)) {
            // Every queryLogPageList reply closes the loading dialog, including failed ones.
            hideLoadingDialog();
            if (code == 1) {
                try {
                    SecurityLogData securityLogData = new Gson().fromJson(data, SecurityLogData.class);
                    if (securityLogData != null) {
                        // Records are added only when the reply is for the page that was asked
                        // for, so a repeated or late reply does not add rows twice. For example,
                        // with pageNum 2, a reply with current 2 adds its records and pageNum
                        // becomes 3, and a second reply with current 2 then adds nothing.
                        if(securityLogData.getRecords()!=null && securityLogData.getCurrent() == pageNum){
                            // Each page asked for is appended once to the full list and the whole
                            // grouped tree is rebuilt from it, so earlier pages stay visible.
                            securityLogList.addAll(securityLogData.getRecords());
                        }
                        // The group key is month and day only, formatted in the default time zone.
                        SimpleDateFormat sdfDate = new SimpleDateFormat("MM月dd日");
                        List<SecondaryListAdapter.DataTree<SecurityLog, SecurityLog>> datas = new ArrayList<>();
                        List<SecurityLog> securityLogs = new ArrayList<>();
                        // First pass: one header SecurityLog per distinct day, in the order each
                        // day first appears in securityLogList.
                        for (SecurityLog securityLog : securityLogList) {
                            String dateStr = sdfDate.format(new Date(securityLog.getRecordTime()));
                            boolean isDate = true;
                            for (SecurityLog d : securityLogs) {
                                if (d.getDate().equals(dateStr)) {
                                    isDate = false;
                                    break;
                                }
                            }
                            if (isDate) {
                                SecurityLog dateHeader = new SecurityLog();
                                dateHeader.setDate(dateStr);
                                securityLogs.add(dateHeader);
                            }
                        }
                        // Second pass: for each header, collects every record with the same day
                        // key, keeping the order of securityLogList.
                        for (SecurityLog d : securityLogs) {
                            List<SecurityLog> subLogs = new ArrayList<>();
                            for (SecurityLog securityLog : securityLogList) {
                                String dateStr = sdfDate.format(new Date(securityLog.getRecordTime()));
                                if (d.getDate().equals(dateStr)) {
                                    subLogs.add(securityLog);
                                }
                            }
                            datas.add(new SecondaryListAdapter.DataTree(d, subLogs));
                        }
                        // The adapter gets the whole rebuilt tree each time, not just the new
                        // page.
                        sensorDevLogAdapter.setData(datas);
                        if (securityLogData.getCurrent() == pageNum) {
                            pageNum++;
                        }
                    }
                } catch (Exception e) {

                }
            }
        } else if ("deleteSecurityLog".equals(api)) {
            // Only the client that sent the delete handles its reply: the logged-in user id is
            // compared with the client id of mAidlData.
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                hideLoadingDialog();
                if (code == 1) {
                    showShortToast("清空成功");
                    // A successful clear resets paging, so the next load-more starts again from
                    // page 1.
                    pageNum = 1;
                    securityLogList.clear();
                    sensorDevLogAdapter.setData(new ArrayList<SecondaryListAdapter.DataTree<SecurityLog, SecurityLog>>());//重置数据
                    sensorDevLogAdapter.notifyDataSetChanged();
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
        } else if ("updateDevice".equals(api)) {//设备信息更新
            Device device = new Gson().fromJson(data, Device.class);
            // mDevice is replaced only by an update for the same devId.
            if (device != null && mDevice.getDevId().equals(device.getDevId())) {
                mDevice = device.clone();
            }
        } else if ("unboundDevice".equals(api)) {
            // If this user sent the unbind, a success closes the page; for another client's
            // unbind, the page closes only when the reply's device MAC matches this device.
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                if (code == 1) {
                    pop();
                }
            } else {
                Device device = new Gson().fromJson(data, Device.class);
                if (device != null && mDevice.getDevMac().equals(device.getDevMac())) {
                    //删除设备成功，返回
                    if (code == 1) {
                        pop();
                    }
                }
            }
        }
    }
}
