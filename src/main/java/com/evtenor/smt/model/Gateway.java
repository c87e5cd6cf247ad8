package com.evtenor.smt.model;

import java.io.Serializable;

/**
 * A gateway of the selected house as queryUserGateway lists it; gatewayStatus "01" means online.
 */
public class Gateway implements Serializable {
    private static final long serialVersionUID = 4784009000435140726L;

    private long gatewayId;
    private String gatewayMac;
    private String gatewayName;
    private String gatewayType;
    private String gatewayStatus;
    private String gwProgramVer;
    private String coordinatorProgramVer;
    private int pushFlag;

    public Gateway() {
    }

    public long getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(long gatewayId) {
        this.gatewayId = gatewayId;
    }

    public String getGatewayMac() {
        return gatewayMac;
    }

    public void setGatewayMac(String gatewayMac) {
        this.gatewayMac = gatewayMac;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public String getGatewayType() {
        return gatewayType;
    }

    public void setGatewayType(String gatewayType) {
        this.gatewayType = gatewayType;
    }

    public String getGatewayStatus() {
        return gatewayStatus;
    }

    public void setGatewayStatus(String gatewayStatus) {
        this.gatewayStatus = gatewayStatus;
    }

    public String getGwProgramVer() {
        return gwProgramVer;
    }

    public void setGwProgramVer(String gwProgramVer) {
        this.gwProgramVer = gwProgramVer;
    }

    public String getCoordinatorProgramVer() {
        return coordinatorProgramVer;
    }

    public void setCoordinatorProgramVer(String coordinatorProgramVer) {
        this.coordinatorProgramVer = coordinatorProgramVer;
    }

    public int getPushFlag() {
        return pushFlag;
    }

    public void setPushFlag(int pushFlag) {
        this.pushFlag = pushFlag;
    }


}
