package com.evtenor.smt.curlnative;

import java.io.Serializable;
import java.util.List;

/**
 * The intercom (SIP) accounts of the logged-in user (auth/login "data"): the community's name,
 * one account per house (sip) or a single account (sipId, sipPassword).
 */
public class CallSipInfo implements Serializable {
    private static final long serialVersionUID = 3617904712845531275L;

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

    /** One SIP account: the house it rings for and its credentials. */
    public static class SipBean implements Serializable {
        private static final long serialVersionUID = -6205939581154389127L;

        private String houseId;
        private String houseNo;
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
