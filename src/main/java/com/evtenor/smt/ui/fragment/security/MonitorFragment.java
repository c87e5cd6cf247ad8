package com.evtenor.smt.ui.fragment.security;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.DeviceType;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Second page of the home security tab: the cameras (network video recorders) of the selected
 * house, from the local device table. The "queryDevice" message key reloads them.
 */
@BindEventBus
public class MonitorFragment extends ASupportFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvNotAdd)
    TextView tvNotAdd;

    private CommonAdapter<Device> commonAdapter;
    private List<Device> deviceList;

    @Override
    protected int getContentView() {
        return R.layout.fragment_monitor;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void init() {
        deviceList = new ArrayList<>();
        new ListViewManager(context, recyclerView).setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_monitor, deviceList) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                holder.setText(R.id.tvName, device.getDevName());
                holder.setText(R.id.tvRoomName, device.getRoomName());
            }
        };
        recyclerView.setAdapter(commonAdapter);
        refreshDeviceList();
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }
    }

    private void refreshDeviceList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                List<Device> list = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                                DeviceDao.Properties.DevType.eq(DeviceType.NVR))
                        .build().list();
                emitter.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> list) {
                if (deviceList == null || commonAdapter == null) {
                    return;
                }
                deviceList.clear();
                deviceList.addAll(list);
                commonAdapter.notifyDataSetChanged();
                tvNotAdd.setVisibility(deviceList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
