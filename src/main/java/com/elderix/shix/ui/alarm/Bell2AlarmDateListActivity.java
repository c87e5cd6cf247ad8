/*
 * Lists the dates on which a device has alarm or call records and opens that day's log when a date
 * is tapped. initData reads the device name and id from the intent. initView then sets up the
 * title and adapter and starts an OSS listing with this activity as its callback. onSuccess turns
 * the returned folder prefixes into dashed dates, newest first, in the list the adapter shares. A
 * tap sends the date back in compact form to Bell2RecordLogActivity, and onDestroy cancels a
 * listing that is still running.
 */
package com.elderix.shix.ui.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elderix.shix.R;
import com.elderix.shix.oss.OSSApi;
import com.elderix.shix.ui.record.Bell2RecordLogActivity;
import com.elderix.shix.widget.SwipeMenuLayout;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Bell2AlarmDateListActivity extends BaseActivity implements TitleBar.ITitleBarClickListener
        , BaseQuickAdapter.OnItemChildClickListener, OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> {
    @BindView(3510)
    TitleBar mTitleBar;
    @BindView(3335)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so it is only ever cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<String> mDateList = new ArrayList<>();
    private String mName, mDid;
    private OSSAsyncTask mOssAsyncTask;

    @Override
    public Object setLayout() {
        return R.layout.common_recyclerview_record;
    }

    @Override
    protected void initData() {
        mName = getIntent().getStringExtra("device_name");
        mDid = getIntent().getStringExtra("device_did");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.mTxtTitle.setText(mName);
        mTitleBar.mImgLeft.setImageResource(R.drawable.icon_back_white);
        mTitleBar.mImgLeft.setVisibility(View.VISIBLE);

        mAdapter = initAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // The returned task is kept so onDestroy can cancel it. Results arrive in onSuccess or
        // onFailure below.
        mOssAsyncTask = OSSApi.getAlarmCallRecordDate(mDid, this);
    }

    @Override
    protected void initListener() {
        mTitleBar.setClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    private BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_record_date, mDateList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.txt_item_date, item);
                SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_item_device);
                swipeMenuLayout.setSwipeEnable(false);
                helper.addOnClickListener(R.id.cl_item_date);
                helper.addOnClickListener(R.id.btn_item_delete);
            }
        };
    }

    @Override
    public void leftTitleBarClick() {
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {
    }

    @Override
    public void onSuccess(ListObjectsRequest request, ListObjectsResult result) {
        // Clearing the shared list and notifying the adapter both run on the UI thread, where the
        // RecyclerView also reads the list.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDateList.clear();

                // 最新日期排在最前
                for (int i = result.getCommonPrefixes().size() - 1; i >= 0; i--) {
                    String dateName = result.getCommonPrefixes().get(i);
                    // Removes every occurrence of the listing prefix and then all slashes. For
                    // example, prefix "p/" and entry "p/12345678/" become "12345678".
                    dateName = dateName.replace(result.getPrefix(), "");
                    dateName = dateName.replace("/", "");

                    // Names shorter than eight characters are skipped; for longer names only the
                    // first eight characters are used.
                    if (dateName.length() < 8) continue;
                    // 获取年份
                    String year = dateName.substring(0, 4);
                    String month = dateName.substring(4, 6);
                    String day = dateName.substring(6, 8);
                    // Turns "12345678" into "1234-56-78"; plain %s arguments are not affected by
                    // the locale.
                    dateName = String.format(Locale.getDefault(), "%s-%s-%s", year, month, day);

                    mDateList.add(dateName);
                }

                // Always redraws the whole list, even when no entries were added.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A failed listing leaves the list exactly as it was, which is empty on the first load.
     */
    @Override
    public void onFailure(ListObjectsRequest request, ClientException clientException, ServiceException serviceException) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The delete button is registered as a child click but does nothing; only the row
        // container opens the log.
        if (view.getId() == R.id.btn_item_delete) return;

        Intent intentRecordLog = new Intent(this, Bell2RecordLogActivity.class);
        intentRecordLog.putExtra("device_name", mName);
        intentRecordLog.putExtra("device_did", mDid);
        // Strips the dashes again, so "1234-56-78" is passed on as "12345678".
        intentRecordLog.putExtra("date_time", mDateList.get(position).replace("-", ""));
        startActivity(intentRecordLog);
        overridePendingTransition(R.anim.in_from_right_bell, R.anim.out_to_left_bell);
    }

    @Override
    public void onDestroy() {
        // Cancelling a pending listing stops its result from reaching an activity that has been
        // destroyed. This assumes initView already set the task.
        if (!mOssAsyncTask.isCompleted()) mOssAsyncTask.cancel();
        super.onDestroy();
    }
}
