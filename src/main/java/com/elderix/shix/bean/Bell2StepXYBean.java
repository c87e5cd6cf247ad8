/*
 * Pan and tilt state from a device. It holds the current position and total step count on each
 * axis, plus a speed and a cruise value per axis. toString prints these seven fields but not the
 * inherited cmd and result.
 */
package com.elderix.shix.bean;

public class Bell2StepXYBean extends Bell2BaseBean {
    public int left_right_pos; //左右当前位置
    public int up_down_pos; //上下当前位置
    public int left_right_total_step; //左右总步数
    public int up_down_total_step; //上下总步数
    public int speed; //速度 0,1,2
    public int left_right_cruise; //左右巡航
    public int up_down_cruise; //上下巡航

    @Override
    public String toString() {
        return "Bell2StepXYBean{" +
                "left_right_pos=" + left_right_pos +
                ", up_down_pos=" + up_down_pos +
                ", left_right_total_step=" + left_right_total_step +
                ", up_down_total_step=" + up_down_total_step +
                ", speed=" + speed +
                ", left_right_cruise=" + left_right_cruise +
                ", up_down_cruise=" + up_down_cruise +
                '}';
    }
}
