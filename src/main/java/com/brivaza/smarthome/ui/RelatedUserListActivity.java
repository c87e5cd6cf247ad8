/*
 * Shows the users linked to one device, identified by the "deviceId" and "deviceCode" extras, in a
 * pull-to-refresh list. RelatedUserListDao posts either the list or a failure to handler, which
 * rebuilds the adapter and ends the refresh animation. A long press removes a type 0 user after a
 * confirm dialog, but only if an entry carrying the viewer's own stored id has type 1.
 * UnboundDeviceDao's reply (what 1006) closes the dialog and reloads the list on success.
 */
package com.brivaza.smarthome.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brivaza.smarthome.adapter.RelatedUserListAdapter;
import com.brivaza.smarthome.bean.RelatedUserListData;
import com.brivaza.smarthome.bean.UnboundDeviceResult;
import com.brivaza.smarthome.dao.RelatedUserListDao;
import com.brivaza.smarthome.dao.UnboundDeviceDao;
import com.brivaza.smarthome.utils.Constant;
import com.evtenor.lib.R;

import java.util.List;

/**
 * 设备相关联的用户列表
 */
public class RelatedUserListActivity extends BaseActivity {

    private ImageView ivUserBack;
    private PullToRefreshListView list;
    private List<RelatedUserListData> userList;
    private RelatedUserListAdapter adapter;
    private AlertDialog deleteUserListDialog;
    private long deviceId;
    private String deviceCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.evtenor.open_door.R.layout.activity_related_user_list);
        immersiveStatusBarSetting();
        // Falls back to -1 when the extra is missing, and that value is passed on unchanged to
        // every list request.
        deviceId = getIntent().getLongExtra("deviceId", -1);        //获取设备的ID
        deviceCode = getIntent().getStringExtra("deviceCode");
        new RelatedUserListDao().getData(handler, deviceId);
        initView();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constant.RELATED_USER_LIST_SUCCESS:
                    // Replaces the whole list on every load, whether it came from onCreate, a pull
                    // or a removal.
                    userList = (List<RelatedUserListData>) msg.obj;
                    Log.e("info", "" + String.valueOf(userList));
                    setAdapter();
                    // The refresh indicator is ended on both success and failure, so a failed pull
                    // does not keep spinning.
                    list.onRefreshComplete();
                    break;

                case Constant.RELATED_USER_LIST_FAIL:
                    Toast.makeText(RelatedUserListActivity.this, com.evtenor.open_door.R.string.query_failed,
                            Toast.LENGTH_SHORT).show();
                    list.onRefreshComplete();
                    break;

                case 1006:
                    UnboundDeviceResult unbindResult = (UnboundDeviceResult) msg.obj;
                    // Status 1 counts as success. The list is then requested again, so the removed
                    // user disappears only after the new reply arrives. On failure the confirm
                    // dialog stays open.
                    if (unbindResult.getStatusCode() == 1) {
                        Toast.makeText(RelatedUserListActivity.this,
                                R.string.success, Toast.LENGTH_SHORT).show();
                        deleteUserListDialog.dismiss();
                        new RelatedUserListDao().getData(handler, deviceId);
                    } else {
                        Toast.makeText(RelatedUserListActivity.this,
                                com.evtenor.open_door.R.string.fail, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /**
     * A new adapter is built for each reply instead of updating the old one.
     */
    private void setAdapter() {
        adapter = new RelatedUserListAdapter(userList, this);
        list.setAdapter(adapter);
    }

    private void initView() {
        ivUserBack = (ImageView) findViewById(com.evtenor.open_door.R.id.iv_user_list_back);
        ivUserBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        list = (PullToRefreshListView) findViewById(com.evtenor.open_door.R.id.lv_related_user);
        ((ListView) list.getRefreshableView()).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences userId = getSharedPreferences("userId_config", MODE_PRIVATE);
                // The viewer's own id, read from "userId_config". It is 0 if nothing was stored.
                long uId = userId.getLong("userId", 0);  //用户自己的id
                boolean isManager = false;   //是否是管理员
                if (userList != null && userList.size() > 0) {
                    // Scans every entry. isManager becomes true if any entry has the viewer's id
                    // and type 1.
                    for (int i = 0; i < userList.size(); i++) {
                        if (userList.get(i).getUserId() == uId && userList.get(i).getType() == 1) {    //管理员的id和用户自己的id一样
                            isManager = true;
                        }
                    }
                    // Positions run one ahead of userList indices (position 1 is index 0), hence
                    // position - 1. Only type 0 entries can be removed.
                    if (isManager && userList.get(position - 1).getType() == 0) {      //是管理员才能删除
                        long userId1 = userList.get(position - 1).getUserId();
                        showDeleteUserListDialog(userId1);
                        return true;
                    }
                }
                // Returning false leaves the long press unconsumed when no dialog was shown.
                return false;
            }
        });

        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                String strn = DateUtils.formatDateTime(RelatedUserListActivity.this, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
                // Labels are updated and data reloaded only for a pull from the header.
                if (refreshView.isShownHeader()) {
                    list.getLoadingLayoutProxy().setRefreshingLabel(getResources().getString(org.linphone.R.string.refreshing));
                    list.getLoadingLayoutProxy().setPullLabel(getResources().getString(R.string.pull_down_refresh));
                    list.getLoadingLayoutProxy().setReleaseLabel(getResources().getString(R.string.release_start_refresh));
                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(getResources().getString(R.string.last_update_time) + strn);
                    new RelatedUserListDao().getData(handler, deviceId);
                }
            }
        });
    }

    /**
     * userId is final so the confirm listener can capture it. The dialog is kept in a field so
     * handler can dismiss it once removal succeeds.
     */
    public void showDeleteUserListDialog(final long userId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        deleteUserListDialog = builder.create();
        View view = View.inflate(this, com.evtenor.open_door.R.layout.delete_user_item, null);
        deleteUserListDialog.setView(view, 0, 0, 0, 0);
        deleteUserListDialog.show();
        Button btnDeleteUserOk = (Button) view.findViewById(com.evtenor.open_door.R.id.btn_delete_ok);
        Button btnDeleteUserCancel = (Button) view.findViewById(com.evtenor.open_door.R.id.btn_delete_cancel);
        btnDeleteUserOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UnboundDeviceDao().getUnboundDeviceResult(handler, userId, deviceCode);
            }
        });
        btnDeleteUserCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteUserListDialog.dismiss();
            }
        });

    }

}
