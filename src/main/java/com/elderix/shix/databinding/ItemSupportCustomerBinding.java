/*
 * Holds typed references to the five children of the item_support_customer layout, three images
 * and two text views, plus its ConstraintLayout root. The inflate overloads create the view tree
 * and pass it to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all five are found; otherwise it throws with the field name of the first one missing.
 * getRoot returns the same root that bind received.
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

public final class ItemSupportCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemCustomer;

  @NonNull
  public final ImageView imgItemCustomerArrow;

  @NonNull
  public final ImageView imgItemCustomerUpload;

  @NonNull
  public final TextView txtItemCustomerMsg;

  @NonNull
  public final TextView txtItemCustomerMsgTime;

  private ItemSupportCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemCustomer, @NonNull ImageView imgItemCustomerArrow,
      @NonNull ImageView imgItemCustomerUpload, @NonNull TextView txtItemCustomerMsg,
      @NonNull TextView txtItemCustomerMsgTime) {
    this.rootView = rootView;
    this.imgItemCustomer = imgItemCustomer;
    this.imgItemCustomerArrow = imgItemCustomerArrow;
    this.imgItemCustomerUpload = imgItemCustomerUpload;
    this.txtItemCustomerMsg = txtItemCustomerMsg;
    this.txtItemCustomerMsgTime = txtItemCustomerMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attachment happens through addView, so bind gets
    // the same root either way.
    View root = inflater.inflate(R.layout.item_support_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportCustomerBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, for the error message.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below, and missingId
    // always names the view being sought; for example, a layout lacking img_item_customer_upload
    // fails with "Missing required view with ID: imgItemCustomerUpload".
    missingId: {
      missingId = "imgItemCustomer";
      ImageView imgItemCustomer = (ImageView) rootView.findViewById(R.id.img_item_customer);
      if (imgItemCustomer == null) {
        break missingId;
      }

      missingId = "imgItemCustomerArrow";
      ImageView imgItemCustomerArrow = (ImageView) rootView.findViewById(R.id.img_item_customer_arrow);
      if (imgItemCustomerArrow == null) {
        break missingId;
      }

      missingId = "imgItemCustomerUpload";
      ImageView imgItemCustomerUpload = (ImageView) rootView.findViewById(R.id.img_item_customer_upload);
      if (imgItemCustomerUpload == null) {
        break missingId;
      }

      missingId = "txtItemCustomerMsg";
      TextView txtItemCustomerMsg = (TextView) rootView.findViewById(R.id.txt_item_customer_msg);
      if (txtItemCustomerMsg == null) {
        break missingId;
      }

      missingId = "txtItemCustomerMsgTime";
      TextView txtItemCustomerMsgTime = (TextView) rootView.findViewById(R.id.txt_item_customer_msg_time);
      if (txtItemCustomerMsgTime == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemSupportCustomerBinding((ConstraintLayout) rootView, imgItemCustomer,
          imgItemCustomerArrow, imgItemCustomerUpload, txtItemCustomerMsg, txtItemCustomerMsgTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
