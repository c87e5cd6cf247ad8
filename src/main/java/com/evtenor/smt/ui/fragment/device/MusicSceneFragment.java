/*
 * Lists the scenes bound to the current background-music device, lets each be run with one tap,
 * and lets the user change the binding. After the service connects, every scene of the selected
 * house is loaded from the local database on an IO thread, and then the bound list is requested
 * from the server. A getDeviceScene reply replaces the shown list with the scene objects it
 * carries. The edit entry opens a scene picker preloaded with the bound ids. The picker's result
 * is sent as an addDeviceScene request, whose reply lists ids that are resolved against the
 * locally loaded scenes. A "queryScene" global refresh reruns the whole load.
 */
package com.evtenor.smt.ui.fragment.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.db.manager.SceneManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.request.RequestBase;
import com.evtenor.smt.ui.activity.scene.SceneSelectActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.JsonUtils;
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

import org.json.JSONObject;

import timber.log.Timber;

@BindEventBus
public class MusicSceneFragment extends BaseTaskSupportFragment {

    private static final String TAG = "MusicScene";
    /**
     * One instance shared across calls; unlike MusicFragment, it is reused even while added, and
     * only its arguments change.
     */
    private static volatile BaseTaskSupportFragment baseFragment;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private CommonAdapter<Scene> commonAdapter;

    /**
     * scenesList is the list the adapter is built on, so clearing or filling it and then calling
     * notifyDataSetChanged updates the screen. allScenesList holds every scene of the selected
     * house and is only used to turn ids from addDeviceScene into Scene objects.
     */
    List<Scene> scenesList = new ArrayList<>();
    List<Scene> allScenesList = new ArrayList<>();

    private SceneManager sceneManager;

    private Device mDevice;

    /**
     * Creates the instance only on the first call; every later call returns it with its arguments
     * replaced by the given bundle.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        if (baseFragment == null) {
            baseFragment = new MusicSceneFragment();
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        mDevice = (Device) args.getSerializable("Device");
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_music_scene;
    }

    @Override
    public String setTitle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Only loads mDevice from the arguments; returning null leaves the title to the
            // hosting MusicFragment.
            mDevice = (Device) bundle.getSerializable("Device");
        }
        return null;
    }

    @Override
    protected void init() {
        sceneManager = DBManagerFactory.getInstance().getSceneManager();
        new ListViewManager(context, recyclerView.getRecyclerView()).setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<Scene>(context, R.layout.item_scene, scenesList) {
            @Override
            protected void convert(ViewHolder holder, Scene scene, int position) {
                // Picks an icon by scene name: the five preset names (go home, leave home, sleep,
                // get up, leisure) each get their own icon, and any other name gets the generic
                // scene icon.
                switch (scene.getSceName()) {
                    case "回家":
                        holder.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sec_gohome);
                        break;
                    case "离家":
                        holder.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sec_leavehome);
                        break;
                    case "睡觉":
                        holder.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sec_sleep);
                        break;
                    case "起床":
                        holder.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sec_getup);
                        break;
                    case "休闲":
                        holder.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sec_casual);
                        break;
                    default:
                        holder.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sm_scene);
                        break;
                }
                holder.setText(R.id.tvSceneName, scene.getSceName());
                holder.setOnClickListener(R.id.ibtnScencClick, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Runs the scene by its id as a string through the shared smartManager,
                        // then vibrates and shows "executed" straight away, without waiting for a
                        // reply.
                        JsonUtils.svrSceExec("" + scene.getSceId(), smartManager);
                        TipHelper.Vibrate((Activity) mContext, 100);
                        showShortToast("已执行");
                    }
                });
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            // Row taps do nothing, and returning true consumes long presses, so no further
            // long-click handling runs.
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return true;
            }
        });

        recyclerView.setAdapter(commonAdapter);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Pull-to-refresh only asks the server for the bound list again. The refresh
                // spinner stops after a fixed delay, whether or not a reply has arrived.
                getDeviceScene();
                refreshLayout.finishRefresh(Common.REFRESH_LOAD_TIME);
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);
        needConnectServcie();
    }

    @OnClick({R.id.layoutEdit})
    void onClick(View view) {
        if (view.getId() == R.id.layoutEdit) {
            Intent intent = new Intent(context, SceneSelectActivity.class);
            intent.putExtra("Position", 0);
            intent.putExtra("DoType", 6);
            List<Long> selSceIds = new ArrayList<>();
            for (Scene sc : scenesList) {
                selSceIds.add(sc.getSceId());
            }
            intent.putExtra("SceIdList", (Serializable) selSceIds);
            launcherForResult(intent, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefreshGlobalVariable(String key) {
        super.onRefreshGlobalVariable(key);
        // The global key "queryScene" triggers a full reload, both the local scenes and then the
        // server binding.
        if ("queryScene".equals(key)) {
            refreshSceneList();
        }
    }

    private void refreshSceneList() {
        // The database query runs on an IO thread and the result arrives on the main thread.
        // allScenesList is refilled before getDeviceScene is published, so a later addDeviceScene
        // reply can resolve ids against it.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Scene>> emitter) throws Exception {
                List<Scene> tscenes = sceneManager.queryBuilder().where(SceneDao.Properties.HouseId.eq(BaseApplication.selectHouseId)).build().list();
                emitter.onNext(tscenes);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Scene> scenes) {
                allScenesList.clear();
                // A null or empty query result leaves allScenesList empty; the server request is
                // still sent.
                if (scenes != null && scenes.size() > 0) {
                    allScenesList.addAll(scenes);
                }

                getDeviceScene();
            }
        });
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
        // The shown list is emptied first, so scenes from an earlier device or house are not
        // displayed while the reload runs.
        scenesList.clear();
        commonAdapter.notifyDataSetChanged();
        refreshSceneList();
    }

    @Override
    protected void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);

        if ("addDeviceScene".equals(api)) {
            Log.d(TAG, "addDeviceScene data:" + data);
            // Closes the dialog opened in addDeviceScene before the result code is checked, so it
            // also closes on every failure code.
            hideLoadingDialog();
            if (code == 1) {
                try {
                    JSONObject jsobj = new JSONObject(data);
                    if (!jsobj.isNull("devId")) {
                        String devId = jsobj.getString("devId");
                        // Replies for other devices are ignored; only a matching devId with a
                        // non-null "sceIds" changes the list.
                        if (devId.equals(mDevice.getDevId())) {
                            if (!jsobj.isNull("sceIds")) {
                                String sceIds = jsobj.getString("sceIds");
                                scenesList.clear();
                                Type listType = new TypeToken<List<String>>() {
                                }.getType();
                                List<String> sceIdList = new Gson().fromJson(sceIds, listType);
                                if (sceIdList != null && sceIdList.size() > 0) {
                                    // Keeps local scenes whose id, as a string, appears in the
                                    // reply. For example, sceIds ["3","7"] with local ids 3, 5 and
                                    // 7 shows scenes 3 and 7 in local order. An empty id list
                                    // leaves the view empty.
                                    for (Scene sce : allScenesList) {
                                        if (sceIdList.contains("" + sce.getSceId())) {
                                            scenesList.add(sce);
                                        }
                                    }
                                }
                                commonAdapter.notifyDataSetChanged();
                                Timber.tag(TAG).d("addDeviceScene sceIds:" + sceIdList);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (code == 10) {
                // Codes 10, 12 and 20 map to the messages for a missing parameter, an unknown user
                // and no permission; any other non-success code shows "save failed".
                showShortToast(getString(R.string.str_param_null));
            } else if (code == 12) {
                showShortToast(getString(R.string.str_user_notexist));
            } else if (code == 20) {
                showShortToast(getString(R.string.str_user_noperm));
            } else {
                showShortToast("保存失败");
            }

        } else if ("getDeviceScene".equals(api)) {
            if (code == 1) {
                try {
                    JSONObject jsobj = new JSONObject(data);
                    // Here the device id comes under "backMusicId", and the reply carries full
                    // Scene objects, so the shown list is replaced directly without going through
                    // allScenesList.
                    if (!jsobj.isNull("backMusicId")) {
                        String devId = jsobj.getString("backMusicId");
                        if (devId.equals(mDevice.getDevId())) {
                            if (!jsobj.isNull("backMusicBindSceList")) {
                                String scenes = jsobj.getString("backMusicBindSceList");
                                Type listType = new TypeToken<List<Scene>>() {
                                }.getType();
                                List<Scene> boundScenes = new Gson().fromJson(scenes, listType);
                                scenesList.clear();
                                if (boundScenes != null && boundScenes.size() > 0) {
                                    scenesList.addAll(boundScenes);
                                }
                                commonAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (code == 10) {
                showShortToast(getString(R.string.str_param_null));
            } else if (code == 12) {
                showShortToast(getString(R.string.str_user_notexist));
            } else if (code == 20) {
                showShortToast(getString(R.string.str_user_noperm));
            } else {
                showShortToast("保存失败");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on request code 1 with result code 1. It reduces the returned "Scenes" list to
        // an array of ids, for example scenes 3 and 7 become [3, 7]; a missing list sends nothing.
        if (requestCode == 1 && resultCode == 1) {
            List<Scene> selectedScenes = (List<Scene>) data.getSerializableExtra("Scenes");
            Log.d(TAG, "select scenes:" + selectedScenes);
            if (selectedScenes != null) {
                long[] sceIds = new long[selectedScenes.size()];
                for (int i = 0; i < selectedScenes.size(); i++) {
                    sceIds[i] = selectedScenes.get(i).getSceId();
                }
                addDeviceScene(sceIds);
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Sends the chosen ids for this device with type 2 in the selected house. The loading dialog
     * opens only when smartManager exists, and the addDeviceScene reply closes it.
     */
    private void addDeviceScene(long[] sceIds) {
        RequestBase request = new RequestBase();
        request.setApi("addDeviceScene");
        request.setClientId(BaseApplication.getLoginInfo().getId());
        request.setDataParams("houseId", BaseApplication.selectHouseId);
        request.setDataParams("devId", mDevice.getDevId());
        request.setDataParams("type", 2);
        request.setDataParams("sceIds", sceIds);

        if (smartManager != null) {
            showLoadingDialog("正在绑定", "连接超时");
            smartManager.publish(request);
        }
    }

    private void getDeviceScene() {
        RequestBase request = new RequestBase();
        request.setApi("getDeviceScene");
        request.setClientId(BaseApplication.getLoginInfo().getId());
        request.setDataParams("houseId", BaseApplication.selectHouseId);
        // Asks for the scenes bound to this device with type 2, devFlag 0 and list version 0, and
        // shows no dialog; the reply is handled under "getDeviceScene" in
        // onSmartServiceDataCallback.
        request.setDataParams("devId", mDevice.getDevId());
        request.setDataParams("type", 2);
        request.setDataParams("devFlag", 0);
        request.setDataParams("backMusicBindSceListVer", 0);

        // Without a smartManager the request is silently skipped, and the list stays as it was.
        if (smartManager != null) {
            smartManager.publish(request);
        }
    }

}
