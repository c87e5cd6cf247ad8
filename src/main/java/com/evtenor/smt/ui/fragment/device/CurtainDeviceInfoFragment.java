/*
 * Shows one curtain device's details and lets the user rename it, change its curtain style, move
 * it to another room, clear its logs, unbind it, or open its replace, guide, reverse and
 * clear-stroke actions. The Device comes from the fragment arguments or a new bundle. initDevData
 * copies it into the labels. Edits are sent as JSON requests through the smart service. Replies
 * and pushes from other clients come back through onSmartServiceDataCallback, which updates
 * mDevice, the local database and the labels, or leaves the screen after a delete. A "queryDevice"
 * global refresh reloads only the room name from the database.
 */
package com.evtenor.smt.ui.fragment.device;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import me.yokeyword.fragmentation.SupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.DeviceManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.DeviceRequest;
import com.evtenor.smt.model.request.JsonRequest;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.room.RoomSelectActivity;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.utils.ClipeBoardUtil;
import com.evtenor.smt.utils.JsonUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@BindEventBus
public class CurtainDeviceInfoFragment extends BaseTaskSupportFragment {

    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.tvRoomName)
    TextView tvRoomName;
    @BindView(R.id.tvDeviceID)
    TextView tvDeviceID;
    @BindView(R.id.tvMacAddr)
    TextView tvMacAddr;
    @BindView(R.id.tvGatewayName)
    TextView tvGatewayName;
    @BindView(R.id.tvFirmwareVer)
    TextView tvFirmwareVer;
    @BindView(R.id.tvZigBeeSignal)
    TextView tvZigBeeSignal;
    @BindView(R.id.tvCurtainSet)
    TextView tvCurtainSet;
    @BindView(R.id.goDeviceExchage)
    ConstraintLayout goDeviceExchage;
    @BindView(R.id.goLogs)
    ConstraintLayout goLogs;
    @BindView(R.id.goSelectRoom)
    ConstraintLayout goSelectRoom;
    @BindView(R.id.editName)
    ConstraintLayout editName;

    /**
     * The device being shown. It is set in init, replaced by onNewBundle, and replaced by a clone
     * when another client pushes an update for the same id.
     */
    private Device mDevice;
    private DeviceManager deviceManager;
    @BindView(R.id.myScrollView)
    ScrollView myScrollView;

    /**
     * The displayed name, or a pending new name. A rename stores the user's input here before the
     * request is sent, and the updateDevice success branch copies it into mDevice.
     */
    private String tempName;
    /**
     * Curtain style code: "01" shows 左开, "02" shows 右开, and any other value, including null, shows
     * 双开. Like tempName, it is overwritten before the update request goes out and is committed to
     * mDevice only on success.
     */
    private String params;

    /**
     * 新建对象
     *
     * @return 返回本类对象
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle args) {
        // Every call returns a new fragment instance carrying the given arguments.
        BaseTaskSupportFragment fragment = new CurtainDeviceInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ignores the argument and always asks the base class for a non-immersive layout.
     */
    @Override
    protected boolean setImmerse(boolean isI) {
        return super.setImmerse(false);
    }

    /**
     * Called when this fragment is brought back with a new bundle. A bundle without a "Device"
     * entry leaves the current device and labels as they are.
     */
    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        if (args != null) {
            Device dev = (Device) args.getSerializable("Device");
            if (dev != null) {
                mDevice = dev;
                // String concatenation turns a null device name into the text "null" rather than
                // throwing.
                mTitleView.setText("" + mDevice.getDevName());
                initDevData();
            }
        }
    }

    /**
     * The DeviceManager must be set before initDevData or any callback runs, since the update and
     * refresh paths both use it.
     */
    @Override
    public void init() {
        deviceManager = DBManagerFactory.getInstance().getDeviceManager();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            // A bundle with no Device ends the host activity, and the return keeps initDevData
            // from dereferencing a null device.
            if (mDevice == null) {
                getActivity().finish();
                return;
            }
        }
        // Labels are filled first, then the service connection is requested. Once it connects,
        // onConnectedServicComplete registers for data.
        initDevData();
        needConnectServcie();
    }

    /**
     * Fills every label from mDevice and resets tempName and params to the stored values, which
     * drops any pending edit. The same style mapping is repeated in the updateDevice success
     * branch, so the two must be changed together.
     */
    private void initDevData() {
        params = mDevice.getParams();
        tempName = mDevice.getDevName();
        tvDeviceName.setText(tempName);
        tvRoomName.setText(mDevice.getRoomName());

        // equals is called on the literal, so a null params falls safely through to 双开.
        if ("01".equals(params)) {
            tvCurtainSet.setText("左开");
        } else if ("02".equals(params)) {
            tvCurtainSet.setText("右开");
        } else {
            tvCurtainSet.setText("双开");
        }

        tvDeviceID.setText(mDevice.getDevId());
        // The gateway label shows the MAC of the globally selected gateway. If no gateway is
        // selected, the label keeps its previous text.
        if (BaseApplication.selectGateway != null) {
            tvGatewayName.setText(BaseApplication.selectGateway.getGatewayMac());
        }

        tvMacAddr.setText(mDevice.getDevMac());
        tvZigBeeSignal.setText("60");
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_device_curtain_info;
    }

    /**
     * Registers for smart-service data after the connection requested in init completes.
     */
    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
    }

    /**
     * Also re-applies the non-immersive setting whenever the title is requested; the returned text
     * is 设备详情.
     */
    @Override
    public String setTitle() {
        setImmerse(false);
        return "设备详情";
    }

    /**
     * Handles three APIs: updateDevice, unboundDevice and deleteSecurityLog. For each, a reply
     * whose client id equals the logged-in user's id is treated as the answer to this client's own
     * request. Any other message is treated as a change made elsewhere.
     */
    @Override
    public void onSmartServiceDataCallback(String api, String ver, String msgClientId, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, msgClientId, code, msg, data);
        if ("updateDevice".equals(api)) {
            // Only this branch hides the loading dialog, because only own requests opened one.
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                hideLoadingDialog();
                if (code == 1) {
                    showShortToast("修改成功");
                    // On success (code 1), the pending name and style become the device's values.
                    // A failed update keeps tempName and params at the attempted values until
                    // initDevData runs again.
                    mDevice.setDevName(tempName);
                    mDevice.setParams(params);

                    tvDeviceName.setText(tempName);
                    if ("01".equals(params)) {
                        tvCurtainSet.setText("左开");
                    } else if ("02".equals(params)) {
                        tvCurtainSet.setText("右开");
                    } else {
                        tvCurtainSet.setText("双开");
                    }

                    // The device is saved locally, then broadcast with the action
                    // com.evtenor.smt.action_change_device carrying the updated Device under the
                    // "Device" extra.
                    deviceManager.update(mDevice);
                    Intent intent = new Intent("com.evtenor.smt.action_change_device");
                    intent.putExtra("Device", mDevice);
                    getActivity().sendBroadcast(intent);
                } else {
                    showShortToast("修改失败");
                }
            } else {
                // A push from another client is parsed as a Device and applied only when its devId
                // matches. A null parse result is skipped.
                Device dev = new Gson().fromJson(data, Device.class);
                if (dev != null && mDevice.getDevId().equals(dev.getDevId())) {
                    // A clone is kept so that later edits to mDevice stay separate from the parsed
                    // object, and initDevData then rebuilds every label from it.
                    mDevice = dev.clone();
                    initDevData();
                }
            }
        } else if ("unboundDevice".equals(api)) {
            // A successful unbind opens MainSupportActivity and finishes the current activity, so
            // the screen no longer shows a deleted device.
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                hideLoadingDialog();
                if (code == 1) {
                    showShortToast("删除成功");
                    startActivity(new Intent(context, MainSupportActivity.class));
                    getActivity().finish();
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast(getString(R.string.str_del_fai));
                }
            } else {
                // An unbind made by another client is matched by MAC address, not by device id as
                // in the update push. A match leaves the screen in the same way as an own delete.
                Device dev = new Gson().fromJson(data, Device.class);
                if (dev != null && mDevice.getDevMac().equals(dev.getDevMac())) {
                    showShortToast("此设备已被删除");
                    startActivity(new Intent(context, MainSupportActivity.class));
                    getActivity().finish();
                }
            }
        } else if ("deleteSecurityLog".equals(api)) {
            // Only this user's own log-clear replies produce a toast. deleteSecurityLog messages
            // from other clients are ignored.
            if (String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                hideLoadingDialog();
                if (code == 1) {
                    showShortToast("清空成功");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast("清空失败");
                }
            }
        }
    }

    /**
     * One handler serves all bound rows. It branches on the clicked view's id, and any id without
     * a matching branch, including goFirmware, does nothing.
     */
    @OnClick({R.id.editName, R.id.goSelectRoom, 2885, R.id.goLogs, R.id.goDeviceExchage, R.id.goDeviceID,
            R.id.goFirmware, R.id.btnDelete, R.id.goDevMac, R.id.goCurtainSet, R.id.goCurtainReverse,
            R.id.goGuide, R.id.goClearStroke})
    void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.editName) {
            // The rename dialog is prefilled with tempName, so after a failed update it shows the
            // last attempted name.
            RenameDialog dlg = new RenameDialog(context,
                    "修改设备名称", "重新为设备命名", tempName, new RenameDialog.OnInputCallback() {
                @Override
                public void onInputSureCallback(String content) {
                    // Input that is null, empty or only whitespace is rejected with a toast. Input
                    // that passes is sent untrimmed, so surrounding spaces become part of the
                    // name.
                    if (content != null && content.trim().length() > 0) {
                        if (mDevice != null) {
                            // The name is stored before the request is sent so the updateDevice
                            // reply can commit it. If mDevice is null, nothing is sent and no
                            // feedback is shown.
                            tempName = content;
                            DeviceRequest request = new DeviceRequest();
                            request.setDevId(mDevice.getDevId());
                            request.setDevName(tempName);
                            request.setHouseId(String.valueOf(BaseApplication.selectHouseId));
                            request.setUsername(BaseApplication.getLoginInfo().getUsername());

                            JsonRequest json = new JsonRequest();
                            json.setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
                            json.setApi("updateDevice");
                            json.setData(request);
                            showLoadingDialog("正在更新", "更新失败");
                            sendMessage(json);
                        }
                    } else {
                        showShortToast("命名不能为空");
                    }
                }
            });
            dlg.show();
        } else if (viewId == R.id.goSelectRoom) {
            // RoomSelectActivity expects a list under "DeviceList", so the single device is
            // wrapped in an ArrayList, which is Serializable.
            List<Device> devList = new ArrayList<>();
            devList.add(mDevice);
            if (devList.size() > 0) {
                Intent intent = new Intent(context, RoomSelectActivity.class);
                intent.putExtra("DeviceList", (Serializable) devList);
                launcher(intent);
            }
        } else if (viewId == R.id.goLogs) {
            ConfigTitle configTitle = new ConfigTitle() {
                @Override
                public void onConfig(TitleParams titleParams) {
                    titleParams.gravity = Gravity.CENTER;
                    titleParams.isShowBottomDivider = true;
                }
            };

            // The message color comes from ThemeType.TITLE_COLORS[themeId - 1], so themeId must be
            // between 1 and the array length, or the lookup throws.
            CircleDialog.Builder builder = new CircleDialog.Builder()
                    .setTitle("清空日志")
                    .setTitleColor(getResources().getColor(R.color.black))
                    .setText("确定要清空设备所有日志信息吗？")
                    .setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]))
                    .setPositive("清空", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoadingDialog("正在删除","连接超时");
                            // Asks the service to delete this device's logs, passing the fixed
                            // argument "02". The result arrives as a deleteSecurityLog callback,
                            // which hides the loading dialog.
                            JsonUtils.deleteSecurityLog(smartManager,mDevice.getDevId(),"02");
                        }
                    })
                    .setNegative("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).configTitle(configTitle)
                    .setGravity(Gravity.CENTER);
            builder.create().show(getChildFragmentManager(), "");

        } else if (viewId == R.id.goDeviceExchage) {
            // Opens the routing activity on its device-replace page, passing the current device.
            Intent intent = new Intent(context, RoutingSupportActivity.class);
            intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_DEVICE_REPLACE);
            intent.putExtra("Device", mDevice);
            launcher(intent);
        } else if (viewId == R.id.goDeviceID) {
            ConfigTitle configTitle = new ConfigTitle() {
                @Override
                public void onConfig(TitleParams titleParams) {
                    titleParams.gravity = Gravity.CENTER;
                    titleParams.isShowBottomDivider = true;
                }
            };

            // Shows the device id with a copy button, using the same theme-color precondition as
            // the log dialog.
            CircleDialog.Builder builder = new CircleDialog.Builder()
                    .setTitle("设备ID")
                    .setTitleColor(getResources().getColor(R.color.black))
                    .setText(mDevice.getDevId())
                    .setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]))
                    .setPositive("复制到剪贴板", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The id is copied through ClipeBoardUtil with a listener that toasts
                            // when the clipboard changes. A toast is also shown directly after the
                            // call.
                            ClipeBoardUtil.setClipeBoardContent(context, mDevice.getDevId(), new ClipboardManager.OnPrimaryClipChangedListener() {
                                @Override
                                public void onPrimaryClipChanged() {
                                    showShortToast("已复制到粘贴板");
                                }
                            });
                            showShortToast("已复制到粘贴板");
                        }
                    })
                    .setNegative("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).configTitle(configTitle)
                    .setGravity(Gravity.CENTER);
            builder.create().show(getChildFragmentManager(), "");

        } else if (viewId == R.id.goDevMac) {
            ConfigTitle configTitle = new ConfigTitle() {
                @Override
                public void onConfig(TitleParams titleParams) {
                    titleParams.gravity = Gravity.CENTER;
                    titleParams.isShowBottomDivider = true;
                }
            };

            // Same layout as the id dialog, for the MAC. Appending "" shows a null MAC as the text
            // "null".
            CircleDialog.Builder builder = new CircleDialog.Builder()
                    .setTitle("设备MAC")
                    .setTitleColor(getResources().getColor(R.color.black))
                    .setText(mDevice.getDevMac() + "")
                    .setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]))
                    .setPositive("复制到剪贴板", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipeBoardUtil.setClipeBoardContent(context, mDevice.getDevMac(), new ClipboardManager.OnPrimaryClipChangedListener() {
                                @Override
                                public void onPrimaryClipChanged() {
                                    showShortToast("已复制到粘贴板");
                                }
                            });
                            showShortToast("已复制到粘贴板");
                        }
                    })
                    .setNegative("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).configTitle(configTitle)
                    .setGravity(Gravity.CENTER);
            builder.create().show(getChildFragmentManager(), "");

        } else if (viewId == R.id.goLogs) {
            Intent intentShowLog = new Intent(context, RoutingSupportActivity.class);
            intentShowLog.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_SHOW_DEVLOG);
            intentShowLog.putExtra("Device", mDevice);
            launcher(intentShowLog);
        } else if (viewId != R.id.goFirmware) {
            if (viewId == R.id.btnDelete) {
                // The delete confirmation uses a red confirm button. Only a confirm sends the
                // unbind request.
                ConfirmDialog confirmDlg = new ConfirmDialog(context, "删除设备", "确定要删除这个设备吗？", new ConfirmDialog.OnClickDlgListener() {
                    @Override
                    public void onClick(BaseDialog dlg, boolean confirm) {
                        if (confirm) {
                            showLoadingDialog("正在删除", "连接超时");
                            // The dialog is dismissed on both confirm and cancel. The unbind
                            // result arrives as an unboundDevice callback.
                            JsonUtils.unboundDevice(mDevice.getDevId(), smartManager);
                        }
                        dlg.dismiss();
                    }
                });
                confirmDlg.setConfirmBtnColor(R.color.red);
                confirmDlg.show();
            } else if (viewId == R.id.goCurtainSet) {
                ConfigTitle configTitle = new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams titleParams) {
                        titleParams.gravity = Gravity.CENTER;
                        titleParams.isShowBottomDivider = true;// 是否显示标题分割线
                    }
                };

                ConfigItems configItems = new ConfigItems() {
                    @Override
                    public void onConfig(ItemsParams params) {
                        params.textColor = getResources().getColor(R.color.edit_device_bg);
                    }
                };
                // The list order fixes the style codes: the position is formatted as the code, so
                // 双开=0, 左开=1, 右开=2, and position 3 (取消) sends nothing.
                String[] list_data = new String[]{"双开", "左开", "右开", "取消"};
                CircleDialog.Builder builder = new CircleDialog.Builder()
                        .setTitle("选择窗帘样式")
                        .setTitleColor(getResources().getColor(R.color.black))
                        .setItems(Arrays.asList(list_data), new OnRvItemClickListener() {
                            @Override
                            public boolean onItemClick(View view, int position) {
                                // the last item is "cancel"
                                if(position!=3) {
                                    DeviceRequest request = new DeviceRequest();
                                    request.setDevId(mDevice.getDevId());
                                    request.setHouseId(String.valueOf(BaseApplication.selectHouseId));
                                    request.setUsername(BaseApplication.getLoginInfo().getUsername());
                                    // Worked example: tapping 左开 gives position 1, and
                                    // String.format("%02d", 1) yields "01". When the update
                                    // succeeds, the callback maps "01" back to 左开. Tapping 双开
                                    // yields "00", which falls into the default 双开 branch.
                                    params = String.format("%02d", position);
                                    request.setParams(params);

                                    JsonRequest json = new JsonRequest();
                                    json.setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
                                    json.setApi("updateDevice");
                                    json.setData(request);

                                    showLoadingDialog("正在更新", "更新失败");
                                    sendMessage(json);
                                }
                                return true;
                            }
                        }).configItems(configItems)
                        .configTitle(configTitle)
                        .setGravity(Gravity.CENTER);
                builder.create().show(getChildFragmentManager(), "");
            } else if (viewId == R.id.goCurtainReverse) {
                ConfigTitle configTitle = new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams titleParams) {
                        titleParams.gravity = Gravity.CENTER;
                        titleParams.isShowBottomDivider = false;
                    }
                };
                // Confirms reversing the curtain's direction before sending the device parameter
                // command.
                CircleDialog.Builder builder = new CircleDialog.Builder()
                        .setTitle("窗帘开合方向反转")
                        .setTitleColor(getResources().getColor(R.color.black))
                        .setText("如果您的窗帘现在是反向运行的，可点击反转进行调整")
                        .setTextColor(getResources().getColor(R.color.black))
                        .setPositive("反转", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the fixed parameter string "0300" without a loading
                                // dialog. onSmartServiceDataCallback has no branch for this
                                // request, so no result is shown.
                                JsonUtils.svrDevParameterSet(smartManager,mDevice.getDevId(),"0300");
                            }
                        })
                        .setNegative("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).configTitle(configTitle)
                        .setGravity(Gravity.CENTER);
                builder.create().show(getChildFragmentManager(), "");
            } else if (viewId == R.id.goGuide) {
                // An existing CurtainGuideFragment is reused if findFragment returns one;
                // otherwise a new one is created. In both cases it receives the current device
                // under "Device" before being started as a sibling.
                SupportFragment fragment = findFragment(CurtainGuideFragment.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Device", mDevice);
                if (fragment == null) {
                    fragment = new CurtainGuideFragment();
                    fragment.setArguments(bundle);
                } else {
                    fragment.setArguments(bundle);
                }
                startBrotherFragment(fragment);
            } else if (viewId == R.id.goClearStroke) {
                ConfigTitle configTitle = new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams titleParams) {
                        titleParams.gravity = Gravity.CENTER;
                        titleParams.isShowBottomDivider = false;
                    }
                };
                // Same flow as the reverse dialog, but the confirmation sends "0400". It has no
                // body text, no loading dialog and no handled reply.
                CircleDialog.Builder builder = new CircleDialog.Builder()
                        .setTitle("确定清除窗帘行程？")
                        .setTitleColor(getResources().getColor(R.color.black))
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JsonUtils.svrDevParameterSet(smartManager,mDevice.getDevId(),"0400");
                            }
                        })
                        .setNegative("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).configTitle(configTitle)
                        .setGravity(Gravity.CENTER);
                builder.create().show(getChildFragmentManager(), "");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only the "queryDevice" key triggers a reload. All other keys are left to the base class.
     */
    @Override
    public void onRefreshGlobalVariable(String key) {
        super.onRefreshGlobalVariable(key);
        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }
    }

    /**
     * Re-reads the devices of the selected house and copies the room name of the matching device
     * into the room label. All other labels stay as they are.
     */
    private void refreshDeviceList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Device>> emitter) {
                // The query filters on BaseApplication.selectHouseId and orders by creation time
                // descending, then by port ascending. It emits one list and no completion.
                List<Device> dlist = deviceManager.queryBuilder()
                        .orderDesc(DeviceDao.Properties.CreatedTime)
                        .orderAsc(DeviceDao.Properties.DevPort)
                        .where(DeviceDao.Properties.HouseId.eq(BaseApplication.selectHouseId)).build().list();
                emitter.onNext(dlist);
            }
        }).subscribe(new SubscribeListener<List<Device>>(context, LoadingType.NotShowLoading) {

            @Override
            public void onNext(List<Device> list) {
                // A null or empty result, or a list with no device of this id, leaves the room
                // label unchanged.
                if (list != null && list.size() > 0) {
                    for (Device dev : list) {
                        // Matching is by devId, and the loop stops at the first match, so only one
                        // device's room is used even if ids repeat.
                        if (dev.getDevId().equals(mDevice.getDevId())) {
                            tvRoomName.setText(dev.getRoomName());
                            break;
                        }
                    }
                }
            }
        });
    }

}
