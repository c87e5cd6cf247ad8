/*
 * Binds the date selection dialog, whose root is a LinearLayout: bind resolves the title bar as a
 * nested DialogSelectTitleBinding, then three WheelView fields and the LinearLayout optionspicker.
 * The result is one object with public final references, or a NullPointerException naming the
 * first view it could not find.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.elderix.shix.R;

public final class DialogSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogSelectTitleBinding clTitleRoot;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  private DialogSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull DialogSelectTitleBinding clTitleRoot, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.clTitleRoot = clTitleRoot;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must add it or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done once by the addView below.
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "clTitleRoot";
      View clTitleRoot = rootView.findViewById(R.id.cl_title_root);
      if (clTitleRoot == null) {
        break missingId;
      }
      // The nested bind is the one shown for DialogSelectTitleBinding. If cl_title_root is found
      // but has no txt_cancel, that bind throws its own exception naming "txtCancel", and the
      // wheel lookups after it never run.
      DialogSelectTitleBinding binding_clTitleRoot = DialogSelectTitleBinding.bind(clTitleRoot);

      missingId = "options1";
      WheelView options1 = (WheelView) rootView.findViewById(R.id.options1);
      if (options1 == null) {
        break missingId;
      }

      missingId = "options2";
      WheelView options2 = (WheelView) rootView.findViewById(R.id.options2);
      if (options2 == null) {
        break missingId;
      }

      missingId = "options3";
      WheelView options3 = (WheelView) rootView.findViewById(R.id.options3);
      if (options3 == null) {
        break missingId;
      }

      missingId = "optionspicker";
      LinearLayout optionspicker = (LinearLayout) rootView.findViewById(R.id.optionspicker);
      if (optionspicker == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new DialogSelectDateBinding((LinearLayout) rootView, binding_clTitleRoot, options1,
          options2, options3, optionspicker);
    }
    // Example: with options2 absent, the title and options1 resolve, then the break leaves
    // missingId as "options2" for this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
