/*
 * Shows the visible devices of the selected house as a tappable list, either all of them or only
 * those in one room. It also keeps the user's picks in the device-id list shared through
 * DeviceUtils. init builds the lists and the adapter. Each time the fragment is shown, or a
 * "queryDevice" message arrives, refreshDeviceList reloads the devices from the database and
 * rebuilds one selection flag per device from the shared ids. A tap flips a row's flag and adds or
 * removes that device's id. A successful room-rename callback can switch the room filter and
 * reload.
 */
package com.evtenor.smt.ui.activity.simple;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.RoomDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.DeviceManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class Simple_Device_List extends ABaseTaskSupportFragment {


    /**
     * Bound by Simple_Device_List_ViewBinding. Its inner RecyclerView gets the layout manager, and
     * the adapter is set on the outer view.
     */
    @BindView(R.id.deviceRecyclerView)
    EasyRecyclerView deviceRecyclerView;
    private String roomName;
    private DeviceManager deviceManager;
    private List<Device> devices;//数据源
    private CommonAdapter<Device> commonAdapter;
    /**
     * Parallel to devices: the flag at index i belongs to the device at index i, so both lists are
     * rebuilt together in onNext.
     */
    private List<ObservableBoolean> observableBooleans;//RecyclerView选择动作的标记。

    /**
     * The default name doubles as the marker for "no room filter" in refreshDeviceList and in the
     * rename handler.
     */
    public Simple_Device_List() {
        this.roomName="设备";
    }

    /**
     * If the system recreates the fragment with the no-arg constructor, roomName comes back from
     * the saved state in onCreate.
     */
    @SuppressLint("ValidFragment")
    public Simple_Device_List( String roomName) {
        this.roomName = roomName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is the fallback when the key is absent, so a state without it
            // keeps the constructor's name.
            roomName = savedInstanceState.getString("roomName", roomName);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a fragment recreated through the no-arg constructor gets its room filter
        // back.
        outState.putString("roomName", roomName);
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_simple__device__list;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void init() {
        // These lists must exist before initRecyclerView, because the adapter is built over this
        // same devices list object.
        devices=new ArrayList<>();
        observableBooleans=new ArrayList<>();
        deviceManager = DBManagerFactory.getInstance().getDeviceManager();
        initRecyclerView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloading on every show rebuilds both the rows and the check marks from the database and
        // the shared id list.
        refreshDeviceList();
    }

    @Override
    protected void onGetMessageKey(String msgKey) {
        super.onGetMessageKey(msgKey);
        if("queryDevice".equals(msgKey)){
            refreshDeviceList();
        }
    }

    private void initRecyclerView() {
        new ListViewManager(context, deviceRecyclerView.getRecyclerView()).setVerticalLayoutManager();
        // The adapter keeps a reference to devices, so later updates must change that list in
        // place rather than assign a new one.
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action_device, devices) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                // Any exception while binding a row is printed and swallowed, which leaves that
                // row partly filled.
                try {
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    ImageView isSelected=holder.itemView.findViewById(R.id.ivSelect);
                    if (device != null) {
                        DeviceUtils. getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                    }
                    holder.setText(R.id.tvName, device.getDevName());
                    holder.setText(R.id.tvRoomName, device.getRoomName());
                    // Looked up by position, which relies on observableBooleans and devices having
                    // the same length and order.
                    ObservableBoolean ob=observableBooleans.get(position);
                    if(ob.get()){
                        isSelected.setVisibility(View.VISIBLE);
                        isSelected.setImageResource(R.mipmap.selection);
                    }else{
                        // INVISIBLE rather than GONE keeps the mark's space, so rows stay the same
                        // width whether picked or not.
                        isSelected.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    ObservableBoolean ob=observableBooleans.get(position);
                    // The flag is flipped first and the shared ids follow it; for example, a row
                    // going from false to true adds its devId, and a second tap removes it.
                    ob.set(!ob.get());
                    if(ob.get()){
                        DeviceUtils. getInstance().addDeviceId(devices.get(position).getDevId());
                    }else{
                        DeviceUtils. getInstance().removeDeviceId(devices.get(position).getDevId());
                    }
                    // Only the tapped row is rebound, which redraws its check mark from the new
                    // flag value.
                    commonAdapter.notifyItemChanged(position);
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes the long press, so it has no effect.
                return true;
            }
        });

        deviceRecyclerView.setAdapter(commonAdapter);


    }


    private void refreshDeviceList() {
        SchedulersHelper
                .io2Main(new ObservableOnSubscribe<List<Device>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<Device>> e) {

                        // With the default name, the query matches only the selected house and
                        // IsShow "1". Otherwise it also requires RoomName to equal roomName. Both
                        // sort newest CreatedTime first, then by ascending DevPort.
                        if(roomName.equals("设备")){
                            List<Device> list = deviceManager.queryBuilder()
                                    .orderDesc(DeviceDao.Properties.CreatedTime)
                                    .orderAsc(DeviceDao.Properties.DevPort)
                                    .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                                            DeviceDao.Properties.IsShow.eq("1"))
                                    .build()
                                    .list();
                            // A single list is emitted per refresh; nothing else is sent to the
                            // emitter.
                            e.onNext(list);
                        }else{
                            List<Device> list = deviceManager.queryBuilder()
                                    .orderDesc(DeviceDao.Properties.CreatedTime)
                                    .orderAsc(DeviceDao.Properties.DevPort)
                                    .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                                            DeviceDao.Properties.RoomName.eq(roomName),
                                            DeviceDao.Properties.IsShow.eq("1")
                                    )
                                    .build()
                                    .list();

                            e.onNext(list);
                        }
                    }
                })
                .subscribe(new SubscribeListener<List<Device>>(getContext(), LoadingType.NotShowLoading) {
                    @Override
                    public void onNext(List<Device> deviceList) {
                        // Cleared and refilled in place because the adapter reads this exact list
                        // object.
                        devices.clear();
                        devices.addAll(deviceList);
                        observableBooleans.clear();
                        if(deviceList!=null){
                            // Every device starts unpicked. A device whose id is already in the
                            // shared list is then marked: devices [A, B, C] with shared ids [C]
                            // give flags [false, false, true].
                            for (int i=0;i<deviceList.size();i++){
                                observableBooleans.add(new ObservableBoolean(false));
                            }

                            List<String> list=DeviceUtils. getInstance().getDeviceIds();

                            if(list.size()>0){
                                for (String devId :list) {
                                    for (int i=0;i<devices.size();i++){
                                        // Shared ids with no match here, such as devices of
                                        // another room, are left as they are in DeviceUtils rather
                                        // than dropped.
                                        if(devices.get(i).getDevId().equals(devId)){
                                            observableBooleans.get(i).set(true);
                                        }
                                    }
                                }
                            }

                        }

                        // A full rebind is used because both the rows and all flags were replaced.
                        commonAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        //接口号:updateRoom  编辑房间信息
        if ("updateRoom".equals(api)) {
            // Code 1 is taken as success. The new name is applied only while this fragment is
            // visible, so a hidden one keeps filtering by the old name, and only when this list's
            // room was the one renamed: the room table already holds the new name, so no room of
            // the house is left with the old one. The all-devices list and other rooms' lists keep
            // theirs.
            if(code==1){
                if (isSupportVisible() && !roomName.equals("设备") && DBManagerFactory.getInstance().getRoomManager().queryBuilder()
                        .where(RoomDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                                RoomDao.Properties.Name.eq(roomName)).count() == 0) {
                    // The callback's data is read as a Room, and its name becomes the new filter
                    // before the list is reloaded.
                    Room room= GsonUtils.fromJson(data, Room.class);
                    roomName= room.getName();
                    refreshDeviceList();
                }
            }
        }
    }
}
