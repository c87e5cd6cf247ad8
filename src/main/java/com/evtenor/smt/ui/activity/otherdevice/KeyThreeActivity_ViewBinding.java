package com.evtenor.smt.ui.activity.otherdevice;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class KeyThreeActivity_ViewBinding implements Unbinder {
  private KeyThreeActivity target;

  private View cbKey3LeftView;

  private View cbKey3MidView;

  private View cbKey3RightView;

  @UiThread
  public KeyThreeActivity_ViewBinding(KeyThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyThreeActivity_ViewBinding(final KeyThreeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cbKey3Left, "method 'onCheckedChanged'");
    cbKey3LeftView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbKey3Mid, "method 'onCheckedChanged'");
    cbKey3MidView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbKey3Right, "method 'onCheckedChanged'");
    cbKey3RightView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((CompoundButton) cbKey3LeftView).setOnCheckedChangeListener(null);
    cbKey3LeftView = null;
    ((CompoundButton) cbKey3MidView).setOnCheckedChangeListener(null);
    cbKey3MidView = null;
    ((CompoundButton) cbKey3RightView).setOnCheckedChangeListener(null);
    cbKey3RightView = null;
  }
}
