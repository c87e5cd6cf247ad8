/*
 * Screen with no data of its own: it gives its base fragment the fragment_life layout id and a
 * null view, and binds ButterKnife to the content view it receives in initViews.
 */
package com.evtenor.open_door.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evtenor.open_door.R;
import com.evtenor.open_door.coomBase.BaseNetFragment;

public class LifeFragment extends BaseNetFragment {
    public LifeFragment() {
        // Required empty public constructor
    }
    Unbinder unbinder;
    @Override
    protected void initViews(View contentView) {
        // The binding is kept so that it can be released later; no fields are bound in this class.
        unbinder= ButterKnife.bind(this, contentView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int providedFragmentViewResId() {
        return R.layout.fragment_life;
    }

    @Override
    protected View providedFragmentView() {
        return null;
    }
}
