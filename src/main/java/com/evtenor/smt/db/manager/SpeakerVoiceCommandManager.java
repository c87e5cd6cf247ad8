/*
 * Types the base manager for VoiceCommand with String; the factory builds it from the VoiceCommand
 * DAO.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.VoiceCommand;

import org.greenrobot.greendao.AbstractDao;

public class SpeakerVoiceCommandManager extends BaseBeanManager<VoiceCommand,String> {

    public SpeakerVoiceCommandManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
