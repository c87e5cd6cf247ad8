package com.elderix.shix.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A doorbell bound to the user: its did, the device account and password, the name shown in the
 * list, the device type and whether the user is its admin. The connection state, the snapshot and
 * the settings read from the device live only in memory.
 */
@Entity
public class DeviceRecords {

    @Id(autoincrement = true)
    private Long id;
    private String did;
    private String user;
    private String password;
    private String name;
    private int deviceType;
    private int userType;

    /** DeviceStatus code of the P2P connection */
    @Transient
    private int status;
    @Transient
    private int pushMode;
    @Transient
    private int switchResolution;
    @Transient
    private int devSleepEnable = 1;
    /** last snapshot, shown in the list before the picture file */
    @Transient
    private byte[] imageBytes;
    @Transient
    private long imageUpdateTime;

    @Generated
    public DeviceRecords(Long id, String did, String user, String password, String name,
                         int deviceType, int userType) {
        this.id = id;
        this.did = did;
        this.user = user;
        this.password = password;
        this.name = name;
        this.deviceType = deviceType;
        this.userType = userType;
    }

    @Generated
    public DeviceRecords() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDid() {
        return this.did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getUser() {
        return this.user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPushMode() {
        return pushMode;
    }

    public void setPushMode(int pushMode) {
        this.pushMode = pushMode;
    }

    public int getSwitchResolution() {
        return switchResolution;
    }

    public void setSwitchResolution(int switchResolution) {
        this.switchResolution = switchResolution;
    }

    public int getDevSleepEnable() {
        return devSleepEnable;
    }

    public void setDevSleepEnable(int devSleepEnable) {
        this.devSleepEnable = devSleepEnable;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    public void setImageBytes(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }

    public long getImageUpdateTime() {
        return imageUpdateTime;
    }

    public void setImageUpdateTime(long imageUpdateTime) {
        this.imageUpdateTime = imageUpdateTime;
    }
}
