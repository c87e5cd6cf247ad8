/*
 * Custom title bar view. Construction first reads the XML attributes into fields, then inflates a
 * layout into the view and applies those fields to decide the text, colors, sizes and which side
 * buttons are shown. The attributes must be read before the view is set up, because the setup only
 * uses the stored fields. Clicks on the left text or icon and on the right text or icon are
 * reported through a single listener as left or right events. Public view fields let callers
 * change the parts after construction.
 */
package com.evtenor.lib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.blankj.utilcode.util.ConvertUtils;
import com.evtenor.lib.R;

public class TitleBar extends RelativeLayout implements View.OnClickListener {
    /**
     * Stays null until setClickListener is called, and until then clicks are ignored.
     */
    private ITitleBarClickListener mListener;

    public void setClickListener(ITitleBarClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Left events come from the left text or icon, and right events from the right text or icon.
     */
    public interface ITitleBarClickListener {
        void leftTitleBarClick();

        void rightTitleBarClick();
    }

    //定义一些标题栏中需要使用的变量
    public View mParentView;
    private String mTitleText;
    private int mTitleColor;
    private float mTitleSize;
    private String mLeftText;
    private int mLeftColor;
    private float mLeftSize;
    /**
     * Drawable resource id, or -1 when the attribute is absent, which hides the left icon.
     */
    private int mLeftIcon;
    private String mRightText;
    private int mRightColor;
    private float mRightSize;
    private int mRightIcon;
    /**
     * Background resource for the right text; -1 means the layout's own background is kept.
     */
    private int mRightTextBg;
    private boolean mShowBottomLine;
    private int mRootViewBg;
    private int mBottomLineColor;
    //自定义标题栏View
    public TextView mTxtTitle;
    public TextView mTxtLeft;
    public TextView mTxtRight;
    public ImageView mImgLeft;
    public ImageView mImgRight;
    private View mLineView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttrs must run before initView, which only applies the stored fields. The shorter
     * constructors pass null attributes and style 0, so every default below applies.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView(context);
    }

    /**
     * 获取自定义属性中的数据
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // When titleBarBg is not set, the background defaults to the app theme color.
        mRootViewBg = typedArray.getColor(R.styleable.TitleBar_titleBarBg, getResources().getColor(R.color.app_theme_color));

        mTitleText = typedArray.getString(R.styleable.TitleBar_titleText);
        mTitleColor = typedArray.getColor(R.styleable.TitleBar_titleColor, getResources().getColor(R.color.white));
        // getDimension returns pixels, so the default is converted too. For example, at a scaled
        // density of 2, 18sp becomes 36px. initView then applies it with COMPLEX_UNIT_PX, so it is
        // not scaled a second time.
        mTitleSize = typedArray.getDimension(R.styleable.TitleBar_titleTextSize, ConvertUtils.sp2px(18));
        mLeftText = typedArray.getString(R.styleable.TitleBar_leftBtnText);
        mLeftColor = typedArray.getColor(R.styleable.TitleBar_leftBtnTextColor, getResources().getColor(R.color.white));
        mLeftSize = typedArray.getDimension(R.styleable.TitleBar_leftBtnTextSize, ConvertUtils.sp2px(14));
        // getResourceId returns the -1 default when leftIcon is unset, and initView checks for
        // that sentinel.
        mLeftIcon = typedArray.getResourceId(R.styleable.TitleBar_leftIcon, -1);
        mRightText = typedArray.getString(R.styleable.TitleBar_rightBtnText);
        mRightColor = typedArray.getColor(R.styleable.TitleBar_rightBtnTextColor, getResources().getColor(R.color.white));
        mRightTextBg = typedArray.getResourceId(R.styleable.TitleBar_rightBtnBg, -1);
        mRightSize = typedArray.getDimension(R.styleable.TitleBar_rightBtnTextSize, ConvertUtils.sp2px(14));
        mRightIcon = typedArray.getResourceId(R.styleable.TitleBar_rightIcon, -1);
        mShowBottomLine = typedArray.getBoolean(R.styleable.TitleBar_showBottomLine, false);
        mBottomLineColor = typedArray.getColor(R.styleable.TitleBar_bottomLineColor, getResources().getColor(R.color.line_white_color));
        // Recycled only after every read, because the array must not be used once it is recycled.
        typedArray.recycle();
    }

    /**
     * 初始化控件
     */
    private void initView(Context mContext) {
        // With this view as the root, the layout's children are attached to the bar and inflate
        // returns this same TitleBar. So mParentView is the bar itself, and the lookups below find
        // the children.
        mParentView = LayoutInflater.from(mContext).inflate(R.layout.title_bar_layout, this);
        mTxtTitle = findViewById(R.id.tv_title_bar_center);
        mTxtLeft = findViewById(R.id.tv_title_bar_left);
        mTxtRight = findViewById(R.id.tv_title_bar_right);
        mImgLeft = findViewById(R.id.iv_title_bar_left);
        mImgRight = findViewById(R.id.iv_title_bar_right);
        mLineView = findViewById(R.id.view_title_bar_line);
        // All four buttons share one handler, and onClick tells them apart by view id.
        mTxtLeft.setOnClickListener(this);
        mTxtRight.setOnClickListener(this);
        mImgLeft.setOnClickListener(this);
        mImgRight.setOnClickListener(this);

        //设置标题栏背景颜色
        mParentView.setBackgroundColor(mRootViewBg);
        //标题设置
        mTxtTitle.setText(mTitleText);
        mTxtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleSize);
        mTxtTitle.setTextColor(mTitleColor);
        // 底部线设置
        mLineView.setBackgroundColor(mBottomLineColor);
        // Hidden by default, because showBottomLine defaults to false.
        mLineView.setVisibility(mShowBottomLine ? VISIBLE : GONE);

        //左边部分
        if (!TextUtils.isEmpty(mLeftText)) {
            // Reached only for text that is neither null nor empty; otherwise the left text is
            // gone and its color and size are never applied.
            mTxtLeft.setText(mLeftText);
            mTxtLeft.setVisibility(VISIBLE);
            mTxtLeft.setTextColor(mLeftColor);
            mTxtLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftSize);
        } else {
            mTxtLeft.setVisibility(GONE);
        }
        //左边图片按钮的判断
        if (mLeftIcon != -1) {
            // Icon and text are decided independently, so both may show on the same side.
            mImgLeft.setVisibility(VISIBLE);
            mImgLeft.setImageResource(mLeftIcon);
        } else {
            mImgLeft.setVisibility(GONE);
        }

        //右边部分
        if (!TextUtils.isEmpty(mRightText)) {
            mTxtRight.setText(mRightText);
            mTxtRight.setVisibility(VISIBLE);
            mTxtRight.setTextColor(mRightColor);
            mTxtRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightSize);
            // The background is applied only when rightBtnBg is set, and only to right text that
            // is shown.
            if (mRightTextBg != -1) {
                mTxtRight.setBackgroundResource(mRightTextBg);
            }
        } else {
            mTxtRight.setVisibility(GONE);
        }
        // The right icon is checked apart from the right text, just as on the left.
        if (mRightIcon != -1) {
            mImgRight.setVisibility(VISIBLE);
            mImgRight.setImageResource(mRightIcon);
        } else {
            mImgRight.setVisibility(GONE);
        }
    }

    /**
     * 根部布局背景色
     */
    public void setParentBackgroundColor(@ColorInt int color) {
        // mParentView is the bar itself, so this replaces the titleBarBg color set during
        // construction.
        if (mParentView != null) {
            mParentView.setBackgroundColor(color);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. A null listener drops the click, and any other id matches neither
        // branch, so nothing is reported.
        int id = v.getId();
        if (id == R.id.iv_title_bar_left//左侧图片按钮
                || id == R.id.tv_title_bar_left) {//左侧文字按钮
            if (mListener != null) {
                mListener.leftTitleBarClick();
            }
        } else if (id == R.id.tv_title_bar_right//右侧文字按钮
                || id == R.id.iv_title_bar_right) {//右侧图片按钮
            if (mListener != null) {
                mListener.rightTitleBarClick();
            }
        }
    }
}
