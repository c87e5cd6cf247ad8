/*
 * Types the base manager for Home with String, passing the given DAO upward.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.Home;

import org.greenrobot.greendao.AbstractDao;

public class HomeManager extends BaseBeanManager<Home, String> {

    public HomeManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
