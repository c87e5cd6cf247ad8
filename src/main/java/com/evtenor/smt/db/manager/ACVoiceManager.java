/*
 * Types the base manager for ACNewVoiceCommand with String, passing the given greenDAO DAO to its
 * constructor.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.ACNewVoiceCommand;

import org.greenrobot.greendao.AbstractDao;

public class ACVoiceManager extends BaseBeanManager<ACNewVoiceCommand,String> {

    public ACVoiceManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
