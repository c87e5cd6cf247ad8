package com.evtenor.smt.ui.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.LazyLoadBaseFragment;
import com.evtenor.smt.model.Switchgear;
import com.evtenor.smt.ui.activity.otherdevice.KeyOneActivity;
import com.evtenor.smt.ui.activity.otherdevice.KeyThreeActivity;
import com.evtenor.smt.ui.activity.otherdevice.KeyTwoActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Shared single instance; the list holds three fixed sample wall switches with 1, 2 and 3 keys.
 */
public class GatewayChildDeviceFragment extends LazyLoadBaseFragment {
    private static volatile LazyLoadBaseFragment baseFragment;
    public synchronized static LazyLoadBaseFragment getInstance() {
        if (baseFragment == null) {
            baseFragment = new GatewayChildDeviceFragment();
        }
        return baseFragment;
    }

    @BindView(R.id.tvHintName)
    TextView tvHintName;
    @BindView(R.id.myRecyclerView)
    EasyRecyclerView  myRecyclerView;
    private CommonAdapter<Switchgear> commonAdapter;

    /**
     * Cleared at the start of init and in onDestroy so the reused instance does not duplicate the
     * samples when init runs again.
     */
    List<Switchgear> switchgears = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.fragment_gateway;
    }

    @Override
    protected void init() {
        tvHintName.setText("我的子设备");
        switchgears.clear();
        switchgears.add(new Switchgear("墙壁开关", 1));
        switchgears.add(new Switchgear("墙壁开关", 2));
        switchgears.add(new Switchgear("墙壁开关", 3));
        ListViewManager listViewManager = new ListViewManager(context, myRecyclerView.getRecyclerView());
        listViewManager.setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));

        commonAdapter = new CommonAdapter<Switchgear>(context, R.layout.item_normal_select, switchgears) {
            @Override
            protected void convert(ViewHolder holder, Switchgear switchgear, int position) {
                holder.setText(R.id.tvName, switchgear.name);
                // keyNum picks the label. A value outside 1..3 leaves whatever text the recycled
                // row last held.
                if (switchgear.keyNum == 1) {
                    holder.setText(R.id.tvOtherName, "单键");
                } else if (switchgear.keyNum == 2) {
                    holder.setText(R.id.tvOtherName, "双键");
                } else if (switchgear.keyNum == 3) {
                    holder.setText(R.id.tvOtherName, "三键");
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Switchgear switchgear = switchgears.get(position);
                // keyNum picks the detail screen. Other values do nothing when tapped.
                if (switchgear.keyNum == 1) {
                    launcher(KeyOneActivity.class);
                } else if (switchgear.keyNum == 2) {
                    launcher(KeyTwoActivity.class);
                } else if (switchgear.keyNum == 3) {
                    launcher(KeyThreeActivity.class);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        myRecyclerView.setAdapter(commonAdapter);


    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onConnectedServicComplete() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        switchgears.clear();
        Timber.d("onDestroy");
    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String method, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, method, code, msg, data);

    }
}
