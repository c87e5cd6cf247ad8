/*
 * Wraps a platform dialog so subclasses supply only a layout, a style, layout params and an init
 * hook, and the constructor calls all of them. Callers configure the dialog through setters that
 * return this, then show it. dismissDelay posts message 1 to the shared handler, which dismisses
 * the dialog and calls the dismissByDelay hook when the message arrives, while dismiss and
 * stopDismissDelay remove any message still pending.
 */
package com.evtenor.smt.ui.dlg;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

public abstract class BaseDialog {

    protected Context context;
    protected Resources resources;
    private BDialog dialog;
    private Display display;
    protected View rootView;
    private int showByViewId;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the dialog, so
     * instances must be created on a thread with a Looper, normally the main thread; message 1 is
     * the delayed-dismiss signal.
     */
    protected Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                dismiss();
                dismissByDelay();
            }
        }
    };

    /**
     * The hooks run before any subclass constructor body or field initializer, so they may use
     * context and resources but not state the subclass sets later. Style id 0 selects the platform
     * dialog theme, and binding comes before init so the bound views are ready there.
     */
    public BaseDialog(Context context) {
        this.context = context;
        resources = context.getResources();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        if (getDialogStyleId() == 0) dialog = new BDialog(context, android.R.style.Theme_Dialog);
        else dialog = new BDialog(context, getDialogStyleId());
        ViewGroup.LayoutParams lp = getLayoutParams();
        rootView = LayoutInflater.from(context).inflate(getContentViewId(), null);
        ButterKnife.bind(this, rootView);
        if (lp != null) dialog.getWindow().setContentView(rootView, lp);
        else dialog.getWindow().setContentView(rootView);
        // Keeps the soft keyboard hidden when the dialog window gains focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();
    }

    public BaseDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public BaseDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BaseDialog addViewOnClick(int viewRes, View.OnClickListener listener) {
        if (rootView != null)
            rootView.findViewById(viewRes).setOnClickListener(listener);
        return this;
    }

    public BaseDialog setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        dialog.setOnKeyListener(onKeyListener);
        return this;
    }

    /**
     * Any exception from showing is logged and swallowed, unlike showByViewId, which calls show
     * directly.
     */
    public void show() {
        if (dialog != null) {
            try {
                dialog.show();
            } catch (Exception e) {
                Log.e(BaseDialog.class.getSimpleName(), "------error-----------" + e.getMessage());
                e.printStackTrace();
            }
        } else {
            Log.e(BaseDialog.class.getSimpleName(), "------dialog = null-----------");
        }
    }

    public int getShowViewId() {
        return showByViewId;
    }

    /**
     * Records which view triggered the dialog; getShowViewId returns this id, or 0 until this
     * method is first called.
     */
    public void showByViewId(int vid) {
        showByViewId = vid;
        if (dialog != null) dialog.show();
    }

    /**
     * Pending delayed-dismiss messages are cancelled only when the dialog is showing; for a hidden
     * dialog a queued message still reaches the handler and fires dismissByDelay.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            stopDismissDelay();
            dialog.dismiss();
        }
    }

    public void stopDismissDelay() {
        handler.removeMessages(1);
    }

    protected void dismissByDelay() {

    }

    /**
     * Each call queues another message 1, so calls with 3000 and 5000 ms trigger the handler twice
     * unless dismiss or stopDismissDelay removes the messages first.
     */
    public void dismissDelay(int millTime) {
        handler.sendEmptyMessageDelayed(1, millTime);
    }

    public void postRun(Runnable runnable) {
        handler.post(runnable);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public BaseDialog setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        dialog.setOnDismissListener(dismissListener);
        return this;
    }

    public BaseDialog setOnShowListener(DialogInterface.OnShowListener showListener) {
        dialog.setOnShowListener(showListener);
        return this;
    }

    protected abstract int getContentViewId();

    protected abstract int getDialogStyleId();

    protected abstract ViewGroup.LayoutParams getLayoutParams();

    protected abstract void init();

    public void setAttribute(WindowManager.LayoutParams layoutParams) {
        if (layoutParams != null)
            dialog.getWindow().setAttributes(layoutParams);
    }

    public WindowManager.LayoutParams getAttribute() {
        if (dialog != null)
            return dialog.getWindow().getAttributes();
        return null;
    }

    public View getContentView() {
        return rootView;
    }

}
