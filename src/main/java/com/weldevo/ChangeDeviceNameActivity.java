package com.weldevo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Asks for the camera's new name and hands it back to the caller as "name".
 */
public class ChangeDeviceNameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText nameEt = new EditText(this);
        nameEt.setHint("设备名称");
        Button saveBtn = new Button(this);
        saveBtn.setText("保存");
        saveBtn.setOnClickListener(v -> {
            String name = nameEt.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("name", name));
            finish();
        });
        root.addView(nameEt);
        root.addView(saveBtn);
        setContentView(root);
    }
}
