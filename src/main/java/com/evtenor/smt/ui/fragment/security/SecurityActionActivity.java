/*
 * Shows the security entries stored in the local database for the currently selected house, and
 * hands the entry the user taps back to whoever opened this screen. init first reads the
 * "Position" extra and then builds the adapter over the shared securityInfos list. It then starts
 * a query whose result replaces that list's contents and refreshes the adapter. A tap either
 * broadcasts an add-action intent or returns the entry as an activity result, depending on whether
 * a position was passed in. A "querySecurity" message runs the query again.
 */
package com.evtenor.smt.ui.fragment.security;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.db.SecurityInfoDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.SecurityInfo;
import com.evtenor.smt.ui.adapter.ListViewManager;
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
 * 安防动作选择的界面
 */
public class SecurityActionActivity extends ABaseSupportActivity {


    /**
     * Position passed by the previous screen, or -1 when the extra is absent; -1 selects the
     * broadcast path in addAction.
     */
    private int fromPostion = -1;

    @BindView(R.id.security_re)
    EasyRecyclerView security_re;

    /**
     * Shared by the adapter and the query callback, and cleared and refilled in place so the
     * adapter keeps reading the same list instance.
     */
    private List<SecurityInfo> securityInfos;
    private CommonAdapter<SecurityInfo> commonAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_security_action;
    }

    @Override
    public String setTitle() {
        return "安防警戒";
    }

    @Override
    public void init(Bundle saveInstanceState) {

        // Must exist before initView, because the adapter is constructed over this list.
        securityInfos = new ArrayList<>();
        getDataFromLast();
        initView();
        refreshSecurityList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With these nulled, a query result that arrives after destroy returns early in onNext
        // instead of touching a dead adapter.
        commonAdapter = null;
        securityInfos = null;
    }

    private void getDataFromLast() {
        fromPostion = getIntent().getIntExtra("Position", -1);
    }

    private void initView() {

        //配置listview的属性
        ListViewManager lv = new ListViewManager(context, security_re.getRecyclerView());
        lv.setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));

        (commonAdapter = new CommonAdapter<SecurityInfo>(context, R.layout.item_home_select, securityInfos) {
            @Override
            protected void convert(ViewHolder holder, SecurityInfo scene, int position) {
                TextView tvName = holder.itemView.findViewById(R.id.tvName);

                tvName.setText(scene.getSecurityName());
            }
        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position indexes securityInfos directly, which lines up with the rows
                // because the adapter renders that same list.
                addAction(securityInfos.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long presses so they trigger nothing.
                return true;
            }
        });
        security_re.setAdapter(commonAdapter);
    }

    /**
     * 如果fromPostion<0 通过广播添加动作
     * 如果fromPostion>=0 将结果返回给上一页面
     *
     * @param securityInfo 传回当前安防
     */
    private void addAction(SecurityInfo securityInfo) {
        // Example: opened without a "Position" extra, fromPostion is -1 and the entry is
        // broadcast; opened with Position 3, the entry is returned to the caller together with
        // Position 3.
        if (fromPostion < 0) {
            showLog("--添加---");
            Intent intent = new Intent("com.action.add_action");
            intent.putExtra("DoType", 1);
            intent.putExtra("securityInfo", securityInfo);
            showLog("--发送广播---");
            sendBroadcast(intent);

            BaseApplication application = (BaseApplication) getApplication();
            application.removeLastActivity(2);
            finishSelf();

        } else {
            Intent intent = new Intent();
            intent.putExtra("DoType", 1);
            // The position is echoed back unchanged alongside the chosen entry.
            intent.putExtra("Position", fromPostion);
            intent.putExtra("securityInfo", securityInfo);
            // The result code is 1, and DoType is 1 on both branches.
            setResult(1, intent);
            finishSelf();
        }
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        // Other keys are left to the superclass handling above.
        if ("querySecurity".equals(key)) {
            showLog("--onRefreshGlobalVariable-");
            refreshSecurityList();
        }
    }

    /**
     * 刷新本地数据库中的安防数据
     */
    private void refreshSecurityList() {
        showLog("refreshSecurityList-获取数据库中保存的安防信息");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<SecurityInfo>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<SecurityInfo>> emitter) {
                // Rows are filtered by the house id currently held in SPUtils and sorted by
                // creation time, oldest first.
                List<SecurityInfo> securityInfos = DBManagerFactory.getInstance().getSecurityInfoManager()
                        .queryBuilder().orderAsc(SecurityInfoDao.Properties.CreatedTime).where(SecurityInfoDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(securityInfos);
            }
        }).subscribe(new SubscribeListener<List<SecurityInfo>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<SecurityInfo> onInfos) {

                try {
                    // Both checks skip results that arrive after onDestroy has cleared these
                    // fields.
                    if (securityInfos == null) return;
                    if (commonAdapter == null) return;

                    // Clearing before addAll replaces the rows rather than appending, so repeated
                    // refreshes never duplicate entries.
                    securityInfos.clear();

                    showLog("------------size:" + onInfos.size());
                    securityInfos.addAll(onInfos);

                    commonAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
