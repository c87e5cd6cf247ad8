/*
 * Types the base manager for ACVoiceCommand with String; the factory builds it from the
 * ACVoiceCommand DAO.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.ACVoiceCommand;

import org.greenrobot.greendao.AbstractDao;

public class AirConditionSceneManager extends BaseBeanManager<ACVoiceCommand,String> {

    public AirConditionSceneManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
