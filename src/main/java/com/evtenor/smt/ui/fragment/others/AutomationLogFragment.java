/*
 * Shows the automation entries of the selected house's log, turning each record into a message
 * that names the matching automation. queryLogPageList first loads the house's automations from
 * the local database on an IO thread. On the main thread it replaces the cached list, then
 * publishes a log-page request. onLoadMoreView publishes the same request again. addShowLog keeps
 * only the records that resolve to an automation name. Which records count depends on the cache
 * having been filled first. After onDestroyView the cache is null, and late results are dropped.
 */
package com.evtenor.smt.ui.fragment.others;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.AutomationDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Automation;
import com.evtenor.smt.model.log.DeviceRecords;
import com.evtenor.smt.model.log.DeviceShowLog;
import com.evtenor.smt.model.log.SmartLog;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.SPUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class AutomationLogFragment extends LogFragment {

    /**
     * Automations of the selected house, looked up by id when building messages; null after
     * onDestroyView.
     */
    private List<Automation> automationList;

    protected void initData() {
        super.initData();
        automationList = new ArrayList<>();
    }

    @Override
    protected void queryLogPageList() {
        super.queryLogPageList();
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Automation>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Automation>> e) {
                // Filters by the selected house id from SPUtils, the same id sent in the log
                // request, so records and names refer to one house.
                List<Automation> automations = DBManagerFactory.getInstance().getAutomationManager().queryBuilder().where(AutomationDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                e.onNext(automations);
            }
        }).subscribe(new SubscribeListener<List<Automation>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Automation> automations) {
                // The view may have been destroyed before the database query returned; the null
                // cache marks that case, and no request is sent.
                if (automationList == null) {
                    return;
                }
                // Cleared before refilling so a repeated query does not leave duplicate
                // automations.
                automationList.clear();
                automationList.addAll(automations);
                showLoadingDialog(getString(R.string.loading_common));
                // Sent only after the cache is filled, so the returned records can be matched to
                // names.
                sendRequest();
            }
        });
    }

    @Override
    protected void onLoadMoreView() {
        super.onLoadMoreView();
        // Reuses the shared pageNum and pageSize; the handling of paging is left to the
        // superclass.
        sendRequest();
    }

    private void sendRequest() {
        SmartLog smartLog = new SmartLog();
        smartLog.setDevId("");
        smartLog.setHouseId(SPUtils.getInstance().getSelectHouseId());
        // An empty device id with type "02" asks for house-wide records of that type rather than
        // one device's log.
        smartLog.setType("02");
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryLogPageList(pageNum, pageSize, smartLog)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the cache lets the database callback and getAutomationLog see that the view is
        // gone.
        automationList = null;
    }

    protected void addShowLog(List<DeviceRecords> deviceRecordsList) {
        super.addShowLog(deviceRecordsList);
        for (int i = 0; i < deviceRecordsList.size(); i++) {
            DeviceRecords deviceRecords = deviceRecordsList.get(i);
            if (deviceRecords.getLogContent() != null) {
                DeviceShowLog deviceShowLog = new DeviceShowLog();
                // recordTime is parsed with Long.valueOf, so a non-numeric value throws
                // NumberFormatException here.
                deviceShowLog.setDate(sdfDate.format(Long.valueOf(deviceRecords.getRecordTime())));
                deviceShowLog.setTime(sdf.format(Long.valueOf(deviceRecords.getRecordTime())));
                // Records whose content or execute id matches no cached automation give an empty
                // string and are not shown.
                if (!TextUtils.isEmpty(getAutomationLog(deviceRecords))) {
                    deviceShowLog.setLogContent(getAutomationLog(deviceRecords));
                    deviceShowLogList.add(deviceShowLog);
                }
            }
        }
    }


    /**
     * Scans the cache for the automation whose id, as a string, equals the record's executeId. The
     * first match's logContent picks the message. Any other code, no match, or a thrown exception
     * (such as the null cache after onDestroyView) gives an empty string.
     */
    private String getAutomationLog(DeviceRecords deviceRecords) {
        String automationMsg = "";
        try {
            if (automationList.size() > 0) {
                for (Automation automation : automationList) {
                    if (deviceRecords.getExecuteId() != null && String.valueOf(automation.getAutomationId()).equals(deviceRecords.getExecuteId())) {
                        // Example: executeId "17", an automation with id 17 named Night, and
                        // logContent "02" give "\"Night\"已开启". "01" gives 已触发 and "03" gives 已关闭
                        // instead.
                        switch (deviceRecords.getLogContent()) {
                            case "01":
                                automationMsg = "\"" + automation.getAutomationName() + "\"已触发";
                                break;
                            case "02":
                                automationMsg = "\"" + automation.getAutomationName() + "\"已开启";
                                break;
                            case "03":
                                automationMsg = "\"" + automation.getAutomationName() + "\"已关闭";
                                break;
                        }
                        // Stops at the first id match even when its logContent is unknown.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return automationMsg;
    }
}
