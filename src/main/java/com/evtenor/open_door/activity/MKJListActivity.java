/*
 * Shows a list of MkjInfo entries and sends an unlock command to the chosen one over SIP, and also
 * drives one Bluetooth Low Energy device at a fixed address. A successful list response replaces
 * mkjInfoList and binds it to a new MkjListAdapter. Tapping an item's action view sends the JSON
 * text {"cmd":"openlock"} to that entry's SIP address. Replies come back through a Linphone core
 * listener that initViews builds, onResume adds and onPause removes, and they are shown as toasts.
 * initViews also checks for BLE support, asks for coarse location where runtime permissions exist,
 * connects LeProxy to the fixed address, and makes a title tap send a fixed write sequence through
 * senCmd.
 */
package com.evtenor.open_door.activity;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ble.ble.BleService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.adapter.MkjListAdapter;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.MkjInfo;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;
import com.evtenor.open_door.utils.LeProxy;
import com.evtenor.open_door.view.CUSTOMVIEWNAME;

import common.base.api.ApiGlobalURL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.LinphoneManager;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;

public class MKJListActivity extends BaseNetActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycleview)
    CUSTOMVIEWNAME recycleview;

    /**
     * Replaced rather than filled in place by dealWithResponse; setAdapter binds the adapter to
     * whichever list is current, and onItemChildClick indexes it with adapter positions.
     */
    private List<MkjInfo> mkjInfoList = new ArrayList<>();
    MkjListAdapter adapter;

    /**
     * Set from the tapped entry just before its SIP address is built.
     */
    private String sipId;
    /**
     * One instance is kept so the object onPause removes is the same one onResume added.
     */
    private CoreListenerStub mListener;


    /**
     * Obtained from the LeProxy singleton in initViews; every BLE write in senCmd goes through it.
     */
    private LeProxy mLeProxy;
    private BleService mLeService;
    /**
     * Set by checkBLEFeature; getAdapter returns null on a device without Bluetooth.
     */
    private BluetoothAdapter mBluetoothAdapter;

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.layout_mkj_list;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        // The listener has to exist before onResume hands it to the core.
        setLinphoneCoreListener();
        tvTitle.setText(MyApplication.getAppContext().getString(R.string.unlock_hint));
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runtime permission checks exist only from API 23; on older versions the manifest grant
        // applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION},
                        PERMISSION_REQUEST_COARSE_LOCATION);
            }
        }
        checkBLEFeature();

        // Tapping the title writes a fixed command sequence to the BLE lock
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("aaaaa","bbbbbb");
                // All three use the Bluetooth base UUID and differ only in the 16-bit short value:
                // service 0x1000, write characteristics 0x1005 and 0x1003.
                String serviceId = "00001000-0000-1000-8000-00805f9b34fb";
                String writeId = "00001005-0000-1000-8000-00805f9b34fb";
                String writeKeyId = "00001003-0000-1000-8000-00805f9b34fb";

                // Writes alternate between writeId and writeKeyId, with a 600 ms pause before each
                // of the last three. They run on a worker thread, so the sequence takes at least
                // 1.8 s without holding up the screen. It holds this click listener's lock, so the
                // sequence of a second tap waits and does not mix into that of the first.
                new Thread(() -> {
                    synchronized (this) {
                        byte[] a = {0x79};
                        senCmd(serviceId, writeId, a);

                        // Each step has its own try, so an interrupted sleep skips only that
                        // step's write and the later steps still run.
                        try {
                            Thread.sleep(600);
                            byte[] rootBytes = {0x40, 0x00, 0x00, (byte) 0xa8};
                            senCmd(serviceId, writeKeyId, rootBytes);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        try {
                            Thread.sleep(600);
                            byte[] valBytes = {0x78};
                            senCmd(serviceId, writeId, valBytes);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        try {
                            Thread.sleep(600);
                            byte[] rootBytes = {0x00, 0x00, 0x00, (byte) 0x24};
                            senCmd(serviceId, writeKeyId, rootBytes);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });

        mLeProxy = LeProxy.getInstance();
        // The address must match the one hard-coded in senCmd, since every write goes to that
        // address.
        mLeProxy.connect("0C:61:CF:27:BA:02", false);

    }

    private final static int PERMISSION_REQUEST_COARSE_LOCATION = 1;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void checkBLEFeature() {
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            showShortToast(MyApplication.getAppContext().getString(R.string.this_model_does_not_support_ble));
            finish();
        }
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            showShortToast(MyApplication.getAppContext().getString(R.string.bluetooth_error));
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case PERMISSION_REQUEST_COARSE_LOCATION: {
                // A cancelled request gives no results.
                if (grantResults.length > 0) {
                    int resultCode = grantResults[0];
                }
            }
        }
    }

    /**
     * Synchronized on the activity, so writes from several threads reach LeProxy one at a time.
     * UUID.fromString throws IllegalArgumentException for a malformed id string.
     */
    private synchronized void senCmd(String serviceId, String writeId, byte[] vals) {
        String deviceAddress = "0C:61:CF:27:BA:02";
        mLeProxy.send(deviceAddress, UUID.fromString(serviceId), UUID.fromString(writeId), vals);
    }

    private void setAdapter() {
        // Builds a new layout manager and adapter on each call; child clicks in the rows come back
        // to onItemChildClick.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        adapter = new MkjListAdapter(this, R.layout.item_mkj_open, mkjInfoList);
        adapter.setOnItemChildClickListener(this);
        recycleview.setAdapter(adapter);
    }

    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        // cancel() runs on both the error path and the success path, before the outcome is shown.
        cancel();
        showError(errorInfo);
    }


    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        cancel();

        boolean isOk = result.isResponseOk();
        if (isOk) {
            try {
                // Only the list query is handled. setAdapter runs only for a non-empty result, and
                // a conversion exception is printed and leaves mkjInfoList unchanged.
                if (requestDataType == OpenDoorApi.TYPE_QUERYLISTBYSIP) {
                    mkjInfoList = result.convertData2List(MkjInfo.class);
                    if (mkjInfoList.size() != 0) {
                        setAdapter();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A result that is not ok shows the server's msg text.
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void setLinphoneCoreListener() {
        mListener = new CoreListenerStub() {
            @Override
            public void onMessageReceived(Core lc, ChatRoom cr, ChatMessage message) {
                super.onMessageReceived(lc, cr, message);
                cr.markAsRead();
                List<ChatMessage> messageHistory = new ArrayList<>(Arrays.asList(cr.getHistory(1)));
                String text = messageHistory.get(0).getText();
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    String result = jsonObject.getString("result");
                    String cmd = jsonObject.getString("cmd");
                    if (result.equals("ok")) {
                        showShortToast(MyApplication.getAppContext().getString(R.string.successfully_opened_door));
                    } else {
                        showShortToast(MyApplication.getAppContext().getString(R.string.failed_open_hint));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showShortToast(MyApplication.getAppContext().getString(R.string.operation_failed));
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The core can be missing; then nothing is added here, and onPause likewise skips removal.
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            lc.addListener(mListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            lc.removeListener(mListener);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tv_action child reacts. For sipId 1001 the target is sip:1001@ followed by
        // ApiGlobalURL.SIP_HOST.
        int id = view.getId();
        if (id == R.id.tv_action) {
            sipId = mkjInfoList.get(position).getSipId();
            String sipUri = "sip:" + sipId + "@" + ApiGlobalURL.SIP_HOST;
            String msgStr = "{\"cmd\":\"openlock\"}";
            sendTextMessage(msgStr, sipUri);
        }
    }

}
