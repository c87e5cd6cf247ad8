/*
 * Builds a dialog window around an inflated layout and sizes and places it on screen. Builder
 * collects a layout, gravity, width and height values, a theme and two close flags, and build
 * copies them into a new CustomDialog through the styled constructor. When the dialog is first
 * created, onCreate attaches the view, applies the flags and computes the window size. show
 * refuses to open once the hosting Activity is finishing or destroyed. Back-key handling reads
 * isBackClose at key time, so changing that field after build still takes effect.
 */
package com.evtenor.lib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;

import com.blankj.utilcode.util.ScreenUtils;
import com.evtenor.lib.R;
import com.evtenor.lib.log.ByoneLogger;

/**
 * 自定义dialog
 */
public class CustomDialog extends Dialog {
    public Context context;
    /**
     * For both scales, 0 means wrap content, a value up to 1 is a fraction of the screen, and a
     * larger value is taken as pixels.
     */
    public double heightScale;
    public double widthScale;
    public boolean isTouchOutClose = true;
    /**
     * Read by mListener on each back key event, not only at creation, so wrappers can change it
     * after build.
     */
    public boolean isBackClose = true;
    public int location = Gravity.CENTER;
    public View view;
    /**
     * Copies every builder setting but uses the default dialog theme; Builder.build always goes
     * through the styled constructor below.
     */
    public CustomDialog(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.heightScale = builder.heightScale;
        this.widthScale = builder.widthScale;
        this.location = builder.location;
        this.view = builder.view;
        this.isBackClose = builder.isClickBackClose;
        this.isTouchOutClose = builder.isTouchOutClose;
    }

    public CustomDialog(Builder builder,  int resStyle) {
        super(builder.context, resStyle);
        this.context = builder.context;
        this.heightScale = builder.heightScale;
        this.widthScale = builder.widthScale;
        this.location = builder.location;
        this.view = builder.view;
        this.isBackClose = builder.isClickBackClose;
        this.isTouchOutClose = builder.isTouchOutClose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout was inflated without a parent and gets its window here; a builder without
        // setView leaves view null.
        setContentView(view);
        setCanceledOnTouchOutside(isTouchOutClose);
        setOnKeyListener(mListener);

        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();

        lp.gravity = location;
        // Height rule: 0 gives WRAP_CONTENT, values above 0 up to 1 scale the screen height, and
        // values above 1 are cast to pixels. For example, 0.5 on a 2000 px tall screen gives 1000,
        // and exactly 1 fills the screen height.
        if (heightScale <= 1) {
            if (heightScale == 0) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = (int) (ScreenUtils.getScreenHeight() * heightScale);
            }
        } else {
            lp.height = (int) heightScale;
        }

        // Same rule for width: OneBtnDialog's 0.8 on a 1080 px wide screen gives 864 px.
        if (widthScale <= 1) {
            if (widthScale != 0) {
                lp.width = (int) (ScreenUtils.getScreenWidth() * widthScale);
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        } else {
            lp.width = (int) widthScale;
        }
        // The attributes are edited on a returned object and only apply once set back on the
        // window.
        win.setAttributes(lp);
    }

    /**
     * Looks up a view inside the inflated layout; the cast is unchecked, so a wrong target type
     * fails with ClassCastException at the caller's assignment.
     */
    public <T extends View> T getView(@IdRes int viewId) {
        return (T) view.findViewById(viewId);
    }

    DialogInterface.OnKeyListener mListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            //监听back键
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
               // Returning true consumes the back key, so the dialog stays open when isBackClose
               // is false; returning false lets the default cancel run.
               return !isBackClose;
            }
            return false;
        }
    };

    @Override
    public void show() {
        // The context is cast to Activity, so the dialog must be built from an Activity. On a
        // finishing or destroyed Activity the show is logged and skipped.
        if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            super.show();
        } else {
            ByoneLogger.e("OneBtnDialog","activity正在销毁---dialog 无法显示");
        }
    }

    public static class Builder{
        /**
         * Both scales stay 0, meaning wrap content, unless setSize is called.
         */
        private double widthScale = 0;
        private double heightScale = 0;
        private int location = Gravity.CENTER;
        private boolean isTouchOutClose = true;
        private Context context;
        public boolean isClickBackClose = true;
        private View view = null;
        /**
         * This theme is used by build unless style() gets a value other than -1.
         */
        private int resStyle = R.style.common_dialog_bell;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int resView){
            // Inflated at once with the builder's context and no parent.
            view = LayoutInflater.from(context).inflate(resView,null);
            return this;
        }

        public Builder setLocation(int location){
            this.location = location;
            return this;
        }

        public Builder setSize(double widthScale, double heightScale) {
            this.widthScale = widthScale;
            this.heightScale = heightScale;
            return this;
        }

        public Builder style(int style) {
            // -1 means keep the default theme; the dialog wrappers pass -1 when no style was
            // given.
            if (style != -1) {
                resStyle = style;
            }
            return this;
        }

        public Builder setTouchOutClose(boolean isTouchOutClose) {
            this.isTouchOutClose = isTouchOutClose;
            return this;
        }

        public Builder setClickBackClose(boolean isClickBackClose) {
            this.isClickBackClose = isClickBackClose;
            return this;
        }

        public CustomDialog build(){
            return new CustomDialog(this, resStyle);
        }

    }
}
