/*
 * Types the base manager for Scene with String, passing the given DAO upward.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.Scene;

import org.greenrobot.greendao.AbstractDao;

public class SceneManager extends BaseBeanManager<Scene, String> {

    public SceneManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
