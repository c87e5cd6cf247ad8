package com.wld.mycamerax.util;

/**
 * Stand-in for the local camera module (com.wld.mycamerax): the settings of one photo (where it is
 * saved, how the camera screen looks). build() starts the module's camera screen (CameraActivity) for
 * the request code, as the module does.
 */
public class CameraParam {
    private android.app.Activity activity;
    private boolean front;
    private boolean showMask;
    private boolean showSwitch;
    private int switchLeft;
    private int switchTop;
    private int switchSize;
    private String backText;
    private int backColor;
    private int backSize;
    private int backLeft;
    private int takePhotoSize;
    private int maskMarginLeftAndRight;
    private int maskMarginTop;
    private int maskRatioW;
    private int maskRatioH;
    private int resultBottom;
    private int resultLeftAndRight;
    private int switchImgId;
    private int maskImgId;
    private int saveImgId;
    private int cancelImgId;
    private int takePhotoImgId;
    private String picturePath;
    private boolean showFocusTips;
    private String focusFailTips;
    private String focusSuccessTips;
    private int focusViewTime;
    private int focusViewColor;
    private int focusViewSize;
    private int cornerViewSize;
    private int focusViewStrokeSize;
    private int requestCode;

    public String getPicturePath() {
        return picturePath;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public static class Builder {
        private final CameraParam param = new CameraParam();

        public Builder setActivity(android.app.Activity activity) {
            param.activity = activity;
            return this;
        }

        public Builder setFront(boolean front) {
            param.front = front;
            return this;
        }

        public Builder setShowMask(boolean showMask) {
            param.showMask = showMask;
            return this;
        }

        public Builder setShowSwitch(boolean showSwitch) {
            param.showSwitch = showSwitch;
            return this;
        }

        public Builder setSwitchLeft(int switchLeft) {
            param.switchLeft = switchLeft;
            return this;
        }

        public Builder setSwitchTop(int switchTop) {
            param.switchTop = switchTop;
            return this;
        }

        public Builder setSwitchSize(int switchSize) {
            param.switchSize = switchSize;
            return this;
        }

        public Builder setBackText(String backText) {
            param.backText = backText;
            return this;
        }

        public Builder setBackColor(int backColor) {
            param.backColor = backColor;
            return this;
        }

        public Builder setBackSize(int backSize) {
            param.backSize = backSize;
            return this;
        }

        public Builder setBackLeft(int backLeft) {
            param.backLeft = backLeft;
            return this;
        }

        public Builder setTakePhotoSize(int takePhotoSize) {
            param.takePhotoSize = takePhotoSize;
            return this;
        }

        public Builder setMaskMarginLeftAndRight(int maskMarginLeftAndRight) {
            param.maskMarginLeftAndRight = maskMarginLeftAndRight;
            return this;
        }

        public Builder setMaskMarginTop(int maskMarginTop) {
            param.maskMarginTop = maskMarginTop;
            return this;
        }

        public Builder setMaskRatioW(int maskRatioW) {
            param.maskRatioW = maskRatioW;
            return this;
        }

        public Builder setMaskRatioH(int maskRatioH) {
            param.maskRatioH = maskRatioH;
            return this;
        }

        public Builder setResultBottom(int resultBottom) {
            param.resultBottom = resultBottom;
            return this;
        }

        public Builder setResultLeftAndRight(int resultLeftAndRight) {
            param.resultLeftAndRight = resultLeftAndRight;
            return this;
        }

        public Builder setSwitchImgId(int switchImgId) {
            param.switchImgId = switchImgId;
            return this;
        }

        public Builder setMaskImgId(int maskImgId) {
            param.maskImgId = maskImgId;
            return this;
        }

        public Builder setSaveImgId(int saveImgId) {
            param.saveImgId = saveImgId;
            return this;
        }

        public Builder setCancelImgId(int cancelImgId) {
            param.cancelImgId = cancelImgId;
            return this;
        }

        public Builder setTakePhotoImgId(int takePhotoImgId) {
            param.takePhotoImgId = takePhotoImgId;
            return this;
        }

        public Builder setPicturePath(String picturePath) {
            param.picturePath = picturePath;
            return this;
        }

        public Builder setShowFocusTips(boolean showFocusTips) {
            param.showFocusTips = showFocusTips;
            return this;
        }

        public Builder setFocusFailTips(String focusFailTips) {
            param.focusFailTips = focusFailTips;
            return this;
        }

        public Builder setFocusSuccessTips(String focusSuccessTips) {
            param.focusSuccessTips = focusSuccessTips;
            return this;
        }

        public Builder setFocusViewTime(int focusViewTime) {
            param.focusViewTime = focusViewTime;
            return this;
        }

        public Builder setFocusViewColor(int focusViewColor) {
            param.focusViewColor = focusViewColor;
            return this;
        }

        public Builder setFocusViewSize(int focusViewSize) {
            param.focusViewSize = focusViewSize;
            return this;
        }

        public Builder setCornerViewSize(int cornerViewSize) {
            param.cornerViewSize = cornerViewSize;
            return this;
        }

        public Builder setFocusViewStrokeSize(int focusViewStrokeSize) {
            param.focusViewStrokeSize = focusViewStrokeSize;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            param.requestCode = requestCode;
            return this;
        }

        public CameraParam build() {
            if (param.activity != null) {
                param.activity.startActivityForResult(new android.content.Intent(param.activity, com.wld.mycamerax.CameraActivity.class)
                        .putExtra("picturePath", param.picturePath).putExtra("backText", param.backText)
                        .putExtra("backColor", param.backColor).putExtra("backSize", param.backSize)
                        .putExtra("backLeft", param.backLeft).putExtra("takePhotoImgId", param.takePhotoImgId)
                        .putExtra("takePhotoSize", param.takePhotoSize), param.requestCode);
            }
            return param;
        }
    }
}
