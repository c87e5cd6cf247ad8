/*
 * Shows the user's devices returned by queryListBySip and lets each one be called, renamed or used
 * for face registration. initViews shows a loading dialog and starts the query with the stored
 * user name and house id, and dealWithResponse binds the result to a MonitorListAdapter. An item's
 * more view stores its position in selPostion and opens a bottom popup whose three buttons come
 * back to onClick. The item's action view places a SIP call through LinphoneManager. Renames are
 * kept in the "change_name" preference as a Gson list of ChangeNameInfo. sendCmd builds the
 * ban-call text commands, and the Linphone listener turns their replies into toasts.
 */
package com.evtenor.open_door.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.adapter.MonitorListAdapter;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.MkjInfo;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;
import com.evtenor.open_door.view.CUSTOMVIEWNAME;

import common.base.api.ApiGlobalURL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.ChangeNameInfo;
import org.linphone.LinphoneManager;
import org.linphone.SharedPreferencesUtils;
import org.linphone.call.CallOutgoingActivity;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Core;
import org.linphone.core.CoreException;
import org.linphone.core.CoreListenerStub;

public class MonitorListActivity extends BaseNetActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycleview)
    CUSTOMVIEWNAME recycleview;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    /**
     * Replaced as a whole by dealWithResponse. onItemChildClick, onClick, changeName and sendCmd
     * all index it with adapter positions, so it has to be the list the adapter shows.
     */
    private List<MkjInfo> mkjInfoList = new ArrayList<>();

    /**
     * Written by onItemChildClick and sendCmd just before callOutgoing or a message uses it.
     */
    private String sipId;
    private CoreListenerStub mListener;
    /**
     * Device name of the last entry whose child view was tapped; it serves as the caller display
     * name and as the rename lookup key.
     */
    private String displayName;

    private PopupWindow popupWindow;
    private View contentView;
    /**
     * Position whose more view opened the popup, -1 until then. onClick and sendCmd index
     * mkjInfoList with it, so they must run only after showPopWindow.
     */
    private int selPostion = -1;
    private String deviceNo;
    private String deviceName;
    MonitorListAdapter adapter;

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.layout_mkj_list;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        tvTitle.setText(MyApplication.getAppContext().getString(R.string.my_device_hint));
        ivBack.setVisibility(View.VISIBLE);
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText(MyApplication.getAppContext().getString(R.string.face_authorization_hint));
        ivBack.setOnClickListener(view -> finish());
        // The menu opens face registration with flag "1" and no deviceNo. The popup's entry sends
        // flag "0" together with the chosen entry's SIP id.
        tvMenu.setOnClickListener(view -> {
            Intent intent = new Intent(MonitorListActivity.this, RegFaceActivity.class);
            String houseId = (String) SharedPreferencesUtils.getParam(MonitorListActivity.this, "house_id", "");
            intent.putExtra("houseIdList", houseId);
            intent.putExtra("flag", "1");
            startActivity(intent);
        });


        // cancel() in dealWithResponse or dealWithErrorResponse closes this dialog. Missing
        // preferences give empty strings, which are sent as they are.
        showDialog(MyApplication.getAppContext().getString(R.string.getting_data_hint));
        String userName = (String) SharedPreferencesUtils.getParam(this, "user_name", "");
        String houseId = (String) SharedPreferencesUtils.getParam(this, "house_id", "");
        OpenDoorApi.queryListBySip(this, userName, houseId, okgoRequestCallback);
    }

    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        // A new layout manager and adapter are made each time, bound to the list current at this
        // call.
        adapter = new MonitorListAdapter(this, R.layout.item_mkj_info, mkjInfoList);
        adapter.setOnItemChildClickListener(this);
        recycleview.setAdapter(adapter);
    }

    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        cancel();
        showError(errorInfo);
    }


    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        // A response that is not ok is ignored with no message. An empty list or a conversion
        // exception also skips setAdapter.
        cancel();

        boolean isOk = result.isResponseOk();
        if (isOk) {
            try {
                if (requestDataType == OpenDoorApi.TYPE_QUERYLISTBYSIP) {
                    mkjInfoList = result.convertData2List(MkjInfo.class);
                    if (mkjInfoList.size() != 0) {
                        setAdapter();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for a name of at most 20 characters and stores it in the "change_name" preference. An
     * entry whose key equals displayName gets the new name. Otherwise a new entry keyed by the
     * entry's device name is appended. For example, with stored keys "A" and "B", displayName "B"
     * and input "Hall", the second entry becomes "Hall"; with displayName "C" a third entry is
     * added. position and displayName point to the same entry when its more view opened the popup,
     * because onItemChildClick sets both from one position.
     */
    public void changeName(int position) {
        final EditText et = new EditText(this);
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        et.setHint(MyApplication.getAppContext().getString(R.string.within_20_characters_hint));
        new androidx.appcompat.app.AlertDialog.Builder(this).setTitle(MyApplication.getAppContext().getString(R.string.rename_hint))
                .setView(et)
                .setPositiveButton(MyApplication.getAppContext().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String name = et.getText().toString();
                        String json;
                        // An empty name only shows a toast. Nothing is stored, though the adapter
                        // still refreshes below.
                        if (name.equals("")) {
                            showShortToast(MyApplication.getAppContext().getString(R.string.please_enter_name_hint));
                        } else {
                            json = (String) SharedPreferencesUtils.getParam(MonitorListActivity.this, "change_name", "");
                            List<ChangeNameInfo> infos;
                            Log.e("json---->", json);
                            // An empty stored string means no renames yet, so a new list is
                            // started instead of parsing.
                            if (!json.equals("")) {
                                infos = new Gson().fromJson(json, new TypeToken<List<ChangeNameInfo>>() {
                                }.getType());
                                if (infos.size() > 0) {
                                    for (int i = 0; i < infos.size(); i++) {
                                        if (infos.get(i).getKey().equals(displayName)) {
                                            infos.get(i).setName(name);
                                            String jsonstr = new Gson().toJson(infos); //array to String
                                            Log.e("jsonstr====>", jsonstr);
                                            SharedPreferencesUtils.setParam(MonitorListActivity.this, "change_name", jsonstr);
                                            adapter.refresh();
                                            // Returning here skips the append below, so an
                                            // existing key is updated rather than added a second
                                            // time.
                                            return;
                                        }
                                    }
                                }
                            } else {
                                infos = new ArrayList<>();
                            }
                            ChangeNameInfo info = new ChangeNameInfo(mkjInfoList.get(position).getDeviceName(), name);
                            infos.add(info);
                            String jsonstr = new Gson().toJson(infos); //array to String
                            SharedPreferencesUtils.setParam(MonitorListActivity.this, "change_name", jsonstr);
                        }
                        adapter.refresh();
                    }
                }).setNegativeButton(MyApplication.getAppContext().getString(R.string.cancel), null).show();
    }

    /**
     * If Linphone accepts a pending incoming call, that call is kept and no new one is placed.
     * Otherwise sipId 1001 gives sip:1001@ plus ApiGlobalURL.SIP_HOST, the call carries
     * displayName, and CallOutgoingActivity opens with the same sipId. A CoreException ends the
     * call through terminateCall.
     */
    private void callOutgoing() {
        try {
            if (!LinphoneManager.getInstance().acceptCallIfIncomingPending()) {
                String to = String.format("sip:%s@%s", sipId, ApiGlobalURL.SIP_HOST);
                LinphoneManager.getInstance().newOutgoingCall(to, displayName);

                Intent intent = new Intent(MonitorListActivity.this, CallOutgoingActivity.class);
                intent.putExtra("sipId", sipId);
                startActivity(intent);
            }

        } catch (CoreException e) {
            LinphoneManager.getInstance().terminateCall();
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
                        if (cmd.equals("openbancall")) {
                            showShortToast(MyApplication.getAppContext().getString(R.string.blocked_hint));
                        } else if (cmd.equals("closebancall")) {
                            showShortToast(MyApplication.getAppContext().getString(R.string.unblocked_hint));
                        }
                    } else {
                        if (cmd.equals("openbancall")) {
                            showShortToast(MyApplication.getAppContext().getString(R.string.failed_to_block_hint));
                        } else if (cmd.equals("closebancall")) {
                            showShortToast(MyApplication.getAppContext().getString(R.string.unblocking_failed_hint));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showShortToast(MyApplication.getAppContext().getString(R.string.operation_failed));
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        // The popup's three buttons are the views that use this listener, so popupWindow is set by
        // the time it runs. It is dismissed before any action, which is why the cancel case needs
        // no code.
        super.onClick(v);
        popupWindow.dismiss();
        switch (v.getId()) {
            case R.id.tv_change_name:
                changeName(selPostion);
                break;
            case R.id.tv_reg_face:
                Intent intent = new Intent(MonitorListActivity.this, RegFaceActivity.class);
                String houseId = (String) SharedPreferencesUtils.getParam(this, "house_id", "");
                intent.putExtra("houseIdList", houseId);
                intent.putExtra("deviceNo", mkjInfoList.get(selPostion).getSipId());
                intent.putExtra("flag", "0");
                startActivity(intent);
                break;
            case R.id.cancel:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // displayName is updated for any tapped child view before the id is checked.
        displayName = mkjInfoList.get(position).getDeviceName();
        int id = view.getId();
        if (id == R.id.iv_more) {
            selPostion = position;
            showPopWindow();
        } else if (id == R.id.tv_action) {
            sipId = mkjInfoList.get(position).getSipId();
            callOutgoing();
        }
    }

    /**
     * The local account holds the stored "mobile" value. For example,
     * roomNo "0101" and mobile "m" with banCall true send
     * {"cmd":"openbancall","roomNo":"0101","account":"m"}.
     */
    private void sendCmd(boolean banCall) {
        sipId = mkjInfoList.get(selPostion).getSipId();
        String account = (String) SharedPreferencesUtils.getParam(MonitorListActivity.this, "mobile", "");
        String roomNo = mkjInfoList.get(selPostion).getRoomNo();
        String sipUri = "sip:" + sipId + "@" + ApiGlobalURL.SIP_HOST;
        // The two branches differ only in the cmd value. These are the two commands whose replies
        // the listener turns into toasts.
        if (banCall) {
            String msgStr = "{\"cmd\":\"openbancall\",\"roomNo\":\"" + roomNo + "\",\"account\":\"" + account + "\"}";
            sendTextMessage(msgStr, sipUri);
        } else {
            String msgStr = "{\"cmd\":\"closebancall\",\"roomNo\":\"" + roomNo + "\",\"account\":\"" + account + "\"}";
            sendTextMessage(msgStr, sipUri);
        }
    }

    private void initPopupWindow() {
        // Each showPopWindow call builds a fresh content view and PopupWindow, and every button is
        // wired to this activity's onClick.
        contentView = LayoutInflater.from(this).inflate(R.layout.item_more, null, false);
        // 设置按钮的点击事件
        TextView tvChangeName = contentView.findViewById(R.id.tv_change_name);
        TextView tvRegFace = contentView.findViewById(R.id.tv_reg_face);
        TextView tvCancel = contentView.findViewById(R.id.cancel);
        tvChangeName.setOnClickListener(this);
        tvRegFace.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // MATCH_PARENT in both directions makes the popup cover the whole window.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.MyDialog);
    }

    private void showPopWindow() {
        initPopupWindow();
        View rootview = getWindow().getDecorView();
        // Anchored to the decor view at the bottom, with no offset.
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }


}
