package com.evtenor.smt.ui.fragment;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseTaskSupportFragment;

/**
 * Shared single-instance placeholder page with no title and no content logic.
 */
public class MsgCenter_Security extends BaseTaskSupportFragment {

    private static volatile BaseTaskSupportFragment baseFragment;
    public synchronized static BaseTaskSupportFragment getInstance() {
        if (baseFragment == null) {
            baseFragment = new MsgCenter_Security();
        }
        return baseFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_normal_manager;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void init() {

    }

    @Override
    public void onConnectedServicComplete() {

    }
}
