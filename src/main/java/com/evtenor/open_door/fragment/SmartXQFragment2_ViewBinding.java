package com.evtenor.open_door.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.open_door.R;
import com.youth.banner.Banner;

public class SmartXQFragment2_ViewBinding implements Unbinder {
  private SmartXQFragment2 target;

  public SmartXQFragment2_ViewBinding(final SmartXQFragment2 target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.fragmentClick = Utils.findRequiredViewAsType(source, R.id.fragment_click, "field 'fragmentClick'", TextView.class);
    target.linear_no_data = Utils.findRequiredViewAsType(source, R.id.linear_no_data, "field 'linear_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SmartXQFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.banner = null;
    target.fragmentClick = null;
    target.linear_no_data = null;
  }
}
