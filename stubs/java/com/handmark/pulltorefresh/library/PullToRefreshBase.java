// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library): a vertical layout holding the
// refreshable view. Pulling down at the top (or up at the bottom) by more than a quarter of the height, or
// setRefreshing(), calls the OnRefreshListener with that end shown; onRefreshComplete() ends it. The
// header/footer show the labels set through getLoadingLayoutProxy().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final T mRefreshableView;
    private final TextView header;
    private final TextView footer;
    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private boolean refreshing;
    private float downY;
    private CharSequence refreshingLabel = "";
    private CharSequence lastUpdatedLabel = "";

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new TextView(context);
        footer = new TextView(context);
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final Mode getMode() {
        return mode;
    }

    public final Mode getCurrentMode() {
        return currentMode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final boolean isShownHeader() {
        return refreshing && currentMode == Mode.PULL_FROM_START;
    }

    public final boolean isShownFooter() {
        return refreshing && currentMode == Mode.PULL_FROM_END;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                lastUpdatedLabel = label;
                showLabels();
            }

            @Override
            public void setPullLabel(CharSequence pullLabel) {
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                refreshingLabel = label;
                showLabels();
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
            }
        };
    }

    /** Starts a refresh from the start (top), as a pull down would. */
    public final void setRefreshing() {
        startRefresh(Mode.PULL_FROM_START);
    }

    public final void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            return Math.abs(dy) > getHeight() / 4f
                    && ((dy > 0 && mode.permitsPullFromStart() && isReadyForPullStart())
                    || (dy < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd()));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (dy > getHeight() / 4f && mode.permitsPullFromStart()) {
                startRefresh(Mode.PULL_FROM_START);
            } else if (-dy > getHeight() / 4f && mode.permitsPullFromEnd()) {
                startRefresh(Mode.PULL_FROM_END);
            }
        }
        return true;
    }

    private void startRefresh(Mode from) {
        if (refreshing || mode == Mode.DISABLED) {
            return;
        }
        refreshing = true;
        currentMode = from;
        (from == Mode.PULL_FROM_START ? header : footer).setVisibility(VISIBLE);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
        showLabels();
    }

    private void showLabels() {
        CharSequence text = refreshingLabel + (lastUpdatedLabel.length() > 0 ? "\n" + lastUpdatedLabel : "");
        header.setText(text);
        footer.setText(text);
    }
}
