package com.evtenor.smt.ui.fragment.device;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.view.VerticalSeekBar;
import com.evtenor.smt.utils.DeviceUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 色温灯 (0115): switch, brightness (seekBar1) and cold share (seekBar2), and four presets.
 * The state is the 24-character CCT layout it shares with 0131: [0,2) on flag "01", [2,4) cold,
 * [4,6) 100 minus cold, [6,8) brightness, the rest carried over.
 */
@BindEventBus
public class TemperatureLampFragment extends ABaseTaskSupportFragment {

    public static TemperatureLampFragment newInstance(Bundle bundle) {
        TemperatureLampFragment fragment = new TemperatureLampFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.seekBar1)
    VerticalSeekBar seekBar1;
    @BindView(R.id.seekBar2)
    VerticalSeekBar seekBar2;
    @BindView(R.id.sceRecyclerView)
    RecyclerView sceRecyclerView;
    @BindView(R.id.cbSwtich)
    CheckBox cbSwtich;
    @BindView(R.id.coverClick1)
    FrameLayout coverClick1;
    @BindView(R.id.coverClick)
    FrameLayout coverClick;

    private static final String ON = "01";
    private Device mDevice;
    private String status;

    @Override
    protected int getContentView() {
        return R.layout.frag_sup_temp_lamp;
    }

    @Override
    public String setTitle() {
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                pop();
                return "";
            }
            setTopRightButton("更多", new OnClickListener() {
                @Override
                public void onClick() {
                    clickMoreToDeviceInfoFragment(mDevice);
                }
            });
            return mDevice.getDevName();
        }
        return "";
    }

    @Override
    protected void init() {
        DeviceUtils.getInstance().getNetGateWayOnlineStatus(mDevice);
        if (mDevice.getDevStatus() == null || mDevice.getDevStatus().length() != 24) {
            // Off, cold 50, brightness 50.
            mDevice.setDevStatus("0032323200ffffff32003201");
        }
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (!checkStatus()) return;
                // Brightness is progress + 1, so 1..100.
                status = ON + status.substring(2, 6) + String.format(Locale.getDefault(), "%02x", seekBar.getProgress() + 1)
                        + status.substring(8);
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
                if (!checkStatus()) return;
                int cold = seekBar.getProgress();
                status = ON + String.format(Locale.getDefault(), "%02x", cold)
                        + String.format(Locale.getDefault(), "%02x", 100 - cold) + status.substring(6);
                svrDevParameterSet();
            }
        });
        cbSwtich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkStatus()) return;
                // Flips only the on flag.
                status = (status.startsWith(ON) ? "00" : ON) + status.substring(2);
                svrDevParameterSet();
            }
        });

        // Presets as the CCT light: cold, brightness.
        final List<int[]> scenes = Arrays.asList(new int[]{100, 100}, new int[]{50, 70}, new int[]{0, 100}, new int[]{20, 30});
        final String[] names = {"清冷", "自然", "温暖", "起床"};
        final int[] pics = {R.drawable.tl_scene1, R.drawable.tl_scene2, R.drawable.tl_scene3, R.drawable.tl_scene4};
        sceRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        CommonAdapter<int[]> adapter = new CommonAdapter<int[]>(context, R.layout.item_tl_scene, scenes) {
            @Override
            protected void convert(ViewHolder holder, int[] scene, int position) {
                holder.setImageResource(R.id.ivPic, pics[position]);
                holder.setText(R.id.tvName, names[position]);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (!checkStatus()) return;
                int[] scene = scenes.get(position);
                status = ON + String.format(Locale.getDefault(), "%02x%02x%02x", scene[0], 100 - scene[0], scene[1])
                        + status.substring(8);
                svrDevParameterSet();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        sceRecyclerView.setAdapter(adapter);
        updateUI();
    }

    private boolean checkStatus() {
        return status != null && status.length() == 24;
    }

    private void svrDevParameterSet() {
        setControlCountDown();
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrDevParameterSet(mDevice.getDevId(), status)));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        updateUI();
    }

    @Override
    public void updateUI() {
        super.updateUI();
        if (mDevice == null || cbSwtich == null) return;
        status = mDevice.getDevStatus();
        if (!checkStatus()) return;
        try {
            boolean on = status.startsWith(ON);
            cbSwtich.setChecked(on);
            // The covers lie over the sliders while the light is off.
            coverClick.setVisibility(on ? View.GONE : View.VISIBLE);
            coverClick1.setVisibility(on ? View.GONE : View.VISIBLE);
            seekBar1.setProgress(Integer.parseInt(status.substring(6, 8), 16) - 1);
            seekBar2.setProgress(Integer.parseInt(status.substring(2, 4), 16));
        } catch (Exception e) {
            showLog("updateUI:" + e.getMessage());
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("svrDevControl".equals(api)) {
            if (code != 1) return;
            try {
                JSONObject jsonObject = JSONObject.parseObject(data);
                if (jsonObject != null) {
                    String devId = jsonObject.getString("devId");
                    String devStatus = jsonObject.getString("devStatus");
                    if (devId != null && devStatus != null && devId.equals(mDevice.getDevId())) {
                        mDevice.setDevStatus(devStatus);
                        updateUI();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("updateDevice".equals(api)) {
            if (code != 1) return;
            Device device = GsonUtils.fromJson(data, Device.class);
            if (device != null && device.getDevId() != null && device.getDevId().equals(mDevice.getDevId())) {
                mDevice = device.clone();
                mTitleView.setText(device.getDevName());
            }
        } else if ("unboundDevice".equals(api)) {
            unboundDevice(code, data, mDevice);
        }
    }
}
