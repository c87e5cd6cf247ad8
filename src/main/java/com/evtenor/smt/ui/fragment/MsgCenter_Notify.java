/*
 * Shows the user's notification messages in a paged list and lets the user accept a family-sharing
 * invitation from a message. Requests go out through SmartHomeManager.publish, and replies arrive
 * later in onSmartHomeServiceDataCallback, chosen by api name. A queryMsgPageList reply appends a
 * page and advances pageNum. An addMember reply marks the matching message as agreed and offers to
 * open the joined house. The shared flag BaseApplication.isAgree links the two flows, and init
 * must create the list and adapter before any reply is handled.
 */
package com.evtenor.smt.ui.fragment;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.event.MessageWrap;
import com.evtenor.smt.model.MessageBean;
import com.evtenor.smt.model.MessagePage;
import com.evtenor.smt.model.UserMember;
import com.evtenor.smt.model.log.Notify;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

@BindEventBus
public class MsgCenter_Notify extends ASupportFragment {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recyclerView)
    EasyRecyclerView recyclerView;

    private CommonAdapter<MessageBean> commonAdapter;

    private List<MessageBean> messageBeanList;

    public static MsgCenter_Notify getInstance() {
        return new MsgCenter_Notify();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_msg_manager;
    }

    @Override
    public String setTitle() {
        return "消息中心";
    }

    /**
     * Order matters here: the adapter is built over messageBeanList, so the list must exist first.
     * The loading dialog opened here is closed by the first queryMsgPageList reply, whatever its
     * code.
     */
    @Override
    protected void init() {
        messageBeanList = new ArrayList<>();
        messageBeanList.clear();
        initRecyclerView();
        initRefreshLayout();
        showLoadingDialog("");
        queryMsgPageList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageBeanList = null;
        commonAdapter = null;
    }

    /**
     * Asks for page pageNum with 20 records per page for the logged-in user id. The reply is
     * handled asynchronously in onSmartHomeServiceDataCallback, not returned here.
     */
    private void queryMsgPageList() {
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryMsgPageList(pageNum, 20, new Notify(BaseApplication.getLoginInfo().getId(), 1))));
    }

    /**
     * Only load-more is enabled, so pages are only ever appended. Pull-to-refresh is off, and
     * onRefresh does nothing.
     */
    private void initRefreshLayout() {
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
                queryMsgPageList();
                // Ends the load-more animation after a fixed delay, whether or not the reply has
                // arrived.
                refreshLayout.finishLoadMore(Common.REFRESH_LOAD_TIME);
            }
        });
    }

    private void initRecyclerView() {
        ListViewManager listViewManager = new ListViewManager(context, recyclerView.getRecyclerView());
        listViewManager.setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<MessageBean>(context, R.layout.item_message, messageBeanList) {
            @Override
            protected void convert(ViewHolder holder, MessageBean messageBean, int pos) {
                holder.setText(R.id.tvMsg, messageBean.getMsgContent());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());
                holder.setText(R.id.tvDate, sdf.format(new Date(messageBean.getUpdatedTime())));
                Button btnControl = holder.itemView.findViewById(R.id.btnControl);
                // Only messages with a non-empty share username are invitations, so only they show
                // the agree button.
                if (messageBean.getShareUsername() != null && !messageBean.getShareUsername().equals("")) {
                    btnControl.setVisibility(View.VISIBLE);
                    int isAgress = 0;
                    try {
                        // The string is parsed as a number. For example, "1" turns the button into
                        // a disabled "agreed" label, while "0" keeps it tappable.
                        isAgress = Integer.parseInt(messageBean.getIsAgree());
                    } catch (Exception e) {
                        // Unparsable value counts as not agreed
                    }
                    if (isAgress == 0) {
                        btnControl.setEnabled(true);
                        holder.setText(R.id.btnControl, "同意");
                        btnControl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoadingDialog("");
                                // Set before publishing, so page replies are ignored until the
                                // follow-up dialog closes or the request is refused.
                                BaseApplication.isAgree = true;
                                // The long ids from the message are cast to int for the request.
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().addMember(
                                        BaseApplication.getLoginInfo().getUsername(), messageBean.getShareUsername(),
                                        (int) messageBean.getShareHouseId(), (int) messageBean.getMsgId(),
                                        BaseApplication.getLoginInfo().getId(), (int) messageBean.getShareUserId())));
                            }
                        });
                    } else {
                        btnControl.setEnabled(false);
                        holder.setText(R.id.btnControl, "已同意");
                    }
                } else {
                    btnControl.setVisibility(View.GONE);
                }
            }
        };
        // Item clicks do nothing, and long clicks are consumed by returning true.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, final int pos) {
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
    }

    /**
     * Starts at 1 and only moves forward when a reply's current page equals it. For example, with
     * pageNum 1, a reply with current 1 appends its records and sets pageNum to 2. A second reply
     * that also has current 1 then appends nothing and leaves pageNum unchanged.
     */
    private int pageNum = 1;

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String action, String response, String clientId, int code, String msg, String data) {
        // Every reply reaches this method, so the api check below picks which flow applies.
        super.onSmartHomeServiceDataCallback(api, action, response, clientId, code, msg, data);
        if ("queryMsgPageList".equals(api)) {
            try {
                showLog("     queryMsgPageList");
                // Dismissed before the code and client checks, so a failed reply or another
                // client's reply also closes the dialog.
                dismissLoadingDialog();
                // Only this client's own successful replies are used. None are used while
                // BaseApplication.isAgree is set, which happens on tapping agree; it is cleared
                // when the joined-family dialog closes or the request is refused.
                if (code == 1 && DeviceUtils.getInstance().isSelfOpt(clientId) && !BaseApplication.isAgree) {
                    MessagePage messagePage = GsonUtils.fromJson(data, MessagePage.class);
                    if (messagePage != null) {
                        int count = messagePage.getTotal();
                        // Only the page asked for is appended, so a page asked for twice by
                        // load-more is not listed twice.
                        if (messagePage.getRecords() != null && messagePage.getRecords().size() > 0 && messagePage.getCurrent() == pageNum) {
                            messageBeanList.addAll(messagePage.getRecords());
                        }
                        showLog("queryMsgPageList count:" + count);
                        // The whole list is redrawn even when no records were appended.
                        commonAdapter.notifyDataSetChanged();
                        // Stores the server's total count under this key for use elsewhere.
                        SPUtils.getInstance().setParam("ReadMessageCount", count);
                        if (messagePage.getCurrent() == pageNum) {
                            pageNum++;
                        }
                        // The no-more-data state is set only when the reply's current page is
                        // beyond its page count.
                        if (messagePage.getCurrent() > messagePage.getPages()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("addMember".equals(api)) {
            try {
                UserMember userMember = GsonUtils.fromJson(data, UserMember.class);
                // Continues when the reply parses into a member or is a failure. A success with no
                // parseable body is ignored, and the loading dialog stays open.
                if (userMember != null || code != 1) {
                    dismissLoadingDialog();
                    // Replies to another client's request are left alone and change neither the
                    // flag nor the list.
                    if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                        if (code != 1) {
                            // Clearing the flag on refusal lets later queryMsgPageList replies be
                            // used again.
                            BaseApplication.isAgree = false;
                        }
                        if (code == 1) {
                            // Finds the first message whose share house id and user id match the
                            // reply. It shows the dialog and, if the message is not yet agreed,
                            // marks it and redraws just that row. The house list is requested
                            // after the loop even if no message matches.
                            for (int i = 0; i < messageBeanList.size(); i++) {
                                MessageBean messageBean = messageBeanList.get(i);
                                if (messageBean.getShareHouseId() == userMember.getHouseId()) {
                                    if (userMember.getUser() != null) {
                                        if (userMember.getUser().getUserId() == messageBean.getUserId()) {
                                            showLookForDialog(messageBean);
                                            if (!"1".equals(messageBean.getIsAgree())) {
                                                messageBean.setIsAgree("1");
                                                commonAdapter.notifyItemChanged(i);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                            // 请求刷新家庭列表
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryHouse(BaseApplication.houseListVersion)));
                        } else if (code == 10) {
                            showShortToast(getString(R.string.str_param_null));
                        } else if (code == 12) {
                            showShortToast(getString(R.string.str_user_notexist));
                        } else if (code == 20) {
                            showShortToast(getString(R.string.str_user_noperm));
                        } else {
                            showShortToast("无法加入");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each way of closing the dialog clears BaseApplication.isAgree: view, cancel and dismiss by
     * cancel. Only view also switches to the shared house. The dialog is shown only while the
     * fragment has a fragment manager.
     */
    private void showLookForDialog(MessageBean messageBean) {
        try {
            ConfigTitle configTitle = new ConfigTitle() {
                @Override
                public void onConfig(TitleParams params) {
                    params.gravity = Gravity.CENTER;
                    params.isShowBottomDivider = true;
                }
            };
            CircleDialog.Builder builder = new CircleDialog.Builder().setTitle("您已加入新家庭").setTitleColor(getResources().getColor
                    (R.color.black)).setText("是否前往查看？").setTextColor(getResources().getColor(R.color.main_theme_color2)).setPositive("查看", new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseApplication.isAgree = false;
                    showShareHouse(messageBean);
                }
            }).setNegative("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseApplication.isAgree = false;
                }
            }).configTitle(configTitle).setGravity(Gravity.CENTER);
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    showLog("setOnCancelListener");
                    BaseApplication.isAgree = false;
                }
            });
            if (getFragmentManager() != null) {
                builder.create().show(getFragmentManager(), "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ids of zero or less are ignored.
     */
    private void showShareHouse(MessageBean messageBean) {
        if (messageBean.getShareHouseId() > 0) {
            // The old topic is cleared before the selected id is overwritten, because the old id
            // is read back from SPUtils.
            SmartHomeManager.getInstance().clearTopic("digihome/app/family/" + SPUtils.getInstance().getSelectHouseId());
            SPUtils.getInstance().setSelectedHouseId((int) messageBean.getShareHouseId());
            // Subscribes to the new house's topic with a second argument of 0, then resets
            // versions. It posts the "lookFor" event so listeners react to the switch, and pops
            // this fragment.
            SmartHomeManager.getInstance().subscribeTopic("digihome/app/family/" + messageBean.getShareHouseId(), 0);
            DeviceUtils.getInstance().initVersion();
            EventBus.getDefault().post(MessageWrap.getInstance("lookFor"));
            pop();
        }
    }
}
