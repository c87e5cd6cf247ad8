/*
 * Binds the activity_link_power_bell2 layout to eight typed fields under a ConstraintLayout root:
 * two Buttons, three ImageViews, a TitleBar and two TextViews. Callers either use an inflate
 * overload, which creates the view tree and passes its root on, or call bind directly with a root
 * they already hold. bind resolves the eight ids in field order and constructs the object only
 * after the last one succeeds. The first id not found stops the walk and raises a
 * NullPointerException naming its field.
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
import com.evtenor.lib.ui.TitleBar;

/**
 * Nothing changes after construction, because every reference is final and set once.
 */
public final class ActivityLinkPowerBell2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLinkPowerHelp;

  @NonNull
  public final Button btnLinkPowerNext;

  @NonNull
  public final ImageView imgLinkPower;

  @NonNull
  public final ImageView imgLinkPowerState;

  @NonNull
  public final ImageView imgLinkPowerVoice;

  @NonNull
  public final TitleBar tbLinkPower;

  @NonNull
  public final TextView txtLinkPowerAlready;

  @NonNull
  public final TextView txtLinkPowerDesc;

  /**
   * The parameter order matches the argument list in bind, so a reordering in one must be mirrored
   * in the other. Several adjacent parameters share a type, so a swap would still compile.
   */
  private ActivityLinkPowerBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLinkPowerHelp, @NonNull Button btnLinkPowerNext,
      @NonNull ImageView imgLinkPower, @NonNull ImageView imgLinkPowerState,
      @NonNull ImageView imgLinkPowerVoice, @NonNull TitleBar tbLinkPower,
      @NonNull TextView txtLinkPowerAlready, @NonNull TextView txtLinkPowerDesc) {
    this.rootView = rootView;
    this.btnLinkPowerHelp = btnLinkPowerHelp;
    this.btnLinkPowerNext = btnLinkPowerNext;
    this.imgLinkPower = imgLinkPower;
    this.imgLinkPowerState = imgLinkPowerState;
    this.imgLinkPowerVoice = imgLinkPowerVoice;
    this.tbLinkPower = tbLinkPower;
    this.txtLinkPowerAlready = txtLinkPowerAlready;
    this.txtLinkPowerDesc = txtLinkPowerDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkPowerBell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, after inflating with attach off.
   * parent must therefore be non-null in that case.
   */
  @NonNull
  public static ActivityLinkPowerBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_link_power_bell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkPowerBell2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found is reported by field name.
    String missingId;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported.
      // With both imgLinkPowerState and txtLinkPowerDesc gone, the message names
      // imgLinkPowerState.
      missingId = "btnLinkPowerHelp";
      Button btnLinkPowerHelp = (Button) rootView.findViewById(R.id.btn_link_power_help);
      if (btnLinkPowerHelp == null) {
        break missingId;
      }

      missingId = "btnLinkPowerNext";
      Button btnLinkPowerNext = (Button) rootView.findViewById(R.id.btn_link_power_next);
      if (btnLinkPowerNext == null) {
        break missingId;
      }

      missingId = "imgLinkPower";
      ImageView imgLinkPower = (ImageView) rootView.findViewById(R.id.img_link_power);
      if (imgLinkPower == null) {
        break missingId;
      }

      missingId = "imgLinkPowerState";
      ImageView imgLinkPowerState = (ImageView) rootView.findViewById(R.id.img_link_power_state);
      if (imgLinkPowerState == null) {
        break missingId;
      }

      missingId = "imgLinkPowerVoice";
      ImageView imgLinkPowerVoice = (ImageView) rootView.findViewById(R.id.img_link_power_voice);
      if (imgLinkPowerVoice == null) {
        break missingId;
      }

      missingId = "tbLinkPower";
      // A view with this id whose class is not TitleBar throws ClassCastException instead of being
      // reported as absent.
      TitleBar tbLinkPower = (TitleBar) rootView.findViewById(R.id.tb_link_power);
      if (tbLinkPower == null) {
        break missingId;
      }

      missingId = "txtLinkPowerAlready";
      TextView txtLinkPowerAlready = (TextView) rootView.findViewById(R.id.txt_link_power_already);
      if (txtLinkPowerAlready == null) {
        break missingId;
      }

      missingId = "txtLinkPowerDesc";
      TextView txtLinkPowerDesc = (TextView) rootView.findViewById(R.id.txt_link_power_desc);
      if (txtLinkPowerDesc == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast to ConstraintLayout throws
      // ClassCastException for any other root class.
      return new ActivityLinkPowerBell2Binding((ConstraintLayout) rootView, btnLinkPowerHelp,
          btnLinkPowerNext, imgLinkPower, imgLinkPowerState, imgLinkPowerVoice, tbLinkPower,
          txtLinkPowerAlready, txtLinkPowerDesc);
    }
    // The text ends with the field name held in missingId, for example "Missing required view with
    // ID: btnLinkPowerNext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
