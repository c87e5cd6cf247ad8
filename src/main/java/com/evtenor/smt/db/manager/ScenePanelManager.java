/*
 * Types the base manager for DeviceScenePanel with String; the factory builds it from the
 * DeviceScenePanel DAO.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.panel.DeviceScenePanel;

import org.greenrobot.greendao.AbstractDao;

public class ScenePanelManager extends BaseBeanManager<DeviceScenePanel, String> {

    public ScenePanelManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
