/*
 * Base page for paged device-log lists, drawn as a timeline grouped by day. Subclasses supply
 * queryLogPageList, which sends a page request, and addShowLog, which turns received records into
 * DeviceShowLog rows. This class wires the flow around those two hooks. onLazyInitView sends the
 * first query. The shared callback parses each queryLogPageList reply, appends rows through
 * addShowLog, refreshes the adapter and advances pageNum. initData must run before
 * initRecyclerView because the adapter is built over deviceShowLogList. A deleteLog reply is
 * answered with a toast chosen by its result code.
 */
package com.evtenor.smt.ui.fragment.others;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.base.SmartRefreshFragment;
import com.evtenor.smt.model.log.DeviceNewLog;
import com.evtenor.smt.model.log.DeviceRecords;
import com.evtenor.smt.model.log.DeviceShowLog;
import com.evtenor.smt.utils.DeviceUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@BindEventBus
public class LogFragment extends SmartRefreshFragment {

    /**
     * Rows shown by the adapter, in the order they were appended. The list is filled only by
     * addShowLog overrides, and convert reads it to compare the dates of neighbouring rows.
     */
    protected List<DeviceShowLog> deviceShowLogList;
    /**
     * pageNum is the next page to request; it starts at 1 and advances only when a reply's current
     * page equals it. pageSize is fixed at 30 by initData.
     */
    protected int pageNum, pageSize;
    /**
     * sdfDate formats a record time as month and day, and that text is the key for grouping rows
     * by day. sdf formats hour and minute. Both use the default locale.
     */
    protected SimpleDateFormat sdfDate, sdf;

    /**
     * Hook for subclasses to send the request for pageNum. It is empty here, so a plain
     * LogFragment never asks for data.
     */
    protected void queryLogPageList() {
    }

    /**
     * Hook that converts one page of records into rows appended to deviceShowLogList. It is empty
     * here. An override may skip records, which is why the callback checks the list size after
     * calling it.
     */
    protected void addShowLog(List<DeviceRecords> deviceRecordsList) {
    }

    protected CommonAdapter<DeviceShowLog> commonAdapter;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page request is sent from the lazy-init hook, after the base class has set up
        // the view.
        queryLogPageList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list, adapter and formatters are released with the view, so they are usable only
        // between initData and this point.
        deviceShowLogList = null;
        commonAdapter = null;
        sdf = null;
        sdfDate = null;
    }

    /**
     * Empty in the base class; subclasses send the request for the current pageNum here.
     */
    @Override
    protected void onLoadMoreView() {

    }

    @Override
    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built over deviceShowLogList, so initData must already have created that
        // list. Rows appended to it later are shown after notifyDataSetChanged.
        commonAdapter = new CommonAdapter<DeviceShowLog>(context, R.layout.item_log, deviceShowLogList) {
            @Override
            protected void convert(ViewHolder holder, DeviceShowLog deviceShowLog, int position) {
                try {
                    TextView logDay = holder.itemView.findViewById(R.id.logDay);
                    TextView tvTime = holder.itemView.findViewById(R.id.tvTime);
                    View lineTop = holder.itemView.findViewById(R.id.lineTop);
                    View lineBottom = holder.itemView.findViewById(R.id.lineBottom);
                    TextView tvContent = holder.itemView.findViewById(R.id.tvContent);
                    tvTime.setText(deviceShowLog.getTime());
                    tvContent.setText(deviceShowLog.getLogContent());
                    // The date label appears only on the first row of each day. lineTop links a
                    // row to the same-day row above it, and lineBottom links it to the row below.
                    // A single row shows its date and no lines. Example with days A, A, B: row 0
                    // shows A with lineBottom; row 1 hides its date and shows both lines; row 2 is
                    // the last row and starts day B, so it shows B with no lines.
                    if (deviceShowLogList.size() < 2) {
                        logDay.setText(deviceShowLog.getDate());
                        logDay.setVisibility(View.VISIBLE);
                        lineTop.setVisibility(View.INVISIBLE);
                        lineBottom.setVisibility(View.INVISIBLE);
                    } else if (position == 0) {
                        logDay.setText(deviceShowLog.getDate());
                        logDay.setVisibility(View.VISIBLE);
                        lineTop.setVisibility(View.INVISIBLE);
                        lineBottom.setVisibility(View.VISIBLE);
                    } else if (position == deviceShowLogList.size() - 1) {
                        String lastDate = deviceShowLogList.get(position - 1).getDate();
                        String currentDate = deviceShowLogList.get(position).getDate();
                        if (lastDate != null && currentDate != null) {
                            if (lastDate.equals(currentDate)) {
                                logDay.setVisibility(View.GONE);
                                lineTop.setVisibility(View.VISIBLE);
                                lineBottom.setVisibility(View.INVISIBLE);
                            } else {
                                logDay.setText(deviceShowLog.getDate());
                                logDay.setVisibility(View.VISIBLE);
                                lineTop.setVisibility(View.INVISIBLE);
                                lineBottom.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        // In a middle row lineBottom is always shown, and the date is shown again
                        // only when the day differs from the row above.
                        String lastDate = deviceShowLogList.get(position - 1).getDate();
                        String currentDate = deviceShowLogList.get(position).getDate();
                        if (currentDate != null && lastDate != null) {
                            if (lastDate.equals(currentDate)) {
                                logDay.setVisibility(View.GONE);
                                lineTop.setVisibility(View.VISIBLE);
                            } else {
                                logDay.setVisibility(View.VISIBLE);
                                logDay.setText(deviceShowLog.getDate());
                                lineTop.setVisibility(View.INVISIBLE);
                            }
                            lineBottom.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while binding is printed, and the row keeps whatever it already
                    // shows.
                    e.printStackTrace();
                }
            }
        };
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected void initData() {
        // Pages are numbered from 1; the callback treats any current value below 2 as the first
        // page.
        pageSize = 30;
        pageNum = 1;
        sdfDate = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        deviceShowLogList = new ArrayList<>();
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        try {
            // The loading dialog and refresh indicator are cleared on every queryLogPageList
            // reply, whatever its code.
            if ("queryLogPageList".equals(api)) {
                dismissLoadingDialog();
                smartRefreshLayout.finishRefresh();
                if (code == 1) {
                    // A reply is used only when isSelfOpt accepts its clientId and the fragment is
                    // visible; otherwise the list stays unchanged.
                    if (DeviceUtils.getInstance().isSelfOpt(clientId) && isSupportVisible()) {
                        DeviceNewLog deviceNewLog = GsonUtils.fromJson(data,DeviceNewLog.class);
                        if (deviceNewLog != null && deviceNewLog.getRecords() != null) {
                            int current = deviceNewLog.getCurrent();//当前设备日志页数
                            List<DeviceRecords> deviceRecordsList = new ArrayList<>(deviceNewLog.getRecords());
                            // On the first page, rows are appended without comparing current with
                            // pageNum. The size is checked after addShowLog because it can add
                            // nothing even when records exist, and in that case the empty tip is
                            // shown.
                            if (current < 2) {
                                if (deviceRecordsList.size() > 0) {
                                    addShowLog(deviceRecordsList);
                                    showLog("size:" + deviceShowLogList.size());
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
                                // A later page is appended only when it is the page this fragment
                                // is waiting for, so a repeated or out-of-order reply adds no
                                // duplicate rows.
                                if (deviceRecordsList.size() > 0 && current == pageNum) {
                                    addShowLog(deviceRecordsList);
                                    showLog("size:" + deviceShowLogList.size());
                                    commonAdapter.notifyDataSetChanged();
                                }
                            }
                            // Example: with pageNum 1, a reply with current 1 adds its rows and
                            // sets pageNum to 2, so the next load-more asks for page 2. A second
                            // reply for page 1 then leaves pageNum at 2.
                            if (current == pageNum) {
                                pageNum++;
                            }
                            // Load-more is closed with the no-more-data state only once the
                            // reply's current page is greater than the page count it reports.
                            if (current > deviceNewLog.getPages()) {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                }
            } else if ("deleteLog".equals(api)) {
                dismissLoadingDialog();
                // A successful delete shows the empty tip but leaves deviceShowLogList and the
                // adapter as they were.
                if (code == 1) {
                    if (DeviceUtils.getInstance().isSelfOpt(clientId) && isSupportVisible()) {
                        showShortToast("清空成功");
                        showNoLogTip(true);
                    }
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
        } catch (Exception e) {
            // A parse failure or a null field in the reply is printed and the page stays as it
            // was.
            e.printStackTrace();
        }
    }
}
