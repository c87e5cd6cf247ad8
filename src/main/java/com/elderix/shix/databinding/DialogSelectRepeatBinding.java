/*
 * Binds the repeat selection dialog: bind wraps the title bar found under cl_title_root in a
 * nested DialogSelectTitleBinding and looks up the RecyclerView rcy_repeat. It returns both,
 * together with the LinearLayout root, or throws a NullPointerException naming the first one
 * missing.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class DialogSelectRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogSelectTitleBinding clTitleRoot;

  @NonNull
  public final RecyclerView rcyRepeat;

  private DialogSelectRepeatBinding(@NonNull LinearLayout rootView,
      @NonNull DialogSelectTitleBinding clTitleRoot, @NonNull RecyclerView rcyRepeat) {
    this.rootView = rootView;
    this.clTitleRoot = clTitleRoot;
    this.rcyRepeat = rcyRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the freshly inflated root to bind, so inflate fails in the same way bind does when the
    // layout lacks a required view.
    return bind(root);
  }

  @NonNull
  public static DialogSelectRepeatBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "clTitleRoot";
      View clTitleRoot = rootView.findViewById(R.id.cl_title_root);
      if (clTitleRoot == null) {
        break missingId;
      }
      // Runs only once the title view exists; if it lacks txt_cancel or txt_confirm, the nested
      // bind throws first, naming that field, and rcy_repeat is never looked up.
      DialogSelectTitleBinding binding_clTitleRoot = DialogSelectTitleBinding.bind(clTitleRoot);

      missingId = "rcyRepeat";
      RecyclerView rcyRepeat = (RecyclerView) rootView.findViewById(R.id.rcy_repeat);
      if (rcyRepeat == null) {
        break missingId;
      }

      // Needs the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new DialogSelectRepeatBinding((LinearLayout) rootView, binding_clTitleRoot, rcyRepeat);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
