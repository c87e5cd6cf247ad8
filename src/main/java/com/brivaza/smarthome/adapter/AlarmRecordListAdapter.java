/*
 * Binds a list of alarm records to rows that show device name, alarm name, formatted creation
 * time, a selection checkbox and an acknowledge button. init switches every row between checkbox
 * mode and button mode and drops the current selection. Checked rows are tracked by position in
 * checkPosition, which the checkbox listener updates. Tapping the button calls showInfo, which
 * sends the record's alarm id with the value 2 through AlarmProcessingResultsDao. A reply with
 * what 107 and code 1 adds the record to acknowledged and redraws the list, so that row's button
 * then stays hidden.
 */
package com.brivaza.smarthome.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brivaza.smarthome.bean.RecordAlarmResult;
import com.brivaza.smarthome.bean.RecordInfo;
import com.brivaza.smarthome.dao.AlarmProcessingResultsDao;
import com.brivaza.smarthome.utils.CommonUtils;
import com.evtenor.open_door.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：(加载警报记录 ListView 的适配器)
 */

public class AlarmRecordListAdapter extends BaseAdapter{
    private Context context;
    private List<RecordInfo> records;
    private LayoutInflater inflater;

    /**
     * Last result received in showInfo's callback, overwritten by each reply.
     */
    private RecordAlarmResult result;
    /**
     * Overwritten by every getView and showInfo call, so it only holds the most recently bound or
     * clicked record.
     */
    private RecordInfo recordInfo;
    /**
     * Positions of checked rows, kept outside the views because recycled rows would otherwise show
     * another row's check state.
     */
    private ArrayList<Integer> checkPosition;

    /**
     * Records acknowledged in this adapter, so their button stays hidden when rows are rebound.
     */
    private List<RecordInfo> acknowledged = new ArrayList<>();

    /**
     * True shows checkboxes and hides the acknowledge button on every row; false does the reverse.
     */
    private boolean visFlag;

    public AlarmRecordListAdapter(Context context, List<RecordInfo> records){
        this.context  = context;
        this.records  = records;
        inflater = LayoutInflater.from(context);
        checkPosition = new ArrayList<>();
    }

    /**
     * Clears the selection along with the mode change, so rows from the earlier mode do not come
     * back checked.
     */
    public void init(boolean flag){
        visFlag = flag;
        if(checkPosition!=null&&checkPosition.size()>0){
            checkPosition.clear();
        }
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.record_alarm_item, null);
            holder = new ViewHolder();
            holder.tvDeviceName = (TextView) convertView.findViewById(R.id.tv_device_name);//设备名称
            holder.tvDataTime = (TextView) convertView.findViewById(R.id.tv_data_time);//报警时间
            holder.tvOrdinary = (TextView) convertView.findViewById(R.id.tv_ordinary);//报警记录文本
            holder.tvIknow = (TextView) convertView.findViewById(R.id.tv_iknow);//我知道了按钮
            holder.cbCheck = (CheckBox) convertView.findViewById(R.id.cb_check);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        Log.i("Alarm","getView() position = "+position+", DataSize = "+records.size());
        recordInfo = (RecordInfo) getItem(position);
        holder.tvDeviceName.setText(recordInfo.getDeviceName());
        holder.tvOrdinary.setBackgroundResource(R.drawable.record_selector_text_color);
        holder.tvOrdinary.setText(recordInfo.getAlarmName());

        // The position is stored in the tags so the listeners read the row's current position
        // after a recycled view is rebound.
        holder.tvIknow.setTag(Integer.valueOf(position));
        holder.cbCheck.setTag(Integer.valueOf(position));

        // The tag is already updated above, so if a listener left from the view's earlier binding
        // fires here, it edits the entry for this position.
        if(checkPosition!=null&&checkPosition.size()>0){
            holder.cbCheck.setChecked(checkPosition.contains(position));
        }else{
            holder.cbCheck.setChecked(false);
        }

        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    // The tag is an Integer, so remove(Object) deletes the value, not an index:
                    // with [5, 2], unchecking row 2 leaves [5]. The contains checks keep each
                    // position in the list only once.
                    if(!checkPosition.contains(holder.cbCheck.getTag())){
                        checkPosition.add((Integer)holder.cbCheck.getTag());
                    }
                }else {
                    if(checkPosition.contains(holder.cbCheck.getTag())){
                        checkPosition.remove(holder.cbCheck.getTag());
                    }
                }
            }
        });

        if(visFlag){
            holder.cbCheck.setVisibility(View.VISIBLE);
            holder.tvIknow.setVisibility(View.GONE);
        }else {
            holder.cbCheck.setVisibility(View.GONE);
            holder.tvIknow.setVisibility(View.VISIBLE);
        }


        // These checks run after the mode block so a status of 2 or a local acknowledgement can
        // still hide the button that button mode made visible.
        int currentStatu = recordInfo.getStatus();
        if(currentStatu == 1){
            holder.tvIknow.setText(R.string.record_know_text);
        }
        if(currentStatu == 2 || acknowledged.contains(recordInfo)){
            holder.tvIknow.setVisibility(View.GONE);
        }

        holder.tvIknow.setOnClickListener(new View.OnClickListener() {
            private Handler handler;
            @Override
            public void onClick(View v) {
                showInfo(position, handler, holder);
            }
        });
        holder.tvDataTime.setText(CommonUtils.getFormattedTime(recordInfo.getCreatedTime()));
        return convertView;
    }



    public void showInfo(int position, Handler handler, final ViewHolder holder) {
        AlarmProcessingResultsDao aprDao = new AlarmProcessingResultsDao();
        recordInfo = (RecordInfo) getItem(position);
        // Captured in a final local so the reply marks the clicked record even if later bindings
        // overwrite recordInfo before it arrives.
        final RecordInfo record = recordInfo;
        aprDao.getData(new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // Any other message, or a code other than 1, leaves the row unchanged.
                if(msg.what==107){
                    result = (RecordAlarmResult) msg.obj;
                    Log.i("ListAdapter",result.toString());
                    if(result.getCode()==1){
                        if(!acknowledged.contains(record)){
                            acknowledged.add(record);
                        }
                        // The redraw reruns getView, where the acknowledged check hides this
                        // record's button.
                        notifyDataSetChanged();
                    }
                }
            }
        }, recordInfo.getAlarmId(),2);
    }

 public class ViewHolder{
        TextView tvDeviceName;
        TextView tvDataTime;
        TextView tvOrdinary;
        TextView tvIknow;
        public CheckBox cbCheck;

  }
}
