/*
 * Shows a lock device's log records grouped by day. It pages in more records on pull-up, replaces
 * user numbers with lock aliases and offers to clear all logs. The device comes from the "Device"
 * argument. When the service connection completes, the fragment registers for callbacks and
 * requests the alias list and the first log page. Each queryLogPageList reply appends its page to
 * deviceLogList and rebuilds the whole grouped tree for the adapter. pageNum advances only when
 * the reply matches the requested page. A deleteLog reply is handled only while isDelete is set by
 * the clear dialog.
 */
package com.evtenor.smt.ui.activity.lock;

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
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceLog;
import com.evtenor.smt.model.DeviceLogData;
import com.evtenor.smt.model.LockAlia;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.adapter.LockLogAdapter;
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
import java.util.Iterator;
import java.util.List;

public class LockLogFragment extends BaseTaskSupportFragment {

    /**
     * Every call returns a new fragment carrying the given arguments.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        BaseTaskSupportFragment fragment = new LockLogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private LockLogAdapter deviceLogAdapter;

    private Device mDevice;
    /**
     * Next page to request. It is reset to 1 when the service connects or logs are cleared, and
     * incremented only after a reply for the current page has been merged.
     */
    private int pageNum;
    /**
     * Records requested per page, sent with every queryLogPageList call.
     */
    private int pageSize=30;
    /**
     * Flat list of all records loaded so far across pages; the grouped tree is rebuilt from it on
     * every page reply.
     */
    private List<DeviceLog> deviceLogList=new ArrayList<>();
    /**
     * Alias entries from queryLockAlias, matched against each record's creator by lock user
     * number.
     */
    private List<com.evtenor.smt.model.lock.LockAlia> lockAliasListBeans=new ArrayList<>();
    @Override
    protected int getContentView() {
        return R.layout.fragment_security_device;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        if (args != null) {
            // Replaces the device and title only when a "Device" argument is present; the loaded
            // log list and pageNum are kept.
            mDevice = (Device) args.getSerializable("Device");
            if(mDevice!=null){
                mTitleView.setText(""+mDevice.getDevName());
            }
        }
    }

    @Override
    public String setTitle() {
        Bundle bundle=getArguments();
        // ShowType 1 gives a clear button that deletes all logs after confirmation. Any other
        // value gives a button that opens the device-info fragment.
        int showType=bundle.getInt("ShowType",0);
        if(showType==1){
            setImmerse(false);
            setTopRightButton("清空", new BaseTaskSupportFragment.OnClickListener() {
                @Override
                public void onClick() {
                    if(mDevice!=null){
                        ConfigTitle configTitle = new ConfigTitle() {
                            @Override
                            public void onConfig(TitleParams titleParams) {
                                titleParams.gravity = Gravity.CENTER;
                                titleParams.isShowBottomDivider = true;
                            }
                        };
                        CircleDialog.Builder builder=new CircleDialog.Builder()
                                .setTitle("清空日志")
                                .setTitleColor(getResources().getColor(R.color.black))
                                .setText("确定要清空设备所有日志信息吗？")
                                .setTextColor(getResources().getColor(R.color.main_theme_color2))
                                .setPositive("清空", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Set before sending, so that the matching deleteLog reply
                                        // is recognised and handled.
                                        isDelete=true;
                                        showLoadingDialog("正在删除","连接超时");
                                        JsonUtils.deleteLog(smartManager,mDevice.getDevId(),"04");
                                    }
                                }).setNegative("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) { }})
                                .configTitle(configTitle)
                                .setGravity(Gravity.CENTER);
                        builder.create().show(getChildFragmentManager(),"");
                    }
                }
            });
        }else{
            setTopRightButton("更多", new BaseTaskSupportFragment.OnClickListener() {
                @Override
                public void onClick() {
                    if(mDevice!=null){
                        // Reuses an existing device-info fragment by giving it fresh arguments
                        // instead of creating a second one.
                        BaseTaskSupportFragment fragment=findFragment(SecurityDeviceInfoFragment.class);
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("Device",mDevice);
                        if(fragment==null){
                            fragment=SecurityDeviceInfoFragment.newInstance(bundle);
                        }else{
                            fragment.setArguments(bundle);
                        }
                        startBrotherFragment(fragment);
                    }
                }
            });
        }

        if(bundle!=null){
            // The title is the device name from the arguments, falling back to a fixed text when
            // no device is given.
            mDevice = (Device) bundle.getSerializable("Device");
            if(mDevice!=null) {
                return "" + mDevice.getDevName();
            }
        }
        return "设备信息";
    }

    /**
     * True only between confirming the clear dialog and receiving its deleteLog reply;
     * onSupportVisible also resets it.
     */
    private boolean isDelete=false;
    @Override
    protected void init() {

        Bundle bundle=getArguments();
        if(bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            // Without a device there is nothing to query, so the fragment closes itself before
            // building the list.
            if (mDevice == null) {
                pop();
                return;
            }
        }

        deviceLogList.clear();
        new ListViewManager(context,recyclerView.getRecyclerView()).setVerticalLayoutManager();
        deviceLogAdapter=new LockLogAdapter(context,mDevice.getDevType());
        recyclerView.setAdapter(deviceLogAdapter);

        // Pull-down refresh is off; only pull-up load-more fetches further pages.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                showLog("onLoadMore-----");
                // Requests page pageNum. If the previous reply was empty or was for another page,
                // pageNum did not advance, and the same page is requested again.
                JsonUtils.queryLogPageList(smartManager, mDevice.getDevId(), pageNum, pageSize,"04");
                // The footer is closed after a fixed 1000 ms delay rather than when the reply
                // arrives.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        //经典加载
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new MyLoadMoreClassicsFooter(context);
            }
        });

        pageNum=1;
        needConnectServcie();
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
        // Each completed connection restarts paging from the first page.
        pageNum=1;
        showLoadingDialog("正在加载","链接超时");
        // Both requests go out together, so the alias reply may come before or after the first
        // page. Aliases are only applied when a page reply rebuilds the tree.
        JsonUtils.queryLockAlias(smartManager, mDevice.getDevId());
        JsonUtils.queryLogPageList(smartManager, mDevice.getDevId(), pageNum, pageSize,"04");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Clears a pending delete flag whenever the fragment becomes visible, so a deleteLog reply
        // arriving after that is ignored.
        isDelete=false;

    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        if("queryLogPageList".equals(api)){
            showLog("------queryLogPageList-----data:"+data);
            hideLoadingDialog();
            smartRefreshLayout.finishRefresh();
            showLogReturn(code,data);

        }else if("deleteLog".equals(api)){

            // Replies arriving while no clear was requested are ignored entirely, including hiding
            // the loading dialog.
            if(isDelete) {
                isDelete=false;
                hideLoadingDialog();
                if (code == 1) {
                    showShortToast("清空成功");
                    // After a successful clear, paging restarts at 1, and both the flat list and
                    // the adapter data are emptied.
                    pageNum = 1;
                    deviceLogList.clear();
                    deviceLogAdapter.setData(new ArrayList<>());
                    deviceLogAdapter.notifyDataSetChanged();

                } else if (code == 6) {
                    showShortToast("没有日志记录");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                }else{
                    showShortToast("清空失败");
                }
            }
        }else if("queryLockAlias".equals(api)){
            showLog("------queryLockAlias-----data:"+data);
            if(code==1){
                try {
                    LockAlia lockAlia=new Gson().fromJson(data,LockAlia.class);
                    String devId = lockAlia.getDevId();
                    // Aliases are kept only for the shown device; a reply for another device
                    // leaves the previous aliases in place.
                    if(devId.equals(mDevice.getDevId())){
                        lockAliasListBeans = lockAlia.getLockAliasList();
                    }else{
                        showShortToast("设备id不一致");
                    }
                }catch (Exception e){
                    showLog("---"+e.getMessage());
                }

            }else{
                showShortToast(msg);
            }
        }
    }

    /**
     * Parses a log page reply and rebuilds the adapter tree. A code other than 1, a null result or
     * an empty page changes nothing. With pageNum 2 and a reply whose current is 2 holding 30
     * records, they are appended after the first 30, all 60 are regrouped by day, and pageNum
     * becomes 3. A reply whose current differs from pageNum adds nothing, but the tree is still
     * rebuilt from the records already loaded.
     */
    private void showLogReturn(int code, String data){
        if(code==1){
            try{
                DeviceLogData deviceLogData=new Gson().fromJson(data,DeviceLogData.class);
                if(deviceLogData!=null){
                    // The requested page is appended to the records already loaded; the first
                    // page starts the list afresh.
                    List<DeviceLog> records = deviceLogData.getRecords();
                    if(records==null||records.size()<=0){
                        return;
                    }
                    if(deviceLogData.getCurrent()==pageNum){
                        if(pageNum==1){
                            deviceLogList.clear();
                        }
                        deviceLogList.addAll(records);
                    }

                    if(deviceLogList==null||deviceLogList.size()<=0) return;
                    List<DeviceLog> deviceLogs=new ArrayList<>();
                    List<SecondaryListAdapter.DataTree<DeviceLog, DeviceLog>>  datas=new ArrayList<>();

                    // Groups use month and day only, so records from the same day of different
                    // years fall into one group.
                    SimpleDateFormat sdfDate = new SimpleDateFormat("MM月dd日");

                    //统计出所有有几个日期
                    for(DeviceLog deviceLog:deviceLogList){
                        // The user number "0000" is shown as a blank creator.
                        if("0000".equals(deviceLog.getCreatedBy())){
                            deviceLog.setCreatedBy("");
                        }
                        // Records without a positive creation time are dated by their record time.
                        // The second loop repeats this rule so that both loops agree on each
                        // record's day.
                        long time=deviceLog.getCreatedTime();
                        if(time<=0){
                            time=deviceLog.getRecordTime();
                        }
                        String dateStr=sdfDate.format(new Date(time));
                        boolean isDate=true;
                        for(DeviceLog d:deviceLogs){
                            // Because this search is linear, building the groups is quadratic in
                            // the number of loaded records.
                            if(d.getDate().equals(dateStr)){
                                isDate=false;
                                break;
                            }
                        }
                        if(isDate){
                            // Groups keep first-seen order, and a DeviceLog carrying only a date
                            // serves as the group header.
                            DeviceLog dateGroup=new DeviceLog();
                            dateGroup.setDate(dateStr);
                            deviceLogs.add(dateGroup);
                        }
                    }

                    //生成日志列表
                    for(DeviceLog d:deviceLogs){
                        List<DeviceLog> subLogs=new ArrayList<>();
                        for(DeviceLog deviceLog:deviceLogList){
                            long time=deviceLog.getCreatedTime();
                            if(time<=0){
                                time=deviceLog.getRecordTime();
                            }
                            String dateStr=sdfDate.format(new Date(time));
                            if(d.getDate().equals(dateStr)){
                                // Each alias whose user number equals the record's creator
                                // replaces that creator, when the alias is non-empty. The record
                                // is changed in place, so on later rebuilds it already shows the
                                // alias and no longer matches by number.
                                if(lockAliasListBeans!=null && lockAliasListBeans.size()>0){
                                    for(com.evtenor.smt.model.lock.LockAlia aliasListBean:lockAliasListBeans){
                                        if (deviceLog.getCreatedBy() != null && deviceLog.getCreatedBy().equals(aliasListBean.getLockUserNo())){
                                            String alia=aliasListBean.getLockAlias();
                                            if(alia!=null&&alia.length()>0){
                                                deviceLog.setCreatedBy(alia);
                                            }
                                        }
                                    }
                                }

                                subLogs.add(deviceLog);
                            }
                        }
                        // Each group pairs its header with its records, kept in their order in
                        // deviceLogList.
                        datas.add(new SecondaryListAdapter.DataTree(d,subLogs));
                    }
                    deviceLogAdapter.setData(datas);

                    // An exception before this point leaves pageNum unchanged, so the next
                    // load-more asks for the same page.
                    if(deviceLogData.getCurrent()==pageNum){
                        pageNum++;
                    }
                }

            }catch (Exception e){
                showLog("showLogReturn:"+e.getMessage());
            }
        }
    }

    /**
     * Removes every record whose creator is "0000" from the flat list; the adapter data is not
     * rebuilt.
     */
    private void delete0000Log(){
        Iterator<DeviceLog> iterator=deviceLogList.iterator();
        for(;iterator.hasNext();){
            DeviceLog deviceLog=(DeviceLog)iterator.next();
            if("0000".equals(deviceLog.getCreatedBy())){
                iterator.remove();
            }
        }
    }

}
