/*
 * Lists timer entries in a vertical RecyclerView with grey separator lines. The entries come from
 * three fixed TimerModel samples built in init and are rendered through a CommonAdapter bound to
 * item_timer. The title bar's add button opens TimerSetActivity.
 */
package com.evtenor.smt.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.model.TimerModel;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时与计时器
 */
public class TimerActivity extends BaseActivity {

    @BindView(R.id.timersRecyclerView)
    EasyRecyclerView timersRecyclerView;

    /**
     * The list is filled before the adapter is built, so no change notification is needed; any
     * later additions would need one.
     */
    private List<TimerModel> timerModels = new ArrayList<>();
    private CommonAdapter<TimerModel> commonAdapter;

    @Override
    public void init(Bundle saveInstanceState) {
        timerModels.add(new TimerModel("15：00 — 15：30", "开启时段 | 执行一次 | 2020年1月10日开启"));
        timerModels.add(new TimerModel("16：00 — 16：30", "开启时段 | 每天 | 2020年1月06日开启"));
        timerModels.add(new TimerModel("16：30 — 17：30", "开启时段 | 执行一次| 2020年1月10日关闭"));
        // ListViewManager configures the inner RecyclerView of the EasyRecyclerView, not the
        // wrapper, with a vertical layout and #c0c0c0 separators.
        new ListViewManager(context, timersRecyclerView.getRecyclerView())
                .setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));
        commonAdapter = new CommonAdapter<TimerModel>(context, R.layout.item_timer, timerModels) {

            @Override
            protected void convert(ViewHolder holder, TimerModel timerModel, int position) {
                TextView tvTimestamp = holder.getView(R.id.tvTimestamp);
                TextView tvMsg = holder.getView(R.id.tvMsg);
                // Concatenating with "" turns a null name1 or name2 into the visible text "null"
                // instead of throwing.
                tvTimestamp.setText("" + timerModel.name1);
                tvMsg.setText("" + timerModel.name2);
            }
        };
        // Short clicks have no action, and returning true from a long click consumes the event.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });

        timersRecyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_timer;
    }


    @Override
    public void onConnectedServicComplete() {

    }

    @Override
    public String setTitle() {
        // The add button is installed as a side effect of setTitle, so it appears whenever the
        // base activity asks for the title.
        setTopRightButton(R.mipmap.ic_add, new OnClickListener() {
            @Override
            public void onClick() {
                launcher(TimerSetActivity.class);
            }
        });
        return "定时";
    }

}
