/*
 * Shows a message center with two tabs, notifications and security, using a radio group over a
 * ViewPager that cannot be swiped. A tab pressed by the user switches the page without animation,
 * and each page selection checks the matching radio button, so the two stay in step without
 * looping. notifyTheme restyles both buttons for theme 1 or 2.
 */
package com.evtenor.smt.ui.activity;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseSupportActivity;
import com.evtenor.smt.ui.adapter.ViewPagerSupperFragmentAdpater;
import com.evtenor.smt.ui.fragment.MsgCenter_Notify;
import com.evtenor.smt.ui.fragment.MsgCenter_Security;
import com.evtenor.smt.ui.view.NoSlidingViewPager;
import com.evtenor.smt.utils.ViewUtils;

import me.yokeyword.fragmentation.SupportFragment;

public class MessageCenterActivity extends BaseSupportActivity {

	@BindView(R.id.rgSceneTab)
	RadioGroup rgSceneTab;

	@BindView(R.id.rbtnNotification)
	RadioButton rbtnNotification;

	@BindView(R.id.rbtnSecurity)
	RadioButton rbtnSecurity;

	@BindView(R.id.startfragsContainer)
	NoSlidingViewPager startfragsContainer;

	/**
	 * Holds the two pages in tab order, with index 0 for notifications and 1 for security; the
	 * adapter is built from this array.
	 */
	private SupportFragment[] fragments;
	private ViewPagerSupperFragmentAdpater viewPagerFragmentAdpater;

	@Override
	protected int getContentView() {
		return R.layout.activity_msg_center;
	}

	@Override
	public String setTitle() {
		return "消息中心";
	}

	@Override
	@SuppressLint("ResourceAsColor")
	protected void notifyTheme() {
		super.notifyTheme();
		// Theme 1 gives blue tab backgrounds and text colours, and theme 2 gives grey; any other
		// themeId keeps the layout's own styling.
		switch (themeId) {
			case 1:
				ColorStateList csl = getResources().getColorStateList(R.color.rbtn_tab_blue_bg);
				rbtnNotification.setBackgroundResource(R.drawable.tab_blue_left_bg);
				rbtnSecurity.setBackgroundResource(R.drawable.tab_blue_right_bg);
				rbtnNotification.setTextColor(csl);
				rbtnSecurity.setTextColor(csl);
				break;

			case 2:
				csl = getResources().getColorStateList(R.color.rbtn_tab_gray_bg);
				rbtnNotification.setBackgroundResource(R.drawable.tab_grey_left_bg);
				rbtnSecurity.setBackgroundResource(R.drawable.tab_grey_right_bg);
				rbtnNotification.setTextColor(csl);
				rbtnSecurity.setTextColor(csl);
				break;
		}
	}

	@Override
	public void init(Bundle saveInstanceState) {
		fragments = new SupportFragment[2];

		rgSceneTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Only react to changes made by the user's touch
				View radioButton = group.findViewById(checkedId);
				if (null != radioButton) {
					if (!radioButton.isPressed()) {
						return;
					}
				}

				int rbtnid = group.getCheckedRadioButtonId();
				if (rbtnid == R.id.rbtnNotification) {
					startfragsContainer.setCurrentItem(0, false);
				} else if (rbtnid == R.id.rbtnSecurity) {
					startfragsContainer.setCurrentItem(1, false);
				}
			}
		});

		fragments[0] = createFragment(0);
		fragments[1] = createFragment(1);
		viewPagerFragmentAdpater = new ViewPagerSupperFragmentAdpater(
				getSupportFragmentManager(), fragments);
		startfragsContainer.setAdapter(viewPagerFragmentAdpater);
		startfragsContainer.setScrollable(false);
		startfragsContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Keeps the checked tab matching pages changed through setCurrentItem, since
				// swiping is turned off.
				lastRadioChecked(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		startfragsContainer.setCurrentItem(0, false);
		startfragsContainer.setScrollable(false);

		ViewUtils.setRadioButton(rgSceneTab);
	}

	@Override
	public void onConnectedServicComplete() {

	}

	/**
	 * Only indexes 0 and 1 map to fragments; any other index returns null.
	 */
	private SupportFragment createFragment(int index) {
		switch (index) {
			case 0:
				return MsgCenter_Notify.getInstance();
			case 1:
				return MsgCenter_Security.getInstance();
		}
		return null;
	}

	private void lastRadioChecked(int fragIndex) {
		switch (fragIndex) {
			case 0:
				rgSceneTab.<RadioButton>findViewById(R.id.rbtnNotification).setChecked(true);
				break;
			case 1:
				rgSceneTab.<RadioButton>findViewById(R.id.rbtnSecurity).setChecked(true);
				break;
		}
	}
}
