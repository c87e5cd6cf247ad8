/*
 * Exposes the fragment_local_record layout as a ViewBinding with typed fields for its two buttons
 * and its RecyclerView. Both inflate overloads feed the inflated tree into bind. bind looks up the
 * three ids in order and constructs the binding only when all are present, otherwise throwing with
 * the name of the first one not found.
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

public final class FragmentLocalRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottomDelete;

  @NonNull
  public final Button btnBottomSelectAll;

  @NonNull
  public final RecyclerView rcyLocalRecord;

  private FragmentLocalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBottomDelete, @NonNull Button btnBottomSelectAll,
      @NonNull RecyclerView rcyLocalRecord) {
    this.rootView = rootView;
    this.btnBottomDelete = btnBottomDelete;
    this.btnBottomSelectAll = btnBottomSelectAll;
    this.rcyLocalRecord = rcyLocalRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to LayoutInflater. The parent only supplies layout params
    // and addView attaches afterwards, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_local_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block turns any null lookup into a break to the throw, with missingId already
    // naming that view. For example, a tree without rcy_local_record gives "Missing required view
    // with ID: rcyLocalRecord".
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

      missingId = "rcyLocalRecord";
      RecyclerView rcyLocalRecord = (RecyclerView) rootView.findViewById(R.id.rcy_local_record);
      if (rcyLocalRecord == null) {
        break missingId;
      }

      // The root cast requires bind to receive a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentLocalRecordBinding((ConstraintLayout) rootView, btnBottomDelete,
          btnBottomSelectAll, rcyLocalRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
