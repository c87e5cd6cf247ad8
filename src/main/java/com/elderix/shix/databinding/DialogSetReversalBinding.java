/*
 * Maps the dialog_set_reversal layout to typed fields: two SettingItemView rows, a title TextView
 * and a divider View under a ScrollView root. inflate builds the view tree and passes its root to
 * bind, which finds each child by ID and constructs the binding only after all four are present,
 * so no field is ever null.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.elderix.shix.widget.SettingItemView;

public final class DialogSetReversalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SettingItemView stiReversalLeftRight;

  @NonNull
  public final SettingItemView stiReversalUpDown;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final View viewTitleLine;

  private DialogSetReversalBinding(@NonNull ScrollView rootView,
      @NonNull SettingItemView stiReversalLeftRight, @NonNull SettingItemView stiReversalUpDown,
      @NonNull TextView txtDialogTitle, @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.stiReversalLeftRight = stiReversalLeftRight;
    this.stiReversalUpDown = stiReversalUpDown;
    this.txtDialogTitle = txtDialogTitle;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetReversalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetReversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the inflated root as the return value, while parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.dialog_set_reversal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetReversalBinding bind(@NonNull View rootView) {
    String missingId;
    // The first lookup to return null ends the block with missingId naming that field; e.g. a
    // missing sti_reversal_up_down yields "Missing required view with ID: stiReversalUpDown".
    missingId: {
      missingId = "stiReversalLeftRight";
      SettingItemView stiReversalLeftRight = rootView.findViewById(R.id.sti_reversal_left_right);
      if (stiReversalLeftRight == null) {
        break missingId;
      }

      missingId = "stiReversalUpDown";
      SettingItemView stiReversalUpDown = rootView.findViewById(R.id.sti_reversal_up_down);
      if (stiReversalUpDown == null) {
        break missingId;
      }

      missingId = "txtDialogTitle";
      TextView txtDialogTitle = rootView.findViewById(R.id.txt_dialog_title);
      if (txtDialogTitle == null) {
        break missingId;
      }

      missingId = "viewTitleLine";
      View viewTitleLine = rootView.findViewById(R.id.view_title_line);
      if (viewTitleLine == null) {
        break missingId;
      }

      // Casting the root to ScrollView happens only here, after the children are found, and throws
      // ClassCastException for any other root type.
      return new DialogSetReversalBinding((ScrollView) rootView, stiReversalLeftRight,
          stiReversalUpDown, txtDialogTitle, viewTitleLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
