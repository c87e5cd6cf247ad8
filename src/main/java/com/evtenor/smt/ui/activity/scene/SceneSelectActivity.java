/*
 * Lists the scenes of the currently selected house and hands the chosen scene or scenes back to
 * the caller, either by a "com.action.add_scene" broadcast or as an activity result, depending on
 * the DoType extra. setTitle reads the extras and installs the right-hand button for the mode.
 * init builds the adapter over scenesList and starts a database query whose result refills that
 * same list and redraws it; a "queryScene" event message repeats the query. A single choice is
 * tracked by sceneSelectIndex. Multi-select, entered by long press in mode 5 or on every load in
 * mode 6, keeps one ObservableBoolean per scene in selectFlagList, at the same index as
 * scenesList.
 */
package com.evtenor.smt.ui.activity.scene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 选择场景
 */
@BindEventBus
public class SceneSelectActivity extends ABaseSupportActivity {
    /**
     * Filled in by SceneSelectActivity_ViewBinding from R.id.roomRecyclerView and set back to null
     * when that binding is unbound.
     */
    @BindView(R.id.roomRecyclerView)
    EasyRecyclerView roomRecyclerView;

    /**
     * Holds the same list instance as scenesList, so refreshSceneList updates that list in place
     * rather than replacing it; nulled in onDestroy, and the query callback checks for that null.
     */
    private CommonAdapter<Scene> commonAdapter;
    /**
     * Index into scenesList of the single chosen row, or -1 for none; set from the SceneId match
     * after a load or by a tap, and drawn with the selection icon only outside edit mode.
     */
    private int sceneSelectIndex = -1;

    //所有场景
    List<Scene> scenesList;

    //0确定后广播所选场景 1点击后广播所选场景 2点击后返回所选场景 3点击后广播并移除前两个页面 5长按进入多选并返回所选场景 6多选保存
    private int doType;

    //设备类型
    private String devType;
 /**
  * While true, convert and the item click use the tick flags in selectFlagList instead of
  * sceneSelectIndex.
  */
 private boolean isEditMode = false;

 /**
  * From the SceneId extra, -1 when absent; compared with getSceId to preselect a row after each
  * load.
  */
 private int sceneId;

 /**
  * Rebuilt with one flag per scene on entering edit mode and cleared on leaving it, so its indices
  * stay aligned with scenesList.
  */
 private List<ObservableBoolean> selectFlagList;

    @Override
    protected int getContentView() {
        return R.layout.activity_room_select;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        sceneSelectIndex = -1;
        // Must exist before initRecyclerView, because the adapter is given this list object and
        // keeps it.
        scenesList = new ArrayList<>();

        sceneId = getIntent().getIntExtra("SceneId",-1);

        //设置recycler
        initRecyclerView();
        //刷新场景列表
        refreshSceneList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling these lets a query result that arrives after destruction be dropped by the null
        // check in onNext.
        commonAdapter = null;
        scenesList = null;
        devType = null;
        selectFlagList = null;
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        // Reloads from the database so the list shows current scenes.
        if ("queryScene".equals(key)) {
            refreshSceneList();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean clickReturnBeforeFinish(View v) {
       // In edit mode outside mode 6, the first return press only leaves multi-select: it clears
       // the flags, hides the right button, redraws the rows, restores the left icon and returns
       // true. A later press, or any press in mode 6, goes to the base class.
       if(isEditMode) {
           if(doType != 6) {
               isEditMode = false;
               if (selectFlagList != null) {
                   selectFlagList.clear();
               }
               rightBtn.setVisibility(View.INVISIBLE);
               commonAdapter.notifyDataSetChanged();
               setTopLeftButton(R.mipmap.icon_left, null);
               return true;
           }
       }
        return super.clickReturnBeforeFinish(v);
    }

    @Override
    public String setTitle() {
        devType = getIntent().getStringExtra("devType");
        // DoType defaults to 0 when the extra is absent; the right-hand button built below depends
        // on it.
        doType = getIntent().getIntExtra("DoType",0);
        if(doType == 0) {
            setTopRightButton("确定", new OnClickListener() {
                @Override
                public void onClick() {
                    // Confirms only with a valid row chosen; sceneSelectIndex stays -1 until a tap
                    // or a SceneId match.
                    if(sceneSelectIndex >= 0 && scenesList.size() > sceneSelectIndex) {
                        Scene scene = scenesList.get(sceneSelectIndex);
                        Intent intent = new Intent("com.action.add_scene");
                        intent.putExtra("Scene",scene);
                        sendBroadcast(intent);
                        finishSelf();
                    } else {
                        showShortToast("请选择一个场景");
                    }
                }
            });
        } else if(doType == 5) {
            setTopRightButton("添加", new OnClickListener() {
                @Override
                public void onClick() {
                    // Does nothing outside edit mode.
                    if(isEditMode) {
                        if (selectFlagList != null) {
                            List<Scene> scenes = new ArrayList<>();
                            for (int i = 0; i < selectFlagList.size(); i++) {
                                ObservableBoolean observableBoolean = selectFlagList.get(i);
                                if(observableBoolean.get()) {
                                    // Relies on selectFlagList and scenesList sharing indices;
                                    // e.g. flags [false, true, true] return clones of scenes 1 and
                                    // 2.
                                    Scene scene = scenesList.get(i).clone();
                                    scenes.add(scene);
                                }
                            }
                            if(scenes.size() > 0) {
                                Intent intent = new Intent();
                                intent.putExtra("Scenes", (Serializable) scenes);
                                // Echoes the caller's Position extra, -1 when absent, alongside
                                // the list.
                                int position = getIntent().getIntExtra("Position",-1);
                                intent.putExtra("Position",position);
                                setResult(1,intent);
                                finishSelf();
                            } else {
                                showShortToast("请选择场景");
                            }
                        }
                    }
                }
            });
            // Stays hidden until a long press turns on edit mode in initRecyclerView.
            rightBtn.setVisibility(View.INVISIBLE);
        } else if(doType == 6) {
            setTopRightButton("保存", new OnClickListener() {
                @Override
                public void onClick() {
                    if(isEditMode) {
                        if (selectFlagList != null) {
                            int count = 0;
                            for (ObservableBoolean observableBoolean: selectFlagList) {
                                if(observableBoolean.get()) {
                                    count++;
                                }
                            }

                            // More than six ticked scenes are refused unless devType equals
                            // "0606"; e.g. seven ticks with another devType shows the toast and
                            // keeps the screen open.
                            if(count > 6) {
                                if(!"0606".equals(devType)) {
                                    showShortToast("最多允许选择6个场景");
                                    return;
                                }
                            }

                            List<Scene> scenes = new ArrayList<>();
                            for (int i = 0; i < selectFlagList.size(); i++) {
                                ObservableBoolean observableBoolean = selectFlagList.get(i);
                                if(observableBoolean.get()) {
                                    Scene scene = scenesList.get(i).clone();
                                    scenes.add(scene);
                                }
                            }
                            // An empty selection is still returned, as an empty Scenes list.
                            if(scenes.size() >= 0) {
                                Intent intent = new Intent();
                                intent.putExtra("Scenes", (Serializable) scenes);
                                int position = getIntent().getIntExtra("Position",-1);
                                intent.putExtra("Position",position);
                                setResult(1,intent);
                                finishSelf();
                            } else {
                                showShortToast("请选择场景");
                            }
                        }
                    }
                }
            });
        }
        // A Title extra replaces the default title.
        String title = getIntent().getStringExtra("Title");
        if(title != null) {
            return title;
        }
        return "选择场景";
    }

    /**
     * 刷新场景列表
     */
    private void refreshSceneList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Scene>> emitter) {
                // Reads only scenes whose HouseId equals the house id stored in SPUtils; the list
                // goes to onNext below.
                List<Scene> houseScenes = DBManagerFactory.getInstance().getSceneManager().queryBuilder()
                        .where(SceneDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build()
                        .list();
                emitter.onNext(houseScenes);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(SceneSelectActivity.this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Scene> scenes) {
                try {
                    // Skips the update once onDestroy has nulled the fields.
                    if(scenesList == null || commonAdapter == null) {
                        return;
                    }

                    // Refilled in place because commonAdapter holds this same instance.
                    scenesList.clear();
                    if(scenes.size() > 0) {
                        scenesList.addAll(scenes);
                    }

                    // The first scene whose id equals the SceneId extra becomes the single choice;
                    // with no match the previous index is kept.
                    for (int i = 0;i<scenesList.size();i++) {
                        Scene scene = scenesList.get(i);
                        if(sceneId == scene.getSceId()) {
                            sceneSelectIndex = i;
                            break;
                        }
                    }

                    // Mode 6 is in edit mode on every load, and the flags are rebuilt each time so
                    // they stay aligned with the new list.
                    if(doType == 6) {
                        isEditMode = true;
                        if (selectFlagList == null) {
                            selectFlagList = new ArrayList<>();
                        } else {
                            selectFlagList.clear();
                        }

                        // A scene starts ticked when its id is in SceIdList; e.g. ids 3 and 7 tick
                        // those two scenes and leave all others unticked.
                        List<Long> sceIds = (List<Long>) getIntent().getSerializableExtra("SceIdList");
                        if(sceIds != null) {
                            for (int j = 0; j < scenesList.size();j++) {
                                Scene scene = scenesList.get(j);
                                boolean isSel = false;
                                if(sceIds.contains(scene.getSceId())) {
                                    isSel = true;
                                }
                                selectFlagList.add(new ObservableBoolean(isSel));
                            }
                        } else {
                            // Without SceIdList every scene starts unticked.
                            int count = scenesList.size();
                            for (int i = 0; i < count;i++) {
                                selectFlagList.add(new ObservableBoolean(false));
                            }
                        }
                    }

                    commonAdapter.notifyDataSetChanged();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

        });
    }

    /**
     * 设置场景列表
     */
    private void initRecyclerView() {

        // Vertical layout with grey separators on the inner RecyclerView of the EasyRecyclerView.
        new ListViewManager(context,roomRecyclerView.getRecyclerView())
                .setVerticalLayoutManager()
                .setSeparateLine(Color.parseColor("#c0c0c0"));

        // convert draws each row in one of two ways: in edit mode the icon shows that row's tick
        // flag, otherwise only the row at sceneSelectIndex gets the selection icon and theme
        // color.
        commonAdapter = new CommonAdapter<Scene>(context, R.layout.item_home_select, scenesList) {

            @Override
            protected void convert(ViewHolder holder, Scene scene, int position) {
                TextView view = holder.getView(R.id.text1);
                TextView tvHomeName = holder.getView(R.id.tvName);
                tvHomeName.setText(scene.getSceName());
                // The size check keeps rows drawn before the flags exist from indexing past the
                // end of selectFlagList.
                if (isEditMode && selectFlagList != null && selectFlagList.size() > position) {
                    ObservableBoolean observableBoolean = selectFlagList.get(position);
                    if (observableBoolean.get()) {
                        tvHomeName.setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[0]));
                        view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pwd_display, 0, 0, 0);
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pwd_hide, 0, 0, 0);
                        tvHomeName.setTextColor(getResources().getColor(R.color.black));
                    }
                } else {
                    if (sceneSelectIndex == position) {
                        tvHomeName.setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[0]));
                        view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.selection, 0, 0, 0);
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        tvHomeName.setTextColor(getResources().getColor(R.color.black));
                    }
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In edit mode a tap flips that row's flag and redraws only that row.
                if (isEditMode && selectFlagList != null && selectFlagList.size() > position) {
                    ObservableBoolean observableBoolean = selectFlagList.get(position);
                    observableBoolean.set(!observableBoolean.get());
                    if(doType == 6) {
                        int count = 0;
                        for (ObservableBoolean observableBooleans: selectFlagList) {
                            if(observableBooleans.get()) {
                                count++;
                            }
                        }

                        // In mode 6 a tick beyond six is undone at once unless devType is "0606";
                        // e.g. with six ticked, a tap on a seventh shows the toast and sets it
                        // back to false. Returning before notifyItemChanged leaves the row as
                        // drawn, since its flag is false again.
                        if(count > 6) {
                            if(!"0606".equals(devType)) {
                                showShortToast("最多允许选择6个场景");
                                observableBoolean.set(false);
                                return;
                            }
                        }
                    }

                    commonAdapter.notifyItemChanged(position);
                } else {
                    // Redraws every row so the previous choice loses its icon.
                    if(sceneSelectIndex != position) {
                        sceneSelectIndex = position;
                        commonAdapter.notifyDataSetChanged();
                    }

                    // The actions below depend on doType; mode 0 only marks the row and waits for
                    // the confirm button.
                    if(doType == 1) {
                        Scene scene = scenesList.get(position);
                        Intent intent = new Intent("com.action.add_scene");
                        intent.putExtra("Scene",scene);
                        sendBroadcast(intent);
                        finishSelf();
                    } else if(doType == 2) {
                        Scene scene = scenesList.get(position);
                        Intent intent = new Intent();
                        intent.putExtra("Scene",scene);
                        int requestPosition = getIntent().getIntExtra("Position",-1);
                        intent.putExtra("Position",requestPosition);
                        setResult(1,intent);
                        finishSelf();
                    } else if(doType == 3) {
                        Scene scene = scenesList.get(position);
                        Intent intent = new Intent("com.action.add_scene");
                        intent.putExtra("Scene",scene);
                        sendBroadcast(intent);

                        BaseApplication application = (BaseApplication) getApplication();
                        application.removeLastActivity(2);
                        finishSelf();
                    } else if(doType == 5) {
                        // Outside edit mode a single tap in mode 5 returns a one-element Scenes
                        // list, in the same result shape as the multi-select add button.
                        Scene scene = scenesList.get(position);
                        List<Scene> scenes = new ArrayList<>();
                        scenes.add(scene);
                        Intent intent = new Intent();
                        intent.putExtra("Scenes", (Serializable) scenes);
                        int requestPosition = getIntent().getIntExtra("Position",-1);
                        intent.putExtra("Position",requestPosition);
                        setResult(1,intent);
                        finishSelf();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only mode 5 enters edit mode here: every flag starts false, the add button
                // appears and the left button becomes an exit label. The method returns true in
                // every case.
                if (!isEditMode) {
                    if(doType == 5) {
                        isEditMode = true;
                        rightBtn.setVisibility(View.VISIBLE);
                        setTopLeftButton("退出",null);
                        if (selectFlagList == null) {
                            selectFlagList = new ArrayList<>();
                        } else {
                            selectFlagList.clear();
                        }
                        int count = scenesList.size();
                        for (int i = 0; i < count;i++) {
                            selectFlagList.add(new ObservableBoolean(false));
                        }
                        commonAdapter.notifyDataSetChanged();
                    }
                }
                return true;
            }
        });
        roomRecyclerView.setAdapter(commonAdapter);
    }
}
