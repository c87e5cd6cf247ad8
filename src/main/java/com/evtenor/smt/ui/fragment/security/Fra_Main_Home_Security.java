/*
 * Hosts a two-page ViewPager of security and monitor child fragments, switched by a row of three
 * text-view tabs. Tapping t1 or t2 runs clickTV0 or clickTV1, which set index and restyle the
 * tabs, and then the pager moves to that index. Tapping t3 leaves the pager alone and goes through
 * BellInitHelper setup, a permission request and a device query before starting a device activity
 * loaded by class name. The index field is the state the tab listeners share, and init works on
 * the ButterKnife-bound views, so it relies on them being bound first.
 */
package com.evtenor.smt.ui.fragment.security;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elderix.shix.BellInitHelper;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.listener.ISuccessCallBack;
import com.elderix.shix.listener.ResultCallbackImpl;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.ui.adapter.DynamicFragmentAdapter;
import com.evtenor.smt.ui.view.NoSlidingViewPager;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class Fra_Main_Home_Security extends ASupportFragment {

    @BindView(R.id.t_1)
    TextView t1;
    @BindView(R.id.t_2)
    TextView t2;
    @BindView(R.id.t_3)
    TextView t3;
    @BindView(R.id.v_1)
    View v1;
    @BindView(R.id.v_2)
    View v2;

    @BindView(R.id.fragsContainer)
    NoSlidingViewPager startfragsContainer;
    /**
     * Selected page, 0 or 1. The t1 and t2 listeners compare against it to skip re-selecting the
     * current tab, and clickTV0 or clickTV1 update it before the pager is moved.
     */
    private int index = 0;

    @Override
    protected int getContentView() {
        return R.layout.fragment_fra__main__home__security;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void init() {
        // Position 0 is the security fragment and position 1 the monitor fragment, matching the
        // index values the t1 and t2 clicks set.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(createFragment(0));
        fragmentList.add(createFragment(1));

        // Styles t1 as selected at start, in step with the page 0 chosen at the end of init.
        t1.setBackgroundResource(R.drawable.bg_rect_white_corner_5);
        v1.setVisibility(View.INVISIBLE);

        t1.setOnClickListener(view -> {
            if(index!=0){
                clickTV0();
                startfragsContainer.setCurrentItem(index);
            }
        });
        t2.setOnClickListener(view -> {
            if(index!=1){
                clickTV1();
                startfragsContainer.setCurrentItem(index);
            }
        });
        // t3 does not change index or the pager page; it only opens the device screen.
        t3.setOnClickListener(view -> {
            if(index!=2){
                handleJumpBell();
            }
        });

        DynamicFragmentAdapter dynamicFragmentAdapter = new DynamicFragmentAdapter(getChildFragmentManager(), fragmentList);

        // With only two pages, a limit of 2 keeps both fragments attached, so neither is torn down
        // when switching tabs.
        startfragsContainer.setOffscreenPageLimit(2);
        startfragsContainer.setAdapter(dynamicFragmentAdapter);
        startfragsContainer.setScrollable(false);
        startfragsContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page selection from the pager forwards its position to lastRadioChecked.
                lastRadioChecked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The false flag shows page 0 without a smooth-scroll animation.
        startfragsContainer.setCurrentItem(0,false);
        startfragsContainer.setScrollable(false);
    }

    /**
     * 点击t1
     */
    private void clickTV0(){
        index = 0;
        t2.setBackgroundColor(getResources().getColor(R.color.transparent));
        t1.setBackgroundResource(R.drawable.bg_rect_white_corner_5);
        v1.setVisibility(View.INVISIBLE);
        v2.setVisibility(View.VISIBLE);
    }

    private void clickTV1(){
        index = 1;
        t1.setBackgroundColor(getResources().getColor(R.color.transparent));
        t2.setBackgroundResource(R.drawable.bg_rect_white_corner_5);
        v1.setVisibility(View.INVISIBLE);
        v2.setVisibility(View.INVISIBLE);
    }

    private void handleJumpBell() {
        // The helper is set up and user info synced before permission is asked. The device query
        // runs only from the permission success callback, and the activity starts only from the
        // query callback, whatever records it returns.
        BellInitHelper.init(getContext());
        BellInitHelper.syncUserInfo();
        BellInitHelper.permissionRequest(getContext(), new ResultCallbackImpl<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                BellInitHelper.queryAllBellDevice(new ISuccessCallBack<List<DeviceRecords>>() {
                    @Override
                    public void onSuccess(List<DeviceRecords> deviceRecords) {
                        // The class is resolved by name at runtime, so a build without it reaches
                        // the catch and shows a toast instead of crashing.
                        try {
                            //这里需在配置文件里[isIncludeTilvision]设置为true，否则会出现ClassNotFoundException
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
                // On permission failure the callback's message is shown as a long toast, and
                // nothing is launched.
                ToastUtils.showLong(errorMsg);
            }
        });
    }

    /**
     * Starts the activity without asking for a result, so the request code 0 passed on is not
     * used.
     */
    protected void jumpToActivity(Class<?> targetActivityClass) {
        Intent startIntent = new Intent(context, targetActivityClass);
        jumpToActivity(startIntent, 0, false);
    }

    protected void jumpToActivity(Intent startIntent, int requestCode, boolean needReturnResult) {
        // A null intent is skipped. needReturnResult chooses startActivityForResult with
        // requestCode; otherwise a plain startActivity is used.
        if (startIntent != null) {
            if (!needReturnResult) {
                startActivity(startIntent);
            } else {
                startActivityForResult(startIntent, requestCode);
            }
        }
    }

    /**
     * First looks for an existing child fragment of the class through findChildFragment and
     * creates a new one only when that returns null. Any position other than 0 or 1 gives null.
     */
    private SupportFragment createFragment(int position) {
        switch (position) {
            case 0:
                Fra_Main_Security firstFragment = findChildFragment(Fra_Main_Security.class);
                if (firstFragment == null) {
                    firstFragment = new Fra_Main_Security();
                }
                return firstFragment;

            case 1:
                MonitorFragment secondFragment = findChildFragment(MonitorFragment.class);
                if (secondFragment == null) {
                    secondFragment = new MonitorFragment();
                }
                return secondFragment;
        }
        return null;
    }

    private void lastRadioChecked(int position) {
    }
}
