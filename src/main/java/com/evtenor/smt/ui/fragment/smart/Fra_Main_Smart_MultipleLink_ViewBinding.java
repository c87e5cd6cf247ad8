package com.evtenor.smt.ui.fragment.smart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Fra_Main_Smart_MultipleLink_ViewBinding implements Unbinder {
  private Fra_Main_Smart_MultipleLink target;

  @UiThread
  public Fra_Main_Smart_MultipleLink_ViewBinding(Fra_Main_Smart_MultipleLink target, View source) {
    this.target = target;

    target.tvMyLink = Utils.findRequiredViewAsType(source, R.id.tvMyLink, "field 'tvMyLink'", TextView.class);
    target.tvMyRelated = Utils.findRequiredViewAsType(source, R.id.tvMyRelated, "field 'tvMyRelated'", TextView.class);
    target.myRelatedRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRelatedRecyclerView, "field 'myRelatedRecyclerView'", RecyclerView.class);
    target.myLinkRecyclerView = Utils.findRequiredViewAsType(source, R.id.myLinkRecyclerView, "field 'myLinkRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fra_Main_Smart_MultipleLink target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyLink = null;
    target.tvMyRelated = null;
    target.myRelatedRecyclerView = null;
    target.myLinkRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
