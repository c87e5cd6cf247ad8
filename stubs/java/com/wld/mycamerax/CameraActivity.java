package com.wld.mycamerax;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.FileOutputStream;

/**
 * Stand-in for the local camera module's screen (com.wld.mycamerax), started by CameraParam's build():
 * a back text and a take-photo button. With no camera here, taking a photo writes a plain picture at the
 * picture path it was given and returns RESULT_OK with that path under "picture_path_key"; back
 * returns RESULT_CANCELED with no path, as the module does.
 */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent param = getIntent();
        FrameLayout screen = new FrameLayout(this);
        screen.setBackgroundColor(Color.DKGRAY);
        TextView back = new TextView(this);
        back.setId(android.R.id.button2);
        back.setText(param.getStringExtra("backText"));
        back.setTextColor(param.getIntExtra("backColor", Color.WHITE));
        back.setTextSize(param.getIntExtra("backSize", 16));
        back.setPadding(param.getIntExtra("backLeft", 0), 30, 30, 30);
        back.setOnClickListener(v -> finish());
        screen.addView(back, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
        ImageButton take = new ImageButton(this);
        take.setId(android.R.id.button1);
        take.setImageResource(param.getIntExtra("takePhotoImgId", 0));
        take.setOnClickListener(v -> takePhoto(param.getStringExtra("picturePath")));
        int size = param.getIntExtra("takePhotoSize", 180);
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        at.bottomMargin = size / 2;
        screen.addView(take, at);
        setContentView(screen);
    }

    private void takePhoto(String path) {
        Bitmap picture = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(230, 190, 160));
        try (FileOutputStream out = new FileOutputStream(path)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("picture_path_key", path));
        finish();
    }
}
