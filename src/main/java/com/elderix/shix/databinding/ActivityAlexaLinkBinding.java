/*
 * Binds the Alexa link screen's title bar and result text, under a ConstraintLayout root, to typed
 * fields. inflate creates the views and bind looks both up by ID. bind returns a binding only when
 * both are present.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public final class ActivityAlexaLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar tbAlexaLink;

  @NonNull
  public final TextView txtAlexaLinkResult;

  /**
   * Private so that only bind, after its checks, can create a binding.
   */
  private ActivityAlexaLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar tbAlexaLink, @NonNull TextView txtAlexaLinkResult) {
    this.rootView = rootView;
    this.tbAlexaLink = tbAlexaLink;
    this.txtAlexaLinkResult = txtAlexaLinkResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlexaLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlexaLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, which is what bind expects; attachment is
    // handled just below.
    View root = inflater.inflate(R.layout.activity_alexa_link, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlexaLinkBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingId;
    // With two lookups, a failure names either "tbAlexaLink" or "txtAlexaLinkResult", whichever is
    // found missing first.
    missingId: {
      missingId = "tbAlexaLink";
      TitleBar tbAlexaLink = rootView.findViewById(R.id.tb_alexa_link);
      if (tbAlexaLink == null) {
        break missingId;
      }

      missingId = "txtAlexaLinkResult";
      TextView txtAlexaLinkResult = rootView.findViewById(R.id.txt_alexa_link_result);
      if (txtAlexaLinkResult == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityAlexaLinkBinding((ConstraintLayout) rootView, tbAlexaLink,
          txtAlexaLinkResult);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
