/*
 * Shows a setup guide whose picture and hint text depend on the integer device_type extra (0, 1 or
 * 2). It holds the confirm button as a 3-second countdown before the button reads "next".
 * Confirming forwards device_type to a next screen chosen by type and closes this one. Declining
 * opens WifiSmartAPNoActivity with is_yes false and leaves this screen on the back stack. A Timer
 * started in onCreate and cancelled in onDestroy drives the countdown.
 */
package com.brivaza.smarthome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenor.open_door.R;

import java.util.Timer;
import java.util.TimerTask;

public class AddCarmeraFragmentYesOrNoActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private Button yesBtn;
    private Button btn_no;
    private int size;
    private ImageView iv_img_twinkle;
    private boolean is_yes;
    private int device_type;
    private int wifi_smart;
    private ImageView iv_imgs;
    private TextView tv_text_hint;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_camera_config_guide);
        immersiveStatusBarSetting();
        init();
        getDates();
        // The first tick comes after one second, then one every second. time goes 3→2→1→0, so the
        // button shows 2, then 1, and on the third tick it is enabled with the "next" label. Later
        // ticks keep decrementing, but each one puts the label back to "next" because time stays
        // at or below zero.
        timer.schedule(task, 1000, 1000);

    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from posting label changes after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    private Timer timer = new Timer();
    private int time = 3;
    /**
     * Runs on the Timer's background thread, so it moves onto the UI thread before touching the
     * button and the time counter.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    time--;
                    yesBtn.setText(String.valueOf(time));
                    if (time <= 0) {
                        yesBtn.setEnabled(true);
                        yesBtn.setBackgroundResource(R.drawable.selector_round_btn);
                        yesBtn.setText(R.string.next);
                    }
                }
            });
        }
    };

    private void getDates() {
        Intent intent = getIntent();
        // The extra must be present, because get returns an Object that is cast and unboxed.
        // getDates runs after init because it writes into the views that init looks up.
        device_type = (Integer) intent.getExtras().get("device_type");
        System.out.println("device_type=" + device_type);
        System.out.println("wifi_smart=" + wifi_smart);
        if (device_type == 0) {
            iv_imgs.setBackgroundResource(R.mipmap.one_2);
            tv_text_hint.setText(getResources().getString(R.string.wifi_alarm_ap));
        } else if (device_type == 1) {
            // Only type 1 reveals the twinkle image.
            iv_img_twinkle.setVisibility(View.VISIBLE);
            iv_imgs.setBackgroundResource(R.mipmap.chazuo_1);
            tv_text_hint.setText(getResources().getString(R.string.wifi_socket_ap));
        }else if (device_type == 2) {
            iv_imgs.setBackgroundResource(R.mipmap.picture_doorbell);
            tv_text_hint.setText(getResources().getString(R.string.doorbell));
        }

    }

    private void init() {
        iv_img_twinkle = (ImageView) findViewById(R.id.iv_img_twinkle);
        btn_no = findViewById(R.id.btnNo);
        btn_no.setOnClickListener(this);
        yesBtn = findViewById(R.id.btnYes);
        yesBtn.setOnClickListener(this);
        // Shows the starting count of 3 until the first timer tick replaces it.
        yesBtn.setText(String.valueOf(time));
        back = findViewById(R.id.iv_add_back);
        back.setOnClickListener(this);
        iv_imgs = (ImageView) findViewById(R.id.iv_imgs);
        tv_text_hint = (TextView) findViewById(R.id.tv_text_hint);
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_add_back:
                finish();
                break;
            case R.id.btnYes:
                intent = new Intent();
                // Type 0 goes on to the blue-light check, type 1 to AP-mode setup, and type 2 to
                // the doorbell reset step.
                if (device_type == 0) {
                    intent.setClass(AddCarmeraFragmentYesOrNoActivity.this, DeviceBlueLightIsFlashing.class);
                } else if (device_type == 1) {
                    intent.setClass(AddCarmeraFragmentYesOrNoActivity.this, AddDeviceAPmodeActivity.class);
                } else if(device_type == 2){
                    intent.setClass(AddCarmeraFragmentYesOrNoActivity.this, AddDoorBellActivity.class);
                }
                intent.putExtra("device_type", device_type);
                startActivity(intent);
                finish();
                break;
            case R.id.btnNo:
                is_yes = false;
                intent = new Intent();
                intent.setClass(AddCarmeraFragmentYesOrNoActivity.this, WifiSmartAPNoActivity.class);
                intent.putExtra("is_yes", is_yes);
                intent.putExtra("device_type", device_type);
                startActivity(intent);
                // There is no finish here, so pressing back returns to this guide.
                break;

        }
    }
}
