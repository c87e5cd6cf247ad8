/*
 * Shows the picture or video files saved for one device and date as a three-column grid, and lets
 * the user open a file or, in edit mode, select and delete files. Intent extras give the date and
 * record type, which pick the directory; queryData lists it on an io thread and refills
 * mPictureRecordList, the list the adapter draws from, on the main thread. The edit flag, each
 * bean's isSelected and the select-all button's tag are shared state changed by the title bar,
 * item clicks and bottom buttons, each of which then asks the adapter to redraw.
 */
package com.elderix.shix.ui.record;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elderix.shix.R;
import com.elderix.shix.bean.PictureRecordBean;
import com.elderix.shix.ui.support.CheckPhotoActivity;
import com.elderix.shix.util.Bell2FileHelper;
import com.elderix.shix.util.FileProvider7;
import com.elderix.shix.util.SortUtil;
import com.evtenor.lib.app.EvteNor;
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
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RecordFileGridActivity extends BaseActivity implements TitleBar.ITitleBarClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Gap in pixels, not dp, because item offsets are read as pixels; it sets the bottom gap of
     * every cell and the left gap of cells outside the first column.
     */
    private static final int VIEW_ITEM_PADDING_SPACE = 10;

    @BindView(R.id.tb_common_rcy)
    TitleBar mTitleBar;
    @BindView(R.id.rcy_common)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_bottom_select_all)
    Button mBtnSelectAll;
    @BindView(R.id.btn_bottom_delete)
    Button mBtnDelete;

    /**
     * True while edit mode is on; the adapter then shows selection icons, and item clicks toggle
     * selection instead of opening the file.
     */
    private boolean mIsEditState = false;
    private BaseQuickAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it must be changed in place and never reassigned, or the
     * grid stops reflecting it.
     */
    private List<PictureRecordBean> mPictureRecordList = new ArrayList<>();
    private GridLayoutManager mGridLayoutManager;
    private String mName;
    private String mDid;
    private String mDate;

    /**
     * Reused for every cell: no load animation, with corners rounded by 4 dp converted to pixels.
     */
    private RequestOptions sharedOptions = new RequestOptions()
            .dontAnimate()
            .transform(new RoundedCornersTransformation(ConvertUtils.dp2px(4), 0));

    /**
     * One of the RecordType values; it chooses the directory, the play overlay and how a tapped
     * item is opened.
     */
    private int mType;

    @Override
    public Object setLayout() {
        return R.layout.common_recyclerview_record;
    }

    @Override
    protected void initData() {
        mName = getIntent().getStringExtra("device_name");
        mDid = getIntent().getStringExtra("device_did");
        mDate = getIntent().getStringExtra("date_time");
        // A missing record_type extra falls back to PICTURE.
        mType = getIntent().getIntExtra("record_type", RecordType.PICTURE);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.mTxtTitle.setText(mDate);
        mTitleBar.mImgLeft.setImageResource(R.drawable.icon_back_white);
        mTitleBar.mImgLeft.setVisibility(View.VISIBLE);
        mTitleBar.mTxtRight.setText(R.string.main_edit);
        mTitleBar.mTxtRight.setVisibility(View.VISIBLE);

        // Tag 0 means the next Select All press selects every item, and 1 means it clears them.
        mBtnSelectAll.setTag(0);

        // The adapter is built before queryData runs, so the query callback has an adapter to
        // notify.
        initRecyclerView();

        queryData();
    }

    private void initRecyclerView() {
        mAdapter = initAdapter();

        mGridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanSize = layoutParams.getSpanSize();
                int spanIndex = layoutParams.getSpanIndex();
                outRect.bottom = VIEW_ITEM_PADDING_SPACE;
                // With 3 spans, cells in columns 1 and 2 get a 10 px left gap and column 0 gets
                // none, so gaps fall only between columns; a cell spanning the full width gets no
                // left gap.
                if (spanSize != mGridLayoutManager.getSpanCount() && spanIndex != 0) {
                    outRect.left = VIEW_ITEM_PADDING_SPACE;
                }
            }
        });
    }

    @Override
    protected void initListener() {
        mTitleBar.setClickListener(this);
        // mAdapter is created in initView, so this must run after it or the call throws a
        // NullPointerException.
        mAdapter.setOnItemClickListener(this);
    }

    private BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<PictureRecordBean, BaseViewHolder>(R.layout.item_picture_detail, mPictureRecordList) {
            @Override
            protected void convert(BaseViewHolder helper, PictureRecordBean recordBean) {
                helper.setText(R.id.txt_pic_time, recordBean.name);
                ImageView imgState = helper.getView(R.id.img_pic_select_state);
                imgState.setImageResource(recordBean.isSelected ? R.drawable.icon_image_selected : R.drawable.icon_image_unselected);
                imgState.setVisibility(mIsEditState ? View.VISIBLE : View.INVISIBLE);

                // Selected cells get a gray tinted background in addition to the check icon.
                helper.itemView.setBackgroundResource(recordBean.isSelected ? R.color.gray_transparent : R.color.white);

                // The play overlay is shown only for video records.
                helper.setVisible(R.id.img_video_play, mType == RecordType.VIDEO);

                Glide.with(EvteNor.getApplicationContext())
                        .load(recordBean.file)
                        .apply(sharedOptions)
                        .into((ImageView) helper.getView(R.id.img_pic));
            }
        };
    }

    @SuppressLint("CheckResult")
    private void queryData() {
        // Files are collected into a separate list off the main thread. The shared list is then
        // cleared and refilled in place on the main thread because the adapter holds this same
        // list instance. Replacing it would disconnect the grid.
        final List<PictureRecordBean> loadedList = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                String dirPath = getFileDirPath();
                File dirFile = new File(dirPath);
                // A missing directory or an empty listing still emits below, so the grid is
                // cleared to empty.
                if (dirFile.exists() && dirFile.isDirectory()) {
                    File[] files = dirFile.listFiles();
                    if (files != null && files.length > 0) {
                        SortUtil.sortFileByName(files, true);
                        for (File file : files) {
                            String name = file.getName();
                            // For a name like a_b_c_12_30_45.jpg, the part before the first dot
                            // splits into six fields and the label becomes 12:30:45; any other
                            // shape keeps the full file name.
                            String[] timeArrays = name.split("\\.")[0].split("_");
                            if (timeArrays.length == 6) {
                                name = String.format(Locale.getDefault(), "%s:%s:%s", timeArrays[3], timeArrays[4], timeArrays[5]);
                            }
                            PictureRecordBean recordBean = new PictureRecordBean(file, name, false);
                            loadedList.add(recordBean);
                        }
                    }
                }
                // The emitted value is ignored; it only signals that loadedList is complete.
                emitter.onNext(true);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Skips the update if the activity is being torn down while the io work
                        // ran.
                        if (mAdapter != null && !isDestroying()) {
                            mPictureRecordList.clear();
                            mPictureRecordList.addAll(loadedList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private String getFileDirPath() {
        // The picture directory is the default, so ALARM and any unknown type also list the
        // picture directory.
        String dirPath = Bell2FileHelper.getTakePicDateDirPath(mDate);

        switch (mType) {
            case RecordType.PICTURE:
                dirPath = Bell2FileHelper.getTakePicDateDirPath(mDate);
                break;
            case RecordType.VIDEO:
                dirPath = Bell2FileHelper.getVideoDirPath(mDate);
                break;
        }

        return dirPath;
    }

    @SuppressLint("CheckResult")
    private void deleteFile() {
        // Selected items are gathered on the main thread before deletion, so the io thread never
        // reads the shared list.
        final List<PictureRecordBean> deleteList = new ArrayList<>();
        for (PictureRecordBean recordBean : mPictureRecordList) {
            if (recordBean.isSelected) {
                deleteList.add(recordBean);
            }
        }
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                for (PictureRecordBean recordBean : deleteList) {
                    FileUtils.delete(recordBean.file);
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The in-memory removal runs even while the activity is going away, and
                        // only the redraw is guarded; with nothing selected, deleteList is empty
                        // and the list is unchanged.
                        mPictureRecordList.removeAll(deleteList);
                        if (mAdapter != null && !isDestroying()) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mPictureRecordList directly because the adapter draws from that same
        // list.
        PictureRecordBean recordBean = mPictureRecordList.get(position);
        if (!mIsEditState) {
            if (mType == RecordType.PICTURE) {
                CheckPhotoActivity.startActivity(this, recordBean.file.getPath());
            } else if (mType == RecordType.VIDEO) {
                Intent it = new Intent(Intent.ACTION_VIEW);
                // Video opens in an external player through an ACTION_VIEW intent, with the file
                // passed through FileProvider7 as video/avi.
                FileProvider7.setIntentDataAndType(this, it, "video/avi", recordBean.file, true);
                startActivity(it);
            }
        } else {
            // In edit mode a tap only toggles selection and redraws that one cell.
            recordBean.isSelected = !recordBean.isSelected;
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void leftTitleBarClick() {
        finish();
        // Applies the custom exit animation right after finish.
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {
        mIsEditState = !mIsEditState;

        mBtnSelectAll.setVisibility(mIsEditState ? View.VISIBLE : View.GONE);
        mBtnDelete.setVisibility(mIsEditState ? View.VISIBLE : View.GONE);
        mTitleBar.mTxtRight.setText(mIsEditState ? R.string.done : R.string.main_edit);

        // Leaving edit mode clears every selection and resets the tag, so the next edit session
        // starts with nothing selected and Select All set to select.
        if (!mIsEditState) {
            mBtnSelectAll.setTag(0);
            for (PictureRecordBean recordBean : mPictureRecordList) {
                if (recordBean.isSelected) {
                    recordBean.isSelected = false;
                }
            }
        }
        // A full redraw makes every cell show or hide its selection icon.
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_bottom_select_all, R.id.btn_bottom_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bottom_select_all:
                // Both buttons do nothing on an empty list.
                if (mPictureRecordList.isEmpty()) return;
                int tag = (int) mBtnSelectAll.getTag();
                // The tag toggles between 0 and 1: from 0 it becomes 1 and every item is selected,
                // and the next press sets 0 and clears all, whatever was tapped in between.
                tag = tag == 0 ? 1 : 0;
                mBtnSelectAll.setTag(tag);

                for (PictureRecordBean recordBean : mPictureRecordList) {
                    recordBean.isSelected = tag == 1;
                }

                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_bottom_delete:
                if (mPictureRecordList.isEmpty()) return;
                deleteFile();
                break;
        }
    }
}
