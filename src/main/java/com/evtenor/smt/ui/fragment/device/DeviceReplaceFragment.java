/*
 * Lets the user pick a replacement for the device passed in the "Device" argument. init reads that
 * device and shows a loading dialog. It then publishes a queryNewDevice request built from the
 * device's type, MAC and the selected house. The reply comes through
 * onSmartHomeServiceDataCallback, which fills deviceList with the entries whose isShow is "1" and
 * refreshes the adapter. Tapping a row asks for confirmation and then publishes an insteadDevice
 * request that pairs the old MAC with the chosen one; a success reply finishes the host activity.
 * deviceList is shared by the adapter, the click handler and the callback, so it is cleared and
 * refilled in place.
 */
package com.evtenor.smt.ui.fragment.device;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class DeviceReplaceFragment extends ASupportFragment {

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvNofound)
    TextView tvNofound;
    /**
     * The device being replaced, read in init from the arguments and used by both the query
     * request and the replace request.
     */
    private Device mDevice;
    private CommonAdapter<Device> commonAdapter;
    /**
     * Handed by reference to commonAdapter, so changes here show after notifyDataSetChanged, and
     * click positions index straight into it.
     */
    private List<Device> deviceList;

    @Override
    protected boolean setImmerse(boolean isI) {
        // Ignores isI and always passes false to the base implementation.
        return super.setImmerse(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_device_replace;
    }

    @Override
    public String setTitle() {
        setImmerse(false);
        return "设备替换";
    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
        }
        // Leaves the screen before any list or request is set up when the argument is missing or
        // fails isDevice, so later code can use mDevice without a null check.
        if (!DeviceUtils.getInstance().isDevice(mDevice)) {
            pop();
            return;
        }
        deviceList = new ArrayList<>();
        deviceList.clear();
        // The adapter must exist before the request goes out, because the reply handler calls
        // notifyDataSetChanged on it.
        initRecyclerView();
        showLoadingDialog("加载中");

        // No rows exist until the queryNewDevice reply is handled in
        // onSmartHomeServiceDataCallback.
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryNewDevice(mDevice.getDevType(), mDevice.getDevMac(), SPUtils.getInstance().getSelectHouseId())));
    }

    private void initRecyclerView() {
        ListViewManager listViewManager = new ListViewManager(context, recyclerView.getRecyclerView());
        listViewManager.setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_dev_replace, deviceList) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                // The icon is loaded only for a device that has a type; otherwise the image view
                // is left as it is.
                if (device.getDevType() != null) {
                    DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                }
                holder.setText(R.id.tvDeviceName, device.getDevName());
                holder.setText(R.id.tvName, device.getRoomName());
                // The MAC address is shown in the tvActionName slot.
                holder.setText(R.id.tvActionName, device.getDevMac());
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // position indexes deviceList, the same list the adapter draws from.
                Device device = deviceList.get(position);
                ConfigTitle configTitle = new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.gravity = Gravity.CENTER;
                        params.isShowBottomDivider = true;
                    }
                };
                CircleDialog.Builder builder = new CircleDialog.Builder()
                        .setTitle("替换设备")
                        .setTitleColor(getResources().getColor(R.color.black))
                        .setText("确定要此设备替换吗？")
                        .setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]))
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoadingDialog("正在替换");
                                // The old device's MAC goes first and the chosen device's MAC
                                // second; the result comes back under api "insteadDevice".
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().insteadDevice(mDevice.getDevMac(), device.getDevMac())));
                            }
                        })
                        .setNegative("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .configTitle(configTitle)
                        .setGravity(Gravity.CENTER);
                builder.create().show(getChildFragmentManager(), "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning true consumes long presses, so they do nothing.
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
        // Refresh and load-more are turned off because the list is filled only by the single query
        // sent from init.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(true);
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // The loading dialog is dismissed before the isSelfOpt check, so a reply for another
        // client still clears it but leaves the list untouched.
        if ("queryNewDevice".equals(api)) {
            dismissLoadingDialog();
            if (!DeviceUtils.getInstance().isSelfOpt(clientId)) {
                return;
            }
            if (code == 1) {
                try {
                    Type type = new TypeToken<List<Device>>() {
                    }.getType();
                    List<Device> list = GsonUtils.fromJson(data, type);
                    deviceList.clear();
                    if (list != null) {
                        for (Device device : list) {
                            // Only devices whose isShow equals "1" are kept; for example, results
                            // with isShow "1", "0", "1" give two rows.
                            if (device.getIsShow().equals("1")) {
                                deviceList.add(device);
                            }
                        }
                        // tvNofound is shown when no row passes the filter, when the parsed list
                        // is null, or when code is not 1.
                        if (deviceList.size() > 0) {
                            tvNofound.setVisibility(View.GONE);
                        } else {
                            tvNofound.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvNofound.setVisibility(View.VISIBLE);
                    }
                    // deviceList was cleared before filtering, so an empty result also empties the
                    // visible list.
                    commonAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            } else {
                tvNofound.setVisibility(View.VISIBLE);
            }
        } else if ("insteadDevice".equals(api)) {
            dismissLoadingDialog();
            if (!DeviceUtils.getInstance().isSelfOpt(clientId)) {
                return;
            }
            if (code == 1) {
                showShortToast("替换成功");
                // On success the whole host activity is finished, not just this fragment.
                getActivity().finish();
            } else if (code == 10) {
                showShortToast(getString(R.string.str_param_null));
            } else if (code == 12) {
                showShortToast(getString(R.string.str_user_notexist));
            } else if (code == 20) {
                showShortToast(getString(R.string.str_user_noperm));
            } else {
                showShortToast("替换失败");
            }
        }
    }
}
