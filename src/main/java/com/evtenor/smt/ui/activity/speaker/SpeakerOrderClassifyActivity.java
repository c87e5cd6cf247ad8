/*
 * Shows the voice-command categories available for one speaker device, and opens the matching
 * thesaurus screen for the chosen one; in self-study mode it instead hands a chosen learned
 * command back by broadcast. The Device extra read in setTitle drives everything. init builds the
 * lists and adapter, then refreshSpeakerThesaurus queries the database, for most device types once
 * per category code, and emits the labels of the non-empty categories. onNext copies those labels
 * into orderNameList, the list the adapter renders. Alongside the labels, the code of each shown
 * row is stored in orderTypeRows, so a clicked position can be turned back into a category code.
 */
package com.evtenor.smt.ui.activity.speaker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.CommandListDao;
import com.evtenor.smt.db.SpeakerThesaurusDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.SpeakerThesaurus;
import com.evtenor.smt.model.speak.CommandList;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class SpeakerOrderClassifyActivity extends ABaseSupportActivity {

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private CommonAdapter<String> commonAdapter;
    /**
     * Backing list of the adapter, which holds this same reference; it is cleared and refilled in
     * onNext rather than replaced, or the adapter would keep showing the old rows.
     */
    private List<String> orderNameList;
    /**
     * Learned commands shown in self-study mode, kept in the same order as the rows so a clicked
     * position indexes straight into it.
     */
    private List<CommandList> commandLists;
    /**
     * Set from the launching intent in setTitle; its device type string selects the query branch
     * and the click behavior.
     */
    private Device device;
    /**
     * Read from the "isSelfStudy" extra with a default of false; it only changes behavior for
     * device types 0608 and 0609.
     */
    private boolean isSelfStudy;
    // Category code for each row of orderNameList, in row order.
    private volatile List<Integer> orderTypeRows = new ArrayList<>();

    /**
     * Reads device without assigning it, so setTitle must already have run. The lists are created
     * before initRecyclerView because the adapter captures orderNameList, and orderTypeList is
     * filled before the refresh because getOrderClass walks it.
     */
    @Override
    public void init(Bundle saveInstanceState) {
        showLog("DevType:" + device.getDevType());
        orderNameList = new ArrayList<>();
        commandLists = new ArrayList<>();
        isSelfStudy = getIntent().getBooleanExtra("isSelfStudy", false);
        orderTypeList = new ArrayList<>();
        addOrderCLassData();
        initRecyclerView();
        initRefreshLayout();
        refreshSpeakerThesaurus();
    }

    /**
     * Holds the ten category codes "01" to "10", filled by addOrderCLassData and iterated by both
     * getOrderClass overloads; the 0601 and 0604/0605 branches of the refresh use their own local
     * code lists instead.
     */
    private List<String> orderTypeList;

    /**
     * Clears first so a repeat call leaves exactly ten codes rather than duplicates.
     */
    private void addOrderCLassData() {
        orderTypeList.clear();
        orderTypeList.add("01");
        orderTypeList.add("02");
        orderTypeList.add("03");
        orderTypeList.add("04");
        orderTypeList.add("05");
        orderTypeList.add("06");
        orderTypeList.add("07");
        orderTypeList.add("08");
        orderTypeList.add("09");
        orderTypeList.add("10");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the adapter and name list makes a query result that arrives after destruction
        // return early in onNext instead of updating a finished screen.
        commonAdapter = null;
        orderNameList = null;
        device = null;
        orderTypeList = null;
    }

    /**
     * Refresh and load-more are switched off, so in the shown code the data is loaded by the call
     * in init; if triggered, the listener would reload and close the refresh header after a 1000
     * ms delay. Over-scroll drag stays enabled while bounce is off.
     */
    private void initRefreshLayout() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshlayout) {
                refreshSpeakerThesaurus();
                refreshlayout.finishRefresh(1000);
            }
        });
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(true);

    }

    private void initRecyclerView() {
        new ListViewManager(context, recyclerView.getRecyclerView()).setVerticalLayoutManager()
                .setSeparateLine(Color.parseColor("#c0c0c0"));
        commonAdapter = new CommonAdapter<String>(context, R.layout.item_normal_select, orderNameList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                TextView tvName = holder.getView(R.id.tvName);
                tvName.setText(s);
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Device types 0608 and 0609 in self-study mode return a command instead of
                // opening a category; every other case falls through to the thesaurus screen
                // below.
                if (device.getDevType().equals("0608") ||
                        device.getDevType().equals("0609")
                ) {
                    if (isSelfStudy) {
                        try {
                            // Rows and commandLists are filled from the same query in the same
                            // order, but if their lengths ever differ the click is ignored rather
                            // than throwing.
                            if (commandLists.size() > position) {
                                Intent intent = new Intent("com.action.add_study_voice_cmd");
                                CommandList speakerThesaurus = commandLists.get(position);
                                intent.putExtra("speakerStudyThesaurus", speakerThesaurus);
                                sendBroadcast(intent);
                                // Closes the screen once the selected command has been sent with
                                // the broadcast.
                                finishSelf();
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                        // Returns even when the guard failed, so self-study mode never opens the
                        // thesaurus screen.
                        return;
                    }
                }

                Intent intent = new Intent(context, SpeakerOrderThesaurusActivity.class);
                // Each row carries the category code it was built from, so a category with no
                // entries does not shift the rows after it.
                intent.putExtra("OrderListType", orderTypeRows.get(position));
                // Parsing drops the leading zero, so "0605" is sent as 605.
                intent.putExtra("DevType", Integer.parseInt(device.getDevType()));
                launcher(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long clicks are consumed and do nothing.
                return true;
            }
        });
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_normal_manager;
    }

    @Override
    public String setTitle() {
        device = (Device) getIntent().getSerializableExtra("Device");
        // Finishes when the extra is missing or lacks an id or type, but still returns the title
        // string.
        if (device == null || TextUtils.isEmpty(device.getDevId()) || TextUtils.isEmpty(device.getDevType())) {
            finishSelf();
        }
        return getString(R.string.speak_classify);
    }

    /**
     * Builds labels from the speaker thesaurus table for the given speaker type, one per code in
     * orderTypeList whose query returns any rows, in code order. It records no category codes, so
     * orderTypeRows is left unchanged.
     */
    private List<String> getOrderClass(List<String> orderList, int devtype) {
        for (int i = 0; i < orderTypeList.size(); i++) {
            String orderClass = orderTypeList.get(i);
            List<SpeakerThesaurus> speakerThesaurusList = DBManagerFactory.getInstance().getSpeakerThesaurusManager()
                    .queryBuilder()
                    .where(SpeakerThesaurusDao.Properties.SpeakerType.eq(devtype)
                            , SpeakerThesaurusDao.Properties.OrderListType.eq(orderClass))
                    .build()
                    .list();
            if (speakerThesaurusList != null && speakerThesaurusList.size() > 0) {
                switch (i) {
                    case 0:
                        orderList.add("客厅");
                        break;
                    case 1:
                        orderList.add("主卧");
                        break;
                    case 2:
                        orderList.add("次卧");
                        break;
                    case 3:
                        orderList.add("餐厅");
                        break;
                    case 4:
                        orderList.add("灯光");
                        break;
                    case 5:
                        orderList.add("空调");
                        break;
                    case 6:
                        orderList.add("窗帘");
                        break;
                    case 7:
                        orderList.add("电视");
                        break;
                    case 8:
                        orderList.add("插座");
                        break;
                    case 9:
                        orderList.add("场景");
                        break;
                }
            }
        }
        return orderList;
    }

    /**
     * Builds labels from the learned-command table, filtered by VcType for each of the ten codes,
     * and records each shown row's code (index plus one) for orderTypeRows. Only indexes 0 to 8
     * have labels, so entries under code "10" add no row.
     */
    private List<String> getOrderClass(List<String> orderList) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < orderTypeList.size(); i++) {
            String orderClass = orderTypeList.get(i);
            List<CommandList> speakerThesaurusList = DBManagerFactory.getInstance().getSpeakStudyOrderManager()
                    .queryBuilder()
                    .where(CommandListDao.Properties.VcType.eq(orderClass))
                    .build()
                    .list();
            if (speakerThesaurusList != null && speakerThesaurusList.size() > 0) {
                switch (i) {
                    case 0:
                        orderList.add("场景");
                        break;
                    case 1:
                        orderList.add("主卧");
                        break;
                    case 2:
                        orderList.add("次卧");
                        break;
                    case 3:
                        orderList.add("餐厅");
                        break;
                    case 4:
                        orderList.add("灯光");
                        break;
                    case 5:
                        orderList.add("调光");
                        break;
                    case 6:
                        orderList.add("窗帘");
                        break;
                    case 7:
                        orderList.add("通用");
                        break;
                    case 8:
                        orderList.add("电视");
                        break;
                }
                // Adds the code only when the switch actually added a label, keeping types and
                // orderList the same length. For example, with entries under "02", "05" and "10",
                // the rows become two labels with types [2, 5]; at index 9 no label is added, so
                // the sizes stay equal and 10 is skipped.
                if (types.size() < orderList.size()) types.add(i + 1);
            }
        }
        // Publishes a new list in one assignment instead of mutating the old one, so a reader of
        // the volatile field sees either the previous mapping or the complete new one.
        orderTypeRows = types;
        return orderList;
    }

    /**
     * The emitter block does the database reads and emits one label list; the subscriber copies it
     * into the visible list. A device type that matches no branch emits nothing, so the list stays
     * as it was.
     */
    private void refreshSpeakerThesaurus() {
        showLog("--refreshSpeakerThesaurus--");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<String>> emitter) {
                // Type 0601 reads speaker type 1 across ten codes. The code at index i is recorded
                // as i + 1, which equals the code's numeric value; for example, "03" at index 2
                // gives 3.
                if (device.getDevType().equals("0601")) {
                    List<String> orderList = new ArrayList<>();
                    List<Integer> types = new ArrayList<>();
                    List<String> orderTypeList = Arrays.asList(
                            "01", "02", "03", "04", "05", "06", "07", "08", "09", "10"
                    );

                    for (int i = 0; i < orderTypeList.size(); i++) {
                        String orderClass = orderTypeList.get(i);
                        List<SpeakerThesaurus> speakerThesaurusList = DBManagerFactory.getInstance().getSpeakerThesaurusManager()
                                .queryBuilder()
                                .where(SpeakerThesaurusDao.Properties.SpeakerType.eq(1)
                                        , SpeakerThesaurusDao.Properties.OrderListType.eq(orderClass))
                                .build()
                                .list();
                        if (speakerThesaurusList != null && speakerThesaurusList.size() > 0) {
                            // Recorded alongside each label; every index in this loop has a case,
                            // so both lists grow together.
                            types.add(i + 1);
                            switch (i) {
                                case 0:
                                    orderList.add("客厅");
                                    break;
                                case 1:
                                    orderList.add("主卧");
                                    break;
                                case 2:
                                    orderList.add("次卧");
                                    break;
                                case 3:
                                    orderList.add("餐厅");
                                    break;
                                case 4:
                                    orderList.add("灯光");
                                    break;
                                case 5:
                                    orderList.add("空调");
                                    break;
                                case 6:
                                    orderList.add("窗帘");
                                    break;
                                case 7:
                                    orderList.add("电视");
                                    break;
                                case 8:
                                    orderList.add("插座");
                                    break;
                                case 9:
                                    orderList.add("场景");
                                    break;
                            }
                        }

                    }
                    orderTypeRows = types;
                    emitter.onNext(orderList);
                } else if (device.getDevType().equals("0605") ||
                        device.getDevType().equals("0604")) {
                    // Types 0604 and 0605 read speaker type 4 across nine codes. Their label order
                    // differs from the 0601 branch, so the same code maps to a different label.
                    List<String> orderList = new ArrayList<>();
                    List<Integer> types = new ArrayList<>();
                    List<String> orderTypeList = Arrays.asList(
                            "01", "02", "03", "04", "05", "06", "07", "08", "09"
                    );

                    for (int i = 0; i < orderTypeList.size(); i++) {
                        String orderClass = orderTypeList.get(i);
                        List<SpeakerThesaurus> speakerThesaurusList = DBManagerFactory.getInstance().getSpeakerThesaurusManager()
                                .queryBuilder()
                                .where(SpeakerThesaurusDao.Properties.SpeakerType.eq(4)
                                        , SpeakerThesaurusDao.Properties.OrderListType.eq(orderClass))
                                .build()
                                .list();
                        if (speakerThesaurusList != null && speakerThesaurusList.size() > 0) {
                            types.add(i + 1);
                            switch (i) {
                                case 0:
                                    orderList.add("场景");
                                    break;
                                case 1:
                                    orderList.add("客厅");
                                    break;
                                case 2:
                                    orderList.add("主卧");
                                    break;
                                case 3:
                                    orderList.add("次卧");
                                    break;
                                case 4:
                                    orderList.add("餐厅");
                                    break;
                                case 5:
                                    orderList.add("调光");
                                    break;
                                case 6:
                                    orderList.add("窗帘");
                                    break;
                                case 7:
                                    orderList.add("通用");
                                    break;
                                case 8:
                                    orderList.add("电视");
                                    break;
                            }
                        }

                    }
                    orderTypeRows = types;
                    emitter.onNext(orderList);
                } else if (device.getDevType().equals("0608") ||
                        device.getDevType().equals("0609")) {
                    // Self-study lists each learned command under VcType "10" by its command word;
                    // orderTypeRows is not touched because clicks in this mode never read it.
                    if (isSelfStudy) {
                        List<String> orderList = new ArrayList<>();
                        List<CommandList> speakerThesaurusList = DBManagerFactory.getInstance().getSpeakStudyOrderManager()
                                .queryBuilder()
                                .where(CommandListDao.Properties.VcType.eq("10"))
                                .build()
                                .list();
                        // Cleared before refilling so positions in commandLists line up with the
                        // new rows; with no results, both end up empty.
                        commandLists.clear();
                        if (speakerThesaurusList != null && speakerThesaurusList.size() > 0) {
                            commandLists.addAll(speakerThesaurusList);
                            for (CommandList info : speakerThesaurusList) {
                                orderList.add(info.getCmdWord());
                            }
                        }

                        emitter.onNext(orderList);
                    } else {
                        // Without self-study, 0608 and 0609 show categories from the
                        // learned-command table, and getOrderClass sets orderTypeRows itself.
                        emitter.onNext(getOrderClass(new ArrayList<String>()));
                    }
                }


            }
        })
                .subscribe(new SubscribeListener<List<String>>(this, LoadingType.NotShowLoading) {
                    @Override
                    public void onNext(@NotNull List<String> orderList) {
                        try {
                            // Fields nulled by onDestroy mean the screen is gone, so the result is
                            // dropped.
                            if (orderNameList == null)
                                return;
                            if (commonAdapter == null)
                                return;
                            orderNameList.clear();
                            if (orderList.size() > 0) {
                                orderNameList.addAll(orderList);
                            }
                            // Rebinds every row, since the whole list may have changed.
                            commonAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    }
                });
    }
}
