/*
 * Shows and edits the list of conditions for one entry, identified by the incoming Position extra,
 * and returns them to the caller. init reads the intent into deviceConditions, where an optional
 * time-window Trigger sits at index 0 as a marker row with a null device id. It then loads the
 * house's devices from the database so each row can be matched to its Device. New rows arrive
 * through two local broadcasts, edits come back through onActivityResult with request code 3, and
 * rows are removed from a swipe menu or a popup. saveData drops the marker row and sends
 * EffectTime, DevConditionAll and DeviceConditions back with result code 1.
 */
package com.evtenor.smt.ui.activity.scene;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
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
import com.evtenor.smt.model.DeviceCondition;
import com.evtenor.smt.model.Trigger;
import com.evtenor.smt.model.panel.DeviceScenePanel;
import com.evtenor.smt.model.panel.SecPanelButton;
import com.evtenor.smt.ui.activity.device.DeviceActionActivity;
import com.evtenor.smt.ui.dlg.ConditionDialog;
import com.evtenor.smt.ui.view.SlideRecyclerView;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class TriggerConditionListActivity extends ABaseSupportActivity {

    @BindView(R.id.conditionRecyclerView)
    SlideRecyclerView conditionRecyclerView;

    private CommonAdapter<DeviceCondition> commonAdapter;
    /**
     * Rows shown by the adapter. When trigger is set, index 0 is a marker row with a null devId
     * that stands for the time window, and device rows follow it.
     */
    List<DeviceCondition> deviceConditions;
    /**
     * Devices of the selected house, filled by refreshDeviceList and searched by getDeviceById. It
     * stays empty until the first query returns, so rows bound before then find no device.
     */
    List<Device> allDeviceList;

    @BindView(R.id.tvCondition)
    TextView tvCondition;
    @BindView(R.id.ivSelecMenu)
    ImageView ivSelecMenu;
    @BindView(R.id.tvNotAdd)
    TextView tvNotAdd;

    /**
     * Position extra from the launching intent. A negative value ends the screen at once;
     * otherwise it is echoed back unchanged in saveData.
     */
    private int selectPosition;
    /**
     * Match mode, kept as "0" (any condition) or "1" (all conditions), as in the dialog callback
     * comment below.
     */
    private String devConditionAll;

    /**
     * Set once a pull passes refreshOffset and cleared when the bounce settles back near zero; see
     * the listener in init.
     */
    private boolean refreshEnable;

    /**
     * Whenever this is set, index 0 of deviceConditions holds the marker row. Every add and delete
     * path updates both together.
     */
    private Trigger trigger;

    /**
     * Adapter position of the last tapped row, read later by the popup's edit and delete buttons.
     */
    private int clickPosition;
    private Type type;

    @Override
    public void init(Bundle saveInstanceState) {

        // A missing or negative Position finishes the screen before the receiver is registered,
        // which is why onDestroy checks the same condition.
        selectPosition = getIntent().getIntExtra("Position", -1);
        if (selectPosition < 0) {
            finishSelf();
            return;
        }

        type = new TypeToken<List<DeviceScenePanel>>() {
        }.getType();

        deviceConditions = new ArrayList<>();
        allDeviceList = new ArrayList<>();
        devConditionAll = "0";
        trigger = null;

        // A null anchor only builds the popup once; it is not shown here.
        initOrShowPopwin(null);
        initRecyclerView();
        getRegisterReceiver();

        VerticalOverScrollBounceEffectDecorator decorator = new
                VerticalOverScrollBounceEffectDecorator(new RecyclerViewOverScrollDecorAdapter
                (conditionRecyclerView), 5f, 1f, -2f);

        float refreshOffset = DensityUtil.getRefreshOffset(context);
        decorator.setOverScrollUpdateListener(new IOverScrollUpdateListener() {
            @Override
            public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
                // State 1 with an offset beyond refreshOffset sets the flag, and state 3 with the
                // offset back under 0.1 clears it. The flag checks make each pull set it at most
                // once.
                if (state == 1 && offset > refreshOffset && !refreshEnable) {
                    refreshEnable = true;
                } else if (state == 3 && offset < 0.1 && refreshEnable) {
                    refreshEnable = false;
                }
            }
        });

        // initData calls commonAdapter.notifyDataSetChanged, so it must run after
        // initRecyclerView. refreshDeviceList then prunes the loaded conditions against the
        // database.
        initData();

        refreshDeviceList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The receiver is only registered when init got past the Position check. Unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        if (selectPosition >= 0) {
            unregisterReceiver(receiver);
        }
        commonAdapter = null;
        trigger = null;
        deviceConditions = null;
        allDeviceList = null;
        devConditionAll = null;
        type = null;
        popupMenu = null;
    }

    private void initRecyclerView() {
        conditionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Binds each DeviceCondition to item_condition. The adapter holds the same list object as
        // deviceConditions, so edits to the list only need a notify call.
        commonAdapter = new CommonAdapter<DeviceCondition>(context, R.layout.item_condition, deviceConditions) {
            @Override
            protected void convert(ViewHolder holder, DeviceCondition bean, int position) {

                // Null for the time marker row (null devId) and for any id not yet in
                // allDeviceList.
                final Device device = getDeviceById(bean.getDevId());

                // Index 0 with a trigger and no device is the time row. The name line gets the
                // window from showTimeMsg type 0, and the room slot gets the repeated days from
                // type 1.
                if (position == 0 && trigger != null && device == null) {
                    holder.setImageResource(R.id.ivIcon, R.mipmap.ic_timing);
                    holder.setText(R.id.tvName, "\u751f\u6548\u65f6\u95f4\u6bb5");
                    String msg = showTimeMsg(trigger.getEffectTime(), trigger.isAllDay(), 0);
                    holder.setText(R.id.tvConditionName, msg);
                    TextView textView = holder.itemView.findViewById(R.id.tvRoomName);
                    msg = showTimeMsg(trigger.getEffectTime(), trigger.isAllDay(), 1);
                    textView.setText(msg);
                } else {
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    if (device != null) {
                        DeviceUtils.getInstance().glideUriToView(device.getIconUrl(), ivIcon);
                        holder.setText(R.id.tvName, device.getDevName());
                        holder.setText(R.id.tvRoomName, device.getRoomName());

                        String devS = bean.getDevStatus();
                        showLog("devS:" + devS);

                        // Devices for which isScenePanelOrStick returns 15, 34 or 11 are described
                        // from autoIfConditions and may be relabelled with a panel button name.
                        // All other devices use sceneIfConditions.
                        if (DeviceUtils.getInstance().isScenePanelOrStick(device) == 15
                                || DeviceUtils.getInstance().isScenePanelOrStick(device) == 34
                                || DeviceUtils.getInstance().isScenePanelOrStick(device) == 11) {
                            final DeviceAction action = DeviceUtils.getInstance().getDevActionByDevType(
                                    BaseApplication.autoIfConditions, device.getDevType(), devS);

                            if (action == null) {
                                holder.setText(R.id.tvConditionName, "\u672a\u77e5\u72b6\u6001");
                            } else {
                            showLog("DevStatus:" + action.getDevStatus() + "\nDevDescription:" + action.getDevDescription());

                            // Loads the scene panels stored for this device on an IO thread, then
                            // labels the row on the main thread.
                            SchedulersHelper.io2Main(new ObservableOnSubscribe<List<DeviceScenePanel>>() {
                                @Override
                                public void subscribe(@NonNull ObservableEmitter<List<DeviceScenePanel>> emitter) throws Exception {
                                    List<DeviceScenePanel> deviceScenePanelList = DBManagerFactory.getInstance().getScenePanelManager().queryBuilder()
                                            .where(DeviceScenePanelDao.Properties.DevId.eq(device.getDevId())).build().list();
                                    emitter.onNext(deviceScenePanelList);
                                }
                            }).subscribe(new SubscribeListener<List<DeviceScenePanel>>() {
                                @Override
                                public void onNext(@NotNull List<DeviceScenePanel> deviceScenePanels) {
                                    // Scans every panel's button list for a button whose id equals
                                    // the action's status. A match writes the button name plus a
                                    // fixed suffix. The break only leaves the inner loop, so a
                                    // matching button in a later panel overwrites the text.
                                    boolean isExist = false;
                                    if (deviceScenePanels.size() > 0) {
                                        showLog("----size:" + deviceScenePanels.size());
                                        for (DeviceScenePanel deviceScenePanel : deviceScenePanels) {
                                            List<SecPanelButton> secPanelButtonList = deviceScenePanel.getButtonList();
                                            if (secPanelButtonList != null) {
                                                for (SecPanelButton secPanelButton : secPanelButtonList) {
                                                    if (secPanelButton.getButton().equals(action.getDevStatus())) {
                                                        isExist = true;
                                                        holder.setText(R.id.tvConditionName, secPanelButton.getButtonName() + "\u952e\u5f00\u7740");
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // With no matching button, or no panels at all, the row shows
                                    // the action's plain description.
                                    if (!isExist) {
                                        holder.setText(R.id.tvConditionName, action.getDevDescription());
                                    }

                                }
                            });
                            }

                        } else {
                            // Looks up the description for this device type and stored status. An
                            // unknown combination shows a fixed fallback text.
                            DeviceAction action = DeviceUtils.getInstance().getDevActionByDevType(
                                    BaseApplication.sceneIfConditions, device.getDevType(), devS);
                            if (action != null) {
                                holder.setText(R.id.tvConditionName, action.getDevDescription() + "");
                            } else {
                                holder.setText(R.id.tvConditionName, "\u672a\u77e5\u72b6\u6001");
                            }
                        }
                    }
                }
                // Swipe-menu edit: the time row opens TriggerConditionTimeActivity with Trigger
                // and Type 1. A device row opens DeviceActionActivity for request 3, passing its
                // position so onActivityResult can update the same row. A row whose device is not
                // loaded does nothing.
                holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        conditionRecyclerView.closeMenu();
                        // The position is read at click time rather than captured at bind time,
                        // because earlier removals shift the rows below them.
                        int pos = holder.getAdapterPosition();
                        if (pos == 0 && trigger != null) {
                            Intent intent = new Intent(context, TriggerConditionTimeActivity.class);
                            intent.putExtra("Trigger", trigger);
                            intent.putExtra("Type", 1);
                            launcher(intent);
                        } else if (device != null) {
                            Intent intent = new Intent(context, DeviceActionActivity.class);
                            intent.putExtra("Device", device);
                            //指定选中该Condition
                            intent.putExtra("Position", pos);
                            // 0表示选择条件
                            intent.putExtra("DoType", 0);
                            launcherForResult(intent, 3);
                        }
                        conditionRecyclerView.closeMenu();
                    }
                });
                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        conditionRecyclerView.closeMenu();
                        int pos = holder.getAdapterPosition();
                        // NO_POSITION (-1) means the holder is no longer attached to a row, for
                        // example during a removal animation; removing index -1 would throw.
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Deleting the time row also clears trigger, so the index-0 rule stays in
                        // step.
                        if (pos == 0 && trigger != null) {
                            trigger = null;
                            deviceConditions.remove(pos);
                        } else {
                            deviceConditions.remove(pos);
                        }
                        // Only this row is animated out. Later rows get new positions without
                        // being rebound, which is why the click handlers re-read
                        // getAdapterPosition.
                        notifyItemRemoved(pos);
                    }
                });
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Remembers the row for the popup buttons. The popup then opens under the tapped
                // row, or closes if it is already open.
                clickPosition = position;
                initOrShowPopwin(view);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long presses so they trigger nothing else.
                return true;
            }
        });
        conditionRecyclerView.setAdapter(commonAdapter);

    }

    //注册广播接收器
    private void getRegisterReceiver() {
        // Listens for two local actions: a device condition picked elsewhere, and a time trigger
        // set elsewhere.
        IntentFilter filter = new IntentFilter("com.action.add_action");
        filter.addAction("com.action.add_trigger");
        registerReceiver(receiver, filter);
    }

    //广播接受器
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        //广播收到数据后处理
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            showLog("action:" + action);

            // Only DoType 0 (condition selection) with a device is handled. The new row copies the
            // device's current status and is appended after any time row.
            if ("com.action.add_action".equals(action)) {
                Device device = (Device) intent.getSerializableExtra("Device");
                int doType = intent.getIntExtra("DoType", -1);
                if (device != null && doType == 0) {
                    // At most six rows are allowed, counting the time row; a seventh is refused
                    // with a toast.
                    if (deviceConditions.size() >= 6) {
                        showShortToast("\u6700\u591a\u5141\u8bb8\u6dfb\u52a06\u4e2a\u6761\u4ef6");
                        return;
                    }

                    DeviceCondition deviceCondition = new DeviceCondition();
                    deviceCondition.setDevId(device.getDevId());
                    deviceCondition.setDevStatus(device.getDevStatus());
                    deviceConditions.add(deviceCondition);

                    commonAdapter.notifyDataSetChanged();
                    // Scrolls to the new last row; with one row this is index 0.
                    conditionRecyclerView.smoothScrollToPosition(deviceConditions.size() - 1);

                    notifyNotAdd();
                }
            } else if ("com.action.add_trigger".equals(action)) {
                Trigger addedTrigger = (Trigger) intent.getSerializableExtra("Trigger");
                if (addedTrigger != null) {

                    // The six-row limit is checked before an existing time row is replaced, so a
                    // replacement at six rows is refused as well.
                    if (deviceConditions.size() >= 6) {
                        showShortToast("\u6700\u591a\u5141\u8bb8\u6dfb\u52a06\u4e2a\u6761\u4ef6");
                        return;
                    }


                    // An existing time row is removed first so only one exists; then the new
                    // marker is inserted at index 0.
                    if (trigger != null) {
                        deviceConditions.remove(0);
                    }

                    trigger = addedTrigger;


                    // The marker has a null devId, which makes getDeviceById return null and
                    // convert render it as the time row.
                    DeviceCondition deviceCondition = new DeviceCondition();
                    deviceCondition.setDevId(null);
                    deviceConditions.add(0, deviceCondition);

                    Device device = new Device();
                    device.setDevName("");

                    commonAdapter.notifyDataSetChanged();
                    notifyNotAdd();
                }

            }
        }
    };

    private PopupWindow popupMenu;

    /**
     * With a null view this only creates the popup. With a view it toggles: an open popup is
     * dismissed, and a closed one is shown under the view, aligned to its right side.
     */
    private void initOrShowPopwin(View view) {
        if (popupMenu == null) {
            View top = getLayoutInflater().inflate(R.layout.popupwin_automation, null, false);
            top.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // A press outside the content bounds, or an ACTION_OUTSIDE event, dismisses
                    // the popup; other events go to the view's own handler.
                    if ((event.getAction() == MotionEvent.ACTION_DOWN)
                            && ((x < 0) || (x >= v.getWidth()) || (y < 0) || (y >= v.getHeight()))) {
                        popupMenu.dismiss();
                        return true;
                    }
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupMenu.dismiss();
                        return true;
                    }
                    return v.onTouchEvent(event);
                }
            });
            top.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    // Back closes the popup and is consumed even if the popup was already hidden,
                    // so the key does not reach the activity.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupMenu.isShowing()) {
                            popupMenu.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });

            //隐藏执行延时
            top.findViewById(R.id.doDelay).setVisibility(View.GONE);

            top.findViewById(R.id.doEdit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupMenu.isShowing()) {
                        popupMenu.dismiss();
                    }

                    // The time row opens TriggerConditionTimeActivity with time_trigger and
                    // time_trigger_where 0, which are different extras from the swipe-menu edit. A
                    // device row goes to DeviceActionActivity for request 3, the same as the
                    // swipe-menu edit.
                    if (clickPosition == 0 && trigger != null) {
                        Intent intent = new Intent(context, TriggerConditionTimeActivity.class);
                        intent.putExtra("time_trigger", trigger);
                        intent.putExtra("time_trigger_where", 0);
                        launcher(intent);
                    } else {
                        DeviceCondition deviceCondition = deviceConditions.get(clickPosition);
                        Device device = getDeviceById(deviceCondition.getDevId());
                        if (device != null) {
                            Intent intent = new Intent(context, DeviceActionActivity.class);
                            intent.putExtra("Device", device);
                            // 0表示选择条件
                            intent.putExtra("DoType", 0);
                            intent.putExtra("Position", clickPosition);
                            launcherForResult(intent, 3);
                        }
                    }
                }
            });

            top.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupMenu.isShowing()) {
                        popupMenu.dismiss();
                    }

                    // Same removal rule as the swipe delete, but it uses the remembered
                    // clickPosition instead of a fresh adapter position.
                    if (clickPosition == 0 && trigger != null) {
                        trigger = null;
                        deviceConditions.remove(clickPosition);
                    } else {
                        deviceConditions.remove(clickPosition);
                    }
                    commonAdapter.notifyItemRemoved(clickPosition);
                }
            });

            // The popup is 130 dp wide. setFocusable(true) lets its content receive key events,
            // which the back-key listener above depends on.
            popupMenu = new PopupWindow(top, DensityUtil.dp2px(context, 130), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupMenu.setOutsideTouchable(true);
            popupMenu.setFocusable(true);

            popupMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }

        if (view != null) {
            if (popupMenu != null) {
                if (popupMenu.isShowing()) {
                    popupMenu.dismiss();
                } else {
                    // The x value puts the popup's right edge 6 px left of the row's right edge.
                    // For example, a row at x 0 that is 1080 wide with a 390-wide popup gives 0 +
                    // 1080 - 390 - 6 = 684. The y value is the row's bottom edge.
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    popupMenu.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() - popupMenu.getWidth() - 6, location[1] + view.getHeight());

                }
            }
        }

    }


    /**
     * 生效时间段描述转换：type为1时返回重复的星期，否则返回时间段
     */
    private String showTimeMsg(String time, boolean isAllDay, int type) {
        // Splits on ';'. Field 0 holds comma-separated day numbers, and fields 1 and 2 are the two
        // ends of the time window.
        String[] ts = time.split(";");
        String tim = "\u6bcf\u5929";
        // Type 1 example: "1,3,5;A;B" parses [1,3,5] and appends three day labels, each followed
        // by a space. Seven parsed days give the every-day label. A field without a comma keeps
        // the every-day label, and entries that are not numbers are skipped.
        if (ts.length > 0 && type == 1) {
            String[] weeks = ts[0].split(",");
            if (weeks.length > 1) {
                List<Integer> integers = new ArrayList<>();
                for (String s : weeks) {
                    if (s.length() > 0) {
                        try {
                            integers.add(Integer.parseInt(s));
                        } catch (Exception e) {
                        }
                    }
                }

                if (integers.size() == 7) {
                    tim = "\u6bcf\u5929";
                } else {
                    tim = "";
                    for (int week : integers) {
                        switch (week) {
                            case 0:
                                tim += "\u5468\u65e5 ";
                                break;
                            case 1:
                                tim += "\u5468\u4e00 ";
                                break;
                            case 2:
                                tim += "\u5468\u4e8c ";
                                break;
                            case 3:
                                tim += "\u5468\u4e09 ";
                                break;
                            case 4:
                                tim += "\u5468\u56db ";
                                break;
                            case 5:
                                tim += "\u5468\u4e94 ";
                                break;
                            case 6:
                                tim += "\u5468\u516d ";
                                break;
                        }
                    }
                }
            }

            return tim;
        } else {
            // Any other type returns the full-day label when the trigger is all-day, when there
            // are fewer than three fields, or when start equals end. Otherwise the result is
            // start--end, so "1,3;A;B" gives "A--B".
            if (isAllDay || ts.length <= 2) {
                return "\u5168\u592924\u5c0f\u65f6";
            } else {
                if (ts[1].equals(ts[2])) {
                    return "\u5168\u592924\u5c0f\u65f6";
                } else {
                    tim = ts[1] + "--" + ts[2];
                    return tim;
                }
            }
        }
    }


    private void initData() {

        // EffectTime, DevConditionAll and DeviceConditions are the same extras saveData writes
        // back, so the screen can reopen on its own output.
        String effectTime = getIntent().getStringExtra("EffectTime");
        devConditionAll = getIntent().getStringExtra("DevConditionAll");
        // Normalises the mode: null or empty becomes "0", "0" stays "0", and any other value
        // becomes "1". For example, "2" is later saved back as "1".
        if (devConditionAll == null || devConditionAll.length() == 0) {
            devConditionAll = "0";
        }
        if ("0".equals(devConditionAll)) {
            tvCondition.setText("\u6ee1\u8db3\u5176\u4e00\u6761\u4ef6\u65f6");
        } else {
            devConditionAll = "1";
            tvCondition.setText("\u6ee1\u8db3\u5168\u90e8\u6761\u4ef6\u65f6");
        }

        allDeviceList.clear();
        deviceConditions.clear();

        // A value longer than two characters creates the trigger. allDay comes from fields 1 and 2
        // being equal, but only when three fields exist; otherwise Trigger's default is kept. The
        // marker row is added first so incoming device conditions follow it.
        if (effectTime != null && effectTime.length() > 2) {
            String[] seTimes = effectTime.split(";");
            trigger = new Trigger();
            if (seTimes.length > 2) {
                if (seTimes[1].equals(seTimes[2])) {
                    trigger.setAllDay(true);
                } else {
                    trigger.setAllDay(false);
                }
            }
            trigger.setEffectTime(effectTime);
            DeviceCondition deviceCondition = new DeviceCondition();
            deviceConditions.add(0, deviceCondition);
        }

        // An unchecked cast of the serialized list; a null or empty extra adds nothing.
        List<DeviceCondition> tempConditions = (List<DeviceCondition>) getIntent().getSerializableExtra("DeviceConditions");
        if (tempConditions != null && tempConditions.size() > 0) {
            deviceConditions.addAll(tempConditions);
        }

        // The empty-state text is not updated here. The broadcast handlers, and refreshDeviceList
        // once devices are found, call notifyNotAdd.
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_trigger_condition;
    }

    @OnClick({R.id.clickCondition, R.id.goCondition})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.clickCondition) {
            // Dialog callback type 0 selects any-condition mode, and any other value selects
            // all-condition mode. The arrow icon points up while the dialog is open and back down
            // on dismiss.
            new ConditionDialog(context, "\u8bf7\u9009\u62e9\u6ee1\u8db3\u6761\u4ef6", new ConditionDialog.OnConditionCallback() {
                @Override
                public void onConditionClick(int type) {
                    //0其一，1全部
                    if (type == 0) {
                        devConditionAll = "0";
                        tvCondition.setText("\u6ee1\u8db3\u5176\u4e00\u6761\u4ef6\u65f6");
                    } else {
                        devConditionAll = "1";
                        tvCondition.setText("\u6ee1\u8db3\u5168\u90e8\u6761\u4ef6\u65f6");
                    }
                }
            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ivSelecMenu.setImageResource(R.mipmap.icon_menu_down);
                }
            }).show();
            ivSelecMenu.setImageResource(R.mipmap.icon_menu_up);
        } else if (id == R.id.goCondition) {
            // Passes the current trigger, which may be null, to the add screen.
            Intent intent = new Intent(context, TriggerConditionAddActivity.class);
            intent.putExtra("time_trigger", trigger);
            launcher(intent);
        }
    }

    /**
     * Hides the empty-state text when any row exists and shows it when there are none; the
     * visibility checks skip redundant updates.
     */
    private void notifyNotAdd() {
        if (deviceConditions.size() > 0) {
            if (tvNotAdd.getVisibility() != View.INVISIBLE) {
                tvNotAdd.setVisibility(View.INVISIBLE);
            }
        } else {
            if (tvNotAdd.getVisibility() != View.VISIBLE) {
                tvNotAdd.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public String setTitle() {
        // The top-right confirm button is the only caller of saveData, so it is the only way this
        // screen sets a result.
        setTopRightButton("\u786e\u5b9a", new ABaseSupportActivity.OnClickListener() {
            @Override
            public void onClick() {
                saveData();
            }
        });
        return "\u5224\u65ad\u6761\u4ef6\u5217\u8868";
    }

    @Override
    protected boolean clickReturnBeforeFinish(View view) {
        return super.clickReturnBeforeFinish(view);
    }

    /**
     * 保存数据
     */
    private void saveData() {

        // The reply is filled before validation. With more than six rows, saveData shows a toast
        // and returns without setting a result, leaving the screen open.
        Intent intent = new Intent();
        intent.putExtra("Position", selectPosition);
        if (trigger != null) {
            intent.putExtra("EffectTime", trigger.getEffectTime());
        }
        if (devConditionAll != null) {
            intent.putExtra("DevConditionAll", devConditionAll);
        } else {
            intent.putExtra("DevConditionAll", "1");
        }
        showLog("saveData  DevConditionAll:" + devConditionAll);

        if (deviceConditions.size() > 6) {
            showShortToast("\u6761\u4ef6\u6570\u91cf\u5927\u4e8e6\u4e2a\uff0c\u8bf7\u5220\u9664");
            return;
        }

        // The marker row is removed before sending, so the caller gets device conditions only. For
        // example, a trigger plus two device rows gives size 3, index 0 is removed, and two are
        // sent. A lone time row, or an empty list without a trigger, sends no DeviceConditions
        // extra.
        if (trigger != null) {
            if (deviceConditions.size() > 1) {
                deviceConditions.remove(0);
                intent.putExtra("DeviceConditions", (Serializable) deviceConditions);
            }
        } else {
            if (deviceConditions.size() > 0) {
                intent.putExtra("DeviceConditions", (Serializable) deviceConditions);
            }
        }
        // Reports result code 1 with the reply, then closes with the slide animations.
        setResult(1, intent);
        finishSelf();
        ((Activity) context).overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 3 with result 1 is handled. The echoed Position picks the row, and only
        // that row's devStatus is replaced from the returned Device.
        if (requestCode == 3 && resultCode == 1) {
            Device tempDevice = (Device) data.getSerializableExtra("Device");
            int position = data.getIntExtra("Position", -1);
            if (position >= 0 && tempDevice != null) {
                DeviceCondition dc = deviceConditions.get(position);
                dc.setDevStatus(tempDevice.getDevStatus());
                deviceConditions.set(position, dc);
                commonAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);

        // The event key queryDevice reloads the devices and prunes the conditions again.
        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }
    }

    /**
     * 刷新设备列表
     */
    private void refreshDeviceList() {
        // Queries the selected house's devices on an IO thread, newest CreatedTime first and then
        // DevPort ascending, and delivers them on the main thread without a loading indicator.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Device>> emitter) {
                List<Device> listDevice = DBManagerFactory.getInstance().getDeviceManager().queryBuilder().orderDesc(DeviceDao.Properties.CreatedTime)
                        .orderAsc(DeviceDao.Properties.DevPort).where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(listDevice);
            }
        }).subscribe(new SubscribeListener<List<Device>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Device> list) {
                // An empty result changes nothing, so conditions are not pruned when the house has
                // no devices. The result is appended to allDeviceList without clearing it first.
                if (list != null && list.size() > 0) {
                    allDeviceList.addAll(list);

                    // Iterates a copy so that removing from deviceConditions cannot throw
                    // ConcurrentModificationException. A condition whose devId is missing from the
                    // result is dropped; the time row has a null devId and is always kept.
                    List<DeviceCondition> conditions = new ArrayList<>();
                    conditions.addAll(deviceConditions);
                    for (DeviceCondition condition : conditions) {
                        if (condition.getDevId() != null) {
                            boolean isExit = false;
                            for (Device dev : list) {
                                if (dev.getDevId().equals(condition.getDevId())) {
                                    isExit = true;
                                    break;
                                }
                            }
                            if (!isExit) {
                                deviceConditions.remove(condition);
                            }
                        }
                    }

                    commonAdapter.notifyDataSetChanged();

                    if (deviceConditions.size() > 0) {
                        conditionRecyclerView.smoothScrollToPosition(deviceConditions.size() - 1);
                    }

                    notifyNotAdd();
                }
            }
        });
    }

    /**
     * A linear search by id. A null id or no match returns null, which convert treats as the time
     * row at index 0 and as an unresolved device anywhere else.
     */
    private Device getDeviceById(String devId) {
        if (devId == null) {
            return null;
        }

        for (Device d : allDeviceList) {
            if (devId.equals(d.getDevId())) {
                return d;
            }
        }
        return null;
    }
}
