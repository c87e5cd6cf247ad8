/*
 * Lets the user pick which lock users may open a lock, then hands the choice back to an earlier
 * screen. The Device comes in through the launching Intent, and init publishes a queryLockAlias
 * request. The reply arrives in onSmartHomeServiceDataCallback, which fills lockAliaDataList and a
 * parallel selectedList that shares its indices. Tapping a row flips its entry in selectedList.
 * The top-right button built in setTitle runs specifiesUserToOpenLock, which writes the chosen
 * user numbers onto the Device as a semicolon-joined string and broadcasts it.
 */
package com.evtenor.smt.ui.activity.lock;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.lock.LockAlia;
import com.evtenor.smt.model.lock.LockAliaData;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@BindEventBus
public class LockConditionActivity extends ABaseSupportActivity {
    @BindView(R.id.re_lock_condition)
    EasyRecyclerView re_lock_condition;
    private CommonAdapter<LockAlia> commonAdapter;
    /**
     * Rows shown by the adapter. User numbers are in three-digit decimal form after a query reply;
     * selected rows switch to four-digit hex once the confirm button has run.
     */
    private List<LockAlia> lockAliaDataList;
    private List<String> createList;          //选中用户的编号
    private List<Boolean> selectedList;       // 选择状态
    private Device mDevice;
    /**
     * DoType from the Intent, or -1 if absent. Only the value 2 is passed on as 2.
     */
    private int doType;
    /**
     * Position from the Intent, or -1 if absent. A value of 0 turns on preselection from
     * dev_status, and -1 changes how many activities are removed after confirming.
     */
    private int fromPosition = -1;
    /**
     * Hex user numbers split from dev_status; this is set only when fromPosition is 0.
     */
    private String aliaSpecifiedArray[];    //用户数组
    @Override
    public void init(Bundle saveInstanceState) {
        showLog("init");
        lockAliaDataList = new ArrayList<>();
        createList=new ArrayList<>();
        selectedList = new ArrayList<>();
        // initData reads mDevice, so it must run before the check below. initView still runs for a
        // bad device.
        initData();
        initView();
        // initData has already asked to finish when the device is missing; returning here keeps
        // the query from being sent without a device id.
        if (mDevice == null || TextUtils.isEmpty(mDevice.getDevId())) {
            return;
        }

        //查询锁用户别名
        showLoadingDialog("加载中");
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryLockAlias(mDevice.getDevId())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        commonAdapter=null;
        lockAliaDataList=null;
        createList=null;
        selectedList=null;
        mDevice=null;
        aliaSpecifiedArray=null;
    }

    // 接收设备信息

    private void initData() {
        Intent intent = getIntent();
        mDevice = (Device) intent.getSerializableExtra("Device");
        if (mDevice == null || TextUtils.isEmpty(mDevice.getDevId())) {
            finishSelf();
            return;
        }
        fromPosition = intent.getIntExtra("Position", -1);

        String dev_status = intent.getStringExtra("dev_status");
        doType = intent.getIntExtra("DoType", -1);
        showLog("devStatus:" + dev_status + ",fromPosition:" + fromPosition+",doTYpe:"+doType);
        // dev_status is read as the list of already-chosen users only when the screen was opened
        // from position 0. For example, "000a;0012" gives ["000a", "0012"].
        if(fromPosition==0){
            if(!TextUtils.isEmpty(dev_status)){
                aliaSpecifiedArray=dev_status.split(";");
            }
        }
    }

    private void initView() {
        showLog("--initView");
        // Sets up a vertical list with grey separators on the RecyclerView inside the
        // EasyRecyclerView.
        ListViewManager lvm = new ListViewManager(context, re_lock_condition.getRecyclerView());
        lvm.setVerticalLayoutManager()
                .setSeparateLine(Color.parseColor("#c0c0c0"));

        // The adapter is bound to lockAliaDataList itself, so the callback refills that list in
        // place and only has to notify the adapter.
        commonAdapter = new CommonAdapter<LockAlia>(context, R.layout.item_lock_condition, lockAliaDataList) {
            @Override
            protected void convert(ViewHolder holder, LockAlia lockAliaData, int position) {
                try {
                    holder.setText(R.id.tv_create, lockAliaData.getLockUserNo());
                    holder.setText(R.id.tv_nick_lock, lockAliaData.getLockAlias());
                    ImageView ivIcon = holder.itemView.findViewById(R.id.lock_selected);
                    // selectedList is read at the same position, so it needs an entry for every
                    // row. An out-of-range index is caught below, and the icon is then left as it
                    // was.
                    if (selectedList.get(position)) {
                        ivIcon.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the row layout the same whether or not
                        // the row is selected.
                        ivIcon.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Tapping toggles the row's selection and redraws only that row.
                boolean sel = selectedList.get(position);
                selectedList.set(position, !sel);
                commonAdapter.notifyItemChanged(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        re_lock_condition.setAdapter(commonAdapter);


        re_lock_condition.getRecyclerView().setNestedScrollingEnabled(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_lock_condition;
    }


    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // Only replies to queryLockAlias are handled. Each one closes the loading dialog opened in
        // init, whatever its code.
        if ("queryLockAlias".equals(api)) {
            // 锁用户别名查询
            dismissLoadingDialog();
            showLog("--------queryLockAlias-------data:" + data);
            if (code == 1) {
                // Any exception from parsing the JSON or a non-hex user number is caught and only
                // printed. In that case the list may be left partly filled and the adapter is not
                // notified.
                try {
                    LockAliaData lockAliaData = GsonUtils.fromJson(data, LockAliaData.class);
                    if (lockAliaData != null) {
                        String devId = lockAliaData.getDevId();

                        // Replies for another device are ignored, though the adapter is still
                        // notified below.
                        if (devId != null && devId.equals(mDevice.getDevId())) {
                            List<LockAlia> alias = lockAliaData.getLockAliasList();
                            lockAliaDataList.clear();
                            if (alias != null && alias.size() > 0) {
                                for (LockAlia lockAlia : alias) {
                                    // Entries with user number "0000" are left out. The rest are
                                    // rewritten from hex to three-digit decimal; for example,
                                    // "000a" parses to 10 and becomes "010".
                                    if (!lockAlia.getLockUserNo().equals("0000")) {
                                        lockAlia.setLockUserNo(String.format(Locale.getDefault(), "%03d", Integer.parseInt(lockAlia.getLockUserNo(), 16)));
                                        lockAliaDataList.add(lockAlia);
                                    }

                                }

                                //初始化选择状态，已指定的用户默认选中
                                selectedList.clear();
                                // Builds one flag per row, in row order. With fromPosition 0, a
                                // row starts selected when any dev_status entry, converted the
                                // same hex-to-decimal way, equals its user number; for example,
                                // "0012" matches row "018".
                                for (int i = 0; i < lockAliaDataList.size(); i++) {
                                    if (fromPosition == 0) {
                                        boolean isExist=false;
                                       if(aliaSpecifiedArray != null && aliaSpecifiedArray.length>0) {
                                           for (String str:aliaSpecifiedArray){
                                               if(String.format(Locale.getDefault(), "%03d", Integer.parseInt(str, 16)).equals(lockAliaDataList.get(i).getLockUserNo())){
                                                   isExist=true;
                                               }
                                           }
                                       }
                                       if(isExist){
                                           selectedList.add(true);
                                       }else{
                                           selectedList.add(false);
                                       }
                                    } else {
                                        // When opened from any other position, no row starts
                                        // selected.
                                        selectedList.add(false);
                                    }
                                }
                            }
                        }
                    }

                  commonAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    @Override
    public String setTitle() {
        showLog("setTitle");
        // The confirm button in the top bar is the only path to specifiesUserToOpenLock.
        setTopRightButton("确定", new OnClickListener() {
            @Override
            public void onClick() {
                //开锁
                specifiesUserToOpenLock();
            }
        });
        return "指定用户开锁";
    }

    /**
     * 指定用户开锁
     */
    private void specifiesUserToOpenLock() {
        try {
            for (int i = 0; i < selectedList.size(); i++) {
                if (selectedList.get(i)) {
                    // Each selected row's number is turned back from decimal to four-digit hex in
                    // place, the reverse of the conversion in the callback. For example, "010"
                    // parses to 10 and becomes "000a".
                    lockAliaDataList.get(i).setLockUserNo(String.format(Locale.getDefault(), "%04x", Integer.parseInt(lockAliaDataList.get(i).getLockUserNo())));
                    showLog("createList--"+lockAliaDataList.get(i).getLockUserNo());
                    createList.add(lockAliaDataList.get(i).getLockUserNo());
                }
            }
         if (createList.size() > 0) {
            String user="";
             for (int i = 0; i < createList.size(); i++) {
                 user += createList.get(i) + ";";
             }
             // Joins the numbers with semicolons and drops the trailing one, the same form
             // initData splits. For example, ["000a", "0012"] gives "000a;0012".
             user = user.substring(0,user.length()-1);
             showLog("user:"+user);
             mDevice.setDevStatus(user);
             Intent addIntent = new Intent("com.action.add_action");
             // A DoType of 2 is forwarded as 2; any other value, including the -1 default, goes
             // out as 1.
             if(doType==2){
                 addIntent.putExtra("DoType", 2);
             }else{
                 addIntent.putExtra("DoType", 1);
             }

            addIntent.putExtra("Device", mDevice);
            addIntent.putExtra("Position", fromPosition);
             // The broadcast carries the updated Device and the original Position to any receiver
             // registered for this action.
             sendBroadcast(addIntent);
             BaseApplication application = (BaseApplication) getApplication();

             // The count passed to removeLastActivity depends on whether a Position was supplied:
             // 3 when it was absent (-1), and 2 otherwise.
             if(fromPosition==-1){
                 application.removeLastActivity(3);
             }else{
                 application.removeLastActivity(2);
             }

             finishSelf();
         }else{
             // With nothing selected, the screen stays open and a toast asks the user to choose.
             showShortToast("请指定用户");
         }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
