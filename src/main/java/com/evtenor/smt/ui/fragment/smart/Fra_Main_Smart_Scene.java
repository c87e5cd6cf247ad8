/*
 * Shows the selected house's scenes in two lists, recommended scenes (type "1") and the user's own
 * scenes, and lets the user run, edit or delete each one. Both lists are filled from the local
 * scene table each time the fragment becomes visible. They are also updated by server replies to
 * the scene APIs that arrive through onSmartHomeServiceDataCallback. Query, delete and execute
 * requests are published as JSON through SmartHomeManager, and their results come back only
 * through that callback, which ignores them while the fragment is hidden. Each adapter is built
 * over recommendScenes or myScenes, so every update clears or changes those same list objects in
 * place and then notifies the adapter.
 */
package com.evtenor.smt.ui.fragment.smart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.scene.SceneCreateEditActivity;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class Fra_Main_Smart_Scene extends ASupportFragment {
    @BindView(R.id.recommendSceneRecyclerView)
    RecyclerView recommendSceneRecyclerView;
    @BindView(R.id.tvMyScene)
    TextView tvMyScene;
    @BindView(R.id.recommend_scene)
    TextView recommend_scene;
    @BindView(R.id.mySceneRecyclerView)
    RecyclerView mySceneRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * These backing lists are handed to the adapters when the adapters are built. While the view
     * lives they are cleared and refilled, never reassigned, so the adapters keep seeing the
     * current contents.
     */
    private List<Scene> recommendScenes;
    private List<Scene> myScenes;
    private CommonAdapter<Scene> mySceneAdapter;
    private CommonAdapter<Scene> recommendSceneAdapter;
    private Request1 request1;
    /**
     * Holds the id of the scene whose delete request is pending, or 0 when none is pending. The
     * deleteScene reply shows the success toast only when the returned id matches this value, and
     * any reply resets it to 0.
     */
    private int deleteSceneId;

    @Override
    protected int getContentView() {
        return R.layout.fragment_smart_scene;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void init() {
        showLog("--init---");
        // initData must run before the two adapter setups, because each adapter is constructed
        // over a list that initData creates.
        initData();
        initRefresh();
        initRecommendScene();
        initMyScene();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the lists and adapters are set to null, a local query that finishes late sees the
        // nulls in getScenesFromLocal's onNext and returns early.
        recommendScenes = null;
        myScenes = null;
        mySceneAdapter = null;
        recommendSceneAdapter = null;
        request1 = null;
    }

    private void initRefresh() {
        smartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        smartRefreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        smartRefreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Asks the server for the selected house's scenes. The answer arrives later as a
                // queryScene callback, not here.
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryScene(SPUtils.getInstance().getSelectHouseId(), 0)));
                // The spinner closes after the fixed REFRESH_LOAD_TIME delay, whether or not a
                // reply has arrived.
                smartRefreshLayout.finishRefresh(Common.REFRESH_LOAD_TIME);
            }
        });
    }

    private void initData() {
        request1 = new Request1();
        deleteSceneId = 0;
        recommendScenes = new ArrayList<>();
        myScenes = new ArrayList<>();
    }

    private void initRecommendScene() {
        recommendSceneRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Type "1" rows get an icon chosen from the scene name, and any name outside the switch
        // gets the generic scene icon.
        recommendSceneAdapter = new CommonAdapter<Scene>(context, R.layout.item_scene, recommendScenes) {
            @Override
            protected void convert(ViewHolder holder, Scene scene, int position) {
                try {
                    ImageView ivSceneIcon = holder.itemView.findViewById(R.id.ivSceneIcon);
                    if (scene.getSceType().equals("1")) {
                        switch (scene.getSceName()) {
                            case "回家场景":
                                ivSceneIcon.setImageResource(R.mipmap.ic_sec_gohome);
                                break;
                            case "离家场景":
                                ivSceneIcon.setImageResource(R.mipmap.ic_sec_leavehome);
                                break;
                            case "睡眠场景":
                            // Both of these names map to the sleep icon.
                            case "睡觉场景":
                                ivSceneIcon.setImageResource(R.mipmap.ic_sec_sleep);
                                break;
                            case "起床场景":
                                ivSceneIcon.setImageResource(R.mipmap.ic_sec_getup);
                                break;
                            case "休闲场景":
                                ivSceneIcon.setImageResource(R.mipmap.ic_sec_casual);
                                break;
                            default:
                                ivSceneIcon.setImageResource(R.mipmap.ic_sm_scene);
                                break;
                        }
                    }
                    TextView tvSceneName = holder.itemView.findViewById(R.id.tvSceneName);
                    tvSceneName.setText(scene.getSceName());
                    ImageButton ibtnScencClick = holder.itemView.findViewById(R.id.ibtnScencClick);
                    // Tapping the row's button runs the scene. Tapping elsewhere on the row opens
                    // the editor through the item click listener below.
                    ibtnScencClick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            svrSceExec(scene);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        recommendSceneAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    // The bounds check drops clicks whose position no longer fits the list, such
                    // as -1 for a row being removed, or an index past the end of a list that a
                    // reply has just cleared.
                    if (position >= 0 && recommendScenes.size() > position) {
                        Scene scene = recommendScenes.get(position);
                        Intent intent = new Intent(context, SceneCreateEditActivity.class);
                        // The scene is passed as the "Scene" extra, so SceneCreateEditActivity
                        // opens on this scene.
                        intent.putExtra("Scene", scene);
                        launcher(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    if (position >= 0 && recommendScenes.size() > position) {
                        Scene scene = recommendScenes.get(position);
                        // A long press only opens a confirmation dialog. The delete runs inside
                        // the dialog listener, and only when the confirm button was pressed.
                        ConfirmDialog confirmDialog = new ConfirmDialog(context, "删除场景", "确定要删除此场景吗？", new ConfirmDialog.OnClickDlgListener() {
                            @Override
                            public void onClick(BaseDialog dlg, boolean ok) {
                                dlg.dismiss();
                                if (ok) {
                                    // User types 2 and 4 get a no-permission toast, and no request
                                    // is sent.
                                    if (BaseApplication.userType == 2 || BaseApplication.userType == 4) {
                                        showShortToast(getString(R.string.code_user_no_permission));
                                        return;
                                    }
                                    // The id is stored before publishing so that the deleteScene
                                    // reply can be matched to this request.
                                    deleteSceneId = (int) scene.getSceId();
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteScene((int) scene.getSceId())));
                                }
                            }
                        });
                        confirmDialog.setBtnText("删除", "取消");
                        confirmDialog.setConfirmBtnColor(R.color.red);
                        confirmDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true consumes the long press, so it does not also trigger a normal
                // item click.
                return true;
            }
        });
        recommendSceneRecyclerView.setAdapter(recommendSceneAdapter);
        // Nested scrolling is turned off so this list moves with the enclosing scroll container
        // rather than scrolling on its own.
        recommendSceneRecyclerView.setNestedScrollingEnabled(false);
    }

    private void initMyScene() {
        mySceneRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Own scenes always show the generic icon. Running, editing and deleting work the same way
        // as in the recommended list.
        mySceneAdapter = new CommonAdapter<Scene>(context, R.layout.item_scene, myScenes) {
            @Override
            protected void convert(ViewHolder holder, Scene scene, int position) {
                try {
                    ImageView ivSceneIcon = holder.itemView.findViewById(R.id.ivSceneIcon);
                    ivSceneIcon.setImageResource(R.mipmap.ic_sm_scene);
                    TextView tvSceneName = holder.itemView.findViewById(R.id.tvSceneName);
                    tvSceneName.setText(scene.getSceName());
                    ImageButton ibtnScencClick = holder.itemView.findViewById(R.id.ibtnScencClick);
                    ibtnScencClick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            svrSceExec(scene);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mySceneAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    if (position >= 0 && myScenes.size() > position) {
                        Scene scene = myScenes.get(position);
                        Intent intent = new Intent(context, SceneCreateEditActivity.class);
                        intent.putExtra("Scene", scene);
                        launcher(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    if (position >= 0 && myScenes.size() > position) {
                        Scene scene = myScenes.get(position);
                        ConfirmDialog confirmDialog = new ConfirmDialog(context, "删除场景", "确定要删除此场景吗？", new ConfirmDialog.OnClickDlgListener() {
                            @Override
                            public void onClick(BaseDialog dlg, boolean ok) {
                                dlg.dismiss();
                                if (ok) {
                                    // Same permission rule as the recommended list: user types 2
                                    // and 4 are refused before deleteSceneId is changed.
                                    if (BaseApplication.userType == 2 || BaseApplication.userType == 4) {
                                        showShortToast(getString(R.string.code_user_no_permission));
                                        return;
                                    }
                                    deleteSceneId = (int) scene.getSceId();
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteScene((int) scene.getSceId())));
                                }
                            }
                        });
                        confirmDialog.setBtnText("删除", "取消");
                        confirmDialog.setConfirmBtnColor(R.color.red);
                        confirmDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        // Once the adapter is attached, change animations are turned off so that the
        // notifyItemChanged call made on an updateScene reply redraws the row without a
        // cross-fade. requireNonNull throws if the list has no item animator.
        mySceneRecyclerView.setAdapter(mySceneAdapter);
        ((SimpleItemAnimator) Objects.requireNonNull(mySceneRecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        mySceneRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Runs a scene only if it has at least one command. It publishes svrSceExec with the scene id
     * as a string, vibrates for 100 ms and shows a toast. A null or empty command list shows a
     * different toast and sends nothing.
     */
    private void svrSceExec(Scene scene) {
        if (scene.getCmd() != null && scene.getCmd().size() > 0) {
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(request1.svrSceExec(String.valueOf(scene.getSceId()))));
            // The cast requires the fragment's context to be an Activity.
            TipHelper.Vibrate((Activity) context, 100L);
            showShortToast("已执行");
        } else {
            showShortToast("请添加动作");
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Replies are ignored while the fragment is hidden, so reloading from the local table on
        // every return to view brings the lists back in line.
        getScenesFromLocal();
    }

    @Override
    public void onSmartHomeServiceDataCallback(String api, String ver, String random, String clientID, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, random, clientID, code, msg, data);
        if (api.equals("updateScene")) {//修改场景
            try {
                if (isSupportVisible()) {
                    Scene scene = GsonUtils.fromJson(data, Scene.class);
                    // Only the first row whose id matches is replaced and redrawn. An empty list
                    // or an unknown id leaves everything unchanged.
                    if (scene != null && myScenes.size() > 0) {
                        for (int i = 0; i < myScenes.size(); i++) {
                            if (myScenes.get(i).getSceId() == scene.getSceId()) {
                                // replaceAll swaps every element equal to the old scene, as judged
                                // by Scene.equals, and then only row i is redrawn.
                                Collections.replaceAll(myScenes, myScenes.get(i), scene);
                                mySceneAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (api.equals("addScene")) {//添加场景
            try {
                if (isSupportVisible()) {
                    Scene scene = GsonUtils.fromJson(data, Scene.class);
                    if (scene != null) {
                        // A new scene is always appended to myScenes, whatever its type. The
                        // header tip is refreshed because the list may have grown from empty to
                        // one entry.
                        myScenes.add(scene);
                        mySceneAdapter.notifyDataSetChanged();
                        showMySceneTip();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("deleteScene".equals(api)) {//删除场景
            try {
                if (isSupportVisible()) {
                    // On code 1 the returned scene is parsed. The success toast appears only when
                    // its id equals deleteSceneId, and the lists are reloaded from the local table
                    // in either case. Codes 10, 12 and 20 each show their own string resource, and
                    // any other code shows str_del_fai.
                    if (code == 1) {
                        Scene scene = GsonUtils.fromJson(data, Scene.class);
                        if (scene != null) {
                            if (scene.getSceId() == deleteSceneId) {
                                showShortToast("删除成功");
                            }
                            getScenesFromLocal();
                        }
                    } else if (code == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (code == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (code == 20) {
                        showShortToast(getString(R.string.str_user_noperm));
                    } else {
                        showShortToast(getString(R.string.str_del_fai));
                    }
                    // Reset after any reply, so a later deleteScene reply can match only an id
                    // from a newly confirmed delete.
                    deleteSceneId = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("queryScene".equals(api)) {//场景查询
            try {
                if (isSupportVisible()) {
                    // On code 1 both lists are rebuilt from the JSON array. Type "1" goes to
                    // recommendScenes and type "2" to myScenes, while other types are left out.
                    // This differs from getScenesFromLocal, which puts every scene that is not
                    // type "1" into myScenes.
                    if (code == 1) {
                        recommendScenes.clear();
                        myScenes.clear();
                        List<Scene> sceneArrayList = GsonUtils.fromJson(data, new TypeToken<List<Scene>>() {
                        }.getType());
                        if (sceneArrayList.size() > 0) {
                            for (Scene scene : sceneArrayList) {
                                if (scene.getSceType().equals("1")) {
                                    recommendScenes.add(scene);
                                } else if (scene.getSceType().equals("2")) {
                                    myScenes.add(scene);
                                }
                            }
                        }
                        // Both adapters are notified even when the array was empty, so the cleared
                        // lists show as empty rows.
                        recommendSceneAdapter.notifyDataSetChanged();
                        mySceneAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads every scene of the selected house from the local scene table and splits them by type.
     * When the selected house id is 0 or less, nothing is queried and the lists stay as they are.
     */
    private void getScenesFromLocal() {
        if (SPUtils.getInstance().getSelectHouseId() > 0) {
            SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
                @Override
                public void subscribe(@NotNull ObservableEmitter<List<Scene>> emitter) {
                    // The query runs inside the source passed to SchedulersHelper.io2Main and
                    // emits a single list. onNext below then applies that list to the views.
                    List<Scene> sceneTables = DBManagerFactory.getInstance().getSceneManager()
                            .queryBuilder().where(SceneDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                    emitter.onNext(sceneTables);
                }
            }).subscribe(new SubscribeListener<List<Scene>>(getActivity(), LoadingType.NotShowLoading) {
                @Override
                public void onNext(@NotNull List<Scene> list) {
                    try {
                        // The query may finish after onDestroy has set the lists and adapters to
                        // null, or after unbinding has set recommend_scene to null. In either case
                        // the result is dropped.
                        if (recommendScenes == null || myScenes == null || recommendSceneAdapter == null || recommend_scene == null || mySceneAdapter == null) {
                            return;
                        }
                        recommendScenes.clear();
                        myScenes.clear();
                        if (list.size() > 0) {
                            for (Scene s : list) {
                                // Putting the constant first lets a scene with a null type pass
                                // without an exception; such a scene goes into myScenes.
                                if ("1".equals(s.getSceType())) {
                                    recommendScenes.add(s);
                                } else {
                                    myScenes.add(s);
                                }
                            }
                        }
                        recommendSceneAdapter.notifyDataSetChanged();
                        if (recommend_scene != null) {
                            // The recommended header is shown only while recommendScenes has at
                            // least one entry, and is otherwise removed from the layout with GONE.
                            if (recommendScenes.size() > 0) {
                                recommend_scene.setVisibility(View.VISIBLE);
                            } else {
                                recommend_scene.setVisibility(View.GONE);
                            }
                        }
                        mySceneAdapter.notifyDataSetChanged();
                        // Called after the own list is refilled so the header matches the new
                        // count.
                        showMySceneTip();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Sets the own-scenes header: a plain title when myScenes has entries, otherwise a title with
     * a hint to add a scene from the top-right corner. It does nothing if tvMyScene has already
     * been unbound.
     */
    private void showMySceneTip() {
        if (tvMyScene != null) {
            if (myScenes.size() > 0) {
                tvMyScene.setText("我的场景");
            } else {
                tvMyScene.setText("我的场景(请点击右上角添加)");
            }
        }
    }
}
