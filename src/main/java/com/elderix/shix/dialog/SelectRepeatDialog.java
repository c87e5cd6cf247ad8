/*
 * Shows a bottom sheet that lists the seven weekdays, Sunday first, each with a checkbox, and
 * converts between that list and a 7-bit repeat mask. show(int) copies the mask's low bits onto
 * the day beans and refreshes the list. Tapping a row toggles one bean. Confirm packs the beans
 * back into a mask, passes it to the callback and closes the dialog. The beans have to exist
 * before the adapter wraps mData, and the RecyclerView has to be fetched before the view setup
 * uses it.
 */
package com.elderix.shix.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2RepeatBean;
import com.elderix.shix.listener.ISuccessCallBack;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectRepeatDialog implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private Context mContext;
    private CustomDialog mDialog;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    /**
     * The order of mData fixes each day's adapter position: position 0 is Sunday and position 6 is
     * Saturday, matching bit 0 to bit 6 of the mask.
     */
    private List<Bell2RepeatBean> mData = new ArrayList<>();
    /**
     * These are the same objects held in mData, kept as separate references so each mask bit can
     * be read and written by day without indexing the list.
     */
    private Bell2RepeatBean mSunBean, mMonBean, mTueBean, mWedBean, mThuBean, mFriBean, mSatBean;

    private ISuccessCallBack<Integer> mCallBack = null;

    private SelectRepeatDialog(Context context, ISuccessCallBack<Integer> resultCallback) {
        mContext = context;
        mCallBack = resultCallback;
        // The order matters: initAdapter wraps mData, so the beans must already exist, and
        // initView uses mRecyclerView, which initDialog sets.
        initData();
        initDialog();
        initView();
    }

    public static SelectRepeatDialog create(Context context, ISuccessCallBack<Integer> resultCallback) {
        return new SelectRepeatDialog(context, resultCallback);
    }

    private void initData() {
        mSunBean = new Bell2RepeatBean(EvteNor.getString(R.string.sun));
        mMonBean = new Bell2RepeatBean(EvteNor.getString(R.string.mon));
        mTueBean = new Bell2RepeatBean(EvteNor.getString(R.string.tue));
        mWedBean = new Bell2RepeatBean(EvteNor.getString(R.string.wed));
        mThuBean = new Bell2RepeatBean(EvteNor.getString(R.string.thu));
        mFriBean = new Bell2RepeatBean(EvteNor.getString(R.string.fri));
        mSatBean = new Bell2RepeatBean(EvteNor.getString(R.string.sat));
        mData.add(mSunBean);
        mData.add(mMonBean);
        mData.add(mTueBean);
        mData.add(mWedBean);
        mData.add(mThuBean);
        mData.add(mFriBean);
        mData.add(mSatBean);
    }

    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext).setTouchOutClose(false)
                .setSize(1.0, 0.6)
                .setLocation(Gravity.BOTTOM)
                .setTouchOutClose(true)
                .style(R.style.down_up_dialog)
                .setView(R.layout.dialog_select_repeat)
                .build();

        mRecyclerView = mDialog.getView(R.id.rcy_repeat);

        mDialog.getView(R.id.txt_cancel).setOnClickListener(this);
        mDialog.getView(R.id.txt_confirm).setOnClickListener(this);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(initAdapter());
    }

    private BaseQuickAdapter initAdapter() {
        mAdapter = new BaseQuickAdapter<Bell2RepeatBean, BaseViewHolder>(R.layout.item_repeat, mData) {
            @Override
            protected void convert(BaseViewHolder helper, Bell2RepeatBean item) {
                // Only a tag of exactly 1 draws the checked box; any other value draws the
                // unchecked one.
                helper.setImageResource(R.id.img_select_state, (item.selectedTag == 1) ? R.drawable.icon_box_selected : R.drawable.icon_box_unselected);
                helper.setText(R.id.txt_item_text, item.text);
            }
        };
        mAdapter.setOnItemClickListener(this);
        return mAdapter;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Bits 7 and above of repeat are ignored. For example, repeat 0x41 (binary 1000001) checks
     * Sunday (bit 0) and Saturday (bit 6) and nothing else. The beans are overwritten even when
     * the dialog was already showing.
     */
    public void show(int repeat) {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
        mSunBean.selectedTag = (repeat>>0)&0x01;
        mMonBean.selectedTag = (repeat>>1)&0x01;
        mTueBean.selectedTag = (repeat>>2)&0x01;
        mWedBean.selectedTag = (repeat>>3)&0x01;
        mThuBean.selectedTag = (repeat>>4)&0x01;
        mFriBean.selectedTag = (repeat>>5)&0x01;
        mSatBean.selectedTag = (repeat>>6)&0x01;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bell2RepeatBean bean = mData.get(position);
        // Toggles between 0 and 1; any tag other than 1 becomes 1.
        bean.selectedTag = (bean.selectedTag == 1 ? 0 : 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txt_cancel) {
            // Cancel closes without calling back, and the toggled tags stay as they are until the
            // next show overwrites them.
            dismiss();
        } else if (id == R.id.txt_confirm) {
            //组装最终结果值
            int result = mSunBean.selectedTag << 0 | mMonBean.selectedTag << 1 |
                    mTueBean.selectedTag << 2 | mWedBean.selectedTag << 3 | mThuBean.selectedTag << 4 |
                    mFriBean.selectedTag << 5 | mSatBean.selectedTag << 6;
            //返回选择的结果
            if (mCallBack != null) {
                mCallBack.onSuccess(result);
            }
            // The dialog closes after confirm even when no callback was given, in which case the
            // result is discarded.
            dismiss();
        }
    }
}
