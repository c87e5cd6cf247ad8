/*
 * Lists the light devices of the selected house and either returns the tapped one to the caller or
 * opens an action screen for it. The mode comes from the "DoType" intent extra, read in initData.
 * init then builds the list and loads it. Loading queries the local database through
 * SchedulersHelper.io2Main, keeps only devices that DeviceUtils reports as lights, and switches
 * between the list and a "no device" tip. A "queryDevice" message key triggers the same reload.
 */
package com.evtenor.smt.ui.fragment.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.device.DeviceActionActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DeviceUtils;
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

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class GroupActionActivity extends ABaseSupportActivity {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.tv_tip)
    TextView tv_tip;

    private List<Device> deviceList;
    private CommonAdapter<Device> commonAdapter;
    /**
     * Set to -1 when the extra is absent; 0 selects pick-and-return mode, and any other value
     * opens DeviceActionActivity on tap.
     */
    private Integer doType = -1;

    @Override
    protected int getContentView() {
        return R.layout.activity_group_action;
    }

    @Override
    public String setTitle() {
        return getString(R.string.group);
    }

    @Override
    public void init(Bundle saveInstanceState) {
        // Order matters: initView hands deviceList to the adapter, so initData must create the
        // list first, and refreshDeviceList needs the adapter to exist.
        initData();
        initView();
        refreshDeviceList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released here so a query result arriving after destroy is dropped by the guard in
        // onNext.
        deviceList = null;
        commonAdapter = null;
        doType = null;
    }

    private void initData() {
        deviceList = new ArrayList<>();
        doType = getIntent().getIntExtra("DoType",-1);
    }

    private void initView() {
        new ListViewManager(context, recyclerView).setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_group_action, deviceList) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                try {
                    holder.setText(R.id.tvName,device.getDevName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                try {
                    // In pick mode the tapped device goes back to the caller with result code 1
                    // and the activity closes.
                    if (doType == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("Device", (Serializable) deviceList.get(position));
                        setResult(1, intent);
                        finishSelf();
                    } else {
                        Intent intent = new Intent(context, DeviceActionActivity.class);
                        intent.putExtra("Device", (Serializable) deviceList.get(position));
                        // The action screen is always opened with DoType 1, whatever value this
                        // activity received.
                        intent.putExtra("DoType", 1);
                        launcher(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Long presses are consumed with no action.
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
        // No pull-to-refresh; reloads come from init and the "queryDevice" message key.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * true shows the no-device text and hides the list; false does the reverse.
     */
    private void showTip(boolean isText) {
        if (isText) {
            tv_tip.setText(getString(R.string.no_device));
            tv_tip.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tv_tip.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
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
                // All devices of the selected house with IsShow "0", in database order, with no
                // further filter at query time.
                List<Device> devices = DBManagerFactory.getInstance().getDeviceManager()
                        .queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                                DeviceDao.Properties.IsShow.eq("0"))
                        .build().list();

                emitter.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> list) {
                try {
                    // Skips results that arrive after onDestroy has released the list and adapter.
                    if (deviceList == null || commonAdapter == null) return;
                    deviceList.clear();

                    for (Device device : list) {
                        // Devices are filtered by type code into a freshly cleared list, so each
                        // load rebuilds the rows from scratch.
                        if (DeviceUtils.getInstance().isLight(device.getDevType())) { /* 只保留灯类设备 */
                            deviceList.add(device);
                        }
                    }

                    // The adapter is notified only on the non-empty branch; with no lights only
                    // the tip is shown and the list stays hidden.
                    if (deviceList.size() > 0) {
                        showTip(false);
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        showTip(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
