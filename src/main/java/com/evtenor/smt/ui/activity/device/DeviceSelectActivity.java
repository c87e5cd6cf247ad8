/*
 * Shows the current house's visible devices from the local database in a list and lets the user
 * pick one device or several. With DoType 0 a tap returns that device as result code 1; with other
 * types a tap opens DeviceActionActivity, and a long press enters edit mode. In edit mode taps
 * toggle a per-row flag, and the top-right save button returns clones of the flagged devices as
 * result code 2. DoType 6 lists only bindable device types, starts in edit mode with rows
 * preselected from the DevIdList extra, and allows at most six selections unless devType is
 * "0606". deviceList and selectFlagList stay index-aligned and are rebuilt on every reload,
 * including when the "queryDevice" event key arrives.
 */
package com.evtenor.smt.ui.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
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
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 选择设备
 */

@BindEventBus
public class DeviceSelectActivity extends ABaseSupportActivity {

    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout smartRefreshLayout;

    private CommonAdapter<Device> commonAdapter;
    /**
     * Backing list handed to the adapter; reloads clear and refill this same instance so the
     * adapter built over it sees the new rows.
     */
    private List<Device> deviceList;
    /**
     * Stays -1 until setTitle reads the DoType extra; 0 returns the tapped device, 6 is the
     * association mode, and any other value opens the action screen on tap. It is compared with ==
     * through unboxing.
     */
    private Integer doType = -1;
    /**
     * Only "0606" lifts the six-device cap; a null value also skips the cap, because both checks
     * require it to be non-null.
     */
    private String devType;
    private Boolean isEditMode;
    /**
     * Holds one flag per deviceList row at the same index; convert and onItemClick check size >
     * position, so a row without a flag is never toggled.
     */
    private List<ObservableBoolean> selectFlagList;

    /**
     * Device type codes from a resource array; in DoType 6 a device is listed only if its type
     * equals one of them.
     */
    private List<String> canBindList;

    public DeviceSelectActivity() {
    }

    @Override
    public void init(Bundle saveInstanceState) {
        // Created before initRecyclerView because the adapter captures this list instance when it
        // is constructed.
        deviceList = new ArrayList<>();
        isEditMode = false;

        String[] array = getResources().getStringArray(R.array.device_type_can_bind_to_third_device);
        canBindList = new ArrayList<>(Arrays.asList(array));

        // Pull gestures are off; the list reloads only from init and the "queryDevice" event.
        smartRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能

        initRecyclerView();
        refreshDeviceList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fields are nulled after super.onDestroy; onNext checks deviceList and commonAdapter for
        // null, so a database result that arrives late is dropped.
        commonAdapter = null;
        deviceList = null;
        doType = null;
        devType = null;
        isEditMode = null;
        selectFlagList = null;
        canBindList = null;
    }

    private void initRecyclerView() {
        ListViewManager listViewManager = new ListViewManager(context, recyclerView);
        listViewManager.setVerticalLayoutManager();

        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action_device, deviceList) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                try {
                    //设备图标
                    ImageView iv_icon = holder.itemView.findViewById(R.id.ivIcon);
                    // Icon and room name are set only when the type is non-null; otherwise those
                    // views keep what the recycled holder last showed. Ids starting with
                    // "qw_group" get a fixed group icon and an empty room name.
                    if (device.getDevType() != null) {
                        if (device.getDevId().startsWith("qw_group")) {
                            iv_icon.setImageResource(R.mipmap.group_skill);
                            //分组没有房间名
                            holder.setText(R.id.tvRoomName, "");
                        } else {
                            // Any other device loads its icon URL through DeviceUtils and shows
                            // its room name.
                            DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), iv_icon);
                            holder.setText(R.id.tvRoomName, device.getRoomName());
                        }
                    }
                    //设备名称
                    holder.setText(R.id.tvName, device.getDevName());

                    //开关状态(是否已选择)
                    ImageView iv_select = holder.itemView.findViewById(R.id.ivSelect);
                    // In edit mode the row shows one of two icons depending on its flag; outside
                    // edit mode it shows the arrow icon at 128.
                    if (isEditMode && (selectFlagList != null && selectFlagList.size() > position)) {
                        ObservableBoolean observableBoolean = selectFlagList.get(position);
                        if (observableBoolean.get()) {
                            iv_select.setImageResource(R.mipmap.icon_pwd_display);
                        } else {
                            iv_select.setImageResource(R.mipmap.icon_pwd_hide);
                        }
                    } else {
                        iv_select.setImageResource(R.mipmap.ic_turn);
                    }

                } catch (Exception e) {
                    // Any binding failure is only printed, which can leave the row partly bound.
                    e.printStackTrace();
                }
            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    //编辑模式
                    if (isEditMode && (selectFlagList != null && selectFlagList.size() > position)) {
                        ObservableBoolean observableBoolean = selectFlagList.get(position);
                        boolean isChecked = observableBoolean.get();
                        observableBoolean.set(!isChecked);

                        //特殊处理
                        if (doType == 6) {
                            //第三方关联设备页面
                            int count = 0;
                            for (ObservableBoolean obb : selectFlagList) {
                                if (obb.get()) {
                                    count++;
                                }
                            }

                            if (count > 6) {
                                //最多可以关联6个设备(0606类型除外)
                                if (devType != null && !devType.equals("0606")) {
                                    showShortToast("最多允许选择6个设备");
                                    observableBoolean.set(false);
                                    return;
                                }
                            }
                        }

                        commonAdapter.notifyItemChanged(position);
                    } else if (doType == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("Device", deviceList.get(position));
                        setResult(1, intent);
                        finishSelf();
                    } else {
                        // Every other case opens the action screen for the tapped device with
                        // DoType 1.
                        Intent intent = new Intent(context, DeviceActionActivity.class);
                        intent.putExtra("Device", deviceList.get(position));
                        intent.putExtra("DoType", 1);
                        launcher(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    // A long press enters edit mode only once; it shows the save button, changes
                    // the left button to "退出", and gives every row a fresh false flag.
                    if (!isEditMode) {
                        isEditMode = true;
                        rightBtn.setVisibility(View.VISIBLE);
                        setTopLeftButton("退出", null);

                        if (selectFlagList == null) {
                            selectFlagList = new ArrayList<>();
                        } else {
                            selectFlagList.clear();
                        }

                        int size = deviceList.size();
                        for (int i = 0; i < size; i++) {
                            selectFlagList.add(new ObservableBoolean(false));
                        }

                        commonAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returns true so the long press is consumed, even when edit mode is already on.
                return true;
            }
        });

        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_action_create;
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);

        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }
    }

    @Override
    protected boolean clickReturnBeforeFinish(View view) {
        //第三方关联设备界面不退出编辑模式
        if (isEditMode && doType != 6) {
            isEditMode = false;
            if (selectFlagList != null) {
                selectFlagList.clear();
            }
            rightBtn.setVisibility(View.INVISIBLE);
            commonAdapter.notifyDataSetChanged();
            setTopLeftButton(R.mipmap.icon_left, null);
            return true;
        }

        return super.clickReturnBeforeFinish(view);
    }

    @Override
    public String setTitle() {
        // Besides building the title, reads the devType and DoType extras that the click handlers
        // and reload use, and installs the save button.
        String name = getIntent().getStringExtra("TitleName");
        devType = getIntent().getStringExtra("devType");
        doType = getIntent().getIntExtra("DoType", -1);
        showLog("doType:" + doType);
        setTopRightButton(getString(R.string.save), new OnClickListener() {
            @Override
            public void onClick() {
                // Save acts only in edit mode; outside it the click does nothing.
                if (isEditMode && selectFlagList != null) {
                    int count = 0;
                    for (ObservableBoolean obb : selectFlagList) {
                        if (obb.get()) {
                            count++;
                        }
                    }

                    // Uses the same six-selection cap as onItemClick, counted across all flags.
                    if (count > 6) {
                        //最多可以关联6个设备(0606类型除外)
                        if (devType != null && !devType.equals("0606")) {
                            showShortToast("最多允许选择6个场景");
                            return;
                        }
                    }

                    // Walks the flags by index and copies each matching deviceList row through
                    // Device.clone into the result, keeping list order.
                    List<Device> result = new ArrayList<>();
                    for (int i = 0; i < selectFlagList.size(); i++) {
                        ObservableBoolean observableBoolean = selectFlagList.get(i);
                        if (observableBoolean.get()) {
                            Device source = deviceList.get(i);
                            Device target = source.clone();
                            result.add(target);
                        }
                    }

                    if (result.size() >= 0) {
                        // Sends the list as a Serializable "DeviceList" extra with result code 2
                        // and closes the screen.
                        Intent intent = new Intent();
                        intent.putExtra("DeviceList", (Serializable) result);
                        setResult(2, intent);
                        finishSelf();
                    } else {
                        showShortToast("请选择设备");
                    }
                }
            }
        });

        return name != null ? name : "选择设备";
    }

    private void refreshDeviceList() {
        ObservableOnSubscribe<List<Device>> observableOnSubscribe = new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                // Runs on the io scheduler through io2Main and emits the whole list with a single
                // onNext. It keeps devices whose HouseId equals the selected house id from SPUtils
                // and whose IsShow is "1".
                List<Device> list = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                                DeviceDao.Properties.IsShow.eq("1"))
                        .build()
                        .list();

                emitter.onNext(list);
            }
        };

        // NotShowLoading keeps the reload silent; onNext runs on the main thread.
        SchedulersHelper.<List<Device>>io2Main(observableOnSubscribe).subscribe(new SubscribeListener<List<Device>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> list) {
                try {
                    if (deviceList == null || commonAdapter == null) {
                        return;
                    }
                    deviceList.clear();

                    // In DoType 6, devices with a null type or a type missing from canBindList are
                    // skipped, and edit mode is switched on regardless of the result.
                    if (doType == 6) {
                        if (list.size() > 0) {
                            //只显示可以绑定的设备
                            for (Device device : list) {
                                String devType = device.getDevType();
                                if (devType != null) {
                                    for (String str : canBindList) {
                                        if (str.equals(devType)) {
                                            deviceList.add(device);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        isEditMode = true;
                        if (selectFlagList == null) {
                            selectFlagList = new ArrayList<ObservableBoolean>();
                        } else {
                            selectFlagList.clear();
                        }

                        // Preselects rows whose id is in the DevIdList extra, adding one flag per
                        // filtered row so the indexes match; with no extra, every row starts
                        // false.
                        List<String> devIdList = (List<String>) getIntent().getSerializableExtra("DevIdList");
                        if (devIdList != null) {
                            for (int i = 0; i < deviceList.size(); i++) {
                                boolean isSelect = false;
                                if (devIdList.contains(deviceList.get(i).getDevId())) {
                                    isSelect = true;
                                }
                                selectFlagList.add(new ObservableBoolean(isSelect));
                            }
                        } else {
                            int size = deviceList.size();
                            for (int i = 0; i < size; i++) {
                                selectFlagList.add(new ObservableBoolean(false));
                            }
                        }
                    } else {
                        // In other modes all rows are kept; if edit mode is on, every flag is
                        // reset to false, so earlier selections are lost on reload.
                        deviceList.addAll(list);
                        if (isEditMode && selectFlagList != null) {
                            selectFlagList.clear();
                            for (int i = 0; i < deviceList.size(); i++) {
                                selectFlagList.add(new ObservableBoolean(false));
                            }
                        }
                    }

                    // For an empty list notifyDataSetChanged is skipped, and the recycler is
                    // hidden behind the no-device tip instead.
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

    /**
     * Swaps visibility between the tip text and the list; INVISIBLE keeps each view's layout
     * space.
     */
    private void showTip(boolean show) {
        if (show) {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(getString(R.string.no_device));
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            tv_tip.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

}
