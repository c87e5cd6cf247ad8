/*
 * Edits the time window for a scene trigger: the weekdays it repeats on, a start and end time, or
 * an all-day flag, and then broadcasts the result as a new Trigger. init decodes any incoming
 * trigger's effect-time string ("weekdays;start;end") into weekdayList, startDate and endDate, and
 * only then builds the single shared time picker. The picker callback, the week-selection result
 * and the checkbox all update these fields. The save button re-encodes the fields into the same
 * string format. showType decides whether a picker selection lands in the start field or the end
 * field.
 */
package com.evtenor.smt.ui.activity.scene;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.Trigger;
import com.evtenor.smt.ui.activity.WeekSelectActivity;
import com.evtenor.smt.utils.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class TriggerConditionTimeActivity extends ABaseSupportActivity {

    @BindView(R.id.tv_repeat)
    TextView tvRepeat;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.cb_all_day)
    CheckBox cbAllDay;
    @BindView(R.id.selEndTime)
    ConstraintLayout selEndTime;
    @BindView(R.id.selStartTime)
    ConstraintLayout selStartTime;
    @BindView(R.id.myScrollView)
    ScrollView myScrollView;

    /**
     * Request code for the weekday screen; onActivityResult only accepts results that carry it.
     */
    private static final int SELECTED_WEEKDAYS_CODE = 0x01;
    /**
     * Null until a time is parsed from the incoming trigger or picked by the user; save falls back
     * to 00:00 for a null value.
     */
    private Date startDate;
    private Date endDate;

    /**
     * 0 sends the next picker selection to startDate and 1 sends it to endDate; onClick sets it
     * just before the picker is shown.
     */
    private int showType = 0;

    TimePickerBuilder timePickerBuilder;
    TimePickerView pvTime;

    /**
     * Read from the launching intent; any non-zero value makes save also call
     * removeLastActivity(2) before finishing.
     */
    private int timeTriggerWhere;

    /**
     * Weekday tokens as strings, kept in the order received; filled with "0" to "6" when no
     * weekdays are supplied.
     */
    private ArrayList<String> weekdayList;

    /**
     * Formats and parses times as 24-hour HH:mm, the form stored in the effect-time string.
     */
    private SimpleDateFormat sdf;

    @Override
    public void init(Bundle saveInstanceState) {
        weekdayList = new ArrayList<>();
        sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());

        // A missing extra defaults to 0, which takes the plain finish path on save.
        timeTriggerWhere = getIntent().getIntExtra("time_trigger_where", 0);

        Trigger timeTrigger = (Trigger) getIntent().getSerializableExtra("time_trigger");
        // This can run before initTimeView because decoding touches only the text views and
        // fields, not pvTime.
        showWeekdayAndTime(timeTrigger);

        initTimeView();

        OverScrollDecoratorHelper.setUpOverScroll(myScrollView);
    }

    /**
     * 初始化时间选择控件
     */
    private void initTimeView() {
        timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                try {
                    // Only a start pick updates its text view directly; the end text is written by
                    // showEndTime, which writes nothing until both dates exist.
                    if (showType == 1) {
                        endDate = date;
                    } else {
                        startDate = date;
                        tvStartTime.setText(sdf.format(date));
                    }
                    showEndTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        timePickerBuilder.setType(new boolean[]{false, false, false, true, true, false})//只显示时分
                .isCyclic(true)//循环滚动
                .setOutSideCancelable(true)//点击外部dismiss
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(false); //是否只显示中间的label

        pvTime = timePickerBuilder.build();
    }

    /**
     * Shows endDate with a next-day marker when it is not after startDate. For start 22:00 and end
     * 07:00, before() is false, so the end reads "次日07:00". Equal times take the same prefixed
     * branch.
     */
    private void showEndTime() {
        if (startDate != null && endDate != null) {
            if (startDate.before(endDate)) {
                tvEndTime.setText(sdf.format(endDate));
            } else {
                tvEndTime.setText(String.format(Locale.getDefault(), "次日%s", sdf.format(endDate)));
            }
        }
    }

    /**
     * 显示星期和时间
     */
    private void showWeekdayAndTime(Trigger timeTrigger) {
        if (timeTrigger != null) {
            showLog("getEffectTime():" + timeTrigger.getEffectTime() + "\nisAllDay:" + timeTrigger.isAllDay());
            if (!TextUtils.isEmpty(timeTrigger.getEffectTime())) {
                // For ";08:00;18:00", split gives ["", "08:00", "18:00"]: the leading empty
                // weekday field is kept, so the indices used below still line up.
                String[] eArr = timeTrigger.getEffectTime().split(";");
                showWeekday(eArr);
                showTime(eArr);
            } else {
                initWeekday();
            }
        } else {
            initWeekday();
        }
    }

    private void showTime(String[] eArr) {
        try {
            // Needs all three fields; shorter strings leave the times and the checkbox untouched.
            if (eArr.length > 2) {
                String startTime = eArr[1];
                String endTime = eArr[2];
                if (startTime != null && endTime != null) {
                    // Equal start and end is how an all-day trigger is stored, because save writes
                    // "00:00;00:00" for it.
                    if (startTime.equals(endTime)) {
                        setSelEnable(true);
                        cbAllDay.setChecked(true);
                    } else {
                        setSelEnable(false);
                        cbAllDay.setChecked(false);
                    }
                    tvStartTime.setText(startTime);

                    // A parse failure falls to the catch below after the checkbox and the start
                    // text have already been set.
                    startDate = sdf.parse(startTime);
                    endDate = sdf.parse(endTime);
                    showEndTime();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showWeekday(String[] eArr) {
        // The weekday field is used only when at least one more field follows it. "1,3" alone,
        // with no times, is ignored, and every day is assumed.
        if (eArr.length > 1) {
            if (!TextUtils.isEmpty(eArr[0])) {
                tvRepeat.setText(DeviceUtils.getInstance().getWeek(eArr[0], ",", new StringBuilder()));

                String[] wArr = eArr[0].split(",");
                weekdayList.addAll(Arrays.asList(wArr));
            }
        }
        // A decoded trigger never leaves the list empty: a missing or blank weekday field falls
        // back to the seven defaults.
        if (weekdayList.size() == 0) {
            initWeekday();
        }
    }

    /**
     * Appends rather than replaces, so callers rely on the list being empty at this point.
     */
    private void initWeekday() {
        weekdayList.add("0");
        weekdayList.add("1");
        weekdayList.add("2");
        weekdayList.add("3");
        weekdayList.add("4");
        weekdayList.add("5");
        weekdayList.add("6");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        timePickerBuilder = null;
        pvTime = null;

        startDate = null;
        endDate = null;


        weekdayList = null;

        sdf = null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_trigger_condition_time;
    }

    /**
     * Sends the current selection under the same key that onActivityResult reads back.
     */
    private void intentToWeekSelectActivity() {
        Intent intent = new Intent(context, WeekSelectActivity.class);
        intent.putStringArrayListExtra("selected_weekdays", weekdayList);
        launcherForResult(intent, SELECTED_WEEKDAYS_CODE);
    }

    @OnClick({R.id.doRepeat, R.id.selStartTime, R.id.selEndTime})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.doRepeat:
                intentToWeekSelectActivity();
                break;
            case R.id.selStartTime:
                showType = 0;
                // Sets the wheels to the existing start time; otherwise the picker keeps whatever
                // date it last held.
                if (startDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(startDate);
                    pvTime.setDate(calendar);
                }
                pvTime.show();
                break;
            case R.id.selEndTime:
                showType = 1;
                // The end picker opens on the end time, or failing that on the start time, so a
                // fresh end selection starts near the start.
                if (endDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(endDate);
                    pvTime.setDate(calendar);
                } else {
                    if (startDate != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(startDate);
                        pvTime.setDate(calendar);
                    }
                }
                pvTime.show();
                break;
        }
    }

    /**
     * Keeps the enabled state and colors of the time rows in step with the checkbox whenever it
     * changes.
     */
    @OnCheckedChanged(R.id.cb_all_day)
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setSelEnable(isChecked);
    }

    /**
     * true means all-day: both time rows are disabled and drawn in plain black. false re-enables
     * them with the clickable background and the theme color.
     */
    private void setSelEnable(boolean isChecked) {
        if (isChecked) {
            selStartTime.setEnabled(false);
            selEndTime.setEnabled(false);
            selStartTime.setBackgroundColor(Color.TRANSPARENT);
            selEndTime.setBackgroundColor(Color.TRANSPARENT);
            tvStartTime.setTextColor(getResources().getColor(R.color.black));
            tvEndTime.setTextColor(getResources().getColor(R.color.black));
        } else {
            tvStartTime.setTextColor(getResources().getColor(R.color.main_theme_color2));
            tvEndTime.setTextColor(getResources().getColor(R.color.main_theme_color2));
            selStartTime.setEnabled(true);
            selEndTime.setEnabled(true);
            selStartTime.setBackgroundResource(R.drawable.item_rect_click_bg);
            selEndTime.setBackgroundResource(R.drawable.item_rect_click_bg);
        }
    }

    @Override
    public String setTitle() {
        // Save builds a fresh Trigger from the current state rather than editing the incoming one,
        // then broadcasts it with the "com.action.add_trigger" action.
        setTopRightButton("保存", new ABaseSupportActivity.OnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent("com.action.add_trigger");
                Trigger trigger = new Trigger();
                // The all-day encoding. It is kept when the checkbox is ticked, so any picked
                // times are dropped.
                String effTime = "00:00;00:00";
                if (cbAllDay.isChecked()) {
                    trigger.setAllDay(true);
                } else {
                    trigger.setAllDay(false);

                    String startTime = "00:00";
                    String endTime = "00:00";
                    if (startDate != null) {
                        startTime = sdf.format(startDate);
                    }
                    if (endDate != null) {
                        endTime = sdf.format(endDate);
                    }

                    // Identical start and end, including both left unset, is also saved as
                    // all-day, which matches how showTime decodes it.
                    if (startTime.equals(endTime)) {
                        trigger.setAllDay(true);
                    }

                    effTime = startTime + ";" + endTime;
                }
                StringBuilder stringBuilder = new StringBuilder();

                for (String s : weekdayList) {
                    stringBuilder.append(s);
                    stringBuilder.append(",");
                }
                String effectTime = stringBuilder.toString();
                // Drops the trailing comma, so ["1","3"] gives "1,3;08:00;18:00". An empty list
                // leaves the weekday field empty, which showWeekday reads as every day.
                if (effectTime.length() > 1) {
                    effectTime = effectTime.substring(0, effectTime.length() - 1) + ";" + effTime;
                } else {
                    effectTime = ";" + effTime;
                }

                trigger.setEffectTime(effectTime);
                intent.putExtra("Trigger", trigger);
                sendBroadcast(intent);


                if (timeTriggerWhere == 0) {
                    finishSelf();
                } else {
                    ((BaseApplication) getApplication()).removeLastActivity(2);
                    finishSelf();
                }

            }
        });
        return "生效时间段";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is replaced only on an OK result that actually carries a list; cancelling keeps
        // the previous selection.
        if (requestCode == SELECTED_WEEKDAYS_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        ArrayList<String> wList = bundle.getStringArrayList("selected_weekdays");
                        if (wList != null) {
                            weekdayList.clear();
                            weekdayList.addAll(wList);
                            tvRepeat.setText(DeviceUtils.getInstance().getWeek(weekdayList, new StringBuilder()));
                        }
                    }
                }
            }
        }
    }
}
