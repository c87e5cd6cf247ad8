/*
 * Lets the user pick a new icon for the device passed in the arguments. init runs initData before
 * initView, so iconList exists before the adapter is built over that same list. initData asks the
 * smart-home service for the icons of the device type, and the callback refills the list in place,
 * marks the entry equal to the current icon type and notifies the adapter. Tapping an entry moves
 * the single selection mark to it and opens a confirm dialog. The dialog's positive button
 * publishes updateDeviceIcon and leaves the screen at once, without waiting for a reply.
 */
package com.evtenor.smt.ui.fragment.others;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.mylhyl.circledialog.CircleDialog;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.IconData;
import com.evtenor.smt.model.IconsBean;
import com.evtenor.smt.model.device.DeviceUpdateIcon;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class IconFragment extends ASupportFragment {
    @BindView(R.id.icon_re)
    EasyRecyclerView icon_re;

    private CommonAdapter<IconsBean> iconAdapter;
    /**
     * 图标列表
     */
    private List<IconsBean> iconList;
    private Device mDevice;
    /**
     * Read from the "is_brother" argument, with Bundle's default of 0 when it is absent; 1 makes a
     * confirmed change pop this fragment, and any other value finishes the hosting activity.
     */
    private Integer is_brother = 0;

    @Override
    protected int getContentView() {
        return R.layout.fragment_icon;
    }

    @Override
    public String setTitle() {
        Bundle arguments = getArguments();
        if(arguments!=null){
            int showType = arguments.getInt("ShowType", 0);
            // Only ShowType 1 changes immersion here; other values leave the current setting
            // unchanged, and the title never depends on the device.
            if (showType == 1) {
                setImmerse(false);
            }
        }
        return getString(R.string.info_icon);

    }

    @Override
    protected void init() {
        // initData must run first, because the adapter created in initView keeps a reference to
        // iconList and the callback later fills that same list.
        initData();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDevice = null;
        iconAdapter = null;
        iconList=null;
        is_brother = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        icon_re.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given the iconList object itself, so the clear and addAll in the callback
        // are what it shows after notifyDataSetChanged.
        iconAdapter = new CommonAdapter<IconsBean>(context, R.layout.item_icon, iconList) {
            @Override
            protected void convert(ViewHolder holder, IconsBean icon, int position) {
                ImageView type_icon = holder.itemView.findViewById(R.id.type_icon);
                ImageView icon_selected = holder.itemView.findViewById(R.id.icon_selected);
                DeviceUtils.getInstance().glideUriToView(icon.getIconUrl(), type_icon);
                if (icon.isSelect()) {
                    icon_selected.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the marker's space in the row, so rows line up whether or
                    // not they are selected.
                    icon_selected.setVisibility(View.INVISIBLE);
                }
            }
        };
        iconAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Clearing every flag before setting the tapped one keeps at most one icon marked.
                for (IconsBean bean : iconList) {
                    bean.setSelect(false);
                }
                iconList.get(position).setSelect(true);
                iconAdapter.notifyDataSetChanged();
                showLog("DevIconType:" + iconList.get(position).getDevIconType());
                showDialog(iconList.get(position).getDevIconType());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning true consumes long presses without any action.
                return true;
            }
        });
        icon_re.setAdapter(iconAdapter);
        icon_re.getRecyclerView().setNestedScrollingEnabled(false);
    }

    private void showDialog(String iconType) {
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.setText("确定要修改设备的图标吗？").setTextColor(Color.BLACK)
                .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // The icon type is the one captured from the tapped entry; the
                                    // house id is sent as text, and the user name comes from the
                                    // login info.
                                    DeviceUpdateIcon deviceUpdateIcon = new DeviceUpdateIcon();
                                    deviceUpdateIcon.setDevId(mDevice.getDevId());
                                    deviceUpdateIcon.setDevIconType(iconType);
                                    deviceUpdateIcon.setHouseId(String.valueOf(SPUtils.getInstance().getSelectHouseId()));
                                    deviceUpdateIcon.setUserName(BaseApplication.getLoginInfo().getUsername());
                                    showLoadingDialog("加载中");
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().updateDeviceIcon(deviceUpdateIcon)));
                                    // The screen is left straight after publishing; neither the
                                    // loading dialog nor the service reply is waited for here.
                                    if (is_brother == 1) {
                                        pop();
                                    } else if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                ).setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setGravity(Gravity.CENTER);
        builder.create().show(getChildFragmentManager(), "");
    }

    private void initData() {
        Bundle bundle = getArguments();
        String type = "";
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            is_brother = bundle.getInt("is_brother");
            int showType = bundle.getInt("ShowType", 0);
            showLog("is_brother:" + is_brother+"\ntype:" + mDevice.getDevIconType());
            // A value that is not a usable device gives an empty list and pops the screen before
            // any request is sent.
            if(!DeviceUtils.getInstance().isDevice(mDevice)){
                iconList = new ArrayList<>();
                pop();
                return;
            }
        }
        showLog("init");
        type = mDevice.getDevIconType();
        iconList = new ArrayList<>();
        // No request is sent for a null or one-character icon type, so the list stays empty. A
        // type starting with a digit asks for all icons of the device type; otherwise its first
        // character is sent too, so "A3" asks for the device type with "A".
        if(type!=null){
            if (type.length() > 1) {
                boolean isDigitize = Character.isDigit(type.charAt(0));
                showLog("isDigitize:" + isDigitize);
                if (isDigitize) {
                    showLoadingDialog("加载中");
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().getDeviceIconByDevType(mDevice.getDevType())));
                } else {
                    type = mDevice.getDevIconType();
                    if (!TextUtils.isEmpty(type)) {
                        showLog("图标开头：" + type.substring(0, 1));
                        showLoadingDialog("加载中");
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().getDeviceIconByDevType(mDevice.getDevType(), type.substring(0, 1))));
                    }
                }
            }
        }

    }

    /**
     * 智能家居服务方法回调
     *
     * @param api       接口命令
     * @param ver       接口版本
     * @param json      请求的json字符串
     * @param clientId  请求的客户端编号
     * @param code      接口请求的状态码，1-成功
     * @param msg       返回结果的提示信息
     * @param data      返回的json字符串
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if (api.equals("getDeviceIconByDevType")) {
            try {
                // The loading dialog closes for any reply to this client's request.
                if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                    dismissLoadingDialog();
                }
                // The list is replaced only for a successful reply to this client's own request
                // whose device type equals mDevice's; replies for another type leave it untouched.
                if (DeviceUtils.getInstance().isSelfOpt(clientId) && code == 1) {
                    IconData iconData = GsonUtils.fromJson(data, IconData.class);
                    if (iconData != null && iconData.getDevType() != null && iconData.getDevType().equals(mDevice.getDevType())) {
                        iconList.clear();
                        List<IconsBean> iconsBeanList = iconData.getIcons();
                        if (iconsBeanList.size() > 0) {
                            iconList.addAll(iconsBeanList);
                        }
                        String type = mDevice.getDevIconType();
                        if (iconList.size() > 0) {
                            // Only the first icon whose type equals the device's current icon type
                            // is marked; if none matches, no entry is marked.
                            for (IconsBean iconsBean : iconList) {
                                if (iconsBean.getDevIconType().equals(type)) {
                                    iconsBean.setSelect(true);
                                    break;
                                }
                            }
                        }
                        iconAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
