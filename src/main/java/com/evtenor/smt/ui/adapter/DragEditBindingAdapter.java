/*
 * Binds a list of Device rows into a RecyclerView that supports multi-select, drag reordering and
 * one-tap on/off control. Four lists stay index-aligned: the adapter's device data, the per-row
 * checked flags, one ControlCountDown per row and each row's saved status string. setList builds
 * all four together, and onMove and deleteItems swap or remove entries in all four at once.
 * convert reads each device's type and status to choose which switch, description or temperature
 * widgets to show, and its click handler sends a control or parameter command through
 * SmartManager. After a generic switch tap, the row's status changes at once and its timer
 * restarts; when the timer finishes, the status saved in setList is written back.
 */
package com.evtenor.smt.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.jojo.databindingadapter.recyclerView.CommonAdapter;
import com.example.jojo.databindingadapter.recyclerView.ViewHolder;
import com.google.gson.Gson;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.constant.LocalGlobalUtil;
import com.evtenor.smt.databinding.ItemDeviceBinding;
import com.evtenor.smt.impl.OnSelectListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.RequestBase;
import com.evtenor.smt.service.SmartManager;
import com.evtenor.smt.ui.view.ItemTouchCallBack;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.JsonUtils;
import com.evtenor.smt.utils.MyAnimationUtil;
import com.evtenor.smt.utils.NetworkUtil;
import com.evtenor.smt.utils.TipHelper;
import com.evtenor.smt.utils.TripleDesHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The type parameters pair Device items with the item_device layout binding; itemLayoutId and
 * convert are the overrides this adapter supplies to CommonAdapter.
 */
public class DragEditBindingAdapter extends CommonAdapter<Device, ItemDeviceBinding> {
    private Context mContext;
    /**
     * Holds one checked flag per row, matched by index to the device list. The same objects are
     * bound into the rows through setChecked, so flipping a flag here reaches the bound row
     * through data-binding observation.
     */
    private List<ObservableBoolean> mBooleanList = new ArrayList<>();
    private ItemTouchCallBack mItemTouchHelper;
    /**
     * A single flag shared by every row's binding through setVisible, so one setSwitch call
     * changes all rows at once.
     */
    private ObservableBoolean mSwitch;

    private List<ControlCountDown> controlCountDowns = new ArrayList<>();//由于item隐藏控件是公用的，所以采用定时器进行状态恢复
    /**
     * Filled only in setList and not refreshed by later taps, which is what lets a timer's
     * onFinish restore the earlier value.
     */
    private List<String> devStatusList = new ArrayList<>();//状态内容列表
    private SmartManager smartManager;

    private OnSelectListener onSelectListener;

    public DragEditBindingAdapter(Context context) {
        super(context);
        mContext = context;
        mSwitch = new ObservableBoolean(false);
    }

    public void setSmartManager(SmartManager smartManager) {
        this.smartManager = smartManager;
    }

    /**
     * Replaces all adapter state. A non-null selectList is used as given, so it must have an entry
     * for every device, because convert and getSelectDataList index it by row. Timers and saved
     * statuses are rebuilt from scratch; for example, three devices give three flags, three timers
     * and three saved statuses at indices 0 to 2.
     */
    public void setList(List<Device> deviceList, List<ObservableBoolean> selectList) {
        mBooleanList.clear();
        if (selectList != null) {
            mBooleanList.addAll(selectList);
        } else if (deviceList != null) {
            // Without a selection list every device starts unchecked, so each row has its flag.
            for (int i = 0; i < deviceList.size(); i++) {
                mBooleanList.add(new ObservableBoolean(false));
            }
        }
        if (deviceList != null) {
            // Hands the devices to the base adapter before the per-row timers and saved statuses
            // are built.
            update(deviceList, true);

            controlCountDowns.clear();
            devStatusList.clear();
            for (int i = 0; i < deviceList.size(); i++) {
                final Device device = deviceList.get(i);
                // Each timer captures its device and itself, so onFinish can both change that
                // device and find where the timer now sits in the list.
                final ControlCountDown countDownTimer = new ControlCountDown();
                countDownTimer.setDevicePos(device, i);
                countDownTimer.setOnCallback(new ControlCountDown.OnCallback() {
                    @Override
                    public void onBegin(long millisInFuture) {

                    }

                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        //设置当前设备状态为上一个状态
                        int currentPos = controlCountDowns.indexOf(countDownTimer);
                        if (currentPos < 0) return;
                        String dStatus = devStatusList.get(currentPos);
                        String tempDs = device.getDevStatus();
                        // A null saved status leaves the device untouched, and no redraw is
                        // posted.
                        if (dStatus != null) {
                            if (!dStatus.equals(tempDs))
                                device.setDevStatus(dStatus);
                            notifyItemChanged(currentPos);
                        }
                    }
                });
                controlCountDowns.add(countDownTimer);
                devStatusList.add(deviceList.get(i).getDevStatus());
            }
        }
    }

    /**
     * Out-of-range positions, including -1, are ignored.
     */
    public void changeChecked(int position) {
        if (position >= 0 && mBooleanList.size() > position) {
            ObservableBoolean checked = mBooleanList.get(position);
            checked.set(!checked.get());
        }
    }

    /**
     * Walks the flags by index and takes the device at the same index, so the result keeps display
     * order; for example, flags [true,false,true] give devices 0 and 2.
     */
    public List<Device> getSelectDataList() {
        List<Device> devices = new ArrayList<>();
        for (int i = 0; i < mBooleanList.size(); i++) {
            ObservableBoolean observableBoolean = mBooleanList.get(i);
            if (observableBoolean.get()) {
                Device device = getDataList().get(i);
                devices.add(device);
            }
        }
        return devices;
    }

    public void setSwitch(boolean value) {
        mSwitch.set(value);
    }

    /**
     * Returns the field itself, so callers that change this list change the adapter's selection.
     */
    public List<ObservableBoolean> getSelectList() {
        return mBooleanList;
    }

    public List<ControlCountDown> getControlCountDowns() {
        return controlCountDowns;
    }

    public List<String> getDevStatusList() {
        return devStatusList;
    }

    /**
     * Set true by every drag move and stays true until a caller resets it through
     * setListOrderChange.
     */
    public boolean isListOrderChange() {
        return isListOrderChange;
    }

    public void setListOrderChange(boolean listOrderChange) {
        isListOrderChange = listOrderChange;
    }

    private boolean isListOrderChange;

    /**
     * Call this after the RecyclerView exists. Before this call, mItemTouchHelper is null and
     * onDragEnable and onSwipeEnable do nothing.
     */
    public void initDrag(RecyclerView recyclerView) {

        mItemTouchHelper = new ItemTouchCallBack();
        mItemTouchHelper.setOnItemTouchListener(
                new ItemTouchCallBack.OnItemTouchListener() {
                    @Override
                    public void onMove(int fromPosition, int toPosition) {
                        // A move is applied as a chain of adjacent swaps. For example, moving from
                        // 1 to 3 swaps (1,2) and then (2,3), so the dragged item ends at 3 and the
                        // items that were at 2 and 3 shift up one. The same swaps run on all four
                        // lists to keep them aligned.
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(getDatas(), i, i + 1);
                                Collections.swap(mBooleanList, i, i + 1);
                                Collections.swap(controlCountDowns, i, i + 1);
                                Collections.swap(devStatusList, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(getDatas(), i, i - 1);
                                Collections.swap(mBooleanList, i, i - 1);
                                Collections.swap(controlCountDowns, i, i - 1);
                                Collections.swap(devStatusList, i, i - 1);
                            }
                        }
                        isListOrderChange = true;
                        // Records the dragged row's new index, so convert keeps shaking it while
                        // it is rebound there.
                        selectItem = toPosition;
                        notifyItemMoved(fromPosition, toPosition);
                    }

                    @Override
                    public void onSwiped(int position) {
                    }

                    @Override
                    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                        // Any non-idle state, such as the start of a drag or swipe, starts the
                        // shake on the touched row.
                        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                            MyAnimationUtil.startShakeByViewAnim(viewHolder.itemView, 1, 1000);//从自定义动画
                        }
                    }

                    @Override
                    public void clearView(RecyclerView recyclerView) {
                        // Stops the shake on the holder looked up with the stored selectItem
                        // value, if one is found.
                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForItemId(selectItem);
                        if (viewHolder != null) {
                            if (viewHolder.itemView != null)
                                viewHolder.itemView.clearAnimation();
                        }
                    }
                }
        );
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public void onDragEnable(boolean enable) {
        if (mItemTouchHelper != null) {
            mItemTouchHelper.setDragEnable(enable);
        }
    }

    public void onSwipeEnable(boolean enable) {
        if (mItemTouchHelper != null) {
            mItemTouchHelper.setSwipeEnable(enable);
        }
    }

    /**
     * Clears every flag and then notifies the listener. No notify call is made; the rows follow
     * their bound ObservableBooleans.
     */
    public void unselectAll() {
        for (ObservableBoolean ob : mBooleanList) {
            ob.set(false);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelectNone();
        }
    }

    private int selectItem = -1;//当前选中项
    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public void deleteItems() {
        List<Device> devices = getDatas();
        // Removes checked items in place; i is stepped back after each removal because the next
        // item has shifted into index i. The timer and saved-status lists are trimmed with them
        // so all four lists stay aligned.
        for (int i = 0; i < devices.size(); i++) {
            // Example: with flags [true,true,false], index 0 is removed and i drops to -1 and then
            // 0. The former index 1 is removed next, and the unchecked item stays at 0.
            if (mBooleanList.get(i).get()) {
                devices.remove(i);
                mBooleanList.remove(i);
                controlCountDowns.remove(i);
                devStatusList.remove(i);
                notifyItemRemoved(i);
                i--;
            }
        }
    }

    /**
     * Sets every flag and then notifies the listener. As with unselectAll, the rows update through
     * their bound flags, not through a notify call.
     */
    public void selectAll() {
        for (ObservableBoolean ob : mBooleanList) {
            ob.set(true);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelectAll();
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_device;
    }

    /**
     * Called to bind each row. Every widget the type branches may reveal is hidden first because
     * RecyclerView reuses row views, so a sensor row bound into a view that last held a switch
     * device does not keep the switch.
     */
    @Override
    protected void convert(ItemDeviceBinding viewBinding, ViewHolder.BindingHolder holder, final Device device, final int position) {
        ImageButton ibtnDeviceSwitch = holder.itemView.findViewById(R.id.ibtnDeviceSwitch);
        TextView tvDesc = holder.itemView.findViewById(R.id.tvDesc);
        TextView tvTemp = holder.itemView.findViewById(R.id.tv_temperature);
        TextView tvDeviceName = holder.itemView.findViewById(R.id.tvDeviceName);
        tvDeviceName.setText(device.getDevName());
        ImageView ivDeviceIcon = holder.itemView.findViewById(R.id.ivDeviceIcon);

        ibtnDeviceSwitch.setVisibility(View.INVISIBLE);
        tvDesc.setVisibility(View.INVISIBLE);
        tvTemp.setVisibility(View.INVISIBLE);

        // A type or status that fails to parse stays 0. Type 0 matches no branch, so such a row
        // shows only its name, icon and online label.
        int devType = 0;
        if (device.getDevType() != null) {
            try {
                devType = Integer.parseInt(device.getDevType());
            }catch (Exception e){}
        }
        String devStatus = device.getDevStatus();
        // setStatusToList receives the raw status before the branches below read statusCmd through
        // getStatusStrByIndex.
        device.setStatusToList(devStatus);
        int status = 0;
        if (devStatus != null) try {
            status = Integer.parseInt(devStatus);
        }catch (Exception e){}
        // The bundled icon for the type is Glide's placeholder while the device's icon URL loads.
        int iconRes = DeviceUtils.getDevIconId(devType, device.getDevType());
        Glide.with(mContext).load(device.getIconUrl()).centerCrop().placeholder(iconRes).into(ivDeviceIcon);
        int finalDevType = devType;

        // Types 101–107 and 301–304 only reveal the switch. Its image comes from the status parsed
        // above: for example, "1" gives the on image and anything else gives close.
        if (devType >= 101 && devType <= 107) {//可控设备
            ibtnDeviceSwitch.setVisibility(View.VISIBLE);
        } else if(devType == 201){//烟雾传感器
            // Types 201–206 share one format. splitSensorStatus yields [millis, code]; the time is
            // shown as HH:mm in the default time zone, and the label matched for the code, or the
            // raw code, goes on a second line. Any other shape leaves the description hidden.
            String[] statusStr = splitSensorStatus(devStatus);
            if(statusStr.length == 2) {
                tvDesc.setVisibility(View.VISIBLE);
                long time = Long.parseLong(statusStr[0]);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                tvDesc.setText(sdf.format(new Date(time)));
                String st = statusStr[1];
                if("70".equals(st)){
                    tvDesc.append("\n烟雾报警");
                }else if("71".equals(st)){
                    tvDesc.append("\n有人拆报警器");
                }else if("22".equals(st)){
                    tvDesc.append("\n有人拆报警器");
                }else if("99".equals(st)){
                    tvDesc.append("\n正常连接");
                }else {
                    tvDesc.append("\n" + st);
                }
            }
        }else if(devType == 202){//燃气传感器
            String[] statusStr = splitSensorStatus(devStatus);
            if(statusStr.length == 2) {
                tvDesc.setVisibility(View.VISIBLE);
                long time = Long.parseLong(statusStr[0]);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                tvDesc.setText(sdf.format(new Date(time)));
                String st = statusStr[1];
                if("60".equals(st)){
                    tvDesc.append("\n燃气报警");
                }else if("99".equals(st)){
                    tvDesc.append("\n正常连接");
                }else {
                    tvDesc.append("\n" + st);
                }
            }
        }else if(devType == 203){//漏水传感器
            String[] statusStr = splitSensorStatus(devStatus);
            if(statusStr.length == 2) {
                tvDesc.setVisibility(View.VISIBLE);
                long time = Long.parseLong(statusStr[0]);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                tvDesc.setText(sdf.format(new Date(time)));
                String st = statusStr[1];
                if("30".equals(st)){
                    tvDesc.append("\n浸水报警");
                }else if("31".equals(st)){
                    tvDesc.append("\n浸水解除");
                }else if("99".equals(st)){
                    tvDesc.append("\n正常连接");
                }else {
                    tvDesc.append("\n" + st);
                }
            }
        }else if(devType == 204){//人体传感器
            String[] statusStr = splitSensorStatus(devStatus);
            if(statusStr.length == 2) {
                tvDesc.setVisibility(View.VISIBLE);
                long time = Long.parseLong(statusStr[0]);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                tvDesc.setText(sdf.format(new Date(time)));
                String st = statusStr[1];
                if("10".equals(st)){
                    tvDesc.append("\n有人移动");
                }else if("99".equals(st)){
                    tvDesc.append("\n正常连接");
                }else if("22".equals(st)){
                    tvDesc.append("\n有人拆传感器");
                }else {
                    tvDesc.append("\n" + st);
                }
            }
        }else if(devType == 205){//门窗传感器
            String[] statusStr = splitSensorStatus(devStatus);
            if(statusStr.length == 2) {
                tvDesc.setVisibility(View.VISIBLE);
                long time = Long.parseLong(statusStr[0]);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                tvDesc.setText(sdf.format(new Date(time)));
                String st = statusStr[1];
                if("20".equals(st)){
                    tvDesc.append("\n门窗打开");
                }else if("21".equals(st)){
                    tvDesc.append("\n门窗关闭");
                }else if("22".equals(st)){
                    tvDesc.append("\n有人拆传感器");
                }else if("99".equals(st)){
                    tvDesc.append("\n正常连接");
                }else {
                    tvDesc.append("\n" + st);
                }
            }
        }else if(devType == 206){//智能开关
            String[] statusStr = splitSensorStatus(devStatus);
            if(statusStr.length == 2) {
                tvDesc.setVisibility(View.VISIBLE);
                long time = Long.parseLong(statusStr[0]);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                tvDesc.setText(sdf.format(new Date(time)));
                String st = statusStr[1];
                if("40".equals(st)){
                    tvDesc.append("\n单击按钮");
                }else if("99".equals(st)){
                    tvDesc.append("\n正常连接");
                }else {
                    tvDesc.append("\n" + st);
                }
            }
        }else if(devType >= 301 && devType <= 304){//灯光
            ibtnDeviceSwitch.setVisibility(View.VISIBLE);
        }else if(devType == 401){//温度、湿度传感器
            // With three fields, the second and third are shown as temperature and humidity; with
            // two, the first and second. For example, "x;23;45" shows 23℃ and 45%. Any other count
            // leaves the description hidden.
            String[] statusStr = devStatus == null ? new String[0] : devStatus.split(";");
            if(statusStr.length == 3) {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(statusStr[1] + "℃");
                tvDesc.append("\n" + statusStr[2] + "%");
            }else if(statusStr.length == 2){
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(statusStr[0] + "℃");
                tvDesc.append("\n" + statusStr[1] + "%");
            }
        }else if(devType == 402){//烟雾传感器4in1
            // The raw status is shown verbatim for this type and the next.
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(devStatus);
        }else if(devType == 403){//紧急广播
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(devStatus);
        }else if(devType == 602){//空调
            // Only a status of at least 14 characters that decodes to at least 7 bytes is
            // displayed. Byte 0 being 0 gives the close image and empty temperature text; any
            // other value gives the on image.
            if(devStatus.length() >= 14) {
                byte[] dataStatus = TripleDesHelper.hexStringToByteArray(devStatus);
                if (dataStatus.length >= 7) {
                    ibtnDeviceSwitch.setVisibility(View.VISIBLE);
                    int tacSwitch = dataStatus[0];
                    if (tacSwitch == 0) {
                        ibtnDeviceSwitch.setImageResource(R.mipmap.close);
                        tvTemp.setText("");
                    } else {
                        ibtnDeviceSwitch.setImageResource(R.mipmap.on);
                        int tacTemperature = 26;
                        // Byte 4 is read unsigned and used only within 16–30; otherwise 26 is
                        // shown. For example, a byte of 35 shows 26℃.
                        if ((dataStatus[4] & 0xFF) <= 30 && (dataStatus[4] & 0xFF) >= 16) {
                            tacTemperature = dataStatus[4] & 0xFF;
                        }

                        tvTemp.setVisibility(View.VISIBLE);
                        tvTemp.setText(tacTemperature + "℃");

                        int tacHumidityLevel = 2;
                        if ((dataStatus[3] & 0xFF) <= 3) {
                            tacHumidityLevel = dataStatus[3];
                        }

                        int tacFanSpeed = 0;//自动
                        if (dataStatus[1] == 1) {//高速

                        } else if (dataStatus[1] == 2) {//低速

                        }

                        int tacMode = dataStatus[5];
                        // Byte 5 selects the mode label appended under the temperature; values
                        // outside 0–5 add nothing.
                        switch (tacMode) {
                            case 0://自动
                                tvTemp.append("\n自动");
                                break;
                            case 1://通风
                                tvTemp.append("\n通风");
                                break;
                            case 2://除湿
                                tvTemp.append("\n除湿");
                                break;
                            case 3://制冷
                                tvTemp.append("\n制冷");
                                break;
                            case 4://制热
                                tvTemp.append("\n制热");
                                break;
                            case 5://睡眠
                                tvTemp.append("\n睡眠");
                                break;
                        }
                    }
                }
            }
        }else if(devType == 130){//智能插座(v1)
            ibtnDeviceSwitch.setVisibility(View.VISIBLE);
            // Types 130, 131 and 1001 take their on/off state from one field of statusCmd (index
            // 9, 0 and 2 respectively). "00" means off and any other value means on. With too few
            // fields, status keeps the value parsed from the raw status.
            if(device.statusCmd.size() > 10){
                String switchStr = device.getStatusStrByIndex(9);
                if("00".equals(switchStr)){
                    status = 0;
                }else {
                    status = 1;
                }
            }
        }else if(devType == 131){//三位智能插座
            ibtnDeviceSwitch.setVisibility(View.VISIBLE);
            if(device.statusCmd.size() > 2){
                String strSW = device.getStatusStrByIndex(0);
                if("00".equals(strSW)){
                    status = 0;
                }else {
                    status = 1;
                }
            }
        }else if(devType == 133){//智能灯
            ibtnDeviceSwitch.setVisibility(View.VISIBLE);
            byte[] dataStatus = TripleDesHelper.hexStringToByteArray(devStatus);
            // A decoded status of any other length keeps the parsed status and only logs an error.
            if(dataStatus.length == 12){
                //双色温灯或RGB灯任一打开即视为开
                if (dataStatus[0] == 1 || dataStatus[4] == 1){
                    status = 1;
                } else {
                    status = 0;
                }
            }else {
                showLog("数据出错");
            }
        }else if(devType == 1001){//风扇
            ibtnDeviceSwitch.setVisibility(View.VISIBLE);
            if(device.statusCmd.size() > 5){
                String strSwtich = device.getStatusStrByIndex(2);
                if("00".equals(strSwtich)){
                    status = 0;
                }else {
                    status = 1;
                }
            }
        }

        // Type 602 already set its own image in its branch, so only the other types take the image
        // from status.
        if(devType != 602) {
            if (status == 1) {
                ibtnDeviceSwitch.setImageResource(R.mipmap.on);
            } else {
                ibtnDeviceSwitch.setImageResource(R.mipmap.close);
            }
        }

        // A null flag leaves the label as the reused view had it. A value of 0, or one that fails
        // to parse, shows the offline text; anything else clears it.
        String isOnline = device.getIsOnline();
        if (isOnline != null){
            int online = 0;
            try {
                online = Integer.parseInt(isOnline);
            }catch (Exception e){}
            if(online == 0) {
                holder.setText(R.id.tvOnline, "离线");
            }else{
                holder.setText(R.id.tvOnline, "");
            }
        }
        // Captured for the click handler, so types 133 and 602 and the generic branch act on the
        // status as it was at bind time.
        final String devStatusValue = devStatus;
        final ViewHolder.BindingHolder bindingHolder = holder;

        // Each tap vibrates and then builds a command by type. Types 130, 131 and 1001 flip their
        // switch field between "00" and "01" inside statusCmd, which changes the device itself,
        // and send the whole field list. 130 and 131 also write field 11 first. Types 133 and 602
        // flip bytes of the bind-time status and send them re-encoded, leaving the device as it
        // was.
        holder.setOnClickListener(R.id.ibtnDeviceSwitch, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter to be built with an Activity context; any other
                // Context type throws ClassCastException on tap.
                TipHelper.Vibrate((Activity) mContext, 100);
                if(finalDevType == 130){//智能插座
                    if(device.statusCmd.size() > 10){
                        String strSwtich = device.getStatusStrByIndex(9);
                        String sw = "00";
                        if ("00".equals(strSwtich)) {
                            sw = "01";
                        }
                        device.setStatusByIndex(9, sw);
                        device.setDecimalByIndex(11, 3);
                        String cmd = device.statusCmdToString();
                        JsonUtils.svrDevParameterSet(smartManager, device.getDevId() , cmd);
                    }
                }else if (finalDevType == 131){//三位智能插座
                    if(device.statusCmd.size() > 10){
                        String strSwtich = device.getStatusStrByIndex(0);
                        String sw = "00";
                        if ("00".equals(strSwtich)) {
                            sw = "01";
                        }
                        device.setStatusByIndex(0, sw);
                        device.setDecimalByIndex(11, 1);
                        String cmd = device.statusCmdToString();
                        JsonUtils.svrDevParameterSet(smartManager, device.getDevId() , cmd);
                    }
                }else if (finalDevType == 133){//智能灯
                    byte[] dataStatus = TripleDesHelper.hexStringToByteArray(devStatusValue);
                    if(dataStatus!=null) {
                        if (dataStatus.length == 12) {
                            // LocalGlobalUtil.IS_CTT picks which byte the tap toggles: 0 flips
                            // byte 0 and 1 flips byte 4. With any other value, the status is
                            // re-sent unchanged.
                            if (LocalGlobalUtil.IS_CTT == 0) {
                                if (dataStatus[0] == 1) {
                                    showLog("关闭双色温灯");
                                    dataStatus[0] = 0;
                                } else {
                                    showLog("打开双色温灯");
                                    dataStatus[0] = 1;
                                }
                            } else if (LocalGlobalUtil.IS_CTT == 1) {
                                if (dataStatus[4] == 1) {
                                    showLog("关闭RGB灯");
                                    dataStatus[4] = 0;
                                } else {
                                    showLog("打开RGB灯");
                                    dataStatus[4] = 1;
                                }
                            }

                            String cmd = TripleDesHelper.byte2hex(dataStatus,dataStatus.length);
                            JsonUtils.svrDevParameterSet(smartManager, device.getDevId() , cmd);
                        }
                    }
                }else if(finalDevType == 602){//空调
                    // Only byte 0 is flipped; the other bytes go back as decoded, and the command
                    // is sent through airConditionerController instead of JsonUtils.
                    byte[] dataStatus = TripleDesHelper.hexStringToByteArray(devStatusValue);
                    if(dataStatus!=null) {
                        if (dataStatus.length >= 7) {
                            int tacSwitch = dataStatus[0];
                            if (tacSwitch == 0) {
                                dataStatus[0] = 1;
                            } else {
                                dataStatus[0] = 0;
                            }
                            String cmd = TripleDesHelper.byte2hex(dataStatus,dataStatus.length);
                            airConditionerController(device, cmd);
                        }
                    }
                }else if(finalDevType == 1001){//风扇
                    if(device.statusCmd.size() > 2){
                        String strSwtich = device.getStatusStrByIndex(2);
                        String sw = "00";
                        if ("00".equals(strSwtich)) {
                            sw = "01";
                        }
                        device.setStatusByIndex(2, sw);
                        String cmd = device.statusCmdToString();
                        JsonUtils.svrDevParameterSet(smartManager, device.getDevId() , cmd);
                    }
                }else{
                    // Generic devices treat "01" as on: "01" sends "00", and every other value
                    // sends "01". The device is updated at once and its row redrawn. The position
                    // is re-read from the holder because drags may have moved the row, and -1
                    // skips both the redraw and the timer. Restarting the row's timer schedules
                    // onFinish, which writes back the status saved in setList.
                    if("01".equals(devStatusValue)) {
                        JsonUtils.svrDevControl(device.getDevId() , "00",smartManager);
                        device.setDevStatus("00");
                    }else {
                        JsonUtils.svrDevControl(device.getDevId() , "01",smartManager);
                        device.setDevStatus("01");
                    }
                    int currentPos = bindingHolder.getAdapterPosition();
                    if(currentPos >= 0 && getDatas().size() > currentPos) {
                        notifyItemChanged(currentPos);
                    }
                    if(currentPos >= 0 && controlCountDowns.size() > currentPos) {
                        ControlCountDown countDownTimer = controlCountDowns.get(currentPos);
                        countDownTimer.reStart();
                    }
                }
            }
        });

        // Indexes the flag list by position, so it must hold an entry for every row being bound.
        viewBinding.setChecked(mBooleanList.get(position));
        viewBinding.setVisible(mSwitch);
        viewBinding.setDevice(device);
        // Keeps the shake on the row recorded in selectItem across rebinds, and stops any shake
        // left on other reused views.
        if (selectItem == position) {
            MyAnimationUtil.startShakeByViewAnim(holder.itemView, 1, 1000);
        }else{
            holder.itemView.clearAnimation();
        }
    }

    /**
     * Builds a svrDevParameterSet request with the logged-in client id, the device id and the
     * command, and publishes its Gson JSON through smartManager. With no network connection it
     * only logs and returns; with no smartManager it does nothing. No device state or timer is
     * changed here.
     */
    private void airConditionerController(Device device, String cmd){

        RequestBase requestBase = new RequestBase();
        requestBase.setApi("svrDevParameterSet");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("devId", device.getDevId());
        requestBase.setDataParams("cmdContent", cmd);
        boolean isNetConnect = NetworkUtil.isNetConnected(mContext);
        if (!isNetConnect){
            Log.e(TAG,"网络连接异常");
            return;
        }
        if(smartManager != null){
            smartManager.publish(new Gson().toJson(requestBase));
        }
    }

    private OnRefreshListener onRefreshListener;

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public interface OnRefreshListener{
        void onRefresh();
    }

    private static final String TAG = "DragEditBindingAdapter";

    private void showLog(String log){
        Log.e(TAG, log);
    }

    // Splits a "millis;code" sensor status; a null status or a non-numeric time gives no fields.
    public static String[] splitSensorStatus(String devStatus) {
        if (devStatus == null) return new String[0];
        String[] fields = devStatus.split(";");
        try {
            // Only the two-field case is checked. For example, "1000;70" returns ["1000","70"],
            // "abc;70" returns an empty array, and "1;2;3" comes back as three fields, which the
            // sensor branches skip because they require exactly two.
            if (fields.length == 2) Long.parseLong(fields[0]);
        } catch (NumberFormatException e) {
            return new String[0];
        }
        return fields;
    }
}
