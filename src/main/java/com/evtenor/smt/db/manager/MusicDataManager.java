/*
 * Types the base manager for MusicData with String, passing the given DAO to the base.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.music.MusicData;

import org.greenrobot.greendao.AbstractDao;

public class MusicDataManager extends BaseBeanManager<MusicData,String>{


    public MusicDataManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
