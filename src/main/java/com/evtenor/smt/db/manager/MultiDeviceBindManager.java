/*
 * Types the base manager for MultiDeviceBind with String, passing the given DAO to the base
 * constructor.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.MultiDeviceBind;

import org.greenrobot.greendao.AbstractDao;

public class MultiDeviceBindManager extends  BaseBeanManager<MultiDeviceBind,String>{

    public MultiDeviceBindManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
