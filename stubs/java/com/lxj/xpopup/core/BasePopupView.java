// Stand-in for XPopup 2.x (com.lxj:xpopup): a popup laid over the activity's window with a dimmed
// background; the first show builds its content (addInnerContent, then onCreate); a tap outside the
// content or back dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    /** The container the popup's content goes in. */
    protected abstract ViewGroup getPopupContainer();

    /** Places the container in this overlay. */
    protected abstract void layoutPopupContainer(ViewGroup container);

    protected int getImplLayoutId() {
        return 0;
    }

    protected void addInnerContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            getPopupContainer().addView(android.view.LayoutInflater.from(getContext()).inflate(layoutId, getPopupContainer(), false));
        }
    }

    protected void onCreate() {
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = activity();
        if (activity == null) throw new IllegalArgumentException("XPopup needs an Activity context");
        if (!created) {
            created = true;
            ViewGroup container = getPopupContainer();
            layoutPopupContainer(container);
            addInnerContent();
            onCreate();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    protected void onDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View container = getPopupContainer();
            float x = event.getX();
            float y = event.getY();
            if (x < container.getLeft() || x > container.getRight() || y < container.getTop() || y > container.getBottom()) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && showing) {
            dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
