/*
 * Shows six mode tiles, and a tap on any one returns a two-digit KeyCode to the fragment that
 * opened this screen and then closes it. The result is a Bundle sent with result code 1.
 * newInstance hands out one shared instance: the first call creates it, and each later call reuses
 * it and replaces its arguments. init and the service-connected hook do nothing, so the screen
 * depends only on its layout and the click handler.
 */
package com.evtenor.smt.ui.fragment.device;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseTaskSupportFragment;

public class VideoIntercomSelectFragment extends BaseTaskSupportFragment {
    /**
     * Created on the first newInstance call and reused after that; volatile together with the
     * synchronized factory makes a new instance visible to other threads.
     */
    private static volatile BaseTaskSupportFragment baseFragment;
    private static final String TAG = "VideoIntercom";

    @BindView(R.id.layoutGetin)
    ConstraintLayout layoutGetin;
    @BindView(R.id.layoutCoffee)
    ConstraintLayout layoutCoffee;
    @BindView(R.id.layoutMovie)
    ConstraintLayout layoutMovie;
    @BindView(R.id.layoutGetout)
    ConstraintLayout layoutGetout;
    @BindView(R.id.layoutRead)
    ConstraintLayout layoutRead;
    @BindView(R.id.layoutMeals)
    ConstraintLayout layoutMeals;

    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        if (baseFragment == null) {
            baseFragment = new VideoIntercomSelectFragment();
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    public void onConnectedServicComplete() {

    }

    @Override
    public String setTitle() {
        // Fixed title, independent of the arguments.
        return "一键控制";
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_video_select;
    }

    @Override
    protected void init() {

    }

    /**
     * Maps each tile to a code: layoutGetin gives "01", layoutCoffee "02", layoutMovie "03",
     * layoutGetout "04", layoutRead "05" and layoutMeals "06"; a tap on layoutMovie, for example,
     * returns KeyCode "03".
     */
    @OnClick({R.id.layoutGetin, R.id.layoutCoffee, R.id.layoutMovie, R.id.layoutGetout, R.id.layoutRead, R.id.layoutMeals})
    void onClick(View v) {
        if (v.getId() == R.id.layoutGetin) {
            //回家模式
            Bundle bundle = new Bundle();
            bundle.putString("KeyCode", "01");
            // The result is set before pop so that it is already in place when this fragment
            // leaves the stack.
            setFragmentResult(1, bundle);
            pop();
        } else if (v.getId() == R.id.layoutCoffee) {
            //冲咖啡
            Bundle bundle = new Bundle();
            bundle.putString("KeyCode", "02");
            setFragmentResult(1, bundle);
            pop();
        } else if (v.getId() == R.id.layoutMovie) {
            //观影模式
            Bundle bundle = new Bundle();
            bundle.putString("KeyCode", "03");
            setFragmentResult(1, bundle);
            pop();
        } else if (v.getId() == R.id.layoutGetout) {
            //出门模式
            Bundle bundle = new Bundle();
            bundle.putString("KeyCode", "04");
            setFragmentResult(1, bundle);
            pop();
        } else if (v.getId() == R.id.layoutRead) {
            //阅读模式
            Bundle bundle = new Bundle();
            bundle.putString("KeyCode", "05");
            setFragmentResult(1, bundle);
            pop();
        } else if (v.getId() == R.id.layoutMeals) {
            //用餐模式
            Bundle bundle = new Bundle();
            bundle.putString("KeyCode", "06");
            setFragmentResult(1, bundle);
            pop();
        }
    }
}
