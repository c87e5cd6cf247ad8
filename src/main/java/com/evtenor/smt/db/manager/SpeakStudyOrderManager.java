/*
 * Types the base manager for CommandList with String; the factory builds it from the CommandList
 * DAO.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.speak.CommandList;

import org.greenrobot.greendao.AbstractDao;

public class SpeakStudyOrderManager extends BaseBeanManager<CommandList,String> {

    public SpeakStudyOrderManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
