/*
 * Edits the custom schedule of an AutoTiming: a set of weekdays plus a 24-hour time. init reads
 * any incoming AutoTiming's customTime string ("days;HH:mm") into selectList and the picker, and
 * otherwise starts from the current time with every day selected. Taps on the week list toggle
 * days but refuse to clear the last one. The "保存" button set up in setTitle calls onResultData,
 * which writes the string back, broadcasts a clone of the timing and closes the screen.
 */
package com.evtenor.smt.ui.activity.automation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.model.AutoTiming;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@BindEventBus
@SuppressLint("NewApi")
public class AutoTimingCustomActivity extends ABaseSupportActivity {

    @BindView(R.id.roomRecyclerView)
    EasyRecyclerView roomRecyclerView;
    @BindView(R.id.timePicker)
    TimePicker timePicker;

    private CommonAdapter<String> commonAdapter;
    private List<String> weekdays;
    /**
     * One flag per entry of weekdays, by index: 0 is Sunday through 6 Saturday. The same indices
     * are written into customTime.
     */
    private List<ObservableBoolean> selectList;
    private AutoTiming autoTiming;
    /**
     * Stays -1 when no DoType extra is given, and in that case saving also removes earlier
     * activities.
     */
    private int doType = -1;
    private int selectHour,selectMinute;

    @Override
    public void init(Bundle saveInstanceState) {
        doType = getIntent().getIntExtra("DoType",-1);
        weekdays = new ArrayList<>();
        selectList = new ArrayList<>();
        weekdays.clear();
        selectList.clear();
        weekdays.add("每周日");
        weekdays.add("每周一");
        weekdays.add("每周二");
        weekdays.add("每周三");
        weekdays.add("每周四");
        weekdays.add("每周五");
        weekdays.add("每周六");
        timePicker.setIs24HourView(true);
        // customTime is read as "days;HH:mm". For example, "1,3,5;07:30" selects Monday, Wednesday
        // and Friday at 07:30.
        autoTiming = (AutoTiming) getIntent().getSerializableExtra("AutoTiming");
        if (autoTiming!=null){
            String customTime = autoTiming.getCustomTime();
            String[] split = customTime.split(";");
            if (split.length>0){
                String weeks = split[0];
                String[] ws = weeks.split(",");
                List<Integer> weekList = new ArrayList<>();
                //初始化
                for (String day : ws){
                    try {
                        // Empty pieces and non-numeric pieces are skipped without error.
                        if (day.length() > 0){
                            weekList.add(Integer.parseInt(day));
                        }
                    }catch (Exception ex){}
                }
                for (int i=0;i<weekdays.size();i++){
                    ObservableBoolean ob = new ObservableBoolean(false);
                    selectList.add(ob);
                }
                // All seven days first start unselected, then each parsed index is marked
                // selected.
                for (int dayIndex : weekList){
                    ObservableBoolean ob = new ObservableBoolean(true);
                    selectList.set(dayIndex,ob);
                }
            }

            if (split.length>1){
                String times = split[1];
                String[] ts = times.split(":");
                if (ts.length> 1){
                    try{
                        selectHour = Integer.parseInt(ts[0]);
                        selectMinute = Integer.parseInt(ts[1]);
                    }catch(Exception ex){
                        // If either part of the time cannot be parsed, the current hour and minute
                        // are used instead.
                        Calendar calendar = Calendar.getInstance();
                        selectHour = calendar.get(Calendar.HOUR_OF_DAY);
                        selectMinute = calendar.get(Calendar.MINUTE);
                    }
                    timePicker.setCurrentHour(selectHour);
                    timePicker.setCurrentMinute(selectMinute);
                }
            }
            // If no day list was built at all, all seven days default to selected.
            if (selectList.size()==0){
                for (int i=0;i<weekdays.size();i++){
                    ObservableBoolean ob = new ObservableBoolean(true);
                    selectList.add(ob);
                }
            }

        }else{
            // For a new timing, the picker starts at the current time and every day is selected.
            Calendar calendar = Calendar.getInstance();
            selectHour = calendar.get(Calendar.HOUR_OF_DAY);
            selectMinute = calendar.get(Calendar.MINUTE);
            timePicker.setCurrentHour(selectHour);
            timePicker.setCurrentMinute(selectMinute);
            for (int i=0;i<weekdays.size();i++){
                ObservableBoolean ob = new ObservableBoolean(true);
                selectList.add(ob);
            }
        }

        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                //小时：hourOfDay , 分钟：minute
                selectHour = hourOfDay;
                selectMinute = minute;
            }
        });

        new ListViewManager(context, roomRecyclerView.getRecyclerView())
                .setVerticalLayoutManager()
                .setSeparateLine(Color.parseColor("#c0c0c0"));
        commonAdapter = new CommonAdapter<String>(context, R.layout.item_week_select, weekdays) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                TextView view = holder.getView(R.id.text1);
                TextView tvHomeName = holder.getView(R.id.tvName);
                // A selected day gets the first theme title color and the check drawable; an
                // unselected day gets black text and no drawable.
                ObservableBoolean ob = selectList.get(position);
                if (ob.get()){
                    tvHomeName.setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[0]));
                    view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.selection,0,0,0);
                }else{
                    view.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                    tvHomeName.setTextColor(getResources().getColor(R.color.black));
                }
                tvHomeName.setText(s);
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Selected days are counted first. If only one is selected and it is the tapped
                // one, the toggle is refused, so at least one day always stays selected.
                int select = 0;
                for (ObservableBoolean ob : selectList){
                    if (ob.get()){
                        select++;
                    }
                }

                ObservableBoolean ob = selectList.get(position);
                if (select==1){
                    if (ob.get()){
                        showShortToast("至少选择一个");
                        return;
                    }
                }
                boolean sel = !ob.get();
                ob.set(sel);
                commonAdapter.notifyItemChanged(position);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true; }
        });

        roomRecyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        commonAdapter = null;
        weekdays = null;
        selectList = null;
        autoTiming = null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_timing_select;
    }

    private void onResultData(){
        // Collects selected indices in ascending order.
        ArrayList<Integer> selectedDays = new ArrayList<>();
        for (int i=0;i<selectList.size();i++){
            ObservableBoolean ob = selectList.get(i);
            if (ob.get()){
                selectedDays.add(i);
            }
        }
        if (autoTiming==null){
            autoTiming = new AutoTiming();
        }
        // Type "3" with empty intervals marks this timing as a custom schedule.
        autoTiming.setType("3");
        autoTiming.setIntervals("");
        StringBuilder ctString = new StringBuilder();
        for (int dayIndex : selectedDays){
            ctString.append(dayIndex).append(",");
        }
        // Example: Sunday and Tuesday selected at 7:05 gives "0,2" + ";" + "07:05" = "0,2;07:05";
        // the trailing comma is cut before joining.
        String times = String.format(Locale.getDefault(),"%02d:%02d",selectHour,selectMinute);
        String customTime = (ctString.length()>0 ? ctString.substring(0,ctString.length()-1) : "")+";"+times;
        showLog("自定义:"+customTime);
        autoTiming.setCustomTime(customTime);

        String action = "com.action.add_autotiming";
        Intent intent = new Intent(action);
        intent.putExtra("AutoTiming",autoTiming.clone());
        sendBroadcast(intent);
        // Without a DoType extra, the application removes the last two activities before this one
        // finishes.
        if (doType<0){
            BaseApplication application = (BaseApplication)getApplication();
            application.removeLastActivity(2);
        }
        finishSelf();
    }

    @Override
    protected boolean clickReturnBeforeFinish(View v) {
        return super.clickReturnBeforeFinish(v);
    }

    @Override
    public String setTitle() {
        // The title setup also registers the save button, which is the only path to onResultData.
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                onResultData();
            }
        });
        return "自定义";
    }


}
