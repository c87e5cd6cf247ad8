/*
 * Shows one sensor device's security log as a two-level list. Group rows print a date, and child
 * rows print a time and a content label on a vertical timeline. setData copies the given groups
 * into the adapter's own list and passes it to notifyNewData, and the bind methods index that list
 * by group and child position. The device given to the constructor supplies the type code that
 * decides how each log's content code becomes a label.
 */
package com.evtenor.smt.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.smt.R;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.SecurityLog;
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
public class SensorDevLogAdapter extends SecondaryListAdapter<SensorDevLogAdapter.GroupItemViewHolder, SensorDevLogAdapter.SubItemViewHolder> {
    private Context context;
    private List<SecondaryListAdapter.DataTree<SecurityLog, SecurityLog>> dts = new ArrayList<>();
    /**
     * Must be non-null with a non-null type by the time rows are bound, because its type is read
     * for every child row.
     */
    private Device mDevice;

    public SensorDevLogAdapter(Context context, Device pDev) {
        this.context = context;
        mDevice=pDev;
    }

    /**
     * Clears and refills the adapter's own list with the caller's groups, so the caller's list
     * object itself is not kept.
     */
    public void setData(List<SecondaryListAdapter.DataTree<SecurityLog, SecurityLog>> dts) {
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security_dev_log, parent, false);
        return new SubItemViewHolder(v);
    }

    @Override
    public void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex) {
        ((GroupItemViewHolder) holder).tvDate.setText(dts.get(groupItemIndex).getGroupItem().getDate());
    }

    @Override
    public void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex, int subItemIndex) {
        List<SecurityLog> dayLogs = dts.get(groupItemIndex).getSubItems();
        SecurityLog securityLog = dayLogs.get(subItemIndex);
        String content = securityLog.getLogContent();

        // A log with no content leaves the recycled row untouched, including its time and timeline
        // lines.
        if (content == null) {
            return;
        }

        // Each device type code has its own set of content codes. A code not listed for the
        // device's type passes through this step unchanged.
        String type = mDevice.getDevType();
        if (type.equals("0201")) {
            if (content.equals("70")) {
                content = "烟雾报警";
            } else if (content.equals("71")) {
                content = "有人拆报警器";
            }
        } else if (type.equals("0202")) {
            if (content.equals("60")) {
                content = "燃气报警";
            }
        } else if (type.equals("0203")) {
            if (content.equals("30")) {
                content = "浸水报警";
            } else if (content.equals("31")) {
                content = "浸水解除";
            }
        } else if (type.equals("0204")) {
            if (content.equals("10")) {
                content = "有人移动";
            } else if (content.equals("11")) {
                content = "无人移动";
            }
        } else if (type.equals("0205")) {
            if (content.equals("20")) {
                content = "门窗打开";
            } else if (content.equals("21")) {
                content = "门窗关闭";
            } else if (content.equals("22")) {
                content = "有人拆传感器";
            }
        } else if (type.equals("0206")) {
            if (content.equals("40")) {
                content = "单击按钮";
            }
        }

        // These three codes are translated for any device type, after the type-specific step. No
        // type-specific label equals them, so a code is translated at most once. For example, type
        // 0203 with content 31 gets that type's label, type 0201 with 99 gets the generic label,
        // and type 0201 with 60 is shown as the raw text "60".
        if (content.equals("99")) {
            content = "连接正常";
        } else if (content.equals("97")) {
            content = "布防";
        } else if (content.equals("98")) {
            content = "撤防";
        }

        ((SubItemViewHolder) holder).tvContent.setText(content);

        // Converts the record time from epoch milliseconds to hours:minutes in the default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String tfStr = sdf.format(new Date(securityLog.getRecordTime()));
        ((SubItemViewHolder) holder).tvTime.setText(tfStr);

        // The top and bottom lines join consecutive entries of one day. A lone entry hides both,
        // the first hides its top, the last hides its bottom, and middle entries show both. With
        // three entries, index 0 shows only the bottom line, index 1 shows both and index 2 shows
        // only the top.
        if (dayLogs.size() == 1) {
            ((SubItemViewHolder) holder).lineTop.setVisibility(View.INVISIBLE);
            ((SubItemViewHolder) holder).lineBottom.setVisibility(View.INVISIBLE);
        } else if (subItemIndex == 0) {
            ((SubItemViewHolder) holder).lineTop.setVisibility(View.INVISIBLE);
            ((SubItemViewHolder) holder).lineBottom.setVisibility(View.VISIBLE);
        } else if (subItemIndex == dayLogs.size() - 1) {
            ((SubItemViewHolder) holder).lineTop.setVisibility(View.VISIBLE);
            ((SubItemViewHolder) holder).lineBottom.setVisibility(View.INVISIBLE);
        } else {
            ((SubItemViewHolder) holder).lineTop.setVisibility(View.VISIBLE);
            ((SubItemViewHolder) holder).lineBottom.setVisibility(View.VISIBLE);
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
        TextView tvContent;
        /**
         * Looked up here but never changed by this adapter.
         */
        ImageView ivPoint;
        View lineBottom;
        View lineTop;

        public SubItemViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivPoint = itemView.findViewById(R.id.ivPoint);
            lineBottom = itemView.findViewById(R.id.lineBottom);
            lineTop = itemView.findViewById(R.id.lineTop);
        }
    }
}
