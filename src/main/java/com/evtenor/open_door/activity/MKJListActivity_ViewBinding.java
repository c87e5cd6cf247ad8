package com.evtenor.open_door.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.open_door.R;
import com.evtenor.open_door.view.CUSTOMVIEWNAME;

public class MKJListActivity_ViewBinding implements Unbinder {
  private MKJListActivity target;

  public MKJListActivity_ViewBinding(MKJListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MKJListActivity_ViewBinding(final MKJListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", CUSTOMVIEWNAME.class);
  }

  @Override
  public void unbind() {
    MKJListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recycleview = null;
  }
}
