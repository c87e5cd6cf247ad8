/*
 * Binds the activity_device_share layout to an ImageView and two TextViews under a LinearLayout
 * root. Both inflate overloads lead into bind, which checks the three ids in field order. It
 * returns an instance only when every id resolves; the first unresolved one ends the call with a
 * NullPointerException naming that field.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

/**
 * All of its state is the four final view references that the private constructor sets once.
 */
public final class ActivityDeviceShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrIamge;

  @NonNull
  public final TextView tvDeviceshareDevicemac;

  @NonNull
  public final TextView tvDeviceshareDevicename;

  private ActivityDeviceShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrIamge,
      @NonNull TextView tvDeviceshareDevicemac, @NonNull TextView tvDeviceshareDevicename) {
    this.rootView = rootView;
    this.ivQrIamge = ivQrIamge;
    this.tvDeviceshareDevicemac = tvDeviceshareDevicemac;
    this.tvDeviceshareDevicename = tvDeviceshareDevicename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater, and parent must then
   * be non-null.
   */
  @NonNull
  public static ActivityDeviceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found is reported by field name.
    String missingId;
    missingId: {
      // The field name ivQrIamge, not the id, is what appears in the error message when
      // R.id.iv_qr_iamge is absent, because missingId records field names.
      missingId = "ivQrIamge";
      ImageView ivQrIamge = (ImageView) rootView.findViewById(R.id.iv_qr_iamge);
      if (ivQrIamge == null) {
        break missingId;
      }

      missingId = "tvDeviceshareDevicemac";
      TextView tvDeviceshareDevicemac = (TextView) rootView.findViewById(R.id.tv_deviceshare_devicemac);
      if (tvDeviceshareDevicemac == null) {
        break missingId;
      }

      missingId = "tvDeviceshareDevicename";
      TextView tvDeviceshareDevicename = (TextView) rootView.findViewById(R.id.tv_deviceshare_devicename);
      if (tvDeviceshareDevicename == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a root of another class throws ClassCastException
      // here rather than reaching the throw below.
      return new ActivityDeviceShareBinding((LinearLayout) rootView, ivQrIamge,
          tvDeviceshareDevicemac, tvDeviceshareDevicename);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
