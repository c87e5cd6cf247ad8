package com.evtenor.smt.ui.fragment.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.device.DeviceInfoActivity;
import com.evtenor.smt.ui.view.VerticalSeekBar;
import com.evtenor.smt.utils.JsonUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 色温页: the colour-temperature tab of CCTRGBFragment. Brightness, cold light and the four
 * presets go to the device at once (svrDevParameterSet); the status the service pushes back
 * redraws the page. Status fields: 0 switch, 1 cold, 2 warm (100 - cold), 3 brightness.
 */
public class CCTRGB1Fragment extends BaseTaskSupportFragment {
    private static final String TAG = "cctrgb1";

    private static volatile BaseTaskSupportFragment baseFragment;

    /**
     * One shared instance, like the other pages of CCTRGBFragment; each call only replaces its
     * arguments.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        if (baseFragment == null) {
            baseFragment = new CCTRGB1Fragment();
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @BindView(R2.id.cover_click)
    FrameLayout coverClick;

    @BindView(R2.id.cover_click1)
    FrameLayout coverClick1;

    @BindView(R2.id.cbSwtichState)
    ImageButton cbSwtichState;

    @BindView(R2.id.seekBar1)
    VerticalSeekBar seekBar1;

    @BindView(R2.id.seekBar2)
    VerticalSeekBar seekBar2;

    @BindView(R2.id.sceRecyclerView)
    RecyclerView sceRecyclerView;

    @BindView(R2.id.swClick)
    LinearLayout swClick;

    private Device mDevice;
    private List<Integer> sceneList;

    private String switchStr = "00";
    private int powerSwitch = 0;//0 关，1开
    private int brightnessPer = 100;
    private int coldLight = 100;

    @Override
    protected int getContentView() {
        return R.layout.fragment_cct_rgb1;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        mDevice = (Device) args.getSerializable("Device");
    }

    @Override
    public String setTitle() {
        Bundle extras = getArguments();
        if (extras != null) {
            mDevice = (Device) extras.getSerializable("Device");
            if (mDevice == null) {
                pop();
                return null;
            }
        }
        // Inside CCTRGBFragment the parent shows the title and the "more" button.
        if (getParentFragment() instanceof CCTRGBFragment) {
            return null;
        }
        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(context, DeviceInfoActivity.class);
                intent.putExtra("Device", (Device) getArguments().getSerializable("Device"));
                launcher(intent);
            }
        });
        return mDevice.getDevName();
    }

    @Override
    protected void init() {
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Sent when the finger is lifted, one command per drag.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                brightnessPer = seekBar.getProgress();
                svrDevParameterSet();
            }
        });

        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                coldLight = seekBar.getProgress();
                svrDevParameterSet();
            }
        });

        // The same four presets as the action page: cold/brightness 100/100, 50/70, 0/100, 80/30.
        sceneList = Arrays.asList(1, 2, 3, 4);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        sceRecyclerView.setLayoutManager(gridLayoutManager);
        CommonAdapter<Integer> commonAdapter = new CommonAdapter<Integer>(context, R.layout.item_tl_scene, sceneList) {
            @Override
            protected void convert(ViewHolder holder, Integer it, int position) {
                switch (it) {
                    case 1:
                        holder.setImageResource(R.id.ivPic, R.drawable.tl_scene1);
                        holder.setText(R.id.tvName, "清冷");
                        break;
                    case 2:
                        holder.setImageResource(R.id.ivPic, R.drawable.tl_scene2);
                        holder.setText(R.id.tvName, "自然");
                        break;
                    case 3:
                        holder.setImageResource(R.id.ivPic, R.drawable.tl_scene3);
                        holder.setText(R.id.tvName, "温暖");
                        break;
                    case 4:
                        holder.setImageResource(R.id.ivPic, R.drawable.tl_scene4);
                        holder.setText(R.id.tvName, "起床");
                        break;
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Presets only apply while the light is on, as the covers block the bars when off.
                if (!"01".equals(switchStr)) {
                    return;
                }
                switch (sceneList.get(position)) {
                    case 1:
                        coldLight = 100; brightnessPer = 100; break;
                    case 2:
                        coldLight = 50; brightnessPer = 70; break;
                    case 3:
                        coldLight = 0; brightnessPer = 100; break;
                    case 4:
                        coldLight = 80; brightnessPer = 30; break;
                }
                updateUI();
                svrDevParameterSet();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return true;
            }
        });
        sceRecyclerView.setAdapter(commonAdapter);

        if (mDevice == null) {
            pop();
            return;
        }
        if (mDevice.getDevStatus() == null || mDevice.getDevStatus().length() != 24) {
            mDevice.setDevStatus("0064006400FFFFFF64006400");
        }
        changeStatus(mDevice.getDevStatus());

        if (!"01".equals(mDevice.getIsOnline())) {
            showShortToast("设备离线，请检查设备!");
        }
        needConnectServcie();
    }

    @OnClick({R2.id.swClick, R2.id.cbSwtichState})
    void onClick(View v) {
        // Only asks for the other state; the icon changes when the device reports it.
        powerSwitch = "01".equals(switchStr) ? 0 : 1;
        svrDevParameterSet();
    }

    /** Writes switch, cold, warm and brightness into the status and sends it. */
    private void svrDevParameterSet() {
        if (smartManager != null && smartManager.isConnectService()) {
            try {
                mDevice.setDecimalByIndex(0, powerSwitch);
                mDevice.setDecimalByIndex(1, coldLight);
                mDevice.setDecimalByIndex(2, 100 - coldLight);
                mDevice.setDecimalByIndex(3, brightnessPer);
                mDevice.setDecimalByIndex(4, 0);
                mDevice.setDecimalByIndex(11, 1);
                String cmd = mDevice.statusCmdToString();
                Timber.tag(TAG).d("svrDevParameterSet cmd:" + cmd);
                JsonUtils.svrDevParameterSet(smartManager, mDevice.getDevId(), cmd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Reads a 24-character status into the page; a status that does not parse changes nothing. */
    private void changeStatus(String status) {
        try {
            mDevice.setStatusToList(status);
            switchStr = mDevice.getStatusStrByIndex(0);
            powerSwitch = "01".equals(switchStr) ? 1 : 0;
            coldLight = mDevice.getDecimalByIndex(1);
            brightnessPer = mDevice.getDecimalByIndex(3);
            updateUI();
        } catch (Exception e) {
        }
    }

    private void updateUI() {
        if ("01".equals(switchStr)) {
            cbSwtichState.setImageResource(R.mipmap.ic_ac_open);
            coverClick.setVisibility(View.GONE);
            coverClick1.setVisibility(View.GONE);
        } else {
            cbSwtichState.setImageResource(R.mipmap.ic_ac_off_d);
            coverClick.setVisibility(View.VISIBLE);
            coverClick1.setVisibility(View.VISIBLE);
        }
        seekBar1.setProgress(brightnessPer);
        seekBar2.setProgress(coldLight);
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
    }

    @Override
    protected void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);
        if ("svrDevControl".equals(api)) {
            if (code == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.isNull("devId") || jsonObject.isNull("devStatus")) {
                        return;
                    }
                    String devId = jsonObject.getString("devId");
                    String devStatus = jsonObject.getString("devStatus");
                    if (devId.equals(mDevice.getDevId()) && devStatus.length() == 24) {
                        changeStatus(devStatus);
                    }
                } catch (JSONException e) {
                }
            }
        } else if ("updateDevice".equals(api)) {
            Device device = new Gson().fromJson(data, Device.class);
            if (device != null && mDevice.getDevId().equals(device.getDevId())) {
                mDevice = device.clone();
            }
        } else if ("unboundDevice".equals(api)) {
            // Another client unbinding this device closes the page.
            if (!String.valueOf(BaseApplication.getLoginInfo().getId()).equals(mAidlData.getClientId())) {
                Device delDevice = new Gson().fromJson(data, Device.class);
                if (code == 1 && delDevice != null && mDevice.getDevMac().equals(delDevice.getDevMac())) {
                    pop();
                }
            }
        }
    }
}
