/*
 * Shows the logged-in user's homes in a list and opens a create or edit screen from it. init
 * creates the backing list, attaches a CommonAdapter built on that list to the EasyRecyclerView,
 * and then loads the homes from the local database. The same load runs again each time
 * onGetMessageKey receives "queryHouse". The saved selected house from SPUtils is drawn in the
 * first theme title color and every other home in black. onDestroy nulls the list and the adapter,
 * and the load callback checks both before touching them, so a result that arrives after
 * destruction is dropped.
 */
package com.evtenor.smt.ui.fragment.house;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.db.HomeDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;

/**
 * 家庭管理
 */

@BindEventBus
public class HomeManagerFragment extends ASupportFragment {



    @Override
    protected int getContentView() {
        return R.layout.activity_normal_manager;
    }

    @Override
    public String setTitle() {
        // The add button is installed as part of building the title; a click reuses a
        // HomeCreateFragment already found by findFragment and only creates a new one when none
        // exists.
        setTopRightButton(R.mipmap.ic_add, new OnClickListener() {
            @Override
            public void onClick() {
                SupportFragment supportFragment = findFragment(HomeCreateFragment.class);
                if(supportFragment == null)
                    supportFragment = new HomeCreateFragment();
                start(supportFragment,2);
            }
        });
        return "家庭管理";
    }

    /**
     * Assigned by the generated view binding.
     */
    @BindView(R.id.recyclerView)
    EasyRecyclerView homeRecyclerView;
    /**
     * The adapter is built around this exact list instance, so loads clear and refill it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<Home> homes;
    private CommonAdapter<Home> commonAdapter;
    @Override
    protected void init() {
        // Must be created before initHomeRecyclerView, because the adapter constructor takes this
        // list.
        homes = new ArrayList<>();
        initHomeRecyclerView();
        getHomeListFromLocal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        homes = null;
        commonAdapter = null;
    }

    private void initHomeRecyclerView() {
        new ListViewManager(context,homeRecyclerView.getRecyclerView())
                .setVerticalLayoutManager()
                .setSeparateLine(Color.parseColor("#c0c0c0"));

        commonAdapter = new CommonAdapter<Home>(context,R.layout.item_normal_select,homes) {
            @Override
            protected void convert(ViewHolder holder, Home item, int position) {
                TextView tvHomeName = holder.getView(R.id.tvName);
                tvHomeName.setText(item.getName());

                // Selection is checked each time a row is bound, so a change to the saved house id
                // shows only after a rebind, such as the notifyDataSetChanged in the load.
                if(SPUtils.getInstance().getSelectHouseId() == item.getHouseId()){
                    //选中
                    tvHomeName.setTextColor(context.getResources().getColor(ThemeType.TITLE_COLORS[0]));
                }else {
                    //黑色
                    tvHomeName.setTextColor(context.getResources().getColor(R.color.black));
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes homes directly; this lines up with the rows because the
                // adapter holds the same list.
                Home home = homes.get(position);
                if(home != null){
                    //如果编辑界面未打开过则打开一个。否则获取打开过的。避免多次打开同一个fragment
                    SupportFragment supportFragment = findFragment(HomeEditFragment.class);
                    if(supportFragment == null)
                        supportFragment = new HomeEditFragment();
                    // A fresh Bundle is built on each click, so a reused edit fragment gets the
                    // newly chosen Home under the key "Home".
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Home", home);
                    supportFragment.setArguments(bundle);

                    start(supportFragment,2);
                }else {
                    showShortToast("选择的家庭为null");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes the long click without doing anything.
                return true;
            }
        });
        homeRecyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected void onGetMessageKey(String key) {
        if ("queryHouse".equals(key)) {
            getHomeListFromLocal();
        }
    }

    private void getHomeListFromLocal() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Home>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Home>> emitter) {
                // Only homes whose Username column matches the current login are returned. A
                // single list is emitted and onComplete is never called.
                List<Home> homeList = DBManagerFactory.getInstance().getHomeManager().queryBuilder().where(HomeDao.Properties.Username.eq(BaseApplication.getLoginInfo().getUsername())).build().list();
                emitter.onNext(homeList);
            }
        }).subscribe(new SubscribeListener<List<Home>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull final List<Home> homeList) {
                try{
                    // Both fields are nulled in onDestroy, so this check drops a result that
                    // arrives after the fragment is gone.
                    if (homes != null && commonAdapter != null) {
                        homes.clear();
                        // An empty result leaves the list cleared, so the notify below empties the
                        // view.
                        if(homeList.size() > 0)
                            homes.addAll(homeList);
                        commonAdapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }
}
