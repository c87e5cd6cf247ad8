/*
 * Builds and shows a popup with two numeric wheels for picking either a time of day or a
 * minutes/seconds length. getTimePick inflates the view, fills both wheels, and presets them from
 * stored settings picked by a tag in shared preferences. showPopwindow must then wrap that view,
 * because the button handlers dismiss through the static menuWindow. All state is static, so one
 * picker is expected at a time.
 */
package com.brivaza.smarthome.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.byl.testdate.widget.NumericWheelAdapter;
import com.byl.testdate.widget.WheelView;
import com.evtenor.open_door.R;

/**
 * 时间选择器
 */
public class PickerTimetools {
	/**
	 * Set by showPopwindow and cleared when the window is dismissed.
	 */
	public static PopupWindow menuWindow;
	public static LayoutInflater inflater = null;

	public static WheelView hour, mins;
	/**
	 * Which stored time to preset: 0 for the defence time, 1 for the disarm time, and -1 or
	 * anything else for none.
	 */
	public static int currentClickSettingTimeTag;
	public static SharedPreferences statusTagSp;

	public static View getTimePick(final Activity activity, final TextView tvCurrentShowTime,final String setHour, final String setMin,
				  final String setSec, final CallBackListener callBackListener) {
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.timepick, null);
		hour = (WheelView) view.findViewById(com.evtenor.lib.R.id.hour);
		mins = (WheelView) view.findViewById(R.id.mins);
		statusTagSp = activity.getSharedPreferences("tab_status_tag",
				Context.MODE_PRIVATE);
		currentClickSettingTimeTag = statusTagSp.getInt(
				"currentClickSettingTimeTag", -1);
		// Both stored times are expected as "HH:mm" text and default to "00:00".
		SharedPreferences share = activity.getSharedPreferences(
				"tab_setting_config", Context.MODE_PRIVATE);
		String currentDefenceTime=share.getString("defenceTime", "00:00");
		String curretNoDfenceTime=share.getString("noDefenceTime", "00:00");
		Log.i("====currentDefenceTime====", currentDefenceTime);
		Log.i("====curretNoDfenceTime====", curretNoDfenceTime);

		// A non-null setHour selects a time of day (0–23 h, 0–59 m). Null selects a length of 0–4
		// minutes and 0–59 seconds.
		if (setHour != null) {
			hour.setAdapter(new NumericWheelAdapter(0, 23));
			hour.setLabel("h");
			hour.setCyclic(true);

			mins.setAdapter(new NumericWheelAdapter(0, 59));
			mins.setLabel("m");
			mins.setCyclic(true);

		} else {
			hour.setAdapter(new NumericWheelAdapter(0, 4));
			hour.setLabel("m");
			hour.setCyclic(true);

			mins.setAdapter(new NumericWheelAdapter(0, 59));
			mins.setLabel("s");
			mins.setCyclic(true);
		}
		// The preset only applies to the 0–23/0–59 ranges when setHour is non-null; in length mode
		// an hour value above 4 falls outside the first wheel.
		switch(currentClickSettingTimeTag){
			case 0://布防时间
				showTime(currentDefenceTime);
				break;
			case 1:
				showTime(curretNoDfenceTime);
				//撤防时间
				break;
		}

		Button bt = (Button) view.findViewById(R.id.set);
		bt.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The flag is read when the button is pressed, not when the view is built, so a
				// change made while the popup is open takes effect.
				boolean getTimeCheckTag = statusTagSp.getBoolean(
						"getTimeCheckTag", false);
				// When the flag is set, the selection is delivered through OnSuccess; otherwise
				// the popup closes and checkTime is called instead.
				if (getTimeCheckTag) {
					// The wheels start at 0, so the item index equals the value: item 7 on the
					// hour wheel is 7.
					int currentHour = hour.getCurrentItem();
					int currrentMin = mins.getCurrentItem();
					callBackListener.OnSuccess(currentHour, currrentMin);
					if (setHour == null) {
						// Only the length mode writes to the text view, for example "2m30s" for
						// items 2 and 30.
						tvCurrentShowTime.setText(currentHour + "m" + currrentMin + "s");
					}
					menuWindow.dismiss();
				} else {
					menuWindow.dismiss();
					callBackListener.checkTime();
				}
			}
		});
		Button cancel = (Button) view.findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Cancel clears the preset tag both in memory and in preferences, so the next
				// picker opens without a preset.
				currentClickSettingTimeTag = -1;
				statusTagSp.edit().putInt("currentClickSettingTimeTag",
						currentClickSettingTimeTag).commit();
				Log.e("--取消-----", "currentClickSettingTimeTag="
						+ currentClickSettingTimeTag);
				menuWindow.dismiss();
			}
		});
		return view;
	}

	/**
	 * 展示当前的设定时间
	 * @param currentShowTime
	 * @return
	 */
	private static int showTime(String currentShowTime) {
		// Expects two-digit fields at fixed positions: "08:30" gives 8 and 30. A shorter string
		// throws StringIndexOutOfBoundsException, and a non-digit throws NumberFormatException.
		int h = Integer.valueOf(currentShowTime.substring(0, 2));
		int s = Integer.valueOf(currentShowTime.substring(3, 5));
		hour.setCurrentItem(h);
		mins.setCurrentItem(s);
		Log.i("hour===", h + "");
		Log.i("sec===", s + "");
		// The return value is always 0 and the callers ignore it.
		return 0;
	}

	/**
	 * 初始化窗口
	 * 
	 * @param v
	 */
	public static void showPopwindow(View v) {
		// Full width and as tall as its content.
		menuWindow = new PopupWindow(v, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		// 使其聚焦
		menuWindow.setFocusable(true);
		// 设置允许在外点击消失
		menuWindow.setBackgroundDrawable(new BitmapDrawable());
		// 显示弹出窗体
		menuWindow.showAtLocation(v, Gravity.CENTER_HORIZONTAL, 0, 0);
		// Clearing the reference on dismiss means menuWindow is null whenever no popup is showing.
		menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			public void onDismiss() {
				menuWindow = null;
			}
		});
	}

	/**
	 * OnSuccess receives the two wheel values; checkTime is called when the check flag is not set.
	 */
	public interface CallBackListener {
		void OnSuccess(int hour, int min);

		void checkTime();
	}
}
