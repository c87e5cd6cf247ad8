/*
 * Types the base manager for ListVersion with String, passing the given DAO to the base.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.ListVersion;

import org.greenrobot.greendao.AbstractDao;

public class ListVersionManager extends BaseBeanManager<ListVersion,String> {

    public ListVersionManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
