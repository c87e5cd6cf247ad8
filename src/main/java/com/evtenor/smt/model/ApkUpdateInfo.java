package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * The newest app version the server offers.
 */
public class ApkUpdateInfo implements Serializable {
    private static final long serialVersionUID = -7107794583908552339L;

    private String latestVersion;
    private String downloadUrl;
    private String remark;

    public ApkUpdateInfo() {
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


}
