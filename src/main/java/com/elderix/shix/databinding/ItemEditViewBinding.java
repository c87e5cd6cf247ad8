/*
 * Binds the item_edit_view layout, a ConstraintLayout root holding an EditText, an icon, a title
 * and a plain View, to final fields. Inflation hands the tree to bind, which resolves each view in
 * order. A caller of inflate or bind either gets every field set or an exception naming the first
 * missing id.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class ItemEditViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editItemEditRight;

  @NonNull
  public final ImageView imgItemEditLeftIcon;

  @NonNull
  public final TextView txtItemEditTitle;

  /**
   * Typed as plain View, so a widget of any type can carry this id without a cast failure.
   */
  @NonNull
  public final View viewItemEditLine;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private ItemEditViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editItemEditRight, @NonNull ImageView imgItemEditLeftIcon,
      @NonNull TextView txtItemEditTitle, @NonNull View viewItemEditLine) {
    this.rootView = rootView;
    this.editItemEditRight = editItemEditRight;
    this.imgItemEditLeftIcon = imgItemEditLeftIcon;
    this.txtItemEditTitle = txtItemEditTitle;
    this.viewItemEditLine = viewItemEditLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; layout_ attributes on the root are not applied
    // until the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added manually when attachToParent is true. In that case parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditViewBinding bind(@NonNull View rootView) {
    // Names the view being sought, so the break out of the labelled block carries it to the
    // exception.
    String missingId;
    missingId: {
      missingId = "editItemEditRight";
      EditText editItemEditRight = (EditText) rootView.findViewById(R.id.edit_item_edit_right);
      if (editItemEditRight == null) {
        break missingId;
      }

      missingId = "imgItemEditLeftIcon";
      ImageView imgItemEditLeftIcon = (ImageView) rootView.findViewById(R.id.img_item_edit_left_icon);
      if (imgItemEditLeftIcon == null) {
        break missingId;
      }

      missingId = "txtItemEditTitle";
      TextView txtItemEditTitle = (TextView) rootView.findViewById(R.id.txt_item_edit_title);
      if (txtItemEditTitle == null) {
        break missingId;
      }

      missingId = "viewItemEditLine";
      // Unlike the other three lookups, this one has no cast, so only an absent id stops the bind
      // here.
      View viewItemEditLine = rootView.findViewById(R.id.view_item_edit_line);
      if (viewItemEditLine == null) {
        break missingId;
      }

      return new ItemEditViewBinding((ConstraintLayout) rootView, editItemEditRight,
          imgItemEditLeftIcon, txtItemEditTitle, viewItemEditLine);
    }
    // For example, if img_item_edit_left_icon is absent, the EditText is found first and the
    // message ends in imgItemEditLeftIcon; the title and line are not searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
