/*
 * This screen edits a rule that runs repeatedly: the user picks a start time, an end time and an
 * interval, and Save packs them into an AutoTiming that is broadcast to other components. One
 * TimePickerDialog serves every time field, and showType, set in onClick just before the dialog is
 * shown, decides which field its callback writes. The chosen hours and minutes live in the start
 * and end fields and reach autoTiming only on Save. The interval and the time point are written
 * into autoTiming as soon as they are picked.
 */
package com.evtenor.smt.ui.activity.automation;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.AutoTiming;
import com.evtenor.smt.ui.dlg.NumberPickerDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class AutoTimingRepeatSetActivity extends ABaseSupportActivity {
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvTimePoint)
    TextView tvTimePoint;
    @BindView(R.id.selStartTime)
    ConstraintLayout selStartTime;
    @BindView(R.id.selEndTime)
    ConstraintLayout selEndTime;
    @BindView(R.id.selTimePoint)
    ConstraintLayout selTimePoint;
    @BindView(R.id.tvIntervals)
    TextView tvIntervals;
    @BindView(R.id.selIntervalTime)
    ConstraintLayout selIntervalTime;
    private TimePickerDialog timePickerDialog;
    private NumberPickerDialog numberPickerDialog;
    @BindView(R.id.tvRepeat)
    TextView tvRepeat;

    private AutoTiming autoTiming;
    private int doType;

    @Override
    public void init(Bundle saveInstanceState) {
        // This is -1 when the extra is missing; any negative value makes Save call
        // removeLastActivity(2) before finishing.
        doType = getIntent().getIntExtra("DoType", -1);
        final Calendar calendar = Calendar.getInstance();
        // The dialog opens at the current time in 24-hour mode. Its listener reads showType and
        // autoTiming only when it fires, which is after init has finished.
        timePickerDialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String time = String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute);
                if (showType == 1) {//结束时间
                    endHour = hourOfDay;
                    endMinute = minute;
                    // Times are compared as minutes of the day. An end that is not after the start
                    // gets the "次日" (next day) prefix: start 22:00 (1320) and end 06:00 (360)
                    // shows "次日06:00", and equal times also count as next day.
                    if ((endHour * 60 + endMinute) > (startHour * 60 + startMinute)) {
                        tvEndTime.setText(time);
                    } else {
                        tvEndTime.setText(String.format(Locale.getDefault(), "次日%s", time));
                    }
                } else if (showType == 0) {//开始时间
                    startHour = hourOfDay;
                    startMinute = minute;
                    tvStartTime.setText(time);
                    // Moving the start can move the end across midnight, so the end label is
                    // rebuilt from the stored endHour and endMinute.
                    if ((startHour * 60 + startMinute) >= (endHour * 60 + endMinute)) {
                        tvEndTime.setText(String.format(Locale.getDefault(), "次日%02d:%02d", endHour, endMinute));
                    } else {
                        tvEndTime.setText(String.format(Locale.getDefault(), "%02d:%02d", endHour, endMinute));
                    }
                } else if (showType == 2) {//时间点
                    tvTimePoint.setText(time);
                    // Only the time-point branch writes to autoTiming directly; start and end are
                    // written on Save.
                    autoTiming.setTimePoint(time);
                }
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);

        // Interval choices are in minutes. Their index is used below to preselect the stored
        // value.
        String[] nums = {"1", "2", "3", "4", "5", "10", "15", "20", "30", "45", "60", "90", "120", "150", "180"};
        numberPickerDialog = new NumberPickerDialog(context);
        numberPickerDialog.setNums(Arrays.asList(nums));
        numberPickerDialog.setOnSeletItemListener(new NumberPickerDialog.OnSeletItemListener() {
            @Override
            public void onSelectItem(int position, String val) {
                tvIntervals.setText(val + "分钟");
                // The raw choice string, such as "15", is stored as the interval.
                autoTiming.setIntervals(val);
            }
        });
        numberPickerDialog.setCanceledOnTouchOutside(true);
        numberPickerDialog.setCancelable(true);
        // The layout is shared with other timing screens. Here the start, end and interval rows
        // are shown and the time-point row is hidden.
        changeView();


        autoTiming = (AutoTiming) getIntent().getSerializableExtra("AutoTiming");
        if (autoTiming != null) {
            // effectTime is expected as "HH:mm;HH:mm". With fewer than two parts, the times stay
            // 00:00 and the interval label stays unset. A part without a colon or a number makes
            // parsing throw.
            String[] timeSet = autoTiming.getEffectTime().split(";");
            if (timeSet.length > 1) {
                tvStartTime.setText(timeSet[0]);
                String[] startParts = timeSet[0].split(":");
                String[] endParts = timeSet[1].split(":");
                startHour = Integer.parseInt(startParts[0]);
                startMinute = Integer.parseInt(startParts[1]);
                endHour = Integer.parseInt(endParts[0]);
                endMinute = Integer.parseInt(endParts[1]);

                // Equal times show the next-day prefix, which matches the picker callback.
                if ((startHour * 60 + startMinute) < (endHour * 60 + endMinute)) {
                    tvEndTime.setText(timeSet[1]);
                } else {
                    tvEndTime.setText(String.format(Locale.getDefault(), "次日%s", timeSet[1]));
                }
                tvIntervals.setText(String.format(Locale.getDefault(), "%s分钟", autoTiming.getIntervals()));
                // If the stored interval is not among nums, no picker position is set.
                for (int i = 0; i < nums.length; i++) {
                    if (nums[i].equals(autoTiming.getIntervals())) {
                        numberPickerDialog.setPosition(i);
                        break;
                    }
                }
            }
        } else {
            // A new rule starts with a 1-minute interval and 00:00 for both start and end.
            autoTiming = new AutoTiming();
            autoTiming.setIntervals("1");
            tvIntervals.setText("1分钟");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each dialog that is still showing is dismissed, so its window is not left attached to
        // the destroyed activity.
        if (timePickerDialog != null && timePickerDialog.isShowing()) {
            timePickerDialog.dismiss();
        }
        timePickerDialog = null;

        if (numberPickerDialog != null && numberPickerDialog.isShowing()) {
            numberPickerDialog.dismiss();
        }
        numberPickerDialog = null;
        autoTiming = null;
    }

    /**
     * 0 means the start time, 1 the end time and 2 the time point.
     */
    private int showType = 0;
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 0;
    private int endMinute = 0;

    private void changeView() {
        selStartTime.setVisibility(View.VISIBLE);
        selEndTime.setVisibility(View.VISIBLE);
        selTimePoint.setVisibility(View.GONE);
        selIntervalTime.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_auto_condition_time;
    }

    @Override
    public String setTitle() {
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                // type is always written as "2", and any custom time is cleared.
                autoTiming.setType(String.valueOf(type));
                autoTiming.setCustomTime("");
                String start = String.format(Locale.getDefault(), "%02d:%02d", startHour, startMinute);
                String end = String.format(Locale.getDefault(), "%02d:%02d", endHour, endMinute);
                // A start of 22:00 and an end of 06:00 gives "22:00;06:00". No next-day marker is
                // stored: an end at or before the start implies it.
                String effectTime = start + ";" + end;
                autoTiming.setEffectTime(effectTime);
                Intent intent = new Intent("com.action.add_autotiming");
                // The broadcast carries a clone of autoTiming, not the live object this screen
                // keeps editing.
                intent.putExtra("AutoTiming", autoTiming.clone());
                sendBroadcast(intent);
                if (doType < 0) {
                    BaseApplication baseApplication = (BaseApplication) getApplication();
                    baseApplication.removeLastActivity(2);
                }
                finishSelf();
            }
        });
        return "循环执行多次";
    }

    private final int type = 2;//2:重复执行多次

    @OnClick({R.id.doRepeat, R.id.selStartTime, R.id.selEndTime, R.id.selIntervalTime, R.id.selTimePoint, R.id.myScrollView})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.selStartTime) {
            // The dialog resets to the current time only when coming from the time-point mode.
            // Moving between start and end keeps the last time picked.
            if (showType == 2) {//切换之前，更新一下时间
                Calendar calendar = Calendar.getInstance();
                timePickerDialog.updateTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            }
            showType = 0;
            timePickerDialog.show();
        } else if (id == R.id.selEndTime) {
            if (showType == 2) {//切换之前，更新一下时间
                Calendar calendar = Calendar.getInstance();
                timePickerDialog.updateTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            }
            showType = 1;
            timePickerDialog.show();
        } else if (id == R.id.selIntervalTime) {
            numberPickerDialog.show();
        } else if (id == R.id.selTimePoint) {
            if (showType == 0 || showType == 1) {//切换之前，更新一下时间
                Calendar calendar = Calendar.getInstance();
                timePickerDialog.updateTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            }
            showType = 2;
            timePickerDialog.show();
        } else if (id == R.id.myScrollView) {
            // A tap on the scroll area closes the interval picker if it is open.
            if (numberPickerDialog != null && numberPickerDialog.isShowing()) {
                numberPickerDialog.dismiss();
            }
        }
    }
}
