/*
 * Callbacks that a render view uses to report taps, scrolling, zoom return, cruise stop, frame
 * size, page changes and screen selection or visibility changes to its owner.
 */
package com.zenmevan.basemodule.player.listener;

//渲染视图回调
public interface OnRenderChangedListener {
    void onDoubleClicked(int scene, int index, int x, int y);//双击事件

    void onSelectScreenChanged(boolean isChangeContentViewMode,//是否改变Contentview的大小
                               int selectedIndex,
                               int showDeviceNum);
    void onSingleClicked(int scene, int index, int x, int y);//单击事件

    void onScroll(int scene);//视频滑动事件

    void onScaleZoomBack(float scale, float centerX, float centerY);//返回视频缩放事件

    void onCruiseStop();//巡航停止

    void onFrameSizeChange(int sceneType);

    void onPageChanged(int scrollType, int newPageIdx, int is4ChMode, int displayCnt);//页面切换回调

    /**
     * This is the only member that returns a value, so here the view pulls a scene from the
     * implementer instead of pushing an event.
     */
    int getScene4PanoramaDoubleTap();//获取双击VR模式

    void onScreenVisibilityChanged(int type, int[] indexes, int[] states, int[] extras);//屏幕显示状态改变事件
}
