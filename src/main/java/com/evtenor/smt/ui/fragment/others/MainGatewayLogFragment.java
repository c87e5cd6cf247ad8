/*
 * Shows the log of one home's main gateway as a paged timeline grouped by day. init reads the Home
 * argument. initData then takes the gateway MAC and creates the list and formatters,
 * initRecyclerView builds the adapter over that list, and initRefreshLayout turns on load-more
 * only. The first page request follows, and load-more requests each later page. Replies come back
 * through onSmartHomeServiceDataCallback, which keeps only the expected page for this gateway,
 * filters and formats its records with addShowLog, and advances pageNum. pageNum is the state
 * shared between the request path and the reply path.
 */
package com.evtenor.smt.ui.fragment.others;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.model.log.DeviceShowLog;
import com.evtenor.smt.model.log.GatewayLog;
import com.evtenor.smt.model.log.MainGatewayLog;
import com.evtenor.smt.model.log.Records;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@BindEventBus
public class MainGatewayLogFragment extends ASupportFragment {

    /**
     * The MAC is taken from home in initData. It is sent with every request and compared against
     * each reply, so logs of any other gateway are ignored.
     */
    private String gatewayMac;
    /**
     * Passed in under the argument key main_gateway_log; only its gateway MAC is used here.
     */
    private Home home;
    /**
     * pageNum is the next page to ask for; it starts at 1 and is advanced only by a matching
     * reply. pageSize is 30.
     */
    private int pageNum, pageSize;
    /**
     * Month-day and hour-minute formatters in the default locale; the month-day text is what
     * groups rows by day.
     */
    private SimpleDateFormat sdfDate, sdf;
    /**
     * Rows shown by the adapter, filled only by addShowLog and kept in reply order.
     */
    private List<DeviceShowLog> deviceShowLogList;
    private CommonAdapter<DeviceShowLog> commonAdapter;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tip_tv)
    TextView tip_tv;

    @Override
    protected int getContentView() {
        return R.layout.fragment_smart_refresh_view;
    }

    @Override
    public String setTitle() {
        return getString(R.string.family_main_gateway_log);
    }

    @Override
    protected void init() {
        // When the arguments are present but hold no Home, the page closes with pop() and returns
        // before anything is built or requested.
        Bundle bundle = getArguments();
        if (bundle != null) {
            home = (Home) bundle.getSerializable("main_gateway_log");
            if (home == null) {
                pop();
                return;
            }
        }
        // The order matters: initData creates the list and gatewayMac that initRecyclerView and
        // the first request depend on.
        initData();
        initRecyclerView();
        initRefreshLayout();
        // The reply handler dismisses this dialog for every reply of the gateway-log api, whatever
        // its result code.
        showLoadingDialog(getString(R.string.loading_common));
        queryGatewayLogPageList(gatewayMac);
    }

    private void initData() {
        pageSize = 30;
        pageNum = 1;
        gatewayMac = home.getGwMac();
        showLog("网关的MAC:" + gatewayMac);
        sdfDate = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        deviceShowLogList = new ArrayList<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These references are released with the view, so they are usable only between initData
        // and this point.
        commonAdapter = null;
        sdfDate = null;
        sdf = null;
        deviceShowLogList = null;
        gatewayMac = null;
        home = null;
    }

    /**
     * 查询主网关日志
     */
    private void queryGatewayLogPageList(String gatewayMac) {
        // Nothing is returned. The request for pageNum and pageSize, carrying the gateway MAC, is
        // serialized to JSON and published. The reply is handled in onSmartHomeServiceDataCallback
        // under the api name queryGatewayLogPageList.
        MainGatewayLog mainGatewayLog = new MainGatewayLog();
        mainGatewayLog.setGatewayMac(gatewayMac);
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryGatewayLogPageList(pageNum, pageSize, mainGatewayLog)));
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is off and only load-more is offered, so pages are only ever appended
        // and never reloaded.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the current pageNum. pageNum advances only when a matching reply
                // arrives, so a second load-more before then asks for the same page again. The
                // duplicate reply is then dropped by the page check in the callback.
                queryGatewayLogPageList(gatewayMac);
                // The load-more indicator closes after Common.REFRESH_LOAD_TIME on its own,
                // without waiting for the reply.
                refreshLayout.finishLoadMore(Common.REFRESH_LOAD_TIME);
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Built over deviceShowLogList, so initData must have created that list first; appended
        // rows appear after notifyDataSetChanged.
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
                    // Each row joins a timeline. The first row of a day carries the date, and the
                    // lines join it to same-day neighbours. Example with days A, B, B: row 0 shows
                    // A with lineBottom; row 1 starts day B, so it shows its date with lineTop
                    // hidden and lineBottom shown; row 2 is last and matches B, so its date is
                    // gone and only lineTop shows.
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
                        // In a middle row lineBottom always shows, and the date reappears only
                        // when the day changes from the row above.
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
                    // Any failure while binding is printed, and the row keeps its previous
                    // content.
                    e.printStackTrace();
                }
            }
        };
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("queryGatewayLogPageList".equals(api)) {
            try {
                // The refresh and loading indicators are cleared for every reply of this api,
                // before the code is checked.
                smartRefreshLayout.finishRefresh();
                dismissLoadingDialog();
                if (code == 1) {
                    // Only replies accepted by isSelfOpt for this clientId are used; there is no
                    // visibility check here.
                    if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                        GatewayLog gatewayLog = GsonUtils.fromJson(data,GatewayLog.class);
                        if (gatewayLog != null) {
                            // A reply for another gateway MAC, or one without a MAC, is ignored.
                            if (gatewayLog.getGatewayMac() != null && gatewayLog.getGatewayMac().equals(this.gatewayMac)) {
                                if (gatewayLog.getRecords() != null) {
                                    int current = gatewayLog.getCurrent();//当前设备日志页数
                                    // Every page, the first included, is used only if it is the
                                    // page being waited for. Example: with pageNum 1, a reply with
                                    // current 1 adds its rows and pageNum becomes 2. A repeat
                                    // reply for page 1 then fails this check and changes nothing.
                                    if (current == pageNum) {
                                        List<Records> recordsList = new ArrayList<>(gatewayLog.getRecords());
                                        // On the first page the empty tip is shown if the reply
                                        // has no records, or if addShowLog keeps none of them.
                                        if (current < 2) {
                                            if (recordsList.size() > 0) {
                                                addShowLog(recordsList);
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
                                            if (recordsList.size() > 0) {
                                                addShowLog(recordsList);
                                                showLog("size:" + deviceShowLogList.size());
                                                commonAdapter.notifyDataSetChanged();
                                            }
                                        }
                                        // This is already true inside the page check above, so
                                        // pageNum rises by exactly one for each accepted page.
                                        if (current == pageNum) {
                                            pageNum++;
                                        }
                                        // Load-more is closed with the no-more-data state only
                                        // once the current page is greater than the reported page
                                        // count.
                                        if (current > gatewayLog.getPages()) {
                                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (code == 10) {
                    // Code 10 shows the empty tip instead of the list.
                    showNoLogTip(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps only records whose content is one of the codes 00 to 05; null or any other content is
     * skipped. Each kept record gets its date and time from the record time through the two
     * formatters, and its text from DeviceUtils.showMainGatewayLog. It is appended at the end, so
     * rows keep the order of the reply, which the timeline relies on when it compares neighbours.
     */
    protected void addShowLog(List<Records> recordsList) {
        for (int i = 0; i < recordsList.size(); i++) {
            Records records = recordsList.get(i);
            String content = records.getLogContent();
            if (content != null && (content.equals("00") || content.equals("01")
                    || content.equals("02")
                    || content.equals("03") || content.equals("04")
                    || content.equals("05"))) {
                DeviceShowLog deviceShowLog = new DeviceShowLog();
                deviceShowLog.setDate(sdfDate.format(records.getRecordTime()));
                deviceShowLog.setTime(sdf.format(records.getRecordTime()));
                deviceShowLog.setLogContent(DeviceUtils.getInstance().showMainGatewayLog(records.getLogContent()));
                deviceShowLogList.add(deviceShowLog);
            }
        }
    }

    /**
     * true hides the refresh layout and shows the tip; false does the opposite. INVISIBLE keeps
     * the layout's space, so the tip takes its place without a relayout.
     */
    private void showNoLogTip(boolean log) {
        if (log) {
            smartRefreshLayout.setVisibility(View.INVISIBLE);
            tip_tv.setVisibility(View.VISIBLE);
        } else {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            tip_tv.setVisibility(View.INVISIBLE);
        }
    }
}
