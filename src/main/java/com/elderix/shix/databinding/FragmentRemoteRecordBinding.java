/*
 * Wraps the fragment_remote_record layout in a ViewBinding whose final fields reach two buttons, a
 * nested ConstraintLayout, a RecyclerView and a TextView. Inflation goes through the
 * three-argument inflate into bind. bind resolves each id in a fixed order and stops at the first
 * that is absent; otherwise it passes all five views plus the root to the private constructor.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class FragmentRemoteRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottomDelete;

  @NonNull
  public final Button btnBottomSelectAll;

  /**
   * A second ConstraintLayout inside the tree, separate from rootView and found by the
   * cl_date_parent id.
   */
  @NonNull
  public final ConstraintLayout clDateParent;

  @NonNull
  public final RecyclerView rcyLocalRecord;

  @NonNull
  public final TextView txtDate;

  private FragmentRemoteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBottomDelete, @NonNull Button btnBottomSelectAll,
      @NonNull ConstraintLayout clDateParent, @NonNull RecyclerView rcyLocalRecord,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.btnBottomDelete = btnBottomDelete;
    this.btnBottomSelectAll = btnBottomSelectAll;
    this.clDateParent = clDateParent;
    this.rcyLocalRecord = rcyLocalRecord;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so only layout params come from it. Attaching
    // happens in the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_remote_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the view about to be looked up, and breaking out of the block on null skips
    // construction and throws with that name. For example, with cl_date_parent absent the message
    // ends in "clDateParent", even though both buttons were found.
    missingId: {
      missingId = "btnBottomDelete";
      Button btnBottomDelete = (Button) rootView.findViewById(R.id.btn_bottom_delete);
      if (btnBottomDelete == null) {
        break missingId;
      }

      missingId = "btnBottomSelectAll";
      Button btnBottomSelectAll = (Button) rootView.findViewById(R.id.btn_bottom_select_all);
      if (btnBottomSelectAll == null) {
        break missingId;
      }

      missingId = "clDateParent";
      ConstraintLayout clDateParent = (ConstraintLayout) rootView.findViewById(R.id.cl_date_parent);
      if (clDateParent == null) {
        break missingId;
      }

      missingId = "rcyLocalRecord";
      RecyclerView rcyLocalRecord = (RecyclerView) rootView.findViewById(R.id.rcy_local_record);
      if (rcyLocalRecord == null) {
        break missingId;
      }

      missingId = "txtDate";
      TextView txtDate = (TextView) rootView.findViewById(R.id.txt_date);
      if (txtDate == null) {
        break missingId;
      }

      // Every cast, including the root's, throws ClassCastException if the layout uses a different
      // view type for that id.
      return new FragmentRemoteRecordBinding((ConstraintLayout) rootView, btnBottomDelete,
          btnBottomSelectAll, clDateParent, rcyLocalRecord, txtDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
