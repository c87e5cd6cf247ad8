/*
 * Shows the aliases of one scene, taken from the launching Intent under "Scene", and lets the user
 * add or delete them. Each change is sent as a JSON request through SmartHomeManager.publish. The
 * list only changes when the matching reply reaches onSmartHomeServiceDataCallback, which
 * dispatches on the api name. init sends the first query, pull-to-refresh repeats it, and the
 * rename dialog and the long-press confirm dialog send the add and delete requests. The sceAliases
 * list is shared between the adapter and the reply handler, and notifyNotAdd updates the empty
 * hint after every change to it.
 */
package com.evtenor.smt.ui.activity.scene;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.SceAlias;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@BindEventBus
public class SceneAliasActivity extends ABaseSupportActivity {

    @BindView(R.id.actionRecyclerView)
    RecyclerView actionRecyclerView;
    /**
     * Renders sceAliases directly, so any change to that list appears on screen once
     * notifyDataSetChanged is called.
     */
    private CommonAdapter<SceAlias> commonAdapter;
    private RenameDialog renameDialog;
    private ConfirmDialog confirmDialog;
    /**
     * Scene being edited; query and add replies whose sceId differs from its id are ignored.
     */
    private Scene mScene;
    /**
     * The adapter holds this exact list object, so it must be created before initRecyclerView and
     * only be mutated afterwards, never reassigned.
     */
    private List<SceAlias> sceAliases;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvNotAdd)
    TextView tvNotAdd;


    @Override
    protected int getContentView() {
        return R.layout.activity_scene_alias;
    }

    @Override
    public String setTitle() {
        return getString(R.string.scene_alia);
    }

    @Override
    public void init(Bundle saveInstanceState) {
        // Without a scene there is nothing to query, so the activity closes; the return stops the
        // later setup from dereferencing a null mScene.
        mScene = (Scene) getIntent().getSerializableExtra("Scene");
        if (mScene == null) {
            finish();
            return;
        }
        showLog("--" + mScene.getSceId());
        sceAliases = new ArrayList<>();
        sceAliases.clear();
        initRecyclerView();
        initRefreshLayout();
        initRenameDialog();
        // First load; the result arrives asynchronously as a querySceneAlias reply and fills the
        // list there.
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().querySceneAlias(String.valueOf(mScene.getSceId()))));
    }

    private void initRenameDialog() {
        String title = getString(R.string.alia_dialog_title);
        String subTitle = getString(R.string.alia_dialog_title_sub);
        renameDialog = new RenameDialog(context, title, subTitle, "", new RenameDialog.OnInputCallback() {
            @Override
            public void onInputSureCallback(String sceneName) {
                try {
                    // Blank input is rejected after trimming, so "  " gives a toast, while a name
                    // like " a " passes and is sent untrimmed.
                    if (sceneName != null && sceneName.trim().length() > 0) {
                        // The new alias is tied to the scene id and the currently selected house
                        // id; the list is updated only by the addSceneAlias reply.
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().addSceneAlias((int) mScene.getSceId(), sceneName, SPUtils.getInstance().getSelectHouseId())));
                    } else {
                        showShortToast(getString(R.string.name_not_empty));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // References are dropped and any visible dialog is dismissed, so no dialog stays open
        // after the activity is gone.
        commonAdapter = null;
        mScene = null;
        sceAliases = null;
        if (renameDialog != null) {
            if (renameDialog.isShowing()) {
                renameDialog.dismiss();
            }
            renameDialog = null;
        }

        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
            confirmDialog = null;
        }
    }

    private void initRefreshLayout() {
        // Only pull-down refresh is used; there is no paging, so load-more stays off.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-queries the aliases of the same scene; the reply replaces the list in the
                // querySceneAlias branch.
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().querySceneAlias(String.valueOf(mScene.getSceId()))));
                // The spinner stops after a fixed 1000 ms, whether or not the reply has arrived
                // yet.
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    private void initRecyclerView() {
        ListViewManager listViewManager = new ListViewManager(context, actionRecyclerView);
        listViewManager.setVerticalLayoutManager().setSeparateLine(getResources().getColor(R.color.line));
        // Each row shows only the alias text in the tvName view of item_normal_select.
        commonAdapter = new CommonAdapter<SceAlias>(context, R.layout.item_normal_select, sceAliases) {
            @Override
            protected void convert(ViewHolder holder, SceAlias sceAlia, int position) {
                TextView tvName = holder.getView(R.id.tvName);
                tvName.setText(sceAlia.getSceAlias());
            }
        };
        // A short tap does nothing; a long press opens a confirmation that deletes that row's
        // alias.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    if (confirmDialog == null || !confirmDialog.isShowing()) {
                        confirmDialog = new ConfirmDialog(context, getString(R.string.alia_dialog_delete_title), getString(R.string.alia_dialog_delete_content)
                                , new ConfirmDialog.OnClickDlgListener() {
                            @Override
                            public void onClick(BaseDialog dlg, boolean isConfirmClick) {
                                // Clearing the field after either button lets the next long press
                                // build a new dialog for its own row.
                                dlg.dismiss();
                                confirmDialog = null;
                                if (isConfirmClick) {
                                    // The position is the one captured when this dialog was built.
                                    // Because a new dialog is built whenever none is showing,
                                    // each long press builds a fresh dialog bound to its
                                    // own row.
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteSceneAlias(sceAliases.get(position).getSceAliasId(), SPUtils.getInstance().getSelectHouseId())));
                                }
                            }
                        });
                        confirmDialog.setBtnText(getString(R.string.delete), getString(R.string.cancel));
                        confirmDialog.setConfirmBtnColor(R.color.red);
                    }
                    // Shows the dialog only if it is not already visible, so a long press while
                    // one is open keeps that dialog and its row.
                    if (confirmDialog != null && !confirmDialog.isShowing()) {
                        confirmDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true consumes the long press so it is not also handled as a click.
                return true;
            }
        });
        actionRecyclerView.setAdapter(commonAdapter);
    }

    @OnClick({R.id.addAlias})
    void onClick(View v) {
        if (v.getId() == R.id.addAlias) {
            //添加
            if (renameDialog != null && !renameDialog.isShowing()) {
                renameDialog.clearContent();
                renameDialog.show();
            }
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("addSceneAlias".equals(api)) {
            // Toasts appear only for replies to this client's own requests, while the list update
            // below runs for every successful reply, so changes made elsewhere also appear. Code 1
            // means success; unmapped codes show the server's msg.
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                if (code == 1) {
                    showShortToast("添加成功");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else if (code == 7) {
                    showShortToast(getString(R.string.code_7));
                } else {
                    showShortToast(msg);
                }
            }
            // A successful add reply carries sceId and sceAliasList; when sceId matches, the
            // returned list is appended to the current list without clearing it first.
            if (code == 1) {
                try {
                    // Malformed data or missing keys throw here and are only printed, leaving the
                    // list as it was.
                    JSONObject jsonObject = new JSONObject(data);
                    int sceId = jsonObject.getInt("sceId");
                    if (sceId == mScene.getSceId()) {
                        String aliasListJson = jsonObject.getString("sceAliasList");
                        Type type = new TypeToken<List<SceAlias>>() {
                        }.getType();
                        List<SceAlias> _list = GsonUtils.fromJson(aliasListJson, type);
                        if (_list != null) {
                            sceAliases.addAll(_list);
                        }

                        commonAdapter.notifyDataSetChanged();
                        notifyNotAdd();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if ("deleteSceneAlias".equals(api)) {
            // Same toast rule as for adds, but any unmapped code shows a fixed delete-failed
            // string instead of msg.
            if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                if (code == 1) {
                    showShortToast("删除成功");
                } else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                } else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast(getString(R.string.str_del_fai));
                }
            }
            if (code == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The reply identifies the deleted alias by sceAliasId rather than by row
                    // position.
                    int id = jsonObject.getInt("sceAliasId");
                    if (sceAliases.size() > 0) {
                        // Removes the first alias with a matching id. Example: ids [3,5,7] and id
                        // 5 remove the second entry. The break is required, because continuing a
                        // for-each loop after remove would throw ConcurrentModificationException.
                        for (SceAlias alie : sceAliases) {
                            if (alie.getSceAliasId() == id) {
                                sceAliases.remove(alie);
                                break;
                            }
                        }
                    }
                    // Runs even when no id matched, which simply redraws the unchanged list.
                    commonAdapter.notifyDataSetChanged();
                    notifyNotAdd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if ("querySceneAlias".equals(api)) {
            // Query replies give no toast; on success the list for the matching scene is cleared
            // and refilled, so repeated refreshes do not add duplicates.
            if (code == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int sceId = jsonObject.getInt("sceId");
                    if (sceId == mScene.getSceId()) {
                        String aliasListJson = jsonObject.getString("sceAliasList");
                        Type type = new TypeToken<List<SceAlias>>() {
                        }.getType();
                        List<SceAlias> _list = GsonUtils.fromJson(aliasListJson, type);
                        sceAliases.clear();
                        if (_list != null) {
                            sceAliases.addAll(_list);
                        }

                        commonAdapter.notifyDataSetChanged();
                        notifyNotAdd();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the "not added" hint only when the list is empty. INVISIBLE keeps the hint's layout
     * space, and the visibility checks skip redundant updates.
     */
    private void notifyNotAdd() {
        if (sceAliases.size() > 0) {
            if (tvNotAdd.getVisibility() != View.INVISIBLE) {
                tvNotAdd.setVisibility(View.INVISIBLE);
            }
        } else {
            if (tvNotAdd.getVisibility() != View.VISIBLE) {
                tvNotAdd.setVisibility(View.VISIBLE);
            }
        }
    }
}
