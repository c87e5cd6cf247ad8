/*
 * Types the base manager for SecurityInfo with String, passing the given DAO to the base
 * constructor.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.SecurityInfo;

import org.greenrobot.greendao.AbstractDao;

public class SecurityInfoManager extends BaseBeanManager<SecurityInfo,String> {

    public SecurityInfoManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
