/*
 * Shows security log records as a paged timeline list and lets the user clear them. Pages are
 * requested through JsonUtils on smartManager, using the selected device's id or an empty id when
 * there is none, and the replies arrive later in onSmartServiceDataCallback. That callback appends
 * the records and advances the shared pageNum, which init, onConnectedServicComplete,
 * onSupportVisible, load-more and the clear flow each reset or read. The first query waits until
 * the service connection completes: init asks for the connection, and onConnectedServicComplete
 * registers the data callback and fetches page 1. Clearing goes through a confirm dialog that sets
 * isDelete, and delete replies are handled only while that flag is set.
 */
package com.evtenor.smt.ui.fragment.security;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
import com.evtenor.smt.model.SecurityLog;
import com.evtenor.smt.model.SecurityLogData;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.view.MyLoadMoreClassicsFooter;
import com.evtenor.smt.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 安防日志
 */
public class SecurityLogFragment extends BaseTaskSupportFragment {

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    private CommonAdapter<SecurityLog> commonAdapter;
    /**
     * The adapter is built over this same list object, so the code changes it in place with clear
     * and addAll and then calls notifyDataSetChanged instead of replacing it.
     */
    private List<SecurityLog> securityLogList = new ArrayList<>();
    /**
     * One instance is shared across newInstance calls, and it is held in a static field.
     */
    private static volatile BaseTaskSupportFragment baseFragment;

    /**
     * The first call creates the fragment. Every later call returns that same object with its
     * arguments replaced by args.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle args) {
        if (null == baseFragment) {
            baseFragment = new SecurityLogFragment();
        }
        baseFragment.setArguments(args);
        return baseFragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // A null bundle keeps the current device, and a bundle without a "Device" entry sets it to
        // null.
        if (null != args) {
            device = (Device) args.getSerializable("Device");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_security_log;
    }

    @Override
    public String setTitle() {
        // The clear button is registered each time the title is requested. Pressing it opens a
        // confirm dialog, and the cancel branch does nothing.
        setTopRightButton("清空", new OnClickListener() {
            @Override
            public void onClick() {
                ConfigTitle configTitle = new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.gravity = Gravity.CENTER;
                        params.isShowBottomDivider = false;
                    }
                };
                CircleDialog.Builder builder = new CircleDialog.Builder()
                        .setTitle("清空安防日志")
                        .setTitleColor(getResources().getColor(R.color.black))
                        .setText("确定要清空所有安防日志吗？")
                        .setTextColor(getResources().getColor(R.color.black))
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The flag is set before the request is sent, so the delete reply
                                // is recognised as one this dialog started.
                                isDelete = true;
                                showLoadingDialog("正在删除", "连接超时");
                                JsonUtils.deleteSecurityLog(smartManager, "", "01");
                            }
                        }).setNegative("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .configTitle(configTitle)
                        .setGravity(Gravity.CENTER);
                builder.create().show(getChildFragmentManager(), "");
            }
        });
        Bundle bundle = getArguments();
        if (null != bundle) {
            device = (Device) bundle.getSerializable("Device");
            if (null != device) {
                // A device whose name is null produces the title "null", because of the string
                // concatenation.
                return device.getDevName() + "";
            }
        }
        return "安防日志";
    }

    /**
     * This is the 1-based number of the next page to request. It is reset to 1 on each full reload
     * and only moves forward in the query callback.
     */
    private int pageNum = 1;
    private Device device;

    @Override
    protected void init() {
        // The list is emptied and paging restarts, because the adapter and listeners below are
        // rebuilt on every init.
        pageNum = 1;
        securityLogList.clear();
        ListViewManager manager = new ListViewManager(context, recyclerView.getRecyclerView());
        manager.setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<SecurityLog>(context, R.layout.item_security_log, securityLogList) {
            @Override
            protected void convert(ViewHolder holder, SecurityLog securityLog, int position) {
                TextView txtDate = holder.getView(R.id.tvDate);
                TextView txtTime = holder.getView(R.id.tvTime);
                // recordTime is read as epoch milliseconds and formatted in the device's default
                // time zone, one pattern for the time and one for the month and day.
                SimpleDateFormat dateFormatTime = new SimpleDateFormat("HH:mm");
                SimpleDateFormat dateFormatDate = new SimpleDateFormat("MM月dd日");
                txtDate.setText(dateFormatDate.format(new Date(securityLog.getRecordTime())) + "");
                txtTime.setText(dateFormatTime.format(new Date(securityLog.getRecordTime())) + "");
                TextView txtContent = holder.getView(R.id.tvContent);
                txtContent.setText(securityLog.getLogContent());
                ImageView pointIconImg = holder.getView(R.id.ivPoint);
                // Type 1 marks an entry as an alarm, shown with red text and a red dot. Any other
                // type is drawn in black.
                if (securityLog.getType() == 1) {
                    txtContent.setTextColor(Color.RED);
                    pointIconImg.setImageResource(R.drawable.shape_log_circular_red);
                } else {
                    pointIconImg.setImageResource(R.drawable.shape_log_circular);
                    txtContent.setTextColor(Color.BLACK);
                }
                // The connector lines are chosen from the item's position in the timeline. For
                // example, with three rows, row 0 hides its top line, row 2 hides its bottom line
                // and row 1 shows both. A single row hides both lines.
                if (securityLogList.size() == 1) {
                    holder.setVisible(R.id.lineTop, false);
                    holder.setVisible(R.id.lineBottom, false);
                } else if (position == 0) {
                    holder.setVisible(R.id.lineTop, false);
                    holder.setVisible(R.id.lineBottom, true);
                } else if (position == securityLogList.size() - 1) {
                    holder.setVisible(R.id.lineTop, true);
                    holder.setVisible(R.id.lineBottom, false);
                } else {
                    holder.setVisible(R.id.lineTop, true);
                    holder.setVisible(R.id.lineBottom, true);
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long presses, so they trigger nothing else.
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
        // Pull-to-refresh is turned off and only load-more is active, so onRefresh is never
        // reached.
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
                String devId = "";
                if (null != device) {
                    devId = device.getDevId();
                }
                showLoadingDialog("正在加载", "连接超时");
                // pageNum was already advanced by the previous reply, so this asks for the
                // following page.
                JsonUtils.querySecurityLogPageList(smartManager, devId, pageNum, "01");
                // The footer is closed after a fixed delay, not when the reply arrives.
                refreshLayout.finishLoadMore(Common.REFRESH_LOAD_TIME);
            }
        });
        // The default footer creator is a static setting on SmartRefreshLayout, not on this layout
        // instance.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                //指定为经典Footer
                return new MyLoadMoreClassicsFooter(context);
            }
        });
        // The device is read again from the arguments so that the queries below use the current
        // selection.
        Bundle bundle = getArguments();
        if (null != bundle) {
            device = (Device) bundle.getSerializable("Device");
        }
        // No query is sent here. The first page is requested once the service reports it is
        // connected.
        needConnectServcie();
    }

    @Override
    public void onConnectedServicComplete() {
        // The data callback must be registered before the query, or the reply would not reach this
        // fragment.
        registerSmtServiceDataCallback();
        // An open loading dialog means a request is already under way, so page 1 is not requested
        // a second time.
        if (!isLoadingShowing()) {
            pageNum = 1;
            String devId = "";
            if (null != device) {
                devId = device.getDevId();
            }
            showLoadingDialog("正在加载", "连接超时");
            JsonUtils.querySecurityLogPageList(smartManager, devId, pageNum, "01");
        }
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Returning to the screen clears the shown rows and refetches page 1.
        if (!isLoadingShowing()) {
            pageNum = 1;
            securityLogList.clear();
            if (null != commonAdapter) {
                commonAdapter.notifyDataSetChanged();
            }
            String devId = "";
            if (null != device) {
                devId = device.getDevId();
            }
            showLoadingDialog("正在加载", "连接超时");
            JsonUtils.querySecurityLogPageList(smartManager, devId, pageNum, "01");
        }


    }

    private boolean isDelete = false;

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        if ("querySecurityLogPageList".equals(api)) {
            // The dialog is hidden for any query reply, whatever its code.
            hideLoadingDialog();
            if (code == 1) {
                try {
                    // A reply that fails to parse is ignored by the catch below, which leaves both
                    // the list and pageNum unchanged.
                    Gson gson = new Gson();
                    SecurityLogData securityLogData = gson.fromJson(data, SecurityLogData.class);
                    if (null != securityLogData) {
                        // Records are appended only for the page that was requested, so a page
                        // fetched twice, say by two load-mores before the reply, shows once.
                        if (null != securityLogData.getRecords() && securityLogData.getCurrent() == pageNum) {
                            securityLogList.addAll(securityLogData.getRecords());
                            commonAdapter.notifyDataSetChanged();
                        }
                        // The page counter advances only when the reply is for the page that was
                        // requested. A late or repeated reply for an older page therefore adds no
                        // records and leaves the next request pointed at the same page.
                        if (securityLogData.getCurrent() == pageNum) {
                            pageNum++;
                        }
                    }
                } catch (Exception e) {
                }
            }

        } else if ("deleteSecurityLog".equals(api)) {
            // Delete replies that arrive while no clear started by this fragment is pending are
            // ignored.
            if (isDelete) {
                isDelete = false;
                hideLoadingDialog();
                if (code == 1) {
                    showShortToast("清空成功");
                    pageNum = 1;
                    securityLogList.clear();
                    commonAdapter.notifyDataSetChanged();
                    // After clearing, page 1 is queried with an empty device id, not the current
                    // device's id. The adapter is refreshed now and again when that reply arrives.
                    JsonUtils.querySecurityLogPageList(smartManager, "", pageNum, "01");
                } else if (code == 6) {
                    // Codes 6, 10, 12 and 20 only show a message. Unlike success, they leave the
                    // list and pageNum as they were.
                    showShortToast("没有日志记录");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    // Any code not matched above is reported as a failure to clear.
                    showShortToast("清空失败");
                }
            }

        }

    }

}
