/*
 * Lets the user build a new scene or edit an existing one as an ordered list of DeviceCmd actions.
 * Each action drives a device, switches a security mode or sends a push message, and the scene is
 * saved by publishing an addScene or updateScene JSON request. mScene, read from the Scene extra
 * in setTitle, selects edit mode when non-null; its commands load only after refreshDeviceList
 * fetches the house's devices, then filterDeviceOnEditScene fills deviceCmds plus a cloned
 * baseline and refreshSecurityList fetches security names and redraws. Rows are appended by
 * broadcasts caught in receiver and changed through a popup menu whose editor screens report back
 * in onActivityResult, and checkDataChange compares against the baseline before leaving.
 */
package com.evtenor.smt.ui.activity.scene;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.SecurityInfoDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceCmd;
import com.evtenor.smt.model.DeviceCondition;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.SceneData;
import com.evtenor.smt.model.SecurityInfo;
import com.evtenor.smt.model.request.JsonRequest;
import com.evtenor.smt.model.request.SceneUpdateData;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.DelayActivity;
import com.evtenor.smt.ui.activity.PushMsgActivity;
import com.evtenor.smt.ui.activity.device.DeviceActionActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.ui.fragment.security.SecurityActionActivity;
import com.evtenor.smt.ui.view.ItemTouchCallBack;
import com.evtenor.smt.utils.ClassCompareUtil;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * All editing state lives in the fields below; deviceCmds is the adapter's backing list, so every
 * change to it must be followed by a notify call on commonAdapter before it shows on screen.
 */
@BindEventBus
public class SceneCreateEditActivity extends ABaseSupportActivity {

    @BindView(R.id.actionRecyclerView)
    RecyclerView actionRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvSceneName)
    TextView tvSceneName;

    @BindView(R.id.tvNotAdd)
    TextView tvNotAdd;

    @BindView(R.id.editScene)
    FrameLayout editScene;
    @BindView(R.id.editPassphrase)
    FrameLayout editPassphrase;

    /**
     * Built in initView over the deviceCmds list instance itself, so it always renders whatever
     * that list currently holds once notified.
     */
    private CommonAdapter<DeviceCmd> commonAdapter;

    /**
     * Null means a new scene is being created; non-null means an existing scene is edited.
     * onSmartHomeServiceDataCallback may replace it with a clone when the same scene is updated by
     * another client.
     */
    private Scene mScene;

    //单一设备列表
    private List<Device> allDeviceList;

    //场景中的设备动作
    private List<DeviceCmd> deviceCmds;
    /**
     * Baseline for checkDataChange: holds clones of the commands as loaded, so in-place edits to
     * deviceCmds entries do not change it. After a successful update it is refilled with the very
     * objects in deviceCmds, not clones.
     */
    private List<DeviceCmd> srcDeviceCmds;

    /**
     * Index of the row whose popup menu was opened; every popup button reads it, so it must be set
     * before showEditMenu runs. Starts at -1 and is set to null in onDestroy.
     */
    private Integer clickPosition=-1;
    /**
     * Single popup menu (delay, conditions, edit, delete) shared by all rows and built once in
     * initPopwin.
     */
    private PopupWindow popupAction;
    /**
     * Request codes passed to launcherForResult and matched again in onActivityResult to decide
     * which fields of the row to overwrite.
     */
    private final int FLAG_DELAY_ACTION = 1;
    private final int FLAG_EDIT_ACTION = 2;
    private final int FLAG_CONDITION_ACTION = 3;

    /**
     * Scene name as currently edited: copied from mScene in initSceneData, replaced by the rename
     * dialog, sent on save and compared with mScene's name to detect a rename.
     */
    private String tempSceneName;
    private RenameDialog renameDialog;
    private ConfirmDialog confirmDialog;

    /**
     * Security records of the selected house, filled by refreshSecurityList and used only to put a
     * name on security-mode rows while binding.
     */
    private List<SecurityInfo> securityInfos;

    /**
     * Order matters: initData creates the lists the adapter in initView wraps, and initSceneData
     * sets tempSceneName from mScene before initRenameDialog passes it to the dialog as its
     * starting text.
     */
    @Override
    public void init(Bundle saveInstanceState) {
        initData();
        initPopwin();
        initView();
        initBroadcast();
        initSceneData();
        initRenameDialog();
        initConfirmDialog();
    }

    /**
     * Exit prompt shown by showOutDialog when unsaved changes exist. The confirm button is
     * labelled "continue editing" and only closes the dialog; the cancel button, coloured red, is
     * "quit editing" and closes the dialog and then the activity without saving.
     */
    private void initConfirmDialog()
    {
        confirmDialog = new ConfirmDialog(context, getString(R.string.dialog_title_sure_exit),
                getString(R.string.dialog_content_sure_exit),
                new ConfirmDialog.OnClickDlgListener() {
                    @Override
                    public void onClick(BaseDialog dlg, boolean confirmed) {
                        if (confirmed) {
                            dlg.dismiss();
                        } else {
                            dlg.dismiss();
                            finishSelf();
                        }
                    }

                });
        confirmDialog.setBtnText(getString(R.string.dialog_continue_edit),getString(R.string.dialog_quit_edit));
        confirmDialog.setCancelBtnColor(R.color.red);
        confirmDialog.setConfirmBtnColor(R.color.btn_confirm_color);

    }

    /**
     * Rename dialog titled for create or update depending on mScene. It is pre-filled with
     * tempSceneName as it stands when built, which is null in create mode. Empty or
     * whitespace-only input is refused with a toast; other input is stored untrimmed and shown at
     * once, but is only sent to the server on save.
     */
    private void initRenameDialog()
    {
        String c_title = getString(R.string.scene_dialog_title);
        String c_subtitle = getString(R.string.scene_dialog_title_sub);
        if (mScene != null) {
            c_title = getString(R.string.scene_dialog_title_update);
        }

        renameDialog = new RenameDialog(context, c_title, c_subtitle, tempSceneName, new RenameDialog.OnInputCallback() {
            @Override
            public void onInputSureCallback(String input) {
                if (input == null || input.trim().length() <= 0) {
                    showShortToast(getString(R.string.name_not_empty));
                } else {
                    tempSceneName = input;
                    tvSceneName.setText(input);
                }
            }
        });

    }

    /**
     * Fresh empty lists; they must exist before initView hands deviceCmds to the adapter and
     * before any receiver or database callback touches them.
     */
    private void initData() {
        allDeviceList = new ArrayList<>();
        deviceCmds = new ArrayList<>();
        srcDeviceCmds = new ArrayList<>();
        securityInfos = new ArrayList<>();
    }

    /**
     * Subscribes to the four actions handled in receiver; RECEIVER_NOT_EXPORTED limits delivery to
     * broadcasts from this app. The matching unregisterReceiver is in onDestroy.
     */
    private void initBroadcast() {
        IntentFilter intentFilter = new IntentFilter("com.action.add_action");
        intentFilter.addAction("com.action.change_action");
        intentFilter.addAction("com.action.edit_device");
        intentFilter.addAction("com.action.add_multiple_actions");
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Sets up the action list with a row adapter, a row-click popup, drag reordering, and a
     * SmartRefreshLayout with both refresh and load-more turned off.
     */
    private void initView() {
        actionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        new ListViewManager(context, actionRecyclerView).setVerticalLayoutManager();
        (commonAdapter = new CommonAdapter<DeviceCmd>(context, R.layout.item_scene_action, deviceCmds) {

            @Override
            protected void convert(ViewHolder holder, DeviceCmd deviceCmd, int position) {

                try {
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    TextView name = holder.itemView.findViewById(R.id.tvDeviceName);
                    TextView tv_action = holder.itemView.findViewById(R.id.tvActionName);

                    Device device = getDeviceById(deviceCmd.getDevId());
                    String mode = deviceCmd.getSecurityMode();
                    String msg = deviceCmd.getPushMsg();
                    if (device != null) {
                        // Group entries are recognised by the "qw_group" id prefix: they get a
                        // fixed icon and an empty room label instead of a loaded image.
                        if (device.getDevId().startsWith("qw_group")) {
                            ivIcon.setImageResource(R.mipmap.group_skill);
                            holder.setText(R.id.tvName, "");
                        } else {
                            DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                            holder.setText(R.id.tvName, device.getRoomName());
                        }
                        name.setText(device.getDevName());
                        String status = deviceCmd.getDevStatus();
                        showLog("devS:" + status);
                        // Status strings are stored in the command, not taken from the live
                        // device, so the row shows the action's target state rendered for this
                        // device type.
                        String action = DeviceUtils.getInstance().showSpecifiedDevice(status, device.getDevType());
                        tv_action.setText(action);
                    } else {
                        if (mode != null && mode.length() > 0) {
                            // Mode codes "01", "02" and "03" each pick their own icon; any other
                            // non-empty code falls back to the armed icon.
                            if ("01".equals(mode)) {
                                ivIcon.setImageResource(R.mipmap.ic_armed);
                            } else if ("02".equals(mode)) {
                                ivIcon.setImageResource(R.mipmap.ic_alert);
                            } else if ("03".equals(mode)) {
                                ivIcon.setImageResource(R.mipmap.ic_security_out);
                            } else {
                                ivIcon.setImageResource(R.mipmap.ic_armed);
                            }
                            String s_id = deviceCmd.getSecurityId();

                            // Commands store only the part of a security id before the first "_"
                            // (see where security rows are created), so each record's id is cut
                            // the same way before comparing. The loop does not break, so the last
                            // match sets the name.
                            if (securityInfos != null && securityInfos.size() > 0) {
                                for (SecurityInfo securityInfo : securityInfos) {
                                    if (s_id.equals(securityInfo.getSecurityId().substring(0, securityInfo.getSecurityId().indexOf("_")))) {
                                        name.setText(securityInfo.getSecurityName());
                                    }
                                }
                            }
                            tv_action.setText(getString(R.string.scene_security_switch));
                        } else {
                            if (msg != null && msg.length() > 0) {
                                ivIcon.setImageResource(R.mipmap.phone);
                                name.setText(getString(R.string.action_send_msg_mobile));
                                tv_action.setText(msg);
                            }
                        }
                    }

                    // Sleep is a seconds string. A value with "." is shown as seconds exactly as
                    // stored (e.g. "0.5"). A whole number of 60 or more is shown as whole minutes,
                    // dropping the remainder (e.g. "150" gives 2). A value of 1 to 59 is shown as
                    // seconds, and 0 or an unparseable value clears the text. A null sleep leaves
                    // the text as the recycled view had it.
                    String sleepStr = deviceCmd.getSleep();
                    if (sleepStr != null) {
                        if (sleepStr.contains(".")) {
                            holder.setText(R.id.tvDelayMsg, getString(R.string.delayed_second, sleepStr));
                        } else {
                            int sleep = 0;
                            try {
                                sleep = Integer.parseInt(sleepStr);
                            } catch (Exception e) {

                            }

                            if (sleep / 60 > 0) {
                                holder.setText(R.id.tvDelayMsg, getString(R.string.delayed_minute, sleep / 60));
                            } else {
                                if (sleep > 0) {
                                    holder.setText(R.id.tvDelayMsg, getString(R.string.delayed_second, sleepStr));
                                } else {
                                    holder.setText(R.id.tvDelayMsg, "");
                                }
                            }
                        }
                    }
                    // The count adds one for an effect time longer than two characters on top of
                    // the device conditions. For example, 2 conditions plus such an effect time
                    // show a count of 3, while an effect time alone shows the single-condition
                    // text.
                    if (deviceCmd.getDevCondition() != null && deviceCmd.getDevCondition().size() > 0) {
                        int size = deviceCmd.getDevCondition().size();
                        if (deviceCmd.getEffectTime() != null && deviceCmd.getEffectTime().length() > 2) {
                            size++;
                        }
                        holder.setText(R.id.tvConditionMsg, getString(R.string.judge_count, size));
                    } else {
                        if (deviceCmd.getEffectTime() != null && deviceCmd.getEffectTime().length() > 2) {
                            holder.setText(R.id.tvConditionMsg, getString(R.string.judge_one));
                        } else {
                            holder.setText(R.id.tvConditionMsg, "");
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                try
                {
                    // The position is stored first because the popup buttons read clickPosition,
                    // not the clicked view.
                    clickPosition=position;
                    showEditMenu(view);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are reported as handled and do nothing else.
                return true;
            }

        });
        // Attaches drag-to-reorder; the new order lives only in deviceCmds until saved.
        initDrag(actionRecyclerView);
        actionRecyclerView.setAdapter(commonAdapter);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

    }

    /**
     * Queries the security records of the house chosen in SPUtils, oldest first, inside the
     * Observable from SchedulersHelper.io2Main and applies them in onNext. It runs as the last
     * step of refreshDeviceList, which is why it also redraws the list, scrolls to the last row
     * and updates the empty hint.
     */
    private void refreshSecurityList() {

        showLog("refreshSecurityList-获取数据库中保存的安防信息");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<SecurityInfo>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<SecurityInfo>> emitter) {
                List<SecurityInfo> securityInfos=DBManagerFactory.getInstance().getSecurityInfoManager().queryBuilder().orderAsc(SecurityInfoDao.Properties.CreatedTime).where(SecurityInfoDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(securityInfos);
            }
        }).subscribe(new SubscribeListener<List<SecurityInfo>>(context,LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<SecurityInfo> securityBaseInfoList) {

                try {

                    // onDestroy sets these fields to null, so a query that finishes after the
                    // activity is gone stops here.
                    if(securityInfos==null||commonAdapter==null||deviceCmds==null||actionRecyclerView==null)
                    {
                        return;
                    }

                    securityInfos.clear();

                    showLog("------------size:" + securityBaseInfoList.size());
                    securityInfos.addAll(securityBaseInfoList);
                    commonAdapter.notifyDataSetChanged();

                    if (deviceCmds.size() > 0) {
                        actionRecyclerView.smoothScrollToPosition(deviceCmds.size() - 1);
                    }

                    notifyNotAdd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Clears the lists and shows the scene name, then starts the asynchronous reload. deviceCmds
     * stays empty until the device query returns. It runs again when another client updates this
     * scene, after mScene has been replaced.
     */
    private void initSceneData() {
        showLog("initSceneData");
        deviceCmds.clear();
        allDeviceList.clear();
        if (mScene != null) {
            tempSceneName = mScene.getSceName();
            tvSceneName.setText(tempSceneName);
        }
        refreshDeviceList();
    }


    /**
     * Rebuilds deviceCmds from mScene's command list. Commands whose type is neither "1" nor "2"
     * are kept unconditionally. Types "1" and "2" are kept only if their devId matches a device in
     * allDeviceList, so actions for devices missing from the current house are dropped. deviceCmds
     * holds mScene's own command objects while srcDeviceCmds gets clones, so later in-place edits
     * show up as differences in checkDataChange. Nothing happens in create mode.
     */
    private void filterDeviceOnEditScene() {
        if (mScene != null) {
            try {
                List<DeviceCmd> sdeviceCmds = mScene.getCmd();
                if (sdeviceCmds != null) {
                    deviceCmds.clear();
                    srcDeviceCmds.clear();
                    for (DeviceCmd deviceCmd : sdeviceCmds) {
                        if(!deviceCmd.getType().equals("1")&&!deviceCmd.getType().equals("2"))
                        {
                            deviceCmds.add(deviceCmd);

                            srcDeviceCmds.add(deviceCmd.clone());
                        }
                        else
                        {
                            for (Device device : allDeviceList) {
                                if (deviceCmd.getDevId() != null && device.getDevId() != null) {
                                    if(deviceCmd.getDevId().equals(device.getDevId()))
                                    {
                                        deviceCmds.add(deviceCmd);

                                        srcDeviceCmds.add(deviceCmd.clone());
                                        break;
                                    }
                                }
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Adds drag reordering. onMove moves the dragged item by successive adjacent swaps so the
     * items between shift by one, matching notifyItemMoved. Moving 0 to 2 in [A,B,C] swaps (0,1)
     * to give [B,A,C], then (1,2) to give [B,C,A]; a single swap(0,2) would give [C,B,A] instead.
     */
    private void initDrag(RecyclerView recyclerView) {
        ItemTouchCallBack mItemTouchHelper = new ItemTouchCallBack();
        mItemTouchHelper.setOnItemTouchListener(new ItemTouchCallBack.OnItemTouchListener() {
            @Override
            public void onMove(int fromPosition, int toPosition) {
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(deviceCmds, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(deviceCmds, i, i - 1);
                    }
                }
                commonAdapter.notifyItemMoved(fromPosition, toPosition);
            }

            // Swipe, selection and clear callbacks do nothing here.
            @Override
            public void onSwiped(int position) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

            }

            @Override
            public void clearView(RecyclerView recyclerView) {

            }
        });
        mItemTouchHelper.setDragEnable(true);
        ItemTouchHelper touchHelper = new ItemTouchHelper(mItemTouchHelper);
        touchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Linear search of the loaded devices. It returns null for a null id, for an unknown id, or
     * before the device query has filled allDeviceList. Callers treat null as a security or
     * push-message row.
     */
    private Device getDeviceById(String devId) {
        if (devId == null) {
            return null;
        } else {
            for (Device device1 : allDeviceList) {
                String dev_uniqueid = device1.getDevId();
                if (devId.equals(dev_uniqueid)) {
                    return device1;
                }
            }
        }
        return null;
    }

    /**
     * Builds the row menu once; the null check makes repeated calls harmless. The window is
     * created non-focusable but with outside touches enabled, so the content view's own touch
     * listener dismisses it on touches outside its bounds or ACTION_OUTSIDE events.
     */
    private void initPopwin() {
        if (popupAction == null) {
            View contentView = getLayoutInflater().inflate(R.layout.popupwin_action, null);
            contentView.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // Event coordinates are relative to the content view, so a negative value or
                    // one at or beyond its width or height lies outside the menu.
                    if ((event.getAction() == MotionEvent.ACTION_DOWN) && ((x < 0) || (x >= v.getWidth()) || (y < 0) || (y >= v.getHeight()))) {
                        popupAction.dismiss();
                        return true;
                    }
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAction.dismiss();
                        return true;
                    }
                    return v.onTouchEvent(event);
                }
            });
            contentView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // BACK is consumed here whether or not the menu is showing; other keys pass
                    // through.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });
            // Opens the delay editor with the row position and its current sleep string. The
            // chosen delay comes back under FLAG_DELAY_ACTION, where it is written to that same
            // position.
            contentView.findViewById(R.id.doDelay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DelayActivity.class);
                    intent.putExtra("Position",clickPosition);

                    DeviceCmd deviceCmd=deviceCmds.get(clickPosition);

                    showLog("deviceCmd.getSleep():"+deviceCmd.getSleep());

                    intent.putExtra("Sleep",deviceCmd.getSleep());

                    launcherForResult(intent, FLAG_DELAY_ACTION);
                    if (popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                }
            });
            // Closes the menu, then opens the condition list with the row's conditions, effect
            // time and condition-all flag. The cast selects the Serializable overload of putExtra.
            // Results come back under FLAG_CONDITION_ACTION.
            contentView.findViewById(R.id.doJudge).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupAction.isShowing()) {
                        popupAction.dismiss();
                    }

                    Intent intent = new Intent(context, TriggerConditionListActivity.class);
                    intent.putExtra("Position",clickPosition);

                    DeviceCmd deviceCmd=deviceCmds.get(clickPosition);

                    showLog("launcherForResult DevConditionAll:"+deviceCmd.getConditionAll());

                    List<DeviceCondition> deviceConditions=deviceCmd.getDevCondition();
                    intent.putExtra("DevConditionAll",deviceCmd.getConditionAll());
                    intent.putExtra("EffectTime",deviceCmd.getEffectTime());
                    intent.putExtra("DeviceConditions",(Serializable)deviceConditions);

                    launcherForResult(intent, FLAG_CONDITION_ACTION);
                }
            });
            // Chooses the editor by row kind. A known device gets a clone whose status is set to
            // the command's status, so the editor starts from the action's target state without
            // touching the cached device. Otherwise a non-empty push message opens PushMsgActivity
            // and a non-null security mode opens SecurityActionActivity. All three carry DoType 1
            // and the position, and report under FLAG_EDIT_ACTION.
            contentView.findViewById(R.id.doEdit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupAction.isShowing()) {
                        popupAction.dismiss();
                    }

                    if (deviceCmds.size() > clickPosition) {

                        DeviceCmd deviceCmd = deviceCmds.get(clickPosition);
                        String pushMsg = deviceCmd.getPushMsg();
                        String secMode = deviceCmd.getSecurityMode();

                        Device device = getDeviceById(deviceCmd.getDevId());
                        if (device != null) {
                            Device newDevice = device.clone();
                            newDevice.setDevStatus(deviceCmd.getDevStatus());
                            Intent intent = new Intent(context, DeviceActionActivity.class);
                            intent.putExtra("DoType", 1);
                            intent.putExtra("Device", newDevice);
                            intent.putExtra("Position", clickPosition);
                            launcherForResult(intent, FLAG_EDIT_ACTION);

                        } else {
                            if (pushMsg != null && pushMsg.length() > 0) {
                                Intent intent = new Intent(context, PushMsgActivity.class);
                                intent.putExtra("DoType", 1);
                                intent.putExtra("push_msg", pushMsg);
                                intent.putExtra("Position", clickPosition);
                                launcherForResult(intent, FLAG_EDIT_ACTION);
                            } else if (secMode != null) {
                                Intent intent = new Intent(context, SecurityActionActivity.class);
                                intent.putExtra("DoType", 1);
                                intent.putExtra("mode", secMode);
                                intent.putExtra("Position", clickPosition);
                                launcherForResult(intent, FLAG_EDIT_ACTION);
                            }

                        }
                    }

                }
            });
            // The (int) cast unboxes clickPosition so List.remove(int index) is called; passing
            // the Integer would pick remove(Object), which looks for an equal element and removes
            // nothing from a DeviceCmd list.
            contentView.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deviceCmds.size() > clickPosition) {
                        deviceCmds.remove((int) clickPosition);
                        commonAdapter.notifyDataSetChanged();
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();
                        }


                        notifyNotAdd();
                    }
                }
            });
            // Fixed 130dp width; showEditMenu relies on getWidth() returning it to right-align the
            // menu under the row.
            popupAction = new PopupWindow(contentView, DensityUtil.dp2px(context,130), WindowManager.LayoutParams.WRAP_CONTENT,false);
            popupAction.setOutsideTouchable(true);
            popupAction.setFocusable(false);
            popupAction.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {

                }
            });

        }
    }

    /**
     * Any touch in this window closes an open menu before normal dispatch. A tap on another row
     * therefore closes the menu on touch-down, and that row's click then opens it again under the
     * new row.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (popupAction != null) {
            if (popupAction.isShowing()) {
                popupAction.dismiss();
            }
        }

        return super.dispatchTouchEvent(ev);

    }

    /**
     * BACK closes the menu, then either shows the exit prompt and consumes the key when changes
     * are pending, or finishes the activity before passing the key on to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupAction != null) {
                if (popupAction.isShowing()) {
                    popupAction.dismiss();
                }
            }

            if(checkDataChange(true))
            {
                return true;
            }
            finishSelf();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Toggles the menu under the tapped row. x is the row's left edge plus its width minus the
     * menu width minus 6 px, and y is the row's bottom. For a row at x 0 and 1080 px wide with a
     * 390 px menu, it opens at x 684.
     */
    public void showEditMenu(View anchor) {

        if (!popupAction.isShowing()) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            popupAction.showAtLocation(anchor, Gravity.NO_GRAVITY,
                    location[0] + anchor.getWidth() - popupAction.getWidth()-6,
                    location[1] + anchor.getHeight());

        } else {
            popupAction.dismiss();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_scene_create;
    }

    /**
     * Handles server replies for three APIs. Results of this client's own add or update, as judged
     * by DeviceUtils.isSelfOpt, close the loading dialog and map the code: 1 success, 7 name
     * already exists, 10, 12 and 20 to specific messages, anything else a generic failure.
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("addScene".equals(api)) {
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                dismissLoadingDialog();
                showLog("-----addScene-----json-" + json);
                // Only success closes the screen; on any failure the user stays on the screen with
                // the edits intact and can retry.
                if (code == 1) {
                    showShortToast("保存成功");
                    finishSelf();
                } else if (code == 7) {
                    showShortToast("名称存在，保存失败");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast("保存失败");
                }
            }

        } else if ("updateScene".equals(api)) {


            try {
                if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                    dismissLoadingDialog();
                    // On success the local database copy of the scene gets the new name and
                    // command list, and the baseline is reset before closing.
                    if (code == 1) {
                        tvSceneName.setText(tempSceneName);
                        mScene.setSceName(tempSceneName);
                        mScene.setCmd(deviceCmds);
                        DBManagerFactory.getInstance().getSceneManager().update(mScene);

                        if(deviceCmds.size()>0)
                        {
                            srcDeviceCmds.clear();
                            srcDeviceCmds.addAll(deviceCmds);
                        }

                        showShortToast("保存成功");
                        finishSelf();
                    } else if (code == 7) {
                        showShortToast("名称存在，保存失败");
                    } else if (code == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (code == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (code == 20) {
                        showShortToast(getString(R.string.str_user_noperm));
                    } else {
                        showShortToast("保存失败");
                    }
                } else {
                    // Another client changed a scene; if it is the one open here, its state is
                    // replaced and reloaded, discarding local edits.
                    Scene sScene = GsonUtils.fromJson(data, Scene.class);
                    if (mScene != null && sScene != null && sScene.getSceId() == mScene.getSceId()) {
                        mScene = sScene.clone();
                        initSceneData();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if ("deleteScene".equals(api)) {
            // Not limited to this client's own requests: the screen closes whenever the open scene
            // is deleted by anyone.
            Scene sScene = GsonUtils.fromJson(data, Scene.class);
            if (mScene != null && sScene != null && sScene.getSceId() == mScene.getSceId()) {
                showShortToast("此场景已被删除");
                finishSelf();
            }
        }
    }

    /**
     * Registers the save button and reads the Scene extra into mScene; the title reflects create
     * or edit mode. runOnUiThread runs saveEditData immediately when already on the main thread,
     * otherwise posts it there.
     */
    @Override
    public String setTitle() {
        setTopRightButton(getString(R.string.save), new OnClickListener() {
            @Override
            public void onClick() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveEditData();
                    }
                });

            }
        });
        mScene = (Scene) getIntent().getSerializableExtra("Scene");
        if (mScene != null) {
            return getString(R.string.scene_edit);
        }

        return getString(R.string.scene_create);
    }

    /**
     * Checks in order that the name is not blank, that at least one action exists, and that
     * BaseApplication.userType is neither 2 nor 4. A new scene is always published as addScene
     * with scene type "2". An edited scene is published as updateScene with its own id and type
     * only if checkDataChange(false) finds a change; otherwise the screen just closes. The loading
     * dialog is closed in onSmartHomeServiceDataCallback.
     */
    private void saveEditData() {

        if (tempSceneName != null && tempSceneName.trim().length() != 0) {
            if (deviceCmds.size() == 0) {
                showShortToast(getString(R.string.scene_add_action_pls));
            } else {
                if (BaseApplication.userType == 2 || BaseApplication.userType == 4) {
                    showShortToast(getString(R.string.code_user_no_permission));
                } else {

                    if (mScene == null) {
                        JsonRequest request = new JsonRequest();
                        request.setApi("addScene");
                        request.setVer("1001");
                        request.setClientId(BaseApplication.getLoginInfo().getId() + "");

                        SceneData gData = new SceneData();
                        gData.setSceName(tempSceneName);
                        gData.setSceType("2");
                        gData.setUsername(BaseApplication.getLoginInfo().getUsername());
                        gData.setHouseId(SPUtils.getInstance().getSelectHouseId());

                        gData.setCmd(deviceCmds);
                        request.setData(gData);
                        showLoadingDialog(getString(R.string.loading_common));
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request));
                    } else {
                        if(checkDataChange(false)) {
                            JsonRequest request = new JsonRequest();
                            request.setApi("updateScene");
                            request.setVer("1001");
                            request.setClientId(BaseApplication.getLoginInfo().getId() + "");

                            SceneUpdateData gData = new SceneUpdateData();
                            gData.setSceId(mScene.getSceId());
                            gData.setSceName(tempSceneName);
                            gData.setSceType(mScene.getSceType());
                            gData.setUsername(BaseApplication.getLoginInfo().getUsername());
                            gData.setHouseId(SPUtils.getInstance().getSelectHouseId());
                            gData.setCmd(deviceCmds);
                            request.setData(gData);
                            showLoadingDialog(getString(R.string.loading_common));
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request));
                        }
                        else
                        {
                            finishSelf();
                        }

                    }
                }
            }
        } else {
            // A blank name is reported with the rename dialog's title text as the toast.
            showShortToast(getString(R.string.scene_dialog_title));
        }

    }

    /**
     * Returns true after showing the exit prompt when changes are pending; otherwise it leaves the
     * decision to the superclass.
     */
    @Override
    protected boolean clickReturnBeforeFinish(View v) {
        if(checkDataChange(true))
        {
            return true;
        }
        return super.clickReturnBeforeFinish(v);
    }

    /**
     * In create mode only a non-empty action list counts as a change; a typed name alone does not.
     * In edit mode a change is a different count, any position whose commands ClassCompareUtil
     * finds unequal (so a reorder counts), or a different name. show decides whether the exit
     * prompt is raised as well.
     */
    private boolean checkDataChange(boolean show)
    {

        if(mScene==null)
        {
            if(deviceCmds!=null&&deviceCmds.size()>0)
            {
                if(show) {
                    showOutDialog();
                }
                return true;
            }
        }
        else
        {
            if (srcDeviceCmds.size() != deviceCmds.size()) {
                if(show) {
                    showOutDialog();
                }
                return true;
            }

            for (int i = 0; i < srcDeviceCmds.size(); i++) {
                DeviceCmd o = srcDeviceCmds.get(i);
                DeviceCmd n = deviceCmds.get(i);

                showLog("o:" + o.toString() + "\nn:" + n.toString());

                if (!ClassCompareUtil.classOfSrcIsEqual(o, n)) {
                    if(show) {
                        showOutDialog();
                    }
                    return true;
                }


            }
            if(!tempSceneName.equals(mScene.getSceName())){
                if(show) {
                    showOutDialog();
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Guarded so repeated triggers do not stack the same dialog.
     */
    private void showOutDialog()
    {
        if(confirmDialog!=null&&!confirmDialog.isShowing())
        {
            confirmDialog.show();
        }
    }

    /**
     * addAction opens the picker without asking for a result. Rows are only ever appended by the
     * add broadcasts handled in receiver. Scenes of type "1" cannot be renamed, and the alias
     * screen needs an already saved scene.
     */
    @OnClick({R.id.addAction,R.id.editScene,R.id.editPassphrase})
    void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.addAction)
        {
            Intent intent = new Intent(context, SceneDeviceListActivity.class);
            launcher(intent);
        }
        else if (viewId == R.id.editScene)
        {
            if(mScene!=null) {
                if("1".equals(mScene.getSceType()))
                {
                    return;
                }
            }
            if(renameDialog!=null)
            {
                if(!renameDialog.isShowing())
                {
                    renameDialog.show();
                }
            }
        }
        else if (viewId == R.id.editPassphrase)
        {
            if(mScene!=null) {
                Intent intent = new Intent(this,SceneAliasActivity.class);
                intent.putExtra("Scene", mScene);

                launcher(intent);
            }
            else
            {
                showShortToast(getString(R.string.pls_save_first));
            }
        }
    }

    /**
     * Closes the menu whenever the activity leaves the foreground so it is not left over another
     * screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (popupAction != null) {
            if (popupAction.isShowing()) {
                popupAction.dismiss();
            }
        }
    }

    /**
     * Unregisters the receiver from initBroadcast, then sets fields to null so database callbacks
     * arriving later hit their null guards. Open dialogs and the popup are dismissed first, since
     * a window still showing when its activity is destroyed is reported as leaked.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(receiver);

        mScene=null;
        commonAdapter=null;
        allDeviceList=null;
        deviceCmds=null;
        srcDeviceCmds=null;
        securityInfos=null;
        tempSceneName=null;

        if (popupAction != null) {
            if (popupAction.isShowing()) {
                popupAction.dismiss();
            }
            popupAction=null;
        }
        clickPosition=null;
        if(renameDialog!=null)
        {
            if(renameDialog.isShowing())
            {
                renameDialog.dismiss();
            }
            renameDialog=null;
        }
        if(confirmDialog!=null)
        {
            if(confirmDialog.isShowing())
            {
                confirmDialog.dismiss();
            }
            confirmDialog=null;
        }

    }

    /**
     * Only result code 1 is handled; RESULT_OK (-1) from a child screen is ignored. Each branch
     * writes to the row by the Position the child echoes back, after checking it is still in
     * range.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("onActivityResult---requestCode:" + requestCode);
        if (requestCode == FLAG_DELAY_ACTION && resultCode == 1) {
            int sleep = data.getIntExtra("Sleep", 0);
            int position = data.getIntExtra("Position", -1);

            showLog("sleep:" + sleep + "\nposition:" + position);

            if (position >= 0) {
                if (deviceCmds != null && deviceCmds.size() > position) {
                    DeviceCmd deviceCmd=deviceCmds.get(position);
                    // Sleep arrives in milliseconds and is stored as seconds. Values of 1000 ms or
                    // more become whole seconds (90000 gives "90", 2500 gives "2"). 100 to 999 ms
                    // become a fractional string (500 gives "0.5"), and anything below 100 gives
                    // "0".
                    if(sleep/60000>0)
                    {
                        deviceCmd.setSleep((sleep/1000)+"");
                    }
                    else
                    {
                        if(sleep/1000>0)
                        {
                            deviceCmd.setSleep((sleep/1000)+"");
                        }
                        else if(sleep/100>0)
                        {
                            deviceCmd.setSleep(((sleep/1000.0))+"");
                        }
                        else
                        {
                            deviceCmd.setSleep("0");
                        }
                    }
                    deviceCmds.set(position,deviceCmd);
                    commonAdapter.notifyItemChanged(position);
                }
            }
        } else if (requestCode == FLAG_EDIT_ACTION && resultCode == 1) {
            showLog("编辑之后返回");
            int position = data.getIntExtra("Position", -1);
            if (position >= 0) {
                if (deviceCmds != null && deviceCmds.size() > position) {
                    // A returned device updates the row only if that row's device is still known.
                    // Type becomes "2" for device types starting with "02", otherwise "1", and the
                    // status is stored in lower case.
                    Device device = (Device) data.getSerializableExtra("Device");
                    if (device != null) {
                        DeviceCmd deviceCmd = deviceCmds.get(position);
                        Device loadedDevice = getDeviceById(deviceCmd.getDevId());
                        if (loadedDevice != null) {
                            if (device.getDevType().startsWith("02")) {
                                deviceCmd.setType("2");
                            } else {
                                deviceCmd.setType("1");
                            }
                            deviceCmd.setDevStatus(device.getDevStatus().toLowerCase());
                            deviceCmds.set(position, deviceCmd);
                            commonAdapter.notifyItemChanged(position);
                        }
                    }

                    String pushMsg = data.getStringExtra("push_msg");
                    if (pushMsg != null && pushMsg.length() > 0) {
                        DeviceCmd deviceCmd = deviceCmds.get(position);
                        deviceCmd.setPushMsg(pushMsg);
                        deviceCmd.setType("4");
                        deviceCmds.set(position, deviceCmd);
                        commonAdapter.notifyItemChanged(position);
                    }

                    // A returned security choice replaces the row with a new type "3" command, so
                    // the old row's delay and conditions are dropped.
                    SecurityInfo securityInfo = (SecurityInfo) data.getSerializableExtra("securityInfo");
                    if (securityInfo != null) {
                        showLog("添加安防模式:");
                        DeviceCmd deviceCmd = new DeviceCmd();
                        String id = securityInfo.getSecurityId();
                        deviceCmd.setSecurityId(id.substring(0, id.indexOf("_")));
                        deviceCmd.setSecurityMode(securityInfo.getSecurityType());

                        deviceCmd.setType("3");

                        deviceCmds.set(position,deviceCmd);

                        commonAdapter.notifyItemChanged(position);
                    }
                }
            }
        }
        else if (requestCode == FLAG_CONDITION_ACTION && resultCode == 1) {
            // Condition results overwrite the row's condition list, effect time and condition-all
            // flag together, even when some extras are absent and read as null.
            int position = data.getIntExtra("Position", -1);
            String effectTime = data.getStringExtra("EffectTime");
            String devConditionAll = data.getStringExtra("DevConditionAll");
            showLog("devConditionAll:"+devConditionAll);
            List<DeviceCondition> deviceConditions= (List<DeviceCondition>) data.getSerializableExtra("DeviceConditions");
            if (position >= 0) {
                if (deviceCmds != null && deviceCmds.size() > position) {
                    DeviceCmd deviceCmd = deviceCmds.get(position);
                    deviceCmd.setDevCondition(deviceConditions);
                    deviceCmd.setEffectTime(effectTime);
                    deviceCmd.setConditionAll(devConditionAll);
                    deviceCmds.set(position, deviceCmd);
                    commonAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the hint's layout space; visibility is only set when it actually changes.
     */
    private void notifyNotAdd() {
        if (deviceCmds.size() > 0) {
            if (tvNotAdd.getVisibility() != View.INVISIBLE) {
                tvNotAdd.setVisibility(View.INVISIBLE);
            }

        } else {
            if (tvNotAdd.getVisibility() != View.VISIBLE) {
                tvNotAdd.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Applies action changes sent from other screens. For add_action with DoType 1, a single
     * intent may carry a Device, a securityInfo and a push_msg, and each one present appends its
     * own row in that order. The two update actions change a row's status only if the row at the
     * given position still has the same devId.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if ("com.action.add_action".equals(action)) {
                int DoType = intent.getIntExtra("DoType", -1);
                if (DoType == 1) {
                    Device device = (Device) intent.getSerializableExtra("Device");
                    if (device != null) {
                        showLog("添加设备:");
                        DeviceCmd deviceCmd = new DeviceCmd();
                        deviceCmd.setDevId(device.getDevId());
                        // New device rows start with no delay ("0"), an empty effect time,
                        // conditionAll "0" and an empty condition list. As in the edit result,
                        // type "2" is used for device types starting with "02".
                        deviceCmd.setDevStatus(device.getDevStatus().toLowerCase());
                        deviceCmd.setEffectTime("");
                        List<DeviceCondition> deviceConditions = new ArrayList<>();
                        deviceCmd.setSleep("0");
                        if (device.getDevType().startsWith("02")) {
                            deviceCmd.setType("2");
                        } else {
                            deviceCmd.setType("1");
                        }

                        deviceCmd.setConditionAll("0");
                        deviceCmd.setCondition(deviceConditions);

                        deviceCmds.add(deviceCmd);
                    }

                    SecurityInfo securityInfo = (SecurityInfo) intent.getSerializableExtra("securityInfo");
                    if (securityInfo != null) {
                        showLog("添加安防模式:");
                        DeviceCmd deviceCmd = new DeviceCmd();
                        String id = securityInfo.getSecurityId();
                        // Only the part of the id before the first "_" is stored, matching how
                        // convert looks up the security name.
                        deviceCmd.setSecurityId(id.substring(0, id.indexOf("_")));
                        deviceCmd.setSecurityMode(securityInfo.getSecurityType());

                        deviceCmd.setType("3");

                        deviceCmds.add(deviceCmd);
                    }

                    String pushMsg = intent.getStringExtra("push_msg");
                    if (pushMsg != null && pushMsg.length() > 0) {
                        showLog("推送消息:");
                        DeviceCmd deviceCmd = new DeviceCmd();
                        deviceCmd.setPushMsg(pushMsg);
                        deviceCmd.setType("4");

                        deviceCmds.add(deviceCmd);
                    }
                    // Redraws and scrolls to the newly appended last row.
                    commonAdapter.notifyDataSetChanged();
                    actionRecyclerView.smoothScrollToPosition(deviceCmds.size() - 1);
                    notifyNotAdd();
                }

            } else if ("com.action.change_action".equals(action)) {
                Device device = (Device) intent.getSerializableExtra("Device");
                intent.getIntExtra("DoType", 1);
                // Checking the devId as well as the range keeps a stale position from changing a
                // different action after a delete or reorder.
                int fromPostion = intent.getIntExtra("Position", -1);

                if (fromPostion >= 0 && deviceCmds.size() > fromPostion) {
                    DeviceCmd deviceCmd = deviceCmds.get(fromPostion);
                    if (deviceCmd != null && deviceCmd.getDevId().equals(device.getDevId())) {
                        deviceCmd.setDevStatus(device.getDevStatus().toLowerCase());
                        commonAdapter.notifyItemChanged(fromPostion);
                    }
                }
            } else if ("com.action.edit_device".equals(action)) {
                int fromPostion = intent.getIntExtra("Position", -1);
                Device device = (Device) intent.getSerializableExtra("Device");
                if (device != null && fromPostion >= 0) {
                    if (fromPostion >= 0) {
                        if (deviceCmds.size() > fromPostion) {
                            DeviceCmd deviceCmd = deviceCmds.get(fromPostion);
                            if (deviceCmd != null && deviceCmd.getDevId().equals(device.getDevId())) {
                                deviceCmd.setDevStatus(device.getDevStatus().toLowerCase());
                                commonAdapter.notifyItemChanged(fromPostion);
                            }
                        }
                    }
                }

            } else if ("com.action.add_multiple_actions".equals(action)) {
                // Each listed device is appended with the same defaults as a single device, but
                // the type is always "1" here regardless of device type; setting it after add
                // still applies because the list holds the same object.
                List<Device> devices = (List<Device>) intent.getSerializableExtra("DeviceList");
                int DoType = intent.getIntExtra("DoType", -1);
                if (devices != null && devices.size() > 0) {
                    if (DoType == 1) {
                        for (Device device : devices) {
                            DeviceCmd deviceCmd = new DeviceCmd();
                            deviceCmd.setDevId(device.getDevId());
                            deviceCmd.setDevStatus(device.getDevStatus().toLowerCase());
                            deviceCmd.setEffectTime("");
                            List<DeviceCondition> deviceConditions = new ArrayList<>();
                            deviceCmd.setSleep("0");
                            deviceCmd.setConditionAll("0");
                            deviceCmd.setCondition(deviceConditions);
                            deviceCmds.add(deviceCmd);
                            deviceCmd.setType("1");
                        }
                        commonAdapter.notifyDataSetChanged();
                        actionRecyclerView.smoothScrollToPosition(deviceCmds.size() - 1);
                        notifyNotAdd();
                    }
                }
            }
        }
    };

    /**
     * When device or security data changes, the whole load chain reruns: devices, then the rebuild
     * of deviceCmds from mScene, then security names.
     */
    @Override
    protected void onGetMessageKey(String messageKey) {
        super.onGetMessageKey(messageKey);
        if("queryDevice".equals(messageKey)||"querySecurity".equals(messageKey))
        {
            refreshDeviceList();
        }
    }

    /**
     * Queries the selected house's devices and replaces allDeviceList in onNext.
     * filterDeviceOnEditScene must run after that, because it drops device commands with no
     * matching device. refreshSecurityList runs last and performs the redraw.
     */
    private void refreshDeviceList()
    {

        showLog("refreshDeviceList");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                List<Device> deviceTempList =DBManagerFactory.getInstance().getDeviceManager().queryBuilder().where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(deviceTempList);
            }
        }).subscribe(new SubscribeListener<List<Device>>(this,LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> devices) {
                try {
                    if (allDeviceList == null) {
                        return;
                    }
                    allDeviceList.clear();
                    allDeviceList.addAll(devices);
                    filterDeviceOnEditScene();
                    refreshSecurityList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });




    }

}
