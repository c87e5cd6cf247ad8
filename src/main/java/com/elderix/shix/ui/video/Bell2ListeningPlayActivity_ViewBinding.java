/*
 * Wires the views of a doorbell video-playback screen into its activity and later releases them.
 * Each view is looked up by resource id under a root view, type-checked, and stored in a field of
 * the activity. Clickable views also get a debounced listener that forwards to the activity's
 * single onViewClicked method, and the binding keeps these views so unbind can detach the
 * listeners. The constructor must run after the activity's layout is set, and unbind may run only
 * once.
 */
package com.elderix.shix.ui.video;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.elderix.shix.widget.PowerBatteryView;
import com.wang.avi.AVLoadingIndicatorView;

public class Bell2ListeningPlayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays non-null from construction until unbind, and null is the marker
   * that the bindings were already cleared.
   */
  private Bell2ListeningPlayActivity target;

  /**
   * Only views that received a click listener are kept in these fields, so unbind can remove the
   * listener; views bound only to activity fields are not stored here.
   */
  private View txtPlayDeviceView;

  private View btnScreenSwitchingPortView;

  private View btnDoorbellPicView;

  private View btnDoorbellVideoView;

  private View btnDoorbellLightView;

  private View btnDoorbellOffView;

  private View btnDoorbellSayView;

  private View btnDoorbellMoreView;

  private View btnDoorbellPicLandView;

  private View btnDoorbellVideoLandView;

  private View btnDoorbellLightLandView;

  private View btnDoorbellOffLandView;

  private View btnDoorbellSayLandView;

  private View btnScreenSwitchingLandView;

  private View btnDoorbellMoreLandView;

  private View clPlayMenuRootLandView;

  private View btnDoorbellMoveLandView;

  private View btnDoorbellMoveView;

  @UiThread
  public Bell2ListeningPlayActivity_ViewBinding(Bell2ListeningPlayActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window; if this
    // runs before the activity's content view is set, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs in a fixed order, so a missing or wrongly typed view throws IllegalStateException
   * partway through and leaves earlier activity fields set and later ones unset.
   */
  @UiThread
  public Bell2ListeningPlayActivity_ViewBinding(final Bell2ListeningPlayActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view: it carries the found view from lookup to cast,
    // to the stored field, and then to listener registration.
    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // is only used to name the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.txt_play_device, "field 'mTxtDevice' and method 'onViewClicked'");
    // castView throws if the view is not a TextView; a Button here would still pass because Button
    // extends TextView, but an ImageView would throw.
    target.mTxtDevice = Utils.castView(view, R.id.txt_play_device, "field 'mTxtDevice'", TextView.class);
    txtPlayDeviceView = view;
    // Every listener in this constructor calls the same onViewClicked, so the activity must tell
    // the source apart by the clicked view, such as its id; the debouncing base class also drops a
    // second click that arrives before its posted re-enable runs, a flag shared by all such
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The GL surface gets no click listener, so it is only assigned to the activity and not kept
    // for unbinding.
    target.mGlsPlayView = Utils.findRequiredViewAsType(source, R.id.gls_play_view, "field 'mGlsPlayView'", GLSurfaceView.class);
    view = Utils.findRequiredView(source, R.id.btn_screen_switching_port, "field 'mBtnSwitchingPort' and method 'onViewClicked'");
    // The portrait switch control is cast to Button, while its landscape counterpart below is cast
    // to ImageView, so the two ids need different view types in the layout.
    target.mBtnSwitchingPort = Utils.castView(view, R.id.btn_screen_switching_port, "field 'mBtnSwitchingPort'", Button.class);
    btnScreenSwitchingPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Portrait and landscape controls are both required lookups, so one layout has to contain both
    // sets at once; a layout holding only one orientation's controls fails here.
    view = Utils.findRequiredView(source, R.id.btn_doorbell_pic, "field 'mBtnPic' and method 'onViewClicked'");
    target.mBtnPic = Utils.castView(view, R.id.btn_doorbell_pic, "field 'mBtnPic'", ImageView.class);
    btnDoorbellPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doorbell_video, "field 'mBtnVideo' and method 'onViewClicked'");
    target.mBtnVideo = Utils.castView(view, R.id.btn_doorbell_video, "field 'mBtnVideo'", ImageView.class);
    btnDoorbellVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doorbell_light, "field 'mBtnLight' and method 'onViewClicked'");
    target.mBtnLight = Utils.castView(view, R.id.btn_doorbell_light, "field 'mBtnLight'", ImageView.class);
    btnDoorbellLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doorbell_off, "field 'mBtnOff' and method 'onViewClicked'");
    target.mBtnOff = Utils.castView(view, R.id.btn_doorbell_off, "field 'mBtnOff'", ImageView.class);
    btnDoorbellOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doorbell_say, "field 'mBtnSay' and method 'onViewClicked'");
    target.mBtnSay = Utils.castView(view, R.id.btn_doorbell_say, "field 'mBtnSay'", ImageView.class);
    btnDoorbellSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doorbell_more, "field 'mBtnMore' and method 'onViewClicked'");
    target.mBtnMore = Utils.castView(view, R.id.btn_doorbell_more, "field 'mBtnMore'", ImageView.class);
    btnDoorbellMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Landscape controls are bound the same way and send clicks to the same handler as their
    // portrait twins, so the handler must cover both ids.
    view = Utils.findRequiredView(source, R.id.btn_doorbell_pic_land, "field 'mBtnPicLand' and method 'onViewClicked'");
    target.mBtnPicLand = Utils.castView(view, R.id.btn_doorbell_pic_land, "field 'mBtnPicLand'", ImageView.class);
    btnDoorbellPicLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doorbell_video_land, "field 'mBtnVideoLand' and method 'onViewClicked'");
    target.mBtnVideoLand = Utils.castView(view, R.id.btn_doorbell_video_land, "field 'mBtnVideoLand'", ImageView.class);
    btnDoorbellVideoLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doorbell_light_land, "field 'mBtnLightLand' and method 'onViewClicked'");
    target.mBtnLightLand = Utils.castView(view, R.id.btn_doorbell_light_land, "field 'mBtnLightLand'", ImageView.class);
    btnDoorbellLightLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doorbell_off_land, "field 'mBtnOffLand' and method 'onViewClicked'");
    target.mBtnOffLand = Utils.castView(view, R.id.btn_doorbell_off_land, "field 'mBtnOffLand'", ImageView.class);
    btnDoorbellOffLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doorbell_say_land, "field 'mBtnSayLand' and method 'onViewClicked'");
    target.mBtnSayLand = Utils.castView(view, R.id.btn_doorbell_say_land, "field 'mBtnSayLand'", ImageView.class);
    btnDoorbellSayLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screen_switching_land, "field 'mBtnSwitchingLand' and method 'onViewClicked'");
    target.mBtnSwitchingLand = Utils.castView(view, R.id.btn_screen_switching_land, "field 'mBtnSwitchingLand'", ImageView.class);
    btnScreenSwitchingLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doorbell_more_land, "field 'mBtnMoreLand' and method 'onViewClicked'");
    target.mBtnMoreLand = Utils.castView(view, R.id.btn_doorbell_more_land, "field 'mBtnMoreLand'", ImageView.class);
    btnDoorbellMoreLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The portrait menu root is bound without a listener, unlike the landscape menu root that
    // follows.
    target.mClMenuRootPort = Utils.findRequiredViewAsType(source, R.id.cl_play_menu_root_port, "field 'mClMenuRootPort'", ConstraintLayout.class);
    // The landscape menu container itself receives a click listener, so taps on it reach
    // onViewClicked with the container as the clicked view unless a clickable child takes them
    // first.
    view = Utils.findRequiredView(source, R.id.cl_play_menu_root_land, "field 'mClMenuRootLand' and method 'onViewClicked'");
    target.mClMenuRootLand = Utils.castView(view, R.id.cl_play_menu_root_land, "field 'mClMenuRootLand'", ConstraintLayout.class);
    clPlayMenuRootLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recording indicator views are bound only as fields; no click handling is attached to
    // them.
    target.mLlTakeVideoRoot = Utils.findRequiredViewAsType(source, R.id.ll_play_take_video_root, "field 'mLlTakeVideoRoot'", LinearLayout.class);
    target.mImgDotRed = Utils.findRequiredViewAsType(source, R.id.img_play_take_video_dot_red, "field 'mImgDotRed'", ImageView.class);
    // The activity field is named mImgMoveLand while the id uses the btn_ prefix; the cast
    // requires an ImageView or subclass.
    view = Utils.findRequiredView(source, R.id.btn_doorbell_move_land, "field 'mImgMoveLand' and method 'onViewClicked'");
    target.mImgMoveLand = Utils.castView(view, R.id.btn_doorbell_move_land, "field 'mImgMoveLand'", ImageView.class);
    btnDoorbellMoveLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doorbell_move, "field 'mImgMove' and method 'onViewClicked'");
    target.mImgMove = Utils.castView(view, R.id.btn_doorbell_move, "field 'mImgMove'", ImageView.class);
    btnDoorbellMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Although the id starts with img_, the view is cast to TextView, so the layout must place a
    // TextView or subclass at this id.
    target.mTxtTakeVideoTime = Utils.findRequiredViewAsType(source, R.id.img_play_take_video_time, "field 'mTxtTakeVideoTime'", TextView.class);
    target.mImgCharge = Utils.findRequiredViewAsType(source, R.id.img_play_battery_charge, "field 'mImgCharge'", ImageView.class);
    // The battery gauge must be a PowerBatteryView or a subclass; a plain View at this id makes
    // the cast throw.
    target.mPowerBatteryView = Utils.findRequiredViewAsType(source, R.id.pbv_play_battery, "field 'mPowerBatteryView'", PowerBatteryView.class);
    target.mTxtBattery = Utils.findRequiredViewAsType(source, R.id.txt_play_battery, "field 'mTxtBattery'", TextView.class);
    // Loading spinner from the AVLoadingIndicatorView library; it is the last required lookup, so
    // it is bound only if every earlier lookup succeeded.
    target.mLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.view_video_loading, "field 'mLoadingIndicatorView'", AVLoadingIndicatorView.class);
  }

  /**
   * Releases what the constructor bound: the activity's view fields are cleared first, then each
   * stored clickable view loses its listener and is dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    Bell2ListeningPlayActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so any later call fails the check above
    // even though the local still holds the activity.
    this.target = null;

    // After these assignments any activity code that reads a bound view field gets null, so view
    // access after unbind would throw NullPointerException.
    target.mTxtDevice = null;
    target.mGlsPlayView = null;
    target.mBtnSwitchingPort = null;
    target.mBtnPic = null;
    target.mBtnVideo = null;
    target.mBtnLight = null;
    target.mBtnOff = null;
    target.mBtnSay = null;
    target.mBtnMore = null;
    target.mBtnPicLand = null;
    target.mBtnVideoLand = null;
    target.mBtnLightLand = null;
    target.mBtnOffLand = null;
    target.mBtnSayLand = null;
    target.mBtnSwitchingLand = null;
    target.mBtnMoreLand = null;
    target.mClMenuRootPort = null;
    target.mClMenuRootLand = null;
    target.mLlTakeVideoRoot = null;
    target.mImgDotRed = null;
    target.mImgMoveLand = null;
    target.mImgMove = null;
    target.mTxtTakeVideoTime = null;
    target.mImgCharge = null;
    target.mPowerBatteryView = null;
    target.mTxtBattery = null;
    target.mLoadingIndicatorView = null;

    // Each anonymous listener captured the activity, so removing it keeps the view from holding
    // the activity through the listener; the field is nulled afterwards so the binding drops the
    // view too.
    txtPlayDeviceView.setOnClickListener(null);
    txtPlayDeviceView = null;
    btnScreenSwitchingPortView.setOnClickListener(null);
    btnScreenSwitchingPortView = null;
    btnDoorbellPicView.setOnClickListener(null);
    btnDoorbellPicView = null;
    btnDoorbellVideoView.setOnClickListener(null);
    btnDoorbellVideoView = null;
    btnDoorbellLightView.setOnClickListener(null);
    btnDoorbellLightView = null;
    btnDoorbellOffView.setOnClickListener(null);
    btnDoorbellOffView = null;
    btnDoorbellSayView.setOnClickListener(null);
    btnDoorbellSayView = null;
    btnDoorbellMoreView.setOnClickListener(null);
    btnDoorbellMoreView = null;
    btnDoorbellPicLandView.setOnClickListener(null);
    btnDoorbellPicLandView = null;
    btnDoorbellVideoLandView.setOnClickListener(null);
    btnDoorbellVideoLandView = null;
    btnDoorbellLightLandView.setOnClickListener(null);
    btnDoorbellLightLandView = null;
    btnDoorbellOffLandView.setOnClickListener(null);
    btnDoorbellOffLandView = null;
    btnDoorbellSayLandView.setOnClickListener(null);
    btnDoorbellSayLandView = null;
    btnScreenSwitchingLandView.setOnClickListener(null);
    btnScreenSwitchingLandView = null;
    btnDoorbellMoreLandView.setOnClickListener(null);
    btnDoorbellMoreLandView = null;
    clPlayMenuRootLandView.setOnClickListener(null);
    clPlayMenuRootLandView = null;
    btnDoorbellMoveLandView.setOnClickListener(null);
    btnDoorbellMoveLandView = null;
    // This is the last stored view; a view added with a listener in the constructor needs its own
    // field and a matching pair of lines here, or its listener stays attached.
    btnDoorbellMoveView.setOnClickListener(null);
    btnDoorbellMoveView = null;
  }
}
