/*
 * Binds the activity_push layout: a ConstraintLayout root with two image buttons, a logo image and
 * a device name text view. inflate builds the tree from the layout resource and forwards it to
 * bind; callers holding a tree can call bind directly. bind finds each child once by id and either
 * returns an instance with all four set or throws on the first that is missing.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class ActivityPushBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; callers use it, for example, as the content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnListenerCallAnswer;

  @NonNull
  public final ImageButton btnListenerCallClose;

  @NonNull
  public final ImageView imgPushLogo;

  @NonNull
  public final TextView txtPushDeviceName;

  private ActivityPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnListenerCallAnswer, @NonNull ImageButton btnListenerCallClose,
      @NonNull ImageView imgPushLogo, @NonNull TextView txtPushDeviceName) {
    this.rootView = rootView;
    this.btnListenerCallAnswer = btnListenerCallAnswer;
    this.btnListenerCallClose = btnListenerCallClose;
    this.imgPushLogo = imgPushLogo;
    this.txtPushDeviceName = txtPushDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false in the inflater call and done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushBinding bind(@NonNull View rootView) {
    String missingId;
    // Each field name is recorded before its lookup so the throw can report the first missing
    // child. If btn_listener_call_close is missing, the message ends in "btnListenerCallClose",
    // and the last two lookups are skipped.
    missingId: {
      missingId = "btnListenerCallAnswer";
      ImageButton btnListenerCallAnswer = rootView.findViewById(R.id.btn_listener_call_answer);
      if (btnListenerCallAnswer == null) {
        break missingId;
      }

      missingId = "btnListenerCallClose";
      ImageButton btnListenerCallClose = rootView.findViewById(R.id.btn_listener_call_close);
      if (btnListenerCallClose == null) {
        break missingId;
      }

      missingId = "imgPushLogo";
      ImageView imgPushLogo = rootView.findViewById(R.id.img_push_logo);
      if (imgPushLogo == null) {
        break missingId;
      }

      missingId = "txtPushDeviceName";
      TextView txtPushDeviceName = rootView.findViewById(R.id.txt_push_device_name);
      if (txtPushDeviceName == null) {
        break missingId;
      }

      // Cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityPushBinding((ConstraintLayout) rootView, btnListenerCallAnswer,
          btnListenerCallClose, imgPushLogo, txtPushDeviceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
