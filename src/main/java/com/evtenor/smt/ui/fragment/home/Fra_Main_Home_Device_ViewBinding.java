package com.evtenor.smt.ui.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the device list and its pull-to-refresh frame of Fra_Main_Home_Device by id.
 */
public class Fra_Main_Home_Device_ViewBinding implements Unbinder {
  private Fra_Main_Home_Device target;

  @UiThread
  public Fra_Main_Home_Device_ViewBinding(Fra_Main_Home_Device target, View source) {
    this.target = target;

    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvDevices, "field 'deviceRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fra_Main_Home_Device target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
