/*
 * Shows the spoken commands stored locally for one device, filtered by the selected house, a
 * four-digit region/area code and the command's VcType. On init it reads the region/area code from
 * preferences, publishes two requests through SmartHomeManager, and loads rows from the local
 * database on an IO thread. Each load clears the shared commandSpeaks list and refills it on the
 * main thread. A RadioGroup switches between rows whose VcType is "10" and all other rows, and an
 * area popup changes and saves the area code. A per-row popup edits a command in
 * SpeakerStudyCreateOrderActivity or publishes a delete request; server callbacks and the
 * "querySelfStudyVoiceCmd" message key drive toasts, title updates and reloads.
 */
package com.evtenor.smt.ui.activity.speaker;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.db.CommandSpeakDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.speak.CommandSpeak;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DesignViewUtils;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.ScreenSizeUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class SpeakStudyFragment extends ABaseTaskSupportFragment {

    /**
     * Views bound by ButterKnife from fragment_study_speak; they are usable only after binding,
     * which is why all set-up happens in init.
     */
    @BindView(R.id.orderRvLv)
    EasyRecyclerView orderRecyclerView;
    @BindView(R.id.tvAreaName)
    TextView tvAreaName;
    @BindView(R.id.command)
    RadioGroup command;
    @BindView(R.id.common)
    RadioButton common;
    @BindView(R.id.study)
    RadioButton study;

    /**
     * Mode flag: false means the list shows rows whose VcType is not "10" (the common tab), true
     * means only rows whose VcType is "10" (the study tab); it also picks which loader the reloads
     * call and is passed to the create activity as "isSelfStudy".
     */
    private Boolean isSelfStudy;

    /**
     * Region and area are formatted together as "%02d%02d", so region 1 and area 3 give "0103";
     * that string is both the RegionId column filter and the value saved to preferences. These
     * defaults are overwritten in init.
     */
    private Integer regionId = 1;
    private Integer areaId = 1;

    /**
     * Adapter for the area picker, created lazily the first time showTypeList runs, over the auths
     * names.
     */
    private CommonAdapter<String> commonAdapter;

    /**
     * Backing list owned by speakCommonAdapter; the loaders clear and refill it in place so the
     * adapter keeps the same list reference.
     */
    private List<CommandSpeak> commandSpeaks;
    private CommonAdapter<CommandSpeak> speakCommonAdapter;
    /**
     * Area names from R.array.speak_area; index i corresponds to areaId i + 1.
     */
    private List<String> auths;
    /**
     * Index of the highlighted area row, kept equal to areaId - 1.
     */
    private Integer typeSelectIndex = 0;
    private PopupWindow popupAuthList;
    private PopupWindow popupAction;
    /**
     * Set by the row click just before the edit/delete popup opens; both popup actions check it
     * against the current list size before use.
     */
    private Integer clickPosition; //当前点击项
    private Device mDevice;
    /**
     * Reused to build the delete message for the selected command.
     */
    private Request request;

    @Override
    protected int getContentView() {
        return R.layout.fragment_study_speak;
    }

    @Override
    public String setTitle() {
        if (getArguments() != null) {
            mDevice = (Device) getArguments().getSerializable("Device");
            if (!DeviceUtils.getInstance().isDevice(mDevice)) {
                pop();
                return "";
            }
            setTopRightButton(getString(R.string.info_title), new OnClickListener() {
                @Override
                public void onClick() {
                    clickMoreToDeviceInfoFragment(mDevice);
                }
            });
            return mDevice.getDevName();
        } else {
            return getString(R.string.speak_offline);
        }
    }

    @Override
    protected void init() {
        // The screen always starts on the common tab, matching the loader called further down.
        isSelfStudy = false;
        request = new Request();
        commandSpeaks = new ArrayList<>();
        commandSpeaks.clear();

        auths = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.speak_area)));
        // The saved value is read as two two-digit numbers: "0203" gives regionId 2 and areaId 3,
        // then typeSelectIndex 2 and the label auths[2]. It must hold at least four digits for the
        // substrings and parsing to succeed.
        String rgId = SPUtils.getInstance().getStudySpeakRegionArea();
        String regionIdStr = rgId.substring(0, 2);
        String aredIdStr = rgId.substring(2, 4);
        regionId = Integer.parseInt(regionIdStr);
        areaId = Integer.parseInt(aredIdStr);
        showLog("regionId:" + regionId + ", areaId:" + areaId);

        // areaId is 1-based while the name list is 0-based, hence the minus one.
        typeSelectIndex = areaId - 1;
        tvAreaName.setText(auths.get(typeSelectIndex));
        // The edit popup is built before the list so its row clicks always find popupAction ready.
        initPopwin();
        initRecyclerView();
        // Requests go out first; the local list is then loaded from whatever the database already
        // holds.
        initSend();
        getNotStudySpeakCommandFromLocale();
        initSwitch();
    }

    private void initSwitch() {
        command.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only taps by the user proceed: a check change made in code finds the button not
                // pressed and returns early, so no reload is triggered.
                View radioButton = group.findViewById(checkedId);
                if (radioButton != null && !radioButton.isPressed()) {
                    return;
                }
                // The flag is set before reloading because later reloads from message keys and
                // area picks read it to choose the query.
                if (group.getCheckedRadioButtonId() == R.id.common) { //通用
                    isSelfStudy = false;
                    SpeakStudyFragment.this.getNotStudySpeakCommandFromLocale();
                } else if (group.getCheckedRadioButtonId() == R.id.study) { //自学
                    isSelfStudy = true;
                    SpeakStudyFragment.this.getStudySpeakCommandFromLocale();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        speakCommonAdapter = null;
        commandSpeaks = null;
        regionId = null;
        areaId = null;
        isSelfStudy = null;
        if (popupAuthList != null) {
            if (popupAuthList.isShowing()) {
                popupAuthList.dismiss();
            }
            popupAuthList = null;
        }
        commonAdapter = null;
        auths = null;
        typeSelectIndex = null;
        if (popupAction != null) {
            if (popupAction.isShowing()) {
                popupAction.dismiss();
            }
            popupAction = null;
        }
        clickPosition = null;
        mDevice = null;
        request = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initRecyclerView() {
        // Vertical layout with grey separators between command rows.
        new ListViewManager(context, orderRecyclerView.getRecyclerView())
                .setVerticalLayoutManager()
                .setSeparateLine(Color.parseColor("#c0c0c0"));
        speakCommonAdapter = new CommonAdapter<CommandSpeak>(context, R.layout.item_normal_select, commandSpeaks) {
            @Override
            protected void convert(ViewHolder holder, CommandSpeak commandSpeak, int position) {
                TextView tvName = holder.getView(R.id.tvName);
                tvName.setText(commandSpeak.getCmdWord());
            }
        };
        speakCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // The position is stored for the edit and delete handlers, which run later from
                // the popup.
                clickPosition = position;
                showEditMenu(view);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes the long press so nothing else handles it.
                return true;
            }
        });
        orderRecyclerView.setAdapter(speakCommonAdapter);
    }

    //弹出菜单
    public void showEditMenu(View v) {
        // Acts as a toggle: calling it while the popup is visible only closes it.
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // The popup is right-aligned to the anchor row with a 6 px inset and placed just below
            // it; for a row at x 0 and 1080 px wide and a popup 390 px wide, x is 1080 - 390 - 6 =
            // 684.
            popupAction.showAtLocation(v,
                    Gravity.NO_GRAVITY,
                    location[0] + v.getWidth() - popupAction.getWidth() - 6,
                    location[1] + v.getHeight());
            // Dims the screen while the popup shows; the popup's dismiss listener sets the alpha
            // back to 1.0.
            DesignViewUtils.backgroundAlpha(context, 0.7f);
        }
    }

    private void initPopwin() {
        // Built only once; later calls keep the existing popup and its listeners.
        if (popupAction == null) {
            View view = getLayoutInflater().inflate(R.layout.popupwin_edit_delete, null);
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // A press outside the content bounds or an ACTION_OUTSIDE event closes the
                    // popup; any other touch gets the view's normal handling.
                    if (event.getAction() == MotionEvent.ACTION_DOWN
                            && (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight())) {
                        popupAction.dismiss();
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAction.dismiss();
                        return true;
                    } else {
                        return v.onTouchEvent(event);
                    }
                }
            });
            //处理返回键
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // The back key is consumed here whether or not the popup is showing, so it
                    // never reaches other handlers through this view.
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

            TextView tvEdit = view.findViewById(R.id.tvEdit);
            TextView tvDelete = view.findViewById(R.id.tvDelete);
            tvEdit.setText(getString(R.string.command_edit));
            tvDelete.setText(getString(R.string.command_delete));

            view.findViewById(R.id.doEdit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards against a stale position after the list was reloaded to fewer rows.
                    if (clickPosition >= 0 && clickPosition < commandSpeaks.size()) {
                        CommandSpeak voiceCommand = commandSpeaks.get(clickPosition);
                        // Opens the create screen with the current device, region, area, mode and
                        // the chosen command, so it can edit that command.
                        Intent intent = new Intent(context, SpeakerStudyCreateOrderActivity.class);
                        intent.putExtra("Device", mDevice);
                        intent.putExtra("RegionId", regionId);
                        intent.putExtra("AreaId", areaId);
                        intent.putExtra("studyVoiceCommand", voiceCommand);
                        intent.putExtra("isSelfStudy", isSelfStudy);
                        launcher(intent);
                    }

                    // The popup closes after the tap whether or not a command was opened.
                    if (popupAction != null && popupAction.isShowing()) {
                        popupAction.dismiss();
                    }

                }
            });
            view.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickPosition >= 0 && clickPosition < commandSpeaks.size()) {
                        CommandSpeak voiceCommand = commandSpeaks.get(clickPosition);
                        // Only the request is sent; the local list is not changed here and changes
                        // only when a loader runs again, such as on the "querySelfStudyVoiceCmd"
                        // message key.
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.deleteSelfStudyVoiceCmd((int) voiceCommand.getVcId())));
                    }
                    if (popupAction != null && popupAction.isShowing()) {
                        popupAction.dismiss();
                    }

                }
            });
            // Fixed 130 dp width, which showEditMenu uses to align it; it is outside-touchable and
            // not focusable, and closing it restores the background alpha.
            popupAction = new PopupWindow(view,
                    DensityUtil.dp2px(context, 130),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    false);
            popupAction.setOutsideTouchable(true);
            popupAction.setFocusable(false);
            popupAction.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    DesignViewUtils.backgroundAlpha(context, 1.0f);
                }
            });
        }
    }

    private void initSend() {
        // Sends two startup requests: the self-study voice list with the fixed argument "5" and
        // the version held in BaseApplication, and a command query with "4", the selected house id
        // and 0. Their replies arrive through the base class callbacks.
        SmartHomeManager.getInstance().publish(
                GsonUtils.toJson(
                        new Request().getSelfStudyVoiceList("5", BaseApplication.selfStudyVoiceListVersion)));
        SmartHomeManager.getInstance().publish(
                GsonUtils.toJson(
                        new Request().querySelfStudyVoiceCmd("4", SPUtils.getInstance().getSelectHouseId(), 0)));
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        if ("querySelfStudyVoiceCmd".equals(key)) {
            if (isSelfStudy) {
                getStudySpeakCommandFromLocale();
            } else {
                getNotStudySpeakCommandFromLocale();
            }
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // Callbacks are dispatched by api name; other APIs are left to the base class.
        if ("deleteSelfStudyVoiceCmd".equals(api)) {
            showLog("deleteVoiceCommand---" + json);
            // Toasts appear only for deletes started by this client: code 1 is success, 10, 12 and
            // 20 map to their own messages, and any other code shows a generic failure.
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                if (code == 1) {
                    showShortToast("删除成功");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast(getString(R.string.str_del_fai));
                }
            }
        } else if ("updateDevice".equals(api)) {
            // A device update is applied only when it carries the same devId as the current
            // device; then a clone replaces mDevice and the title follows the new name. Parse
            // errors are printed and ignored.
            if (code == 1) {
                try {
                    Device device = GsonUtils.fromJson(data, Device.class);
                    if (device != null && device.getDevId() != null
                            && mDevice.getDevId().equals(device.getDevId())) {
                        mDevice = device.clone();
                        mTitleView.setText(device.getDevName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("unboundDevice".equals(api)) { //解绑
            // Unbinding is handled by the base class using the current device.
            unboundDevice(code, data, mDevice);
        }
    }

    private void getNotStudySpeakCommandFromLocale() {
        showLog("---refreshSpeakerVoiceCommands-----");

        // io2Main runs the query off the main thread and delivers the result on the main thread,
        // where the adapter may be touched.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<CommandSpeak>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<CommandSpeak>> e) {
                // The filter uses the same "%02d%02d" code that is saved in preferences, e.g.
                // "0103".
                String regionAreaId = String.format(Locale.getDefault(), "%02d%02d", regionId, areaId);
                showLog("refreshSpeakerVoiceCommands regionAreaId:" + regionAreaId);
                // Matches rows of the selected house and region/area whose VcType is anything
                // except "10", which is the common tab.
                List<CommandSpeak> tvoiceCommands = DBManagerFactory.getInstance()
                        .getSpeakStudyCommandManager().queryBuilder()
                        .where(
                                CommandSpeakDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                                CommandSpeakDao.Properties.RegionId.eq(regionAreaId),
                                CommandSpeakDao.Properties.VcType.notEq("10")
                        )
                        .build().list();

                // Emits exactly one list per call.
                e.onNext(tvoiceCommands);
            }
        }).subscribe(new SubscribeListener<List<CommandSpeak>>(null, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<CommandSpeak> response) {
                try {
                    // The null checks drop results that arrive after onDestroyView; clear then
                    // addAll keeps the adapter's list reference valid.
                    if (commandSpeaks != null && speakCommonAdapter != null) {
                        commandSpeaks.clear();
                        commandSpeaks.addAll(response);
                        speakCommonAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same pipeline as the common loader, but keeps only rows whose VcType equals "10".
     */
    private void getStudySpeakCommandFromLocale() {
        showLog("---refreshSpeakerVoiceCommands-----");

        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<CommandSpeak>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<CommandSpeak>> e) {
                String regionAreaId = String.format(Locale.getDefault(), "%02d%02d", regionId, areaId);
                showLog("refreshSpeakerVoiceCommands regionAreaId:" + regionAreaId);
                List<CommandSpeak> tvoiceCommands = DBManagerFactory.getInstance()
                        .getSpeakStudyCommandManager().queryBuilder()
                        .where(
                                CommandSpeakDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()),
                                CommandSpeakDao.Properties.RegionId.eq(regionAreaId),
                                CommandSpeakDao.Properties.VcType.eq("10")
                        )
                        .build().list();

                e.onNext(tvoiceCommands);
            }
        }).subscribe(new SubscribeListener<List<CommandSpeak>>(null, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<CommandSpeak> response) {
                try {
                    if (commandSpeaks != null && speakCommonAdapter != null) {
                        commandSpeaks.clear();
                        commandSpeaks.addAll(response);
                        speakCommonAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @OnClick({R.id.orderArea, R.id.addOrder})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.orderArea:
                showTypeList(view);
                break;
            case R.id.addOrder:
                Intent intent = new Intent(context, SpeakerStudyCreateOrderActivity.class);
                intent.putExtra("Device", mDevice);
                intent.putExtra("RegionId", regionId);
                intent.putExtra("AreaId", areaId);
                intent.putExtra("isSelfStudy", isSelfStudy);
                launcher(intent);
                break;
        }
    }

    /**
     * Builds the area picker once: half the screen wide, focusable, with the same outside-touch
     * and back-key handling as the edit popup.
     */
    public void showTypeList(View v) {
        if (popupAuthList == null) {
            View view = getLayoutInflater().inflate(R.layout.popupwin_user, null);
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_DOWN
                            && (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight())) {
                        popupAuthList.dismiss();
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAuthList.dismiss();
                        return true;
                    } else {
                        return v.onTouchEvent(event);
                    }
                }
            });
            //处理返回键
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupAuthList.isShowing()) {
                            popupAuthList.dismiss();
                        }
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            EasyRecyclerView authRecyclerView = view.findViewById(R.id.authRecyclerView);
            popupAuthList = new PopupWindow(
                    view,
                    ScreenSizeUtils.getInstance(context).getScreenWidth() / 2,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);
            popupAuthList.setOutsideTouchable(true);
            popupAuthList.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    DesignViewUtils.backgroundAlpha(context, 1.0f);
                }
            });

            new ListViewManager(context, authRecyclerView.getRecyclerView()).setVerticalLayoutManager();
            commonAdapter = new CommonAdapter<String>(context, R.layout.item_auth_select, auths) {
                @Override
                protected void convert(ViewHolder holder, String userName, int position) {
                    // The icon is always hidden; only the text and the tick drawable mark the
                    // selection.
                    ImageView ivIcon = holder.itemView.findViewById(R.id.ivIcon);
                    ivIcon.setVisibility(View.GONE);
                    TextView view = holder.getView(R.id.text1);

                    TextView tvAuthName = holder.getView(R.id.tvAuthName);
                    tvAuthName.setText(userName);

                    // The selected area uses the theme title colour at index themeId - 1 and a
                    // tick on text1; every other row is black with no drawable.
                    if (typeSelectIndex == position) {
                        tvAuthName.setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
                        view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.selection, 0, 0, 0);
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        tvAuthName.setTextColor(getResources().getColor(R.color.black));
                    }
                }
            };
            commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Re-tapping the current area only closes the popup. A new choice at position
                    // 4 with regionId 1 gives areaId 5 and the code "0105", which is saved and
                    // used to reload the current tab.
                    if (typeSelectIndex != position) {
                        typeSelectIndex = position;
                        commonAdapter.notifyDataSetChanged();

                        tvAreaName.setText(auths.get(position));

                        // Only the area changes here; regionId keeps the value read from
                        // preferences.
                        areaId = position + 1;
                        String raId = String.format(Locale.getDefault(), "%02d%02d", regionId, areaId);
                        showLog("raId--->" + raId);
                        SPUtils.getInstance().setStudySpeakRegionArea(raId);

                        if (isSelfStudy) {
                            getStudySpeakCommandFromLocale();
                        } else {
                            getNotStudySpeakCommandFromLocale();
                        }
                    }
                    // The picker closes after every tap, changed or not.
                    if (popupAuthList.isShowing()) {
                        popupAuthList.dismiss();
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return true;
                }
            });
            authRecyclerView.setAdapter(commonAdapter);
        }
        // Same toggle, placement and dimming as showEditMenu, using the picker's width.
        if (popupAuthList.isShowing()) {
            popupAuthList.dismiss();
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            popupAuthList.showAtLocation(v,
                    Gravity.NO_GRAVITY,
                    location[0] + v.getWidth() - popupAuthList.getWidth() - 6,
                    location[1] + v.getHeight());
            DesignViewUtils.backgroundAlpha(context, 0.7f);
        }
    }

}
