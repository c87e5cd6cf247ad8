/*
 * Binds the activity_privacy_policy layout: a ConstraintLayout root with yes and no buttons, a
 * title bar, a text view, a guideline and two plain divider views. Callers get the tree either
 * through inflate, which builds it from the layout resource and hands it on to bind, or by calling
 * bind on a tree they already have. bind finds the seven children by id in a fixed order and
 * stores them in final fields through the private constructor. The first missing child aborts
 * binding with an exception naming it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the bound layout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrivacyPolicyNo;

  @NonNull
  public final Button btnPrivacyPolicyYes;

  /**
   * A Guideline is looked up and required like any other child, so the layout must give it this
   * id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TitleBar tbPrivacyPolicy;

  @NonNull
  public final TextView txtPrivacyPolicy;

  /**
   * viewCenterLine and viewTopLine are held only as base View, so no subtype is required of them.
   */
  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final View viewTopLine;

  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPrivacyPolicyNo, @NonNull Button btnPrivacyPolicyYes,
      @NonNull Guideline guideline, @NonNull TitleBar tbPrivacyPolicy,
      @NonNull TextView txtPrivacyPolicy, @NonNull View viewCenterLine,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.btnPrivacyPolicyNo = btnPrivacyPolicyNo;
    this.btnPrivacyPolicyYes = btnPrivacyPolicyYes;
    this.guideline = guideline;
    this.tbPrivacyPolicy = tbPrivacyPolicy;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.viewCenterLine = viewCenterLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false gives the root the parent's layout
    // params. Attachment is done manually afterwards, which fails with an exception if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    String missingId;
    // The label lets any failed lookup skip straight to the throw. missingId still holds the field
    // name set just before that lookup. If view_center_line is missing, the message ends in
    // "viewCenterLine", and viewTopLine is left unchecked.
    missingId: {
      missingId = "btnPrivacyPolicyNo";
      Button btnPrivacyPolicyNo = rootView.findViewById(R.id.btn_privacy_policy_no);
      if (btnPrivacyPolicyNo == null) {
        break missingId;
      }

      missingId = "btnPrivacyPolicyYes";
      Button btnPrivacyPolicyYes = rootView.findViewById(R.id.btn_privacy_policy_yes);
      if (btnPrivacyPolicyYes == null) {
        break missingId;
      }

      missingId = "guideline";
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingId = "tbPrivacyPolicy";
      TitleBar tbPrivacyPolicy = rootView.findViewById(R.id.tb_privacy_policy);
      if (tbPrivacyPolicy == null) {
        break missingId;
      }

      missingId = "txtPrivacyPolicy";
      TextView txtPrivacyPolicy = rootView.findViewById(R.id.txt_privacy_policy);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      missingId = "viewCenterLine";
      View viewCenterLine = rootView.findViewById(R.id.view_center_line);
      if (viewCenterLine == null) {
        break missingId;
      }

      missingId = "viewTopLine";
      View viewTopLine = rootView.findViewById(R.id.view_top_line);
      if (viewTopLine == null) {
        break missingId;
      }

      // All seven children were found; the cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, btnPrivacyPolicyNo,
          btnPrivacyPolicyYes, guideline, tbPrivacyPolicy, txtPrivacyPolicy, viewCenterLine,
          viewTopLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
