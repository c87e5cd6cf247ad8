/*
 * Links SetPermissionActivity to its layout: it finds each view by id, stores it in the matching
 * activity field, and attaches click listeners that all forward to onViewClicked. The constructor
 * must run after the layout is inflated, because every lookup is required and fails when an id is
 * missing. The private View fields keep the clickable views so that unbind can detach their
 * listeners later. unbind clears both the activity's fields and these references, and can run only
 * once.
 */
package com.evtenor.open_door.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.open_door.R;

public class SetPermissionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone, which lets unbind
   * reject a second call.
   */
  private SetPermissionActivity target;

  /**
   * These View fields are kept only so that unbind can remove the click listeners; the activity
   * reaches the same views through its own typed fields.
   */
  private View viewNotification;

  private View viewNotificationSet;

  private View viewSuspend;

  private View viewSuspendSet;

  private View viewSelfStarting;

  private View viewSelfStartingSet;

  private View viewModeTitleSet;

  /**
   * The back button is bound for clicks only and has no matching field in the activity, so this
   * reference is the only handle kept for it.
   */
  private View viewBack;

  public SetPermissionActivity_ViewBinding(SetPermissionActivity target) {
    // Using the window's decor view as the root makes every lookup search the whole window, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetPermissionActivity_ViewBinding(final SetPermissionActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that findRequiredView raises when the id is
    // missing, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.set_permission_activity_notification, "field 'activityNotication' and method 'onViewClicked'");
    // castView checks that the view is a TextView before the assignment, so a layout that uses a
    // different widget for this id fails here rather than at first use.
    target.activityNotication = Utils.castView(view, R.id.set_permission_activity_notification, "field 'activityNotication'", TextView.class);
    viewNotification = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to onViewClicked,
    // which decides what to do from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, store and listen sequence repeats for each clickable id; adding a new
    // clickable view needs a field here and a matching unbind step.
    view = Utils.findRequiredView(source, R.id.set_permission_activity_notification_set, "field 'activityNotificationSet' and method 'onViewClicked'");
    target.activityNotificationSet = Utils.castView(view, R.id.set_permission_activity_notification_set, "field 'activityNotificationSet'", TextView.class);
    viewNotificationSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_permission_activity_suspend, "field 'activitySuspend' and method 'onViewClicked'");
    target.activitySuspend = Utils.castView(view, R.id.set_permission_activity_suspend, "field 'activitySuspend'", TextView.class);
    viewSuspend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_permission_activity_suspend_set, "field 'activitySuspendSet' and method 'onViewClicked'");
    target.activitySuspendSet = Utils.castView(view, R.id.set_permission_activity_suspend_set, "field 'activitySuspendSet'", TextView.class);
    viewSuspendSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_permission_activity_self_starting, "field 'activitySelfStart' and method 'onViewClicked'");
    target.activitySelfStart = Utils.castView(view, R.id.set_permission_activity_self_starting, "field 'activitySelfStart'", TextView.class);
    viewSelfStarting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_permission_activity_self_starting_set, "field 'activitySelfStartSet' and method 'onViewClicked'");
    target.activitySelfStartSet = Utils.castView(view, R.id.set_permission_activity_self_starting_set, "field 'activitySelfStartSet'", TextView.class);
    viewSelfStartingSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_permission_activity_mode_title_set, "field 'activityModeTitleSet' and method 'onViewClicked'");
    target.activityModeTitleSet = Utils.castView(view, R.id.set_permission_activity_mode_title_set, "field 'activityModeTitleSet'", TextView.class);
    viewModeTitleSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row layouts and divider lines only need lookup and cast, which findRequiredViewAsType
    // does in one call; they get no click listeners.
    target.setPermissionActivityNotificationLayout = Utils.findRequiredViewAsType(source, R.id.set_permission_activity_notification_layout, "field 'setPermissionActivityNotificationLayout'", LinearLayout.class);
    target.setPermissionActivitySuspendLayout = Utils.findRequiredViewAsType(source, R.id.set_permission_activity_suspend_layout, "field 'setPermissionActivitySuspendLayout'", LinearLayout.class);
    target.setpermissionActivitySelfStartingLayout = Utils.findRequiredViewAsType(source, R.id.set_permission_activity_self_starting_layout, "field 'setpermissionActivitySelfStartingLayout'", LinearLayout.class);
    target.setPermissionStartingLayoutLine = Utils.findRequiredView(source, R.id.set_permission_activity_self_starting_layout_line, "field 'setPermissionStartingLayoutLine'");
    target.setPermissionStartingOneLine = Utils.findRequiredView(source, R.id.set_permission_activity_rb_one_line, "field 'setPermissionStartingOneLine'");
    // Looked up only for its click listener; onViewClicked finishes the activity for this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPermissionActivity target = this.target;
    // A second unbind throws instead of failing on null views further down, because target was
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after its layout is no longer in
    // use.
    target.activityNotication = null;
    target.activityNotificationSet = null;
    target.activitySuspend = null;
    target.activitySuspendSet = null;
    target.activitySelfStart = null;
    target.activitySelfStartSet = null;
    target.activityModeTitleSet = null;
    target.setPermissionActivityNotificationLayout = null;
    target.setPermissionActivitySuspendLayout = null;
    target.setpermissionActivitySelfStartingLayout = null;
    target.setPermissionStartingLayoutLine = null;
    target.setPermissionStartingOneLine = null;

    // Each listener is an anonymous class that captured the final target, so removing it breaks
    // that reference from the views back to the activity.
    viewNotification.setOnClickListener(null);
    viewNotification = null;
    viewNotificationSet.setOnClickListener(null);
    viewNotificationSet = null;
    viewSuspend.setOnClickListener(null);
    viewSuspend = null;
    viewSuspendSet.setOnClickListener(null);
    viewSuspendSet = null;
    viewSelfStarting.setOnClickListener(null);
    viewSelfStarting = null;
    viewSelfStartingSet.setOnClickListener(null);
    viewSelfStartingSet = null;
    viewModeTitleSet.setOnClickListener(null);
    viewModeTitleSet = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
