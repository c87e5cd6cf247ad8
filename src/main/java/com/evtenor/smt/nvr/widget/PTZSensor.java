/*
 * Draws a joystick from an inflated layout that holds a background image and a rocker image, and
 * turns touches on the background into one of four direction actions. Each touch goes through
 * onTouch, where an external listener may consume it first. Otherwise up or cancel recenters the
 * rocker and reports no action, and any other event passes the finger position to onTouchMove.
 * onTouchMove places the rocker, clamped inside the background circle, then turns its center into
 * an angle that dispatchAction maps to a direction index. update reports an action code to the
 * SensorActionListener only when that index changes.
 */
package com.evtenor.smt.nvr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evtenor.smt.R;

public class PTZSensor extends RelativeLayout implements View.OnTouchListener {

    private Context mContext;                             // 上下文
    private SensorActionListener mListener;                   // 事件监听器
    private ImageView mBgIv, mRockerIv;                   // 背景和摇杆
    /**
     * Last direction index handled: 0 to 3 from dispatchAction, or -1 for none; update compares
     * against it to suppress repeated reports.
     */
    private int mCurrentIndex;                            // 当前的角标
    /**
     * Indexed by mCurrentIndex, with -1 redirected to the last slot, so index 1 reports 3 and no
     * direction reports 15.
     */
    private int[] mAction = new int[]{0, 3, 1, 2, 15};    // 不同方向对应的动作, 上-0，右-3，下-1，左-2，15-无动作
    private View mArrowView;                              // 根视图
    private OnTouchListener mOnTouchListener;             // 外部的触摸回调


    public PTZSensor(Context context) {
        super(context);
        init(context);
    }

    public PTZSensor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PTZSensor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // V 初始化
    private void init(Context context) {
        mContext = context;
        mArrowView = LayoutInflater.from(context).inflate(R.layout.view_ptz_sensor, this);
        mBgIv = mArrowView.findViewById(R.id.display_ptz_bg_iv);
        mRockerIv = mArrowView.findViewById(R.id.display_ptz_rocker_iv);
        // Only the background image listens, so the coordinates seen in onTouch and onTouchMove
        // are relative to the background.
        mBgIv.setOnTouchListener(this);
        // mCurrentIndex starts at 0, so this sets it to -1 without reporting anything, because no
        // listener is set yet.
        update(-1);
    }

    // P 设置额外的touch局域
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // Not passed to the superclass, so the listener is never registered on this layout; it
        // only gets first refusal on background touches, and returning true from it keeps the
        // rocker still.
        mOnTouchListener = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Posted so the centering runs once the image sizes are measured; a 200 px background and
        // a 60 px rocker give both translations 70.
        mRockerIv.post(new Runnable() {
            @Override
            public void run() {
                // 初始化的时候让摇杆居中
                mRockerIv.setTranslationX(mBgIv.getMeasuredWidth() / 2f - mRockerIv.getMeasuredWidth() / 2f);
                mRockerIv.setTranslationY(mBgIv.getMeasuredHeight() / 2f - mRockerIv.getMeasuredHeight() / 2f);
                // Visibility is posted once more, so the rocker shows only after it has been moved
                // to the center.
                mRockerIv.post(new Runnable() {
                    @Override
                    public void run() {
                        mRockerIv.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Always returns true, so the background keeps receiving the rest of the gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // 外部接收即可
        if (mOnTouchListener != null && mOnTouchListener.onTouch(v, event))
            return true;

        // up/cancel 都用初始值覆盖
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // 让摇杆回到中心
            mRockerIv.setTranslationX(mBgIv.getMeasuredWidth() / 2f - mRockerIv.getMeasuredWidth() / 2f);
            mRockerIv.setTranslationY(mBgIv.getMeasuredHeight() / 2f - mRockerIv.getMeasuredHeight() / 2f);
            // Resets the index to -1, which reports action 15 if a direction was active.
            update(-1);
        }
        else onTouchMove(event.getX(), event.getY()); // 其他动作更新摇杆
        return true;
    }

    // P 合法的方向更新摇杆
    private void onTouchMove(float targetX, float targetY) {

        // 获取斜边
        float hypo = (float) Math.sqrt(Math.pow(targetX - mBgIv.getMeasuredWidth() / 2f, 2) + Math.pow(targetY - mBgIv.getMeasuredHeight() / 2f, 2));
        // 获取x/y轴夹角的余弦&正弦
        float cosX = (targetX - mBgIv.getMeasuredWidth() / 2f) / hypo;
        // hypo is the finger's distance from the background center, and cosX and sinY give the
        // unit direction toward it; at the exact center hypo is 0 and both become NaN.
        float sinY = (targetY - mBgIv.getMeasuredHeight() / 2f) / hypo;
        // 获取可用范围与区域的比例
        float scaleXY = (mBgIv.getMeasuredWidth() / 2f - mRockerIv.getMeasuredWidth() / 2f) / (mBgIv.getMeasuredWidth() / 2f);
        // colVX = cos α * R
        float colVX = mBgIv.getMeasuredWidth() / 2f * cosX;
        // rowVY = sin α * R
        float rowVY = mBgIv.getMeasuredHeight() / 2f * sinY;

        // 使用矫正后的差值
        float rockerX, rockerY;

        // 如果在超出，那么获取边界X，Y
        if (hypo >= mBgIv.getMeasuredWidth() / 2f - mRockerIv.getMeasuredWidth()) {
            // Clamped case with a 200 px background and a 60 px rocker: scaleXY is 70 / 100 = 0.7
            // and the branch starts at hypo 40. A touch straight right then puts the rocker center
            // 70 px right of the middle, so the rocker's edge sits on the background's edge. The
            // center used here comes from this layout's size, not the background's.
            rockerX = getMeasuredWidth() / 2f + colVX * scaleXY - mRockerIv.getMeasuredWidth() / 2f;
            rockerY = getMeasuredHeight() / 2f + rowVY * scaleXY - mRockerIv.getMeasuredHeight() / 2f;
        }
        // 否则可以放心用
        else {
            // Inside that radius the rocker centers on the finger.
            rockerX = targetX - mRockerIv.getMeasuredWidth() / 2f;
            rockerY = targetY - mRockerIv.getMeasuredHeight() / 2f;
        }

        // 然后设置摇杆
        mRockerIv.setTranslationX(rockerX);
        // The rocker is placed before the dead-zone check below. A touch closer than half the
        // rocker width (30 px for a 60 px rocker), or one before measuring, returns without
        // calling update, so the previous direction stays reported.
        mRockerIv.setTranslationY(rockerY);

        // 如果向量小于最小触发范围, 那么无事发生
        if (mRockerIv.getMeasuredWidth() <= 0 || hypo < mRockerIv.getMeasuredWidth() / 2)
            return;

        // 否则，获取角度
        float angleXY = calcAngle(mRockerIv.getMeasuredWidth() / 2f + rockerX,
                mRockerIv.getMeasuredHeight() / 2f + rockerY);

        // 根据角度判别角标
        dispatchAction(angleXY);
    }

    // P 分配动作
    private void dispatchAction(float angle) {
        // 获取对应的角标 > 上，右，下，左
        int tempIndex = -1;
        // Angles use screen coordinates where y grows downward, so 270 lies above the center. Up
        // is (225, 325], right is (325, 360] or [0, 45], down is (45, 135] and left is (135, 225];
        // anything else leaves -1.
        if (angle > 225 && angle <= 325) tempIndex = 0;
        else if ((angle > 325 && angle <= 360) || (angle >= 0 && angle <= 45)) tempIndex = 1;
        else if (angle > 45 && angle <= 135) tempIndex = 2;
        else if (angle > 135 && angle <= 225) tempIndex = 3;
        // 更新动作
        update(tempIndex);
    }

    // P 尝试更新
    private void update(int index) {
        // The listener hears each direction once per change, not on every move event.
        if (index == mCurrentIndex) return;
        mCurrentIndex = index;
        if (mListener != null)
            mListener.onActionChange(mAction[index >= 0 ? index : 4]);
    }


    // S 求X轴正半轴逆时针的0°~360°范围内 x/y坐标的角度
    // 先求出弧度，再转为角度
    private float calcAngle(float targetX, float targetY) {
        // 获取相对于中心的X，Y坐标
        float absX = targetX - mBgIv.getMeasuredWidth() / 2;
        // The caller passes the rocker center, so the angle follows the clamped rocker rather than
        // the raw finger; these halves use integer division.
        float absY = targetY - mBgIv.getMeasuredHeight() / 2;

        // 先求出弧度
        double rad;
        // 如果 x !=0， 分区间讨论
        if (absX != 0) {
            // atan of the absolute slope is folded into the right quadrant, e.g. absX 10 and absY
            // -10 give 2π - π/4, returned as 315.
            float ratio = Math.abs(absY / absX);
            // 在正X轴上
            if (absX > 0) {
                // 在正Y轴上
                if (absY >= 0)
                    rad = Math.atan(ratio);
                    // 否则在负轴上
                else
                    rad = 2 * Math.PI - Math.atan(ratio);
            }
            // 否则在负X轴上
            else {
                // 在正Y轴上
                if (absY >= 0)
                    rad = Math.PI - Math.atan(ratio);
                    // 否则在负轴上
                else
                    rad = Math.PI + Math.atan(ratio);
            }
        }
        // 此时在Y轴上或者圆心上
        else {
            // With absX 0, a point below the center gives 90 and any other point gives -90.
            if (absY > 0)
                rad = Math.PI / 2;
            else
                rad = -Math.PI / 2;
        }
        // 然后弧度转角度
        // rad * 180 / PI
        return (float) (rad * 180.0f / Math.PI);
    }

    public void setListener(SensorActionListener listener) {
        mListener = listener;
    }

    /**
     * Receives codes from mAction whenever the direction index changes.
     */
    public interface SensorActionListener {
        void onActionChange(int action);
    }
}
