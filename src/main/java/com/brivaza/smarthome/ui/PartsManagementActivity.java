/*
 * Shows and manages the accessories attached to one device, with the device's identity and session
 * taken from the launching Intent's extras. Server queries and device commands go through DAO
 * objects that all report back to the single handler, whose switch on the message code updates the
 * list, re-queries the server or sends the next command. Each fresh accessory list replaces the
 * adapter and first clears the local accessory table. Adding, deleting and syncing each chain
 * several of these handler steps, so the fields devicepartId, deviceAccessories and the two
 * progress dialogs carry state between asynchronous replies.
 */
package com.brivaza.smarthome.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brivaza.smarthome.adapter.DevicepartsListAdapter;
import com.brivaza.smarthome.bean.DeviceAccessory;
import com.brivaza.smarthome.bean.DeviceAccessoryRoot;
import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.dao.AddDeviceAccessoriesDao;
import com.brivaza.smarthome.dao.BeforeSearchUpdateDevicepartsDao;
import com.brivaza.smarthome.dao.DeleteDevicepartDao;
import com.brivaza.smarthome.dao.RefreshDevicepartDao;
import com.brivaza.smarthome.dao.ResultDao;
import com.brivaza.smarthome.db.DBDevicepartsManage;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.LoadingProgress;
import com.brivaza.smarthome.utils.RadixParser;
import com.evtenor.open_door.R;

import java.util.List;

/**
 * Every network reply lands in the handler field on the main thread, so list and dialog updates
 * there need no extra thread switch.
 */
public class PartsManagementActivity extends BaseActivity {

    private ImageView ivBack;
    private ImageView ivAddParts;
    private PullToRefreshListView lvPart;
    private Button btnSynchro;
    private DevicepartsListAdapter devicepartsListAdapter;

    /**
     * Holds the last list received from the server; the click and long-click listeners index into
     * it, so it must match what the adapter shows.
     */
    private List<DeviceAccessory> deviceAccessories;

    /**
     * Created in queryParts and dismissed by the handler after a refresh or a network exception.
     */
    private LoadingProgress loadingProgress;

    private String deviceMac;
    private String deviceCode;
    private String deviceName;
    private long deviceId;
    private String deviceType;
    private String sessionKey;
    /**
     * Set by a long press and read later, when the device's reply to the delete command arrives,
     * to tell the server which accessory to remove.
     */
    private int devicepartId;//删除配件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parts_management);
        immersiveStatusBarSetting();

        // initView must run before setListener, which attaches listeners to those views, and
        // getDeviceInfo must run before queryParts, which needs deviceId.
        initView();
        getDeviceInfo();
        setListener();
        //去服务器数据库里查询该设备所有配件
        queryParts();
    }

    /**
     * 去服务器数据库里查询该设备的配件
     */
    private void queryParts() {
        // A new LoadingProgress is built for each query, so the handler always dismisses the
        // dialog of the latest query.
        loadingProgress = new LoadingProgress();
        loadingProgress.loadingDialog(PartsManagementActivity.this).show();
        RefreshDevicepartDao refreshDevicepartDao = new RefreshDevicepartDao();
        refreshDevicepartDao.getRefreshDevicepartData(deviceId, handler);

    }


    private void setAdapter(List<DeviceAccessory> deviceAccessories) {
        //删除数据库中数据
        new DBDevicepartsManage().deleteDeviceAccessory(PartsManagementActivity.this);

        // A new adapter is built for each list rather than updating the old one, so the ListView
        // always shows exactly the list passed in.
        devicepartsListAdapter = new DevicepartsListAdapter(this, deviceAccessories);
        lvPart.setAdapter(devicepartsListAdapter);
    }

    /**
     * 获得设备的信息
     */
    private void getDeviceInfo() {
        // Reads the extras without a null check, so the launching Intent must carry a Bundle;
        // getLong gives 0 when deviceId is absent.
        Bundle bundle = this.getIntent().getExtras();
        deviceMac = bundle.getString("deviceMac");
        deviceCode = bundle.getString("deviceCode");
        deviceName = bundle.getString("deviceName");
        deviceId = bundle.getLong("deviceId");
        deviceType = bundle.getString("deviceType");
        sessionKey = bundle.getString("sessionKey");
    }

    private void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //添加配件
        ivAddParts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shown here stays open through the server check and is closed by
                // closeProgressDialog in the 1008 or 1007 branches or after failed polling.
                showProgressDialog();
                BeforeSearchUpdateDevicepartsDao beforeSearchUpdateDevicepartsDao = new BeforeSearchUpdateDevicepartsDao();
                beforeSearchUpdateDevicepartsDao.getData(handler, deviceId);
            }
        });
        //配件列表
        lvPart.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PartsManagementActivity.this, DevicepartsManageActivity.class);
                Bundle bundle = new Bundle();
                // The pull-to-refresh list puts its own header row at position 0, so item position
                // 1 is index 0 of deviceAccessories.
                bundle.putString("devicepartName", deviceAccessories.get(position - 1).getName());
                bundle.putString("devicepartCode", deviceAccessories.get(position - 1).getCode());
                bundle.putInt("devicepartId", deviceAccessories.get(position - 1).getId());
                bundle.putInt("defenceArea", deviceAccessories.get(position - 1).getDefenceArea());
                bundle.putString("continueAlarm", deviceAccessories.get(position - 1).getContinueAlarm());
                bundle.putString("devicepartsType", deviceAccessories.get(position - 1).getType());
                Log.d("devicepartType=", deviceAccessories.get(position - 1).getType());
                bundle.putString("deviceName", deviceName);
                bundle.putString("deviceMac", deviceMac);
                bundle.putLong("deviceId", deviceId);
                bundle.putString("deviceCode", deviceCode);
                bundle.putString("deviceType", deviceType);
                bundle.putString("sessionKey", sessionKey);
                intent.putExtras(bundle);
                // The result comes back through onActivityResult, which re-queries the list when a
                // name or defence area was changed.
                startActivityForResult(intent, Constant.REQUSTCODE_DEVICEPART);
            }
        });
        //同步按钮
        btnSynchro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送同步命令给设备
                sendOrder("5c0455ff000000000000000000005988");
                // Disabled until a reply comes back; the 316 failure branch and the
                // MSG_REFRESH_DEVICEPART branch make it clickable again.
                btnSynchro.setClickable(false);
            }
        });
        //刷新监听
        lvPart.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Time-only label, abbreviated, shown as the last update time in the pull header.
                String label = DateUtils.formatDateTime(PartsManagementActivity.this, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);

                // Only a pull from the header starts a sync; other refresh directions do nothing
                // here.
                if (refreshView.isShownHeader()) {
                    lvPart.getLoadingLayoutProxy().setRefreshingLabel(getResources().getString(org.linphone.R.string.refreshing));
                    lvPart.getLoadingLayoutProxy().setPullLabel(getResources().getString(com.evtenor.lib.R.string.pull_down_refresh));
                    lvPart.getLoadingLayoutProxy().setReleaseLabel(getResources().getString(com.evtenor.lib.R.string.release_start_refresh));

                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(getResources().getString(com.evtenor.lib.R.string.last_update_time) + label);
                    //发送同步命令给设备，刷新该设备所有配件的信息
                    sendOrder("5c0455ff000000000000000000005988");
                }
            }
        });
        //长按删除配件
        lvPart.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                //获得点击项目配件的Id
                devicepartId = deviceAccessories.get(position - 1).getId();
                // As with a click, position 1 maps to index 0 because of the list header row.
                System.out.println("-----配件的devicepartId-----" + devicepartId);
                showDeleteDevicepartDialog(deviceAccessories.get(position - 1).getCode());
                return true;
            }
        });
    }

    private void initView() {
        lvPart = (PullToRefreshListView) findViewById(R.id.lv_parts);
        ivBack = (ImageView) findViewById(R.id.iv_device_back);
        ivAddParts = (ImageView) findViewById(R.id.iv_add);
        btnSynchro = (Button) findViewById(R.id.btn_synchro);
    }

    /**
     * A Handler built with no Looper binds to the thread that creates it, here the main thread
     * during construction of the activity, so all cases below run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constant.NETWORK_EXCEPTION: {
                    Toast.makeText(PartsManagementActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                    lvPart.onRefreshComplete();
                    loadingProgress.dialogDismiss();
                    break;
                }
                // Unlike NETWORK_EXCEPTION, this case leaves the loading dialog open.
                case 103: {
                    Toast.makeText(PartsManagementActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                    lvPart.onRefreshComplete();
                    break;
                }
                // On success the list is fetched again after a 500 ms pause on a worker thread;
                // the fetch itself replies through the handler with MSG_REFRESH_DEVICEPART, which
                // re-enables the sync button.
                case 316: {
                    Result result = (Result) msg.obj;
                    if (result.getStatusCode() == 1) {
                        new Thread() {
                            public void run() {
                                try {
                                    Thread.sleep(500);
                                    RefreshDevicepartDao refreshDevicepartDao = new RefreshDevicepartDao();
                                    refreshDevicepartDao.getRefreshDevicepartData(deviceId, handler);
                                } catch (Exception e) {
                                }
                            }
                        }.start();
                    } else {
                        // A failed status ends the sync here: the button becomes clickable again
                        // and the pull header stops spinning.
                        Toast.makeText(PartsManagementActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
                        btnSynchro.setClickable(true);
                        lvPart.onRefreshComplete();
                    }
                    break;
                }
                //查询历史配件信息
                case Constant.MSG_REFRESH_DEVICEPART: {
                    DeviceAccessoryRoot deviceAccessoryRoot = (DeviceAccessoryRoot) msg.obj;
                    // Only a non-null root with code 1 replaces the list; otherwise the old list
                    // stays but the refresh UI is still reset below.
                    if (deviceAccessoryRoot != null && deviceAccessoryRoot.getCode() == 1) {
                        Log.e("oncreat里面调查询配件更新的接口----------", "oncreat里面调查询配件更新的接口");
                        deviceAccessories = deviceAccessoryRoot.getData().getInfo();
                        setAdapter(deviceAccessories);
                    }
                    // These three steps run for success and failure alike, ending any pull
                    // refresh, sync lock or loading dialog.
                    lvPart.onRefreshComplete();
                    btnSynchro.setClickable(true);
                    loadingProgress.dialogDismiss();
                    break;
                }
                case 1008: {
                    DeviceAccessoryRoot deviceAccessoryRoot = (DeviceAccessoryRoot) msg.obj;
                    // A failed request carries no reply: the add dialog closes with the error.
                    if (deviceAccessoryRoot == null) {
                        closeProgressDialog();
                        Toast.makeText(PartsManagementActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    System.out.println("解析完" + deviceAccessoryRoot.toString());
                    // The add dialog is closed only when the code is 1; for any other code it
                    // stays open here.
                    if (deviceAccessoryRoot.getCode() == 1) {
                        closeProgressDialog();
                        List<DeviceAccessory> info = deviceAccessoryRoot.getData().getInfo();
                        // A null info list keeps the previous list on screen rather than clearing
                        // it.
                        if (info != null) {
                            deviceAccessories = info;
                            setAdapter(deviceAccessories);
                        }
                    }
                    break;
                }
                //服务器配件更新成功后通知设备
                case 1007: {
                    Result refreshResult = (Result) msg.obj;
                    if (refreshResult == null) {
                        closeProgressDialog();
                        Toast.makeText(PartsManagementActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // A non-1 status neither sends the device command nor closes the add dialog.
                    if (refreshResult.getStatusCode() == 1) {
                        Log.e("服务器设备配件更新成功----------", "服务器设备配件更新成功");
                        // Sent to the device through sendOrder, whose reply comes back to this
                        // same handler.
                        String refreshString = "5c025500000000000000000000005888";
                        sendOrder(refreshString);
                    }
                    break;
                }
                case 10003: {
                    Result result = (Result) msg.obj;
                    // The server delete is sent only after this reply, using the devicepartId
                    // stored by the long press.
                    if (result.getStatusCode() == 1) { //删除配件成功的返回
                        DeleteDevicepartDao deleteDevicepartDao = new DeleteDevicepartDao();
                        deleteDevicepartDao.getDeleteDevicepartResult(handler, devicepartId);
                    } else {
                        Toast.makeText(PartsManagementActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // A successful delete is followed by a fresh list query so the removed accessory
                // leaves the screen.
                case Constant.MSG_DELETE_DEVICEPART: {
                    Result deleteDevicepartResult = (Result) msg.obj;
                    if (deleteDevicepartResult == null) {
                        Toast.makeText(PartsManagementActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                    } else if (deleteDevicepartResult.getStatusCode() == 1) {
                        RefreshDevicepartDao refreshDevicepartDao = new RefreshDevicepartDao();
                        refreshDevicepartDao.getRefreshDevicepartData(deviceId, handler);
                    }
                    break;
                }
                case 10004://设备返回特征码
                    final Result learnDeviceResult = (Result) msg.obj;
                    // Polling runs on a worker thread so the up to 15 sleeps of 2000 ms each,
                    // about 30 seconds in all, do not block the UI.
                    if (learnDeviceResult.getStatusCode() == 1) {
                        Toast.makeText(PartsManagementActivity.this, R.string.learn_device_success, Toast.LENGTH_SHORT).show();
                        new Thread() {
                            public void run() {
                                try {
                                    DeviceAccessoryRoot deviceAccessoryRoot = null;
                                    //调用异步接口,要连续调用15次
                                    AddDeviceAccessoriesDao addDeviceAccessoriesDao = new AddDeviceAccessoriesDao();
                                    // Each pass asks the server again and reads the parsed root
                                    // back from the DAO; a root with code 1 ends the loop early,
                                    // otherwise all 15 passes run.
                                    for (int i = 0; i < 15; i++) {
                                        Thread.sleep(2000);
                                        Log.e("addDeviceAccessoriesDao-------调用查询设备接口----------", "deviceAccessoryRoot:" + deviceAccessoryRoot + "deviceId：" + deviceId);
                                        addDeviceAccessoriesDao.getData(handler, deviceId);
                                        deviceAccessoryRoot = addDeviceAccessoriesDao.getDeviceAccessoryInfo();
                                        if (deviceAccessoryRoot != null && deviceAccessoryRoot.getCode() == 1) {
                                            break;
                                        }
                                    }
                                    // The failure toast appears only when the last root is
                                    // non-null with a code other than 1; if it is still null after
                                    // 15 passes nothing is shown here.
                                    if (deviceAccessoryRoot != null && deviceAccessoryRoot.getCode() != 1) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                closeProgressDialog();
                                                Toast.makeText(PartsManagementActivity.this, R.string.add_fail, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Each call makes a new dialog and overwrites mProgressDialog, so closeProgressDialog
     * dismisses only the most recent one.
     */
    protected void showProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setTitle(R.string.add_deviceparts_type);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait_for_configure));
        mProgressDialog.setIndeterminate(false);
        // With setIndeterminate(false) and a spinner style, the fixed value 30 has no visible bar
        // to fill.
        mProgressDialog.setProgress(30);
        // The back key can cancel the dialog, but a touch outside cannot.
        mProgressDialog.setCancelable(true);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    /**
     * Must follow showProgressDialog; before any call mProgressDialog is null.
     */
    protected void closeProgressDialog() {
        mProgressDialog.dismiss();
    }

    private ProgressDialog mProgressDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the accessory screen opened with REQUSTCODE_DEVICEPART is
        // handled.
        if (requestCode == Constant.REQUSTCODE_DEVICEPART && resultCode == RESULT_OK) {
            // A missing extra gives -1, which counts as no change.
            int alertNameStatusCode = data.getIntExtra("alertNameStatusCode", -1);
            int alertDefenceAreaStatusCode = data.getIntExtra("alertDefenceAreaStatusCode", -1);
            // Either change alone, name or defence area, is enough to trigger a list refresh.
            if (alertNameStatusCode == 1 || alertDefenceAreaStatusCode == 1) {
                RefreshDevicepartDao refreshDevicepartDao = new RefreshDevicepartDao();
                refreshDevicepartDao.getRefreshDevicepartData(deviceId, handler);
            }
        }
    }

    /**
     * Asks for confirmation before a delete; only the OK button sends a command, and the server
     * delete waits for the device's reply in case 10003.
     */
    protected void showDeleteDevicepartDialog(final String devicepartCode) {
        AlertDialog.Builder builderi = new AlertDialog.Builder(this);
        // The dialog is created from the builder and given a custom view with zero padding, so the
        // layout's own buttons act as its controls.
        final AlertDialog deleteDevicepartDialog = builderi.create();
        View view = View.inflate(PartsManagementActivity.this,
                R.layout.delete_device_dialog, null);
        deleteDevicepartDialog.setView(view, 0, 0, 0, 0);// 加载后的进行展示
        deleteDevicepartDialog.show();

        // 选择删除或取消
        TextView tvTip = (TextView) view.findViewById(R.id.tv_delete);
        tvTip.setText(R.string.are_you_sure_you_delete_the_devicepart);
        Button btnDeleteDevicepartOk = (Button) view.findViewById(R.id.btn_delete_ok);
        Button btnDeleteDevicepartCancel = (Button) view.findViewById(R.id.btn_delete_cancel);

        btnDeleteDevicepartOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //发送删除配件的命令
                String deleteDevicepartCheckCode = getDeleteDevicepartCheckCode(devicepartCode);
                // The accessory code is placed inside fixed hex text, followed by its
                // two-character check code from getDeleteDevicepartCheckCode.
                String deleteDevicepartOrder = "5c0555ff00" + devicepartCode + "000000000000" + deleteDevicepartCheckCode + "88";
                sendOrder(deleteDevicepartOrder);
                deleteDevicepartDialog.dismiss();
            }
        });
        // 取消删除
        btnDeleteDevicepartCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                deleteDevicepartDialog.dismiss();
            }
        });
    }

    /**
     * 得到删除配件的校验码
     */
    protected String getDeleteDevicepartCheckCode(String devicepartCode) {
        // Sums the three fixed byte values 0x05, 0x55 and 0xff, the first three two-digit hex
        // bytes of the code, and 1. For code "010203" the sum is 5 + 85 + 255 + 1 + 2 + 3 + 1 =
        // 352. The code must have at least six hex characters, or substring or parseLong throws.
        long check = Long.parseLong("05", 16) + Long.parseLong("55", 16) + Long.parseLong("ff", 16) + Long.parseLong(devicepartCode.substring(0, 2), 16) + Long.parseLong(devicepartCode.substring(2, 4), 16) + Long.parseLong(devicepartCode.substring(4, 6), 16) + 1;
        // The sum is rendered through RadixParser.toHex with width 4 before trimming.
        String checkS = RadixParser.toHex(check, 4);
        // Only the last two characters are kept as the check code.
        String deleteDevicepartCheckCode = checkS.substring(checkS.length() - 2, checkS.length());
        System.out.println("===========devicepartCode=========" + devicepartCode);
        System.out.println("===========deleteDevicepartCheckCode=========" + deleteDevicepartCheckCode);
        return deleteDevicepartCheckCode;
    }

    /**
     * 在界面可见的时候再查询服务器，并更改列表
     */
    @Override
    protected void onResume() {
        // Runs on every return to the foreground, including just after onCreate, so the list is
        // re-queried whenever the screen comes back into view.
        super.onResume();
        //去服务器数据库里查询该设备的配件
        RefreshDevicepartDao refreshDevicepartDao = new RefreshDevicepartDao();
        refreshDevicepartDao.getRefreshDevicepartData(deviceId, handler);
    }

    /**
     * Each command goes through a new ResultDao along with the device MAC and session key, and its
     * reply comes back through the handler.
     */
    public void sendOrder(String order) {
        ResultDao resultDao = new ResultDao();
        resultDao.getResult(order, deviceMac, sessionKey, handler);
    }
}
