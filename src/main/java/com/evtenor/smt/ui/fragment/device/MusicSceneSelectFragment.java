/*
 * Scene picker page titled "select scene" whose save button returns the scenes the user flagged.
 * The flags sit in a list parallel to scenesList by index, and setEditMode creates them, all
 * false, and enables saving. Saving collects a clone() of each flagged scene and returns them as
 * fragment result 1 under "Scenes", then closes the page. With nothing flagged, it shows a prompt
 * instead. refreshSceneList reloads the house's scenes from the local database and records the
 * position of sceneId.
 */
package com.evtenor.smt.ui.fragment.device;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.SceneManager;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Scene;
import com.zhy.adapter.recyclerview.CommonAdapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class MusicSceneSelectFragment extends BaseTaskSupportFragment {

    private static final String TAG = "MusicSceneSelect";

    private CommonAdapter<Scene> commonAdapter;

    List<Scene> scenesList = new ArrayList<>();

    /**
     * Holds one flag per scene, at the same index as scenesList.
     */
    private List<ObservableBoolean> selectFlagList; // 选择标志符
    /**
     * Stays -1 until refreshSceneList finds a scene whose id equals sceneId.
     */
    private int sceneSelectIndex = -1;
    private SceneManager sceneManager;
    private boolean isEditMode = false;

    private long sceneId;

    /**
     * Creates a new instance with the given arguments.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        // Builds a new instance on every call, unlike the two music fragments that reuse a shared
        // one.
        BaseTaskSupportFragment fragment = new MusicSceneSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_scene_select;
    }

    @Override
    public String setTitle() {
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                // Saving does nothing unless setEditMode has run, because only setEditMode sets
                // isEditMode and creates the flags.
                if (isEditMode && selectFlagList != null) {
                    List<Scene> selectedScenes = new ArrayList<>();
                    // Reads scenesList at the same index as each flag, which relies on the flags
                    // having been built from the current scenesList.
                    for (int position=0;position<selectFlagList.size();position++) {

                            if (selectFlagList.get(position).get()) {
                                Scene select = scenesList.get(position).clone();
                                selectedScenes.add(select);
                            }

                    }

                    if (selectedScenes.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Scenes", (Serializable) selectedScenes);
                        // Uses result code 1 and the key "Scenes", the same values
                        // MusicSceneFragment reads in onActivityResult.
                        setFragmentResult(1, bundle);
                        pop();
                    } else {
                        showShortToast("请选择场景");
                    }
                }
            }
        });
        return "选择场景";
    }

    @Override
    protected void init() {

    }


    private void setEditMode() {
        isEditMode = true;
        // Reuses the flag list if it exists and refills it with one false flag per current scene,
        // so every earlier choice is cleared.
        if (selectFlagList == null) {
            selectFlagList = new ArrayList<>();
        } else {
            selectFlagList.clear();
        }
        for (int position = 0; position < scenesList.size(); position++) {
            selectFlagList.add(new ObservableBoolean(false));
        }

        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConnectedServicComplete() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefreshGlobalVariable(String key) {
        super.onRefreshGlobalVariable(key);
        if ("queryScene".equals(key)) {

        }
    }

    private void refreshSceneList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Scene>> emitter) throws Exception {
                List<Scene> tbzs = sceneManager.queryBuilder().where(SceneDao.Properties.HouseId.eq(BaseApplication.selectHouseId)).build().list();
                emitter.onNext(tbzs);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Scene> scenes) {
                scenesList.clear();

                if (scenes != null && scenes.size() > 0) {
                    scenesList.addAll(scenes);
                }
                // Records the first index whose id equals sceneId, for example sceneId 7 in ids
                // [3, 7] gives 1. With no match, the previous index is kept.
                for (int i = 0; i < scenesList.size(); i++) {
                    if (sceneId == scenesList.get(i).getSceId()) {
                        sceneSelectIndex = i;
                        break;
                    }
                }

                commonAdapter.notifyDataSetChanged();
            }
        });
    }

}
