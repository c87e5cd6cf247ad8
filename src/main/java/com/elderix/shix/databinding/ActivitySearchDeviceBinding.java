/*
 * Binds the activity_search_device layout, whose ConstraintLayout root holds a RecyclerView, a
 * title bar and a text view. inflate creates the views and passes the root to bind. bind looks up
 * the three children by ID and returns a binding only when all of them exist, and otherwise throws
 * NullPointerException naming the first missing field.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public final class ActivitySearchDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcySearch;

  @NonNull
  public final TitleBar tbSearch;

  @NonNull
  public final TextView txtSearchEmpty;

  /**
   * Private; bind is the only caller, so all three fields are non-null once constructed.
   */
  private ActivitySearchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcySearch, @NonNull TitleBar tbSearch,
      @NonNull TextView txtSearchEmpty) {
    this.rootView = rootView;
    this.rcySearch = rcySearch;
    this.tbSearch = tbSearch;
    this.txtSearchEmpty = txtSearchEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching. A non-null parent still supplies the root's layout params, and
   * attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the RecyclerView, then the title bar, then the text view. missingId is set before each
   * lookup, so a null result breaks out with that name.
   */
  @NonNull
  public static ActivitySearchDeviceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rcy_search;
      missingId = "rcySearch";
      RecyclerView rcySearch = rootView.findViewById(id);
      if (rcySearch == null) {
        break missingId;
      }

      id = R.id.tb_search;
      missingId = "tbSearch";
      TitleBar tbSearch = rootView.findViewById(id);
      if (tbSearch == null) {
        break missingId;
      }

      // The last check: a layout that has the first two views but lacks this one fails with
      // "Missing required view with ID: txtSearchEmpty".
      id = R.id.txt_search_empty;
      missingId = "txtSearchEmpty";
      TextView txtSearchEmpty = rootView.findViewById(id);
      if (txtSearchEmpty == null) {
        break missingId;
      }

      // Requires the root passed in to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivitySearchDeviceBinding((ConstraintLayout) rootView, rcySearch, tbSearch,
          txtSearchEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
