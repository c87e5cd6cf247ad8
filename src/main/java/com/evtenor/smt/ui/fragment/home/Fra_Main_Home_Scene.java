package com.evtenor.smt.ui.fragment.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.ui.adapter.SceneAdapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's scene page: the scenes of the selected house from the local cache, two a row; a
 * scene's button runs it. The list reloads when the "queryScene" answer has been stored.
 */
@BindEventBus
public class Fra_Main_Home_Scene extends BaseTaskSupportFragment {
    private static volatile BaseTaskSupportFragment baseFragment;
    private final List<Scene> scenes = new ArrayList<>();
    private SceneAdapter sceneAdapter;

    public static synchronized BaseTaskSupportFragment getInstance() {
        if (baseFragment == null) {
            baseFragment = new Fra_Main_Home_Scene();
        }
        return baseFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_home_scene;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void init() {
        RecyclerView sceneRecyclerView = rootView.findViewById(R.id.sceneRecyclerView);
        sceneRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        sceneAdapter = new SceneAdapter(context, R.layout.item_scene, scenes);
        sceneRecyclerView.setAdapter(sceneAdapter);
        refreshSceneList();
        needConnectServcie();
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
        sceneAdapter.setSmartManager(smartManager);
    }

    @Override
    public void onRefreshGlobalVariable(String key) {
        super.onRefreshGlobalVariable(key);
        if ("queryScene".equals(key)) {
            refreshSceneList();
        }
    }

    private void refreshSceneList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Scene>> emitter) {
                emitter.onNext(DBManagerFactory.getInstance().getSceneManager().queryBuilder()
                        .where(SceneDao.Properties.HouseId.eq(BaseApplication.selectHouseId)).build().list());
            }
        }).subscribe(new SubscribeListener<List<Scene>>(null, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Scene> list) {
                scenes.clear();
                scenes.addAll(list);
                sceneAdapter.notifyDataSetChanged();
            }
        });
    }
}
