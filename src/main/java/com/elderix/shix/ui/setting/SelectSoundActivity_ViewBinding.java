/*
 * A Butter Knife binder looks up the title bar, both tab text views and the list in a view tree
 * and assigns them to the activity. It wires the two tabs to onViewClicked through debouncing
 * click listeners. unbind() nulls the fields and removes the listeners from the tab views.
 */
package com.elderix.shix.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

/**
 * @use 铃声选择页
 */

public class SelectSoundActivity_ViewBinding implements Unbinder {
    private SelectSoundActivity target;

    /**
     * Kept only so unbind() can remove the click listeners from these two views.
     */
    private View viewSoundCall;
    private View viewSoundAlarm;

    @UiThread
    public SelectSoundActivity_ViewBinding(SelectSoundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectSoundActivity_ViewBinding(final SelectSoundActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_sound, "field 'mTitleBar'", TitleBar.class);
        // The view is looked up without a type first, because the same object is both cast into
        // the field and given a listener.
        view = Utils.findRequiredView(source, R.id.txt_sound_call, "field 'mTxtSoundCall' and method 'onViewClicked'");
        target.mTxtSoundCall = Utils.castView(view, R.id.txt_sound_call, "field 'mTxtSoundCall'", TextView.class);
        viewSoundCall = view;
        // Butter Knife's debouncing listener drops extra taps that arrive before an earlier tap
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both tabs call the same method, which tells them apart by view id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_sound_alarm, "field 'mTxtSoundAlarm' and method 'onViewClicked'");
        target.mTxtSoundAlarm = Utils.castView(view, R.id.txt_sound_alarm, "field 'mTxtSoundAlarm'", TextView.class);
        viewSoundAlarm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list view has no listener here; its row clicks go through the adapter's
        // OnItemClickListener.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_sound, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSoundActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind() throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mTxtSoundCall = null;
        target.mTxtSoundAlarm = null;
        target.mRecyclerView = null;

        // Removing the listeners stops the tab views from calling onViewClicked on the released
        // activity.
        viewSoundCall.setOnClickListener(null);
        viewSoundCall = null;
        viewSoundAlarm.setOnClickListener(null);
        viewSoundAlarm = null;
    }
}
