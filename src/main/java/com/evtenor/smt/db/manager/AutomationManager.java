/*
 * Types the base manager for Automation with String, handing the supplied DAO to the base
 * constructor.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.Automation;

import org.greenrobot.greendao.AbstractDao;

public class AutomationManager extends BaseBeanManager<Automation, String> {

    public AutomationManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
