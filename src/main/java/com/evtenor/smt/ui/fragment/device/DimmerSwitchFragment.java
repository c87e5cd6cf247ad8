/*
 * Shows a fixed layout with a fixed dimmer title and a top-right button whose click does nothing.
 * It reads no arguments, and its service and init hooks are empty.
 */
package com.evtenor.smt.ui.fragment.device;

import android.os.Bundle;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseTaskSupportFragment;

/**
 * 调光开关
 */
public class DimmerSwitchFragment extends BaseTaskSupportFragment {

    private static volatile BaseTaskSupportFragment baseFragment;
    /**
     * The first instance is cached and returned on every later call, with the new bundle set on
     * it. Unlike the curtain fragment, an added instance is not replaced.
     */
    public synchronized static BaseTaskSupportFragment newInstance(Bundle bundle){
        if (baseFragment == null){
            baseFragment = new DimmerSwitchFragment();
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    protected int getContentView() {
        return R.layout.frag_sup_dimmer_sw;
    }

    @Override
    public void onConnectedServicComplete() {

    }

    @Override
    public String setTitle() {

        setTopRightButton("更多", new OnClickListener() {
            @Override
            public void onClick() {

            }
        });

        return "调光开关";
    }

    @Override
    protected void init() {

    }
}
