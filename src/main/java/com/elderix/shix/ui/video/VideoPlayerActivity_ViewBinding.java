/*
 * Binds the activity's views by id into its fields and routes clicks on the two image buttons to
 * onViewClicked. unbind reverses the wiring: it nulls the fields and detaches the click listeners.
 */
package com.elderix.shix.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;
import com.ywl5320.wlmedia.surface.WlSurfaceView;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  private View mImgPlayFullView;

  private View mImgPlayStateView;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // the error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_video_player, "field 'mTitleBar'", TitleBar.class);
    target.mWlSurfaceView = Utils.findRequiredViewAsType(source, R.id.wl_surface_view, "field 'mWlSurfaceView'", WlSurfaceView.class);
    target.mTxtPlayTime = Utils.findRequiredViewAsType(source, R.id.txt_video_play_time, "field 'mTxtPlayTime'", TextView.class);
    target.mSeekBarProgress = Utils.findRequiredViewAsType(source, R.id.sb_seek_bar_progress, "field 'mSeekBarProgress'", AppCompatSeekBar.class);
    target.mTxtPlayTimeTotal = Utils.findRequiredViewAsType(source, R.id.txt_video_play_time_total, "field 'mTxtPlayTimeTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_play_full, "field 'mImgPlayFull' and method 'onViewClicked'");
    target.mImgPlayFull = Utils.castView(view, R.id.img_play_full, "field 'mImgPlayFull'", ImageView.class);
    // Kept so unbind can detach the click listener.
    mImgPlayFullView = view;
    // Debouncing drops a second click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_play_state, "field 'mImgPlayState' and method 'onViewClicked'");
    target.mImgPlayState = Utils.castView(view, R.id.img_play_state, "field 'mImgPlayState'", ImageView.class);
    mImgPlayStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mWlSurfaceView = null;
    target.mTxtPlayTime = null;
    target.mSeekBarProgress = null;
    target.mTxtPlayTimeTotal = null;
    target.mImgPlayFull = null;
    target.mImgPlayState = null;

    // Detaching listeners stops the views from keeping the activity reachable after unbind.
    mImgPlayFullView.setOnClickListener(null);
    mImgPlayFullView = null;
    mImgPlayStateView.setOnClickListener(null);
    mImgPlayStateView = null;
  }
}
