/*
 * Shows the gateway screen for adding a device. onCreate inflates the layout, sets up the status
 * bar, opens the "userId_config" preferences and points the back image and five device buttons at
 * this activity's onClick. The lock button opens AddDoorLockActivity directly. The alarm, socket
 * and doorbell buttons first store dev_parts_type and isBtnPicture, then open
 * AddCarmeraFragmentYesOrNoActivity with a device_type extra. GuidePageActivity reads these same
 * preference keys to choose its guide images.
 */
package com.brivaza.smarthome.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.brivaza.smarthome.dao.GatewayDao;
import com.evtenor.smt.R;

import java.util.List;

public class GatewayActivity extends BaseActivity implements View.OnClickListener {

    private ListView lvGateway;
    private ImageView ivBack;
    private List<String> gatewayData;
    private Button btn_wifi_alarm,btn_intelligent_socket,btn_doorbell,btn_camera,btn_visual_lock;
    /**
     * Opened in private mode (0) under the same file name that GuidePageActivity uses, so the
     * dev_parts_type and isBtnPicture values written here are visible there.
     */
    private SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway);
        immersiveStatusBarSetting();
        // Opened before setView registers the click listeners, so onClick always has a non-null
        // pref to write to.
        pref=getSharedPreferences("userId_config", 0);
        setView();
    }

    /**
     * 获取网关数据
     */
    private void getData() {
        GatewayDao gatewayDao = new GatewayDao();
        // Replaces gatewayData with the DAO's list. setAdapter binds whatever list this field
        // holds, so this must run before it.
        gatewayData = gatewayDao.getGatewayData();
    }

    private void setAdapter() {
        ArrayAdapter<String> gatewayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, gatewayData);
        lvGateway.setAdapter(gatewayAdapter);
    }

    private void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every row, whatever its position, opens AddDeviceActivity and finishes this screen, so
        // pressing back from there does not return here.
        lvGateway.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(GatewayActivity.this, AddDeviceActivity.class));
                finish();
            }
        });
    }


    private void setView() {
        ivBack= (ImageView) findViewById(com.evtenor.open_door.R.id.tv_add_device_gateway_back);
        btn_wifi_alarm= (Button) findViewById(com.evtenor.open_door.R.id.btn_wifi_alarm);
        btn_intelligent_socket= (Button) findViewById(com.evtenor.open_door.R.id.btn_intelligent_socket);
        btn_doorbell= (Button) findViewById(com.evtenor.open_door.R.id.btn_doorbell);
        btn_camera= (Button) findViewById(com.evtenor.open_door.R.id.btn_camera);
        btn_visual_lock= (Button) findViewById(com.evtenor.open_door.R.id.btn_visual_lock);
        // All six views share the single onClick below, which dispatches on the clicked view's id.
        ivBack.setOnClickListener(this);
        btn_visual_lock.setOnClickListener(this);
        btn_wifi_alarm.setOnClickListener(this);
        btn_intelligent_socket.setOnClickListener(this);
        btn_doorbell.setOnClickListener(this);
        btn_camera.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case com.evtenor.open_door.R.id.tv_add_device_gateway_back:
                finish();
                break;
            case com.evtenor.open_door.R.id.btn_visual_lock:
                Intent intent_lock = new Intent(this,AddDoorLockActivity.class);
                // The lock path writes no preferences. Only device_type 0 travels in the intent.
                int deverice_lock = 0;//当前设备类型
                intent_lock.putExtra("device_type", deverice_lock);
                startActivity(intent_lock);
                break;
            case com.evtenor.open_door.R.id.btn_wifi_alarm://wifi报警器
                int dev_parts_type1=1;
                // A value of 1 selects the alarm image set in GuidePageActivity, and isBtnPicture
                // true sends that activity into its device-guide branch. Each commit writes
                // synchronously, so both values are stored before startActivity runs.
                pref.edit().putInt("dev_parts_type", dev_parts_type1).commit();
                pref.edit().putBoolean("isBtnPicture", true).commit();
                Intent intent_alarm = new Intent(this,AddCarmeraFragmentYesOrNoActivity.class);
                int deverice_alarm = 0;//当前设备类型
                intent_alarm.putExtra("device_type", deverice_alarm);
                startActivity(intent_alarm);

                break;
            case com.evtenor.open_door.R.id.btn_intelligent_socket://智能插座
                int dev_parts_type2=2;
                pref.edit().putInt("dev_parts_type", dev_parts_type2).commit();
                pref.edit().putBoolean("isBtnPicture", true).commit();
                Intent intent_socket = new Intent(this,AddCarmeraFragmentYesOrNoActivity.class);
                // The socket stores dev_parts_type 2, which selects the socket images, but sends
                // device_type 1.
                int deverice_socket = 1;//当前设备类型
                intent_socket.putExtra("device_type", deverice_socket);
                startActivity(intent_socket);
                break;
            case com.evtenor.open_door.R.id.btn_doorbell://门铃
                // The doorbell stores the same dev_parts_type 2 as the socket, so the socket image
                // set is chosen. Only the device_type extra (2) differs.
                int dev_parts_type3=2;
                pref.edit().putInt("dev_parts_type", dev_parts_type3).commit();
                pref.edit().putBoolean("isBtnPicture", true).commit();
                Intent intent_socket2 = new Intent(this,AddCarmeraFragmentYesOrNoActivity.class);
                int deverice_socket2 = 2;//当前设备类型
                intent_socket2.putExtra("device_type", deverice_socket2);
                startActivity(intent_socket2);
                break;
            case com.evtenor.open_door.R.id.btn_camera://单品摄像机

                break;
        }
    }
}
