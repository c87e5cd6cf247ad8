/*
 * Caches the ten views of a ConstraintLayout-rooted layout: a help button, an image, three
 * LinearLayout rows each paired with a text view, and a TitleBar. A binding is created only
 * through bind, either called directly on an existing view or after inflate has built the layout
 * from its resource. bind checks the views one after another and either returns a binding holding
 * all ten or throws naming the first one absent. The fields are final, so the references are fixed
 * for the binding's lifetime.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public final class ActivityDeviceDidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeviceDidHelp;

  @NonNull
  public final ImageView imgDeviceDid;

  /**
   * The three LinearLayout fields and the three TextView fields are looked up independently. bind
   * does not check that each text view sits inside its matching row.
   */
  @NonNull
  public final LinearLayout llDeviceDidManual;

  @NonNull
  public final LinearLayout llDeviceDidScan;

  @NonNull
  public final LinearLayout llDeviceDidSkip;

  @NonNull
  public final TitleBar tbDeviceDid;

  @NonNull
  public final TextView txtDeviceDidManual;

  @NonNull
  public final TextView txtDeviceDidScan;

  @NonNull
  public final TextView txtDeviceDidSkip;

  /**
   * The constructor is private, so instances come only from bind, which passes only non-null
   * views.
   */
  private ActivityDeviceDidBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeviceDidHelp, @NonNull ImageView imgDeviceDid,
      @NonNull LinearLayout llDeviceDidManual, @NonNull LinearLayout llDeviceDidScan,
      @NonNull LinearLayout llDeviceDidSkip, @NonNull TitleBar tbDeviceDid,
      @NonNull TextView txtDeviceDidManual, @NonNull TextView txtDeviceDidScan,
      @NonNull TextView txtDeviceDidSkip) {
    this.rootView = rootView;
    this.btnDeviceDidHelp = btnDeviceDidHelp;
    this.imgDeviceDid = imgDeviceDid;
    this.llDeviceDidManual = llDeviceDidManual;
    this.llDeviceDidScan = llDeviceDidScan;
    this.llDeviceDidSkip = llDeviceDidSkip;
    this.tbDeviceDid = tbDeviceDid;
    this.txtDeviceDidManual = txtDeviceDidManual;
    this.txtDeviceDidScan = txtDeviceDidScan;
    this.txtDeviceDidSkip = txtDeviceDidSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root. Passing false
    // leaves attaching to the check below, so the root is added to the parent only once.
    View root = inflater.inflate(R.layout.activity_device_did, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root rather than the parent, so lookups stay within this layout
    // even after it has joined a larger hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDidBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "btnDeviceDidHelp";
      Button btnDeviceDidHelp = rootView.findViewById(R.id.btn_device_did_help);
      if (btnDeviceDidHelp == null) {
        break missingId;
      }

      missingId = "imgDeviceDid";
      ImageView imgDeviceDid = rootView.findViewById(R.id.img_device_did);
      if (imgDeviceDid == null) {
        break missingId;
      }

      // All three row lookups run before any of the text-view lookups. A layout missing both
      // ll_device_did_skip and txt_device_did_manual therefore reports llDeviceDidSkip.
      missingId = "llDeviceDidManual";
      LinearLayout llDeviceDidManual = rootView.findViewById(R.id.ll_device_did_manual);
      if (llDeviceDidManual == null) {
        break missingId;
      }

      missingId = "llDeviceDidScan";
      LinearLayout llDeviceDidScan = rootView.findViewById(R.id.ll_device_did_scan);
      if (llDeviceDidScan == null) {
        break missingId;
      }

      missingId = "llDeviceDidSkip";
      LinearLayout llDeviceDidSkip = rootView.findViewById(R.id.ll_device_did_skip);
      if (llDeviceDidSkip == null) {
        break missingId;
      }

      missingId = "tbDeviceDid";
      TitleBar tbDeviceDid = rootView.findViewById(R.id.tb_device_did);
      if (tbDeviceDid == null) {
        break missingId;
      }

      missingId = "txtDeviceDidManual";
      TextView txtDeviceDidManual = rootView.findViewById(R.id.txt_device_did_manual);
      if (txtDeviceDidManual == null) {
        break missingId;
      }

      missingId = "txtDeviceDidScan";
      TextView txtDeviceDidScan = rootView.findViewById(R.id.txt_device_did_scan);
      if (txtDeviceDidScan == null) {
        break missingId;
      }

      missingId = "txtDeviceDidSkip";
      TextView txtDeviceDidSkip = rootView.findViewById(R.id.txt_device_did_skip);
      if (txtDeviceDidSkip == null) {
        break missingId;
      }

      return new ActivityDeviceDidBinding((ConstraintLayout) rootView, btnDeviceDidHelp,
          imgDeviceDid, llDeviceDidManual, llDeviceDidScan, llDeviceDidSkip, tbDeviceDid,
          txtDeviceDidManual, txtDeviceDidScan, txtDeviceDidSkip);
    }
    // Every break lands here, while a successful run leaves the block through the return above and
    // never reaches this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
