/*
 * Types the base manager for RelatedDeviceBind with String, passing the given DAO to the base
 * constructor.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.RelatedDeviceBind;

import org.greenrobot.greendao.AbstractDao;

public class RelatedDeviceBindManager extends BaseBeanManager<RelatedDeviceBind,String> {
    public RelatedDeviceBindManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
