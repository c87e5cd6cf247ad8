package com.zenmevan.basemodule.device.ptz;

import com.zenmevan.basemodule.device.base.MonitorCamera;
import com.zenmevan.basemodule.device.option.OptionSessionCallback;

import java.util.List;

/**
 * Pan-tilt-zoom control for one camera channel. CommonPTZController holds the shared behaviour,
 * and its speed, preset and cruise calls read the camera given to bindCamera.
 */
public interface PTZ {

    // 最小速度
    int PTZ_SPEED_MINI = 3;
    // 中等速度
    int PTZ_SPEED_MIDDLE = 6;
    // 最大速度
    int PTZ_SPEED_MAX = 8;

    void bindCamera(MonitorCamera camera);

    /**
     * The callback is called only when a running cruise stops, and it receives the bound camera's
     * channel.
     */
    void setStateCallback(PTZStateCallback callback);

    /*
     * 云台方向控制
     */
    void moveLeft();

    void moveRight();

    void moveUp();

    void moveDown();

    void stop();

    /*
     * 聚焦控制
     */
    void focusNear();

    void focusFar();

    /*
     * 变焦控制
     */
    void zoomIn();

    void zoomOut();

    /*
     * 首次定义默认速度
     */
    void setupSpeed(int speed);

    /**
     * 设置速度。
     *
     * @param speed    速度
     * @param callback 回调
     *
     * @return 提交结果码
     */
    int setSpeed(int speed, OptionSessionCallback callback);

    /**
     * In the base controller, this returns PTZ_SPEED_MIDDLE when no speed has been set and the
     * camera reports none.
     */
    int getSpeed();

    /**
     * In the base controller, this is true only when the camera's options report a PTZ speed
     * value.
     */
    boolean isSupportSpeedControl();

    // 巡航
    void cruise();

    // 按位置巡航
    void cruiseByPosition();

    // ---------------------------
    // 巡航接口
    // ---------------------------

    /**
     * 当前是否在巡航
     *
     * @return true 正在巡航 false 未巡航
     */
    boolean isCruising();

    /**
     * 巡航第N条项目
     *
     * @param which
     */
    void updateCruiseStatus(String which);

    /**
     * 重置巡航状态，开始巡航时调用
     */
    void resetCruise();


    String getPTZCruiseMode();

    void setPTZCruiseMode(String mode);

    /**
     * @return 是否加载了预置点数据
     */
    boolean isPresetLoaded();

    /**
     * @param position 预置点位置
     */
    PTZPreset getPreset(int position);

    /**
     * In the base controller, this returns null rather than an empty list when no presets exist,
     * so callers must check for null.
     */
    List<PTZPreset> getPresets();

    // ---------------------------
    // 预置点操作相关接口
    // ---------------------------

    /**
     * 加载预置点，完成后预置点列表可用 加载完成会触发onPresetAvailable回调
     */
    void loadPresets(PTZPresetCallback callback);

    /**
     * 添加新的预置点
     *
     * @param name 预置点名字
     *
     * @return PTZPreset 预置点对象
     */
    PTZPreset addPreset(String name);

    /**
     * 删除预置点
     *
     * @param id 预置点Id
     */
    void removePreset(int id);

    /**
     * 生成下一个可用的新预置点位置
     */
    int genNextNotExistPosition();

    /**
     * 设置预置点到相应位置
     *
     * @param position 预置点位置
     */
    int setPresetPosition(int position);

    /**
     * 添加预置点到相应位置
     *
     * @param position 预置点位置
     */
    void addPreset(int position);

    /**
     * 移动到预置点
     *
     * @param position 预置点位置
     */
    void go(int position);

    /**
     * 云台自检
     */
    void selfCheck();

    /**
     * 云台上下反转
     */
    void reverseVertical(boolean reverse);

    /**
     * 云台左右反转
     */
    void reverseHorizontal(boolean reverse);

    /**
     * 云台是否上下反转
     *
     * @return true 反转 false 还原 默认为false
     */
    boolean isVerticalReverse();

    /**
     * 云台左右反转
     *
     * @return true 反转 false 还原 默认为false
     */
    boolean isHorizontalReverse();

    /**
     * 是否显示聚焦变焦
     *
     * @return true 显示 false 隐藏
     */
    boolean isFocusZoomShow();

    /**
     * 聚焦变焦显示控制
     *
     * @param isShow true 显示 false 隐藏
     */
    void ptzFocusZoomShow(boolean isShow);

}
