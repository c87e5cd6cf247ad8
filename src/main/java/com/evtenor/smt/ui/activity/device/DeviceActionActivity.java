/*
 * Lists the actions or conditions one device can take part in for a scene or an automation, and
 * hands the chosen one back to the screen that opened it. setTitle reads the device from the
 * "Device" extra, then init reads the DoType, Position and dev_status extras, builds the row list
 * and fills it from tables in BaseApplication or from fixed scene panel key rows that
 * updateKeyName relabels from the database. A tap on a row runs clickActionItem, which either
 * opens a further settings screen or finishes at once. A negative position means a new entry and
 * goes out as a "com.action.add_action" broadcast; otherwise the edited entry returns through
 * setResult(1) with its position. The event key "queryDevice" rechecks the database and closes the
 * screen when the device is gone.
 */
package com.evtenor.smt.ui.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.DeviceScenePanelDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceAction;
import com.evtenor.smt.model.panel.DeviceScenePanel;
import com.evtenor.smt.model.panel.SecPanelButton;
import com.evtenor.smt.ui.activity.PushMsgActivity;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.aircondition.AirConditionActionActivity;
import com.evtenor.smt.ui.activity.aircondition.TVKeyActivity;
import com.evtenor.smt.ui.activity.aircondition.TVShowActivity;
import com.evtenor.smt.ui.activity.airswitch.AirSetPowerActivity;
import com.evtenor.smt.ui.activity.airswitch.AirSetTemperatureActivity;
import com.evtenor.smt.ui.activity.lock.LockConditionActivity;
import com.evtenor.smt.ui.activity.otherdevice.FloorHeatingActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.TempFumiDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 设备命令操作（添加/编辑）
 * 在自动化，场景，跳转到这里来操作设备的行为与状态，或者条件
 */
@BindEventBus
public class DeviceActionActivity extends ABaseSupportActivity {

    /**
     * Rows behind the adapter. showScenePanelData creates this list, initAction clears and refills
     * the same object, and item clicks read from it by position, so it must stay the list that was
     * passed to the adapter and must not be reassigned.
     */
    private List<DeviceAction> deviceActions;
    /**
     * Built in initRecyclerView, which runs after initData, and set to null in onDestroy; the
     * updateKeyName callback checks it for null before refreshing the rows.
     */
    private CommonAdapter<DeviceAction> commonAdapter;
    //添加设备命令时的由来 0代表：场景判断条件 1代表场景和自动化的行为动作 2代表自动化触发条件
    private int doType;
    /**
     * Index of the entry being edited, read from the "Position" extra, or -1 when that extra is
     * absent. Every branch tests fromPostion < 0 to choose between adding (broadcast) and editing
     * (result that carries the position).
     */
    private int fromPostion;
    /**
     * Set only in setTitle from the "Device" extra. After init has checked it, the rest of the
     * class dereferences it without further null checks.
     */
    private Device mDevice;
    //是否是设备组来进行控制
    private boolean isGroup;
    /**
     * Read from the "dev_status" extra and only forwarded to LockConditionActivity when an
     * existing lock entry is edited.
     */
    private String dev_status;
    /**
     * initRecyclerView gives its inner RecyclerView a vertical layout and attaches commonAdapter
     * to it.
     */
    @BindView(R.id.swipe_target)
    EasyRecyclerView recyclerView;
    /**
     * initData turns off refresh and load-more, so this layout only adds over-scroll drag around
     * the list.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    //场景面板的类型，大于0时使用面板按键列表
    private int isScenePanelOrStick;
    /**
     * Fixed key rows for a scene panel, built only when isScenePanelOrStick is 15, 34, 11, 26 or
     * 23. Each row's status is a two-digit key code that updateKeyName compares with
     * SecPanelButton.getButton(). initAction copies these rows into deviceActions for doType 0 or
     * 2.
     */
    private List<DeviceAction> tempActions;

    /**
     * Returns at once when setTitle found no "Device" extra. The order matters: initData must
     * create deviceActions before initRecyclerView builds the adapter over it, and initAction
     * fills that list and notifies the adapter, so it needs commonAdapter to exist.
     */
    @Override
    public void init(Bundle saveInstanceState) {
        if (mDevice == null) {
            finishSelf();
            return;
        }
        initData();
        initRecyclerView();
        initAction();
    }

    @Override
    protected void onDestroy() {
        // Fields are cleared after super.onDestroy. A late updateKeyName result then finds
        // tempActions or commonAdapter null and does nothing.
        super.onDestroy();
        commonAdapter = null;
        deviceActions = null;
        mDevice = null;
        dev_status = null;
        tempActions = null;
    }


    /**
     * Reads the intent extras, marks group mode, prepares the panel key rows and configures the
     * refresh layout. It relies on mDevice being non-null, which init has already checked.
     */
    private void initData() {
        // These -1 values are overwritten below by getIntExtra, which falls back to -1 itself.
        doType = -1;
        fromPostion = -1;
        doType = getIntent().getIntExtra("DoType", -1);

        // A device id that starts with "qw_group" sets isGroup. Rows then show the group icon,
        // removeActivityByAdd removes three screens instead of two, and the 0130 to 0133 pages
        // receive is_group true when adding.
        if (mDevice.getDevId().startsWith("qw_group")) {
            isGroup = true;
        }

        // No "Position" extra gives -1, which selects the add path everywhere below.
        fromPostion = getIntent().getIntExtra("Position", -1);
        dev_status = getIntent().getStringExtra("dev_status");
        showLog("fromPostion:" + fromPostion);
        // Must run after doType is read, because the panel rows use the "click" labels only when
        // doType is 2.
        showScenePanelData();
        // Refresh and load-more are both off; only over-scroll drag stays on, without bounce.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(true);

    }

    /**
     * Creates the empty row list and, when DeviceUtils.isScenePanelOrStick returns 15, 34, 11, 26
     * or 23, builds tempActions with one row per key. Labels come from the *_click strings when
     * doType is 2 and from the *_open strings otherwise. For any other result tempActions stays
     * null.
     */
    private void showScenePanelData() {

        // Created here, before initRecyclerView, because the adapter is built over this list.
        deviceActions = new ArrayList<>();

        //检测的场景面板存在那些设备,又是用来返回给控制面板使用的，为了显示方便，故添加一些设置名称
        isScenePanelOrStick = DeviceUtils.getInstance().isScenePanelOrStick(mDevice);
        // Type 15 has six keys. The codes follow the label order 01, 06, 02, 05, 03, 04, so row
        // position and key code differ: the second row, out_home, carries "06".
        if (isScenePanelOrStick == 15) {
            tempActions = new ArrayList<>();
            if (doType == 2) {
                tempActions.add(new DeviceAction(getString(R.string.panel_home_click), "01"));
                tempActions.add(new DeviceAction(getString(R.string.panel_out_home_click), "06"));
                tempActions.add(new DeviceAction(getString(R.string.panel_dinner_click), "02"));
                tempActions.add(new DeviceAction(getString(R.string.panel_visit_click), "05"));
                tempActions.add(new DeviceAction(getString(R.string.panel_reading_click), "03"));
                tempActions.add(new DeviceAction(getString(R.string.panel_movie_click), "04"));
            } else {
                tempActions.add(new DeviceAction(getString(R.string.panel_home_open), "01"));
                tempActions.add(new DeviceAction(getString(R.string.panel_out_home_open), "06"));
                tempActions.add(new DeviceAction(getString(R.string.panel_dinner_open), "02"));
                tempActions.add(new DeviceAction(getString(R.string.panel_visit_open), "05"));
                tempActions.add(new DeviceAction(getString(R.string.panel_reading_open), "03"));
                tempActions.add(new DeviceAction(getString(R.string.panel_movie_open), "04"));
            }

            // Starts the asynchronous database lookup once tempActions is complete. The labels
            // written later appear on screen because deviceActions holds these same row objects.
            updateKeyName();

        } else if (isScenePanelOrStick == 34) {
            // Type 34 has four keys, with codes 01 to 04 in list order.
            tempActions = new ArrayList<>();
            if (doType == 2) {
                tempActions.add(new DeviceAction(getString(R.string.panel_visit_click), "01"));
                tempActions.add(new DeviceAction(getString(R.string.panel_movie_click), "02"));
                tempActions.add(new DeviceAction(getString(R.string.panel_sleeping_click), "03"));
                tempActions.add(new DeviceAction(getString(R.string.panel_romance_click), "04"));
            } else {
                tempActions.add(new DeviceAction(getString(R.string.panel_visit_open), "01"));
                tempActions.add(new DeviceAction(getString(R.string.panel_movie_open), "02"));
                tempActions.add(new DeviceAction(getString(R.string.panel_sleeping_open), "03"));
                tempActions.add(new DeviceAction(getString(R.string.panel_romance_open), "04"));
            }
            updateKeyName();
        } else if (isScenePanelOrStick == 11) {
            // Type 11 builds the same six rows and codes as type 26, but no updateKeyName call
            // follows, so its labels stay the string resources.
            tempActions = new ArrayList<>();
            if (doType == 2) {
                tempActions.add(new DeviceAction(getString(R.string.panel_home_click), "01"));
                tempActions.add(new DeviceAction(getString(R.string.panel_visit_click), "02"));
                tempActions.add(new DeviceAction(getString(R.string.panel_movie_click), "03"));
                tempActions.add(new DeviceAction(getString(R.string.panel_dinner_click), "06"));
                tempActions.add(new DeviceAction(getString(R.string.panel_reading_click), "05"));
                tempActions.add(new DeviceAction(getString(R.string.panel_out_home_click), "04"));

            } else {
                tempActions.add(new DeviceAction(getString(R.string.panel_home_open), "01"));
                tempActions.add(new DeviceAction(getString(R.string.panel_visit_open), "02"));
                tempActions.add(new DeviceAction(getString(R.string.panel_movie_open), "03"));
                tempActions.add(new DeviceAction(getString(R.string.panel_dinner_open), "06"));
                tempActions.add(new DeviceAction(getString(R.string.panel_reading_open), "05"));
                tempActions.add(new DeviceAction(getString(R.string.panel_out_home_open), "04"));

            }

        } else if (isScenePanelOrStick == 26) {
            // Type 26 has six keys: dinner maps to "06" and out_home to "04". The stored button
            // names then replace these labels.
            tempActions = new ArrayList<>();
            if (doType == 2) {
                tempActions.add(new DeviceAction(getString(R.string.panel_home_click), "01"));
                tempActions.add(new DeviceAction(getString(R.string.panel_visit_click), "02"));
                tempActions.add(new DeviceAction(getString(R.string.panel_movie_click), "03"));
                tempActions.add(new DeviceAction(getString(R.string.panel_dinner_click), "06"));
                tempActions.add(new DeviceAction(getString(R.string.panel_reading_click), "05"));
                tempActions.add(new DeviceAction(getString(R.string.panel_out_home_click), "04"));

            } else {
                tempActions.add(new DeviceAction(getString(R.string.panel_home_open), "01"));
                tempActions.add(new DeviceAction(getString(R.string.panel_visit_open), "02"));
                tempActions.add(new DeviceAction(getString(R.string.panel_movie_open), "03"));
                tempActions.add(new DeviceAction(getString(R.string.panel_dinner_open), "06"));
                tempActions.add(new DeviceAction(getString(R.string.panel_reading_open), "05"));
                tempActions.add(new DeviceAction(getString(R.string.panel_out_home_open), "04"));

            }
            updateKeyName();

        } else if (isScenePanelOrStick == 23) {
            // Type 23 has three keys, with codes 01 to 03.
            tempActions = new ArrayList<>();
            if (doType == 2) {
                tempActions.add(new DeviceAction(getString(R.string.panel_home_click), "01"));
                tempActions.add(new DeviceAction(getString(R.string.panel_visit_click), "02"));
                tempActions.add(new DeviceAction(getString(R.string.panel_out_home_click), "03"));
            } else {
                tempActions.add(new DeviceAction(getString(R.string.panel_home_open), "01"));
                tempActions.add(new DeviceAction(getString(R.string.panel_visit_open), "02"));
                tempActions.add(new DeviceAction(getString(R.string.panel_out_home_open), "03"));
            }

            updateKeyName();

        }
    }


    /**
     * 根据情景面板存在多少个按键，去更新button的名称
     */
    private void updateKeyName() {
        // The database read runs through SchedulersHelper.io2Main and fetches every
        // DeviceScenePanel record stored under this device id. When a stored button's code equals
        // a row's status, the result callback rewrites that row's description as the button name
        // plus "键单击" when doType is 2, or plus "键开着" otherwise.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<DeviceScenePanel>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<DeviceScenePanel>> emitter) throws Exception {

                // Several panel records can match this DevId, and the loop below scans the button
                // lists of all of them.
                List<DeviceScenePanel> deviceScenePanelList = DBManagerFactory.getInstance().getScenePanelManager()
                        .queryBuilder()
                        .where(DeviceScenePanelDao.Properties.DevId.eq(mDevice.getDevId()))
                        .build().list();
                emitter.onNext(deviceScenePanelList);
            }
        }).subscribe(new SubscribeListener<List<DeviceScenePanel>>() {
            @Override
            public void onNext(@NotNull List<DeviceScenePanel> deviceScenePanels) {

                // Covers a result that arrives after onDestroy has cleared these fields.
                if (tempActions == null || commonAdapter == null) {
                    return;
                }

                // When no panel record is stored, the resource labels stay and the adapter is not
                // notified.
                if (deviceScenePanels.size() > 0) {

                    showLog("----size:" + deviceScenePanels.size() + "   doType: " + doType);

                    for (DeviceScenePanel deviceScenePanel : deviceScenePanels) {

                        List<SecPanelButton> secPanelButtonList = deviceScenePanel.getButtonList();

                        // A panel record without a button list is skipped.
                        if (secPanelButtonList != null) {

                            for (SecPanelButton secPanelButton : secPanelButtonList) {

                                // Example: a stored button with code "02" named "Left" turns the
                                // row whose status is "02" into "Left键单击" when doType is 2. The
                                // break then stops at the first matching row for that button.
                                for (DeviceAction tempAction : tempActions) {
                                    showLog("Button:" + secPanelButton.getButton() + "----DevStatus:" + tempAction.getDevStatus());
                                    if (secPanelButton.getButton().equals(tempAction.getDevStatus())) {

                                        if (doType == 2) {
                                            //在开关面板单击
                                            tempAction.setDevDescription(secPanelButton.getButtonName() + "键单击");
                                            break;
                                        } else {
                                            showLog("-----");
                                            //在开关面板开着
                                            tempAction.setDevDescription(secPanelButton.getButtonName() + "键开着");
                                            break;
                                        }

                                    }
                                }
                            }

                        }

                    }

                    // One refresh runs after all panels are applied. deviceActions holds the same
                    // objects as tempActions, so the new descriptions show without copying.
                    commonAdapter.notifyDataSetChanged();

                }

            }
        });

    }


    /**
     * Builds a single-layout adapter over deviceActions using item_action, and sends each tap to
     * clickActionItem together with the row at that position.
     */
    private void initRecyclerView() {
        new ListViewManager(context, recyclerView.getRecyclerView()).setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<DeviceAction>(context, R.layout.item_action, deviceActions) {
            @Override
            protected void convert(ViewHolder holder, DeviceAction deviceAction, int position) {
                ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                TextView tvRoomName = holder.getView(R.id.tvRoomName);

                // Group rows show the fixed group_skill icon and an empty room name. Other rows
                // load the device icon URL only when a device type is set, and always show the
                // room name.
                if (isGroup) {
                    ivIcon.setImageResource(R.mipmap.group_skill);
                    tvRoomName.setText("");
                } else {
                    if (mDevice.getDevType() != null) {
                        DeviceUtils.getInstance().glideUriToView(mDevice.getIconUrl(), ivIcon);
                    }
                    tvRoomName.setText(mDevice.getRoomName());
                }

                // Every row repeats the device name; only the action description differs from row
                // to row.
                TextView tvDeviceName = holder.getView(R.id.tvDevName);
                tvDeviceName.setText(mDevice.getDevName());

                TextView tvActionName = holder.getView(R.id.tvActionName);
                tvActionName.setText(deviceAction.getDevDescription());
                tvActionName.setTextColor(getResources().getColor(R.color.holo_yellow_dark));
            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Reads deviceActions directly, which matches the row because the adapter shows
                // this same list.
                DeviceAction deviceAction = deviceActions.get(position);
                clickActionItem(position, deviceAction);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                // Returning true consumes long presses, which have no further effect.
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
    }


    /**
     * Decides from the device type and the tapped status string whether the action is final or
     * needs another screen. The status is written onto dev, the object returned by
     * mDevice.clone(), and most branches pass dev on, although several settings pages receive
     * mDevice instead. Final actions end in addAction or in inline copies of it: a broadcast plus
     * removeLastActivity(2) when adding, or setResult(1) with Position when editing. Types not
     * listed fall through to addAction.
     */
    private void clickActionItem(int i, DeviceAction deviceAction) {
        Device dev = mDevice.clone();
        String devStatus = deviceAction.getDevStatus();
        dev.setDevStatus(devStatus);
        String devType = mDevice.getDevType();

        showLog("clickActionItem----devStatus:" + devStatus + "------devType:" + devType + "-----fromPostion:" + fromPostion + "---doType:" + doType);

        // Type "0602": a status ending in "ff" opens AirConditionActionActivity for further
        // settings, and any other status is final. Add and edit differ only in whether Position is
        // sent.
        if ("0602".equals(devType)) {
            if (fromPostion < 0) {
                if (devStatus.endsWith("ff")) {
                    Intent intent = new Intent(context, AirConditionActionActivity.class);
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Device", dev);
                    startActivity(intent);
                } else {
                    // Inline add path: broadcasts the action and calls removeLastActivity(2)
                    // whatever isGroup is, whereas removeActivityByAdd would use 3 for a group.
                    Intent intent = new Intent("com.action.add_action");
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Device", dev);
                    sendBroadcast(intent);
                    BaseApplication application = (BaseApplication) getApplication();
                    application.removeLastActivity(2);
                    finishSelf();
                }
            } else {
                if (devStatus.endsWith("ff")) {
                    Intent intent = new Intent(context, AirConditionActionActivity.class);
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("Device", dev);
                    startActivity(intent);
                } else {  //直接修改
                    // The caller gets result code 1 together with the position of the entry to
                    // replace.
                    Intent intent = new Intent();
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("Device", dev);
                    setResult(1, intent);
                    finishSelf();
                }
            }

        } else if ("0604".equals(devType) || "0609".equals(devType)) {
            // Types "0604" and "0609": the first test reads as (starts "01" and ends "01") or
            // (starts "00" and ends "01") or equals "110", because && binds tighter than ||, and
            // any such status is final. Example: "0101" is added at once, "12ff" opens
            // AirConditionActionActivity, and "1105" reaches the key-code check. A status that
            // matches no branch, such as "0200", does nothing.
            if (fromPostion < 0) {
                showLog("devStatus:" + devStatus);
                if (devStatus.startsWith("01") && devStatus.endsWith("01")
                        || devStatus.endsWith("01") && devStatus.startsWith("00") || devStatus.equals("110")) {
                    Intent intent = new Intent("com.action.add_action");
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Device", dev);
                    sendBroadcast(intent);
                    BaseApplication application = (BaseApplication) getApplication();
                    application.removeLastActivity(2);
                    finishSelf();
                } else if (devStatus.length() > 2 && devStatus.endsWith("ff")) {
                    Intent intent = new Intent(context, AirConditionActionActivity.class);
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Device", dev);
                    startActivity(intent);
                } else if (devStatus.length() > 2 && devStatus.startsWith("11")) {
                    try {
                        // The digits after "11" are parsed as a decimal code. "1105" gives 5,
                        // which lies in 1..127 and opens TVKeyActivity; "11200" gives 200 and
                        // "1100" gives 0, and both open TVShowActivity. A non-numeric tail such as
                        // "11ab" throws, the stack trace is printed and nothing opens.
                        int code = Integer.parseInt(devStatus.substring(2));
                        if (code < 128 && code > 0) {
                            Intent intent = new Intent(context, TVKeyActivity.class);
                            intent.putExtra("DoType", doType);
                            intent.putExtra("Device", dev);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, TVShowActivity.class);
                            intent.putExtra("DoType", doType);
                            intent.putExtra("Device", dev);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // Edit path with the same tests as the add path. Position is added to every
                // intent, the final case returns through setResult, and this catch only handles
                // NumberFormatException.
                if (devStatus.startsWith("01") && devStatus.endsWith("01")
                        || devStatus.startsWith("00") && devStatus.endsWith("01") || devStatus.equals("110")) {
                    Intent intent = new Intent();
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("Device", dev);
                    setResult(1, intent);
                    finishSelf();
                } else if (devStatus.length() > 2 && devStatus.endsWith("ff")) {
                    Intent intent = new Intent(context, AirConditionActionActivity.class);
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("Device", dev);
                    startActivity(intent);
                } else if (devStatus.length() > 2 && devStatus.startsWith("11")) {
                    try {
                        int code = Integer.parseInt(devStatus.substring(2));
                        if (code < 128 && code > 0) {
                            Intent intent = new Intent(context, TVKeyActivity.class);
                            intent.putExtra("DoType", doType);
                            intent.putExtra("Position", fromPostion);
                            intent.putExtra("Device", dev);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, TVShowActivity.class);
                            intent.putExtra("DoType", doType);
                            intent.putExtra("Position", fromPostion);
                            intent.putExtra("Device", dev);
                            startActivity(intent);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

        } else if ("0701".equals(devType)) { //电子锁
            // A null status, or one shorter than two characters, is ignored and the screen stays
            // open.
            if (devStatus == null || devStatus.length() <= 1) return;
            // A status beginning "0001" opens LockConditionActivity. Adding sends dev_status
            // "0000", while editing forwards the dev_status this screen received. Any other status
            // is final through addAction.
            if (devStatus.startsWith("0001")) {
                if (fromPostion < 0) {  //添加设备状态
                    Intent intent = new Intent(context, LockConditionActivity.class);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("DoType", doType);
                    intent.putExtra("dev_status", "0000");
                    intent.putExtra("Device", dev);
                    launcher(intent);

                } else {   //设备修改状态
                    Intent intent = new Intent(context, LockConditionActivity.class);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Device", dev);
                    intent.putExtra("dev_status", dev_status);
                    launcher(intent);
                }

            } else {
                addAction(dev);
            }
        } else if ("1301".equals(devType)) {
            // Type "1301": a status longer than two characters that starts "02" opens
            // AirSetTemperatureActivity, and one that starts "03" opens AirSetPowerActivity, both
            // with is_device_action set. The "03" test has no length check, so "03" alone also
            // opens the power page. Everything else is final.
            if (fromPostion < 0) {  //添加设备状态
                if (devStatus.length() > 2 && devStatus.startsWith("02")) {
                    Intent intent = new Intent(context, AirSetTemperatureActivity.class);
                    intent.putExtra("DoType", doType);
                    intent.putExtra("is_device_action", true);
                    intent.putExtra("Device", dev);
                    startActivity(intent);
                } else if (devStatus.startsWith("03")) {
                    Intent intent = new Intent(context, AirSetPowerActivity.class);
                    intent.putExtra("DoType", doType);
                    intent.putExtra("is_device_action", true);
                    intent.putExtra("Device", dev);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent("com.action.add_action");
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Device", dev);
                    sendBroadcast(intent);
                    BaseApplication application = (BaseApplication) getApplication();
                    application.removeLastActivity(2);
                    finishSelf();
                }

            } else {   //设备状态修改
                // Same choice as when adding, with Position passed to both settings pages and the
                // final case returned through setResult.
                if (devStatus.length() > 2 && devStatus.startsWith("02")) {
                    Intent intent = new Intent(context, AirSetTemperatureActivity.class);
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("is_device_action", true);
                    intent.putExtra("Device", dev);
                    startActivity(intent);
                } else if (devStatus.startsWith("03")) {
                    Intent intent = new Intent(context, AirSetPowerActivity.class);
                    intent.putExtra("DoType", doType);
                    intent.putExtra("is_device_action", true);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("Device", dev);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("Device", dev);
                    setResult(1, intent);
                    finishSelf();
                }

            }
        } else if ("0801".equals(devType) || "0802".equals(devType) || "0803".equals(devType)) {
            // Types "0801" to "0803": only a 24-character status whose third and fourth characters
            // are "d5" opens FloorHeatingActivity. Add and edit build the same intent, because
            // Position is simply negative when adding.
            if (devStatus == null || devStatus.length() <= 1) return;
            if (fromPostion < 0) {
                if (devStatus.length() == 24 && devStatus.substring(2, 4).equals("d5")) {
                    Intent intent = new Intent(context, FloorHeatingActivity.class);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Device", dev);
                    intent.putExtra("is_device_action", true);
                    launcher(intent);

                } else {
                    addAction(dev);
                }
            } else {
                if (devStatus.length() == 24 && devStatus.substring(2, 4).equals("d5")) {
                    Intent intent = new Intent(context, FloorHeatingActivity.class);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("DoType", doType);
                    intent.putExtra("is_device_action", true);
                    intent.putExtra("Device", dev);
                    launcher(intent);
                } else {
                    addAction(dev);
                }
            }

        } else if ("1202".equals(devType)) {
            if (devStatus == null || devStatus.length() <= 1) return;
            // Type "1202": a 32-character status opens the RoutingSupportActivity page
            // FLAG_AIR_CLEANER, and a shorter one is final.
            if (devStatus.length() == 32) {
                //沿用设备当前的完整状态
                if (mDevice.getDevStatus() != null && mDevice.getDevStatus().length() == 32) {
                    // The clicked value is replaced only when the current status has exactly 32
                    // characters; otherwise the clicked status is passed on as it is.
                    dev.setDevStatus(mDevice.getDevStatus());
                }
                showLog("===========" + dev.getDevStatus());
                // Add and edit open the same page; editing also sends Position.
                if (fromPostion < 0) {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_AIR_CLEANER);
                    intent.putExtra("Device", dev);
                    intent.putExtra("is_device_action", true);
                    launcher(intent);
                } else {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_AIR_CLEANER);
                    intent.putExtra("Device", dev);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("is_device_action", true);
                    launcher(intent);
                }
            } else {
                addAction(dev);
            }

        } else if ("0603".equals(devType)) {
            if (devStatus == null || devStatus.length() <= 1) return;

            if (fromPostion < 0) {
                // Type "0603": "02" opens FLAG_SELECT_MUSIC, "03" opens PushMsgActivity and "06"
                // opens FLAG_CONTROL_MUSIC_VOICE. These pages receive mDevice rather than dev, so
                // the tapped status is not in their Device extra. Other statuses are final.
                if (devStatus.startsWith("02")) {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_SELECT_MUSIC);
                    intent.putExtra("Device", mDevice);
                    launcher(intent);
                } else if (devStatus.startsWith("03")) {  //短信

                    Intent intent = new Intent(context, PushMsgActivity.class);
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("Device", mDevice);
                    launcher(intent);

                } else if (devStatus.startsWith("06")) {

                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_CONTROL_MUSIC_VOICE);
                    intent.putExtra("Device", mDevice);
                    launcher(intent);

                } else {
                    Intent intent = new Intent("com.action.add_action");
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Device", dev);
                    sendBroadcast(intent);
                    BaseApplication application = (BaseApplication) getApplication();
                    application.removeLastActivity(2);
                    finishSelf();
                }
            } else {

                // In edit mode only the "02" page is followed by finishSelf. The "03" and "06"
                // pages leave this screen open beneath them.
                if (devStatus.startsWith("02")) {

                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_SELECT_MUSIC);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("Position", fromPostion);
                    launcher(intent);
                    finishSelf();

                } else if (devStatus.startsWith("03")) {  //短信

                    Intent intent = new Intent(context, PushMsgActivity.class);
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("Device", mDevice);
                    launcher(intent);

                } else if (devStatus.startsWith("06")) {

                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_CONTROL_MUSIC_VOICE);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("Position", fromPostion);
                    launcher(intent);

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("Device", dev);
                    setResult(1, intent);
                    finishSelf();
                }

            }

        } else if ("0113".equals(devType)) {

            if (devStatus == null || devStatus.length() <= 1) return;
            showLog("----" + devStatus);
            if (fromPostion < 0) {
                // Type "0113": a status longer than two characters opens FLAG_SELECT_DIMMERMODULE,
                // and a two-character one is final. Example: "01" is added at once, while "0150"
                // opens the page.
                if (devStatus.length() > 2) {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_SELECT_DIMMERMODULE);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("Position", fromPostion);
                    launcher(intent);
                } else {
                    Intent intent = new Intent("com.action.add_action");
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Device", dev);
                    sendBroadcast(intent);
                    BaseApplication application = (BaseApplication) getApplication();
                    application.removeLastActivity(2);
                    finishSelf();
                }

            } else {

                // Editing opens the same page with Position and closes this screen straight after
                // launching it.
                if (devStatus.length() > 2) {

                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_SELECT_DIMMERMODULE);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("Position", fromPostion);
                    launcher(intent);
                    finishSelf();

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("Device", dev);
                    setResult(1, intent);
                    finishSelf();
                }
            }

        } else if ("0109".equals(devType)) {
            //有状态值时直接添加，否则打开设置页面
            if (devStatus != null && devStatus.length() > 1) {
                addAction(dev);
            } else if (fromPostion < 0) {
                Intent intent = new Intent(context, RoutingSupportActivity.class);
                intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_DEVICE_CURTAIN_OPENPER);
                intent.putExtra("Device", mDevice);
                launcher(intent);
            } else {
                Intent intent = new Intent(context, RoutingSupportActivity.class);
                intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_DEVICE_CURTAIN_OPENPER);
                intent.putExtra("Device", mDevice);
                intent.putExtra("Position", fromPostion);
                launcher(intent);
                finishSelf();
            }

        } else if ("0115".equals(devType)) {
            if (devStatus == null || devStatus.length() <= 1) return;
            if (fromPostion < 0) {
                // Type "0115": a status starting "09" opens FLAG_SELECT_THERMOSTAT_LAMP with
                // mDevice, and any other status is final.
                if (devStatus.startsWith("09")) {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_SELECT_THERMOSTAT_LAMP);
                    intent.putExtra("Device", mDevice);
                    launcher(intent);
                } else {

                    Intent intent = new Intent("com.action.add_action");
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Device", dev);
                    sendBroadcast(intent);
                    BaseApplication application = (BaseApplication) getApplication();
                    application.removeLastActivity(2);
                    finishSelf();
                }

            } else {
                // When editing, the lamp page gets Position and this screen closes straight away.
                if (devStatus.startsWith("09")) {

                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_SELECT_THERMOSTAT_LAMP);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("Position", fromPostion);
                    launcher(intent);
                    finishSelf();

                } else {

                    Intent intent = new Intent();
                    intent.putExtra("DoType", doType);
                    intent.putExtra("Position", fromPostion);
                    intent.putExtra("Device", dev);
                    setResult(1, intent);
                    finishSelf();
                }
            }

        } else if ("0401".equals(devType)) {

            if (devStatus == null || devStatus.length() <= 1) return;
            showLog("devStatus:" + devStatus);

            // Type "0401": every usable status opens TempFumiDialog with its first two characters,
            // so "0350" passes "03".
            String dataType = devStatus.substring(0, 2);
            TempFumiDialog dialog = new TempFumiDialog(context, dataType, new TempFumiDialog.OnExecuteLinstener() {
                @Override
                public void onExecute(String val) {
                    showLog("clickActionItem onExecute:" + val);
                    // The value from the dialog replaces dev's whole status, and addAction then
                    // adds it or returns it as an edit.
                    dev.setDevStatus(val);
                    addAction(dev);
                }
            });

            dialog.show();
        } else if ("1001".equals(devType)) {
            if (devStatus == null || devStatus.length() <= 1) return;
            // Type "1001": a status starting "05" opens FLAG_POWERAMPLIFIER_CTR with mDevice, and
            // the edit variant closes this screen after launching. Other statuses are final.
            if (devStatus.startsWith("05")) {
                if (fromPostion < 0) {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_POWERAMPLIFIER_CTR);
                    intent.putExtra("Device", mDevice);
                    launcher(intent);
                } else {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_POWERAMPLIFIER_CTR);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("Position", fromPostion);
                    launcher(intent);
                    finishSelf();
                }
            } else {
                addAction(dev);
            }

        } else if ("0130".equals(devType)) {
            if (devStatus == null || devStatus.length() <= 1) return;
            // Type "0130": a status starting "03" opens FLAG_BRIGHTNESSMODULE_CTR. is_group is
            // passed only when adding, and editing sends Position and closes this screen.
            if (devStatus.startsWith("03")) {
                if (fromPostion < 0) {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_BRIGHTNESSMODULE_CTR);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("is_group", isGroup);
                    launcher(intent);
                } else {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_BRIGHTNESSMODULE_CTR);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("Position", fromPostion);
                    launcher(intent);
                    finishSelf();
                }
            } else {
                addAction(dev);
            }

        } else if ("0131".equals(devType)) {
            if (devStatus == null || devStatus.length() <= 1) return;
            showLog("devStatus:" + devStatus);
            // Type "0131": a status starting "08" opens FLAG_CCT_CTR, following the same add and
            // edit pattern as "0130".
            if (devStatus.startsWith("08")) {
                if (fromPostion < 0) {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_CCT_CTR);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("is_group", isGroup);
                    launcher(intent);
                } else {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_CCT_CTR);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("Position", fromPostion);
                    launcher(intent);
                    finishSelf();
                }
            } else {
                addAction(dev);
            }

        } else if ("0132".equals(devType)) {
            if (devStatus == null || devStatus.length() <= 1) return;
            showLog("devStatus:" + devStatus);
            // Type "0132": the status prefix "0b" opens FLAG_RGB_CTR, and every other prefix is
            // final.
            if (devStatus.startsWith("0b")) {
                if (fromPostion < 0) {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_RGB_CTR);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("is_group", isGroup);
                    launcher(intent);
                } else {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_RGB_CTR);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("Position", fromPostion);
                    launcher(intent);
                    finishSelf();
                }
            } else {
                addAction(dev);
            }

        } else if ("0133".equals(devType)) {
            if (devStatus == null || devStatus.length() <= 1) return;
            // Type "0133" accepts both prefixes: "08" opens FLAG_CCT_CTR and "0b" opens
            // FLAG_RGB_CTR, each in the same add and edit pattern.
            if (devStatus.startsWith("08")) {
                if (fromPostion < 0) {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_CCT_CTR);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("is_group", isGroup);
                    launcher(intent);
                } else {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_CCT_CTR);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("Position", fromPostion);
                    launcher(intent);
                    finishSelf();
                }
            } else if (devStatus.startsWith("0b")) {
                if (fromPostion < 0) {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_RGB_CTR);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("is_group", isGroup);
                    launcher(intent);
                } else {
                    Intent intent = new Intent(context, RoutingSupportActivity.class);
                    intent.putExtra("FlagmentMark", RoutingSupportActivity.FLAG_RGB_CTR);
                    intent.putExtra("Device", mDevice);
                    intent.putExtra("Position", fromPostion);
                    launcher(intent);
                    finishSelf();
                }
            } else {
                addAction(dev);
            }
        } else {
            // Any type not listed above treats every status as final.
            addAction(dev);
        }
    }

    /**
     * Finishes with the chosen dev. Without an edit position it broadcasts "com.action.add_action"
     * carrying DoType and Device, then hands off to removeActivityByAdd. Otherwise it returns
     * result code 1 with DoType, Position and Device and closes.
     */
    private void addAction(Device dev) {
        if (fromPostion < 0) {
            showLog("--添加---");
            Intent intent = new Intent("com.action.add_action");
            intent.putExtra("DoType", doType);
            intent.putExtra("Device", dev);
            showLog("--发送广播---");
            sendBroadcast(intent);
            removeActivityByAdd();

        } else {
            Intent intent = new Intent();
            intent.putExtra("DoType", doType);
            intent.putExtra("Position", fromPostion);
            intent.putExtra("Device", dev);
            setResult(1, intent);
            finishSelf();
        }
    }

    /**
     * Calls BaseApplication.removeLastActivity with 3 for a group device and with 2 otherwise,
     * then finishes this screen.
     */
    private void removeActivityByAdd() {
        BaseApplication application = (BaseApplication) getApplication();
        if (isGroup) {
            application.removeLastActivity(3);
        } else {
            application.removeLastActivity(2);
        }

        finishSelf();
    }


    /**
     * Fills deviceActions for the mode in doType from one of three BaseApplication tables,
     * filtered by device type through DeviceUtils.getDevActionsByDevType. For doType 0 or 2, the
     * panel key rows replace the table entries when isScenePanelOrStick is positive. A null
     * lookup, or a doType other than 0, 1 or 2, leaves the list empty.
     */
    private void initAction() {
        String devSt = mDevice.getDevStatus();
        if (doType == 1) {  //场景和自动化的行为动作
            List<DeviceAction> list = DeviceUtils.getInstance().getDevActionsByDevType(BaseApplication.sceneAndAutoThenActions, mDevice.getDevType());
            if (list != null) {
                deviceActions.clear();
                for (DeviceAction da : list) {
                    // For "0602" actions whose device has a current status of at least 16
                    // characters, the template is rebuilt around the current middle part. With the
                    // current status "1234567890abcdef", an "ff" template becomes
                    // "1234567890abcdff", a "01…" template becomes "0134567890abcd01", and a "00…"
                    // template becomes "0034567890abcd01". The "ff" test comes first.
                    if ("0602".equals(da.getDevType()) && da.getDevStatus() != null && devSt != null && devSt.length() >= 16) {
                        if (da.getDevStatus().endsWith("ff")) {
                            da.setDevStatus(devSt.substring(0, devSt.length() - 2) + "ff");
                        } else if (da.getDevStatus().startsWith("01")) {
                            da.setDevStatus("01" + devSt.substring(2, devSt.length() - 2) + "01");
                        } else if (da.getDevStatus().startsWith("00")) {
                            da.setDevStatus("00" + devSt.substring(2, devSt.length() - 2) + "01");
                        }
                    }
                    // setDevStatus above changes the object returned by the lookup itself, and
                    // that object is added whether it was rewritten or not.
                    deviceActions.add(da);
                }
            }
        } else if (doType == 2) {  //自动化的触发条件
            List<DeviceAction> list = DeviceUtils.getInstance().getDevActionsByDevType(BaseApplication.autoIfConditions, mDevice.getDevType());
            if (list != null) {
                showLog("自动化触发条件");
                deviceActions.clear();
                // The panel rows replace the table entries only after the table has returned a
                // non-null list for this type.
                if (isScenePanelOrStick > 0) {
                    deviceActions.addAll(tempActions);
                } else {
                    deviceActions.addAll(list);
                }
            }
        } else if (doType == 0) {   //场景的判断条件
            List<DeviceAction> list = DeviceUtils.getInstance().getDevActionsByDevType(BaseApplication.sceneIfConditions, mDevice.getDevType());
            showLog("场景动作判断条件");
            if (list != null) {
                deviceActions.clear();
                if (isScenePanelOrStick > 0) {
                    deviceActions.addAll(tempActions);
                } else {
                    deviceActions.addAll(list);
                }
            }
        }
        // Runs for every doType, including values that leave the list empty.
        commonAdapter.notifyDataSetChanged();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_normal_manager;
    }


    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        // Only the "queryDevice" key is handled here; the base class still receives every key
        // first.
        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }
    }

    /**
     * Loads the devices of the selected house off the main thread. The screen closes with a toast
     * when mDevice's id is not among them, or when the house has no devices at all.
     */
    private void refreshDeviceList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                List<Device> devices = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                emitter.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> list) {

                if (list != null && list.size() > 0) {
                    boolean isExit = false;
                    for (Device device : list) {
                        // A null id on mDevice never matches, so in that case the screen closes as
                        // well.
                        if (mDevice.getDevId() != null && mDevice.getDevId().equals(device.getDevId())) {
                            isExit = true;
                            break;
                        }
                    }
                    if (!isExit) {
                        showShortToast("此设备已被删除");
                        finish();
                    }
                } else {
                    showShortToast("此设备已被删除");
                    finish();
                }
            }
        });
    }


    @Override
    public String setTitle() {
        // This is the only place mDevice is assigned, so init depends on setTitle having run
        // before it. A missing extra gives the fallback title, and init then closes the screen.
        mDevice = (Device) getIntent().getSerializableExtra("Device");
        if (mDevice != null) {
            return mDevice.getDevName();
        } else {
            return "添加动作";
        }
    }


}
