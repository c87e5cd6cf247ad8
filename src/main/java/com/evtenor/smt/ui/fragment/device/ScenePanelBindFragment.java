package com.evtenor.smt.ui.fragment.device;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景开关按键绑定: the scenes of the selected house for the key given as "KeyCode"; the scene
 * tapped goes back to the panel as the fragment result ("KeyCode", "Scene") and the page closes.
 */
public class ScenePanelBindFragment extends BaseTaskSupportFragment {

    private static volatile BaseTaskSupportFragment baseFragment;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private int keyCode;
    private final List<Scene> sceneList = new ArrayList<>();
    private CommonAdapter<Scene> commonAdapter;

    /** One shared instance, as the panel pages keep theirs; later calls replace its arguments. */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        if (baseFragment == null) {
            baseFragment = new ScenePanelBindFragment();
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_scene_panel_bind;
    }

    @Override
    public String setTitle() {
        keyCode = getArguments().getInt("KeyCode", 1);
        return "绑定场景";
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        keyCode = args.getInt("KeyCode", keyCode);
    }

    @Override
    protected void init() {
        new ListViewManager(context, recyclerView).setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<Scene>(context, R.layout.item_home_select, sceneList) {
            @Override
            protected void convert(ViewHolder holder, Scene scene, int position) {
                TextView tvName = holder.getView(R.id.tvName);
                tvName.setText(scene.getSceName());
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle result = new Bundle();
                result.putInt("KeyCode", keyCode);
                result.putSerializable("Scene", sceneList.get(position));
                setFragmentResult(RESULT_OK, result);
                pop();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(commonAdapter);

        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Scene>> emitter) throws Exception {
                emitter.onNext(DBManagerFactory.getInstance().getSceneManager().queryBuilder()
                        .where(SceneDao.Properties.HouseId.eq(BaseApplication.selectHouseId)).build().list());
            }
        }).subscribe(new SubscribeListener<List<Scene>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Scene> list) {
                sceneList.clear();
                sceneList.addAll(list);
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onConnectedServicComplete() {
    }
}
