package com.evtenor.smt.base;

/**
 * 旧版页面的子页面基类: a page inside a tab of an older screen. It has no title bar of its own
 * (setTitle is empty), so the hosting screen's bar stays the only one.
 */
public abstract class BaseFragment extends BaseTaskSupportFragment {

    @Override
    public String setTitle() {
        return "";
    }
}
