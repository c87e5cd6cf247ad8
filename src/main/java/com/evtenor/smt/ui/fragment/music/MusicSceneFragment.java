/*
 * Shows and edits the scenes bound to one device whose type code is 0603, 0607 or 0606, and lets
 * the user run any of them with a tap. On start it loads the selected house's scenes from the
 * local database into allScenesList and publishes a query for the device's bound scenes. Replies
 * arrive through onSmartHomeServiceDataCallback, which rebuilds scenesList, the list the adapter
 * displays. The edit button opens SceneSelectActivity, and its result is published as a new
 * binding. The "addDeviceScene" reply's id list is then matched against allScenesList, so the
 * local load must have completed for those scenes to appear.
 */
package com.evtenor.smt.ui.fragment.music;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.scene.SceneSelectActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.TipHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Registered for bus events, which arrive through onGetMessageKey; a "queryScene" key reloads the
 * local scene list.
 */
@BindEventBus
public class MusicSceneFragment extends ASupportFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.music_tip)
    TextView music_tip;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * Adapter over scenesList, which holds the scenes currently bound to mDevice as last reported
     * by the server.
     */
    private CommonAdapter<Scene> commonAdapter;
    private List<Scene> scenesList;
    private String devType;
    /**
     * Every scene of the selected house read from the local database; used only to turn the bare
     * ids of an "addDeviceScene" reply into Scene objects.
     */
    private List<Scene> allScenesList;
    private Device mDevice;

    @Override
    protected int getContentView() {
        return R.layout.fragment_music_scene;
    }

    /**
     * Reads the device from the "Device" argument and returns no title; without arguments the
     * fragment pops itself.
     */
    @Override
    public String setTitle() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // mDevice is assigned only here, so init depends on setTitle having run first.
            mDevice = (Device) arguments.getSerializable("Device");
        } else {
            pop();
        }
        return null;
    }


    @Override
    protected void init() {
        devType = mDevice.getDevType();
        showLog("devType:" + devType);
        // A null or empty type code closes the fragment before any view or list is set up.
        if (devType == null || devType.length() < 1) {
            pop();
            return;
        }
        scenesList = new ArrayList<>();
        allScenesList = new ArrayList<>();
        initView();
        initRefreshView();
        // Starts the asynchronous local load; the device query below is published without waiting
        // for it.
        refreshSceneList();
        scenesList.clear();
        commonAdapter.notifyDataSetChanged();
        getDeviceScene();
    }

    /**
     * Nulling allScenesList makes a database load that completes after destruction return early in
     * onNext instead of filling a discarded list.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        commonAdapter = null;
        scenesList = null;
        allScenesList = null;
        devType = null;
        mDevice = null;
    }

    private void initRefreshView() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Republishes the query; the reply updates the list later through the data
                // callback, so the spinner is stopped after a fixed delay rather than on the
                // reply.
                getDeviceScene();
                refreshLayout.finishRefresh(Common.REFRESH_LOAD_TIME);
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);
    }


    private void initView() {
        // Type 0606 gets its own hint text; 0603 and 0607 share the music hint.
        if (devType.equals("0606")) {
            music_tip.setText(getString(R.string.center_scene_tip));
        } else {
            music_tip.setText(getString(R.string.music_scene_tip));
        }
        ListViewManager viewManager = new ListViewManager(context, recyclerView);
        viewManager.setVerticalLayoutManager();
        // Rows bind directly to scenesList, so each change to that list must be followed by
        // notifyDataSetChanged.
        commonAdapter = new CommonAdapter<Scene>(context, R.layout.item_scene, scenesList) {
            @Override
            protected void convert(ViewHolder holder, final Scene scene, int position) {
                try {
                    // Only scenes with sceType "1" get an icon picked by name; any other sceType,
                    // or a name outside the five listed, falls back to the generic scene icon.
                    if (scene.getSceType().equals("1")) {
                        switch (scene.getSceName()) {
                            case "回家场景"://回家场景
                                holder.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sec_gohome);
                                break;
                            case "离家场景"://离家场景
                                holder.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sec_leavehome);
                                break;
                            case "睡眠场景"://睡眠场景
                                holder.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sec_sleep);
                                break;
                            case "起床场景"://起床场景
                                holder.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sec_getup);
                                break;
                            case "休闲场景"://休闲场景
                                holder.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sec_casual);
                                break;
                            default:
                                holder.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sm_scene);
                                break;
                        }
                    } else {
                        holder.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sm_scene);
                    }
                    holder.setText(R.id.tvSceneName, scene.getSceName());
                    // The run button publishes an execute request carrying the scene id, vibrates
                    // for 100 ms and shows a toast at once, without waiting for any reply.
                    holder.setOnClickListener(R.id.ibtnScencClick, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MusicSceneFragment.this.showLog(scenesList.size() + "");
                            Request1 request = new Request1().svrSceExec(String.valueOf(scene.getSceId()));
                            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request));
                            TipHelper.Vibrate((Activity) mContext, 100L);
                            MusicSceneFragment.this.showShortToast("已执行");
                        }
                    });
                } catch (Exception e) {
                    MusicSceneFragment.this.showLog("error:" + e.getMessage());
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            // Returning true consumes long presses so they trigger nothing else.
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
    }

    /**
     * Opens the scene picker, passing the device type and the ids already bound (as a List of
     * Long) so the picker can start from the current set.
     */
    @OnClick({R.id.layoutEdit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutEdit:
                Intent intent = new Intent(context, SceneSelectActivity.class);
                intent.putExtra("Position", 0);
                intent.putExtra("DoType", 6);
                intent.putExtra("devType", mDevice.getDevType());
                List<Long> sceIds = new ArrayList<>();
                for (Scene scene : scenesList) {
                    sceIds.add(Long.valueOf(scene.getSceId()));
                }
                intent.putExtra("SceIdList", (Serializable) sceIds);
                // Request code 1 is the one onActivityResult waits for.
                launcherForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        if ("queryScene".equals(key)) {
            refreshSceneList();
        }
    }

    /**
     * 刷新场景列表
     */
    private void refreshSceneList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Scene>> emitter) {
                // The house id is stored as a number and converted to text to match the HouseId
                // column.
                String houseId = String.valueOf(SPUtils.getInstance().getSelectHouseId());
                List<Scene> tscenes = DBManagerFactory.getInstance().getSceneManager()
                        .queryBuilder()
                        .where(SceneDao.Properties.HouseId.eq(houseId))
                        .build()
                        .list();
                emitter.onNext(tscenes);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Scene> scenes) {
                try {
                    if (allScenesList == null) {
                        return;
                    }
                    allScenesList.clear();
                    // An empty query result leaves allScenesList empty, so a later
                    // "addDeviceScene" reply would show no scenes even if it lists ids.
                    if (scenes.size() > 0) {
                        allScenesList.addAll(scenes);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Handles replies and pushes for three commands: "addDeviceScene" (binding saved),
     * "getDeviceScene" (bound scenes listed) and "deleteScene" (a scene removed elsewhere).
     */
    @Override
    protected void onSmartHomeServiceDataCallback(String cmdKey, String ver, String json, String clientId, int result, String msg, String data) {
        super.onSmartHomeServiceDataCallback(cmdKey, ver, json, clientId, result, msg, data);
        if ("addDeviceScene".equals(cmdKey)) {
            showLog("addDeviceScene data:" + data);
            if (result == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The reply is applied only when devId is present and equals this device's id,
                    // so replies about other devices are ignored.
                    if (!jsonObject.isNull("devId")) {
                        String devID = jsonObject.getString("devId");
                        if (devID.equals(mDevice.getDevId()) && !jsonObject.isNull("sceIds")) {
                            String jsonList = jsonObject.getString("sceIds");
                            scenesList.clear();
                            Type type = new TypeToken<List<String>>() {
                            }.getType();
                            // The reply carries ids as strings; each local scene is kept if its
                            // id, turned into text, is in that list. Example: ids ["5","9"] with
                            // local scenes 5, 7 and 9 leaves scenes 5 and 9 in scenesList.
                            List<String> ids = GsonUtils.fromJson(jsonList, type);
                            if (ids != null && ids.size() > 0) {
                                for (Scene scene : allScenesList) {
                                    if (ids.contains(scene.getSceId() + "")) {
                                        scenesList.add(scene);
                                    }
                                }
                                showTipView(false);
                            } else {
                                // An empty or missing id list shows the "no scenes" tip in place
                                // of the list, while scenesList stays cleared.
                                showTipView(true);
                            }
                            commonAdapter.notifyDataSetChanged();
                            showLog("addDeviceScene sceIds:" + ids);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                // Result codes 10, 12 and 20 map to dedicated messages; any other non-1 code gets
                // the generic save-failed text.
                if (result == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (result == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (result == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast("保存失败");
                }
            }
        } else if ("getDeviceScene".equals(cmdKey)) {
            if (result == 1) {
                try {
                    // Each device type answers with its own pair of keys: 0603 uses backMusicId
                    // and backMusicBindSceList, 0607 uses magicMirrorId and
                    // magicMirrorBindSceList, and 0606 uses zkGwDevId and zkGwBindSceList.
                    if (devType.equals("0603")) {
                        JSONObject jsonObject = new JSONObject(data);
                        if (!jsonObject.isNull("backMusicId")) {
                            String devID = jsonObject.getString("backMusicId");
                            if (devID.equals(mDevice.getDevId()) && !jsonObject.isNull("backMusicBindSceList")) {
                                String jsonList = jsonObject.getString("backMusicBindSceList");
                                Type type = new TypeToken<List<Scene>>() {
                                }.getType();
                                // Unlike the "addDeviceScene" path, full Scene objects come
                                // straight from the reply, so this path does not depend on
                                // allScenesList.
                                List<Scene> scenes = GsonUtils.fromJson(jsonList, type);
                                scenesList.clear();
                                if (scenes != null && scenes.size() > 0) {
                                    showTipView(false);
                                    scenesList.addAll(scenes);
                                } else {
                                    showTipView(true);
                                }
                                commonAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (devType.equals("0607")) {
                        JSONObject jsonObject = new JSONObject(data);
                        if (!jsonObject.isNull("magicMirrorId")) {
                            String devID = jsonObject.getString("magicMirrorId");
                            if (devID.equals(mDevice.getDevId()) && !jsonObject.isNull("magicMirrorBindSceList")) {
                                String jsonList = jsonObject.getString("magicMirrorBindSceList");
                                Type type = new TypeToken<List<Scene>>() {
                                }.getType();
                                List<Scene> scenes = GsonUtils.fromJson(jsonList, type);
                                scenesList.clear();
                                if (scenes != null && scenes.size() > 0) {
                                    showTipView(false);
                                    scenesList.addAll(scenes);
                                } else {
                                    showTipView(true);
                                }
                                commonAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (devType.equals("0606")) {
                        JSONObject jsonObject = new JSONObject(data);
                        if (!jsonObject.isNull("zkGwDevId")) {
                            String devID = jsonObject.getString("zkGwDevId");
                            if (devID.equals(mDevice.getDevId()) && !jsonObject.isNull("zkGwBindSceList")) {
                                String jsonList = jsonObject.getString("zkGwBindSceList");
                                Type type = new TypeToken<List<Scene>>() {
                                }.getType();
                                List<Scene> scenes = GsonUtils.fromJson(jsonList, type);
                                scenesList.clear();
                                if (scenes != null && scenes.size() > 0) {
                                    showTipView(false);
                                    scenesList.addAll(scenes);
                                } else {
                                    showTipView(true);
                                }
                                commonAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (result == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (result == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (result == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast("保存失败");
                }
            }
        } else if (cmdKey.equals("deleteScene")) {
            try {
                // When nothing is bound, a deletion cannot affect this device and is skipped.
                if (scenesList.size() > 0) {
                    // The pushed data is parsed as one Scene; if its id matches a bound scene, the
                    // bound list is queried again once and the loop stops, because the server's
                    // answer replaces scenesList.
                    Scene scene = GsonUtils.fromJson(data, Scene.class);
                    if (scene != null) {
                        for (Scene s : scenesList) {
                            if (s.getSceId() == scene.getSceId()) {
                                getDeviceScene();
                                return;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches between the list and the tip; INVISIBLE keeps the hidden view's space in the
     * layout, so the other view does not shift.
     */
    private void showTipView(boolean show) {
        if (show) {
            smartRefreshLayout.setVisibility(View.INVISIBLE);
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(getString(R.string.music_tip));
        } else {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            tv_tip.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the picker's request 1 counts; a cancel or any other code leaves
        // the binding unchanged.
        if (requestCode == 1 && resultCode == 1) {
            List<Scene> scenes = (List<Scene>) data.getSerializableExtra("Scenes");
            if (scenes != null) {
                int[] sceIds = new int[scenes.size()];
                for (int i = 0; i < scenes.size(); i++) {
                    // Ids are narrowed to int for the request array. Example: scenes with ids 3
                    // and 8 produce the array {3, 8}.
                    sceIds[i] = (int) scenes.get(i).getSceId();
                }
                // Publishing replaces nothing locally; scenesList changes only when the
                // "addDeviceScene" reply arrives.
                addDeviceScene(sceIds);
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * 配置场景
     */
    private void addDeviceScene(int[] sceIds) {
        if (mDevice.getDevType().equals("0603")) {//背景音乐
            Request request = new Request().addDeviceScene(mDevice.getDevId(), 2, sceIds, SPUtils.getInstance().getSelectHouseId());
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request));
        } else if (mDevice.getDevType().equals("0607")) {//魔镜
            Request request = new Request().addDeviceScene(mDevice.getDevId(), 3, sceIds, SPUtils.getInstance().getSelectHouseId());
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request));
        } else if (mDevice.getDevType().equals("0606")) {//中控
            Request request = new Request().addDeviceScene(mDevice.getDevId(), 4, sceIds, SPUtils.getInstance().getSelectHouseId());
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request));
        }
    }

    /**
     * 获取配置场景
     */
    private void getDeviceScene() {
        if (devType.equals("0603")) {
            Request request = new Request().getDeviceSceneByMusic(mDevice.getDevId(), SPUtils.getInstance().getSelectHouseId());
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request));
        } else if (devType.equals("0607")) {
            Request request = new Request().getDeviceSceneByMirror(mDevice.getDevId(), SPUtils.getInstance().getSelectHouseId());
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request));
        } else if (devType.equals("0606")) {
            Request request = new Request().getDeviceSceneByCenterPanel(mDevice.getDevId(), SPUtils.getInstance().getSelectHouseId());
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request));
        }
    }
}
