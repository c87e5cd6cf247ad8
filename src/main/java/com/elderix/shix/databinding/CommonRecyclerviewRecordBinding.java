/*
 * Binds the common_recyclerview_record layout: the same rcy_common and tb_common_rcy ids resolved
 * by CommonRecyclerviewBinding, plus the btnBottomDelete and btnBottomSelectAll buttons. inflate
 * defers to bind, which resolves the four views in order and either returns a binding with all
 * fields set or throws naming the first absent view.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public final class CommonRecyclerviewRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottomDelete;

  @NonNull
  public final Button btnBottomSelectAll;

  @NonNull
  public final RecyclerView rcyCommon;

  @NonNull
  public final TitleBar tbCommonRcy;

  /**
   * Private; bind is the only caller, so each argument has already passed its null check.
   */
  private CommonRecyclerviewRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBottomDelete, @NonNull Button btnBottomSelectAll,
      @NonNull RecyclerView rcyCommon, @NonNull TitleBar tbCommonRcy) {
    this.rootView = rootView;
    this.btnBottomDelete = btnBottomDelete;
    this.btnBottomSelectAll = btnBottomSelectAll;
    this.rcyCommon = rcyCommon;
    this.tbCommonRcy = tbCommonRcy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerviewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerviewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the next step, so the inflater returns the layout root; parent, if given,
    // determines the layout params it receives.
    View root = inflater.inflate(R.layout.common_recyclerview_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerviewRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The two button lookups run first; a layout lacking btn_bottom_select_all and rcy_common
    // reports btnBottomSelectAll and never checks rcy_common.
    missingId: {
      id = R.id.btn_bottom_delete;
      Button btnBottomDelete = rootView.findViewById(id);
      if (btnBottomDelete == null) {
        missingId = "btnBottomDelete";
        break missingId;
      }

      id = R.id.btn_bottom_select_all;
      Button btnBottomSelectAll = rootView.findViewById(id);
      if (btnBottomSelectAll == null) {
        missingId = "btnBottomSelectAll";
        break missingId;
      }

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

      // Reached once all four are found; the root must be a ConstraintLayout or the cast throws.
      return new CommonRecyclerviewRecordBinding((ConstraintLayout) rootView, btnBottomDelete,
          btnBottomSelectAll, rcyCommon, tbCommonRcy);
    }
    // missingId always holds the first absent field name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
