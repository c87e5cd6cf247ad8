/*
 * Binds the playback activity's views by resource id and routes clicks to the activity. The video
 * view and the orientation button each forward clicks to onViewClicked through debouncing
 * listeners. unbind clears the activity's view fields and both listeners, and a second call
 * throws.
 */
package com.elderix.shix.ui.video;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;
import com.xw.repo.BubbleSeekBar;

public class Bell2RemoteVideoPlayActivity_ViewBinding implements Unbinder {
    private Bell2RemoteVideoPlayActivity target;

    private View viewGlsPlayView;
    private View viewBtnSwitchingPort;

    @UiThread
    public Bell2RemoteVideoPlayActivity_ViewBinding(Bell2RemoteVideoPlayActivity target) {
        // Uses the window's decor view as the root to search for the bound views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Bell2RemoteVideoPlayActivity_ViewBinding(final Bell2RemoteVideoPlayActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_video_play, "field 'mTitleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.gls_play_view, "field 'mGlsPlayView' and method 'onViewClicked'");
        target.mGlsPlayView = Utils.castView(view, R.id.gls_play_view, "field 'mGlsPlayView'", GLSurfaceView.class);
        // The clickable views are kept here so unbind can detach their listeners after the
        // activity's fields are nulled.
        viewGlsPlayView = view;
        // The debouncing listener passes the clicked view, so onViewClicked can tell which view
        // was tapped by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBubbleSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_seek_bar_progress, "field 'mBubbleSeekBar'", BubbleSeekBar.class);
        view = Utils.findRequiredView(source, R.id.btn_screen_switching_port, "field 'mBtnSwitchingPort' and method 'onViewClicked'");
        target.mBtnSwitchingPort = Utils.castView(view, R.id.btn_screen_switching_port, "field 'mBtnSwitchingPort'", Button.class);
        viewBtnSwitchingPort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Bell2RemoteVideoPlayActivity target = this.target;
        // The target is cleared first, so any later call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mGlsPlayView = null;
        target.mBubbleSeekBar = null;
        target.mBtnSwitchingPort = null;

        viewGlsPlayView.setOnClickListener(null);
        viewGlsPlayView = null;
        viewBtnSwitchingPort.setOnClickListener(null);
        viewBtnSwitchingPort = null;
    }
}
