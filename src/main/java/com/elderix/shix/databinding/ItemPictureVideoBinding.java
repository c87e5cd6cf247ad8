/*
 * Holds typed references to the views of the item_picture_video layout. Both static inflate
 * overloads create the view tree and pass it to bind. bind looks up five child views by resource
 * ID and hands them, with the ConstraintLayout root, to the private constructor. Every field is
 * non-null because bind throws instead of returning a partial binding, and the fields never change
 * once set.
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

public final class ItemPictureVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout root
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPicVideo;

  @NonNull
  public final ImageView imgPicVideoSelectState;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final TextView txtPicTime;

  @NonNull
  public final TextView txtVideoDuration;

  private ItemPictureVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPicVideo, @NonNull ImageView imgPicVideoSelectState,
      @NonNull ImageView imgVideoPlay, @NonNull TextView txtPicTime,
      @NonNull TextView txtVideoDuration) {
    this.rootView = rootView;
    this.imgPicVideo = imgPicVideo;
    this.imgPicVideoSelectState = imgPicVideoSelectState;
    this.imgVideoPlay = imgVideoPlay;
    this.txtPicTime = txtPicTime;
    this.txtVideoDuration = txtVideoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build LayoutParams from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its LayoutParams. Passing false keeps inflate
    // returning the layout's own root rather than the parent, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_picture_video, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureVideoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported.
    String missingId;
    // A break leaves this block early, skipping the return and landing on the throw with missingId
    // naming the first view not found. For example, if img_pic_video exists but
    // img_pic_video_select_state does not, the message ends with imgPicVideoSelectState.
    missingId: {
      missingId = "imgPicVideo";
      ImageView imgPicVideo = rootView.findViewById(R.id.img_pic_video);
      if (imgPicVideo == null) {
        break missingId;
      }

      missingId = "imgPicVideoSelectState";
      ImageView imgPicVideoSelectState = rootView.findViewById(R.id.img_pic_video_select_state);
      if (imgPicVideoSelectState == null) {
        break missingId;
      }

      missingId = "imgVideoPlay";
      ImageView imgVideoPlay = rootView.findViewById(R.id.img_video_play);
      if (imgVideoPlay == null) {
        break missingId;
      }

      missingId = "txtPicTime";
      TextView txtPicTime = rootView.findViewById(R.id.txt_pic_time);
      if (txtPicTime == null) {
        break missingId;
      }

      missingId = "txtVideoDuration";
      TextView txtVideoDuration = rootView.findViewById(R.id.txt_video_duration);
      if (txtVideoDuration == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all five children were found.
      return new ItemPictureVideoBinding((ConstraintLayout) rootView, imgPicVideo,
          imgPicVideoSelectState, imgVideoPlay, txtPicTime, txtVideoDuration);
    }
    // Reached only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
