/*
 * Builds one greenDAO session over a single Database, holding one data-access object for each of
 * nineteen entity types and the per-session configuration each one runs with. The constructor
 * copies each shared DaoConfig from the map and gives the copy an identity scope of the requested
 * type. It then builds each DAO on its copy, with this session as owner, and registers the DAO
 * under its entity class so the base session's generic entity calls can find it. clear() empties
 * those identity scopes, and the getters hand out the DAOs that were built once in the
 * constructor.
 */
package com.evtenor.smt.db;

import com.evtenor.smt.model.ACNewVoiceCommand;
import com.evtenor.smt.model.ACVoiceCommand;
import com.evtenor.smt.model.Automation;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceType;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.model.ListVersion;
import com.evtenor.smt.model.MultiDeviceBind;
import com.evtenor.smt.model.RelatedDeviceBind;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.SecurityInfo;
import com.evtenor.smt.model.SpeakerThesaurus;
import com.evtenor.smt.model.UserMember;
import com.evtenor.smt.model.VoiceCommand;
import com.evtenor.smt.model.music.MusicData;
import com.evtenor.smt.model.panel.DeviceScenePanel;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.model.speak.CommandList;
import com.evtenor.smt.model.speak.CommandSpeak;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends AbstractDaoSession, whose registry from entity class to DAO is filled by the registerDao
 * calls in the constructor.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each DAO's configuration. Each copy owns the identity scope its DAO
     * caches entities in, which is how clear() reaches every cache through these fields.
     */
    private final DaoConfig aCNewVoiceCommandDaoConfig;
    private final DaoConfig aCVoiceCommandDaoConfig;
    private final DaoConfig automationDaoConfig;
    private final DaoConfig deviceDaoConfig;
    private final DaoConfig deviceTypeDaoConfig;
    private final DaoConfig homeDaoConfig;
    private final DaoConfig listVersionDaoConfig;
    private final DaoConfig multiDeviceBindDaoConfig;
    private final DaoConfig relatedDeviceBindDaoConfig;
    private final DaoConfig sceneDaoConfig;
    private final DaoConfig securityInfoDaoConfig;
    private final DaoConfig speakerThesaurusDaoConfig;
    private final DaoConfig userMemberDaoConfig;
    private final DaoConfig voiceCommandDaoConfig;
    private final DaoConfig musicDataDaoConfig;
    private final DaoConfig deviceScenePanelDaoConfig;
    private final DaoConfig roomDaoConfig;
    private final DaoConfig commandListDaoConfig;
    private final DaoConfig commandSpeakDaoConfig;

    /**
     * One DAO per entity type, created once in the constructor and never replaced because the
     * fields are final. Each DAO is bound to this session and to the config copy of the same name.
     */
    private final ACNewVoiceCommandDao aCNewVoiceCommandDao;
    private final ACVoiceCommandDao aCVoiceCommandDao;
    private final AutomationDao automationDao;
    private final DeviceDao deviceDao;
    private final DeviceTypeDao deviceTypeDao;
    private final HomeDao homeDao;
    private final ListVersionDao listVersionDao;
    private final MultiDeviceBindDao multiDeviceBindDao;
    private final RelatedDeviceBindDao relatedDeviceBindDao;
    private final SceneDao sceneDao;
    private final SecurityInfoDao securityInfoDao;
    private final SpeakerThesaurusDao speakerThesaurusDao;
    private final UserMemberDao userMemberDao;
    private final VoiceCommandDao voiceCommandDao;
    private final MusicDataDao musicDataDao;
    private final DeviceScenePanelDao deviceScenePanelDao;
    private final RoomDao roomDao;
    private final CommandListDao commandListDao;
    private final CommandSpeakDao commandSpeakDao;



    /**
     * The map must hold an entry for each of the nineteen DAO classes looked up below. A missing
     * key makes get return null, and the clone call that follows then throws NullPointerException.
     * The type decides whether the DAOs cache loaded entities; IdentityScopeType.None leaves them
     * without a cache.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // Stores the database in the base session before any DAO is built.
        super(db);

        // Cloning first means initIdentityScope works on this session's own copy, so another
        // session built from the same map neither shares this cache nor sees it reset. The same
        // clone-then-init pair is repeated for each entity type below.
        aCNewVoiceCommandDaoConfig = daoConfigMap.get(ACNewVoiceCommandDao.class).clone();
        aCNewVoiceCommandDaoConfig.initIdentityScope(type);

        aCVoiceCommandDaoConfig = daoConfigMap.get(ACVoiceCommandDao.class).clone();
        aCVoiceCommandDaoConfig.initIdentityScope(type);

        automationDaoConfig = daoConfigMap.get(AutomationDao.class).clone();
        automationDaoConfig.initIdentityScope(type);

        deviceDaoConfig = daoConfigMap.get(DeviceDao.class).clone();
        deviceDaoConfig.initIdentityScope(type);

        deviceTypeDaoConfig = daoConfigMap.get(DeviceTypeDao.class).clone();
        deviceTypeDaoConfig.initIdentityScope(type);

        homeDaoConfig = daoConfigMap.get(HomeDao.class).clone();
        homeDaoConfig.initIdentityScope(type);

        listVersionDaoConfig = daoConfigMap.get(ListVersionDao.class).clone();
        listVersionDaoConfig.initIdentityScope(type);

        multiDeviceBindDaoConfig = daoConfigMap.get(MultiDeviceBindDao.class).clone();
        multiDeviceBindDaoConfig.initIdentityScope(type);

        relatedDeviceBindDaoConfig = daoConfigMap.get(RelatedDeviceBindDao.class).clone();
        relatedDeviceBindDaoConfig.initIdentityScope(type);

        sceneDaoConfig = daoConfigMap.get(SceneDao.class).clone();
        sceneDaoConfig.initIdentityScope(type);

        securityInfoDaoConfig = daoConfigMap.get(SecurityInfoDao.class).clone();
        securityInfoDaoConfig.initIdentityScope(type);

        speakerThesaurusDaoConfig = daoConfigMap.get(SpeakerThesaurusDao.class).clone();
        speakerThesaurusDaoConfig.initIdentityScope(type);

        userMemberDaoConfig = daoConfigMap.get(UserMemberDao.class).clone();
        userMemberDaoConfig.initIdentityScope(type);

        voiceCommandDaoConfig = daoConfigMap.get(VoiceCommandDao.class).clone();
        voiceCommandDaoConfig.initIdentityScope(type);

        musicDataDaoConfig = daoConfigMap.get(MusicDataDao.class).clone();
        musicDataDaoConfig.initIdentityScope(type);

        deviceScenePanelDaoConfig = daoConfigMap.get(DeviceScenePanelDao.class).clone();
        deviceScenePanelDaoConfig.initIdentityScope(type);

        roomDaoConfig = daoConfigMap.get(RoomDao.class).clone();
        roomDaoConfig.initIdentityScope(type);

        commandListDaoConfig = daoConfigMap.get(CommandListDao.class).clone();
        commandListDaoConfig.initIdentityScope(type);

        commandSpeakDaoConfig = daoConfigMap.get(CommandSpeakDao.class).clone();
        // Since one type is used for all nineteen configs, either every DAO in the session caches
        // entities or none does.
        commandSpeakDaoConfig.initIdentityScope(type);


        // DAOs are built only after every config has its identity scope, because the AbstractDao
        // constructor reads the scope from the config it is given. A DAO built earlier would be
        // left without the cache.
        aCNewVoiceCommandDao = new ACNewVoiceCommandDao(aCNewVoiceCommandDaoConfig, this);
        aCVoiceCommandDao = new ACVoiceCommandDao(aCVoiceCommandDaoConfig, this);
        automationDao = new AutomationDao(automationDaoConfig, this);
        deviceDao = new DeviceDao(deviceDaoConfig, this);
        deviceTypeDao = new DeviceTypeDao(deviceTypeDaoConfig, this);
        homeDao = new HomeDao(homeDaoConfig, this);
        listVersionDao = new ListVersionDao(listVersionDaoConfig, this);
        multiDeviceBindDao = new MultiDeviceBindDao(multiDeviceBindDaoConfig, this);
        relatedDeviceBindDao = new RelatedDeviceBindDao(relatedDeviceBindDaoConfig, this);
        sceneDao = new SceneDao(sceneDaoConfig, this);
        securityInfoDao = new SecurityInfoDao(securityInfoDaoConfig, this);
        speakerThesaurusDao = new SpeakerThesaurusDao(speakerThesaurusDaoConfig, this);
        userMemberDao = new UserMemberDao(userMemberDaoConfig, this);
        voiceCommandDao = new VoiceCommandDao(voiceCommandDaoConfig, this);
        musicDataDao = new MusicDataDao(musicDataDaoConfig, this);
        deviceScenePanelDao = new DeviceScenePanelDao(deviceScenePanelDaoConfig, this);
        roomDao = new RoomDao(roomDaoConfig, this);
        commandListDao = new CommandListDao(commandListDaoConfig, this);
        commandSpeakDao = new CommandSpeakDao(commandSpeakDaoConfig, this);

        // Registration keys each DAO by its entity class, so a base-session call such as
        // insert(device) picks the DAO from the object's class. An entity class left out here has
        // no DAO for those generic calls.
        registerDao(ACNewVoiceCommand.class, aCNewVoiceCommandDao);
        registerDao(ACVoiceCommand.class, aCVoiceCommandDao);
        registerDao(Automation.class, automationDao);
        registerDao(Device.class, deviceDao);
        registerDao(DeviceType.class, deviceTypeDao);
        registerDao(Home.class, homeDao);
        registerDao(ListVersion.class, listVersionDao);
        registerDao(MultiDeviceBind.class, multiDeviceBindDao);
        registerDao(RelatedDeviceBind.class, relatedDeviceBindDao);
        registerDao(Scene.class, sceneDao);
        registerDao(SecurityInfo.class, securityInfoDao);
        registerDao(SpeakerThesaurus.class, speakerThesaurusDao);
        registerDao(UserMember.class, userMemberDao);
        registerDao(VoiceCommand.class, voiceCommandDao);
        registerDao(MusicData.class, musicDataDao);
        registerDao(DeviceScenePanel.class, deviceScenePanelDao);
        registerDao(Room.class, roomDao);
        registerDao(CommandList.class, commandListDao);
        registerDao(CommandSpeak.class, commandSpeakDao);

    }

    
    /**
     * Empties every identity scope so that later loads build objects from the database instead of
     * returning cached ones. The DAOs, the configs and the stored rows stay as they are.
     */
    public void clear() {
        // The scopes are independent of one another, so the order of these calls does not matter.
        aCNewVoiceCommandDaoConfig.clearIdentityScope();
        aCVoiceCommandDaoConfig.clearIdentityScope();
        automationDaoConfig.clearIdentityScope();
        deviceDaoConfig.clearIdentityScope();
        deviceTypeDaoConfig.clearIdentityScope();
        homeDaoConfig.clearIdentityScope();
        listVersionDaoConfig.clearIdentityScope();
        multiDeviceBindDaoConfig.clearIdentityScope();
        relatedDeviceBindDaoConfig.clearIdentityScope();
        sceneDaoConfig.clearIdentityScope();
        securityInfoDaoConfig.clearIdentityScope();
        speakerThesaurusDaoConfig.clearIdentityScope();
        userMemberDaoConfig.clearIdentityScope();
        voiceCommandDaoConfig.clearIdentityScope();
        musicDataDaoConfig.clearIdentityScope();
        deviceScenePanelDaoConfig.clearIdentityScope();
        roomDaoConfig.clearIdentityScope();
        commandListDaoConfig.clearIdentityScope();
        commandSpeakDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO instance for the life of the session, so callers may keep
     * the reference.
     */
    public ACNewVoiceCommandDao getACNewVoiceCommandDao() {
        return aCNewVoiceCommandDao;
    }

    public ACVoiceCommandDao getACVoiceCommandDao() {
        return aCVoiceCommandDao;
    }

    public AutomationDao getAutomationDao() {
        return automationDao;
    }

    public DeviceDao getDeviceDao() {
        return deviceDao;
    }

    public DeviceTypeDao getDeviceTypeDao() {
        return deviceTypeDao;
    }

    public HomeDao getHomeDao() {
        return homeDao;
    }

    public ListVersionDao getListVersionDao() {
        return listVersionDao;
    }

    public MultiDeviceBindDao getMultiDeviceBindDao() {
        return multiDeviceBindDao;
    }

    public RelatedDeviceBindDao getRelatedDeviceBindDao() {
        return relatedDeviceBindDao;
    }

    public SceneDao getSceneDao() {
        return sceneDao;
    }

    public SecurityInfoDao getSecurityInfoDao() {
        return securityInfoDao;
    }

    public SpeakerThesaurusDao getSpeakerThesaurusDao() {
        return speakerThesaurusDao;
    }

    public UserMemberDao getUserMemberDao() {
        return userMemberDao;
    }

    public VoiceCommandDao getVoiceCommandDao() {
        return voiceCommandDao;
    }

    public MusicDataDao getMusicDataDao() {
        return musicDataDao;
    }

    public DeviceScenePanelDao getDeviceScenePanelDao() {
        return deviceScenePanelDao;
    }

    public RoomDao getRoomDao() {
        return roomDao;
    }

    public CommandListDao getCommandListDao() {
        return commandListDao;
    }

    public CommandSpeakDao getCommandSpeakDao() {
        return commandSpeakDao;
    }
}
