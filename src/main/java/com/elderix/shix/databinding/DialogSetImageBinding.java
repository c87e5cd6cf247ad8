/*
 * Wraps the dialog_set_image layout so callers reach its four BubbleSeekBar controls, six
 * TextViews and five divider Views through typed final fields instead of repeated lookups. A
 * caller either inflates the layout with one of the inflate overloads, which hand the new root to
 * bind, or passes an already inflated root straight to bind. bind looks up all fifteen children by
 * resource ID and builds an instance only when every one is present, so a binding never holds a
 * null field. The private constructor leaves bind as the only way to create instances.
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
import com.xw.repo.BubbleSeekBar;

public final class DialogSetImageBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type, so getRoot can return it without
   * a further cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BubbleSeekBar seekBarContrast;

  @NonNull
  public final BubbleSeekBar seekBarHue;

  @NonNull
  public final BubbleSeekBar seekBarLuminance;

  @NonNull
  public final BubbleSeekBar seekBarSatuature;

  @NonNull
  public final TextView txtContrastTitle;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtHueTitle;

  @NonNull
  public final TextView txtLuminanceTitle;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtSatuatureTitle;

  @NonNull
  public final View viewContrastLine;

  @NonNull
  public final View viewHueLine;

  @NonNull
  public final View viewLuminanceLine;

  @NonNull
  public final View viewSatuatureLine;

  @NonNull
  public final View viewTitleLine;

  /**
   * Only bind calls this, after it has checked every argument for null, so the fields are assigned
   * without further checks.
   */
  private DialogSetImageBinding(@NonNull ScrollView rootView, @NonNull BubbleSeekBar seekBarContrast,
      @NonNull BubbleSeekBar seekBarHue, @NonNull BubbleSeekBar seekBarLuminance,
      @NonNull BubbleSeekBar seekBarSatuature, @NonNull TextView txtContrastTitle,
      @NonNull TextView txtDialogTitle, @NonNull TextView txtHueTitle,
      @NonNull TextView txtLuminanceTitle, @NonNull TextView txtReset,
      @NonNull TextView txtSatuatureTitle, @NonNull View viewContrastLine,
      @NonNull View viewHueLine, @NonNull View viewLuminanceLine, @NonNull View viewSatuatureLine,
      @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.seekBarContrast = seekBarContrast;
    this.seekBarHue = seekBarHue;
    this.seekBarLuminance = seekBarLuminance;
    this.seekBarSatuature = seekBarSatuature;
    this.txtContrastTitle = txtContrastTitle;
    this.txtDialogTitle = txtDialogTitle;
    this.txtHueTitle = txtHueTitle;
    this.txtLuminanceTitle = txtLuminanceTitle;
    this.txtReset = txtReset;
    this.txtSatuatureTitle = txtSatuatureTitle;
    this.viewContrastLine = viewContrastLine;
    this.viewHueLine = viewHueLine;
    this.viewLuminanceLine = viewLuminanceLine;
    this.viewSatuatureLine = viewSatuatureLine;
    this.viewTitleLine = viewTitleLine;
  }

  /**
   * The covariant ScrollView return type lets callers use scroll-specific methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot derive layout params for the root from one, and the
   * returned tree is left detached.
   */
  @NonNull
  public static DialogSetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static DialogSetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, while a non-null parent still supplies matching layout params for that
    // root.
    View root = inflater.inflate(R.layout.dialog_set_image, parent, false);
    // Attaching is done by hand after inflation and appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fifteen child IDs in a fixed order and stops at the first one not found under
   * rootView; if several are missing, only the first is reported.
   */
  @NonNull
  public static DialogSetImageBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores the field name before its lookup, so breaking out of this labeled block
    // leaves missingId naming the absent view; e.g. if seek_bar_hue is missing, the search stops
    // there and the message reads "Missing required view with ID: seekBarHue".
    missingId: {
      missingId = "seekBarContrast";
      BubbleSeekBar seekBarContrast = rootView.findViewById(R.id.seek_bar_contrast);
      if (seekBarContrast == null) {
        break missingId;
      }

      missingId = "seekBarHue";
      BubbleSeekBar seekBarHue = rootView.findViewById(R.id.seek_bar_hue);
      if (seekBarHue == null) {
        break missingId;
      }

      missingId = "seekBarLuminance";
      BubbleSeekBar seekBarLuminance = rootView.findViewById(R.id.seek_bar_luminance);
      if (seekBarLuminance == null) {
        break missingId;
      }

      missingId = "seekBarSatuature";
      BubbleSeekBar seekBarSatuature = rootView.findViewById(R.id.seek_bar_satuature);
      if (seekBarSatuature == null) {
        break missingId;
      }

      missingId = "txtContrastTitle";
      TextView txtContrastTitle = rootView.findViewById(R.id.txt_contrast_title);
      if (txtContrastTitle == null) {
        break missingId;
      }

      missingId = "txtDialogTitle";
      TextView txtDialogTitle = rootView.findViewById(R.id.txt_dialog_title);
      if (txtDialogTitle == null) {
        break missingId;
      }

      missingId = "txtHueTitle";
      TextView txtHueTitle = rootView.findViewById(R.id.txt_hue_title);
      if (txtHueTitle == null) {
        break missingId;
      }

      missingId = "txtLuminanceTitle";
      TextView txtLuminanceTitle = rootView.findViewById(R.id.txt_luminance_title);
      if (txtLuminanceTitle == null) {
        break missingId;
      }

      missingId = "txtReset";
      TextView txtReset = rootView.findViewById(R.id.txt_reset);
      if (txtReset == null) {
        break missingId;
      }

      missingId = "txtSatuatureTitle";
      TextView txtSatuatureTitle = rootView.findViewById(R.id.txt_satuature_title);
      if (txtSatuatureTitle == null) {
        break missingId;
      }

      missingId = "viewContrastLine";
      View viewContrastLine = rootView.findViewById(R.id.view_contrast_line);
      if (viewContrastLine == null) {
        break missingId;
      }

      missingId = "viewHueLine";
      View viewHueLine = rootView.findViewById(R.id.view_hue_line);
      if (viewHueLine == null) {
        break missingId;
      }

      missingId = "viewLuminanceLine";
      View viewLuminanceLine = rootView.findViewById(R.id.view_luminance_line);
      if (viewLuminanceLine == null) {
        break missingId;
      }

      missingId = "viewSatuatureLine";
      View viewSatuatureLine = rootView.findViewById(R.id.view_satuature_line);
      if (viewSatuatureLine == null) {
        break missingId;
      }

      missingId = "viewTitleLine";
      View viewTitleLine = rootView.findViewById(R.id.view_title_line);
      if (viewTitleLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if rootView is
      // not a ScrollView, and that check comes only after the children.
      return new DialogSetImageBinding((ScrollView) rootView, seekBarContrast, seekBarHue,
          seekBarLuminance, seekBarSatuature, txtContrastTitle, txtDialogTitle, txtHueTitle,
          txtLuminanceTitle, txtReset, txtSatuatureTitle, viewContrastLine, viewHueLine,
          viewLuminanceLine, viewSatuatureLine, viewTitleLine);
    }
    // Reachable only through a break, so missingId is always assigned here; the message carries
    // the Java field name, not the resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
