/*
 * Binds the views of the item_device_main layout, whose root is a SwipeMenuLayout, to typed final
 * fields so callers reach them without repeated lookups. Each inflate overload creates the view
 * tree and hands it to bind. Bind looks up the nine child views in a fixed order and either builds
 * the binding or throws, naming the first view it could not find. The binding holds only these
 * references, each set once in the private constructor, so every instance comes from bind with no
 * null field.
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

public final class ItemDeviceMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a SwipeMenuLayout rather than
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnItemDeviceDelete;

  @NonNull
  public final ConstraintLayout clItemDevice;

  @NonNull
  public final ImageView imgItemDevicePic;

  @NonNull
  public final ImageView imgItemDevicePlay;

  @NonNull
  public final ImageView imgItemDeviceRecord;

  /**
   * Found by its own id. It is the same object as rootView only if the root itself carries that
   * id, because findViewById also matches the view it is called on.
   */
  @NonNull
  public final SwipeMenuLayout swipeItemDevice;

  @NonNull
  public final TextView txtItemDeviceDid;

  @NonNull
  public final TextView txtItemDeviceName;

  @NonNull
  public final TextView txtItemDeviceState;

  private ItemDeviceMainBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnItemDeviceDelete,
      @NonNull ConstraintLayout clItemDevice, @NonNull ImageView imgItemDevicePic,
      @NonNull ImageView imgItemDevicePlay, @NonNull ImageView imgItemDeviceRecord,
      @NonNull SwipeMenuLayout swipeItemDevice, @NonNull TextView txtItemDeviceDid,
      @NonNull TextView txtItemDeviceName, @NonNull TextView txtItemDeviceState) {
    this.rootView = rootView;
    this.btnItemDeviceDelete = btnItemDeviceDelete;
    this.clItemDevice = clItemDevice;
    this.imgItemDevicePic = imgItemDevicePic;
    this.imgItemDevicePlay = imgItemDevicePlay;
    this.imgItemDeviceRecord = imgItemDeviceRecord;
    this.swipeItemDevice = swipeItemDevice;
    this.txtItemDeviceDid = txtItemDeviceDid;
    this.txtItemDeviceName = txtItemDeviceName;
    this.txtItemDeviceState = txtItemDeviceState;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params. The
    // caller attaches getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned root, not parent, goes
    // to bind. A non-null parent still supplies the root's layout params, and when attachToParent
    // is true parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_device_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMainBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress. When a lookup fails, the break leaves that
    // name for the exception message.
    String missingId;
    missingId: {
      missingId = "btnItemDeviceDelete";
      // Each cast assumes the view with this id has the field's type. A view of another type
      // throws ClassCastException instead of the missing-view error.
      Button btnItemDeviceDelete = (Button) rootView.findViewById(R.id.btn_item_device_delete);
      if (btnItemDeviceDelete == null) {
        break missingId;
      }

      missingId = "clItemDevice";
      ConstraintLayout clItemDevice = (ConstraintLayout) rootView.findViewById(R.id.cl_item_device);
      if (clItemDevice == null) {
        break missingId;
      }

      missingId = "imgItemDevicePic";
      ImageView imgItemDevicePic = (ImageView) rootView.findViewById(R.id.img_item_device_pic);
      if (imgItemDevicePic == null) {
        break missingId;
      }

      missingId = "imgItemDevicePlay";
      ImageView imgItemDevicePlay = (ImageView) rootView.findViewById(R.id.img_item_device_play);
      if (imgItemDevicePlay == null) {
        break missingId;
      }

      missingId = "imgItemDeviceRecord";
      ImageView imgItemDeviceRecord = (ImageView) rootView.findViewById(R.id.img_item_device_record);
      if (imgItemDeviceRecord == null) {
        break missingId;
      }

      missingId = "swipeItemDevice";
      SwipeMenuLayout swipeItemDevice = (SwipeMenuLayout) rootView.findViewById(R.id.swipe_item_device);
      if (swipeItemDevice == null) {
        break missingId;
      }

      missingId = "txtItemDeviceDid";
      TextView txtItemDeviceDid = (TextView) rootView.findViewById(R.id.txt_item_device_did);
      if (txtItemDeviceDid == null) {
        break missingId;
      }

      missingId = "txtItemDeviceName";
      TextView txtItemDeviceName = (TextView) rootView.findViewById(R.id.txt_item_device_name);
      if (txtItemDeviceName == null) {
        break missingId;
      }

      missingId = "txtItemDeviceState";
      TextView txtItemDeviceState = (TextView) rootView.findViewById(R.id.txt_item_device_state);
      if (txtItemDeviceState == null) {
        break missingId;
      }

      // The cast assumes the layout root is a SwipeMenuLayout, so a root of any other type fails
      // here after every child lookup has already succeeded.
      return new ItemDeviceMainBinding((SwipeMenuLayout) rootView, btnItemDeviceDelete, clItemDevice,
          imgItemDevicePic, imgItemDevicePlay, imgItemDeviceRecord, swipeItemDevice, txtItemDeviceDid,
          txtItemDeviceName, txtItemDeviceState);
    }
    // Reached only through a break. For example, if cl_item_device is absent, the delete button is
    // found first and the message reads "Missing required view with ID: clItemDevice"; the later
    // seven views are never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
