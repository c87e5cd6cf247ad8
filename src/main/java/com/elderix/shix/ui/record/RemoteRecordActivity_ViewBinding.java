/*
 * Finds the activity's title bar, both tab labels and the pager by id in the given view tree.
 * Clicks on the two tabs are routed to onViewClicked through debouncing listeners. unbind undoes
 * this, clearing the fields and removing the listeners.
 */
package com.elderix.shix.ui.record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class RemoteRecordActivity_ViewBinding implements Unbinder {
  private RemoteRecordActivity target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View viewCloud;

  private View viewSd;

  @UiThread
  public RemoteRecordActivity_ViewBinding(RemoteRecordActivity target) {
    // When only the activity is given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoteRecordActivity_ViewBinding(final RemoteRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_remote_record, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.txt_remote_record_cloud, "field 'mTxtCloud' and method 'onViewClicked'");
    target.mTxtCloud = Utils.castView(view, R.id.txt_remote_record_cloud, "field 'mTxtCloud'", TextView.class);
    viewCloud = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_remote_record_sd, "field 'mTxtSd' and method 'onViewClicked'");
    target.mTxtSd = Utils.castView(view, R.id.txt_remote_record_sd, "field 'mTxtSd'", TextView.class);
    viewSd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_remote_record, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteRecordActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTxtCloud = null;
    target.mTxtSd = null;
    target.mViewPager = null;

    viewCloud.setOnClickListener(null);
    viewCloud = null;
    viewSd.setOnClickListener(null);
    viewSd = null;
  }
}
