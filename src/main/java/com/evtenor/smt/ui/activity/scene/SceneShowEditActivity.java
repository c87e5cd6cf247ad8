/*
 * Lets the user choose which scenes of the selected house are shown, either on the home screen
 * (scene_type 0) or in simple mode (scene_type 1). On start it builds the list adapter, then loads
 * the house's scenes from the local database on a background thread. On the main thread it fills
 * the scene list and a parallel list of ObservableBoolean flags, setting flags from a stored JSON
 * array of scene ids. Tapping a row toggles its flag, and the top-right button publishes the
 * flagged ids as an addUserCustomData request. When the matching reply arrives with code 1, the
 * reply handler stores whatever selectedSceneIds holds at that moment as the new preference and
 * closes the screen.
 */
package com.evtenor.smt.ui.activity.scene;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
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
import com.evtenor.smt.model.custom.CustomRequest;
import com.evtenor.smt.model.custom.CustomScene;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class SceneShowEditActivity extends ABaseSupportActivity {

    /**
     * Assigned by SceneShowEditActivity_ViewBinding from R.id.recyclerView.
     */
    @BindView(R.id.recyclerView)
    EasyRecyclerView deviceRecyclerView;

    /**
     * 0 means the home-screen list and request type "01"; 1 means simple mode and type "03". Any
     * other value loads no stored selection, and the save button then publishes nothing.
     */
    private int scene_type;

    /**
     * The adapter holds this same list instance, so refreshSceneList refills it with clear and
     * addAll rather than assigning a new list.
     */
    private List<Scene> scenes;
    /**
     * Rebuilt on each save click and read again when the reply arrives, which is when it is
     * written to preferences.
     */
    private List<Integer> selectedSceneIds;
    /**
     * Selection flags kept parallel to scenes by index. Both lists are cleared and refilled
     * together, so flag i always describes scenes.get(i).
     */
    private List<ObservableBoolean> observableBooleans;
    private CommonAdapter<Scene> commonAdapter;

    @Override
    public void init(Bundle saveInstanceState) {
        // The lists must exist before initRecyclerView, because the adapter captures scenes when
        // it is built.
        scenes = new ArrayList<>();
        selectedSceneIds=new ArrayList<>();
        observableBooleans = new ArrayList<>();
        // Falls back to 0, the home-screen mode, when the starting intent carries no extra.
        scene_type = getIntent().getIntExtra("scene_type", 0);
        initRecyclerView();
        refreshSceneList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // refreshSceneList checks these fields for null, so a query that finishes after destroy
        // returns without touching the adapter.
        commonAdapter = null;
        scenes = null;
        observableBooleans = null;
    }

    private void initRecyclerView() {
        new ListViewManager(context, deviceRecyclerView.getRecyclerView())
                .setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));

        // Each branch sets both the icon and the text colour, so a recycled row never keeps the
        // look of its previous scene.
        commonAdapter = new CommonAdapter<Scene>(context, R.layout.item_home_select, scenes) {
            @Override
            protected void convert(ViewHolder holder, Scene scene, int position) {

                try {
                    TextView view = holder.getView(R.id.text1);
                    TextView tvHomeName = holder.getView(R.id.tvName);

                    ObservableBoolean observableBoolean = observableBooleans.get(position);
                    if (observableBoolean.get()) {
                        // TITLE_COLORS is indexed with themeId - 1, so a themeId of 1 selects
                        // element 0.
                        tvHomeName.setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
                        view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.selection, 0, 0, 0);
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        tvHomeName.setTextColor(getResources().getColor(R.color.black));
                    }

                    tvHomeName.setText(scene.getSceName());
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    // Only the tapped row is rebound, and convert reads the new flag value when it
                    // redraws that row.
                    ObservableBoolean observableBoolean = observableBooleans.get(position);
                    observableBoolean.set(!observableBoolean.get());
                    commonAdapter.notifyItemChanged(position);
                } catch (Exception e) {
                    showLog("--onItemClick-" + e.getMessage());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes the long press without doing anything.
                return true;
            }
        });
        deviceRecyclerView.setAdapter(commonAdapter);

    }

    @Override
    protected boolean clickReturnBeforeFinish(View v) {
        return super.clickReturnBeforeFinish(v);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_normal_manager;
    }

    @Override
    public String setTitle() {

        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                try {

                    // The request is never built while the device is offline.
                    if (!DeviceUtils.getInstance().judgeNetwork()) {
                        showShortToast(getResources().getString(R.string.str_network_error));
                        return;
                    }

                    // Rebuilt from the flags on each press. For example, flags [true,false,true]
                    // over scenes with ids 7, 8 and 9 give [7,9]. Each id is narrowed to int.
                    selectedSceneIds.clear();
                    for (int i = 0; i < observableBooleans.size(); i++) {
                        ObservableBoolean observableBoolean=observableBooleans.get(i);
                        if(observableBoolean.get()) {
                            selectedSceneIds.add((int) scenes.get(i).getSceId());
                        }
                    }

                    // Home mode requires at least one scene and shows a toast otherwise. Simple
                    // mode publishes even an empty list.
                    if (scene_type == 0) {
                        if (selectedSceneIds.size() > 0) {
                            addCustomScene("01", selectedSceneIds);
                        } else {
                            showShortToast("至少要显示一个场景哦");
                        }

                    } else if (scene_type == 1) {
                            addCustomScene("03",selectedSceneIds);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        return "编辑显示场景";
    }

    /**
     * Wraps the ids in a CustomScene, serialises it to JSON and sends that string as customData.
     * It goes in a one-element CustomRequest list together with the logged-in user and the
     * selected house. The outcome arrives later in onSmartHomeServiceDataCallback, and a null list
     * publishes nothing.
     */
    private void addCustomScene(String type, List<Integer> selectScenes) {
        if (selectScenes != null) {

            CustomScene customScene = new CustomScene(selectScenes);
            String jsonSceneIds = GsonUtils.toJson(customScene);

            showLog("addCustomMainScene:" + jsonSceneIds);

            CustomRequest customRequest = new CustomRequest();
            customRequest.setUsername(BaseApplication.getLoginInfo().getUsername());
            customRequest.setHouseId(SPUtils.getInstance().getSelectHouseId());
            customRequest.setType(type);
            customRequest.setCustomData(jsonSceneIds);
            List<CustomRequest> customRequestList = new ArrayList<>();
            customRequestList.add(customRequest);

            // Nothing is returned here; the whole request is serialised to JSON and handed to
            // SmartHomeManager.
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().addUserCustomData(customRequestList)));
        }

    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);

        try {
            if ("addUserCustomData".equals(api)) {
                // Preferences change only on a reply with code 1, so a failed save leaves the
                // stored selection untouched.
                if (DeviceUtils.getInstance().isSelfOpt(clientId) && code == 1) {
                    // The type echoed in the reply decides which preference is written. Any type
                    // other than "01" or "03" is ignored, and the screen stays open.
                    JSONObject secondJsonObj = JSONObject.parseObject(data);
                    if (secondJsonObj != null) {
                        String type = secondJsonObj.getString("type");
                        if (type != null) {

                            if (type.equals("01")) {

                                // Stored as a JSON array of ints, which refreshSceneList reads
                                // back as a List of Long.
                                SPUtils.getInstance().setShowSceneAtHome(GsonUtils.toJson(selectedSceneIds));

                                showShortToast("保存成功");
                                finishSelf();

                            }else if (type.equals("03")) {

                                SPUtils.getInstance().setShowSceneAtSimpleMode(GsonUtils.toJson(selectedSceneIds));
                                showShortToast("保存成功");
                                finishSelf();
                            }

                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onGetMessageKey(String messageTag) {
        super.onGetMessageKey(messageTag);
        // A "queryScene" key reloads the list, so it follows database changes while the screen is
        // open.
        if ("queryScene".equals(messageTag)) {
            refreshSceneList();
        }
    }





    /**
     * Runs the database query on an IO thread through SchedulersHelper.io2Main and applies the
     * result on the main thread. All flags start false, and then the flags of stored ids are set
     * true.
     */
    private void refreshSceneList() {

        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Scene>> emitter) {
                // This local list shadows the field. The house id is read when the query runs, not
                // when the activity started.
                List<Scene> scenes = DBManagerFactory.getInstance().getSceneManager()
                        .queryBuilder()
                        .where(SceneDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();

                emitter.onNext(scenes);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Scene> loadedScenes) {

                try {
                    // Guards against delivery after onDestroy has cleared these fields.
                    if (scenes == null || observableBooleans == null || commonAdapter == null) {
                        return;
                    }

                    scenes.clear();
                    observableBooleans.clear();

                    // An empty result leaves both lists empty, but the adapter is still notified
                    // below.
                    if (loadedScenes.size() > 0) {
                        scenes.addAll(loadedScenes);
                        for (int i = 0; i < loadedScenes.size(); i++) {
                            observableBooleans.add(new ObservableBoolean(false));
                        }

                        // The preference is chosen by scene_type; other types keep the empty
                        // string, so nothing is preselected.
                        String showSceneIds="";
                        if (scene_type == 0) {
                            showSceneIds = SPUtils.getInstance().getShowSceneAtHome();
                        }else if (scene_type == 1) {
                            showSceneIds = SPUtils.getInstance().getShowSceneAtSimpleMode();
                        }

                        // Example: a stored "[7,9]" with loaded scenes of ids 9 and 8 gives flags
                        // [true,false]. Stored ids with no loaded scene are ignored, and a
                        // duplicate id just sets the same flag again.
                        if (showSceneIds.length() > 0) {
                            Type listType = new TypeToken<List<Long>>() {
                            }.getType();
                            List<Long> selectScenList = GsonUtils.fromJson(showSceneIds, listType);

                            for (int i = 0; i < loadedScenes.size(); i++) {
                                Scene scene = loadedScenes.get(i);
                                for (long scId : selectScenList) {
                                    if (scId == scene.getSceId()) {
                                        observableBooleans.set(i, new ObservableBoolean(true));
                                    }
                                }
                            }
                        }

                    }

                    // Rebinds every row, including the case where the list is now empty.
                    commonAdapter.notifyDataSetChanged();
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
