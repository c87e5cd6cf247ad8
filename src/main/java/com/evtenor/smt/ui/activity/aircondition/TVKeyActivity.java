/*
 * Shows a horizontal row of five custom TV keys for the Device passed in the launching Intent, and
 * turns a tap on a key into a broadcast carrying that device with a new status. init rejects a
 * missing device or blank id. Otherwise it fills the key list, hands that same list to the adapter
 * and publishes a getTVList request for the selected house. A tap writes the status, then sends an
 * edit broadcast when the caller gave a Position or an add broadcast when it did not, and closes
 * the screen.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.TVCustomKey;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 电视自定义按键
 */
@BindEventBus
public class TVKeyActivity extends ABaseSupportActivity {

    /**
     * Set from the view with id keyRecycler by TVKeyActivity_ViewBinding and set back to null when
     * that binding is unbound.
     */
    @BindView(R.id.keyRecycler)
    RecyclerView keyRecycler;

    private Device mDevice;
    private List<TVCustomKey> tvCustomKeys;
    /**
     * Built in initView over tvCustomKeys itself, so edits to that list appear after
     * notifyDataSetChanged.
     */
    private CommonAdapter<TVCustomKey> commonAdapter;
    //-1修改的位置
    private int fromPosition = -1;

    @Override
    public void init(Bundle saveInstanceState) {
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        // A device without an id closes the screen at once, so the list and adapter are never
        // created.
        if (mDevice == null || TextUtils.isEmpty(mDevice.getDevId())) {
            finish();
        } else {
            tvCustomKeys = new ArrayList<>();
            fromPosition = getIntent().getIntExtra("Position", -1);
            showLog("mDevice:" + mDevice.getDevId());
            tvCustomKeys.clear();
            // initData fills the list before initView passes that same list to the adapter.
            initData();
            initView();
            // Publishes a getTVList request as JSON with the device id, the type argument "2" and
            // the selected house id.
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().getTVList(mDevice.getDevId(),"2", SPUtils.getInstance().getSelectHouseId())));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        showLog("onDestroy");
        // After these are nulled, a late key tap does nothing, because onClick checks tvCustomKeys
        // for null first.
        this.commonAdapter = null;
        this.mDevice = null;
        this.tvCustomKeys = null;
    }

    private void initView() {
        ListViewManager listViewManager = new ListViewManager(context, keyRecycler);
        listViewManager.setHorizontalLayoutManager();
        commonAdapter = new CommonAdapter<TVCustomKey>(context, R.layout.item_tv_key, tvCustomKeys) {
            @Override
            protected void convert(ViewHolder holder, TVCustomKey tvCustomKey, final int position) {
                Button tv_key_img = holder.itemView.findViewById(R.id.tv_key_img);
                TextView tv_key_name = holder.itemView.findViewById(R.id.tv_key_name);
                tv_key_name.setText(tvCustomKey.getName());
                // getValue is used as a background resource id; showLightBtn can replace it with a
                // tv_btn drawable.
                tv_key_img.setBackgroundResource(tvCustomKey.getValue());
                tv_key_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row position is captured when the row is bound. The status is "11"
                        // plus position + 60, so the first key gives "1160" and the fifth gives
                        // "1164".
                        if (tvCustomKeys != null && tvCustomKeys.size() > 0) {
                            //1、设置位置信息【类型 + value】
                            mDevice.setDevStatus("11" + String.valueOf(position + 60));
                            //2、向配置界面传递当前设备的信息
                            if (fromPosition >= 0) {
                                //确定修改位置
                                Intent intent = new Intent("com.action.edit_device");
                                // Edit path: the caller's Position extra is sent back together
                                // with the updated device.
                                intent.putExtra("Position", fromPosition);
                                intent.putExtra("Device", mDevice);
                                context.sendBroadcast(intent);
                                ((BaseApplication) getApplication()).removeLastActivity(2);
                            } else {
                                //添加
                                Intent intent = new Intent("com.action.add_action");
                                // Add path: DoType 1 and the device go out on the
                                // com.action.add_action broadcast instead.
                                intent.putExtra("DoType", 1);
                                intent.putExtra("Device", mDevice);
                                context.sendBroadcast(intent);
                                ((BaseApplication) getApplication()).removeLastActivity(3);
                            }
                            //销毁当前界面
                            finish();
                        }
                    }
                });
            }
        };
        keyRecycler.setAdapter(commonAdapter);
    }

    private void initData() {
        // There are five fixed entries in this order. Positions 0 to 4 match status suffixes 60 to
        // 64 in onClick and button numbers "60" to "64" in showLightBtn.
        tvCustomKeys.add(new TVCustomKey(R.mipmap.tv_one_gray, "自定义键1", false));
        tvCustomKeys.add(new TVCustomKey(R.mipmap.tv_twe_gray, "自定义键2", false));
        tvCustomKeys.add(new TVCustomKey(R.mipmap.tv_three_gray, "自定义键3", false));
        tvCustomKeys.add(new TVCustomKey(R.mipmap.tv_four_gray, "自定义键4", false));
        tvCustomKeys.add(new TVCustomKey(R.mipmap.tv_five_gray, "自定义键5", false));
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_t_v_key;
    }

    @Override
    public String setTitle() {
        return "自定义键";
    }

    /**
     * Maps "60" through "64" to list index 0 through 4 and gives that key the matching tv_btn_N_bg
     * drawable, so "62" gives index 2 and tv_btn_3_bg. Any other string leaves index at -1 and
     * changes nothing. A null btnNum throws NullPointerException, because the switch is on a
     * String. The adapter is not refreshed here.
     */
    private void showLightBtn(String btnNum) {
        int index = -1;
        switch (btnNum) {
            case "60":
                index = 0;
                break;
            case "61":
                index = 1;
                break;
            case "62":
                index = 2;
                break;
            case "63":
                index = 3;
                break;
            case "64":
                index = 4;
                break;
        }
        switch (index) {
            case 0:
                tvCustomKeys.get(0).setValue(R.drawable.tv_btn_1_bg);
                break;
            case 1:
                tvCustomKeys.get(1).setValue(R.drawable.tv_btn_2_bg);
                break;
            case 2:
                tvCustomKeys.get(2).setValue(R.drawable.tv_btn_3_bg);
                break;
            case 3:
                tvCustomKeys.get(3).setValue(R.drawable.tv_btn_4_bg);
                break;
            case 4:
                tvCustomKeys.get(4).setValue(R.drawable.tv_btn_5_bg);
                break;
        }
    }

    /**
     * Clears the study flag on every key and then refreshes the list, so initView must already
     * have created commonAdapter.
     */
    private void showInitBtn() {
        for (TVCustomKey key : tvCustomKeys) {
            key.setStudy(false);
        }
        commonAdapter.notifyDataSetChanged();
    }
}
