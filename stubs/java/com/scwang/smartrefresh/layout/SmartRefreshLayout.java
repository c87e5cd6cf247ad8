// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh:SmartRefreshLayout): a ViewGroup around one
// content view that fills it; the header waits above its top edge and the footer below its bottom edge, out
// of sight; pulling the content down past the header refreshes, pulling it up past the footer loads
// more, and the listeners are told; finishRefresh/finishLoadMore bring the content back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected View mContent;
    protected RefreshState mState = RefreshState.None;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableNestedScroll = true;
    protected boolean mEnableOverScrollBounce = true;
    protected boolean mEnableOverScrollDrag = false;
    protected boolean mNoMoreData = false;
    protected int[] mPrimaryColors;

    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;

    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private int mSpinner;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) mRefreshHeader = (RefreshHeader) child;
            else if (child instanceof RefreshFooter && mRefreshFooter == null) mRefreshFooter = (RefreshFooter) child;
            else if (mContent == null) mContent = child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshHeader == null) {
            setRefreshHeader(sHeaderCreator != null
                    ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext()));
        }
        if (mRefreshFooter == null) {
            setRefreshFooter(sFooterCreator != null
                    ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext()));
        }
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mRefreshHeader.getView() && child != mRefreshFooter.getView()) mContent = child;
            }
        }
        if (mPrimaryColors != null) {
            mRefreshHeader.setPrimaryColors(mPrimaryColors);
            mRefreshFooter.setPrimaryColors(mPrimaryColors);
        }
        mRefreshFooter.setNoMoreData(mNoMoreData);
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) removeView(mRefreshHeader.getView());
        mRefreshHeader = header;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) removeView(mRefreshFooter.getView());
        mRefreshFooter = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childWidth = MeasureSpec.makeMeasureSpec(
                    Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
            if (child == mContent) {
                // the content fills the layout (a wrap_content list too); header and footer lie outside it
                LayoutParams lp = child.getLayoutParams();
                int childHeight = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(),
                        lp == null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                                ? LayoutParams.MATCH_PARENT : lp.height);
                child.measure(childWidth, childHeight);
                contentHeight = child.getMeasuredHeight();
            } else {
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = contentHeight + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
        moveSpinner(mSpinner);
    }

    private static View scrollableIn(View view) {
        if (view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollableIn(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean canContentScroll(int direction) {
        if (mContent == null) return false;
        View scrollable = scrollableIn(mContent);
        return (scrollable != null ? scrollable : mContent).canScrollVertically(direction);
    }

    private boolean canRefresh() {
        return mEnableRefresh && mRefreshHeader != null && mState == RefreshState.None;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mRefreshFooter != null && mState == RefreshState.None;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && canRefresh() && !canContentScroll(-1)) mDragging = true;
                    else if (dy < 0 && canLoadMore() && !canContentScroll(1)) mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mSpinner += (int) ((ev.getY() - mLastY) / 2);
                mLastY = ev.getY();
                if (mSpinner > 0 && !mEnableRefresh) mSpinner = 0;
                if (mSpinner < 0 && (!mEnableLoadMore || mNoMoreData)) mSpinner = 0;
                moveSpinner(mSpinner);
                if (mSpinner > 0) {
                    setPullState(mSpinner >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (mSpinner < 0) {
                    setPullState(-mSpinner >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefreshing();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    startLoading();
                } else {
                    setState(RefreshState.None);
                    moveSpinner(mSpinner = 0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private int headerHeight() {
        return mRefreshHeader == null ? 0 : Math.max(1, mRefreshHeader.getView().getMeasuredHeight());
    }

    private int footerHeight() {
        return mRefreshFooter == null ? 0 : Math.max(1, mRefreshFooter.getView().getMeasuredHeight());
    }

    private void moveSpinner(int spinner) {
        if (mContent != null) mContent.setTranslationY(spinner);
        if (mRefreshHeader != null) mRefreshHeader.getView().setTranslationY(Math.max(0, spinner));
        if (mRefreshFooter != null) mRefreshFooter.getView().setTranslationY(Math.min(0, spinner));
    }

    private void setPullState(RefreshState state) {
        if (mState == RefreshState.None || mState == RefreshState.PullDownToRefresh
                || mState == RefreshState.ReleaseToRefresh || mState == RefreshState.PullUpToLoad
                || mState == RefreshState.ReleaseToLoad) {
            setState(state);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mRefreshHeader != null) mRefreshHeader.onStateChanged(this, old, state);
        if (mRefreshFooter != null) mRefreshFooter.onStateChanged(this, old, state);
    }

    private void startRefreshing() {
        moveSpinner(mSpinner = headerHeight());
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoading() {
        moveSpinner(mSpinner = -footerHeight());
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    /** Starts a refresh as if the user had pulled the header down. */
    public boolean autoRefresh() {
        if (!canRefresh()) return false;
        startRefreshing();
        return true;
    }

    private void finish(final RefreshState busy, final RefreshState done, int delayed, final boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != busy) return;
                int hold = busy == RefreshState.Refreshing
                        ? mRefreshHeader.onFinish(SmartRefreshLayout.this, success)
                        : mRefreshFooter.onFinish(SmartRefreshLayout.this, success);
                setState(done);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mState != done) return;
                        moveSpinner(mSpinner = 0);
                        setState(RefreshState.None);
                    }
                }, hold);
            }
        }, Math.max(0, delayed));
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        mEnableNestedScroll = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        mPrimaryColors = colors;
        if (mRefreshHeader != null) mRefreshHeader.setPrimaryColors(colors);
        if (mRefreshFooter != null) mRefreshFooter.setPrimaryColors(colors);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        finish(RefreshState.Refreshing, RefreshState.RefreshFinish, delayed, true);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        finish(RefreshState.Refreshing, RefreshState.RefreshFinish, 0, success);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        finish(RefreshState.Loading, RefreshState.LoadFinish, delayed, true);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        finish(RefreshState.Loading, RefreshState.LoadFinish, 0, success);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(0);
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) mRefreshFooter.setNoMoreData(noMoreData);
        return this;
    }
}
