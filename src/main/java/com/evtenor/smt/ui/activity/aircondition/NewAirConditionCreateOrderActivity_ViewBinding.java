/*
 * Binds NewAirConditionCreateOrderActivity's view fields to views found by id in the activity's
 * decor view or a given root view, and sends taps on addSpeakOrder and doControl to its onClick.
 * Each lookup is required, so a missing id or a wrong view type fails during construction. unbind
 * clears the fields and click listeners and can run only once.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class NewAirConditionCreateOrderActivity_ViewBinding implements Unbinder {
    private NewAirConditionCreateOrderActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View view1003;
    private View view1220;

    @UiThread
    public NewAirConditionCreateOrderActivity_ViewBinding(NewAirConditionCreateOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewAirConditionCreateOrderActivity_ViewBinding(NewAirConditionCreateOrderActivity target, View source) {
        this.target = target;

        target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", EasyRecyclerView.class);
        target.toDoRecyclerView = Utils.findRequiredViewAsType(source, R.id.toDoRecyclerView, "field 'toDoRecyclerView'", EasyRecyclerView.class);
        target.speakStudyName = Utils.findRequiredViewAsType(source, R.id.speakStudyName, "field 'speakStudyName'", ConstraintLayout.class);
        target.study_name = Utils.findRequiredViewAsType(source, R.id.study_name, "field 'study_name'", EditText.class);
        view1003 = Utils.findRequiredView(source, R.id.addSpeakOrder, "method 'onClick'");
        // The debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap reaches onClick only once.
        view1003.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view1220 = Utils.findRequiredView(source, R.id.doControl, "method 'onClick'");
        view1220.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewAirConditionCreateOrderActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRecyclerView = null;
        target.toDoRecyclerView = null;
        target.speakStudyName = null;
        target.study_name = null;

        view1003.setOnClickListener(null);
        view1003 = null;
        view1220.setOnClickListener(null);
        view1220 = null;
    }
}
