/*
 * Shows the members of the selected house in a pull-to-refresh list, read from the local database
 * with the newest first. An admin can open the add-member screen from the button; any other user
 * gets the option to leave the house. The list loads once in init and loads again whenever the
 * "houseMemberList" message key arrives. Pulling down only publishes a houseMemberList request and
 * does not reload the list itself. Each load also stores the admin's user ID and resets
 * BaseApplication.userType and the button text from the logged-in user's row. The leave request
 * uses that admin ID, and its reply is handled in onSmartHomeServiceDataCallback.
 */
package com.evtenor.smt.ui.fragment.me;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.db.UserMemberDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.event.MessageWrap;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.UserMember;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.usermember.UserEditActivity;
import com.evtenor.smt.ui.activity.usermember.UserMemberActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * @Description:用户管理页面
 */
@BindEventBus
public class UserManagerFragment extends ASupportFragment {
    @BindView(R.id.userRecyclerView)
    EasyRecyclerView userRecyclerView;
    @BindView(R.id.btnAddMember)
    Button btnAddMember;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Backing list that commonAdapter wraps. It is cleared and refilled in place so the adapter
     * keeps the same reference. It is set to null in onDestroyView, and the load callback checks
     * for that.
     */
    private List<UserMember> userMembers;
    private CommonAdapter<UserMember> commonAdapter;
    //管理员身份用户ID
    private Integer adminUserId;
    /**
     * Built on the first leave click and reused after that; dismissed and dropped in
     * onDestroyView.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Minute-precision pattern used only for the expire time of temporary roles (types 3 and 4).
     */
    private SimpleDateFormat sdf;

    @Override
    public void init() {
        // Sets the button from the current global type before any data loads;
        // refreshUserMemberList may change that type and overwrite this text.
        if (BaseApplication.userType == 1) {
            btnAddMember.setText(getString(R.string.member_add));
        } else {
            btnAddMember.setText(getString(R.string.member_exit_home));
        }
        // Starts at 0, so the leave request still carries a value when no row of type "1" has been
        // loaded.
        adminUserId = 0;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // Must be created before initRecyclerView, because the adapter is built around this exact
        // list instance.
        userMembers = new ArrayList<>();
        initRecyclerView();
        initRefreshLayout();
        refreshUserMemberList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With userMembers and commonAdapter null, a database load that finishes after the view is
        // gone returns early instead of touching the list.
        adminUserId = null;
        commonAdapter = null;
        userMembers = null;
        sdf = null;
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
            confirmDialog = null;
        }
    }

    private void initRefreshLayout() {
        // Refresh only sends the request. The list changes later, when the reply raises the
        // houseMemberList message key.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                //刷新列表
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request()
                        .houseMemberList(SPUtils.getInstance().getSelectHouseId(), SPUtils.getInstance().getMemberListVersion())));
                // Ends the spinner after a fixed delay, whether or not a reply has arrived.
                refreshLayout.finishRefresh(Common.REFRESH_LOAD_TIME);
            }
        });
        smartRefreshLayout.setEnableRefresh(true);
        // Pull-down only; the list has no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        //关闭越界回弹
        smartRefreshLayout.setEnableOverScrollBounce(false);
        //开启越界拖动
        smartRefreshLayout.setEnableOverScrollDrag(true);
    }

    private void initRecyclerView() {
        ListViewManager listViewManager = new ListViewManager(context, userRecyclerView.getRecyclerView());
        listViewManager.setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));
        commonAdapter = new CommonAdapter<UserMember>(context, R.layout.item_user, userMembers) {
            @Override
            protected void convert(ViewHolder holder, UserMember userMember, int position) {
                TextView nickname = holder.getView(R.id.nick_name);
                TextView tvUserName = holder.getView(R.id.tvUserName);
                TextView tvUserLimit = holder.getView(R.id.tvUserLimit);
                TextView tvUserType = holder.getView(R.id.tvUserType);

                // Highlights the logged-in user's own row. Both branches set colours, so a
                // recycled holder never keeps a highlight from another row.
                if (userMember.getUser() != null && BaseApplication.getLoginInfo().getUsername().equals(userMember.getUser().getUsername())) {
                    nickname.setTextColor(getResources().getColor(R.color.holo_yellow_dark));
                    tvUserName.setTextColor(getResources().getColor(R.color.holo_yellow_dark));
                } else {
                    nickname.setTextColor(getResources().getColor(R.color.black));
                    tvUserName.setTextColor(getResources().getColor(R.color.black));
                }

                try {
                    // getUser() can be null (the check above allows it). The resulting exception
                    // is caught, and the two texts keep whatever a recycled holder showed before.
                    if (TextUtils.isEmpty(userMember.getUser().getNickName())) {
                        nickname.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.member_nick), getString(R.string.unset)));
                    } else {
                        nickname.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.member_nick), userMember.getUser().getNickName()));
                    }

                    tvUserName.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.member_account), userMember.getUser().getUsername()));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Type is stored as a string, and a non-numeric value is caught below. Types 1
                    // and 2 are permanent. Types 3 and 4 format expireTime as milliseconds since
                    // the epoch. For example, type "4" shows the temporary-member label and sdf's
                    // rendering of that time.
                    int userType = Integer.parseInt(userMember.getType());
                    if (userType == 1) {
                        tvUserType.setText(getString(R.string.member_administrator));
                        tvUserLimit.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.member_time_expired), getString(R.string.forever)));
                    } else if (userType == 2) {
                        tvUserType.setText(getString(R.string.member_normal));
                        tvUserLimit.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.member_time_expired), getString(R.string.forever)));
                    } else if (userType == 3) {
                        tvUserType.setText(getString(R.string.member_administrator_temporary));//临时管理员
                        tvUserLimit.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.member_time_expired), sdf.format(new Date(userMember.getExpireTime()))));
                    } else if (userType == 4) {
                        tvUserType.setText(getString(R.string.member_temporary));//临时成员
                        tvUserLimit.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.member_time_expired), sdf.format(new Date(userMember.getExpireTime()))));
                    } else {
                        // Any other number shows "unknown" for both the role and the limit.
                        tvUserType.setText(getString(R.string.unknown));
                        tvUserLimit.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.member_time_expired), getString(R.string.unknown)));
                    }
                } catch (Exception e) {
                    showLog("---error:" + e.getMessage());
                }

            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //进入编辑用户界面
                Intent intent = new Intent(context, UserEditActivity.class);
                // The position indexes userMembers directly, which works because the adapter
                // renders that same list. The cast fails at runtime if the element is not
                // Serializable.
                intent.putExtra("UserMember", (Serializable) userMembers.get(position));
                launcher(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Consumes long presses without doing anything.
                return true;
            }
        });
        userRecyclerView.setAdapter(commonAdapter);
    }

    @OnClick({R.id.btnAddMember})
    void onClick(View view) {
        if (view.getId() == R.id.btnAddMember) {
            //管理员添加用户，其他成员退出家庭
            if (BaseApplication.userType == 1) {//1：管理员
                // Only type 1 (admin) may add members; every other type gets the leave dialog.
                launcher(UserMemberActivity.class);
            } else {
                if (confirmDialog == null) {
                    // The listener reads adminUserId when it is clicked, not when it is built, so
                    // it uses the ID from the most recent load.
                    confirmDialog = new ConfirmDialog(context, getString(R.string.member_exit_home), getString(R.string.member_exit_home_content), new ConfirmDialog.OnClickDlgListener() {
                        @Override
                        public void onClick(BaseDialog dlg, boolean which) {
                            if (which) {
                                try {
                                    // Sends the logged-in user's name, global type and id, the
                                    // stored admin id and the selected house id. Any exception
                                    // while building or sending is caught and printed.
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(
                                            new Request().deleteMember(
                                                    BaseApplication.getLoginInfo().getUsername(),
                                                    BaseApplication.userType,
                                                    BaseApplication.getLoginInfo().getId(),
                                                    adminUserId.intValue(),
                                                    SPUtils.getInstance().getSelectHouseId())));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Dismisses the dialog after both confirm and cancel.
                            dlg.dismiss();
                        }
                    });
                    confirmDialog.setBtnText(getString(R.string.dialog_quit_edit), getString(R.string.cancel));
                    //确认按钮色值
                    confirmDialog.setConfirmBtnColor(R.color.red);
                }
                // Guards against showing the same dialog twice.
                if (confirmDialog != null && !confirmDialog.isShowing()) {
                    confirmDialog.show();
                }
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_user_manager;
    }


    @Override
    public String setTitle() {
        return getString(R.string.member_manager);
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String jsonKey, String version, String requestJson, String clientId, int code, String msg, String serviceJson) {
        super.onSmartHomeServiceDataCallback(jsonKey, version, requestJson, clientId, code, msg, serviceJson);
        // Reacts only to deleteMember replies; everything else is left to the superclass.
        if ("deleteMember".equals(jsonKey)) {
            try {
                showLog("deleteMember:" + requestJson);
                // Ignores replies to operations from other clients, so another member leaving does
                // not close this page.
                if (!DeviceUtils.getInstance().isSelfOpt(clientId)) {
                    return;
                }
                // Code 1 means success. For an admin nothing happens here; only a non-admin gets
                // the toast, the event and the closed page.
                if (code == 1) {
                    if (BaseApplication.userType != 1) {
                        showShortToast("已退出");
                        // Broadcasts the departure on EventBus with the same "deleteMember" key,
                        // for other screens to handle.
                        EventBus.getDefault().post(MessageWrap.getInstance("deleteMember"));
                        pop();
                    }
                } else {
                    showShortToast("退出异常");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void refreshUserMemberList() {
        // The subscribe body runs one database query and emits its result once; onNext then copies
        // that result into the adapter's list.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<UserMember>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<UserMember>> emitter) {
                // Filters rows to the selected house id and orders them by CreatedTime descending.
                List<UserMember> userMemberList = DBManagerFactory.getInstance().getUserMemberManager()
                        .queryBuilder().orderDesc(UserMemberDao.Properties.CreatedTime)
                        .where(UserMemberDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(userMemberList);
            }
        }).subscribe(new SubscribeListener<List<UserMember>>(getContext(), LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<UserMember> userMemberList) {
                try {
                    // Returns early if the view has already been destroyed and the fields were
                    // cleared.
                    if (userMembers == null || commonAdapter == null) {
                        return;
                    }
                    // Clears first, so an empty or null result leaves the list empty.
                    userMembers.clear();
                    if (userMemberList != null && userMemberList.size() > 0) {
                        userMembers.addAll(userMemberList);
                        //遍历获得管理员身份用户ID
                        for (UserMember userMember : userMemberList) {
                            // The first row of type "1" wins, which is the newest admin given the
                            // ordering. A row with a null type throws, and the outer catch skips
                            // the redraw.
                            if (userMember.getType().equals("1")) {
                                adminUserId = userMember.getUser().getUserId();
                                showLog("adminUserId:" + String.valueOf(adminUserId));
                                break;
                            }
                        }

                        // Second pass finds the logged-in user's own row and takes the global user
                        // type from it.
                        for (UserMember userMember : userMemberList) {
                            if (BaseApplication.getLoginInfo() == null || userMember.getUser() == null) {
                                continue;
                            }
                            //当前登录用户
                            if (BaseApplication.getLoginInfo().getUsername().equals(userMember.getUser().getUsername())) {
                                try {
                                    // If parsing fails, the previous global type and button text
                                    // stay as they were.
                                    BaseApplication.userType = Integer.parseInt(userMember.getType());//用户类型 1：管理员
                                    if (BaseApplication.userType == 1) {
                                        btnAddMember.setText(getString(R.string.member_add));
                                    } else {
                                        btnAddMember.setText(getString(R.string.member_exit_home));
                                    }
                                } catch (Exception e) {
                                    showLog("--" + e.getMessage());
                                }
                                break;
                            }
                        }
                    }
                    // Redraws even when the result was empty, so cleared rows disappear.
                    commonAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onGetMessageKey(String messageKey) {
        super.onGetMessageKey(messageKey);
        // This is the path by which the result of a refresh request reaches the list.
        if ("houseMemberList".equals(messageKey)) {
            showLog("onRefreshGlobalVariable  houseMemberList");
            refreshUserMemberList();
        }
    }
}
