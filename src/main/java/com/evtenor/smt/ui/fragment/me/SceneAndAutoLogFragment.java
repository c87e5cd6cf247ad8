/*
 * Hosts two log pages, scene logs and automation logs, in a pager switched by a two-button radio
 * group, and offers a top-right action that clears the log type of the page on screen. The pager
 * and the radio group keep each other in step: checking a button moves the pager, and selecting a
 * page checks the matching button and records its index in positionTab. Confirming the clear
 * dialog shows a loading dialog and publishes a deleteLog request for the selected house. The
 * loading dialog is dismissed when the service callback reports the "deleteLog" api.
 */
package com.evtenor.smt.ui.fragment.me;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.DynamicFragmentAdapter;
import com.evtenor.smt.ui.fragment.others.AutomationLogFragment;
import com.evtenor.smt.ui.fragment.others.SceneLogFragment;
import com.evtenor.smt.ui.view.NoScrollViewPager;
import com.evtenor.smt.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import me.yokeyword.fragmentation.SupportFragment;

@BindEventBus
public class SceneAndAutoLogFragment extends ABaseTaskSupportFragment {


    @BindView(R.id.logTab)
    RadioGroup logTab;
    @BindView(R.id.sceneLog)
    RadioButton sceneLog;
    @BindView(R.id.autoLog)
    RadioButton autoLog;
    @BindView(R.id.logContainer)
    NoScrollViewPager logContainer;

    /**
     * Index of the page on screen, 0 for scene logs and 1 for automation logs; it picks the log
     * type sent when clearing.
     */
    private int positionTab;

    @Override
    protected int getContentView() {
        return R.layout.fragment_scene_and_auto_log;
    }

    @Override
    public String setTitle() {
        return "智能日志";
    }

    @Override
    protected void init() {

        // Starts at 0 to match the first page set in initContainer; the pager must exist before
        // initRadioGroup, whose listener moves it.
        positionTab = 0;
        //初始化fragment
        initContainer();
        //切换
        initRadioGroup();

        setTopRightButton("清空", new OnClickListener() {
            @Override
            public void onClick() {
                showClearLogDialog();
            }

        });
    }


    private void showClearLogDialog() {

        // Centers the dialog title and draws a divider under it.
        ConfigTitle configTitle = new ConfigTitle() {
            @Override
            public void onConfig(TitleParams params) {
                params.gravity = Gravity.CENTER;
                params.isShowBottomDivider = true;
            }
        };
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setTitle("清空日志")
                .setTitleColor(getResources().getColor(R.color.black))
                .setText("确定要清空设备所有日志信息吗？")
                .setTextColor(getResources().getColor(R.color.main_theme_color2))
                .setPositive("清空", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除中
                        showLoadingDialog("加载中");
                        //发送清空请求
                        if (positionTab == 0) {

                            // Page 0 sends log type "01" and page 1 sends "02", each with an empty
                            // first argument and the selected house id.
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteLog("", "01", SPUtils.getInstance().getSelectHouseId())));

                        } else if (positionTab == 1) {

                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteLog("", "02", SPUtils.getInstance().getSelectHouseId())));

                        }

                    }
                })
                .setNegative("取消", new View.OnClickListener() {
                    // Cancel has no action of its own.
                    @Override
                    public void onClick(View v) {
                    }
                })
                .configTitle(configTitle).setGravity(Gravity.CENTER);
        builder.create().show(getChildFragmentManager(), "");


    }

    /**
     * 切换
     */
    private void initRadioGroup() {

        logTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Reads the checked id from the group; only the layout's two button ids move the
                // pager, and any other id leaves the page as it is.
                int radioButtonId = group.getCheckedRadioButtonId();
                if (radioButtonId == R.id.sceneLog) {

                    logContainer.setCurrentItem(0);

                } else if (radioButtonId == R.id.autoLog) {

                    logContainer.setCurrentItem(1);

                }


            }
        });


    }

    /**
     * 初始化日志页面
     */
    private void initContainer() {

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(createFragment(0));
        fragmentList.add(createFragment(1));
        // The list order fixes the page index, with scene logs at 0 and automation logs at 1; the
        // radio ids and the clear request both rely on this order.
        DynamicFragmentAdapter dynamicFragmentAdapter = new DynamicFragmentAdapter(getChildFragmentManager(), fragmentList);
        logContainer.setAdapter(dynamicFragmentAdapter);
        logContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps positionTab current for the clear request, then checks the matching
                // button; the radio listener then asks for the page that is already selected.
                positionTab = position;
                lastRadioChecked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        logContainer.setCurrentItem(0);
        OverScrollDecoratorHelper.setUpOverScroll(logContainer);
    }

    private SupportFragment createFragment(int position) {

        switch (position) {

            case 0:
                // An existing child of this class is reused if findChildFragment returns one;
                // otherwise a new instance is created.
                SceneLogFragment sceneLogFragment = findChildFragment(SceneLogFragment.class);
                if (sceneLogFragment == null) {
                    sceneLogFragment = new SceneLogFragment();
                }
                return sceneLogFragment;
            case 1:
                AutomationLogFragment automationLogFragment = findChildFragment(AutomationLogFragment.class);
                if (automationLogFragment == null) {
                    automationLogFragment = new AutomationLogFragment();
                }
                return automationLogFragment;
            // Only 0 and 1 are requested by initContainer, so null is never returned in practice.
            default:
                return null;
        }

    }


    /**
     * 设置选中的位置
     */
    private void lastRadioChecked(int position) {
        // Any position other than 0 or 1 leaves both buttons as they are.
        switch (position) {
            case 0:
                RadioButton radioButton0 = logTab.findViewById(R.id.sceneLog);
                radioButton0.setChecked(true);
                break;
            case 1:
                RadioButton radioButton1 = logTab.findViewById(R.id.autoLog);
                radioButton1.setChecked(true);
                break;
        }
    }


    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        // The parent callback runs first; the loading dialog closes on any deleteLog reply,
        // whatever its code or message.
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);

        if ("deleteLog".equals(api)) {

            dismissLoadingDialog();

        }
    }
}
