/*
 * Builds a cancelable dialog that shows a looping frame animation from the loading_view layout,
 * and dismisses it later. loadingDialog must run before dialogDismiss, because the dismiss call
 * uses the dialog saved by the most recent build.
 */
package com.brivaza.smarthome.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtenor.open_door.R;

/**
 * 正在加载的进度条
 *
 */
public class LoadingProgress {
	/**
	 * Holds the dialog from the latest loadingDialog call; a second call replaces it, so
	 * dialogDismiss reaches only the newest one.
	 */
	private Dialog dialog;
	private AnimationDrawable animationDrawable;
	public Dialog loadingDialog(Context context) {
		View v = LayoutInflater.from(context).inflate(R.layout.loading_view,
				null);// 得到加载view
		LinearLayout layout = (LinearLayout) v
				.findViewById(R.id.loading_view_dialog);
		// loading_view中的ImageView
		ImageView spaceshipImage = (ImageView) v
				.findViewById(R.id.iv_loading_icon);

		// The drawable comes from a different R class than the layout, so both resource sets must
		// be present in the build.
		spaceshipImage.setBackgroundResource(com.evtenor.smt.R.drawable.anim_loading_blue);
		// The cast only works if the drawable is a frame animation; any other drawable type throws
		// ClassCastException.
		animationDrawable = (AnimationDrawable) spaceshipImage.getBackground();
		// 使用ImageView显示动画
		animationDrawable.start();
		// 创建自定义样式dialog
		dialog = new Dialog(context, R.style.loading_dialog);
		// 是否可以按“返回键”消失
		dialog.setCancelable(true);
		dialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		return dialog;
	}
	/**
	 * Dismisses only when the dialog is showing.
	 */
	public void dialogDismiss(){
		if(dialog.isShowing()){
			dialog.dismiss();
		}
	}
}
