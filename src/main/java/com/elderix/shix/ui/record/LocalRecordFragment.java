/*
 * Lists the saved pictures or videos, chosen by mType, as a three-column grid grouped under day
 * headers, and lets the user open, select or delete them. loadData builds the list on an io thread
 * with queryData and swaps it into mAdapterList on the main thread; the adapter shares that same
 * list instance. showEditView toggles edit mode, in which item taps toggle a selection flag
 * instead of opening the file. Delete removes the selected files in the background, then drops any
 * day header left with no items.
 */
package com.elderix.shix.ui.record;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elderix.shix.R;
import com.elderix.shix.bean.RecordDateBean;
import com.elderix.shix.bean.RecordPicVideoBean;
import com.elderix.shix.constant.ItemType;
import com.elderix.shix.ui.support.CheckPhotoActivity;
import com.elderix.shix.ui.video.VideoPlayerActivity;
import com.elderix.shix.util.Bell2FileHelper;
import com.elderix.shix.util.DateUtil;
import com.elderix.shix.util.SortUtil;
import com.evtenor.lib.base.fragment.LazyLoadFragment;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.ui.loader.ByoneLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalRecordFragment extends LazyLoadFragment implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener {

    @BindView(3336)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_bottom_select_all)
    Button mBtnSelectAll;
    @BindView(R.id.btn_bottom_delete)
    Button mBtnDelete;

    private LocalRecordAdapter mAdapter;
    /**
     * Picks which root directory queryData scans and the isVideo flag on each item; defaults to
     * pictures, so setType must run before loadData to show videos.
     */
    private int mType = RecordType.PICTURE; // 0-图片  1-视频

    /**
     * Same list instance the adapter is built with, so it is always refilled in place and never
     * reassigned.
     */
    private List<MultiItemEntity> mAdapterList = new ArrayList<>();

    /**
     * When true, item taps toggle selection and the select-all and delete buttons are shown.
     */
    private boolean mIsEditState = false;

    /**
     * Public read of the edit flag; only showEditView changes it.
     */
    public boolean isEditState() {
        return mIsEditState;
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_local_record;
    }

    @Override
    public void loadData() {
        // Runs queryData once per call; the loader is shown on subscribe and hidden when the
        // single emitted list completes.
        ByoneLogger.e(TAG, "loadData");
        queryData().subscribe(new Observer<List<MultiItemEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                ByoneLoader.showLoading(getActivity());
            }

            @Override
            public void onNext(List<MultiItemEntity> list) {
                // Clear and refill rather than replace, because the adapter keeps a reference to
                // mAdapterList.
                mAdapterList.clear();
                mAdapterList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                ByoneLoader.stopLoading();
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // Three spans per row; the decoration below assumes span indexes 0, 1 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new LocalRecordAdapter(this, mAdapterList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        setItemDecoration(gridLayoutManager);

        // Tag 0 means "not all selected"; handleSelectAll casts the tag to int, so it must be set
        // before the first click.
        mBtnSelectAll.setTag(0);
    }

    private void setItemDecoration(GridLayoutManager gridLayoutManager) {
        // Every item gets 10dp below. Items spanning the full row, such as day headers, get no
        // side gap; grid cells get 10dp on the outer edge and 5dp on inner edges.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanSize = layoutParams.getSpanSize();
                int spanIndex = layoutParams.getSpanIndex();
                outRect.bottom = ConvertUtils.dp2px(10);
                // Full-width item: spanSize equals the span count of 3, so only the bottom offset
                // applies.
                if (spanSize == gridLayoutManager.getSpanCount()) {
                    // do nothing
                } else {
                    // Example: left column gets 10dp left, middle gets 5dp on each side, right
                    // gets 10dp right, giving 10dp outer margins and 5+5dp between columns.
                    if (spanIndex == 0) {
                        outRect.left = ConvertUtils.dp2px(10);
                    }
                    if (spanIndex == 1) {
                        outRect.left = ConvertUtils.dp2px(5);
                        outRect.right = ConvertUtils.dp2px(5);
                    }
                    if (spanIndex == 2) {
                        outRect.right = ConvertUtils.dp2px(10);
                    }
                }
            }
        });
    }

    /**
     * Emits exactly one list and completes. The walk runs on the io scheduler and the result
     * arrives on the main thread. A missing or empty root yields an empty list.
     */
    private Observable<List<MultiItemEntity>> queryData() {
        return Observable.create(new ObservableOnSubscribe<List<MultiItemEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MultiItemEntity>> emitter) {
                List<MultiItemEntity> tempList = new ArrayList<>();
                // Pictures are the default; only the video type switches to the video directory.
                String dirPath = Bell2FileHelper.getTakePicDirPath();
                if (mType == RecordType.VIDEO) {
                    dirPath = Bell2FileHelper.getVideoDirPath();
                }
                ByoneLogger.e(TAG, "queryData: dirPath: %s", dirPath);

                File dirFile = new File(dirPath);
                if (dirFile.exists() && dirFile.isDirectory()) {
                    File[] dateFiles = dirFile.listFiles();
                    // listFiles returns null on an I/O failure or non-directory, so null is
                    // treated like an empty folder.
                    if (dateFiles == null || dateFiles.length == 0) {
                        emitter.onNext(tempList);
                        emitter.onComplete();
                        return;
                    }

                    // Sorted by name so days, and below them files, appear in a fixed order driven
                    // by their names.
                    SortUtil.sortFileByName(dateFiles, true);

                    for (File dayFile : dateFiles) {
                        String date = dayFile.getName();
                        // Only subdirectories count as day folders; stray files at the root are
                        // skipped.
                        if (!dayFile.exists() || !dayFile.isDirectory()) {
                            continue;
                        }

                        File[] dayAllFile = dayFile.listFiles();
                        if (dayAllFile == null || dayAllFile.length == 0) {
                            continue;
                        }

                        // The header goes in before the files are filtered, so a non-empty day
                        // folder always gets a header even if none of its files pass the checks
                        // below.
                        tempList.add(new RecordDateBean(date));
                        SortUtil.sortFileByName(dayAllFile, true);
                        for (File picVideoFile : dayAllFile) {
                            String picVideoFileName = picVideoFile.getName();
                            // Only .jpg, .jpeg, .avi and .mp4 names are kept, whichever type is
                            // being shown.
                            if (!picVideoFileName.endsWith(".jpg") && !picVideoFileName.endsWith(".jpeg")
                                    && !picVideoFileName.endsWith(".avi") && !picVideoFileName.endsWith(".mp4")) {
                                continue;
                            }
                            RecordPicVideoBean picVideoBean = new RecordPicVideoBean();
                            picVideoBean.file = picVideoFile;
                            // Every item is marked as video purely from mType, not from its
                            // extension.
                            picVideoBean.isVideo = mType == RecordType.VIDEO;
                            picVideoBean.time = DateUtil.fileName2Time(picVideoFileName);
                            // Files whose names DateUtil.fileName2Time cannot turn into a time are
                            // left out of the grid.
                            if (TextUtils.isEmpty(picVideoBean.time)) {
                                continue;
                            }
                            tempList.add(picVideoBean);
                        }
                    }
                }
                emitter.onNext(tempList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Does nothing until view binding has set the buttons, so a call before initView is ignored.
     * Each call flips edit mode and redraws every cell.
     */
    public void showEditView() {
        if (mBtnSelectAll == null) {
            return;
        }
        mIsEditState = !mIsEditState;
        mBtnSelectAll.setVisibility(mIsEditState ? View.VISIBLE : View.GONE);
        mBtnDelete.setVisibility(mIsEditState ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(value = {R.id.btn_bottom_select_all, R.id.btn_bottom_delete})
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_bottom_select_all) {
            handleSelectAll();
        } else if (viewId == R.id.btn_bottom_delete) {
            handleDeleteFile();
        }
    }

    private void handleSelectAll() {
        // Nothing to select in an empty list.
        if (mAdapterList.isEmpty()) {
            return;
        }
        int tag = (int) mBtnSelectAll.getTag();
        // The tag alternates 0 and 1; 1 selects every file item, 0 clears them all. Day headers
        // are never selected.
        tag = tag == 0 ? 1 : 0;
        mBtnSelectAll.setTag(tag);
        for (MultiItemEntity recordBean : mAdapterList) {
            if (recordBean instanceof RecordPicVideoBean) {
                ((RecordPicVideoBean) recordBean).isSelected = tag == 1;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void handleDeleteFile() {
        if (mAdapterList.isEmpty()) {
            return;
        }
        deleteFile();
    }

    @SuppressLint("CheckResult")
    private void deleteFile() {
        // A copy is handed to the io thread so the background work never mutates the list the
        // adapter is drawing.
        final List<MultiItemEntity> workList = new ArrayList<>(mAdapterList);
        Observable.create(new ObservableOnSubscribe<List<MultiItemEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MultiItemEntity>> emitter) {
                List<MultiItemEntity> deleteList = new ArrayList<>();
                // Each selected file is deleted from disk and collected so it can be removed from
                // the copy.
                for (MultiItemEntity multiItemEntity : workList) {
                    if (multiItemEntity instanceof RecordPicVideoBean) {
                        RecordPicVideoBean recordPicVideoBean = (RecordPicVideoBean) multiItemEntity;
                        if (recordPicVideoBean.isSelected) {
                            FileUtils.delete(recordPicVideoBean.file);
                            deleteList.add(recordPicVideoBean);
                        }
                    }
                }
                // Removing the deleted files can leave day headers with no items after them.
                workList.removeAll(deleteList);

                deleteList.clear();
                // Second pass finds empty headers. datePosition is the index of the last header
                // seen. A header directly following it means the earlier one is empty.
                int datePosition = 0;
                for (int i = 0; i < workList.size(); i++) {
                    MultiItemEntity multiItemEntity = workList.get(i);
                    if (multiItemEntity instanceof RecordDateBean) {
                        RecordDateBean bean = (RecordDateBean) multiItemEntity;
                        // Example: [D1, D2, P, D3]. At i=1, D2 sits at 0+1, so D1 is marked. At
                        // i=3, D3 is not at 1+1. Then the tail check below marks D3, leaving [D2,
                        // P].
                        if (i == datePosition + 1) {
                            deleteList.add(workList.get(datePosition));
                        }
                        datePosition = i;
                    }
                }
                // A header in the last slot has nothing after it; the non-empty check prevents a
                // get on an empty list.
                if (!workList.isEmpty() && datePosition == workList.size() - 1) {
                    deleteList.add(workList.get(datePosition));
                }
                workList.removeAll(deleteList);
                emitter.onNext(workList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MultiItemEntity>>() {
            @Override
            public void accept(List<MultiItemEntity> list) {
                // The list is refilled here on the main thread. Only the redraw is skipped if the
                // view is going away.
                mAdapterList.clear();
                mAdapterList.addAll(list);
                if (mAdapter == null || isDestroying()) {
                    return;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning true consumes the long press, so no further long-click handling happens.
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Data is read from the adapter at the clicked position; for this adapter that is
        // mAdapterList.
        MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getData().get(position);
        int type = multiItemEntity.getItemType();
        // Only picture or video cells react; taps on day headers are ignored.
        if (type != ItemType.BELL2_RECORD_PIC_VIDEO) {
            return;
        }

        RecordPicVideoBean picVideoBean = (RecordPicVideoBean) multiItemEntity;
        // In edit mode a tap only flips this item's selection and the file is not opened.
        if (mIsEditState) {
            picVideoBean.isSelected = !picVideoBean.isSelected;
            mAdapter.notifyDataSetChanged();
            return;
        }

        // Videos open in the player by absolute path and pictures in the photo viewer by path.
        if (picVideoBean.isVideo) {
            VideoPlayerActivity.play(getActivity(), picVideoBean.file.getAbsolutePath());
        } else {
            CheckPhotoActivity.startActivity(getActivity(), picVideoBean.file.getPath());
        }
    }
}
