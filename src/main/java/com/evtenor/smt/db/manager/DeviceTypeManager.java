/*
 * Types the base manager for DeviceType with String, passing the given DAO to the base
 * constructor.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.DeviceType;

import org.greenrobot.greendao.AbstractDao;

public class DeviceTypeManager extends BaseBeanManager<DeviceType,String> {

    public DeviceTypeManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
