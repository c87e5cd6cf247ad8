/*
 * Lists recorded events in an AdapterView, one row per EventProperty with its start and end times
 * shown as a GMT time-of-day range and a type label. Callers supply the list with setDataList and
 * register a click listener, and each row passes its own position to that listener.
 */
package com.evtenor.smt.nvr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmevan.basemodule.device.event.EventProperty;
import com.evtenor.smt.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class RecordListAdapter extends BaseAdapter {
    private Context context;
    private List<EventProperty> dataList;
    private SimpleDateFormat sdf;
    private AdapterView.OnItemClickListener listener;

    public RecordListAdapter(Context context){
        this.context = context;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not notify the view. A null list shows
     * as empty.
     */
    public void setDataList(List<EventProperty> list){
        dataList = list;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_record,null);
        // The listener gets null for the AdapterView and 0 for the id, so it can rely only on the
        // view and the position.
        view.setOnClickListener((v)->{
            if(listener!=null){
                listener.onItemClick(null,v,position,0);
            }
        });
        TextView dateTv = view.findViewById(R.id.date_tv);
        TextView typeTv = view.findViewById(R.id.type_tv);
        EventProperty eventProperty = dataList.get(position);
        String timeStart = formatTimeGMT(eventProperty.getStartTime());
        String timeEnd = formatTimeGMT(eventProperty.getEndTime());
        String eventType;
        // The humanoid flag is checked first, so a humanoid event gets that label even when its
        // type is 2.
        if(eventProperty.isHumanoidType()){
            eventType = "人形";
        }else if(eventProperty.getType() == 2){
            eventType = "移动录像";
        }else{
            eventType = "时间录像";
        }
        dateTv.setText(timeStart+" ~ "+timeEnd);
        typeTv.setText(eventType);
        return view;
    }
    private String formatTimeGMT(int timeSec){
        // The formatter is built on the first call and reused by every later call.
        if(sdf == null){
            sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        // Multiplying by 1000L keeps the product in long, so large second counts don't overflow
        // int. Only the time of day is printed, in GMT: 3661 gives 01:01:01, and 90000 gives
        // 01:00:00.
        return sdf.format(new Date(timeSec*1000L));
    }
}
