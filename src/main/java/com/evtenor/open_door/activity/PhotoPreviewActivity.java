package com.evtenor.open_door.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.evtenor.open_door.R;

import java.util.ArrayList;

/**
 * 预览照片: shows the photo at "extra_current_item" of "extra_photos"; "Delete" removes it. Leaving hands
 * the remaining photos back as "preview_result".
 */
public class PhotoPreviewActivity extends AppCompatActivity {
    private ArrayList<String> photos;
    private int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photos = getIntent().getStringArrayListExtra("extra_photos");
        if (photos == null) {
            photos = new ArrayList<>();
        }
        photos.remove("paizhao");
        current = getIntent().getIntExtra("extra_current_item", 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        Button delete = new Button(this);
        delete.setText(getString(R.string.host_delete));
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(delete);
        setContentView(root);
        if (current >= 0 && current < photos.size()) {
            Glide.with(this).load(photos.get(current)).into(image);
        }
        delete.setOnClickListener(v -> {
            if (current >= 0 && current < photos.size()) {
                photos.remove(current);
            }
            finish();
        });
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("preview_result", photos));
        super.finish();
    }
}
