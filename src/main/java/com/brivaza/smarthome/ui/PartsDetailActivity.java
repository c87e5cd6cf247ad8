/*
 * Fills a list with the device parts that PartsDao returns, shown through
 * DevicePartsDetailAdapter. The list view is looked up first, and the adapter is built from that
 * data and attached to it.
 */
package com.brivaza.smarthome.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.brivaza.smarthome.adapter.DevicePartsDetailAdapter;
import com.brivaza.smarthome.bean.DeviceParts;
import com.brivaza.smarthome.dao.PartsDao;
import com.evtenor.open_door.R;

import java.util.List;

/**
 * 功能描述：零件
 */
public class PartsDetailActivity extends BaseActivity {

    private ListView lvPartsList;
    /*设备零件清单*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parts_detail);
        immersiveStatusBarSetting();
        // Must come before setAdapter, which attaches the adapter to lvPartsList.
        setView();
        setAdapter();
    }

    private void setAdapter() {
        PartsDao partsDao = new PartsDao();
        // The data is fetched on the calling thread and passed directly to the adapter together
        // with this activity.
        List<DeviceParts> devicePartsData = partsDao.getDevicePartsData();
        DevicePartsDetailAdapter devicePartsAdapter = new DevicePartsDetailAdapter(devicePartsData,this);
        lvPartsList.setAdapter(devicePartsAdapter);
    }

    private void setView() {
        lvPartsList = (ListView) findViewById(R.id.lv_parts_list);


    }
}
