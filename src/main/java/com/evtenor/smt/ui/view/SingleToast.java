/*
 * Shows short messages through one shared Toast or one shared Dialog, both kept in static fields,
 * so repeated calls replace the visible text instead of stacking new popups. The toast is built
 * once from the custom_toast layout, and later calls only change its text, duration and gravity.
 * The dialog is rebuilt only when a different Context asks for it. The makeText helpers instead
 * return fresh platform toasts with the message resized to toast_text_size.
 */
package com.evtenor.smt.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evtenor.smt.R;

public class SingleToast {

    private static Toast mToast;
    private static Dialog mDialog;
    private static Context mDialogContext;
    /**
     * Message view inside mToast's custom layout; later calls set text through it instead of
     * creating a new toast.
     */
    private static TextView textView;

    private static void initToast(Context context, String text) {
        mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        View toastView = LayoutInflater.from(context).inflate(R.layout.custom_toast, null, false);
        textView = toastView.findViewById(R.id.tv);
        Typeface typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
        textView.setTypeface(typeface);
        mToast.setView(toastView);
        textView.setText(text);
    }

    public static Dialog getDialog(Context context) {

        // Created again whenever the caller's Context differs from the one it was built with.
        if (mDialog == null || mDialogContext != context) {

            // The condition is checked again under the class lock before rebuilding. The
            // comparison is by reference, so any other Context object gets a new Dialog.
            synchronized (SingleToast.class) {
                if (mDialog == null || mDialogContext != context) {
                    mDialog = new Dialog(context, R.style.volumeDialog);
                    mDialogContext = context;
                }
            }
        }
        return mDialog;
    }

    public static void showSingleToast(Context context, String text) {
        if (mToast == null) {
            initToast(context, text);
        } else {
            textView.setText(text);
        }
        mToast.setDuration(Toast.LENGTH_SHORT);
        // The toast is centred with a 50 px downward offset, and any exception from show is
        // swallowed rather than passed to the caller.
        mToast.setGravity(Gravity.CENTER, 0, 50);

        try {
            mToast.show();
        }catch(Exception e){

        }
    }

    public static void showSingleToast(Context context, String text, int gravity) {
        if (mToast == null) {
            initToast(context, text);
        } else {
            textView.setText(text);
        }

        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setGravity(gravity, 0, 60);
        mToast.show();
    }

    public static void showSingleDialog(Context context,String text, int gravity,boolean bSystem) {

        // A new content view is inflated on every call and replaces the dialog's previous content,
        // so the lookups below find the freshly inflated root, img and tv views.
        View view = View.inflate(context, R.layout.custom_toast, null);

        Dialog dialog = getDialog(context);

        dialog.setContentView(view);

        if (bSystem) {
            // Shows the dialog as a system alert window rather than one attached to the activity.
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // 设置弹出框的大小和位置
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度铺满横屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        lp.gravity = gravity;
        lp.y = 50; // 新位置Y坐标
        dialog.getWindow().setAttributes(lp);

        RelativeLayout root = (RelativeLayout) dialog.getWindow().findViewById(R.id.root);
        // The empty listener makes the root consume taps, so tapping the message does nothing
        // while tapping outside still cancels the dialog.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不需要实现页面的onTouchEvent或者在onTouchEvent中点击touch，不消失
            }
        });


        ImageView img = dialog.getWindow().findViewById(R.id.img);
        img.setVisibility(View.GONE);

        TextView tv = dialog.getWindow().findViewById(R.id.tv);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.toast_text_size));
        // Concatenating with an empty string turns a null text into the word null instead of
        // failing.
        tv.setText(""+text);

        // When the shared dialog is already visible, only its content and text change.
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }


    public static void showPlayerSingleToast(Context context, String text) {
        if (mToast == null) {
            initToast(context, text);
        } else {
            textView.setText(text);
        }
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        try {
            mToast.show();
        }catch(Exception e){

        }
    }

    public static void showSingleToast(Context context, int icon, String text) {
    }


    private static void initContentSize(Context context, Toast tst){
        // This assumes the toast's default view is a LinearLayout whose first child is the message
        // TextView; any other layout makes these casts throw ClassCastException.
        LinearLayout contentLayout = (LinearLayout)tst.getView();
        TextView msgTextView = (TextView)contentLayout.getChildAt(0);
        msgTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.toast_text_size));
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        Toast tst = Toast.makeText(context, text, duration);
        initContentSize(context, tst);
        return tst;
    }

    public static Toast makeText(Context context, int resId, int duration) {
        Toast tst = Toast.makeText(context, resId, duration);
        initContentSize(context, tst);
        return tst;
    }

}
