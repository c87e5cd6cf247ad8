/*
 * Screen shown when device configuration has to be retried. Its one button opens
 * WifiSmartAPNoActivity with the same "device_type" and "is_yes" extras this screen received, and
 * the back key is ignored.
 */
package com.brivaza.smarthome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.evtenor.open_door.R;

public class RetryConfiguration extends BaseActivity implements View.OnClickListener {
	private Button btn_try_again;
	private int dev_type;
	private boolean is_yes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.retry_configuration_activity);
		btn_try_again = (Button) findViewById(R.id.btn_try_again);
		btn_try_again.setOnClickListener(this);
		getDatas();
	}

	public void getDatas(){
		Intent intents = getIntent();
		// Missing extras default to 0 and false, and are forwarded as they are.
		dev_type = intents.getIntExtra("device_type", 0);
		is_yes = intents.getBooleanExtra("is_yes", false);
		System.out.println("dev_type="+dev_type + " is_yes="+is_yes);
	}

	// 屏蔽返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// Consuming the back key here means the screen can only be left through the retry
			// button.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}


	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_try_again:{
			Intent intent = new Intent(this, WifiSmartAPNoActivity.class);
			intent.putExtra("device_type", dev_type);
			intent.putExtra("is_yes", is_yes);
			// This screen is not finished, so it stays beneath the new activity.
			startActivity(intent);
		}
		break;
		}
	}
}
