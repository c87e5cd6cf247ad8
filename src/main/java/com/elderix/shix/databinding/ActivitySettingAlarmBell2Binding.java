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
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

/**
 * A view binding for the layout file activity_setting_alarm_bell2.
 */
public final class ActivitySettingAlarmBell2Binding implements ViewBinding {

  /**
   * Root view given to bind. The layout activity_setting_alarm_bell2 must have a ConstraintLayout
   * at the top, or bind fails on the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The identifier for the sti_alarm_action view. */
  @NonNull
  public final SettingItemView stiAlarmAction;

  /** The identifier for the sti_alarm_sensibility view. */
  @NonNull
  public final SettingItemView stiAlarmSensibility;

  /** The identifier for the sti_alarm_state view. */
  @NonNull
  public final SettingItemView stiAlarmState;

  /** The identifier for the tb_setting_alarm view. */
  @NonNull
  public final TitleBar tbSettingAlarm;

  /** The identifier for the txt_action_hint view. */
  @NonNull
  public final TextView txtActionHint;

  /** The identifier for the txt_alarm_message view. */
  @NonNull
  public final TextView txtAlarmMessage;

  /** The identifier for the txt_sensibility_hint view. */
  @NonNull
  public final TextView txtSensibilityHint;

  /**
   * Private: bind is the only caller and passes views it has already checked for null.
   */
  private ActivitySettingAlarmBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView stiAlarmAction, @NonNull SettingItemView stiAlarmSensibility,
      @NonNull SettingItemView stiAlarmState, @NonNull TitleBar tbSettingAlarm,
      @NonNull TextView txtActionHint, @NonNull TextView txtAlarmMessage,
      @NonNull TextView txtSensibilityHint) {
    this.rootView = rootView;
    this.stiAlarmAction = stiAlarmAction;
    this.stiAlarmSensibility = stiAlarmSensibility;
    this.stiAlarmState = stiAlarmState;
    this.tbSettingAlarm = tbSettingAlarm;
    this.txtActionHint = txtActionHint;
    this.txtAlarmMessage = txtAlarmMessage;
    this.txtSensibilityHint = txtSensibilityHint;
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
  public static ActivitySettingAlarmBell2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given parent layout
    // params.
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
  public static ActivitySettingAlarmBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when a parent is given, so layout params come from the
    // parent while the single addView below decides attachment.
    @NonNull View root = inflater.inflate(R.layout.activity_setting_alarm_bell2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of
   * {@link ActivitySettingAlarmBell2Binding}.
   *
   * @return A new instance of {@link ActivitySettingAlarmBell2Binding} with {@code rootView} set as
   *     its root
   * @throws NullPointerException if a required view is missing from {@code rootView}
   */
  @NonNull
  public static ActivitySettingAlarmBell2Binding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned just before each findViewById, so breaking out leaves it naming the
    // failed view. The seven checks run in field order and stop at the first null.
    missingId: {
      missingId = "stiAlarmAction";
      SettingItemView stiAlarmAction = rootView.findViewById(R.id.sti_alarm_action);
      if (stiAlarmAction == null) {
        break missingId;
      }

      missingId = "stiAlarmSensibility";
      SettingItemView stiAlarmSensibility = rootView.findViewById(R.id.sti_alarm_sensibility);
      if (stiAlarmSensibility == null) {
        break missingId;
      }

      missingId = "stiAlarmState";
      SettingItemView stiAlarmState = rootView.findViewById(R.id.sti_alarm_state);
      if (stiAlarmState == null) {
        break missingId;
      }

      missingId = "tbSettingAlarm";
      TitleBar tbSettingAlarm = rootView.findViewById(R.id.tb_setting_alarm);
      if (tbSettingAlarm == null) {
        break missingId;
      }

      missingId = "txtActionHint";
      TextView txtActionHint = rootView.findViewById(R.id.txt_action_hint);
      if (txtActionHint == null) {
        break missingId;
      }

      missingId = "txtAlarmMessage";
      TextView txtAlarmMessage = rootView.findViewById(R.id.txt_alarm_message);
      if (txtAlarmMessage == null) {
        break missingId;
      }

      missingId = "txtSensibilityHint";
      TextView txtSensibilityHint = rootView.findViewById(R.id.txt_sensibility_hint);
      if (txtSensibilityHint == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivitySettingAlarmBell2Binding((ConstraintLayout) rootView, stiAlarmAction,
          stiAlarmSensibility, stiAlarmState, tbSettingAlarm, txtActionHint, txtAlarmMessage,
          txtSensibilityHint);
    }
    // For example, a root without sti_alarm_state throws with the message "Missing required view
    // with ID: stiAlarmState".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
