/*
 * Shows the security scenes of the selected house as a horizontal card list, lets the user arm
 * one, and keeps a status icon, label and countdown text in step with the server replies. Scenes
 * come from the local database in refreshSecurityList, which runs whenever the fragment becomes
 * visible or a querySecurity event key arrives, and a blank SecurityInfo is then appended as the
 * last card, which opens the create screen. Tapping a scene publishes an svrSecurityOpen request
 * and, for a nonzero countdown, starts a Timer on a single-thread executor. Timer posts each
 * remaining second to handler, which writes it into the label for the scene held in
 * clickedSecurityId. Replies arrive in onSmartHomeServiceDataCallback, which sets the icon, label
 * and selected card.
 */
package com.evtenor.smt.ui.fragment.security;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elderix.shix.BellInitHelper;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.listener.ISuccessCallBack;
import com.elderix.shix.listener.ResultCallbackImpl;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.SecurityInfoDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.SecurityInfo;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.SecurityListAdapter;
import com.evtenor.smt.ui.fragment.MainFragment;
import com.evtenor.smt.ui.fragment.others.SecurityAlarmFragment;
import com.evtenor.smt.utils.SPUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fields below carry state between callbacks and threads: time and countingDown are shared
 * with Timer, and clickedSecurityId and type remember the last tapped scene for the handler and
 * for the svrSecurityOpen reply.
 */
@BindEventBus
public class Fra_Main_Security extends ASupportFragment {

    @BindView(R.id.tv_security_timer)
    TextView tvSecurityTimer;
    @BindView(R.id.ivSecurity)
    ImageView ivSecurity;
    @BindView(R.id.tvSecurity)
    TextView tvSecurity;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.securityRecyclerView)
    RecyclerView securityRecyclerView;
    /**
     * Serves as an indicator that mirrors the card list's horizontal scroll position.
     */
    @BindView(R.id.sbarIndicator)
    SeekBar sbarIndicator;

    /**
     * Holds the seconds left in the countdown; Timer's constructor sets it and its loop counts it
     * down on the executor thread, so every Timer shares this one value.
     */
    private int time = 0;
    /**
     * Holds the full id of the last tapped scene; the handler updates the countdown text only for
     * the list entry with this id.
     */
    private String clickedSecurityId = "";
    /**
     * Holds the type code of the last tapped scene; the svrSecurityOpen reply picks its icon from
     * this value rather than from the matched scene's own type.
     */
    private String type = "";
    /**
     * Set when a tapped scene has a nonzero countdown and cleared when it has none; Timer checks
     * it before each tick.
     */
    private boolean countingDown = false;
    /**
     * Set true at the start of each list refresh and cleared when a scene with status "1" is
     * found; if it is still true after the scan, the refresh asks the server for device arm
     * states.
     */
    private boolean isOnlyGuard = false; //true 当前安防设备都是撤防

    /**
     * Holds the scene last found armed, either by a list refresh or by a successful switch reply;
     * it is cleared when the reply reports mode "0".
     */
    private SecurityInfo securityInfo;

    private SecurityListAdapter commonAdapter;
    /**
     * Backing list handed to the adapter; after init and after each refresh its last element is a
     * blank SecurityInfo that stands for the add card.
     */
    private List<SecurityInfo> securityInfos;


    @Override
    protected int getContentView() {
        return R.layout.fragment_security;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void init() {
        // The adapter is built over this same list object, and each later refresh refills it in
        // place.
        securityInfos = new ArrayList<>();
        commonAdapter = new SecurityListAdapter(R.layout.item_security, securityInfos);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Cards scroll sideways, so the horizontal scroll values feed the seek bar indicator set
        // up below.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        securityRecyclerView.setLayoutManager(linearLayoutManager);
        securityRecyclerView.setVerticalScrollBarEnabled(false);
        securityRecyclerView.setHorizontalScrollBarEnabled(true);
        securityRecyclerView.setScrollbarFadingEnabled(false);
        securityRecyclerView.setScrollBarFadeDuration(0);//滚动条动画长度
        securityRecyclerView.setAdapter(commonAdapter);


        // Zero padding and zero thumb offset line the track up with the list, and disabling the
        // bar stops the user from dragging it.
        sbarIndicator.setPadding(0, 0, 0, 0);
        sbarIndicator.setThumbOffset(0);
        sbarIndicator.setEnabled(false);

        // A single worker thread means a new Timer queues behind one still running instead of
        // running beside it.
        ExecutorService executorService = Executors.newSingleThreadExecutor();

        commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Both cases mean the blank add card: with one element the list holds only the
                    // placeholder, and otherwise the placeholder is last. Example: with scenes A
                    // and B the data is [A, B, blank], so position 2 opens the create screen with
                    // no scene.
                    if (commonAdapter.getData().size() == 1 || position == commonAdapter.getData().size() - 1) {
                        startCreateEditFrag(null);
                    } else {
                        if (position >= 0 && commonAdapter.getData().size() > 1 && position < commonAdapter.getData().size() - 1) {
                            SecurityInfo securityInfo = (SecurityInfo) commonAdapter.getItem(position);
                            // In edit mode a tap opens the scene for editing instead of arming it.
                            if (commonAdapter.isEdit()) {
                                startCreateEditFrag(securityInfo);
                            } else {
                                try {
                                    // A status that parses to 1 means the scene is already armed,
                                    // so the tap only shows a toast; a status that is not a number
                                    // is logged and the tap is dropped.
                                    if (securityInfo != null && securityInfo.getSecurityStatus() != null) {
                                        int stat = Integer.parseInt(securityInfo.getSecurityStatus());
                                        if (stat == 1) {
                                            showShortToast(getString(R.string.security_have_guarded));
                                            return;
                                        }
                                    }
                                } catch (NumberFormatException e) {
                                    showLog("--sssss-" + e.getMessage());
                                    return;
                                }

                                showLog("点击item，切换安防模式，id:" + securityInfo.getSecurityId());
                                type = securityInfo.getSecurityType();
                                clickedSecurityId = securityInfo.getSecurityId();
                                int countdown = securityInfo.getCountdown();
                                // The server id is the part before the first underscore, for
                                // example "3_abc" gives "3"; an id without an underscore makes
                                // substring throw, and the outer catch drops the tap before
                                // anything is published.
                                String id = clickedSecurityId.substring(0, clickedSecurityId.indexOf("_"));

                                // The result of this request comes back later in
                                // onSmartHomeServiceDataCallback under the svrSecurityOpen api.
                                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().svrSecurityOpen(SPUtils.getInstance().getSelectHouseId(), id)));

                                //start Timer
                                if (countdown == 0) {
                                    // A zero countdown clears countingDown, which also ends a
                                    // Timer loop that is still running, and hides the countdown
                                    // text.
                                    countingDown = false;
                                    tvSecurityTimer.setVisibility(View.INVISIBLE);
                                } else {
                                    countingDown = true;
                                    tvSecurityTimer.setVisibility(View.VISIBLE);

                                    // Timer gets countdown + 1 because it decrements before each
                                    // post, so the handler receives countdown down to 0. Example:
                                    // countdown 5 sets time to 6 and posts 5, 4, 3, 2, 1 and 0,
                                    // one per second.
                                    executorService.execute(new Timer(countdown + 1));
                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        securityRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // These values map the list's scroll state onto the seek bar: max is the
                // scrollable distance and progress is the current offset. Example: range 2000 and
                // extent 800 give max 1200 and an 80 wide thumb, so offset 600 puts the thumb
                // halfway.
                int extent = securityRecyclerView.computeHorizontalScrollExtent(); //滚动条长度
                int range = securityRecyclerView.computeHorizontalScrollRange();
                int offset = securityRecyclerView.computeHorizontalScrollOffset();

                // The thumb must be a GradientDrawable for this cast; its width is a tenth of the
                // visible extent and its height stays 10.
                GradientDrawable gradientDrawable = (GradientDrawable) sbarIndicator.getThumb();
                gradientDrawable.setSize(extent / 10, 10);

                sbarIndicator.setMax(range - extent);

                // Progress resets to 0 only when the callback reports no horizontal movement; any
                // sideways scroll in either direction copies the offset.
                if (dx == 0) {
                    sbarIndicator.setProgress(0);
                } else if (dx > 0) {
                    sbarIndicator.setProgress(offset);
                } else if (dx < 0) {
                    sbarIndicator.setProgress(offset);
                }

            }

            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The list starts with only the blank add card until refreshSecurityList fills it.
        securityInfos.clear();
        SecurityInfo emptyItem = new SecurityInfo();
        securityInfos.add(emptyItem);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * Turns Timer's ticks from the worker thread into label updates: what 1 marks a tick and arg1
     * holds the seconds left.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                // This local shadows the field time; it holds the value sent with the message, not
                // the live count.
                int time = message.arg1;

                if (securityInfos != null && securityInfos.size() > 0 && clickedSecurityId.length() > 0) {
                    for (SecurityInfo s : securityInfos) {
                        // The label follows whichever scene was clicked last (clickedSecurityId). Ticks for a
                        // scene missing from the current list change nothing.
                        if (s.getSecurityId() != null && s.getSecurityId().equals(clickedSecurityId)) {
                            tvSecurityTimer.setText(s.getSecurityName() + "倒计时" + time + "秒");
                            // The final tick, 0, hides the label; earlier ticks leave its
                            // visibility as the tap set it.
                            if (time == 0) {
                                tvSecurityTimer.setVisibility(View.INVISIBLE);
                            }

                        }
                    }
                }

            }
            // Returns true for every message, so the message counts as handled whatever its what
            // value.
            return true;
        }
    });

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        showLog("onSupportVisible");

        // Reloads from the database each time the fragment is shown, which also recomputes the
        // armed scene, icon and label.
        refreshSecurityList();
    }

    @Override
    protected void onGetMessageKey(String message) {
        super.onGetMessageKey(message);
        // The querySecurity event key reloads the list the same way as becoming visible.
        if (message.equals("querySecurity")) {
            refreshSecurityList();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        commonAdapter = null;
        securityInfos = null;
        clickedSecurityId = null;
        type = null;
        securityInfo = null;
    }

    private void refreshSecurityList() {
        showLog("refreshSecurityList-获取数据库中保存的安防信息");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<SecurityInfo>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<SecurityInfo>> emitter) {
                // Only scenes of the selected house are loaded, oldest first by CreatedTime, so
                // the card order follows creation order.
                List<SecurityInfo> securityInfos = DBManagerFactory.getInstance().getSecurityInfoManager()
                        .queryBuilder()
                        .orderAsc(SecurityInfoDao.Properties.CreatedTime)
                        .where(SecurityInfoDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                // Emits once; an empty list still yields the placeholder card and a device state
                // query.
                emitter.onNext(securityInfos);
            }
        }).subscribe(new SubscribeListener<List<SecurityInfo>>(getActivity(), LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<SecurityInfo> list) {
                try {
                    // Both fields are nulled in onDestroy, so a result that arrives after that is
                    // dropped without touching views.
                    if (null == securityInfos || commonAdapter == null) return;
                    securityInfos.clear();
                    showLog("------------size:" + list.size());
                    securityInfos.addAll(list);

                    // Each refresh starts by assuming nothing is armed, and any scene with status
                    // "1" overturns that. If several scenes have status "1", the last in creation
                    // order sets the label, icon and selection.
                    isOnlyGuard = true;
                    for (int i = 0; i < securityInfos.size(); i++) {
                        SecurityInfo secu = securityInfos.get(i);
                        showLog("------------status:" + secu.getSecurityStatus());
                        if ("1".equals(secu.getSecurityStatus())) {
                            isOnlyGuard = false;
                            securityInfo = secu;
                            tvSecurity.setText(getString(R.string.security_guard, secu.getSecurityName()));

                            //01:家安防 02:一键告警 03:外出安防
                            if ("01".equals(secu.getSecurityType())) {
                                ivSecurity.setImageResource(R.mipmap.ic_armed);
                            } else if ("02".equals(secu.getSecurityType())) {
                                ivSecurity.setImageResource(R.mipmap.ic_alert);
                            } else if ("03".equals(secu.getSecurityType())) {
                                ivSecurity.setImageResource(R.mipmap.ic_security_out);
                            } else {
                                ivSecurity.setImageResource(R.mipmap.ic_armed);
                            }

                            commonAdapter.setSelSecurityId(secu.getSecurityId());
                        }
                    }

                    // With no armed scene, the label and icon are left as they were here; the
                    // getSecurityDevEnable reply then sets them and clears the selection.
                    if (isOnlyGuard) { //没有布防的安防，查询安防设备的撤布防状态
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().getSecurityDevEnable(SPUtils.getInstance().getSelectHouseId())));
                    }

                    // The placeholder is appended after the scan, so it is never checked for
                    // status and always sits last, where the click listener expects the add card.
                    SecurityInfo securityInfo = new SecurityInfo();
                    securityInfos.add(securityInfo);
                    commonAdapter.setNewData(securityInfos);

                    commonAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);

        //api 为 getSecurityDevEnable 时返回安防设备的撤布防状态
        if ("getSecurityDevEnable".equals(api)) {
            try {
                showLog("获取安防设备的撤布防状态 json:" + json);

                // data is parsed as a JSON array of device objects whose enable value is 0 or 1,
                // and one enabled device is enough for the armed icon. Example: enables "0" then
                // "1" stop the loop at the second entry with isClose false; a value that is not a
                // number throws and leaves the view unchanged.
                JSONArray jsonArray = new JSONArray(data);
                boolean isClose = true;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String enable = jsonObject.getString("enable"); //, enable  0:撤防  1:布防
                    if (Integer.parseInt(enable) == 1) {
                        isClose = false;
                        break;
                    }
                }

                // Whatever the device states, the label reads the same and no card stays selected;
                // only the icon tells closed from armed.
                tvSecurity.setText("安防守护中");
                if (isClose) {
                    ivSecurity.setImageResource(R.mipmap.ic_security_close);
                } else {
                    ivSecurity.setImageResource(R.mipmap.ic_armed);
                }
                commonAdapter.setSelSecurityId("");
                commonAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This api is fully handled here, so the svrSecurityOpen checks below are skipped.
            return;
        }


        // Switch replies are ignored unless a gateway is selected in BaseApplication.
        if ("svrSecurityOpen".equals(api) && BaseApplication.selectGateway != null) {
            try {
                if (code == 1) { //切换成功
                    JSONObject jsonObject = new JSONObject(data);
                    String securityMode = jsonObject.getString("securityMode");
                    showLog("securityMode:" + securityMode);

                    // After a successful switch a querySecurity request is published for the
                    // house, while the label and selection are updated right away from the local
                    // entries.
                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().querySecurity(SPUtils.getInstance().getSelectHouseId(), 0)));
                    // Mode "0" means no scene is armed, so the selection is cleared and the label
                    // shows the general guard text with the armed icon.
                    if ("0".equals(securityMode)) {
                        isOnlyGuard = true;
                        securityInfo = null;
                        tvSecurity.setText("安防守护中");
                        ivSecurity.setImageResource(R.mipmap.ic_armed);
                        commonAdapter.setSelSecurityId("");
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        isOnlyGuard = false;
                        //找到securityMode对应的安防
                        for (int i = 0; i < securityInfos.size(); i++) {
                            SecurityInfo secu = securityInfos.get(i);
                            // Scenes are matched by the same prefix the tap sent, the part before
                            // the first underscore, and the first match wins. Example:
                            // securityMode "3" matches "3_home".
                            String ids = secu.getSecurityId().substring(0, secu.getSecurityId().indexOf("_"));
                            if (ids.equals(securityMode)) {
                                securityInfo = secu;
                                tvSecurity.setText(String.format("%s守护中", secu.getSecurityName()));
                                //01:家安防 02:一键告警 03:外出安防
                                if ("01".equals(type)) {
                                    ivSecurity.setImageResource(R.mipmap.ic_armed);
                                } else if ("02".equals(type)) {
                                    ivSecurity.setImageResource(R.mipmap.ic_alert);
                                } else if ("03".equals(type)) {
                                    ivSecurity.setImageResource(R.mipmap.ic_security_out);
                                } else {
                                    ivSecurity.setImageResource(R.mipmap.ic_armed);
                                }

                                commonAdapter.setSelSecurityId(secu.getSecurityId());
                                commonAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }

                // Toasts are shown only while the fragment is visible, but the state above is
                // updated either way.
                if (!isSupportVisible()) return;

                // Codes 6, 10, 12 and 20 get their own toasts, and any other code except 1 shows a
                // generic failure message.
                if (code != 1) {
                    if (code == 6) {
                        showShortToast("没有安防设备");
                    } else if (code == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (code == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (code == 20) {
                        showShortToast(getString(R.string.code_20));
                    } else {
                        showShortToast("执行失败");
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void handleJumpBell() {
        BellInitHelper.init(getContext());
        BellInitHelper.syncUserInfo();
        BellInitHelper.permissionRequest(getContext(), new ResultCallbackImpl<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                BellInitHelper.queryAllBellDevice(new ISuccessCallBack<List<DeviceRecords>>() {
                    @Override
                    public void onSuccess(List<DeviceRecords> deviceRecords) {
                        try {
                            jumpToActivity(Class.forName("com.elderix.shix.ui.video.DeviceMainActivity"));
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            showShortToast("请将 isIncludeTilvision 设置 true");
                        }
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showLong(errorMsg);
            }
        });
    }

    /**
     * Starts the given activity without asking for a result, so requestCode 0 has no effect on
     * this path.
     */
    protected void jumpToActivity(Class<?> targetActivityClass) {
        Intent startIntent = new Intent(context, targetActivityClass);
        jumpToActivity(startIntent, 0, false);
    }

    /**
     * A null intent does nothing; needReturnResult chooses between startActivity and
     * startActivityForResult with requestCode.
     */
    protected void jumpToActivity(Intent startIntent, int requestCode, boolean needReturnResult) {
        if (startIntent != null) {
            if (!needReturnResult) {
                startActivity(startIntent);
            } else {
                startActivityForResult(startIntent, requestCode);
            }
        }
    }


    @OnClick({R.id.ivSecurity, R.id.layoutEdit, R.id.goManager, R.id.goLogs})
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            // The label shows the action the next tap performs, so it is set from the current mode
            // before the mode flips; notifyDataSetChanged then redraws the cards for the new mode.
            if (id == R.id.layoutEdit) {
                if (commonAdapter.isEdit()) {
                    tv_edit.setText(getString(R.string.security_edit));
                } else {
                    tv_edit.setText(getString(R.string.security_edit_cancel));
                }
                commonAdapter.setEdit(!commonAdapter.isEdit());
                commonAdapter.notifyDataSetChanged();
            } else if (id == R.id.goLogs) {//查看日志
                // An existing SecurityAlarmFragment is reused, and either way it gets a fresh
                // empty Bundle as arguments before the grandparent MainFragment starts it with
                // SINGLETASK.
                SupportFragment fragment = findFragment(SecurityAlarmFragment.class);
                Bundle bundle = new Bundle();
                if (fragment == null) {
                    fragment = new SecurityAlarmFragment();
                }
                fragment.setArguments(bundle);
                ((MainFragment) getParentFragment().getParentFragment()).start(fragment, SupportFragment.SINGLETASK);
            } else if (id == R.id.goManager) {//查看详情
                // The status screen is reused or created the same way as the log screen, but no
                // arguments are set on it.
                SupportFragment fragment = findFragment(SecurityStatusFragment.class);
                if (fragment == null) {
                    fragment = new SecurityStatusFragment();
                }

                ((MainFragment) getParentFragment().getParentFragment()).start(fragment, SupportFragment.SINGLETASK);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called with null for the add card and with a scene to edit it; in both cases edit mode ends
     * and the edit label resets first.
     */
    private void startCreateEditFrag(SecurityInfo securityInfo) {
        try {
            showLog("startCreateEditFrag");
            commonAdapter.setEdit(false);
            tv_edit.setText(getString(R.string.security_edit));
            SupportFragment fragment = findFragment(SecurityCreateEditFragment.class);
            if (fragment == null) {
                fragment = new SecurityCreateEditFragment();
            }
            // The scene is passed under the key SecurityInfo only when editing, so the create path
            // sets no arguments here.
            if (securityInfo != null) {
                showLog("securityInfo != null");
                Bundle bundle = new Bundle();
                bundle.putSerializable("SecurityInfo", securityInfo);
                fragment.setArguments(bundle);
            }

            ((MainFragment) getParentFragment().getParentFragment()).start(fragment, SupportFragment.SINGLETASK);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Counts down once per second while countingDown is set, posting the remaining seconds to the handler
    private class Timer implements Runnable {
        /**
         * Writes the fragment's time field, not a field of Timer, so a Timer created while another
         * runs resets the shared count that the running loop also decrements.
         */
        public Timer(int t) {
            time = t;
        }

        @Override
        public void run() {
            try {
                // The loop stops early when countingDown is cleared, which a later click on a scene with
                // no countdown does.
                while (time > 0 && countingDown) {
                    time--;
                    showLog("name:" + (Thread.currentThread().getName()) + "  ---" + time);
                    Message message = Message.obtain();
                    message.what = 1;
                    message.arg1 = time;
                    handler.sendMessage(message);

                    // The sleep follows each post, so the first tick shows at once and the 0 tick
                    // arrives about countdown seconds after the tap.
                    Thread.sleep(1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


}
