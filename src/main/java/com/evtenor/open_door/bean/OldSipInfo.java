package com.evtenor.open_door.bean;

import java.io.Serializable;
import java.util.List;

/** 设备登录返回的 SIP 账号: the house name, one SIP account, and one account per house. */
public class OldSipInfo implements Serializable {
    private String simpleName;
    private String sipId;
    private String sipPassword;
    private List<SipBean> sip;

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getSipId() {
        return sipId;
    }

    public void setSipId(String sipId) {
        this.sipId = sipId;
    }

    public String getSipPassword() {
        return sipPassword;
    }

    public void setSipPassword(String sipPassword) {
        this.sipPassword = sipPassword;
    }

    public List<SipBean> getSip() {
        return sip;
    }

    public void setSip(List<SipBean> sip) {
        this.sip = sip;
    }

    /** The SIP account of one house. */
    public static class SipBean implements Serializable {
        private String houseId;
        private String houseNo;
        private String simpleName;
        private String sipId;
        private String sipPassword;

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getSimpleName() {
            return simpleName;
        }

        public void setSimpleName(String simpleName) {
            this.simpleName = simpleName;
        }

        public String getSipId() {
            return sipId;
        }

        public void setSipId(String sipId) {
            this.sipId = sipId;
        }

        public String getSipPassword() {
            return sipPassword;
        }

        public void setSipPassword(String sipPassword) {
            this.sipPassword = sipPassword;
        }
    }
}
