/*
 * Server response whose data carries one record with identifiers such as uuid and webRtcId, plus
 * creator and updater fields. Success follows BaseBean's code check.
 */
package com.elderix.shix.bean;

import com.elderix.shix.base.BaseBean;

public class AlexaInfoBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String id;

        public String name;

        public String uuid;

        public String type;

        public Object indx;

        public String webRtcId;

        public Object userId;

        public Object username;

        public Object pwd;

        public Object flag;

        public Object createdUser;

        public long createdTime;

        public String updatedUser;

        public long updatedTime;

        public Object status;

    }
}
