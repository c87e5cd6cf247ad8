package com.evtenor.smt.ui.fragment.smart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Fra_Main_Smart_Automation_ViewBinding implements Unbinder {
  private Fra_Main_Smart_Automation target;

  @UiThread
  public Fra_Main_Smart_Automation_ViewBinding(Fra_Main_Smart_Automation target, View source) {
    this.target = target;

    target.myAutoRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_auto_easyRecyclerView, "field 'myAutoRecyclerView'", EasyRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvMyAuto = Utils.findRequiredViewAsType(source, R.id.tv_my_auto, "field 'tvMyAuto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fra_Main_Smart_Automation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAutoRecyclerView = null;
    target.smartRefreshLayout = null;
    target.tvMyAuto = null;
  }
}
