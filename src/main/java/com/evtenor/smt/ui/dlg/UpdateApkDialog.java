/*
 * Presents an available app update and downloads it through AppUpdater, showing progress on a
 * FlikerProgressBar. setApkUpdateInfo fills in the text and resets the bar. Tapping OK then starts
 * a fresh download, and its callbacks drive the bar and the button state. Cancel, dismissal and a
 * new OK tap each stop any running download first.
 */
package com.evtenor.smt.ui.dlg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;
import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.model.ApkUpdateInfo;
import com.evtenor.smt.ui.view.FlikerProgressBar;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.ScreenSizeUtils;
import com.evtenor.smt.utils.ShapeUtil;

import java.io.File;
import java.math.BigDecimal;

public class UpdateApkDialog extends BaseDialog {

    private static final String TAG = "UpdateApkDialog";
    @BindView(R2.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R2.id.tvDialogContent)
    TextView tvDialogContent;
    @BindView(R2.id.flikerProgressBar)
    FlikerProgressBar flikerProgressBar;
    @BindView(R2.id.btnDialogCancel)
    Button btnDialogCancel;
    @BindView(R2.id.btnDialogOK)
    Button btnDialogOK;
    private AppUpdater mAppUpdater;
    /**
     * This must be set through setApkUpdateInfo before OK is tapped, because the download URL is
     * read from it.
     */
    private ApkUpdateInfo apkUpdateInfo;

    @Override
    protected int getDialogStyleId() {
        return R.style.AlertDialogStyle;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_update;
    }

    @Override
    protected void init() {

        // The theme id defaults to 1 and is used as 1-based, so id 1 selects TITLE_COLORS[0].
        int themeId = SPUtils.getInstance().getParam("CurrentThemeID", 1);

        // Title background with rounded top corners in the current theme color
        int radiusPxSize = 25;
        // The corner radius is 25 pixels in portrait and 8dp, converted to pixels, in landscape.
        if (ScreenSizeUtils.getInstance(context).getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            radiusPxSize = DensityUtil.dp2px(context, 8);
        }
        GradientDrawable backgroud = ShapeUtil.createShape(context,
                -1,
                new float[]{radiusPxSize, radiusPxSize, 0, 0, }, -1, -1,
                context.getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
        tvDialogTitle.setBackground(backgroud);

        // Closing the dialog by any path stops a running download and hides the bar.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mAppUpdater != null)
                    mAppUpdater.stop();
                flikerProgressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public UpdateApkDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    /**
     * Also hides the bar and resets it to state 0 and progress 0. It sets the OK label back to the
     * download text, which clears a retry label left by an earlier error.
     */
    public void setApkUpdateInfo(ApkUpdateInfo apkUpdateInfo) {
        this.apkUpdateInfo = apkUpdateInfo;
        tvDialogTitle.setText("发现新的版本:" + apkUpdateInfo.getLatestVersion());
        tvDialogContent.setText(apkUpdateInfo.getRemark());
        flikerProgressBar.setState(0);
        flikerProgressBar.setProgress(0);
        flikerProgressBar.setVisibility(View.GONE);
        btnDialogOK.setText("下载");
    }

    @OnClick({R2.id.btnDialogCancel, R2.id.btnDialogOK})
    void onBtnClick(View view) {
        if (view.getId() == R.id.btnDialogCancel) {
            if (mAppUpdater != null)
                mAppUpdater.stop();
            dismiss();
        } else if (view.getId() == R.id.btnDialogOK) {
            flikerProgressBar.setState(0);
            flikerProgressBar.setProgress(0);
            if (mAppUpdater != null)
                mAppUpdater.stop();
            // Every tap builds a new AppUpdater, so a retry always starts a fresh download with
            // the bar at zero.
            mAppUpdater = new AppUpdater.Builder()
                    .serUrl(apkUpdateInfo.getDownloadUrl())
                    .build(context)
                    .setUpdateCallback(new UpdateCallback() {
                        @Override
                        public void onStart(String url) {

                            // OK stays disabled during the download so that a second tap cannot
                            // start a parallel one. The finish, error and cancel callbacks
                            // re-enable it.
                            btnDialogOK.setEnabled(false);
                            flikerProgressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onProgress(long progress, long total, boolean isChange) {
                            // The percentage is progress divided by total, times 100, rounded
                            // half-up to two decimals. For example, 1 of 3 bytes gives 33.333… and
                            // shows 33.33, and 512 of 2048 gives 25.0.
                            float percent = (float) 1.0 * progress / (float) total * 100;
                            BigDecimal percentDecimal = new BigDecimal(percent);
                            float roundedPercent = percentDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

                            flikerProgressBar.setProgress(roundedPercent);

                        }

                        @Override
                        public void onFinish(File file) {

                            // On success the bar completes and the dialog dismisses. Dismissing
                            // also runs the dismiss listener above.
                            flikerProgressBar.finishLoad();

                            btnDialogOK.setEnabled(true);
                            dismiss();

                        }

                        @Override
                        public void onError(Exception e) {

                            // On error the dialog stays open, with OK re-enabled and relabelled as
                            // retry. Tapping OK again runs onBtnClick from the start.
                            flikerProgressBar.setState(3);
                            btnDialogOK.setEnabled(true);
                            btnDialogOK.setText("重试");

                        }

                        @Override
                        public void onCancel() {


                            flikerProgressBar.setState(2);
                            btnDialogOK.setEnabled(true);

                        }


                        @Override
                        public void onDownloading(boolean isDownloading) {

                        }


                    });
            mAppUpdater.start();
        }
    }
}
