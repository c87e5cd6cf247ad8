/*
 * Lists the device groups of the selected house, meaning locally stored MultiDeviceBind rows whose
 * devBindType is "4", and opens GroupCreateEditFragment for the group the user taps. init creates
 * groupList before initView hands it to the adapter, so the adapter and getGroupListFromLocal work
 * on the same list object. That method clears and refills the list in place from a database query
 * and then switches between the list and an empty-state tip. A "queryDevBind" message reaching
 * onGetMessageKey runs the same query again, so the screen follows changes made elsewhere.
 */
package com.evtenor.smt.ui.fragment.group;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.MultiDeviceBindDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.DeviceBind;
import com.evtenor.smt.model.MultiDeviceBind;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class GroupManagerFragment extends ASupportFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Filled only by getGroupListFromLocal and shown by commonAdapter; item click positions index
     * into this same list.
     */
    private List<MultiDeviceBind> groupList;
    private CommonAdapter<MultiDeviceBind> commonAdapter;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @Override
    protected int getContentView() {
        return R.layout.fragment_group_manager;
    }

    @Override
    public String setTitle() {
        return getString(R.string.group_manager);
    }

    @Override
    protected void init() {
        initData();
        initView();
        getGroupListFromLocal();
    }

    @Override
    protected void onGetMessageKey(String msg) {
        super.onGetMessageKey(msg);
        // Any other key only goes to the base class, so only "queryDevBind" triggers a reload
        // here.
        if (msg.equals("queryDevBind")) {
            getGroupListFromLocal();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        groupList = new ArrayList<>();
    }

    /**
     * 初始化view
     */
    private void initView() {
        new ListViewManager(context, recyclerView).setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<MultiDeviceBind>(context, R.layout.item_smart_multi, groupList) {

            @Override
            protected void convert(ViewHolder holder, MultiDeviceBind multiDeviceBind, int position) {
                try {
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    ivIcon.setImageResource(R.mipmap.group_skill);
                    holder.setText(R.id.tvName, multiDeviceBind.getDevBindName());
                    // -------群组设备-------
                    if (multiDeviceBind.getDevBindType().equals("4")) {
                        List<DeviceBind> deviceBinds = multiDeviceBind.getDevBindList();
                        holder.setText(R.id.tvDeviceNum, deviceBinds.size() + "个设备");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position comes from the adapter backed by groupList, so it picks the same entry
                // the row displayed.
                try {
                    Bundle bundle = new Bundle();
                    MultiDeviceBind multiDeviceBind = groupList.get(position);
                    // The cast throws if MultiDeviceBind is not Serializable; the catch below then
                    // swallows it and nothing opens.
                    bundle.putSerializable("group_device_list", (Serializable) multiDeviceBind);
                    // An instance already on the fragment stack is reused and given new arguments;
                    // a new one is created only when none is found.
                    SupportFragment fragment = findFragment(GroupCreateEditFragment.class);
                    if (fragment == null) {
                        fragment = new GroupCreateEditFragment();
                    }
                    fragment.setArguments(bundle);
                    start(fragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true marks the long press as handled, while nothing is done with it.
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
        // Pull-to-refresh and load-more are both off, so the layout only hosts the list. Reloads
        // come only from init and the "queryDevBind" message.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }


    /**
     * 获取本地设备群组列表
     */
    private void getGroupListFromLocal() {
        showLog("----getGroupListFromLocal-----");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<MultiDeviceBind>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<MultiDeviceBind>> e) {
                List<MultiDeviceBind> list = DBManagerFactory.getInstance().getMultiDeviceBindManager()
                        .queryBuilder()
                        .where(MultiDeviceBindDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build()
                        .list();
                // One full list is emitted per call, and the fragment rebuilds from it each time
                // rather than merging.
                e.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<MultiDeviceBind>>(getActivity(), LoadingType.NotShowLoading) {
                    @Override
                    public void onNext(@NotNull List<MultiDeviceBind> multiDeviceBinds) {
                        try {
                            // Skips the update if the list or adapter has not been created yet.
                            if (groupList == null || commonAdapter == null) {
                                return;
                            }
                            // Clearing first means rows no longer stored or no longer type "4"
                            // disappear. For example, five stored rows with two of type "4" leave
                            // two entries.
                            groupList.clear();
                            if (multiDeviceBinds.size() > 0) {
                                for (MultiDeviceBind multiDeviceBind : multiDeviceBinds) {
                                    if (multiDeviceBind.getDevBindType().equals("4")) {
                                        groupList.add(multiDeviceBind);
                                    }
                                }
                            }
                            if (groupList.size() > 0) {
                                showTip(false);
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // When nothing matches, the tip is shown and the RecyclerView is
                                // hidden.
                                showTip(true);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 是否显示无群组提示
     */
    private void showTip(boolean isShow) {
        if (isShow) {
            tv_tip.setText(getString(R.string.group_no_item));
            tv_tip.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tv_tip.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
