/*
 * Builds a labelled text-entry row from XML attributes. The constructors first read every styled
 * attribute into fields in initAttrs. initView then inflates the row layout into this
 * RelativeLayout and applies those fields to the children it finds by id. initAttrs must run
 * first, because initView only copies fields that are already filled and would otherwise apply
 * zeros and nulls. The icon, title and edit field are public, so callers can read or change them
 * after construction.
 */
package com.elderix.shix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.elderix.shix.R;

public class ItemEditView extends RelativeLayout implements View.OnClickListener {

    private final int DEFAULT_HEIGHT_SIZE = ConvertUtils.dp2px(50);

    private String mTitleText;
    private String mEditText;
    private String mEditHint;
    private int mTitleColor;
    private int mEditTextColor;
    private int mEditHintColor;
    private int mEditTextBgResId;
    private int mLeftIcon;
    private float mTitleSize;
    private float mEditTextSize;
    private boolean mShowBottomLine;
    private int mBottomLineColor;

    public ImageView mImgLeftIcon;
    public TextView mTxtTitle;
    public EditText mEdRightText;
    private View mViewLine;

    public ItemEditView(Context context) {
        this(context, null);
    }

    public ItemEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here with null attrs and a zero style attribute, so a view
     * created in code takes every value from the fallbacks in initAttrs.
     */
    public ItemEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(context, attrs);
        initView(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // When an attribute is absent, each getter below returns the fallback passed to it, so
        // every field is filled even when attrs is null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemEditView);

        mTitleText = typedArray.getString(R.styleable.ItemEditView_item_titleText);
        mEditText = typedArray.getString(R.styleable.ItemEditView_item_editText);
        mEditHint = typedArray.getString(R.styleable.ItemEditView_item_editHint);
        mTitleColor = typedArray.getColor(R.styleable.ItemEditView_item_titleColor, getResources().getColor(R.color.black));
        mEditTextColor = typedArray.getColor(R.styleable.ItemEditView_item_editTextColor, getResources().getColor(R.color.black));
        mEditHintColor = typedArray.getColor(R.styleable.ItemEditView_item_editHintColor, getResources().getColor(R.color.text_gray_cb));
        // getDimension returns pixels, so the 14sp fallback is converted to pixels as well; with a
        // font scale factor of 2 it becomes 28 px.
        mTitleSize = typedArray.getDimension(R.styleable.ItemEditView_item_titleTextSize, ConvertUtils.sp2px(14));
        mEditTextSize = typedArray.getDimension(R.styleable.ItemEditView_item_editTextSize, ConvertUtils.sp2px(14));
        mEditTextBgResId = typedArray.getResourceId(R.styleable.ItemEditView_item_editText_bg, R.drawable.edit_text_selector);
        // -1 is the marker for no icon; initView checks for it and hides the image view.
        mLeftIcon = typedArray.getResourceId(R.styleable.ItemEditView_item_leftIcon, -1);
        mShowBottomLine = typedArray.getBoolean(R.styleable.ItemEditView_item_showBottomLine, true);
        mBottomLineColor = typedArray.getColor(R.styleable.ItemEditView_item_bottomLineColor, getResources().getColor(R.color.gray_line));

        // Every value has been copied out by this point, and the array must not be read after it
        // is recycled.
        typedArray.recycle();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_edit_view, this);

        mImgLeftIcon = findViewById(R.id.img_item_edit_left_icon);
        mTxtTitle = findViewById(R.id.txt_item_edit_title);
        mEdRightText = findViewById(R.id.edit_item_edit_right);
        mViewLine = findViewById(R.id.view_item_edit_line);

        // Missing or empty strings are skipped, so the inflated layout keeps whatever text or hint
        // it already defines.
        if (!TextUtils.isEmpty(mTitleText)) {
            mTxtTitle.setText(mTitleText);
        }
        if (!TextUtils.isEmpty(mEditText)) {
            mEdRightText.setText(mEditText);
        }
        if (!TextUtils.isEmpty(mEditHint)) {
            mEdRightText.setHint(mEditHint);
        }

        // The sizes are already in pixels, so COMPLEX_UNIT_PX stops them from being scaled again;
        // otherwise 28 px would be treated as 28sp and become 56 px at the same factor.
        mTxtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleSize);
        mEdRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mEditTextSize);
        mTxtTitle.setTextColor(mTitleColor);
        mEdRightText.setTextColor(mEditTextColor);
        mEdRightText.setHintTextColor(mEditHintColor);
        mEdRightText.setBackgroundResource(mEditTextBgResId);
        mViewLine.setBackgroundColor(mBottomLineColor);
        // GONE rather than INVISIBLE, so a hidden line also gives up its space in the layout.
        mViewLine.setVisibility(mShowBottomLine ? VISIBLE : GONE);

        if (mLeftIcon != -1) {
            mImgLeftIcon.setVisibility(VISIBLE);
            mImgLeftIcon.setImageResource(mLeftIcon);
        } else {
            mImgLeftIcon.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {

    }
}
