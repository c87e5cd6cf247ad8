/*
 * Shows the automations of the currently selected house in a pull-to-refresh list, where each row
 * can be switched on or off, tapped to open for editing, or long-pressed to delete. The rows are
 * reloaded from the local database each time the fragment becomes visible, and a pull-down asks
 * the server for a fresh list. Server replies for query, add, update and delete arrive through
 * onSmartHomeServiceDataCallback, which rebuilds, appends, replaces or removes rows. Three lists
 * are kept index-aligned: the automations, one countdown per row, and the open value last loaded
 * for each row. A toggle changes the row at once, publishes the change and restarts that row's
 * countdown; when the countdown finishes, the row is set back to the recorded value if the two
 * differ.
 */
package com.evtenor.smt.ui.fragment.smart;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.db.AutomationDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Automation;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.automation.AutoCreateEditActivity;
import com.evtenor.smt.ui.adapter.ControlCountDown;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.TipHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class Fra_Main_Smart_Automation extends ASupportFragment {

    @BindView(R.id.my_auto_easyRecyclerView)
    EasyRecyclerView myAutoRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_my_auto)
    TextView tvMyAuto;

    /**
     * Backing list handed straight to the adapter, so it is only ever cleared and refilled in
     * place, never reassigned, or the adapter would keep showing the old list.
     */
    List<Automation> automations;
    /**
     * One countdown per row, at the same index as its automation; every add, remove and clear of
     * the automations list is matched here.
     */
    List<ControlCountDown> controlCountDowns;
    /**
     * Open value of each row as it was loaded from the database, a query or an add; the
     * countdown's onFinish falls back to it.
     */
    List<String> automationStatus;
    private CommonAdapter<Automation > commonAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_smart_auto;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void init() {
        // initData must run first because the adapter built in initRecyclerView takes the
        // automations list reference; in the other order the adapter would get null instead of the
        // shared list.
        initData();
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are nulled here, which is why the database callback in getAutomationListFromLocal
        // checks all four for null before it touches them, since its query can finish after the
        // fragment is destroyed.
        commonAdapter = null;
        automations = null;
        controlCountDowns = null;
        automationStatus = null;
    }
    private void initRecyclerView() {
        new ListViewManager(context, myAutoRecyclerView.getRecyclerView()).setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<Automation>(context, R.layout.item_automation, automations) {
            @Override
            protected void convert(ViewHolder holder, final Automation automation, final int position) {
                try {
                    holder.setText(R.id.tvName, automation.getAutomationName());
                    final CheckBox cbOpen = holder.itemView.findViewById(R.id.cbOpen);
                    // The open value is captured when the row is bound, and the click flips from
                    // this captured value, not from the checkbox state; for example, a row bound
                    // with "1" is set to "0" on click.
                    final String isOpen = automation.getOpen();
                    if ("1".equals(isOpen)) {
                        cbOpen.setChecked(true);
                    } else {
                        cbOpen.setChecked(false);
                    }
                    cbOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Only user types 1 and 3 may switch an automation; any other type
                                // gets the checkbox restored in the else branch and a permission
                                // toast.
                                if (BaseApplication.userType == 1 || BaseApplication.userType == 3) {
                                    if (getActivity() != null)
                                        TipHelper.Vibrate(getActivity(), 100);
                                    if ("0".equals(isOpen)) {
                                        automation.setOpen("1");
                                    } else {
                                        automation.setOpen("0");
                                    }
                                    automation.setUsername(BaseApplication.getLoginInfo().getUsername());
                                    // The local model is already flipped before publishing, so the
                                    // row shows the new state at once; the server's answer comes
                                    // back as an updateAutomation callback.
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().updateAutomation(automation)));


                                    // The countdown is looked up by the bound position and its
                                    // callback is replaced on each click, so only the latest
                                    // toggle of a row decides the outcome when it finishes.
                                    ControlCountDown countDownTimer = controlCountDowns.get(position);
                                    countDownTimer.setOnCallback(new ControlCountDown.OnCallback() {
                                        @Override
                                        public void onBegin(long totalTime) {

                                        }

                                        @Override
                                        public void onTick(long leftTime) {

                                        }

                                        @Override
                                        public void onFinish() {
                                            // If the recorded value differs from the shown one
                                            // when time runs out, the row reverts and is redrawn;
                                            // for example, recorded "1", user switches to "0", the
                                            // countdown ends with the record still "1", so open is
                                            // set back to "1".
                                            String recordedOpen = automationStatus.get(position);
                                            String shownOpen = automation.getOpen();
                                            if (recordedOpen!= null && !recordedOpen.equals(shownOpen)) {
                                                automation.setOpen(recordedOpen);
                                                commonAdapter.notifyItemChanged(position);
                                            }
                                        }
                                    });

                                    countDownTimer.reStart();
                                } else {
                                    // A click has already toggled the CheckBox itself, so it is
                                    // reset here to the bound value to undo the change for users
                                    // without permission.
                                    if ("1".equals(isOpen)) {
                                        cbOpen.setChecked(true);
                                    } else {
                                        cbOpen.setChecked(false);
                                    }
                                    showShortToast(getString(R.string.only_administrator_have_permission));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    // The size check stops a click at a stale position from indexing past the end
                    // of the list.
                    if (automations != null && automations.size() > position) {
                        Automation auto  = automations.get(position);
                        Intent intent = new Intent(context, AutoCreateEditActivity.class);
                        // The whole Automation object goes into the intent, so the edit screen
                        // receives a copy through the extras rather than a reference into this
                        // list.
                        intent.putExtra("Automation", auto);
                        launcher(intent);
                    }
                } catch (Exception e) {
                    showLog("出现错误了，error:" + e.getMessage());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, final int position) {
                try {
                    final Automation automation = automations.get(position);

                    // The dialog asks whether to delete this automation, with delete and cancel
                    // buttons set below and the confirm button coloured red.
                    ConfirmDialog confirmDialog = new ConfirmDialog(context, "删除自动化", "确定要删除此自动化吗？", new ConfirmDialog.OnClickDlgListener() {
                        @Override
                        public void onClick(BaseDialog dlg, boolean confirm) {
                            dlg.dismiss();
                            if (confirm){
                                // Permission is checked only after confirmation, so user types 2
                                // and 4 still see the dialog but nothing is published.
                                if (BaseApplication.userType == 2 || BaseApplication.userType == 4) {
                                    showShortToast(getString(R.string.code_user_no_permission));
                                    return;
                                }
                                // The row is not removed here; removal waits for the
                                // deleteAutomation reply, which arrives through
                                // onSmartHomeServiceDataCallback.
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteAutomation((int) automation.getAutomationId())));
                            }
                        }
                    });
                    confirmDialog.setBtnText("删除", "取消");
                    confirmDialog.setConfirmBtnColor(R.color.red);
                    confirmDialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true consumes the long press so the normal item click does not also
                // open the editor.
                return true;
            }
        });
        myAutoRecyclerView.setAdapter(commonAdapter);
    }

    private void initData() {
        automations = new ArrayList<>();
        controlCountDowns = new ArrayList<>();
        automationStatus = new ArrayList<>();
        //显示下拉刷新
        smartRefreshLayout.setEnableRefresh(true);
        //禁用上拉刷新
        smartRefreshLayout.setEnableLoadMore(false);
        //滚动到顶部和底部的时候是否有弹性效果
        smartRefreshLayout.setEnableOverScrollBounce(true);

        //是否支持越过顶部和底部
        smartRefreshLayout.setEnableOverScrollDrag(true);
        //是否开启内容联动
        smartRefreshLayout.setEnableNestedScroll(true);

        //设置下拉刷新监听器
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reply to this request is handled in the queryAutomation branch of
                // onSmartHomeServiceDataCallback, which replaces all rows.
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryAutomation(SPUtils.getInstance().getSelectHouseId(), 0)));
                //延迟1秒结束刷新
                smartRefreshLayout.finishRefresh(Common.REFRESH_LOAD_TIME);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible, the rows are rebuilt from the local database,
        // discarding any unsaved toggles.
        getAutomationListFromLocal();
    }

    @Override
    public void onSmartHomeServiceDataCallback(String api, String ver, String symbol, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, symbol, clientId, code, msg, data);
        // Every branch below acts only while the fragment is visible, so replies that arrive while
        // it is hidden are dropped here.
        if ("deleteAutomation".equals(api)) {
            try {
                if (isSupportVisible()) {
                    // The result toast is shown only for deletes issued by this client, but the
                    // row is removed from the list for a successful delete from any client.
                    if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                        if (code == 1) {
                            // Code 1 is success; codes 10, 12 and 20 map to the parameter, user
                            // and permission messages, and any other code shows a general failure.
                            showShortToast("刪除成功");

                        } else if (code == 10) {
                            showShortToast(getString(R.string.str_param_null));
                        } else if (code == 12) {
                            showShortToast(getString(R.string.str_user_notexist));
                        } else if (code == 20) {
                            showShortToast(getString(R.string.str_user_noperm));
                        }else{
                            showShortToast("刪除失败");
                        }
                    }
                    if (code == 1) {
                        Automation automation = GsonUtils.fromJson(data, Automation.class);
                        if (automations.size() > 0 && automation != null){
                            // All three lists lose the same index to stay aligned, and the break
                            // is required because iterating a for-each further after a remove
                            // would throw ConcurrentModificationException.
                            for (Automation item : automations) {
                                if (item.getAutomationId() == automation.getAutomationId()){
                                    int index = automations.indexOf(item);
                                    automations.remove(index);
                                    controlCountDowns.remove(index);
                                    automationStatus.remove(index);
                                    commonAdapter.notifyDataSetChanged();
                                    showTip();
                                    break;
                                }
                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if ("updateAutomation".equals(api)) {
            try {
                if (isSupportVisible()) {
                    if (code == 1) {
                        Automation automation = GsonUtils.fromJson(data, Automation.class);
                        if (automation !=null && automations.size()>0) {
                            for (int i = 0; i < automations.size(); i++) {
                                if (automations.get(i).getAutomationId() == automation.getAutomationId()){
                                    // Every element equal to the old object is swapped for the
                                    // parsed one, and notifyItemChanged rebinds row i so its click
                                    // handler captures the new object.
                                    Collections.replaceAll(automations, automations.get(i), automation);
                                    commonAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if ("addAutomation".equals(api)) {
            try {
                if (isSupportVisible()) {
                    if (code == 1) {
                        Automation auto = GsonUtils.fromJson(data, Automation.class);
                        if (auto !=null){
                            // New automations go to the end of all three lists together, with a
                            // fresh countdown and the received open value as its record.
                            automations.add(auto);
                            automationStatus.add(auto.getOpen());
                            controlCountDowns.add(new ControlCountDown());
                            commonAdapter.notifyDataSetChanged();
                            showTip();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if ("queryAutomation".equals(api)) {
            try {
                if (isSupportVisible()) {
                    if (code == 1) {
                        List<Automation> automationList = GsonUtils.fromJson(data, new TypeToken<List<Automation>>() {}.getType());

                        // The lists are cleared before the null and size check, so a null or empty
                        // result still empties the screen and shows the add hint.
                        automations.clear();
                        controlCountDowns.clear();
                        automationStatus.clear();

                        if (automationList != null && automationList.size() > 0) {
                            automations.addAll(automationList);
                            for (Automation automation : automationList) {
                                automationStatus.add(automation.getOpen());
                                controlCountDowns.add(new ControlCountDown());
                            }
                        }

                        commonAdapter.notifyDataSetChanged();
                        showTip();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }



    private void getAutomationListFromLocal() {

        // The body runs the database query and emits the result once; onNext then rebuilds the
        // three lists the same way a server query does.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Automation>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Automation>> emitter) {
                // Only automations whose house id equals the currently selected house id are
                // loaded.
                List<Automation> list = DBManagerFactory.getInstance().getAutomationManager().queryBuilder().where(AutomationDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<Automation>>(getActivity(), LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Automation> list) {
                try {

                    // Returns without changes if onDestroy has already nulled the lists or
                    // adapter.
                    if (automations == null || controlCountDowns == null || automationStatus == null || commonAdapter == null ) return;
                    automations.clear();
                    controlCountDowns.clear();
                    automationStatus.clear();

                    if (list.size() > 0) {
                        automations.addAll(list);
                        for (Automation automation : list) {
                            automationStatus.add(automation.getOpen());
                            controlCountDowns.add(new ControlCountDown());
                        }
                    }

                    commonAdapter.notifyDataSetChanged();
                    showTip();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The heading reads "my automations" when rows exist, and adds a hint to tap the top-right
     * corner to add one when the list is empty; the null check covers a view that is not bound.
     */
    private void showTip(){
        if (tvMyAuto != null){
            if (automations.size() >0){
                tvMyAuto.setText("我的自动化");
            }else {
                tvMyAuto.setText("我的自动化(请点击右上角添加)");
            }
        }
    }



}
