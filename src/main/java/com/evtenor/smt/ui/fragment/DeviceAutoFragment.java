/*
 * Shows the device search layout with the search image animated, as a lazily loaded fragment held
 * in one shared instance. The lazy load and service connection hooks do nothing, and service data
 * is passed straight to the base class.
 */
package com.evtenor.smt.ui.fragment;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.LazyLoadBaseFragment;

public class DeviceAutoFragment extends LazyLoadBaseFragment {
    private static volatile LazyLoadBaseFragment baseFragment;

    @BindView(R.id.ivSearch)
    ImageView ivSearch;

    /**
     * Synchronized, so concurrent callers get the same instance; once created, it is returned on
     * every later call.
     */
    public static synchronized LazyLoadBaseFragment getInstance() {
        if (baseFragment == null) {
            baseFragment = new DeviceAutoFragment();
        }
        return baseFragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_device_search;
    }

    @Override
    protected void init() {
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.anim_small_search);
        ivSearch.setAnimation(operatingAnim);

    }

    @Override
    public void onSmartServiceDataCallback(String api, String ver, String api_Json, int status, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, api_Json, status, msg, data);
    }

    @Override
    public void onConnectedServicComplete() {

    }
}
