/*
 * Binds the item_wifi_connect layout: four text views (end title, title, type and connected name)
 * inside a ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind
 * finds each view by id in that order and constructs the binding only when all four exist. The
 * first absent view ends the process with a NullPointerException naming its field.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class ItemWifiConnectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object bind was called with.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtWifiConnectEndTitle;

  @NonNull
  public final TextView txtWifiConnectTitle;

  @NonNull
  public final TextView txtWifiConnectType;

  @NonNull
  public final TextView txtWifiConnectedName;

  private ItemWifiConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtWifiConnectEndTitle, @NonNull TextView txtWifiConnectTitle,
      @NonNull TextView txtWifiConnectType, @NonNull TextView txtWifiConnectedName) {
    this.rootView = rootView;
    this.txtWifiConnectEndTitle = txtWifiConnectEndTitle;
    this.txtWifiConnectTitle = txtWifiConnectTitle;
    this.txtWifiConnectType = txtWifiConnectType;
    this.txtWifiConnectedName = txtWifiConnectedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so root stays the layout's own root for bind; addView
    // attaches it afterwards only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_wifi_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiConnectBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, for the error message.
    String missingId;
    // Order matters for the error text: the first null lookup wins. For example, with title found
    // but txt_wifi_connect_type absent, the message is "Missing required view with ID:
    // txtWifiConnectType" and txt_wifi_connected_name is never looked up.
    missingId: {
      missingId = "txtWifiConnectEndTitle";
      TextView txtWifiConnectEndTitle = (TextView) rootView.findViewById(R.id.txt_wifi_connect_end_title);
      if (txtWifiConnectEndTitle == null) {
        break missingId;
      }

      missingId = "txtWifiConnectTitle";
      TextView txtWifiConnectTitle = (TextView) rootView.findViewById(R.id.txt_wifi_connect_title);
      if (txtWifiConnectTitle == null) {
        break missingId;
      }

      missingId = "txtWifiConnectType";
      TextView txtWifiConnectType = (TextView) rootView.findViewById(R.id.txt_wifi_connect_type);
      if (txtWifiConnectType == null) {
        break missingId;
      }

      missingId = "txtWifiConnectedName";
      TextView txtWifiConnectedName = (TextView) rootView.findViewById(R.id.txt_wifi_connected_name);
      if (txtWifiConnectedName == null) {
        break missingId;
      }

      // All four views were found; the root cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ItemWifiConnectBinding((ConstraintLayout) rootView, txtWifiConnectEndTitle,
          txtWifiConnectTitle, txtWifiConnectType, txtWifiConnectedName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
