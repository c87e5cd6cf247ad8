package com.evtenor.open_door.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.open_door.R;
import com.evtenor.open_door.view.CUSTOMVIEWNAME;

public class MonitorListActivity_ViewBinding implements Unbinder {
  private MonitorListActivity target;

  public MonitorListActivity_ViewBinding(MonitorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonitorListActivity_ViewBinding(final MonitorListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", CUSTOMVIEWNAME.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    MonitorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recycleview = null;
    target.tvMenu = null;
  }
}
