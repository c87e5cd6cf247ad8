/*
 * Lists devices in an editable RecyclerView where rows can be reordered by dragging and marked for
 * deletion. Each device has a selection flag at the same index in mBooleanList, and every method
 * that moves or removes a device moves or removes its flag too, so convert can read the flag by
 * position. initDrag attaches an ItemTouchCallBack whose onMove reorders both lists and sets
 * selectItem, and any selectItem of zero or more puts every row into selection mode. selectAll,
 * unselectAll and deleteItems change the flags or the lists and notify the adapter; the two select
 * methods also report to the OnSelectListener.
 */
package com.evtenor.smt.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.smt.R;
import com.evtenor.smt.impl.OnSelectListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.view.ItemTouchCallBack;
import com.evtenor.smt.utils.MyAnimationUtil;
import com.evtenor.smt.utils.TipHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Collections;
import java.util.List;

public class DragEditAdapter extends CommonAdapter<Device> {

    //侧滑删除，拖拽排序工具
    private ItemTouchCallBack mItemTouchHelper;

    private Context mContext;
    /**
     * Selection flags kept in step with getDatas(); both lists must stay the same size, because
     * convert and deleteItems index this one by the device position.
     */
    List<ObservableBoolean> mBooleanList;

    public DragEditAdapter(Context context, int layoutId, List<Device> datas, List<ObservableBoolean> selectList) {
        super(context, layoutId, datas);
        mContext = context;
        // The caller's list is kept by reference, so the caller sees every flag change, reordering
        // and removal made here.
        mBooleanList = selectList;
    }

    /**
     * 侧滑删除，拖拽排序
     */
    public void initDrag(RecyclerView recyclerView) {
        // Only this callback is kept; onDragEnable and onSwipeEnable do nothing until initDrag has
        // run.
        mItemTouchHelper = new ItemTouchCallBack();
        mItemTouchHelper.setOnItemTouchListener(new ItemTouchCallBack.OnItemTouchListener() {
            @Override
            public void onMove(int fromPosition, int toPosition) {
                //改变数据的顺序
                if (fromPosition < toPosition) {
                    // Adjacent swaps carry the item one step at a time. Moving from 1 to 3 swaps
                    // 1↔2 and then 2↔3, which shifts the items that were at 2 and 3 down to 1 and
                    // 2; the flags follow the same swaps.
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(getDatas(), i, i + 1);
                        Collections.swap(mBooleanList,i, i +1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(getDatas(), i, i - 1);
                        Collections.swap(mBooleanList, i,i - 1);
                    }
                }
                // The moved row becomes selectItem. Because convert treats any selectItem of zero
                // or more as selection mode, a drag also enters that mode.
                setSelectItem(toPosition);
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onSwiped(int position) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Highlights the row when a drag or swipe starts. clearView is empty, so the
                // background returns to normal only when convert binds the row again.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.item_device_select_bg);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView) {
            }
        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * 设置是否可拖拽排序
     */
    public void onDragEnable(boolean enable) {
        // Null until initDrag runs, so calls made before that are ignored.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.setDragEnable(enable);
        }
    }

    /**
     * 设置是否可侧滑删除
     */
    public void onSwipeEnable(boolean enable) {
        if (mItemTouchHelper != null) {
            mItemTouchHelper.setSwipeEnable(enable);
        }
    }


    //取消全部选中
    public void unselectAll() {
        for (ObservableBoolean ob : mBooleanList) {
            ob.set(false);
        }
        // Redraws every row after all the flags are cleared, then reports onSelectNone.
        notifyDataSetChanged();
        if (onSelectListener != null) {
            onSelectListener.onSelectNone();
        }
    }

    /**
     * -1 means no row is selected. Any value of zero or more disables the switches and shows the
     * selection marks on all rows.
     */
    private int selectItem = -1; //所选Item

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    //删除选中项
    public void deleteItems() {
        List<Device> devices = getDatas();
        for (int i = 0; i < devices.size(); i++) {
            if (mBooleanList.get(i).get()) {
                // The device and its flag are removed at the same index so the two lists stay
                // aligned.
                devices.remove(i);
                mBooleanList.remove(i);
                notifyItemRemoved(i);
                // Steps back so the item that shifted into index i is checked too. Flags [true,
                // true, false] remove index 0 twice and keep the last device. selectItem and the
                // listener are left unchanged.
                i--;
            }
        }
    }

    //选中全部
    public void selectAll() {
            for (ObservableBoolean ob :mBooleanList  ){
                ob.set(true);
            }
        // Redraws every row after all the flags are set, then reports onSelectAll.
        notifyDataSetChanged();
        if (onSelectListener != null) {
            onSelectListener.onSelectAll();
        }
    }

    @Override
    protected void convert(ViewHolder holder, Device device, int position) {
        // devType must be a decimal number or parseInt throws. Values other than 0–4, for example
        // "0701" = 701, clear the icon.
        int type = Integer.parseInt(device.getDevType());
        switch (type) {
            case 0:
                holder.setImageResource(R.id.ivDeviceIcon, R.mipmap.ic_dev_lamp);
                break;
            case 1:
                holder.setImageResource(R.id.ivDeviceIcon, R.mipmap.ic_dev_aircondition);
                break;
            case 2:
                holder.setImageResource(R.id.ivDeviceIcon, R.mipmap.ic_dev_gateway);
                break;
            case 3:
                holder.setImageResource(R.id.ivDeviceIcon, R.mipmap.ic_dev_socket_outlet);
                break;
            case 4:
                holder.setImageResource(R.id.ivDeviceIcon, R.mipmap.ic_sec_getup);
                break;
            default:
                holder.setImageDrawable(R.id.ivDeviceIcon, null);
                break;
        }

        holder.setText(R.id.tvDeviceName, device.getDevName());
        holder.setText(R.id.tvRoomName, device.getRoomName());
        ImageButton ibtnDeviceSwitch = holder.itemView.findViewById(R.id.ibtnDeviceSwitch);
        //在线显示开，离线显示关
        if ("01".equals(device.getIsOnline())) {
            ibtnDeviceSwitch.setImageResource(R.mipmap.on);
        } else {
            ibtnDeviceSwitch.setImageResource(R.mipmap.close);
        }

        //点击按钮时振动20毫秒
        holder.setOnClickListener(R.id.ibtnDeviceSwitch, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext must be an Activity, since it is cast for the vibration call.
                TipHelper.Vibrate((Activity) mContext, 20);
            }
        });
        ImageView ivSelect = holder.itemView.findViewById(R.id.ivSelect);
        if (selectItem >= 0) {
            ibtnDeviceSwitch.setEnabled(false);
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ibtnDeviceSwitch.setEnabled(true);
            ivSelect.setVisibility(View.GONE);
        }


        // The flag at the same position chooses which of the two icons the selection mark shows.
        ObservableBoolean ob = mBooleanList.get(position);
        if (ob.get()) {
            ivSelect.setImageResource(R.mipmap.icon_pwd_display);
        } else {
            ivSelect.setImageResource(R.mipmap.icon_pwd_hide);
        }
        if (selectItem == position) {
            // Only the row at selectItem gets the highlight and the shake animation; every other
            // row is reset to the normal background, which also clears a leftover drag highlight.
            holder.itemView.setBackgroundResource(R.drawable.item_device_select_bg);
            //抖动效果
            MyAnimationUtil.startShakeByViewAnim(holder.itemView, 1.0f, 1000);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.item_click_bg);
        }


    }

    //接口对象
    private OnSelectListener onSelectListener;

    /**
     * Optional; the select methods skip the callback while it is null.
     */
    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

}
