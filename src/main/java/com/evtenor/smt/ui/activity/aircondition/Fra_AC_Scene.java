/*
 * Shows the air-conditioner scene commands stored for one device in the selected house, and lets
 * the user add, edit or delete them. On lazy init it reads the Device argument and publishes two
 * requests. It then loads speaker thesaurus entries from the local database, then the device's
 * commands, and copies a matching thesaurus word onto each command for display. A "queryACScene"
 * message key reloads the commands. clickPosition links the list tap to the edit/delete popup, and
 * onDestroy nulls the lists so late database callbacks return early.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.ACVoiceCommandDao;
import com.evtenor.smt.db.SpeakerThesaurusDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.ACVoiceCommand;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.SpeakerThesaurus;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DesignViewUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 空调的场景
 */
@BindEventBus
public class Fra_AC_Scene extends ABaseTaskSupportFragment{

    /**
     * Shown until the first non-empty load of commands hides it.
     */
    @BindView(R.id.tvNoScene)
    TextView tvNoScene;

    @BindView(R.id.sceneRecyclerView)
    EasyRecyclerView sceneRecyclerView;

    /**
     * Backs the adapter; it is refilled in place with clear/addAll and never replaced, so
     * notifyDataSetChanged shows the new rows.
     */
    private List<ACVoiceCommand> acVoiceCommands;
    /**
     * Thesaurus entries whose cmdId is matched against each command's acSceId to supply the
     * displayed word.
     */
    private  List<SpeakerThesaurus> acSpeakerThesaurus;
    /**
     * Row index of the last tapped item, read later by the popup's edit and delete buttons.
     */
    private int clickPosition;
    /**
     * Built once by initPopwin and shared by every row; showEditMenu reuses it.
     */
    private PopupWindow popupAction;
    private CommonAdapter<ACVoiceCommand> commonAdapter;


    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_ac_scene;
    }


    /**
     * Opens the create screen with only the device, so it starts a new command; editing also
     * passes the command.
     */
    @OnClick(R.id.addOrderCmd)
    void onClick(View view) {
        if (view.getId() == R.id.addOrderCmd) {
            Intent intent = new Intent(context, AirConditionCreateOrderActivity.class);
            intent.putExtra("Device",mDevice);
            launcher(intent);
        }
    }




    /**
     * Left empty; setup happens in onLazyInitView, once arguments are available.
     */
    @Override
    protected void init() {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // With no arguments or no Device this fragment and its parent are both popped, and the
        // method returns before the lists and views are set up. The parent must be an
        // AirConditionFragment or the cast fails.
        if(getArguments() == null){
            pop();
            ((AirConditionFragment) getParentFragment()).pop();
            return;
        }
        mDevice = (Device) getArguments().getSerializable("Device");
        if(mDevice == null){
            pop();
            ((AirConditionFragment) getParentFragment()).pop();
            return;
        }
        // Created before initRecyclerView because the adapter is handed this same list object.
        acVoiceCommands = new ArrayList<>();
        acSpeakerThesaurus = new ArrayList<>();
        showLog("--init--type:"+mDevice.getDevType());
        initRecyclerView();
        tvNoScene.setVisibility(View.VISIBLE);//默认为没有场景
        initPopwin();
        // Both requests go out before the local loads. The local reads show stored data at once,
        // and the "queryACScene" key later triggers a reload.
        String sendContext_2 = GsonUtils.toJson(new Request().getVCList(2, BaseApplication.ktblCommandVersion));
        SmartHomeManager.getInstance().publish(sendContext_2);
        String sendContext_1 = GsonUtils.toJson(request.queryACScene(SPUtils.getInstance().getSelectHouseId(),0));
        SmartHomeManager.getInstance().publish(sendContext_1);
        // Loads thesaurus entries first; their callback then loads the commands, so names can be
        // matched on the first fill.
        getSpeakerThesaurusFromLocal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        commonAdapter = null;
        acVoiceCommands = null;
        acSpeakerThesaurus = null;
        // Dismissing here also runs the onDismiss listener, which puts the background alpha back
        // to 1.
        if(popupAction != null && popupAction.isShowing()) popupAction.dismiss();
        popupAction = null;
    }

    private void initRecyclerView() {
        ListViewManager manager = new ListViewManager(context, sceneRecyclerView.getRecyclerView());
        manager.setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));
        // Each row shows cmdWord, which getACVoiceCommandsFromLocal may have replaced with a
        // thesaurus word.
        commonAdapter = new CommonAdapter<ACVoiceCommand>(context, R.layout.item_normal_select, acVoiceCommands) {
            @Override
            protected void convert(ViewHolder holder, ACVoiceCommand acVoiceCommand, int position) {
                TextView tvName = holder.getView(R.id.tvName);
                tvName.setText(acVoiceCommand.getCmdWord());
                TextView view = holder.getView(R.id.tvOtherName);
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the index is stored; the popup buttons check it against the list size
                // again, because the list may be refilled before a button is pressed.
                clickPosition = position;
                showEditMenu(view);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long presses, so they do nothing.
                return true;
            }
        });
        sceneRecyclerView.setAdapter(commonAdapter);
    }

    public void showEditMenu(View view) {
        // A second tap while the popup shows just closes it.
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            int[] positions = new int[2];
            view.getLocationOnScreen(positions);
            // Places the popup's right edge 6 px inside the row's right edge, just below the row.
            // For a row at x=0, 1080 px wide, and a popup of 390 px, x = 0 + 1080 - 390 - 6 = 684
            // and y = row top + row height. popupAction.getWidth() is the width given to the
            // constructor.
            popupAction.showAtLocation(view, Gravity.NO_GRAVITY, positions[0] + view.getWidth() - popupAction.getWidth() - 6, positions[1] + view.getHeight());
            // Dims the window behind the popup; onDismiss undoes this.
            DesignViewUtils.backgroundAlpha(context, 0.7f);
        }
    }

    private void initPopwin() {
        if (popupAction == null) {
            View popupwinView = getLayoutInflater().inflate(R.layout.popupwin_edit_delete, null);
            popupwinView.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    final int mWidth = v.getWidth();
                    final int mHeight = v.getHeight();
                    final int x = (int) event.getX();
                    final int y = (int) event.getY();
                    // A down event outside the content's bounds (x or y below 0 or past the width
                    // or height) closes the popup. ACTION_OUTSIDE covers touches outside the
                    // window, which arrive because outside touches are enabled.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (x < 0 || x >= mWidth || y < 0 || y >= mHeight) {
                            popupAction.dismiss();
                            return true;
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAction.dismiss();
                        return true;
                    }
                    return v.onTouchEvent(event);
                }
            });
            popupwinView.setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Back closes the popup if it is showing and is consumed either way; other
                    // keys pass on.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupAction.isShowing()) popupAction.dismiss();
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            TextView mEditBtn = popupwinView.findViewById(R.id.tvEdit);
            TextView mDeleteBtn = popupwinView.findViewById(R.id.tvDelete);
            mEditBtn.setText("编辑");
            mDeleteBtn.setText("删除");
            popupwinView.findViewById(R.id.doEdit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is closed before the bounds check, so it closes even when the
                    // stored index is stale.
                    if (popupAction != null && popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                    if(clickPosition >= 0 && acVoiceCommands.size() > clickPosition) {
                        Intent intent = new Intent(context, AirConditionCreateOrderActivity.class);
                        intent.putExtra("Device",mDevice);
                        intent.putExtra("ACVoiceCommand", acVoiceCommands.get(clickPosition));
                        launcher(intent);
                    }
                }
            });
            //删除
            popupwinView.findViewById(R.id.doDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupAction != null && popupAction.isShowing()) {
                        popupAction.dismiss();
                    }
                    // Same bounds check as edit. The command is taken now, so the confirm callback
                    // deletes the one the menu was opened for.
                    if(clickPosition >= 0 && acVoiceCommands.size() > clickPosition) {
                        final ACVoiceCommand selectedCommand = acVoiceCommands.get(clickPosition);
                        ConfirmDialog confirmDialog = new ConfirmDialog(context,"删除场景指令","确定要删除这个场景指令吗？",new ConfirmDialog.OnClickDlgListener() {
                            @Override
                            public void onClick(BaseDialog dlg, boolean confitrm) {
                                if(confitrm){
                                    // The id is narrowed to int before it goes into the delete
                                    // request.
                                    deleteACScene((int) selectedCommand.getAcId());
                                }
                                dlg.dismiss();
                            }
                        });
                        confirmDialog.setConfirmBtnColor(R.color.red);
                        confirmDialog.show();
                    }
                }
            });
            // 130 dp wide with content height and not focusable, so the list behind it still takes
            // touches.
            popupAction = new PopupWindow(popupwinView, DensityUtil.dp2px(context,130), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupAction.setOutsideTouchable(true);
            popupAction.setFocusable(false);
            popupAction.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    DesignViewUtils.backgroundAlpha(context, 1f);
                }
            });
        }
    }

    /**
     * Only publishes the request; the outcome arrives in onSmartHomeServiceDataCallback.
     */
    private void deleteACScene(int acId){
        String sendContext = GsonUtils.toJson(request.deleteACScene(acId));
        SmartHomeManager.getInstance().publish(sendContext);
    }


    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, final int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if("deleteACScene".equals(api)) {
            showLog("---deleteACScene---json:" + json);
            // Toasts only for replies whose clientId equals the logged-in user's id as text, so
            // deletes made by other clients stay silent.
            if(clientId != null && clientId.equals("" + BaseApplication.getLoginInfo().getId())) {
                // Code 1 means success. Codes 10, 12 and 20 map to the missing-parameter, no-user
                // and no-permission messages, and any other code gets the generic delete-failed
                // text.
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
        }
    }

    private void getSpeakerThesaurusFromLocal(){
        showLog("refreshSpeakerThesaurus");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<SpeakerThesaurus>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<SpeakerThesaurus>> emitter) {
                // Runs on the io side of io2Main and filters on two fixed type values; the list is
                // emitted once, with no onComplete.
                List<SpeakerThesaurus> speakerThesauruses = (List<SpeakerThesaurus>)DBManagerFactory.getInstance().getSpeakerThesaurusManager().queryBuilder()
                        .where(SpeakerThesaurusDao.Properties.SpeakerType.eq(2),
                                SpeakerThesaurusDao.Properties.OrderListType.eq(10)).build().list();
                emitter.onNext(speakerThesauruses);
            }
        }).subscribe(new SubscribeListener<List<SpeakerThesaurus>>(null, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<SpeakerThesaurus> data) {
                try {
                    // After onDestroy the list is null, so a result that arrives late is dropped.
                    if(acSpeakerThesaurus == null) return;
                    acSpeakerThesaurus.clear();
                    acSpeakerThesaurus.addAll(data);
                    // Chained here so commands are matched against the thesaurus just loaded.
                    getACVoiceCommandsFromLocal();
                }catch (Exception e){e.printStackTrace();}
            }
        });
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        // Reloads only from the local database; the list is not edited in memory.
        if("queryACScene".equals(key)){
            getACVoiceCommandsFromLocal();
        }
    }

    private void getACVoiceCommandsFromLocal() {
        showLog("------refreshACVoiceCommands---");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<ACVoiceCommand>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<ACVoiceCommand>> emitter) {
                // Reads mDevice and the selected house id off the main thread; only rows for both
                // this device and that house are returned.
                List<ACVoiceCommand> ACVoiceCommands = (List<ACVoiceCommand>)DBManagerFactory.getInstance().getAirConditionSceneManager().queryBuilder()
                        .where(ACVoiceCommandDao.Properties.DevId.eq(mDevice.getDevId()),
                                ACVoiceCommandDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(ACVoiceCommands);
            }
        }).subscribe(new SubscribeListener<List<ACVoiceCommand>>(null, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<ACVoiceCommand> data) {
                try {
                    // Skips the result once onDestroy has nulled the list or adapter.
                    if(acVoiceCommands == null || commonAdapter == null) return;
                    showLog("refreshACVoiceCommands size:"+data.size());
                    acVoiceCommands.clear();
                    acVoiceCommands.addAll(data);
                    if(data.size() > 0) {
                        for(ACVoiceCommand acVoiceCommand: acVoiceCommands){
                            // Commands with no acSceId keep their stored cmdWord.
                            if(acVoiceCommand == null || acVoiceCommand.getAcSceId() == null)continue;
                            for(SpeakerThesaurus speakerThesaurus: acSpeakerThesaurus){
                                // The first thesaurus entry whose cmdId equals acSceId wins, and
                                // break stops the search. For example, acSceId 5 against entries
                                // with cmdId 3 and 5 takes the word of entry 5. If nothing
                                // matches, the command keeps its own word.
                                if(acVoiceCommand.getAcSceId() != null && acVoiceCommand.getAcSceId().equals(speakerThesaurus.getCmdId())){
                                    showLog("---"+speakerThesaurus.getCmdWord());
                                    acVoiceCommand.setCmdWord(speakerThesaurus.getCmdWord());
                                    break;
                                }
                            }
                        }
                    }
                    // Hides the empty-state text only when at least one command was loaded; an
                    // empty result leaves its visibility as it was.
                    if(acVoiceCommands != null && acVoiceCommands.size() > 0) tvNoScene.setVisibility(View.GONE);
                    commonAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
