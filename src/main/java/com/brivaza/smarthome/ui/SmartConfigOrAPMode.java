/*
 * Lets the user choose between two Wi-Fi setup modes. The choice is passed to
 * AddCarmeraFragmentYesOrNoActivity as "wifi_smart" (0 for the smart button, 1 for the AP button),
 * together with every extra this screen received. The back arrow just closes the screen.
 */
package com.brivaza.smarthome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.evtenor.open_door.R;

public class SmartConfigOrAPMode extends BaseActivity implements View.OnClickListener{
    /**
     * Static reference to the most recently created instance, set in onCreate and never cleared in
     * this class.
     */
    public static SmartConfigOrAPMode instance;
    private ImageView ivBack;
    private Button btn_smart;
    private Button btn_ap;
    private int wifi_smart;//为0表示走SmartConfig;为1表示走AP模式

    private Bundle data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_and_ap_mode);
        immersiveStatusBarSetting();
        instance = this;
		getIntentData();
        findView();  
    }

	private void getIntentData() {
		Intent intent = getIntent();
		data =intent.getExtras(); 
		// Requires the launching intent to carry extras with an Integer "device_type". The value
		// is only logged here, while the whole bundle is forwarded later.
		int device_type =(Integer) data.get("device_type");
		System.out.println("device_type="+device_type);
	}
  
    private void findView() {
    	
    	ivBack = (ImageView)findViewById(R.id.tv_add_device_gateway_back);
        btn_smart =(Button)findViewById(R.id.btn_smart);
     
        btn_ap =(Button)findViewById(R.id.btn_ap);
      
        btn_smart.setOnClickListener(this);
        btn_ap.setOnClickListener(this);
        ivBack.setOnClickListener(this);
     
        
    }
  
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
			case R.id.btn_smart:

				wifi_smart = 0;
				Intent intent_smart = new Intent(SmartConfigOrAPMode.this, AddCarmeraFragmentYesOrNoActivity.class);
				intent_smart.putExtra("wifi_smart", wifi_smart);
				// In this branch data is copied after "wifi_smart", so a "wifi_smart" key already
				// in data would replace it. The AP branch adds it last instead.
				intent_smart.putExtras(data);
				startActivity(intent_smart);
				break;
			case R.id.btn_ap:
				wifi_smart = 1;
				Intent intent_ap = new Intent(SmartConfigOrAPMode.this, AddCarmeraFragmentYesOrNoActivity.class);
				intent_ap.putExtras(data);
				intent_ap.putExtra("wifi_smart", wifi_smart);
				startActivity(intent_ap);
				break;
			case R.id.tv_add_device_gateway_back:
				finish();
				break;
			default:
				break;
		}
    }
    
}
