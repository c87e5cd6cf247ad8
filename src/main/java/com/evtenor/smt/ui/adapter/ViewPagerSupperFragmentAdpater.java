package com.evtenor.smt.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter over a fixed array of (Fragmentation) support fragments, one page each.
 */
public class ViewPagerSupperFragmentAdpater extends FragmentPagerAdapter {

    private final Fragment[] fragments;

    public ViewPagerSupperFragmentAdpater(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.length;
    }
}
