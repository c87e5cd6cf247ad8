/*
 * Shows a fixed list of seven device models, each with a name and icon, to pick the kind of device
 * being added. Tapping a row stores that model's type in the global Constants.ADD_DEVICE_TYPE and
 * opens the Wi-Fi setup screen with a slide-in animation. The HC-006 row is shown but does nothing
 * when tapped. The back arrow closes the screen with the reverse animation.
 */
package com.elderix.shix.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2DeviceBean;
import com.elderix.shix.constant.Bell2DeviceType;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.ui.add.Bell2SetTargetWifiActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class Bell2SelectDeviceActivity extends BaseActivity implements TitleBar.ITitleBarClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tb_common_rcy)
    TitleBar mTitleBar;
    @BindView(R.id.rcy_common)
    RecyclerView mRecyclerView;

    BaseQuickAdapter<Bell2DeviceBean, BaseViewHolder> mAdapter;
    /**
     * Backing list for the adapter; rows appear in the order items are added here.
     */
    List<Bell2DeviceBean> mAdapterList = new ArrayList<>();

    @Override
    public Object setLayout() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected void initData() {
        Bell2DeviceBean bell_hc_001 = new Bell2DeviceBean("HC-001", R.drawable.device_hc_001, Bell2DeviceType.HC_001);
        Bell2DeviceBean bell_hc_002 = new Bell2DeviceBean("HC-002", R.drawable.device_hc_002, Bell2DeviceType.HC_002);
        Bell2DeviceBean bell_hc_003 = new Bell2DeviceBean("HC-003", R.drawable.device_hc_003, Bell2DeviceType.HC_003);
        Bell2DeviceBean bell_hc_005 = new Bell2DeviceBean("HC-005", R.drawable.device_hc_005, Bell2DeviceType.HC_005);
        Bell2DeviceBean bell_hc_006 = new Bell2DeviceBean("HC-006", R.drawable.device_hc_006, Bell2DeviceType.HC_006);
        Bell2DeviceBean bell_hc_010 = new Bell2DeviceBean("HC-010", R.drawable.device_hc_010, Bell2DeviceType.HC_010);
        // This row is labelled V1-HM1 but carries the HC_200 type, which is the value stored when
        // it is picked.
        Bell2DeviceBean bell_v1_hm1 = new Bell2DeviceBean("V1-HM1", R.drawable.switch_panel, Bell2DeviceType.HC_200);
        mAdapterList.add(bell_hc_001);
        mAdapterList.add(bell_hc_002);
        mAdapterList.add(bell_hc_003);
        mAdapterList.add(bell_hc_005);
        mAdapterList.add(bell_hc_006);
        mAdapterList.add(bell_hc_010);
        mAdapterList.add(bell_v1_hm1);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);
        mTitleBar.mTxtTitle.setText(EvteNor.getString(R.string.select_device));
        mTitleBar.mImgLeft.setImageResource(R.drawable.icon_back_white);
        mTitleBar.mImgLeft.setVisibility(View.VISIBLE);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setBackgroundResource(R.color.gray_f4);
        mAdapter = initAdapter();
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private BaseQuickAdapter<Bell2DeviceBean, BaseViewHolder> initAdapter() {
        // The adapter is created over mAdapterList itself, so each row binds the name and icon of
        // the bean at the same position.
        return new BaseQuickAdapter<Bell2DeviceBean, BaseViewHolder>(R.layout.item_select_device_bell2, mAdapterList) {
            @Override
            protected void convert(BaseViewHolder helper, Bell2DeviceBean item) {
                helper.setText(R.id.txt_device_name, item.name);
                helper.setImageResource(R.id.img_device_icon, item.icon);
            }
        };
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Picking HC_006 returns before any state is set, so no setup screen opens.
        if (mAdapterList.get(position).type == Bell2DeviceType.HC_006) {
            return;
        }
        // The choice is passed to the next screen through this shared static field, not through
        // the Intent.
        Constants.ADD_DEVICE_TYPE = mAdapterList.get(position).type;
        startActivity(new Intent(this, Bell2SetTargetWifiActivity.class));
        overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
    }

    @Override
    public void leftTitleBarClick() {
        finish();
        // The reverse of the animation used when opening the setup screen, so leaving slides the
        // other way.
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
