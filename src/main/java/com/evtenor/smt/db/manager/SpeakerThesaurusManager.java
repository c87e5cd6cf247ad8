/*
 * Types the base manager for SpeakerThesaurus with String, passing the given DAO to the base
 * constructor.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.SpeakerThesaurus;

import org.greenrobot.greendao.AbstractDao;

public class SpeakerThesaurusManager extends BaseBeanManager<SpeakerThesaurus,String> {

    public SpeakerThesaurusManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
