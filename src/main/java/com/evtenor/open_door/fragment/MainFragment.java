/*
 * Hosts a vertical pager of two child pages. initViews finds the pager in the activity's view
 * tree, builds the page list, and sets an adapter whose getItem reads that list. The adapter is an
 * inner class, so it shares the fragments field with its outer instance.
 */
package com.evtenor.open_door.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evtenor.open_door.R;
import com.evtenor.open_door.coomBase.BaseNetFragment;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseNetFragment {


    private List<Fragment> fragments;
    public MainFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initViews(View contentView) {

        // The pager is looked up through the activity, not contentView, so it must already exist
        // in the activity's layout when initViews runs.
        VerticalViewPager verticalViewPager = getActivity().findViewById(R.id.verticalviewpager);

        fragments=new ArrayList<>();

        SmartXQFragment2 smartXQFragment2 = new SmartXQFragment2();
        SmartXQFragment smartXQFragment = new SmartXQFragment();

        // Add order sets the page order: page 0 is SmartXQFragment2 and page 1 is SmartXQFragment.
        fragments.add(smartXQFragment2);
        fragments.add(smartXQFragment);

        // The child fragment manager nests the pages inside this fragment.
        verticalViewPager.setAdapter(new DummyAdapter(getChildFragmentManager()));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int providedFragmentViewResId() {
        return R.layout.fragment_main;
    }




    @Override
    protected View providedFragmentView() {
        return null;
    }

    public class DummyAdapter extends FragmentPagerAdapter {

        public DummyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match the two entries added in initViews; it must change whenever that
            // list changes.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }
}
