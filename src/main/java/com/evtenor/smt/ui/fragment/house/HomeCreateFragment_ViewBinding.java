package com.evtenor.smt.ui.fragment.house;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class HomeCreateFragment_ViewBinding implements Unbinder {
  private HomeCreateFragment target;

  private View selectTimeZoneView;

  @UiThread
  public HomeCreateFragment_ViewBinding(final HomeCreateFragment target, View source) {
    this.target = target;

    View view;
    target.etHomeName = Utils.findRequiredViewAsType(source, R.id.etHomeName, "field 'etHomeName'", EditText.class);
    target.tvTimeZone = Utils.findRequiredViewAsType(source, R.id.tvTimeZone, "field 'tvTimeZone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectTimeZone, "method 'onClick'");
    selectTimeZoneView = view;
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
    HomeCreateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHomeName = null;
    target.tvTimeZone = null;

    selectTimeZoneView.setOnClickListener(null);
    selectTimeZoneView = null;
  }
}
