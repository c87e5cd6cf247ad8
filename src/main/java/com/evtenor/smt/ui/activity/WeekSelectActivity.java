/*
 * Lets the user toggle weekdays in a list and returns the chosen ones to the caller as index
 * strings. initData builds the labels from a string array and one ObservableBoolean per label,
 * then seeds the flags from the "selected_weekdays" extra. The adapter paints each row from the
 * flag at the same index, and a click flips that flag. Both the top-right button and the return
 * path call haveSelectedWeekdays, which packs the set flags back into the same extra and finishes
 * with RESULT_OK.
 */
package com.evtenor.smt.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@BindEventBus
public class WeekSelectActivity extends ABaseSupportActivity {
    @BindView(R.id.roomRecyclerView)
    EasyRecyclerView roomRecyclerView;
    private CommonAdapter<String> commonAdapter;
    /**
     * Parallel to weekdays: entry i is the selected flag for weekdays entry i, so both lists must
     * keep the same size and order.
     */
    List<ObservableBoolean> selectList;
    List<String> weekdays;

    @Override
    public void init(Bundle saveInstanceState) {
        // Must run before the adapter is built, because the adapter captures weekdays and convert
        // reads selectList.
        initData();
        new ListViewManager(context, roomRecyclerView.getRecyclerView()).setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));
        commonAdapter = new CommonAdapter<String>(context, R.layout.item_week_select, weekdays) {
            @Override
            protected void convert(ViewHolder holder, String s, final int position) {
                TextView textView = holder.getView(R.id.text1);
                TextView tvHomeName = holder.getView(R.id.tvName);
                final ObservableBoolean observableBoolean = selectList.get(position);
                // A selected row gets the first theme title colour and a left check drawable. An
                // unselected row clears the drawable and uses black, so recycled views never keep
                // a stale state.
                if (observableBoolean.get()) {
                    tvHomeName.setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[0]));
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.selection, 0, 0, 0);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvHomeName.setTextColor(getResources().getColor(R.color.black));
                }
                tvHomeName.setText(s);
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                //不能全为失选
                int count = 0;
                for (ObservableBoolean observableBoolean : selectList) {
                    if (observableBoolean.get()) {
                        count++;
                    }
                }
                final ObservableBoolean observableBoolean = selectList.get(position);
                if (count == 1 && observableBoolean.get()) {
                    showShortToast("至少选择一个");
                    return;
                }
                observableBoolean.set(!observableBoolean.get());
                // Only the tapped row is rebound, since no other flag changed.
                commonAdapter.notifyItemChanged(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long presses so they do nothing.
                return true;
            }
        });
        roomRecyclerView.setAdapter(commonAdapter);
    }

    private void initData() {
        String[] weeks = getResources().getStringArray(R.array.week_choose);
        weekdays = new ArrayList<>(Arrays.asList(weeks));
        selectList = new ArrayList<>();
        for (int i = 0; i < weekdays.size(); i++) {
            selectList.add(new ObservableBoolean(false));
        }
        // Each entry is a decimal index into the week array, e.g. "0" and "6" mark the first and
        // seventh rows; an index outside the array throws.
        List<String> numbers = getIntent().getStringArrayListExtra("selected_weekdays");
        if (numbers != null) {
            for (String number : numbers) {
                selectList.set(Integer.parseInt(number), new ObservableBoolean(true));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        commonAdapter = null;
        weekdays = null;
        selectList = null;
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_week_select;
    }

    private void haveSelectedWeekdays() {
        Intent intent = new Intent();
        ArrayList<String> strings = new ArrayList<>();
        // Writes indices in ascending order as strings, the same format initData reads, so the
        // result can be passed straight back into this screen.
        for (int i = 0; i < selectList.size(); i++) {
            ObservableBoolean observableBoolean = selectList.get(i);
            if (observableBoolean.get()) {
                strings.add(String.valueOf(i));
            }
        }
        intent.putStringArrayListExtra("selected_weekdays", strings);
        setResult(RESULT_OK, intent);
        finishSelf();
    }

    @Override
    protected boolean clickReturnBeforeFinish(View v) {
        // The return path also delivers the current selection as the result.
        haveSelectedWeekdays();
        return super.clickReturnBeforeFinish(v);
    }

    @Override
    public String setTitle() {
        setTopRightButton("确定", new OnClickListener() {
            @Override
            public void onClick() {
                haveSelectedWeekdays();
            }
        });
        return "重复";
    }
}
