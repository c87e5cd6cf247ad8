/*
 * Looks up the video activity's title bar, two tab labels and recycler view in its layout by id
 * and stores them in its fields. Taps on either tab label are sent to the activity's
 * onViewClicked. unbind clears the fields, removes both click listeners and throws if called
 * twice.
 */
package com.elderix.shix.ui.video;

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

public class Bell2VideoActivity_ViewBinding implements Unbinder {
    private Bell2VideoActivity target;
    /**
     * The tab views are kept here, apart from the activity fields, so unbind can still detach
     * their listeners after those fields are nulled.
     */
    private View viewSd;
    private View viewLocal;

    @UiThread
    public Bell2VideoActivity_ViewBinding(Bell2VideoActivity target) {
        // Without an explicit root, the activity's window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Bell2VideoActivity_ViewBinding(final Bell2VideoActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_video, "field 'mTitleBar'", TitleBar.class);
        // The description string appears in the error raised when the id is missing from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.txt_video_sd, "field 'mTxtVideoSd' and method 'onViewClicked'");
        target.mTxtVideoSd = Utils.castView(view, R.id.txt_video_sd, "field 'mTxtVideoSd'", TextView.class);
        viewSd = view;
        // DebouncingOnClickListener drops a tap that comes right after another, so a rapid double
        // tap on a tab calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_video_local, "field 'mTxtVideoLocal' and method 'onViewClicked'");
        target.mTxtVideoLocal = Utils.castView(view, R.id.txt_video_local, "field 'mTxtVideoLocal'", TextView.class);
        viewLocal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_video, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Bell2VideoActivity target = this.target;
        // A second unbind throws, because the first call has already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mTxtVideoSd = null;
        target.mTxtVideoLocal = null;
        target.mRecyclerView = null;

        // Detaching the listeners drops their references to the activity, so a bound view does not
        // hold the activity after unbind.
        viewSd.setOnClickListener(null);
        viewSd = null;
        viewLocal.setOnClickListener(null);
        viewLocal = null;
    }
}
