/*
 * Fills LocalRecordActivity's title bar, both tab labels and the view pager, and sends clicks on
 * the two tab labels to onViewClicked. Each tab listener is a DebouncingOnClickListener, which
 * ignores rapid repeat clicks. The tab views are also kept in viewTxtPic and viewTxtVideo, so
 * unbind can detach their listeners after clearing the activity's fields. The lookup calls throw
 * when a required view is missing or has the wrong type.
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

public class LocalRecordActivity_ViewBinding implements Unbinder {
  private LocalRecordActivity target;

  private View viewTxtPic;

  private View viewTxtVideo;

  @UiThread
  public LocalRecordActivity_ViewBinding(LocalRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalRecordActivity_ViewBinding(final LocalRecordActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_local_record, "field 'mTitleBar'", TitleBar.class);
    // The tab is looked up once as a plain View and then cast to TextView for the field. The same
    // View object is kept so that its listener can be removed later.
    View view = Utils.findRequiredView(source, R.id.txt_local_record_photo, "field 'mTxtPic' and method 'onViewClicked'");
    target.mTxtPic = Utils.castView(view, R.id.txt_local_record_photo, "field 'mTxtPic'", TextView.class);
    viewTxtPic = view;
    // Both tab listeners forward to the same onViewClicked, which tells the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_local_record_video, "field 'mTxtVideo' and method 'onViewClicked'");
    target.mTxtVideo = Utils.castView(view, R.id.txt_local_record_video, "field 'mTxtVideo'", TextView.class);
    viewTxtVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_local_record, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalRecordActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTxtPic = null;
    target.mTxtVideo = null;
    target.mViewPager = null;

    // Removing the listeners drops their hold on the activity, which each listener captures
    // through the final target parameter.
    viewTxtPic.setOnClickListener(null);
    viewTxtPic = null;
    viewTxtVideo.setOnClickListener(null);
    viewTxtVideo = null;
  }
}
