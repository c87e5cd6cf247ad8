/*
 * Shows a list of command words loaded from the local database and broadcasts the one the user
 * picks. init reads the list type and device type from the Intent and sets up the adapter over
 * orderList. It then starts one of two background queries: device types 608 and 609 read
 * CommandList rows, and any other type reads SpeakerThesaurus rows. The result is copied on the
 * main thread into the matching backing list and into orderList, which holds each row's cmdWord at
 * the same index, so a click position indexes both lists. A click broadcasts the row at that
 * position, then either closes this screen or calls removeLastActivity, depending on doType.
 */
package com.evtenor.smt.ui.activity.speaker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.CommandListDao;
import com.evtenor.smt.db.SpeakerThesaurusDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.SpeakerThesaurus;
import com.evtenor.smt.model.speak.CommandList;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class SpeakerOrderThesaurusActivity extends ABaseSupportActivity {

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private CommonAdapter<String> commonAdapter;
    /**
     * Rows for device types other than 608 and 609; index i here matches index i in orderList.
     */
    private List<SpeakerThesaurus> speakerThesaurusList;
    /**
     * Rows for device types 608 and 609; index i here matches index i in orderList.
     */
    private List<CommandList> commandLists;
    /**
     * The adapter keeps this same list object, so the loaders clear and refill it in place and
     * never assign a new list.
     */
    private List<String> orderList;
    //口令列表类型
    private int orderListType = 1;
    //设备类型
    private int devType;
    /**
     * Assigned only in setTitle, from the "DoType" extra, so it stays 0 until setTitle runs; 1
     * makes an item click finish this activity.
     */
    private int doType = 0;

    @Override
    public void init(Bundle saveInstanceState) {
        showLog("--init-");
        speakerThesaurusList = new ArrayList<>();
        orderList = new ArrayList<>();
        commandLists = new ArrayList<>();
        orderList.clear();
        // Falls back to 1 when the extra is absent; the value filters both queries.
        orderListType = getIntent().getIntExtra("OrderListType", 1);
        devType = getIntent().getIntExtra("DevType", 0);
        showLog("init devType:" + devType + ", OrderListType:" + orderListType);
        speakerThesaurusList.clear();
        initRecyclerView();
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        // The device type picks both the table that is queried and the broadcast action sent on
        // click.
        if (devType == 608 || devType == 609) {
            getSpeakStudyThesaurusFromLocal();
        } else {
            refreshSpeakerThesaurus();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loaders' onNext checks these fields for null and returns, so a query that finishes
        // after destruction changes nothing.
        commonAdapter = null;
        speakerThesaurusList = null;
        commandLists = null;
        orderList = null;
    }

    /**
     * 初始化控件
     */
    private void initRecyclerView() {
        new ListViewManager(context, recyclerView.getRecyclerView()).setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));

        // Each item shows only the string at its position, taken from orderList.
        commonAdapter = new CommonAdapter<String>(context, R.layout.item_normal_select, orderList) {
            @Override
            protected void convert(ViewHolder holder, String order, int position) {
                TextView tvName = holder.getView(R.id.tvName);
                tvName.setText(order);
            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                if (devType == 608 || devType == 609) {
                    // The list stays empty until the query delivers, so a click before that sends
                    // nothing but still runs the closing step below.
                    if (commandLists.size() > position) {
                        Intent intent = new Intent("com.action.add_study_voice_cmd");
                        CommandList speakerStudyThesaurus = commandLists.get(position);
                        intent.putExtra("speakerStudyThesaurus", speakerStudyThesaurus);
                        sendBroadcast(intent);
                    }
                } else {
                    try {
                        if (speakerThesaurusList.size() > position) {
                            Intent intent = new Intent("com.action.add_voice_cmd");
                            SpeakerThesaurus speakerThesaurus = speakerThesaurusList.get(position);
                            intent.putExtra("SpeakerThesaurus", speakerThesaurus);
                            sendBroadcast(intent);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // This step runs whether or not a broadcast was sent.
                if (doType == 1) {
                    finishSelf();
                } else {
                    ((BaseApplication) getApplication()).removeLastActivity(2);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning true consumes a long press without doing anything.
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_normal_manager;
    }

    /**
     * 从本地数据库加载口令词库
     */
    private void refreshSpeakerThesaurus() {
        showLog("--refreshSpeakerThesaurus--");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<SpeakerThesaurus>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<SpeakerThesaurus>> emitter) throws Exception {
                // Maps device type to the stored speaker type: 602 gives 2, 604 or 605 gives 4,
                // and any other value gives 1.
                int voiceOrAcType = 1;
                if (devType == 602) {
                    voiceOrAcType = 2;
                } else if (devType == 605 || devType == 604) {
                    voiceOrAcType = 4;
                }

                // Both conditions must match, so a row needs this speaker type and the current
                // orderListType.
                List<SpeakerThesaurus> speakerThesauruses = DBManagerFactory.getInstance().getSpeakerThesaurusManager().queryBuilder().where(
                        SpeakerThesaurusDao.Properties.SpeakerType.eq(voiceOrAcType),
                        SpeakerThesaurusDao.Properties.OrderListType.eq(orderListType)
                ).build().list();

                showLog("refreshSpeakerThesaurus voiceOrAcType:" + voiceOrAcType + ", OrderListType:" + orderListType);

                // Emits one list; an empty result still reaches onNext and clears the screen.
                emitter.onNext(speakerThesauruses);
            }
        }).subscribe(new SubscribeListener<List<SpeakerThesaurus>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<SpeakerThesaurus> speakerThesaurusList) {
                try {
                    // Returns early once onDestroy has nulled the fields, which keeps a late
                    // result from touching a destroyed screen.
                    if (SpeakerOrderThesaurusActivity.this.speakerThesaurusList == null || orderList == null || commonAdapter == null)
                        return;
                    // Clears both lists first, so a reload replaces the old rows instead of adding
                    // to them.
                    SpeakerOrderThesaurusActivity.this.speakerThesaurusList.clear();
                    orderList.clear();
                    // Rows are added in query order, so the backing list and orderList stay
                    // index-aligned.
                    if (speakerThesaurusList.size() > 0) {
                        SpeakerOrderThesaurusActivity.this.speakerThesaurusList.addAll(speakerThesaurusList);
                        for (SpeakerThesaurus speakerThesaurus : SpeakerOrderThesaurusActivity.this.speakerThesaurusList) {
                            orderList.add(speakerThesaurus.getCmdWord());
                        }
                    }
                    commonAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * 从本地数据库加载学习口令
     */
    private void getSpeakStudyThesaurusFromLocal() {
        showLog("--getSpeakStudyThesaurusFromLocal--");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<CommandList>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<CommandList>> emitter) throws Exception {
                // VcType holds orderListType as lowercase hex padded to at least two digits: 1
                // becomes "01", 10 becomes "0a" and 255 becomes "ff"; values above 255 yield more
                // digits.
                List<CommandList> speakerThesauruses = DBManagerFactory.getInstance().getSpeakStudyOrderManager().queryBuilder().where(
                        CommandListDao.Properties.VcType.eq(String.format(Locale.getDefault(), "%02x", orderListType))
                ).build().list();
                emitter.onNext(speakerThesauruses);
            }
        }).subscribe(new SubscribeListener<List<CommandList>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<CommandList> speakerThesaurusList) {
                try {
                    if (commandLists == null || orderList == null || commonAdapter == null)
                        return;
                    // Same refill as the other loader, but into commandLists, which the click
                    // handler reads for device types 608 and 609.
                    commandLists.clear();
                    orderList.clear();
                    if (speakerThesaurusList.size() > 0) {
                        commandLists.addAll(speakerThesaurusList);
                        for (CommandList speakerThesaurus : commandLists) {
                            orderList.add(speakerThesaurus.getCmdWord());
                        }
                    }
                    commonAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public String setTitle() {
        // Besides building the title, this stores doType, which the item click handler reads
        // later.
        doType = getIntent().getIntExtra("DoType", 0);
        if (doType == 1) {
            return "场景口令库";
        } else {
            return "口令词库";
        }
    }
}
