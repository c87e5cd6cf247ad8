package com.brivaza.smarthome.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.open_door.R;

/**
 * Binds ivBack and recycleview from the layout. unbind() clears the fields again.
 */
public class lockInfoActivity_ViewBinding implements Unbinder {
  private lockInfoActivity target;

  @UiThread
  public lockInfoActivity_ViewBinding(lockInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public lockInfoActivity_ViewBinding(lockInfoActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    lockInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recycleview = null;
  }
}
