/*
 * Shows the sub-devices attached to one gateway board as a three-column grid and routes taps to
 * their control screens. setTitle reads the gateway Device from the arguments into mDevice, which
 * init and the service callback then rely on. init sizes a fixed slot array from the gateway type,
 * builds the grid and, when the gateway has a MAC, queries the local database for devices sharing
 * that MAC. Each result is placed into slots by port number, copied into the adapter's list, and
 * rendered with a label and icon chosen by port. Pushed name updates retitle the screen, and
 * unbind messages are passed to the base class.
 */
package com.evtenor.smt.ui.fragment.gateway;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.speaker.SpeakerActivity;
import com.evtenor.smt.ui.adapter.GridSpacingItemDecoration;
import com.evtenor.smt.ui.fragment.panel.ScenePanelSixFragment;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class ScreenGatewayFragment extends ABaseTaskSupportFragment {
    @BindView(R2.id.deviceRecyclerView)
    RecyclerView deviceRecyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Adapter over devices; created in initRecyclerView and released in onDestroyView.
     */
    private CommonAdapter<Device> deviceCommonAdapter;
    /**
     * Backing list of the adapter, refilled from deviceArray after each query, so it can contain
     * null entries for empty slots.
     */
    private List<Device> devices;
    /**
     * Fixed slots by grid position: index 0 holds port "02", and for EE03/EE04 index 1 holds port
     * "04" and index 2 holds port "03"; left null for gateway types other than EE03 to EE06.
     */
    private Device[] deviceArray;

    @Override
    protected int getContentView() {
        return R.layout.fragment_screen_gateway;
    }

    @Override
    public String setTitle() {
        // Without arguments mDevice is left untouched and the generic gateway name becomes the
        // title.
        if (null != getArguments()) {
            mDevice = (Device) getArguments().getSerializable("Device");
            // An argument that DeviceUtils does not accept as a device closes the fragment and
            // yields an empty title.
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                pop();
                return "";
            }

            // The top-right button opens the device info screen for this gateway.
            setTopRightButton("更多", new OnClickListener() {
                @Override
                public void onClick() {
                    clickMoreToDeviceInfoFragment(mDevice);
                }
            });

            return mDevice.getDevName();
        } else {
            return getString(R.string.gateway_name);
        }
    }

    /* 初始化界面 */
    @Override
    protected void init() {
        // Slot count follows the gateway type: three slots for EE03/EE04 (ports 02, 04, 03), one
        // slot for EE05/EE06 (port 02 only).
        if (mDevice.getDevType().equals("EE03") || mDevice.getDevType().equals("EE04")) {
            deviceArray = new Device[3];
        } else if (mDevice.getDevType().equals("EE05") || mDevice.getDevType().equals("EE06")) {
            deviceArray = new Device[1];
        }

        // The list must exist before initRecyclerView hands it to the adapter.
        devices = new ArrayList<>();
        initSmartRefresh();
        initRecyclerView();

        // Without a MAC the query could not match any sub-device, so the grid stays empty and only
        // a log line is written.
        if (!TextUtils.isEmpty(mDevice.getDevMac())) {
            showQPadDevices();
        }else {
            showLog("mac地址错误");
        }
    }

    /**
     * Drops the references built for the destroyed view; init creates them again for a new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        deviceCommonAdapter = null;
        devices = null;
        deviceArray = null;
    }

    /* 根据网关主板的mac地址查询 所有的情景面板 和 中控 */
    private void showQPadDevices() {
        // The query is handed to SchedulersHelper.io2Main and its emitted list is consumed in
        // onNext without a loading indicator.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                // Matches devices in the currently selected house that share the gateway's MAC and
                // have IsShow "0", ordered by port ascending; if two rows share a port, the later
                // one ends up in the slot.
                List<Device> devices = DBManagerFactory.getInstance().getDeviceManager()
                        .queryBuilder()
                        .orderAsc(DeviceDao.Properties.DevPort)
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                                DeviceDao.Properties.DevMac.eq(mDevice.getDevMac()),
                                DeviceDao.Properties.IsShow.eq("0"))
                        .build().list();

                emitter.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> list) {
                try {
                    showLog("---list--size:" + list.size());
                    // Cleared before refilling, so each result replaces the grid content instead
                    // of appending to it.
                    devices.clear();

                    if (list.size() > 0) {
                        for (Device device : list) {
                            // Port "02" goes to slot 0 for both gateway families.
                            if (device.getDevPort().equals("02")) {
                                deviceArray[0] = device;
                            }

                            // Only the three-slot types place ports "03" and "04", which keeps
                            // indexes 1 and 2 off the one-element array. Example for EE03 with
                            // ports 02, 03, 04: deviceArray becomes [port 02, port 04, port 03],
                            // and the grid shows them in that order.
                            if (mDevice.getDevType().equals("EE03") || mDevice.getDevType().equals("EE04")) {
                                if (device.getDevPort().equals("03")) {
                                    deviceArray[2] = device;
                                } else if (device.getDevPort().equals("04")) {
                                    deviceArray[1] = device;
                                }
                            }
                        }
                    }

                    // Every slot is copied, including null ones for ports the query did not
                    // return, so the cell count equals the slot count; deviceArray is not cleared
                    // between results, so a slot keeps an earlier device unless the new list has
                    // one on its port.
                    devices.addAll(Arrays.asList(deviceArray));
                    deviceCommonAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    showLog("error:" + e.getMessage());
                }
            }
        });
    }

    private void initRecyclerView() {
        // Three columns, matching the largest slot array.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        deviceRecyclerView.setLayoutManager(gridLayoutManager);
        // Adds a 6 dp gap between cells, converted to pixels for the screen density.
        deviceRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(context, 6), false));

        deviceCommonAdapter = new CommonAdapter<Device>(context, R.layout.item_gateway_show, devices) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                try {
                    ImageView g_icon = holder.itemView.findViewById(R.id.g_icon);
                    TextView g_name = holder.itemView.findViewById(R.id.g_name);

                    // Null slots and devices without a port are not styled, and ports other than
                    // 02, 03 and 04 get no label or icon either.
                    if (null != device && !TextUtils.isEmpty(device.getDevPort())) {
                        if (device.getDevPort().equals("02")) {
                            g_name.setText(getString(R.string.gateway_center));
                            g_icon.setImageResource(R.mipmap.gateway_device);
                        } else if (device.getDevPort().equals("03")) {
                            g_name.setText(getString(R.string.gateway_voice));
                            g_icon.setImageResource(R.mipmap.gateway_speaker);
                        } else if (device.getDevPort().equals("04")) {
                            g_name.setText(getString(R.string.gateway_key));
                            g_icon.setImageResource(R.mipmap.gateway_scene_panel);
                        }
                    }
                } catch (Exception e) {
                    showLog("服务器返回的数据中可能会没有端口号 error：" + e.getMessage());
                }
            }
        };

        // The grid starts empty and is filled only when showQPadDevices delivers its result.
        devices.clear();
        deviceCommonAdapter.notifyDataSetChanged();
        // Change animations are switched off next so notifyDataSetChanged updates cells without a
        // change animation; requireNonNull throws if the view has no item animator.
        deviceRecyclerView.setAdapter(deviceCommonAdapter);
        ((SimpleItemAnimator) Objects.requireNonNull(deviceRecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);

        // Taps route by port: 03 opens SpeakerActivity with the device as the "Device" extra,
        // while 02 and 04 go through startBrotherFragment; exceptions are caught and printed.
        deviceCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                try {
                    Device device = devices.get(position);
                    if (device.getDevPort().equals("03")) { /* 语音 */
                        Intent intent = new Intent(context, SpeakerActivity.class);
                        intent.putExtra("Device", device);
                        launcher(intent);
                    } else if (device.getDevPort().equals("04") || device.getDevPort().equals("02")) {
                        startBrotherFragment(device);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Long presses are consumed with no action.
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return true;
            }
        });
    }

    /* 跳转到情景面板或中控 */
    private void startBrotherFragment(Device device) {
        String devType = device.getDevType();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Device",device);
        // The target screen is chosen by the device's type code, not by its port.
        SupportFragment fragment = null;

        // An instance already in the fragment stack is reused, otherwise a new one is created, and
        // either way it gets the device bundle as arguments.
        if ("0111".equals(devType)) { /* 六键情景面板 */
            fragment = findFragment(ScenePanelSixFragment.class);
            if (fragment == null) {
                fragment = new ScenePanelSixFragment();
            }

            fragment.setArguments(bundle);
        } else if ("0606".equals(devType)) { /* 中控屏 */
            fragment = findFragment(CenterPanelFragment.class);
            if (fragment == null) {
                fragment = new CenterPanelFragment();
            }

            fragment.setArguments(bundle);
        } else {
            showShortToast("该功能等待完善");
        }

        // putNewBundle hands the bundle to onNewBundle when SINGLETASK brings back an instance
        // already in the stack instead of adding another; unknown types only show the toast and
        // start nothing.
        if (fragment != null) {
            fragment.putNewBundle(bundle);
            start(fragment, SupportFragment.SINGLETASK);
        }
    }

    private void initSmartRefresh() {
        // Pull-to-refresh and load-more are both off, so the grid reloads only through init.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api,
                             String ver,
                             String msgId,
                             String clientId,
                             int ret,
                             String dev,
                             String data) {
        super.onSmartHomeServiceDataCallback(api,ver,msgId,clientId,ret,dev,data);
        // A successful update (ret 1) for the same devId replaces mDevice with a clone of the
        // pushed device and retitles the screen; updates for other devices are ignored and JSON
        // errors are printed.
        if ("updateDevice".equals(api)) { /* 更新设备的名称 */
            if (ret == 1) {
                try {
                    Device responseDevice = GsonUtils.fromJson(data,Device.class);
                    if (null != responseDevice && null != responseDevice.getDevId() && mDevice.getDevId().equals(responseDevice.getDevId())) {
                        mDevice = responseDevice.clone();
                        mTitleView.setText(responseDevice.getDevName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("unboundDevice".equals(api)) { /* 删除设备 */
            // Unbinding is handled by the base class with the current gateway device.
            unboundDevice(ret,data,mDevice);
        }
    }
}
