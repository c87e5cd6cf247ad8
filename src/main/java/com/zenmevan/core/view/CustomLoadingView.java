package com.zenmevan.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Loading mask laid over the video view: one sub view (from generalSubView) per screen that is
 * loading, placed in that screen's tile of the current split and page. Subclasses give the sub
 * view.
 */
public abstract class CustomLoadingView extends FrameLayout implements ILoadingMask {

    // screens per page of each split mode
    private static final int[] SCREENS_OF_SPLIT = {1, 4, 6, 8, 9, 13, 16};

    private final SparseArray<View> mLoadingViews = new SparseArray<>();
    private int mSplit;
    private int mPage;
    private int mWidth;
    private int mHeight;

    public CustomLoadingView(Context context) {
        super(context);
    }

    public CustomLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The view shown on a loading screen.
     */
    public abstract ViewGroup generalSubView();

    /**
     * Sizes the mask to the video surface.
     */
    public void updateWidthAndHeight(int width, int height) {
        mWidth = width;
        mHeight = height;
        post(() -> {
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null) {
                lp.width = width;
                lp.height = height;
                setLayoutParams(lp);
            }
            relayoutSubViews();
        });
    }

    @Override
    public void setSplit(int split) {
        if (split >= 0 && split < SCREENS_OF_SPLIT.length) {
            mSplit = split;
            post(this::relayoutSubViews);
        }
    }

    @Override
    public void setPage(int page) {
        mPage = page;
        post(this::relayoutSubViews);
    }

    @Override
    public boolean isLoadingShow(int index) {
        View view = mLoadingViews.get(index);
        return view != null && view.getVisibility() == VISIBLE;
    }

    @Override
    public void showLoading(int index) {
        post(() -> {
            View view = mLoadingViews.get(index);
            if (view == null) {
                view = generalSubView();
                mLoadingViews.put(index, view);
                addView(view);
            }
            view.setVisibility(VISIBLE);
            relayoutSubViews();
        });
    }

    @Override
    public void hideLoading(int index) {
        post(() -> {
            View view = mLoadingViews.get(index);
            if (view != null) {
                view.setVisibility(GONE);
            }
        });
    }

    private void relayoutSubViews() {
        int screens = SCREENS_OF_SPLIT[mSplit];
        int columns = (int) Math.ceil(Math.sqrt(screens));
        int rows = (int) Math.ceil(screens / (float) columns);
        int width = mWidth > 0 ? mWidth : getWidth();
        int height = mHeight > 0 ? mHeight : getHeight();
        for (int i = 0; i < mLoadingViews.size(); i++) {
            int index = mLoadingViews.keyAt(i);
            View view = mLoadingViews.valueAt(i);
            int slot = index - mPage * screens;
            if (slot < 0 || slot >= screens) {
                if (view.getVisibility() == VISIBLE) {
                    view.setVisibility(INVISIBLE);
                }
                continue;
            }
            if (view.getVisibility() == INVISIBLE) {
                view.setVisibility(VISIBLE);
            }
            LayoutParams lp = new LayoutParams(width / columns, height / rows);
            lp.leftMargin = (slot % columns) * (width / columns);
            lp.topMargin = (slot / columns) * (height / rows);
            view.setLayoutParams(lp);
        }
    }
}
