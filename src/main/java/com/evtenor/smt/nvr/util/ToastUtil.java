/*
 * Shows text toasts from any thread and keeps at most one toast from this class on screen. Every
 * show overload ends in the four-argument form, which starts a ToastHolder thread. That thread
 * only posts work to the main looper, where the previous toast is cancelled and a new one is built
 * from the application context and shown.
 */
package com.evtenor.smt.nvr.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastUtil {

    /**
     * Bound to the main looper so creating and cancelling toasts run on the UI thread whatever
     * thread calls show.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The toast currently shown; a new message replaces it instead of queuing, cancelling the
     * earlier one at once.
     */
    private static Toast toast = null;
    private static Object synObj = new Object();

    /**
     * 显示文本类型的Toast
     *
     * @param context 应用上下文
     * @param msg     要显示的字符串
     */
    public static void show(Context context, String msg) {
        show(context, msg, -1, Toast.LENGTH_SHORT);
    }

    /**
     * 显示文本类型的Toast
     *
     * @param context 应用上下文
     * @param resId   要显示的字符串资源id
     */
    public static void show(Context context, int resId) {
        // The string is resolved on the caller's thread before the hand-off; length defaults to
        // LENGTH_SHORT and gravity to -1.
        show(context, context.getString(resId));
    }

    /**
     * 显示文本类型的Toast
     *
     * @param context 应用上下文
     * @param msg     要显示的字符串
     * @param len     要显示的持续时间
     */
    public static void show(Context context, String msg, int len) {
        show(context, msg, -1, len);
    }

    /**
     * 显示文本类型的Toast
     *
     * @param context 应用上下文
     * @param resId   要显示的字符串资源id
     * @param len     要显示的持续时间
     */
    public static void show(Context context, int resId, int len) {
        show(context, context.getString(resId), -1, len);
    }

    /**
     * 显示文本类型的Toast
     *
     * @param context 应用上下文
     * @param msg     要显示的字符串
     * @param gravity 位置，参照{@link android.view.Gravity}，如{@link android.view.Gravity#TOP}，默认为 {@link android.view.Gravity#BOTTOM}
     * @param len     要显示的持续时间
     */
    public static void show(Context context, String msg, int gravity, int len) {
        // A new thread is started per call; its run only posts to the handler, so the toast itself
        // is always made on the main thread.
        new ToastHolder(context, msg, len, gravity).start();
    }

    private static class ToastHolder extends Thread {

        private WeakReference<Context> mContext;
        private String msg;
        private int len;
        private int gravity = -1;

        public ToastHolder(Context context, String msg, int len, int gravity) {
            // Weak reference, so a queued toast does not keep the caller's context alive; if it is
            // collected before the post runs, nothing is shown, though the previous toast has
            // already been cancelled.
            this.mContext = new WeakReference<>(context);
            this.msg = msg;
            this.len = len;
            this.gravity = gravity;
        }

        @Override
        public void run() {

            handler.post(() -> {
                synchronized (synObj) {
                    if (toast != null) {
                        toast.cancel();
                        toast = null;
                    }

                    Context context = mContext.get();
                    if (context == null) {
                        return;
                    }

                    // Uses the application context so the toast does not hold on to the caller's
                    // context.
                    toast = Toast.makeText(context.getApplicationContext(), msg, len);
                    // -1 keeps the platform's default position; any other value is applied as the
                    // gravity with zero x and y offsets.
                    if (gravity != -1) {
                        toast.setGravity(gravity, 0, 0);
                    }
                    toast.show();
                }
            });

        }
    }
}
