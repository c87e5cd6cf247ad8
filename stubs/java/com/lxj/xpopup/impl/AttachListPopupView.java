// Stand-in for XPopup 2.x (com.lxj:xpopup): a list of texts shown next to the view it is attached to;
// below it, or above it when it sits in the window's lower half; a pick is reported and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {
    private final LinearLayout list;
    private View atView;
    private String[] data;
    private int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.setClickable(true);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public void setAtView(View atView) {
        this.atView = atView;
    }

    @Override
    protected ViewGroup getPopupContainer() {
        return list;
    }

    @Override
    protected void layoutPopupContainer(ViewGroup container) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationInWindow(location);
            lp.leftMargin = location[0];
            int windowHeight = atView.getRootView().getHeight();
            if (location[1] + atView.getHeight() / 2 > windowHeight / 2) {
                // in the lower half of the window: the list opens upwards, above the view
                lp.gravity = Gravity.BOTTOM | Gravity.START;
                lp.bottomMargin = windowHeight - location[1];
            } else {
                lp.topMargin = location[1] + atView.getHeight();
            }
        }
        addView(container, lp);
    }

    @Override
    protected void addInnerContent() {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; data != null && i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setTextColor(Color.BLACK);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            if (iconIds != null && i < iconIds.length) item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) selectListener.onSelect(position, data[position]);
                    dismiss();
                }
            });
            list.addView(item);
        }
    }
}
