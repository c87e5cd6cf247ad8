/*
 * A header of four labels and a non-swipeable pager that holds the child fragments
 * Fra_Main_Smart_Scene, Fra_Main_Smart_Automation, Fra_Main_Smart_MultipleLink and
 * Fra_Main_Smart_Group, kept in step in both directions. Tapping a label moves the pager, and any
 * page change restyles the labels, both through the clickTVn methods that also record the selected
 * position in index. The tvAdd button acts on that index: it launches an activity, toggles a popup
 * menu, or runs two background database queries that decide between the gateway list and group
 * creation. Each time the fragment becomes visible it publishes a query message through
 * SmartHomeManager.
 */
package com.evtenor.smt.ui.fragment.smart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.HomeDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.automation.AutoCreateEditActivity;
import com.evtenor.smt.ui.activity.multilink.MultiLinkCreateEditActivity;
import com.evtenor.smt.ui.activity.multilink.RelatedDeviceActivity;
import com.evtenor.smt.ui.activity.scene.SceneCreateEditActivity;
import com.evtenor.smt.ui.adapter.DynamicFragmentAdapter;
import com.evtenor.smt.ui.fragment.GatewayListFragment;
import com.evtenor.smt.ui.fragment.MainFragment;
import com.evtenor.smt.ui.fragment.group.GroupCreateEditFragment;
import com.evtenor.smt.ui.view.NoScrollViewPager;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Host fragment whose header styling, pager position and add-button action all hang off the single
 * index field.
 */
public class Fra_Main_Smart extends ASupportFragment {

    /**
     * Container holding the header; only titleTop is used in init, for immersive layout.
     */
    @BindView(R.id.layoutTop)
    FrameLayout layoutTop;
    /**
     * t1 to t4 are the header labels for pages 0 to 3; the selected one gets the rounded white
     * background, and the others go transparent.
     */
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.t4)
    TextView t4;
    /**
     * v1 to v3 are hidden whenever a label next to them is selected: vN is invisible when tN or
     * tN+1 is highlighted, and visible otherwise.
     */
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v3)
    View v3;
    /**
     * Pager whose positions 0 to 3 must match the label order and the index values used in
     * onClick.
     */
    @BindView(R.id.startfragsContainer)
    NoScrollViewPager startfragsContainer;

    @BindView(R.id.titleTop)
    FrameLayout titleTop;
    /**
     * 下标
     */
    private int index = 0;

    /**
     * Layout inflated by the base class for this fragment.
     */
    @Override
    protected int getContentView() {

        return R.layout.fragment_smart;
    }

    /**
     * Returns no title; the header here is built from the bound views instead.
     */
    @Override
    public String setTitle() {
        return null;
    }

    /**
     * Builds the pages, wires the labels to the pager, and prepares the popup; runs once per view
     * creation.
     */
    @Override
    protected void init() {
        setImmerseLayout(titleTop);
        // The add order fixes page positions, so position N here must be the page that clickTVN
        // and onClick case N refer to.
        List<Fragment> fragmentList = new ArrayList<>();

        // createFragment reuses a child fragment already attached to the child manager (for
        // example after state restore), so duplicates are not stacked.
        fragmentList.add(createFragment(0));
        fragmentList.add(createFragment(1));
        fragmentList.add(createFragment(2));
        fragmentList.add(createFragment(3));

        // Applies the same look as clickTV0 directly, since index already starts at 0.
        t1.setBackgroundResource(R.drawable.bg_rect_white_corner_5);
        v1.setVisibility(View.INVISIBLE);

        // The guard skips taps on the current label; clickTV0 sets index before setCurrentItem
        // reads it, and onPageSelected then repeats the same fixed styling, which changes nothing.
        t1.setOnClickListener(view -> {
            if (index != 0) {
                clickTV0();
                startfragsContainer.setCurrentItem(index);
            }
        });

        t2.setOnClickListener(view -> {
            if (index != 1) {
                clickTV1();
                startfragsContainer.setCurrentItem(index);
            }
        });

        t3.setOnClickListener(view -> {
            if (index != 2) {
                clickTV2();
                startfragsContainer.setCurrentItem(index);
            }
        });

        t4.setOnClickListener(view -> {
            if (index != 3) {
                clickTV3();
                startfragsContainer.setCurrentItem(index);
            }
        });

        // Uses the child fragment manager so the pages belong to this fragment and match the
        // lookups in createFragment.
        DynamicFragmentAdapter dynamicFragmentAdapter = new DynamicFragmentAdapter(getChildFragmentManager(), fragmentList);
        // A limit of 3 keeps the current page plus all three others alive, so none of the four
        // pages is destroyed when switching.
        startfragsContainer.setOffscreenPageLimit(3);
        startfragsContainer.setAdapter(dynamicFragmentAdapter);
        // Keeps the header in sync with page changes that do not come from label taps.
        startfragsContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        // Ensures the pager starts on page 0, matching the initial index and label styling.
        startfragsContainer.setCurrentItem(0);
        // Must run before showEditMenu, which uses popupAction without a null check.
        initPopwin();

    }

    /**
     * Selects page 0: index becomes 0, t2 to t4 go transparent, t1 gets the rounded background, v1
     * hides and v2, v3 show.
     */
    private void clickTV0() {
        index = 0;
        t2.setBackgroundColor(getResources().getColor(R.color.transparent));
        t3.setBackgroundColor(getResources().getColor(R.color.transparent));
        t4.setBackgroundColor(getResources().getColor(R.color.transparent));
        t1.setBackgroundResource(R.drawable.bg_rect_white_corner_5);
        v1.setVisibility(View.INVISIBLE);
        v2.setVisibility(View.VISIBLE);
        v3.setVisibility(View.VISIBLE);
    }

    /**
     * Same pattern for page 1: t2 highlighted, v1 and v2 hidden since both touch t2, v3 shown.
     */
    private void clickTV1() {
        index = 1;
        t1.setBackgroundColor(getResources().getColor(R.color.transparent));
        t3.setBackgroundColor(getResources().getColor(R.color.transparent));
        t4.setBackgroundColor(getResources().getColor(R.color.transparent));
        t2.setBackgroundResource(R.drawable.bg_rect_white_corner_5);
        v1.setVisibility(View.INVISIBLE);
        v2.setVisibility(View.INVISIBLE);
        v3.setVisibility(View.VISIBLE);
    }

    /**
     * Page 2: t3 highlighted, v2 and v3 hidden, v1 shown.
     */
    private void clickTV2() {
        index = 2;
        t1.setBackgroundColor(getResources().getColor(R.color.transparent));
        t2.setBackgroundColor(getResources().getColor(R.color.transparent));
        t4.setBackgroundColor(getResources().getColor(R.color.transparent));
        t3.setBackgroundResource(R.drawable.bg_rect_white_corner_5);
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.INVISIBLE);
        v3.setVisibility(View.INVISIBLE);
    }

    /**
     * Page 3: t4 highlighted, only v3 hidden.
     */
    private void clickTV3() {
        index = 3;
        t2.setBackgroundColor(getResources().getColor(R.color.transparent));
        t3.setBackgroundColor(getResources().getColor(R.color.transparent));
        t1.setBackgroundColor(getResources().getColor(R.color.transparent));
        t4.setBackgroundResource(R.drawable.bg_rect_white_corner_5);
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.VISIBLE);
        v3.setVisibility(View.INVISIBLE);
    }

    /**
     * Maps a position to its page, first looking up an existing child instance by class; any flag
     * outside 0 to 3 returns null.
     */
    private SupportFragment createFragment(int flag) {
        SupportFragment fragment = null;
        switch (flag) {
            case 0:
                Fra_Main_Smart_Scene fragmentScene = findChildFragment(Fra_Main_Smart_Scene.class);
                fragment = fragmentScene == null ? new Fra_Main_Smart_Scene() : fragmentScene;
                break;
            case 1:
                Fra_Main_Smart_Automation fragmentAuto = findChildFragment(Fra_Main_Smart_Automation.class);
                fragment = fragmentAuto == null ? new Fra_Main_Smart_Automation() : fragmentAuto;
                break;
            case 2:
                Fra_Main_Smart_MultipleLink fragmentMultiLink = findChildFragment(Fra_Main_Smart_MultipleLink.class);
                fragment = fragmentMultiLink == null ? new Fra_Main_Smart_MultipleLink() : fragmentMultiLink;
                break;
            case 3:
                Fra_Main_Smart_Group fra_main_smart_group = findChildFragment(Fra_Main_Smart_Group.class);
                fragment = fra_main_smart_group == null ? new Fra_Main_Smart_Group() : fra_main_smart_group;
                break;
            default:
                break;
        }
        return fragment;
    }

    /**
     * Called from onPageSelected; positions outside 0 to 3 leave index and styling unchanged.
     */
    private void lastRadioChecked(int fragIndex) {
        switch (fragIndex) {
            case 0:
                clickTV0();
                break;
            case 1:
                clickTV1();
                break;
            case 2:
                clickTV2();
                break;
            case 3:
                clickTV3();
                break;
        }
    }

    /**
     * Created once by initPopwin and reused for every later showEditMenu toggle.
     */
    private PopupWindow popupAction;

    /**
     * The action depends on the current page: 0 and 1 start editor activities, 2 toggles the popup
     * under the button, 3 checks devices and the gateway before group creation.
     */
    @OnClick(R.id.tvAdd)
    void onClick(View view) {
        if (view.getId() == R.id.tvAdd) {
            switch (index) {
                case 0:
                    //添加情景
                    launcher(SceneCreateEditActivity.class);
                    break;
                case 1:
                    Intent intent = new Intent(getActivity(), AutoCreateEditActivity.class);
                    launcher(intent);
                    break;
                case 2:
                    // The button itself is the anchor, so the popup lines up under tvAdd.
                    showEditMenu(view);
                    break;
                case 3:
                    // Group creation first needs the device and gateway checks done asynchronously
                    // below.
                    refreshDeviceList();
                    break;
            }
        }
    }


    /**
     * Loads the selected house's devices off the main thread and handles the result on the main
     * thread; the SubscribeListener is told not to show a loading indicator.
     */
    private void refreshDeviceList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Device>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Device>> e) {
                // Filters by the house id stored in SPUtils, so the result always follows the
                // currently selected house.
                List<Device> devices=DBManagerFactory.getInstance().getDeviceManager()
                        .queryBuilder().where(DeviceDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                e.onNext(devices);
            }
        }).subscribe(new SubscribeListener<List<Device>>(getActivity(), LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull  List<Device> list) {
                try {
                    boolean isExist=false;
                    for(Device device:list){
                        // Stops at the first device whose type is one of the three listed codes;
                        // one match is enough to take the gateway list route.
                        if("EE02".equals(device.getDevType())||"EE04".equals(device.getDevType())||"EE06".equals(device.getDevType()))
                        {
                            isExist=true;
                            break;
                        }
                    }

                    if(isExist) {
                        Bundle bundle = new Bundle();
                        // The gateway list receives the key go_to_gateway_list with value 1; a
                        // reused instance gets this new bundle too.
                        bundle.putInt("go_to_gateway_list", 1);
                        SupportFragment fragment = findFragment(GatewayListFragment.class);
                        fragment = fragment == null ? new GatewayListFragment() : fragment;
                        fragment.setArguments(bundle);

                        // Navigation goes through the parent cast to MainFragment; with no parent
                        // nothing starts, and a parent of another type throws ClassCastException,
                        // which the surrounding catch prints.
                        if (((MainFragment) Fra_Main_Smart.this.getParentFragment()) != null) {
                            ((MainFragment) Fra_Main_Smart.this.getParentFragment()).start(fragment);
                        }
                        // Returning here means group creation is not reached when such a device
                        // exists.
                        return;
                    }

                    // With no matching device, the flow goes on to the gateway and coordinator
                    // version checks.
                    addGroupAfterJudgeGateway();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }});
    }

    /**
     * 检查网关及协调器版本后进入创建群组页面
     */
    private void addGroupAfterJudgeGateway() {
        // The try only covers building and subscribing the chain; onNext runs later on the main
        // thread, outside this block.
        try {
            SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Home>>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<List<Home>> e) throws Exception {
                    // Loads the home records of the selected house, again read from SPUtils at
                    // query time.
                    List<Home> homes=DBManagerFactory.getInstance().getHomeManager()
                            .queryBuilder().where(HomeDao.Properties.HouseId.eq(SPUtils.getInstance()
                                    .getSelectHouseId())).build().list();

                    e.onNext(homes);
                }
            }).subscribe(new SubscribeListener<List<Home>>() {
                @Override
                public void onNext(@NotNull List<Home> home) {
                    // Only the first home is checked. An empty list or an empty gateway MAC shows
                    // bind_gateway_first, and a failed gateway version check shows
                    // gateway_version_low.
                    if(home.size()>0) {
                        String gatewayMac = home.get(0).getGwMac();
                        if (!TextUtils.isEmpty(gatewayMac)) {
                            boolean isGatewayHigh = DeviceUtils.getInstance().compareGatewayVersion(home.get(0).getGwProgramVer());//网关版本是否大于固定版本号
                            if(isGatewayHigh){
                                // The coordinator check is only reached after the gateway check
                                // passes; failing it shows coordinator_version_low.
                                boolean isCoordinatorHigh = DeviceUtils.getInstance().compareCoordinatorVersion(home.get(0).getCoordinatorProgramVer());
                                if(isCoordinatorHigh){
                                    Bundle bundle = new Bundle();
                                    // An empty sub_gateway_mac is passed when group creation
                                    // starts from this screen.
                                    bundle.putString("sub_gateway_mac", "");
                                    SupportFragment fragment = findFragment(GroupCreateEditFragment.class);
                                    fragment = fragment == null ? new GroupCreateEditFragment() : fragment;
                                    fragment.setArguments(bundle);

                                    if (((MainFragment) getParentFragment()) != null) {
                                        ((MainFragment) getParentFragment()).start(fragment);
                                    }
                                }else{
                                    showShortToast(getString(R.string.coordinator_version_low));
                                }
                            }else{
                                showShortToast(getString(R.string.gateway_version_low));
                            }

                        } else {
                            showShortToast(getString(R.string.bind_gateway_first));
                        }
                    }else{
                        showShortToast(getString(R.string.bind_gateway_first));
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each time this fragment becomes visible, a request built by queryScenePanel with an empty
     * string, 0 and the selected house id is serialized to JSON and published.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        showLog("########onSupportVisible########");

        Request request = new Request();
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.queryScenePanel("", 0, SPUtils.getInstance().getSelectHouseId())));
    }


    /**
     * The null check makes repeat calls do nothing, so the listeners and the window are built only
     * once.
     */
    private void initPopwin() {
        if (popupAction == null) {
            // Inflated with no parent because the PopupWindow becomes its container.
            View view = getLayoutInflater().inflate(R.layout.popupwin_multiple_associate, null);
            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Coordinates are relative to the popup content, so a down event at x = -5 or
                    // at x >= width counts as outside and dismisses; ACTION_OUTSIDE events also
                    // dismiss.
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
                    // Touches inside the bounds go to the view's normal handling so the menu items
                    // still get clicks.
                    return v.onTouchEvent(event);
                }
            });
            view.setOnKeyListener(new View.OnKeyListener() {

                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Back is consumed whether or not the popup is showing; other keys return
                    // false and pass on.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();

                        }
                        return true;
                    }
                    return false;
                }
            });
            // Each menu item closes the popup first, so it is not left open over the launched
            // screen.
            view.findViewById(R.id.doMultiple).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupAction.dismiss();
                    launcher(MultiLinkCreateEditActivity.class);
                }
            });
            view.findViewById(R.id.doAssociate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupAction.dismiss();
                    launcher(RelatedDeviceActivity.class);
                }
            });
            // Width is 130 dp converted to pixels, and height wraps the content; the popup is not
            // focusable, and touches outside it may close it.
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

    /**
     * Toggles the popup: a tap while it shows closes it, otherwise it opens below the anchor.
     */
    public void showEditMenu(View anchorV) {
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            int[] xLocations = new int[2];
            anchorV.getLocationOnScreen(xLocations);
            // Right-aligns the popup with the anchor 6 px below it: with the anchor at screen x
            // 900, width 100 and a popup width of 390 px, x = 900 + 100 - 390 = 610.
            popupAction.showAtLocation(anchorV, Gravity.NO_GRAVITY, xLocations[0] + anchorV.getWidth() - popupAction.getWidth(), xLocations[1] + anchorV.getHeight() + 6);
        }

    }


}
