/*
 * Types the base manager for Device with String, handing the supplied DAO to the base constructor.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.Device;

import org.greenrobot.greendao.AbstractDao;

public class DeviceManager extends BaseBeanManager<Device, String> {

    public DeviceManager(AbstractDao abstractDao) {
        super(abstractDao);
    }

}
