/*
 * Wraps a layout whose root is a DrawerLayout and exposes seven of its views, including a
 * DrawerLayout, a SwipeRefreshLayout, a TitleBar and the add and empty-state views. inflate
 * creates the layout detached, optionally appends it to a parent and passes the root to bind. bind
 * resolves the views in field order and builds the binding only when all of them are present.
 * getRoot returns the outer DrawerLayout kept in the private rootView field.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public final class ActivityDeviceHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This field is distinct from rootView, but findViewById also matches the view it is called on.
   * If the root itself carries dl_device_main_menu, both fields refer to the same object.
   */
  @NonNull
  public final DrawerLayout dlDeviceMainMenu;

  @NonNull
  public final ImageView imgDeviceMainAdd;

  @NonNull
  public final ImageView imgDeviceMainEmpty;

  @NonNull
  public final LinearLayout llDeviceMain;

  @NonNull
  public final SwipeRefreshLayout swipeDeviceMain;

  @NonNull
  public final TitleBar tbDeviceMain;

  @NonNull
  public final TextView txtDeviceMainEmpty;

  private ActivityDeviceHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout dlDeviceMainMenu, @NonNull ImageView imgDeviceMainAdd,
      @NonNull ImageView imgDeviceMainEmpty, @NonNull LinearLayout llDeviceMain,
      @NonNull SwipeRefreshLayout swipeDeviceMain, @NonNull TitleBar tbDeviceMain,
      @NonNull TextView txtDeviceMainEmpty) {
    this.rootView = rootView;
    this.dlDeviceMainMenu = dlDeviceMainMenu;
    this.imgDeviceMainAdd = imgDeviceMainAdd;
    this.imgDeviceMainEmpty = imgDeviceMainEmpty;
    this.llDeviceMain = llDeviceMain;
    this.swipeDeviceMain = swipeDeviceMain;
    this.tbDeviceMain = tbDeviceMain;
    this.txtDeviceMainEmpty = txtDeviceMainEmpty;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the resource are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_home, parent, false);
    if (attachToParent) {
      // Runs only when asked, and parent must then be non-null. addView without an index appends
      // the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "dlDeviceMainMenu";
      DrawerLayout dlDeviceMainMenu = rootView.findViewById(R.id.dl_device_main_menu);
      if (dlDeviceMainMenu == null) {
        break missingId;
      }

      missingId = "imgDeviceMainAdd";
      ImageView imgDeviceMainAdd = rootView.findViewById(R.id.img_device_main_add);
      if (imgDeviceMainAdd == null) {
        break missingId;
      }

      missingId = "imgDeviceMainEmpty";
      ImageView imgDeviceMainEmpty = rootView.findViewById(R.id.img_device_main_empty);
      if (imgDeviceMainEmpty == null) {
        break missingId;
      }

      missingId = "llDeviceMain";
      LinearLayout llDeviceMain = rootView.findViewById(R.id.ll_device_main);
      if (llDeviceMain == null) {
        break missingId;
      }

      missingId = "swipeDeviceMain";
      // A view with this id of another type fails the implicit cast here instead of producing the
      // missing-view message.
      SwipeRefreshLayout swipeDeviceMain = rootView.findViewById(R.id.swipe_device_main);
      if (swipeDeviceMain == null) {
        break missingId;
      }

      missingId = "tbDeviceMain";
      TitleBar tbDeviceMain = rootView.findViewById(R.id.tb_device_main);
      if (tbDeviceMain == null) {
        break missingId;
      }

      missingId = "txtDeviceMainEmpty";
      TextView txtDeviceMainEmpty = rootView.findViewById(R.id.txt_device_main_empty);
      if (txtDeviceMainEmpty == null) {
        break missingId;
      }

      // The cast to DrawerLayout assumes the layout's root type. With a different root, this line
      // throws a ClassCastException even after all seven lookups have succeeded.
      return new ActivityDeviceHomeBinding((DrawerLayout) rootView, dlDeviceMainMenu, imgDeviceMainAdd,
          imgDeviceMainEmpty, llDeviceMain, swipeDeviceMain, tbDeviceMain, txtDeviceMainEmpty);
    }
    // If every view but txt_device_main_empty exists, the first six lookups succeed and the
    // message ends with txtDeviceMainEmpty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
