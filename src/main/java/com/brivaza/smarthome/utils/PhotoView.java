package com.brivaza.smarthome.utils;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可缩放的图片: enable() 后点击放大两倍, 再点击复原; getInfo()/animaFrom() 记录和恢复状态
 */
public class PhotoView extends ImageView {
	private boolean isEnable = false;
	private float mScale = 1.0f;

	public PhotoView(Context context) {
		super(context);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void enable() {
		isEnable = true;
	}

	public void disable() {
		isEnable = false;
	}

	/**
	 * 当前状态
	 */
	public Info getInfo() {
		int[] location = new int[2];
		getLocationInWindow(location);
		RectF rect = new RectF(location[0], location[1], location[0] + getWidth(), location[1] + getHeight());
		RectF imgRect = new RectF();
		Drawable drawable = getDrawable();
		if (drawable != null) {
			imgRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			getImageMatrix().mapRect(imgRect);
			imgRect.offset(location[0], location[1]);
		}
		return new Info(rect, imgRect, mScale, getScaleType());
	}

	/**
	 * 从 info 的状态切换: 启用时在原大和两倍之间切换
	 */
	public void animaFrom(Info info) {
		if (!isEnable) {
			return;
		}
		mScale = info.mScale == 1.0f ? 2.0f : 1.0f;
		setScaleX(mScale);
		setScaleY(mScale);
	}
}
