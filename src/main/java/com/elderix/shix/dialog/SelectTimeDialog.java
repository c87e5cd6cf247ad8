/*
 * Shows a caller-supplied list of strings in a bottom sheet and highlights the row whose position
 * was passed to show. Row clicks go directly to the caller's listener, which receives the adapter
 * and the position and must call dismiss itself. This class only tracks which row is highlighted.
 * The adapter is built over the same list object the caller passed in.
 */
package com.elderix.shix.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elderix.shix.R;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;

import java.util.List;

public class SelectTimeDialog {
    private Context mContext;
    private CustomDialog mDialog;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    private BaseQuickAdapter.OnItemClickListener mItemClickListener;
    private List<String> mData;
    /**
     * -1 means no row is highlighted. convert compares each row's layout position against this
     * value.
     */
    private int mPosition = -1;

    private SelectTimeDialog(Context context, List<String> data, BaseQuickAdapter.OnItemClickListener itemClickListener) {
        mContext = context;
        mData = data;
        mItemClickListener = itemClickListener;
        initDialog();
        initView();
    }

    public static SelectTimeDialog create(Context context, List<String> data, BaseQuickAdapter.OnItemClickListener clickListener) {
        return new SelectTimeDialog(context, data, clickListener);
    }

    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(1.0, 0.6)
                .setLocation(Gravity.BOTTOM)
                .setTouchOutClose(true)
                .style(R.style.down_up_dialog)
                .setView(R.layout.dialog_common_list)
                .build();

        mRecyclerView = mDialog.getView(R.id.rcl_dialog_list);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(initAdapter());
    }

    private BaseQuickAdapter initAdapter() {
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_time, mData) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.txt_item_time, item);
                // Only the row whose position equals mPosition gets the theme color and all other
                // rows get the default text color, so a position outside the list highlights
                // nothing.
                helper.setTextColor(R.id.txt_item_time, EvteNor.getColor((helper.getLayoutPosition()==mPosition)?R.color.app_theme_color:R.color.text_black_3d));
            }
        };
        if (mItemClickListener != null) {
            mAdapter.setOnItemClickListener(mItemClickListener);
        }
        return mAdapter;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    //显示对话框
    public void show(int position) {
        // Nothing happens while the dialog is already showing, so the highlight changes only when
        // the dialog is shown again. The adapter is refreshed only when the new position differs
        // from the last highlighted one.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
            if (mPosition != -1 && mPosition < mData.size()) {
                mRecyclerView.scrollToPosition(position);
            }
            if (mPosition != position) {
                mPosition = position;
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
