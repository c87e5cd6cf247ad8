/*
 * Builds a settings row from XML attributes, with a title, optional right-hand text, left and
 * right icons, a switch and a bottom line. initAttrs reads the attributes into fields, and
 * initView then inflates the row layout into this RelativeLayout and applies those fields to the
 * children, so the two must run in that order. Taps on the inflated root reach onClick and are
 * passed to the IClickListener given to setClickListener. Switch toggles go to a separate listener
 * given to setSwitchChangeListener.
 */
package com.elderix.shix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.elderix.shix.R;

public class SettingItemView extends RelativeLayout implements View.OnClickListener {

    private final int DEFAULT_HEIGHT_SIZE = ConvertUtils.dp2px(60);

    private String mTitleText;
    private String mRightText;
    private int mTitleColor;
    private int mRightTextColor;
    private int mLeftIcon;
    private int mRightIcon;
    private float mTitleSize;
    private float mRightTextSize;
    private boolean mShowSwitch;
    private boolean mSwitchCheck;
    private boolean mShowBottomLine;
    private int mBottomLineColor;

    public ImageView mImgLeftIcon;
    public ImageView mImgRightIcon;
    public TextView mTxtTitle;
    public TextView mTxtRight;
    public SwitchCompat mSwitchRight;
    private View mViewLine;

    /**
     * Stays null until setClickListener is called, and taps are ignored while it is null.
     */
    private IClickListener mListener;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors end here with null attrs, so rows created in code use the fallbacks
     * in initAttrs.
     */
    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(context, attrs);
        initView(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);

        mTitleText = typedArray.getString(R.styleable.SettingItemView_setting_titleText);
        mTitleColor = typedArray.getColor(R.styleable.SettingItemView_setting_titleColor, getResources().getColor(R.color.black));
        mTitleSize = typedArray.getDimension(R.styleable.SettingItemView_setting_titleTextSize, ConvertUtils.sp2px(14));
        mRightText = typedArray.getString(R.styleable.SettingItemView_setting_rightText);
        mRightTextColor = typedArray.getColor(R.styleable.SettingItemView_setting_rightTextColor, getResources().getColor(R.color.text_black_3d));
        // The right text falls back to 12sp, converted to pixels like the title size; at a scale
        // factor of 2 that is 24 px.
        mRightTextSize = typedArray.getDimension(R.styleable.SettingItemView_setting_rightTextSize, ConvertUtils.sp2px(12));
        // -1 means no icon for both the left and right icon, and initView hides the matching
        // ImageView when it sees it.
        mLeftIcon = typedArray.getResourceId(R.styleable.SettingItemView_setting_leftIcon, -1);
        mRightIcon = typedArray.getResourceId(R.styleable.SettingItemView_setting_rightIcon, -1);
        mShowSwitch = typedArray.getBoolean(R.styleable.SettingItemView_setting_showSwitch, false);
        mSwitchCheck = typedArray.getBoolean(R.styleable.SettingItemView_setting_switchCheck, false);
        mShowBottomLine = typedArray.getBoolean(R.styleable.SettingItemView_setting_showBottomLine, true);
        mBottomLineColor = typedArray.getColor(R.styleable.SettingItemView_setting_bottomLineColor, getResources().getColor(R.color.gray_line));

        typedArray.recycle();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.setting_item_view, this);

        ConstraintLayout constraintLayout = findViewById(R.id.cl_setting_item_root);
        // The click listener is attached to the inflated root, not to this view, which is why
        // onClick checks for the root's id.
        constraintLayout.setOnClickListener(this);

        mImgLeftIcon = findViewById(R.id.img_setting_item_left_icon);
        mSwitchRight = findViewById(R.id.switch_setting_item);
        mTxtTitle = findViewById(R.id.txt_setting_item_title);
        mTxtRight = findViewById(R.id.txt_setting_item_state);
        mImgRightIcon = findViewById(R.id.img_setting_item_arrow);
        mViewLine = findViewById(R.id.view_setting_line);

        // Unlike the right text, the title is set without an empty check, so a missing attribute
        // leaves the title empty.
        mTxtTitle.setText(mTitleText);
        mTxtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleSize);
        mTxtTitle.setTextColor(mTitleColor);
        mViewLine.setBackgroundColor(mBottomLineColor);
        mViewLine.setVisibility(mShowBottomLine ? VISIBLE : GONE);

        mSwitchRight.setVisibility(mShowSwitch ? VISIBLE : GONE);
        // The checked state is set even when the switch is GONE. Because no change listener exists
        // yet during construction, this initial value fires no callback.
        mSwitchRight.setChecked(mSwitchCheck);

        // Size and colour are applied only when there is text; with no text the view is hidden and
        // keeps the layout's own styling.
        if (!TextUtils.isEmpty(mRightText)) {
            mTxtRight.setText(mRightText);
            mTxtRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightTextSize);
            mTxtRight.setTextColor(mRightTextColor);
            mTxtRight.setVisibility(VISIBLE);
        } else {
            mTxtRight.setVisibility(GONE);
        }

        if (mLeftIcon != -1) {
            mImgLeftIcon.setVisibility(VISIBLE);
            mImgLeftIcon.setImageResource(mLeftIcon);
        } else {
            mImgLeftIcon.setVisibility(GONE);
        }

        if (mRightIcon != -1) {
            mImgRightIcon.setVisibility(VISIBLE);
            mImgRightIcon.setImageResource(mRightIcon);
        } else {
            mImgRightIcon.setVisibility(GONE);
        }
    }

    public void setSwitchChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // A null listener is ignored, so this method cannot remove a listener already set. A
        // non-null one also makes the title non-clickable.
        if (listener != null) {
            mSwitchRight.setOnCheckedChangeListener(listener);
            mTxtTitle.setClickable(false);
        }
    }

    /**
     * Replaces any earlier listener, and passing null stops the callbacks.
     */
    public void setClickListener(IClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Only the root's id triggers the callback, and the callback receives this SettingItemView
        // rather than the tapped root view.
        int id = view.getId();
        if (id == R.id.cl_setting_item_root) {
            if (mListener != null) {
                mListener.onItemClick(this);
            }
        }
    }

    /**
     * Implemented by callers that react to a tap on the row.
     */
    public interface IClickListener {
        void onItemClick(View view);
    }
}
