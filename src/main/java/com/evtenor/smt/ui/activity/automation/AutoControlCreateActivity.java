/*
 * Lists the devices of the selected house whose control type fits, and lets the user turn them
 * into automation actions. A tap opens DeviceActionActivity for one device. A long press switches
 * to a multi-select mode in which deviceList and selectFlagList are kept aligned by index. In that
 * mode the "添加" button applies one on/off action to every checked device and broadcasts the list.
 * refreshDeviceList refills deviceList in place, both at start and when the "queryDevice" message
 * arrives, and the adapter redraws from that same list object.
 */
package com.evtenor.smt.ui.activity.automation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceAction;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.ui.activity.PushMsgActivity;
import com.evtenor.smt.ui.activity.device.DeviceActionActivity;
import com.evtenor.smt.ui.activity.scene.SceneSelectActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.NormalListDialog;
import com.evtenor.smt.ui.fragment.group.GroupActionActivity;
import com.evtenor.smt.ui.fragment.security.SecurityActionActivity;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class AutoControlCreateActivity extends ABaseSupportActivity {
    @BindView(R.id.deviceRecyclerView)
    EasyRecyclerView deviceRecyclerView;
    @BindView(R.id.tvSceneName)
    TextView tvSceneName;
    @BindView(R.id.sendMsg)
    ConstraintLayout sendMsg;

    @BindView(R.id.switchSecurity)
    ConstraintLayout switchSecurity;
    @BindView(R.id.group)
    ConstraintLayout group;

    private CommonAdapter<Device> commonAdapter;
    /**
     * Backing list of commonAdapter; refreshDeviceList clears and refills this same instance
     * rather than replacing it, so the adapter keeps seeing it.
     */
    private List<Device> deviceList;
    /**
     * One flag per deviceList entry, matched by position; only consulted while isEditMode is true.
     */
    private List<ObservableBoolean> selectFlagList; //选中标志
    /**
     * Set true by the first long press (multi-select) and reset by the back handler.
     */
    private Boolean isEditMode = false; //是否之前编辑模式
    /**
     * 0 allows multi-select; 1 hides the security and message entries and makes the group entry
     * pass DoType 2.
     */
    private Integer go_action = 0;



    @Override
    public void init(Bundle saveInstanceState) {
        deviceList = new ArrayList<>();

        // go_action is assigned only in setTitle, from the "go_action" extra, so this check sees
        // that value only if setTitle has already run.
        if (go_action==1){
            switchSecurity.setVisibility(View.GONE);
            sendMsg.setVisibility(View.GONE);
        }
        // The adapter is created first because the query callback returns early while
        // commonAdapter is still null.
        initRecyclerView();
        refreshDeviceList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling these fields makes a device query that finishes after destruction return early
        // in onNext, since it checks deviceList and commonAdapter for null.
        commonAdapter = null;
        deviceList = null;
        selectFlagList = null;
        go_action = null;
        isEditMode = null;
    }

    private void initRecyclerView() {
        new ListViewManager(context, deviceRecyclerView.getRecyclerView())
                .setVerticalLayoutManager();
        // Each row shows icon, name and room; the right icon shows the selection state in edit
        // mode and ic_turn otherwise.
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_action_device,deviceList) {
            @Override
            protected void convert(ViewHolder holder, Device device, int position) {
                ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                DeviceUtils.getInstance().glideUriToView(device.getIconUrl(),ivIcon);
                holder.setText(R.id.tvName,device.getDevName());
                holder.setText(R.id.tvRoomName,device.getRoomName());

                ImageView ivSelect = holder.itemView.findViewById(R.id.ivSelect);
                // The size check covers a row bound while the flags are shorter than the list;
                // such a row falls back to ic_turn.
                if (isEditMode && selectFlagList!=null && selectFlagList.size()>position){
                    ObservableBoolean observableBoolean = selectFlagList.get(position);
                    if (observableBoolean.get()){
                        ivSelect.setImageResource(R.mipmap.icon_pwd_display);
                    }else{
                        ivSelect.setImageResource(R.mipmap.icon_pwd_hide);
                    }
                }else{
                    ivSelect.setImageResource(R.mipmap.ic_turn);
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    Device device = deviceList.get(position);
                    if (device!=null && device.getDevType()!=null){
                        // For types 0602, 0604 and 0609 the status must be exactly 16 characters
                        // or the tap stops with a toast. This check runs before the edit-mode
                        // branch, so such a device cannot be checked either.
                        if (device.getDevType().equals("0602") || device.getDevType().equals("0604") || device.getDevType().equals("0609")){
                            //状态数据格式不符时无法使用
                            if (device.getDevStatus()==null || device.getDevStatus().length()!=16){
                                showShortToast(getString(R.string.ac_not_matching));
                                return;
                            }
                        }
                    }
                    //如果编辑状态
                    if (isEditMode && selectFlagList!=null && selectFlagList.size()>position){
                        ObservableBoolean observableBoolean = selectFlagList.get(position);
                        observableBoolean.set(!observableBoolean.get());
                        commonAdapter.notifyItemChanged(position);
                        return;
                    }
                    Device clickedDevice = deviceList.get(position);
                    // Outside edit mode, the single device goes to DeviceActionActivity with
                    // DoType 1.
                    Intent intent = new Intent(context,DeviceActionActivity.class);
                    intent.putExtra("Device",clickedDevice);
                    intent.putExtra("DoType",1); //动作
                    launcher(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }}
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                try {
                    // Multi-select starts only when go_action is 0 and not already in edit mode; a
                    // later long press changes nothing, and returning true consumes the press in
                    // every case.
                    if (go_action == 0){
                        if (!isEditMode) {
                            isEditMode = true;
                            rightBtn.setVisibility(View.VISIBLE);
                            //显示多选模式按钮,多选模式时顶部右边文字为添加
                            setTopLeftButton("退出",null);
                            setTopRightButton("添加", new OnClickListener() {
                                @Override
                                public void onClick() {
                                    if (isEditMode && selectFlagList!=null){
                                        List<Device> devices = new ArrayList<>();
                                        //取选中数据
                                        for (int i=0;i<selectFlagList.size();i++){
                                            ObservableBoolean observableBoolean = selectFlagList.get(i);
                                            if (observableBoolean.get()){
                                                // Checked devices are collected in list order, and
                                                // the status edits below are made on the clone()
                                                // result rather than on the object held in
                                                // deviceList.
                                                Device device = deviceList.get(i).clone();
                                                devices.add(device);
                                            }
                                        }
                                        //判断是否有选中
                                        if (devices.size()>0){
                                            NormalListDialog dialog = new NormalListDialog(context, "选择设备动作", new NormalListDialog.OnItemClickSelectListener() {
                                                @Override
                                                public void onItemClickSelect(int position, String val) {

                                                    // position is the dialog row, 0 for "开" and 1 for
                                                    // "关". It picks the matching DeviceAction for each
                                                    // device's type; a device with no matching action
                                                    // keeps its current status.
                                                    for (Device device : devices) {
                                                        String devSt = device.getDevStatus();

                                                        DeviceAction da = DeviceUtils.getInstance().getDevActionByDevType(BaseApplication.sceneAndAutoThenActions, device.getDevType(), position);
                                                        if (da!=null) {
                                                            showLog("DevType---" + da.getDevType() + "  status:" + da.getDevStatus() + "  devSt:" + devSt);

                                                            if ("0602".equals(da.getDevType())) {
                                                                if (da.getDevStatus() != null) {
                                                                    // For 0602 only the first two and last two
                                                                    // characters are replaced. Example: devSt
                                                                    // "0011223344556677" with an action starting "01"
                                                                    // gives "01" + "112233445566" + "01" =
                                                                    // "0111223344556601".
                                                                    if (devSt != null && devSt.length() >= 16) {
                                                                        if (da.getDevStatus().startsWith("01")) {
                                                                            da.setDevStatus("01" + devSt.substring(2, devSt.length() - 2) + "01");

                                                                        } else if (da.getDevStatus().startsWith("00")) {
                                                                            da.setDevStatus("00" + devSt.substring(2, devSt.length() - 2) + "01");
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            // For 0113 the status comes straight from the dialog
                                                            // row ("01" for row 0, "00" for row 1), overriding
                                                            // whatever the looked-up action held.
                                                            if ("0113".equals(da.getDevType())) {
                                                                //开启
                                                                if (position == 0) {
                                                                    da.setDevStatus("01");
                                                                }
                                                                //关闭
                                                                else if (position == 1) {
                                                                    da.setDevStatus("00");
                                                                }
                                                            }


                                                            device.setDevStatus(da.getDevStatus());
                                                        }
                                                    }
                                                    //刷新数据
                                                    String action = "com.action.add_multiple_actions";
                                                    // All edited devices go out in one broadcast with
                                                    // DoType 1, then this screen closes.
                                                    Intent intent = new Intent(action);
                                                    intent.putExtra("DeviceList", (Serializable) devices);
                                                    intent.putExtra("DoType", 1);
                                                    sendBroadcast(intent);
                                                    finishSelf();
                                                }
                                            });
                                            dialog.setSubTiltle("批量添加会自动选择相似动作");
                                            dialog.setList(Arrays.asList("\"开\"","\"关\""));
                                            dialog.show();
                                        }else{
                                            showShortToast("请选择设备");
                                        }
                                    }
                                }
                            });
                            //是否选择中标志
                            if (selectFlagList==null){
                                selectFlagList = new ArrayList<>();
                            }else{
                                selectFlagList.clear();
                            }
                            //批量选择时默认值
                            int size = deviceList.size();
                            for (int i=0;i<size;i++){
                                selectFlagList.add(new ObservableBoolean(false));
                            }
                            commonAdapter.notifyDataSetChanged();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

        deviceRecyclerView.setAdapter(commonAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_auto_control;
    }




    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        // Any other key is left to the base class; "queryDevice" reloads the list.
        if ("queryDevice".equals(key)){
            refreshDeviceList();
        }
    }
    //查询当前房屋中可显示的设备
    private void refreshDeviceList() {
        // The database query runs inside subscribe, and its result reaches onNext below, which
        // updates the adapter.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                // This local list shadows the field and holds the raw result: devices of the
                // selected house whose IsShow is "1".
                List<Device> deviceList = DBManagerFactory.getInstance()
                        .getDeviceManager()
                        .queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())
                                , DeviceDao.Properties.IsShow.eq("1"))
                        .build().list();
                emitter.onNext(deviceList);
            }
        }).subscribe(new SubscribeListener<List<Device>>(this,LoadingType.NotShowLoading){
            @Override
            public void onNext(@NotNull List<Device> list) {
                try {
                    if ( deviceList == null || commonAdapter == null){
                        return;
                    }
                    deviceList.clear();
                    if (list.size()>0){
                        for (Device device:list){
                            String controlType = device.getControlType();
                            // Only devices whose controlType characters 2–3 are "02" or "03" are
                            // kept. For example, "0102" yields "02" and is kept, "0101" is
                            // dropped, and a null value or one shorter than 4 characters is
                            // dropped.
                            if (controlType!=null && controlType.length()>=4){
                                controlType = controlType.substring(2,4);
                                if ("02".equals(controlType) || "03".equals(controlType)){
                                    deviceList.add(device);
                                }
                            }
                        }
                    }
                    // Rebuild the flags so they match the reloaded list by position.
                    if (isEditMode && selectFlagList!=null){
                        selectFlagList.clear();
                        for (int i=0;i<deviceList.size();i++){
                            selectFlagList.add(new ObservableBoolean(false));
                        }
                    }
                    commonAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    @Override
    protected boolean clickReturnBeforeFinish(View v) {
        // While in edit mode, back only leaves that mode, hides the right button and restores the
        // left icon; returning true keeps the activity open.
        if (isEditMode){
            isEditMode = false;
            if (selectFlagList!=null) selectFlagList.clear();
            rightBtn.setVisibility(View.INVISIBLE);
            commonAdapter.notifyDataSetChanged();
            setTopLeftButton(R.mipmap.icon_left,null);
            return true;
        }else
            return super.clickReturnBeforeFinish(v);
    }

    @Override
    public String setTitle() {
        go_action = getIntent().getIntExtra("go_action", 0);
        return "添加动作";
    }

    @OnClick({ R.id.doOneScene ,R.id.sendMsg,R.id.switchSecurity,R.id.group})
    void onClick(View v) {
        // The scene picker gets DoType 3, the message screen DoType 1, and the security screen no
        // DoType.
        if (v.getId() == R.id.doOneScene) {
            Intent intent = new Intent(this, SceneSelectActivity.class);
            intent.putExtra("DoType",3);
            launcher(intent);
        }else if (v.getId()==R.id.sendMsg){
            Intent intent = new Intent(this, PushMsgActivity.class);
            intent.putExtra("DoType",1);
            launcher(intent);
        }else if (v.getId()==R.id.switchSecurity){
            Intent intent = new Intent(this, SecurityActionActivity.class);
            launcher(intent);
        }else if (v.getId()==R.id.group){//群组
            Intent intent = new Intent(this, GroupActionActivity.class);
            // The group screen gets DoType 2 when go_action is 1 and DoType 1 otherwise.
            if (go_action == 1){
                intent.putExtra("DoType",2);
            }else {
                intent.putExtra("DoType",1);
            }
            launcher(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 1 is handled; the returned Scene's name is shown,
        // and data is read without a null check in that case.
        if (requestCode==1 && resultCode == 1){
            Scene scene = (Scene) data.getSerializableExtra("Scene");
            if (scene!=null) tvSceneName.setText(scene.getSceName());
        }
    }
}
