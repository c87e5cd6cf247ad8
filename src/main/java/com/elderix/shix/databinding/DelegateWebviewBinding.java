/*
 * Binds the delegate_webview layout's FrameLayout, ProgressBar and TitleBar to public final
 * fields. Both inflate overloads pass the inflated root to bind, which looks the three views up in
 * order and returns a populated binding or throws naming the first one it could not find.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public final class DelegateWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCommonWebParent;

  @NonNull
  public final ProgressBar pbCommonWebProgress;

  @NonNull
  public final TitleBar tbCommonWeb;

  private DelegateWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCommonWebParent, @NonNull ProgressBar pbCommonWebProgress,
      @NonNull TitleBar tbCommonWeb) {
    this.rootView = rootView;
    this.flCommonWebParent = flCommonWebParent;
    this.pbCommonWebProgress = pbCommonWebProgress;
    this.tbCommonWeb = tbCommonWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the inflated root; attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.delegate_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateWebviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Order of checks fixes the message: if fl_common_web_parent exists but pb_common_web_progress
    // does not, the exception ends in pbCommonWebProgress and tb_common_web is not searched.
    missingId: {
      id = R.id.fl_common_web_parent;
      FrameLayout flCommonWebParent = rootView.findViewById(id);
      if (flCommonWebParent == null) {
        missingId = "flCommonWebParent";
        break missingId;
      }

      id = R.id.pb_common_web_progress;
      ProgressBar pbCommonWebProgress = rootView.findViewById(id);
      if (pbCommonWebProgress == null) {
        missingId = "pbCommonWebProgress";
        break missingId;
      }

      id = R.id.tb_common_web;
      TitleBar tbCommonWeb = rootView.findViewById(id);
      if (tbCommonWeb == null) {
        missingId = "tbCommonWeb";
        break missingId;
      }

      // All three found; the root must be a ConstraintLayout for the cast to succeed.
      return new DelegateWebviewBinding((ConstraintLayout) rootView, flCommonWebParent,
          pbCommonWebProgress, tbCommonWeb);
    }
    // missingId is assigned before every break, so it is set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
