/*
 * Binds the views of the setting_item_view layout to final public fields. These are a
 * ConstraintLayout, two ImageViews, a SwitchCompat, two TextViews and a plain View. inflate builds
 * the tree and passes its root to bind. bind looks up each child by id, stops at the first one it
 * cannot find, and throws an exception naming that field. The root is cast to ConstraintLayout,
 * and getRoot returns it unchanged.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class SettingItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id like the other children. findViewById includes rootView itself in its search,
   * so if the layout root carries cl_setting_item_root, this field and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clSettingItemRoot;

  @NonNull
  public final ImageView imgSettingItemArrow;

  @NonNull
  public final ImageView imgSettingItemLeftIcon;

  /**
   * Typed as SwitchCompat, so a view with this id that is a different switch class fails with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final SwitchCompat switchSettingItem;

  @NonNull
  public final TextView txtSettingItemState;

  @NonNull
  public final TextView txtSettingItemTitle;

  /**
   * Typed as plain View, so any kind of view with id view_setting_line satisfies this lookup.
   */
  @NonNull
  public final View viewSettingLine;

  private SettingItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSettingItemRoot, @NonNull ImageView imgSettingItemArrow,
      @NonNull ImageView imgSettingItemLeftIcon, @NonNull SwitchCompat switchSettingItem,
      @NonNull TextView txtSettingItemState, @NonNull TextView txtSettingItemTitle,
      @NonNull View viewSettingLine) {
    this.rootView = rootView;
    this.clSettingItemRoot = clSettingItemRoot;
    this.imgSettingItemArrow = imgSettingItemArrow;
    this.imgSettingItemLeftIcon = imgSettingItemLeftIcon;
    this.switchSettingItem = switchSettingItem;
    this.txtSettingItemState = txtSettingItemState;
    this.txtSettingItemTitle = txtSettingItemTitle;
    this.viewSettingLine = viewSettingLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root. A non-null parent only
    // lends its layout params.
    View root = inflater.inflate(R.layout.setting_item_view, parent, false);
    // A true attachToParent with a null parent makes addView run on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "clSettingItemRoot";
      // Lookups run in field order. If several views are absent, only the earliest one in this
      // order is reported.
      ConstraintLayout clSettingItemRoot = rootView.findViewById(R.id.cl_setting_item_root);
      if (clSettingItemRoot == null) {
        break missingId;
      }

      missingId = "imgSettingItemArrow";
      ImageView imgSettingItemArrow = rootView.findViewById(R.id.img_setting_item_arrow);
      if (imgSettingItemArrow == null) {
        break missingId;
      }

      missingId = "imgSettingItemLeftIcon";
      ImageView imgSettingItemLeftIcon = rootView.findViewById(R.id.img_setting_item_left_icon);
      if (imgSettingItemLeftIcon == null) {
        break missingId;
      }

      missingId = "switchSettingItem";
      SwitchCompat switchSettingItem = rootView.findViewById(R.id.switch_setting_item);
      if (switchSettingItem == null) {
        break missingId;
      }

      missingId = "txtSettingItemState";
      TextView txtSettingItemState = rootView.findViewById(R.id.txt_setting_item_state);
      if (txtSettingItemState == null) {
        break missingId;
      }

      missingId = "txtSettingItemTitle";
      TextView txtSettingItemTitle = rootView.findViewById(R.id.txt_setting_item_title);
      if (txtSettingItemTitle == null) {
        break missingId;
      }

      missingId = "viewSettingLine";
      View viewSettingLine = rootView.findViewById(R.id.view_setting_line);
      if (viewSettingLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even after
      // all seven lookups have succeeded.
      return new SettingItemViewBinding((ConstraintLayout) rootView, clSettingItemRoot,
          imgSettingItemArrow, imgSettingItemLeftIcon, switchSettingItem, txtSettingItemState,
          txtSettingItemTitle, viewSettingLine);
    }
    // Example: with img_setting_item_arrow missing, the lookup of clSettingItemRoot succeeds and
    // this one returns null. The message then names imgSettingItemArrow, and the remaining five
    // views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
