/*
 * Shows the voice commands stored in the local database for one device and the selected house, and
 * lets the user add, edit or delete them. onLazyInitView reads the Device and self-study flag from
 * the arguments, builds the list and the popup menu, publishes the download and query requests,
 * then loads from the database. Each load runs the query on an IO thread, then filters on the main
 * thread into the one list that backs the adapter. A queryACVoiceCommand message key reloads the
 * list while the fragment is visible, and delete replies only produce toasts. Tapping a row stores
 * clickPosition and opens the edit/delete popup, whose buttons act on that entry.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.ACNewVoiceCommandDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.ACNewVoiceCommand;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DesignViewUtils;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class Fra_AC_Scene_New extends ABaseTaskSupportFragment {
    @BindView(R.id.sceneRecyclerView)
    EasyRecyclerView sceneRecyclerView;
    @BindView(R.id.tvNoScene)
    TextView tvNoScene;


    /**
     * Shared list that backs commonAdapter; each refresh clears and refills this same instance
     * instead of replacing it, so the adapter keeps seeing it. onDestroy sets it to null, and the
     * refresh callback checks for that.
     */
    private List<ACNewVoiceCommand> acNewVoiceCommandList;
    private CommonAdapter<ACNewVoiceCommand> commonAdapter;

    /**
     * One popup is built once in initPopwin and reused for every row tap; clickPosition tells its
     * buttons which entry they act on.
     */
    private PopupWindow popupAction;

    private Device mDevice;

    /**
     * Adapter position of the last tapped row. Edit and delete check it against the current list
     * size before use, because a refresh may have refilled the list since the tap.
     */
    private int clickPosition;

    /**
     * Read from the arguments, where Bundle.getBoolean gives false if the key is absent, and
     * passed on to the order activity. For type 0609 it decides which commands a refresh keeps.
     */
    private Boolean isSelfStudy;

    @Override
    protected int getContentView() {
        return R.layout.fragment_ac_scene;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @OnClick({R.id.addOrderCmd})
    void onClick(View v) {
        if (v.getId() == R.id.addOrderCmd) {
            // Adding passes only the device and the flag; editing from the popup also passes the
            // chosen command under ACVoiceCommand.
            Intent intent = new Intent(context, NewAirConditionCreateOrderActivity.class);
            intent.putExtra("Device", mDevice);
            intent.putExtra("isSelfStudy", isSelfStudy);
            launcher(intent);
        }
    }

    @Override
    protected void init() {
    }

    /**
     * Does all setup that needs the arguments. With no arguments, or no Device in them, it pops
     * both this fragment and its parent and builds nothing else. The parent must be an
     * AirConditionFragment, or the cast throws.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        showLog("-----onLazyInitView");
        if (getArguments() == null) {
            pop();
            ((AirConditionFragment) getParentFragment()).pop();
            return;
        }
        mDevice = (Device) getArguments().getSerializable("Device");
        if (mDevice == null) {
            pop();
            ((AirConditionFragment) getParentFragment()).pop();
            return;
        }
        isSelfStudy = getArguments().getBoolean("isSelfStudy");

        // The list must exist before initRecyclerView, because the adapter is built around this
        // very instance.
        acNewVoiceCommandList = new ArrayList<>();
        acNewVoiceCommandList.clear();

        initRecyclerView();
        showLog("新版空调伴侣--init--type:" + mDevice.getDevType() + "  \tisSelfStudy:" + isSelfStudy);
        // The empty-state text stays visible until a database load finds at least one matching
        // command.
        tvNoScene.setVisibility(View.VISIBLE);
        initPopwin();
        // Air container types request the command list with 4 and the stored command version, then
        // query this device's commands. Type 0609 does the same with the self-study endpoints, "5"
        // and the self-study list version. Any other type sends nothing and only reads the
        // database.
        if (DeviceUtils.getInstance().isAirContainer(mDevice.getDevType())) {
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().getVCList(4, BaseApplication.newACCommandVersion)));//新版空调指令下载接口
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryACVoiceCommandFromAC(mDevice.getDevId(), SPUtils.getInstance().getSelectHouseId(), 0)));//查询设备指令
        } else if (mDevice.getDevType().equals("0609")) {
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().getSelfStudyVoiceList("5", BaseApplication.selfStudyVoiceListVersion)));//自学习指令列表接口
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryStudyACVoiceCommandFromAC(mDevice.getDevId(), SPUtils.getInstance().getSelectHouseId(), 0)));//查询自学习设备指令
        }
        // Reads what is already stored without waiting for replies to the requests above; a later
        // queryACVoiceCommand key triggers another reload.
        refreshACNewVoiceCommands();

    }

    /**
     * Setting the adapter and list to null makes a database load still in flight skip its update
     * in onNext. The popup is dismissed first, so its dismiss listener sets the window alpha back
     * to 1.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        commonAdapter = null;
        acNewVoiceCommandList = null;
        mDevice = null;
        if (popupAction != null && popupAction.isShowing()) {
            popupAction.dismiss();
        }
        popupAction = null;
    }

    /**
     * Sets up a vertical layout with gray separators and binds each command's cmdWord into
     * item_normal_select. A tap opens the edit menu; a long tap is consumed and does nothing.
     */
    private void initRecyclerView() {
        new ListViewManager(context, sceneRecyclerView.getRecyclerView())
                .setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));
        commonAdapter = new CommonAdapter<ACNewVoiceCommand>(context, R.layout.item_normal_select, acNewVoiceCommandList) {
            @Override
            protected void convert(ViewHolder holder, ACNewVoiceCommand acVoiceCommand, int position) {
                TextView tvName = holder.getView(R.id.tvName);
                tvName.setText(acVoiceCommand.getCmdWord());
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                clickPosition = position;
                showEditMenu(view);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        sceneRecyclerView.setAdapter(commonAdapter);
    }

    /**
     * Works as a toggle: a tap while the popup shows only closes it. Otherwise it opens just below
     * the row, with its right edge 6 px inside the row's right edge. For example, a row at x 0
     * with width 1080 and a popup 390 px wide gives x = 0 + 1080 - 390 - 6 = 684. The window is
     * dimmed to 0.7 until onDismiss restores it.
     */
    public void showEditMenu(View view) {
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            popupAction.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() - popupAction.getWidth() - 6, location[1] + view.getHeight());
            DesignViewUtils.backgroundAlpha(context, 0.7f);
        }
    }


    /**
     * Builds the popup only when none exists, so later calls keep the first one. The popup is not
     * focusable, so the touch listener and the outside-touchable setting handle closing it.
     */
    private void initPopwin() {
        if (popupAction == null) {
            View popView = getLayoutInflater().inflate(R.layout.popupwin_edit_delete, null);
            popView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A down event outside the popup view's bounds, or an ACTION_OUTSIDE event,
                    // closes the popup. Other events get the view's normal handling.
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_DOWN
                            && (x < 0 || x >= v.getWidth() || y < 0 || y >= v
                            .getHeight())) {
                        popupAction.dismiss();
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAction.dismiss();
                        return true;
                    }
                    return v.onTouchEvent(event);
                }
            });

            popView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // The back key is always consumed here, whether or not the popup was showing.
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

            TextView tvEdit = popView.findViewById(R.id.tvEdit);
            TextView tvDelete = popView.findViewById(R.id.tvDelete);
            tvEdit.setText("编辑");
            tvDelete.setText("删除");

            popView.findViewById(R.id.doEdit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupAction != null && popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                    // Guards against a stale position. For example, clickPosition 3 after a
                    // refresh left only 2 commands opens nothing.
                    if (clickPosition >= 0 && acNewVoiceCommandList.size() > clickPosition) {
                        Intent intent = new Intent(context, NewAirConditionCreateOrderActivity.class);
                        intent.putExtra("Device", mDevice);
                        intent.putExtra("isSelfStudy", isSelfStudy);
                        intent.putExtra("ACVoiceCommand", acNewVoiceCommandList.get(clickPosition));
                        launcher(intent);
                    }
                }
            });
            popView.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupAction != null && popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                    if (clickPosition >= 0 && acNewVoiceCommandList.size() > clickPosition) {
                        final ACNewVoiceCommand selectedCommand = acNewVoiceCommandList.get(clickPosition);
                        // The confirm button is colored red. The outcome of the delete arrives
                        // later through onSmartHomeServiceDataCallback as a deleteACVoiceCommand
                        // reply.
                        ConfirmDialog dialog = new ConfirmDialog(Fra_AC_Scene_New.this.context, "删除场景指令", "确定要删除这个场景指令吗？", new ConfirmDialog.OnClickDlgListener() {
                            @Override
                            public void onClick(BaseDialog dlg, boolean confirm) {
                                if (confirm) {
                                    // Only the delete request is sent; the local list is left
                                    // unchanged until a later refresh reloads it from the
                                    // database. The command is taken when the dialog opens,
                                    // not when the user confirms.
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.deleteACVoiceCommand((int) selectedCommand.getVcId())));
                                }
                                dlg.dismiss();
                            }
                        });
                        dialog.setConfirmBtnColor(R.color.red);
                        dialog.show();

                    }
                }
            });

            // The width is 130 dp converted to pixels and the height wraps its content. The last
            // argument, false, creates the popup without focus.
            popupAction = new PopupWindow(popView,
                    DensityUtil.dp2px(context, 130),
                    FrameLayout.LayoutParams.WRAP_CONTENT, false);

            // 点击外部可关闭弹窗
            popupAction.setOutsideTouchable(true);
            popupAction.setFocusable(false);

            // 消失监听事件
            popupAction.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    DesignViewUtils.backgroundAlpha(context, 1f);
                }
            });
        }
    }


    /**
     * Reloads only while the fragment is visible. A hidden fragment keeps its old list until a
     * later key arrives.
     */
    @Override
    protected void onGetMessageKey(String messageKey) {
        super.onGetMessageKey(messageKey);
        if ("queryACVoiceCommand".equals(messageKey)) {
            if (isVisible()) {
                refreshACNewVoiceCommands();
            }
        }
    }

    /**
     * Acts only on deleteACVoiceCommand replies whose clientId equals the logged-in user's id as a
     * string, so replies for other clients show no toast. Code 1 means success, and codes 10, 12
     * and 20 each map to their own message. Any other code shows the general delete failure.
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("deleteACVoiceCommand".equals(api)) {
            showLog("---deleteACVoiceCommand---json:" + json);
            if (clientId != null && clientId.equals("" + BaseApplication.getLoginInfo().getId())) {
                if (code == 1) {//成功
                    showShortToast("删除成功");
                } else if (code == 10) {//参数为空
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {//用户不存在
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {//没有权限
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast(getString(R.string.str_del_fai));
                }
            }
        }
    }

    /**
     * Queries on an IO thread for commands whose device id and house id match mDevice and the
     * selected house, then hands the result to the main thread. There it filters the commands into
     * the shared list and switches between the list and the empty text.
     */
    private void refreshACNewVoiceCommands() {
        showLog("------refreshACNewVoiceCommands---");

        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<ACNewVoiceCommand>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ACNewVoiceCommand>> emitter) throws Exception {
                List<ACNewVoiceCommand> acNewVoiceCommandList = DBManagerFactory.getInstance().getAcVoiceManager().queryBuilder().where(
                        ACNewVoiceCommandDao.Properties.VoiceDevId.eq(mDevice.getDevId()),
                        ACNewVoiceCommandDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())
                ).build().list();

                emitter.onNext(acNewVoiceCommandList);
            }
        }).subscribe(new SubscribeListener<List<ACNewVoiceCommand>>(null, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<ACNewVoiceCommand> acNewVoiceCommands) {
                try {
                    if (acNewVoiceCommandList == null || commonAdapter == null) {
                        return;
                    }
                    showLog("ACNewVoiceCommand size:" + acNewVoiceCommands.size());
                    acNewVoiceCommandList.clear();
                    for (ACNewVoiceCommand acNewVoiceCommand : acNewVoiceCommands) {//按设备类型和指令类型筛选
                        // Air container devices keep only type "2" commands. Type 0609 keeps type
                        // "5" commands and then splits them by vcType: self-study keeps only
                        // vcType "10", otherwise everything except "10". Commands for any other
                        // device type are dropped. For example, with isSelfStudy false, type-5
                        // commands with vcType 10 and 3 leave only the vcType 3 one.
                        if (DeviceUtils.getInstance().isAirContainer(mDevice.getDevType())) {
                            if (acNewVoiceCommand.getType().equals("2")) {
                                acNewVoiceCommandList.add(acNewVoiceCommand);
                            }
                        } else if (mDevice.getDevType().equals("0609")) {
                            if (acNewVoiceCommand.getType().equals("5")) {
                                if (isSelfStudy) {//自学习：只取vcType为10的指令
                                    if (acNewVoiceCommand.getVcType().equals("10")) {
                                        acNewVoiceCommandList.add(acNewVoiceCommand);
                                    }
                                } else {//非自学习：排除vcType为10的指令
                                    if (!acNewVoiceCommand.getVcType().equals("10")) {
                                        acNewVoiceCommandList.add(acNewVoiceCommand);
                                    }
                                }
                            }
                        }
                    }

                    // The adapter is notified only when at least one command passes the filter;
                    // with none, the empty text shows and the list is hidden.
                    if (acNewVoiceCommandList.size() > 0) {
                        showTip(false);
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        showTip(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * INVISIBLE rather than GONE keeps the hidden view's space in the layout.
     */
    private void showTip(boolean on) {
        if (on) {
            tvNoScene.setVisibility(View.VISIBLE);
            sceneRecyclerView.setVisibility(View.INVISIBLE);
        } else {
            tvNoScene.setVisibility(View.INVISIBLE);
            sceneRecyclerView.setVisibility(View.VISIBLE);

        }
    }
}
