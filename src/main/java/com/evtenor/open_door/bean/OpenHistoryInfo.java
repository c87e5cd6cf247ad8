package com.evtenor.open_door.bean;

import java.io.Serializable;
import java.util.List;

/** 开门记录的一页: total records and this page's data. */
public class OpenHistoryInfo implements Serializable {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One unlock: when (ms), how (type 1 APP, 2 card, 3 QR code, 4 password, 5 face), where, and the photo. */
    public static class DataBean implements Serializable {
        private long createdTime;
        private String type;
        private String deviceName;
        private String imgUrl;

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
