package com.evtenor.lib.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the doorbell fragments: setLayout() gives a layout id or a ready view, ButterKnife binds
 * the fields, then initView and initListener run. The fragment is the click listener of its views.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected final String TAG = getClass().getSimpleName();

    private Unbinder mUnbinder = null;

    public abstract Object setLayout();

    public abstract void initView(@Nullable Bundle savedInstanceState, @NonNull View rootView);

    protected void initListener() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object layout = setLayout();
        View rootView;
        if (layout instanceof Integer) {
            rootView = inflater.inflate((Integer) layout, container, false);
        } else if (layout instanceof View) {
            rootView = (View) layout;
        } else {
            throw new ClassCastException("setLayout() must return a layout id or a View");
        }
        mUnbinder = ButterKnife.bind(this, rootView);
        initView(savedInstanceState, rootView);
        initListener();
        return rootView;
    }

    /**
     * Clicks of the views a fragment registers with setOnClickListener(this); none by default.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * True once the fragment is leaving or its screen is closing: late answers are dropped then.
     */
    public boolean isDestroying() {
        return isRemoving() || isDetached() || getActivity() == null || getActivity().isFinishing()
                || getActivity().isDestroyed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
