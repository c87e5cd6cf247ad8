/*
 * A bottom sheet dialog that anchors to the bottom of the screen, spans the full width and sets
 * its peek height to the display height. Its content view comes from the constructor argument or,
 * when that is null, from createDialogView, which a subclass can override. The view is kept in
 * mRootView and installed in onCreate, where the cancelable flag given at construction is also
 * applied.
 */
package com.evtenor.smt.nvr.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtenor.smt.R;

public class AlarmVolumeDialog extends BottomSheetDialog {
    private boolean isCancelable = true;
    private boolean hasSetContentView = false;
    protected View mRootView;

    public AlarmVolumeDialog(@NonNull Context context, View dialogView) {
        this(context, dialogView, true);
    }

    public AlarmVolumeDialog(Context context) {
        this(context, null, true);
    }

    public AlarmVolumeDialog(Context context, boolean isCancelable) {
        this(context, null, isCancelable);
    }

    public AlarmVolumeDialog(@NonNull Context context, View dialogView, boolean isCancelable) {
        super(context, R.style.BottomDialog);
        // A non-null dialogView wins; otherwise createDialogView supplies the view, which is null
        // in this class unless a subclass overrides it.
        this.mRootView = dialogView != null ? dialogView : this.createDialogView(context);
        this.isCancelable = isCancelable;
    }

    public void setContentView(View view) {
        // Only the first call installs a view and replaces mRootView. If it was called explicitly
        // before showing, the later call from onCreate is ignored.
        if (!this.hasSetContentView) {
            this.hasSetContentView = true;
            this.mRootView = view;
            super.setContentView(view);
        }
    }

    protected View createDialogView(Context context) {
        return null;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.mRootView);
        this.setCancelable(this.isCancelable);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            int flagsToUpdate = 65792;
            // The mask equals the value, so exactly these bits are turned on and no other window
            // flags change.
            window.setFlags(65792, flagsToUpdate);
        }

        // A peek height equal to the screen height lets the collapsed sheet show content up to a
        // full screen tall.
        this.getBehavior().setPeekHeight(this.getContext().getResources().getDisplayMetrics().heightPixels);
    }
}
