/*
 * Binds the views of the popup_edit_pwd layout to final public fields. The layout holds the same
 * buttons, title views and first text field as the create popup, plus two more EditText fields.
 * inflate builds the tree from that layout and hands its root to bind. bind looks up every
 * required child in field order, builds the holder only when all of them are found, and otherwise
 * throws an exception naming the first absent field. The root is cast to RelativeLayout, and
 * getRoot returns that same object.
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

/**
 * Only bind creates instances. Once created, no field can change, so a holder stays tied to the
 * tree it was bound to.
 */
public final class PopupEditPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final Button buttonDelet;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Button popupCreateGroupCancel;

  @NonNull
  public final Button popupCreateGroupCreate;

  /**
   * popupCreateGroupEdittextPass, Pass2 and Pass3 are all EditText fields, bound to the ids
   * popup_create_group_edittext_pass, pass2 and pass3. This class never reads or writes their
   * text.
   */
  @NonNull
  public final EditText popupCreateGroupEdittextPass;

  @NonNull
  public final EditText popupCreateGroupEdittextPass2;

  @NonNull
  public final EditText popupCreateGroupEdittextPass3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleShow;

  /**
   * The arguments are positional, and there are three EditTexts of the same type in a row.
   * Reordering them still compiles but puts each view in the wrong field.
   */
  private PopupEditPwdBinding(@NonNull RelativeLayout rootView, @NonNull Button button0,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button button4, @NonNull Button button5, @NonNull Button button6,
      @NonNull Button button7, @NonNull Button button8, @NonNull Button button9,
      @NonNull Button buttonDelet, @NonNull Button buttonReset,
      @NonNull Button popupCreateGroupCancel, @NonNull Button popupCreateGroupCreate,
      @NonNull EditText popupCreateGroupEdittextPass, @NonNull EditText popupCreateGroupEdittextPass2,
      @NonNull EditText popupCreateGroupEdittextPass3, @NonNull TextView title,
      @NonNull TextView titleShow) {
    this.rootView = rootView;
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
    this.buttonDelet = buttonDelet;
    this.buttonReset = buttonReset;
    this.popupCreateGroupCancel = popupCreateGroupCancel;
    this.popupCreateGroupCreate = popupCreateGroupCreate;
    this.popupCreateGroupEdittextPass = popupCreateGroupEdittextPass;
    this.popupCreateGroupEdittextPass2 = popupCreateGroupEdittextPass2;
    this.popupCreateGroupEdittextPass3 = popupCreateGroupEdittextPass3;
    this.title = title;
    this.titleShow = titleShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and comes
    // back detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the returned view is this
    // layout's root. A non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.popup_edit_pwd, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root that was inflated elsewhere from this layout. Nothing here checks which
   * layout the tree came from; only the ids and view types matter.
   */
  @NonNull
  public static PopupEditPwdBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    // Each null result breaks out of this block with missingId naming that field. Falling out of
    // the block therefore always means a lookup failed, and success returns from inside.
    missingId: {
      missingId = "button0";
      // R.id values are app-wide, so these ids are the same constants the create popup uses. Each
      // lookup still searches only within this rootView and its descendants.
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

      missingId = "buttonDelet";
      Button buttonDelet = rootView.findViewById(R.id.button_delet);
      if (buttonDelet == null) {
        break missingId;
      }

      missingId = "buttonReset";
      Button buttonReset = rootView.findViewById(R.id.button_reset);
      if (buttonReset == null) {
        break missingId;
      }

      missingId = "popupCreateGroupCancel";
      Button popupCreateGroupCancel = rootView.findViewById(R.id.popup_create_group_cancel);
      if (popupCreateGroupCancel == null) {
        break missingId;
      }

      missingId = "popupCreateGroupCreate";
      Button popupCreateGroupCreate = rootView.findViewById(R.id.popup_create_group_create);
      if (popupCreateGroupCreate == null) {
        break missingId;
      }

      missingId = "popupCreateGroupEdittextPass";
      EditText popupCreateGroupEdittextPass = rootView.findViewById(R.id.popup_create_group_edittext_pass);
      if (popupCreateGroupEdittextPass == null) {
        break missingId;
      }

      missingId = "popupCreateGroupEdittextPass2";
      // The two extra text fields are checked after the first one, so a layout lacking all three
      // reports popupCreateGroupEdittextPass.
      EditText popupCreateGroupEdittextPass2 = rootView.findViewById(R.id.popup_create_group_edittext_pass2);
      if (popupCreateGroupEdittextPass2 == null) {
        break missingId;
      }

      missingId = "popupCreateGroupEdittextPass3";
      EditText popupCreateGroupEdittextPass3 = rootView.findViewById(R.id.popup_create_group_edittext_pass3);
      if (popupCreateGroupEdittextPass3 == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "titleShow";
      TextView titleShow = rootView.findViewById(R.id.title_show);
      if (titleShow == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have returned non-null. The cast then requires the
      // layout root to be a RelativeLayout.
      return new PopupEditPwdBinding((RelativeLayout) rootView, button0, button1, button2, button3,
          button4, button5, button6, button7, button8, button9, buttonDelet, buttonReset,
          popupCreateGroupCancel, popupCreateGroupCreate, popupCreateGroupEdittextPass,
          popupCreateGroupEdittextPass2, popupCreateGroupEdittextPass3, title, titleShow);
    }
    // Example: a tree where only popup_create_group_edittext_pass3 is missing gets through
    // eighteen lookups and then throws "Missing required view with ID:
    // popupCreateGroupEdittextPass3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
