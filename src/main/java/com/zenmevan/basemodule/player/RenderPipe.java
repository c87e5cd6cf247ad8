package com.zenmevan.basemodule.player;

import com.zenmevan.basemodule.geometry.Size;
import com.zenmevan.basemodule.listener.CaptureCallback;
import com.zenmevan.basemodule.listener.RecordCallback;
import com.zenmevan.basemodule.player.listener.OnRenderChangedListener;
import com.zenmevan.basemodule.player.listener.SurfaceCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Rendering surface for one or more screens: textures, layout, gestures, loading views, recording
 * and capture.
 */
public interface RenderPipe {

    /**
     * Scale type values for setDisplayMode and getDisplayMode. ScaleType lists no allowed values,
     * so nothing checks them at compile time.
     */
    int SCALE_TYPE_OUT = 0;
    int SCALE_TYPE_IN = 1;
    int SCALE_TYPE_STOP = -1;

    /**
     * 加载图片到纹理中
     *
     * @param img_path 图片路径，可为assets路径
     * @param textId   纹理ID
     * @param screen   画面序号
     */
    void loadImageTexture(String img_path, int textId, int screen);

    /**
     * 清除画面缩放动效
     */
    void cleanTexture();

    /**
     * 释放纹理
     *
     * @param screen 当前画面序号
     */
    void removeImageTexture(int screen);


    /**
     * Captures to path at an explicit width and height, unlike the per-screen capture in Player.
     */
    void capture(String path, int width, int height);

    /**
     * 设置surface状态回调监听
     *
     * @param callback
     */
    void setSurfaceCallback(SurfaceCallback callback);

    /**
     * 启动录制
     *
     * @param path
     * @param screen
     * @param width
     * @param height
     */
    void startRecording(String path, int screen, int width, int height);

    /**
     * 启动录制
     *
     * @param path
     * @param screen
     */
    void startRecording(String path, int screen);

    /**
     * 停止录制
     *
     * @param compose
     */
    void stopRecording(boolean compose);

    /**
     * 设置截图结果回调
     */
    void setCaptureCallback(CaptureCallback callback);

    /**
     * 选中画面
     *
     * @param index 画面序号
     */
    void selectScreen(int index);

    /**
     * 录像是否已启动
     *
     * @return 录像状态
     */
    boolean isRecording();

    /**
     * 设置录制监听回调
     *
     * @param c
     */
    void setRecordCallback(RecordCallback c);

    /**
     * 设置布局
     *
     * @param split 布局类型
     */
    void setSplit(int split);

    /**
     * 获取当前布局，负数为非分割布局
     *
     * @return
     */
    int getSplitMode();

    /**
     * 获取页面总数
     *
     * @return 页面总数
     */
    int getPageCount();

    /**
     * 获取展示页面
     *
     * @return 展示页面
     */
    int getPage();

    /**
     * 设置播放窗口个数
     *
     * @param count 纹理窗口数
     */
    void setScreenCount(int count);


    /**
     * 开始云台转动，ptz需无速度停止
     *
     * @param gesture 云台方向
     * @return
     */
    boolean cruise(boolean gesture);

    /**
     * 云台是否转动
     *
     * @return
     */
    boolean cruiseEnable();

    /**
     * 开启或关闭拖动
     *
     * @param bool 当前状态
     */
    void enableScroll(boolean bool);

    /**
     * 开启或关闭双击
     *
     * @param bool 当前状态
     */
    void enableDoubleClick(boolean bool);

    /**
     * Turns scaling on or off, alongside enableScroll and enableDoubleClick.
     */
    void enableScale(boolean bool);

    /**
     * 重置缩放比
     */
    void resetPosition(boolean move, int screen);


    void resetScaleScreen(int screen);

    /**
     * 缩放画面
     *
     * @param screen 当前画面序号
     */
    void scaleScreen(int screen, float... values);

    /**
     * 保存当前画面的缩略图
     *
     * @param screen 当前画面序号
     */
    void saveThumb(int screen);

    /**
     * 线程安全
     * 判断缩略图是否保存成功
     *
     * @param screen
     * @return
     */
    boolean isThumbSaved(int screen);

    /**
     * 是否显示Loading界面
     *
     * @param screen 当前画面序号
     * @return
     */
    boolean isLoadingShow(int screen);

    /**
     * 展示loading背景
     *
     * @param screen 当前画面序号
     */
    void showLoading(int screen);

    /**
     * 关闭loading背景
     *
     * @param screen 当前画面序号
     */
    void dismissLoading(int screen);

    /**
     * 最大化还原后移除焦点
     */
    void markSingleScreen(boolean set);

    /**
     * 设备销毁
     *
     * @return
     */
    boolean isDestroy();

    /**
     * 设置边框颜色
     *
     * @param color 颜色值
     */
    void setBorderColor(int color);

    /**
     * Returns one of the SCALE_TYPE values.
     */
    @ScaleType
    int getDisplayMode();

    void setDisplayMode(@ScaleType int mode);

    /**
     * SOURCE retention means the annotation is dropped at compile time and has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ScaleType {
    }

    Size getFrameSize(int screen);

    /**
     * @param debug 调试开关，默认为false，是否加载模型矩阵到VBO，当开启时开销过大，占用cpu/gpu资源
     * @return 焦点获取获取模型中的各个坐标
     */
    float[] getObjectPosition(int screen, boolean debug, int index);

    void setOnRenderChangedListener(OnRenderChangedListener onRenderChangedListener);

    boolean isKeepAspect(int screen);//returns if display aspect ratio is changed

    /**
     * Set per screen; isKeepAspect reads the same per-screen setting back.
     */
    void enableKeepAspect(boolean enable, int screen);


    /**
     * Read back through isWallMode.
     */
    void setWallMode(boolean wall);

    boolean isWallMode();

    /*
    *获得当前选中通道索引
    */
    int getSelectedScreenIndex();

    /**
     * 全景画面不对称修复
     * @param channel
     * @param XCoordinates
     * @param YCoordinates
     * @param AncillaryCircleExternalRadius
     * @param AngleUpAndDown
     * @param RotationAngle
     * @param Zooms
     * @param m_fishEyeParamsBuf
     * @param m_fishEyeParamsBufLength
     * @param isCorrection
     */
    void setFishEyeParams(int channel, int screen, float XCoordinates, float YCoordinates,
                          float AncillaryCircleExternalRadius,
                          float AngleUpAndDown, float RotationAngle, float Zooms,
                          int m_fishEyeParamsBufLength, byte[] m_fishEyeParamsBuf,
                          int m_fishEyeParamsBufLength2,
                          boolean isCorrection);

    /**
     * 清除全景修复标志  关闭
     */
    void cleanFishEyeParamFlag();

    /**
     * 清除全景修复标志  无参数缓存
     */
    void cleanFishEyeParamFlagOnce();

    /**关闭OSD文本纹理*/
    void disableOSDTexture();
}
