/*
 * Connects `ThemeChangeFragment`'s preview image and theme list fields to views found by id in the
 * inflated layout, and clears them again in `unbind`.
 */
package com.evtenor.smt.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class ThemeChangeFragment_ViewBinding implements Unbinder {
  private ThemeChangeFragment target;

  @UiThread
  public ThemeChangeFragment_ViewBinding(ThemeChangeFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is absent or the view has the wrong type, so a
    // layout without these views fails here.
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.ivPreview, "field 'ivPreview'", ImageView.class);
    target.themeRecyclerView = Utils.findRequiredViewAsType(source, R.id.themeRecyclerView, "field 'themeRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeChangeFragment target = this.target;
    // A second `unbind` call throws, because the first call cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreview = null;
    target.themeRecyclerView = null;
  }
}
