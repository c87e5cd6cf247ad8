package com.evtenor.lib.base.fragment;

/**
 * A fragment whose data is loaded the first time it becomes visible (resumed and not hidden, or
 * shown again while resumed), not when created: pages of a ViewPager that are never shown load nothing.
 */
public abstract class LazyLoadFragment extends BaseFragment {

    private boolean mIsLoaded = false;

    protected abstract void loadData();

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsLoaded && !isHidden()) {
            mIsLoaded = true;
            loadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!mIsLoaded && !hidden && isResumed()) {
            mIsLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsLoaded = false;
    }
}
