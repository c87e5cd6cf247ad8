/*
 * Binds the RecyclerView and TitleBar of the common_recyclerview layout so a screen can reach them
 * as fields; inflate passes its new root to bind, which throws if either is missing.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public final class CommonRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcyCommon;

  @NonNull
  public final TitleBar tbCommonRcy;

  private CommonRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcyCommon, @NonNull TitleBar tbCommonRcy) {
    this.rootView = rootView;
    this.rcyCommon = rcyCommon;
    this.tbCommonRcy = tbCommonRcy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout's root is returned; a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.common_recyclerview, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // rcy_common is checked first, so a layout missing both views reports rcyCommon.
    missingId: {
      id = R.id.rcy_common;
      RecyclerView rcyCommon = rootView.findViewById(id);
      if (rcyCommon == null) {
        missingId = "rcyCommon";
        break missingId;
      }

      id = R.id.tb_common_rcy;
      TitleBar tbCommonRcy = rootView.findViewById(id);
      if (tbCommonRcy == null) {
        missingId = "tbCommonRcy";
        break missingId;
      }

      // Both views found; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new CommonRecyclerviewBinding((ConstraintLayout) rootView, rcyCommon, tbCommonRcy);
    }
    // Only reachable via break, which always sets missingId first; the message uses the field
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
