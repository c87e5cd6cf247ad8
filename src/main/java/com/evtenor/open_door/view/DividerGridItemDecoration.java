package com.evtenor.open_door.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线: space pixels around each cell, drawn in colorRes (nothing drawn when no colour is
 * given).
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final Paint paint;

    public DividerGridItemDecoration(int space) {
        this.space = space;
        this.paint = null;
    }

    public DividerGridItemDecoration(Context context, int space, int colorRes) {
        this.space = space;
        this.paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint == null || space == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft() - space / 2f, child.getTop() - space / 2f,
                    child.getRight() + space / 2f, child.getBottom() + space / 2f, paint);
        }
    }
}
