/*
 * Gives typed access to the notification_layout views: a nested LinearLayout, the title, content
 * and time text views, and an image view. Inflation always ends in bind, which finds each child
 * once by ID and stores it in a final field. bind throws if any child is absent, so a built
 * binding never holds a missing view. The root itself is kept privately and returned by getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView noContent;

  @NonNull
  public final ImageView noImg;

  @NonNull
  public final TextView noTime;

  @NonNull
  public final TextView noTitle;

  private NotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout1, @NonNull TextView noContent, @NonNull ImageView noImg,
      @NonNull TextView noTime, @NonNull TextView noTitle) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.noContent = noContent;
    this.noImg = noImg;
    this.noTime = noTime;
    this.noTitle = noTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment, when requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "linearLayout1";
      // The lookup searches the root and its descendants, so linearLayout1 may sit at any depth
      // under the root.
      LinearLayout linearLayout1 = rootView.findViewById(R.id.linearLayout1);
      if (linearLayout1 == null) {
        break missingId;
      }

      missingId = "noContent";
      TextView noContent = rootView.findViewById(R.id.no_content);
      if (noContent == null) {
        break missingId;
      }

      missingId = "noImg";
      ImageView noImg = rootView.findViewById(R.id.no_img);
      if (noImg == null) {
        break missingId;
      }

      missingId = "noTime";
      TextView noTime = rootView.findViewById(R.id.no_time);
      if (noTime == null) {
        break missingId;
      }

      missingId = "noTitle";
      TextView noTitle = rootView.findViewById(R.id.no_title);
      if (noTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // five lookups have succeeded.
      return new NotificationLayoutBinding((LinearLayout) rootView, linearLayout1, noContent,
          noImg, noTime, noTitle);
    }
    // Reached only through a break; missingId then holds the first absent field name, e.g. noTime
    // when no_time is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
