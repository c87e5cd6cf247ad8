/*
 * Shows one row per day folder under the picture or video directory chosen by the record_type
 * extra, and opens a grid of that day's files on tap. Rows can be swiped to delete immediately, or
 * selected in edit mode and deleted together with the bottom buttons. The title bar's right text
 * toggles edit mode; leaving it clears every selection. Folder scanning and batch deletion run on
 * an io thread, and mDateList, which the adapter shares, is changed only on the main thread.
 */
package com.elderix.shix.ui.record;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elderix.shix.R;
import com.elderix.shix.bean.DateRecordBean;
import com.elderix.shix.util.Bell2FileHelper;
import com.elderix.shix.util.SortUtil;
import com.elderix.shix.widget.SwipeMenuLayout;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecordDateListActivity extends BaseActivity implements TitleBar.ITitleBarClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tb_common_rcy)
    TitleBar mTitleBar;
    @BindView(R.id.rcy_common)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_bottom_select_all)
    Button mBtnSelectAll;
    @BindView(R.id.btn_bottom_delete)
    Button mBtnDelete;

    /**
     * Built over mDateList, so adapter positions index straight into that list.
     */
    private BaseQuickAdapter mAdapter;

    private List<DateRecordBean> mDateList = new ArrayList<>();

    /**
     * Record type, device name and device id come from the launching intent and are passed on
     * unchanged when a day is opened.
     */
    private int mType;
    private String mName;
    private String mDid;

    private boolean mIsEditState = false;

    @Override
    public Object setLayout() {
        return R.layout.common_recyclerview_record;
    }

    @Override
    protected void initData() {
        mName = getIntent().getStringExtra("device_name");
        mDid = getIntent().getStringExtra("device_did");
        // Missing extra falls back to pictures.
        mType = getIntent().getIntExtra("record_type", RecordType.PICTURE);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.mTxtTitle.setText(mName);
        mTitleBar.mImgLeft.setImageResource(R.drawable.icon_back_white);
        mTitleBar.mImgLeft.setVisibility(View.VISIBLE);
        mTitleBar.mTxtRight.setText(R.string.main_edit);
        mTitleBar.mTxtRight.setVisibility(View.VISIBLE);

        // Tag 0 means "not all selected"; onViewClicked casts it to int, so it must be set first.
        mBtnSelectAll.setTag(0);

        mAdapter = initAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Must run after the adapter is attached, since its result is appended to the list the
        // adapter draws.
        queryData();
    }

    @Override
    protected void initListener() {
        mTitleBar.setClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    private BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<DateRecordBean, BaseViewHolder>(R.layout.item_record_date, mDateList) {

            @Override
            protected void convert(BaseViewHolder helper, DateRecordBean recordBean) {
                helper.setText(R.id.txt_item_date, recordBean.name);

                SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_item_device);
                // Swipe-to-delete is turned off while in edit mode, so the two delete paths never
                // mix.
                swipeMenuLayout.setSwipeEnable(!mIsEditState);

                // In edit mode the icon shows selection state; otherwise a right arrow marks the
                // row as openable.
                int drawId;
                if (mIsEditState) {
                    if (recordBean.isSelected) {
                        drawId = R.drawable.icon_item_selected;
                    } else {
                        drawId = R.drawable.icon_item_unselected;
                    }
                } else {
                    drawId = R.drawable.arrow_gray_right;
                }
                // The selected background depends only on isSelected; leaving edit mode clears
                // that flag, so the gray never persists outside it.
                helper.itemView.setBackgroundResource(recordBean.isSelected ? R.color.gray_transparent : R.color.white);
                helper.setImageResource(R.id.img_item_state, drawId);
                // Both the row body and its delete button report through onItemChildClick.
                helper.addOnClickListener(R.id.cl_item_date);
                helper.addOnClickListener(R.id.btn_item_delete);
            }
        };
    }

    @SuppressLint("CheckResult")
    private void queryData() {
        // Filled on the io thread and appended to mDateList only on the main thread; the emitted
        // Boolean just signals completion.
        final List<DateRecordBean> foundList = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                String dirPath = Bell2FileHelper.getTakePicDirPath();
                // Any other type value keeps the picture directory set above.
                switch (mType) {
                    case RecordType.PICTURE:
                        dirPath = Bell2FileHelper.getTakePicDirPath();
                        break;
                    case RecordType.VIDEO:
                        dirPath = Bell2FileHelper.getVideoDirPath();
                        break;
                }
                File dirFile = new File(dirPath);
                if (dirFile.exists() && dirFile.isDirectory()) {
                    File[] files = dirFile.listFiles();
                    if (files != null && files.length > 0) {
                        SortUtil.sortFileByName(files, true);
                        for (File dateFile : files) {
                            // Only subdirectories become rows; plain files at the root are
                            // skipped.
                            if (dateFile.isDirectory()) {
                                DateRecordBean recordBean = new DateRecordBean(dateFile, dateFile.getName(), false);
                                foundList.add(recordBean);
                            }
                        }
                    }
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (mAdapter == null || isDestroying()) {
                    return;
                }
                // Appends rather than replaces, so this relies on queryData running once, from
                // initView.
                mDateList.addAll(foundList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void deleteFile() {
        // Selection is captured on the main thread before the background work starts.
        final List<DateRecordBean> deleteList = new ArrayList<>();
        for (DateRecordBean recordBean : mDateList) {
            if (recordBean.isSelected) {
                deleteList.add(recordBean);
            }
        }
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                for (DateRecordBean recordBean : deleteList) {
                    // Deletes each selected folder from disk on the io thread; the list drops it
                    // on the main thread.
                    FileUtils.delete(recordBean.file);
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                // Removed even if the activity is going away; only the redraw is skipped.
                mDateList.removeAll(deleteList);
                if (mAdapter == null || isDestroying()) {
                    return;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looked up before branching because every branch needs the tapped day.
        DateRecordBean recordBean = mDateList.get(position);
        if (view.getId() == R.id.btn_item_delete) {
            // The open swipe menu is closed before its row vanishes from the list.
            if (view.getParent() instanceof SwipeMenuLayout) {
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) view.getParent();
                swipeMenuLayout.quickClose();
            }
            // Swipe deletion runs on the calling thread, unlike the batch delete in deleteFile.
            FileUtils.delete(recordBean.file);
            mDateList.remove(recordBean);
            mAdapter.notifyDataSetChanged();
            return;
        }

        // Outside edit mode a tap opens that day's files, passing the folder name as date_time.
        if (!mIsEditState) {
            Intent intent = new Intent(this, RecordFileGridActivity.class);
            intent.putExtra("device_name", mName);
            intent.putExtra("device_did", mDid);
            intent.putExtra("date_time", recordBean.name);
            intent.putExtra("record_type", mType);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
            return;
        }

        // In edit mode only this row's selection flips and only this row is redrawn.
        recordBean.isSelected = !recordBean.isSelected;
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void leftTitleBarClick() {
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {
        // Flips edit mode, shows or hides the bottom buttons and swaps the title text between edit
        // and done.
        mIsEditState = !mIsEditState;
        mBtnSelectAll.setVisibility(mIsEditState ? View.VISIBLE : View.GONE);
        mBtnDelete.setVisibility(mIsEditState ? View.VISIBLE : View.GONE);
        mTitleBar.mTxtRight.setText(mIsEditState ? R.string.done : R.string.main_edit);

        // On leaving edit mode the select-all tag is reset to 0 and every selection is cleared, so
        // the next edit session starts empty.
        if (!mIsEditState) {
            mBtnSelectAll.setTag(0);
            for (DateRecordBean recordBean : mDateList) {
                if (recordBean.isSelected) {
                    recordBean.isSelected = false;
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    @OnClick(value = {R.id.btn_bottom_select_all, R.id.btn_bottom_delete})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_bottom_select_all) {
            if (mDateList.isEmpty()) {
                return;
            }
            // The tag alternates 0 and 1; 1 selects all rows, 0 clears them.
            int tag = (int) mBtnSelectAll.getTag();
            tag = tag == 0 ? 1 : 0;
            mBtnSelectAll.setTag(tag);
            for (DateRecordBean recordBean : mDateList) {
                recordBean.isSelected = tag == 1;
            }
            mAdapter.notifyDataSetChanged();
        } else if (viewId == R.id.btn_bottom_delete) {
            if (mDateList.isEmpty()) {
                return;
            }
            deleteFile();
        }
    }
}
