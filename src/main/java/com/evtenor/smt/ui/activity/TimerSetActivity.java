/*
 * Shows the activity_timer_set layout titled "设置定时". Its init and the top-right "保存" click handler
 * contain no statements, so nothing is loaded or stored.
 */
package com.evtenor.smt.ui.activity;

import android.os.Bundle;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;

public class TimerSetActivity extends BaseActivity {


    @Override
    public void init(Bundle saveInstanceState) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_timer_set;
    }


    @Override
    public void onConnectedServicComplete() {

    }

    @Override
    public String setTitle() {
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {

            }
        });
        return "设置定时";
    }

}
