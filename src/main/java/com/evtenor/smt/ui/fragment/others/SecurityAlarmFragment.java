/*
 * Shows the security-mode log of the currently selected house and lets the user clear it. A page
 * query reads the house's SecurityInfo rows from the local database on an IO thread, caches them,
 * then publishes a querySecurityLogPageList request through SmartHomeManager; load-more publishes
 * the next page the same way. querySecurityLogPageListFromResponse parses each reply, keeps
 * records of type "0" with short content, maps their content to a message naming the matching
 * security entry, and advances pageNum. The clear button opens one reused confirmation dialog
 * that, on confirm and with network, sets isDelete and publishes deleteSecurityLog.
 */
package com.evtenor.smt.ui.fragment.others;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.SecurityInfoDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.SecurityInfo;
import com.evtenor.smt.model.log.DeviceNewLog;
import com.evtenor.smt.model.log.DeviceRecords;
import com.evtenor.smt.model.log.DeviceShowLog;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.security.SecurityLogRequest;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.DeviceInfoDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class SecurityAlarmFragment extends DeviceLogNewFragment {

    /**
     * SecurityInfo rows of the selected house, used by showLogContent to name the entry a record
     * refers to. It is null after onDestroyView.
     */
    private List<SecurityInfo> securityInfoList;

    @Override
    public String setTitle() {
        return getString(R.string.security_log);
    }

    @Override
    protected void initData() {
        super.initData();
        securityInfoList = new ArrayList<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        securityInfoList = null;

        // Dismisses a visible dialog and drops the reference, so the next view builds a new dialog
        // bound to fresh state.
        if (clearLogDialog != null) {
            if (clearLogDialog.isShowing()) {
                clearLogDialog.dismiss();
            }
            clearLogDialog = null;
        }
    }

    @Override
    protected void queryLogPageList() {

        super.queryLogPageList();

        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<SecurityInfo>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<SecurityInfo>> emitter) {
                // Sorting by CreatedTime ascending matters: showLogContent lets a later match
                // overwrite an earlier one, so the most recently created matching entry supplies
                // the name.
                List<SecurityInfo> securityInfos = DBManagerFactory.getInstance().getSecurityInfoManager().queryBuilder()
                        .orderAsc(SecurityInfoDao.Properties.CreatedTime)
                        .where(SecurityInfoDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                emitter.onNext(securityInfos);
            }
        }).subscribe(new SubscribeListener<List<SecurityInfo>>(getActivity(), LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<SecurityInfo> list) {
                // Guards against a result arriving after onDestroyView nulled the cache.
                if (securityInfoList == null) {
                    return;
                }
                securityInfoList.clear();
                securityInfoList.addAll(list);
                // The log request goes out only after the cache is filled, so replies can be
                // mapped to entry names.
                sendLogMessage();
            }
        });
    }

    @Override
    protected void onLoadMoreView() {
        super.onLoadMoreView();
        sendLogMessage();
    }

    @Override
    protected void querySecurityLogPageListFromResponse(String response) {
        try {
            // Any exception from parsing or from the UI updates below is caught and only printed,
            // leaving the list and pageNum as they were at that point.
            DeviceNewLog deviceLog = GsonUtils.fromJson(response, DeviceNewLog.class);
            if (deviceLog != null && deviceLog.getRecords() != null) {
                int current = deviceLog.getCurrent();
                List<DeviceRecords> deviceRecordsList = new ArrayList<>(deviceLog.getRecords());
                // A current below 2 is treated as the first page. The no-log tip appears when the
                // reply has no records or when none of them survive addShowLog's filter.
                if (current < 2) {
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
                    // Later pages are appended only when current equals pageNum; with pageNum 3, a
                    // repeated reply for page 2 adds nothing.
                    if (deviceRecordsList.size() > 0 && current == pageNum) {
                        addShowLog(deviceRecordsList);
                        showLog("size:" + deviceShowLogList.size());
                        commonAdapter.notifyDataSetChanged();
                    }
                }
                // pageNum moves on only for the page being awaited, e.g. a reply with current 1
                // while pageNum is 1 makes the next request ask for page 2.
                if (current == pageNum) {
                    pageNum++;
                }

                // Loading more is closed only once current exceeds pages; with 3 pages, a reply
                // with current 3 leaves it open and one with current 4 closes it.
                if (current > deviceLog.getPages()) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void addShowLog(List<DeviceRecords> deviceRecordsList) {
        // type：0：安防日志；1：普通日志
        for (int i = 0; i < deviceRecordsList.size(); i++) {
            DeviceRecords deviceRecords = deviceRecordsList.get(i);
            showLog("" + deviceRecords.getType());
            // Null or any type other than "0" is skipped.
            if (deviceRecords.getType() != null && deviceRecords.getType().equals("0")) {
                if (deviceRecords.getLogContent() != null && deviceRecords.getLogContent().length() < 40) {
                    DeviceShowLog deviceShowLog = new DeviceShowLog();
                    deviceShowLog.setDate(sdfDate.format(deviceRecords.getRecordTime()));
                    deviceShowLog.setTime(sdf.format(deviceRecords.getRecordTime()));
                    String log = showLogContent(deviceRecords.getLogContent());
                    // A row is added only when the mapped text is non-empty.
                    if (!TextUtils.isEmpty(log)) {
                        deviceShowLog.setLogContent(log);
                        deviceShowLogList.add(deviceShowLog);
                    }
                }
            }
        }
    }

    /**
     * Precondition: content is non-null, which addShowLog checks. "0" maps to security_guiding.
     * Otherwise the default is security_have_deleted, replaced by security_have_opened with the
     * entry's name when content equals the part of a cached securityId before its first "_". For
     * example, securityId "12_abc" yields "12", so content "12" names that entry. A securityId
     * without "_" makes substring throw; so does a null cache after onDestroyView. The catch then
     * ends the loop and keeps the result found so far.
     */
    private String showLogContent(String content) {
        String result;
        if (content.equals("0")) {
            result = getString(R.string.security_guiding);
        } else {
            result = getString(R.string.security_have_deleted);
            try {
                for (SecurityInfo securityInfo : securityInfoList) {
                    String securityId = securityInfo.getSecurityId();
                    securityId = securityId.substring(0, securityId.indexOf("_"));
                    if (content.equals(securityId)) {
                        result = getString(R.string.security_have_opened, securityInfo.getSecurityName());
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return result;
    }

    private void sendLogMessage() {
        // The request leaves devId, searchType and createdTime empty and uses type "01" and the
        // selected house. pageNum and pageSize are the shared paging fields, so the page asked for
        // is the one the response handler waits for.
        SecurityLogRequest logRequest = new SecurityLogRequest();
        logRequest.setDevId("");
        logRequest.setHouseId(SPUtils.getInstance().getSelectHouseId());
        logRequest.setSearchType("");
        logRequest.setCreatedTime("");
        logRequest.setType("01");
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().querySecurityLogPageList(pageNum, pageSize, logRequest)));
    }

    @Override
    protected void showRightTitle() {
        try {
            // Any failure while adding the button is caught and printed, so the page still opens
            // without it.
            setTopRightButton(getString(R.string.clear_log), new ASupportFragment.OnClickListener() {
                @Override
                public void onClick() {
                    clearLog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created lazily on the first clearLog call and reused afterwards until onDestroyView drops
     * it.
     */
    private DeviceInfoDialog clearLogDialog;

    private void clearLog() {
        if (clearLogDialog == null) {
            clearLogDialog = new DeviceInfoDialog(context, getString(R.string.clear_log_title), getString(R.string.clear_log_content), getString(R.string.clear_log),
                    new DeviceInfoDialog.OnClickListener() {
                        @Override
                        public void onClick(final BaseDialog dlg, boolean isConfirm) {
                            if (isConfirm) {
                                // Without network only a toast is shown; isDelete is not set and
                                // nothing is published.
                                if (!DeviceUtils.getInstance().judgeNetwork()) {
                                    showShortToast(getResources().getString(R.string.str_network_error));
                                    return;
                                }

                                isDelete = true;

                                showLoadingDialog(getString(R.string.loading_common));

                                // Uses an empty devId, the same type "01" as the query, and the
                                // selected house.
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteSecurityLog("", "01", SPUtils.getInstance().getSelectHouseId())));
                            }
                        }
                    });
            clearLogDialog.setConfirmContentColor(getResources().getColor(R.color.main_theme_color1));
        }

        // Showing only when not already visible keeps repeated taps from stacking the dialog.
        if (clearLogDialog != null && !clearLogDialog.isShowing()) {
            clearLogDialog.show();
        }
    }

}
