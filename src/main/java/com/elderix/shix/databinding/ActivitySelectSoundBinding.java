package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

/**
 * A view binding for the layout file activity_select_sound.
 */
public final class ActivitySelectSoundBinding implements ViewBinding {

  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The identifier for the rcy_sound view. */
  @NonNull
  public final RecyclerView rcySound;

  /** The identifier for the tb_sound view. */
  @NonNull
  public final TitleBar tbSound;

  /** The identifier for the txt_sound_alarm view. */
  @NonNull
  public final TextView txtSoundAlarm;

  /** The identifier for the txt_sound_call view. */
  @NonNull
  public final TextView txtSoundCall;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private ActivitySelectSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcySound, @NonNull TitleBar tbSound, @NonNull TextView txtSoundAlarm,
      @NonNull TextView txtSoundCall) {
    this.rootView = rootView;
    this.rcySound = rcySound;
    this.tbSound = tbSound;
    this.txtSoundAlarm = txtSoundAlarm;
    this.txtSoundCall = txtSoundCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param inflater The inflater used to inflate the binding.
   * @return The new instance of this view binding.
   */
  @NonNull
  public static ActivitySelectSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param inflater The inflater used to inflate the binding.
   * @param parent The parent view to attach the inflated layout to, or {@code null} to not attach
   *     to any parent.
   * @param attachToParent Whether to attach the inflated layout to the parent view.
   * @return The new instance of this view binding.
   */
  @NonNull
  public static ActivitySelectSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved against it. Attaching is done
    // separately below.
    @NonNull View root = inflater.inflate(R.layout.activity_select_sound, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ActivitySelectSoundBinding}.
   *
   * @return A new instance of {@link ActivitySelectSoundBinding} with {@code rootView} set as its
   *     root
   * @throws NullPointerException if a required view is missing from {@code rootView}
   */
  @NonNull
  public static ActivitySelectSoundBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the name before its lookup, so a break leaves missingId naming the first
    // view not found. Views are checked in declaration order.
    missingId: {
      missingId = "rcySound";
      RecyclerView rcySound = rootView.findViewById(R.id.rcy_sound);
      if (rcySound == null) {
        break missingId;
      }

      missingId = "tbSound";
      TitleBar tbSound = rootView.findViewById(R.id.tb_sound);
      if (tbSound == null) {
        break missingId;
      }

      missingId = "txtSoundAlarm";
      TextView txtSoundAlarm = rootView.findViewById(R.id.txt_sound_alarm);
      if (txtSoundAlarm == null) {
        break missingId;
      }

      missingId = "txtSoundCall";
      TextView txtSoundCall = rootView.findViewById(R.id.txt_sound_call);
      if (txtSoundCall == null) {
        break missingId;
      }

      return new ActivitySelectSoundBinding((ConstraintLayout) rootView, rcySound, tbSound,
          txtSoundAlarm, txtSoundCall);
    }
    // For example, a layout without tb_sound yields "Missing required view with ID: tbSound".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
