/*
 * Holds references to the seven child views of the item_search_device layout beneath its
 * ConstraintLayout root: an inner ConstraintLayout, an add image, four text views and a plain
 * View. The inflate overloads create the tree and call bind. bind finds each ID in a fixed order,
 * then either builds the binding or throws with the field name of the first missing view.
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

public final class ItemSearchDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it gets to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the layout root itself has the cl_search_root ID, findViewById returns the root and this
   * field equals rootView.
   */
  @NonNull
  public final ConstraintLayout clSearchRoot;

  @NonNull
  public final ImageView imgSearchDeviceAdd;

  @NonNull
  public final TextView txtSearchDeviceAdded;

  @NonNull
  public final TextView txtSearchDid;

  @NonNull
  public final TextView txtSearchIp;

  @NonNull
  public final TextView txtSearchName;

  /**
   * Typed as View, so bind accepts any view type for view_search without a cast.
   */
  @NonNull
  public final View viewSearch;

  private ItemSearchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchRoot, @NonNull ImageView imgSearchDeviceAdd,
      @NonNull TextView txtSearchDeviceAdded, @NonNull TextView txtSearchDid,
      @NonNull TextView txtSearchIp, @NonNull TextView txtSearchName, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.clSearchRoot = clSearchRoot;
    this.imgSearchDeviceAdd = imgSearchDeviceAdd;
    this.txtSearchDeviceAdded = txtSearchDeviceAdded;
    this.txtSearchDid = txtSearchDid;
    this.txtSearchIp = txtSearchIp;
    this.txtSearchName = txtSearchName;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container LayoutParams are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would return parent instead of the layout root, so the root is
    // inflated detached and added below. parent must then be non-null.
    View root = inflater.inflate(R.layout.item_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported.
    String missingId;
    // Seven lookups run in field order, and the first null one breaks to the throw. For example, a
    // layout missing both txt_search_ip and view_search reports txtSearchIp.
    missingId: {
      missingId = "clSearchRoot";
      ConstraintLayout clSearchRoot = rootView.findViewById(R.id.cl_search_root);
      if (clSearchRoot == null) {
        break missingId;
      }

      missingId = "imgSearchDeviceAdd";
      ImageView imgSearchDeviceAdd = rootView.findViewById(R.id.img_search_device_add);
      if (imgSearchDeviceAdd == null) {
        break missingId;
      }

      missingId = "txtSearchDeviceAdded";
      TextView txtSearchDeviceAdded = rootView.findViewById(R.id.txt_search_device_added);
      if (txtSearchDeviceAdded == null) {
        break missingId;
      }

      missingId = "txtSearchDid";
      TextView txtSearchDid = rootView.findViewById(R.id.txt_search_did);
      if (txtSearchDid == null) {
        break missingId;
      }

      missingId = "txtSearchIp";
      TextView txtSearchIp = rootView.findViewById(R.id.txt_search_ip);
      if (txtSearchIp == null) {
        break missingId;
      }

      missingId = "txtSearchName";
      TextView txtSearchName = rootView.findViewById(R.id.txt_search_name);
      if (txtSearchName == null) {
        break missingId;
      }

      missingId = "viewSearch";
      View viewSearch = rootView.findViewById(R.id.view_search);
      if (viewSearch == null) {
        break missingId;
      }

      // Reached only with all seven views found. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemSearchDeviceBinding((ConstraintLayout) rootView, clSearchRoot,
          imgSearchDeviceAdd, txtSearchDeviceAdded, txtSearchDid, txtSearchIp, txtSearchName,
          viewSearch);
    }
    // missingId always holds a name here, since each break follows its assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
