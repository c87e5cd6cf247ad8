/*
 * Lists a device's cloud records (alarm pictures, or videos when the device type is HC_012) by
 * date and lets the user view, multi-select and delete them. loadData starts a listing of date
 * folders. Its result goes through onSuccess and handleAllDate, which fill mDateList and at once
 * request the files of the newest date. handleDateAllFile then parses those object keys into
 * RemoteRecordBean rows in mAdapterList, the list the adapter shares. One OSS callback serves both
 * kinds of listing, told apart by the request's delimiter, and an 8-second timeout stops the
 * loader unless a success, failure or onDestroyView removes it first.
 */
package com.elderix.shix.ui.record;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elderix.shix.R;
import com.elderix.shix.base.ConnectUtil;
import com.elderix.shix.bean.RemoteRecordBean;
import com.elderix.shix.constant.Bell2DeviceType;
import com.elderix.shix.constant.ItemType;
import com.elderix.shix.oss.OSSApi;
import com.elderix.shix.ui.support.CheckPhotoActivity;
import com.elderix.shix.util.Bell2FileHelper;
import com.elderix.shix.util.DateUtil;
import com.elderix.shix.util.FileProvider7;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.fragment.LazyLoadFragment;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.ui.loader.ByoneLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RemoteCloudRecordFragment extends LazyLoadFragment implements BaseQuickAdapter.OnItemClickListener, OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_bottom_select_all)
    Button mBtnSelectAll;
    @BindView(R.id.btn_bottom_delete)
    Button mBtnDelete;
    @BindView(R.id.cl_date_parent)
    ConstraintLayout mClDate;
    @BindView(R.id.txt_date_item)
    TextView mTxtDate;

    /**
     * This is the same list instance given to the adapter in initView, so rows change by refilling
     * or clearing this list and then notifying. Every change to it is made on the UI thread.
     */
    private List<MultiItemEntity> mAdapterList = new ArrayList<>();
    private RemoteRecordAdapter mAdapter;
    /**
     * Holds dates as yyyy-MM-dd with the newest first, and is rebuilt by handleAllDate. Positions
     * in the date popup index straight into this list.
     */
    private List<String> mDateList = new ArrayList<>();

    private RemoteRecordActivity mRemoteRecordActivity;
    private boolean mIsVideo = false;
    /**
     * While true, the select-all and delete buttons are shown and tapping a row toggles its
     * selection instead of opening it.
     */
    private boolean mIsEditState = false;

    public boolean isEditState() {
        return mIsEditState;
    }

    /**
     * Holds whichever listing is current, either the dates or one date's files. Each new request
     * overwrites it, and the timeout and onDestroyView cancel it if it has not finished.
     */
    private OSSAsyncTask<ListObjectsResult> mOssRecordTask;
    private SelectDatePopupWindow mSelectDatePopupWindow;

    @Override
    public Object setLayout() {
        return R.layout.fragment_remote_record;
    }

    @Override
    protected void loadData() {
        ByoneLogger.e(TAG, "loadData*****");
        // 断网 和 web网关 不可用的 不进行加载
        if (NetworkUtils.isConnected() && !ConnectUtil.isDeviceWifi()) {
            ByoneLoader.showLoading(mRemoteRecordActivity);

            // If neither callback arrives within 8000 ms, mTimeoutRunnable stops the loader and
            // cancels the listing.
            EvteNor.getHandler().postDelayed(mTimeoutRunnable, 8000);

            // The request is started from a worker thread, so the handlers below post all view
            // work through runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //  获取存在录像的日期。
                    if (mIsVideo) {
                        // 门铃和一键的 视频的时间
                        mOssRecordTask = OSSApi.getVideoRecordDate(mRemoteRecordActivity.mDid, RemoteCloudRecordFragment.this);
                    } else {
                        // 门铃的图片时间
                        mOssRecordTask = OSSApi.getAlarmCallRecordDate(mRemoteRecordActivity.mDid, RemoteCloudRecordFragment.this);
                    }
                }
            }).start();
        }
    }

    /**
     * Requests the file listing for one date; its result reaches onSuccess with no delimiter and
     * goes to handleDateAllFile. Hyphens are removed, so "2019-11-19" becomes "20191119". No
     * timeout is posted for this request.
     */
    private void getDateRecords(String date) {
        // 20191119
        String simpleDate = date.replace("-", "");
        if (mIsVideo) {
            mOssRecordTask = OSSApi.getVideoRecord(mRemoteRecordActivity.mDid, simpleDate, RemoteCloudRecordFragment.this);
        } else {
            mOssRecordTask = OSSApi.getAlarmCallRecords(mRemoteRecordActivity.mDid, simpleDate, RemoteCloudRecordFragment.this);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // loadData and every callback read the device id from this activity and use it for
        // runOnUiThread, so initView must run before any of them.
        mRemoteRecordActivity = (RemoteRecordActivity) getActivity();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RemoteRecordAdapter(this, mAdapterList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Video mode is chosen only for HC_012. It decides which OSSApi calls are made and which
        // file extension handleDateAllFile accepts.
        mIsVideo = Bell2DeviceType.HC_012 == mRemoteRecordActivity.mDeviceType;

        // Today's date is shown until the date listing returns. The date bar stays hidden until
        // handleAllDate finds at least one date.
        mTxtDate.setText(DateUtil.getDateYYYY_MM_dd());
        mClDate.setVisibility(View.GONE);
        // Tag 0 means the next select-all press selects everything; handleSelectAll flips the tag
        // between 0 and 1.
        mBtnSelectAll.setTag(0);

        mSelectDatePopupWindow = new SelectDatePopupWindow(mRemoteRecordActivity, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String date = mDateList.get(position);
                // Picking the date already shown does nothing. Otherwise the rows are cleared
                // before the new listing starts, so old rows never appear under the new date.
                if (!mTxtDate.getText().equals(date)) {
                    ByoneLoader.showLoading(mRemoteRecordActivity);
                    mTxtDate.setText(date);
                    // 清除集合内容  ，根据日期切换不进行多选，所以不用保存数据
                    mAdapterList.clear();
                    mAdapter.notifyDataSetChanged();
                    getDateRecords(date);
                }
            }
        });
    }

    /**
     * Toggles edit mode, then redraws the rows for the new mode. The activity calls this from its
     * title button and reads isEditState afterwards to relabel the button. It returns early if the
     * views are not bound yet.
     */
    public void showEditView() {
        if (mBtnSelectAll == null) return;

        mIsEditState = !mIsEditState;
        mBtnSelectAll.setVisibility(mIsEditState ? View.VISIBLE : View.GONE);
        mBtnDelete.setVisibility(mIsEditState ? View.VISIBLE : View.GONE);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only record rows respond to taps; other item types are ignored.
        MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getData().get(position);
        if (multiItemEntity.getItemType() == ItemType.BELL2_RECORD_PIC_VIDEO) {
            RemoteRecordBean remoteRecordBean = (RemoteRecordBean) multiItemEntity;
            // In edit mode a tap only flips the row's selection and never opens the file.
            if (mIsEditState) {
                remoteRecordBean.isSelected = !remoteRecordBean.isSelected;
                mAdapter.notifyDataSetChanged();
                return;
            }
            if (!mIsVideo) {
                // 点击的是报警图片
                String ossUrl = "https://cloud-records.oss.example/" + remoteRecordBean.fileName;
                CheckPhotoActivity.startActivity(mRemoteRecordActivity, ossUrl);
            } else {
                String time = remoteRecordBean.time;
                // 确保时间中不存在空格和 ：
                String saveFileName = time.replace(" ", "_").replace(":", "_") + ".avi";
                // A video downloaded earlier is opened straight from local storage through
                // FileProvider7 with the video/avi type.
                if (Bell2FileHelper.remoteVideoIsExists(saveFileName)) {
                    File file = new File(Bell2FileHelper.getRemoteVideoSavePath(saveFileName));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    FileProvider7.setIntentDataAndType(getContext(),
                            intent, "video/avi", file, true);
                    startActivity(intent);
                } else {
                    // 下载视频后播放
                    mOssDownloadTask = OSSApi.downloadFile(remoteRecordBean.fileName, saveFileName, new OSSProgressCallback<GetObjectRequest>() {
                        @Override
                        public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                            ByoneLogger.e(TAG, "onProgress: currentSize: %d;  totalSize: %d ", currentSize, totalSize);
                            if (currentSize == totalSize) {
                                File file = new File(Bell2FileHelper.getRemoteVideoSavePath(saveFileName));
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                FileProvider7.setIntentDataAndType(getContext(),
                                        intent, "video/avi", file, true);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onSuccess(ListObjectsRequest request, ListObjectsResult result) {
        ByoneLogger.e(TAG, "oss onSuccess");
        EvteNor.getHandler().removeCallbacks(mTimeoutRunnable);
        // A non-empty delimiter marks the date-folder listing started by loadData; the per-date
        // requests from getDateRecords arrive here without one.
        if (!TextUtils.isEmpty(request.getDelimiter())) {
            // 请求存在的日期
            handleAllDate(result);
        } else {
            // 请求得到视频文件集合
            handleDateAllFile(result);
        }
    }

    /**
     * Turns the common prefixes into dates by removing the request prefix and all slashes. For
     * example, prefix P followed by "20191119/" gives "20191119", then "2019-11-19"; anything
     * shorter than 8 characters is dropped. Walking the prefixes backwards reverses the listed
     * order, so with yyyyMMdd names the newest date ends up at index 0.
     */
    private void handleAllDate(ListObjectsResult result) {
        mDateList.clear();
        for (int i = result.getCommonPrefixes().size() - 1; i >= 0; i--) {
            String commonPrefix = result.getCommonPrefixes().get(i);
            final String date = commonPrefix.replace(result.getPrefix(), "").replace("/", "");
            if (date.length() >= 8) {
                String formattedDate = String.format(Locale.getDefault(), "%s-%s-%s", date.substring(0, 4), date.substring(4, 6), date.substring(6, 8));
                mDateList.add(formattedDate);
            }
        }

        // The list is built on the callback thread, and views are touched only inside this
        // runnable. The runnable exits early if the fragment is being destroyed.
        mRemoteRecordActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isDestroying() || mSelectDatePopupWindow == null) return;
                mSelectDatePopupWindow.update(mDateList);
                // With no dates the loader stops here. Otherwise it keeps running until the newest
                // date's file listing reaches handleDateAllFile or onFailure.
                if (mDateList.isEmpty()) {
                    ByoneLoader.stopLoading();
                }
                //没有告警日期
                if (mDateList == null || mDateList.isEmpty()) {
                    return;
                }
                // 集合list的第一个为最新的录像日期 -- 进入的时候首先显示最新的日期
                String date = mDateList.get(0);
                // 更新UI
                mTxtDate.setText(date);
                mClDate.setVisibility(View.VISIBLE);
                // 获取时间集合
                getDateRecords(date);
            }
        });

    }

    /**
     * Parses the object keys, in reverse listing order, into a fresh list. That list replaces the
     * contents of mAdapterList on the UI thread in a single swap.
     */
    private void handleDateAllFile(ListObjectsResult result) {
        final List<MultiItemEntity> newList = new ArrayList<>();
        ByoneLogger.e(TAG, "oss onSuccess: size = " + result.getObjectSummaries().size());
        for (int i = result.getObjectSummaries().size() - 1; i >= 0; i--) {
            OSSObjectSummary osObjectSummary = result.getObjectSummaries().get(i);
            String fileName = osObjectSummary.getKey();
            String type;
            // The accepted extension is avi in video mode and jpg otherwise; keys ending in ".j"
            // are accepted in either mode. Any key that does not end in the chosen type is
            // skipped.
            if (mIsVideo) {
                // 如果时一联一键的视频
                type = "avi";
            } else {
                // 其他时图片
                type = "jpg";
            }
            if (fileName.endsWith(".j")) {
                type = "j";
            }
            if (TextUtils.isEmpty(fileName) || !fileName.endsWith(type)) {
                continue;
            }
            // This is the text before the extension with hyphens removed. Its last 15 characters
            // are 14 timestamp digits followed by one access-mode digit.
            String fileDateStr = fileName.split("\\." + type)[0].replaceAll("-", "");
            int length = fileDateStr.length();
            // 2019 11 21 13 30 39 0
            // 最小长度    16
            if (length >= 16) {
                // 进行时间的截取
                String date = fileDateStr.substring(length - 15, length - 1);
                // 截取当前日期
                String showDate = DateUtil.remoteCloudFileName2Date(date);
                //访问模式  录像类型的获取，其实size的大小不准确
                int accessMode = 2;
                try {
                    accessMode = Integer.parseInt(fileDateStr.substring(length - 1, length));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                newList.add(new RemoteRecordBean(showDate, accessMode, fileName, false));
            }
        }

        mRemoteRecordActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Ends the loading shown by loadData or by a date pick, then swaps in the new
                // rows.
                ByoneLoader.stopLoading();
                ByoneLogger.e(TAG, "oss onSuccess: notifyDataSetChanged  ");
                mAdapterList.clear();
                mAdapterList.addAll(newList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.cl_date_parent, R.id.btn_bottom_select_all, R.id.btn_bottom_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bottom_select_all:
                handleSelectAll();
                break;
            case R.id.btn_bottom_delete:
                handleDeleteFile();
                break;
            case R.id.cl_date_parent:
                // The date popup opens only after handleAllDate has found at least one date.
                if (mSelectDatePopupWindow != null && !mDateList.isEmpty()) {
                    mSelectDatePopupWindow.show(view);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(ListObjectsRequest request, ClientException clientException, ServiceException e) {
        ByoneLogger.e(TAG, "oss onFailure");
        // A failure of either listing cancels the timeout and stops the loader. The rows and dates
        // keep whatever they held before.
        EvteNor.getHandler().removeCallbacks(mTimeoutRunnable);
        mRemoteRecordActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ByoneLoader.stopLoading();
            }
        });
    }

    /**
     * Toggles select all and clear all. With an empty list the tag stays unchanged. For example,
     * tag 0 becomes 1 and every record row is selected; the next press sets it back to 0 and
     * clears them all.
     */
    private void handleSelectAll() {
        if (mAdapterList.isEmpty()) {
            return;
        }
        int selectAll = (int) mBtnSelectAll.getTag();
        selectAll = selectAll == 0 ? 1 : 0;
        mBtnSelectAll.setTag(selectAll);
        for (MultiItemEntity multiItemEntity : mAdapterList) {
            if (multiItemEntity instanceof RemoteRecordBean) {
                ((RemoteRecordBean) multiItemEntity).isSelected = selectAll == 1;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * When offline, a toast is shown and nothing is deleted. With nothing selected, nothing
     * happens.
     */
    private void handleDeleteFile() {
        if (mAdapterList.isEmpty()) {
            return;
        }
        // 判断网络状态后 进行删除
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.please_open_network);
            return;
        }
        List<RemoteRecordBean> selectList = new ArrayList<>();
        for (MultiItemEntity multiItemEntity : mAdapterList) {
            if (multiItemEntity instanceof RemoteRecordBean) {
                RemoteRecordBean recordBean = (RemoteRecordBean) multiItemEntity;
                if (recordBean.isSelected) {
                    selectList.add(recordBean);
                }
            }
        }
        if (!selectList.isEmpty()) {
            for (RemoteRecordBean remoteRecordBean : selectList) {
                // Issues one OSSApi.deleteRecord per selected key. The rows are then removed
                // locally and success is shown right after the calls are made.
                OSSApi.deleteRecord(remoteRecordBean.fileName);
            }
            mAdapterList.removeAll(selectList);
            mAdapter.notifyDataSetChanged();
            ToastUtils.showShort(R.string.success_text);
        }
    }

    private OSSAsyncTask<GetObjectResult> mOssDownloadTask;

    /**
     * Before the view goes, the popup is dismissed and any unfinished listing or download task is
     * cancelled. The timeout is also removed so it cannot fire against a view that no longer
     * exists.
     */
    @Override
    public void onDestroyView() {
        if (mSelectDatePopupWindow != null) {
            mSelectDatePopupWindow.dismiss();
        }

        if (null != mOssRecordTask && !mOssRecordTask.isCompleted()) {
            mOssRecordTask.cancel();
        }

        if (null != mOssDownloadTask && !mOssDownloadTask.isCompleted()) {
            mOssDownloadTask.cancel();
        }

        EvteNor.getHandler().removeCallbacks(mTimeoutRunnable);
        super.onDestroyView();
    }

    /**
     * Only loadData posts this. It runs if neither callback removed it within the time limit.
     */
    private Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            ByoneLoader.stopLoading();
            if (null != mOssRecordTask && !mOssRecordTask.isCompleted()) {
                mOssRecordTask.cancel();
            }
        }
    };
}
