/*
 * Binds the dialog_set_vol_light layout, whose root is a ConstraintLayout, to typed public fields.
 * It holds seven TextViews, seven BubbleSeekBars and seven plain Views, one of each for Contrast,
 * Hue, Light, Luminance, Mic, Satuature and Voice. Both inflate overloads end in bind, which looks
 * up all 21 views and only then calls the private constructor, so an instance never holds a null
 * field. bind can also wrap a tree inflated elsewhere, provided its root is a ConstraintLayout and
 * every listed id exists inside it.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.xw.repo.BubbleSeekBar;

public final class DialogSetVolLightBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout, so callers get the concrete type
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each title is looked up by an id whose snake_case form matches the field name, such as
   * txt_contrast_title for txtContrastTitle.
   */
  @NonNull
  public final TextView txtContrastTitle;

  @NonNull
  public final TextView txtHueTitle;

  @NonNull
  public final TextView txtLightTitle;

  @NonNull
  public final TextView txtLuminanceTitle;

  @NonNull
  public final TextView txtMicTitle;

  @NonNull
  public final TextView txtSatuatureTitle;

  /**
   * These seven fields hold BubbleSeekBar instances, found under ids such as
   * txt_seek_bar_contrast.
   */
  @NonNull
  public final BubbleSeekBar txtSeekBarContrast;

  @NonNull
  public final BubbleSeekBar txtSeekBarHue;

  @NonNull
  public final BubbleSeekBar txtSeekBarLight;

  @NonNull
  public final BubbleSeekBar txtSeekBarLuminance;

  @NonNull
  public final BubbleSeekBar txtSeekBarMic;

  @NonNull
  public final BubbleSeekBar txtSeekBarSatuature;

  @NonNull
  public final BubbleSeekBar txtSeekBarVoice;

  @NonNull
  public final TextView txtVoiceTitle;

  /**
   * These are typed only as View, so callers can use only View methods on them without a cast.
   */
  @NonNull
  public final View viewContrastLine;

  @NonNull
  public final View viewHueLine;

  @NonNull
  public final View viewLightLine;

  @NonNull
  public final View viewLuminanceLine;

  @NonNull
  public final View viewMicLine;

  @NonNull
  public final View viewSatuatureLine;

  @NonNull
  public final View viewVoiceLine;

  /**
   * Private, so bind is the only way to build an instance; it stores references and does no checks
   * of its own.
   */
  private DialogSetVolLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtContrastTitle, @NonNull TextView txtHueTitle,
      @NonNull TextView txtLightTitle, @NonNull TextView txtLuminanceTitle,
      @NonNull TextView txtMicTitle, @NonNull TextView txtSatuatureTitle,
      @NonNull BubbleSeekBar txtSeekBarContrast, @NonNull BubbleSeekBar txtSeekBarHue,
      @NonNull BubbleSeekBar txtSeekBarLight, @NonNull BubbleSeekBar txtSeekBarLuminance,
      @NonNull BubbleSeekBar txtSeekBarMic, @NonNull BubbleSeekBar txtSeekBarSatuature,
      @NonNull BubbleSeekBar txtSeekBarVoice, @NonNull TextView txtVoiceTitle,
      @NonNull View viewContrastLine, @NonNull View viewHueLine, @NonNull View viewLightLine,
      @NonNull View viewLuminanceLine, @NonNull View viewMicLine, @NonNull View viewSatuatureLine,
      @NonNull View viewVoiceLine) {
    // The parameters are in alphabetical order, and many share a type. Swapping two same-typed
    // arguments at the call in bind would still compile but would wire the wrong view to a field.
    this.rootView = rootView;
    this.txtContrastTitle = txtContrastTitle;
    this.txtHueTitle = txtHueTitle;
    this.txtLightTitle = txtLightTitle;
    this.txtLuminanceTitle = txtLuminanceTitle;
    this.txtMicTitle = txtMicTitle;
    this.txtSatuatureTitle = txtSatuatureTitle;
    this.txtSeekBarContrast = txtSeekBarContrast;
    this.txtSeekBarHue = txtSeekBarHue;
    this.txtSeekBarLight = txtSeekBarLight;
    this.txtSeekBarLuminance = txtSeekBarLuminance;
    this.txtSeekBarMic = txtSeekBarMic;
    this.txtSeekBarSatuature = txtSeekBarSatuature;
    this.txtSeekBarVoice = txtSeekBarVoice;
    this.txtVoiceTitle = txtVoiceTitle;
    this.viewContrastLine = viewContrastLine;
    this.viewHueLine = viewHueLine;
    this.viewLightLine = viewLightLine;
    this.viewLuminanceLine = viewLuminanceLine;
    this.viewMicLine = viewMicLine;
    this.viewSatuatureLine = viewSatuatureLine;
    this.viewVoiceLine = viewVoiceLine;
  }

  /**
   * Returns the same root instance on every call; the binding never re-inflates.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetVolLightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetVolLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which is what
    // bind expects. When attachToParent is true the root is added afterwards, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_set_vol_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetVolLightBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so the first missing view is reported by name.
    String missingId;
    // Each break leaves this block with missingId set and skips the return, so the throw after the
    // block runs only when a lookup came back null.
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth below the root.
      missingId = "txtContrastTitle";
      TextView txtContrastTitle = rootView.findViewById(R.id.txt_contrast_title);
      if (txtContrastTitle == null) {
        break missingId;
      }

      missingId = "txtHueTitle";
      TextView txtHueTitle = rootView.findViewById(R.id.txt_hue_title);
      if (txtHueTitle == null) {
        break missingId;
      }

      missingId = "txtLightTitle";
      TextView txtLightTitle = rootView.findViewById(R.id.txt_light_title);
      if (txtLightTitle == null) {
        break missingId;
      }

      missingId = "txtLuminanceTitle";
      TextView txtLuminanceTitle = rootView.findViewById(R.id.txt_luminance_title);
      if (txtLuminanceTitle == null) {
        break missingId;
      }

      missingId = "txtMicTitle";
      TextView txtMicTitle = rootView.findViewById(R.id.txt_mic_title);
      if (txtMicTitle == null) {
        break missingId;
      }

      missingId = "txtSatuatureTitle";
      TextView txtSatuatureTitle = rootView.findViewById(R.id.txt_satuature_title);
      if (txtSatuatureTitle == null) {
        break missingId;
      }

      missingId = "txtSeekBarContrast";
      BubbleSeekBar txtSeekBarContrast = rootView.findViewById(R.id.txt_seek_bar_contrast);
      if (txtSeekBarContrast == null) {
        break missingId;
      }

      missingId = "txtSeekBarHue";
      BubbleSeekBar txtSeekBarHue = rootView.findViewById(R.id.txt_seek_bar_hue);
      if (txtSeekBarHue == null) {
        break missingId;
      }

      missingId = "txtSeekBarLight";
      BubbleSeekBar txtSeekBarLight = rootView.findViewById(R.id.txt_seek_bar_light);
      if (txtSeekBarLight == null) {
        break missingId;
      }

      missingId = "txtSeekBarLuminance";
      BubbleSeekBar txtSeekBarLuminance = rootView.findViewById(R.id.txt_seek_bar_luminance);
      if (txtSeekBarLuminance == null) {
        break missingId;
      }

      missingId = "txtSeekBarMic";
      BubbleSeekBar txtSeekBarMic = rootView.findViewById(R.id.txt_seek_bar_mic);
      if (txtSeekBarMic == null) {
        break missingId;
      }

      missingId = "txtSeekBarSatuature";
      BubbleSeekBar txtSeekBarSatuature = rootView.findViewById(R.id.txt_seek_bar_satuature);
      if (txtSeekBarSatuature == null) {
        break missingId;
      }

      missingId = "txtSeekBarVoice";
      BubbleSeekBar txtSeekBarVoice = rootView.findViewById(R.id.txt_seek_bar_voice);
      if (txtSeekBarVoice == null) {
        break missingId;
      }

      missingId = "txtVoiceTitle";
      TextView txtVoiceTitle = rootView.findViewById(R.id.txt_voice_title);
      if (txtVoiceTitle == null) {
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

      missingId = "viewLightLine";
      View viewLightLine = rootView.findViewById(R.id.view_light_line);
      if (viewLightLine == null) {
        break missingId;
      }

      missingId = "viewLuminanceLine";
      View viewLuminanceLine = rootView.findViewById(R.id.view_luminance_line);
      if (viewLuminanceLine == null) {
        break missingId;
      }

      missingId = "viewMicLine";
      View viewMicLine = rootView.findViewById(R.id.view_mic_line);
      if (viewMicLine == null) {
        break missingId;
      }

      missingId = "viewSatuatureLine";
      View viewSatuatureLine = rootView.findViewById(R.id.view_satuature_line);
      if (viewSatuatureLine == null) {
        break missingId;
      }

      missingId = "viewVoiceLine";
      View viewVoiceLine = rootView.findViewById(R.id.view_voice_line);
      if (viewVoiceLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all 21 lookups, so a wrongly typed root with every
      // id present throws ClassCastException, not the NullPointerException below.
      return new DialogSetVolLightBinding((ConstraintLayout) rootView, txtContrastTitle, txtHueTitle,
          txtLightTitle, txtLuminanceTitle, txtMicTitle, txtSatuatureTitle, txtSeekBarContrast,
          txtSeekBarHue, txtSeekBarLight, txtSeekBarLuminance, txtSeekBarMic, txtSeekBarSatuature,
          txtSeekBarVoice, txtVoiceTitle, viewContrastLine, viewHueLine, viewLightLine,
          viewLuminanceLine, viewMicLine, viewSatuatureLine, viewVoiceLine);
    }
    // Only the first absent view is named, and it is named by field. If txt_hue_title and
    // view_voice_line were both missing, the message would end in txtHueTitle, since txtHueTitle
    // is looked up second and the search stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
