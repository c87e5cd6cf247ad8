/*
 * Shows local pictures and videos as two pages of a ViewPager, each page a LocalRecordFragment
 * given its RecordType, with two text tabs above them. select keeps the tab colours, the visible
 * page and the title bar's right-hand label in step. It runs when a tab is tapped, and
 * onPageSelected calls it after a swipe. The right title action forwards to the fragment on screen
 * and then reads that fragment's edit state back to relabel the button.
 */
package com.elderix.shix.ui.record;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elderix.shix.R;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class LocalRecordActivity extends BaseActivity implements TitleBar.ITitleBarClickListener {
    @BindView(R.id.tb_local_record)
    TitleBar mTitleBar;
    @BindView(R.id.txt_local_record_photo)
    TextView mTxtPic;
    @BindView(R.id.txt_local_record_video)
    TextView mTxtVideo;
    @BindView(R.id.vp_local_record)
    ViewPager mViewPager;
    LocalRecordFragment mPicFragment;
    LocalRecordFragment mVideoFragment;
    /**
     * Page order matters: index 0 is the picture fragment and index 1 is the video fragment,
     * matching the tab indices that onViewClicked passes to select.
     */
    List<LocalRecordFragment> mFragmentList = new ArrayList<>();

    @Override
    public Object setLayout() {
        return R.layout.activity_local_record;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);
        mPicFragment = new LocalRecordFragment();
        mVideoFragment = new LocalRecordFragment();
        mPicFragment.setType(RecordType.PICTURE);
        mVideoFragment.setType(RecordType.VIDEO);
        mFragmentList.add(mPicFragment);
        mFragmentList.add(mVideoFragment);
        mViewPager.setAdapter(initAdapter());
        // 初始化第一个选中
        mViewPager.setCurrentItem(0, true);
        // 页面滑动监听
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // 滑动翻页后同步选中状态
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /**
     * Pages come straight from mFragmentList, so getCount is 2, because initView adds both
     * fragments before setting this adapter.
     */
    private FragmentPagerAdapter initAdapter() {
        return new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        };
    }

    @OnClick({R.id.txt_local_record_photo, R.id.txt_local_record_video})
    public void onViewClicked(View view) {
        // The two tab labels share this handler and are told apart by view id. Tapping the picture
        // tab selects page 0, and tapping the video tab selects page 1.
        int id = view.getId();
        if (id == R.id.txt_local_record_photo) {
            select(0);
            return;
        }
        if (id == R.id.txt_local_record_video) {
            select(1);
        }
    }

    /**
     * 切换到指定页面，更新标签颜色，并根据该页面是否为编辑状态设置标题栏右边文字
     */
    public void select(int position) {
        // The chosen tab gets app_theme_color and the other gets text_black_3d. For example,
        // position 1 colours the video tab and resets the picture tab.
        mTxtPic.setTextColor(EvteNor.getColor(position == 0 ? R.color.app_theme_color : R.color.text_black_3d));
        mTxtVideo.setTextColor(EvteNor.getColor(position == 1 ? R.color.app_theme_color : R.color.text_black_3d));
        mViewPager.setCurrentItem(position, true);// true:移动到目标item页面时要有动画
        setEditState(mFragmentList.get(position).isEditState());// 根据编辑状态设置标题栏右边TextView文字
    }

    /**
     * 设置标题栏右边TextView文字
     */
    public void setEditState(boolean isEdit) {
        // The label shows done while the fragment is editing and main_edit otherwise.
        mTitleBar.mTxtRight.setText(isEdit ? R.string.done : R.string.main_edit);
    }

    @Override
    public void leftTitleBarClick() { finish();}

    /**
     * 获取当前页面位置，通知当前页面展示编辑UI 传递点击事件给子页面
     */
    @Override
    public void rightTitleBarClick() {
        // The label is set from isEditState after showEditView has run, so it matches whatever
        // state the fragment ends up in.
        int currentItem = mViewPager.getCurrentItem();
        LocalRecordFragment localRecordFragment = mFragmentList.get(currentItem);
        localRecordFragment.showEditView();
        setEditState(localRecordFragment.isEditState());
    }
}
