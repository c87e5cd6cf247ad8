/*
 * Builds or edits one linkage for the selected house: a set of trigger-source devices bound to a
 * set of related devices, which is then submitted through SmartHomeManager. setTitle reads an
 * optional MultiDeviceBind extra, and initData depends on it: in edit mode the house's binds are
 * loaded from the database first, then the device table, and both sides are filled. Each side
 * keeps a Device list for display, a parallel DeviceBind list for submission, and a snapshot list
 * that checkDataChange compares against. Picker results add devices and the shared popup menu
 * deletes them. Save publishes an add or update request, and server callbacks either close the
 * screen or reload it.
 */
package com.evtenor.smt.ui.activity.multilink;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.MultiDeviceBindDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceBind;
import com.evtenor.smt.model.MultiDeviceBind;
import com.evtenor.smt.model.MultiDeviceBindCommit;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.utils.ClassCompareUtil;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Screen for creating a new linkage or editing an existing one. The choice between the two depends
 * on whether multiDeviceBind is null.
 */
@BindEventBus
public class RelatedDeviceActivity extends ABaseSupportActivity {

    /**
     * Tapping it opens the trigger-source picker, capped at 3 devices in onClick.
     */
    @BindView(R.id.goCondition)
    ConstraintLayout goCondition;

    /**
     * Tapping it opens the rename dialog, whose result goes into tempRelatedName.
     */
    @BindView(R.id.doEditName)
    LinearLayout doEditName;

    /**
     * Tapping it opens the related-device picker, capped at 6 devices in onClick.
     */
    @BindView(R.id.goControl)
    ConstraintLayout goControl;

    /**
     * List of chosen trigger sources, backed by originalDevices.
     */
    @BindView(R.id.originalRecyclerView)
    EasyRecyclerView originalRecyclerView;

    /**
     * List of chosen related devices, backed by relatedDevices.
     */
    @BindView(R.id.toDoRecyclerView)
    EasyRecyclerView toDoRecyclerView;

    @BindView(R.id.tvLinkName)
    TextView tvLinkName;

    /**
     * Placeholder shown only while originalDevices is empty; see notifyNotAdd.
     */
    @BindView(R.id.tvNotAdd)
    TextView tvNotAdd;

    /**
     * Placeholder shown only while relatedDevices is empty; see notifyNotAdd2.
     */
    @BindView(R.id.tvNotAdd2)
    TextView tvNotAdd2;

    /**
     * Label inside the popup that showEditMenu sets from the row's isShow value, although its row
     * (doHideShow) is set to GONE in initPopwin.
     */
    private TextView tvIsShowDevice;
    /**
     * Request codes matched in onActivityResult, together with result code 1, to decide which side
     * a picked device joins.
     */
    private final int ORIGINAL_FOR_RESULT = 4;/*添加触发源*/
    private final int RELATED_FOR_RESULT = 5;/*添加关联设备*/

    /**
     * Intent extra keys for the picker: DATA_DEVICE_ID carries the ids already in use, and
     * DATA_DEVICE_TYPE carries the type of the first chosen device or an empty string.
     */
    private final String DATA_DEVICE_ID = "device_id";
    private final String DATA_DEVICE_TYPE = "device_type";

    /**
     * Delete label in the shared popup, relabelled by each row click according to which list
     * opened the popup.
     */
    private TextView multi_op;

    /**
     * Adapter over originalDevices; its convert looks up originalBindDevices at the same index.
     */
    private CommonAdapter<Device> originalAdapter;
    /**
     * Kept index-aligned with originalBindDevices: rows are added to both together and removed at
     * the same index from both.
     */
    private List<Device> originalDevices;
    private List<DeviceBind> originalBindDevices;//初始的设备
    /**
     * Snapshot taken at load time in edit mode. It holds the same DeviceBind instances as
     * originalBindDevices, so checkDataChange detects additions, removals and reordering.
     */
    private List<DeviceBind> tempOriginalBindDevices;//比较
    /**
     * Ids handed to the trigger picker: trigger ids from every type-"3" bind in the house plus any
     * added here. It may hold duplicates.
     */
    private ArrayList<String> originalIds;

    private CommonAdapter<Device> relatedAdapter;
    /**
     * Kept index-aligned with relatedBindDevices in the same way as the trigger lists.
     */
    private List<Device> relatedDevices;
    private List<DeviceBind> relatedBindDevices;//初始的设备
    /**
     * Load-time snapshot of relatedBindDevices that checkDataChange compares against.
     */
    private List<DeviceBind> tempRelatedBindDevices;//比较
    /**
     * Ids handed to the related picker: related ids from every type-"3" bind in the house plus any
     * added here.
     */
    private List<String> relatedIds;


    /**
     * Null when creating a linkage. It is set from the intent in setTitle and replaced by a clone
     * when another client updates the same bind.
     */
    private MultiDeviceBind multiDeviceBind = null;
    /**
     * Working name that is submitted on save. In edit mode it is compared with the stored name to
     * detect changes.
     */
    private String tempRelatedName;

    /**
     * A single popup shared by both lists. It is created once in initPopwin, and clickPosition and
     * isOriginal tell it which row it acts on.
     */
    private PopupWindow popupAction;

    /**
     * Trigger ids waiting to be resolved into devices by refreshDeviceList. In edit mode they come
     * from the edited bind's triggerDevId.
     */
    private List<String> devId;

    /**
     * Related binds of the edited linkage, resolved against the device table in refreshDeviceList.
     */
    private List<DeviceBind> cmds;

    /**
     * Index of the row whose menu button was tapped last; it is used by showEditMenu and the
     * delete action.
     */
    private int clickPosition;

    /*true   弹窗操作触发源列表，false 弹窗操作关联设备列表*/
    private boolean isOriginal = true;
    /**
     * True once refreshDeviceList has filled both sides, so later device reloads do not append the
     * same devices again. It is reset before a reload triggered by a remote update.
     */
    private boolean initEditCmds;


    @Override
    protected int getContentView() {
        // Layout inflated for this screen.
        return R.layout.activity_related_device;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        // Logs the start of initialisation.
        showLog("init");
        devId = new ArrayList<>();
        relatedIds = new ArrayList<>();
        tempRelatedBindDevices = new ArrayList<>();
        relatedBindDevices = new ArrayList<>();
        relatedDevices = new ArrayList<>();

        originalIds = new ArrayList<>();
        tempOriginalBindDevices = new ArrayList<>();
        originalBindDevices = new ArrayList<>();
        originalDevices = new ArrayList<>();
        // The popup must exist before any row click, since showEditMenu and the delete handler
        // dereference popupAction and multi_op.
        initPopwin();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Fields are nulled after teardown. The database callback in refreshMultiDeviceBindList
        // checks devId and originalIds for null and returns, so a result arriving after destroy is
        // ignored.
        super.onDestroy();
        tvIsShowDevice = null;
        multi_op = null;
        originalAdapter = null;
        originalDevices = null;
        originalBindDevices = null;
        tempOriginalBindDevices = null;
        originalIds = null;
        relatedAdapter = null;
        relatedDevices = null;
        relatedBindDevices = null;
        tempRelatedBindDevices = null;
        relatedIds = null;
        multiDeviceBind = null;
        tempRelatedName = null;
        devId = null;
        cmds = null;
        // The popup is dismissed if still showing, so its window does not outlive the activity.
        if (null != popupAction) {
            if (popupAction.isShowing()) {
                popupAction.dismiss();
            }
        }
        popupAction = null;
    }

    /**
     * Both adapters share one row layout and differ only in the backing lists and the isOriginal
     * value a row click sets.
     */
    private void initView() {
        showLog("initVIew");
        originalRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Binds a trigger row. The bind at the same position supplies isShow: null or "1" gives
        // full opacity and no label; any other value gives the "已隐藏" (hidden) label at 0.6 alpha.
        // For example, "0" hides the row, and "abc" fails to parse, leaves isShow at 0 and also
        // hides it.
        originalAdapter = new CommonAdapter<Device>(context, R.layout.item_mult_link, originalDevices) {
            @Override
            protected void convert(ViewHolder holder, Device itemData, int position) {
                try {
                    holder.setText(R.id.tvDeviceName, itemData.getDevName());
                    holder.setText(R.id.tvName, itemData.getRoomName());
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    // Throws if originalBindDevices is shorter than originalDevices. The outer
                    // catch swallows the exception, leaving the row only partly bound.
                    DeviceBind deviceBind = originalBindDevices.get(position);
                    if (itemData.getDevType() != null){
                        // The icon is loaded only when the device has a type; otherwise the
                        // layout's default image stays.
                        DeviceUtils.getInstance().glideUriToView(itemData.getIconUrl(),ivIcon);
                    }
                    if (deviceBind.getIsShow()==null) {
                        holder.setText(R.id.tvConditionMsg, "");
                        holder.itemView.setAlpha(1f);
                    } else {
                        int isShow = 0;
                        try {
                            isShow = Integer.parseInt(deviceBind.getIsShow());
                        } catch (Exception e) {
                        }
                        if (isShow == 1) {//1 显示 0 隐藏
                            holder.setText(R.id.tvConditionMsg, "");
                            holder.itemView.setAlpha(1f);
                        } else {
                            holder.setText(R.id.tvConditionMsg, "已隐藏");
                            holder.itemView.setAlpha(0.6f);
                        }
                    }
                    // position is captured when the row is bound. The click records it with
                    // isOriginal=true so the popup's delete acts on the trigger list.
                    holder.setOnClickListener(R.id.showPopwin, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickPosition = position;
                            isOriginal = true;
                            multi_op.setText("删除触发源");
                            showEditMenu(v, originalBindDevices);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        originalRecyclerView.setAdapter(originalAdapter);
        // Disables nested scrolling on the inner RecyclerView.
        originalRecyclerView.getRecyclerView().setNestedScrollingEnabled(false);

        toDoRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Same binding as the trigger adapter, reading relatedBindDevices by position.
        relatedAdapter = new CommonAdapter<Device>(context, R.layout.item_mult_link, relatedDevices) {
            @Override
            protected void convert(ViewHolder holder, Device itemData, int position) {
                try {
                    holder.setText(R.id.tvDeviceName, itemData.getDevName());
                    holder.setText(R.id.tvName, itemData.getRoomName());
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    DeviceBind deviceBind = relatedBindDevices.get(position);
                    if (itemData.getDevType() != null){
                        DeviceUtils.getInstance().glideUriToView(itemData.getIconUrl(),ivIcon);
                    }
                    if (deviceBind.getIsShow()==null) {
                        holder.setText(R.id.tvConditionMsg, "");
                        holder.itemView.setAlpha(1f);
                    } else {
                        int isShow = 0;
                        try {
                            isShow = Integer.parseInt(deviceBind.getIsShow());
                        } catch (Exception e) {
                        }
                        if (isShow == 1) {//1 显示 0 隐藏
                            holder.setText(R.id.tvConditionMsg, "");
                            holder.itemView.setAlpha(1f);
                        } else {
                            holder.setText(R.id.tvConditionMsg, "已隐藏");
                            holder.itemView.setAlpha(0.6f);
                        }
                    }
                    // Sets isOriginal=false so the popup's delete acts on the related list.
                    holder.setOnClickListener(R.id.showPopwin, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickPosition = position;
                            isOriginal = false;
                            multi_op.setText("删除关联");
                            showEditMenu(v, relatedBindDevices);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        toDoRecyclerView.setAdapter(relatedAdapter);
        // Disables nested scrolling on the inner RecyclerView, as for the trigger list.
        toDoRecyclerView.getRecyclerView().setNestedScrollingEnabled(false);
    }

    /**
     * Called from init and again after a remote update. It resets every list and starts the
     * two-stage reload: binds first, then devices.
     */
    private void initData() {
        showLog("----initData");
        if (multiDeviceBind != null) {
            showLog("显示要编辑的关联的名称");
            // In edit mode the working name starts as the stored name, which is what
            // checkDataChange compares against.
            this.tempRelatedName = multiDeviceBind.getDevBindName();
            tvLinkName.setText(this.tempRelatedName);
        }
        clearListData();
        refreshMultiDeviceBindList();
    }

    /**
     * Clears display, bind, snapshot and id lists. devId and cmds are not cleared here because
     * refreshMultiDeviceBindList rebuilds them.
     */
    private void clearListData() {
        relatedDevices.clear();
        originalDevices.clear();
        relatedIds.clear();
        relatedBindDevices.clear();
        tempRelatedBindDevices.clear();
        originalBindDevices.clear();
        tempOriginalBindDevices.clear();

        originalIds.clear();
    }


    //刷新多联的列表，收集已使用的触发源和关联设备
    private void refreshMultiDeviceBindList() {
        // The query runs on an IO thread and onNext runs on the main thread, through
        // SchedulersHelper.io2Main.
        showLog("----refreshMultiDeviceBindList----");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<MultiDeviceBind>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<MultiDeviceBind>> emitter) {
                // Loads every MultiDeviceBind row whose house id equals the selected house.
                List<MultiDeviceBind> multiDeviceTable = DBManagerFactory.getInstance().getMultiDeviceBindManager().queryBuilder()
                        .where(MultiDeviceBindDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(multiDeviceTable);
            }
        }).subscribe(new SubscribeListener<List<MultiDeviceBind>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<MultiDeviceBind> list) {
                try {
                    if (devId == null) {
                        return;
                    }
                    if (originalIds == null) {
                        return;
                    }
                    // devId is rebuilt from scratch on each result.
                    devId.clear();
                    for (MultiDeviceBind deviceBind : list) {
                        // Only binds of type "3" are read. A bind with a null type throws here,
                        // and the catch below abandons the rest of the loop.
                        if (deviceBind.getDevBindType().equals("3")) {
                            String triggerDevId = deviceBind.getTriggerDevId();
                            if (null != triggerDevId && triggerDevId.length() > 0) {
                                // The trigger ids are stored comma-joined. For example, "a,b" adds
                                // "a" and "b" to both devId and originalIds, marking them as used
                                // for the picker.
                                String[] triggerDevIdArray = triggerDevId.split(",");
                                if (triggerDevIdArray.length > 0) {
                                    for (int i = 0; i < triggerDevIdArray.length; i++) {
                                        showLog("refreshMultiDeviceBindList  triggerDevIdArray[i]---" + triggerDevIdArray[i]);
                                        devId.add(triggerDevIdArray[i]);
                                        originalIds.add(triggerDevIdArray[i]);
                                    }
                                }
                            }
                            List<DeviceBind> deviceBinds = deviceBind.getDevBindList();
                            if (deviceBinds != null && deviceBinds.size() > 0) {
                                for (DeviceBind db : deviceBinds) {
                                    // Every type-"3" bind's related ids, including those of the
                                    // bind being edited, are gathered for the related picker.
                                    relatedIds.add(db.getDevId());
                                }
                            }
                        }
                    }
                    // When creating a linkage, the collected trigger ids are discarded.
                    // refreshDeviceList is not called, so both sides stay empty until the user
                    // picks devices.
                    if (multiDeviceBind == null) {
                        devId.clear();
                    }
                    // Runs only for the first load of an edit, or after initEditCmds was reset by
                    // a remote update.
                    if (multiDeviceBind != null && !initEditCmds) {//如果是编辑多联
                        showLog("-------获取从上一页传来的设备---------");
                        String triggerDevId = multiDeviceBind.getTriggerDevId();//为编辑的多联的设备
                        showLog("--triggerDevId:" + triggerDevId);
                        // Replaces the house-wide ids with just this bind's trigger ids. A null
                        // triggerDevId throws on the next line and is caught below.
                        devId.clear();
                        if (triggerDevId.length() > 0) {
                            String[] triggerDevIdArray = triggerDevId.split(",");
                            if (triggerDevIdArray.length > 0) {
                                for (int i = 0; i < triggerDevIdArray.length; i++) {
                                    showLog("获取触发源triggerDevIdArray[i]---" + triggerDevIdArray[i]);
                                    devId.add(triggerDevIdArray[i]);
                                }
                            }
                        }
                        showLog("devId size:" + devId.size());
                        // The stored related binds; refreshDeviceList copies only their devId and
                        // the device's type into new binds.
                        cmds = multiDeviceBind.getDevBindList();//为编辑的多联的关联

                        // The second stage must run after devId and cmds are set, since it reads
                        // both.
                        refreshDeviceList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void refreshDeviceList() {
        // Loads the selected house's devices off the main thread and resolves devId and cmds into
        // rows.
        showLog("--refreshDeviceList--");

        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                List<Device> deviceTable = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(deviceTable);
            }
        }).subscribe(new SubscribeListener<List<Device>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> list) {
                try {
                    // An empty device table only clears relatedDevices and redraws the list.
                    if (list.size() > 0) {
                        // The flag is set before filling, so another call (for example from a
                        // "queryDevice" message) cannot add the same devices twice.
                        if (!initEditCmds) {
                            initEditCmds = true;
                            /*1.初始化触发源*/
                            showLog("触发源:" + devId.size());
                            if (devId.size() > 0) {
                                // Rows follow the order of devId, not of the device table. Ids
                                // with no matching device are dropped, and duplicate ids produce
                                // duplicate rows.
                                for (String s : devId) {
                                    showLog("s:" + s);
                                    for (Device device : list) {
                                        if (s.equals(device.getDevId())) {
                                            originalDevices.add(device);
                                            // Each row gets a new bind with isShow "1" and flag 0.
                                            // The same instance goes into both the working list
                                            // and the snapshot.
                                            DeviceBind bind = new DeviceBind();
                                            bind.setDevId(device.getDevId());
                                            bind.setIsShow("1");
                                            bind.setFlag(0);
                                            bind.setDevType(device.getDevType());
                                            originalBindDevices.add(bind);
                                            showLog("----originalBindDevices:" + originalBindDevices.size());
                                            tempOriginalBindDevices.add(bind);
                                        }
                                    }
                                }
                            }
                            // Redraws the trigger list and updates its empty-state placeholder.
                            originalAdapter.notifyDataSetChanged();
                            notifyNotAdd();
                            /*2.初始化关联设备*/
                            showLog("关联设备:");
                            // cmds is null in create mode, so this block is skipped there.
                            if (cmds != null && cmds.size() > 0) {
                                for (DeviceBind deviceBind : cmds) {
                                    for (Device device : list) {
                                        // A stored bind with a null devId throws here, and the
                                        // catch below stops the fill.
                                        if (deviceBind.getDevId().equals(device.getDevId())) {
                                            relatedDevices.add(device);
                                            // Stored isShow and flag values are not carried over:
                                            // the new bind always starts with "1" and 0.
                                            DeviceBind bind = new DeviceBind();
                                            bind.setDevId(device.getDevId());
                                            bind.setIsShow("1");
                                            bind.setFlag(0);
                                            bind.setDevType(device.getDevType());
                                            relatedBindDevices.add(bind);
                                            tempRelatedBindDevices.add(bind);
                                        }
                                    }
                                }
                            }
                            // Redraws the related list and updates its empty-state placeholder.
                            relatedAdapter.notifyDataSetChanged();
                            notifyNotAdd2();
                        }
                    } else {
                        relatedDevices.clear();
                        relatedAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Builds the shared action popup once and wires its outside-touch dismissal, back-key handling
     * and delete action.
     */
    private void initPopwin() {
        showLog("initPopwin");
        if (popupAction == null) {
            View view = getLayoutInflater().inflate(R.layout.popupwin_multlink, null);
            // The show/hide entry is hidden, so only delete is reachable.
            view.findViewById(R.id.doHideShow).setVisibility(View.GONE);
            tvIsShowDevice = view.findViewById(R.id.tvIsShowDevice);
            multi_op = view.findViewById(R.id.multi_op);
            //空白地方退出弹窗
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight()) {
                            popupAction.dismiss();
                            return true;
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAction.dismiss();
                        return true;
                    }
                    // Any other touch is passed to the view's own handling.
                    return v.onTouchEvent(event);
                }
            });
            //设置返回键退出弹窗
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });
            // Closes the popup and shows a toast, without changing any data.
            view.findViewById(R.id.doHideShow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                    showShortToast("该功能暂未开通");
                }
            });

            // Removes the row at clickPosition from the side chosen by isOriginal. The bounds
            // check skips a stale index.
            view.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isOriginal) {
                        if (originalDevices.size() > clickPosition) {
                            // List.remove(Object) drops only the first equal id, so an id that
                            // appears more than once stays in the picker's exclusion list. The
                            // snapshot list is left untouched, so checkDataChange sees the count
                            // change.
                            originalIds.remove(originalBindDevices.get(clickPosition).getDevId());
                            originalDevices.remove(clickPosition);
                            originalBindDevices.remove(clickPosition);
                            originalAdapter.notifyDataSetChanged();
                            if (popupAction.isShowing()) {
                                popupAction.dismiss();
                            }
                            notifyNotAdd();
                        }
                    } else {
                        // Same removal for the related side, using relatedIds and the related
                        // lists.
                        if (relatedDevices.size() > clickPosition) {
                            relatedIds.remove(relatedBindDevices.get(clickPosition).getDevId());
                            relatedDevices.remove(clickPosition);
                            relatedBindDevices.remove(clickPosition);
                            relatedAdapter.notifyDataSetChanged();
                            if (popupAction.isShowing()) {
                                popupAction.dismiss();
                            }
                            notifyNotAdd2();
                        }
                    }
                }
            });

            // Width is 130dp converted to pixels and height wraps its content. The popup is not
            // focusable, so the activity keeps key input.
            popupAction = new PopupWindow(view, DensityUtil.dp2px(context, 130), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupAction.setOutsideTouchable(true);
            popupAction.setFocusable(false);
            // The dismiss listener does nothing.
            popupAction.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
    }


    /**
     * 触摸时触发
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //在页面中任意一个地方触摸都执行
        if (null != popupAction && popupAction.isShowing()) {
            popupAction.dismiss();
        }
        // The touch then continues through normal dispatch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 返回为true时，不执行系统back
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with unsaved changes shows the exit dialog and is consumed. Otherwise finishSelf
        // runs, and the event still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != popupAction && popupAction.isShowing()) {
                popupAction.dismiss();
            }
            if (checkDataChange(true)) {
                return true;
            } else {
                finishSelf();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Toggles the popup for the row at clickPosition in deviceBinds. It sets the label text from
     * isShow (null or 1 gives the hide text, anything else the show text) and anchors the popup
     * under the tapped view.
     */
    public void showEditMenu(View view, List<DeviceBind> deviceBinds) {
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            // Reads the row using clickPosition, which the row click set just before calling.
            DeviceBind deviceCmd = deviceBinds.get(clickPosition);
            if (deviceCmd.getIsShow() == null) {
                tvIsShowDevice.setText("隐藏设备");
            } else {
                int isShow = 0;
                try {
                    isShow = Integer.parseInt(deviceCmd.getIsShow());
                } catch (Exception e) {
                }
                if (isShow == 1) {//1 显示 0 隐藏
                    tvIsShowDevice.setText("隐藏设备");
                } else {
                    tvIsShowDevice.setText("显示设备");
                }
            }
            int i[] = new int[2];
            view.getLocationOnScreen(i);
            // Aligns the popup's right edge 6 px inside the anchor's right edge. For example, an
            // anchor at x=900 with width 60 and a popup 390 px wide gives x = 900+60-390-6 = 564,
            // and y is the anchor's bottom edge.
            popupAction.showAtLocation(view, Gravity.NO_GRAVITY, i[0] + view.getWidth() - popupAction.getWidth() - 6, i[1] + view.getHeight());
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        // Add and update replies are handled only when isSelfOpt(clientId) holds. Code 1 finishes
        // the screen; codes 7, 10, 12 and 20 and any other code show an error toast and keep the
        // edits.
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("addDevBind".equals(api)) { //添加多联
            showLog("---addDevBind-json:" + json);
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                if (code == 1) {
                    showLog("addDevBind");
                    showShortToast("保存成功");
                    finishSelf();
                } else if (code == 7) {
                    // Code 7 shows the name-already-exists message and keeps the screen open so
                    // the name can be changed.
                    showShortToast("名称已存在，保存失败");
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
        } else if ("updateDevBind".equals(api)) { //修改多联
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                showLog("---updateDevBind-json:" + json);
                if (code == 1) {
                    showShortToast("保存成功");
                    finishSelf();
                } else if (code == 7) {
                    showShortToast("名称已存在，保存失败");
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
                // An update made by another client is applied only when its bind id matches the
                // edited one. initEditCmds is reset so the reload runs both stages again, which
                // discards local unsaved changes.
                try {
                    MultiDeviceBind deviceBind = GsonUtils.fromJson(data, MultiDeviceBind.class);
                    if (null != deviceBind && deviceBind.getDevBindId() == multiDeviceBind.getDevBindId()) {
                        multiDeviceBind = deviceBind.clone();

                        initEditCmds = false;
                        initData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("deleteDevBind".equals(api)) {
            showLog("---deleteDevBind-json:" + json);
            // data is parsed outside any try block here.
            MultiDeviceBind deviceBind = GsonUtils.fromJson(data, MultiDeviceBind.class);
            if (null != deviceBind && multiDeviceBind != null && deviceBind.getDevBindId() == multiDeviceBind.getDevBindId()) {
                showShortToast("此多联已被删除");
                finishSelf();
            }
        }
    }

    /**
     * Registers the Save button and reads the edit target from the intent. This must happen before
     * initData, because initData and refreshMultiDeviceBindList branch on multiDeviceBind.
     */
    @Override
    public String setTitle() {
        showLog("--setTitle-");
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                // saveEditData is posted to the UI thread because it shows toasts and dialogs.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveEditData();
                    }
                });
            }
        });
        // The activity is in create mode when the extra is absent, and in edit mode when it is
        // present.
        multiDeviceBind = (MultiDeviceBind) getIntent().getSerializableExtra("MultiDeviceBind");
        if (multiDeviceBind != null) {
            return "编辑关联";
        } else {
            return "新建关联";
        }
    }

    /**
     * Builds and publishes an add request. saveEditData must have checked beforehand that both
     * bind lists are non-empty and that a name is set.
     */
    private void addDevBind() {
        String trigger = "";
        if (null != originalBindDevices && originalBindDevices.size() > 0) {
            showLog("--addDevBind--size:" + originalBindDevices.size());
            for (DeviceBind deviceCmd : originalBindDevices) {
                // Joins the trigger ids with a trailing comma, then cuts off the last character.
                // For example, ["a","b"] gives "a,b," and then "a,b".
                trigger += deviceCmd.getDevId() + ",";
            }
            trigger = trigger.substring(0, trigger.length() - 1);
            showLog("trigger:" + trigger);
        }
        // The first related device's type decides the flag scheme. A null type would throw on the
        // next line.
        String relatedType = relatedBindDevices.get(0).getDevType();

        if (relatedType.equals("0108") || relatedType.equals("0109")) {
            // For types "0108" and "0109" the first related bind gets flag 1 and the rest flag 2;
            // other types keep the flag 0 they were created with. Because these are the same
            // instances held by the snapshot list, the snapshot changes too.
            if (relatedBindDevices.size() > 1) {//第一个设备flag为1，其余为2
                relatedBindDevices.get(0).setFlag(1);
                for (int i = 1; i < relatedBindDevices.size(); i++) {
                    relatedBindDevices.get(i).setFlag(2);
                }
            } else {
                relatedBindDevices.get(0).setFlag(1);
            }
        }
        showLog("trigger:" + trigger);
        MultiDeviceBindCommit deviceBind = new MultiDeviceBindCommit();
        deviceBind.setDevBindList(relatedBindDevices);
        deviceBind.setDevBindType("3");
        deviceBind.setDevBindName(tempRelatedName);
        deviceBind.setUsername(BaseApplication.getLoginInfo().getUsername());
        deviceBind.setHouseId(SPUtils.getInstance().getSelectHouseId());
        deviceBind.setTriggerDevId(trigger);
        // The trigger type sent is the first trigger's type.
        deviceBind.setTriggerDevType(originalBindDevices.get(0).getDevType());
        /*执行添加多联设备*/
        showLoadingDialog("加载中");
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().addDevBind(deviceBind)));
    }


    /**
     * Validates, then either adds a new bind, updates a changed one, or just closes when nothing
     * changed.
     */
    private void saveEditData() {
        // User types 2 and 4 may not save.
        if (BaseApplication.userType == 2 || BaseApplication.userType == 4) {
            showShortToast(getString(R.string.code_user_no_permission));
        } else {
            // Checks run in this order: at least one trigger, then at least one related device,
            // then a non-blank name.
            if (originalBindDevices.size() < 1) {
                showShortToast("至少选择一个触发源");
                return;
            }
            if (relatedBindDevices.size() < 1) {
                showShortToast("至少选择一个关联设备");
                return;
            }
            // Create mode requires a name and then delegates to addDevBind.
            if (multiDeviceBind == null) {//添加一个关联
                if (tempRelatedName == null || tempRelatedName.trim().length() == 0) {
                    showShortToast("请输入关联名称");
                    return;
                }
                addDevBind();
            } else {
                    /*修改关联*/
                if (tempRelatedName == null || tempRelatedName.trim().length() == 0) {
                    showShortToast("请输入多联名称");
                    return;
                }
                // Only a detected change leads to an update request; otherwise the screen simply
                // closes.
                if (checkDataChange(false)) {
                    //数据前后变化修改
                    /*修改多联设备*/
                    String trigger = "";
                    showLog("====originalBindDevices:" + originalBindDevices.size());
                    for (DeviceBind deviceCmd : originalBindDevices) {
                        trigger += deviceCmd.getDevId() + ",";
                    }
                    // Same comma join as addDevBind. originalBindDevices is non-empty here thanks
                    // to the check above.
                    trigger = trigger.substring(0, trigger.length() - 1);
                    showLog("trigger:" + trigger);
                    String relatedType = relatedBindDevices.get(0).getDevType();
                    // Same flag scheme as addDevBind for related types "0108" and "0109".
                    if (relatedType.equals("0108") || relatedType.equals("0109")) {
                        if (relatedBindDevices.size() > 1) {//第一个设备flag为1，其余为2
                            relatedBindDevices.get(0).setFlag(1);

                            for (int i = 1; i < relatedBindDevices.size(); i++) {
                                relatedBindDevices.get(i).setFlag(2);
                            }
                        } else {
                            relatedBindDevices.get(0).setFlag(1);
                        }
                    }
                    MultiDeviceBindCommit deviceBind = new MultiDeviceBindCommit();
                    // The bind id, type and house come from the stored bind; the name and both
                    // device lists come from the current edits.
                    deviceBind.setDevBindId((int) this.multiDeviceBind.getDevBindId());
                    deviceBind.setDevBindName(tempRelatedName);
                    deviceBind.setDevBindType(this.multiDeviceBind.getDevBindType());
                    deviceBind.setUsername(BaseApplication.getLoginInfo().getUsername());
                    deviceBind.setDevBindList(relatedBindDevices);
                    deviceBind.setHouseId((int) this.multiDeviceBind.getHouseId());
                    deviceBind.setTriggerDevType(originalBindDevices.get(0).getDevType());
                    deviceBind.setTriggerDevId(trigger);
                    /*执行修改多联设备*/
                    showLoadingDialog("加载中");
                    // The reply arrives as "updateDevBind" in onSmartHomeServiceDataCallback.
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().updateDevBind(deviceBind)));
                } else {
                    finishSelf();
                }
            }
        }
    }

    @Override
    protected boolean clickReturnBeforeFinish(View v) {
        showLog("clickReturnBeforeFinish");
        if (checkDataChange(true)) {
            return true;
        } else {
            return super.clickReturnBeforeFinish(v);
        }
    }

    /**
     * Returns true when there are unsaved edits, and optionally shows the exit dialog. In create
     * mode, only the presence of triggers counts: a name or related devices alone return false. In
     * edit mode it compares the name, trigger count, each trigger with ClassCompareUtil, related
     * count and each related bind, stopping at the first difference.
     */
    private boolean checkDataChange(boolean showDialog) {
        if (multiDeviceBind == null) {
            showLog("multiDeviceBind == null");
            if (null != originalBindDevices && originalBindDevices.size() > 0) {
                if (showDialog) {
                    showOutDialog();
                }
                return true;
            }
        } else {
            //比较名称、触发源和关联设备是否有变化
            if (!tempRelatedName.equals(multiDeviceBind.getDevBindName())) {
                showLog("名字是否相同");
                if (showDialog) {
                    showOutDialog();
                }
                return true;
            }
            // Any add or delete changes the count, since the snapshot is only filled on load. For
            // example, 2 triggers reduced to 1 gives 1 ≠ 2, so the method returns true.
            if (originalBindDevices.size() != tempOriginalBindDevices.size()) {
                showLog("触发源的数量是否相同");
                if (showDialog) {
                    showOutDialog();
                }
                return true;
            }
            // With equal counts, an add followed by a delete can still differ by position, and
            // this element-wise pass catches that.
            for (int i = 0; i < tempOriginalBindDevices.size(); i++) {
                DeviceBind o = tempOriginalBindDevices.get(i);
                DeviceBind n = originalBindDevices.get(i);
                if (!ClassCompareUtil.classOfSrcIsEqual(o, n)) {
                    showLog("!ClassCompareUtil.classOfSrcIsEqual(o, n)");
                    if (showDialog) {
                        showOutDialog();
                    }
                    return true;
                }
            }
            if (relatedBindDevices.size() != tempRelatedBindDevices.size()) {
                showLog("关联设备的数量是否相同");
                if (showDialog) {
                    showOutDialog();
                }
                return true;
            }
            for (int i = 0; i < tempRelatedBindDevices.size(); i++) {
                DeviceBind o = tempRelatedBindDevices.get(i);
                DeviceBind n = relatedBindDevices.get(i);
                if (!ClassCompareUtil.classOfSrcIsEqual(o, n)) {
                    showLog("关联设备---ClassCompareUtil.classOfSrcIsEqual");
                    if (showDialog) {
                        showOutDialog();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks before leaving with unsaved edits. The confirm button ("继续编辑", continue editing) just
     * closes the dialog, and the cancel button ("退出", exit) closes it and finishes the screen.
     */
    private void showOutDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(context, "确定退出当前页吗？", "退出后编辑的内容将不会保存", new ConfirmDialog.OnClickDlgListener() {
            @Override
            public void onClick(BaseDialog dlg, boolean isConfirm) {
                if (isConfirm) {
                    dlg.dismiss();
                } else {
                    dlg.dismiss();
                    finishSelf();
                }
            }
        });
        confirmDialog.setBtnText("继续编辑", "退出");
        confirmDialog.setCancelBtnColor(R.color.red);
        confirmDialog.setConfirmBtnColor(R.color.btn_confirm_color);
        confirmDialog.show();
    }


    /**
     * Opens the picker for a side or the rename dialog. Each picker is launched for a result that
     * onActivityResult consumes.
     */
    @OnClick({R.id.goCondition, R.id.doEditName, R.id.goControl})
    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.goCondition) {
            // At most 3 triggers. The cap is checked only here, before the picker opens.
            if (originalDevices.size() >= 3) {
                showShortToast("最多选择3个触发源");
                return;
            }
            Intent intent = new Intent(context, RelatedOriginalAty.class);
            intent.putExtra("TitleName", "添加关联触发源");
            intent.putExtra("is_original", true);
            // The picker receives the ids already in use and the current trigger type, or "" when
            // there is none yet.
            intent.putStringArrayListExtra(DATA_DEVICE_ID, originalIds);
            if (originalBindDevices.size() > 0) {
                intent.putExtra(DATA_DEVICE_TYPE, originalBindDevices.get(0).getDevType());
            } else {
                intent.putExtra(DATA_DEVICE_TYPE, "");
            }
            launcherForResult(intent, ORIGINAL_FOR_RESULT);
        } else if (id == R.id.goControl) {
            // At most 6 related devices, checked before launching.
            if (relatedDevices.size() >= 6) {
                showShortToast("最多关联6个设备");
                return;
            }
            Intent intent = new Intent(context, RelatedOriginalAty.class);
            intent.putExtra("TitleName", "添加关联设备");
            intent.putExtra("is_original", false);
            showLog("relatedIds size:" + relatedIds.size());
            // relatedIds is created as an ArrayList, so the Serializable cast holds.
            intent.putExtra(DATA_DEVICE_ID, (Serializable) relatedIds);
            if (relatedBindDevices.size() > 0) {
                intent.putExtra(DATA_DEVICE_TYPE, relatedBindDevices.get(0).getDevType());
            } else {
                intent.putExtra(DATA_DEVICE_TYPE, "");
            }
            launcherForResult(intent, RELATED_FOR_RESULT);
        } else if (id == R.id.doEditName) {
            String title = "请输入关联名称";
            String message = "为关联命名";
            if (multiDeviceBind != null) {
                title = "修改关联名称";
                message = "重新为关联命名";
            }
            // The dialog is prefilled with the current name. A blank entry is rejected with a
            // toast, and a non-blank one is stored untrimmed and shown at once.
            RenameDialog renameDialog = new RenameDialog(context, title, message, tempRelatedName, new RenameDialog.OnInputCallback() {
                @Override
                public void onInputSureCallback(String newName) {
                    if (newName != null && newName.trim().length() > 0) {
                        tempRelatedName = newName;
                        tvLinkName.setText(newName);
                    } else {
                        showShortToast("命名不能为空");
                    }
                }
            });
            renameDialog.show();
        } else if (id == R.id.btnTestScene) {
        }
    }

    /**
     * Closes the popup when the screen is paused.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("-----onActivityResult--requestCode:" + requestCode + "---resultCode:" + resultCode);
        if (requestCode == ORIGINAL_FOR_RESULT && resultCode == 1) {
            Device device = (Device) data.getSerializableExtra("Device");
            if (null != device) {
                // A device whose id is already on this side is rejected with a toast.
                for (DeviceBind deviceBind : originalBindDevices) {
                    if (null != deviceBind.getDevId() && deviceBind.getDevId().equals(device.getDevId())) {
                        showShortToast("已存在添加的设备");
                        return;
                    }
                }
                // The device is appended to the display list, the bind list and the id list
                // together, keeping them aligned. The new bind starts with isShow "1" and flag 0.
                originalDevices.add(device);
                DeviceBind bind = new DeviceBind();
                bind.setDevId(device.getDevId());
                bind.setIsShow("1");
                bind.setFlag(0);
                bind.setDevType(device.getDevType());
                originalBindDevices.add(bind);
                originalIds.add(device.getDevId());
                showLog("originalBindDevices:" + originalBindDevices.size());
                originalAdapter.notifyDataSetChanged();
                // Scrolls to the row just added.
                originalRecyclerView.getRecyclerView().smoothScrollToPosition(originalBindDevices.size() - 1);
                notifyNotAdd();
            }
        } else if (requestCode == RELATED_FOR_RESULT && resultCode == 1) {
            Device device = (Device) data.getSerializableExtra("Device");
            if (null != device) {
                // Same duplicate check for the related side.
                for (DeviceBind deviceBind : relatedBindDevices) {
                    if (null != deviceBind.getDevId() && deviceBind.getDevId().equals(device.getDevId())) {
                        showShortToast("已存在添加的设备");
                        return;
                    }
                }
                // Appends to the related lists in step, then scrolls to the new row and updates
                // the placeholder.
                relatedDevices.add(device);
                DeviceBind bind = new DeviceBind();
                bind.setDevId(device.getDevId());
                bind.setIsShow("1");
                bind.setFlag(0);
                bind.setDevType(device.getDevType());
                relatedBindDevices.add(bind);
                relatedIds.add(device.getDevId());
                relatedAdapter.notifyDataSetChanged();
                toDoRecyclerView.getRecyclerView().smoothScrollToPosition(relatedBindDevices.size() - 1);
                notifyNotAdd2();
            }
        }
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }
    }


    /**
     * Shows the trigger placeholder only while no trigger is chosen. INVISIBLE keeps its space in
     * the layout, and the visibility checks skip setting a value the view already has.
     */
    private void notifyNotAdd() {
        if (originalDevices.size() > 0) {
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
     * Same placeholder logic for the related list.
     */
    private void notifyNotAdd2() {
        if (relatedDevices.size() > 0) {
            if (tvNotAdd2.getVisibility() != View.INVISIBLE) {
                tvNotAdd2.setVisibility(View.INVISIBLE);
            }
        } else {
            if (tvNotAdd2.getVisibility() != View.VISIBLE) {
                tvNotAdd2.setVisibility(View.VISIBLE);
            }
        }
    }
}
