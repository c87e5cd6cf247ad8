/*
 * Lists the homes stored in the local database and lets the user open one for editing or create a
 * new one. The homes list is handed to the adapter once in init. Every later update clears and
 * refills that same list, then notifies the adapter. onResume and a "queryHouse" global-variable
 * refresh reload the list from the database, newest first. A "queryHouse" service callback with
 * code 1 replaces it with the server's data. The home whose house id matches
 * BaseApplication.selectHouseId is drawn in the first title color.
 */
package com.evtenor.smt.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.db.HomeDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.HomeManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class HomeManagerActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    EasyRecyclerView homeRecyclerView;

    /**
     * Set in init from the database manager factory; refreshHomeList queries through it, so it
     * must be set before any reload.
     */
    private HomeManager homeManager;
    /**
     * Backing list shared with commonAdapter; it is never reassigned, so the adapter always sees
     * the current contents.
     */
    private List<Home> homes=new ArrayList<>();
    private CommonAdapter<Home> commonAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_normal_manager;
    }

    @Override
    public void init(Bundle saveInstanceState) {

        homeManager = DBManagerFactory.getInstance().getHomeManager();
        needConnectServcie();

        new ListViewManager(context,homeRecyclerView.getRecyclerView())
                .setVerticalLayoutManager()
                .setSeparateLine(Color.parseColor("#c0c0c0"));
        commonAdapter=new CommonAdapter<Home>(context, R.layout.item_normal_select,homes) {

            @Override
            protected void convert(ViewHolder holder, Home home, int position) {
                TextView tvHomeName=holder.getView(R.id.tvName);
                // Concatenating with an empty string shows the text "null" for a missing name
                // instead of passing null to setText.
                tvHomeName.setText(""+home.getName());
                // Highlights the selected house. Every other row is set back to black, because a
                // recycled holder would otherwise keep the color of the row it showed before.
                if(BaseApplication.selectHouseId==home.getHouseId()) {
                    tvHomeName.setTextColor(context.getResources().getColor(ThemeType.TITLE_COLORS[0]));
                }else{
                    tvHomeName.setTextColor(context.getResources().getColor(R.color.black));
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes homes directly; this matches the adapter because the
                // adapter was built on the same list.
                Home home=homes.get(position);
                Intent intent=new Intent(context,HomeEditActivity.class);
                intent.putExtra("Home",(Home)home);
                launcher(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true reports the long press as handled, and no action is taken for it.
                return true;
            }
        });
        homeRecyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshHomeList();
    }

    @Override
    public void onConnectedServicComplete() {

    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {

        if("queryHouse".equals(api)){

            // Codes other than 1, 10 and 12 are ignored, and the list stays as it was.
            if(code==1){
                Type type=new TypeToken<List<Home>>(){}.getType();
                // The result replaces the whole list. If data is empty, Gson returns null and the
                // list is left cleared.
                List<Home> homeList= new Gson().fromJson(data,type);
                homes.clear();
                if (homeList != null) {
                    homes.addAll(homeList);
                }
                commonAdapter.notifyDataSetChanged();

            }else if(code==10){
                showShortToast(getString(R.string.str_param_null));

            }else if(code==12){
                showShortToast(getString(R.string.str_user_notexist));
            }


        }
    }


    @Override
    public void onRefreshGlobalVariable(String key) {
        super.onRefreshGlobalVariable(key);
        // Only the "queryHouse" key reloads, and it rebuilds the list from the database rather
        // than from server data.
        if("queryHouse".equals(key)){
            refreshHomeList();
        }
    }

    @Override
    public String setTitle() {
        // The add button is registered when the title is requested. A home created on that screen
        // shows up on return, because onResume reloads the list.
        setTopRightButton(R.mipmap.ic_add, new BaseActivity.OnClickListener() {
            @Override
            public void onClick() {
                launcher(HomeCreateActivity.class);
            }
        });
        return "家庭管理";
    }

    private void refreshHomeList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Home>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Home>> e) {
                // Newest homes come first because the query orders by CreatedTime descending.
                List<Home> appFastAddTmp = homeManager.queryBuilder()
                        .orderDesc(HomeDao.Properties.CreatedTime)
                        .build().list();
                e.onNext(appFastAddTmp);
            }
        }).subscribe(new SubscribeListener<List<Home>>(HomeManagerActivity.this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Home> appFastAddTmpList) {
                homes.clear();
                // A null or empty result still clears the list, so homes removed from the database
                // disappear from the screen.
                if (appFastAddTmpList != null && appFastAddTmpList.size()>0) {
                    homes.addAll(appFastAddTmpList);
                }
                commonAdapter.notifyDataSetChanged();
            }
        });
    }
}
