/*
 * Integer codes naming which kind of list is meant: homes, rooms, devices, scenes, automations or
 * device bindings, numbered 0 to 5.
 */
package com.evtenor.smt.constant;

public interface ListType {
    // 家庭列表
    int HOUSE_LIST_TYPE = 0x00;
    // 房间列表
    int ROOM_LIST_TYPE = 0x01;
    // 设备列表
    int DEVICE_LIST_TYPE = 0x02;
    // 场景列表
    int SCENES_LIST_TYPE = 0x03;
    // 自动化
    int AUTOMATION_LIST_TYPE = 0x04;
    // 设备绑定
    int DEVBIND_LIST_TYPE = 0x05;
}
