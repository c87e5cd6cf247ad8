/*
 * Binds the item_record_date layout, whose root is a SwipeMenuLayout, to typed fields for a delete
 * button, a ConstraintLayout, a state image, a SwipeMenuLayout and a date text. inflate builds the
 * view tree and calls bind. bind resolves each view by ID in a fixed order, then either constructs
 * the binding or throws, naming the first absent view.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.elderix.shix.widget.SwipeMenuLayout;

public final class ItemRecordDateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to SwipeMenuLayout, so any other root type fails.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnItemDelete;

  @NonNull
  public final ConstraintLayout clItemDate;

  @NonNull
  public final ImageView imgItemState;

  /**
   * findViewById also tests the view it is called on. If the layout's root carries
   * swipe_item_device, this field and rootView are the same object.
   */
  @NonNull
  public final SwipeMenuLayout swipeItemDevice;

  @NonNull
  public final TextView txtItemDate;

  private ItemRecordDateBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnItemDelete,
      @NonNull ConstraintLayout clItemDate, @NonNull ImageView imgItemState,
      @NonNull SwipeMenuLayout swipeItemDevice, @NonNull TextView txtItemDate) {
    this.rootView = rootView;
    this.btnItemDelete = btnItemDelete;
    this.clItemDate = clItemDate;
    this.imgItemState = imgItemState;
    this.swipeItemDevice = swipeItemDevice;
    this.txtItemDate = txtItemDate;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so no container LayoutParams are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root. When attachToParent is set,
    // the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDateBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported.
    String missingId;
    // A failed lookup breaks to the throw below, with missingId still holding that view's name.
    // Later lookups are skipped, so only the first missing view is reported: a layout lacking both
    // cl_item_date and txt_item_date reports clItemDate.
    missingId: {
      missingId = "btnItemDelete";
      Button btnItemDelete = rootView.findViewById(R.id.btn_item_delete);
      if (btnItemDelete == null) {
        break missingId;
      }

      missingId = "clItemDate";
      ConstraintLayout clItemDate = rootView.findViewById(R.id.cl_item_date);
      if (clItemDate == null) {
        break missingId;
      }

      missingId = "imgItemState";
      ImageView imgItemState = rootView.findViewById(R.id.img_item_state);
      if (imgItemState == null) {
        break missingId;
      }

      missingId = "swipeItemDevice";
      SwipeMenuLayout swipeItemDevice = rootView.findViewById(R.id.swipe_item_device);
      if (swipeItemDevice == null) {
        break missingId;
      }

      missingId = "txtItemDate";
      TextView txtItemDate = rootView.findViewById(R.id.txt_item_date);
      if (txtItemDate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a SwipeMenuLayout throws
      // ClassCastException here.
      return new ItemRecordDateBinding((SwipeMenuLayout) rootView, btnItemDelete, clItemDate,
          imgItemState, swipeItemDevice, txtItemDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
