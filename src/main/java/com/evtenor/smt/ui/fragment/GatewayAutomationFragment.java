package com.evtenor.smt.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.LazyLoadBaseFragment;
import com.evtenor.smt.model.Automation;
import com.evtenor.smt.ui.activity.automation.AutoCreateEditActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared single instance; the automation list is filled with two fixed sample entries in init.
 */
public class GatewayAutomationFragment extends LazyLoadBaseFragment {
    private static volatile LazyLoadBaseFragment baseFragment;
    public synchronized static LazyLoadBaseFragment getInstance() {
        if (baseFragment == null) {
            baseFragment = new GatewayAutomationFragment();
        }
        return baseFragment;
    }

    @BindView(R.id.tvHintName)
    TextView tvHintName;
    @BindView(R.id.myRecyclerView)
    EasyRecyclerView myRecyclerView;
    private CommonAdapter<Automation> commonAdapter;

    /**
     * Cleared at the start of init and in onDestroy. Because the instance is reused, a later init
     * adds the samples again instead of stacking duplicates.
     */
    List<Automation> automations = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.fragment_gateway;
    }

    @Override
    protected void init() {
        tvHintName.setText("我的自动化");
        automations.clear();
        automations.add(new Automation("开门自动开灯"));
        automations.add(new Automation("关门自动关灯"));
        ListViewManager listViewManager = new ListViewManager(context, myRecyclerView.getRecyclerView());
        listViewManager.setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<Automation>(context, R.layout.item_automation, automations) {
            @Override
            protected void convert(ViewHolder holder, Automation automation, int position) {
                holder.setText(R.id.tvName, automation.getAutomationName());
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context, AutoCreateEditActivity.class);
                // The position indexes automations directly, so the list must stay the same one
                // the adapter holds.
                intent.putExtra("AutoName", automations.get(position).getAutomationName());
                launcher(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long presses so they are not also handled as clicks.
                return true;
            }
        });
        myRecyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        automations.clear();
    }

    @Override
    public void onConnectedServicComplete() {

    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String method, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, method, code, msg, data);
    }

}
