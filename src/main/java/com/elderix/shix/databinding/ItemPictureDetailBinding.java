/*
 * Binds the item_picture_detail layout, three images and a time text inside a ConstraintLayout
 * root, to final fields. The inflate overloads produce the tree and call bind. Bind finds imgPic,
 * imgPicSelectState, imgVideoPlay and txtPicTime in that order and throws a NullPointerException
 * with the first absent field name, so a returned binding has no null fields.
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

import com.elderix.shix.R;

public final class ItemPictureDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgPicSelectState;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final TextView txtPicTime;

  /**
   * Private, so the only way to get an instance is through bind after all four lookups succeed.
   */
  private ItemPictureDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPic,
      @NonNull ImageView imgPicSelectState, @NonNull ImageView imgVideoPlay,
      @NonNull TextView txtPicTime) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.imgPicSelectState = imgPicSelectState;
    this.imgVideoPlay = imgVideoPlay;
    this.txtPicTime = txtPicTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied until the caller adds getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the inflated root is what bind receives. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_picture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the failing view's name for the message.
    String missingId;
    missingId: {
      missingId = "imgPic";
      ImageView imgPic = (ImageView) rootView.findViewById(R.id.img_pic);
      if (imgPic == null) {
        break missingId;
      }

      missingId = "imgPicSelectState";
      ImageView imgPicSelectState = (ImageView) rootView.findViewById(R.id.img_pic_select_state);
      if (imgPicSelectState == null) {
        break missingId;
      }

      missingId = "imgVideoPlay";
      ImageView imgVideoPlay = (ImageView) rootView.findViewById(R.id.img_video_play);
      if (imgVideoPlay == null) {
        break missingId;
      }

      missingId = "txtPicTime";
      TextView txtPicTime = (TextView) rootView.findViewById(R.id.txt_pic_time);
      if (txtPicTime == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ItemPictureDetailBinding((ConstraintLayout) rootView, imgPic, imgPicSelectState,
          imgVideoPlay, txtPicTime);
    }
    // For example, if img_video_play is absent, both earlier images resolve and the message ends
    // in imgVideoPlay; txtPicTime is never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
