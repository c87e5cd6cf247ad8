/*
 * Lets the user pick one of six scenes and hands the choice back to the page that opened it. Each
 * of the six layouts maps to a two-digit key code, "01" to "06" in the order they are listed. The
 * code goes into a Bundle under "KeyCode" and is set as the fragment result with code 1, and then
 * the page pops itself so the caller receives it.
 */
package com.evtenor.smt.ui.fragment.center;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;

public class VideoIntercomSelectFragment extends ABaseTaskSupportFragment {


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

    @Override
    protected int getContentView() {
        return R.layout.fragment_video_select;
    }

    @Override
    public String setTitle() {
        return "一键控制";
    }

    /**
     * There is nothing to set up, because the page's only behaviour is the click handling below.
     */
    @Override
    protected void init() {

    }

    /**
     * One handler covers all six layouts, and clicks are told apart by view id.
     */
    @OnClick({R.id.layoutGetin, R.id.layoutCoffee, R.id.layoutMovie, R.id.layoutGetout, R.id.layoutRead, R.id.layoutMeals})
    void onClick(View view) {
        if (view.getId() == R.id.layoutGetin){
            Bundle bundle = new Bundle();
            bundle.putString("KeyCode", "01");
            // The result is set before pop so it is in place when the page closes. Result code 1
            // is the same for every choice, so callers must read the key code from the bundle.
            setFragmentResult(1, bundle);
            pop();
        }else if (view.getId() == R.id.layoutCoffee){
            Bundle bundle = new Bundle();
            bundle.putString("KeyCode", "02");
            setFragmentResult(1, bundle);
            pop();
        }else if (view.getId() == R.id.layoutMovie){
            Bundle bundle = new Bundle();
            bundle.putString("KeyCode", "03");
            setFragmentResult(1, bundle);
            pop();
        }else if (view.getId() == R.id.layoutGetout){
            Bundle bundle = new Bundle();
            bundle.putString("KeyCode", "04");
            setFragmentResult(1, bundle);
            pop();
        }else if (view.getId() == R.id.layoutRead){
            Bundle bundle = new Bundle();
            bundle.putString("KeyCode", "05");
            setFragmentResult(1, bundle);
            pop();
        }else if (view.getId() == R.id.layoutMeals){
            Bundle bundle = new Bundle();
            bundle.putString("KeyCode", "06");
            setFragmentResult(1, bundle);
            pop();
        }
    }
}
