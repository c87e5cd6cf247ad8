/*
 * Lists the devices bound to one background-music device and lets the user change that set. Once
 * the service connects, every device of the selected house is read from the local database into
 * allDeviceList, and then getDeviceRelation is sent. Its reply fills deviceList, which backs the
 * RecyclerView. Tapping the edit area opens DeviceSelectActivity with the current ids, and the
 * returned selection is sent as addDeviceRelation; that reply's ids are matched against
 * allDeviceList to rebuild the list. Pull-to-refresh and a "queryDevice" global refresh repeat the
 * fetch.
 */
package com.evtenor.smt.ui.fragment.device;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.DeviceManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.RequestBase;
import com.evtenor.smt.ui.activity.device.DeviceSelectActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 音乐设备
 */
@BindEventBus
public class MusicDeviceFragment extends BaseTaskSupportFragment{

    private static final String TAG = "MusicFragment";
    @BindView(R.id.deviceRecyclerView)
    EasyRecyclerView deviceRecyclerView ;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout ;

    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, with
     * notifyDataSetChanged after each rebuild, so the adapter keeps the same list object.
     */
    List<Device> deviceList = new ArrayList<>() ;
    private ListViewManager viewManager;
    private CommonAdapter<Device> commonAdapter;
    private Device mDevice;
    private DeviceManager deviceManager ;
    /**
     * Every device of the selected house from the local database. addDeviceRelation replies are
     * resolved against it, so a returned id that is not in this list is dropped.
     */
    List<Device> allDeviceList = new ArrayList<>() ;


    /**
     * Makes a new fragment on each call, unlike the cached instances of the switch fragments.
     */
    public synchronized static BaseTaskSupportFragment newInstance(Bundle bundle){
        BaseTaskSupportFragment fragment = new MusicDeviceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // Replaces the parent device whose id both requests send as parentId and both replies are
        // checked against.
        mDevice = (Device) args.getSerializable("Device");
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_music_device;
    }

    @Override
    public String setTitle() {
        // mDevice is loaded from the arguments here. The method returns null, so no title text is
        // supplied.
        Bundle bundle = getArguments();
        if (bundle != null){
            mDevice = (Device) bundle.getSerializable("Device");
        }
        return null;
    }

    @Override
    protected void init() {

        deviceManager = DBManagerFactory.getInstance().getDeviceManager() ;
        // The list manager puts a vertical layout on the RecyclerView inside the EasyRecyclerView.
        viewManager = new ListViewManager(context ,deviceRecyclerView.getRecyclerView());
        viewManager.setVerticalLayoutManager();

        commonAdapter = new CommonAdapter<Device>(context ,R.layout.item_action_device ,deviceList) {
            @Override
            protected void convert(ViewHolder holder, Device data, int position) {

                if (data.getDevType() != null){

                    // A devType that isn't numeric leaves devType at 0; for example, "abc" gives
                    // 0. Both the number and the raw string go to DeviceUtils to choose the
                    // placeholder shown until Glide loads iconUrl.
                    int devType = 0;
                    try {
                        devType = Integer.parseInt(data.getDevType());
                    } catch (Exception e) {
                    }
                    int devIconId = DeviceUtils.getDevIconId(devType,data.getDevType());
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    Glide.with(mContext).load(data.getIconUrl()).centerCrop().placeholder(devIconId).into(ivIcon);
                }

                holder.setText(R.id.tvName,data.getDevName());
                holder.setText(R.id.tvRoomName,data.getRoomName());
                // The selection mark in the shared item layout is hidden on every bind, so these
                // rows only display.
                holder.setVisible(R.id.ivSelect ,false);
            }
        };

        // Item clicks do nothing. Long click returns true, so the press counts as handled.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });

        deviceRecyclerView.setAdapter(commonAdapter);
        smartRefreshLayout.setEnableLoadMore(false); //是否启用上拉加载功能
        smartRefreshLayout.setEnableRefresh(true);    //是否启用下拉刷新功能
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull resends getDeviceRelation, and the spinner ends after
                // Common.REFRESH_LOAD_TIME whether or not a reply has arrived.
                getDeviceRelation() ;
                refreshlayout.finishRefresh(Common.REFRESH_LOAD_TIME);
            }
        });

        // Loading waits for onConnectedServicComplete, since the relation requests need the
        // service.
        needConnectServcie();

    }


    @OnClick({R.id.layoutEdit})
    void onClick(View v){

        if (v.getId() == R.id.layoutEdit){

            Intent intent = new Intent(context, DeviceSelectActivity.class);
            intent.putExtra("Position",0);
            intent.putExtra("DoType",6);
            // The ids of the devices now shown go as DevIdList. The cast to Serializable picks the
            // Serializable overload of putExtra for the ArrayList.
            List<String> selDevIds = new ArrayList<>();
            for (Device device : deviceList){
                selDevIds.add(device.getDevId());
            }
            intent.putExtra("DevIdList",(Serializable) selDevIds);
            // Request code 1 is matched in onActivityResult.
            launcherForResult(intent, 1);
        }

    }


    @Override
    public void onConnectedServicComplete() {
        // Registers for replies, then empties the list right away so old rows vanish before the
        // database reload, which in turn sends getDeviceRelation.
        registerSmtServiceDataCallback();
        deviceList.clear();
        commonAdapter.notifyDataSetChanged();
        refreshDeviceList();
    }

    @Override
    public void onRefreshGlobalVariable(String action) {
        super.onRefreshGlobalVariable(action);
        // A "queryDevice" refresh reloads allDeviceList, so the match of later addDeviceRelation
        // replies sees current devices.
        if ("queryDevice".equals(action)){
            refreshDeviceList();
        }
    }

    private void refreshDeviceList(){

        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Device>> emitter) throws Exception {

                // Selects the devices of the selected house, newest CreatedTime first, with ties
                // ordered by ascending DevPort.
                List<Device> list = deviceManager.queryBuilder()
                        .orderDesc(DeviceDao.Properties.CreatedTime)
                        .orderAsc(DeviceDao.Properties.DevPort)
                        .where(DeviceDao.Properties.HouseId.eq(BaseApplication.selectHouseId))
                        .build().list();
                emitter.onNext(list);
            }

        }).subscribe(new SubscribeListener<List<Device>>(context,LoadingType.NotShowLoading){
            @Override
            public void onNext(List<Device> list) {
                // allDeviceList is rebuilt before getDeviceRelation is sent. A null or empty
                // result leaves it empty, yet the relation fetch still runs.
                allDeviceList.clear();
                if (list != null && list.size() > 0){
                    allDeviceList.addAll(list);
                }
                getDeviceRelation() ;
            }
        });
    }

    @Override
    protected void onSmartServiceDataCallback(String api, String ver, String requestJson, int code, String message, String data) {
        super.onSmartServiceDataCallback(api, ver, requestJson, code, message, data);

        if ("addDeviceRelation".equals(api)){
            // Closes the dialog opened by addDeviceRelation for every reply code, failures
            // included.
            hideLoadingDialog();
            Log.d(TAG,"addDeviceRelation data:"+data);
            if (code == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (!jsonObject.isNull("parentId")){
                        String parentId = jsonObject.getString("parentId");
                        // Only a reply for this parent device is used. getString returns the
                        // devIds array as JSON text, which Gson parses into ids. deviceList is
                        // then rebuilt in allDeviceList order: with devIds ["a","c"] and local
                        // devices a, b, c, the list shows a and c; with an empty array, the list
                        // is cleared.
                        if (parentId.equals(mDevice.getDevId()) && !jsonObject.isNull("devIds")){
                            String devIds = jsonObject.getString("devIds");
                            deviceList.clear();
                            Type type = new TypeToken<List<String>>(){
                            }.getType();
                            List<String> list = new Gson().fromJson(devIds,type);
                            if (list != null && list.size() > 0) {
                                for (Device device : allDeviceList) {
                                    if (list.contains(device.getDevId())) {
                                        deviceList.add(device);
                                    }
                                }
                            }
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (code == 10){
                showShortToast(getString(R.string.str_param_null));
            }else if (code == 12){
                showShortToast(getString(R.string.str_user_notexist));
            }else if (code == 20){
                showShortToast(getString(R.string.str_user_noperm));
            }else{
                showShortToast("保存失败");
            }
        }else if ("getDeviceRelation".equals(api)){
            // This reply carries full Device objects under backMusicBindDevList, so they are shown
            // directly without matching against allDeviceList. The parent id is read from
            // backMusicId, not parentId.
            if (code == 1){
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (!jsonObject.isNull("backMusicId")){
                        String backMusicId = jsonObject.getString("backMusicId");
                        if (backMusicId.equals(mDevice.getDevId()) && !jsonObject.isNull("backMusicBindDevList")){
                            String listStr = jsonObject.getString("backMusicBindDevList");
                            Type type = new TypeToken<List<Device>>(){
                            }.getType();
                            List<Device> list = new Gson().fromJson(listStr,type);
                            deviceList.clear();
                            if (list != null && list.size() > 0) {
                                deviceList.addAll(list);
                            }
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (code == 10){
                showShortToast(getString(R.string.str_param_null));
            }else if (code == 12){
                showShortToast(getString(R.string.str_user_notexist));
            }else if (code == 20){
                showShortToast(getString(R.string.str_user_noperm));
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 2 for request 1 is handled; any other result is ignored.
        if (requestCode == 1 && resultCode == 2){
            // This local deviceList shadows the field: it holds the returned selection, not the
            // rows on screen.
            List<Device> deviceList = (List<Device>) data.getSerializableExtra("DeviceList");
            Log.d(TAG,"select deviceList:"+deviceList);
            if (deviceList != null) {
                // Only ids are sent. The rows on screen change once the addDeviceRelation reply
                // arrives.
                String[] devIds = new String[deviceList.size()];
                for (int i = 0; i < deviceList.size(); i++) {
                    devIds[i] = deviceList.get(i).getDevId();
                }
                addDeviceRelation(devIds);
            }
        }
    }

    /**
     * 绑定设备
     */
    private void addDeviceRelation(String[] devIds){

        RequestBase requestBase = new RequestBase();
        // Sends the full chosen id set for this parent with type 2, the same type
        // getDeviceRelation asks for.
        requestBase.setApi("addDeviceRelation");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("houseId",BaseApplication.selectHouseId);
        requestBase.setDataParams("parentId",mDevice.getDevId());
        requestBase.setDataParams("type",2);
        requestBase.setDataParams("devIds",devIds);
        // Without a manager, nothing is sent and no dialog appears.
        if (smartManager != null){
            showLoadingDialog("正在绑定", "连接超时");
            smartManager.publish(requestBase);
        }
    }

    /**
     * 获取设备关联列表
     */
    private void getDeviceRelation(){

        // The request goes out without a loading dialog, and it is skipped when smartManager is
        // null. mDevice must already be set, since its id is read unchecked.
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("getDeviceRelation");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("houseId",BaseApplication.selectHouseId);
        requestBase.setDataParams("parentId",mDevice.getDevId());
        requestBase.setDataParams("type",2);
        requestBase.setDataParams("devFlag",0);
        requestBase.setDataParams("backMusicBindDevListVer",0);
        if (smartManager != null){
            smartManager.publish(requestBase);
        }
    }
}
