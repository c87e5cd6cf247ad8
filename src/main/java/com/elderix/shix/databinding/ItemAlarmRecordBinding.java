/*
 * Binds the item_alarm_record layout to typed fields for one ImageView and three TextViews under a
 * ConstraintLayout root. The inflate overloads build the tree and defer to bind, which resolves
 * every id before constructing. A finished binding therefore never holds a null view; an absent id
 * instead ends in a NullPointerException naming the field.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class ItemAlarmRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAlarmRecord;

  @NonNull
  public final TextView txtAlarmAnswer;

  @NonNull
  public final TextView txtAlarmName;

  @NonNull
  public final TextView txtAlarmTime;

  private ItemAlarmRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAlarmRecord, @NonNull TextView txtAlarmAnswer,
      @NonNull TextView txtAlarmName, @NonNull TextView txtAlarmTime) {
    this.rootView = rootView;
    this.imgAlarmRecord = imgAlarmRecord;
    this.txtAlarmAnswer = txtAlarmAnswer;
    this.txtAlarmName = txtAlarmName;
    this.txtAlarmTime = txtAlarmTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by attachToParent alone, not by LayoutInflater: the view is inflated
    // detached, using the parent's layout params, and added only on request. So true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_alarm_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // A null lookup breaks out of the labelled block with missingId holding that field's name. For
    // example, with no txt_alarm_name in the tree, imgAlarmRecord and txtAlarmAnswer resolve, and
    // then the exception names txtAlarmName.
    missingId: {
      missingId = "imgAlarmRecord";
      ImageView imgAlarmRecord = (ImageView) rootView.findViewById(R.id.img_alarm_record);
      if (imgAlarmRecord == null) {
        break missingId;
      }

      missingId = "txtAlarmAnswer";
      TextView txtAlarmAnswer = (TextView) rootView.findViewById(R.id.txt_alarm_answer);
      if (txtAlarmAnswer == null) {
        break missingId;
      }

      missingId = "txtAlarmName";
      TextView txtAlarmName = (TextView) rootView.findViewById(R.id.txt_alarm_name);
      if (txtAlarmName == null) {
        break missingId;
      }

      missingId = "txtAlarmTime";
      TextView txtAlarmTime = (TextView) rootView.findViewById(R.id.txt_alarm_time);
      if (txtAlarmTime == null) {
        break missingId;
      }

      // Assumes the root view is a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ItemAlarmRecordBinding((ConstraintLayout) rootView, imgAlarmRecord,
          txtAlarmAnswer, txtAlarmName, txtAlarmTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
