package com.evtenor.smt.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of fragments that may change: after the list is changed,
 * notifyDataSetChanged makes the pager ask for every page again.
 */
public class DynamicFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public DynamicFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Each page is identified by its fragment, so a replaced fragment is not mistaken for the old one.
     */
    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }
}
