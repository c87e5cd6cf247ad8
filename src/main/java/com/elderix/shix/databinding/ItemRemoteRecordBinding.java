/*
 * Exposes the views of the item_remote_record layout: a ConstraintLayout root, an inner
 * ConstraintLayout, three images and two text views. Both inflate overloads create the tree and
 * delegate to bind. bind resolves six IDs in order, then either returns the binding or throws,
 * naming the first missing one. getRoot returns the same view that bind received.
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

public final class ItemRemoteRecordBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by cl_record_parent. If the root itself has that ID, findViewById returns the root
   * and this field equals rootView.
   */
  @NonNull
  public final ConstraintLayout clRecordParent;

  @NonNull
  public final ImageView imgEditSelectState;

  @NonNull
  public final ImageView imgRemotePlay;

  @NonNull
  public final ImageView imgRemoteRecord;

  @NonNull
  public final TextView txtRemoteRecordTime;

  @NonNull
  public final TextView txtRemoteRecordType;

  private ItemRemoteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecordParent, @NonNull ImageView imgEditSelectState,
      @NonNull ImageView imgRemotePlay, @NonNull ImageView imgRemoteRecord,
      @NonNull TextView txtRemoteRecordTime, @NonNull TextView txtRemoteRecordType) {
    this.rootView = rootView;
    this.clRecordParent = clRecordParent;
    this.imgEditSelectState = imgEditSelectState;
    this.imgRemotePlay = imgRemotePlay;
    this.imgRemoteRecord = imgRemoteRecord;
    this.txtRemoteRecordTime = txtRemoteRecordTime;
    this.txtRemoteRecordType = txtRemoteRecordType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no LayoutParams from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. Attaching here would make inflate return parent
    // instead of the layout root, which bind needs.
    View root = inflater.inflate(R.layout.item_remote_record, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported.
    String missingId;
    // Each break skips the remaining lookups and the return, so the throw reports only the first
    // absent view. With all six views present, control reaches the return and the throw is never
    // hit.
    missingId: {
      missingId = "clRecordParent";
      ConstraintLayout clRecordParent = rootView.findViewById(R.id.cl_record_parent);
      if (clRecordParent == null) {
        break missingId;
      }

      missingId = "imgEditSelectState";
      ImageView imgEditSelectState = rootView.findViewById(R.id.img_edit_select_state);
      if (imgEditSelectState == null) {
        break missingId;
      }

      missingId = "imgRemotePlay";
      ImageView imgRemotePlay = rootView.findViewById(R.id.img_remote_play);
      if (imgRemotePlay == null) {
        break missingId;
      }

      missingId = "imgRemoteRecord";
      ImageView imgRemoteRecord = rootView.findViewById(R.id.img_remote_record);
      if (imgRemoteRecord == null) {
        break missingId;
      }

      missingId = "txtRemoteRecordTime";
      TextView txtRemoteRecordTime = rootView.findViewById(R.id.txt_remote_record_time);
      if (txtRemoteRecordTime == null) {
        break missingId;
      }

      missingId = "txtRemoteRecordType";
      TextView txtRemoteRecordType = rootView.findViewById(R.id.txt_remote_record_type);
      if (txtRemoteRecordType == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new ItemRemoteRecordBinding((ConstraintLayout) rootView, clRecordParent,
          imgEditSelectState, imgRemotePlay, imgRemoteRecord, txtRemoteRecordTime,
          txtRemoteRecordType);
    }
    // missingId is definitely assigned here, because every break follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
