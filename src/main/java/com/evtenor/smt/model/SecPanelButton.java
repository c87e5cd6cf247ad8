/*
 * Serializable settings for one panel button: a button code, a scene id and two int flags. sceId
 * starts empty, isOneBinding starts at 0 and isShow starts at 1. Both constructors leave the two
 * flags at these defaults.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * 面板按键参数
 */
public class SecPanelButton implements Serializable{
	private static final long serialVersionUID = -5296717275406122186L;
	private String sceId = "";
    private int isOneBinding = 0;
    private int isShow = 1;


    private String button;// "00",

    /**
     * Passing null for sceId overrides the empty-string default, so getSceId can then return null.
     */
    public SecPanelButton(String button, String sceId) {
        this.button = button;
        this.sceId = sceId;
    }

    /**
     * Leaves button null, while sceId and both flags keep their field defaults.
     */
    public SecPanelButton() {}

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getSceId() {
        return sceId;
    }

    public void setSceId(String sceId) {
        this.sceId = sceId;
    }

    public int getIsOneBinding() {
        return isOneBinding;
    }

    public void setIsOneBinding(int isOneBinding) {
        this.isOneBinding = isOneBinding;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

	@Override
	public String toString() {
		return "SecPanelButton{" +
				"button='" + button + '\'' +
				", sceId='" + sceId + '\'' +
				", isOneBinding=" + isOneBinding +
				", isShow=" + isShow +
				'}';
	}
}
