/*
 * Shows the members of the currently selected household in a pull-to-refresh list, and lets the
 * signed-in user either add a shared member or leave the household, depending on their member
 * type. On each resume the list is read from the local database on a background thread. If the
 * database has no members, it is requested from the smart service with JsonUtils.houseMemberList,
 * and the reply in onSmartServiceDataCallback replaces the shown list directly.
 * BaseApplication.userType is shared state: every load sets it from the signed-in user's own
 * entry, and both the button label and the click branch follow it. The service connection is
 * started in init, and onConnectedServicComplete registers the data callback before the first
 * request is sent.
 */
package com.evtenor.smt.ui.activity.usermember;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.UserMemberDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.UserMemberManager;
import com.evtenor.smt.event.ChangeFraEvent;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.UserMember;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.utils.JsonUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@BindEventBus
public class UserManagerActivity extends BaseActivity {

    @BindView(R.id.userRecyclerView)
    EasyRecyclerView userRecyclerView;

    /**
     * Backing list of the adapter. It is only cleared and refilled in place, never reassigned,
     * because the CommonAdapter was built with this same reference and notifyDataSetChanged relies
     * on it.
     */
    List<UserMember> userMembers = new ArrayList<>();

    private CommonAdapter<UserMember> commonAdapter;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.btnAddMember)
    Button btnAddMember;

    private UserMemberManager userMemberManager;
    /**
     * User id of the entry whose type string is "01" in the last server reply. It stays 0 until
     * such a reply arrives and is passed to deleteMember when leaving.
     */
    private long adminUserId=0;

    @OnClick({R.id.btnAddMember})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddMember:
                // Type 1 is the type the adapter labels administrator. Administrators open the
                // add-member screen, and every other type gets a confirmation dialog to leave the
                // household.
                if (BaseApplication.userType==1)
                {
                    launcher(UserMemberActivity.class);

                }else {
                    ConfirmDialog confirmDialog = new ConfirmDialog(context, "退出家庭", "确定要退出此家庭吗？", new ConfirmDialog.OnClickDlgListener() {
                        @Override
                        public void onClick(BaseDialog dlg, boolean isConfirm) {
                            if (isConfirm) {
                                showLoadingDialog("正在连接...", "连接超时");
                                // The request carries the signed-in user's name, type and id plus
                                // adminUserId. Its result comes back later as a "deleteMember"
                                // callback, where the loading dialog is hidden.
                                JsonUtils.deleteMember(smartManager, BaseApplication.getLoginInfo().getUsername(), BaseApplication.userType, BaseApplication.getLoginInfo().getId(), adminUserId);
                            }
                            // Dismissed on both confirm and cancel.
                            dlg.dismiss();
                        }
                    });
                    confirmDialog.setBtnText("退出","取消");
                    confirmDialog.setConfirmBtnColor(R.color.red);
                    confirmDialog.show();
                }
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_manager;
    }

    @Override
    public String setTitle() {
        return "成员管理";
    }


    @Override
    public void init(Bundle saveInstanceState) {

        // Sets the first label from the cached userType. It is corrected once a member list shows
        // the signed-in user's own type.
        if (BaseApplication.userType==1)
        {
            btnAddMember.setText("添加共享成员");
        }else {
            btnAddMember.setText("退出家庭");
        }

        // Restores the member list version from preferences under a key built from user id and
        // selected house id. For example, user 7 in house 3 reads "memberListVersion-u_7-h_3",
        // defaulting to 0.
        BaseApplication.memberListVersion=SPUtils.getInstance(context).getParam("memberListVersion-u_"+BaseApplication.
                getLoginInfo().getId()+"-h_"+ BaseApplication.selectHouseId,0);
        userMemberManager = DBManagerFactory.getInstance().getUserMemberManager();

        new ListViewManager(context, userRecyclerView.getRecyclerView())
                .setVerticalLayoutManager()
                .setSeparateLine(Color.parseColor("#c0c0c0"));


        commonAdapter = new CommonAdapter<UserMember>(context, R.layout.item_user, userMembers) {
            @Override
            protected void convert(ViewHolder holder, UserMember userMember, int position) {
                String userName = userMember.user.getUsername();

                // The signed-in user's own row is drawn in blue and all others in black.
                if (BaseApplication.getLoginInfo().getUsername().equals(userName))
                {
                    holder.setTextColor(R.id.tvUserName, getResources().getColor(R.color.holo_blue_dark));
                }else {
                    holder.setTextColor(R.id.tvUserName, getResources().getColor(R.color.black));
                }
                holder.setText(R.id.tvUserName, userName);

                // Stays 0 when the type string is not a number, which falls through to the unknown
                // label with an empty limit.
                int type = 0;
                try {
                    type = Integer.parseInt(userMember.type);
                } catch (Exception e) {
                }

                // Types 1 and 2 are shown as permanent. Types 3 and 4 show expireTime, taken as
                // epoch milliseconds and formatted as yyyy-MM-dd HH:mm in the device time zone.
                if (type == 1) {
                    holder.setText(R.id.tvUserType, "管理员");
                    holder.setText(R.id.tvUserLimit, "(永久)");
                } else if (type == 2) {
                    holder.setText(R.id.tvUserType, "成员");
                    holder.setText(R.id.tvUserLimit, "(永久)");
                } else if (type == 3) {
                    holder.setText(R.id.tvUserType, "临时管理员");

                    java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");    //对输出的时间格式化   
                    String dateStr = sdf.format(new java.util.Date(userMember.expireTime));
                    holder.setText(R.id.tvUserLimit, "(" + dateStr + ")");
                } else if (type == 4) {
                    holder.setText(R.id.tvUserType, "临时成员");

                    java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");    //对输出的时间格式化   
                    String dateStr = sdf.format(new java.util.Date(userMember.expireTime));
                    holder.setText(R.id.tvUserLimit, "(" + dateStr + ")");
                }else {
                    holder.setText(R.id.tvUserType, "未知");
                    holder.setText(R.id.tvUserLimit,"");
                }
            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context, UserEditActivity.class);
                // The position indexes userMembers directly, since the adapter shows that list
                // unchanged.
                intent.putExtra("UserMember", userMembers.get(position));
                launcher(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, final int position) {

                // Long clicks are consumed with no action.
                return true;
            }
        });


        userRecyclerView.setAdapter(commonAdapter);


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Asks the service again. The spinner closes after a fixed 1000 ms, not when the
                // reply arrives.
                JsonUtils.houseMemberList(smartManager);
                refreshlayout.finishRefresh(1000);
            }
        });
        smartRefreshLayout.setEnableRefresh(true);
        // The whole list arrives in one reply, so only pull-down refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        //建立智能设备连接
        needConnectServcie();


    }

    @Override
    public void onConnectedServicComplete() {
        // The callback is registered before the request, so the houseMemberList reply reaches
        // onSmartServiceDataCallback.
        registerSmtServiceDataCallback();
        showLoadingDialog("正在加载", "加载超时");
        JsonUtils.houseMemberList(smartManager);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from the add or edit screens rereads the local
        // database.
        refreshUserMemberList();
    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver,  String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver,  json, code, msg, data);

        // The reply replaces the shown list straight from the payload without going through the
        // database.
        if ("houseMemberList".equals(api))
        {
            hideLoadingDialog();
            Type t = new TypeToken<List<UserMember>>() {
            }.getType();
            // Gson returns null for a null or empty payload, which is then taken as an empty list.
            // An empty JSON array gives an empty list too.
            List<UserMember> userMemberList = new Gson().fromJson(data, t);
            if (userMemberList == null) {
                userMemberList = new ArrayList<>();
            }
            // Refills the list the adapter holds rather than assigning a new one.
            userMembers.clear();
            userMembers.addAll(userMemberList);
            commonAdapter.notifyDataSetChanged();

            for (UserMember userMember:userMemberList)
            {
                // If several entries have "01", the last one wins.
                if (userMember.type.equals("01"))
                {
                    adminUserId=userMember.user.getUserId();
                }

                // The signed-in user's own entry updates the global userType, so the label and the
                // onClick branch follow the server. A type that cannot be parsed leaves userType
                // unchanged.
                if (BaseApplication.getLoginInfo()!=null && null!=userMember.user && BaseApplication.getLoginInfo().getUsername().equals(userMember.user.getUsername()))
                {
                    try {
                        BaseApplication.userType = Integer.parseInt(userMember.type);

                        if (BaseApplication.userType==1)
                        {
                            btnAddMember.setText("添加共享成员");
                        }else {
                            btnAddMember.setText("退出家庭");
                        }

                    }catch (Exception e){

                    }
                }

            }

            // Returns early so the deleteMember branch is not checked for this api.
            return;
        }

        if ("deleteMember".equals(api))
        {

            // Only replies whose client id equals the signed-in user's id are handled. Other
            // replies are ignored, including hiding their loading dialog.
            if(mAidlData.getClientId().equals(""+ BaseApplication.getLoginInfo().getId()))
            {
                hideLoadingDialog();
                if (code==1)
                {
                    // Success is acted on here only for non-administrators, who have just left the
                    // household. For an administrator, code==1 only hides the loading dialog.
                    if (BaseApplication.userType!=1)
                    {
                        showShortToast("已退出");
                        // After leaving, clears the selected house and resets the house list
                        // version to 0. It then requests the house list, closes this screen and
                        // posts ChangeFraEvent with 0.
                        BaseApplication.selectHouseId = -1;
                        BaseApplication.houseListVersion = 0;
                        JsonUtils.queryHouse(smartManager);
                        finishSelf();
                        EventBus.getDefault().post(ChangeFraEvent.getInstance(0));
                    }

                }else {
                    // Any code other than 1 shows the exit-failure toast, for administrators as
                    // well.
                    showShortToast("退出异常");
                }

            }

            return;

        }


    }

    /**
     * Loads members of BaseApplication.selectHouseId from the database, newest CreatedTime first,
     * on an IO thread, and handles the result in onNext.
     */
    private void refreshUserMemberList() {
        //子线程查数据库
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<UserMember>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserMember>> e) throws Exception {
                //查询当前家庭下的成员
                List<UserMember> dbUserMembers = userMemberManager.queryBuilder()
                        .orderDesc(UserMemberDao.Properties.CreatedTime)
                        .where(UserMemberDao.Properties.HouseId.eq(BaseApplication.selectHouseId)).build().list();

                // Emits exactly one list and never calls onComplete.
                e.onNext(dbUserMembers);
            }
        }).subscribe(new SubscribeListener<List<UserMember>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<UserMember> loadedMembers) {
                hideLoadingDialog();
                userMembers.clear();

                // An empty database result resets memberListVersion to 0 and fetches from the
                // service. The list stays empty until that reply replaces it.
                if (loadedMembers == null || loadedMembers.size() == 0) {
                    BaseApplication.memberListVersion = 0;
                    showLoadingDialog("正在加载", "加载超时");
                    JsonUtils.houseMemberList(smartManager);

                } else {
                    userMembers.addAll(loadedMembers);

                    // Unlike the reply loop, this stops at the first match and never touches
                    // adminUserId.
                    for (UserMember userMember:loadedMembers)
                    {
                        if (BaseApplication.getLoginInfo()!=null && null!=userMember.user && BaseApplication.getLoginInfo().getUsername().equals(userMember.user.getUsername()))
                        {
                            try {
                                BaseApplication.userType = Integer.parseInt(userMember.type);

                                if (BaseApplication.userType==1)
                                {
                                    btnAddMember.setText("添加共享成员");
                                }else {
                                    btnAddMember.setText("退出家庭");
                                }

                            }catch (Exception e){

                            }
                            break;
                        }
                    }
                }

                // Runs in both branches, so an empty database result clears the screen while the
                // request is pending.
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefreshGlobalVariable(String key_globalVariable) {
        super.onRefreshGlobalVariable(key_globalVariable);

        // A "houseMemberList" refresh from elsewhere rereads the local database instead of asking
        // the service.
        if ("houseMemberList".equals(key_globalVariable))
        {
            refreshUserMemberList();
        }
    }
}
