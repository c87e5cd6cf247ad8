/*
 * Wraps the dialog_set_picture layout, a ScrollView root containing a BubbleSeekBar, a
 * SettingItemView, two TextViews and a divider View, in typed fields. Either inflate overload
 * builds the tree and forwards its root to bind, and bind also works on an already inflated tree;
 * an instance exists only if all five children were found.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.elderix.shix.widget.SettingItemView;
import com.xw.repo.BubbleSeekBar;

public final class DialogSetPictureBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BubbleSeekBar seekBarLight;

  @NonNull
  public final SettingItemView stiInfraredLight;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtLightTitle;

  @NonNull
  public final View viewTitleLine;

  private DialogSetPictureBinding(@NonNull ScrollView rootView,
      @NonNull BubbleSeekBar seekBarLight, @NonNull SettingItemView stiInfraredLight,
      @NonNull TextView txtDialogTitle, @NonNull TextView txtLightTitle,
      @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.seekBarLight = seekBarLight;
    this.stiInfraredLight = stiInfraredLight;
    this.txtDialogTitle = txtDialogTitle;
    this.txtLightTitle = txtLightTitle;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; attaching, if requested,
    // happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetPictureBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup, missingId takes that field's name, so the first null result, say for
    // sti_infrared_light, breaks out with missingId equal to stiInfraredLight.
    missingId: {
      missingId = "seekBarLight";
      BubbleSeekBar seekBarLight = rootView.findViewById(R.id.seek_bar_light);
      if (seekBarLight == null) {
        break missingId;
      }

      missingId = "stiInfraredLight";
      SettingItemView stiInfraredLight = rootView.findViewById(R.id.sti_infrared_light);
      if (stiInfraredLight == null) {
        break missingId;
      }

      missingId = "txtDialogTitle";
      TextView txtDialogTitle = rootView.findViewById(R.id.txt_dialog_title);
      if (txtDialogTitle == null) {
        break missingId;
      }

      missingId = "txtLightTitle";
      TextView txtLightTitle = rootView.findViewById(R.id.txt_light_title);
      if (txtLightTitle == null) {
        break missingId;
      }

      missingId = "viewTitleLine";
      View viewTitleLine = rootView.findViewById(R.id.view_title_line);
      if (viewTitleLine == null) {
        break missingId;
      }

      // Reached only with every child non-null; a root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new DialogSetPictureBinding((ScrollView) rootView, seekBarLight, stiInfraredLight,
          txtDialogTitle, txtLightTitle, viewTitleLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
