/*
 * Builds one request per call chain. Each builder names an api, sets the client id to the
 * logged-in user's id from BaseApplication, stores a payload, and returns this so the caller can
 * chain or send the same object. All builders write the single data field, so calling two of them
 * on one instance keeps only the last api name and payload. The id is read again on every builder
 * call, so it reflects the login info current at that moment.
 */
package com.evtenor.smt.model.request;

import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.Automation;
import com.evtenor.smt.model.MultiDeviceBindCommit;
import com.evtenor.smt.model.custom.CustomRequest;
import com.evtenor.smt.model.device.DeviceUpdate;
import com.evtenor.smt.model.device.DeviceUpdateIcon;
import com.evtenor.smt.model.lock.LockNickRequest;

import java.io.Serializable;
import java.util.List;

public class Request1 extends Request2 implements Serializable {

    private static final long serialVersionUID = -7420250822749035748L;
    /**
     * Typed as Object because the builders store different payloads here: lists, single objects,
     * or a bare string.
     */
    private Object data;

    public Request1 addUserCustomData(List<CustomRequest> customRequest) {
        setApi("addUserCustomData");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data = customRequest;
        return this;
    }

    public Request1 updateDevice(DeviceUpdate deviceUpdate) {
        setApi("updateDevice");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data = deviceUpdate;
        return this;
    }

    /**
     * Sends under the same api name as updateDevice, with a DeviceUpdateIcon payload in place of a
     * DeviceUpdate.
     */
    public Request1 updateDeviceIcon(DeviceUpdateIcon deviceUpdate){
        setApi("updateDevice");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data = deviceUpdate;
        return this;
    }

    public Request1 boundDevice(List<DeviceRequest> deviceRequest) {
        setApi("boundDevice");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data = deviceRequest;
        return this;
    }

    /**
     * Also sends under boundDevice, but the list holds DeviceRequest1 entries instead of
     * DeviceRequest ones.
     */
    public Request1 boundScanBaseGatewayLittleCodeDevice(List<DeviceRequest1> deviceRequest) {
        setApi("boundDevice");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data = deviceRequest;
        return this;
    }

    /**
     * Here the payload is the bare sceId string rather than a wrapper object.
     */
    public Request1 svrSceExec(String sceId) {
        setApi("svrSceExec");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data = sceId;
        return this;
    }

    public Request1 updateAutomation(Automation automation) {
        setApi("updateAutomation");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data = automation;
        return this;
    }

    public Request1 addDevBind(MultiDeviceBindCommit commit) {
        setApi("addDevBind");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data = commit;
        return this;
    }

    public Request1 updateDevBind(MultiDeviceBindCommit commit) {
        setApi("updateDevBind");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data = commit;
        return this;
    }

    /**
     * The payload is the LockNickRequest list as given, with no copy taken.
     */
    public Request1 addLockAlias(List<LockNickRequest> lockNick) {
        setApi("addLockAlias");
        setClientId(String.valueOf(BaseApplication.getLoginInfo().getId()));
        data = lockNick;
        return this;
    }

    public Object getData() {
        return data;
    }

    /**
     * Replaces only the payload and leaves the api name and client id set by an earlier builder
     * unchanged.
     */
    public void setData(Object data) {
        this.data = data;
    }

}
