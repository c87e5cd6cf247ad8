/*
 * A drop-down list of date strings. The owner passes a click listener and feeds the dates through
 * update. Tapping a row sends its position to that listener and then closes the window. The
 * position indexes the list last given to update. The back key also closes the window.
 */
package com.elderix.shix.ui.record;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elderix.shix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择日期的弹出窗口
 */
public class SelectDatePopupWindow extends PopupWindow {
    private Context mContext;
    // 日期的 adapter
    private final BaseQuickAdapter<String, BaseViewHolder> mDateAdapter;
    // 点击监听器
    private BaseQuickAdapter.OnItemClickListener mClickListener;
    // 日期列表数据
    private List<String> mList = new ArrayList<>();

    public SelectDatePopupWindow(@NonNull Context context, BaseQuickAdapter.OnItemClickListener listener) {
        super(context);
        mContext = context;
        mClickListener = listener;

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        recyclerView.setVerticalScrollBarEnabled(true);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(lm);

        // Each row is a single text view showing the date string as given.
        mDateAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_date_remote, mList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.txt_date, item);
            }
        };

        this.setWidth(RecyclerView.LayoutParams.MATCH_PARENT);
        this.setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
        // The window has to be focusable for its content to receive the back key handled below.
        // Outside touches then close it.
        this.setFocusable(true);
        this.setContentView(recyclerView);
        this.setOutsideTouchable(true);
        recyclerView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false lets the back event pass on after dismiss.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return false;
            }
        });
        recyclerView.setAdapter(mDateAdapter);
        mDateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null listener is allowed, and then a tap only closes the window.
                if (mClickListener != null) {
                    mClickListener.onItemClick(adapter, view, position);
                }
                dismiss();
            }
        });
    }

    /**
     * 更新列表
     * @param list 新的列表
     */
    public void update(List<String> list) {
        mList.clear();
        // Entries are copied, so later changes to the caller's list only reach the popup on the
        // next update.
        mList.addAll(list);
        mDateAdapter.notifyDataSetChanged();
    }

    public void show(View parent) {
        // Opens directly below the anchor view, using the full width set in the constructor.
        showAsDropDown(parent);
    }
}
