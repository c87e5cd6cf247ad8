package com.evtenor.smt.ui.activity.usermember;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.UserMemberDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.UserMember;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The administrator hands the administrator role to another member of the selected home: the
 * other members are listed, and the chosen one is sent as updateMember with type 1.
 */
@BindEventBus
public class MemberSelectActivity extends ABaseSupportActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private final List<UserMember> members = new ArrayList<>();
    private CommonAdapter<UserMember> commonAdapter;
    private ConfirmDialog transferDialog;

    @Override
    protected int getContentView() {
        return R.layout.recyclerview_normal_manager;
    }

    @Override
    public String setTitle() {
        return getString(R.string.member_administrator_transfer);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        new ListViewManager(context, recyclerView).setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<UserMember>(context, R.layout.item_normal_select, members) {
            @Override
            protected void convert(ViewHolder holder, UserMember userMember, int position) {
                String nickName = userMember.getUser().getNickName();
                holder.setText(R.id.tvName, TextUtils.isEmpty(nickName) ? userMember.getUser().getUsername() : nickName);
                holder.setText(R.id.tvOtherName, userMember.getUser().getUsername());
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                confirmTransfer(members.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
        loadMembers();
    }

    /**
     * Members of the selected home other than the logged-in administrator.
     */
    private void loadMembers() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<UserMember>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<UserMember>> emitter) {
                emitter.onNext(DBManagerFactory.getInstance().getUserMemberManager().queryBuilder()
                        .where(UserMemberDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list());
            }
        }).subscribe(new SubscribeListener<List<UserMember>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<UserMember> list) {
                members.clear();
                for (UserMember userMember : list) {
                    if (userMember.getUser() != null && userMember.getUser().getUserId() != BaseApplication.getLoginInfo().getId()) {
                        members.add(userMember);
                    }
                }
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

    private void confirmTransfer(final UserMember userMember) {
        if (transferDialog != null && transferDialog.isShowing()) {
            transferDialog.dismiss();
        }
        transferDialog = new ConfirmDialog(context, getString(R.string.member_administrator_transfer),
                userMember.getUser().getUsername(), new ConfirmDialog.OnClickDlgListener() {
            @Override
            public void onClick(BaseDialog dlg, boolean confirm) {
                dlg.dismiss();
                if (confirm) {
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().updateMember(
                            userMember.getUser().getUsername(), 1, userMember.getUser().getUserId(),
                            BaseApplication.getLoginInfo().getId(), 0L, SPUtils.getInstance().getSelectHouseId())));
                }
            }
        });
        transferDialog.show();
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("updateMember".equals(api) && DeviceUtils.getInstance().isSelfOpt(clientId)) {
            if (code == 1) {
                showShortToast(getString(R.string.str_update_suc));
                finish();
            } else {
                showShortToast(getString(R.string.member_transfer_failed));
            }
        }
    }
}
