/*
 * Binds the activity_record_bell2 layout, a ConstraintLayout root holding an arrow image and two
 * text views, as typed final fields. inflate creates the tree and calls bind; bind resolves the
 * three children by id and throws as soon as one is absent.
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

public final class ActivityRecordBell2Binding implements ViewBinding {
  /**
   * Bound root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBellArrow;

  @NonNull
  public final TextView txtBellDid;

  @NonNull
  public final TextView txtBellName;

  private ActivityRecordBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBellArrow, @NonNull TextView txtBellDid,
      @NonNull TextView txtBellName) {
    this.rootView = rootView;
    this.imgBellArrow = imgBellArrow;
    this.txtBellDid = txtBellDid;
    this.txtBellName = txtBellName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBell2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding the view happens next and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_bell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBell2Binding bind(@NonNull View rootView) {
    String missingId;
    // missingId holds the name of the child being sought, so a null lookup exits with that name.
    // With no txt_bell_did view, the message ends in "txtBellDid" and txtBellName is not looked
    // up.
    missingId: {
      missingId = "imgBellArrow";
      ImageView imgBellArrow = rootView.findViewById(R.id.img_bell_arrow);
      if (imgBellArrow == null) {
        break missingId;
      }

      missingId = "txtBellDid";
      TextView txtBellDid = rootView.findViewById(R.id.txt_bell_did);
      if (txtBellDid == null) {
        break missingId;
      }

      missingId = "txtBellName";
      TextView txtBellName = rootView.findViewById(R.id.txt_bell_name);
      if (txtBellName == null) {
        break missingId;
      }

      // Needs all three children found and a ConstraintLayout root for the cast.
      return new ActivityRecordBell2Binding((ConstraintLayout) rootView, imgBellArrow, txtBellDid,
          txtBellName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
