/*
 * Gives typed access to the dialog_lock_delay_level layout. It holds a title text view plus five
 * numbered text views and five numbered plain views, with each number from 1 to 5 appearing once
 * in each group. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves all eleven children in declaration order and throws on the first absent one, and only a
 * complete set reaches the private constructor. getRoot returns the ConstraintLayout that holds
 * them.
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

public final class DialogLockDelayLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields 1 to 5 are distinct members, not an array, so code that treats them alike has to name
   * each one.
   */
  @NonNull
  public final TextView txtDialogLockDelay1;

  @NonNull
  public final TextView txtDialogLockDelay2;

  @NonNull
  public final TextView txtDialogLockDelay3;

  @NonNull
  public final TextView txtDialogLockDelay4;

  @NonNull
  public final TextView txtDialogLockDelay5;

  @NonNull
  public final TextView txtDialogLockDelayTitle;

  /**
   * Held only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View viewDialogLockDelay1;

  @NonNull
  public final View viewDialogLockDelay2;

  @NonNull
  public final View viewDialogLockDelay3;

  @NonNull
  public final View viewDialogLockDelay4;

  @NonNull
  public final View viewDialogLockDelay5;

  /**
   * Every child parameter shares its type with at least four others, so a swapped argument in
   * bind's call would still compile. The order here must match that call.
   */
  private DialogLockDelayLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDialogLockDelay1, @NonNull TextView txtDialogLockDelay2,
      @NonNull TextView txtDialogLockDelay3, @NonNull TextView txtDialogLockDelay4,
      @NonNull TextView txtDialogLockDelay5, @NonNull TextView txtDialogLockDelayTitle,
      @NonNull View viewDialogLockDelay1, @NonNull View viewDialogLockDelay2,
      @NonNull View viewDialogLockDelay3, @NonNull View viewDialogLockDelay4,
      @NonNull View viewDialogLockDelay5) {
    this.rootView = rootView;
    this.txtDialogLockDelay1 = txtDialogLockDelay1;
    this.txtDialogLockDelay2 = txtDialogLockDelay2;
    this.txtDialogLockDelay3 = txtDialogLockDelay3;
    this.txtDialogLockDelay4 = txtDialogLockDelay4;
    this.txtDialogLockDelay5 = txtDialogLockDelay5;
    this.txtDialogLockDelayTitle = txtDialogLockDelayTitle;
    this.viewDialogLockDelay1 = viewDialogLockDelay1;
    this.viewDialogLockDelay2 = viewDialogLockDelay2;
    this.viewDialogLockDelay3 = viewDialogLockDelay3;
    this.viewDialogLockDelay4 = viewDialogLockDelay4;
    this.viewDialogLockDelay5 = viewDialogLockDelay5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back unattached and without parent-derived layout
   * params.
   */
  @NonNull
  public static DialogLockDelayLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockDelayLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_lock_delay_level, parent, false);
    // A true attachToParent requires a non-null parent, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockDelayLevelBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup below sets missingId first. A null result breaks out of this block to the throw
    // at its end, so the return inside is the only way out without an exception.
    missingId: {
      missingId = "txtDialogLockDelay1";
      TextView txtDialogLockDelay1 = rootView.findViewById(R.id.txt_dialog_lock_delay_1);
      if (txtDialogLockDelay1 == null) {
        break missingId;
      }

      missingId = "txtDialogLockDelay2";
      TextView txtDialogLockDelay2 = rootView.findViewById(R.id.txt_dialog_lock_delay_2);
      if (txtDialogLockDelay2 == null) {
        break missingId;
      }

      missingId = "txtDialogLockDelay3";
      TextView txtDialogLockDelay3 = rootView.findViewById(R.id.txt_dialog_lock_delay_3);
      if (txtDialogLockDelay3 == null) {
        break missingId;
      }

      missingId = "txtDialogLockDelay4";
      TextView txtDialogLockDelay4 = rootView.findViewById(R.id.txt_dialog_lock_delay_4);
      if (txtDialogLockDelay4 == null) {
        break missingId;
      }

      missingId = "txtDialogLockDelay5";
      TextView txtDialogLockDelay5 = rootView.findViewById(R.id.txt_dialog_lock_delay_5);
      if (txtDialogLockDelay5 == null) {
        break missingId;
      }

      missingId = "txtDialogLockDelayTitle";
      TextView txtDialogLockDelayTitle = rootView.findViewById(R.id.txt_dialog_lock_delay_title);
      if (txtDialogLockDelayTitle == null) {
        break missingId;
      }

      // The plain views are checked only after all six text views were found.
      missingId = "viewDialogLockDelay1";
      View viewDialogLockDelay1 = rootView.findViewById(R.id.view_dialog_lock_delay_1);
      if (viewDialogLockDelay1 == null) {
        break missingId;
      }

      missingId = "viewDialogLockDelay2";
      View viewDialogLockDelay2 = rootView.findViewById(R.id.view_dialog_lock_delay_2);
      if (viewDialogLockDelay2 == null) {
        break missingId;
      }

      missingId = "viewDialogLockDelay3";
      View viewDialogLockDelay3 = rootView.findViewById(R.id.view_dialog_lock_delay_3);
      if (viewDialogLockDelay3 == null) {
        break missingId;
      }

      missingId = "viewDialogLockDelay4";
      View viewDialogLockDelay4 = rootView.findViewById(R.id.view_dialog_lock_delay_4);
      if (viewDialogLockDelay4 == null) {
        break missingId;
      }

      missingId = "viewDialogLockDelay5";
      View viewDialogLockDelay5 = rootView.findViewById(R.id.view_dialog_lock_delay_5);
      if (viewDialogLockDelay5 == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups pass. A root of another type raises
      // ClassCastException instead of the missing-view error.
      return new DialogLockDelayLevelBinding((ConstraintLayout) rootView, txtDialogLockDelay1,
          txtDialogLockDelay2, txtDialogLockDelay3, txtDialogLockDelay4, txtDialogLockDelay5,
          txtDialogLockDelayTitle, viewDialogLockDelay1, viewDialogLockDelay2, viewDialogLockDelay3,
          viewDialogLockDelay4, viewDialogLockDelay5);
    }
    // Example: if view_dialog_lock_delay_3 is absent, the six text views and views 1 and 2 pass.
    // missingId is then viewDialogLockDelay3, and views 4 and 5 are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
