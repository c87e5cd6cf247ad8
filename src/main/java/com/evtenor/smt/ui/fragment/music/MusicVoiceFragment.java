/*
 * Lets the user set a volume for a device action with a seek bar and saves it as the device status
 * "06" followed by the level. init presets the bar from any existing status, the seek listener
 * mirrors the level into music_voice, and the title's Save button writes the status and broadcasts
 * the device to the edit or add-action flow before finishing the activity.
 */
package com.evtenor.smt.ui.fragment.music;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;

@BindEventBus
public class MusicVoiceFragment extends ASupportFragment {
	private Device mDevice;
	private int position = -1;

	@BindView(R.id.music_voice) TextView music_voice;

	@BindView(R.id.sbTemperature) SeekBar sbTemperature;

	@Override
	protected int getContentView() {
		return R.layout.fragment_music_voice;
	}
	@Override
	protected boolean setImmerse(boolean isI) {
		return super.setImmerse(false);
	}
	@Override
	public String setTitle() {
		setImmerse(false);
		setTopRightButton("保存", new OnClickListener() {
			@Override
			public void onClick() {
				showLog("save:" + sbTemperature.getProgress());

				// For example, progress 45 gives the status "0645".
				String curStatus = "06" + sbTemperature.getProgress();
				mDevice.setDevStatus(curStatus);

				if (position >= 0) {
					//设备编辑页面发送广播
					Intent intent = new Intent("com.action.edit_device");
					intent.putExtra("Position", position);
					intent.putExtra("Device", mDevice);
					context.sendBroadcast(intent);
					//获取BaseApplication
					BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
					// The edit branch removes two activities and the add-action branch removes
					// three before the activity finishes.
					baseApplication.removeLastActivity(2);
				} else {
					Intent intent = new Intent("com.action.add_action");
					intent.putExtra("DoType", 1);
					intent.putExtra("Device", mDevice);
					context.sendBroadcast(intent);
					//获取BaseApplication
					BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
					baseApplication.removeLastActivity(3);
				}
				getActivity().finish();
			}
		});
		return "调到指定音量";
	}

	@Override
	protected void init() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			mDevice = (Device) bundle.getSerializable("Device");
			position = bundle.getInt("Position", -1);
			if (mDevice == null || TextUtils.isEmpty(mDevice.getDevId())) {
				pop();
				return;
			}
		}
		showLog("status:" + mDevice.getDevStatus() + "\tposition:" + position);
		// The listener is attached before setProgress, so a preset level also rewrites the label
		// as a plain number.
		sbTemperature.setOnSeekBarChangeListener(onSeekBarChangeListener);
		if (!TextUtils.isEmpty(mDevice.getDevStatus())) {
			try {
				// Skips the two-character code prefix; a status that is too short or not numeric
				// past that point lands in the catch and leaves the bar at its default.
				String volumeText = mDevice.getDevStatus().substring(2);
				music_voice.setText(volumeText);
				int volume = Integer.parseInt(volumeText);
				sbTemperature.setProgress(volume);
			} catch (Exception e) {
				showLog("error:" + mDevice.getDevStatus() + " " + e.getMessage());
			}
		}

	}

	private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Shows the raw progress value, updating for both user drags and programmatic changes.
			music_voice.setText(progress + "");
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		mDevice = null;
	}

}
