package com.brivaza.smarthome.utils;

import android.graphics.RectF;
import android.widget.ImageView;

/**
 * PhotoView 的一个状态: 视图在屏幕上的位置, 图片的位置和缩放, 用于从这个状态动画回来
 */
public class Info {
	final RectF mRect = new RectF(); // 视图在屏幕上的位置
	final RectF mImgRect = new RectF(); // 图片在屏幕上的位置
	final float mScale; // 缩放
	final ImageView.ScaleType mScaleType;

	public Info(RectF rect, RectF imgRect, float scale, ImageView.ScaleType scaleType) {
		mRect.set(rect);
		mImgRect.set(imgRect);
		mScale = scale;
		mScaleType = scaleType;
	}
}
