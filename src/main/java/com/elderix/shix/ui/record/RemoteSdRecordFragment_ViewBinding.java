package com.elderix.shix.ui.record;

import android.view.View;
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
 * Binds the views of RemoteSdRecordFragment and routes the date bar's click to onViewClicked.
 * unbind undoes this.
 */
public class RemoteSdRecordFragment_ViewBinding implements Unbinder {
  private RemoteSdRecordFragment target;

  private View viewDate;

  @UiThread
  public RemoteSdRecordFragment_ViewBinding(final RemoteSdRecordFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_date, "field 'mClDate' and method 'onViewClicked'");
    target.mClDate = Utils.castView(view, R.id.cl_date, "field 'mClDate'", ConstraintLayout.class);
    viewDate = view;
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
    RemoteSdRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTxtDate = null;
    target.mClDate = null;

    viewDate.setOnClickListener(null);
    viewDate = null;
  }
}
