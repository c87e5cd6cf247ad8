/*
 * Shows a device's lock log as a two-level list. Each group row prints a date string, and each
 * child row prints the entry's time, the user who created it and a label for its event code.
 * setData copies the given groups into the adapter's own list before passing that list to
 * notifyNewData. The bind methods then index that same list by group and child position, and the
 * event code decides both the label and the row styling.
 */
package com.evtenor.smt.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.smt.R;
import com.evtenor.smt.model.DeviceLog;
import com.evtenor.smt.ui.view.SecondaryListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 关联设备数据展示adapter
 * GroupItemViewHolder：显示年月日
 * SubItemViewHolder：显示具体时间点
 *
 */
public class LockLogAdapter extends SecondaryListAdapter<LockLogAdapter.GroupItemViewHolder, LockLogAdapter.SubItemViewHolder> {
    private Context context;
    private List<SecondaryListAdapter.DataTree<DeviceLog, DeviceLog>> dts = new ArrayList<>();
    private String devType;

    public LockLogAdapter(Context context, String devType) {
        this.context = context;
        this.devType = devType;
    }

    /**
     * Clears the adapter's list and refills it with the caller's groups, so later changes to the
     * caller's list are not seen until setData runs again. A null argument throws at addAll.
     */
    public void setData(List<SecondaryListAdapter.DataTree<DeviceLog, DeviceLog>> dts) {
        if (this.dts == null) {
            this.dts = new ArrayList<>();
        }
        this.dts.clear();
        this.dts.addAll(dts);
        notifyNewData(this.dts);
    }

    @Override
    public RecyclerView.ViewHolder groupItemViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security_dev_date, parent, false);
        return new GroupItemViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lock_log, parent, false);
        return new SubItemViewHolder(v);
    }

    @Override
    public void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex) {
        ((GroupItemViewHolder) holder).tvDate.setText(dts.get(groupItemIndex).getGroupItem().getDate());
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex, int subItemIndex) {
        List<DeviceLog> sirr = dts.get(groupItemIndex).getSubItems();
        DeviceLog devLog = sirr.get(subItemIndex);
        String content = devLog.getCmdContent();

        // A null or empty command content falls back to the log content, so either field can carry
        // the event code.
        if(content == null || content.length() == 0){
            content = devLog.getLogContent();
        }

        long time = devLog.getRecordTime();
        // Reads the record time as epoch milliseconds and formats only hours and minutes in the
        // default time zone, e.g. 14:05. The date itself is shown by the group row.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String tfStr = sdf.format(new Date(time));
        ((SubItemViewHolder) holder).tvTime.setText(tfStr);

        String name = devLog.getCreatedBy();
        ((SubItemViewHolder) holder).tvName.setText(name);

        // With no code in either field, the type text, its colour and the name visibility are left
        // as the recycled row had them.
        if(content != null && content.length() > 0){
            // Codes starting with "b" get red type text and a hidden creator name, and every other
            // code gets black text and a visible name. For example, "b3" turns red with no name,
            // while "a2" stays black and shows the name.
            if(content.startsWith("b")){
                ((SubItemViewHolder) holder).tvType.setTextColor(Color.RED);
                ((SubItemViewHolder) holder).tvName.setVisibility(View.GONE);
            }else{
                ((SubItemViewHolder) holder).tvType.setTextColor(Color.BLACK);
                ((SubItemViewHolder) holder).tvName.setVisibility(View.VISIBLE);
            }

            showContent(((SubItemViewHolder) holder).tvType, content);
        }
    }

    /**
     * Maps a fixed set of two-character codes to Chinese display labels. A code outside the list,
     * such as "d1", leaves the TextView's text unchanged.
     */
    private void showContent(TextView tv_type, String cmdContent){
        switch(cmdContent){
            case "a0" : tv_type.setText("管理员开锁");break;
            case "a1" : tv_type.setText("指纹开锁");break;
            case "a2" : tv_type.setText("密码开锁");break;
            case "a3" : tv_type.setText("IC卡开锁");break;
            case "a4" : tv_type.setText("人脸开锁");break;
            case "a5" : tv_type.setText("远程开锁");break;
            case "b1" : tv_type.setText("低电压报警");break;
            case "b2" : tv_type.setText("指纹试错报警");break;
            case "b3" : tv_type.setText("密码试错报警");break;
            case "b4" : tv_type.setText("IC卡试错报警");break;
            case "b5" : tv_type.setText("锁被撬动报警");break;
            case "b6" : tv_type.setText("开锁验证失败");break;
            case "c1" : tv_type.setText("门铃上报");break;
            case "e2" : tv_type.setText("已关锁");break;
            case "e3" : tv_type.setText("门外上锁");break;
            case "e4" : tv_type.setText("门内上锁");break;
        }
    }

    @Override
    public void onGroupItemClick(Boolean isExpand, GroupItemViewHolder holder, int groupItemIndex) {
    }

    @Override
    public void onSubItemClick(SubItemViewHolder holder, int groupItemIndex, int subItemIndex) {
    }

    public class GroupItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        public GroupItemViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }

    public class SubItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvType;
        TextView tvName;

        public SubItemViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvName = itemView.findViewById(R.id.tvName);
            tvType = itemView.findViewById(R.id.tvType);
        }
    }
}
