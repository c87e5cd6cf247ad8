package com.evtenor.smt.ui.activity.room;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class RoomEditActivity_ViewBinding implements Unbinder {
  private RoomEditActivity target;

  private View btnDeleteView;
  private View doEditRoomNameView;
  private View goDevcieManagerView;

  @UiThread
  public RoomEditActivity_ViewBinding(final RoomEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvDevCount = Utils.findRequiredViewAsType(source, R.id.tvDevCount, "field 'tvDevCount'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doEditRoomName, "method 'onClick'");
    doEditRoomNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goDevcieManager, "method 'onClick'");
    goDevcieManagerView = view;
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
    RoomEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevCount = null;
    target.tvRoomName = null;
    target.btnDelete = null;

    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    doEditRoomNameView.setOnClickListener(null);
    doEditRoomNameView = null;
    goDevcieManagerView.setOnClickListener(null);
    goDevcieManagerView = null;
  }
}
