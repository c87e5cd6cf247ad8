/*
 * Shows the selected house's device bindings in two lists: entries of bind type "2" fill the link
 * list, entries of type "3" fill the related list, and any other type is dropped. Each time the
 * fragment becomes visible, both lists are rebuilt from the local database rows for that house. A
 * pull-to-refresh instead publishes a queryDevBind request, and the service callbacks for add,
 * update, delete, unbind and query then edit the two lists in place. Long-pressing a row asks for
 * confirmation and publishes a delete request, remembering the id so the reply can show a success
 * toast.
 */
package com.evtenor.smt.ui.fragment.smart;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.Common;
import com.evtenor.smt.db.MultiDeviceBindDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.DeviceBind;
import com.evtenor.smt.model.MultiDeviceBind;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.multilink.MultiLinkCreateEditActivity;
import com.evtenor.smt.ui.activity.multilink.RelatedDeviceActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * init builds the lists and adapters once, onSupportVisible reloads them from the database, and
 * onDestroy drops them; the database callback checks for those nulls before touching anything.
 */
@BindEventBus
public class Fra_Main_Smart_MultipleLink extends ASupportFragment{

    /**
     * Section header for the link list; its text is switched by showMyLinkTip between a plain
     * title and an add hint.
     */
    @BindView(R.id.tvMyLink)
    TextView tvMyLink;
    /**
     * Section header for the related list, switched the same way by showMyRelatedTip.
     */
    @BindView(R.id.tvMyRelated)
    TextView tvMyRelated;

    @BindView(R.id.myRelatedRecyclerView)
    RecyclerView myRelatedRecyclerView;
    /**
     * Shows multiDeviceBinds through commonAdapter, while myRelatedRecyclerView shows
     * relatedDeviceBinds through relatedAdapter.
     */
    @BindView(R.id.myLinkRecyclerView)
    RecyclerView myLinkRecyclerView;

    /**
     * Only pull-down refresh is enabled on this layout; load-more is switched off in initData.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Both adapters use the same row layout, item_smart_multi, and wrap the list fields below by
     * reference.
     */
    private CommonAdapter<MultiDeviceBind> relatedAdapter;
    private CommonAdapter<MultiDeviceBind> commonAdapter;

    /**
     * These lists are the adapters' backing storage. They are assigned only in initData and nulled
     * in onDestroy, so all updates mutate them in place and then call notifyDataSetChanged;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<MultiDeviceBind> relatedDeviceBinds;
    List<MultiDeviceBind> multiDeviceBinds;

    /**
     * Set during a deleteDevBind reply when the deleted id was found in the link list, so the
     * related list is not searched as well.
     */
    private boolean isMultiDeviceBind;
    /**
     * Id of a delete started from the link list, with 0 meaning none pending. It only decides
     * whether the reply shows a success toast.
     */
    private int deleteMultiDeviceBindId;
    /**
     * Same as above for deletes started from the related list.
     */
    private int deleteRelatedDeviceBindId;

    @Override
    protected int getContentView() {
        return R.layout.fragment_smart_link;
    }

    @Override
    public String setTitle() {
        // No title for this fragment.
        return null;
    }

    @Override
    protected void init() {
        // Order matters: initData creates the two lists before initMultipleLink and initRelated
        // hand them to their adapters.
        initData();
        initMultipleLink();
        initRelated();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these lets getMultiDeviceBindListFromLocal's onNext, whose query runs on an IO
        // thread and may finish after destruction, detect the teardown and return.
        this.commonAdapter=null;
        this.relatedDeviceBinds=null;
        this.relatedAdapter=null;
        this.multiDeviceBinds=null;
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Every time the fragment becomes visible, both lists are rebuilt from the database,
        // replacing any in-memory edits made by service callbacks.
        getMultiDeviceBindListFromLocal();
    }

    private void initData(){
        isMultiDeviceBind=false;
        deleteMultiDeviceBindId=0;
        deleteRelatedDeviceBindId=0;
        multiDeviceBinds = new ArrayList<>();
        relatedDeviceBinds = new ArrayList<>();
        // Load-more is off because the whole set arrives in one query reply; there is no paging.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(true);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableNestedScroll(true);
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Publishes a queryDevBind request for the selected house; the reply arrives
                // asynchronously in onSmartHomeServiceDataCallback under the "queryDevBind"
                // branch.
                SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryDevBind(SPUtils.getInstance().getSelectHouseId(), 0)));
                // The spinner closes after the fixed Common.REFRESH_LOAD_TIME delay rather than on
                // the reply, so it stops even if no reply comes.
                smartRefreshLayout.finishRefresh(Common.REFRESH_LOAD_TIME);
            }
        });
    }
    //我的关联
    private void initRelated() {
        new ListViewManager(context, myRelatedRecyclerView).setVerticalLayoutManager();
        relatedAdapter = new CommonAdapter<MultiDeviceBind>(context,
                R.layout.item_smart_multi, relatedDeviceBinds) {
            @Override
            protected void convert(ViewHolder holder, MultiDeviceBind multiDeviceBind, int position) {
                {
                    try {
                        ImageView imageView=holder.getView(R.id.ivIcon);
                        // Related rows all get the same icon here; link rows keep whatever icon
                        // the layout provides.
                        imageView.setImageResource(R.mipmap.related_icon);

                        holder.setText(R.id.tvName, multiDeviceBind.getDevBindName());
                        if (multiDeviceBind.getDevBindType().equals("3")) {
                            List<DeviceBind> deviceBinds = multiDeviceBind.getDevBindList();
                            showLog("convert---TriggerDevId--->"+multiDeviceBind.getTriggerDevId());
                            //触发设备
                            if(multiDeviceBind.getTriggerDevId().length()>0){
                                String triggerDevIds=multiDeviceBind.getTriggerDevId();
                                String[] triggerDevId = triggerDevIds.split(",");
                                showLog("convert---triggerDevId--"+triggerDevId.length);
                                if (deviceBinds != null&&triggerDevId!=null) {
                                    holder.setText(R.id.tvDeviceNum, (deviceBinds.size()+triggerDevId.length)+"个设备");
                                }
                            }else {
                                holder.setText(R.id.tvDeviceNum, deviceBinds.size()+"个设备");
                            }
                        }

                    } catch (Exception e) {
                        showLog("initRelated---" + e.getMessage());
                    }
                }
            }
        };
        relatedAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    Intent intent = null;
                    // Only type "3" rows get a target activity; for any other type the click ends
                    // in the catch block without launching anything.
                    if (relatedDeviceBinds.get(position).getDevBindType().equals("3")) {
                        intent = new Intent(context, RelatedDeviceActivity.class);
                    }
                    showLog("device:" + relatedDeviceBinds.get(position).toString());
                    // The whole row object goes to RelatedDeviceActivity under the extra key
                    // "MultiDeviceBind".
                    intent.putExtra("MultiDeviceBind", relatedDeviceBinds.get(position));
                    launcher(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    // The row object is captured now, not the position, so the dialog deletes the
                    // binding that was pressed even if the list changes before the user confirms.
                    MultiDeviceBind multiDeviceBind = relatedDeviceBinds.get(position);
                    ConfirmDialog confirmDialog = new ConfirmDialog(
                            context,
                            "删除设备关联",
                            "确定要删除此关联吗？",
                            new ConfirmDialog.OnClickDlgListener() {
                                @Override
                                public void onClick(BaseDialog dlg, boolean isOk) {
                                    dlg.dismiss();
                                    if (isOk) {
                                        // Users of type 2 or 4 get a no-permission toast, and the
                                        // request is never published; this check only runs after
                                        // the user confirms.
                                        if (BaseApplication.userType == 2 || BaseApplication.userType == 4) {
                                            showShortToast(getString(R.string.code_user_no_permission));
                                            return;
                                        }
                                        // Remembering the id lets the deleteDevBind reply show the
                                        // success toast. The row is not removed here; removal
                                        // waits for the server's reply.
                                        deleteRelatedDeviceBindId = (int) multiDeviceBind.getDevBindId();
                                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteDevBind((int) multiDeviceBind.getDevBindId())));
                                    }
                                }
                            }
                    );
                    confirmDialog.setBtnText("删除", "取消");
                    confirmDialog.setConfirmBtnColor(R.color.red);
                    confirmDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true consumes the long press, so no click event follows it.
                return true;
            }
        });

        myRelatedRecyclerView.setAdapter(relatedAdapter);
    }

    //我的多联
    private void initMultipleLink() {
        new ListViewManager(context, myLinkRecyclerView).setVerticalLayoutManager();
        commonAdapter = new CommonAdapter<MultiDeviceBind>(context,
                R.layout.item_smart_multi, multiDeviceBinds) {
            @Override
            protected void convert(ViewHolder holder, MultiDeviceBind multiDeviceBind, int position) {
                {
                    try {
                        holder.setText(R.id.tvName, multiDeviceBind.getDevBindName());
                        // Link rows show only the bound device count; unlike related rows, trigger
                        // ids are not added.
                        if (multiDeviceBind.getDevBindType().equals("2")) {
                            List<DeviceBind> deviceBinds = multiDeviceBind.getDevBindList();
                            if (deviceBinds != null) {
                                holder.setText(R.id.tvDeviceNum, deviceBinds.size()+"个设备");
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    // Only type "2" rows open the create/edit screen, with the row passed under
                    // the extra key "MultiDeviceBind".
                    if (multiDeviceBinds.get(position).getDevBindType().equals("2")) {
                        Intent intent = new Intent(context, MultiLinkCreateEditActivity.class);
                        showLog("device:" + multiDeviceBinds.get(position).toString());
                        intent.putExtra("MultiDeviceBind", multiDeviceBinds.get(position));
                        launcher(intent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    // Captured as an object for the same reason as in the related list's
                    // long-press handler.
                    MultiDeviceBind multiDeviceBind = multiDeviceBinds.get(position);
                    ConfirmDialog confirmDialog = new ConfirmDialog(
                            context,
                            "删除设备多联",
                            "确定要删除此多联吗？",
                            new ConfirmDialog.OnClickDlgListener() {
                                @Override
                                public void onClick(BaseDialog dlg, boolean isOk) {
                                    dlg.dismiss();
                                    if (isOk) {
                                        if (BaseApplication.userType == 2 || BaseApplication.userType == 4) {
                                            showShortToast(getString(R.string.code_user_no_permission));
                                            return;
                                        }
                                        // Marks this delete as started from the link list so the
                                        // reply shows the success toast.
                                        deleteMultiDeviceBindId = (int) multiDeviceBind.getDevBindId();
                                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteDevBind((int) multiDeviceBind.getDevBindId())));
                                    }
                                }
                            }
                    );
                    confirmDialog.setBtnText("删除", "取消");
                    confirmDialog.setConfirmBtnColor(R.color.red);
                    confirmDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        myLinkRecyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        // Each api branch below first returns if the fragment is hidden, so replies received while
        // hidden change nothing here; the next onSupportVisible reloads from the database instead.
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("deleteDevBind".equals(api)) {
            try {
                if (!isSupportVisible()) {
                    return;
                }
                // On code 1, data holds the deleted binding, and it is matched against both lists
                // by devBindId.
                if (code == 1) {
                    MultiDeviceBind multiDeviceBind = GsonUtils.fromJson(data, MultiDeviceBind.class);
                    isMultiDeviceBind=false;
                    if (multiDeviceBind != null) {
                        if (multiDeviceBinds.size() > 0) {
                            // The toast appears only when the id matches a delete started in this
                            // fragment; deletes arriving from elsewhere remove the row silently.
                            if(multiDeviceBind.getDevBindId()==deleteMultiDeviceBindId){
                                showShortToast("刪除成功");
                            }
                            // Removing inside a for-each loop is only valid because break follows
                            // at once; continuing the iteration after remove would throw
                            // ConcurrentModificationException.
                            for (MultiDeviceBind multi : multiDeviceBinds) {
                                if (multi.getDevBindId() == multiDeviceBind.getDevBindId()) {
                                    multiDeviceBinds.remove(multi);
                                    isMultiDeviceBind=true;
                                    commonAdapter.notifyDataSetChanged();
                                    showMyLinkTip();
                                    break;
                                }
                            }
                        }
                        // Once the id is found in the link list, the related list is not searched.
                        // This early return also skips the pending-id reset at the end of the
                        // branch.
                        if(isMultiDeviceBind){
                            return;
                        }
                        // The related list is searched the same way, with its own pending id
                        // deciding the toast.
                        if (relatedDeviceBinds.size() > 0) {
                            if(multiDeviceBind.getDevBindId()==deleteRelatedDeviceBindId){
                                showShortToast("刪除成功");
                            }
                            for (MultiDeviceBind related : relatedDeviceBinds) {
                                if (related.getDevBindId() == multiDeviceBind.getDevBindId()) {
                                    relatedDeviceBinds.remove(related);
                                    relatedAdapter.notifyDataSetChanged();
                                    showMyRelatedTip();
                                    break;
                                }
                            }
                        }

                    }
                } else if (code == 10) {
                    // Error codes map to string resources: 10 to str_param_null, 12 to
                    // str_user_notexist, 20 to str_user_noperm; any other non-1 code shows a
                    // generic failure message.
                    showShortToast(getString(R.string.str_param_null));
                } else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                }else if(code == 20){
                    showShortToast(getString(R.string.str_user_noperm));
                }else {
                    showShortToast("刪除失败");
                }
                // Clears both pending ids after the reply is handled, so a later delete with the
                // same id coming from elsewhere shows no toast.
                deleteMultiDeviceBindId=0;
                deleteRelatedDeviceBindId=0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("addDevBind".equals(api)) {
            try {
                if (!isSupportVisible()) {
                    return;
                }
                if (code == 1) {
                    // A successful add appends the new binding to the end of the list matching its
                    // type; other types are ignored.
                    MultiDeviceBind multiDeviceBind = GsonUtils.fromJson(data, MultiDeviceBind.class);

                    if (multiDeviceBind != null) {
                        if (multiDeviceBind.getDevBindType().equals("2")) {
                            multiDeviceBinds.add(multiDeviceBind);
                            commonAdapter.notifyDataSetChanged();
                            showMyLinkTip();
                        } else if (multiDeviceBind.getDevBindType().equals("3")) {
                            relatedDeviceBinds.add(multiDeviceBind);
                            relatedAdapter.notifyDataSetChanged();
                            showMyRelatedTip();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("updateDevBind".equals(api)) {
            try {
                if (!isSupportVisible()) {
                    return;
                }
                if (code == 1) {
                    // A successful update swaps in the new object for the entry with the same
                    // devBindId. Headers are not refreshed, because the list sizes do not change.
                    MultiDeviceBind multiDeviceBind = GsonUtils.fromJson(data, MultiDeviceBind.class);
                    if (multiDeviceBind != null) {
                        if (multiDeviceBind.getDevBindType().equals("2")) {
                            if (multiDeviceBinds.size() > 0) {
                                for (int i = 0; i < multiDeviceBinds.size(); i++) {
                                    if (multiDeviceBinds.get(i).getDevBindId() == multiDeviceBind.getDevBindId()) {
                                        // Collections.replaceAll replaces every element that
                                        // equals() the found entry, then the loop stops at the
                                        // first id match.
                                        Collections.replaceAll(multiDeviceBinds, multiDeviceBinds.get(i), multiDeviceBind);
                                        commonAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        } else if (multiDeviceBind.getDevBindType().equals("3")) {
                            if (relatedDeviceBinds.size() > 0) {
                                for (int i = 0; i < relatedDeviceBinds.size(); i++) {
                                    if (relatedDeviceBinds.get(i).getDevBindId() == multiDeviceBind.getDevBindId()) {
                                        Collections.replaceAll(relatedDeviceBinds, relatedDeviceBinds.get(i), multiDeviceBind);
                                        relatedAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("unboundDevice".equals(api)) {
            try {
                if (!isSupportVisible()) {
                    return;
                }
                if (code == 1) {
                    // Any successful unbind, whichever device it concerns, triggers a full reload
                    // from the local database rather than an in-memory edit.
                    Device device = GsonUtils.fromJson(data, Device.class);
                    if (device != null) {
                        getMultiDeviceBindListFromLocal();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("queryDevBind".equals(api)) {
            try {
                if (!isSupportVisible()) {
                    return;
                }
                if (code == 1) {
                    // A TypeToken is needed because erasure drops the element type from
                    // List.class, and Gson would otherwise not build MultiDeviceBind objects.
                    Type type = new TypeToken<List<MultiDeviceBind>>() {}.getType();
                    List<MultiDeviceBind> multiDeviceBindArrayList = GsonUtils.fromJson(data, type);
                    // An empty reply leaves both lists as they were, so this path cannot empty
                    // them.
                    if (multiDeviceBindArrayList.size() > 0) {
                        multiDeviceBinds.clear();
                        relatedDeviceBinds.clear();
                        for (MultiDeviceBind multiDeviceBind : multiDeviceBindArrayList) {
                            if (multiDeviceBind.getDevBindType().equals("2")) {
                                multiDeviceBinds.add(multiDeviceBind);
                            } else if (multiDeviceBind.getDevBindType().equals("3")) {
                                relatedDeviceBinds.add(multiDeviceBind);
                            }
                        }
                        // Unlike the database path, this branch refreshes the adapters but not the
                        // section headers.
                        commonAdapter.notifyDataSetChanged();
                        relatedAdapter.notifyDataSetChanged();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the bindings for the selected house on an IO thread via SchedulersHelper.io2Main, then
     * splits them into the two lists on the main thread.
     */
    private void getMultiDeviceBindListFromLocal() {
        showLog("----refreshMultiDeviceBindList-----");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<MultiDeviceBind>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<MultiDeviceBind>> emitter) {
                // Filters by the house id currently selected in SPUtils, the same id used by the
                // pull-to-refresh request.
                List<MultiDeviceBind> multiDeviceTable = DBManagerFactory.getInstance().getMultiDeviceBindManager().queryBuilder().where(MultiDeviceBindDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(multiDeviceTable);
            }
        }).subscribe(new SubscribeListener<List<MultiDeviceBind>>(getActivity(), LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<MultiDeviceBind> multiDeviceBindArrayList) {
                try {
                    // Returns when onDestroy has already nulled the lists or adapters, because the
                    // query may finish after teardown.
                    if (multiDeviceBinds == null || relatedDeviceBinds == null || commonAdapter == null || relatedAdapter == null) {
                        return;
                    }
                    // Clearing happens before the size check, so an empty query result leaves both
                    // lists empty and both headers showing the add hint.
                    multiDeviceBinds.clear();
                    relatedDeviceBinds.clear();
                    if (multiDeviceBindArrayList.size() > 0) {
                        for (MultiDeviceBind multiDeviceBind : multiDeviceBindArrayList) {
                            // Same type split as the network query: "3" goes to the related list,
                            // "2" to the link list, and anything else is dropped.
                            if (multiDeviceBind.getDevBindType().equals("3")) {
                                relatedDeviceBinds.add(multiDeviceBind);
                            } else if (multiDeviceBind.getDevBindType().equals("2")) {
                                multiDeviceBinds.add(multiDeviceBind);
                            }
                        }
                    }

                    commonAdapter.notifyDataSetChanged();
                    showMyLinkTip();

                    relatedAdapter.notifyDataSetChanged();
                    showMyRelatedTip();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The header shows the plain title when the list has rows and an add hint when it is empty;
     * the null check skips views that are not bound.
     */
    private void showMyLinkTip() {
        if (tvMyLink != null) {
            if (multiDeviceBinds.size()>0) {
                tvMyLink.setText("我的多联");
            } else {
                tvMyLink.setText("我的多联(请点击右上角添加)");
            }
        }
    }

    /**
     * Same rule as showMyLinkTip, applied to relatedDeviceBinds and tvMyRelated.
     */
    private void showMyRelatedTip() {
        if (tvMyRelated != null) {
            if (relatedDeviceBinds.size()>0) {
                tvMyRelated.setText("我的关联");
            } else {
                tvMyRelated.setText("我的关联(请点击右上角添加)");
            }
        }
    }
}
