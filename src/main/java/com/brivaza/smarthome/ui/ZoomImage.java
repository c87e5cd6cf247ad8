/*
 * Shows one image in a PhotoView, choosing the Chinese or English resource from the current
 * locale's language. Tapping the image reads the view's Info and passes it back to animaFrom
 * before calling enable.
 */
package com.brivaza.smarthome.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivaza.smarthome.utils.Info;
import com.brivaza.smarthome.utils.PhotoView;
import com.evtenor.open_door.R;

import java.util.Locale;

/**
 * 放大图片
 *
 */

public class ZoomImage extends BaseActivity {
	private PhotoView photoImg;
	private FrameLayout parentImg;
	private Info mInfo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zoom_image);
		initView();
		setListener();
	}

	private void setListener() {
		photoImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only photoImg has this listener, so v is always that same PhotoView.
				PhotoView img = (PhotoView) v;
				mInfo = img.getInfo();
				photoImg.animaFrom(mInfo);
				photoImg.enable();
				
			}
		});
		
		
	}

	private void initView() {
		parentImg = (FrameLayout)findViewById(common.base.R.id.parent);
		photoImg = (PhotoView) findViewById(R.id.img);
		photoImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		Locale locale = this.getResources().getConfiguration().locale;
		String language = locale.getLanguage();
		// The language code alone is checked, so "zh" with any region picks image_zh; every other
		// language gets image_en.
		if (language.endsWith("zh"))
			photoImg.setImageResource(R.mipmap.image_zh);
		else
			photoImg.setImageResource(R.mipmap.image_en);
		
	}

	
	
}
