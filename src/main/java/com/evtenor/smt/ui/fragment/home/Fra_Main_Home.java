/*
 * Runs the home tab of the main screen. It shows a date line, a network and gateway status line,
 * the selected home's name, and a pager with device, scene and room pages switched by a radio
 * group. After the smart service connects, onConnectedServicComplete reloads homes from the local
 * database through refreshHomeList. selectOneHome then writes the chosen house into
 * BaseApplication and preferences and subscribes to its family topic, and a successful
 * subscription triggers queryData. Server replies in onSmartServiceDataCallback and key changes in
 * onRefreshGlobalVariable update the status line and the panel shown when there is no gateway or
 * no device.
 */
package com.evtenor.smt.ui.fragment.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.activity.CaptureActivity;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Constant;
import com.evtenor.smt.constant.LocalGlobalUtil;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.db.HomeDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.HomeManager;
import com.evtenor.smt.event.MessageWrap;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.impl.ICallBackListener;
import com.evtenor.smt.model.Gateway;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.service.SmartManager;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.home.HomeManagerActivity;
import com.evtenor.smt.ui.adapter.ViewPagerSupperFragmentAdpater;
import com.evtenor.smt.ui.dlg.HomeListDialog;
import com.evtenor.smt.ui.fragment.GatewayListFragment;
import com.evtenor.smt.ui.fragment.MainFragment;
import com.evtenor.smt.ui.fragment.device.DeviceAddFragment;
import com.evtenor.smt.ui.view.NoScrollViewPager;
import com.evtenor.smt.utils.JsonUtils;
import com.evtenor.smt.utils.NetworkUtil;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.ShapeUtil;
import com.evtenor.smt.utils.TimeUtil;
import com.evtenor.smt.utils.ViewUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * @description：家
 */
@BindEventBus
public class Fra_Main_Home extends BaseTaskSupportFragment
{
    private static final String TAG = "Fra_Main_Home";
    /**
     * Single shared instance handed out by getInstance; volatile so a thread reading it sees a
     * fully assigned reference.
     */
    private static volatile BaseTaskSupportFragment baseFragment;

    @BindView(R.id.noGatewayLayout) FrameLayout noGatewayLayout;
    @BindView(R.id.rbtnDevice) RadioButton rbtnDevice;
    @BindView(R.id.homefragsContainer) NoScrollViewPager homefragsContainer;
    @BindView(R.id.rbtnScene) RadioButton rbtnScene;
    @BindView(R.id.rbtnRoom) RadioButton rbtnRoom;
    @BindView(R.id.rgHomeTab) RadioGroup rgHomeTab;
    @BindView(R.id.appbar_layout) AppBarLayout appbar_layout;
    @BindView(R.id.tabLayout) FrameLayout tabLayout;
    @BindView(R.id.tvNetworkMsg) TextView tvNetworkMsg;
    @BindView(R.id.titleTop) ConstraintLayout titleTop;
    @BindView(R.id.layoutTop) FrameLayout layoutTop;
    @BindView(R.id.ibtnSelectAll) ImageButton ibtnSelectAll;
    @BindView(R.id.ibtnAddDevice) ImageButton ibtnAddDevice;
    @BindView(R.id.ivShowHome) ImageView ivShowHome;
    @BindView(R.id.layoutHome) LinearLayout layoutHome;
    @BindView(R.id.tvHomename) TextView tvHomename;
    @BindView(R.id.tvBottomMsg) TextView tvBottomMsg;
    @BindView(R.id.btnBoundGateway) TextView btnBoundGateway;
    @BindView(R.id.tvSelectMsg) TextView tvSelectMsg;
    @BindView(R.id.btnFinish) Button btnFinish;
    @BindView(R.id.topMeun) FrameLayout topMeun;
    @BindView(R.id.tvDateMsg) TextView tvDateMsg;
    @BindView(R.id.tvTemperature) TextView tvTemperature;

    /**
     * Pager pages by position: 0 device, 1 scene, 2 room. lastRadioChecked, the checked-change
     * listener and onKeyDown all rely on this order.
     */
    private BaseTaskSupportFragment fragments[];
    private ViewPagerSupperFragmentAdpater viewPagerFragmentAdpater;

    /**
     * appBarIsTop is true while the tabs are pinned at the top of the collapsed app bar, and
     * notifyTheme reads it to pick tab backgrounds. isAddDevice is set by setNoDeviceMsg. isBound
     * is set only when this screen sends a bind request, so boundGateway replies are handled only
     * after that.
     */
    private boolean appBarIsTop = false, isAddDevice = false, isBound = false;
    private HomeListDialog homeListDialog;
    private HomeManager homeManager;
    /**
     * Static receiver for clicks on the select-all and finish buttons of the edit menu; it is
     * replaced by each setCallBackListener call and shared by every instance.
     */
    public static  ICallBackListener listener;
    @Override protected int getContentView() {
        return R.layout.fragment_home;
    }

    /**
     * Creates the fragment on first call and returns the same object after that; synchronized so
     * two threads cannot both create one.
     */
    public synchronized static BaseTaskSupportFragment getInstance() {
        if (baseFragment == null) {
            baseFragment = new Fra_Main_Home();
        }
        return baseFragment;
    }


    @Override public String setTitle() {
        return null;
    }

    //根据页面位置选中对应的标签
    private void lastRadioChecked(int mPosition) {
        // Keeps the radio group in step when the page changes by swipe. Checking a button fires
        // the checked-change listener in init, which asks the pager for the same page again.
        // Positions other than 0 to 2 leave the checked button as it is.
        switch (mPosition) {
            case 0:
                RadioButton item0 = rgHomeTab.findViewById(R.id.rbtnDevice);
                item0.setChecked(true);
                break;
            case 1:
                RadioButton item1 = rgHomeTab.findViewById(R.id.rbtnScene);
                item1.setChecked(true);
                break;
            case 2:
                RadioButton item2 = rgHomeTab.findViewById(R.id.rbtnRoom);
                item2.setChecked(true);
                break;
            default:
                break;
        }
    }

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    @Override
    protected void notifyTheme() {
        super.notifyTheme();
        // themeId is 1-based, so every theme table is read at themeId-1; theme 1 uses entry 0,
        // theme 2 uses entry 1.
        layoutTop.setBackgroundResource(ThemeType.HALFARC_ICONS[themeId-1]);

        // The finish and bind buttons get state drawables built from white, the theme title colour
        // and a gray colour; the two shapes differ only in the 50 and 10 passed second.
        StateListDrawable selectBg = ShapeUtil.createStateShape(Color.WHITE,50,-1,-1, getResources().getColor(ThemeType.TITLE_COLORS[themeId-1]), getResources().getColor( R.color.gray_btn_bg_color));

        btnFinish.setBackground(selectBg);

        StateListDrawable bgBound = ShapeUtil.createStateShape(Color.WHITE,10,-1,-1, getResources().getColor(ThemeType.TITLE_COLORS[themeId-1]), getResources().getColor( R.color.gray_btn_bg_color));
        btnBoundGateway.setBackground(bgBound);
        // Theme 2 reads its own entries from the text colour and tab drawable tables and uses the
        // grey pinned drawables. Every other theme uses table entry 0 and the blue pinned
        // drawables.
        if( themeId!=2 )
        {
            ColorStateList rbtnColor = getResources().getColorStateList(ThemeType.RBTN_TXT_COLORS[0]);
            rbtnDevice.setTextColor(rbtnColor);
            rbtnScene.setTextColor(rbtnColor);
            rbtnRoom.setTextColor(rbtnColor);
            // Repeats the choice made by the app bar offset listener, so a theme change while the
            // tabs are pinned keeps the pinned look.
            if(appBarIsTop)
            {
                rbtnDevice.setBackgroundResource(R.drawable.tab_bluew_left_bg);
                rbtnScene.setBackgroundResource(R.drawable.tab_bluew_mid_bg);
                rbtnRoom.setBackgroundResource(R.drawable.tab_bluew_right_bg);
            }
            else
            {
                rbtnDevice.setBackgroundResource(ThemeType.RBTN_DRWABLE_L[0]);
                rbtnScene.setBackgroundResource(ThemeType.RBTN_DRWABLE_M[0]);
                rbtnRoom.setBackgroundResource(ThemeType.RBTN_DRWABLE_R[0]);
            }
        }
        else
        {
            ColorStateList rbtnColor = getResources().getColorStateList(ThemeType.RBTN_TXT_COLORS[themeId-1]);
            rbtnDevice.setTextColor(rbtnColor);
            rbtnScene.setTextColor(rbtnColor);
            rbtnRoom.setTextColor(rbtnColor);
            if(appBarIsTop)
            {
                rbtnDevice.setBackgroundResource(R.drawable.tab_greyw_left_bg);
                rbtnScene.setBackgroundResource(R.drawable.tab_greyw_mid_bg);
                rbtnRoom.setBackgroundResource(R.drawable.tab_greyw_right_bg);
            }
            else
            {
                rbtnDevice.setBackgroundResource(ThemeType.RBTN_DRWABLE_L[themeId-1]);
                rbtnScene.setBackgroundResource(ThemeType.RBTN_DRWABLE_M[themeId-1]);
                rbtnRoom.setBackgroundResource(ThemeType.RBTN_DRWABLE_R[themeId-1]);
            }
        }

    }

    /**
     * Disables every direct child of the group, meaning the three tab buttons, while device edit
     * mode is on; enableRadioGroup undoes it.
     */
    public void disableRadioGroup(RadioGroup testRadioGroup) {
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setEnabled(false);
        }
    }

    public void enableRadioGroup(RadioGroup testRadioGroup) {
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setEnabled(true);
        }
    }

    @Override protected void init() {

        setImmerseLayout(titleTop);
        setImmerseLayout(topMeun);
        // Sets the initial status line from current connectivity; later network and server events
        // overwrite it.
        if( NetworkUtil.isNetConnected(context) )
            tvNetworkMsg.setVisibility( View.GONE );
        else
        {
            tvNetworkMsg.setVisibility( View.VISIBLE );
            tvNetworkMsg.setText( "当前网络未连接，请检查网络");
        }


        fragments = new BaseTaskSupportFragment[3];

        // Date line shown as month/day plus the week text from TimeUtil, for example "03/07 "
        // followed by that text. It is set once here and not refreshed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
        String dateStr=simpleDateFormat.format(new Date())+" "+ TimeUtil.getWeek();
        tvDateMsg.setText(dateStr);

        homeManager = DBManagerFactory.getInstance().getHomeManager();
        // Home picker callbacks: manage opens HomeManagerActivity, refresh asks the server for the
        // house list, and picking an item switches home with the loading dialog shown.
        homeListDialog = new HomeListDialog(context, new HomeListDialog.OnHomeDialogCallback() {
            @Override public void onClickHomeManager() {
                launcher(HomeManagerActivity.class);
            }

            @Override public void onClickBuilding() {
            }

            @Override public void refreshList() {
                JsonUtils.queryHouse(smartManager);
            }

            @Override public void onListItemClick(int position, Home home) {
                selectOneHome(home,true);
            }
        });

        // The arrow icon next to the home name flips while the picker is open and flips back on
        // dismiss.
        homeListDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override public void onShow(DialogInterface dialog) {
                ivShowHome.setImageResource(R.mipmap.open);
            }
        });

        homeListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override public void onDismiss(DialogInterface dialog) {
                ivShowHome.setImageResource(R.mipmap.jump);
            }
        });

        // Maps the checked tab to a pager page; the page listener below does the reverse through
        // lastRadioChecked.
        rgHomeTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.rbtnDevice) {
                    homefragsContainer.setCurrentItem(0);
                } else if (checkedRadioButtonId == R.id.rbtnScene) {
                    homefragsContainer.setCurrentItem(1);
                } else if (checkedRadioButtonId == R.id.rbtnRoom) {
                    homefragsContainer.setCurrentItem(2);
                }
            }
        });

        // The device page reports edit mode through onEdit. While isSure is true, swiping is
        // locked in both directions, the tab bar is hidden and the top menu slides in.
        Fra_Main_Home_Device deviceFragment = (Fra_Main_Home_Device) Fra_Main_Home_Device.getInstance();
        deviceFragment.setOnEditDeviceLinstener(new Fra_Main_Home_Device.OnEditDeviceLinstener()
        {
            @Override public void onEdit(boolean isSure) {
                homefragsContainer.setCanGoLeft(!isSure);
                homefragsContainer.setCanGoRight(!isSure);

                if (isSure) {
                    tabLayout.setVisibility(View.GONE);
                    // The visibility checks stop the slide animation from replaying when the menu
                    // is already in the requested state. Entering slides from one own height above
                    // (-1.0) down to 0 over 500 ms.
                    if (topMeun.getVisibility() != View.VISIBLE) {
                        Animation showAction = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0);
                        showAction.setDuration(500);
                        topMeun.setAnimation(showAction);
                        topMeun.setVisibility(View.VISIBLE);
                        // Tabs and the home picker are disabled so the page or home cannot change
                        // in the middle of an edit.
                        disableRadioGroup(rgHomeTab);
                        layoutHome.setEnabled(false);
                    }
                } else {
                    tabLayout.setVisibility(View.VISIBLE);
                    if (topMeun.getVisibility() != View.GONE) {
                        // Leaving edit mode plays the reverse slide, from 0 up to -1.0 of its own
                        // height, before the menu is gone.
                        Animation hiddenAction = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0,
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, -1.0f);
                        hiddenAction.setDuration(500);
                        topMeun.setAnimation(hiddenAction);
                        topMeun.setVisibility(View.GONE);
                        enableRadioGroup(rgHomeTab);
                        layoutHome.setEnabled(true);
                    }
                }
            }

        });
        // Only the device page gets the edit listener; scene and room come from their own
        // getInstance singletons.
        fragments[0] = deviceFragment;
        fragments[1] = Fra_Main_Home_Scene.getInstance();
        fragments[2] = Fra_Main_Home_Room.getInstance();

        viewPagerFragmentAdpater = new ViewPagerSupperFragmentAdpater(getChildFragmentManager(),fragments);
        // A limit of 3 keeps all three pages attached, so switching tabs does not rebuild them.
        homefragsContainer.setOffscreenPageLimit(3);
        homefragsContainer.setAdapter(viewPagerFragmentAdpater);
        homefragsContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                lastRadioChecked(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        homefragsContainer.setCurrentItem(0);
        OverScrollDecoratorHelper.setUpOverScroll(homefragsContainer);

        ViewUtils.setRadioButton(rgHomeTab);

        // The tabs count as pinned once the app bar has scrolled past the top area minus the tab
        // height. For example, a 300 px top layout and a 100 px radio group give pinOffset 200. At
        // verticalOffset -200 or lower, dy reaches 200, the tab bar gets immersive padding and the
        // theme title colour, and the pinned drawables are used.
        appbar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                int toolbarHeight = layoutTop.getMeasuredHeight();
                int vHeight = rgHomeTab.getMeasuredHeight();

                int dy = Math.abs(verticalOffset);
                int pinOffset = toolbarHeight - vHeight;
                if (dy >= pinOffset) {
                    appBarIsTop = true;
                    setImmerseLayout(tabLayout);
                    tabLayout.setBackgroundColor(getResources().getColor( ThemeType.TITLE_COLORS[themeId-1] ));
                    if ((themeId == ThemeType.THEME_TYPE_GRAY)) {
                        rbtnDevice.setBackgroundResource(R.drawable.tab_greyw_left_bg);
                        rbtnScene.setBackgroundResource(R.drawable.tab_greyw_mid_bg);
                        rbtnRoom.setBackgroundResource(R.drawable.tab_greyw_right_bg);
                    } else {
                        rbtnDevice.setBackgroundResource(R.drawable.tab_bluew_left_bg);
                        rbtnScene.setBackgroundResource(R.drawable.tab_bluew_mid_bg);
                        rbtnRoom.setBackgroundResource(R.drawable.tab_bluew_right_bg);
                    }
                } else {
                    appBarIsTop = false;
                    ressetImmerseLayout(tabLayout);
                    tabLayout.setBackgroundColor( getResources().getColor(R.color.default_bg) );
                    if ((themeId == ThemeType.THEME_TYPE_GRAY)) {
                        rbtnDevice.setBackgroundResource(R.drawable.tab_grey_left_bg);
                        rbtnScene.setBackgroundResource(R.drawable.tab_grey_mid_bg);
                        rbtnRoom.setBackgroundResource(R.drawable.tab_grey_right_bg);
                    } else {
                        rbtnDevice.setBackgroundResource(R.drawable.tab_blue_left_bg);
                        rbtnScene.setBackgroundResource(R.drawable.tab_blue_mid_bg);
                        rbtnRoom.setBackgroundResource(R.drawable.tab_blue_right_bg);
                    }
                }
            }
        });
        StateListDrawable bgBound = ShapeUtil.createStateShape(Color.WHITE,10,-1,-1, getResources().getColor(ThemeType.TITLE_COLORS[themeId-1]), getResources().getColor( R.color.gray_btn_bg_color));
        btnBoundGateway.setBackground(bgBound);

        // The service connection is requested last, after every view and listener above is set up.
        needConnectServcie();

    }

    /**
     * Switches the whole screen to one home. It writes the house id to BaseApplication and to
     * preferences, the parsed home type to userType, and the home's gateway MAC to the shared
     * selectGateway. The subscribe call is made only when smartManager exists. When that
     * subscription reports success for this house, onSubscribeCallback runs queryData.
     * showLoadEnable is true only for picks from the home dialog.
     */
    private void selectOneHome(Home home, boolean showLoadEnable) {
        BaseApplication.selectHouseId = home.getHouseId();

        if( smartManager!=null ) {
            if( showLoadEnable )
                showLoadingDialog("初始化","连接超时");
            smartManager. subTopicByFamilyId(BaseApplication.selectHouseId, true);
        }
        SPUtils.getInstance(context).setParam("SelectHouseId",home.getHouseId());

        if( tvHomename!=null )
            tvHomename.setText(home.getName());

        // A home type that is not a number leaves the previous userType and its stored value
        // unchanged, because the exception is swallowed.
        try {
            BaseApplication.userType = Integer.parseInt(home.getType());
            SPUtils.getInstance(context).setParam("CurrentUserType", BaseApplication.userType);
            Timber.d("selectOneHome userType:"+BaseApplication.userType);
        } catch (Exception e) {
        }
        // selectGateway is created when absent, and its MAC is then overwritten with this home's
        // value, which may be null.
        if(BaseApplication.selectGateway==null)
            BaseApplication.selectGateway = new Gateway();
        BaseApplication.selectGateway.setGatewayMac(home.getGwMac());
        // Here a MAC longer than 2 characters counts as a bound gateway. That hides the no-gateway
        // panel and the bind button, then posts query events for devices, bindings, rooms, scenes
        // and automations to EventBus subscribers.
        if( home.getGwMac()!=null&&home.getGwMac().length()>2)
        {
            if( noGatewayLayout!=null&&noGatewayLayout.getVisibility()==View.VISIBLE )
                noGatewayLayout.setVisibility(View.GONE);
            btnBoundGateway.setVisibility(View.GONE);
            LocalGlobalUtil.setListVersion(context);
            EventBus.getDefault().post(MessageWrap.getInstance( "queryDevice" ));
            EventBus.getDefault().post(MessageWrap.getInstance( "queryDevBind" ));
            EventBus.getDefault().post(MessageWrap.getInstance( "queryRoom" ));
            EventBus.getDefault().post(MessageWrap.getInstance( "queryScene" ));
            EventBus.getDefault().post(MessageWrap.getInstance( "queryAutomation" ));

        }
        else
        {
            // Hides the status line only if it shows the gateway-offline text, so network or
            // server messages stay visible.
            if( "网关不在线".equals(tvNetworkMsg.getText().toString()) )
            tvNetworkMsg.setVisibility( View.GONE );
            if( noGatewayLayout!=null&&noGatewayLayout.getVisibility()!=View.VISIBLE )
                noGatewayLayout.setVisibility(View.VISIBLE);
            btnBoundGateway.setVisibility(View.VISIBLE);
            if( tvBottomMsg!=null ) {
                tvBottomMsg.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                tvBottomMsg.setText( "当前家庭未绑定网关，请绑定");
            }
            // Empties the device page so devices from the previously selected home are not left on
            // screen.
            if( fragments[0]!=null&& (fragments[0] instanceof Fra_Main_Home_Device)  )
            {
                Fra_Main_Home_Device fra_main_home_device = (Fra_Main_Home_Device) fragments[0];
                fra_main_home_device.clearDeviceList();
            }
        }
        Timber.d("selectOneHome "+" " +" BaseApplication.selectHouseId:"+ BaseApplication.selectHouseId );

    }



    /**
     * Sends the server queries for the current house, all scoped by selectHouseId except the
     * security query. Without a network it only shows the no-network message and sends nothing.
     */
    private void queryData()
    {
        if( NetworkUtil.isNetConnected(context) ) {
            JsonUtils.queryUserGateway(BaseApplication.userType, BaseApplication.selectHouseId, smartManager);

            JsonUtils.queryDevice(BaseApplication.selectHouseId, smartManager);

            JsonUtils.queryRoom(BaseApplication.selectHouseId, smartManager);
            JsonUtils.queryDeviceStatus(BaseApplication.selectHouseId, smartManager);

            JsonUtils.querySecurity(smartManager);

            JsonUtils.queryScene(BaseApplication.selectHouseId, smartManager);

            JsonUtils.queryAutomation(BaseApplication.selectHouseId, smartManager);

            JsonUtils.queryDevBind(BaseApplication.selectHouseId, smartManager);
        }
        else
        {
            tvNetworkMsg.setVisibility( View.VISIBLE );
            tvNetworkMsg.setText( "当前网络未连接，请检查网络");
        }

    }

    /**
     * Key presses go to the device page only while it is the current page; on other pages this
     * returns false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (homefragsContainer.getCurrentItem() == 0) {
                Fra_Main_Home_Device fraHome_device = (Fra_Main_Home_Device) fragments[0];
                return fraHome_device.onKeyDown(keyCode,event);
        }
        return false;
    }
    @OnClick(value = {R.id.ibtnAddDevice,R.id.layoutHome,R.id.btnBoundGateway,R.id.tvDateMsg})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layoutHome)
        {
                // Loads homes newest-created first off the main thread and rereads the stored
                // house id, -1 when none is saved. It then opens the picker on the main thread
                // with the matching row marked. If no home matches, no select index is set.
                SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Home>>() {
                      @Override
                      public void subscribe(ObservableEmitter<List<Home>> emitter) {
                          List<Home> homes = homeManager.queryBuilder().orderDesc(HomeDao.Properties.CreatedTime).build().list();
                          BaseApplication.selectHouseId = SPUtils.getInstance(context).getParamLong("SelectHouseId",-1L);
                          emitter.onNext(homes);
                      }
                })
                .subscribe(new SubscribeListener<List<Home>>(null, LoadingType.NotShowLoading) {
                         @Override public void onNext(List<Home> list) {
                             homeListDialog.setHomeList(list);
                             for (int i = 0; i < list.size(); i++) {
                                 if (BaseApplication.selectHouseId == list.get(i).getHouseId()) {
                                     homeListDialog.setSelectIndex(i);
                                     break;
                                 }
                             }

                             homeListDialog.showByView(view);

                         }
                     });
        }
        else if (id == R.id.ibtnAddDevice)
        {
                // Adding devices is allowed only for user types 1 and 3; any other value,
                // including one never parsed from a home, gets the refusal toast.
                if ( !((BaseApplication.userType==1||BaseApplication.userType==3)) ) {
                    showShortToast("只有家庭管理员才有权限操作");
                    return;
                } else {

                    // When the device page's isExitSubGw returns true, the gateway list opens,
                    // otherwise the device-add page. Both are started through the parent, which
                    // must be a MainFragment.
                    if (fragments[0] != null && (fragments[0] instanceof Fra_Main_Home_Device)) {
                        Fra_Main_Home_Device fra_main_home_device = (Fra_Main_Home_Device) fragments[0];
                        if (fra_main_home_device.isExitSubGw()) {
                            ((MainFragment) getParentFragment()).startBrotherFragment(GatewayListFragment.newInstance());
                        } else
                            ((MainFragment) getParentFragment()).startBrotherFragment(DeviceAddFragment.newInstance());
                    } else
                        ((MainFragment) getParentFragment()).startBrotherFragment(DeviceAddFragment.newInstance());

                }
        }
        else if (id == R.id.btnBoundGateway)
        {
                if ( !((BaseApplication.userType==1||BaseApplication.userType==3)) ) {
                    showShortToast("只有家庭管理员才有权限操作");
                    return;
                } else
                    startQrCode();
        }
        else if (id == R.id.tvDateMsg)
        {
                // Tapping the date line does nothing but show a toast.
                showShortToast("显示Toast测试");
        }
    }

    /**
     * Without camera permission it requests it, adding a toast first when Android says a rationale
     * should be shown, and does not start the scanner in that call. With permission it starts
     * CaptureActivity for REQ_QR_CODE from the host activity. The context must be a
     * MainSupportActivity for the permission calls.
     */
    private void startQrCode() {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((MainSupportActivity) context,
                    Manifest.permission.CAMERA)) {
                showShortToast("请至权限中心打开本应用的相机访问权限");
            }
            ActivityCompat.requestPermissions((MainSupportActivity) context,
                    new String[]{Manifest.permission.CAMERA}, Constant.REQ_PERM_CAMERA);
        } else {
            Intent intent = new Intent(context, CaptureActivity.class);
            getActivity().startActivityForResult(intent, Constant.REQ_QR_CODE);
            getActivity().overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);

        }
    }

    public static void setCallBackListener(ICallBackListener ll) {
       listener=ll;
    }

    @OnClick(value = {R.id.ibtnSelectAll,R.id.btnFinish})
    public void callBackChildFragment(View view)
    {
        // With no listener registered, clicks on these buttons are ignored.
        if( listener !=null)
            listener.onItemClick(view);
    }


    /**
     * Writes straight to the bound view, so it must only be called after the views are bound,
     * unlike setNoDeviceMsg, which checks for null.
     */
    public void setSelectMsg( String msg )
    {
        tvSelectMsg.setText( msg );
    }
    /**
     * isAdd true hides the panel. isAdd false shows it with the hint to add devices and hides the
     * bind button, since that state is for a home that has a gateway but no devices. The method
     * returns early when called before the views are bound.
     */
    public void setNoDeviceMsg(boolean isAdd)
    {
        if( noGatewayLayout==null )
            return;
        if( isAdd )
        {
            if( noGatewayLayout.getVisibility()!=View.GONE )
                noGatewayLayout.setVisibility(View.GONE);
            isAddDevice=true;
        }
        else
        {
            isAddDevice=false;
            if( noGatewayLayout.getVisibility()!=View.VISIBLE )
                noGatewayLayout.setVisibility(View.VISIBLE);
            btnBoundGateway.setVisibility(View.GONE);
            if( tvBottomMsg!=null ) {
                tvBottomMsg.setGravity(Gravity.CENTER);
                tvBottomMsg.setText("请点击右上角\"+\"添加设备");
            }
        }
    }

    public void setBtnSelectBackground( int idRes )
    {
        ibtnSelectAll.setImageResource(idRes);
    }

    /**
     * A boundGateway reply is handled only while isBound is set; the flag is cleared first so one
     * reply closes one request. Code 1 means success, 7, 10, 12 and 20 each have their own toast,
     * and anything else gets the generic failure toast. Every failure puts back the bind prompt.
     */
    @Override public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        if ("boundGateway".equals(api))
        {
            if( isBound )
            {
                hideLoadingDialog();
                isBound = false;
                if (code == 1)
                {
                    showShortToast("成功绑定网关");
                    btnBoundGateway.setVisibility(View.GONE);
                    if( tvBottomMsg!=null )   {
                        tvBottomMsg.setGravity(Gravity.CENTER);
                        tvBottomMsg.setText("请点击右上角\"+\"添加设备");
                    }
                } else if (code == 7) {
                    showShortToast( "网关已被绑定" );
                    tvBottomMsg.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                    tvBottomMsg.setText( "当前家庭未绑定网关，请绑定");
                } else if (code == 10)
                {
                    showShortToast(getString(R.string.str_param_null));
                    tvBottomMsg.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                    tvBottomMsg.setText( "当前家庭未绑定网关，请绑定");
                } else if (code == 12)
                {
                    showShortToast(getString(R.string.str_user_notexist));
                    tvBottomMsg.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                    tvBottomMsg.setText( "当前家庭未绑定网关，请绑定");
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                    tvBottomMsg.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                    tvBottomMsg.setText( "当前家庭未绑定网关，请绑定");
                } else {
                    showShortToast("绑定网关失败");
                    tvBottomMsg.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                    tvBottomMsg.setText( "当前家庭未绑定网关，请绑定");
                }
            }
        }
        else if ("svrGwStatus".equals(api))
        {
            // The data field is read as a number. 1 hides the status line, and any other value, or
            // one that is not a number, shows gateway offline. The check applies only when the
            // selected gateway's MAC equals mAidlData's client id, and any JSON error is ignored.
            try {
                JSONObject jsonObject = new JSONObject(json);
                String dStatus = jsonObject.getString("data");
                if( dStatus!=null && BaseApplication.selectGateway!=null&&BaseApplication.selectGateway.getGatewayMac()!=null
                        && BaseApplication.selectGateway.getGatewayMac().equals(mAidlData.getClientId()) )
                {
                    int status = 0;
                    try {
                        status = Integer.parseInt( dStatus );
                    }catch (Exception e)
                    {}
                    if( status==1 )
                        tvNetworkMsg.setVisibility(View.GONE);
                    else
                    {
                        tvNetworkMsg.setVisibility(View.VISIBLE);
                        tvNetworkMsg.setText("网关不在线");
                    }

                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Falls back to the first home in the picker's list, which refreshHomeList loads
     * newest-created first. With an empty list nothing is selected.
     */
    private void reSelectHouseID()
    {
        Timber.d("reSelectHouseID BaseApplication.selectHouseId:"+    BaseApplication.selectHouseId );
        if (homeListDialog.getHomeList().size() > 0) {
            Home home = (Home) homeListDialog.getHomeList().get(0);
            selectOneHome(home,false);
        }

    }

    /**
     * Registers for data callbacks before the home list reloads, so replies to the queries started
     * by selecting a home reach onSmartServiceDataCallback. A stored house id is restored only
     * when it is positive.
     */
    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();

        Long mslectHouseId = SPUtils.getInstance(context).getParamLong("SelectHouseId",-1L);
        if( mslectHouseId>0  )
            BaseApplication.selectHouseId = mslectHouseId;
        if( BaseApplication.selectHouseId>0 )
            LocalGlobalUtil.setListVersion(context);

        Timber.d("Fra_Main_Home  userType:"+ BaseApplication.userType + ", selectHouseId:"+ mslectHouseId);

        refreshHomeList();
        smartManager.setOnConnectMqttListener(new SmartManager.OnConnectMqttListener() {
            @Override
            public void onConnectMqttSuccess(boolean isReconnect, String uris) {
                if( "无法连接服务器".equals(tvNetworkMsg.getText().toString()) )
                    tvNetworkMsg.setVisibility( View.GONE );
            }

            @Override
            public void onConnectMqttFail() {
                tvNetworkMsg.setVisibility( View.VISIBLE );
                tvNetworkMsg.setText( "无法连接服务器");
            }

            @Override
            public void onSubscribeCallback(String topic, boolean result) {
                Timber.d("onSubscribeCallback topic:" + topic +", result:"+result);
                // The server queries run only after a successful subscription to the family topic
                // for the current house id. Results for other topics or failed subscriptions are
                // only logged.
                String topicFamily = "digihome/app/family/"+BaseApplication.selectHouseId;
                if( topicFamily.equals(topic) && result )
                    queryData();
            }
        });
    }

    @Override
    public void onRefreshGlobalVariable(String key)
    {
        super.onRefreshGlobalVariable(key);
        if( "SelectHouseId".equals(key) )
        {
        }
        else if( "queryHouse".equals(key) )
        {
            refreshHomeList();
        }
        else if("queryUserGateway".equals(key))
        {
            if( BaseApplication.selectGateway!=null )
                Timber.d("Fra_Main_Home -->>  queryUserGateway selectGatewayId:"+ BaseApplication.selectGateway.getGatewayId());
            if( NetworkUtil.isNetConnected(context) )
            {
                // Here a MAC longer than 3 characters counts as a bound gateway, and a gateway
                // status of "01" counts as online; any other status shows gateway offline.
                if( BaseApplication.selectGateway!=null&& BaseApplication.selectGateway .getGatewayMac()!=null&&BaseApplication.selectGateway.getGatewayMac().length()>3 )
                {

                    // The panel is hidden only after setNoDeviceMsg(true) has marked that devices
                    // exist; otherwise its current state is kept.
                    if (isAddDevice)
                                noGatewayLayout.setVisibility(View.GONE);

                    if( BaseApplication.selectGateway.getGatewayStatus()!=null && "01".equals(BaseApplication.selectGateway.getGatewayStatus()) )
                    {
                        tvNetworkMsg.setVisibility(View.GONE);
                    }
                    else
                    {
                        tvNetworkMsg.setText("网关不在线");
                        tvNetworkMsg.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    noGatewayLayout.setVisibility(View.VISIBLE);
                    btnBoundGateway.setVisibility(View.VISIBLE);
                    tvBottomMsg.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                    tvBottomMsg.setText("当前家庭未绑定网关，请绑定" );
                    if( "网关不在线".equals(tvNetworkMsg.getText().toString()) )
                        tvNetworkMsg.setVisibility(View.GONE);

                }
            }
            else
            {
                tvNetworkMsg.setText( "当前网络未连接，请检查网络");
                tvNetworkMsg.setVisibility( View.VISIBLE );
            }

            // Closes the loading dialog that selectOneHome opens for picks from the home dialog.
            hideLoadingDialog();

        }
        else if( "NetworkDisable".equals(key))
        {
            tvNetworkMsg.setText("当前网络未连接，请检查网络");
            tvNetworkMsg.setVisibility(View.VISIBLE);
        }
        else if( "MqttReconnect".equals(key))
        {
            tvNetworkMsg.setText("正在连接服务器");
            tvNetworkMsg.setVisibility(View.VISIBLE);
        }
        else if( "MqttConnectException".equals(key))
        {
            tvNetworkMsg.setText("无法连接服务器");
            tvNetworkMsg.setVisibility(View.VISIBLE);
        }
        else if( "MqttConnectSuccess".equals(key) )
        {

            // Clears only the cannot-reach-server text that the failure case set, leaving other
            // messages.
            if( "无法连接服务器".equals(tvNetworkMsg.getText().toString()) )
                tvNetworkMsg.setVisibility( View.GONE );
        }
        else if( "NetworkEnable".equals(key) )
        {
            // Once the network returns, the status line shows gateway offline if the selected
            // gateway is bound but its status is not "01". Otherwise the line is hidden, and a
            // bound gateway also hides the no-gateway panel.
            if( BaseApplication.selectGateway!=null&&BaseApplication.selectGateway .getGatewayMac()!=null&&BaseApplication.selectGateway.getGatewayMac().length()>3 )
            {
                if( noGatewayLayout!=null )
                    noGatewayLayout.setVisibility(View.GONE);

                if(BaseApplication.selectGateway.getGatewayStatus()!=null&&"01".equals(BaseApplication.selectGateway.getGatewayStatus()) )
                {
                    if( tvNetworkMsg!=null )
                        tvNetworkMsg.setVisibility(View.GONE);
                }
                else
                {
                    if( tvNetworkMsg!=null )
                    {
                        tvNetworkMsg.setText( "网关不在线" );
                        tvNetworkMsg.setVisibility( View.VISIBLE );
                    }
                }
            }
            else
            {
                if( tvNetworkMsg!=null )
                    tvNetworkMsg.setVisibility( View.GONE );
            }

        }
        }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reloads homes from the local database newest-created first and reselects the stored house,
     * or the first home when the stored one is missing. With no homes stored it asks the server
     * instead; a later queryHouse key runs this method again.
     */
    private void refreshHomeList()
    {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Home>>()
        {
            @Override
            public void subscribe(ObservableEmitter<List<Home>> emitter) {
                List<Home> homes = homeManager.queryBuilder().orderDesc(HomeDao.Properties.CreatedTime).build().list();
                BaseApplication.selectHouseId = SPUtils.getInstance(context).getParamLong("SelectHouseId",-1L);
                emitter.onNext(homes);
            }
        }).subscribe(new SubscribeListener<List<Home>>(null, LoadingType.NotShowLoading) {
            @Override public void onNext(List<Home> list)
            {
                if( list!=null&&list.size()>0 )
                {

                    Timber.d("refreshHomeList onNext Home list size:" + list.size() +", selectHouseId:"+ BaseApplication.selectHouseId);
                    homeListDialog.setHomeList(list);
                    // A positive stored id is searched for in the list. For example, a stored 42
                    // with homes 7 and 42 selects 42, while a stored -1 (nothing saved) or an id
                    // not in the list selects the first home.
                    if( BaseApplication.selectHouseId>0||list.size()<=0 )
                    {
                        boolean bHaveSelectId = false;
                        for (int i = 0; i < list.size(); i++)
                        {
                            Home home = list.get(i);
                            if (BaseApplication.selectHouseId == home.getHouseId()) {
                                bHaveSelectId = true;
                                selectOneHome(home,false);
                                break;
                            }
                        }
                        if( !bHaveSelectId )
                        {reSelectHouseID();}
                    }
                    else
                    {reSelectHouseID();}
                    homeListDialog.notifyDataSetChanged();
                }
                else {
                    // The house list version is reset to 0 before asking the server for the house
                    // list.
                    BaseApplication.houseListVersion=0;
                    JsonUtils.queryHouse(smartManager);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful scan result. The text is split on ';', needs at least two
        // fields, and the first must equal the fixed prefix. The second field is lower-cased and
        // sent to bind the gateway, so "JCWG01QW;AB12" sends "ab12". isBound is set so the
        // boundGateway reply is handled, and a null scan result is ignored without a message.
        if (requestCode == Constant.REQ_QR_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString(Constant.INTENT_EXTRA_KEY_QR_SCAN);

                Timber.d("onActivityResult  scanResult:" + scanResult );
              if( scanResult!=null )
              {
                  String []sr = scanResult.split(";");
                  if( sr!=null&&sr.length>1 )
                  {
                      if ("JCWG01QW".equals(sr[0]))
                      {
                              showLoadingDialog("正在绑定","连接超时" );
                              isBound = true;
                              JsonUtils.boundGateway(sr[1].toLowerCase(), BaseApplication.userType, BaseApplication.selectHouseId, smartManager);
                      }
                      else {
                          showShortToast("无效二维码");
                      }
                  }
                  else {
                      showShortToast("无效二维码");
                  }
              }
            }
        }

    }

}
