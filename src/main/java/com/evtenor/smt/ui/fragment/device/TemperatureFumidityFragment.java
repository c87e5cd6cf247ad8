package com.evtenor.smt.ui.fragment.device;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.TempHumList;
import com.evtenor.smt.model.TempHumRecord;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 温湿度计 (0401): the last reading from the device status ("time;temperature;humidity" or
 * "temperature;humidity") and the recorded readings of the day or of the week (queryTempHumList).
 */
@BindEventBus
public class TemperatureFumidityFragment extends ABaseTaskSupportFragment {

    public static TemperatureFumidityFragment newInstance(Bundle bundle) {
        TemperatureFumidityFragment fragment = new TemperatureFumidityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.tvTemperature)
    TextView tvTemperature;
    @BindView(R.id.tvHumidity)
    TextView tvHumidity;
    @BindView(R.id.rgRange)
    RadioGroup rgRange;
    @BindView(R.id.recordRecyclerView)
    RecyclerView recordRecyclerView;
    @BindView(R.id.tvNoRecord)
    TextView tvNoRecord;

    private Device mDevice;
    private final List<TempHumRecord> records = new ArrayList<>();
    private CommonAdapter<TempHumRecord> adapter;
    private boolean isWeek;

    @Override
    protected int getContentView() {
        return R.layout.fragment_temperature_fumidity;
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
        final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        recordRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonAdapter<TempHumRecord>(context, R.layout.item_temp_hum, records) {
            @Override
            protected void convert(ViewHolder holder, TempHumRecord record, int position) {
                holder.setText(R.id.tvTime, format.format(new Date(record.getRecordTime())));
                holder.setText(R.id.tvTemp, oneDecimal(record.getTemperature()) + "℃");
                holder.setText(R.id.tvHum, oneDecimal(record.getHumidity()) + "%");
            }
        };
        recordRecyclerView.setAdapter(adapter);
        rgRange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                isWeek = checkedId == R.id.rbtnWeek;
                queryRecords();
            }
        });
        updateUI();
        // Checking the day tab runs the first query through the listener.
        rgRange.check(R.id.rbtnDay);
    }

    private static float oneDecimal(float value) {
        return Math.round(value * 10) / 10.0f;
    }

    private void queryRecords() {
        if (mDevice == null) return;
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryTempHumList(mDevice.getDevMac(), isWeek)));
    }

    @Override
    public void updateUI() {
        super.updateUI();
        if (mDevice == null || tvTemperature == null || mDevice.getDevStatus() == null) return;
        String[] fields = mDevice.getDevStatus().split(";");
        try {
            // Three fields carry the time first; two are the values alone.
            if (fields.length == 3 || fields.length == 2) {
                int first = fields.length - 2;
                tvTemperature.setText(oneDecimal(Float.parseFloat(fields[first])) + "℃");
                tvHumidity.setText(oneDecimal(Float.parseFloat(fields[first + 1])) + "%");
            }
        } catch (Exception e) {
            showLog("updateUI:" + e.getMessage());
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("queryTempHumList".equals(api)) {
            if (code != 1) return;
            TempHumList list = GsonUtils.fromJson(data, TempHumList.class);
            if (list == null || mDevice == null || !mDevice.getDevMac().equals(list.getDevMac())) return;
            records.clear();
            if (list.getTempHumRecord() != null) records.addAll(list.getTempHumRecord());
            adapter.notifyDataSetChanged();
            tvNoRecord.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        } else if ("svrDevControl".equals(api)) {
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
        } else if ("unboundDevice".equals(api)) {
            unboundDevice(code, data, mDevice);
        }
    }
}
