package com.evtenor.smt.ui.fragment.security;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.NoSlidingViewPager;

public class Fra_Main_Home_Security_ViewBinding implements Unbinder {
  private Fra_Main_Home_Security target;

  @UiThread
  public Fra_Main_Home_Security_ViewBinding(Fra_Main_Home_Security target, View source) {
    this.target = target;

    target.t1 = Utils.findRequiredViewAsType(source, R.id.t_1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t_2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t_3, "field 't3'", TextView.class);
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v_1, "field 'v1'", View.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v_2, "field 'v2'", View.class);
    target.startfragsContainer = Utils.findRequiredViewAsType(source, R.id.fragsContainer, "field 'startfragsContainer'", NoSlidingViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fra_Main_Home_Security target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.v1 = null;
    target.v2 = null;
    target.startfragsContainer = null;
  }
}
