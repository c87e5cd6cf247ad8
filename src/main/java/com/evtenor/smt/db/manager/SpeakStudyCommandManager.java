/*
 * Types the base manager for CommandSpeak with String; the factory builds it from the CommandSpeak
 * DAO.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.speak.CommandSpeak;

import org.greenrobot.greendao.AbstractDao;

public class SpeakStudyCommandManager extends BaseBeanManager<CommandSpeak,String> {

    public SpeakStudyCommandManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
