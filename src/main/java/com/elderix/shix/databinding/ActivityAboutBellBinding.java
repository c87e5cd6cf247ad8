/*
 * Binds the about screen's layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind finds the logo image, two setting rows and the title
 * bar by ID and stores them with the root. A binding is only created when all four views are
 * found, so each public field is non-null once constructed.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

public final class ActivityAboutBellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAboutLogo;

  @NonNull
  public final SettingItemView stiAboutApp;

  @NonNull
  public final SettingItemView stiAboutVersionNew;

  @NonNull
  public final TitleBar tbAbout;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ActivityAboutBellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAboutLogo, @NonNull SettingItemView stiAboutApp,
      @NonNull SettingItemView stiAboutVersionNew, @NonNull TitleBar tbAbout) {
    this.rootView = rootView;
    this.imgAboutLogo = imgAboutLogo;
    this.stiAboutApp = stiAboutApp;
    this.stiAboutVersionNew = stiAboutVersionNew;
    this.tbAbout = tbAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_about_bell, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBellBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingId;
    // Any failed lookup breaks to the throw with missingId naming that view; if sti_about_app is
    // absent, the message ends with "stiAboutApp".
    missingId: {
      missingId = "imgAboutLogo";
      ImageView imgAboutLogo = rootView.findViewById(R.id.img_about_logo);
      if (imgAboutLogo == null) {
        break missingId;
      }

      missingId = "stiAboutApp";
      SettingItemView stiAboutApp = rootView.findViewById(R.id.sti_about_app);
      if (stiAboutApp == null) {
        break missingId;
      }

      missingId = "stiAboutVersionNew";
      SettingItemView stiAboutVersionNew = rootView.findViewById(R.id.sti_about_version_new);
      if (stiAboutVersionNew == null) {
        break missingId;
      }

      missingId = "tbAbout";
      TitleBar tbAbout = rootView.findViewById(R.id.tb_about);
      if (tbAbout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityAboutBellBinding((ConstraintLayout) rootView, imgAboutLogo, stiAboutApp,
          stiAboutVersionNew, tbAbout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
