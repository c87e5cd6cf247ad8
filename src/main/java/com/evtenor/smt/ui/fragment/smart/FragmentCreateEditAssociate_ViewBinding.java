package com.evtenor.smt.ui.fragment.smart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class FragmentCreateEditAssociate_ViewBinding implements Unbinder {
  private FragmentCreateEditAssociate target;

  private View viewDoEditName;

  private View viewGoCondition;

  private View viewGoControl;

  @UiThread
  public FragmentCreateEditAssociate_ViewBinding(final FragmentCreateEditAssociate target, View source) {
    this.target = target;

    target.tvNotAdd1 = Utils.findRequiredViewAsType(source, R.id.tvNotAdd1, "field 'tvNotAdd1'", View.class);
    target.tvNotAdd2 = Utils.findRequiredViewAsType(source, R.id.tvNotAdd2, "field 'tvNotAdd2'", View.class);
    View view = Utils.findRequiredView(source, R.id.doEditName, "method 'onClick'");
    viewDoEditName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goCondition, "method 'onClick'");
    viewGoCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goControl, "method 'onClick'");
    viewGoControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCreateEditAssociate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotAdd1 = null;
    target.tvNotAdd2 = null;

    viewDoEditName.setOnClickListener(null);
    viewDoEditName = null;
    viewGoCondition.setOnClickListener(null);
    viewGoCondition = null;
    viewGoControl.setOnClickListener(null);
    viewGoControl = null;
  }
}
