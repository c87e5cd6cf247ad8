/*
 * Gives typed access to the fourteen child views of the play_menu_button_port_new layout and to
 * its ConstraintLayout root. The one-argument inflate passes through to the three-argument form,
 * which inflates the layout, may add it to a parent, and hands the new root to bind. bind finds
 * each child by resource ID and calls the private constructor only when every lookup succeeds;
 * otherwise it throws, naming the first child it could not find. The finished object holds only
 * final references fixed at construction, so callers read the public fields directly and need no
 * lookups of their own.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elderix.shix.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null by the
 * time a caller sees it.
 */
public final class PlayMenuButtonPortNewBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout, and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clControlPoint;

  /**
   * findViewById also matches the view it is called on, so if the root itself carried this ID,
   * this field and getRoot would be the same view.
   */
  @NonNull
  public final ConstraintLayout clPlayMenuRootPort;

  @NonNull
  public final ConstraintLayout clSettingItem;

  @NonNull
  public final ImageView imgImageSetting;

  @NonNull
  public final ImageView imgPictureSetting;

  @NonNull
  public final ImageView imgReversalSetting;

  @NonNull
  public final ImageView imgVolumeSetting;

  @NonNull
  public final TextView txtImageSetting;

  @NonNull
  public final TextView txtPictureSetting;

  @NonNull
  public final TextView txtReversalSetting;

  @NonNull
  public final TextView txtVolumeSetting;

  @NonNull
  public final View viewControlPoint;

  @NonNull
  public final View viewMovePoint;

  /**
   * bind sets no adapter on this pager, so it shows no pages until a caller gives it one.
   */
  @NonNull
  public final ViewPager2 vp2Control;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null
   * guarantee rests entirely on bind.
   */
  private PlayMenuButtonPortNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clControlPoint, @NonNull ConstraintLayout clPlayMenuRootPort,
      @NonNull ConstraintLayout clSettingItem, @NonNull ImageView imgImageSetting,
      @NonNull ImageView imgPictureSetting, @NonNull ImageView imgReversalSetting,
      @NonNull ImageView imgVolumeSetting, @NonNull TextView txtImageSetting,
      @NonNull TextView txtPictureSetting, @NonNull TextView txtReversalSetting,
      @NonNull TextView txtVolumeSetting, @NonNull View viewControlPoint,
      @NonNull View viewMovePoint, @NonNull ViewPager2 vp2Control) {
    this.rootView = rootView;
    this.clControlPoint = clControlPoint;
    this.clPlayMenuRootPort = clPlayMenuRootPort;
    this.clSettingItem = clSettingItem;
    this.imgImageSetting = imgImageSetting;
    this.imgPictureSetting = imgPictureSetting;
    this.imgReversalSetting = imgReversalSetting;
    this.imgVolumeSetting = imgVolumeSetting;
    this.txtImageSetting = txtImageSetting;
    this.txtPictureSetting = txtPictureSetting;
    this.txtReversalSetting = txtReversalSetting;
    this.txtVolumeSetting = txtVolumeSetting;
    this.viewControlPoint = viewControlPoint;
    this.viewMovePoint = viewMovePoint;
    this.vp2Control = vp2Control;
  }

  /**
   * Required by ViewBinding; this is the view a caller adds to a container or sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMenuButtonPortNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMenuButtonPortNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false because a true value would make inflate return the parent instead of the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.play_menu_button_port_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fourteen lookups run in field order, and the first absent view ends the search, so only
   * one missing ID is reported even if several are absent.
   */
  @NonNull
  public static PlayMenuButtonPortNewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so the failure message can report it.
    String missingId;
    missingId: {
      missingId = "clControlPoint";
      ConstraintLayout clControlPoint = rootView.findViewById(R.id.cl_control_point);
      if (clControlPoint == null) {
        break missingId;
      }

      missingId = "clPlayMenuRootPort";
      ConstraintLayout clPlayMenuRootPort = rootView.findViewById(R.id.cl_play_menu_root_port);
      if (clPlayMenuRootPort == null) {
        break missingId;
      }

      missingId = "clSettingItem";
      ConstraintLayout clSettingItem = rootView.findViewById(R.id.cl_setting_item);
      // If the layout lacked cl_setting_item, the first two lookups would pass, missingId would
      // become "clSettingItem", and the break would lead to the throw with "Missing required view
      // with ID: clSettingItem".
      if (clSettingItem == null) {
        break missingId;
      }

      missingId = "imgImageSetting";
      ImageView imgImageSetting = rootView.findViewById(R.id.img_image_setting);
      if (imgImageSetting == null) {
        break missingId;
      }

      missingId = "imgPictureSetting";
      ImageView imgPictureSetting = rootView.findViewById(R.id.img_picture_setting);
      if (imgPictureSetting == null) {
        break missingId;
      }

      missingId = "imgReversalSetting";
      ImageView imgReversalSetting = rootView.findViewById(R.id.img_reversal_setting);
      if (imgReversalSetting == null) {
        break missingId;
      }

      missingId = "imgVolumeSetting";
      ImageView imgVolumeSetting = rootView.findViewById(R.id.img_volume_setting);
      if (imgVolumeSetting == null) {
        break missingId;
      }

      missingId = "txtImageSetting";
      TextView txtImageSetting = rootView.findViewById(R.id.txt_image_setting);
      if (txtImageSetting == null) {
        break missingId;
      }

      missingId = "txtPictureSetting";
      TextView txtPictureSetting = rootView.findViewById(R.id.txt_picture_setting);
      if (txtPictureSetting == null) {
        break missingId;
      }

      missingId = "txtReversalSetting";
      TextView txtReversalSetting = rootView.findViewById(R.id.txt_reversal_setting);
      if (txtReversalSetting == null) {
        break missingId;
      }

      missingId = "txtVolumeSetting";
      TextView txtVolumeSetting = rootView.findViewById(R.id.txt_volume_setting);
      if (txtVolumeSetting == null) {
        break missingId;
      }

      missingId = "viewControlPoint";
      View viewControlPoint = rootView.findViewById(R.id.view_control_point);
      if (viewControlPoint == null) {
        break missingId;
      }

      missingId = "viewMovePoint";
      View viewMovePoint = rootView.findViewById(R.id.view_move_point);
      if (viewMovePoint == null) {
        break missingId;
      }

      missingId = "vp2Control";
      ViewPager2 vp2Control = rootView.findViewById(R.id.vp2_control);
      if (vp2Control == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a missing child is reported before
      // a root that is not a ConstraintLayout fails with ClassCastException.
      return new PlayMenuButtonPortNewBinding((ConstraintLayout) rootView, clControlPoint,
          clPlayMenuRootPort, clSettingItem, imgImageSetting, imgPictureSetting, imgReversalSetting,
          imgVolumeSetting, txtImageSetting, txtPictureSetting, txtReversalSetting,
          txtVolumeSetting, viewControlPoint, viewMovePoint, vp2Control);
    }
    // Reached only through a break, so missingId always names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
