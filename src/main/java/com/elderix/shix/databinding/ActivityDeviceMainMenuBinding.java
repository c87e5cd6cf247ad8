/*
 * Binds the views of the activity_device_main_menu layout to typed fields so callers can reach
 * them without their own lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. Callers that already hold an inflated root can call bind directly. bind resolves a
 * LinearLayout, eleven SettingItemView rows and a TextView under that root, and builds the
 * instance only when all thirteen are found; otherwise it throws. An instance holds nothing but
 * these final references and the root.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.elderix.shix.widget.SettingItemView;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and non-null once construction succeeds, so callers can use the fields without null checks.
 */
public final class ActivityDeviceMainMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This view is looked up first in bind, so if it is absent its name is reported ahead of any
   * other absent view.
   */
  @NonNull
  public final LinearLayout llDeviceMainMenu;

  @NonNull
  public final SettingItemView stiMenuAbout;

  @NonNull
  public final SettingItemView stiMenuAlexa;

  @NonNull
  public final SettingItemView stiMenuAlexaLink;

  @NonNull
  public final SettingItemView stiMenuLocalRecord;

  @NonNull
  public final SettingItemView stiMenuPic;

  @NonNull
  public final SettingItemView stiMenuRecord;

  @NonNull
  public final SettingItemView stiMenuSound;

  @NonNull
  public final SettingItemView stiMenuSupport;

  @NonNull
  public final SettingItemView stiMenuTips;

  @NonNull
  public final SettingItemView stiMenuUser;

  @NonNull
  public final SettingItemView stiMenuVideo;

  @NonNull
  public final TextView txtMenuAppName;

  /**
   * Stores references only and performs no lookup or check of its own. The non-null guarantee
   * therefore rests on bind having found every view before calling this constructor.
   */
  private ActivityDeviceMainMenuBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llDeviceMainMenu, @NonNull SettingItemView stiMenuAbout,
      @NonNull SettingItemView stiMenuAlexa, @NonNull SettingItemView stiMenuAlexaLink,
      @NonNull SettingItemView stiMenuLocalRecord, @NonNull SettingItemView stiMenuPic,
      @NonNull SettingItemView stiMenuRecord, @NonNull SettingItemView stiMenuSound,
      @NonNull SettingItemView stiMenuSupport, @NonNull SettingItemView stiMenuTips,
      @NonNull SettingItemView stiMenuUser, @NonNull SettingItemView stiMenuVideo,
      @NonNull TextView txtMenuAppName) {
    this.rootView = rootView;
    this.llDeviceMainMenu = llDeviceMainMenu;
    this.stiMenuAbout = stiMenuAbout;
    this.stiMenuAlexa = stiMenuAlexa;
    this.stiMenuAlexaLink = stiMenuAlexaLink;
    this.stiMenuLocalRecord = stiMenuLocalRecord;
    this.stiMenuPic = stiMenuPic;
    this.stiMenuRecord = stiMenuRecord;
    this.stiMenuSound = stiMenuSound;
    this.stiMenuSupport = stiMenuSupport;
    this.stiMenuTips = stiMenuTips;
    this.stiMenuUser = stiMenuUser;
    this.stiMenuVideo = stiMenuVideo;
    this.txtMenuAppName = txtMenuAppName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller places it.
   */
  @NonNull
  public static ActivityDeviceMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always tells the inflater not to attach. When attachToParent is true it adds the root to
   * parent itself, so the parent still supplies layout params while attaching is a separate step.
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityDeviceMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants by resource id and casts the result to the
   * field's type. A view with the right id but another class therefore fails with
   * ClassCastException rather than with the NullPointerException below.
   */
  @NonNull
  public static ActivityDeviceMainMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found is reported by field name.
    String missingId;
    // Labeled block: any break jumps past the constructor call straight to the throw, while a full
    // pass returns from inside the block. The throw is reached only after a failed lookup.
    missingId: {
      // missingId is set to the field name before each lookup, so at a break it still holds the
      // name of the view just sought. For example, it holds stiMenuPic when R.id.sti_menu_pic is
      // absent, since the five lookups before it succeeded.
      missingId = "llDeviceMainMenu";
      LinearLayout llDeviceMainMenu = (LinearLayout) rootView.findViewById(R.id.ll_device_main_menu);
      if (llDeviceMainMenu == null) {
        break missingId;
      }

      missingId = "stiMenuAbout";
      SettingItemView stiMenuAbout = (SettingItemView) rootView.findViewById(R.id.sti_menu_about);
      if (stiMenuAbout == null) {
        break missingId;
      }

      missingId = "stiMenuAlexa";
      SettingItemView stiMenuAlexa = (SettingItemView) rootView.findViewById(R.id.sti_menu_alexa);
      if (stiMenuAlexa == null) {
        break missingId;
      }

      missingId = "stiMenuAlexaLink";
      SettingItemView stiMenuAlexaLink = (SettingItemView) rootView.findViewById(R.id.sti_menu_alexa_link);
      if (stiMenuAlexaLink == null) {
        break missingId;
      }

      missingId = "stiMenuLocalRecord";
      SettingItemView stiMenuLocalRecord = (SettingItemView) rootView.findViewById(R.id.sti_menu_local_record);
      if (stiMenuLocalRecord == null) {
        break missingId;
      }

      missingId = "stiMenuPic";
      SettingItemView stiMenuPic = (SettingItemView) rootView.findViewById(R.id.sti_menu_pic);
      if (stiMenuPic == null) {
        break missingId;
      }

      missingId = "stiMenuRecord";
      SettingItemView stiMenuRecord = (SettingItemView) rootView.findViewById(R.id.sti_menu_record);
      if (stiMenuRecord == null) {
        break missingId;
      }

      missingId = "stiMenuSound";
      SettingItemView stiMenuSound = (SettingItemView) rootView.findViewById(R.id.sti_menu_sound);
      if (stiMenuSound == null) {
        break missingId;
      }

      missingId = "stiMenuSupport";
      SettingItemView stiMenuSupport = (SettingItemView) rootView.findViewById(R.id.sti_menu_support);
      if (stiMenuSupport == null) {
        break missingId;
      }

      missingId = "stiMenuTips";
      SettingItemView stiMenuTips = (SettingItemView) rootView.findViewById(R.id.sti_menu_tips);
      if (stiMenuTips == null) {
        break missingId;
      }

      missingId = "stiMenuUser";
      SettingItemView stiMenuUser = (SettingItemView) rootView.findViewById(R.id.sti_menu_user);
      if (stiMenuUser == null) {
        break missingId;
      }

      missingId = "stiMenuVideo";
      SettingItemView stiMenuVideo = (SettingItemView) rootView.findViewById(R.id.sti_menu_video);
      if (stiMenuVideo == null) {
        break missingId;
      }

      missingId = "txtMenuAppName";
      TextView txtMenuAppName = (TextView) rootView.findViewById(R.id.txt_menu_app_name);
      if (txtMenuAppName == null) {
        break missingId;
      }

      // The root itself is cast to ScrollView, so a root of any other class ends in
      // ClassCastException even when every child was found.
      return new ActivityDeviceMainMenuBinding((ScrollView) rootView, llDeviceMainMenu,
          stiMenuAbout, stiMenuAlexa, stiMenuAlexaLink, stiMenuLocalRecord, stiMenuPic,
          stiMenuRecord, stiMenuSound, stiMenuSupport, stiMenuTips, stiMenuUser, stiMenuVideo,
          txtMenuAppName);
    }
    // The message carries the field name, not the resource name: a layout lacking sti_menu_about
    // throws with text ending in stiMenuAbout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
