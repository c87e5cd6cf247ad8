package com.evtenor.smt.ui.activity.scene;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.PushMsgActivity;
import com.evtenor.smt.ui.activity.device.DeviceActionActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.fragment.security.SecurityActionActivity;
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
 * Picks what a scene does: a device of the selected house (its action is chosen next in
 * DeviceActionActivity), a switch of the security mode or a message to the phone. The chosen
 * action comes back to the scene screen as a "com.action.add_action" broadcast with DoType 1.
 */
@BindEventBus
public class SceneDeviceListActivity extends ABaseSupportActivity {
    @BindView(R.id.deviceRecyclerView)
    EasyRecyclerView deviceRecyclerView;
    @BindView(R.id.sendMsg)
    ConstraintLayout sendMsg;
    @BindView(R.id.switchSecurity)
    ConstraintLayout switchSecurity;

    private CommonAdapter<Device> commonAdapter;
    private List<Device> deviceList;
    private int doType = 1;

    @Override
    public void init(Bundle saveInstanceState) {
        deviceList = new ArrayList<>();
        doType = getIntent().getIntExtra("DoType", 1);
        initRecyclerView();
        refreshDeviceList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        commonAdapter = null;
        deviceList = null;
    }

    private void initRecyclerView() {
        new ListViewManager(context, deviceRecyclerView.getRecyclerView())
                .setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action_device, deviceList) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                holder.setText(R.id.tvName, device.getDevName());
                holder.setText(R.id.tvRoomName, device.getRoomName());
                ImageView ivSelect = holder.itemView.findViewById(R.id.ivSelect);
                ivSelect.setImageResource(R.mipmap.ic_turn);
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Device device = deviceList.get(position);
                if (device.getDevType() != null && (device.getDevType().equals("0602") || device.getDevType().equals("0604") || device.getDevType().equals("0609"))) {
                    //状态数据格式不符时无法使用
                    if (device.getDevStatus() == null || device.getDevStatus().length() != 16) {
                        showShortToast(getString(R.string.ac_not_matching));
                        return;
                    }
                }
                Intent intent = new Intent(context, DeviceActionActivity.class);
                intent.putExtra("Device", device);
                intent.putExtra("DoType", doType); //动作
                launcher(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        deviceRecyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_scene_device_list;
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }
    }

    //查询当前房屋中可控制的设备
    private void refreshDeviceList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                List<Device> list = DBManagerFactory.getInstance()
                        .getDeviceManager()
                        .queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())
                                , DeviceDao.Properties.IsShow.eq("1"))
                        .build().list();
                emitter.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<Device>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> list) {
                if (deviceList == null || commonAdapter == null) {
                    return;
                }
                deviceList.clear();
                for (Device device : list) {
                    // Only devices that can be controlled ("02" or "03" at characters 2-3 of the
                    // control type) can be an action.
                    String controlType = device.getControlType();
                    if (controlType != null && controlType.length() >= 4) {
                        controlType = controlType.substring(2, 4);
                        if ("02".equals(controlType) || "03".equals(controlType)) {
                            deviceList.add(device);
                        }
                    }
                }
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public String setTitle() {
        String title = getIntent().getStringExtra("TitleName");
        return title != null ? title : "添加场景动作";
    }

    @OnClick({R.id.sendMsg, R.id.switchSecurity})
    void onClick(View v) {
        if (v.getId() == R.id.sendMsg) {
            Intent intent = new Intent(this, PushMsgActivity.class);
            intent.putExtra("DoType", 1);
            launcher(intent);
        } else if (v.getId() == R.id.switchSecurity) {
            Intent intent = new Intent(this, SecurityActionActivity.class);
            launcher(intent);
        }
    }
}
