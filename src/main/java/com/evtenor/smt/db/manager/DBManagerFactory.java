/*
 * Hands out one cached table manager per entity type from a process-wide factory. getInstance
 * creates the single factory on first use. Each getter then builds its manager lazily from the
 * matching DAO of the session that DaoManager returns for the application context. It stores the
 * manager in a field, so later calls return the same object. Getters are synchronized on the
 * factory, so two threads asking at once cannot build two managers for one table.
 * BaseApplication's context must be available when a getter first runs, because that is when the
 * DAO is fetched.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.base.BaseApplication;

public class DBManagerFactory {
    /**
     * The single factory shared by the whole process; it stays null until the first getInstance
     * call.
     */
    private static DBManagerFactory mInstance = null;

    /**
     * Manager fields stay null until their getter first runs and are never reset here, so the DAO
     * captured on that first call stays in use for as long as the factory lives.
     */
    HomeManager homeManager;
    DeviceManager deviceManager;
    RoomManager roomManager;
    SceneManager sceneManager;
    AutomationManager automationManager;
    ScenePanelManager scenePanelManager;
    MultiDeviceBindManager multiDeviceBindManager;
    RelatedDeviceBindManager relatedDeviceBindManager;
    SecurityInfoManager securityInfoManager;

    ListVersionManager listVersionManager;
    SpeakerThesaurusManager speakerThesaurusManager;
    SpeakerVoiceCommandManager speakerVoiceCommandManager;
    UserMemberManager userMemberManager;

    AirConditionSceneManager airConditionSceneManager;
    ACVoiceManager acVoiceManager;

    DeviceTypeManager deviceTypeManager;//产品类型信息管理

    MusicDataManager musicDataManager;

    SpeakStudyOrderManager speakStudyOrderManager;
    SpeakStudyCommandManager speakStudyCommandManager;

    /**
     * Double-checked creation: the outer test skips locking once the factory exists. The inner
     * test, made while holding the class lock, stops two threads that both saw null from each
     * building an instance.
     */
    public static DBManagerFactory getInstance() {
        if (mInstance == null) {
            synchronized (DBManagerFactory.class) {
                if (mInstance == null) {
                    mInstance = new DBManagerFactory();
                }
            }
        }
        return mInstance;
    }


    /**
     * Each getter below follows one pattern: under the factory's monitor, build the manager from
     * the current DaoManager session's DAO only when the field is null, then return the cached
     * field.
     */
    public synchronized ListVersionManager getListVersionManager() {
        if (listVersionManager == null)
            listVersionManager = new ListVersionManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getListVersionDao());
        return listVersionManager;
    }

    public synchronized HomeManager getHomeManager() {
        if (homeManager == null)
            homeManager = new HomeManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getHomeDao());
        return homeManager;
    }

    public synchronized DeviceManager getDeviceManager() {
        if (deviceManager == null)
            deviceManager = new DeviceManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getDeviceDao());
        return deviceManager;
    }

    public synchronized RoomManager getRoomManager() {
        if (roomManager == null)
            roomManager = new RoomManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getRoomDao());
        return roomManager;
    }

    public synchronized SceneManager getSceneManager() {
        if (sceneManager == null)
            sceneManager = new SceneManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getSceneDao());
        return sceneManager;
    }

    public synchronized AutomationManager getAutomationManager() {
        if (automationManager == null)
            automationManager = new AutomationManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getAutomationDao());
        return automationManager;
    }

    /**
     * The manager and DAO names differ here: scene panels are backed by the DeviceScenePanel DAO.
     */
    public synchronized ScenePanelManager getScenePanelManager() {
        if (scenePanelManager == null)
            scenePanelManager = new ScenePanelManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getDeviceScenePanelDao());
        return scenePanelManager;
    }

    public synchronized MultiDeviceBindManager getMultiDeviceBindManager() {
        if (multiDeviceBindManager == null)
            multiDeviceBindManager = new MultiDeviceBindManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getMultiDeviceBindDao());
        return multiDeviceBindManager;
    }

    public synchronized RelatedDeviceBindManager getRelatedDeviceBindManager() {
        if (relatedDeviceBindManager == null)
            relatedDeviceBindManager = new RelatedDeviceBindManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getRelatedDeviceBindDao());
        return relatedDeviceBindManager;
    }

    public synchronized SpeakerThesaurusManager getSpeakerThesaurusManager() {
        if (speakerThesaurusManager == null)
            speakerThesaurusManager = new SpeakerThesaurusManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getSpeakerThesaurusDao());
        return speakerThesaurusManager;
    }

    /**
     * Study orders are read and written through the CommandList DAO.
     */
    public synchronized SpeakStudyOrderManager getSpeakStudyOrderManager() {
        if (speakStudyOrderManager == null)
            speakStudyOrderManager = new SpeakStudyOrderManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getCommandListDao());
        return speakStudyOrderManager;
    }


    /**
     * Study commands map to the CommandSpeak DAO.
     */
    public synchronized SpeakStudyCommandManager getSpeakStudyCommandManager() {
        if (speakStudyCommandManager == null)
            speakStudyCommandManager = new SpeakStudyCommandManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getCommandSpeakDao());
        return speakStudyCommandManager;
    }



    public synchronized UserMemberManager getUserMemberManager() {
        if (userMemberManager == null)
            userMemberManager = new UserMemberManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getUserMemberDao());
        return userMemberManager;
    }

    /**
     * The air-condition scene manager wraps the ACVoiceCommand DAO, while getAcVoiceManager below
     * uses the separate ACNewVoiceCommand DAO.
     */
    public synchronized AirConditionSceneManager getAirConditionSceneManager() {
        if (airConditionSceneManager == null)
            airConditionSceneManager = new AirConditionSceneManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getACVoiceCommandDao());
        return airConditionSceneManager;
    }

    public synchronized ACVoiceManager getAcVoiceManager() {
        if (acVoiceManager == null)
            acVoiceManager = new ACVoiceManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getACNewVoiceCommandDao());
        return acVoiceManager;
    }

    /**
     * Speaker voice commands go through the VoiceCommand DAO, not the speaker thesaurus DAO.
     */
    public synchronized SpeakerVoiceCommandManager getSpeakerVoiceCommandManager() {
        if (speakerVoiceCommandManager == null)
            speakerVoiceCommandManager = new SpeakerVoiceCommandManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getVoiceCommandDao());
        return speakerVoiceCommandManager;
    }


    public synchronized DeviceTypeManager getDeviceTypeManager() {
        if (deviceTypeManager == null)
            deviceTypeManager = new DeviceTypeManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getDeviceTypeDao());
        return deviceTypeManager;
    }

    public synchronized MusicDataManager getMusicDataManager() {
        if (musicDataManager == null)
            musicDataManager = new MusicDataManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getMusicDataDao());
        return musicDataManager;
    }

    /**
     * Same lazy pattern as the others; a new manager needs its own field and a getter of this
     * shape, since nothing here builds managers in bulk.
     */
    public synchronized SecurityInfoManager getSecurityInfoManager() {
        if (securityInfoManager == null)
            securityInfoManager =new SecurityInfoManager(DaoManager.getInstance(BaseApplication.getContext()).getDaoSession().getSecurityInfoDao());

        return securityInfoManager;
    }


}
