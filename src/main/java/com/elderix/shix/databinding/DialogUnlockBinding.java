/*
 * Binds the dialog_unlock layout, a RelativeLayout with fourteen Buttons, one EditText and two
 * TextViews, to typed public fields. Callers go through inflate, which delegates to bind, or hand
 * an inflated tree to bind directly. bind resolves all seventeen views before the private
 * constructor runs, so a bound instance never carries a null field.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class DialogUnlockBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; it is not exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUnlockCancel;

  @NonNull
  public final Button btnUnlockOpen;

  /**
   * Digit buttons button0 through button9 map one to one onto ids button_0 through button_9, with
   * the field number matching the id suffix.
   */
  @NonNull
  public final Button button0;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonReset;

  /**
   * The EditText is the one editable view in the binding; the other sixteen fields are Buttons and
   * TextViews.
   */
  @NonNull
  public final EditText edUnlockInput;

  @NonNull
  public final TextView txtUnlockHint;

  @NonNull
  public final TextView txtUnlockTitle;

  /**
   * Private, so bind is the single entry point. Its seventeen arguments must follow the field
   * order exactly, because most share the Button type and a swap would still compile.
   */
  private DialogUnlockBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUnlockCancel,
      @NonNull Button btnUnlockOpen, @NonNull Button button0, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull Button button4,
      @NonNull Button button5, @NonNull Button button6, @NonNull Button button7,
      @NonNull Button button8, @NonNull Button button9, @NonNull Button buttonDelete,
      @NonNull Button buttonReset, @NonNull EditText edUnlockInput, @NonNull TextView txtUnlockHint,
      @NonNull TextView txtUnlockTitle) {
    this.rootView = rootView;
    this.btnUnlockCancel = btnUnlockCancel;
    this.btnUnlockOpen = btnUnlockOpen;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonDelete = buttonDelete;
    this.buttonReset = buttonReset;
    this.edUnlockInput = edUnlockInput;
    this.txtUnlockHint = txtUnlockHint;
    this.txtUnlockTitle = txtUnlockTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the root itself for bind. When attachToParent is true,
    // addView runs afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so the first missing view is reported by name.
    String missingId;
    // The end of this block is reached only through a break, since the success path returns;
    // missingId then names the lookup that failed.
    missingId: {
      missingId = "btnUnlockCancel";
      Button btnUnlockCancel = rootView.findViewById(R.id.btn_unlock_cancel);
      if (btnUnlockCancel == null) {
        break missingId;
      }

      missingId = "btnUnlockOpen";
      Button btnUnlockOpen = rootView.findViewById(R.id.btn_unlock_open);
      if (btnUnlockOpen == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so each digit button may sit at any
      // depth in the layout.
      missingId = "button0";
      Button button0 = rootView.findViewById(R.id.button_0);
      if (button0 == null) {
        break missingId;
      }

      missingId = "button1";
      Button button1 = rootView.findViewById(R.id.button_1);
      if (button1 == null) {
        break missingId;
      }

      missingId = "button2";
      Button button2 = rootView.findViewById(R.id.button_2);
      if (button2 == null) {
        break missingId;
      }

      missingId = "button3";
      Button button3 = rootView.findViewById(R.id.button_3);
      if (button3 == null) {
        break missingId;
      }

      missingId = "button4";
      Button button4 = rootView.findViewById(R.id.button_4);
      if (button4 == null) {
        break missingId;
      }

      missingId = "button5";
      Button button5 = rootView.findViewById(R.id.button_5);
      if (button5 == null) {
        break missingId;
      }

      missingId = "button6";
      Button button6 = rootView.findViewById(R.id.button_6);
      if (button6 == null) {
        break missingId;
      }

      missingId = "button7";
      Button button7 = rootView.findViewById(R.id.button_7);
      if (button7 == null) {
        break missingId;
      }

      missingId = "button8";
      Button button8 = rootView.findViewById(R.id.button_8);
      if (button8 == null) {
        break missingId;
      }

      missingId = "button9";
      Button button9 = rootView.findViewById(R.id.button_9);
      if (button9 == null) {
        break missingId;
      }

      missingId = "buttonDelete";
      Button buttonDelete = rootView.findViewById(R.id.button_delete);
      if (buttonDelete == null) {
        break missingId;
      }

      missingId = "buttonReset";
      Button buttonReset = rootView.findViewById(R.id.button_reset);
      if (buttonReset == null) {
        break missingId;
      }

      missingId = "edUnlockInput";
      EditText edUnlockInput = rootView.findViewById(R.id.ed_unlock_input);
      if (edUnlockInput == null) {
        break missingId;
      }

      missingId = "txtUnlockHint";
      TextView txtUnlockHint = rootView.findViewById(R.id.txt_unlock_hint);
      if (txtUnlockHint == null) {
        break missingId;
      }

      missingId = "txtUnlockTitle";
      TextView txtUnlockTitle = rootView.findViewById(R.id.txt_unlock_title);
      if (txtUnlockTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast waits until every lookup has passed, so a root of another type
      // surfaces as ClassCastException.
      return new DialogUnlockBinding((RelativeLayout) rootView, btnUnlockCancel, btnUnlockOpen,
          button0, button1, button2, button3, button4, button5, button6, button7, button8, button9,
          buttonDelete, buttonReset, edUnlockInput, txtUnlockHint, txtUnlockTitle);
    }
    // A layout missing both button_reset and txt_unlock_title fails with a message ending in
    // buttonReset, because buttonReset is looked up earlier and the search stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
