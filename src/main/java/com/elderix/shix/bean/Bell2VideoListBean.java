/*
 * List of recordings for one date. recordList starts empty, and toString prints it under the label
 * dataList.
 */
package com.elderix.shix.bean;

import java.util.ArrayList;
import java.util.List;

public class Bell2VideoListBean extends Bell2BaseBean {
    public String date;//日期
    public List<String> recordList = new ArrayList<>();//视频数据

    @Override
    public String toString() {
        return "Bell2VideoListBean{" +
                "date='" + date + '\'' +
                ", dataList=" + recordList +
                '}';
    }
}
