/*
 * Turns the dialog_set_vol layout into one object holding typed references to its ScrollView root,
 * two BubbleSeekBar controls, three TextViews and three plain Views. Callers either inflate the
 * layout, which then hands the new tree to bind, or pass an existing tree straight to bind.
 * Because bind finds all eight views before it calls the private constructor, an instance exists
 * only when none is missing, and its final fields are never null afterwards.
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

public final class DialogSetVolBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BubbleSeekBar seekBarMic;

  @NonNull
  public final BubbleSeekBar seekBarVoice;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtMicTitle;

  @NonNull
  public final TextView txtVoiceTitle;

  @NonNull
  public final View viewMicLine;

  @NonNull
  public final View viewTitleLine;

  @NonNull
  public final View viewVoiceLine;

  private DialogSetVolBinding(@NonNull ScrollView rootView, @NonNull BubbleSeekBar seekBarMic,
      @NonNull BubbleSeekBar seekBarVoice, @NonNull TextView txtDialogTitle,
      @NonNull TextView txtMicTitle, @NonNull TextView txtVoiceTitle, @NonNull View viewMicLine,
      @NonNull View viewTitleLine, @NonNull View viewVoiceLine) {
    this.rootView = rootView;
    this.seekBarMic = seekBarMic;
    this.seekBarVoice = seekBarVoice;
    this.txtDialogTitle = txtDialogTitle;
    this.txtMicTitle = txtMicTitle;
    this.txtVoiceTitle = txtVoiceTitle;
    this.viewMicLine = viewMicLine;
    this.viewTitleLine = viewTitleLine;
    this.viewVoiceLine = viewVoiceLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetVolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to build its layout params from and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetVolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attach false makes
    // inflate return that root itself, which is what bind needs. Attaching then happens by hand,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_vol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetVolBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so the first missing view is reported by name.
    String missingId;
    // The success path returns inside this block, so the throw below is reached only through a
    // break.
    missingId: {
      missingId = "seekBarMic";
      BubbleSeekBar seekBarMic = rootView.findViewById(R.id.seek_bar_mic);
      if (seekBarMic == null) {
        break missingId;
      }

      missingId = "seekBarVoice";
      BubbleSeekBar seekBarVoice = rootView.findViewById(R.id.seek_bar_voice);
      if (seekBarVoice == null) {
        break missingId;
      }

      missingId = "txtDialogTitle";
      TextView txtDialogTitle = rootView.findViewById(R.id.txt_dialog_title);
      if (txtDialogTitle == null) {
        break missingId;
      }

      missingId = "txtMicTitle";
      TextView txtMicTitle = rootView.findViewById(R.id.txt_mic_title);
      if (txtMicTitle == null) {
        break missingId;
      }

      missingId = "txtVoiceTitle";
      TextView txtVoiceTitle = rootView.findViewById(R.id.txt_voice_title);
      if (txtVoiceTitle == null) {
        break missingId;
      }

      missingId = "viewMicLine";
      View viewMicLine = rootView.findViewById(R.id.view_mic_line);
      if (viewMicLine == null) {
        break missingId;
      }

      missingId = "viewTitleLine";
      View viewTitleLine = rootView.findViewById(R.id.view_title_line);
      if (viewTitleLine == null) {
        break missingId;
      }

      missingId = "viewVoiceLine";
      View viewVoiceLine = rootView.findViewById(R.id.view_voice_line);
      if (viewVoiceLine == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type fails here with
      // ClassCastException.
      return new DialogSetVolBinding((ScrollView) rootView, seekBarMic, seekBarVoice, txtDialogTitle,
          txtMicTitle, txtVoiceTitle, viewMicLine, viewTitleLine, viewVoiceLine);
    }
    // The message names the field, not the resource. With seek_bar_voice absent it ends in
    // seekBarVoice, and the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
