/*
 * An ImageView that moves its picture with one finger and pinch-zooms it with two, by rebuilding
 * an image Matrix on each touch event. On a finger going down, the current image matrix is saved
 * as a baseline together with a start point or a start distance. Each move then resets the working
 * matrix to that baseline and adds the whole translation or scale, so the changes never pile up.
 * The matrix is applied after every event.
 */
package com.brivaza.smarthome.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * 放大缩小视图
 */

public class ImageViewZoom extends ImageView {

	/**
	 * 0 means idle: move events change nothing until a new gesture starts.
	 */
	private int mode = 0; // 当前模式
	private final static int MODE_DRAG = 1; // 拖动图片
	private final static int MODE_ZOOM = 2; // 缩放
	private PointF startPoint = new PointF(); // 开始位置
	private Matrix matrix = new Matrix(); // 要修改的矩阵
	/**
	 * Baseline taken when a gesture starts; every move is measured against it rather than against
	 * the previous move.
	 */
	private Matrix currentMatrix = new Matrix(); // 当前的矩阵
	private float startDis;
	/**
	 * Pinch centre, set only when a zoom starts and read during later zoom moves.
	 */
	private PointF midPoint;

	public ImageViewZoom(Context context) {
		super(context);
		setOnTouch();

	}

	public ImageViewZoom(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnTouch();

	}

	public ImageViewZoom(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOnTouch();

	}

	/**
	 * Called by every constructor, so each instance handles its own touches.
	 */
	public void setOnTouch() {
		this.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN: // 拖动第一个手指
					mode = MODE_DRAG;
					currentMatrix.set(getImageMatrix());
					startPoint.set(event.getX(), event.getY());
					break;
				case MotionEvent.ACTION_POINTER_DOWN: // 拖动第二个手指
					// Only pointers 0 and 1 are measured, so a third finger is ignored.
					startDis = distance(event);
					// A zoom starts only when the fingers are more than 10 pixels apart, which
					// keeps startDis far enough from zero to divide by.
					if (startDis > 10f) {
						mode = MODE_ZOOM;
						midPoint = mid(event);
						currentMatrix.set(getImageMatrix());
					}
					break;
				case MotionEvent.ACTION_MOVE:
					if (mode == MODE_DRAG) { // 拖动图片
						float dx = event.getX() - startPoint.x; // 得到x轴的移动距离
						float dy = event.getY() - startPoint.y; // 得到y轴的移动距离
						matrix.set(currentMatrix); // 在没有进行移动之前的位置基础上进行移动
						matrix.postTranslate(dx, dy);
					} else if (mode == MODE_ZOOM) {
						float endDis = distance(event);// 结束距离
						if (endDis > 10f) {
							// Example: fingers starting 100 px apart and now 150 px apart give a
							// scale of 1.5 around the stored midpoint.
							float scale = endDis / startDis;
							matrix.set(currentMatrix);
							matrix.postScale(scale, scale,
									midPoint.x, midPoint.y);
						}
					}
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
					// Lifting any finger ends the gesture; the finger still down moves nothing
					// until a new ACTION_DOWN saves a fresh baseline.
					mode = 0;
					break;
				}

				// matrix keeps the last computed value, so events that compute nothing apply the
				// same matrix again.
				setImageMatrix(matrix);
				// Returning true takes the whole gesture, so the move and up events that follow
				// keep arriving here.
				return true;
			}

			/**
			 * 计算两个手指之间的距离
			 */
			private float distance(MotionEvent event) {
				float dx = event.getX(1) - event.getX(0);
				float dy = event.getY(1) - event.getY(0);
				/** 使用pythagore定理计算斜边的长度 */
				return (float) Math.sqrt(dx * dx + dy * dy);
			}

			/**
			 * 中点
			 */
			private PointF mid(MotionEvent event) {
				// Example: fingers at (0,0) and (100,50) give a midpoint of (50,25).
				float midx = event.getX(1) + event.getX(0);
				float midy = event.getY(1) + event.getY(0);
				return new PointF(midx / 2, midy / 2);
			}
		});
	}
}
