/*
 * Binds the activity_remote_video_list layout, whose ConstraintLayout root holds an
 * ExpandableListView and a title bar. inflate builds the view tree and calls bind, which finds
 * both children by ID. It returns a binding only when both are present and otherwise throws
 * NullPointerException with the missing field's name.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public final class ActivityRemoteVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView elsRemoteVideoList;

  @NonNull
  public final TitleBar tbRemoteVideoList;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityRemoteVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView elsRemoteVideoList, @NonNull TitleBar tbRemoteVideoList) {
    this.rootView = rootView;
    this.elsRemoteVideoList = elsRemoteVideoList;
    this.tbRemoteVideoList = tbRemoteVideoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only supplies layout params, and adding to it
    // happens below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remote_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The list view is checked before the title bar. If both are absent, the message names
   * elsRemoteVideoList, because the first failed check breaks out of the labelled block.
   */
  @NonNull
  public static ActivityRemoteVideoListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.els_remote_video_list;
      missingId = "elsRemoteVideoList";
      ExpandableListView elsRemoteVideoList = rootView.findViewById(id);
      if (elsRemoteVideoList == null) {
        break missingId;
      }

      id = R.id.tb_remote_video_list;
      missingId = "tbRemoteVideoList";
      TitleBar tbRemoteVideoList = rootView.findViewById(id);
      if (tbRemoteVideoList == null) {
        break missingId;
      }

      // Assumes the root passed in is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ActivityRemoteVideoListBinding((ConstraintLayout) rootView, elsRemoteVideoList,
          tbRemoteVideoList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
