/*
 * Screen for creating a new multi-link (a device bind of type "2") or editing one passed in the
 * intent extra "MultiDeviceBind". Start-up loads every multi-link of the selected house from the
 * local database to collect device ids already bound. In edit mode it also copies the bind's
 * entries into `deviceCmds`, keeps cloned copies in `srcDeviceCmds` as the baseline, and then
 * matches them to the house's `Device` rows to fill `deviceActions`. The two lists are parallel:
 * index i in each refers to the same device, and rows, the popup menu and deletion all rely on
 * this. The user adds devices through a picker and removes them through a row popup. Save
 * publishes an addDevBind or updateDevBind JSON request; the result arrives later in
 * `onSmartHomeServiceDataCallback`. Leaving with unsaved differences opens a confirm dialog.
 */
package com.evtenor.smt.ui.activity.multilink;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 多联创建/编辑页面
 */
@BindEventBus
public class MultiLinkCreateEditActivity extends ABaseSupportActivity {

    /**
     * One row per selected device, driven by `commonAdapter` over `deviceActions`.
     */
    @BindView(R.id.actionRecyclerView)
    RecyclerView actionRecyclerView;

    /**
     * The row index passed to convert is also used to read the matching entry in `deviceCmds`.
     */
    private CommonAdapter<Device> commonAdapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Device rows shown in the list, kept in the same order and length as `deviceCmds`.
     */
    private List<Device> deviceActions;
    /**
     * Bind entries sent on save. Each entry sits at the same index as its `Device` in
     * `deviceActions`.
     */
    private List<DeviceBind> deviceCmds;
    /**
     * Baseline of cloned entries captured when an edit bind loads; `checkDataChange` compares
     * against it, and it is replaced after a successful update.
     */
    private List<DeviceBind> srcDeviceCmds;
    private PopupWindow popupAction;
    /**
     * Index of the row whose menu button was tapped last; read by `showEditMenu` and by the delete
     * handler.
     */
    private Integer clickPosition;
    /**
     * False until the edit bind's entries have been matched to devices once. Setting it true stops
     * later device reloads from appending the rows again; a pushed update resets it to rebuild.
     */
    private Boolean initEditCmds;
    private RenameDialog renameDialog;
    private ConfirmDialog confirmDialog;
    @BindView(R.id.tvLinkName)
    TextView tvLinkName;
    /**
     * Name being edited, shown in `tvLinkName`, sent on save and compared with the stored name to
     * detect changes.
     */
    private String tempSceneName;
    /**
     * Request code for the device picker, checked in `onActivityResult`.
     */
    private final int GET_SELECTED_DEVICES = 4;
    /**
     * Null in create mode; otherwise the bind being edited, taken from the intent in `setTitle` or
     * replaced by a pushed update.
     */
    private MultiDeviceBind multiDeviceBind;
    /**
     * Device ids of every type "2" bind in the house plus devices added here; handed to the picker
     * as "MutilDevList".
     */
    private ArrayList<String> multiDevIdBinds;
    @BindView(R.id.editLink)
    FrameLayout editLink;

    @BindView(R.id.tvNotAdd)
    TextView tvNotAdd;
    /**
     * Popup item whose text switches between the hide and show labels for the tapped row.
     */
    private TextView tvIsShowDevice;


    @Override
    protected int getContentView() {
        return R.layout.activity_multi_link;
    }


    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("addDevBind".equals(api)) {
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                dismissLoadingDialog();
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
            }
        } else if ("updateDevBind".equals(api)) {
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                dismissLoadingDialog();
                // On success, the local bind and baseline take the saved name and list, so a later
                // `checkDataChange` would compare against what the server now holds; the screen
                // then closes.
                if (code == 1) {
                    try {
                        tvLinkName.setText(tempSceneName);
                        multiDeviceBind.setDevBindName(tempSceneName);
                        multiDeviceBind.setDevBindList(deviceCmds);
                        // The baseline is replaced only for a non-empty list; save refuses fewer
                        // than two entries, so a successful update always passes this check.
                        if (deviceCmds.size() > 0) {
                            srcDeviceCmds.clear();
                            srcDeviceCmds.addAll(deviceCmds);
                        }
                        showShortToast("保存成功");
                        finishSelf();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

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
                //收到了推送
                try {
                    // An update from another client is parsed from data. If its id matches this
                    // bind, the local copy is replaced and `initData` reruns with `initEditCmds`
                    // false, rebuilding both lists from the pushed content and discarding unsaved
                    // local edits.
                    MultiDeviceBind multiDeviceBind = GsonUtils.fromJson(data, MultiDeviceBind.class);
                    if (multiDeviceBind != null) {
                        // In create mode `this.multiDeviceBind` is null, so this dereference
                        // throws, the catch below swallows it, and the screen is left unchanged.
                        if (multiDeviceBind.getDevBindId() == this.multiDeviceBind.getDevBindId()) {
                            this.multiDeviceBind = multiDeviceBind.clone();
                            initEditCmds = false;
                            initData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("deleteDevBind".equals(api)) {
            try {
                // Deletion is handled whatever clientId sent it; if the deleted bind is the one
                // being edited, the screen shows a toast and closes.
                MultiDeviceBind deleteSceneBind = GsonUtils.fromJson(data, MultiDeviceBind.class);
                if (deleteSceneBind != null && deleteSceneBind.getDevBindId() == this.multiDeviceBind.getDevBindId()) {
                    dismissLoadingDialog();
                    showShortToast("此多联已被删除");
                    finishSelf();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String setTitle() {
        // The save button routes through the UI thread because `saveEditData` touches views and
        // dialogs.
        setTopRightButton(getString(R.string.save), new ABaseSupportActivity.OnClickListener() {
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
        // A non-null extra selects the edit title; the rename dialog, save, change check and list
        // loading also branch on this field being null or not.
        multiDeviceBind = (MultiDeviceBind) getIntent().getSerializableExtra("MultiDeviceBind");
        if (multiDeviceBind != null) {
            return getString(R.string.multi_edit);
        }
        return getString(R.string.multi_create);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        showLog("init");
        // The lists must exist before `initRecyclerView`, because the adapter keeps the
        // `deviceActions` reference it is given.
        deviceActions = new ArrayList<>();
        deviceCmds = new ArrayList<>();
        srcDeviceCmds = new ArrayList<>();
        multiDevIdBinds = new ArrayList<>();
        initEditCmds = false;
        initPopwin();
        // The recycler view is set up before `initData` because the async loads notify
        // `commonAdapter`.
        initRecyclerView();
        initSmartRefreshLayout();
        initData();
        // Runs after `initData`, which sets `tempSceneName` synchronously from the edit bind, so
        // the dialog opens with the current name.
        initRenameDialog();
        initConfirmDialog();
    }

    private void initConfirmDialog() {
        // Confirming keeps the user on the page; the other button dismisses the dialog and closes
        // the screen without saving.
        confirmDialog = new ConfirmDialog(context, getString(R.string.dialog_title_sure_exit), getString(R.string.dialog_content_sure_exit), new ConfirmDialog.OnClickDlgListener() {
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

        confirmDialog.setBtnText(getString(R.string.dialog_continue_edit), getString(R.string.dialog_quit_edit));
        //设置btn文本颜色
        confirmDialog.setCancelBtnColor(R.color.red);
        confirmDialog.setConfirmBtnColor(R.color.btn_confirm_color);
    }

    private void initRenameDialog() {
        String title = getString(R.string.multi_dialog_title);
        String subtitle = getString(R.string.multi_dialog_title_sub);
        if (null != multiDeviceBind) {
            title = getString(R.string.multi_dialog_title_update);
        }
        // The title differs for create and update. Only input that is non-blank after trimming is
        // accepted, and it is stored untrimmed: "  Hall " is kept with its spaces.
        renameDialog = new RenameDialog(context, title, subtitle, tempSceneName, new RenameDialog.OnInputCallback() {
            @Override
            public void onInputSureCallback(String etInput) {
                if (etInput != null && etInput.trim().length() > 0) {
                    tempSceneName = etInput;
                    tvLinkName.setText(tempSceneName);
                } else {
                    showShortToast(getString(R.string.name_not_empty));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The lists are nulled so async DB callbacks that finish after destruction hit the null
        // checks in their onNext and return early.
        commonAdapter = null;
        deviceActions = null;
        deviceCmds = null;
        srcDeviceCmds = null;
        multiDevIdBinds = null;
        multiDeviceBind = null;
        tempSceneName = null;
        tvIsShowDevice = null;
        // The popup and both dialogs are dismissed if showing before their references are dropped.
        if (popupAction != null) {
            if (popupAction.isShowing()) {
                popupAction.dismiss();
            }
            popupAction = null;
        }
        clickPosition = null;
        initEditCmds = null;
        if (renameDialog != null) {
            if (renameDialog.isShowing()) {
                renameDialog.dismiss();
            }
            renameDialog = null;
        }
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
            confirmDialog = null;
        }
    }

    private void initSmartRefreshLayout() {
        //下拉刷新
        smartRefreshLayout.setEnableRefresh(false);
        //上拉加载
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void initRecyclerView() {
        actionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each row binds name, room, an icon (only when the device type is non-null) and a hidden
        // or visible look read from the bind at the same position.
        commonAdapter = new CommonAdapter<Device>(context, R.layout.item_mult_link, deviceActions) {
            @Override
            protected void convert(ViewHolder holder, Device item, int position) {
                try {
                    holder.setText(R.id.tvDeviceName, item.getDevName());
                    holder.setText(R.id.tvName, item.getRoomName());

                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    // If the two lists differ in length, this throws; the catch below then leaves
                    // the row only partly bound.
                    DeviceBind deviceBind = deviceCmds.get(position);
                    if (null != item.getDevType())
                        DeviceUtils.getInstance().glideUriToView(item.getIconUrl(), ivIcon);

                    // A null isShow or a value parsing to 1 shows the row at full alpha. Any other
                    // value, including one that fails to parse and so stays 0, shows the hidden
                    // label at alpha 0.6. For example "0" or "x" counts as hidden.
                    String isShow = deviceBind.getIsShow();
                    if (isShow == null) {
                        holder.setText(R.id.tvConditionMsg, "");
                        holder.itemView.setAlpha(1.0f);
                    } else {
                        int showFlag = 0;
                        try {
                            showFlag = Integer.parseInt(isShow);
                        } catch (Exception ex) {
                        }
                        if (showFlag == 1) {
                            holder.setText(R.id.tvConditionMsg, "");
                            holder.itemView.setAlpha(1.0f);
                        } else {
                            holder.setText(R.id.tvConditionMsg, "已隐藏");
                            holder.itemView.setAlpha(0.6f);
                        }
                    }
                    holder.setOnClickListener(R.id.showPopwin, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is captured at bind time; `notifyDataSetChanged` after
                            // a delete rebinds every row, so positions stay current.
                            clickPosition = position;
                            showEditMenu(v);
                        }
                    });

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        actionRecyclerView.setAdapter(commonAdapter);
        actionRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        showLog("----initData");
        // The name is set synchronously; all three lists are cleared before the async reload fills
        // them again, so a rebuild does not append duplicates.
        if (null != multiDeviceBind) {
            tempSceneName = multiDeviceBind.getDevBindName();
            tvLinkName.setText(tempSceneName);
        }
        deviceCmds.clear();
        deviceActions.clear();
        srcDeviceCmds.clear();
        refreshMultiDeviceBindList();
    }

    /**
     * 初始化popw
     */
    private void initPopwin() {
        showLog("initPopwin");
        if (popupAction == null) {
            // The popup view is inflated once, and its listeners reach the window through the
            // `popupAction` field set below.
            View view = getLayoutInflater().inflate(R.layout.popupwin_multlink, null);
            tvIsShowDevice = view.findViewById(R.id.tvIsShowDevice);
            TextView multi_op = view.findViewById(R.id.multi_op);
            multi_op.setText(getString(R.string.info_delete_device));
            // A touch-down outside the content bounds, or an ACTION_OUTSIDE event, closes the menu
            // and consumes the touch.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight())) {
                        popupAction.dismiss();
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAction.dismiss();
                        return true;
                    }
                    return v.onTouchEvent(event);
                }
            });
            // Back closes the menu and is consumed; other keys pass through.
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();
                        }
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            // This item only closes the menu and shows a toast; the bind's isShow value is not
            // changed.
            view.findViewById(R.id.doHideShow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                    showShortToast(getString(R.string.no_function_toast));
                }
            });


            // The size check guards against a stale `clickPosition`. The id is read from
            // `deviceCmds` before the removals, and `ArrayList.remove(Object)` drops its first
            // occurrence from `multiDevIdBinds`.
            view.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deviceActions.size() > clickPosition) {
                        multiDevIdBinds.remove(deviceCmds.get(clickPosition).getDevId());
                        // The (int) cast picks `remove(int index)`; passing the Integer directly
                        // would call `remove(Object)` and match nothing.
                        deviceActions.remove((int) clickPosition);
                        deviceCmds.remove((int) clickPosition);
                        commonAdapter.notifyDataSetChanged();
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();
                        }
                        notifyNotAdd();
                    }
                }
            });

            // Fixed width of 130dp converted to pixels, height wrapping content, not focusable so
            // the activity keeps receiving input.
            popupAction = new PopupWindow(view, DensityUtil.dp2px(context, 130), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupAction.setOutsideTouchable(true);
            popupAction.setFocusable(false);
            popupAction.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch on the activity closes an open menu before normal dispatch. A tap on another
        // row's menu button therefore closes the old menu on touch-down, and the click then opens
        // it for the new row.
        if (popupAction != null) {
            if (popupAction.isShowing()) {
                //点击空白处时，隐藏掉pop窗口
                popupAction.dismiss();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If `checkDataChange(true)` finds differences, it shows the confirm dialog and the key is
        // consumed. Otherwise the screen finishes, and the event still goes on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupAction != null) {
                if (popupAction.isShowing()) {
                    popupAction.dismiss();
                }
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
     * Tapping again while the menu is open just closes it.
     */
    public void showEditMenu(View v) {
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            DeviceBind deviceBind = deviceCmds.get(clickPosition);
            String isShow = deviceBind.getIsShow();
            // Null or a value parsing to 1 means the row is visible, so the item offers hiding;
            // any other value offers showing.
            if (isShow != null) {
                int showFlag = 0;
                try {
                    showFlag = Integer.parseInt(isShow);
                } catch (Exception ex) {
                }
                if (showFlag == 1) {
                    tvIsShowDevice.setText(getString(R.string.hide_device));
                } else {
                    tvIsShowDevice.setText(getString(R.string.show_device));
                }
            } else {
                tvIsShowDevice.setText(getString(R.string.hide_device));
            }
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // Right-aligns the menu to the anchor with a 6px inset, just below it. Example: anchor
            // x=900, width 60, popup width 390 gives x = 900 + 60 - 390 - 6 = 564.
            popupAction.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() - popupAction.getWidth() - 6, location[1] + v.getHeight());
        }
    }


    private void saveEditData() {

        // User types 2 and 4 cannot save.
        if (BaseApplication.userType == 2 || BaseApplication.userType == 4) {
            showShortToast(getString(R.string.code_user_no_permission));
            return;
        }


        // A multi-link needs at least two devices, then a non-blank name; the missing-name toast
        // reuses the dialog title string.
        if (deviceCmds.size() < 2) {
            showShortToast(getString(R.string.multi_choose_twe_more));
        } else {
            if (multiDeviceBind == null) {
                if (null == tempSceneName || tempSceneName.trim().length() == 0) {
                    showShortToast(getString(R.string.multi_dialog_title));
                    return;
                }
                // Create request: type fixed to "2", plus the current entries, name, username and
                // selected house id. The loading dialog stays up until the callback with this
                // client's id arrives.
                MultiDeviceBindCommit deviceBind = new MultiDeviceBindCommit();
                deviceBind.setDevBindList(deviceCmds);
                deviceBind.setDevBindType("2");
                deviceBind.setDevBindName(tempSceneName);
                deviceBind.setUsername(BaseApplication.getLoginInfo().getUsername());
                deviceBind.setHouseId(SPUtils.getInstance().getSelectHouseId());
                showLoadingDialog(getString(R.string.loading_common));
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().addDevBind(deviceBind)));
            } else {
                if (null == tempSceneName || tempSceneName.trim().length() == 0) {
                    showShortToast(getString(R.string.multi_dialog_title));
                    return;
                }
                // Edit publishes only when something differs from the baseline; with no changes
                // the screen just closes. The bind's own id and type are sent back.
                if (checkDataChange(false)) {
                    MultiDeviceBindCommit deviceBind = new MultiDeviceBindCommit();
                    deviceBind.setDevBindId((int) multiDeviceBind.getDevBindId());
                    deviceBind.setDevBindName(tempSceneName);
                    deviceBind.setDevBindType(multiDeviceBind.getDevBindType());
                    deviceBind.setUsername(BaseApplication.getLoginInfo().getUsername());
                    deviceBind.setDevBindList(deviceCmds);
                    deviceBind.setHouseId(SPUtils.getInstance().getSelectHouseId());
                    showLoadingDialog(getString(R.string.loading_common));
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().updateDevBind(deviceBind)));
                } else {
                    finishSelf();
                }
            }
        }
    }

    @Override
    protected boolean clickReturnBeforeFinish(View view) {
        showLog("clickReturnBeforeFinish");
        if (checkDataChange(true)) {
            return true;
        }
        return super.clickReturnBeforeFinish(view);
    }

    /**
     * Reports whether the screen holds unsaved changes and, when `isShow` is true, opens the
     * confirm dialog on the first difference found. In create mode only added devices count; a
     * name alone does not.
     */
    private boolean checkDataChange(boolean isShow) {
        if (multiDeviceBind == null) {
            if (deviceCmds != null && deviceCmds.size() > 0) {
                if (isShow) {
                    showOutDialog();
                }
                return true;
            }
        } else {
            // Edit mode checks size, then entries by index, then the name. Order matters: a
            // baseline of [A, B] against current [B, A] counts as a change.
            if (srcDeviceCmds.size() != deviceCmds.size()) {
                if (isShow) {
                    showOutDialog();
                }
                return true;
            } else {
                for (int x = 0; x < srcDeviceCmds.size(); x++) {
                    DeviceBind srcDeviceBind = srcDeviceCmds.get(x);
                    DeviceBind curDeviceBind = deviceCmds.get(x);
                    // Field-level comparison of a baseline clone with the current entry; the first
                    // mismatch returns true.
                    boolean sameBind = ClassCompareUtil.classOfSrcIsEqual(srcDeviceBind, curDeviceBind);
                    if (!sameBind) {
                        if (isShow) {
                            showOutDialog();
                        }
                        return true;
                    }
                }
                if (!tempSceneName.equals(multiDeviceBind.getDevBindName())) {
                    if (isShow) {
                        showOutDialog();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private void showOutDialog() {
        // Avoids calling show on a dialog that is already open.
        if (confirmDialog != null && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    @OnClick({R.id.addAction, R.id.editLink})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.addAction:
                // The picker receives the ids already bound; its result comes back with
                // `GET_SELECTED_DEVICES`.
                Intent intent = new Intent(context, MutilinkDeviceListActivity.class);
                intent.putStringArrayListExtra("MutilDevList", multiDevIdBinds);
                launcherForResult(intent, GET_SELECTED_DEVICES);
                break;
            case R.id.editLink:
                if (renameDialog != null && !renameDialog.isShowing()) {
                    renameDialog.show();
                }
                break;
        }
    }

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
        showLog("-----onActivityResult");
        // Only picker results with code 1 are taken; any other result code is ignored.
        if (requestCode == GET_SELECTED_DEVICES && resultCode == 1) {
            try {
                // Each returned device is appended to both parallel lists, with a new bind marked
                // visible ("1"), and its id is added to `multiDevIdBinds`. Duplicates are not
                // filtered here.
                List<Device> deviceList = (List<Device>) data.getSerializableExtra("DeviceList");
                if (deviceList != null && deviceList.size() > 0) {
                    for (Device device : deviceList) {
                        deviceActions.add(device);
                        DeviceBind deviceBind = new DeviceBind();
                        deviceBind.setDevId(device.getDevId());
                        deviceBind.setIsShow("1");
                        deviceCmds.add(deviceBind);
                        multiDevIdBinds.add(device.getDevId());
                    }
                    commonAdapter.notifyDataSetChanged();
                    // Scrolls to the newly added last row.
                    actionRecyclerView.smoothScrollToPosition(deviceCmds.size() - 1);
                    notifyNotAdd();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 收到设备查询消息时刷新设备列表
     *
     * @param messageEvent
     */
    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        // A "queryDevice" message reloads the house's devices for matching.
        if ("queryDevice".equals(key)) {
            refreshDeviceList();
        }
    }

    /**
     * 刷新设备列表
     */
    private void refreshDeviceList() {
        showLog("--refreshDeviceList--");
        // Queries the selected house's devices on the io scheduler and handles them on the main
        // thread.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> emitter) {
                List<Device> deviceList = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                        .where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                emitter.onNext(deviceList);
            }
        }).subscribe(new SubscribeListener<List<Device>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Device> deviceList) {
                try {
                    // Returns early when `onDestroy` has already nulled the fields.
                    if (deviceCmds == null || deviceActions == null || commonAdapter == null) {
                        return;
                    }
                    if (deviceList.size() > 0) {
                        // Matching runs only once per edit load. Later reloads with devices
                        // present change nothing, while an empty device table clears only the
                        // shown rows.
                        if (multiDeviceBind != null && !initEditCmds) {
                            initEditCmds = true;
                            // Devices are added in bind order. Entries whose id is not in this
                            // house's device table are dropped so both lists stay aligned.
                            for (Iterator<DeviceBind> it = deviceCmds.iterator(); it.hasNext(); ) {
                                DeviceBind cmd = it.next();
                                boolean found = false;
                                for (Device device : deviceList) {
                                    if (cmd.getDevId().equals(device.getDevId())) {
                                        deviceActions.add(device);
                                        found = true;
                                        break;
                                    }
                                }
                                // Example: binds [d1, d9, d3] with house devices d1 and d3 leave
                                // both lists as [d1, d3]. The three-entry baseline then makes
                                // `checkDataChange` report a change.
                                if (!found) {
                                    it.remove();
                                }
                            }
                            commonAdapter.notifyDataSetChanged();
                            notifyNotAdd();
                        }
                    } else {
                        //清除已显示的老设备数据
                        deviceActions.clear();
                        commonAdapter.notifyDataSetChanged();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * 刷新本地多联列表
     */
    private void refreshMultiDeviceBindList() {
        // Loads every multi-link of the selected house and rebuilds `multiDevIdBinds` from the
        // entries of all type "2" binds, including the one being edited, since it is stored
        // locally too.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<MultiDeviceBind>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<MultiDeviceBind>> emitter) {
                List<MultiDeviceBind> multiDeviceTable = DBManagerFactory.getInstance().getMultiDeviceBindManager().queryBuilder()
                        .where(MultiDeviceBindDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                emitter.onNext(multiDeviceTable);
            }
        }).subscribe(new SubscribeListener<List<MultiDeviceBind>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<MultiDeviceBind> multiDeviceBinds) {
                try {
                    // Returns early when `onDestroy` has already nulled the fields.
                    if (multiDevIdBinds == null || deviceCmds == null || srcDeviceCmds == null) {
                        return;
                    }
                    multiDevIdBinds.clear();
                    if (multiDeviceBinds.size() > 0) {
                        for (MultiDeviceBind bind : multiDeviceBinds) {
                            if (bind.getDevBindType().equals("2")) {
                                List<DeviceBind> deviceBinds = bind.getDevBindList();
                                if (deviceBinds != null && deviceBinds.size() > 0) {
                                    for (DeviceBind db : deviceBinds) {
                                        multiDevIdBinds.add(db.getDevId());
                                    }
                                }
                            }
                        }
                    }

                    // Edit mode only: `deviceCmds` takes the bind's own entry objects, while the
                    // baseline gets clones. The device query then fills `deviceActions`. In create
                    // mode the device list is not queried from here.
                    if (multiDeviceBind != null && !initEditCmds) {
                        List<DeviceBind> cmds = multiDeviceBind.getDevBindList();
                        if (cmds != null) {
                            showLog("deviceCmds.addAll(cmds);");
                            deviceCmds.addAll(cmds);
                            for (DeviceBind deviceCmd : cmds) {
                                srcDeviceCmds.add(deviceCmd.clone());
                            }
                        }
                        refreshDeviceList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        });
    }

    private void notifyNotAdd() {
        // The empty-list hint shows only when no entries are left; INVISIBLE keeps its layout
        // space, and the checks skip redundant visibility changes.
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
}
