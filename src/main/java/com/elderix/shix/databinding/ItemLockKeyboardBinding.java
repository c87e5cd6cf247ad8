/*
 * Binds the twelve buttons of the item_lock_keyboard layout, ten digit keys plus delete and reset,
 * to final fields on a wrapper whose root is a ConstraintLayout. Inflating creates the tree and
 * passes it to bind, which resolves the buttons in a fixed order: digits 0 to 9, then delete, then
 * reset. The first button not found ends the search with a NullPointerException carrying its field
 * name, so a constructed binding always has all twelve references.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class ItemLockKeyboardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The digit fields btnKeyboard0 to btnKeyboard9 map one-to-one to ids btn_keyboard_0 to
   * btn_keyboard_9 in bind.
   */
  @NonNull
  public final Button btnKeyboard0;

  @NonNull
  public final Button btnKeyboard1;

  @NonNull
  public final Button btnKeyboard2;

  @NonNull
  public final Button btnKeyboard3;

  @NonNull
  public final Button btnKeyboard4;

  @NonNull
  public final Button btnKeyboard5;

  @NonNull
  public final Button btnKeyboard6;

  @NonNull
  public final Button btnKeyboard7;

  @NonNull
  public final Button btnKeyboard8;

  @NonNull
  public final Button btnKeyboard9;

  @NonNull
  public final Button btnKeyboardDelete;

  @NonNull
  public final Button btnKeyboardReset;

  /**
   * Private, so every instance is built by bind after all twelve lookups succeed. The argument
   * order here must match the call in bind: all twelve button parameters share the Button type, so
   * a swap would still compile and silently wire the wrong key.
   */
  private ItemLockKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnKeyboard0, @NonNull Button btnKeyboard1, @NonNull Button btnKeyboard2,
      @NonNull Button btnKeyboard3, @NonNull Button btnKeyboard4, @NonNull Button btnKeyboard5,
      @NonNull Button btnKeyboard6, @NonNull Button btnKeyboard7, @NonNull Button btnKeyboard8,
      @NonNull Button btnKeyboard9, @NonNull Button btnKeyboardDelete,
      @NonNull Button btnKeyboardReset) {
    this.rootView = rootView;
    this.btnKeyboard0 = btnKeyboard0;
    this.btnKeyboard1 = btnKeyboard1;
    this.btnKeyboard2 = btnKeyboard2;
    this.btnKeyboard3 = btnKeyboard3;
    this.btnKeyboard4 = btnKeyboard4;
    this.btnKeyboard5 = btnKeyboard5;
    this.btnKeyboard6 = btnKeyboard6;
    this.btnKeyboard7 = btnKeyboard7;
    this.btnKeyboard8 = btnKeyboard8;
    this.btnKeyboard9 = btnKeyboard9;
    this.btnKeyboardDelete = btnKeyboardDelete;
    this.btnKeyboardReset = btnKeyboardReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added by hand,
    // which requires a non-null parent; otherwise addView throws.
    View root = inflater.inflate(R.layout.item_lock_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockKeyboardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still names the button that was not
    // found.
    String missingId;
    missingId: {
      missingId = "btnKeyboard0";
      // Each step sets missingId first, then searches rootView and its subtree, then casts to
      // Button. A view with this id that is not a Button throws ClassCastException rather than the
      // missing-view error.
      Button btnKeyboard0 = (Button) rootView.findViewById(R.id.btn_keyboard_0);
      if (btnKeyboard0 == null) {
        break missingId;
      }

      missingId = "btnKeyboard1";
      Button btnKeyboard1 = (Button) rootView.findViewById(R.id.btn_keyboard_1);
      if (btnKeyboard1 == null) {
        break missingId;
      }

      missingId = "btnKeyboard2";
      Button btnKeyboard2 = (Button) rootView.findViewById(R.id.btn_keyboard_2);
      if (btnKeyboard2 == null) {
        break missingId;
      }

      missingId = "btnKeyboard3";
      Button btnKeyboard3 = (Button) rootView.findViewById(R.id.btn_keyboard_3);
      if (btnKeyboard3 == null) {
        break missingId;
      }

      missingId = "btnKeyboard4";
      Button btnKeyboard4 = (Button) rootView.findViewById(R.id.btn_keyboard_4);
      if (btnKeyboard4 == null) {
        break missingId;
      }

      missingId = "btnKeyboard5";
      Button btnKeyboard5 = (Button) rootView.findViewById(R.id.btn_keyboard_5);
      if (btnKeyboard5 == null) {
        break missingId;
      }

      missingId = "btnKeyboard6";
      Button btnKeyboard6 = (Button) rootView.findViewById(R.id.btn_keyboard_6);
      if (btnKeyboard6 == null) {
        break missingId;
      }

      missingId = "btnKeyboard7";
      Button btnKeyboard7 = (Button) rootView.findViewById(R.id.btn_keyboard_7);
      if (btnKeyboard7 == null) {
        break missingId;
      }

      missingId = "btnKeyboard8";
      Button btnKeyboard8 = (Button) rootView.findViewById(R.id.btn_keyboard_8);
      if (btnKeyboard8 == null) {
        break missingId;
      }

      missingId = "btnKeyboard9";
      Button btnKeyboard9 = (Button) rootView.findViewById(R.id.btn_keyboard_9);
      if (btnKeyboard9 == null) {
        break missingId;
      }

      missingId = "btnKeyboardDelete";
      Button btnKeyboardDelete = (Button) rootView.findViewById(R.id.btn_keyboard_delete);
      if (btnKeyboardDelete == null) {
        break missingId;
      }

      missingId = "btnKeyboardReset";
      Button btnKeyboardReset = (Button) rootView.findViewById(R.id.btn_keyboard_reset);
      if (btnKeyboardReset == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout. Arguments follow the
      // constructor order: digits, delete, then reset.
      return new ItemLockKeyboardBinding((ConstraintLayout) rootView, btnKeyboard0, btnKeyboard1,
          btnKeyboard2, btnKeyboard3, btnKeyboard4, btnKeyboard5, btnKeyboard6, btnKeyboard7,
          btnKeyboard8, btnKeyboard9, btnKeyboardDelete, btnKeyboardReset);
    }
    // For example, if btn_keyboard_5 is missing, buttons 0 to 4 resolve and the message reads
    // "Missing required view with ID: btnKeyboard5"; keys 6 to 9, delete and reset are never
    // searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
