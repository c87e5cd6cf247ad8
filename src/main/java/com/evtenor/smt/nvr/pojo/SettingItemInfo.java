/*
 * Holds the display state of one settings list row: its texts, an item type meant to match one of
 * the TYPE_ constants, and flags and numbers for icons, checkbox, progress bar, padding, divider,
 * expansion and animation. It has no logic of its own, since each field is only read and written
 * through a plain getter and setter. Callers fill an instance and later read the values back.
 * Unset fields keep Java defaults (null, 0, false), except the next-icon, progress-bar and divider
 * flags, which start as true.
 */
package com.evtenor.smt.nvr.pojo;

/**
 * <p>系统设置项数据实体类</p>
 *
 */

public class SettingItemInfo {

    private String key;//标识

    private int channel;//通道
    /**
     * Defaults to 0, which equals TYPE_TIPS, so a row whose type is never set reads back as
     * TYPE_TIPS.
     */
    private int itemType;//条目类型
    /**
     * CharSequence rather than String, so the title, second title and content can carry styled
     * spans as well as plain text.
     */
    private CharSequence title;
    private CharSequence secondTitle;
    private CharSequence content;
    private String description;
    /**
     * Stays 0 until set; the value is only stored here and no range is checked.
     */
    private int valueProgress;//设置的进度值
    /**
     * Zero until set; the setter accepts any int, including negatives.
     */
    private int contentMaxLength;//内容输入框最大长度
    /**
     * Zero until set; stored as a raw int with no check that it is a valid gravity value.
     */
    private int contentGravity;//内容显示对齐方式
    private String hintContent;
    private String editContent;
    private float contentTextSize;

    public CharSequence getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(CharSequence secondTitle) {
        this.secondTitle = secondTitle;
    }

    public float getContentTextSize() {
        return contentTextSize;
    }

    public void setContentTextSize(float contentTextSize) {
        this.contentTextSize = contentTextSize;
    }

    private int contentColor;//内容显示颜色

    /**
     * Starts true, unlike most flags here, so it stays on unless a caller passes false to
     * setNextIcon.
     */
    private boolean isNextIcon = true;
    private boolean isCheckBoxEnable;
    private boolean isRedIcon;
    private boolean isSuccessIcon;//成功图标
    private boolean isExpand;//内容是否展开
    private boolean showContentTv;//是否显示内容文本
    /**
     * Also starts true; setShowProgressBar(false) is needed to clear it.
     */
    private boolean isShowProgressBar = true;//是否显示进度条
    /**
     * 0 is never a valid Android resource id, so it marks that no icon id has been set.
     */
    private int mNextIconResId = 0;
    private int mPaddingStart;
    private boolean enablePadding;
    private boolean unCheckStatus;
    private boolean enableAnimation;//开启动画
    /**
     * Starts true, so setEnableDivider(false) is needed to turn the divider flag off.
     */
    private boolean enableDivider = true;//分割线
    /**
     * The type codes are not consecutive (0, 2, 3, 6, 8), so compare against these names rather
     * than assuming a dense range.
     */
    public static final int TYPE_TIPS = 0;
    public static final int TYPE_ONLY_CONTENT = 2;
    public static final int TYPE_CHECKBOX = 3;
    public static final int TYPE_TIPS_T1 = 6;
    public static final int TYPE_GROUP_TITLE = 8;

    public boolean isEnableDivider() {
        return enableDivider;
    }

    public void setEnableDivider(boolean enableDivider) {
        this.enableDivider = enableDivider;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * No validation: any int is stored, even one that matches none of the TYPE_ constants.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHintContent() {
        return hintContent;
    }

    public void setHintContent(String hintContent) {
        this.hintContent = hintContent;
    }

    public boolean isNextIcon() {
        return isNextIcon;
    }

    public void setNextIcon(boolean nextIcon) {
        isNextIcon = nextIcon;
    }

    public int getNextIconResId() {
        return mNextIconResId;
    }

    public void setNextIconResId(int nextIconResId) {
        mNextIconResId = nextIconResId;
    }

    public boolean isCheckBoxEnable() {
        return isCheckBoxEnable;
    }

    public void setCheckBoxEnable(boolean checkBoxEnable) {
        isCheckBoxEnable = checkBoxEnable;
    }

    public String getEditContent() {
        return editContent;
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }

    public boolean isEnablePadding() {
        return enablePadding;
    }

    public void setEnablePadding(boolean enablePadding) {
        this.enablePadding = enablePadding;
    }

    public boolean isRedIcon() {
        return isRedIcon;
    }

    public void setRedIcon(boolean redIcon) {
        isRedIcon = redIcon;
    }

    public boolean isSuccessIcon() {
        return isSuccessIcon;
    }

    public void setSuccessIcon(boolean isSuccessIcon) {
        this.isSuccessIcon = isSuccessIcon;
    }

    public boolean isShowProgressBar() {
        return isShowProgressBar;
    }

    public void setShowProgressBar(boolean showProgressBar) {
        isShowProgressBar = showProgressBar;
    }

    public int getValueProgress() {
        return valueProgress;
    }

    public void setValueProgress(int valueProgress) {
        this.valueProgress = valueProgress;
    }

    public boolean isShowContentTv() {
        return showContentTv;
    }

    public void setShowContentTv(boolean showContentTv) {
        this.showContentTv = showContentTv;
    }

    public boolean isUnCheckStatus() {
        return unCheckStatus;
    }

    public void setUnCheckStatus(boolean unCheckStatus) {
        this.unCheckStatus = unCheckStatus;
    }

    public boolean isEnableAnimation() {
        return enableAnimation;
    }

    public void setEnableAnimation(boolean enableAnimation) {
        this.enableAnimation = enableAnimation;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getContentMaxLength() {
        return contentMaxLength;
    }

    public void setContentMaxLength(int contentMaxLength) {
        this.contentMaxLength = contentMaxLength;
    }

    public int getContentGravity() {
        return contentGravity;
    }

    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }

    public int getContentColor() {
        return contentColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public int getPaddingStart() {
        return mPaddingStart;
    }

    public void setPaddingStart(int paddingStart) {
        mPaddingStart = paddingStart;
    }

}
