package com.elderix.shix.ui.record;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;

/**
 * Binds the views of RemoteCloudRecordFragment and routes the date bar and both bottom buttons to
 * onViewClicked. unbind undoes this.
 */
public class RemoteCloudRecordFragment_ViewBinding implements Unbinder {
  private RemoteCloudRecordFragment target;

  private View viewSelectAll;

  private View viewDelete;

  private View viewDate;

  @UiThread
  public RemoteCloudRecordFragment_ViewBinding(final RemoteCloudRecordFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_bottom_select_all, "field 'mBtnSelectAll' and method 'onViewClicked'");
    target.mBtnSelectAll = Utils.castView(view, R.id.btn_bottom_select_all, "field 'mBtnSelectAll'", Button.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom_delete, "field 'mBtnDelete' and method 'onViewClicked'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_bottom_delete, "field 'mBtnDelete'", Button.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_date_parent, "field 'mClDate' and method 'onViewClicked'");
    target.mClDate = Utils.castView(view, R.id.cl_date_parent, "field 'mClDate'", ConstraintLayout.class);
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date_item, "field 'mTxtDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteCloudRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnSelectAll = null;
    target.mBtnDelete = null;
    target.mClDate = null;
    target.mTxtDate = null;

    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
  }
}
