/*
 * Binds the grid activity's title bar, recycler view and two bottom buttons from its layout, and
 * routes clicks on both buttons to onViewClicked through debouncing listeners. unbind nulls those
 * fields, detaches the listeners and throws if called a second time.
 */
package com.elderix.shix.ui.record;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class RecordFileGridActivity_ViewBinding implements Unbinder {
  private RecordFileGridActivity target;

  /**
   * The button views are kept so unbind can remove their click listeners.
   */
  private View viewBtnSelectAll;

  private View viewBtnDelete;

  @UiThread
  public RecordFileGridActivity_ViewBinding(RecordFileGridActivity target) {
    // Without a given source view, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordFileGridActivity_ViewBinding(RecordFileGridActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_common_rcy, "field 'mTitleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_common, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_bottom_select_all, "field 'mBtnSelectAll' and method 'onViewClicked'");
    target.mBtnSelectAll = Utils.castView(view, R.id.btn_bottom_select_all, "field 'mBtnSelectAll'", Button.class);
    viewBtnSelectAll = view;
    // Both buttons forward to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom_delete, "field 'mBtnDelete' and method 'onViewClicked'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_bottom_delete, "field 'mBtnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFileGridActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mBtnSelectAll = null;
    target.mBtnDelete = null;

    viewBtnSelectAll.setOnClickListener(null);
    viewBtnSelectAll = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
  }
}
