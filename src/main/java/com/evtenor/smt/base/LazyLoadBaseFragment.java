package com.evtenor.smt.base;

/**
 * 懒加载子页面: a tab page whose data is loaded (lazyLoad) only the first time it is shown, not
 * when the tabs are created together.
 */
public abstract class LazyLoadBaseFragment extends BaseFragment {
    private boolean loaded = false;

    /** Loads the page's data; called once, when the page is first shown. */
    protected abstract void lazyLoad();

    @Override
    public void onResume() {
        super.onResume();
        loadIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadIfShown();
    }

    private void loadIfShown() {
        if (!loaded && !isHidden() && getView() != null) {
            loaded = true;
            lazyLoad();
        }
    }
}
