package org.linphone.assistant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evtenor.open_door.activity.MainActivity;

/**
 * 远程配置: shown once on the first start when the app is built to fetch its SIP settings remotely.
 * The settings come with the login here, so it marks provisioning done and goes on to the main
 * screen, passing the launch data along.
 */
public class RemoteProvisioningActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getString(com.evtenor.open_door.R.string.remote_provisioning_hint));
        setContentView(text);
        getSharedPreferences("linphone_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("first_remote_provisioning", false).apply();
        startActivity(new Intent(this, MainActivity.class).setData(getIntent().getData()));
        finish();
    }
}
