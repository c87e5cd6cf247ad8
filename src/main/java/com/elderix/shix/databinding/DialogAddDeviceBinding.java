/*
 * Binds the dialog_add_device layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up the OK button, the voice image and the message text by id, and fails
 * fast if any of them is absent. Callers then reach the views through the final fields and take
 * the root from getRoot.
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

public final class DialogAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgPlayVoice;

  @NonNull
  public final TextView txtMsg;

  private DialogAddDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView imgPlayVoice, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgPlayVoice = imgPlayVoice;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand lets the parent supply layout params without
    // the inflater attaching it; if attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets each failed lookup jump to the one throw below, carrying the field
    // name of the first missing view, for example "btnOk".
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        missingId = "btnOk";
        break missingId;
      }

      id = R.id.img_play_voice;
      ImageView imgPlayVoice = rootView.findViewById(id);
      if (imgPlayVoice == null) {
        missingId = "imgPlayVoice";
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        missingId = "txtMsg";
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new DialogAddDeviceBinding((ConstraintLayout) rootView, btnOk, imgPlayVoice, txtMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
